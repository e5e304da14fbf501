/*
 * Exposes the views of the list_item_attachment layout as final fields and holds one bindable
 * Document for them. The setter is abstract, so the concrete subclass decides how a new document
 * marks the title for refresh; the getter reads the shared mDocumentItem field that the subclass
 * writes. Each static inflate or bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.list_item_attachment, and takes DataBindingUtil's default
 * component when none is given.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.newsfeed.Document;

public abstract class ListItemAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAttachmentBlock;

  @NonNull
  public final ConstraintLayout clAttachmentCTA;

  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvAttachmentTitle;

  /**
   * Set through setDocumentItem and read by getDocumentItem; null is allowed and leads to the
   * default title.
   */
  @Bindable
  public Document mDocumentItem;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; the views are
   * stored as given.
   */
  public ListItemAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAttachmentBlock, ConstraintLayout clAttachmentCTA,
      ImageView ivAttachment, ImageView ivDelete, ImageView ivEdit, TextView tvAttachmentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAttachmentBlock = clAttachmentBlock;
    this.clAttachmentCTA = clAttachmentCTA;
    this.ivAttachment = ivAttachment;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.tvAttachmentTitle = tvAttachmentTitle;
  }

  public abstract void setDocumentItem(@Nullable Document documentItem);

  @Nullable
  public Document getDocumentItem() {
    return mDocumentItem;
  }

  @NonNull
  public static ListItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the row is not added
    // to it.
    return ViewDataBinding.<ListItemAttachmentBinding>inflateInternal(inflater, R.layout.list_item_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemAttachmentBinding>inflateInternal(inflater, R.layout.list_item_attachment, null, false, component);
  }

  public static ListItemAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_attachment layout for the cast to hold.
    return (ListItemAttachmentBinding)bind(component, view, R.layout.list_item_attachment);
  }
}
