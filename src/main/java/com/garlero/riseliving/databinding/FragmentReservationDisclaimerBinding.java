/*
 * Declares the typed view fields of a reservation disclaimer screen and static factories that
 * create a binding for the fragment_reservation_disclaimer layout. The fields are final and are
 * filled once by the constructor from views a subclass supplies. The short bind and inflate
 * overloads pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a
 * component. Those overloads call ViewDataBinding's bind or inflateInternal with the layout id and
 * cast the result to this type.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.garlero.riseliving.R;

public abstract class FragmentReservationDisclaimerBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressMain;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView scrollViewText;

  @NonNull
  public final Button tvBook;

  @NonNull
  public final TextView tvTitle;

  /**
   * The first three arguments go to ViewDataBinding; the ten views are stored in the same order
   * the parameters list them.
   */
  public FragmentReservationDisclaimerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbTerms, ConstraintLayout clToolBar, TextView disclaimerText,
      ImageView ivBack, PDFView pdfView, ProgressBar progressMain, ConstraintLayout rootLayout,
      ScrollView scrollViewText, Button tvBook, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTerms = cbTerms;
    this.clToolBar = clToolBar;
    this.disclaimerText = disclaimerText;
    this.ivBack = ivBack;
    this.pdfView = pdfView;
    this.progressMain = progressMain;
    this.rootLayout = rootLayout;
    this.scrollViewText = scrollViewText;
    this.tvBook = tvBook;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds an existing view tree using the default component.
   */
  public static FragmentReservationDisclaimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReservationDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationDisclaimerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id fixes which binding class is built, so the cast holds when the view came from
    // fragment_reservation_disclaimer.
    return (FragmentReservationDisclaimerBinding)bind(component, view, R.layout.fragment_reservation_disclaimer);
  }

  @Deprecated
  @NonNull
  public static FragmentReservationDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // container supplies layout parameters; attachToParent decides whether the inflated root is
    // also added to it.
    return (FragmentReservationDisclaimerBinding)inflateInternal(inflater, R.layout.fragment_reservation_disclaimer, container, attachToParent, component);
  }

  @NonNull
  public static FragmentReservationDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReservationDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return (FragmentReservationDisclaimerBinding)inflateInternal(inflater, R.layout.fragment_reservation_disclaimer, null, false, component);
  }
}
