/*
 * Binds the views of the add_edit_dns_server_activity layout to typed final fields, so callers
 * reach each view without their own lookups. Both inflate methods inflate that layout and end in
 * bind, and a caller holding an already inflated root can call bind directly. bind checks every
 * required id in a fixed order and builds the object only when all are present; otherwise it
 * throws, naming the first id it could not find. Once built, the object holds no other state and
 * none of its fields change.
 */
package com.valmelio.unblockhighspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valmelio.unblockhighspeed.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every instance has
 * passed the presence check for all 23 child views.
 */
public final class AddEditDnsServerActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialCardView cardCustomDns;

  @NonNull
  public final ConstraintLayout clSaveProgress;

  /**
   * Guidelines are invisible ConstraintLayout anchors, but bind still requires each one, so
   * removing one from the layout makes bind throw even if no code reads the field.
   */
  @NonNull
  public final Guideline guidelineCard1V50;

  @NonNull
  public final Guideline guidelineH08;

  @NonNull
  public final Guideline guidelineH12;

  @NonNull
  public final Guideline guidelineV50;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextInputLayout textField1;

  @NonNull
  public final TextInputLayout textField2;

  @NonNull
  public final TextInputLayout textField3;

  @NonNull
  public final TextInputLayout textField4;

  @NonNull
  public final TextInputLayout textField5;

  @NonNull
  public final TextView tvTitle;

  /**
   * The two ip4 and two ip6 inputs are separate views found by their own ids; this class pairs
   * none of them with a textField layout.
   */
  @NonNull
  public final TextInputEditText txtCustomIp41;

  @NonNull
  public final TextInputEditText txtCustomIp42;

  @NonNull
  public final TextInputEditText txtCustomIp61;

  @NonNull
  public final TextInputEditText txtCustomIp62;

  @NonNull
  public final TextInputEditText txtCustomName;

  private AddEditDnsServerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull MaterialButton btnCancel,
      @NonNull ImageButton btnDelete, @NonNull MaterialButton btnSave,
      @NonNull MaterialCardView cardCustomDns, @NonNull ConstraintLayout clSaveProgress,
      @NonNull Guideline guidelineCard1V50, @NonNull Guideline guidelineH08,
      @NonNull Guideline guidelineH12, @NonNull Guideline guidelineV50,
      @NonNull FrameLayout nativeAdContainer, @NonNull ProgressBar progressBar2,
      @NonNull TextInputLayout textField1, @NonNull TextInputLayout textField2,
      @NonNull TextInputLayout textField3, @NonNull TextInputLayout textField4,
      @NonNull TextInputLayout textField5, @NonNull TextView tvTitle,
      @NonNull TextInputEditText txtCustomIp41, @NonNull TextInputEditText txtCustomIp42,
      @NonNull TextInputEditText txtCustomIp61, @NonNull TextInputEditText txtCustomIp62,
      @NonNull TextInputEditText txtCustomName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.cardCustomDns = cardCustomDns;
    this.clSaveProgress = clSaveProgress;
    this.guidelineCard1V50 = guidelineCard1V50;
    this.guidelineH08 = guidelineH08;
    this.guidelineH12 = guidelineH12;
    this.guidelineV50 = guidelineV50;
    this.nativeAdContainer = nativeAdContainer;
    this.progressBar2 = progressBar2;
    this.textField1 = textField1;
    this.textField2 = textField2;
    this.textField3 = textField3;
    this.textField4 = textField4;
    this.textField5 = textField5;
    this.tvTitle = tvTitle;
    this.txtCustomIp41 = txtCustomIp41;
    this.txtCustomIp42 = txtCustomIp42;
    this.txtCustomIp61 = txtCustomIp61;
    this.txtCustomIp62 = txtCustomIp62;
    this.txtCustomName = txtCustomName;
  }

  /**
   * Returns the layout's top view, which is what a caller passes to setContentView or adds to a
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated without layout params from any container and is not
   * attached anywhere.
   */
  @NonNull
  public static AddEditDnsServerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEditDnsServerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params and the
    // explicit addView below does the attaching; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.add_edit_dns_server_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Looks up each required view in field order and returns a binding only if all are found.
   * ViewBindings.findChildViewById searches below rootView, not rootView itself, and the result is
   * cast to the declared type, so an id on a view of another class fails with ClassCastException
   * instead of the message below.
   */
  @NonNull
  public static AddEditDnsServerActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the id that failed; for
      // example, if btn_save is absent, the three earlier lookups pass and the error names
      // btn_save.
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.card_custom_dns;
      MaterialCardView cardCustomDns = ViewBindings.findChildViewById(rootView, id);
      if (cardCustomDns == null) {
        break missingId;
      }

      id = R.id.cl_save_progress;
      ConstraintLayout clSaveProgress = ViewBindings.findChildViewById(rootView, id);
      if (clSaveProgress == null) {
        break missingId;
      }

      id = R.id.guideline_card_1_v50;
      Guideline guidelineCard1V50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCard1V50 == null) {
        break missingId;
      }

      id = R.id.guideline_h08;
      Guideline guidelineH08 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH08 == null) {
        break missingId;
      }

      id = R.id.guideline_h12;
      Guideline guidelineH12 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH12 == null) {
        break missingId;
      }

      id = R.id.guideline_v50;
      Guideline guidelineV50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV50 == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.textField1;
      TextInputLayout textField1 = ViewBindings.findChildViewById(rootView, id);
      if (textField1 == null) {
        break missingId;
      }

      id = R.id.textField2;
      TextInputLayout textField2 = ViewBindings.findChildViewById(rootView, id);
      if (textField2 == null) {
        break missingId;
      }

      id = R.id.textField3;
      TextInputLayout textField3 = ViewBindings.findChildViewById(rootView, id);
      if (textField3 == null) {
        break missingId;
      }

      id = R.id.textField4;
      TextInputLayout textField4 = ViewBindings.findChildViewById(rootView, id);
      if (textField4 == null) {
        break missingId;
      }

      id = R.id.textField5;
      TextInputLayout textField5 = ViewBindings.findChildViewById(rootView, id);
      if (textField5 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_custom_ip4_1;
      TextInputEditText txtCustomIp41 = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomIp41 == null) {
        break missingId;
      }

      id = R.id.txt_custom_ip4_2;
      TextInputEditText txtCustomIp42 = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomIp42 == null) {
        break missingId;
      }

      id = R.id.txt_custom_ip6_1;
      TextInputEditText txtCustomIp61 = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomIp61 == null) {
        break missingId;
      }

      id = R.id.txt_custom_ip6_2;
      TextInputEditText txtCustomIp62 = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomIp62 == null) {
        break missingId;
      }

      id = R.id.txt_custom_name;
      TextInputEditText txtCustomName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomName == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new AddEditDnsServerActivityBinding((ConstraintLayout) rootView, btnBack, btnCancel,
          btnDelete, btnSave, cardCustomDns, clSaveProgress, guidelineCard1V50, guidelineH08,
          guidelineH12, guidelineV50, nativeAdContainer, progressBar2, textField1, textField2,
          textField3, textField4, textField5, tvTitle, txtCustomIp41, txtCustomIp42, txtCustomIp61,
          txtCustomIp62, txtCustomName);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name for the message, and the error is a NullPointerException, so
    // handlers for other exception types will not catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
