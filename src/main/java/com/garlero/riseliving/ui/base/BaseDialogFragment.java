/*
 * Gives dialog fragments an injected DataManager, DBHelper and Realm, a reusable spinner dialog,
 * error snackbars and Firebase screen views. showProgress builds the spinner once and shows it.
 * hideProgress dismisses it, and hideDialog and onDestroy also reach it. So show and hide can be
 * called repeatedly in any order.
 */
package com.garlero.riseliving.ui.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garlero.riseliving.R;
import com.garlero.riseliving.network.constants.AnalyticsNames;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;
import com.garlero.riseliving.utils.views.SnackbarUtil;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import io.realm.Realm;

/**
 * Base of the app's dialog fragments: the injected data holders (set when it attaches), a
 * progress dialog, error snackbars and analytics screen views.
 */
@AndroidEntryPoint(DialogFragment.class)
public abstract class BaseDialogFragment extends Hilt_BaseDialogFragment {

    @Inject
    public DataManager dataManager;

    @Inject
    public DBHelper dbHelper;

    @Inject
    public Realm mRealm;

    /**
     * Made per instance, not injected.
     */
    public AnalyticsNames analyticsNames = new AnalyticsNames();

    /**
     * Null until the first showProgress while attached.
     */
    private AlertDialog loadingProgressDialog;

    public DataManager getDataManager() {
        return dataManager;
    }

    public DBHelper getDbHelper() {
        return dbHelper;
    }

    public Realm getMRealm() {
        return mRealm;
    }

    @Override
    public void onDestroy() {
        // Dismisses a spinner that is still showing, so it doesn't outlive the fragment.
        hideProgress();
        super.onDestroy();
    }

    public void sendFirebaseAnalyticsScreenNameView(String screenName) {
        if (screenName == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getClass().getSimpleName());
        // Empty when dataManager isn't injected yet or has no base URL.
        String baseUrl = dataManager != null && dataManager.getBaseUrl() != null ? dataManager.getBaseUrl() : "";
        analyticsNames.sendFirebaseAnalyticsCustomEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle,
                dataManager, null, baseUrl);
    }

    public void showProgress() {
        Context context = getContext();
        // While detached, no dialog is built or shown.
        if (context == null || !isAdded()) {
            return;
        }
        // Built once and reused by later calls.
        if (loadingProgressDialog == null) {
            loadingProgressDialog = new AlertDialog.Builder(context)
                    .setView(R.layout.custom_progress_dialog)
                    .create();
            // Asks for a window without a title, set up before the dialog is first shown.
            loadingProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (loadingProgressDialog.getWindow() != null) {
                // Transparent, so only custom_progress_dialog's own drawing shows.
                loadingProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // Back can't dismiss it; only hideProgress does.
            loadingProgressDialog.setCancelable(false);
        }
        // A second call while the spinner is showing does nothing.
        if (!loadingProgressDialog.isShowing()) {
            loadingProgressDialog.show();
        }
    }

    /** The message stands for what is loading; the spinner dialog shows no text. */
    public void showProgress(String message) {
        showProgress();
    }

    public void hideProgress() {
        // Does nothing when the spinner was never built or is already hidden.
        if (loadingProgressDialog != null && loadingProgressDialog.isShowing()) {
            loadingProgressDialog.dismiss();
        }
    }

    /** Hides this dialog's progress (the name its subclasses' callers use). */
    public void hideDialog() {
        hideProgress();
    }

    public void displayError(String message) {
        // A null message or a detached fragment shows nothing.
        if (message == null || !isAdded()) {
            return;
        }
        // Anchors the snackbar to the decor view of the dialog's window, so it covers the whole
        // dialog. Without a dialog window, it uses the fragment's view.
        View view = getDialog() != null && getDialog().getWindow() != null
                ? getDialog().getWindow().getDecorView() : getView();
        SnackbarUtil.displaySnackbarLongTime(view, message);
    }
}
