/*
 * Lets the user pick a solid color and saves a screen-sized PNG filled with it. showColor rebuilds
 * the bitmap and preview whenever the color changes, starting with opaque black in onCreate, and
 * the picker dialog feeds its chosen color back into showColor. Saving asks for a permission, then
 * writes the bitmap on a worker thread. The encoded bytes go to resultHandler on the main thread,
 * which shows the result, reports the path and passes the file to ShareHelper.
 */
package com.ralrobex.pic_toolslibrary;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

import java.io.File;

import alert.SnackbarUtil;
import app.ui.ColorPickerBuilder;
import app.ui.DialogUtils;
import app.ui.PermissionHelper;
import app.ui.binding.ToolbarScreenBinding;
import colorpicker.ColorPickerView;
import com.hippo.tools.box.R;
import util.ImageRenderer;
import util.ShareHelper;

/**
 * 纯色图制作：选一种颜色，生成屏幕大小的纯色 PNG
 */
public class ColorPictureActivity extends AppCompatActivity {
    private ShareHelper shareHelper;
    private ToolbarScreenBinding binding;
    /**
     * Opaque black (alpha ff) until the picker returns another color; it is also the color the
     * picker opens with.
     */
    private int color = 0xff000000;
    private Bitmap bitmap;
    private File outputFile;
    /**
     * Resolved once when the activity is constructed, as the absolute path of the shared public
     * Documents directory.
     */
    private String saveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();

    /**
     * Built with no Looper argument during activity construction, which happens on the main
     * thread, so handleMessage runs there and may touch views. msg.obj is the byte array from
     * ImageRenderer.save, and null is treated as a failed save.
     */
    @SuppressLint("HandlerLeak")
    private Handler resultHandler = new Handler() {
        public void handleMessage(Message msg) {
            byte[] data = (byte[]) msg.obj;
            DialogUtils.dialog.dismiss();
            if (data == null) {
                SnackbarUtil.create(ColorPictureActivity.this).setTitle(R.string.alert_error_title).setText(R.string.save_failed).setBackgroundColor(getResources().getColor(R.color.alert_error)).show();
            } else {
                binding.imageView.setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
                SnackbarUtil.create(ColorPictureActivity.this).setTitle(R.string.alert_success_title).setText(getString(R.string.saved_to) + outputFile.getAbsolutePath()).setBackgroundColor(getResources().getColor(R.color.alert_success)).show();
                if (shareHelper == null) {
                    shareHelper = new ShareHelper(ColorPictureActivity.this);
                }
                shareHelper.share(outputFile.getAbsolutePath(), "image/*");
            }
        }
    };

    private void showColor(int color) {
        this.color = color;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // A new screen-sized ARGB_8888 bitmap on each color change, at 4 bytes a pixel: a
        // 1080x2340 display needs 1080*2340*4 = 10,108,800 bytes.
        bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        binding.imageView.setImageBitmap(bitmap);
    }

    private void onColorPickClicked() {
        ColorPickerBuilder.create(this)
                .setTitle(getString(R.string.choose_color))
                .setInitialColor(color)
                .setRenderer(ColorPickerView.RendererType.FLOWER)
                .setDensity(12)
                .setPositiveButton(getString(R.string.confirm), (dialogInterface, i, arr) -> showColor(i))
                .setNegativeButton(getString(R.string.cancel), null)
                .setShowHexEdit(true)
                .setShowAlphaSlider(false)
                .setEditTextColor(getResources().getColor(R.color.color_edit_text))
                .build().show();
    }

    private void save() {
        DialogUtils.showLoading(this);
        File dir = new File(saveDir + File.separator + getString(R.string.app_name) + File.separator + "纯色图制作");
        dir.mkdirs();
        // %08X prints the color's 32 bits as eight hex digits even when the int is negative, so
        // opaque black gives FF000000.png, and saving the same color again reuses that name.
        outputFile = new File(dir, String.format("%08X.png", color));
        // Encoding runs off the main thread; the result goes back through resultHandler with what
        // = 1, which the handler does not read.
        new Thread(() -> {
            byte[] data = ImageRenderer.save(bitmap, outputFile, Bitmap.CompressFormat.PNG, 100);
            resultHandler.sendMessage(resultHandler.obtainMessage(1, data));
        }).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((binding = ToolbarScreenBinding.inflate(getLayoutInflater())).getRoot());
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.status_bar).navigationBarColor(R.color.navigation_bar).autoDarkModeEnable(true).init();
        binding.toolbar.setTitle("纯色图制作");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // Fills bitmap before any click, so save always has a bitmap to write.
        showColor(color);
        binding.primaryButton.setOnClickListener(view -> onColorPickClicked());
        // save runs only when the permission callback reports onGranted; a denial shows a short
        // toast instead.
        binding.secondaryButton.setOnClickListener(view -> PermissionHelper.helper.request(this, new PermissionHelper.Companion.Callback() {
            public void onDenied() {
                Toast.makeText(ColorPictureActivity.this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
            }

            public void onGranted() {
                save();
            }
        }));
    }
}
