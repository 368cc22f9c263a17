/*
 * Holds final, non-null references to the widgets of the fragment_faucet_settings layout:
 * switches, buttons, header texts, an image, a profile button and many AutoCompleteTextView menus,
 * each paired with a TextInputLayout. Instances come only from the static factories, which inflate
 * the layout or wrap an existing view through ViewDataBinding. That class builds the concrete
 * subclass and fills every field through the protected constructor, and the fields never change
 * afterward. The overloads that take no component look up DataBindingUtil's default component and
 * forward to the overload that takes one.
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentFaucetSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial activateFaucetSwitch;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView dateTimeSettingTextView;

  /**
   * Every field ending in DropDownMenu has a TextInputLayout field with the same prefix ending in
   * InputLayout, as with faucetClosePeriodDropDownMenu and faucetClosePeriodInputLayout. The menu
   * holds the text, while hints and error messages are set on the separate layout reference.
   */
  @NonNull
  public final AutoCompleteTextView faucetClosePeriodDropDownMenu;

  @NonNull
  public final TextInputLayout faucetClosePeriodInputLayout;

  @NonNull
  public final AutoCompleteTextView faucetCloseRuntimeDropDownMenu;

  @NonNull
  public final TextInputLayout faucetCloseRuntimeInputLayout;

  /**
   * The faucetClose, faucetOpen and safeClean prefixes each name the same seven fields: a
   * ScheduleSwitch plus Weekday, Period and Runtime menus, each with its InputLayout. Because the
   * fields are ordered by name, each group's seven fields sit next to one another.
   */
  @NonNull
  public final SwitchMaterial faucetCloseScheduleSwitch;

  @NonNull
  public final AutoCompleteTextView faucetCloseWeekdayDropDownMenu;

  @NonNull
  public final TextInputLayout faucetCloseWeekdayInputLayout;

  @NonNull
  public final AutoCompleteTextView faucetDriverDropDownMenu;

  @NonNull
  public final TextInputLayout faucetDriverInputLayout;

  @NonNull
  public final AutoCompleteTextView faucetOpenPeriodDropDownMenu;

  @NonNull
  public final TextInputLayout faucetOpenPeriodInputLayout;

  @NonNull
  public final AutoCompleteTextView faucetOpenRuntimeDropDownMenu;

  @NonNull
  public final TextInputLayout faucetOpenRuntimeInputLayout;

  @NonNull
  public final SwitchMaterial faucetOpenScheduleSwitch;

  @NonNull
  public final AutoCompleteTextView faucetOpenWeekdayDropDownMenu;

  @NonNull
  public final TextInputLayout faucetOpenWeekdayInputLayout;

  /**
   * faucetStatus pairs its TextInputLayout with a TextInputEditText rather than a drop-down,
   * unlike every other InputLayout field here.
   */
  @NonNull
  public final TextInputLayout faucetStatusInputLayout;

  @NonNull
  public final TextInputEditText faucetStatusTextInput;

  @NonNull
  public final ImageView imageView5;

  /**
   * One of five SwitchMaterial fields; the others are activateFaucetSwitch and the three
   * ScheduleSwitch fields, and all five share one type, so only their names tell them apart.
   */
  @NonNull
  public final SwitchMaterial openFaucetSwitch;

  @NonNull
  public final TextView pageHeaderTextView;

  @NonNull
  public final ImageButton profileButton;

  @NonNull
  public final TextView profileNameTextView;

  @NonNull
  public final AutoCompleteTextView safeCleanPeriodDropDownMenu;

  @NonNull
  public final TextInputLayout safeCleanPeriodInputLayout;

  @NonNull
  public final AutoCompleteTextView safeCleanRuntimeDropDownMenu;

  @NonNull
  public final TextInputLayout safeCleanRuntimeInputLayout;

  @NonNull
  public final SwitchMaterial safeCleanScheduleSwitch;

  @NonNull
  public final AutoCompleteTextView safeCleanWeekdayDropDownMenu;

  @NonNull
  public final TextInputLayout safeCleanWeekdayInputLayout;

  /**
   * Takes 34 widgets after the three ViewDataBinding arguments, in the alphabetical order of the
   * fields. Ten AutoCompleteTextView, eleven TextInputLayout and five SwitchMaterial parameters
   * share types, so a subclass that swaps two arguments of the same type still compiles but wires
   * the wrong view. For example, exchanging the faucetOpenPeriod and faucetOpenRuntime menus would
   * go unnoticed until the screen runs.
   */
  protected FragmentFaucetSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchMaterial activateFaucetSwitch, Button backButton,
      Button continueButton, TextView dateTimeSettingTextView,
      AutoCompleteTextView faucetClosePeriodDropDownMenu,
      TextInputLayout faucetClosePeriodInputLayout,
      AutoCompleteTextView faucetCloseRuntimeDropDownMenu,
      TextInputLayout faucetCloseRuntimeInputLayout, SwitchMaterial faucetCloseScheduleSwitch,
      AutoCompleteTextView faucetCloseWeekdayDropDownMenu,
      TextInputLayout faucetCloseWeekdayInputLayout, AutoCompleteTextView faucetDriverDropDownMenu,
      TextInputLayout faucetDriverInputLayout, AutoCompleteTextView faucetOpenPeriodDropDownMenu,
      TextInputLayout faucetOpenPeriodInputLayout,
      AutoCompleteTextView faucetOpenRuntimeDropDownMenu,
      TextInputLayout faucetOpenRuntimeInputLayout, SwitchMaterial faucetOpenScheduleSwitch,
      AutoCompleteTextView faucetOpenWeekdayDropDownMenu,
      TextInputLayout faucetOpenWeekdayInputLayout, TextInputLayout faucetStatusInputLayout,
      TextInputEditText faucetStatusTextInput, ImageView imageView5,
      SwitchMaterial openFaucetSwitch, TextView pageHeaderTextView, ImageButton profileButton,
      TextView profileNameTextView, AutoCompleteTextView safeCleanPeriodDropDownMenu,
      TextInputLayout safeCleanPeriodInputLayout,
      AutoCompleteTextView safeCleanRuntimeDropDownMenu,
      TextInputLayout safeCleanRuntimeInputLayout, SwitchMaterial safeCleanScheduleSwitch,
      AutoCompleteTextView safeCleanWeekdayDropDownMenu,
      TextInputLayout safeCleanWeekdayInputLayout) {
    // The superclass receives the component, root and local field count before any widget field is
    // assigned, as Java requires for a constructor's first statement.
    super(_bindingComponent, _root, _localFieldCount);
    this.activateFaucetSwitch = activateFaucetSwitch;
    this.backButton = backButton;
    this.continueButton = continueButton;
    this.dateTimeSettingTextView = dateTimeSettingTextView;
    this.faucetClosePeriodDropDownMenu = faucetClosePeriodDropDownMenu;
    this.faucetClosePeriodInputLayout = faucetClosePeriodInputLayout;
    this.faucetCloseRuntimeDropDownMenu = faucetCloseRuntimeDropDownMenu;
    this.faucetCloseRuntimeInputLayout = faucetCloseRuntimeInputLayout;
    this.faucetCloseScheduleSwitch = faucetCloseScheduleSwitch;
    this.faucetCloseWeekdayDropDownMenu = faucetCloseWeekdayDropDownMenu;
    this.faucetCloseWeekdayInputLayout = faucetCloseWeekdayInputLayout;
    this.faucetDriverDropDownMenu = faucetDriverDropDownMenu;
    this.faucetDriverInputLayout = faucetDriverInputLayout;
    this.faucetOpenPeriodDropDownMenu = faucetOpenPeriodDropDownMenu;
    this.faucetOpenPeriodInputLayout = faucetOpenPeriodInputLayout;
    this.faucetOpenRuntimeDropDownMenu = faucetOpenRuntimeDropDownMenu;
    this.faucetOpenRuntimeInputLayout = faucetOpenRuntimeInputLayout;
    this.faucetOpenScheduleSwitch = faucetOpenScheduleSwitch;
    this.faucetOpenWeekdayDropDownMenu = faucetOpenWeekdayDropDownMenu;
    this.faucetOpenWeekdayInputLayout = faucetOpenWeekdayInputLayout;
    this.faucetStatusInputLayout = faucetStatusInputLayout;
    this.faucetStatusTextInput = faucetStatusTextInput;
    this.imageView5 = imageView5;
    this.openFaucetSwitch = openFaucetSwitch;
    this.pageHeaderTextView = pageHeaderTextView;
    this.profileButton = profileButton;
    this.profileNameTextView = profileNameTextView;
    this.safeCleanPeriodDropDownMenu = safeCleanPeriodDropDownMenu;
    this.safeCleanPeriodInputLayout = safeCleanPeriodInputLayout;
    this.safeCleanRuntimeDropDownMenu = safeCleanRuntimeDropDownMenu;
    this.safeCleanRuntimeInputLayout = safeCleanRuntimeInputLayout;
    this.safeCleanScheduleSwitch = safeCleanScheduleSwitch;
    this.safeCleanWeekdayDropDownMenu = safeCleanWeekdayDropDownMenu;
    this.safeCleanWeekdayInputLayout = safeCleanWeekdayInputLayout;
  }

  /**
   * Root may be null. With attachToRoot true and a non-null root, the inflated view is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentFaucetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet the three-argument overload still forwards here. The component, which
   * may be null, goes to inflateInternal together with this layout's id.
   */
  @Deprecated
  @NonNull
  public static FragmentFaucetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFaucetSettingsBinding>inflateInternal(inflater, R.layout.fragment_faucet_settings, root, attachToRoot, component);
  }

  /**
   * Supplies no parent and does not attach, so the returned root view has no parent-derived layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentFaucetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFaucetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with a null root and attachToRoot fixed at false.
    return ViewDataBinding.<FragmentFaucetSettingsBinding>inflateInternal(inflater, R.layout.fragment_faucet_settings, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new tree. Unlike the inflate factories, the
   * return value carries no non-null annotation.
   */
  public static FragmentFaucetSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaucetSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of this layout id on the view and casts the result to
    // this type.
    return (FragmentFaucetSettingsBinding)bind(component, view, R.layout.fragment_faucet_settings);
  }
}
