/*
 * View binding for the activity_body_scan_details layout: a LinearLayout root holding a back
 * button, an image and a description text. inflate builds the layout without a parent and hands it
 * to bind. bind looks up the three children by id and constructs the binding only once all are
 * found, so every public field of an instance is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hippo.tools.box.R;

public final class BodyScanDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView descriptionTextView;

  private BodyScanDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
      @NonNull ImageView imageView, @NonNull TextView descriptionTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.imageView = imageView;
    this.descriptionTextView = descriptionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyScanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_body_scan_details, null, false));
  }

  @NonNull
  public static BodyScanDetailsBinding bind(@NonNull View rootView) {
    ImageButton backButton = ViewBindings.findChildViewById(rootView, R.id.backButton);
    ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
    TextView descriptionTextView = ViewBindings.findChildViewById(rootView, R.id.descriptionTextView);
    // A missing id fails here with a message naming the layout, rather than as a null dereference
    // later.
    if (backButton == null || imageView == null || descriptionTextView == null) {
      throw new NullPointerException("Missing required view in activity_body_scan_details");
    }
    // The root is cast without a check, so the layout's top element has to be a LinearLayout.
    return new BodyScanDetailsBinding((LinearLayout) rootView, backButton, imageView, descriptionTextView);
  }
}
