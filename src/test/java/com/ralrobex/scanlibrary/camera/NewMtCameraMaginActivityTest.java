/*
 * Robolectric tests of the camera screen against a local RecognitionServer. Each test points
 * ApiConfig's base URL at that server, hands ImageCapture a solid-colour 8x6 frame to return as
 * the photo, launches the activity through its start helper and drives its buttons. Replies arrive
 * off the main thread, so waitFor polls while running the main looper until the expected dialog,
 * toast or state appears. setUp and tearDown bracket every test: the server, base URL and captured
 * frame are static or external state that would otherwise leak into the next test.
 */
package com.ralrobex.scanlibrary.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;

import com.blankj.utilcode.util.PathUtils;
import com.ralrobex.scanlibrary.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import album.AlbumActivity;
import app.ocr.ApiConfig;
import dialog.ImageResultDialog;
import server.RecognitionServer;

@RunWith(RobolectricTestRunner.class)
public class NewMtCameraMaginActivityTest {
    /**
     * A fresh server is built per test in setUp and stopped in tearDown.
     */
    private RecognitionServer server;

    @Before
    public void setUp() throws Exception {
        // The server is made with 0 and then asked for its port, so the URL is always built from
        // the port it reports.
        server = new RecognitionServer(0);
        ApiConfig.Companion.setBaseUrl("http://127.0.0.1:" + server.getPort() + "/");
        // Both permissions are granted on the application before any activity starts, so every
        // test runs with them already held.
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
        // The base URL is global, and typeZero changes it mid-test, so it is cleared here even
        // when a test fails partway.
        ApiConfig.Companion.setBaseUrl(null);
        // The frame is static on ImageCapture; clearing it stops one test's colour from reaching
        // the next.
        ImageCapture.setFrame(null);
    }

    /**
     * Polls at most 500 times, 20 ms apart, which is about 10 seconds, idling the main looper each
     * round so posted callbacks and dialogs run. The final assertTrue fails the test if the
     * condition never became true.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Fills an 8x6 bitmap with frameColor and installs it as the captured image, then builds and
     * sets up the activity from the intent that start left on the application. The type argument
     * picks the mode; the tests use 0, 1 and 2.
     */
    private NewMtCameraMaginActivity open(int type, int frameColor) {
        Bitmap frame = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        frame.eraseColor(frameColor);
        ImageCapture.setFrame(frame);
        NewMtCameraMaginActivity.Companion.start(RuntimeEnvironment.getApplication(), type);
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(NewMtCameraMaginActivity.class, intent).setup().get();
    }

    @Test
    public void photoGoesToServerAndProcessedPictureShows() throws Exception {
        // Type 1 sends the photo to the server and shows the processed picture it returns in an
        // ImageResultDialog.
        NewMtCameraMaginActivity activity = open(1, Color.RED);
        activity.showRecognizedText(""); // 没有可识别的内容：只提示，加载框不留在屏上
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        activity.findViewById(R.id.captureButton).performClick();
        // The wait ends only once the latest dialog is the result dialog, not the loading dialog
        // that came before it.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ImageResultDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Bitmap shown = ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.resultImage)).getDrawable()).getBitmap();
        // A width of 8 shows the returned picture keeps the frame's size.
        assertEquals(8, shown.getWidth());
        // 0x4C is 76, the value 0.299 × 255 rounds down to, the usual luma weight of pure red.
        assertEquals(0xFF4C4C4C, shown.getPixel(3, 3)); // red made grey by the server
    }

