/*
 * A screen that shows a title and loads a page into a WebView, both passed in by the launching
 * Intent, with a back icon that closes it.
 */
package com.tools.box;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hippo.tools.box.R;

public class XieYiActivity extends AppCompatActivity {

    public static String EXTRA_TITLE = "TITLE";
    public static String EXTRA_CONTENT = "CONTENT";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xieyi);

        Intent intent = getIntent();
        // Both extras are required: if one is absent, getStringExtra returns null and toString
        // throws NullPointerException.
        String title = intent.getStringExtra(EXTRA_TITLE).toString();
        // CONTENT is passed to WebView.loadUrl below, so it must hold a URL.
        String content = intent.getStringExtra(EXTRA_CONTENT).toString();

        ((TextView) findViewById(R.id.title_tv)).setText(title);
        ((WebView) findViewById(R.id.webview)).loadUrl(content);

        // The back icon just finishes this activity, returning to the caller.
        findViewById(R.id.backIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
