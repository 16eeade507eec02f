/*
 * Binds the incidents_bottom_sheet layout to five typed view fields plus its ConstraintLayout root
 * along the same path as the help screen binding: inflate hands the root to bind, and bind looks
 * up b_send, et_incident, imageView13, textView10 and textView9 in that order, stopping at the
 * first one missing and naming it in the thrown exception.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

public final class IncidentsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bSend;

  @NonNull
  public final EditText etIncident;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  private IncidentsBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull Button bSend,
      @NonNull EditText etIncident, @NonNull ImageView imageView13,
      @NonNull TextView textView10, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.bSend = bSend;
    this.etIncident = etIncident;
    this.imageView13 = imageView13;
    this.textView10 = textView10;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncidentsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncidentsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the sheet's own root; parent only supplies
    // LayoutParams, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.incidents_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncidentsBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips the return and lands at the exception, with id still set
    // to the lookup that found nothing.
    missingId: {
      id = R.id.b_send;
      Button bSend = ViewBindings.findChildViewById(rootView, id);
      if (bSend == null) {
        break missingId;
      }

      id = R.id.et_incident;
      EditText etIncident = ViewBindings.findChildViewById(rootView, id);
      if (etIncident == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException after every
      // child was found.
      return new IncidentsBottomSheetBinding((ConstraintLayout) rootView, bSend, etIncident,
          imageView13, textView10, textView9);
    }
    // With et_incident absent, for example, the lookups stop there, imageView13 is never searched,
    // and the message ends with id/et_incident.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
