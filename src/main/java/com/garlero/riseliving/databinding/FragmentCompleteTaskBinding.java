package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.staff.tasks.CompleteTaskRequest;
import com.garlero.riseliving.utils.MaterialNumberPicker;

/**
* FragmentCompleteTaskBinding - A class representing data binding for the Fragment Complete Task layout.
* This class extends ViewDataBinding and provides access to the UI components defined in the layout.
*/
public abstract class FragmentCompleteTaskBinding extends ViewDataBinding {
    /**
     * AppCompatButton - A variable representing the button for submitting a complete task.
     */
    @NonNull
    public final AppCompatButton btnSubmit;
    /**
     * LinearLayout - A variable representing the "Cont" linear layout component.
     */
    @NonNull
    public final LinearLayout cont;
    /**
     * View - A variable representing the divider view.
     */
    @NonNull
    public final View divider;
    /**
     * AppCompatEditText - A variable representing the EditText for entering cost details.
     */
    @NonNull
    public final AppCompatEditText etCost;
    /**
     * AppCompatEditText - A variable representing the EditText for entering additional details.
     */
    @NonNull
    public final AppCompatEditText etEnterDetails;
    /**
     * AppCompatEditText - A variable representing the EditText for entering parts details.
     */
    @NonNull
    public final AppCompatEditText etEnterParts;
    /**
     * AppCompatImageView - A variable representing the ImageView for the "Hours Effort" component.
     */
    @NonNull
    public final AppCompatImageView ivHoursEffort;
    /**
     * LinearLayout - A variable representing the linear layout for adding pictures.
     */
    @NonNull
    public final LinearLayout llAddPictures;
    /**
     * LinearLayout - A variable representing the linear layout for the hours picker.
     */
    @NonNull
    public final LinearLayout llPickerHours;
    /**
     * LinearLayout - A variable representing the "Main Layout Summary" linear layout component.
     */
    @NonNull
    public final LinearLayout mainLayoutSummary;
    /**
     * LinearLayout - A variable representing the "Meters Cont" linear layout component.
     */
    @NonNull
    public final LinearLayout metersCont;
    /**
     * MaterialNumberPicker - A variable representing the hours picker component.
     */
    @NonNull
    public final MaterialNumberPicker pickerHours;
    /**
     * MaterialNumberPicker - A variable representing the minutes picker component.
     */
    @NonNull
    public final MaterialNumberPicker pickerMin;
    /**
     * ProgressBar - A variable representing the progress bar.
     */
    @NonNull
    public final ProgressBar progress;
    /**
     * RecyclerView - A variable representing the RecyclerView for displaying documents.
     */
    @NonNull
    public final RecyclerView rvDocuments;
    /**
     * RecyclerView - A variable representing the RecyclerView for displaying photos.
     */
    @NonNull
    public final RecyclerView rvPhoto;
    /**
     * AppCompatTextView - A variable representing the TextView for displaying the amount.
     */
    @NonNull
    public final AppCompatTextView tvAmount;
    /**
     * AppCompatTextView - A variable representing the TextView for displaying the amount summary.
     */
    @NonNull
    public final AppCompatTextView tvAmountSummary;
    /**
     * TextView - A variable representing the TextView for displaying the currency.
     */
    @NonNull
    public final TextView tvCurrency;
    /**
     * AppCompatTextView - A variable representing the TextView for displaying the hours effort.
     */
    @NonNull
    public final AppCompatTextView tvHoursEffort;
    /**
     * AppCompatTextView - A variable representing the TextView for displaying the hours summary.
     */
    @NonNull
    public final AppCompatTextView tvHoursSummary;
    /**
     * AppCompatTextView - A variable representing the TextView for displaying the labor hours.
     */
    @NonNull
    public final AppCompatTextView tvLaborHours;
    /**
     * AppCompatTextView - A variable representing the TextView for displaying the labor rate.
     */
    @NonNull
    public final AppCompatTextView tvLaborRate;
    /**
     * AppCompatTextView - A variable representing the TextView for displaying the rate summary.
     */
    @NonNull
    public final AppCompatTextView tvRateSummary;
    /**
     * Constructor for FragmentCompleteTaskBinding.
     *
     * @param _bindingComponent The Data Binding component.
     * @param _root             The root view of the layout.
     * @param _localFieldCount  The local field count.
     */

