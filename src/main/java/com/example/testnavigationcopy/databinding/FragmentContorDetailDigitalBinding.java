/*
 * Declares the typed views of the digital meter detail form and the static entry points that
 * create or attach its binding. Each field is a final, non-null reference set once by the
 * protected constructor. A concrete subclass calls that constructor with views it found in the
 * inflated tree. The inflate overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated ones, which pass the layout id to ViewDataBinding so the
 * registered mapper builds the concrete binding. bind works the same way on a view that is already
 * inflated.
 */
package com.example.testnavigationcopy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.testnavigationcopy.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the id-carrying views of fragment_contor_detail_digital.
 */
public abstract class FragmentContorDetailDigitalBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order, and the constructor takes them in that same order,
   * which its caller must follow argument by argument.
   */
  @NonNull
  public final Button addMeterButton;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextInputLayout burstFlowThresholdInputLayout;

  @NonNull
  public final TextInputEditText burstFlowThresholdTextInput;

  @NonNull
  public final Button continueButton;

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
   * The frozen threshold is picked from a drop-down, an AutoCompleteTextView, while the other
   * threshold fields are TextInputEditText editors inside their TextInputLayouts.
   */
  @NonNull
  public final AutoCompleteTextView frozenThresholdDropDownMenu;

  @NonNull
  public final TextInputLayout frozenThresholdInputLayout;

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
  public final TextInputLayout opticalProbLimitInputLayout;

  @NonNull
  public final TextInputEditText opticalProbLimitTextInput;

  @NonNull
  public final TextView pageHeaderTextView;

  @NonNull
  public final TextInputLayout reverseFlowThresholdInputLayout;

  @NonNull
  public final TextInputEditText reverseFlowThresholdTextInput;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the concrete
   * binding passes zero. Views are taken as given, so arguments in the wrong positions bind views
   * to the wrong fields without any error when their types match.
   */
  protected FragmentContorDetailDigitalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addMeterButton,
      Button backButton,
      TextInputLayout burstFlowThresholdInputLayout,
      TextInputEditText burstFlowThresholdTextInput,
      Button continueButton,
      TextInputLayout contorSerialNumberInputLayout,
      TextInputEditText contorSerialNumberTextInput,
      TextInputLayout displacementThresholdInputLayout,
      TextInputEditText displacementThresholdTextInput,
      Button doneButton,
      AutoCompleteTextView frozenThresholdDropDownMenu,
      TextInputLayout frozenThresholdInputLayout,
      TextInputLayout leakBurstDetectIntervalTimeInputLayout,
      TextInputEditText leakBurstDetectIntervalTimeTextInput,
      TextInputLayout leakBurstSampleNumberInputLayout,
      TextInputEditText leakBurstSampleNumberTextInput,
      TextInputLayout leakFlowThresholdInputLayout,
      TextInputEditText leakFlowThresholdTextInput,
      TextInputLayout opticalProbLimitInputLayout,
      TextInputEditText opticalProbLimitTextInput,
      TextView pageHeaderTextView,
      TextInputLayout reverseFlowThresholdInputLayout,
      TextInputEditText reverseFlowThresholdTextInput) {
    // The base constructor runs first, so the view fields are still unset while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.addMeterButton = addMeterButton;
    this.backButton = backButton;
    this.burstFlowThresholdInputLayout = burstFlowThresholdInputLayout;
    this.burstFlowThresholdTextInput = burstFlowThresholdTextInput;
    this.continueButton = continueButton;
    this.contorSerialNumberInputLayout = contorSerialNumberInputLayout;
    this.contorSerialNumberTextInput = contorSerialNumberTextInput;
    this.displacementThresholdInputLayout = displacementThresholdInputLayout;
    this.displacementThresholdTextInput = displacementThresholdTextInput;
    this.doneButton = doneButton;
    this.frozenThresholdDropDownMenu = frozenThresholdDropDownMenu;
    this.frozenThresholdInputLayout = frozenThresholdInputLayout;
    this.leakBurstDetectIntervalTimeInputLayout = leakBurstDetectIntervalTimeInputLayout;
    this.leakBurstDetectIntervalTimeTextInput = leakBurstDetectIntervalTimeTextInput;
    this.leakBurstSampleNumberInputLayout = leakBurstSampleNumberInputLayout;
    this.leakBurstSampleNumberTextInput = leakBurstSampleNumberTextInput;
    this.leakFlowThresholdInputLayout = leakFlowThresholdInputLayout;
    this.leakFlowThresholdTextInput = leakFlowThresholdTextInput;
    this.opticalProbLimitInputLayout = opticalProbLimitInputLayout;
    this.opticalProbLimitTextInput = opticalProbLimitTextInput;
    this.pageHeaderTextView = pageHeaderTextView;
    this.reverseFlowThresholdInputLayout = reverseFlowThresholdInputLayout;
    this.reverseFlowThresholdTextInput = reverseFlowThresholdTextInput;
  }

  @NonNull
  public static FragmentContorDetailDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null when no default has been set, and the nullable component
    // parameter accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContorDetailDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view even when attachToRoot is false; when
    // it is true the view is also added to root.
    return ViewDataBinding.<FragmentContorDetailDigitalBinding>inflateInternal(inflater, R.layout.fragment_contor_detail_digital, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContorDetailDigitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContorDetailDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<FragmentContorDetailDigitalBinding>inflateInternal(inflater, R.layout.fragment_contor_detail_digital, null, false, component);
  }

  public static FragmentContorDetailDigitalBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_contor_detail_digital layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContorDetailDigitalBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding already stored on view is returned as it is. A non-null component that is not a
    // DataBindingComponent is rejected with IllegalArgumentException.
    return (FragmentContorDetailDigitalBinding)bind(component, view, R.layout.fragment_contor_detail_digital);
  }
}
