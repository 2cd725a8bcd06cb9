package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the home item layout item_home_type_2: the same views as item_home_type_1.
 */
public class ItemHomeType2Binding extends ItemHomeType1Binding {
  public ItemHomeType2Binding(@NonNull DataBindingComponent component, @NonNull View root) {
    super(component, root);
  }
}
