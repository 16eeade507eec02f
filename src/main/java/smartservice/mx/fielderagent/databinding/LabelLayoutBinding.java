/*
 * Holds typed references to label_layout, a CardView that contains two guidelines, a label text
 * view and a value text view. inflate passes the new tree to bind. bind takes the card from the
 * root itself and looks up the other four children by id. The first child it cannot find ends bind
 * with a NullPointerException naming that id.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

public final class LabelLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Set to the same object as rootView, so cardAsset and getRoot return one view.
   */
  @NonNull
  public final CardView cardAsset;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  private LabelLayoutBinding(@NonNull CardView rootView, @NonNull CardView cardAsset,
      @NonNull Guideline guideline6, @NonNull Guideline guideline9, @NonNull TextView tvLabel,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.cardAsset = cardAsset;
    this.guideline6 = guideline6;
    this.guideline9 = guideline9;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the card while attaching waits for the check below; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.label_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The card is the root itself, not a child, so it needs no lookup or id check. The cast
      // throws ClassCastException if the root is not a CardView, and that happens before any child
      // is searched.
      CardView cardAsset = (CardView) rootView;
      // From here id is rewritten before each lookup, so a break carries the failing id to the
      // throw; with guideline9 and tv_value both absent, guideline9 is named.
      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as cardAsset, so both fields end up
      // holding the same CardView.
      return new LabelLayoutBinding((CardView) rootView, cardAsset, guideline6, guideline9, tvLabel,
          tvValue);
    }
    // Turns the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
