/*
 * Builds a PNG that shows one picture on a white background and another on a black one. The two
 * pick buttons fill whiteBitmap and blackBitmap through onActivityResult, using request codes 1
 * and 2. The make button reads k from the seek bar and runs hide on a worker thread, which mixes
 * the two grayscale images into one translucent gray image. resultHandler then shows the saved
 * image in both previews and shares the file.
 */
package com.ralrobex.pic_toolslibrary;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

import java.io.File;

import alert.SnackbarUtil;
import app.ui.BitmapLoader;
import app.ui.DialogUtils;
import app.ui.PermissionHelper;
import app.ui.binding.MainScreenBinding;
import com.hippo.tools.box.R;
import util.ImageRenderer;
import util.ShareHelper;

/**
 * 隐藏图制作：白底显示第一张、黑底显示第二张的 PNG
 */
public class PictureHideActivity extends AppCompatActivity {
    private ShareHelper shareHelper;
    private MainScreenBinding binding;
    private File outputFile;
    private Bitmap whiteBitmap = null;
    private Bitmap blackBitmap = null;
    private String saveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();

    /**
     * Made on the main thread at construction; null data from ImageRenderer.save means the save
     * failed.
     */
    @SuppressLint("HandlerLeak")
    private Handler resultHandler = new Handler() {
        public void handleMessage(Message msg) {
            byte[] data = (byte[]) msg.obj;
            DialogUtils.dialog.dismiss();
            if (data == null) {
                SnackbarUtil.create(PictureHideActivity.this).setTitle(R.string.alert_error_title).setText(R.string.save_failed).setBackgroundColor(getResources().getColor(R.color.alert_error)).show();
            } else {
                binding.firstImageView.setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
                binding.secondImageView.setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
                SnackbarUtil.create(PictureHideActivity.this).setTitle(R.string.alert_success_title).setText(getString(R.string.saved_to) + outputFile.getAbsolutePath()).setBackgroundColor(getResources().getColor(R.color.alert_success)).show();
                if (shareHelper == null) {
                    shareHelper = new ShareHelper(PictureHideActivity.this);
                }
                shareHelper.share(outputFile.getAbsolutePath(), "image/*");
            }
        }
    };

    private void pick(int request) {
        PermissionHelper.helper.request(this, new PermissionHelper.Companion.Callback() {
            public void onDenied() {
                Toast.makeText(PictureHideActivity.this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
            }

            public void onGranted() {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), request);
            }
        });
    }

    /**
     * 灰度 g1 压到 [k,1]、g2 压到 [0,k]；alpha = 1 - w + b，灰度 = b / alpha，
     * 于是白底上 alpha*g + (1-alpha) = w，黑底上 alpha*g = b
     */
    private static Bitmap hide(Bitmap white, Bitmap black, float k) {
        int w = white.getWidth(), h = white.getHeight();
        int[] first = new int[w * h], second = new int[w * h];
        white.getPixels(first, 0, w, 0, 0, w, h);
        // The output takes the white picture's size; the black picture is scaled with filtering to
        // match, so both pixel arrays line up index by index.
        Bitmap.createScaledBitmap(black, w, h, true).getPixels(second, 0, w, 0, 0, w, h);
        for (int i = 0; i < first.length; i++) {
            // With k = 0.5, a white first pixel over a black second pixel gives onWhite 1, onBlack
            // 0 and alpha 0, so it is fully transparent. A black first pixel over a white second
            // one gives onWhite 0.5, onBlack 0.5, alpha 1 and gray round(127.5) = 128.
            float onWhite = k + (1 - k) * gray(first[i]), onBlack = k * gray(second[i]);
            // Because onWhite is at least k and onBlack at most k, alpha stays within 0 to 1.
            // Since alpha minus onBlack equals 1 minus onWhite, onBlack never exceeds alpha, so g
            // stays within 0 to 255.
            float alpha = 1 - onWhite + onBlack;
            // The alpha > 0 test avoids dividing by zero for fully transparent pixels, whose color
            // never shows.
            int g = alpha > 0 ? Math.round(255 * onBlack / alpha) : 0;
            // Each result overwrites first[i], which is not read again for later indices.
            first[i] = Color.argb(Math.round(255 * alpha), g, g, g);
        }
        return Bitmap.createBitmap(first, w, h, Bitmap.Config.ARGB_8888);
    }

    private static float gray(int c) {
        // The luma weights sum to 1, so the result runs from 0 for black to 1 for white; pure red
        // gives 0.299. The pixel's own alpha is ignored.
        return (Color.red(c) * 0.299f + Color.green(c) * 0.587f + Color.blue(c) * 0.114f) / 255;
    }

    private void onMakeClicked() {
        if (whiteBitmap == null || blackBitmap == null) {
            SnackbarUtil.create(this).setTitle(R.string.alert_error_title).setText(R.string.no_image_selected).setBackgroundColor(getResources().getColor(R.color.alert_error)).show();
            return;
        }
        DialogUtils.showLoading(this);
        File dir = new File(saveDir + File.separator + getString(R.string.app_name) + File.separator + "隐藏图制作");
        dir.mkdirs();
        // A millisecond timestamp name, so each run writes a new file.
        outputFile = new File(dir, System.currentTimeMillis() + ".png");
        // Progress divided by 100, so 40 gives k = 0.4, the brightness boundary between the two
        // pictures' ranges.
        float k = binding.seekBar.getProgress() / 100f;
        new Thread(() -> {
            byte[] data = ImageRenderer.save(hide(whiteBitmap, blackBitmap, k), outputFile, Bitmap.CompressFormat.PNG, 100);
            resultHandler.sendMessage(resultHandler.obtainMessage(1, data));
        }).start();
    }

    protected void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        if (result == RESULT_OK && data != null) {
            Bitmap bitmap = BitmapLoader.decodeSampledBitmap(BitmapLoader.getPath(getApplicationContext(), data.getData()), 1024, 1024);
            // Code 1 fills the white-background picture; any other code with a good result fills
            // the black-background one.
            if (request == 1) {
                binding.firstImageView.setImageBitmap(whiteBitmap = bitmap);
            } else {
                binding.secondImageView.setImageBitmap(blackBitmap = bitmap);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((binding = MainScreenBinding.inflate(getLayoutInflater())).getRoot());
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.status_bar).navigationBarColor(R.color.navigation_bar).autoDarkModeEnable(true).init();
        binding.toolbar.setTitle("隐藏图制作");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // The card colors match the background each picture is meant to be seen on.
        binding.firstCard.setCardBackgroundColor(Color.WHITE);
        binding.secondCard.setCardBackgroundColor(Color.BLACK);
        binding.firstTextView.setText("白底显示");
        binding.secondTextView.setText("黑底显示");
        binding.secondTextView.setTextColor(Color.WHITE);
        binding.primaryButton.setOnClickListener(view -> pick(1));
        binding.secondaryButton.setOnClickListener(view -> pick(2));
        binding.floatingButton.setOnClickListener(view -> onMakeClicked());
    }
}
