/*
 * Binds the dialog_progress layout, whose ConstraintLayout root is also exposed as loadingScreen,
 * together with one required child, loadingView, a Lottie animation view. inflate produces the
 * tree and bind checks for that child, throwing a NullPointerException that names its id when it
 * is absent.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import smartservice.mx.fielderagent.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns both from the one view it receives.
   */
  @NonNull
  public final ConstraintLayout loadingScreen;

  @NonNull
  public final LottieAnimationView loadingView;

  private DialogProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadingScreen, @NonNull LottieAnimationView loadingView) {
    this.rootView = rootView;
    this.loadingScreen = loadingScreen;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of another type fails with ClassCastException even when
    // loadingView exists.
    ConstraintLayout loadingScreen = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.loadingView;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new DialogProgressBinding((ConstraintLayout) rootView, loadingScreen, loadingView);
    }
    // Only loadingView is looked up, so reaching this line always means that id is the one named
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
