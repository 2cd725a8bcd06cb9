/*
 * Displays a titled web page: the title and the page address arrive as intent extras under
 * EXTRA_TITLE and EXTRA_CONTENT, the title fills the title view, the address is loaded into the
 * WebView, and the back button finishes the activity.
 */
package com.tools.box.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hippo.tools.box.R;

public class CommonXieYiActivity extends AppCompatActivity {
    /**
     * Extra keys read in onCreate; callers such as SettingFragment put both before starting this
     * activity.
     */
    public static String EXTRA_TITLE = "TITLE";
    public static String EXTRA_CONTENT = "CONTENT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_common_xieyi);
        Intent intent = this.getIntent();
        String title = intent.getStringExtra(EXTRA_TITLE).toString();
        // The content extra is an address handed to loadUrl, not page markup.
        String content = intent.getStringExtra(EXTRA_CONTENT).toString();
        ((TextView) findViewById(R.id.titleView)).setText(title);
        ((WebView) findViewById(R.id.webView)).loadUrl(content);
        this.findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                CommonXieYiActivity.this.finish();
            }
        });
    }
}
