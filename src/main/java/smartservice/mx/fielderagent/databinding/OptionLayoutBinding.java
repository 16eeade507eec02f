/*
 * Binds a card-shaped option layout whose root CardView is also exposed as cardAsset2, plus one
 * status text. bind casts the root, looks up the single child, and throws naming the child's ID
 * when it is absent.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

public final class OptionLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final CardView cardAsset2;

  @NonNull
  public final TextView tvOptionStatus;

  private OptionLayoutBinding(@NonNull CardView rootView, @NonNull CardView cardAsset2,
      @NonNull TextView tvOptionStatus) {
    this.rootView = rootView;
    this.cardAsset2 = cardAsset2;
    this.tvOptionStatus = tvOptionStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind casts the root to CardView before any lookup, so a root of another type throws
   * ClassCastException before the child is searched.
   */
  @NonNull
  public static OptionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    CardView cardAsset2 = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.tv_option_status;
      TextView tvOptionStatus = ViewBindings.findChildViewById(rootView, id);
      // Success returns at once; only a null result falls through to the break and the exception.
      if (tvOptionStatus != null) {
        return new OptionLayoutBinding((CardView) rootView, cardAsset2, tvOptionStatus);
      }
      break missingId;
    }
    // id can only be R.id.tv_option_status here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
