/*
 * Holds final, non-null references to the widgets of the fragment_datetime_settings layout and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Every factory ends in ViewDataBinding, which builds the concrete subclass and passes the widgets
 * into the protected constructor, so the fields are set once there and never change afterward. The
 * overloads that take no component fetch DataBindingUtil's default component and forward to the
 * overload that takes one.
 */
package com.example.testnavigationcopy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.testnavigationcopy.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentDatetimeSettingsBinding extends ViewDataBinding {
  /**
   * The field is named the same as its type. Java reads LinearLayout as the class in a declaration
   * and as this field or the parameter in an expression, which is why the constructor's
   * this.LinearLayout = LinearLayout assigns the parameter.
   */
  @NonNull
  public final LinearLayout LinearLayout;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextInputLayout crystalCoefficientInputLayout;

  @NonNull
  public final TextInputEditText crystalCoefficientTextInput;

  @NonNull
  public final TextInputLayout dateInputLayout;

  @NonNull
  public final TextInputEditText dateTextInput;

  @NonNull
  public final TextView dateTimeTextView;

  @NonNull
  public final SwitchMaterial desiredTimeSwitch;

  @NonNull
  public final TextInputLayout hourInputLayout;

  @NonNull
  public final TextInputEditText hourTextInput;

  @NonNull
  public final TextInputLayout ntpServerAddressInputLayout;

  @NonNull
  public final TextInputEditText ntpServerAddressTextInput;

  @NonNull
  public final SwitchMaterial summerTimeSwitch;

  @NonNull
  public final Button updateDateTimeButton;

  @NonNull
  public final TextInputLayout utcTimeDifferenceInputLayout;

  @NonNull
  public final TextInputEditText utcTimeDifferenceTextInput;

  /**
   * Receives the widgets in the alphabetical order of the field names, with the capitalised
   * LinearLayout sorting first. Several neighbouring parameters share a type, such as the
   * TextInputLayout and TextInputEditText pairs, so a subclass that swaps two of them still
   * compiles but binds the wrong view.
   */
  protected FragmentDatetimeSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LinearLayout, Button backButton, TextInputLayout crystalCoefficientInputLayout,
      TextInputEditText crystalCoefficientTextInput, TextInputLayout dateInputLayout,
      TextInputEditText dateTextInput, TextView dateTimeTextView, SwitchMaterial desiredTimeSwitch,
      TextInputLayout hourInputLayout, TextInputEditText hourTextInput,
      TextInputLayout ntpServerAddressInputLayout, TextInputEditText ntpServerAddressTextInput,
      SwitchMaterial summerTimeSwitch, Button updateDateTimeButton,
      TextInputLayout utcTimeDifferenceInputLayout, TextInputEditText utcTimeDifferenceTextInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LinearLayout = LinearLayout;
    this.backButton = backButton;
    this.crystalCoefficientInputLayout = crystalCoefficientInputLayout;
    this.crystalCoefficientTextInput = crystalCoefficientTextInput;
    this.dateInputLayout = dateInputLayout;
    this.dateTextInput = dateTextInput;
    this.dateTimeTextView = dateTimeTextView;
    this.desiredTimeSwitch = desiredTimeSwitch;
    this.hourInputLayout = hourInputLayout;
    this.hourTextInput = hourTextInput;
    this.ntpServerAddressInputLayout = ntpServerAddressInputLayout;
    this.ntpServerAddressTextInput = ntpServerAddressTextInput;
    this.summerTimeSwitch = summerTimeSwitch;
    this.updateDateTimeButton = updateDateTimeButton;
    this.utcTimeDifferenceInputLayout = utcTimeDifferenceInputLayout;
    this.utcTimeDifferenceTextInput = utcTimeDifferenceTextInput;
  }

  /**
   * When attachToRoot is true and root is non-null, the new view is added to root. When
   * attachToRoot is false, a non-null root only supplies layout parameters for the inflated root
   * view.
   */
  @NonNull
  public static FragmentDatetimeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet the three-argument overload still forwards here. The component, which
   * may be null, goes to inflateInternal unchanged together with the layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentDatetimeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDatetimeSettingsBinding>inflateInternal(inflater, R.layout.fragment_datetime_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent-derived layout
   * parameters and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentDatetimeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDatetimeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDatetimeSettingsBinding>inflateInternal(inflater, R.layout.fragment_datetime_settings, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating a new one. Unlike the inflate factories, the
   * return value carries no non-null annotation.
   */
  public static FragmentDatetimeSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDatetimeSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view through
    // ViewDataBinding, then casts the result to this type.
    return (FragmentDatetimeSettingsBinding)bind(component, view, R.layout.fragment_datetime_settings);
  }
}
