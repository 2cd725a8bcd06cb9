/*
 * Holds the two views of the title_bar_tool layout, a back ImageView and a title TextView, for the
 * data-binding runtime. The concrete subclass fills both fields through the constructor, and
 * inflate builds the layout without a parent, unattached, through the default binding component.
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

public abstract class TitleBarToolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  protected TitleBarToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
  }

  public static TitleBarToolBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<TitleBarToolBinding>inflateInternal(inflater, R.layout.title_bar_tool, null, false, DataBindingUtil.getDefaultComponent());
  }
}
