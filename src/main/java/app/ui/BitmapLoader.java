/*
 * Turns a picked image Uri into a local file path and decodes that file at reduced size. getPath
 * returns a file Uri's own path, while it copies content Uris into the cache directory.
 * decodeSampledBitmap reads only the image size first, then picks a power-of-two sample factor.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 选中图片的读取：把 Uri 变成文件路径，按目标尺寸采样解码
 */
public class BitmapLoader {
    /**
     * file:// 直接取路径；content:// 复制到缓存目录（保留原文件名）后返回其路径
     */
    public static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The last path segment is the fallback name when the provider gives no display name or
        // the query fails.
        String name = uri.getLastPathSegment();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        // getName strips any directory part of the name, so the copy lands directly in the cache
        // directory; a later pick with the same name overwrites it.
        File file = new File(context.getCacheDir(), new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // Any failure to open or copy, including a null input stream, yields null instead of a
            // partial path.
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * 按不小于 reqWidth x reqHeight 的最大 2 的幂采样解码
     */
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int inSampleSize = 1;
        // The factor doubles while both halved sides still meet the request: 4000x3000 asked for
        // 1000x1000 stops at 2, since 3000/4 = 750 is too small, giving about 2000x1500.
        while (options.outWidth / (inSampleSize * 2) >= reqWidth && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
