/*
 * Holds typed references to the switch screen's three TextViews, its Switch, and a nested
 * TitleBarToolBinding for the included title bar layout. inflateInternal returns
 * SwitchBindingImpl, whose constructor assigns all fields once. titleBar is itself a binding, so
 * rebinding this screen also runs the title bar's bindings.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hippo.tools.box.R;

public abstract class SwitchBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  /**
   * A nested binding rather than a view; its views are reached through its own fields.
   */
  @NonNull
  public final TitleBarToolBinding titleBar;

  @NonNull
  public final TextView description;

  @NonNull
  public final Switch toggle;

  /**
   * Filled from the view with id footer_text_view (slot 2).
   */
  @NonNull
  public final TextView footer;

  /**
   * Each argument is stored once; titleBar arrives already constructed from the included layout.
   */
  protected SwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, TitleBarToolBinding titleBar, TextView description, Switch toggle,
      TextView footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.titleBar = titleBar;
    this.description = description;
    this.toggle = toggle;
    this.footer = footer;
  }

  public static SwitchBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwitchBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates switch_screen unattached with no parent; the caller adds the root.
    return ViewDataBinding.<SwitchBinding>inflateInternal(inflater, R.layout.switch_screen, null, false, component);
  }
}
