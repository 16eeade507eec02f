/*
 * Binds the off-duty dialog layout to typed fields: a button, a warning icon, a Lottie animation,
 * a radio group, a scroll view and two text views. Both inflate overloads end in bind, and bind
 * can also take a root that was inflated elsewhere. bind finds every required child before the
 * private constructor runs, so a returned instance holds no null view. If any child is missing,
 * bind throws instead of returning.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import smartservice.mx.fielderagent.R;

public final class OffDutyDialogBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bAcceptOffDuty;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final LottieAnimationView offDutyAnimationView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTextReason;

  private OffDutyDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button bAcceptOffDuty,
      @NonNull ImageView ivWarning, @NonNull LottieAnimationView offDutyAnimationView,
      @NonNull RadioGroup radioGroup, @NonNull ScrollView scrollView2, @NonNull TextView tvCancel,
      @NonNull TextView tvTextReason) {
    this.rootView = rootView;
    this.bAcceptOffDuty = bAcceptOffDuty;
    this.ivWarning = ivWarning;
    this.offDutyAnimationView = offDutyAnimationView;
    this.radioGroup = radioGroup;
    this.scrollView2 = scrollView2;
    this.tvCancel = tvCancel;
    this.tvTextReason = tvTextReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffDutyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's own layout_ attributes have no
    // container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffDutyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params; attaching is done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.off_duty_dialog, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffDutyDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the first
    // missing view in this order. For example, with the button found but ivWarning absent, id ends
    // as R.id.ivWarning.
    missingId: {
      id = R.id.b_accept_off_duty;
      Button bAcceptOffDuty = ViewBindings.findChildViewById(rootView, id);
      if (bAcceptOffDuty == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.offDuty_animation_view;
      LottieAnimationView offDutyAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (offDutyAnimationView == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTextReason;
      TextView tvTextReason = ViewBindings.findChildViewById(rootView, id);
      if (tvTextReason == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new OffDutyDialogBinding((ConstraintLayout) rootView, bAcceptOffDuty, ivWarning,
          offDutyAnimationView, radioGroup, scrollView2, tvCancel, tvTextReason);
    }
    // Turns the numeric ID into its package:id/name form so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
