/*
 * Concrete binding for the seek bar screen. A static table gives six ids slots 1 to 6, with the
 * CoordinatorLayout root in slot 0. The constructor fills a 7-element array, passes the slots to
 * the parent, and tags the root. The dirty flag is the only state: invalidateAll sets it to 0x1
 * and executeBindings clears it.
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

public class SeekBarBindingImpl extends SeekBarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The slot table holds the same first six ids as the buttons screen's table, in the same
    // slots. Only tertiary_button is left out, so the array stops at length 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.content_layout, 2);
    sViewsWithIds.put(R.id.image_view, 3);
    sViewsWithIds.put(R.id.seek_bar, 4);
    sViewsWithIds.put(R.id.primary_button, 5);
    sViewsWithIds.put(R.id.secondary_button, 6);
  }

  // views
  @NonNull
  private final CoordinatorLayout rootLayout;

  /**
   * Pending-rebind flag. The initial -1 is replaced by 0x1 when the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;
  public SeekBarBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
  }
  private SeekBarBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // For example, primary_button is slot 5 and secondary_button is slot 6, so they arrive as the
    // first two view arguments.
    super(component, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (org.adw.library.widgets.discreteseekbar.DiscreteSeekBar) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.rootLayout = (CoordinatorLayout) bindings[0];
    // Clears the inflated root's tag before setRootTag stores this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No values are bound, so executing the bindings only clears the flag to 0.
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
