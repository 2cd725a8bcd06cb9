/*
 * Holds typed references to the six views of the seek bar screen: a toolbar, a content container,
 * an image, a DiscreteSeekBar and two buttons. inflateInternal returns SeekBarBindingImpl, which
 * assigns the final fields once in its constructor. Compared with the buttons screen, the tertiary
 * button is absent.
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

public abstract class SeekBarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Filled from id seek_bar, slot 4 of the subclass's table.
   */
  @NonNull
  public final DiscreteSeekBar seekBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameter order must match the casts in SeekBarBindingImpl; each view is stored once.
   */
  protected SeekBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton, ImageView imageView,
      LinearLayout contentLayout, DiscreteSeekBar seekBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
  }

  public static SeekBarBinding inflate(LayoutInflater inflater) {
    // Supplies DataBindingUtil's default component to inflateWithComponent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeekBarBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates seek_bar_screen unattached and with no parent; the caller attaches the root.
    return ViewDataBinding.<SeekBarBinding>inflateInternal(inflater, R.layout.seek_bar_screen, null, false, component);
  }
}
