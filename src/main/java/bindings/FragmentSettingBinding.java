/*
 * View binding for fragment_setting, with a LinearLayout root. bind looks up eight required child
 * views: the title, the back button, four item rows, a push Switch and a hidden row, and keeps
 * them in final fields. Both inflate methods inflate the layout and then go through bind, so every
 * route checks the same views.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hippo.tools.box.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout userAgreementItem;

  @NonNull
  public final LinearLayout privacyItem;

  @NonNull
  public final LinearLayout aboutItem;

  @NonNull
  public final LinearLayout feedbackItem;

  @NonNull
  public final Switch pushSwitch;

  @NonNull
  public final LinearLayout hiddenItem;

  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull ImageView backButton, @NonNull LinearLayout userAgreementItem,
      @NonNull LinearLayout privacyItem, @NonNull LinearLayout aboutItem,
      @NonNull LinearLayout feedbackItem, @NonNull Switch pushSwitch,
      @NonNull LinearLayout hiddenItem) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.backButton = backButton;
    this.userAgreementItem = userAgreementItem;
    this.privacyItem = privacyItem;
    this.aboutItem = aboutItem;
    this.feedbackItem = feedbackItem;
    this.pushSwitch = pushSwitch;
    this.hiddenItem = hiddenItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while the parent still gives layout params;
    // addView runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int[] ids = {R.id.titleView, R.id.backButton, R.id.userAgreementItem,
        R.id.privacyItem, R.id.aboutItem, R.id.feedbackItem, R.id.pushSwitch,
        R.id.hiddenItem};
    // views[i] lines up with ids[i], and the constructor call below casts by that same index, so
    // adding or moving a view means changing both lists together.
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // getResourceName gives the full package:id/name form, for example ending in
        // id/pushSwitch, so the exception names the view that is absent.
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The root itself is cast to LinearLayout; a child whose type differs from its cast fails here
    // with ClassCastException, not in the lookup loop.
    return new FragmentSettingBinding((LinearLayout) rootView, (TextView) views[0],
        (ImageView) views[1], (LinearLayout) views[2], (LinearLayout) views[3],
        (LinearLayout) views[4], (LinearLayout) views[5], (Switch) views[6],
        (LinearLayout) views[7]);
  }
}
