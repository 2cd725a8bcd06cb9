/*
 * Shows the image files of the app's external pictures folder as a three-column grid of square
 * thumbnails loaded with Glide. The file list is read once when the adapter is built, so images
 * added later appear only when the activity is created again.
 */
package album;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.PathUtils;
import com.bumptech.glide.Glide;

import java.io.File;

import imageutil.ImageFileUtils;

/** 相册：应用图片文件夹里的图片，网格排列 */
public class AlbumActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each cell's side is a third of the screen width: a 1080 px wide screen gives 360 px
        // squares.
        int size = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new ArrayAdapter<File>(this, 0, ImageFileUtils.listImages(PathUtils.getExternalAppPicturesPath())) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled cells are reused with their size and scale type set again, and Glide
                // replaces any earlier load into the same view.
                ImageView view = convertView != null ? (ImageView) convertView : new ImageView(getContext());
                view.setLayoutParams(new AbsListView.LayoutParams(size, size));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(AlbumActivity.this).load(getItem(position)).into(view);
                return view;
            }
        });
        setContentView(grid);
    }
}
