/*
 * Lets the user pick an image, type text and choose a text color, then draws that text over the
 * full-size source image at the seek bar's level and saves it as a PNG. onActivityResult sets
 * sourceFile and the preview bitmap; onSaveClicked needs non-empty text and a picked image before
 * it shows a loading dialog and starts TextSaveThread. The thread posts the PNG bytes or null to
 * resultHandler on the main thread, which updates the preview, reports the saved path and shares
 * the file. textColor is shared state: the color dialog writes it and the save step reads it.
 */
package com.ralrobex.pic_toolslibrary;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import databinding.TextBinding;

import com.hippo.tools.box.R;

import colorpicker.ColorPickerView;

import app.ui.ColorPickerBuilder;

import alert.SnackbarUtil;

import android.transition.Fade;
import android.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;

public class PictureTextActivity extends AppCompatActivity {
    private ShareHelper shareHelper;
    private TextBinding binding;
    /**
     * ARGB text color, starting as opaque black; changed only by onColorConfirmed and read as the
     * picker's initial color and when a save starts.
     */
    private int textColor = 0xff000000;
    /**
     * Request code for the picker launch; onActivityResult ignores results carrying any other
     * code.
     */
    public final int requestCode = 0x65;
    private File sourceFile;
    private Intent pickIntent = new Intent("android.intent.action.GET_CONTENT");
    /**
     * Downsampled preview; while null, no image has been picked and saving is refused.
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
                    SnackbarUtil.create(PictureTextActivity.this).setTitle(R.string.alert_error_title).setText(R.string.save_failed).setBackgroundColor(getResources().getColor(R.color.alert_error)).show();
                } else {
                    hasResult = true;
                    // The rendered output is decoded from the returned bytes, not read back from
                    // disk.
                    binding.imageView.setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
                    SnackbarUtil.create(PictureTextActivity.this).setTitle(R.string.alert_success_title).setText(getString(R.string.saved_to) + getOutputFile().getAbsolutePath()).setBackgroundColor(getResources().getColor(R.color.alert_success)).show();
                    DialogUtils.dialog.dismiss();

                    if (shareHelper == null) {
                        shareHelper = new ShareHelper(PictureTextActivity.this);
                    }
                    // getOutputFile rebuilds the path from sourceFile, the same input that chose
                    // the file the thread wrote.
                    shareHelper.share(getOutputFile().getAbsolutePath(),"image/*");

                }
            }
        }
    };

    private void onPickClicked(View view) {
        // The picker opens only from onGranted; a denial just shows a toast.
        PermissionHelper.helper.request(this, new PermissionHelper.Companion.Callback() {
            public void onDenied() {
                Toast.makeText(PictureTextActivity.this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
            }

            public void onGranted() {
                startActivityForResult(pickIntent, requestCode);
            }
        });
    }


    private void onSaveClicked(View view) {
        // Text is checked before the image, so with empty text the input error shows even when no
        // image was picked.
        if (TextUtils.isEmpty(binding.inputText.getText())) {
            binding.inputLayout.setError(getString(R.string.text_empty));
            binding.inputLayout.setErrorEnabled(true);
        } else {
            if (bitmap == null) {
                // Reached only when text is present but no image has been picked.
                SnackbarUtil.create(this).setTitle(R.string.alert_error_title).setText(R.string.no_image_selected).setBackgroundColor(getResources().getColor(R.color.alert_error)).show();
            } else {
                DialogUtils.showLoading(this);
                File file = getOutputFile();
                // Text and color are copied into the thread at start, so edits made after tapping
                // save do not affect that render; seek bar progress becomes the level passed to
                // ImageRenderer.drawText.
                saveThread = new TextSaveThread(resultHandler, sourceFile, file, textColor, binding.inputText.getText().toString(), binding.seekBar.getProgress());
                saveThread.start();
            }
        }
    }

    /**
     * Live color changes in the dialog leave textColor as it is; only confirming changes it.
     */
    private static void onPreviewColor(int i) {
    }

    /**
     * The confirmed color becomes the text color for later saves and is mirrored on colorCard as a
     * swatch.
     */
    private void onColorConfirmed(DialogInterface dialogInterface, int i, Integer[] arr) {
        textColor = i;
        binding.colorCard.setCardBackgroundColor(i);
    }

    private static void onColorCancelled(DialogInterface dialogInterface, int i) {
    }

