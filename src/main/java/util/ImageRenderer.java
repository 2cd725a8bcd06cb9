/*
 * Renders a bitmap in two styles that share mean, which averages each ARGB channel over a
 * rectangle of a pixel array copied once with getPixels. drawText draws one character per cell
 * onto a fresh white bitmap. pixelate overwrites each block of the copy with its mean colour and
 * builds a new bitmap from it, so the input bitmap is not changed. save encodes a bitmap and
 * writes it to a file.
 */
package util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * 图片渲染：文字化（按格子明暗画字）与像素化（马赛克），及保存
 */
public class ImageRenderer {
    /**
     * 按 size 分格，每格画 text 的一个字（依次循环），颜色为 color，格子越暗字越不透明；白底
     */
    public static Bitmap drawText(Bitmap bitmap, int color, String text, int size) {
        // cell = size + 8 is both the grid step and the text size; size 16 gives 24-pixel cells.
        // Edge cells are cut short by the Math.min bounds.
        int w = bitmap.getWidth(), h = bitmap.getHeight(), cell = size + 8;
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(cell);
        paint.setTextAlign(Paint.Align.CENTER);
        int k = 0;
        for (int y = 0; y < h; y += cell) {
            for (int x = 0; x < w; x += cell) {
                int mean = mean(pixels, w, x, y, Math.min(x + cell, w), Math.min(y + cell, h));
                // The weights add up to 1000, so gray stays in 0..255; a mean of (200, 100, 50)
                // gives (59800 + 58700 + 5700) / 1000 = 124.
                int gray = (Color.red(mean) * 299 + Color.green(mean) * 587 + Color.blue(mean) * 114) / 1000;
                paint.setColor(color);
                // setColor resets alpha to the colour's own alpha, and setAlpha then scales it by
                // darkness, so this order is needed; an opaque colour over gray 124 gets 255 × 131
                // / 255 = 131.
                paint.setAlpha(Color.alpha(color) * (255 - gray) / 255);
                // k runs over all cells row by row, so the characters continue across rows. text
                // must be non-empty, because modulo by a length of 0 throws ArithmeticException.
                canvas.drawText(String.valueOf(text.charAt(k++ % text.length())), x + cell / 2f, y + cell * 0.85f, paint);
            }
        }
        return result;
    }

    /**
     * 马赛克：块边长 level + 1，每块取其像素的平均色
     */
    public static Bitmap pixelate(Bitmap bitmap, int level) {
        // level 0 gives 1-pixel blocks, so each pixel is its own mean and the image comes out
        // unchanged.
        int w = bitmap.getWidth(), h = bitmap.getHeight(), block = level + 1;
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y += block) {
            for (int x = 0; x < w; x += block) {
                int x1 = Math.min(x + block, w), y1 = Math.min(y + block, h);
                int mean = mean(pixels, w, x, y, x1, y1);
                for (int j = y; j < y1; j++) {
                    // Each row of the block is filled from x up to x1, so blocks cut short at the
                    // right and bottom edges use the mean of their own smaller area.
                    Arrays.fill(pixels, j * w + x, j * w + x1, mean);
                }
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * 按 format/quality 编码写入 file，返回编码后的数据；失败返回 null
     */
    public static byte[] save(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The bitmap is encoded into memory first, so the same bytes can be both written to the
        // file and returned; a failure to open or write the file gives null.
        bitmap.compress(format, quality, bytes);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes.toByteArray());
            return bytes.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    private static int mean(int[] pixels, int w, int x0, int y0, int x1, int y1) {
        long a = 0, r = 0, g = 0, b = 0;
        for (int y = y0; y < y1; y++) {
            for (int x = x0; x < x1; x++) {
                int c = pixels[y * w + x];
                // The unsigned shift >>> gets alpha as 0..255; >> would sign-extend colours whose
                // top bit is set.
                a += c >>> 24;
                r += (c >> 16) & 0xff;
                g += (c >> 8) & 0xff;
                b += c & 0xff;
            }
        }
        // n is the rectangle's area, which is above zero for every call here, since each rectangle
        // starts inside the image and ends past its start.
        long n = (long) (x1 - x0) * (y1 - y0);
        return Color.argb((int) (a / n), (int) (r / n), (int) (g / n), (int) (b / n));
    }
}
