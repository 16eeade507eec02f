/*
 * Binds the notification card layout, whose root is a CardView, to typed fields for its inner
 * layout, two images and four text views. The inflate overloads create the view tree and hand its
 * root to bind, which resolves every child ID in order and only then calls the private
 * constructor. The first missing child stops the lookup and raises a NullPointerException naming
 * that ID.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

public final class NotificationCardBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the given root to that type; passing a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final ImageView notificationCircle;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdFielder;

  @NonNull
  public final TextView tvSchedule;

  private NotificationCardBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintCard, @NonNull ImageView notificationCircle,
      @NonNull ImageView notificationIcon, @NonNull TextView tvAddress, @NonNull TextView tvId,
      @NonNull TextView tvIdFielder, @NonNull TextView tvSchedule) {
    this.rootView = rootView;
    this.constraintCard = constraintCard;
    this.notificationCircle = notificationCircle;
    this.notificationIcon = notificationIcon;
    this.tvAddress = tvAddress;
    this.tvId = tvId;
    this.tvIdFielder = tvIdFielder;
    this.tvSchedule = tvSchedule;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the card itself; it is added to the parent
    // below only on request, and a null parent with attach true throws.
    View root = inflater.inflate(R.layout.notification_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    // The ID is written before each lookup, so if tv_id is absent after tv_address was found, the
    // exception names tv_id.
    missingId: {
      id = R.id.constraintCard;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.notificationCircle;
      ImageView notificationCircle = ViewBindings.findChildViewById(rootView, id);
      if (notificationCircle == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id_fielder;
      TextView tvIdFielder = ViewBindings.findChildViewById(rootView, id);
      if (tvIdFielder == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      // Every earlier lookup returned non-null by this point, so each field of the new binding is
      // set.
      return new NotificationCardBinding((CardView) rootView, constraintCard, notificationCircle,
          notificationIcon, tvAddress, tvId, tvIdFielder, tvSchedule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
