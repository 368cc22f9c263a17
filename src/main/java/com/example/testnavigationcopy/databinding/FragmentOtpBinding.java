/*
 * Declares the typed view fields for fragment_otp and its static factories. inflate creates the
 * view tree from R.layout.fragment_otp, and bind wraps a view already inflated from it. Overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * ones that take an explicit one. Views arrive through the protected constructor from a concrete
 * subclass.
 */
package com.example.testnavigationcopy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.testnavigationcopy.R;

/**
 * Holds the id-carrying views of fragment_otp.
 */
public abstract class FragmentOtpBinding extends ViewDataBinding {
  @NonNull
  public final EditText authCodeEditText;

  @NonNull
  public final TextView countdownMessageTextView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button otpAgainButton;

  @NonNull
  public final TextView otpMessageTextView;

  @NonNull
  public final TextView pageHeaderTextView;

  /**
   * Parameters are in alphabetical field order, which a subclass must match. Swapping two of the
   * same type, such as the two Buttons, would compile but bind the wrong views.
   */
  protected FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText authCodeEditText,
      TextView countdownMessageTextView,
      Button loginButton,
      Button otpAgainButton,
      TextView otpMessageTextView,
      TextView pageHeaderTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authCodeEditText = authCodeEditText;
    this.countdownMessageTextView = countdownMessageTextView;
    this.loginButton = loginButton;
    this.otpAgainButton = otpAgainButton;
    this.otpMessageTextView = otpMessageTextView;
    this.pageHeaderTextView = pageHeaderTextView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // parameters for the tree's root element.
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout parameters are not applied.
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, null, false, component);
  }

  public static FragmentOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_otp.
    return (FragmentOtpBinding)bind(component, view, R.layout.fragment_otp);
  }
}
