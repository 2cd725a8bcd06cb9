/*
 * Lets the user load an image, then either drag a selector over it to read the pixel under it or
 * pan and zoom the image, depending on whether the info panel is shown. The image is decoded from
 * the picker result, centred and scaled by fitImageToScreen into imageMatrix, and every later
 * gesture edits that same matrix. Picking maps the selector's screen position back through
 * imageMatrix to bitmap coordinates, then updateInfoPanel reads the pixel, fills the text views
 * and moves the card beside the selector. The suo toggle decides which of the two touch handlers
 * receives events.
 */
package com.ralrobex.pic_toolslibrary;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.ralrobex.pic_toolslibrary.utils.SelectView;

import java.lang.reflect.Field;
import java.util.ArrayList;

import com.hippo.tools.box.R;

import app.ui.DialogUtils;
import app.ui.BitmapLoader;
import app.ui.PermissionHelper;
import util.LoadCallback;

import alert.SnackbarUtil;
import com.gyf.immersionbar.ImmersionBar;

public class PICColorActivity extends AppCompatActivity {
    Button toggleButton;
    ImageView imageView;
    private PointF startPoint;
    /**
     * imageMatrix is what the ImageView shows, savedMatrix is its snapshot at the start of a drag
     * or pinch, and initialMatrix is the base that fitImageToScreen starts from.
     */
    private Matrix imageMatrix, savedMatrix, initialMatrix;
    private PointF lastPoint;
    private PointF imagePoint;
    private float screenWidth;
    private float screenHeight;
    private float statusBarHeight = 0;
    private Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
    /**
     * When true, touches move the colour selector; when false, they pan and zoom the image.
     */
    private boolean panelShown = true;
    Bitmap bitmap;
    SelectView selectView;
    CardView cardView;
    LinearLayout bottomBar;
    /**
     * 0 means no gesture, 1 a one-finger drag and 2 a two-finger pinch.
     */
    private int touchMode = 0;
    TextView xView,yView,alphaView,redView, greenView,blueView,hexView;
    public final int requestCode = 101;
    private float startDistance;
    private float currentDistance;
    private PointF midPoint;
    /**
     * Shared by fitImageToScreen, which stores its fit factor here, and by pinching, which stores
     * the zoom ratio of the current move event.
     */
    private float scale;
    LoadCallback loader;

   /**
    * Components of the last pixel read inside the bitmap; they keep their old values while the
    * selector is outside the image.
    */
   int alpha,red,green,blue;



    /**
     * Builds an eight-digit hex string by prepending blue, green, red, then alpha, each as two
     * lowercase digits.
     */
    private String argbToHex(int alpha, int red, int green, int blue) {
        String hexString = "";
        for (int i = 0; i < 4; i++) {
            int byteValue = 0;
            switch (i) {
                case 3:
                    byteValue = alpha;
                    break;
                case 2:
                    byteValue = red;
                    break;
                case 1:
                    byteValue = green;
                    break;
                case 0:
                    byteValue = blue;
            }
            hexString = Integer.toHexString(byteValue) + hexString;
            // The string built so far is always of even length, so an odd length means the part
            // just added had one digit. For example, with green 8 after blue 16, "8" + "10"
            // becomes "0810". So (255,0,8,16) gives "ff000810".
            if (hexString.length() % 2 != 0) {
                hexString = "0" + hexString;
            }
        }
        return hexString;//返回A+R+G+B
    }


    /**
     * r, g, b的取值范围都是0-255
     * */
    private void applyContrastColors(int r, int g, int b) {

        // Luma weighting of the colour. Yellow (255,255,0) gives about 225.9, above 191, so it
        // gets black text; pure red gives about 76.2, so it gets white text.
        double Y = (0.299 * r + 0.587 * g + 0.114 * b);
        // The card takes the picked colour, and both the text and the selector switch to black or
        // white so they stay readable on it.
        if (Y > 191.0) {
            redView.setTextColor(Color.parseColor("#000000"));
            xView.setTextColor(Color.parseColor("#000000"));
            yView.setTextColor(Color.parseColor("#000000"));
            alphaView.setTextColor(Color.parseColor("#000000"));
            hexView.setTextColor(Color.parseColor("#000000"));
            greenView.setTextColor(Color.parseColor("#000000"));
            blueView.setTextColor(Color.parseColor("#000000"));
            cardView.setCardBackgroundColor(Color.rgb(r, g, b));
            selectView.setColorRgb(0,0,0);

        } else {
            redView.setTextColor(Color.parseColor("#FFFFFF"));
            xView.setTextColor(Color.parseColor("#FFFFFF"));
            yView.setTextColor(Color.parseColor("#FFFFFF"));
            alphaView.setTextColor(Color.parseColor("#FFFFFF"));
            hexView.setTextColor(Color.parseColor("#FFFFFF"));
            greenView.setTextColor(Color.parseColor("#FFFFFF"));
            blueView.setTextColor(Color.parseColor("#FFFFFF"));
            cardView.setCardBackgroundColor(Color.rgb(r, g, b));
            selectView.setColorRgb(255,255,255);
        }

    }

