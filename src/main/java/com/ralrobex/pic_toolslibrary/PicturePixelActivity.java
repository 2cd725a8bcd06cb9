/*
 * Lets the user pick an image, previews a downsampled copy, and on save pixelates the full-size
 * source file at the seek bar's level. onActivityResult sets sourceFile and the preview bitmap,
 * which onSaveClicked needs, so a pick must come before a save. PixelSaveThread writes the result
 * as a PNG under the documents directory and posts the encoded bytes, or null on failure, to
 * resultHandler on the main thread. That handler shows the processed image, reports the saved path
 * and opens a share sheet for the file.
 */
package com.ralrobex.pic_toolslibrary;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.ui.BitmapLoader;
import app.ui.DialogUtils;
import util.ImageRenderer;
import app.ui.PermissionHelper;
import util.ShareHelper;
import app.ui.binding.SeekBarBinding;

import com.hippo.tools.box.R;

import alert.SnackbarUtil;

import android.transition.Fade;
import android.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;

public class PicturePixelActivity extends AppCompatActivity {
    private ShareHelper shareHelper;
    private SeekBarBinding binding;
    private int fillColor = 0xff000000;
    /**
     * Tags the picker launch so onActivityResult reacts only to the result of its own request.
     */
    public final int requestCode = 0x65;
    private File sourceFile;
    private Intent pickIntent = new Intent("android.intent.action.GET_CONTENT");
    /**
     * Downsampled preview of the picked image; it stays null until a pick succeeds, and
     * onSaveClicked uses that to refuse saving.
     */
    private Bitmap bitmap = null;
    private String saveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
    private boolean hasResult = false;

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @SuppressLint("HandlerLeak")
    private Handler resultHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                byte[] data = (byte[]) msg.obj;
                if (data == null) {
                    DialogUtils.dialog.dismiss();
                    SnackbarUtil.create(PicturePixelActivity.this).setTitle(R.string.alert_error_title).setText(R.string.save_failed).setBackgroundColor(getResources().getColor(R.color.alert_error)).show();
                } else {
                    hasResult = true;
                    // Decoding the returned bytes shows the processed result instead of the
                    // original preview without reading the file back.
                    binding.imageView.setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
                    SnackbarUtil.create(PicturePixelActivity.this).setTitle(R.string.alert_success_title).setText(getString(R.string.saved_to) + getOutputFile().getAbsolutePath()).setBackgroundColor(getResources().getColor(R.color.alert_success)).show();
                    DialogUtils.dialog.dismiss();
                    if (shareHelper == null) {
                        shareHelper = new ShareHelper(PicturePixelActivity.this);
                    }
                    // The path is rebuilt by getOutputFile from sourceFile, the same input that
                    // chose the file the thread wrote.
                    shareHelper.share(getOutputFile().getAbsolutePath(),"image/*");
                }
            }
        }
    };

    private void onPickClicked(View view) {
        // The picker is launched only from onGranted; a denial shows a toast and changes nothing
        // else.
        PermissionHelper.helper.request(this, new PermissionHelper.Companion.Callback() {
            public void onDenied() {
                Toast.makeText(PicturePixelActivity.this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
            }

            public void onGranted() {
                startActivityForResult(pickIntent, requestCode);
            }
        });
    }

    private void onSaveClicked(View view) {
        if (bitmap == null) {
            SnackbarUtil.create(this).setTitle(R.string.alert_error_title).setText(R.string.no_image_selected).setBackgroundColor(getResources().getColor(R.color.alert_error)).show();
        } else {
            DialogUtils.showLoading(this);
            File file = getOutputFile();
            // The thread gets sourceFile, not the preview bitmap, so the full-resolution image is
            // pixelated; seek bar progress becomes the level for ImageRenderer.pixelate.
            saveThread = new PixelSaveThread(resultHandler, sourceFile, file, binding.seekBar.getProgress());
            saveThread.start();
        }
    }

    protected void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        // Cancelled picks and other request codes fall through with no change.
        if (request == requestCode && result == RESULT_OK) {
            List<String> images = new ArrayList<String>();
            if (data != null) {
                // Multi-select results arrive as ClipData and a single pick as getData; every path
                // is collected but only the first is used below.
                if (data.getClipData() != null) {
                    ClipData clipData = data.getClipData();
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        images.add(BitmapLoader.getPath(getApplicationContext(),item.getUri()));
                    }
                } else {
                    images.add(BitmapLoader.getPath(getApplicationContext(),data.getData()));
                }
                TransitionManager.beginDelayedTransition(binding.contentLayout, new Fade());
                binding.imageView.setVisibility(View.VISIBLE);
                sourceFile = new File(images.get(0));
                // The 1024 by 1024 bound keeps preview memory small; saving decodes the file again
                // at full size.
                bitmap = BitmapLoader.decodeSampledBitmap(images.get(0),1024,1024);
                binding.imageView.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((binding = SeekBarBinding.inflate(getLayoutInflater())).getRoot());
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.status_bar).navigationBarColor(R.color.navigation_bar).autoDarkModeEnable(true).init();


        binding.toolbar.setTitle(getString(R.string.picture_pixel));

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> {
            onBackClicked(view);
        });

        pickIntent.setType("image/*");
        pickIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        binding.primaryButton.setOnClickListener(view ->{

            onPickClicked(view);

        } );

        binding.secondaryButton.setOnClickListener(view -> {
            onSaveClicked(view);
        });


    }

    private PixelSaveThread saveThread;

    private File getOutputFile() {
        // The folder is created on demand; if it is missing and mkdirs fails, null is returned
        // instead of a file.
        File outputDirectory = new File(saveDir + File.separator + getString(R.string.app_name) + File.separator + "图片像素化");
        if (!outputDirectory.exists() && !outputDirectory.mkdirs()) {
            return null;
        }
        // Only the last extension is replaced with .png: "photo.jpg" becomes "photo.png",
        // "a.tar.gz" becomes "a.tar.png", and "img" becomes "img.png".
        String fileName = sourceFile.getName().replaceAll("\\.[^.]*$", "") + ".png";
        File file = new File(outputDirectory, fileName);
        return file;
    }

    /**
     * Holds its own copies of its inputs; the constructor sets mode to 1, which selects the
     * pixelate branch, and leaves text and color at their defaults.
     */
    private class PixelSaveThread extends Thread {
        private Handler handler;
        private int level;
        private File outputFile;
        private File sourceFile;
        private String text;
        private int color;
        private int mode = 0;

        public PixelSaveThread(Handler handler, File sourceFile, File outputFile, int level) {
            super();
            this.handler = handler;
            this.sourceFile = sourceFile;
            this.outputFile = outputFile;
            this.level = level;
            mode = 1;
        }

        /**
         * Decodes the whole source, transforms it and encodes it as PNG in memory; the same bytes
         * go to the output file and back to the caller so the handler can display them. An
         * exception inside the try returns null, and finally closes both streams either way.
         */
        private byte[] renderToPng(File sourceImage, File outputImage, String text, int level) {
            Bitmap bitmap = BitmapFactory.decodeFile(sourceImage.getAbsolutePath());
            if (mode == 0) {
                bitmap = ImageRenderer.drawText(bitmap, this.color, text, level);
            } else {
                bitmap = ImageRenderer.pixelate(bitmap, level);
            }
            byte[] data = null;
            FileOutputStream out = null;
            ByteArrayOutputStream byteArrayOutputStream = null;
            try {
                out = new FileOutputStream(outputImage);
                byteArrayOutputStream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value of 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                data = byteArrayOutputStream.toByteArray();
                out.write(data, 0, data.length);
                out.flush();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (byteArrayOutputStream != null) {
                    try {
                        byteArrayOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return data;
        }

        /**
         * Posts the bytes, or null, as a what == 1 message, which is what resultHandler checks
         * for.
         */
        public void run() {
            byte[] data = renderToPng(sourceFile, outputFile, text, level);
            handler.sendMessage(handler.obtainMessage(1, data));
        }
    }
}
