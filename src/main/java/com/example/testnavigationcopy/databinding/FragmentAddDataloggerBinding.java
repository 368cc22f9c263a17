/*
 * Binds the fragment_add_datalogger layout into twenty-nine typed final fields. There are seven
 * TextInputEditText entry fields and four AutoCompleteTextView dropdowns, each paired by name with
 * a TextInputLayout, plus five Buttons, a page title TextView and a LinearLayout. Callers create
 * the binding through the static inflate overloads or wrap an existing view with bind. All of
 * these use the fragment_add_datalogger layout id and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is passed. A subclass hands the views to
 * the protected constructor in one fixed order.
 */
package com.example.testnavigationcopy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.testnavigationcopy.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddDataloggerBinding extends ViewDataBinding {
  /**
   * This field has the same name as the android.widget.LinearLayout class. Inside this class, a
   * simple name that could mean either resolves to the field, so write the class name fully
   * qualified if its static members are needed here.
   */
  @NonNull
  public final LinearLayout LinearLayout;

  @NonNull
  public final Button addButton;

  @NonNull
  public final Button addMeterButton;

  /**
   * apn, dataloggerIP, dataloggerProductType and protocol are the four AutoCompleteTextView
   * fields. Their choices come from an adapter set with setAdapter, and the current value is read
   * with getText(), as with any EditText.
   */
  @NonNull
  public final AutoCompleteTextView apnDropDownMenu;

  /**
   * TextInputLayout shows the hint and the error text. Set a validation message with setError on
   * this layout, not on the inner field, and clear it by passing null.
   */
  @NonNull
  public final TextInputLayout apnInputLayout;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextInputLayout dataloggerCheckMeterAlarmInputLayout;

  /**
   * getText() on a TextInputEditText returns the view's live Editable, which keeps changing as the
   * user types. Call toString() on it before storing the value.
   */
  @NonNull
  public final TextInputEditText dataloggerCheckMeterAlarmTextInput;

  @NonNull
  public final TextInputLayout dataloggerConnectionNumberInputLayout;

  @NonNull
  public final TextInputEditText dataloggerConnectionNumberTextInput;

  @NonNull
  public final TextInputLayout dataloggerHardwareVersionInputLayout;

  @NonNull
  public final TextInputEditText dataloggerHardwareVersionTextInput;

  @NonNull
  public final AutoCompleteTextView dataloggerIPDropDownMenu;

  @NonNull
  public final TextInputLayout dataloggerIPInputLayout;

  @NonNull
  public final AutoCompleteTextView dataloggerProductTypeDropDownMenu;

  /**
   * dataloggerProductTypeInputLayout wraps the product type dropdown, just as apnInputLayout,
   * dataloggerIPInputLayout and protocolInputLayout each wrap theirs. Errors for a dropdown
   * therefore go on its layout.
   */
  @NonNull
  public final TextInputLayout dataloggerProductTypeInputLayout;

  @NonNull
  public final TextInputLayout dataloggerProfileSentTimeInputLayout;

  @NonNull
  public final TextInputEditText dataloggerProfileSentTimeTextInput;

  @NonNull
  public final TextInputLayout dataloggerSerialInputLayout;

  @NonNull
  public final TextInputEditText dataloggerSerialTextInput;

  @NonNull
  public final TextInputLayout dataloggerSoftwareVersionInputLayout;

  @NonNull
  public final TextInputEditText dataloggerSoftwareVersionTextInput;

  @NonNull
  public final TextInputLayout dataloggerTitleInputLayout;

  @NonNull
  public final TextInputEditText dataloggerTitleTextInput;

  /**
   * Plain TextView, so the page heading can be changed at runtime with setText.
   */
  @NonNull
  public final TextView pageTitleTextView;

  @NonNull
  public final Button proccessCancellationButton;

  @NonNull
  public final AutoCompleteTextView protocolDropDownMenu;

  @NonNull
  public final TextInputLayout protocolInputLayout;

  /**
   * One of five plain Buttons, along with addButton, addMeterButton, backButton and
   * proccessCancellationButton. This class registers no click listeners, so handlers are set on
   * the fields with setOnClickListener.
   */
  @NonNull
  public final Button secondaryUsersButton;

  /**
   * The twenty-nine views arrive in alphabetical order of field name, with the upper-case
   * LinearLayout first. The subclass must pass them in exactly this order. Many neighbouring
   * parameters share a type, including eleven TextInputLayouts and seven TextInputEditTexts, so a
   * swapped pair would still compile.
   */
  protected FragmentAddDataloggerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LinearLayout, Button addButton, Button addMeterButton,
      AutoCompleteTextView apnDropDownMenu, TextInputLayout apnInputLayout, Button backButton,
      TextInputLayout dataloggerCheckMeterAlarmInputLayout,
      TextInputEditText dataloggerCheckMeterAlarmTextInput,
      TextInputLayout dataloggerConnectionNumberInputLayout,
      TextInputEditText dataloggerConnectionNumberTextInput,
      TextInputLayout dataloggerHardwareVersionInputLayout,
      TextInputEditText dataloggerHardwareVersionTextInput,
      AutoCompleteTextView dataloggerIPDropDownMenu, TextInputLayout dataloggerIPInputLayout,
      AutoCompleteTextView dataloggerProductTypeDropDownMenu,
      TextInputLayout dataloggerProductTypeInputLayout,
      TextInputLayout dataloggerProfileSentTimeInputLayout,
      TextInputEditText dataloggerProfileSentTimeTextInput,
      TextInputLayout dataloggerSerialInputLayout, TextInputEditText dataloggerSerialTextInput,
      TextInputLayout dataloggerSoftwareVersionInputLayout,
      TextInputEditText dataloggerSoftwareVersionTextInput,
      TextInputLayout dataloggerTitleInputLayout, TextInputEditText dataloggerTitleTextInput,
      TextView pageTitleTextView, Button proccessCancellationButton,
      AutoCompleteTextView protocolDropDownMenu, TextInputLayout protocolInputLayout,
      Button secondaryUsersButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LinearLayout = LinearLayout;
    this.addButton = addButton;
    this.addMeterButton = addMeterButton;
    this.apnDropDownMenu = apnDropDownMenu;
    this.apnInputLayout = apnInputLayout;
    this.backButton = backButton;
    this.dataloggerCheckMeterAlarmInputLayout = dataloggerCheckMeterAlarmInputLayout;
    this.dataloggerCheckMeterAlarmTextInput = dataloggerCheckMeterAlarmTextInput;
    this.dataloggerConnectionNumberInputLayout = dataloggerConnectionNumberInputLayout;
    this.dataloggerConnectionNumberTextInput = dataloggerConnectionNumberTextInput;
    this.dataloggerHardwareVersionInputLayout = dataloggerHardwareVersionInputLayout;
    this.dataloggerHardwareVersionTextInput = dataloggerHardwareVersionTextInput;
    this.dataloggerIPDropDownMenu = dataloggerIPDropDownMenu;
    this.dataloggerIPInputLayout = dataloggerIPInputLayout;
    this.dataloggerProductTypeDropDownMenu = dataloggerProductTypeDropDownMenu;
    this.dataloggerProductTypeInputLayout = dataloggerProductTypeInputLayout;
    this.dataloggerProfileSentTimeInputLayout = dataloggerProfileSentTimeInputLayout;
    this.dataloggerProfileSentTimeTextInput = dataloggerProfileSentTimeTextInput;
    this.dataloggerSerialInputLayout = dataloggerSerialInputLayout;
    this.dataloggerSerialTextInput = dataloggerSerialTextInput;
    this.dataloggerSoftwareVersionInputLayout = dataloggerSoftwareVersionInputLayout;
    this.dataloggerSoftwareVersionTextInput = dataloggerSoftwareVersionTextInput;
    this.dataloggerTitleInputLayout = dataloggerTitleInputLayout;
    this.dataloggerTitleTextInput = dataloggerTitleTextInput;
    this.pageTitleTextView = pageTitleTextView;
    this.proccessCancellationButton = proccessCancellationButton;
    this.protocolDropDownMenu = protocolDropDownMenu;
    this.protocolInputLayout = protocolInputLayout;
    this.secondaryUsersButton = secondaryUsersButton;
  }

  @NonNull
  public static FragmentAddDataloggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's root and attachToRoot choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddDataloggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_add_datalogger through inflateInternal. With a non-null root and
    // attachToRoot true, the view is added to root immediately; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentAddDataloggerBinding>inflateInternal(inflater, R.layout.fragment_add_datalogger, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddDataloggerBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddDataloggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the LinearLayout and the other views unattached and without
    // parent layout params.
    return ViewDataBinding.<FragmentAddDataloggerBinding>inflateInternal(inflater, R.layout.fragment_add_datalogger, null, false, component);
  }

  public static FragmentAddDataloggerBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddDataloggerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_add_datalogger. If the returned binding is of
    // another type, the cast throws ClassCastException.
    return (FragmentAddDataloggerBinding)bind(component, view, R.layout.fragment_add_datalogger);
  }
}