    /**
     * Looks up the status bar height in pixels through the framework's internal dimension
     * resource. It returns 0 if any step of that lookup throws, and the layout maths then treats
     * the whole screen height as usable.
     */
    public float getStatusBarHeight(Activity activity) {
        float result = 0;
        try {
            // 尝试获取Android框架中的资源ID
            Class<?> clz = Class.forName("com.android.internal.R$dimen");
            Object obj = clz.newInstance();
            Field field = clz.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            result = activity.getResources().getDimensionPixelSize(x);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.pic_color_activity);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.d1).navigationBarColor(R.color.b1).autoDarkModeEnable(true).navigationBarDarkIcon(true).init();
        // Limits the picker to images and allows several to be chosen, although onActivityResult
        // decodes only the first.
        pickIntent.setType("image/*");
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

        initViews();
    }
    public void initViews(){
        // Display size in pixels, used for fitting the image and for deciding which side of the
        // selector the card goes on.
        screenWidth = this.getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();
        statusBarHeight = getStatusBarHeight(this);
        mainView = findViewById(R.id.mainview);
        imageView = findViewById(R.id.image_view);
        // 初始化SelectView
        selectView = findViewById(R.id.select_view);
        cardView = findViewById(R.id.card_view);
        bottomBar = findViewById(R.id.bottom_bar);
        xView = findViewById(R.id.x_view);
        yView = findViewById(R.id.y_view);
        alphaView = findViewById(R.id.alpha_view);
        hexView = findViewById(R.id.hex_view);
        greenView = findViewById(R.id.g_view);
        blueView = findViewById(R.id.b_view);
        redView = findViewById(R.id.r_view);
        toggleButton = findViewById(R.id.toggle_btn);
        startPoint = new PointF();
        midPoint = new PointF();
        imageMatrix = new Matrix();
        savedMatrix = new Matrix();
        initialMatrix = new Matrix();
        lastPoint = new PointF();
        imagePoint = new PointF();
        // The selector stays hidden until the first touch in picking mode makes it visible.
        selectView.setVisibility(View.GONE);
        imageView.setImageBitmap(null);
        hexView.setText(getString(R.string.pick_color_hint));
        // When the loader reports it is ready, the current bitmap is fitted to the screen again.
        loader = new LoadCallback() {
            @Override
            protected void onReady() {
                fitImageToScreen();
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            // 判断是否选择了多个图片
            ArrayList<String> mSelectPath = new ArrayList<>();
            if (data != null) {
                // With several images the URIs arrive in ClipData; with a single image they arrive
                // in getData.
                if (data.getClipData() != null) { // 选择了多个图片
                    for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                        ClipData.Item item = data.getClipData().getItemAt(i);
                        mSelectPath.add(BitmapLoader.getPath(getApplicationContext(), item.getUri()));
                    }
                } else { // 只选择了一张图片
                    mSelectPath.add(BitmapLoader.getPath(getApplicationContext(), data.getData()));
                }
            }
            // Only the first selected path is decoded, sampled down against a 1024 by 1024 bound.
            bitmap = BitmapLoader.decodeSampledBitmap(mSelectPath.get(0), 1024, 1024);
            imageView.setImageBitmap(bitmap);
            // Clearing initialMatrix makes the new image's fit start from identity and not from an
            // earlier image's state.
            initialMatrix.reset();
            fitImageToScreen();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Touches do nothing but show a hint until an image is loaded.
        if (bitmap == null){
            hexView.setText(getString(R.string.choose_image_first));
            return true;
        }
        if (panelShown){
            handlePickTouch(event);
        }else {
            handleImageTouch(event);
        }
        return true;
    }


    public void handleImageTouch(MotionEvent event){
        float  dx, dy;
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // A drag does not start while the loader reports it is busy, so touchMode stays 0
                // and move events leave the matrix unchanged.
                if (!loader.isBusy()) {
                    touchMode = 1;
                    // The matrix is snapshotted at gesture start, and each move event rebuilds
                    // from that snapshot using the total offset since the finger went down, so
                    // offsets do not add up across events.
                    savedMatrix.set(imageView.getImageMatrix());
                    startPoint.set(event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A pinch starts only with exactly two pointers more than 10 px apart; that also
                // keeps the later division by startDistance away from zero.
                if (event.getPointerCount() == 2 && pointerDistance(event) > 10f) {
                    touchMode = 2;
                    savedMatrix.set(imageView.getImageMatrix());
                    startDistance = pointerDistance(event);
                    midPoint.set((event.getX(1) + event.getX(0)) / 2,
                            (event.getY(1) + event.getY(0)) / 2);
                }
                break;
            // Lifting one finger of a pinch ends the gesture, and the remaining finger does not
            // switch to dragging.
            case MotionEvent.ACTION_POINTER_UP:
                touchMode = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == 1) {
                    imageMatrix.set(savedMatrix);
                    dx = event.getX() - startPoint.x;
                    dy = event.getY() - startPoint.y;
                    imageMatrix.postTranslate(dx, dy);
                } else if (touchMode == 2 && event.getPointerCount() == 2) {
                    currentDistance = pointerDistance(event);
                    if (currentDistance > 10f) {
                        // The zoom is the current finger distance over the starting distance; for
                        // example, fingers moving from 200 px to 300 px apart give 1.5.
                        scale = currentDistance / startDistance;
                        imageMatrix.set(savedMatrix);
                        float[] values = new float[9];
                        imageMatrix.getValues(values);
                        // The limit checks the scale saved at gesture start. Zoom is frozen only
                        // when it is already below MIN_SCALE and shrinking, or above MAX_SCALE and
                        // growing, so one pinch can still move past a limit.
                        if ((values[Matrix.MSCALE_X] < MIN_SCALE && scale < 1f) ||
                                (values[Matrix.MSCALE_X] > MAX_SCALE && scale > 1f)) {
                            scale = 1f;
                        }
                        // The pivot's y is shifted up by the status bar height, the same offset
                        // fitImageToScreen subtracts from the usable height.
                        imageMatrix.postScale(scale, scale, midPoint.x, midPoint.y-statusBarHeight);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                touchMode = 0;
                break;
        }
        // The matrix is applied after every event, including down and up events that did not
        // change it.
        imageView.setImageMatrix(imageMatrix);
    }
    final static float MAX_SCALE = 4;
    final static float MIN_SCALE = 0.25f;

    public void handlePickTouch(MotionEvent event){
        selectView.setVisibility(View.VISIBLE);
        float moveX, moveY;
        // Uses the raw action without masking, so pointer events of a second finger fall to the
        // default case and only update the panel.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stores the finger position so each move shifts the selector by the distance
                // since the previous event.
                lastPoint.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = event.getX() - lastPoint.x;
                moveY = event.getY() - lastPoint.y;
                selectView.moveBy(moveX, moveY);
                lastPoint.set(event.getX(), event.getY());
                break;
            default:
                break;
        }
        float[] values = new float[9];
        imageMatrix.getValues(values);
        // Inverts imageMatrix, using values[0] as the scale for both axes because every scale
        // applied in this code is uniform. With a translation of 40 and a scale of 0.5, a selector
        // at x 240 maps to bitmap x (240-40)/0.5 = 400.
        imagePoint.set((selectView.get_x() - values[2]) / values[0],
                (selectView.get_y() - values[5]) / values[0]);
        updateInfoPanel((int) selectView.get_x(),(int) selectView.get_y(),(int) imagePoint.x, (int) imagePoint.y);
    }

    /**
     * Fits the whole bitmap into the area below the status bar, keeping its aspect ratio, and
     * centres it.
     */
    public void fitImageToScreen() {
        if (bitmap == null) {
            Toast.makeText(this, "" + getString(R.string.image_error), Toast.LENGTH_SHORT).show();
            return;
        }
        float bitmapHeight = bitmap.getHeight();
        float bitmapWidth = bitmap.getWidth();
        // A bitmap relatively wider than the area is fitted to the width, otherwise to the height.
        // On a 1080x2340 screen with a 60 px status bar, a 1024x768 bitmap has a ratio of 1.33,
        // which is at least 1080/2280, so scale = 1080/1024 ≈ 1.05.
        if (bitmapWidth / bitmapHeight >= screenWidth / (screenHeight - statusBarHeight))
        {
            scale = screenWidth / bitmapWidth;
        } else {
            scale = (screenHeight - statusBarHeight) / bitmapHeight;
        }
        // Centres the unscaled bitmap first, then scales about the centre of the area so it stays
        // centred. In the example the translation is (28, 756) and the pivot is (540, 1140).
        imageMatrix.set(initialMatrix);
        imageMatrix.postTranslate((screenWidth - bitmapWidth) / 2f,
                (screenHeight - statusBarHeight - bitmapHeight) / 2f);
        imageMatrix.postScale(scale, scale, screenWidth / 2f, (screenHeight - statusBarHeight) / 2f);
        imageView.setImageMatrix(imageMatrix);
    }

    public void updateInfoPanel(int cx, int cy, int bx, int by) {
        // The card's default spot has its left edge 16dp right of the selector and its bottom edge
        // 16dp above it.
        int rb = cx + DialogUtils.dpToPx(this,16);
        int bb = cy - DialogUtils.dpToPx(this,16);
        // In the right half of the screen the card is moved left by its width plus 32dp, which
        // leaves it 16dp left of the selector.
        if (rb > screenWidth / 2f) {
            rb -= cardView.getWidth() + DialogUtils.dpToPx(this,32);
        }
        // In the top half of the usable area the card is moved down by its height plus 32dp, which
        // puts its top 16dp below the selector.
        if (bb < (screenHeight-statusBarHeight) / 2f) {
            bb += (cardView.getHeight() + DialogUtils.dpToPx(this,32));
        }
        // Positions the card directly through layout, using its current measured size.
        cardView.layout(rb, bb - cardView.getHeight(), rb + cardView.getWidth(), bb);
        // Coordinates outside the bitmap clear the readout and show the out-of-image message, and
        // they skip applyContrastColors, so the card keeps its last colour.
        if (bx < 0 || bx >= bitmap.getWidth() || by < 0 || by >= bitmap.getHeight()) {
            xView.setText("");
            yView.setText("");
            alphaView.setText("");
            hexView.setText(getString(R.string.out_of_image));
            greenView.setText("");
            blueView.setText("");
            redView.setText("");
        } else {
            int color = bitmap.getPixel(bx, by);
            alpha =Color.alpha(color);
            red =  Color.red(color);
             green =  Color.green(color);
             blue =  Color.blue(color);

            // Shows coordinates counted from 1, while the pixel read above used 0-based indices.
            xView.setText("x=" + (bx + 1));
            yView.setText("y=" + (by + 1));
            alphaView.setText("A=" + alpha);
            redView.setText("R=" + red);
            greenView.setText("G=" + green);
            blueView.setText("B=" + blue);
            hexView.setText("#" + argbToHex(alpha,red,green,blue).toUpperCase());
            applyContrastColors(red,green,blue);

        }
    }

    public float pointerDistance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Opens the image picker only after the permission request succeeds; the result comes back
     * through onActivityResult with the same requestCode.
     */
    public void choose(View view) {
        PermissionHelper.helper.request(this, new PermissionHelper.Companion.Callback() {
            @Override
            public void onGranted() {
                startActivityForResult(pickIntent, requestCode);
            }

            @Override
            public void onDenied() {
                Toast.makeText(PICColorActivity.this, "" + getString(R.string.image_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void copy(View view) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies whatever hexView currently shows, which is the hint or the out-of-image message
        // when no pixel has been read.
        ClipData clipData = ClipData.newPlainText("clipboard", hexView.getText().toString());
        // 将ClipData内容放到系统剪贴板里。
        clipboardManager.setPrimaryClip(clipData);
        SnackbarUtil.create(PICColorActivity.this).setTitle(getResources().getString(R.string.copy_title_text)).setText(getString(R.string.copy_success_text)).setBackgroundColor(getResources().getColor(R.color.banner_background)).show();
    }

    /**
     * Switching the panel off also switches touches to pan and zoom; switching it on makes both
     * the card and the selector visible again.
     */
    public void suo(View view){
        if (panelShown){
            panelShown = false;
            cardView.setVisibility(View.GONE);
            selectView.setVisibility(View.GONE);
            toggleButton.setText(getString(R.string.toggle_hidden_text));
        }else {
            panelShown = true;
            cardView.setVisibility(View.VISIBLE);
            selectView.setVisibility(View.VISIBLE);

            toggleButton.setText(getString(R.string.toggle_shown_text));
        }
    }
    View mainView;

}
