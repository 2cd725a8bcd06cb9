/*
 * Draws user-entered text in the center of a chosen image and saves the result as a PNG. The text
 * button edits the text field through a dialog, and onActivityResult records the picked file and
 * shows a reduced preview. Once both exist, the save button decodes the full image on a worker
 * thread, draws the text at a size taken from the seek bar and writes it through
 * ImageRenderer.save. resultHandler then shows the result and shares the file.
 */
package com.ralrobex.pic_toolslibrary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.transition.Fade;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.hippo.tools.box.R;

import java.io.File;

import alert.SnackbarUtil;
import app.ui.BitmapLoader;
import app.ui.DialogUtils;
import app.ui.PermissionHelper;
import app.ui.binding.ButtonsBinding;
import util.ImageRenderer;
import util.ShareHelper;

/**
 * 图片加水印：在图片中央画上水印文字，字号由进度条给出
 */
public class WaterMarkActivity extends AppCompatActivity {
    private ShareHelper shareHelper;
    private ButtonsBinding binding;
    /**
     * 0x65 is 101; onActivityResult accepts only results with this code, and getRequestCode
     * exposes it.
     */
    public final int requestCode = 0x65;
    private File sourceFile;
    private File outputFile;
    private Bitmap bitmap = null;
    /**
     * Empty until the dialog confirms some text; onSaveClicked refuses to save while it is empty.
     */
    private String text = "";
    private String saveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();

    public static Intent createPickIntent(Activity activity) {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    }

    public int getRequestCode() {
        return requestCode;
    }

    /**
     * Created on the main thread at construction; a null byte array means the save failed.
     */
    @SuppressLint("HandlerLeak")
    private Handler resultHandler = new Handler() {
        public void handleMessage(Message msg) {
            byte[] data = (byte[]) msg.obj;
            DialogUtils.dialog.dismiss();
            if (data == null) {
                SnackbarUtil.create(WaterMarkActivity.this).setTitle(R.string.alert_error_title).setText(R.string.save_failed).setBackgroundColor(getResources().getColor(R.color.alert_error)).show();
            } else {
                binding.imageView.setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
                SnackbarUtil.create(WaterMarkActivity.this).setTitle(R.string.alert_success_title).setText(getString(R.string.saved_to) + outputFile.getAbsolutePath()).setBackgroundColor(getResources().getColor(R.color.alert_success)).show();
                if (shareHelper == null) {
                    shareHelper = new ShareHelper(WaterMarkActivity.this);
                }
                shareHelper.share(outputFile.getAbsolutePath(), "image/*");
            }
        }
    };

    private void onTextClicked(View view) {
        // Prefilled with the current text; Cancel leaves text unchanged, and only the positive
        // button stores the edit.
        EditText editText = new EditText(this);
        editText.setText(text);
        new MaterialAlertDialogBuilder(this).setTitle(R.string.watermark_text).setView(editText)
                .setPositiveButton(R.string.confirm, (dialog, which) -> text = editText.getText().toString())
                .setNegativeButton(R.string.cancel, null).show();
    }

    private void onSaveClicked(View view) {
        if (bitmap == null || TextUtils.isEmpty(text)) {
            // When both checks fail, the missing image is the one reported.
            SnackbarUtil.create(this).setTitle(R.string.alert_error_title).setText(bitmap == null ? R.string.no_image_selected : R.string.text_empty).setBackgroundColor(getResources().getColor(R.color.alert_error)).show();
            return;
        }
        DialogUtils.showLoading(this);
        File dir = new File(saveDir + File.separator + getString(R.string.app_name) + File.separator + "图片加水印");
        dir.mkdirs();
        // The last extension is swapped for .png, so holiday.jpg becomes holiday.png; saving the
        // same source again overwrites that file.
        outputFile = new File(dir, sourceFile.getName().replaceAll("\\.[^.]*$", "") + ".png");
        // Read on the main thread before the worker starts, as views belong to that thread.
        int size = binding.seekBar.getProgress();
        new Thread(() -> {
            // decodeFile returns an immutable bitmap and a Canvas needs a mutable one, hence the
            // ARGB_8888 copy; decoding the file rather than the preview keeps full resolution.
            Bitmap result = BitmapFactory.decodeFile(sourceFile.getAbsolutePath()).copy(Bitmap.Config.ARGB_8888, true);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // White with alpha 0xcc, which is 204 of 255, about 80 percent opaque.
            paint.setColor(0xccffffff);
            paint.setTextAlign(Paint.Align.CENTER);
            // Text size scales with image width: progress 50 on a 2000-pixel-wide image gives 2000
            // * 50 / 500 = 200 pixels.
            paint.setTextSize(result.getWidth() * size / 500f);
            // drawText takes y as the baseline, so adding 0.7 of the text size before halving
            // lowers the baseline until the glyphs sit roughly centered; height 1000 and size 200
            // give y = 570. CENTER alignment centers the text on x.
            new Canvas(result).drawText(text, result.getWidth() / 2f, (result.getHeight() + paint.getTextSize() * 0.7f) / 2, paint);
            byte[] data = ImageRenderer.save(result, outputFile, Bitmap.CompressFormat.PNG, 100);
            resultHandler.sendMessage(resultHandler.obtainMessage(1, data));
        }).start();
    }

    protected void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        if (request == requestCode && result == RESULT_OK && data != null) {
            sourceFile = new File(BitmapLoader.getPath(getApplicationContext(), data.getData()));
            bitmap = BitmapLoader.decodeSampledBitmap(sourceFile.getAbsolutePath(), 1024, 1024);
            TransitionManager.beginDelayedTransition(binding.contentLayout, new Fade());
            binding.imageView.setImageBitmap(bitmap);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((binding = ButtonsBinding.inflate(getLayoutInflater())).getRoot());
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.status_bar).navigationBarColor(R.color.navigation_bar).autoDarkModeEnable(true).init();
        binding.toolbar.setTitle("图片加水印");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        binding.primaryButton.setOnClickListener(view -> PermissionHelper.helper.request(this, new WaterMarkPermissionCallback(this)));
        binding.secondaryButton.setOnClickListener(this::onTextClicked);
        binding.tertiaryButton.setOnClickListener(this::onSaveClicked);
    }
}
