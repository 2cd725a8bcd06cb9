/*
 * Concrete binding for the linear layouts screen. The root here is a LinearLayout rather than the
 * CoordinatorLayout used on the other screens. The constructor maps six ids to array slots, hands
 * them to the parent, and tags the root. Dirty-flag handling matches the other screens:
 * invalidateAll sets 0x1 and executeBindings clears it, since no values are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hippo.tools.box.R;

public class LinearLayoutsBindingImpl extends LinearLayoutsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root LinearLayout and the six ids take slots 1 to 6, which gives the array
    // length 7 used by the constructor.
    sViewsWithIds = new SparseIntArray();
    // icon_view lands in slot 1 and becomes the parent's imageView field.
    sViewsWithIds.put(R.id.icon_view, 1);
    sViewsWithIds.put(R.id.frame_layout, 2);
    sViewsWithIds.put(R.id.first_layout, 3);
    sViewsWithIds.put(R.id.second_layout, 4);
    sViewsWithIds.put(R.id.third_layout, 5);
    sViewsWithIds.put(R.id.fourth_layout, 6);
  }

  // views
  @NonNull
  private final LinearLayout linearLayout;

  /**
   * Pending-rebind flag. invalidateAll in the constructor replaces this initial -1 with 0x1.
   */
  private long mDirtyFlags = -1L;
  public LinearLayoutsBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
  }
  private LinearLayoutsBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // The four nested layouts occupy slots 3 to 6, in the order of first_layout through
    // fourth_layout in the table.
    super(component, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        );
    this.linearLayout = (LinearLayout) bindings[0];
    // Clears the root's inflated tag before setRootTag stores this binding on the view.
    this.linearLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so executing the bindings only clears the flag.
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
    // Schedules the rebind after the flag is set, so the scheduled run sees the binding as dirty.
    requestRebind();
  }
}