    public FragmentCompleteTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton _btnSubmit, LinearLayout _cont, View _divider, AppCompatEditText _etCost
            , AppCompatEditText _etEnterDetails, AppCompatEditText _etEnterParts, AppCompatImageView _ivHoursEffort
            , LinearLayout _llAddPictures, LinearLayout _llPickerHours, LinearLayout _mainLayoutSummary
            , LinearLayout _metersCont, MaterialNumberPicker _pickerHours, MaterialNumberPicker _pickerMin
            , ProgressBar _progress, RecyclerView _rvDocuments, RecyclerView _rvPhoto
            , AppCompatTextView _tvAmount, AppCompatTextView _tvAmountSummary, TextView _tvCurrency
            , AppCompatTextView _tvHoursEffort, AppCompatTextView _tvHoursSummary, AppCompatTextView _tvLaborHours
            , AppCompatTextView _tvLaborRate, AppCompatTextView _tvRateSummary) {
        // Each assignment below must match the order in which the implementation passes views from
        // its bindings array. Several arguments share a type, such as the AppCompatTextViews and
        // RecyclerViews, so a swap would compile but point a field at the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = _btnSubmit;
        this.cont = _cont;
        this.divider = _divider;
        this.etCost = _etCost;
        this.etEnterDetails = _etEnterDetails;
        this.etEnterParts = _etEnterParts;
        this.ivHoursEffort = _ivHoursEffort;
        this.llAddPictures = _llAddPictures;
        this.llPickerHours = _llPickerHours;
        this.mainLayoutSummary = _mainLayoutSummary;
        this.metersCont = _metersCont;
        this.pickerHours = _pickerHours;
        this.pickerMin = _pickerMin;
        this.progress = _progress;
        this.rvDocuments = _rvDocuments;
        this.rvPhoto = _rvPhoto;
        this.tvAmount = _tvAmount;
        this.tvAmountSummary = _tvAmountSummary;
        this.tvCurrency = _tvCurrency;
        this.tvHoursEffort = _tvHoursEffort;
        this.tvHoursSummary = _tvHoursSummary;
        this.tvLaborHours = _tvLaborHours;
        this.tvLaborRate = _tvLaborRate;
        this.tvRateSummary = _tvRateSummary;
    }

    /**
     * Returns null until setTaskItem has been called with a value.
     */
    public @Nullable CompleteTaskRequest getTaskItem() {
        return mTaskItem;
    }

    /**
     * Returns a boxed Boolean that can be null. Callers must check it before unboxing, or a
     * NullPointerException follows.
     */
    public @Nullable Boolean getIsHrRequired() {
        return mIsHrRequired;
    }

    /**
     * Null is accepted, as the annotation shows. The generated implementation decides when the
     * views reflect the new value.
     */
    public abstract void setTaskItem(@Nullable CompleteTaskRequest taskItem);
    /**
     * Takes a Boolean rather than a boolean, so an unset state (null) can be told apart from
     * false.
     */
    public abstract void setIsHrRequired(@Nullable Boolean isHrRequired);

    // variables
    @Bindable()
    public CompleteTaskRequest mTaskItem;
    /**
     * Both variables start null and are public. Writing them directly bypasses the setters and
     * whatever rebinding those trigger.
     */
    @Bindable()
    public Boolean mIsHrRequired;

    /**
     * Create a DataBinding object for the FragmentCompleteTaskBinding layout.
     *
     * @param inflater         The LayoutInflater to use for inflating the view.
     * @param container        The parent view for the inflated view hierarchy.
     * @param attachToRoot     Whether the inflated view should be attached to the root.
     * @param bindingComponent The Data Binding component.
     * @return The DataBinding object.
     */
    @SuppressWarnings("unused")
    @Deprecated
    @NonNull
    public static FragmentCompleteTaskBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup container, boolean attachToRoot,
                                                             @Nullable Object bindingComponent) {
        // The cast holds only because R.layout.fragment_complete_task maps to this binding type.
        // With attachToRoot true, the root is added to container during inflation.
        return (FragmentCompleteTaskBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_complete_task, container, attachToRoot, bindingComponent);
    }

    /**
     * Create a DataBinding object for the FragmentCompleteTaskBinding layout using the default Data Binding component.
     *
     * @param inflater     The LayoutInflater to use for inflating the view.
     * @param container    The parent view for the inflated view hierarchy.
     * @param attachToRoot Whether the inflated view should be attached to the root.
     * @return The DataBinding object.
     */
    @SuppressWarnings("unused")
    @NonNull
    public static FragmentCompleteTaskBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup container, boolean attachToRoot) {
        // Uses the component set through DataBindingUtil.setDefaultComponent, which is null unless
        // one was set.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Create a DataBinding object for the FragmentCompleteTaskBinding layout using the default Data Binding component.
     *
     * @param inflater The LayoutInflater to use for inflating the view.
     * @return The DataBinding object.
     */
    @SuppressWarnings("unused")
    @NonNull
    public static FragmentCompleteTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no container, so the root gets no layout params from a parent and is not
        // attached to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Create a DataBinding object for the FragmentCompleteTaskBinding layout using the provided Data Binding component.
     *
     * @param inflater         The LayoutInflater to use for inflating the view.
     * @param bindingComponent The Data Binding component.
     * @return The DataBinding object.
     */
    @SuppressWarnings("unused")
    @Deprecated
    @NonNull
    public static FragmentCompleteTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null container and false for attachToRoot, so the caller must add getRoot() to
        // a parent itself.
        return (FragmentCompleteTaskBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_complete_task, null, false, bindingComponent);
    }

    /**
     * Create a DataBinding object for the FragmentCompleteTaskBinding layout using the provided root view and the default Data Binding component.
     *
     * @param view             The root view of the layout.
     * @return The DataBinding object.
     */

    public static FragmentCompleteTaskBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_complete_task, bound with the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Create a DataBinding object for the FragmentCompleteTaskBinding layout using the provided root view and Data Binding component.
     *
     * @param view             The root view of the layout.
     * @param bindingComponent The Data Binding component.
     * @return The DataBinding object.
     */
    @SuppressWarnings("unused")
    @Deprecated
    public static FragmentCompleteTaskBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which generated binding is built for the view.
        return (FragmentCompleteTaskBinding) bind(bindingComponent, view, R.layout.fragment_complete_task);
    }
}
