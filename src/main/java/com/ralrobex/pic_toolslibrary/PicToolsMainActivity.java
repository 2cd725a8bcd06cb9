package com.ralrobex.pic_toolslibrary;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import res.StringIds;

import app.ui.BooleanPreferenceProperty;
import app.ui.DialogUtils;
import app.ui.binding.LinearLayoutsBinding;

public final class PicToolsMainActivity extends AppCompatActivity {
   private LinearLayoutsBinding binding;

   private final LinearLayoutsBinding getBinding() {
      LinearLayoutsBinding current = this.binding;
      return current;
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
      h6.a_2 intentIntegrator = new h6.a_2(this$0);
      intentIntegrator.n("QR_CODE");
      intentIntegrator.p(this$0.getString(StringIds.scan_prompt));
      intentIntegrator.l(0);
      intentIntegrator.o(false);
      intentIntegrator.k(true);
      intentIntegrator.j(true);
      intentIntegrator.m(CaptureScanActivity.class);
      intentIntegrator.f();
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
      h6.b_2 result = h6.a_2.h(requestCode, resultCode, data);
      if (result != null) {
         if (!TextUtils.isEmpty(result.a())) {
            String content = result.a();
            String title = this.getString(StringIds.scan_result_title);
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
