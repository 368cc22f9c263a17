/*
 * Exposes the views of the fragment_add_address layout as typed final fields: a title TextView,
 * back and continue Buttons, and three input areas. Province and city are each an
 * AutoCompleteTextView with a TextInputLayout, and the full address is a TextInputEditText with
 * its own TextInputLayout. Every static inflate and bind overload resolves to ViewDataBinding with
 * the fragment_add_address id and uses DataBindingUtil.getDefaultComponent() when the caller
 * passes no component. FragmentAddAddressBindingImpl fills the fields through the protected
 * constructor.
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

public abstract class FragmentAddAddressBinding extends ViewDataBinding {
  /**
   * Field names keep the capitalisation of the view ids listed in FragmentAddAddressBindingImpl.
   * This field and AddAddressFullAddressTextInput therefore start with an upper-case letter,
   * unlike the others.
   */
  @NonNull
  public final TextInputLayout AddAddressFullAddressInputLayout;

  @NonNull
  public final TextInputEditText AddAddressFullAddressTextInput;

  /**
   * AutoCompleteTextView extends EditText, so the chosen or typed city is read with getText(),
   * just like the full address field.
   */
  @NonNull
  public final AutoCompleteTextView addAddressCityDropDownMenu;

  @NonNull
  public final TextInputLayout addAddressCityInputLayout;

  @NonNull
  public final AutoCompleteTextView addAddressProvinceDropDownMenu;

  @NonNull
  public final TextInputLayout addAddressProvinceInputLayout;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView textView;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the id table.
   * FragmentAddAddressBindingImpl passes bindings[7], [8], [6], [5], [4], [3], [2], [9] and [1]
   * into them in that sequence.
   */
  protected FragmentAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout AddAddressFullAddressInputLayout,
      TextInputEditText AddAddressFullAddressTextInput,
      AutoCompleteTextView addAddressCityDropDownMenu,
      TextInputLayout addAddressCityInputLayout,
      AutoCompleteTextView addAddressProvinceDropDownMenu,
      TextInputLayout addAddressProvinceInputLayout, Button backButton, Button continueButton,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AddAddressFullAddressInputLayout = AddAddressFullAddressInputLayout;
    this.AddAddressFullAddressTextInput = AddAddressFullAddressTextInput;
    this.addAddressCityDropDownMenu = addAddressCityDropDownMenu;
    this.addAddressCityInputLayout = addAddressCityInputLayout;
    this.addAddressProvinceDropDownMenu = addAddressProvinceDropDownMenu;
    this.addAddressProvinceInputLayout = addAddressProvinceInputLayout;
    this.backButton = backButton;
    this.continueButton = continueButton;
    this.textView = textView;
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the registered default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_add_address and returns its binding. With attachToRoot
    // true and a non-null root, the view is added to root straight away.
    return ViewDataBinding.<FragmentAddAddressBinding>inflateInternal(inflater, R.layout.fragment_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root ConstraintLayout gets layout params only once it is
    // attached.
    return ViewDataBinding.<FragmentAddAddressBinding>inflateInternal(inflater, R.layout.fragment_add_address, null, false, component);
  }

  public static FragmentAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from fragment_add_address. If the returned binding is
    // of another type, the cast throws ClassCastException.
    return (FragmentAddAddressBinding)bind(component, view, R.layout.fragment_add_address);
  }
}
