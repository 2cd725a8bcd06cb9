/*
 * Gives typed access to the four LinearLayouts, one ImageView and one FrameLayout of the
 * linear_layouts layout. Static inflate methods return the concrete LinearLayoutsBindingImpl,
 * whose constructor fills the final fields once. The fields point at the same view objects for the
 * binding's whole lifetime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hippo.tools.box.R;

public abstract class LinearLayoutsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  /**
   * Filled from the view whose id is icon_view, not image_view; see the slot table in
   * LinearLayoutsBindingImpl.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The subclass passes views by slot number, so the order of these parameters has to match its
   * casts, not the order of the fields.
   */
  protected LinearLayoutsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout,
      LinearLayout fourthLayout, ImageView imageView, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.imageView = imageView;
    this.frameLayout = frameLayout;
  }

  public static LinearLayoutsBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LinearLayoutsBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, Object component) {
    // Inflates with a null parent and no attach; the caller places the root.
    return ViewDataBinding.<LinearLayoutsBinding>inflateInternal(inflater, R.layout.linear_layouts, null, false, component);
  }
}