    @Test
    public void typeZeroGetsTokenSendsBaikeAndOpensDetails() throws Exception {
        // Nothing is expected to listen on port 1, so the token request fails and the failure
        // toast appears.
        ApiConfig.Companion.setBaseUrl("http://127.0.0.1:1/"); // 取不到 token：提示，拍照也只提示
        NewMtCameraMaginActivity noToken = open(0, Color.GREEN);
        waitFor(() -> "识别失败，请稍后重试。".equals(ShadowToast.getTextOfLatestToast()));
        // Without a token, the capture button shows only the busy toast and sends nothing.
        noToken.findViewById(R.id.captureButton).performClick();
        waitFor(() -> "操作频繁，请您稍后。".equals(ShadowToast.getTextOfLatestToast()));
        // The real server is restored before the second activity so its token request succeeds.
        ApiConfig.Companion.setBaseUrl("http://127.0.0.1:" + server.getPort() + "/");

        NewMtCameraMaginActivity activity = open(0, Color.GREEN);
        // tokenBean is read by reflection; the capture is tried only after the token has arrived.
        waitFor(() -> ReflectionHelpers.getField(activity, "tokenBean") != null);
        activity.findViewById(R.id.captureButton).performClick();
        // The camera activity finishes once it has started the details screen, so isFinishing
        // marks the end of the round trip.
        waitFor(activity::isFinishing);
        Intent details = Shadows.shadowOf(activity).getNextStartedActivity();
        BodyScanDetailsActivity screen = Robolectric.buildActivity(BodyScanDetailsActivity.class, details).setup().get();
        String text = ((TextView) screen.findViewById(R.id.descriptionTextView)).getText().toString();
        // Each label is followed by its object and a blank line separates entries; 8x6 is the
        // frame's size, and 横向 matches it being wider than tall. startsWith leaves room for
        // further entries from the server.
        assertTrue(text, text.startsWith("识别标签：颜色\n识别物体：绿色\n\n识别标签：尺寸-8x6\n识别物体：横向图片"));
    }

    @Test
    public void flashCyclesTapFocusesSwitchFlipsLensAlbumOpens() throws Exception {
        NewMtCameraMaginActivity activity = open(2, Color.BLUE);
        ImageButton flash = activity.findViewById(R.id.flashButton);
        // Each tap moves the flash to the next mode, so three taps show on, auto, then off.
        for (int icon : new int[]{R.drawable.ic_flash_on, R.drawable.ic_flash_auto, R.drawable.ic_flash_off}) {
            flash.performClick();
            assertEquals(icon, Shadows.shadowOf(flash.getDrawable()).getCreatedFromResId());
        }
        long t = SystemClock.uptimeMillis();
        View preview = activity.findViewById(R.id.previewView), focus = activity.findViewById(R.id.focusImageView);
        // A tap at (50, 60) is sent as a down and an up event 10 ms apart, both at the same point.
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 60, 0));
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 50, 60, 0));
        // Idling 400 ms lets the focus frame be laid out and placed before it is measured.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, focus.getVisibility());
        assertTrue(focus.getWidth() > 0);
        // translationX of 50 minus half the width puts the frame's centre on the tap's x; for
        // example a 100 px frame sits at 0.
        assertEquals(50 - focus.getWidth() / 2f, focus.getTranslationX(), 0.5f); // 第一次点击框心就在点击处
        // Two more seconds of idle time pass the point where the focus frame hides itself again.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.INVISIBLE, focus.getVisibility());
        activity.findViewById(R.id.switchCameraButton).performClick();
        // One tap of the switch button moves the selector to the front camera.
        assertSame(CameraSelector.DEFAULT_FRONT_CAMERA, ReflectionHelpers.getField(activity, "cameraSelector"));
        // External storage is marked mounted before writing a 4x4 PNG named 1.png into the app's
        // external pictures folder. The album is expected to list it as its only picture.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File picture = new File(PathUtils.getExternalAppPicturesPath(), "1.png");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.findViewById(R.id.albumButton).performClick();
        Intent album = Shadows.shadowOf(activity).getNextStartedActivity();
        AlbumActivity grid = Robolectric.buildActivity(AlbumActivity.class, album).setup().get();
        // The album's content view holds the GridView as its first child; its adapter count is the
        // number of pictures found.
        GridView view = (GridView) ((ViewGroup) grid.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, view.getAdapter().getCount());
    }
}
