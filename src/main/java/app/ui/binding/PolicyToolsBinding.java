/*
 * View binding for activity_policy_tools: a back button, a title text and a WebView. inflate
 * builds the layout without a parent. The constructor then finds the three views by id with no
 * presence check, so the fields are non-null only while the layout keeps the ids back_button,
 * title_text and web_view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hippo.tools.box.R;

public final class PolicyToolsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  private PolicyToolsBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.backButton = rootView.findViewById(R.id.back_button);
    this.titleText = rootView.findViewById(R.id.title_text);
    this.webView = rootView.findViewById(R.id.web_view);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return new PolicyToolsBinding(inflater.inflate(R.layout.activity_policy_tools, null, false));
  }
}
