/*
 * Converts a YUV_420_888 camera Image into ARGB pixels of a Bitmap, one pixel at a time. Each
 * plane is read through its own row and pixel strides. The constructor keeps no state.
 */
package imageutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.Image;

import java.nio.ByteBuffer;

/** YUV_420_888 的相机帧转成 ARGB 位图 */
public class YuvToRgbConverter {
    public YuvToRgbConverter(Context context) {
    }

    public void yuvToRgb(Image image, Bitmap output) {
        Image.Plane[] planes = image.getPlanes();
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int lum = sample(planes[0], x, y);
                // The chroma planes are subsampled 2×2, so x / 2 and y / 2 pick the shared sample;
                // subtracting 128 centres U and V on zero.
                int u = sample(planes[1], x / 2, y / 2) - 128;
                int v = sample(planes[2], x / 2, y / 2) - 128;
                // Example: lum 100 and v 20 give r = 100 + 28.04, which rounds to 128; clamp keeps
                // each channel in 0..255.
                int r = clamp(lum + 1.402f * v);
                int g = clamp(lum - 0.344f * u - 0.714f * v);
                int b = clamp(lum + 1.772f * u);
                pixels[y * width + x] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        // output must be mutable and at least width × height, because the whole frame is written
        // from its top-left corner.
        output.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    private static int sample(Image.Plane plane, int x, int y) {
        ByteBuffer buffer = plane.getBuffer();
        // The absolute index is row × rowStride + column × pixelStride, and & 0xff turns the
        // signed byte into 0..255.
        return buffer.get(y * plane.getRowStride() + x * plane.getPixelStride()) & 0xff;
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
