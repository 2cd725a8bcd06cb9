/*
 * Concrete binding for the main screen. A static table assigns each of the fourteen view ids a
 * slot from 1 to 14, with the CoordinatorLayout root in slot 0. mapBindings then fills a
 * 15-element array in one pass over the tree. The constructor casts each slot to the type the
 * parent expects and tags the root. No values are bound, so the rest of the work only tracks
 * whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hippo.tools.box.R;

public class MainScreenBindingImpl extends MainScreenBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids whose names differ from the parent fields: main_content_layout feeds contentLayout,
    // first_caption and second_caption feed the two TextViews, and main_frame_layout feeds
    // frameLayout.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.main_content_layout, 3);
    sViewsWithIds.put(R.id.first_card, 4);
    sViewsWithIds.put(R.id.first_image_view, 5);
    sViewsWithIds.put(R.id.second_card, 6);
    sViewsWithIds.put(R.id.second_image_view, 7);
    sViewsWithIds.put(R.id.seek_bar, 8);
    sViewsWithIds.put(R.id.primary_button, 9);
    sViewsWithIds.put(R.id.secondary_button, 10);
    sViewsWithIds.put(R.id.first_caption, 11);
    sViewsWithIds.put(R.id.second_caption, 12);
    sViewsWithIds.put(R.id.floating_button, 13);
    sViewsWithIds.put(R.id.main_frame_layout, 14);
  }

  // views
  @NonNull
  private final CoordinatorLayout rootLayout;

  /**
   * Pending-rebind flag. It starts at -1, invalidateAll sets it to 0x1 in the constructor, and
   * executeBindings sets it to 0. It is accessed only under synchronized(this).
   */
  private long mDirtyFlags = -1L;
  public MainScreenBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
    // The length 15 is slot 0 for the root plus the highest table slot, 14. A new id needs the
    // next slot and a larger length.
    this(component, root, ViewDataBinding.mapBindings(component, root, 15, sIncludes, sViewsWithIds));
  }
  private MainScreenBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // For example, R.id.floating_button is slot 13, so bindings[13] is cast to
    // ExtendedFloatingActionButton and becomes floatingButton.
    super(component, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[13]
        , (android.widget.LinearLayout) bindings[3]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[14]
        , (org.adw.library.widgets.discreteseekbar.DiscreteSeekBar) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    this.rootLayout = (CoordinatorLayout) bindings[0];
    // Clears the tag the inflated root carried; setRootTag then stores this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true until the
    // first executeBindings.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound on this screen, so executing the bindings only resets the flag.
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
