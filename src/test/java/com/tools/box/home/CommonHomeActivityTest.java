/*
 * Checks the home screen's eight tool entries: each entry's title, description and icon, and the
 * activity its click starts. A second test checks that recreating the activity and showing home
 * again still leaves one visible home fragment.
 */
package com.tools.box.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hippo.tools.box.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CommonHomeActivityTest {
    /**
     * The five arrays are parallel, so index i in each describes the same entry; they must keep
     * the same length and order.
     */
    private static final int[] ITEMS = {R.id.layoutRuler, R.id.layoutPictureHide, R.id.layoutAnimal,
            R.id.layoutColorPicture, R.id.layoutPictureText, R.id.layoutWaterMark, R.id.layoutQrCode, R.id.layoutHistory};
    private static final String[] TITLES = {"尺子测量", "隐藏图制作", "动物信息识别", "纯色图制作", "图片文字化", "图片水印", "二维码创建", "历史上今天"};
    /**
     * Only the first four entries have a description; the others are expected to show empty text.
     */
    private static final String[] DESCRIPTIONS = {"一种评估显示器或屏幕", "通过在图片中隐藏秘密信息或图像", "一种评估显示器或屏幕性能的过程",
            "以单一颜色为主题的图像", "", "", "", ""};
    private static final int[] ICONS = {R.drawable.ic_ruler, R.drawable.ic_picture_hide, R.drawable.ic_animal,
            R.drawable.ic_color_picture, R.drawable.ic_picture_text, R.drawable.ic_water_mark, R.drawable.ic_qr_code, R.drawable.ic_history};
    /**
     * Class names are stored without the shared com.ralrobex. prefix, which the assertion adds.
     */
    private static final String[] SCREENS = {"smalltoolslibrary.RulerActivity", "pic_toolslibrary.PictureHideActivity",
            "scanlibrary.camera.NewMtCameraMaginActivity", "pic_toolslibrary.ColorPictureActivity", "pic_toolslibrary.PictureTextActivity",
            "pic_toolslibrary.WaterMarkActivity", "smalltoolslibrary.QRCodeActivity", "smalltoolslibrary.HistoryActivity"};

    @Test
    public void showsEightToolsEachOpeningItsScreen() {
        CommonHomeActivity home = Robolectric.buildActivity(CommonHomeActivity.class).setup().get();
        for (int i = 0; i < ITEMS.length; i++) {
            View item = home.findViewById(ITEMS[i]);
            assertEquals(TITLES[i], ((TextView) item.findViewById(R.id.tvName)).getText().toString());
            assertEquals(DESCRIPTIONS[i], ((TextView) item.findViewById(R.id.tvDes)).getText().toString());
            // getCreatedFromResId shows the icon was inflated from the expected drawable resource.
            assertEquals(ICONS[i], Shadows.shadowOf(((ImageView) item.findViewById(R.id.ivIcon)).getDrawable()).getCreatedFromResId());
            // Each click must start one activity; getNextStartedActivity removes that intent, so
            // the next entry's check sees only its own.
            item.performClick();
            assertEquals("com.ralrobex." + SCREENS[i],
                    Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void recreatedOrShownAgainKeepsOneHomeFragment() {
        // recreate runs the activity through teardown and re-creation from saved state after the
        // first setup.
        CommonHomeActivity home = Robolectric.buildActivity(CommonHomeActivity.class).setup().recreate().get();
        home.showHomeFragment();
        // Idling the looper commits any pending fragment transaction before the fragments are
        // counted.
        ShadowLooper.idleMainLooper();
        assertEquals(1, home.getSupportFragmentManager().getFragments().size());
        // The single fragment must also be visible, not merely attached.
        assertTrue(home.getSupportFragmentManager().getFragments().get(0).isVisible());
    }
}
