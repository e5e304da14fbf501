/*
 * Holds typed references to the views of the assignment details layout, two bindable variables (an
 * assignment detail response and a click listener) and static factories that inflate or attach the
 * layout. The comment form and the toolbar arrive as bindings of included layouts, so their views
 * sit one level deeper. Setting a variable goes through an abstract setter implemented by a
 * subclass, while the getters return the stored fields, which stay null until set. All inflate and
 * bind overloads reach the data binding library with the fragment_assignments_details layout id
 * and, unless one is passed, the default binding component.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.assignments.AssignmentDetailResponse;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;

public abstract class FragmentAssignmentsDetailsBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clAddedBy;

  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final ConstraintLayout clExpirationDate;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Binding of an included layout; the comment input views are reached through its own fields.
   */
  @NonNull
  public final CommentPostLayoutBinding commentLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Container for a fragment; this binding only holds the reference and does not manage the
   * fragment inside it.
   */
  @NonNull
  public final FragmentContainerView fcViewComment;

  @NonNull
  public final FrameLayout flCarouselImage;

  @NonNull
  public final ImageView ivAssignment;

  @NonNull
  public final ConstraintLayout llInfo;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCustomFields;

  @NonNull
  public final RecyclerView rvPDFs;

  @NonNull
  public final ToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvAddedBy;

  @NonNull
  public final TextView tvAddedByHeading;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryHeading;

  @NonNull
  public final TextView tvCommentsLikes;

  @NonNull
  public final ExpandCollapseTextView tvDescription;

  @NonNull
  public final TextView tvExpirationDate;

  @NonNull
  public final TextView tvExpiryDateHeading;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusHeading;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHeading;

  /**
   * Backing field for the response variable; written through setAssignmentDetailResponse and null
   * until the first call.
   */
  @Bindable
  public AssignmentDetailResponse mAssignmentDetailResponse;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * _localFieldCount goes to the library base class as the number of observed fields; the
   * twenty-nine view and included-binding arguments are stored in fields of the same names.
   */
  public FragmentAssignmentsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddedBy, ConstraintLayout clCategory,
      ConstraintLayout clExpirationDate, ConstraintLayout clStatus, ConstraintLayout clTitle,
      CommentPostLayoutBinding commentLayout, ConstraintLayout constraintLayout,
      FragmentContainerView fcViewComment, FrameLayout flCarouselImage, ImageView ivAssignment,
      ConstraintLayout llInfo, ConstraintLayout mainLayout, NestedScrollView nestedScroll,
      ProgressBar progressBar, RecyclerView rvCustomFields, RecyclerView rvPDFs,
      ToolbarMenuBinding toolbar, TextView tvAddedBy, TextView tvAddedByHeading,
      TextView tvCategory, TextView tvCategoryHeading, TextView tvCommentsLikes,
      ExpandCollapseTextView tvDescription, TextView tvExpirationDate,
      TextView tvExpiryDateHeading, TextView tvStatus, TextView tvStatusHeading, TextView tvTitle,
      TextView tvTitleHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddedBy = clAddedBy;
    this.clCategory = clCategory;
    this.clExpirationDate = clExpirationDate;
    this.clStatus = clStatus;
    this.clTitle = clTitle;
    this.commentLayout = commentLayout;
    this.constraintLayout = constraintLayout;
    this.fcViewComment = fcViewComment;
    this.flCarouselImage = flCarouselImage;
    this.ivAssignment = ivAssignment;
    this.llInfo = llInfo;
    this.mainLayout = mainLayout;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.rvCustomFields = rvCustomFields;
    this.rvPDFs = rvPDFs;
    this.toolbar = toolbar;
    this.tvAddedBy = tvAddedBy;
    this.tvAddedByHeading = tvAddedByHeading;
    this.tvCategory = tvCategory;
    this.tvCategoryHeading = tvCategoryHeading;
    this.tvCommentsLikes = tvCommentsLikes;
    this.tvDescription = tvDescription;
    this.tvExpirationDate = tvExpirationDate;
    this.tvExpiryDateHeading = tvExpiryDateHeading;
    this.tvStatus = tvStatus;
    this.tvStatusHeading = tvStatusHeading;
    this.tvTitle = tvTitle;
    this.tvTitleHeading = tvTitleHeading;
  }

  /**
   * Declared abstract, so storing the value and any view updates happen in a subclass; the
   * annotation allows a null argument.
   */
  public abstract void setAssignmentDetailResponse(
      @Nullable AssignmentDetailResponse assignmentDetailResponse);

  @Nullable
  public AssignmentDetailResponse getAssignmentDetailResponse() {
    return mAssignmentDetailResponse;
  }

  /**
   * Same pattern as the response setter, for the click listener variable.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentAssignmentsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAssignmentsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the caller attaches
    // the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAssignmentsDetailsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssignmentsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_assignments_details through the given inflater and returns
    // the binding the library builds for it, typed by the explicit argument.
    return ViewDataBinding.<FragmentAssignmentsDetailsBinding>inflateInternal(inflater, R.layout.fragment_assignments_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAssignmentsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so layout parameters from a parent are not applied to the
    // root.
    return ViewDataBinding.<FragmentAssignmentsDetailsBinding>inflateInternal(inflater, R.layout.fragment_assignments_details, null, false, component);
  }

  @Deprecated
  public static FragmentAssignmentsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding from the layout id; the cast assumes the view came from this
    // layout.
    return (FragmentAssignmentsDetailsBinding)bind(component, view, R.layout.fragment_assignments_details);
  }
}
