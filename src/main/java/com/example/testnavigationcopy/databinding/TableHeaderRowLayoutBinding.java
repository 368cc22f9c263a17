/*
 * Declares the binding type for the table_header_row_layout layout, together with static
 * factories. It has no view fields, since no view in the layout is mapped by id. The overloads
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * ones, which pass R.layout.table_header_row_layout to the library.
 * TableHeaderRowLayoutBindingImpl is the concrete subclass.
 */
package com.example.testnavigationcopy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.testnavigationcopy.R;

/**
 * Holds the id-carrying views of table_header_row_layout.
 */
public abstract class TableHeaderRowLayoutBinding extends ViewDataBinding {
  /**
   * The field count is forwarded to ViewDataBinding unchanged; the subclass gives 0.
   */
  protected TableHeaderRowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TableHeaderRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TableHeaderRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TableHeaderRowLayoutBinding>inflateInternal(inflater, R.layout.table_header_row_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TableHeaderRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TableHeaderRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is not added to any container.
    return ViewDataBinding.<TableHeaderRowLayoutBinding>inflateInternal(inflater, R.layout.table_header_row_layout, null, false, component);
  }

  public static TableHeaderRowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TableHeaderRowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, found by the layout id, to this type.
    return (TableHeaderRowLayoutBinding)bind(component, view, R.layout.table_header_row_layout);
  }
}
