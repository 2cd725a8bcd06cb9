package com.tools.box.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ids.ViewIds;
import ids.LayoutIds;

public final class CommonFeedBackActivity extends AppCompatActivity {
    private EditText feedbackInput;

    private void initViews() {
        this.feedbackInput = (EditText) findViewById(ViewIds.inputFeedback);
        ((ImageView) findViewById(ViewIds.feedbackBackButton)).setOnClickListener((view) -> {
            finish();
        });
        ((TextView) findViewById(ViewIds.submitButton)).setOnClickListener((view) -> {
            showSubmittedPanel();
        });
    }

    private void showSubmittedPanel() {
        ((LinearLayout) findViewById(ViewIds.formLayout)).setVisibility(View.GONE);
        ((LinearLayout) findViewById(ViewIds.successLayout)).setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutIds.feedbackActivity);
        this.initViews();
    }
}
