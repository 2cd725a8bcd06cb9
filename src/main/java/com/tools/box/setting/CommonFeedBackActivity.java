/*
 * Shows a feedback form whose back button closes the screen and whose submit button hides the form
 * layout and shows the success layout in its place.
 */
package com.tools.box.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.hippo.tools.box.R;

public final class CommonFeedBackActivity extends AppCompatActivity {
    private EditText feedbackInput;

    /**
     * Must run after setContentView in onCreate, because each findViewById searches the inflated
     * layout and finds nothing before it.
     */
    private void initViews() {
        this.feedbackInput = findViewById(R.id.inputFeedback);
        findViewById(R.id.feedbackBackButton).setOnClickListener((view) -> {
            finish();
        });
        findViewById(R.id.submitButton).setOnClickListener((view) -> {
            showSubmittedPanel();
        });
    }

    /**
     * Both layouts stay in the view tree; only their visibility flips.
     */
    private void showSubmittedPanel() {
        findViewById(R.id.formLayout).setVisibility(View.GONE);
        findViewById(R.id.successLayout).setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_common_feedback);
        this.initViews();
    }
}
