/*
 * Declares the binding type for a table row layout, exposing four views found by id: an image
 * button named detailIcon and three text views named number, serial and title.
 * TableRowLayoutBindingImpl fetches them and passes them to the constructor in its parameter
 * order. Factories without a component read DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass R.layout.table_row_layout to the library.
 */
package com.example.testnavigationcopy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.testnavigationcopy.R;

/**
 * Holds the id-carrying views of table_row_layout.
 */
public abstract class TableRowLayoutBinding extends ViewDataBinding {
  /**
   * An image button, not a TextView, so code that collects a row's text views skips it.
   */
  @NonNull
  public final ImageButton detailIcon;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView serial;

  @NonNull
  public final TextView title;

  /**
   * Parameters come in alphabetical order of the views' names, and the subclass must pass its
   * slots in that same order.
   */
  protected TableRowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton detailIcon,
      TextView number,
      TextView serial,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailIcon = detailIcon;
    this.number = number;
    this.serial = serial;
    this.title = title;
  }

  @NonNull
  public static TableRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TableRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot false with a root inflates with that root's layout parameters but
    // leaves adding the view to the caller.
    return ViewDataBinding.<TableRowLayoutBinding>inflateInternal(inflater, R.layout.table_row_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TableRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TableRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TableRowLayoutBinding>inflateInternal(inflater, R.layout.table_row_layout, null, false, component);
  }

  public static TableRowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TableRowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TableRowLayoutBinding)bind(component, view, R.layout.table_row_layout);
  }
}
