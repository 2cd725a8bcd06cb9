/*
 * Holds the icon and two text views of the item_home_type_1 layout, found once through a table of
 * view ids, and keeps the dirty flag the data-binding framework reads to decide whether a rebind
 * is due. No variables are bound, so a rebind only clears that flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hippo.tools.box.R;

/**
 * Binding of a home item layout (item_home_type_1): its icon, name and description.
 */
public class ItemHomeType1Binding extends ViewDataBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills; these slot numbers must
   * match the indices cast in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivIcon, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.tvDes, 3);
  }

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDes;

  private long mDirtyFlags = -1L;

  public ItemHomeType1Binding(@NonNull DataBindingComponent component, @NonNull View root) {
    // Four slots are allocated, so indices 1 to 3 read below are in range.
    this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
  }

  private ItemHomeType1Binding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0);
    this.ivIcon = (ImageView) bindings[1];
    this.tvName = (TextView) bindings[2];
    this.tvDes = (TextView) bindings[3];
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag and requesting a rebind makes hasPendingBindings true until
        // executeBindings resets the flag to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
