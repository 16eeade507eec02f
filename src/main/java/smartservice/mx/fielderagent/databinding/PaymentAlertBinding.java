/*
 * Binds the payment alert layout to an image and two text views, one of them the days-alert text.
 * inflate builds the view tree, and bind looks up the three children in order. bind returns a
 * binding only when all three exist; otherwise it throws with the first missing ID.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

public final class PaymentAlertBinding implements ViewBinding {
  /**
   * The root given to bind; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvDaysAlert;

  private PaymentAlertBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
      @NonNull TextView textView7, @NonNull TextView tvDaysAlert) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.textView7 = textView7;
    this.tvDaysAlert = tvDaysAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A provided parent only shapes layout params; attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.payment_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is imageView2, textView7, then tv_days_alert. If textView7 is missing, id is
    // R.id.textView7 and tv_days_alert is not checked.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_days_alert;
      TextView tvDaysAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysAlert == null) {
        break missingId;
      }

      return new PaymentAlertBinding((ConstraintLayout) rootView, imageView2, textView7,
          tvDaysAlert);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
