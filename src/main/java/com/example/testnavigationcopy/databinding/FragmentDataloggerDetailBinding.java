/*
 * Gives typed, non-null access to the views of the fragment_datalogger_detail layout. These
 * include header and profile views, the datalogger's title and serial text, a table for listing
 * contors, and buttons for going back and adding a meter. Instances come either from inflating the
 * layout or from binding to an existing tree. In both cases ViewDataBinding builds the concrete
 * subclass, which fills the final fields through the protected constructor.
 */
package com.example.testnavigationcopy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.testnavigationcopy.R;

/**
 * Abstract; it only carries the view fields and the factory methods.
 */
public abstract class FragmentDataloggerDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button addMeterButton;

  @NonNull
  public final Button backButton;

  /**
   * Starts empty; code that uses this binding adds one row per contor.
   */
  @NonNull
  public final TableLayout contorsListTableLayout;

  @NonNull
  public final TextView contorsListTextView;

  /**
   * Declared as a TextView despite its name, so it displays text rather than accepting input. The
   * same holds for dataloggerSerialTitleTextInput.
   */
  @NonNull
  public final TextView dataloggerSerialTextInput;

  @NonNull
  public final TextView dataloggerSerialTitleTextInput;

  @NonNull
  public final TextView dataloggerTitleTextView;

  @NonNull
  public final TextView dataloggerTitleTextView2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView pageHeaderTextView;

  @NonNull
  public final ImageButton profileButton;

  @NonNull
  public final TextView profileNameTextView;

  /**
   * Exposed as a field, unlike the mechanical detail layout, whose root ScrollView stays private
   * in its subclass.
   */
  @NonNull
  public final ScrollView scrollView2;

  /**
   * Views arrive in alphabetical field-name order, and that order must match what the subclass
   * passes.
   */
  protected FragmentDataloggerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addMeterButton, Button backButton,
      TableLayout contorsListTableLayout, TextView contorsListTextView,
      TextView dataloggerSerialTextInput, TextView dataloggerSerialTitleTextInput,
      TextView dataloggerTitleTextView, TextView dataloggerTitleTextView2, ImageView imageView5,
      TextView pageHeaderTextView, ImageButton profileButton, TextView profileNameTextView,
      ScrollView scrollView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMeterButton = addMeterButton;
    this.backButton = backButton;
    this.contorsListTableLayout = contorsListTableLayout;
    this.contorsListTextView = contorsListTextView;
    this.dataloggerSerialTextInput = dataloggerSerialTextInput;
    this.dataloggerSerialTitleTextInput = dataloggerSerialTitleTextInput;
    this.dataloggerTitleTextView = dataloggerTitleTextView;
    this.dataloggerTitleTextView2 = dataloggerTitleTextView2;
    this.imageView5 = imageView5;
    this.pageHeaderTextView = pageHeaderTextView;
    this.profileButton = profileButton;
    this.profileNameTextView = profileNameTextView;
    this.scrollView2 = scrollView2;
  }

  /**
   * Default-component form for use from onCreateView.
   */
  @NonNull
  public static FragmentDataloggerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the root's layout params against root when root is non-null, and attaches the tree
   * only if attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static FragmentDataloggerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDataloggerDetailBinding>inflateInternal(inflater, R.layout.fragment_datalogger_detail, root, attachToRoot, component);
  }

  /**
   * Produces a detached tree whose root layout params are not applied until it is added to a
   * parent.
   */
  @NonNull
  public static FragmentDataloggerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataloggerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDataloggerDetailBinding>inflateInternal(inflater, R.layout.fragment_datalogger_detail, null, false, component);
  }

  /**
   * The view must be the root of a fragment_datalogger_detail tree.
   */
  public static FragmentDataloggerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing this layout's id is what makes the cast to this binding type hold.
   */
  @Deprecated
  public static FragmentDataloggerDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDataloggerDetailBinding)bind(component, view, R.layout.fragment_datalogger_detail);
  }
}
