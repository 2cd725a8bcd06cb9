/*
 * Holds typed references to the views of the text_screen layout, so screen code reaches them
 * without repeated lookups. inflate builds the view tree with no parent, and the constructor
 * resolves each child by id once. getRoot hands back the root, which the caller attaches, for
 * example with setContentView. The fields are final, so a new inflation needs a new binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hippo.tools.box.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Binding of the picture→text screen (text_screen).
 */
public final class TextBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  public final Toolbar toolbar;
  public final LinearLayout contentLayout;
  public final ImageView imageView;
  public final TextInputEditText inputText;
  public final TextInputLayout inputLayout;
  public final DiscreteSeekBar seekBar;
  public final MaterialButton colorButton;
  public final MaterialCardView colorCard;
  public final MaterialButton primaryButton;
  public final MaterialButton secondaryButton;

  /**
   * The cast requires the layout's root element to be a CoordinatorLayout, or it throws
   * ClassCastException; findViewById returns null for an id not found under root, so a field can
   * end up null without any error here.
   */
  private TextBinding(@NonNull View root) {
    rootView = (CoordinatorLayout) root;
    toolbar = root.findViewById(R.id.toolbar);
    contentLayout = root.findViewById(R.id.content_layout);
    imageView = root.findViewById(R.id.image_view);
    inputText = root.findViewById(R.id.input_text);
    inputLayout = root.findViewById(R.id.input_layout);
    seekBar = root.findViewById(R.id.seek_bar);
    colorButton = root.findViewById(R.id.color_button);
    colorCard = root.findViewById(R.id.color_card);
    primaryButton = root.findViewById(R.id.primary_button);
    secondaryButton = root.findViewById(R.id.secondary_button);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false leaves the inflated root detached and
    // without parent layout params; whoever uses getRoot must attach it.
    return new TextBinding(inflater.inflate(R.layout.text_screen, null, false));
  }
}
