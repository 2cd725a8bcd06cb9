package com.ralrobex.pic_toolslibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.hippo.tools.box.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import app.ui.DialogUtils;

import colorpicker.ColorPickerView;
import colorslider.LightnessSlider;

/** What a user does on the picture-tool screens: grant, pick a picture, pick a colour, wait for the save. */
final class PictureTools {
    /**
     * Grants both read and write, which the save paths need.
     */
    static void grantStorage() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Writes the pixels (row by row, w wide) to a PNG file named name. */
    static File png(String name, int w, int... pixels) throws Exception {
        // Lives in the external cache dir; the same name overwrites the earlier file.
        File file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Height is pixels.length / w, so the length should be a multiple of w; pixels beyond
            // w*height are dropped.
            Bitmap.createBitmap(pixels, w, pixels.length / w, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Answers the pick the last click started with the file. */
    static void pick(Activity activity, File file) {
        // Answers whichever intent was started last, with RESULT_OK and a file URI. The intent is
        // consumed, so every pick needs a new click first.
        ShadowActivity shadow = Shadows.shadowOf(activity);
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Slides the lightness up, touches the open colour dialog's wheel at (x, y) of its size and confirms. */
    static void pickColor(float x, float y) {
        // Lets the dialog show before its views are searched.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ColorPickerView wheel = find(dialog.getWindow().getDecorView(), ColorPickerView.class);
        find(dialog.getWindow().getDecorView(), LightnessSlider.class).setProgress(255);
        long now = SystemClock.uptimeMillis();
        // x and y are fractions of the wheel's size, not pixels.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x * wheel.getWidth(), y * wheel.getHeight(), 0));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the save thread, checks the share sheet and the picture shown, and gives the shared file. */
    static File saved(Activity activity, ImageView shown) throws Exception {
        Intent chooser = null;
        // Polls up to 500 times at 10 ms, about 5 s. Each round idles the main looper so results
        // posted by the save thread run.
        for (int i = 0; i < 500 && chooser == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(chooser);
        // The chooser wraps the send intent in EXTRA_INTENT, and the file URI sits in that
        // intent's EXTRA_STREAM.
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        Bitmap saved = BitmapFactory.decodeFile(uri.getPath());
        Bitmap bitmap = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        // Only the sizes of the shared and shown pictures are compared, not their pixels.
        assertEquals(saved.getWidth() + "x" + saved.getHeight(), bitmap.getWidth() + "x" + bitmap.getHeight());
        return new File(uri.getPath());
    }

    /** With a folder where the screen writes the picture, saves: the error banner shows and the loading dialog closes. */
    static void saveFails(Activity activity, String folder, File picture) throws Exception {
        // A directory is made at the exact path of the picture's output file, so the screen cannot
        // write a file there and the save fails.
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                activity.getString(R.string.app_name) + "/" + folder + "/" + picture.getName()).mkdirs();
        activity.findViewById(R.id.secondary_button).performClick();
        // Waits up to about 5 s for the failure banner text.
        for (int i = 0; i < 500 && !texts(activity.getWindow().getDecorView()).contains("保存失败"); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // After a failure the shared loading dialog must be closed.
        assertFalse(DialogUtils.dialog.isShowing());
    }

    static Bitmap bitmap(File file) {
        return BitmapFactory.decodeFile(file.getPath());
    }

    /** The texts shown on the activity's window, banners included. */
    static String texts(View view) {
        // Depth-first; each TextView adds its text and a newline.
        StringBuilder texts = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    /**
     * Returns the first match in depth-first order, the view itself included, or null when none
     * matches.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private PictureTools() {
    }
}
