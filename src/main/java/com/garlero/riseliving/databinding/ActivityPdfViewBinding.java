/*
 * Abstract binding for the PDF screen layout, holding its app bar, PDF view and toolbar and
 * offering static factories. Each factory ends in either bind(component, view, layout) or
 * inflateInternal with R.layout.activity_pdf_view. The overloads that take no component use
 * DataBindingUtil's default component.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.AppBarLayout;
import com.garlero.riseliving.R;

public abstract class ActivityPdfViewBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Subclasses pass in views already located in the inflated tree; the fields are final, so they
     * are set only here.
     */
    public ActivityPdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, PDFView pdfView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.pdfView = pdfView;
        this.toolbar = toolbar;
    }

    public static ActivityPdfViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPdfViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding created for activity_pdf_view being of this type.
        return (ActivityPdfViewBinding)bind(component, view, R.layout.activity_pdf_view);
    }

    @Deprecated
    @NonNull
    public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPdfViewBinding)inflateInternal(inflater, R.layout.activity_pdf_view, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view
        // itself.
        return (ActivityPdfViewBinding)inflateInternal(inflater, R.layout.activity_pdf_view, null, false, component);
    }
}