    private void onColorPickClicked(View v) {
        // Opens at the current textColor with the flower renderer at density 12, hex entry shown
        // and the alpha slider hidden, so the alpha can't be set from a slider.
        ColorPickerBuilder builder =
                ColorPickerBuilder.create(v.getContext())
                        .setTitle(getString(R.string.choose_color))
                        .setInitialColor(textColor)
                        .setRenderer(ColorPickerView.RendererType.FLOWER)
                        .setDensity(12)
                        .setColorChangeListener(i -> onPreviewColor(i))
                        .setPositiveButton(getString(R.string.confirm), (DialogInterface dialogInterface, int i, Integer[] arr) -> onColorConfirmed(dialogInterface, i, arr))
                        .setNegativeButton(getString(R.string.cancel), (DialogInterface dialogInterface, int i) -> onColorCancelled(dialogInterface, i))
                        .setShowHexEdit(true)
                        .setShowAlphaSlider(false)
                        .setEditTextColor(getResources().getColor(R.color.color_edit_text));
        builder.build().show();
    }

    protected void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        // A cancelled picker or another request code leaves all state unchanged.
        if (request == requestCode && result == RESULT_OK) {
            List<String> images = new ArrayList<String>();
            if (data != null) {
                // Multiple selections arrive as ClipData and a single one as getData; only the
                // first path is kept for sourceFile and the preview.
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
                // The 1024 by 1024 bound applies to the preview only; TextSaveThread decodes the
                // full file when saving.
                bitmap = BitmapLoader.decodeSampledBitmap(images.get(0),1024,1024);
                binding.imageView.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is assigned before any listener is registered, since every listener below
        // dereferences it.
        setContentView((binding = TextBinding.inflate(getLayoutInflater())).getRoot());
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.status_bar).navigationBarColor(R.color.navigation_bar).autoDarkModeEnable(true).init();
        binding.toolbar.setTitle("图片文字化");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> {
            onBackClicked(view);
        });

        // The picker is limited to image MIME types and allows multiple selection.
        pickIntent.setType("image/*");
        pickIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        binding.primaryButton.setOnClickListener(view -> {
            onPickClicked(view);
        });

        binding.secondaryButton.setOnClickListener(view -> {
            onSaveClicked(view);
        });

        binding.colorButton.setOnClickListener(view -> {
            onColorPickClicked(view);
        });
        // beforeTextChanged hides the empty-text error as soon as the user starts editing, so it
        // does not linger after being shown by onSaveClicked.
        binding.inputText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                binding.inputLayout.setErrorEnabled(false);
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    private TextSaveThread saveThread;

    private File getOutputFile() {
        // The folder is created on demand; if it is missing and mkdirs fails, null is returned.
        File outputDirectory = new File(saveDir + File.separator + getString(R.string.app_name) + File.separator + "图片文字化");
        if (!outputDirectory.exists() && !outputDirectory.mkdirs()) {
            return null;
        }
        // Only the last extension is swapped for .png: "IMG_01.jpeg" becomes "IMG_01.png", a name
        // with no dot keeps its full name plus ".png", and "x.png" keeps its name.
        String fileName = sourceFile.getName().replaceAll("\\.[^.]*$", "") + ".png";
        File file = new File(outputDirectory, fileName);
        return file;
    }

    /**
     * The constructor sets mode to 0, which selects the drawText branch of renderToPng, and stores
     * the chosen text and color in its own fields.
     */
    private class TextSaveThread extends Thread {
        private Handler handler;
        private int level;
        private File outputFile;
        private File sourceFile;
        private String text;
        private int color;
        private int mode = 0;

        public TextSaveThread(Handler handler, File sourceFile, File outputFile, int color, String text, int level) {
            super();
            this.handler = handler;
            this.sourceFile = sourceFile;
            this.outputFile = outputFile;
            this.text = text;
            this.level = level;
            mode = 0;
            this.color = color;
        }

        /**
         * Decodes the full source file, draws the text with this thread's color at the given
         * level, then encodes the PNG in memory and writes those bytes to the output file. The
         * same bytes are returned for display; an exception inside the try returns null instead,
         * and finally closes both streams either way.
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
                // PNG is lossless, so the quality value of 100 does not change the bytes produced.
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
         * Sends the result as a what == 1 message so resultHandler on the main thread can dismiss
         * the loading dialog and report success or failure.
         */
        public void run() {
            byte[] data = renderToPng(sourceFile, outputFile, text, level);
            handler.sendMessage(handler.obtainMessage(1, data));
        }
    }
}
