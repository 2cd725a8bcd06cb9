/*
 * Shows a screen with a back button, a title line and a web view, filled from the launching
 * Intent. The title and the URL to load are read as string extras under the keys exposed by the
 * static getters and by the Companion. onCreate inflates the binding first, reads both extras,
 * wires the back button to finish the activity, and then sets the title and loads the content into
 * the web view.
 */
package com.ralrobex.pic_toolslibrary;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.PolicyToolsBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PolicyToolsActivity extends AppCompatActivity {

    /**
     * Its getters return the same two keys as the static getters, so callers can reach them
     * through either path.
     */
    public static final Companion Companion = new Companion(null);

    private static final String titleKey;

    private static final String contentKey;

    /**
     * Null until onCreate assigns it; getBinding returns this field as it is, so it must not be
     * used before onCreate.
     */
    private PolicyToolsBinding binding;

    /**
     * Stays empty when getIntent returns null.
     */
    private String title = "";

    private String content = "";

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getContentKey() {
            return PolicyToolsActivity.getContentKey();
        }

        public final String getTitleKey() {
            return PolicyToolsActivity.getTitleKey();
        }
    }

    static {
        titleKey = "TITLE"; // 标题键名 - 固定字符串
        contentKey = "CONTENT"; // 内容键名 - 固定字符串
    }

    public static final String getContentKey() {
        return contentKey;
    }

    public static final String getTitleKey() {
        return titleKey;
    }

    public final PolicyToolsBinding getBinding() {
        return this.binding;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 初始化数据绑定并设置布局
        this.binding = PolicyToolsBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        // 处理传入的Intent数据（标题和内容URL）
        if (getIntent() != null) {
            // String.valueOf on a missing extra gives the text "null", not an empty string, so an
            // absent title shows as "null".
            this.title = String.valueOf(getIntent().getStringExtra(titleKey));
            this.content = String.valueOf(getIntent().getStringExtra(contentKey));
        }
        // 设置返回按钮的点击事件：点击后关闭当前Activity
        getBinding().backButton.setOnClickListener((view -> finishOnClick(this, view)));
        // 设置标题并加载内容URL
        getBinding().titleText.setText(this.title);
        // The content extra is passed straight to the web view as a URL.
        getBinding().webView.loadUrl(content);
    }

    /**
     * Runs from the back button's lambda; the clicked view is not used.
     */
    private static final void finishOnClick(PolicyToolsActivity activity, View view) {
        activity.finish();
    }

}
