/*
 * Checks the QR code screen: an empty field only gives a toast, while typed text becomes a bitmap
 * that ZXing's QRCodeReader decodes back to the same string, Chinese characters included.
 */
package com.ralrobex.smalltoolslibrary;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.hippo.tools.box.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QRCodeActivityTest {
    @Test
    public void typedTextGivesDecodableQrCode() throws Exception {
        QRCodeActivity activity = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
        // Clicking create with the field still empty only shows the prompt; the image is not
        // checked here.
        activity.findViewById(R.id.qr_create).performClick();
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.qr_input)).setText("工具箱 QR 123");
        activity.findViewById(R.id.qr_create).performClick();
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.qr_image)).getDrawable()).getBitmap();
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        // The pixels are copied row by row into an ARGB array for RGBLuminanceSource, and
        // HybridBinarizer turns them into black and white for the reader.
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
        // An exact round trip shows the encoder kept the multi-byte characters intact.
        assertEquals("工具箱 QR 123", new QRCodeReader().decode(binary).getText());
    }
}
