/*
 * Maps the calculator screen's views onto typed fields: a delete button, twenty keypad cards, two
 * text displays and an ad view. inflate builds the tree and always funnels it into bind. bind
 * checks every required id below the root in a fixed order and builds the binding only when none
 * is missing. The root LinearLayout serves both as the binding's root and as the rootCalculator
 * field, so it is never searched for by id. Any missing view aborts bind with an exception that
 * names its resource, so a returned binding always has every field set.
 */
package com.velbevia.labhacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevia.labhacks.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * A view binding class for the layout file `activity_calculator.xml`.
 */
public final class ActivityCalculatorBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the same object as rootCalculator; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialCardView calcBrace;

  @NonNull
  public final MaterialCardView calcCalculate;

  @NonNull
  public final MaterialCardView calcComma;

  @NonNull
  public final MaterialCardView calcDivision;

  @NonNull
  public final MaterialCardView calcEight;

  @NonNull
  public final MaterialCardView calcFive;

  @NonNull
  public final MaterialCardView calcFour;

  @NonNull
  public final MaterialCardView calcMultiply;

  @NonNull
  public final MaterialCardView calcNine;

  @NonNull
  public final MaterialCardView calcOne;

  @NonNull
  public final MaterialCardView calcPercent;

  @NonNull
  public final MaterialCardView calcPlus;

  @NonNull
  public final MaterialCardView calcPower;

  @NonNull
  public final MaterialCardView calcRestart;

  @NonNull
  public final MaterialCardView calcSeven;

  @NonNull
  public final MaterialCardView calcSix;

  @NonNull
  public final MaterialCardView calcSubtract;

  @NonNull
  public final MaterialCardView calcThree;

  @NonNull
  public final MaterialCardView calcTwo;

  @NonNull
  public final MaterialCardView calcZero;

  /**
   * Not looked up by id: bind stores the root itself here, because findChildViewById only searches
   * below the root.
   */
  @NonNull
  public final LinearLayout rootCalculator;

  @NonNull
  public final TextView tvExpression;

  @NonNull
  public final TextView tvResult;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; rootView and
   * rootCalculator receive the same object.
   */
  private ActivityCalculatorBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull MaterialButton btnDelete, @NonNull MaterialCardView calcBrace,
      @NonNull MaterialCardView calcCalculate, @NonNull MaterialCardView calcComma,
      @NonNull MaterialCardView calcDivision, @NonNull MaterialCardView calcEight,
      @NonNull MaterialCardView calcFive, @NonNull MaterialCardView calcFour,
      @NonNull MaterialCardView calcMultiply, @NonNull MaterialCardView calcNine,
      @NonNull MaterialCardView calcOne, @NonNull MaterialCardView calcPercent,
      @NonNull MaterialCardView calcPlus, @NonNull MaterialCardView calcPower,
      @NonNull MaterialCardView calcRestart, @NonNull MaterialCardView calcSeven,
      @NonNull MaterialCardView calcSix, @NonNull MaterialCardView calcSubtract,
      @NonNull MaterialCardView calcThree, @NonNull MaterialCardView calcTwo,
      @NonNull MaterialCardView calcZero, @NonNull LinearLayout rootCalculator,
      @NonNull TextView tvExpression, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnDelete = btnDelete;
    this.calcBrace = calcBrace;
    this.calcCalculate = calcCalculate;
    this.calcComma = calcComma;
    this.calcDivision = calcDivision;
    this.calcEight = calcEight;
    this.calcFive = calcFive;
    this.calcFour = calcFour;
    this.calcMultiply = calcMultiply;
    this.calcNine = calcNine;
    this.calcOne = calcOne;
    this.calcPercent = calcPercent;
    this.calcPlus = calcPlus;
    this.calcPower = calcPower;
    this.calcRestart = calcRestart;
    this.calcSeven = calcSeven;
    this.calcSix = calcSix;
    this.calcSubtract = calcSubtract;
    this.calcThree = calcThree;
    this.calcTwo = calcTwo;
    this.calcZero = calcZero;
    this.rootCalculator = rootCalculator;
    this.tvExpression = tvExpression;
    this.tvResult = tvResult;
  }

  /**
   * Always the view bind was given, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching; the root then gets no layout params
   * from a container.
   */
  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_calculator, parent, false);
    // parent is dereferenced directly here, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view is reported after root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any root that is a LinearLayout holding all required ids, whether or not it came from
   * inflate.
   */
  @NonNull
  public static ActivityCalculatorBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field-name order, and only the first absent view in this order is reported;
      // for example, if both calc_zero and tv_result are missing, the message names calc_zero.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.calc_brace;
      MaterialCardView calcBrace = ViewBindings.findChildViewById(rootView, id);
      if (calcBrace == null) {
        break missingId;
      }

      id = R.id.calc_calculate;
      MaterialCardView calcCalculate = ViewBindings.findChildViewById(rootView, id);
      if (calcCalculate == null) {
        break missingId;
      }

      id = R.id.calc_comma;
      MaterialCardView calcComma = ViewBindings.findChildViewById(rootView, id);
      if (calcComma == null) {
        break missingId;
      }

      id = R.id.calc_division;
      MaterialCardView calcDivision = ViewBindings.findChildViewById(rootView, id);
      if (calcDivision == null) {
        break missingId;
      }

      id = R.id.calc_eight;
      MaterialCardView calcEight = ViewBindings.findChildViewById(rootView, id);
      if (calcEight == null) {
        break missingId;
      }

      id = R.id.calc_five;
      MaterialCardView calcFive = ViewBindings.findChildViewById(rootView, id);
      if (calcFive == null) {
        break missingId;
      }

      id = R.id.calc_four;
      MaterialCardView calcFour = ViewBindings.findChildViewById(rootView, id);
      if (calcFour == null) {
        break missingId;
      }

      id = R.id.calc_multiply;
      MaterialCardView calcMultiply = ViewBindings.findChildViewById(rootView, id);
      if (calcMultiply == null) {
        break missingId;
      }

      id = R.id.calc_nine;
      MaterialCardView calcNine = ViewBindings.findChildViewById(rootView, id);
      if (calcNine == null) {
        break missingId;
      }

      id = R.id.calc_one;
      MaterialCardView calcOne = ViewBindings.findChildViewById(rootView, id);
      if (calcOne == null) {
        break missingId;
      }

      id = R.id.calc_percent;
      MaterialCardView calcPercent = ViewBindings.findChildViewById(rootView, id);
      if (calcPercent == null) {
        break missingId;
      }

      id = R.id.calc_plus;
      MaterialCardView calcPlus = ViewBindings.findChildViewById(rootView, id);
      if (calcPlus == null) {
        break missingId;
      }

      id = R.id.calc_power;
      MaterialCardView calcPower = ViewBindings.findChildViewById(rootView, id);
      if (calcPower == null) {
        break missingId;
      }

      id = R.id.calc_restart;
      MaterialCardView calcRestart = ViewBindings.findChildViewById(rootView, id);
      if (calcRestart == null) {
        break missingId;
      }

      id = R.id.calc_seven;
      MaterialCardView calcSeven = ViewBindings.findChildViewById(rootView, id);
      if (calcSeven == null) {
        break missingId;
      }

      id = R.id.calc_six;
      MaterialCardView calcSix = ViewBindings.findChildViewById(rootView, id);
      if (calcSix == null) {
        break missingId;
      }

      id = R.id.calc_subtract;
      MaterialCardView calcSubtract = ViewBindings.findChildViewById(rootView, id);
      if (calcSubtract == null) {
        break missingId;
      }

      id = R.id.calc_three;
      MaterialCardView calcThree = ViewBindings.findChildViewById(rootView, id);
      if (calcThree == null) {
        break missingId;
      }

      id = R.id.calc_two;
      MaterialCardView calcTwo = ViewBindings.findChildViewById(rootView, id);
      if (calcTwo == null) {
        break missingId;
      }

      id = R.id.calc_zero;
      MaterialCardView calcZero = ViewBindings.findChildViewById(rootView, id);
      if (calcZero == null) {
        break missingId;
      }

      // The root itself becomes rootCalculator; this cast throws ClassCastException if the top
      // element is not a LinearLayout, before the two remaining lookups run.
      LinearLayout rootCalculator = (LinearLayout) rootView;

      id = R.id.tv_expression;
      TextView tvExpression = ViewBindings.findChildViewById(rootView, id);
      if (tvExpression == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // Reached only when all twenty-four id lookups succeed; the root is passed twice, once as
      // rootView and once as rootCalculator.
      return new ActivityCalculatorBinding((LinearLayout) rootView, adView, btnDelete, calcBrace,
          calcCalculate, calcComma, calcDivision, calcEight, calcFive, calcFour, calcMultiply,
          calcNine, calcOne, calcPercent, calcPlus, calcPower, calcRestart, calcSeven, calcSix,
          calcSubtract, calcThree, calcTwo, calcZero, rootCalculator, tvExpression, tvResult);
    }
    // getResourceName turns the remembered integer id into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding object is produced, so callers never hold one with an unset
    // view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
