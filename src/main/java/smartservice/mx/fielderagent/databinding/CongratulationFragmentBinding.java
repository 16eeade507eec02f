/*
 * Binds the congratulation_fragment layout, whose root is a LinearLayout, to typed fields. These
 * are a Lottie animation view, an accept button, an image and two text views. inflate builds the
 * layout and passes its root to bind. bind finds each child by id and passes them all to the
 * private constructor. If any child is absent, bind throws a NullPointerException naming the first
 * missing id instead of returning a partly filled binding.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import smartservice.mx.fielderagent.R;

public final class CongratulationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button bAccept;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvCongrat;

  private CongratulationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button bAccept,
      @NonNull ImageView imageView14, @NonNull TextView textView8, @NonNull TextView tvCongrat) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bAccept = bAccept;
    this.imageView14 = imageView14;
    this.textView8 = textView8;
    this.tvCongrat = tvCongrat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CongratulationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CongratulationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.congratulation_fragment, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CongratulationFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Each found view is only held locally until every lookup succeeds. For example, if
      // tv_congrat is absent, the four views found before it are discarded and no binding is
      // created.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.b_accept;
      Button bAccept = ViewBindings.findChildViewById(rootView, id);
      if (bAccept == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_congrat;
      TextView tvCongrat = ViewBindings.findChildViewById(rootView, id);
      if (tvCongrat == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. A layout whose root is another ViewGroup would
      // throw ClassCastException here.
      return new CongratulationFragmentBinding((LinearLayout) rootView, animationView, bAccept,
          imageView14, textView8, tvCongrat);
    }
    // The name comes from id as it stood at the failing step, e.g. one ending in id/b_accept when
    // the button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
