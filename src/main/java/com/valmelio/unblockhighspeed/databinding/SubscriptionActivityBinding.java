/*
 * Holds direct references to the child views of the subscription_activity layout, so callers can
 * use named fields instead of repeated id lookups. Instances are created through inflate, which
 * inflates the layout, optionally attaches it to a parent and then hands the root to bind. bind
 * can also be called on its own for a root that was inflated elsewhere. bind looks up every
 * required id in a fixed order and builds the holder only when all of them are found; otherwise it
 * throws an exception naming the first id it could not find. An instance holds no state beyond
 * these view references and the root, which getRoot returns.
 */
package com.valmelio.unblockhighspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.valmelio.unblockhighspeed.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot without knowing
 * this class. The constructor is private, so instances come only from inflate or bind, and both go
 * through bind's null checks.
 */
public final class SubscriptionActivityBinding implements ViewBinding {
    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final MaterialButton btnBuyAnnual;

    @NonNull
    public final MaterialButton btnBuyMonthly;

    @NonNull
    public final MaterialButton btnBuyTrial;

    @NonNull
    public final MaterialCardView cardAnnual;

    @NonNull
    public final MaterialCardView cardMonthly;

    @NonNull
    public final ConstraintLayout clNewSubscription;

    @NonNull
    public final ConstraintLayout clProFeatures;

    @NonNull
    public final ConstraintLayout clVerificationProgress;

    /**
     * The Guideline fields reference ConstraintLayout guides inside the layout. Because they are
     * bound like any other view, a layout that drops one of these guides makes bind throw, even if
     * no code ever reads the field.
     */
    @NonNull
    public final Guideline glNewSubH08;

    @NonNull
    public final Guideline glNewSubH12;

    @NonNull
    public final Guideline glNewSubH48;

    @NonNull
    public final Guideline glNewSubH52;

    @NonNull
    public final Guideline glNewSubH55;

    @NonNull
    public final Guideline glNewSubH92;

    @NonNull
    public final Guideline glNewSubV08;

    @NonNull
    public final Guideline glNewSubV48;

    @NonNull
    public final Guideline glNewSubV50;

    @NonNull
    public final Guideline glNewSubV92;

    @NonNull
    public final Guideline guidelineCard1V20;

    @NonNull
    public final Guideline guidelineCard2V20;

    @NonNull
    public final Guideline guidelineH08;

    @NonNull
    public final Guideline guidelineH12;

    @NonNull
    public final Guideline guidelineV50;

    /**
     * These four image views are found by id in the same way as the text and button fields. If a
     * view with one of these ids exists but is not an ImageView, the assignment in bind fails with
     * a ClassCastException rather than the missing-id message.
     */
    @NonNull
    public final ImageView icManageSubscription;

    @NonNull
    public final ImageView icVipSupport;

    @NonNull
    public final ImageView ivArrowRight1;

    @NonNull
    public final ImageView ivArrowRight2;

    @NonNull
    public final TextView lblAnnualPerks1;

    @NonNull
    public final TextView lblAnnualPerks2;

    @NonNull
    public final TextView lblAnnualPerks3;

    @NonNull
    public final TextView lblAnnualPerks4;

    @NonNull
    public final TextView lblAnnualPerks5;

    @NonNull
    public final TextView lblHeader;

    @NonNull
    public final TextView lblHeader2;

    @NonNull
    public final TextView lblHeader2Subtext;

    @NonNull
    public final TextView lblHeader3;

    @NonNull
    public final TextView lblHeader3Subtext;

    @NonNull
    public final TextView lblHotDeal;

    @NonNull
    public final TextView lblMonthlyPerks1;

    @NonNull
    public final TextView lblMonthlyPerks2;

    @NonNull
    public final TextView lblMonthlyPerks3;

    @NonNull
    public final TextView lblMonthlyPerks4;

    @NonNull
    public final TextView lblPerMonth;

    @NonNull
    public final TextView lblPerYear;

