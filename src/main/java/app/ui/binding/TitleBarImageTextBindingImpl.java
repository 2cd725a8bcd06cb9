/*
 * Concrete binding for the title bar, image and text screen, rooted at a ConstraintLayout. It
 * follows the same pattern as the switch screen: an included title_bar_tool layout sits in slot 1
 * as a nested binding, the three views take slots 2 to 4, and the root takes slot 0.
 * invalidateAll, executeBindings and hasPendingBindings each handle this binding's flag and then
 * delegate to titleBar.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hippo.tools.box.R;

public class TitleBarImageTextBindingImpl extends TitleBarImageTextBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized 5 to match the array length passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include under the root (slot 0) is stored in slot 1, which the constructor casts to
    // TitleBarToolBinding.
    sIncludes.setIncludes(
        0,
        new String[] {"title_bar_tool"},
        new int[] {1},
        new int[] {R.layout.title_bar_tool});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_image_view, 2);
    sViewsWithIds.put(R.id.first_text_view, 3);
    sViewsWithIds.put(R.id.second_text_view, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout constraintLayout;

  /**
   * Pending flag for this binding alone; titleBar tracks its own state.
   */
  private long mDirtyFlags = -1L;
  public TitleBarImageTextBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
  }
  private TitleBarImageTextBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // The local field count of 1 is why invalidateAll below sets 0x2 rather than 0x1.
    super(component, root, 1
        , (TitleBarToolBinding) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Registers this binding as the container of titleBar, so the child's rebind requests go
    // through this binding.
    setContainedBinding(titleBar);
    this.constraintLayout = (ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    // Runs the child's pending bindings after this binding's flag is cleared.
    ViewDataBinding.executeBindingsOn(titleBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The result is true when either this flag or the child has pending work.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the child too, then schedules a single rebind.
    titleBar.invalidateAll();
    requestRebind();
  }
}
