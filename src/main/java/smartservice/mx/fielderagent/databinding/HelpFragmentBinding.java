/*
 * Binds the help_fragment layout to typed fields. inflate builds the view tree and hands its root
 * to bind, which looks up each required child by resource id in a fixed order and then passes
 * every view it found to the private constructor. The first id that cannot be found stops the
 * lookups and is named in the thrown exception, so a returned instance holds a non-null reference
 * in each view field. The loading_layout child is wrapped in its own LoadingLayoutBinding rather
 * than stored as a bare view. After construction the object only holds these references and keeps
 * no other state.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import smartservice.mx.fielderagent.R;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private; the public fields are final, so one binding points at one view tree for its whole life.
 */
public final class HelpFragmentBinding implements ViewBinding {
  /**
   * Reached through getRoot; it is the very view passed to bind, cast to ConstraintLayout, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper that positions other children; it is bound like any
   * other view, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline24;

  @NonNull
  public final ImageView imageHelp;

  @NonNull
  public final ImageView imageHelp11;

  @NonNull
  public final ImageView imageHelp12;

  @NonNull
  public final ImageView imageHelp13;

  @NonNull
  public final ImageView imageHelp14;

  @NonNull
  public final ImageView imageHelp15;

  @NonNull
  public final ImageView imageHelp16;

  @NonNull
  public final ImageView imageHelp17;

  @NonNull
  public final ImageView imageHelp18;

  @NonNull
  public final ImageView imageHelp19;

  @NonNull
  public final ImageView imageHelp2;

  @NonNull
  public final ImageView imageHelp20;

  @NonNull
  public final ImageView imageHelp21;

  @NonNull
  public final ImageView imageHelp3;

  @NonNull
  public final ImageView imageHelp4;

  @NonNull
  public final ImageView imageHelp5;

  @NonNull
  public final ImageView imageHelp6;

  @NonNull
  public final ImageView imageHelp7;

  @NonNull
  public final ImageView imageHelp8;

  @NonNull
  public final ImageView imageHelp9;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds the binding of the included layout found under loading_layout, so that layout's inner
   * views are reached through this object rather than through a plain View.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final ScrollView svHelp;

  /**
   * Both switches are typed SwitchMaterial, so the layout must declare that class, or a subclass,
   * for these ids or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchMaterial switchOnDuty2;

  @NonNull
  public final SwitchMaterial switchOnDuty3;

  /**
   * The TextView fields are only references; this class never reads or sets their text.
   */
  @NonNull
  public final TextView textHelp;

  @NonNull
  public final TextView textHelp10;

  @NonNull
  public final TextView textHelp11;

  @NonNull
  public final TextView textHelp12;

  @NonNull
  public final TextView textHelp13;

  @NonNull
  public final TextView textHelp14;

  @NonNull
  public final TextView textHelp15;

  @NonNull
  public final TextView textHelp16;

  @NonNull
  public final TextView textHelp17;

  @NonNull
  public final TextView textHelp18;

  @NonNull
  public final TextView textHelp19;

  @NonNull
  public final TextView textHelp2;

  @NonNull
  public final TextView textHelp20;

  @NonNull
  public final TextView textHelp21;

  @NonNull
  public final TextView textHelp22;

  @NonNull
  public final TextView textHelp3;

  @NonNull
  public final TextView textHelp4;

  @NonNull
  public final TextView textHelp5;

  @NonNull
  public final TextView textHelp6;

  @NonNull
  public final TextView textHelp7;

  @NonNull
  public final TextView textHelp8;

  @NonNull
  public final TextView textHelp9;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView7;

  /**
   * A second ConstraintLayout nested inside the root, separate from rootView; getRoot never
   * returns it.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvDaysAlert;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Typed as plain View, so the lookup in bind accepts any view class for this id.
   */
  @NonNull
  public final View view12;

