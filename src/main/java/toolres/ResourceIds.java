package toolres;

import com.hippo.tools.box.R;

/**
 * View id resource ids of the app's R, under the names the code uses.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final int barcodeScanner = R.id.barcodeScanner;
}
