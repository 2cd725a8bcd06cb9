/*
 * Opens the agreement page with title and content extras. It checks that the title is shown, that
 * the content is loaded as a URL into the WebView, and that the back icon closes the page.
 */
package com.tools.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.hippo.tools.box.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class XieYiActivityTest {
    @Test
    public void showsTitleLoadsPageAndBackFinishes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XieYiActivity.class)
                .putExtra(XieYiActivity.EXTRA_TITLE, "用户协议")
                .putExtra(XieYiActivity.EXTRA_CONTENT, "file:///android_asset/agreement.html");
        XieYiActivity activity = Robolectric.buildActivity(XieYiActivity.class, intent).setup().get();

        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        WebView webView = activity.findViewById(R.id.webview);
        // The content string reaches loadUrl unchanged.
        assertEquals("file:///android_asset/agreement.html", Shadows.shadowOf(webView).getLastLoadedUrl());
        activity.findViewById(R.id.backIv).performClick();
        assertTrue(activity.isFinishing());
    }
}
