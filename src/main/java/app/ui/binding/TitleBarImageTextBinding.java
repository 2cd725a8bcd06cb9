/*
 * Holds typed references to a header image, two text views, and a nested TitleBarToolBinding for
 * the included title bar. inflateInternal returns TitleBarImageTextBindingImpl, whose constructor
 * assigns the final fields once. titleBar is a binding, so its views are reached through its own
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hippo.tools.box.R;

public abstract class TitleBarImageTextBinding extends ViewDataBinding {
  /**
   * Filled from the view with id header_image_view (slot 2).
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TitleBarToolBinding titleBar;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * titleBar comes first in the parameters even though imageView is declared first; the subclass's
   * casts follow this parameter order.
   */
  protected TitleBarImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarToolBinding titleBar, ImageView imageView, TextView firstTextView,
      TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  public static TitleBarImageTextBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBarImageTextBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, Object component) {
    // Inflates title_bar_image_text with no parent and no attach.
    return ViewDataBinding.<TitleBarImageTextBinding>inflateInternal(inflater, R.layout.title_bar_image_text, null, false, component);
  }
}
