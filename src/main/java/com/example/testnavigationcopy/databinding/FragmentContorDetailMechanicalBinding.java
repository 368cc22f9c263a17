/*
 * Exposes typed, non-null references to the views of the fragment_contor_detail_mechanical layout:
 * buttons, header texts, an image, and pairs of input containers with their text or drop-down
 * fields. Callers get an instance in one of two ways: the inflate overloads build the view tree,
 * and the bind overloads attach to a tree that already exists. Both paths go through
 * ViewDataBinding, which creates the concrete subclass and passes each view into the protected
 * constructor. The constructor stores the views in final fields, so they stay fixed for the life
 * of the binding.
 */
package com.example.testnavigationcopy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.testnavigationcopy.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract because it only holds the view fields and the factory methods. A subclass finds the
 * views in the inflated tree and hands them to the constructor.
 */
public abstract class FragmentContorDetailMechanicalBinding extends ViewDataBinding {
  @NonNull
  public final Button addMeterButton;

  @NonNull
  public final Button backButton;

  /**
   * Each TextInputLayout field wraps the text or drop-down field with the matching name prefix.
   * Hints and error messages belong on the layout; the typed text is read from the inner field.
   */
  @NonNull
  public final TextInputLayout burstFlowThresholdInputLayout;

  @NonNull
  public final TextInputEditText burstFlowThresholdTextInput;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView contorDetailTextView;

  @NonNull
  public final TextInputLayout contorKindInputLayout;

  /**
   * An AutoCompleteTextView, not a TextInputEditText, so it can show a list of suggested values as
   * well as accept free text.
   */
  @NonNull
  public final AutoCompleteTextView contorKindTextInput;

  @NonNull
  public final TextInputLayout contorSerialNumberInputLayout;

  @NonNull
  public final TextInputEditText contorSerialNumberTextInput;

  @NonNull
  public final TextInputLayout displacementThresholdInputLayout;

  @NonNull
  public final TextInputEditText displacementThresholdTextInput;

  @NonNull
  public final Button doneButton;

  /**
   * Paired with frozenThresholdInputLayout, in the same way that pulserRatioDropDownMenu is paired
   * with pulserRatioInputLayout.
   */
  @NonNull
  public final AutoCompleteTextView frozenThresholdDropDownMenu;

  @NonNull
  public final TextInputLayout frozenThresholdInputLayout;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextInputLayout leakBurstDetectIntervalTimeInputLayout;

  @NonNull
  public final TextInputEditText leakBurstDetectIntervalTimeTextInput;

  @NonNull
  public final TextInputLayout leakBurstSampleNumberInputLayout;

  @NonNull
  public final TextInputEditText leakBurstSampleNumberTextInput;

  @NonNull
  public final TextInputLayout leakFlowThresholdInputLayout;

  @NonNull
  public final TextInputEditText leakFlowThresholdTextInput;

  @NonNull
  public final TextView pageHeaderTextView;

  @NonNull
  public final TextInputLayout primaryUsageInputLayout;

  @NonNull
  public final TextInputEditText primaryUsageTextInput;

  @NonNull
  public final ImageButton profileButton;

  @NonNull
  public final TextView profileNameTextView;

  @NonNull
  public final AutoCompleteTextView pulserRatioDropDownMenu;

  @NonNull
  public final TextInputLayout pulserRatioInputLayout;

  @NonNull
  public final TextInputLayout reverseFlowThresholdInputLayout;

  @NonNull
  public final TextInputEditText reverseFlowThresholdTextInput;

  @NonNull
  public final TextInputLayout usageSaveThresholdInputLayout;

  @NonNull
  public final TextInputEditText usageSaveThresholdTextInput;

