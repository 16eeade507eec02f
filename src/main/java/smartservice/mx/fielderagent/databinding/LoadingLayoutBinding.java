/*
 * Holds typed references to loading_layout, whose root ConstraintLayout wraps a Lottie animation
 * view. bind looks up the animation view by id and takes the loading screen from the root itself,
 * so only one id can ever be missing. inflate builds the tree and then calls bind.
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

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout loadingScreen;

  private LoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout loadingScreen) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.loadingScreen = loadingScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching waits for the check below, which calls
    // addView on it and so needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view when it is missing.
    int id;
    // Here id is assigned only on the failure path, the only place it is read, so Java's
    // definite-assignment rule is still met before the throw.
    missingId: {
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, R.id.animationView);
      if (animationView == null) {
        id = R.id.animationView;
        break missingId;
      }
      // loadingScreen and rootView are the same ConstraintLayout. The cast throws
      // ClassCastException if the layout's root is some other type.
      ConstraintLayout loadingScreen = (ConstraintLayout) rootView;

      return new LoadingLayoutBinding((ConstraintLayout) rootView, animationView, loadingScreen);
    }
    // A missing animation view gives a message like "Missing required view with ID:
    // <package>:id/animationView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
