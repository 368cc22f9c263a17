/*
 * Declares the binding type for the fragment_successful layout, exposing the view with id
 * successToHomePage_button and the static factories that create the binding.
 * FragmentSuccessfulBindingImpl looks that button up and passes it to the constructor. Factories
 * without a component read DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass R.layout.fragment_successful to the library.
 */
package com.example.testnavigationcopy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.testnavigationcopy.R;

/**
 * Holds the id-carrying views of fragment_successful.
 */
public abstract class FragmentSuccessfulBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so callers can read it right after inflation.
   */
  @NonNull
  public final Button successToHomePageButton;

  protected FragmentSuccessfulBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button successToHomePageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.successToHomePageButton = successToHomePageButton;
  }

  @NonNull
  public static FragmentSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, following LayoutInflater's
    // rules.
    return ViewDataBinding.<FragmentSuccessfulBinding>inflateInternal(inflater, R.layout.fragment_successful, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSuccessfulBinding>inflateInternal(inflater, R.layout.fragment_successful, null, false, component);
  }

  public static FragmentSuccessfulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuccessfulBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type for a view inflated from fragment_successful.
    return (FragmentSuccessfulBinding)bind(component, view, R.layout.fragment_successful);
  }
}
