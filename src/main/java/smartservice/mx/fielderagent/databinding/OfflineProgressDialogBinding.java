/*
 * Binds the offline progress dialog layout to an accept button, an icon, a Lottie animation and a
 * content text. inflate creates the view tree and passes it to bind. bind looks up the four
 * children in order and either returns a fully populated binding or throws, naming the first
 * missing ID.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import smartservice.mx.fielderagent.R;

public final class OfflineProgressDialogBinding implements ViewBinding {
  /**
   * The root passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bAccept;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LottieAnimationView offlineAnimationView;

  @NonNull
  public final TextView tvContent;

  private OfflineProgressDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button bAccept,
      @NonNull ImageView ivIcon, @NonNull LottieAnimationView offlineAnimationView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.bAccept = bAccept;
    this.ivIcon = ivIcon;
    this.offlineAnimationView = offlineAnimationView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attaching happens only in the branch below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.offline_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineProgressDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checked order is bAccept, iv_icon, offline_animation_view, then tvContent. Only the
    // first null in that order is reported, because the break skips the remaining lookups.
    missingId: {
      id = R.id.bAccept;
      Button bAccept = ViewBindings.findChildViewById(rootView, id);
      if (bAccept == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.offline_animation_view;
      LottieAnimationView offlineAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (offlineAnimationView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new OfflineProgressDialogBinding((ConstraintLayout) rootView, bAccept, ivIcon,
          offlineAnimationView, tvContent);
    }
    // id still holds the value that failed, so its resource name identifies the absent view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
