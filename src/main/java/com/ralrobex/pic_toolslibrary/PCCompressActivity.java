/*
 * Re-encodes a chosen image as a JPEG at the quality set by the seek bar. The pick button asks for
 * a permission and opens the system content picker, and onActivityResult records the file and
 * shows a reduced preview. Saving decodes the full source file again on a worker thread and writes
 * it through ImageRenderer.save. The bytes then go to resultHandler, which shows the result and
 * shares the file.
 */
package com.ralrobex.pic_toolslibrary;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.transition.Fade;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

import java.io.File;

import alert.SnackbarUtil;
import app.ui.BitmapLoader;
import app.ui.DialogUtils;
import app.ui.PermissionHelper;
import app.ui.binding.SeekBarBinding;
import com.hippo.tools.box.R;
import util.ImageRenderer;
import util.ShareHelper;

/**
 * 图片压缩：按进度条给出的质量另存为 JPEG
 */
public class PCCompressActivity extends AppCompatActivity {
    private ShareHelper shareHelper;
    private SeekBarBinding binding;
    /**
     * 0x65 is 101; onActivityResult ignores results that carry any other code.
     */
    public final int requestCode = 0x65;
    private File sourceFile;
    private File outputFile;
    /**
     * Doubles as the has-an-image flag: it stays null until a pick succeeds, and onSaveClicked
     * refuses to run while it is null.
     */
    private Bitmap bitmap = null;
    private String saveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();

    /**
     * Created on the main thread at construction, so results arrive there; a null byte array from
     * ImageRenderer.save means the write failed and shows the error snackbar.
     */
    @SuppressLint("HandlerLeak")
    private Handler resultHandler = new Handler() {
        public void handleMessage(Message msg) {
            byte[] data = (byte[]) msg.obj;
            DialogUtils.dialog.dismiss();
            if (data == null) {
                SnackbarUtil.create(PCCompressActivity.this).setTitle(R.string.alert_error_title).setText(R.string.save_failed).setBackgroundColor(getResources().getColor(R.color.alert_error)).show();
            } else {
                binding.imageView.setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
                SnackbarUtil.create(PCCompressActivity.this).setTitle(R.string.alert_success_title).setText(getString(R.string.saved_to) + outputFile.getAbsolutePath()).setBackgroundColor(getResources().getColor(R.color.alert_success)).show();
                if (shareHelper == null) {
                    shareHelper = new ShareHelper(PCCompressActivity.this);
                }
                shareHelper.share(outputFile.getAbsolutePath(), "image/*");
            }
        }
    };

    private void onPickClicked(View view) {
        PermissionHelper.helper.request(this, new PermissionHelper.Companion.Callback() {
            public void onDenied() {
                Toast.makeText(PCCompressActivity.this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
            }

            public void onGranted() {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode);
            }
        });
    }

    private void onSaveClicked(View view) {
        if (bitmap == null) {
            SnackbarUtil.create(this).setTitle(R.string.alert_error_title).setText(R.string.no_image_selected).setBackgroundColor(getResources().getColor(R.color.alert_error)).show();
            return;
        }
        DialogUtils.showLoading(this);
        File dir = new File(saveDir + File.separator + getString(R.string.app_name) + File.separator + "图片压缩");
        dir.mkdirs();
        // The regex strips the last dot and what follows: IMG_12.png becomes IMG_12.jpg and a.b.c
        // becomes a.b.jpg, while a name with no dot just gets .jpg. An output with the same name
        // is overwritten.
        outputFile = new File(dir, sourceFile.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        // Read on the main thread before the worker starts, since views belong to that thread; the
        // value goes straight to the JPEG encoder as its quality.
        int quality = binding.seekBar.getProgress();
        new Thread(() -> {
            // Decodes sourceFile at full size, so the output is not limited to the 1024 by 1024
            // bounds given for the preview.
            byte[] data = ImageRenderer.save(BitmapFactory.decodeFile(sourceFile.getAbsolutePath()), outputFile, Bitmap.CompressFormat.JPEG, quality);
            resultHandler.sendMessage(resultHandler.obtainMessage(1, data));
        }).start();
    }

    protected void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        if (request == requestCode && result == RESULT_OK && data != null) {
            // BitmapLoader.getPath turns the returned content Uri into a file path, which the save
            // step later decodes again.
            sourceFile = new File(BitmapLoader.getPath(getApplicationContext(), data.getData()));
            bitmap = BitmapLoader.decodeSampledBitmap(sourceFile.getAbsolutePath(), 1024, 1024);
            TransitionManager.beginDelayedTransition(binding.contentLayout, new Fade());
            binding.imageView.setImageBitmap(bitmap);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((binding = SeekBarBinding.inflate(getLayoutInflater())).getRoot());
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.status_bar).navigationBarColor(R.color.navigation_bar).autoDarkModeEnable(true).init();
        binding.toolbar.setTitle("图片压缩");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        binding.primaryButton.setOnClickListener(this::onPickClicked);
        binding.secondaryButton.setOnClickListener(this::onSaveClicked);
    }
}
