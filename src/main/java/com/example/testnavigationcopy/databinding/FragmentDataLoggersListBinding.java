/*
 * Holds typed, non-null references to the views of the fragment_data_loggers_list layout, created
 * either by inflating that layout or by binding to an existing tree. The list itself is a
 * TableLayout that callers fill in. An icon and a message view are also exposed, which code can
 * show or hide when the list is empty. The static factories mirror those of the other bindings in
 * this package and pass the layout id to ViewDataBinding.
 */
package com.example.testnavigationcopy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.testnavigationcopy.R;

/**
 * Abstract, holding only the view fields; a subclass locates the views and passes them in.
 */
public abstract class FragmentDataLoggersListBinding extends ViewDataBinding {
  @NonNull
  public final Button addDataloggerButton;

  @NonNull
  public final TextView dataloggerListTextView;

  /**
   * The layout provides an empty table. Rows are added at runtime by code that uses this binding.
   */
  @NonNull
  public final TableLayout dataloggersListTable;

  /**
   * Exposed together with emptyListMessageTextView so that both empty-state views can be toggled
   * together.
   */
  @NonNull
  public final ImageView emptyListIconImageView;

  @NonNull
  public final TextView emptyListMessageTextView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageButton profileButton;

  @NonNull
  public final TextView profileNameTextView;

  /**
   * Views are passed in alphabetical order of field name. A subclass that reorders two views of
   * the same type would still compile but would mix them up.
   */
  protected FragmentDataLoggersListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addDataloggerButton, TextView dataloggerListTextView,
      TableLayout dataloggersListTable, ImageView emptyListIconImageView,
      TextView emptyListMessageTextView, ImageView imageView5, ImageButton profileButton,
      TextView profileNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDataloggerButton = addDataloggerButton;
    this.dataloggerListTextView = dataloggerListTextView;
    this.dataloggersListTable = dataloggersListTable;
    this.emptyListIconImageView = emptyListIconImageView;
    this.emptyListMessageTextView = emptyListMessageTextView;
    this.imageView5 = imageView5;
    this.profileButton = profileButton;
    this.profileNameTextView = profileNameTextView;
  }

  /**
   * Uses the default binding component; this is the form to call from onCreateView.
   */
  @NonNull
  public static FragmentDataLoggersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root.
   */
  @Deprecated
  @NonNull
  public static FragmentDataLoggersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDataLoggersListBinding>inflateInternal(inflater, R.layout.fragment_data_loggers_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's XML layout params are dropped.
   */
  @NonNull
  public static FragmentDataLoggersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataLoggersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDataLoggersListBinding>inflateInternal(inflater, R.layout.fragment_data_loggers_list, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_data_loggers_list.
   */
  public static FragmentDataLoggersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects this binding type, which is what makes the cast hold.
   */
  @Deprecated
  public static FragmentDataLoggersListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDataLoggersListBinding)bind(component, view, R.layout.fragment_data_loggers_list);
  }
}
