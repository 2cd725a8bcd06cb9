/*
 * Shows a picture passed as Base64 text above a caption, in a black vertical column built in code;
 * a tap anywhere on the column closes the dialog.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hippo.tools.box.R;

/** 处理后的图片（base64）与说明文字；点击关闭 */
public class ImageResultDialog extends Dialog {
    private final ImageView imageView;
    private final TextView textView;

    public ImageResultDialog(Context context, int theme) {
        super(context, theme);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);
        imageView = new ImageView(context);
        imageView.setId(R.id.resultImage);
        imageView.setAdjustViewBounds(true);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        // Height 0 with weight 1 gives the image all the height the caption leaves free.
        root.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(textView);
        root.setOnClickListener(v -> dismiss());
        setContentView(root);
    }

    public void setData(String text, String mediaData) {
        textView.setText(text);
        // Base64.DEFAULT accepts text with line breaks; if the bytes are not a decodable image,
        // decodeByteArray returns null and the view shows no bitmap.
        byte[] bytes = Base64.decode(mediaData, Base64.DEFAULT);
        imageView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }
}