  /**
   * Takes the views in the same order as the fields are declared and stores them unchanged; it
   * does no lookups or checks of its own and relies on bind to pass only non-null views.
   */
  private HelpFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline24,
      @NonNull ImageView imageHelp, @NonNull ImageView imageHelp11, @NonNull ImageView imageHelp12,
      @NonNull ImageView imageHelp13, @NonNull ImageView imageHelp14,
      @NonNull ImageView imageHelp15, @NonNull ImageView imageHelp16,
      @NonNull ImageView imageHelp17, @NonNull ImageView imageHelp18,
      @NonNull ImageView imageHelp19, @NonNull ImageView imageHelp2,
      @NonNull ImageView imageHelp20, @NonNull ImageView imageHelp21, @NonNull ImageView imageHelp3,
      @NonNull ImageView imageHelp4, @NonNull ImageView imageHelp5, @NonNull ImageView imageHelp6,
      @NonNull ImageView imageHelp7, @NonNull ImageView imageHelp8, @NonNull ImageView imageHelp9,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12, @NonNull ImageView ivBack,
      @NonNull LoadingLayoutBinding loadingLayout, @NonNull ScrollView svHelp,
      @NonNull SwitchMaterial switchOnDuty2, @NonNull SwitchMaterial switchOnDuty3,
      @NonNull TextView textHelp, @NonNull TextView textHelp10, @NonNull TextView textHelp11,
      @NonNull TextView textHelp12, @NonNull TextView textHelp13, @NonNull TextView textHelp14,
      @NonNull TextView textHelp15, @NonNull TextView textHelp16, @NonNull TextView textHelp17,
      @NonNull TextView textHelp18, @NonNull TextView textHelp19, @NonNull TextView textHelp2,
      @NonNull TextView textHelp20, @NonNull TextView textHelp21, @NonNull TextView textHelp22,
      @NonNull TextView textHelp3, @NonNull TextView textHelp4, @NonNull TextView textHelp5,
      @NonNull TextView textHelp6, @NonNull TextView textHelp7, @NonNull TextView textHelp8,
      @NonNull TextView textHelp9, @NonNull TextView textView2, @NonNull TextView textView7,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvDaysAlert,
      @NonNull TextView tvToolbarTitle, @NonNull View view12) {
    this.rootView = rootView;
    this.guideline24 = guideline24;
    this.imageHelp = imageHelp;
    this.imageHelp11 = imageHelp11;
    this.imageHelp12 = imageHelp12;
    this.imageHelp13 = imageHelp13;
    this.imageHelp14 = imageHelp14;
    this.imageHelp15 = imageHelp15;
    this.imageHelp16 = imageHelp16;
    this.imageHelp17 = imageHelp17;
    this.imageHelp18 = imageHelp18;
    this.imageHelp19 = imageHelp19;
    this.imageHelp2 = imageHelp2;
    this.imageHelp20 = imageHelp20;
    this.imageHelp21 = imageHelp21;
    this.imageHelp3 = imageHelp3;
    this.imageHelp4 = imageHelp4;
    this.imageHelp5 = imageHelp5;
    this.imageHelp6 = imageHelp6;
    this.imageHelp7 = imageHelp7;
    this.imageHelp8 = imageHelp8;
    this.imageHelp9 = imageHelp9;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.ivBack = ivBack;
    this.loadingLayout = loadingLayout;
    this.svHelp = svHelp;
    this.switchOnDuty2 = switchOnDuty2;
    this.switchOnDuty3 = switchOnDuty3;
    this.textHelp = textHelp;
    this.textHelp10 = textHelp10;
    this.textHelp11 = textHelp11;
    this.textHelp12 = textHelp12;
    this.textHelp13 = textHelp13;
    this.textHelp14 = textHelp14;
    this.textHelp15 = textHelp15;
    this.textHelp16 = textHelp16;
    this.textHelp17 = textHelp17;
    this.textHelp18 = textHelp18;
    this.textHelp19 = textHelp19;
    this.textHelp2 = textHelp2;
    this.textHelp20 = textHelp20;
    this.textHelp21 = textHelp21;
    this.textHelp22 = textHelp22;
    this.textHelp3 = textHelp3;
    this.textHelp4 = textHelp4;
    this.textHelp5 = textHelp5;
    this.textHelp6 = textHelp6;
    this.textHelp7 = textHelp7;
    this.textHelp8 = textHelp8;
    this.textHelp9 = textHelp9;
    this.textView2 = textView2;
    this.textView7 = textView7;
    this.toolbar = toolbar;
    this.tvDaysAlert = tvDaysAlert;
    this.tvToolbarTitle = tvToolbarTitle;
    this.view12 = view12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object that was given to bind, i.e. the top of the tree that a fragment or dialog
    // uses as its content.
    return rootView;
  }

  @NonNull
  public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and the layout_
    // size attributes on its top element are not applied at this point.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is then called on it;
   * with false it may be null.
   */
  @NonNull
  public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout_ attributes become LayoutParams of the parent's type,
    // but attachToRoot is always false so inflate returns the layout root itself and not parent.
    View root = inflater.inflate(R.layout.help_fragment, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating keeps root as the value handed to bind; with
      // attachToRoot true, inflate would return parent and bind would receive that instead.
      parent.addView(root);
    }
    // A missing id surfaces here as the exception from bind, after root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is passed in, including one inflated elsewhere; it never
   * inflates, it only finds and checks views.
   */
  @NonNull
  public static HelpFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is left in two ways: the return at its end when every view is found, or a
    // break on the first null, which falls through to the exception below. id is declared outside
    // it so that after a break it still holds the id whose lookup failed.
    missingId: {
      id = R.id.guideline24;
      // findChildViewById searches below rootView and returns null when no view carries the id;
      // the result is cast to the declared type on assignment, so a view of the wrong class throws
      // ClassCastException here instead of breaking out.
      Guideline guideline24 = ViewBindings.findChildViewById(rootView, id);
      if (guideline24 == null) {
        break missingId;
      }

      id = R.id.image_help;
      ImageView imageHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp == null) {
        // Lookups stop at the first miss: if both image_help and text_help9 were absent, only
        // image_help would be reported, because text_help9 is never looked up.
        break missingId;
      }

      id = R.id.image_help11;
      ImageView imageHelp11 = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp11 == null) {
        break missingId;
      }

      id = R.id.image_help12;
      ImageView imageHelp12 = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp12 == null) {
        break missingId;
      }

      id = R.id.image_help13;
      ImageView imageHelp13 = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp13 == null) {
        break missingId;
      }

      id = R.id.image_help14;
      ImageView imageHelp14 = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp14 == null) {
        break missingId;
      }

      id = R.id.image_help15;
      ImageView imageHelp15 = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp15 == null) {
        break missingId;
      }

      id = R.id.image_help16;
      ImageView imageHelp16 = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp16 == null) {
        break missingId;
      }

      id = R.id.image_help17;
      ImageView imageHelp17 = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp17 == null) {
        break missingId;
      }

      id = R.id.image_help18;
      ImageView imageHelp18 = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp18 == null) {
        break missingId;
      }

      id = R.id.image_help19;
      ImageView imageHelp19 = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp19 == null) {
        break missingId;
      }

      id = R.id.image_help2;
      ImageView imageHelp2 = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp2 == null) {
        break missingId;
      }

      id = R.id.image_help20;
      ImageView imageHelp20 = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp20 == null) {
        break missingId;
      }

      id = R.id.image_help21;
      ImageView imageHelp21 = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp21 == null) {
        break missingId;
      }

      id = R.id.image_help3;
      ImageView imageHelp3 = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp3 == null) {
        break missingId;
      }

      id = R.id.image_help4;
      ImageView imageHelp4 = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp4 == null) {
        break missingId;
      }

      id = R.id.image_help5;
      ImageView imageHelp5 = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp5 == null) {
        break missingId;
      }

      id = R.id.image_help6;
      ImageView imageHelp6 = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp6 == null) {
        break missingId;
      }

      id = R.id.image_help7;
      ImageView imageHelp7 = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp7 == null) {
        break missingId;
      }

      id = R.id.image_help8;
      ImageView imageHelp8 = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp8 == null) {
        break missingId;
      }

      id = R.id.image_help9;
      ImageView imageHelp9 = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp9 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Found as a plain View because only its presence is checked here; its inner views are
      // handled by LoadingLayoutBinding.bind on the next step.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups run, so whatever happens inside
      // LoadingLayoutBinding.bind takes place before svHelp and the later ids are checked.
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      id = R.id.svHelp;
      ScrollView svHelp = ViewBindings.findChildViewById(rootView, id);
      if (svHelp == null) {
        break missingId;
      }

      id = R.id.switch_on_duty2;
      SwitchMaterial switchOnDuty2 = ViewBindings.findChildViewById(rootView, id);
      if (switchOnDuty2 == null) {
        break missingId;
      }

      id = R.id.switch_on_duty3;
      SwitchMaterial switchOnDuty3 = ViewBindings.findChildViewById(rootView, id);
      if (switchOnDuty3 == null) {
        break missingId;
      }

      id = R.id.text_help;
      TextView textHelp = ViewBindings.findChildViewById(rootView, id);
      if (textHelp == null) {
        break missingId;
      }

      id = R.id.text_help10;
      TextView textHelp10 = ViewBindings.findChildViewById(rootView, id);
      if (textHelp10 == null) {
        break missingId;
      }

      id = R.id.text_help11;
      TextView textHelp11 = ViewBindings.findChildViewById(rootView, id);
      if (textHelp11 == null) {
        break missingId;
      }

      id = R.id.text_help12;
      TextView textHelp12 = ViewBindings.findChildViewById(rootView, id);
      if (textHelp12 == null) {
        break missingId;
      }

      id = R.id.text_help13;
      TextView textHelp13 = ViewBindings.findChildViewById(rootView, id);
      if (textHelp13 == null) {
        break missingId;
      }

      id = R.id.text_help14;
      TextView textHelp14 = ViewBindings.findChildViewById(rootView, id);
      if (textHelp14 == null) {
        break missingId;
      }

      id = R.id.text_help15;
      TextView textHelp15 = ViewBindings.findChildViewById(rootView, id);
      if (textHelp15 == null) {
        break missingId;
      }

      id = R.id.text_help16;
      TextView textHelp16 = ViewBindings.findChildViewById(rootView, id);
      if (textHelp16 == null) {
        break missingId;
      }

      id = R.id.text_help17;
      TextView textHelp17 = ViewBindings.findChildViewById(rootView, id);
      if (textHelp17 == null) {
        break missingId;
      }

      id = R.id.text_help18;
      TextView textHelp18 = ViewBindings.findChildViewById(rootView, id);
      if (textHelp18 == null) {
        break missingId;
      }

      id = R.id.text_help19;
      TextView textHelp19 = ViewBindings.findChildViewById(rootView, id);
      if (textHelp19 == null) {
        break missingId;
      }

      // Ids are checked in the listed order, not in numeric order: text_help2 comes after
      // text_help19 and before text_help20, so a missing text_help2 is reported only if text_help,
      // text_help10 through text_help19 and every earlier id were found.
      id = R.id.text_help2;
      TextView textHelp2 = ViewBindings.findChildViewById(rootView, id);
      if (textHelp2 == null) {
        break missingId;
      }

      id = R.id.text_help20;
      TextView textHelp20 = ViewBindings.findChildViewById(rootView, id);
      if (textHelp20 == null) {
        break missingId;
      }

      id = R.id.text_help21;
      TextView textHelp21 = ViewBindings.findChildViewById(rootView, id);
      if (textHelp21 == null) {
        break missingId;
      }

      id = R.id.text_help22;
      TextView textHelp22 = ViewBindings.findChildViewById(rootView, id);
      if (textHelp22 == null) {
        break missingId;
      }

      id = R.id.text_help3;
      TextView textHelp3 = ViewBindings.findChildViewById(rootView, id);
      if (textHelp3 == null) {
        break missingId;
      }

      id = R.id.text_help4;
      TextView textHelp4 = ViewBindings.findChildViewById(rootView, id);
      if (textHelp4 == null) {
        break missingId;
      }

      id = R.id.text_help5;
      TextView textHelp5 = ViewBindings.findChildViewById(rootView, id);
      if (textHelp5 == null) {
        break missingId;
      }

      id = R.id.text_help6;
      TextView textHelp6 = ViewBindings.findChildViewById(rootView, id);
      if (textHelp6 == null) {
        break missingId;
      }

      id = R.id.text_help7;
      TextView textHelp7 = ViewBindings.findChildViewById(rootView, id);
      if (textHelp7 == null) {
        break missingId;
      }

      id = R.id.text_help8;
      TextView textHelp8 = ViewBindings.findChildViewById(rootView, id);
      if (textHelp8 == null) {
        break missingId;
      }

      id = R.id.text_help9;
      TextView textHelp9 = ViewBindings.findChildViewById(rootView, id);
      if (textHelp9 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Each lookup reaches views at any depth below rootView, so moving a view inside a nested
      // container such as toolbar does not change these steps.
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_days_alert;
      TextView tvDaysAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysAlert == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView throws ClassCastException
      // if its top view is some other class, even when all children were found.
      return new HelpFragmentBinding((ConstraintLayout) rootView, guideline24, imageHelp,
          imageHelp11, imageHelp12, imageHelp13, imageHelp14, imageHelp15, imageHelp16, imageHelp17,
          imageHelp18, imageHelp19, imageHelp2, imageHelp20, imageHelp21, imageHelp3, imageHelp4,
          imageHelp5, imageHelp6, imageHelp7, imageHelp8, imageHelp9, imageView11, imageView12,
          ivBack, binding_loadingLayout, svHelp, switchOnDuty2, switchOnDuty3, textHelp, textHelp10,
          textHelp11, textHelp12, textHelp13, textHelp14, textHelp15, textHelp16, textHelp17,
          textHelp18, textHelp19, textHelp2, textHelp20, textHelp21, textHelp22, textHelp3,
          textHelp4, textHelp5, textHelp6, textHelp7, textHelp8, textHelp9, textView2, textView7,
          toolbar, tvDaysAlert, tvToolbarTitle, view12);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/name
    // text, so a missing tv_days_alert gives a message ending in id/tv_days_alert.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the failure, naming the absent id at bind time instead of
    // leaving a null field for later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