  /**
   * Views arrive in alphabetical order of field name, not in layout order. A subclass must pass
   * them in exactly this order, because a swap of two views of the same type still compiles but
   * wires the wrong view to the field. _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected FragmentContorDetailMechanicalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addMeterButton, Button backButton,
      TextInputLayout burstFlowThresholdInputLayout, TextInputEditText burstFlowThresholdTextInput,
      Button continueButton, TextView contorDetailTextView, TextInputLayout contorKindInputLayout,
      AutoCompleteTextView contorKindTextInput, TextInputLayout contorSerialNumberInputLayout,
      TextInputEditText contorSerialNumberTextInput,
      TextInputLayout displacementThresholdInputLayout,
      TextInputEditText displacementThresholdTextInput, Button doneButton,
      AutoCompleteTextView frozenThresholdDropDownMenu,
      TextInputLayout frozenThresholdInputLayout, ImageView imageView5,
      TextInputLayout leakBurstDetectIntervalTimeInputLayout,
      TextInputEditText leakBurstDetectIntervalTimeTextInput,
      TextInputLayout leakBurstSampleNumberInputLayout,
      TextInputEditText leakBurstSampleNumberTextInput, TextInputLayout leakFlowThresholdInputLayout,
      TextInputEditText leakFlowThresholdTextInput, TextView pageHeaderTextView,
      TextInputLayout primaryUsageInputLayout, TextInputEditText primaryUsageTextInput,
      ImageButton profileButton, TextView profileNameTextView,
      AutoCompleteTextView pulserRatioDropDownMenu, TextInputLayout pulserRatioInputLayout,
      TextInputLayout reverseFlowThresholdInputLayout,
      TextInputEditText reverseFlowThresholdTextInput,
      TextInputLayout usageSaveThresholdInputLayout,
      TextInputEditText usageSaveThresholdTextInput) {
    // The base class must be set up first so that it owns the root view and the binding component
    // before the fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.addMeterButton = addMeterButton;
    this.backButton = backButton;
    this.burstFlowThresholdInputLayout = burstFlowThresholdInputLayout;
    this.burstFlowThresholdTextInput = burstFlowThresholdTextInput;
    this.continueButton = continueButton;
    this.contorDetailTextView = contorDetailTextView;
    this.contorKindInputLayout = contorKindInputLayout;
    this.contorKindTextInput = contorKindTextInput;
    this.contorSerialNumberInputLayout = contorSerialNumberInputLayout;
    this.contorSerialNumberTextInput = contorSerialNumberTextInput;
    this.displacementThresholdInputLayout = displacementThresholdInputLayout;
    this.displacementThresholdTextInput = displacementThresholdTextInput;
    this.doneButton = doneButton;
    this.frozenThresholdDropDownMenu = frozenThresholdDropDownMenu;
    this.frozenThresholdInputLayout = frozenThresholdInputLayout;
    this.imageView5 = imageView5;
    this.leakBurstDetectIntervalTimeInputLayout = leakBurstDetectIntervalTimeInputLayout;
    this.leakBurstDetectIntervalTimeTextInput = leakBurstDetectIntervalTimeTextInput;
    this.leakBurstSampleNumberInputLayout = leakBurstSampleNumberInputLayout;
    this.leakBurstSampleNumberTextInput = leakBurstSampleNumberTextInput;
    this.leakFlowThresholdInputLayout = leakFlowThresholdInputLayout;
    this.leakFlowThresholdTextInput = leakFlowThresholdTextInput;
    this.pageHeaderTextView = pageHeaderTextView;
    this.primaryUsageInputLayout = primaryUsageInputLayout;
    this.primaryUsageTextInput = primaryUsageTextInput;
    this.profileButton = profileButton;
    this.profileNameTextView = profileNameTextView;
    this.pulserRatioDropDownMenu = pulserRatioDropDownMenu;
    this.pulserRatioInputLayout = pulserRatioInputLayout;
    this.reverseFlowThresholdInputLayout = reverseFlowThresholdInputLayout;
    this.reverseFlowThresholdTextInput = reverseFlowThresholdTextInput;
    this.usageSaveThresholdInputLayout = usageSaveThresholdInputLayout;
    this.usageSaveThresholdTextInput = usageSaveThresholdTextInput;
  }

  /**
   * This is the usual entry point from a fragment's onCreateView. It uses the default binding
   * component, so no custom component is needed.
   */
  @NonNull
  public static FragmentContorDetailMechanicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to inflateInternal with this layout's resource id. When attachToRoot is true the new
   * tree is added to root, and the root view's layout params are resolved against root whenever
   * root is non-null.
   */
  @Deprecated
  @NonNull
  public static FragmentContorDetailMechanicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContorDetailMechanicalBinding>inflateInternal(inflater, R.layout.fragment_contor_detail_mechanical, root, attachToRoot, component);
  }

  /**
   * Has no parent, so the root element's XML layout params are not applied until the caller adds
   * the view to a container.
   */
  @NonNull
  public static FragmentContorDetailMechanicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContorDetailMechanicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned tree is detached.
    return ViewDataBinding.<FragmentContorDetailMechanicalBinding>inflateInternal(inflater, R.layout.fragment_contor_detail_mechanical, null, false, component);
  }

  /**
   * The view must be the root of a view tree inflated from this layout; a view from another layout
   * cannot produce this binding type.
   */
  public static FragmentContorDetailMechanicalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContorDetailMechanicalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is sound only because the layout id passed here selects this binding class.
    return (FragmentContorDetailMechanicalBinding)bind(component, view, R.layout.fragment_contor_detail_mechanical);
  }
}
