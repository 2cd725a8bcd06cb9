/*
 * Cuts one bitmap into a grid of equal tiles off the main thread and hands the tiles to a
 * callback. Subclasses fix the grid size. The constructor turns that size into a reference sheet
 * of 667-unit tiles with 24-unit gaps, and splitBitmap scales both to the real bitmap. Call
 * setBitmap and setListener before execute; the split runs on an IO thread and the callback runs
 * on the Android main thread.
 */
package app.ui;

import android.graphics.Bitmap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public abstract class BitmapSplitter {

    private int tileWidth;
    private int tileHeight;
    private Bitmap bitmap;
    private SplitCallback listener;

    /**
     * The subclass overrides of getColumnCount and getRowCount run here, before the subclass's own
     * fields are set, so they must return values that need no instance state. Example: 3 columns
     * give 667*3 + 2*24 = 2049.
     */
    protected BitmapSplitter() {
        final int dwidth = 667;
        final int space = 24;
        int columns = getColumnCount();
        int rows = getRowCount();
        tileWidth = dwidth * columns + (columns - 1) * space;
        tileHeight = dwidth * rows + (rows - 1) * space;
    }

    private List<Bitmap> splitBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int columnCount = getColumnCount();
        int rowCount = getRowCount();
        // Tile and gap sizes keep the reference proportions. A 4098-pixel-wide bitmap with
        // tileWidth 2049 gives awidth 1334 and widthSpace 48, so column j starts at x = j*1382.
        // Tiles are added row by row, left to right.
        int awidth = width * 667 / tileWidth;
        int aheight = height * 667 / tileHeight;
        int widthSpace = width * 24 / tileWidth;
        int heightSpace = height * 24 / tileHeight;
        List<Bitmap> bitmaps = new ArrayList<>();
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < columnCount; j++) {
                Bitmap bmp = Bitmap.createBitmap(bitmap, j * (awidth + widthSpace), i * (aheight + heightSpace), awidth, aheight);
                bitmaps.add(bmp);
            }
        }
        return bitmaps;
    }

    /**
     * A null list is reported as a failure, with no tiles; with no listener set, the result is
     * dropped.
     */
    private void notifySuccess(List<Bitmap> bitmapList) {
        if (listener != null) {
            if (bitmapList != null) {
                listener.onSuccess(bitmap, bitmapList);
            } else {
                listener.onFailure();
            }
        }
    }

    private void notifyFailure(Throwable throwable) {
        throwable.printStackTrace();
        if (listener != null) {
            listener.onFailure();
        }
    }

    protected abstract int getColumnCount();

    protected abstract int getRowCount();

    public final BitmapSplitter setListener(SplitCallback listener) {
        this.listener = listener;
        return this;
    }

    public final BitmapSplitter setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public final void execute() {
        // Observable.just throws at once on a null bitmap, so setBitmap must come first. A throw
        // inside splitBitmap reaches notifyFailure on the main thread.
        Observable.just(bitmap).map(this::splitBitmap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::notifySuccess, this::notifyFailure);
    }

    public interface SplitCallback {
        void onSuccess(Bitmap bitmap, List<Bitmap> list);

        void onFailure();
    }
}
