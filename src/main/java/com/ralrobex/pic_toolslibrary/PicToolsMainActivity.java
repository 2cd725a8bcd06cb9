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
   private LinearLayoutsBinding binding;

   private final LinearLayoutsBinding getBinding() {
      return this.binding;
   }

   private final void bindClickListeners() {
      PicToolsMainActivity self = this;
      this.getBinding().imageView.setOnClickListener((view) -> {
         PicToolsMainActivity.openSettings(self, view);
      });
      this.getBinding().frameLayout.setOnClickListener((view) -> {
         PicToolsMainActivity.openScanner(self, view);
      });
      this.getBinding().firstLayout.setOnClickListener((view) -> {
         PicToolsMainActivity.openDisplaySettings(self, view);
      });
      this.getBinding().secondLayout.setOnClickListener((view) -> {
         PicToolsMainActivity.openWaterMark(self, view);
      });
      this.getBinding().thirdLayout.setOnClickListener((view) -> {
         PicToolsMainActivity.openColorPicker(self, view);
      });
      this.getBinding().fourthLayout.setOnClickListener((view) -> {
         PicToolsMainActivity.openCompress(self, view);
      });
   }

   private static final void openSettings(PicToolsMainActivity this$0, View it) {
      Intent intent = new Intent(this$0, PicToolsSettingActivity.class);
      this$0.startActivity(intent);
   }

   private static final void openScanner(PicToolsMainActivity this$0, View it) {
      IntentIntegrator intentIntegrator = new IntentIntegrator(this$0);
      intentIntegrator.setDesiredBarcodeFormats("QR_CODE");
      intentIntegrator.setPrompt(this$0.getString(R.string.scan_prompt));
      intentIntegrator.setCameraId(0);
      intentIntegrator.setBeepEnabled(false);
      intentIntegrator.setBarcodeImageEnabled(true);
      intentIntegrator.setOrientationLocked(true);
      intentIntegrator.setCaptureActivity(CaptureScanActivity.class);
      intentIntegrator.initiateScan();
   }

   private static final void openDisplaySettings(PicToolsMainActivity this$0, View it) {
      this$0.startActivity(new Intent("android.settings.DISPLAY_SETTINGS"));
   }

   private static final void openWaterMark(PicToolsMainActivity this$0, View it) {
      Intent intent = new Intent(this$0, WaterMarkActivity.class);
      this$0.startActivity(intent);
   }

   private static final void openColorPicker(PicToolsMainActivity this$0, View it) {
      Intent intent = new Intent(this$0, PICColorActivity.class);
      this$0.startActivity(intent);
   }

   private static final void openCompress(PicToolsMainActivity this$0, View it) {
      Intent intent = new Intent(this$0, PCCompressActivity.class);
      this$0.startActivity(intent);
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
      if (result != null) {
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
      BooleanPreferenceProperty.instance.init(this);
      LinearLayoutsBinding inflated = LinearLayoutsBinding.inflate(this.getLayoutInflater());
      this.binding = inflated;
      this.setContentView(inflated != null ? inflated.getRoot() : null);
      this.bindClickListeners();
   }
}
