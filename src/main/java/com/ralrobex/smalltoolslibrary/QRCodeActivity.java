package com.ralrobex.smalltoolslibrary;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.hippo.tools.box.R;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

/** 二维码创建：输入文字生成二维码，并可保存为 PNG。 */
public class QRCodeActivity extends AppCompatActivity {
    private EditText input;
    private ImageView image;
    private Bitmap qrBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        input = findViewById(R.id.qr_input);
        image = findViewById(R.id.qr_image);
        findViewById(R.id.qr_create).setOnClickListener(v -> createCode());
        findViewById(R.id.qr_save).setOnClickListener(v -> saveCode());
    }

    private void createCode() {
        String text = input.getText().toString();
        if (text.isEmpty()) {
            Toast.makeText(this, R.string.text_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            qrBitmap = new BarcodeEncoder().encodeBitmap(text, BarcodeFormat.QR_CODE, 600, 600,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
            image.setImageBitmap(qrBitmap);
        } catch (WriterException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void saveCode() {
        if (qrBitmap == null) {
            Toast.makeText(this, R.string.qr_create_first, Toast.LENGTH_SHORT).show();
            return;
        }
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "qrcode_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            qrBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(this, getString(R.string.saved_to) + file.getPath(), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Toast.makeText(this, R.string.save_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
