/*
 * Gives typed access to the views of the privacy_term_fragment layout: a Button, a CheckBox, two
 * ImageViews and three TextViews, all under a ConstraintLayout root returned by getRoot. inflate
 * creates the tree and defers to bind. bind resolves the seven children in field order and builds
 * the binding only if all of them exist; otherwise it throws a NullPointerException naming the
 * first id it could not find.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

public final class PrivacyTermFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bAccept;

  @NonNull
  public final CheckBox cbAccept;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvLinks;

  private PrivacyTermFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button bAccept,
      @NonNull CheckBox cbAccept, @NonNull ImageView imageView10, @NonNull ImageView imageView9,
      @NonNull TextView textView4, @NonNull TextView textView6, @NonNull TextView tvLinks) {
    this.rootView = rootView;
    this.bAccept = bAccept;
    this.cbAccept = cbAccept;
    this.imageView10 = imageView10;
    this.imageView9 = imageView9;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.tvLinks = tvLinks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyTermFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the view is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyTermFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens next, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.privacy_term_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyTermFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Lookups run in order and stop at the first null, so only one missing id is ever reported,
    // even if several are absent.
    missingId: {
      id = R.id.bAccept;
      // The assignment casts to Button, so a view of an unrelated class at this id throws
      // ClassCastException rather than taking the missing-view path.
      Button bAccept = ViewBindings.findChildViewById(rootView, id);
      if (bAccept == null) {
        break missingId;
      }

      id = R.id.cbAccept;
      CheckBox cbAccept = ViewBindings.findChildViewById(rootView, id);
      if (cbAccept == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_links;
      TextView tvLinks = ViewBindings.findChildViewById(rootView, id);
      if (tvLinks == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view passed in. A root of another class throws
      // ClassCastException here, after all seven lookups have passed.
      return new PrivacyTermFragmentBinding((ConstraintLayout) rootView, bAccept, cbAccept,
          imageView10, imageView9, textView4, textView6, tvLinks);
    }
    // getResourceName turns the numeric id into a readable form such as package:id/tv_links, which
    // is the value of id when only tv_links is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
