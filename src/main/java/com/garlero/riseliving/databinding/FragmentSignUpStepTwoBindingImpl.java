/*
 * Links the second sign-up form to its view model in both directions. executeBindings writes six
 * strings of the view model's AddUserAppRequest into six text fields, and six
 * InverseBindingListener fields write the user's edits back through that request's setters. Each
 * pass fetches the request afresh from mViewModel, so swapping the view model or its request
 * redirects both directions. mDirtyFlags, guarded by synchronizing on this, records what changed:
 * setViewModel ORs in bit 0, invalidateAll sets bit 1, and executeBindings takes and clears the
 * mask. Text watchers are installed only on a bit-1 pass, which the constructor's invalidateAll
 * guarantees for the first one.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class FragmentSignUpStepTwoBindingImpl extends FragmentSignUpStepTwoBinding {

    /**
     * Null, so mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the bindings array that mapBindings fills and
        // the private constructor reads; for example R.id.btnCreate goes to slot 43, which the
        // constructor casts to the Button. Slots 0 to 6 are not listed because mapBindings locates
        // the root and the six edited text fields from their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBackgroundEclipse, 7);
        sViewsWithIds.put(R.id.clContent, 8);
        sViewsWithIds.put(R.id.ivBack, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.textView4, 11);
        sViewsWithIds.put(R.id.clFirstName, 12);
        sViewsWithIds.put(R.id.tilFirstNameWrapper, 13);
        sViewsWithIds.put(R.id.ivFirstNameStatusIcon, 14);
        sViewsWithIds.put(R.id.tvFirstNameError, 15);
        sViewsWithIds.put(R.id.vFirstNameLine, 16);
        sViewsWithIds.put(R.id.clLastName, 17);
        sViewsWithIds.put(R.id.tilLastNameWrapper, 18);
        sViewsWithIds.put(R.id.ivLastNameStatusIcon, 19);
        sViewsWithIds.put(R.id.tvLastNameError, 20);
        sViewsWithIds.put(R.id.vLastNameLine, 21);
        sViewsWithIds.put(R.id.clPhoneNumber, 22);
        sViewsWithIds.put(R.id.tilPhoneNumberWrapper, 23);
        sViewsWithIds.put(R.id.ivPhoneNumberStatusIcon, 24);
        sViewsWithIds.put(R.id.tvPhoneNumberError, 25);
        sViewsWithIds.put(R.id.vPhoneNumberLine, 26);
        sViewsWithIds.put(R.id.clEmail, 27);
        sViewsWithIds.put(R.id.tilEmailWrapper, 28);
        sViewsWithIds.put(R.id.ivEmailStatusIcon, 29);
        sViewsWithIds.put(R.id.tvEmailError, 30);
        sViewsWithIds.put(R.id.vEmailLine, 31);
        sViewsWithIds.put(R.id.clPassword, 32);
        sViewsWithIds.put(R.id.tilPasswordWrapper, 33);
        sViewsWithIds.put(R.id.tvPasswordError, 34);
        sViewsWithIds.put(R.id.ivPasswordStatusIcon, 35);
        sViewsWithIds.put(R.id.vPasswordLine, 36);
        sViewsWithIds.put(R.id.clConfirmPassword, 37);
        sViewsWithIds.put(R.id.tilConfirmPasswordWrapper, 38);
        sViewsWithIds.put(R.id.ivConfirmPasswordStatusIcon, 39);
        sViewsWithIds.put(R.id.tvConfirmPasswordError, 40);
        sViewsWithIds.put(R.id.vConfirmPasswordLine, 41);
        sViewsWithIds.put(R.id.progress, 42);
        sViewsWithIds.put(R.id.btnCreate, 43);
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener etConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs through the text watcher that executeBindings attaches to etConfirmPassword and
        // copies the field's current text into the request's confirmPassword. When mViewModel or
        // its request is null, the edit never reaches the model and stays only in the view; a
        // later setViewModel rebind then overwrites that text with the request's value.
        @Override
        public void onChange() {
            // Inverse of viewModel.addUserAppRequest.confirmPassword
            //         is viewModel.addUserAppRequest.setConfirmPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPassword);
            // localize variables for thread safety
            // viewModel.addUserAppRequest != null
            boolean viewModelAddUserAppRequestJavaLangObjectNull = false;
            // viewModel
            com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel viewModel = mViewModel;
            // viewModel.addUserAppRequest
            com.garlero.riseliving.models.common.AddUserAppRequest viewModelAddUserAppRequest = null;



            // The flag first holds the view-model check and is then reused for the request check
            // below.
            viewModelAddUserAppRequestJavaLangObjectNull = (viewModel) != (null);
            if (viewModelAddUserAppRequestJavaLangObjectNull) {


                // Read on every change rather than cached, so if the view model swaps its
                // AddUserAppRequest, the next keystroke lands in the new object.
                viewModelAddUserAppRequest = viewModel.getAddUserAppRequest();

                viewModelAddUserAppRequestJavaLangObjectNull = (viewModelAddUserAppRequest) != (null);
                if (viewModelAddUserAppRequestJavaLangObjectNull) {




                    viewModelAddUserAppRequest.setConfirmPassword(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the confirm-password listener, for etEmail into setEmail; a null view
     * model or request drops the edit.
     */
    public androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addUserAppRequest.email
            //         is viewModel.addUserAppRequest.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel.addUserAppRequest
            com.garlero.riseliving.models.common.AddUserAppRequest viewModelAddUserAppRequest = null;
            // viewModel
            com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel viewModel = mViewModel;
            // viewModel.addUserAppRequest != null
            boolean viewModelAddUserAppRequestJavaLangObjectNull = false;



            viewModelAddUserAppRequestJavaLangObjectNull = (viewModel) != (null);
            if (viewModelAddUserAppRequestJavaLangObjectNull) {


                viewModelAddUserAppRequest = viewModel.getAddUserAppRequest();

                viewModelAddUserAppRequestJavaLangObjectNull = (viewModelAddUserAppRequest) != (null);
                if (viewModelAddUserAppRequestJavaLangObjectNull) {




                    viewModelAddUserAppRequest.setEmail(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * First-name counterpart: etFirstName's text goes to setFirstname under the same two null
     * checks.
     */
    public androidx.databinding.InverseBindingListener etFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addUserAppRequest.firstname
            //         is viewModel.addUserAppRequest.setFirstname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirstName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.addUserAppRequest
            com.garlero.riseliving.models.common.AddUserAppRequest viewModelAddUserAppRequest = null;
            // viewModel
            com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel viewModel = mViewModel;
            // viewModel.addUserAppRequest != null
            boolean viewModelAddUserAppRequestJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAddUserAppRequest = viewModel.getAddUserAppRequest();

                viewModelAddUserAppRequestJavaLangObjectNull = (viewModelAddUserAppRequest) != (null);
                if (viewModelAddUserAppRequestJavaLangObjectNull) {




                    viewModelAddUserAppRequest.setFirstname(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Last-name counterpart, writing etLastName's text through setLastname.
     */
    public androidx.databinding.InverseBindingListener etLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addUserAppRequest.lastname
            //         is viewModel.addUserAppRequest.setLastname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLastName);
            // localize variables for thread safety
            // viewModel
            com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.addUserAppRequest != null
            boolean viewModelAddUserAppRequestJavaLangObjectNull = false;
            // viewModel.addUserAppRequest
            com.garlero.riseliving.models.common.AddUserAppRequest viewModelAddUserAppRequest = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAddUserAppRequest = viewModel.getAddUserAppRequest();

                viewModelAddUserAppRequestJavaLangObjectNull = (viewModelAddUserAppRequest) != (null);
                if (viewModelAddUserAppRequestJavaLangObjectNull) {




                    viewModelAddUserAppRequest.setLastname(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Password counterpart, writing etPassword's text through setPassword. It is separate from the
     * confirm-password listener, so the two values are stored independently and nothing here
     * compares them.
     */
    public androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addUserAppRequest.password
            //         is viewModel.addUserAppRequest.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel
            com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel viewModel = mViewModel;
            // viewModel.addUserAppRequest != null
            boolean viewModelAddUserAppRequestJavaLangObjectNull = false;
            // viewModel.addUserAppRequest
            com.garlero.riseliving.models.common.AddUserAppRequest viewModelAddUserAppRequest = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAddUserAppRequest = viewModel.getAddUserAppRequest();

                viewModelAddUserAppRequestJavaLangObjectNull = (viewModelAddUserAppRequest) != (null);
                if (viewModelAddUserAppRequestJavaLangObjectNull) {




                    viewModelAddUserAppRequest.setPassword(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Phone counterpart: the text of etPhoneNumber, a PhoneNumberEditText, is read with
     * getTextString like the others and passed to setPhoneNo with no conversion here.
     */
    public androidx.databinding.InverseBindingListener etPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addUserAppRequest.phoneNo
            //         is viewModel.addUserAppRequest.setPhoneNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumber);
            // localize variables for thread safety
            // viewModel
            com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.addUserAppRequest != null
            boolean viewModelAddUserAppRequestJavaLangObjectNull = false;
            // viewModel.addUserAppRequest
            com.garlero.riseliving.models.common.AddUserAppRequest viewModelAddUserAppRequest = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAddUserAppRequest = viewModel.getAddUserAppRequest();

                viewModelAddUserAppRequestJavaLangObjectNull = (viewModelAddUserAppRequest) != (null);
                if (viewModelAddUserAppRequestJavaLangObjectNull) {




                    viewModelAddUserAppRequest.setPhoneNo(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the tree under root and returns a 44-slot array, one slot for each index 0
     * to 43 that the private constructor reads. The count must stay in step with the highest index
     * used, or those reads go out of bounds.
     */
    public FragmentSignUpStepTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count, since no observable field is tracked, then the views in
     * the superclass's parameter order, which is not slot order. For example, bindings[43] (the
     * Button) comes first and bindings[0], the root CoordinatorLayout, comes in the middle.
     * Changing either list without the other puts a view in the wrong field or fails its cast.
     */
    private FragmentSignUpStepTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.garlero.riseliving.utils.views.PhoneNumberEditText) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[24]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[42]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[26]
            );
        // Clears the tags mapBindings used to find the six bound fields.
        this.etConfirmPassword.setTag(null);
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etPassword.setTag(null);
        this.etPhoneNumber.setTag(null);
        // Unlike the six fields, the root is given a fixed string tag rather than a cleared one.
        this.mainLayout.setTag("BACKGROUND_IMAGE_VIEW");
        // Records this binding on the root view, so a later bind or lookup on that view returns
        // this instance instead of building a new one.
        setRootTag(root);
        // Sets bit 1 and requests the first rebind. The first executeBindings then writes the
        // texts (null while no view model is set) and attaches the six text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 1 already triggers every update bit 0 would, so a
                // pending bit 0 need not be kept.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads the mask under the same lock its writers use; any nonzero value counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel id is accepted. Any other id returns false, so the caller learns this
     * binding has no such variable, and the value is ignored. An object of another type under the
     * viewModel id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 83 is the binding id of viewModel
        if (83 == variableId) {
            setViewModel((com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel ViewModel) {
        // The field is written before the lock and bit 0 is ORed in, so a pending bit 1 from
        // invalidateAll survives and its watcher setup still runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of the viewModel change, then schedules the rebind that
        // pushes the new request's strings into the fields.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    /**
     * The switch is empty and the superclass got 0 local fields, so nothing is observed. Changes
     * made inside AddUserAppRequest reach the views only on a rebind that sets a dirty bit, such
     * as setViewModel or invalidateAll.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step, so a bit set while this pass runs
            // belongs to the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddUserAppRequestConfirmPassword = null;
        java.lang.String viewModelAddUserAppRequestEmail = null;
        // mViewModel is read once; the rest of the pass uses this snapshot even if setViewModel
        // runs meanwhile.
        com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel viewModel = mViewModel;
        java.lang.String viewModelAddUserAppRequestLastname = null;
        java.lang.String viewModelAddUserAppRequestPassword = null;
        java.lang.String viewModelAddUserAppRequestFirstname = null;
        java.lang.String viewModelAddUserAppRequestPhoneNo = null;
        com.garlero.riseliving.models.common.AddUserAppRequest viewModelAddUserAppRequest = null;

        // Mask 0x3 means either bit: a new view model and a full invalidation both re-read the
        // request.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.addUserAppRequest
                    viewModelAddUserAppRequest = viewModel.getAddUserAppRequest();
                }


                // With a null view model or request, all six strings stay null, and the setText
                // calls below then clear every field.
                if (viewModelAddUserAppRequest != null) {
                    // read viewModel.addUserAppRequest.confirmPassword
                    viewModelAddUserAppRequestConfirmPassword = viewModelAddUserAppRequest.getConfirmPassword();
                    // read viewModel.addUserAppRequest.email
                    viewModelAddUserAppRequestEmail = viewModelAddUserAppRequest.getEmail();
                    // read viewModel.addUserAppRequest.lastname
                    viewModelAddUserAppRequestLastname = viewModelAddUserAppRequest.getLastname();
                    // read viewModel.addUserAppRequest.password
                    viewModelAddUserAppRequestPassword = viewModelAddUserAppRequest.getPassword();
                    // read viewModel.addUserAppRequest.firstname
                    viewModelAddUserAppRequestFirstname = viewModelAddUserAppRequest.getFirstname();
                    // read viewModel.addUserAppRequest.phoneNo
                    viewModelAddUserAppRequestPhoneNo = viewModelAddUserAppRequest.getPhoneNo();
                }
        }
        // Example: after setViewModel alone the mask is 0x1. Since 0x1 & 0x3 is nonzero, all six
        // fields are rewritten; since 0x1 & 0x2 is zero, the watchers below are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, viewModelAddUserAppRequestConfirmPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelAddUserAppRequestEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, viewModelAddUserAppRequestFirstname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, viewModelAddUserAppRequestLastname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelAddUserAppRequestPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, viewModelAddUserAppRequestPhoneNo);
        }
        // Only bit 1 gets here, so watchers are attached on the constructor's first pass and again
        // after invalidateAll, never because of setViewModel. Each call passes null for the
        // before, on and after callbacks, plus one inverse listener that fires on each text
        // change.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
