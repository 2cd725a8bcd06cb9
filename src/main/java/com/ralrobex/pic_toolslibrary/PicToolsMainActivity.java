/*
 * Acts as a menu screen: it inflates a view binding and connects six clickable areas to the
 * settings screen, a QR-only barcode scanner, the system display settings, and the watermark,
 * colour picker and compression screens. Only the scanner returns a result, which onActivityResult
 * parses and shows in a dialog when it is not empty.
 */
package com.ralrobex.pic_toolslibrary;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import com.hippo.tools.box.R;

import app.ui.BooleanPreferenceProperty;
import app.ui.DialogUtils;
import app.ui.binding.LinearLayoutsBinding;

public final class PicToolsMainActivity extends AppCompatActivity {
   /**
    * Set in onCreate before the listeners are bound; getBinding returns this field directly.
    */
   private LinearLayoutsBinding binding;

   private final LinearLayoutsBinding getBinding() {
      return this.binding;
   }

   private final void bindClickListeners() {
      this.getBinding().imageView.setOnClickListener((view) -> {
         PicToolsMainActivity.openSettings(this, view);
      });
      this.getBinding().frameLayout.setOnClickListener((view) -> {
         PicToolsMainActivity.openScanner(this, view);
      });
      this.getBinding().firstLayout.setOnClickListener((view) -> {
         PicToolsMainActivity.openDisplaySettings(this, view);
      });
      this.getBinding().secondLayout.setOnClickListener((view) -> {
         PicToolsMainActivity.openWaterMark(this, view);
      });
      this.getBinding().thirdLayout.setOnClickListener((view) -> {
         PicToolsMainActivity.openColorPicker(this, view);
      });
      this.getBinding().fourthLayout.setOnClickListener((view) -> {
         PicToolsMainActivity.openCompress(this, view);
      });
   }

   private static final void openSettings(PicToolsMainActivity activity, View it) {
      Intent intent = new Intent(activity, PicToolsSettingActivity.class);
      activity.startActivity(intent);
   }

   /**
    * Sets the scanner to QR codes only, camera id 0, no beep, locked orientation and a saved
    * barcode image, and shows it in CaptureScanActivity.
    */
   private static final void openScanner(PicToolsMainActivity activity, View it) {
      IntentIntegrator intentIntegrator = new IntentIntegrator(activity);
      intentIntegrator.setDesiredBarcodeFormats("QR_CODE");
      intentIntegrator.setPrompt(activity.getString(R.string.scan_prompt));
      intentIntegrator.setCameraId(0);
      intentIntegrator.setBeepEnabled(false);
      intentIntegrator.setBarcodeImageEnabled(true);
      intentIntegrator.setOrientationLocked(true);
      intentIntegrator.setCaptureActivity(CaptureScanActivity.class);
      intentIntegrator.initiateScan();
   }

   /**
    * Opens the system display settings through its action string instead of an activity in this
    * app.
    */
   private static final void openDisplaySettings(PicToolsMainActivity activity, View it) {
      activity.startActivity(new Intent("android.settings.DISPLAY_SETTINGS"));
   }

   private static final void openWaterMark(PicToolsMainActivity activity, View it) {
      Intent intent = new Intent(activity, WaterMarkActivity.class);
      activity.startActivity(intent);
   }

   private static final void openColorPicker(PicToolsMainActivity activity, View it) {
      Intent intent = new Intent(activity, PICColorActivity.class);
      activity.startActivity(intent);
   }

   private static final void openCompress(PicToolsMainActivity activity, View it) {
      Intent intent = new Intent(activity, PCCompressActivity.class);
      activity.startActivity(intent);
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Returns a result only for the scanner's request; for any other request it gives null and
      // nothing is shown.
      IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
      if (result != null) {
         // A cancelled scan leaves the contents empty or null, and no dialog appears.
         if (!TextUtils.isEmpty(result.getContents())) {
            String content = result.getContents();
            String title = this.getString(R.string.scan_result_title);
            DialogUtils.showDialog(this, title, content);
         }
      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The preference helper is initialised with this context before the layout is inflated and
      // the listeners are attached.
      BooleanPreferenceProperty.instance.init(this);
      this.binding = LinearLayoutsBinding.inflate(this.getLayoutInflater());
      this.setContentView(this.binding.getRoot());
      // Must follow the assignment of binding, because each listener is attached through
      // getBinding.
      this.bindClickListeners();
   }
}
