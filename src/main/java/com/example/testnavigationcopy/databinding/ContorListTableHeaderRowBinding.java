/*
 * Holds typed references to the five TextViews of the contor_list_table_header_row layout and
 * offers static factories that produce them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind with the same id. The overloads without a component argument fill it in
 * from DataBindingUtil.getDefaultComponent().
 */
package com.example.testnavigationcopy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.testnavigationcopy.R;

/**
 * Abstract, so callers obtain instances through inflate or bind rather than with new.
 */
public abstract class ContorListTableHeaderRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView dataloggerTitle;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView serial;

  /**
   * The view arguments must arrive in this order because each one is stored in the field at the
   * same position. _localFieldCount is passed on to ViewDataBinding, which uses it to size its
   * tracking of observed fields.
   */
  protected ContorListTableHeaderRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dataloggerTitle, TextView delete, TextView detail, TextView number, TextView serial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataloggerTitle = dataloggerTitle;
    this.delete = delete;
    this.detail = detail;
    this.number = number;
    this.serial = serial;
  }

  @NonNull
  public static ContorListTableHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which is null if none
    // has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContorListTableHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. With false,
    // root only supplies layout params for the new view.
    return ViewDataBinding.<ContorListTableHeaderRowBinding>inflateInternal(inflater, R.layout.contor_list_table_header_row, root, attachToRoot, component);
  }

  @NonNull
  public static ContorListTableHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContorListTableHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout_ attributes are not turned into layout params
    // until the view is added somewhere.
    return ViewDataBinding.<ContorListTableHeaderRowBinding>inflateInternal(inflater, R.layout.contor_list_table_header_row, null, false, component);
  }

  public static ContorListTableHeaderRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContorListTableHeaderRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a contor_list_table_header_row layout, because the returned
    // binding is cast to this type.
    return (ContorListTableHeaderRowBinding)bind(component, view, R.layout.contor_list_table_header_row);
  }
}
