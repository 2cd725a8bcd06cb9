/*
 * Holds typed references to the seven views of the buttons screen layout and offers static
 * factories that inflate that layout. Inflation goes through ViewDataBinding.inflateInternal,
 * which returns the concrete ButtonsBindingImpl, and that constructor fills these final fields
 * once. Callers then read the fields directly and do not look views up by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.hippo.tools.box.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public abstract class ButtonsBinding extends ViewDataBinding {
  /**
   * Filled from the view with id primary_button, slot 5 of the binding array built by the
   * subclass.
   */
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialButton tertiaryButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Filled from slot 4 (id seek_bar); it is the only widget here that comes from outside the
   * platform and androidx.
   */
  @NonNull
  public final DiscreteSeekBar seekBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each field is assigned exactly once, after the base constructor has stored the root and the
   * local field count. The subclass decides which located view goes into which parameter, so the
   * parameter order must match its casts.
   */
  protected ButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton,
      ImageView imageView, LinearLayout contentLayout, DiscreteSeekBar seekBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
  }

  /**
   * Uses DataBindingUtil's default component and delegates to inflateWithComponent.
   */
  public static ButtonsBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates buttons_screen with no parent and without attaching it, so the caller must add the
    // root to a hierarchy itself.
    return ViewDataBinding.<ButtonsBinding>inflateInternal(inflater, R.layout.buttons_screen, null, false, component);
  }
}
