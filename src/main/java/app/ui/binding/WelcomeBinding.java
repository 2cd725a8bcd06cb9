/*
 * View binding for activity_welcome that exposes its version text. inflate looks up version_text
 * directly, with no check that the id exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hippo.tools.box.R;

public final class WelcomeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView versionText;

  private WelcomeBinding(@NonNull View rootView, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the root are not applied until it is attached
    // somewhere.
    View root = inflater.inflate(R.layout.activity_welcome, null, false);
    return new WelcomeBinding(root, root.findViewById(R.id.version_text));
  }
}
