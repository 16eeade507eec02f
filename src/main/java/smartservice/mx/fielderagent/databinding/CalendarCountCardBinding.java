/*
 * Binds the calendar_count_card layout, giving typed access to its three count texts, two images
 * and a text label. inflate builds the tree and passes the root to bind. bind looks up the six
 * children in a fixed order and throws on the first one missing; only a complete set reaches the
 * private constructor. CalendarCountsBinding calls bind for two separate card views, so this one
 * class serves both.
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

public final class CalendarCountCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count2;

  @NonNull
  public final TextView countAccepted;

  @NonNull
  public final TextView countAssigned;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView ivText;

  /**
   * Reached only from bind, after all six lookups succeeded.
   */
  private CalendarCountCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count2,
      @NonNull TextView countAccepted, @NonNull TextView countAssigned,
      @NonNull ImageView imageView15, @NonNull ImageView ivIcon, @NonNull TextView ivText) {
    this.rootView = rootView;
    this.count2 = count2;
    this.countAccepted = countAccepted;
    this.countAssigned = countAssigned;
    this.imageView15 = imageView15;
    this.ivIcon = ivIcon;
    this.ivText = ivText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarCountCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarCountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching inside inflate would make it return
    // the parent, and bind would be handed the wrong view.
    View root = inflater.inflate(R.layout.calendar_count_card, parent, false);
    // A true flag with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarCountCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out leaves id on the failing lookup. For example, if count_accepted is absent the
    // block stops at the second lookup and never tries count_assigned.
    missingId: {
      id = R.id.count2;
      TextView count2 = ViewBindings.findChildViewById(rootView, id);
      if (count2 == null) {
        break missingId;
      }

      id = R.id.count_accepted;
      TextView countAccepted = ViewBindings.findChildViewById(rootView, id);
      if (countAccepted == null) {
        break missingId;
      }

      id = R.id.count_assigned;
      TextView countAssigned = ViewBindings.findChildViewById(rootView, id);
      if (countAssigned == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_text;
      TextView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      // Only the root is cast; the six children already have their types from the lookups above.
      return new CalendarCountCardBinding((ConstraintLayout) rootView, count2, countAccepted,
          countAssigned, imageView15, ivIcon, ivText);
    }
    // Turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
