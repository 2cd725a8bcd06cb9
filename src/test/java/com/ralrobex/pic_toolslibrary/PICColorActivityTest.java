/*
 * Exercises the colour reader screen. After a picture is chosen, touches move a crosshair over it,
 * and the screen reports the pixel's coordinates, ARGB channels and hex code. It can also copy the
 * hex, flags positions off the picture and picks a readable text colour. One activity is reused
 * across three pictures, so the crosshair position carries over between them.
 */
package com.ralrobex.pic_toolslibrary;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.hippo.tools.box.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PICColorActivityTest {
    /**
     * Feeds a synthetic single-pointer event straight to the activity's onTouchEvent, bypassing
     * view dispatch, with a down time of zero.
     */
    private static void touch(Activity activity, int action, float x, float y) {
        activity.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    @Test
    public void readsColourOfTouchedPixel() throws Exception {
        int[] picture = new int[16];
        // Each pixel encodes its column in red (x*0x40) and its row in green (y*0x40), with blue
        // fixed at 7, so the readout shows which pixel was hit.
        for (int x = 0; x < 4; x++) for (int y = 0; y < 4; y++) picture[y * 4 + x] = 0xFF000000 | x * 0x400000 | y * 0x4000 | 7;
        File file = PictureTools.png("picture.png", 4, picture);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        PICColorActivity activity = Robolectric.buildActivity(PICColorActivity.class).setup().get();
        TextView hex = activity.findViewById(R.id.hex_view);
        touch(activity, MotionEvent.ACTION_DOWN, 10, 10);
        // Before any picture is chosen, a touch only puts the prompt text in the hex field.
        assertEquals(activity.getString(R.string.choose_image_first), hex.getText().toString());

        activity.findViewById(R.id.choose_btn).performClick();
        PictureTools.pick(activity, file);
        // 图片铺满宽 320：每个像素 80x80，顶端在 y=63；按下后十字线显示，画一帧它才知道自己的大小
        touch(activity, MotionEvent.ACTION_DOWN, 0, 0);
        ShadowLooper.idleMainLooper();
        activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)));
        View cross = activity.findViewById(R.id.select_view);
        Bitmap lines = Bitmap.createBitmap(cross.getWidth(), cross.getHeight(), Bitmap.Config.ARGB_8888);
        cross.draw(new Canvas(lines));
        assertEquals(Color.WHITE, lines.getPixel(1, 5)); // 按下处 (0,0) 很暗：十字线是白的
        touch(activity, MotionEvent.ACTION_MOVE, 200, 183);
        // At (200, 183) the column is 200/80 = 2 and the row is (183-63)/80 = 1, giving red 128
        // and green 64. The screen shows these positions one-based, as x=3 y=2.
        assertEquals("x=3 y=2 A=255 R=128 G=64 B=7 #FF804007", text(activity, R.id.x_view, R.id.y_view, R.id.alpha_view, R.id.r_view, R.id.g_view, R.id.b_view, R.id.hex_view));
        activity.findViewById(R.id.copy_btn).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("#FF804007", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        touch(activity, MotionEvent.ACTION_MOVE, 200, 433);
        // y 433 lies past the picture's bottom at 63 + 4*80 = 383, so the readout switches to the
        // out-of-image text.
        assertEquals(activity.getString(R.string.out_of_image), hex.getText().toString());

        // 第二张图 8x2 另起一个空矩阵铺满宽：每个像素 40x40，顶端在 y=183；十字线移到 (200, 243)
        int[] second = new int[16];
        // Here red is x*0x20 and green is y*0x80, with blue fixed at 9.
        for (int x = 0; x < 8; x++) for (int y = 0; y < 2; y++) second[y * 8 + x] = 0xFF000000 | x * 0x200000 | y * 0x8000 | 9;
        activity.findViewById(R.id.choose_btn).performClick();
        PictureTools.pick(activity, PictureTools.png("second.png", 8, second));
        touch(activity, MotionEvent.ACTION_DOWN, 0, 0);
        touch(activity, MotionEvent.ACTION_MOVE, 0, -190);
        // Column 200/40 = 5 and row (243-183)/40 = 1 give red 160 and green 128, shown one-based
        // as x=6 y=2. 243 is the crosshair's last y, 433, moved by -190.
        assertEquals("x=6 y=2 A=255 R=160 G=128 B=9 #FFA08009", text(activity, R.id.x_view, R.id.y_view, R.id.alpha_view, R.id.r_view, R.id.g_view, R.id.b_view, R.id.hex_view));

        // 亮度 200 的灰（0.299R+0.587G+0.114B > 191）：文字用黑色
        activity.findViewById(R.id.choose_btn).performClick();
        PictureTools.pick(activity, PictureTools.png("grey.png", 1, 0xFFC8C8C8));
        touch(activity, MotionEvent.ACTION_DOWN, 0, 0);
        assertEquals("#FFC8C8C8", hex.getText().toString());
        assertEquals(Color.BLACK, hex.getCurrentTextColor());
    }

    /**
     * Joins the texts of the given TextViews with single spaces in the order passed, so one
     * assertion checks every readout.
     */
    private static String text(Activity activity, int... ids) {
        StringBuilder builder = new StringBuilder();
        for (int id : ids) builder.append(builder.length() > 0 ? " " : "").append(((TextView) activity.findViewById(id)).getText());
        return builder.toString();
    }
}
