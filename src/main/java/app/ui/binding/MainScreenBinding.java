/*
 * Holds typed references to the fourteen views of the main screen: a toolbar, a refresh container,
 * two cards with images, a seek bar, two buttons, two text views, an extended floating action
 * button and two plain containers. The static factories inflate main_screen through
 * ViewDataBinding.inflateInternal, which returns MainScreenBindingImpl. That subclass's
 * constructor assigns every field once. Several fields take their views from ids whose names
 * differ from the field names, so check the slot table in MainScreenBindingImpl before renaming
 * anything.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.hippo.tools.box.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public abstract class MainScreenBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  /**
   * Filled from slot 4 (id first_card); its image, first_image_view, sits in slot 5 of the same
   * table.
   */
  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final ExtendedFloatingActionButton floatingButton;

  /**
   * Filled from the view with id main_content_layout, slot 3.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * SmartRefreshLayout from id refresh_layout, slot 2; the content and cards come after it in the
   * table.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Filled from id main_frame_layout, the last slot (14).
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final DiscreteSeekBar seekBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  /**
   * Filled from the view with id first_caption (slot 11), not from an id named after this field.
   */
  @NonNull
  public final TextView firstTextView;

  /**
   * Filled from id second_caption, slot 12.
   */
  @NonNull
  public final TextView secondTextView;

  /**
   * Takes fourteen views in a fixed order that the subclass's casts must follow; each one is
   * stored once into its final field.
   */
  protected MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton, CardView firstCard,
      CardView secondCard, ExtendedFloatingActionButton floatingButton, LinearLayout contentLayout,
      SmartRefreshLayout refreshLayout, FrameLayout frameLayout, DiscreteSeekBar seekBar,
      Toolbar toolbar, ImageView firstImageView, ImageView secondImageView, TextView firstTextView,
      TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.floatingButton = floatingButton;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.frameLayout = frameLayout;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  public static MainScreenBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainScreenBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attach, so the root has to be added to a hierarchy by the
    // caller.
    return ViewDataBinding.<MainScreenBinding>inflateInternal(inflater, R.layout.main_screen, null, false, component);
  }
}
