/*
 * Encodes the text typed into the input field as a QR code bitmap and shows it in the image view
 * each time the create button is tapped.
 */
package com.ralrobex.smalltoolslibrary;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.hippo.tools.box.R;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.Collections;

/** 二维码创建：输入文字生成二维码。 */
public class QRCodeActivity extends AppCompatActivity {
    private EditText input;
    private ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        input = findViewById(R.id.qr_input);
        image = findViewById(R.id.qr_image);
        findViewById(R.id.qr_create).setOnClickListener(v -> createCode());
    }

    private void createCode() {
        String text = input.getText().toString();
        // Empty input only shows a toast; the previous code image stays on screen.
        if (text.isEmpty()) {
            Toast.makeText(this, R.string.text_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // The bitmap is 600 by 600 pixels, and the UTF-8 hint lets non-ASCII text such as
            // Chinese be encoded.
            image.setImageBitmap(new BarcodeEncoder().encodeBitmap(text, BarcodeFormat.QR_CODE, 600, 600,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8")));
        } catch (WriterException e) {
            // Encoding errors, such as text too long for a QR code, are shown as the exception's
            // message.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
