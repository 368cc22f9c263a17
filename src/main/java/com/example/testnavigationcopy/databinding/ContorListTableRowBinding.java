/*
 * Gives typed access to the views of one contor_list_table_row: two ImageButtons and four
 * TextViews. Callers get it from inflate, which inflates the layout by its id, or from bind, which
 * wraps a view already inflated from that layout. Both paths pass a DataBindingComponent and fall
 * back to DataBindingUtil.getDefaultComponent() when none is given.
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
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * views for its whole lifetime.
 */
public abstract class ContorListTableRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageButton detailIcon;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView serial;

  @NonNull
  public final TextView type;

  /**
   * Argument order alone decides which view lands in which field. Swapping two of the four
   * TextView arguments would still compile and would silently wire the wrong views.
   */
  protected ContorListTableRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton deleteButton, ImageButton detailIcon, TextView index, TextView number,
      TextView serial, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.detailIcon = detailIcon;
    this.index = index;
    this.number = number;
    this.serial = serial;
    this.type = type;
  }

  @NonNull
  public static ContorListTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the registered default component so callers need not handle one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContorListTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, the row gets layout params from root but is
    // not added to it, so the caller must add it.
    return ViewDataBinding.<ContorListTableRowBinding>inflateInternal(inflater, R.layout.contor_list_table_row, root, attachToRoot, component);
  }

  @NonNull
  public static ContorListTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContorListTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null parent, so the row's top-level layout_ attributes have
    // nothing to resolve against yet.
    return ViewDataBinding.<ContorListTableRowBinding>inflateInternal(inflater, R.layout.contor_list_table_row, null, false, component);
  }

  public static ContorListTableRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContorListTableRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the contor_list_table_row layout id. The cast assumes the view was
    // inflated from that layout.
    return (ContorListTableRowBinding)bind(component, view, R.layout.contor_list_table_row);
  }
}
