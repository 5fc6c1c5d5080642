/*
 * Binds the views of the dns_activity layout, whose root is a DrawerLayout, to typed final fields.
 * Both inflate methods inflate that layout and pass the root to bind, and callers holding an
 * inflated root can call bind directly. bind casts the root, looks up every other required id in a
 * fixed order, and wraps the included nav_view_content subtree in a
 * NavigationDrawerContentBinding. On the first id it cannot find it throws with that id's name.
 * The finished object keeps no other state, and its fields never change after construction.
 */
package com.valmelio.unblockhighspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valmelio.unblockhighspeed.R;

/**
 * The constructor is private, so instances come only from bind; each has 31 public view fields,
 * one of which, drawerLayout, is the root itself.
 */
public final class DnsActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView backgroundOne;

  @NonNull
  public final ImageView backgroundTwo;

  @NonNull
  public final ConstraintLayout contentView;

  /**
   * Same object as rootView: bind casts the root instead of searching for it, so this field and
   * getRoot return one instance.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AutoCompleteTextView dropdownDns;

  /**
   * Like every guideline here, this is an invisible layout anchor, yet bind requires it, so
   * deleting it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineCardH00;

  @NonNull
  public final Guideline guidelineCardH100;

  @NonNull
  public final Guideline guidelineCardH34;

  @NonNull
  public final Guideline guidelineCardH67;

  @NonNull
  public final Guideline guidelineH00;

  @NonNull
  public final Guideline guidelineH35;

  @NonNull
  public final Guideline guidelineH40;

  @NonNull
  public final Guideline guidelineH70;

  @NonNull
  public final Guideline guidelineH80;

  @NonNull
  public final Guideline guidelineV07;

  @NonNull
  public final Guideline guidelineV41;

  @NonNull
  public final Guideline guidelineV66;

  @NonNull
  public final ImageView imgLightning;

  @NonNull
  public final TextInputLayout lblDns1;

  @NonNull
  public final TextInputLayout lblDns2;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View navBleed;

  @NonNull
  public final NavigationView navView;

  /**
   * Holds a nested binding over the included layout's root rather than a view; the drawer's inner
   * views are reached through it.
   */
  @NonNull
  public final NavigationDrawerContentBinding navViewContent;

  @NonNull
  public final ImageButton powerButton;

  @NonNull
  public final ImageView powerButtonAnimation;

  @NonNull
  public final ImageButton pushButton;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final LottieAnimationView thunderAnimationView;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextInputEditText txtDns1;

  @NonNull
  public final TextInputEditText txtDns2;

  /**
   * Only stores references that bind has already checked, so none of them is null.
   */
  private DnsActivityBinding(@NonNull DrawerLayout rootView, @NonNull ImageView backgroundOne,
      @NonNull ImageView backgroundTwo, @NonNull ConstraintLayout contentView,
      @NonNull DrawerLayout drawerLayout, @NonNull AutoCompleteTextView dropdownDns,
      @NonNull Guideline guidelineCardH00, @NonNull Guideline guidelineCardH100,
      @NonNull Guideline guidelineCardH34, @NonNull Guideline guidelineCardH67,
      @NonNull Guideline guidelineH00, @NonNull Guideline guidelineH35,
      @NonNull Guideline guidelineH40, @NonNull Guideline guidelineH70,
      @NonNull Guideline guidelineH80, @NonNull Guideline guidelineV07,
      @NonNull Guideline guidelineV41, @NonNull Guideline guidelineV66,
      @NonNull ImageView imgLightning, @NonNull TextInputLayout lblDns1,
      @NonNull TextInputLayout lblDns2, @NonNull View navBleed, @NonNull NavigationView navView,
      @NonNull NavigationDrawerContentBinding navViewContent, @NonNull ImageButton powerButton,
      @NonNull ImageView powerButtonAnimation, @NonNull ImageButton pushButton,
      @NonNull TextInputLayout textInputLayout, @NonNull LottieAnimationView thunderAnimationView,
      @NonNull TextView tvStatus, @NonNull TextInputEditText txtDns1,
      @NonNull TextInputEditText txtDns2) {
    this.rootView = rootView;
    this.backgroundOne = backgroundOne;
    this.backgroundTwo = backgroundTwo;
    this.contentView = contentView;
    this.drawerLayout = drawerLayout;
    this.dropdownDns = dropdownDns;
    this.guidelineCardH00 = guidelineCardH00;
    this.guidelineCardH100 = guidelineCardH100;
    this.guidelineCardH34 = guidelineCardH34;
    this.guidelineCardH67 = guidelineCardH67;
    this.guidelineH00 = guidelineH00;
    this.guidelineH35 = guidelineH35;
    this.guidelineH40 = guidelineH40;
    this.guidelineH70 = guidelineH70;
    this.guidelineH80 = guidelineH80;
    this.guidelineV07 = guidelineV07;
    this.guidelineV41 = guidelineV41;
    this.guidelineV66 = guidelineV66;
    this.imgLightning = imgLightning;
    this.lblDns1 = lblDns1;
    this.lblDns2 = lblDns2;
    this.navBleed = navBleed;
    this.navView = navView;
    this.navViewContent = navViewContent;
    this.powerButton = powerButton;
    this.powerButtonAnimation = powerButtonAnimation;
    this.pushButton = pushButton;
    this.textInputLayout = textInputLayout;
    this.thunderAnimationView = thunderAnimationView;
    this.tvStatus = tvStatus;
    this.txtDns1 = txtDns1;
    this.txtDns2 = txtDns2;
  }

  /**
   * Returns the DrawerLayout root, which is what a caller passes to setContentView.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither given a container's layout params nor attached.
   */
  @NonNull
  public static DnsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DnsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only shapes
    // layout params. Attaching is done by addView below, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dns_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing view is reported after the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * Checks each required view in field order and builds the binding only when all are present.
   * findChildViewById searches only below rootView and casts to the declared type, so an id on a
   * view of the wrong class fails with ClassCastException, not with the message at the end.
   */
  @NonNull
  public static DnsActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves the failing id behind; for example, if
      // background_one and background_two exist but content_view does not, the error names
      // content_view.
      id = R.id.background_one;
      ImageView backgroundOne = ViewBindings.findChildViewById(rootView, id);
      if (backgroundOne == null) {
        break missingId;
      }

      id = R.id.background_two;
      ImageView backgroundTwo = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTwo == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The root is the drawer, so no lookup or break is needed here. The cast throws
      // ClassCastException if the root is some other type, and that happens before dropdown_dns
      // and every later id are checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.dropdown_dns;
      AutoCompleteTextView dropdownDns = ViewBindings.findChildViewById(rootView, id);
      if (dropdownDns == null) {
        break missingId;
      }

      id = R.id.guideline_card_h00;
      Guideline guidelineCardH00 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCardH00 == null) {
        break missingId;
      }

      id = R.id.guideline_card_h100;
      Guideline guidelineCardH100 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCardH100 == null) {
        break missingId;
      }

      id = R.id.guideline_card_h34;
      Guideline guidelineCardH34 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCardH34 == null) {
        break missingId;
      }

      id = R.id.guideline_card_h67;
      Guideline guidelineCardH67 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCardH67 == null) {
        break missingId;
      }

      id = R.id.guideline_h00;
      Guideline guidelineH00 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH00 == null) {
        break missingId;
      }

      id = R.id.guideline_h35;
      Guideline guidelineH35 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH35 == null) {
        break missingId;
      }

      id = R.id.guideline_h40;
      Guideline guidelineH40 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH40 == null) {
        break missingId;
      }

      id = R.id.guideline_h70;
      Guideline guidelineH70 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH70 == null) {
        break missingId;
      }

      id = R.id.guideline_h80;
      Guideline guidelineH80 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH80 == null) {
        break missingId;
      }

      id = R.id.guideline_v07;
      Guideline guidelineV07 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV07 == null) {
        break missingId;
      }

      id = R.id.guideline_v41;
      Guideline guidelineV41 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV41 == null) {
        break missingId;
      }

      id = R.id.guideline_v66;
      Guideline guidelineV66 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV66 == null) {
        break missingId;
      }

      id = R.id.img_lightning;
      ImageView imgLightning = ViewBindings.findChildViewById(rootView, id);
      if (imgLightning == null) {
        break missingId;
      }

      id = R.id.lbl_dns1;
      TextInputLayout lblDns1 = ViewBindings.findChildViewById(rootView, id);
      if (lblDns1 == null) {
        break missingId;
      }

      id = R.id.lbl_dns2;
      TextInputLayout lblDns2 = ViewBindings.findChildViewById(rootView, id);
      if (lblDns2 == null) {
        break missingId;
      }

      id = R.id.nav_bleed;
      View navBleed = ViewBindings.findChildViewById(rootView, id);
      if (navBleed == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.nav_view_content;
      // Found as a plain View because it is the root of an included layout. Only its absence is
      // caught here, under nav_view_content; the subtree is then handed to
      // NavigationDrawerContentBinding.bind.
      View navViewContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (navViewContentRoot == null) {
        break missingId;
      }
      // Called partway through the sequence, so anything this call throws surfaces before
      // power_button and the ids after it are checked.
      NavigationDrawerContentBinding navViewContent = NavigationDrawerContentBinding.bind(navViewContentRoot);

      id = R.id.power_button;
      ImageButton powerButton = ViewBindings.findChildViewById(rootView, id);
      if (powerButton == null) {
        break missingId;
      }

      id = R.id.power_button_animation;
      ImageView powerButtonAnimation = ViewBindings.findChildViewById(rootView, id);
      if (powerButtonAnimation == null) {
        break missingId;
      }

      id = R.id.push_button;
      ImageButton pushButton = ViewBindings.findChildViewById(rootView, id);
      if (pushButton == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // A LottieAnimationView is found and cast like any other child; if the view with this id is
      // of a different class, the cast fails.
      id = R.id.thunder_animation_view;
      LottieAnimationView thunderAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (thunderAnimationView == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.txt_dns1;
      TextInputEditText txtDns1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDns1 == null) {
        break missingId;
      }

      id = R.id.txt_dns2;
      TextInputEditText txtDns2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDns2 == null) {
        break missingId;
      }

      // rootView was already cast at the drawerLayout step, so this cast cannot fail here.
      return new DnsActivityBinding((DrawerLayout) rootView, backgroundOne, backgroundTwo,
          contentView, drawerLayout, dropdownDns, guidelineCardH00, guidelineCardH100,
          guidelineCardH34, guidelineCardH67, guidelineH00, guidelineH35, guidelineH40,
          guidelineH70, guidelineH80, guidelineV07, guidelineV41, guidelineV66, imgLightning,
          lblDns1, lblDns2, navBleed, navView, navViewContent, powerButton, powerButtonAnimation,
          pushButton, textInputLayout, thunderAnimationView, tvStatus, txtDns1, txtDns2);
    }
    // Reached only through a break; getResourceName gives the full resource name of the stored id,
    // and the NullPointerException carries it as the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
