/*
 * Static helpers for Android dialogs and related chores. showDialog shows a message with copy and
 * cancel buttons, and copying puts the text on the clipboard and shows a snackbar. showLoading
 * shows a loading dialog kept in a shared static field. saveBitmap writes a PNG under the storage
 * root, and dpToPx converts density-independent pixels to pixels.
 */
package app.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import alert.SnackbarUtil;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.hippo.tools.box.R;

public class DialogUtils {
    /**
     * Holds the dialog from the latest showLoading call, so other code can dismiss it. Each call
     * replaces the one before.
     */
    public static AlertDialog dialog;
    /**
     * 弹出对话框
     */
    public static void showDialog(final Context context, String title, String content) {
        // Null button listeners are passed here; the real handlers are set in the show listener,
        // because getButton returns the buttons only once the dialog is shown.
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setPositiveButton(R.string.copy, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
        dialog.setTitle(title);
        dialog.setMessage(content);
        dialog.setOnShowListener(dialogInterface -> {
            bindButtons(dialog, context, content, dialogInterface);
        });
        dialog.show();

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // The integer division runs first: a 1080-pixel-wide screen gives 108*9 = 972. The window
        // attributes are set after show.
        layoutParams.width  = (int) (context.getResources().getDisplayMetrics().widthPixels/10)*9;
        dialog.getWindow().setAttributes(layoutParams);
    }

    public static void showLoading(Context context){
        //加载动画
        try {
            // 关闭键盘
            InputMethodManager mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputMethodManager.hideSoftInputFromWindow(
                    ((Activity) context).getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {

        }
        dialog = new MaterialAlertDialogBuilder(context).create();
        View view = View.inflate(context, R.layout.loading, null);
        dialog.setView(view);
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Both sides come from the screen width, which makes the window square: 1080 pixels gives
        // 216*4 = 864 by 864.
        lp.width = (int)(context.getResources().getDisplayMetrics().widthPixels/5)*4;
        lp.height = (int)(context.getResources().getDisplayMetrics().widthPixels/5)*4;
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * 保存bitmap到文件
     */
    public static String saveBitmap(Context ct, Bitmap mBitmap, String path, String fileName) {
        String savePath = "";
        // A null bitmap returns null before any folder is created.
        if (mBitmap == null) {
            return null;
        }
        new SimpleDateFormat("HH-mm-ss").format(new Date());
        // The target folder is created when it is missing, then the file is opened inside it; an
        // existing file with the same name is overwritten.
        if (!StorageUtils.exists(StorageUtils.getRootPath().concat(path))) {
            StorageUtils.createDirs(StorageUtils.getRootPath().concat(path));
        }
        File dirs = new File(StorageUtils.getRootPath().concat(path));
        File f = new File(dirs, fileName);
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            savePath = f.getAbsolutePath();
            // Returns the absolute path on success. Any exception is logged and null is returned,
            // and the stream is closed in the finally block either way.
            return savePath;
        } catch (Exception e) {
            Log.i("ddd==", "e==" + e);
            e.printStackTrace();
        } finally {
            try {
                if (fOut != null) {
                    fOut.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }


    /**
     * 把dip转为px
     */
    public static int dpToPx(Context context, float dp) {
        // applyDimension returns a float that the cast truncates: 3 dp at density 2.75 gives 8.25,
        // then 8.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics());
    }


    /**
     * 复制到剪切板
     */
    private static void copyToClipboard(AlertDialog dialog, Context context, String content, View view) {
        // The context is cast to Activity for the snackbar, so this needs an Activity context.
        dialog.dismiss();
        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE); // 获取剪贴板管理器
        ClipData androidClip = ClipData.newPlainText("clipboard", content);
        clip.setPrimaryClip(androidClip);
        SnackbarUtil.create((Activity) context)
                .setTitle(R.string.copy_success_title)
                .setText(R.string.copy_success_text)
                .setBackgroundColor(context.getResources().getColor(R.color.banner_background))
                .show();
    }

    /**
     * 退出对话框
     */
    private static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * 绑定按钮
     */
    private static void bindButtons(final AlertDialog dialog, final Context context, final String content, DialogInterface dialogInterface) {
        // Both buttons are looked up on the shown dialog; copy dismisses it and then copies, and
        // cancel only dismisses it.
        final Button copyButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        final Button cancelButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);

        copyButton.setOnClickListener(view -> copyToClipboard(dialog, context, content, view));

        cancelButton.setOnClickListener(view -> dismissDialog(dialog, view));
    }
}
