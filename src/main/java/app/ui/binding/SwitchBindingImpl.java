/*
 * Concrete binding for the switch screen. It differs from the plain screens because the
 * title_bar_tool layout is included as a nested binding. The constructor maps slots (root 0,
 * included title bar 1, views 2 to 5) and registers itself as the title bar's container.
 * Invalidating, executing and pending checks then each cover both bindings: this binding's flag
 * first, then titleBar.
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

public class SwitchBindingImpl extends SwitchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized 6 to match the binding array length.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The include sits under the view in slot 0 (the root) and is placed in slot 1, so bindings[1]
    // holds a TitleBarToolBinding rather than a view.
    sIncludes.setIncludes(
        0,
        new String[] {"title_bar_tool"},
        new int[] {1},
        new int[] {R.layout.title_bar_tool});
    // The plain views take slots 2 to 5, after the include's slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.footer_text_view, 2);
    sViewsWithIds.put(R.id.label, 3);
    sViewsWithIds.put(R.id.description, 4);
    sViewsWithIds.put(R.id.toggle, 5);
  }

  // views
  @NonNull
  private final LinearLayout linearLayout;

  /**
   * Pending-rebind flag for this binding only; the title bar keeps its own.
   */
  private long mDirtyFlags = -1L;
  public SwitchBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
  }
  private SwitchBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // The local field count is 1 here, not 0. invalidateAll uses 0x2 instead of 0x1 for the
    // whole-binding flag.
    super(component, root, 1
        , (android.widget.TextView) bindings[3]
        , (TitleBarToolBinding) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.Switch) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // Makes this binding titleBar's container, so rebinds the child requests go through this
    // binding.
    setContainedBinding(titleBar);
    this.linearLayout = (LinearLayout) bindings[0];
    this.linearLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    // The child's pending bindings run after this binding clears its own flag.
    ViewDataBinding.executeBindingsOn(titleBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work when only the child is dirty, even if this binding's flag is 0.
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
    // Invalidates the child before scheduling, so one rebind of this binding covers both.
    titleBar.invalidateAll();
    requestRebind();
  }
}
