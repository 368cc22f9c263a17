/*
 * Typed view holder for the fragment_add_contor layout. Its twelve final fields cover a back
 * Button, a profile ImageButton with a name label, header and datalogger labels, a divider
 * ImageView, and two Buttons for choosing the contor kind. Callers get instances from the static
 * inflate and bind overloads. These route to ViewDataBinding with the fragment_add_contor layout
 * id and default to DataBindingUtil.getDefaultComponent() when no component is passed. A subclass
 * supplies the views through the protected constructor.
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

public abstract class FragmentAddContorBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView contorKindTextView;

  @NonNull
  public final TextView dataloggerSerialTextView;

  @NonNull
  public final TextView dataloggerSerialTitleTextView;

  @NonNull
  public final TextView dataloggerTitleSelfTextView;

  @NonNull
  public final TextView dataloggerTitleTextView;

  /**
   * Declared as Button even though the name ends in ImageButton. Button extends TextView, not
   * ImageView, so it has no setImageResource, and its label is set with setText.
   */
  @NonNull
  public final Button digitalKindImageButton;

  @NonNull
  public final ImageView dividerImageView;

  /**
   * Same Button type as digitalKindImageButton, so code that switches between the two kinds can
   * treat them alike.
   */
  @NonNull
  public final Button mechanicalKindImageButton;

  @NonNull
  public final TextView pageHeaderTextView;

  /**
   * Unlike the two kind buttons, this is an ImageButton, so its content is an image set with
   * setImageResource or setImageDrawable.
   */
  @NonNull
  public final ImageButton profileButton;

  @NonNull
  public final TextView profileNameTextView;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass must pass its
   * views in exactly this order. Arguments of the same type, such as the six TextViews, can be
   * swapped without a compile error.
   */
  protected FragmentAddContorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, TextView contorKindTextView, TextView dataloggerSerialTextView,
      TextView dataloggerSerialTitleTextView, TextView dataloggerTitleSelfTextView,
      TextView dataloggerTitleTextView, Button digitalKindImageButton, ImageView dividerImageView,
      Button mechanicalKindImageButton, TextView pageHeaderTextView, ImageButton profileButton,
      TextView profileNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.contorKindTextView = contorKindTextView;
    this.dataloggerSerialTextView = dataloggerSerialTextView;
    this.dataloggerSerialTitleTextView = dataloggerSerialTitleTextView;
    this.dataloggerTitleSelfTextView = dataloggerTitleSelfTextView;
    this.dataloggerTitleTextView = dataloggerTitleTextView;
    this.digitalKindImageButton = digitalKindImageButton;
    this.dividerImageView = dividerImageView;
    this.mechanicalKindImageButton = mechanicalKindImageButton;
    this.pageHeaderTextView = pageHeaderTextView;
    this.profileButton = profileButton;
    this.profileNameTextView = profileNameTextView;
  }

  @NonNull
  public static FragmentAddContorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's root and attachToRoot choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddContorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_add_contor through inflateInternal. With a non-null root and attachToRoot
    // true, the view is added to root at once.
    return ViewDataBinding.<FragmentAddContorBinding>inflateInternal(inflater, R.layout.fragment_add_contor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddContorBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for a parentless inflate that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddContorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<FragmentAddContorBinding>inflateInternal(inflater, R.layout.fragment_add_contor, null, false, component);
  }

  public static FragmentAddContorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddContorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_add_contor. If the returned binding is of
    // another type, the cast throws ClassCastException.
    return (FragmentAddContorBinding)bind(component, view, R.layout.fragment_add_contor);
  }
}