    /**
     * proCard1 and proCard2 are MaterialCardView fields, separate from cardAnnual and cardMonthly.
     * Each of the four is bound to its own id, so renaming one id in the layout affects only its
     * matching field and lookup.
     */
    @NonNull
    public final MaterialCardView proCard1;

    @NonNull
    public final MaterialCardView proCard2;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final RelativeLayout rlPendingShade;

    /**
     * Named textView2 exactly as its layout id is written. Changing the id in the layout changes
     * this field name, so every caller that uses it must change too.
     */
    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView tvAnnualCurrencyCode;

    @NonNull
    public final TextView tvAnnualPrice;

    @NonNull
    public final TextView tvCard1Subtext;

    @NonNull
    public final TextView tvCard1Title;

    @NonNull
    public final TextView tvCard2Subtext;

    @NonNull
    public final TextView tvCard2Title;

    @NonNull
    public final TextView tvMonthlyCurrencyCode;

    @NonNull
    public final TextView tvMonthlyPrice;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTrialDescriptionSubtext;

    /**
     * Takes the root, then one argument per field, in the same order as bind's lookups and its
     * final constructor call. It stores references only and checks nothing, so it relies on bind
     * having already rejected nulls. Many parameters share a type, for example the fifteen
     * Guidelines, so swapping two positions here or in bind would still compile but would silently
     * bind the wrong views.
     */
    private SubscriptionActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
            @NonNull MaterialButton btnBuyAnnual, @NonNull MaterialButton btnBuyMonthly,
            @NonNull MaterialButton btnBuyTrial, @NonNull MaterialCardView cardAnnual,
            @NonNull MaterialCardView cardMonthly, @NonNull ConstraintLayout clNewSubscription,
            @NonNull ConstraintLayout clProFeatures, @NonNull ConstraintLayout clVerificationProgress,
            @NonNull Guideline glNewSubH08, @NonNull Guideline glNewSubH12, @NonNull Guideline glNewSubH48,
            @NonNull Guideline glNewSubH52, @NonNull Guideline glNewSubH55, @NonNull Guideline glNewSubH92,
            @NonNull Guideline glNewSubV08, @NonNull Guideline glNewSubV48, @NonNull Guideline glNewSubV50,
            @NonNull Guideline glNewSubV92, @NonNull Guideline guidelineCard1V20, @NonNull Guideline guidelineCard2V20,
            @NonNull Guideline guidelineH08, @NonNull Guideline guidelineH12, @NonNull Guideline guidelineV50,
            @NonNull ImageView icManageSubscription, @NonNull ImageView icVipSupport,
            @NonNull ImageView ivArrowRight1, @NonNull ImageView ivArrowRight2, @NonNull TextView lblAnnualPerks1,
            @NonNull TextView lblAnnualPerks2, @NonNull TextView lblAnnualPerks3, @NonNull TextView lblAnnualPerks4,
            @NonNull TextView lblAnnualPerks5, @NonNull TextView lblHeader, @NonNull TextView lblHeader2,
            @NonNull TextView lblHeader2Subtext, @NonNull TextView lblHeader3,
            @NonNull TextView lblHeader3Subtext, @NonNull TextView lblHotDeal,
            @NonNull TextView lblMonthlyPerks1, @NonNull TextView lblMonthlyPerks2,
            @NonNull TextView lblMonthlyPerks3, @NonNull TextView lblMonthlyPerks4,
            @NonNull TextView lblPerMonth, @NonNull TextView lblPerYear,
            @NonNull MaterialCardView proCard1, @NonNull MaterialCardView proCard2,
            @NonNull ProgressBar progressBar2, @NonNull RelativeLayout rlPendingShade,
            @NonNull TextView textView2, @NonNull TextView tvAnnualCurrencyCode,
            @NonNull TextView tvAnnualPrice, @NonNull TextView tvCard1Subtext,
            @NonNull TextView tvCard1Title, @NonNull TextView tvCard2Subtext,
            @NonNull TextView tvCard2Title, @NonNull TextView tvMonthlyCurrencyCode,
            @NonNull TextView tvMonthlyPrice, @NonNull TextView tvTitle,
            @NonNull TextView tvTrialDescriptionSubtext) {
        // rootView is declared further down the class, but as a final field it must be assigned
        // exactly once here. Java allows the assignment before the declaration because field order
        // does not matter to the constructor.
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnBuyAnnual = btnBuyAnnual;
        this.btnBuyMonthly = btnBuyMonthly;
        this.btnBuyTrial = btnBuyTrial;
        this.cardAnnual = cardAnnual;
        this.cardMonthly = cardMonthly;
        this.clNewSubscription = clNewSubscription;
        this.clProFeatures = clProFeatures;
        this.clVerificationProgress = clVerificationProgress;
        // The Guideline arguments are told apart only by position. The names assigned here must
        // line up with the variables bind passes in the same slots, or a guide would be bound to
        // the wrong field without any error.
        this.glNewSubH08 = glNewSubH08;
        this.glNewSubH12 = glNewSubH12;
        this.glNewSubH48 = glNewSubH48;
        this.glNewSubH52 = glNewSubH52;
        this.glNewSubH55 = glNewSubH55;
        this.glNewSubH92 = glNewSubH92;
        this.glNewSubV08 = glNewSubV08;
        this.glNewSubV48 = glNewSubV48;
        this.glNewSubV50 = glNewSubV50;
        this.glNewSubV92 = glNewSubV92;
        this.guidelineCard1V20 = guidelineCard1V20;
        this.guidelineCard2V20 = guidelineCard2V20;
        this.guidelineH08 = guidelineH08;
        this.guidelineH12 = guidelineH12;
        this.guidelineV50 = guidelineV50;
        this.icManageSubscription = icManageSubscription;
        this.icVipSupport = icVipSupport;
        this.ivArrowRight1 = ivArrowRight1;
        this.ivArrowRight2 = ivArrowRight2;
        this.lblAnnualPerks1 = lblAnnualPerks1;
        this.lblAnnualPerks2 = lblAnnualPerks2;
        this.lblAnnualPerks3 = lblAnnualPerks3;
        this.lblAnnualPerks4 = lblAnnualPerks4;
        this.lblAnnualPerks5 = lblAnnualPerks5;
        this.lblHeader = lblHeader;
        this.lblHeader2 = lblHeader2;
        this.lblHeader2Subtext = lblHeader2Subtext;
        this.lblHeader3 = lblHeader3;
        this.lblHeader3Subtext = lblHeader3Subtext;
        this.lblHotDeal = lblHotDeal;
        this.lblMonthlyPerks1 = lblMonthlyPerks1;
        this.lblMonthlyPerks2 = lblMonthlyPerks2;
        this.lblMonthlyPerks3 = lblMonthlyPerks3;
        this.lblMonthlyPerks4 = lblMonthlyPerks4;
        this.lblPerMonth = lblPerMonth;
        this.lblPerYear = lblPerYear;
        this.proCard1 = proCard1;
        this.proCard2 = proCard2;
        this.progressBar2 = progressBar2;
        this.rlPendingShade = rlPendingShade;
        this.textView2 = textView2;
        this.tvAnnualCurrencyCode = tvAnnualCurrencyCode;
        this.tvAnnualPrice = tvAnnualPrice;
        this.tvCard1Subtext = tvCard1Subtext;
        this.tvCard1Title = tvCard1Title;
        this.tvCard2Subtext = tvCard2Subtext;
        this.tvCard2Title = tvCard2Title;
        this.tvMonthlyCurrencyCode = tvMonthlyCurrencyCode;
        this.tvMonthlyPrice = tvMonthlyPrice;
        this.tvTitle = tvTitle;
        this.tvTrialDescriptionSubtext = tvTrialDescriptionSubtext;
    }

    /**
     * Declares ConstraintLayout instead of View as the return type, a narrowing that ViewBinding's
     * interface method allows. Callers get ConstraintLayout methods without casting. The value is
     * the same object that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private, unlike the child-view fields, so the root can only be reached through getRoot. It
     * is the same view bind searched, so every field refers to a descendant of it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Inflates with no parent and without attaching. Because no container is given, the inflater
     * cannot build layout params for the root from a parent, and the caller becomes responsible
     * for placing getRoot in the view hierarchy.
     */
    @NonNull
    public static SubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument form, so both entry points share the same
        // inflate-then-bind path and the same exception behaviour for missing views.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With attachToParent true and parent
     * null, the call to parent.addView throws a NullPointerException before bind runs.
     */
    @NonNull
    public static SubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false for attaching, even when the caller asked to attach, so the inflater
        // returns the layout's own root rather than the parent. Passing parent still lets the
        // inflater create layout params suited to that container.
        View root = inflater.inflate(R.layout.subscription_activity, parent, false);
        // The attachment is done by hand so that root stays the inflated layout root, which bind
        // needs to cast to ConstraintLayout. For example, with attachToParent true and a non-null
        // parent, the root is added as the parent's last child and the binding still wraps the
        // root, not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attachment. bind searches only the subtree under root, so adding root to
        // a parent changes neither what is found nor what is missing.
        return bind(root);
    }

    /**
     * Usable on a view inflated elsewhere, as long as its subtree contains every required id with
     * a matching view type and the view itself is a ConstraintLayout. Each id is searched among
     * the descendants of rootView, so the root's own id is never matched.
     */
    @NonNull
    public static SubscriptionActivityBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. When a lookup fails, it therefore still holds
        // the failing id, which the code after the block turns into the error message.
        int id;
        // The labeled block lets any failed check jump straight to the error code with a single
        // break. The only way to leave the block normally is the return at its end.
        missingId: {
            // Lookups run in a fixed order, and only the first failure is reported. If both
            // btn_back and tv_title were absent, the exception would name btn_back alone, and a
            // later missing view would only appear once the earlier one was restored.
            id = R.id.btn_back;
            // findChildViewById returns null both when no descendant has the id and when rootView
            // is not a ViewGroup. In the second case this first lookup fails, and btn_back is
            // reported missing whatever the layout holds.
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_buy_annual;
            MaterialButton btnBuyAnnual = ViewBindings.findChildViewById(rootView, id);
            if (btnBuyAnnual == null) {
                break missingId;
            }

            id = R.id.btn_buy_monthly;
            MaterialButton btnBuyMonthly = ViewBindings.findChildViewById(rootView, id);
            if (btnBuyMonthly == null) {
                break missingId;
            }

            id = R.id.btn_buy_trial;
            MaterialButton btnBuyTrial = ViewBindings.findChildViewById(rootView, id);
            if (btnBuyTrial == null) {
                break missingId;
            }

            id = R.id.card_annual;
            MaterialCardView cardAnnual = ViewBindings.findChildViewById(rootView, id);
            if (cardAnnual == null) {
                break missingId;
            }

            id = R.id.card_monthly;
            MaterialCardView cardMonthly = ViewBindings.findChildViewById(rootView, id);
            if (cardMonthly == null) {
                break missingId;
            }

            // clNewSubscription, clProFeatures and clVerificationProgress are nested
            // ConstraintLayouts inside the root. Their own children are still found by the same
            // rootView-wide searches below, because findViewById descends through nested groups.
            id = R.id.cl_new_subscription;
            ConstraintLayout clNewSubscription = ViewBindings.findChildViewById(rootView, id);
            if (clNewSubscription == null) {
                break missingId;
            }

            id = R.id.cl_pro_features;
            ConstraintLayout clProFeatures = ViewBindings.findChildViewById(rootView, id);
            if (clProFeatures == null) {
                break missingId;
            }

            id = R.id.cl_verification_progress;
            ConstraintLayout clVerificationProgress = ViewBindings.findChildViewById(rootView, id);
            if (clVerificationProgress == null) {
                break missingId;
            }

            // Guideline lookups are treated like any other view. A view that has this id but a
            // different class causes a ClassCastException at the typed assignment, which escapes
            // bind without reaching the missing-id message.
            id = R.id.gl_new_sub_h08;
            Guideline glNewSubH08 = ViewBindings.findChildViewById(rootView, id);
            if (glNewSubH08 == null) {
                break missingId;
            }

            id = R.id.gl_new_sub_h12;
            Guideline glNewSubH12 = ViewBindings.findChildViewById(rootView, id);
            if (glNewSubH12 == null) {
                break missingId;
            }

            id = R.id.gl_new_sub_h48;
            Guideline glNewSubH48 = ViewBindings.findChildViewById(rootView, id);
            if (glNewSubH48 == null) {
                break missingId;
            }

            id = R.id.gl_new_sub_h52;
            Guideline glNewSubH52 = ViewBindings.findChildViewById(rootView, id);
            if (glNewSubH52 == null) {
                break missingId;
            }

            id = R.id.gl_new_sub_h55;
            Guideline glNewSubH55 = ViewBindings.findChildViewById(rootView, id);
            if (glNewSubH55 == null) {
                break missingId;
            }

            id = R.id.gl_new_sub_h92;
            Guideline glNewSubH92 = ViewBindings.findChildViewById(rootView, id);
            if (glNewSubH92 == null) {
                break missingId;
            }

            id = R.id.gl_new_sub_v08;
            Guideline glNewSubV08 = ViewBindings.findChildViewById(rootView, id);
            if (glNewSubV08 == null) {
                break missingId;
            }

            id = R.id.gl_new_sub_v48;
            Guideline glNewSubV48 = ViewBindings.findChildViewById(rootView, id);
            if (glNewSubV48 == null) {
                break missingId;
            }

            id = R.id.gl_new_sub_v50;
            Guideline glNewSubV50 = ViewBindings.findChildViewById(rootView, id);
            if (glNewSubV50 == null) {
                break missingId;
            }

            id = R.id.gl_new_sub_v92;
            Guideline glNewSubV92 = ViewBindings.findChildViewById(rootView, id);
            if (glNewSubV92 == null) {
                break missingId;
            }

            // The remaining guideline ids use a different naming pattern from the gl_new_sub
            // group, but they are looked up the same way. Each ends up in the constructor slot
            // named after it.
            id = R.id.guideline_card_1_v20;
            Guideline guidelineCard1V20 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineCard1V20 == null) {
                break missingId;
            }

            id = R.id.guideline_card_2_v20;
            Guideline guidelineCard2V20 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineCard2V20 == null) {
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

            id = R.id.ic_manage_subscription;
            ImageView icManageSubscription = ViewBindings.findChildViewById(rootView, id);
            if (icManageSubscription == null) {
                break missingId;
            }

            id = R.id.ic_vip_support;
            ImageView icVipSupport = ViewBindings.findChildViewById(rootView, id);
            if (icVipSupport == null) {
                break missingId;
            }

            id = R.id.iv_arrow_right_1;
            ImageView ivArrowRight1 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRight1 == null) {
                break missingId;
            }

            id = R.id.iv_arrow_right_2;
            ImageView ivArrowRight2 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRight2 == null) {
                break missingId;
            }

            // The five annual and four monthly perk labels are bound one by one. Removing a perk
            // line from the layout makes bind throw unless its field, lookup and constructor
            // argument are removed as well.
            id = R.id.lbl_annual_perks_1;
            TextView lblAnnualPerks1 = ViewBindings.findChildViewById(rootView, id);
            if (lblAnnualPerks1 == null) {
                break missingId;
            }

            id = R.id.lbl_annual_perks_2;
            TextView lblAnnualPerks2 = ViewBindings.findChildViewById(rootView, id);
            if (lblAnnualPerks2 == null) {
                break missingId;
            }

            id = R.id.lbl_annual_perks_3;
            TextView lblAnnualPerks3 = ViewBindings.findChildViewById(rootView, id);
            if (lblAnnualPerks3 == null) {
                break missingId;
            }

            id = R.id.lbl_annual_perks_4;
            TextView lblAnnualPerks4 = ViewBindings.findChildViewById(rootView, id);
            if (lblAnnualPerks4 == null) {
                break missingId;
            }

            id = R.id.lbl_annual_perks_5;
            TextView lblAnnualPerks5 = ViewBindings.findChildViewById(rootView, id);
            if (lblAnnualPerks5 == null) {
                break missingId;
            }

            id = R.id.lbl_header;
            TextView lblHeader = ViewBindings.findChildViewById(rootView, id);
            if (lblHeader == null) {
                break missingId;
            }

            id = R.id.lbl_header_2;
            TextView lblHeader2 = ViewBindings.findChildViewById(rootView, id);
            if (lblHeader2 == null) {
                break missingId;
            }

            id = R.id.lbl_header_2_subtext;
            TextView lblHeader2Subtext = ViewBindings.findChildViewById(rootView, id);
            if (lblHeader2Subtext == null) {
                break missingId;
            }

            id = R.id.lbl_header_3;
            TextView lblHeader3 = ViewBindings.findChildViewById(rootView, id);
            if (lblHeader3 == null) {
                break missingId;
            }

            id = R.id.lbl_header_3_subtext;
            TextView lblHeader3Subtext = ViewBindings.findChildViewById(rootView, id);
            if (lblHeader3Subtext == null) {
                break missingId;
            }

            id = R.id.lbl_hot_deal;
            TextView lblHotDeal = ViewBindings.findChildViewById(rootView, id);
            if (lblHotDeal == null) {
                break missingId;
            }

            id = R.id.lbl_monthly_perks_1;
            TextView lblMonthlyPerks1 = ViewBindings.findChildViewById(rootView, id);
            if (lblMonthlyPerks1 == null) {
                break missingId;
            }

            id = R.id.lbl_monthly_perks_2;
            TextView lblMonthlyPerks2 = ViewBindings.findChildViewById(rootView, id);
            if (lblMonthlyPerks2 == null) {
                break missingId;
            }

            id = R.id.lbl_monthly_perks_3;
            TextView lblMonthlyPerks3 = ViewBindings.findChildViewById(rootView, id);
            if (lblMonthlyPerks3 == null) {
                break missingId;
            }

            id = R.id.lbl_monthly_perks_4;
            TextView lblMonthlyPerks4 = ViewBindings.findChildViewById(rootView, id);
            if (lblMonthlyPerks4 == null) {
                break missingId;
            }

            id = R.id.lbl_per_month;
            TextView lblPerMonth = ViewBindings.findChildViewById(rootView, id);
            if (lblPerMonth == null) {
                break missingId;
            }

            id = R.id.lbl_per_year;
            TextView lblPerYear = ViewBindings.findChildViewById(rootView, id);
            if (lblPerYear == null) {
                break missingId;
            }

            id = R.id.pro_card_1;
            MaterialCardView proCard1 = ViewBindings.findChildViewById(rootView, id);
            if (proCard1 == null) {
                break missingId;
            }

            id = R.id.pro_card_2;
            MaterialCardView proCard2 = ViewBindings.findChildViewById(rootView, id);
            if (proCard2 == null) {
                break missingId;
            }

            // This id is written in camel case in the layout, so R.id.progressBar2 and the field
            // name are the same. A duplicate id elsewhere in the subtree would resolve to
            // whichever view findViewById reaches first.
            id = R.id.progressBar2;
            ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar2 == null) {
                break missingId;
            }

            // Found like the others. Its class must be RelativeLayout; any other container type
            // with this id fails the typed assignment.
            id = R.id.rl_pending_shade;
            RelativeLayout rlPendingShade = ViewBindings.findChildViewById(rootView, id);
            if (rlPendingShade == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tv_annual_currency_code;
            TextView tvAnnualCurrencyCode = ViewBindings.findChildViewById(rootView, id);
            if (tvAnnualCurrencyCode == null) {
                break missingId;
            }

            id = R.id.tv_annual_price;
            TextView tvAnnualPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvAnnualPrice == null) {
                break missingId;
            }

            id = R.id.tv_card_1_subtext;
            TextView tvCard1Subtext = ViewBindings.findChildViewById(rootView, id);
            if (tvCard1Subtext == null) {
                break missingId;
            }

            id = R.id.tv_card_1_title;
            TextView tvCard1Title = ViewBindings.findChildViewById(rootView, id);
            if (tvCard1Title == null) {
                break missingId;
            }

            id = R.id.tv_card_2_subtext;
            TextView tvCard2Subtext = ViewBindings.findChildViewById(rootView, id);
            if (tvCard2Subtext == null) {
                break missingId;
            }

            id = R.id.tv_card_2_title;
            TextView tvCard2Title = ViewBindings.findChildViewById(rootView, id);
            if (tvCard2Title == null) {
                break missingId;
            }

            id = R.id.tv_monthly_currency_code;
            TextView tvMonthlyCurrencyCode = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthlyCurrencyCode == null) {
                break missingId;
            }

            id = R.id.tv_monthly_price;
            TextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthlyPrice == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This is the last required lookup. Only once it succeeds does control reach the
            // constructor call, so a partially filled binding can never be created.
            id = R.id.tv_trial_description_subtext;
            TextView tvTrialDescriptionSubtext = ViewBindings.findChildViewById(rootView, id);
            if (tvTrialDescriptionSubtext == null) {
                break missingId;
            }

            // The cast runs only after every child lookup has succeeded. A root of any other class
            // therefore fails here with a ClassCastException, even though all of its children were
            // found. The argument order mirrors the constructor's parameter list.
            return new SubscriptionActivityBinding((ConstraintLayout) rootView, btnBack, btnBuyAnnual, btnBuyMonthly,
                    btnBuyTrial, cardAnnual, cardMonthly, clNewSubscription, clProFeatures, clVerificationProgress,
                    glNewSubH08, glNewSubH12, glNewSubH48, glNewSubH52, glNewSubH55, glNewSubH92, glNewSubV08, glNewSubV48,
                    glNewSubV50, glNewSubV92, guidelineCard1V20, guidelineCard2V20, guidelineH08, guidelineH12, guidelineV50,
                    icManageSubscription, icVipSupport, ivArrowRight1, ivArrowRight2, lblAnnualPerks1, lblAnnualPerks2,
                    lblAnnualPerks3, lblAnnualPerks4, lblAnnualPerks5, lblHeader, lblHeader2, lblHeader2Subtext, lblHeader3,
                    lblHeader3Subtext, lblHotDeal, lblMonthlyPerks1, lblMonthlyPerks2, lblMonthlyPerks3, lblMonthlyPerks4,
                    lblPerMonth, lblPerYear, proCard1, proCard2, progressBar2, rlPendingShade, textView2,
                    tvAnnualCurrencyCode, tvAnnualPrice, tvCard1Subtext, tvCard1Title, tvCard2Subtext, tvCard2Title,
                    tvMonthlyCurrencyCode, tvMonthlyPrice, tvTitle, tvTrialDescriptionSubtext);
        }
        // Reached only by a break, when id holds the first failing id. getResourceName returns a
        // name of the form package:type/entry, so a missing card_annual would be reported with its
        // full resource name ending in id/card_annual.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, which keeps bind's @NonNull
        // contract. Callers of either inflate method see the same exception, because both end in
        // this method.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
