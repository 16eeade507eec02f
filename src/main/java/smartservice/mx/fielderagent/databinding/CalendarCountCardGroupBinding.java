/*
 * Binds calendar_count_card_group, a smaller card with one count text, two images and a label.
 * inflate produces a root, and bind resolves the four children in order. On the first missing
 * child it throws NullPointerException naming that id; otherwise it builds the immutable binding.
 * CalendarCountsBinding calls bind on the view it finds under group_count.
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

public final class CalendarCountCardGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countAccepted;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView ivText;

  /**
   * Called only from bind, once all four children were found.
   */
  private CalendarCountCardGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countAccepted, @NonNull ImageView imageView15, @NonNull ImageView ivIcon,
      @NonNull TextView ivText) {
    this.rootView = rootView;
    this.countAccepted = countAccepted;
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
  public static CalendarCountCardGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarCountCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachment happens below so that bind gets the card
    // root, not the parent.
    View root = inflater.inflate(R.layout.calendar_count_card_group, parent, false);
    // Requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarCountCardGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // There are four lookups. The first null ends the block and its id is reported; later ids are
    // not checked.
    missingId: {
      id = R.id.count_accepted;
      TextView countAccepted = ViewBindings.findChildViewById(rootView, id);
      if (countAccepted == null) {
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

      return new CalendarCountCardGroupBinding((ConstraintLayout) rootView, countAccepted,
          imageView15, ivIcon, ivText);
    }
    // Resolves the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
