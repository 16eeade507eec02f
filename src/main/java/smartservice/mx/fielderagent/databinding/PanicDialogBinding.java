/*
 * Binds the panic dialog layout to typed fields: a button, a warning icon, a radio group, a scroll
 * view and two text views. The inflate overloads inflate the layout and pass it to bind. bind
 * finds all six children in order before constructing, so a returned binding never has a null
 * view.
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

import smartservice.mx.fielderagent.R;

public final class PanicDialogBinding implements ViewBinding {
  /**
   * The root view given to bind; getRoot hands it back as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.bAcceptOffDuty, which is a different ID from the b_accept_off_duty used by the
   * off-duty dialog binding.
   */
  @NonNull
  public final Button bAcceptOffDuty;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTextReason;

  private PanicDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button bAcceptOffDuty,
      @NonNull ImageView ivWarning, @NonNull RadioGroup radioGroup,
      @NonNull ScrollView scrollView2, @NonNull TextView tvCancel,
      @NonNull TextView tvTextReason) {
    this.rootView = rootView;
    this.bAcceptOffDuty = bAcceptOffDuty;
    this.ivWarning = ivWarning;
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
  public static PanicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attachment is left to the explicit addView.
    View root = inflater.inflate(R.layout.panic_dialog, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanicDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to that lookup's ID. For instance, if
    // radioGroup is missing, id is R.id.radioGroup, and scrollView2, tvCancel and tvTextReason are
    // never searched.
    missingId: {
      id = R.id.bAcceptOffDuty;
      Button bAcceptOffDuty = ViewBindings.findChildViewById(rootView, id);
      if (bAcceptOffDuty == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTextReason;
      TextView tvTextReason = ViewBindings.findChildViewById(rootView, id);
      if (tvTextReason == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new PanicDialogBinding((ConstraintLayout) rootView, bAcceptOffDuty, ivWarning,
          radioGroup, scrollView2, tvCancel, tvTextReason);
    }
    // The resource name of the failing ID becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
