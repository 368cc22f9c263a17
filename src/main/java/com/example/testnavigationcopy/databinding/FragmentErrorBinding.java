/*
 * Holds final, non-null references to six widgets of the fragment_error layout and offers static
 * factories to obtain them. The inflate overloads build the view tree from that layout, while bind
 * wraps a view already inflated from it. Each path ends in ViewDataBinding, which creates the
 * concrete subclass and fills the fields through the protected constructor. The overloads that
 * take no component fetch DataBindingUtil's default component and forward to the overload that
 * takes one.
 */
package com.example.testnavigationcopy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.testnavigationcopy.R;

public abstract class FragmentErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button errorToHomePageButton;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView pageMessageTextView;

  @NonNull
  public final ImageButton profileButton;

  @NonNull
  public final TextView profileNameTextView;

  /**
   * Parameters follow the alphabetical field order, and two pairs share a type (the two ImageView
   * and the two TextView), so a subclass that swaps either pair compiles but binds the wrong
   * widget.
   */
  protected FragmentErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button errorToHomePageButton, ImageView imageView5, ImageView imageView7,
      TextView pageMessageTextView, ImageButton profileButton, TextView profileNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorToHomePageButton = errorToHomePageButton;
    this.imageView5 = imageView5;
    this.imageView7 = imageView7;
    this.pageMessageTextView = pageMessageTextView;
    this.profileButton = profileButton;
    this.profileNameTextView = profileNameTextView;
  }

  /**
   * Root may be null. With attachToRoot false, a non-null root only supplies layout parameters;
   * with it true, the view is added to root.
   */
  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentErrorBinding>inflateInternal(inflater, R.layout.fragment_error, root, attachToRoot, component);
  }

  /**
   * Gives no parent and does not attach, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentErrorBinding>inflateInternal(inflater, R.layout.fragment_error, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_error rather than inflating again. The result has
   * no non-null annotation, unlike the inflate factories.
   */
  public static FragmentErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding's bind and casts the result to this type.
    return (FragmentErrorBinding)bind(component, view, R.layout.fragment_error);
  }
}
