/*
 * Supplies a Drawable for an image, either one handed in at construction or one loaded on demand
 * from a content Uri or a resource id. A loaded drawable is not stored in the field, so each call
 * without a preset drawable loads again. Any load failure is logged and yields null.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.io.InputStream;

class DrawableSource extends ImageSource {

    private Drawable drawable;
    private Context context;
    private Uri uri;
    private int resId;

    DrawableSource(Drawable drawable, int resId) {
        super(resId);
        this.drawable = drawable;
        // The drawable must be non-null here; its bounds are fixed to its intrinsic size so it
        // draws at natural dimensions.
        this.drawable.setBounds(0, 0, this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight());
    }

    @Override
    public Drawable getDrawable() {
        Drawable drawable = null;
        if (this.drawable == null) {
            // A Uri takes priority over resId when both are available.
            if (uri != null) { // fetching from content:// Uri
                try {
                    ContentResolver resolver = context.getContentResolver();
                    InputStream stream = resolver.openInputStream(uri);
                    Bitmap bitmap = BitmapFactory.decodeStream(stream);
                    drawable = new BitmapDrawable(context.getResources(), bitmap);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    // Closing comes after decoding because the bitmap is read from this stream
                    // first.
                    if (stream != null) {
                        stream.close();
                    }
                } catch (Exception exception) {
                    Log.e("sms", "Failed to loaded content " + uri, exception);
                }
            } else {
                try {
                    // A missing resource either throws or leaves null for setBounds to fail on;
                    // both are caught, logged, and null is returned.
                    drawable = ContextCompat.getDrawable(context, resId);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                } catch (Exception exception){
                    Log.e("sms", "Unable to find resource: " + resId);
                }
            }
        } else {
            drawable = this.drawable;
        }
        return drawable;
    }
}
