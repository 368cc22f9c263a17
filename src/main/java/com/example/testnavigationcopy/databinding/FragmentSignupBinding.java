/*
 * Declares the binding type for the fragment_signup layout and its static factories. No view in
 * the layout is mapped by id, so the type holds no view fields, and FragmentSignupBindingImpl is
 * its concrete subclass. Each factory without a component argument reads DataBindingUtil's default
 * component and forwards to its deprecated twin, which hands R.layout.fragment_signup to the
 * library.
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
 * Holds the id-carrying views of fragment_signup.
 */
public abstract class FragmentSignupBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding; the subclass passes 0 because it
   * observes no fields.
   */
  protected FragmentSignupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated tree is left detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, null, false, component);
  }

  public static FragmentSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding for fragment_signup; the result is then cast
    // to this type.
    return (FragmentSignupBinding)bind(component, view, R.layout.fragment_signup);
  }
}
