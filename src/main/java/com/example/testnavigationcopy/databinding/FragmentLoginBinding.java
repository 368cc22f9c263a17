/*
 * Declares the typed view fields for fragment_login and the static factories that produce a
 * binding for it. The inflate overloads create the view tree from R.layout.fragment_login, and the
 * bind overloads wrap a view already inflated from it. The non-deprecated overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones that take an explicit
 * component. A concrete subclass supplies the views through the protected constructor.
 */
package com.example.testnavigationcopy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.testnavigationcopy.R;

/**
 * Holds the id-carrying views of fragment_login.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText captchaEditText;

  @NonNull
  public final TextView captchaMessageTextView;

  @NonNull
  public final ImageButton captchaRefreshImageButton;

  @NonNull
  public final TextView captchaTextView;

  @NonNull
  public final Button sendOtpButton;

  @NonNull
  public final EditText socialNumberEditText;

  @NonNull
  public final TextView socialNumberMessageTextView;

  /**
   * Subclasses pass views in this parameter order, which is alphabetical by field name.
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText captchaEditText,
      TextView captchaMessageTextView,
      ImageButton captchaRefreshImageButton,
      TextView captchaTextView,
      Button sendOtpButton,
      EditText socialNumberEditText,
      TextView socialNumberMessageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captchaEditText = captchaEditText;
    this.captchaMessageTextView = captchaMessageTextView;
    this.captchaRefreshImageButton = captchaRefreshImageButton;
    this.captchaTextView = captchaTextView;
    this.sendOtpButton = sendOtpButton;
    this.socialNumberEditText = socialNumberEditText;
    this.socialNumberMessageTextView = socialNumberMessageTextView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root still supplies
    // layout parameters for the tree's root element.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout parameters are not applied until the view is
    // added to a parent.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_login.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
