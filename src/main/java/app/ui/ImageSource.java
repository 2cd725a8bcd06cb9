/*
 * Base for images named by a resource id that supply a Drawable.
 */
package app.ui;

import android.graphics.drawable.Drawable;

abstract class ImageSource {

    final int resId;

    ImageSource(int resId) {
        this.resId = resId;
    }

    public abstract Drawable getDrawable();
}
