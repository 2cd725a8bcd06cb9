package com.tools.box.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ids.ViewIds;
import ids.LayoutIds;

public class CommonXieYiActivity extends AppCompatActivity {
    public static String EXTRA_TITLE = "TITLE";
    public static String EXTRA_CONTENT = "CONTENT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutIds.xieYiActivity);
        Intent intent = this.getIntent();
        String title = intent.getStringExtra(EXTRA_TITLE).toString();
        String content = intent.getStringExtra(EXTRA_CONTENT).toString();
        ((TextView) findViewById(ViewIds.titleView)).setText(title);
        ((WebView) findViewById(ViewIds.webView)).loadUrl(content);
        ((ImageView) this.findViewById(ViewIds.backButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                CommonXieYiActivity.this.finish();
            }
        });
    }
}
