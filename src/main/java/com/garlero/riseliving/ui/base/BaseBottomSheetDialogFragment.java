/*
 * Gives bottom sheets their injected DataManager, DBHelper and Realm, plus helpers for short
 * toasts, tagged debug logs and Firebase screen-view events. The screen-view events go through the
 * AnalyticsNames the caller passes in.
 */
package com.garlero.riseliving.ui.base;

import android.os.Bundle;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garlero.riseliving.network.constants.AnalyticsNames;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import javax.inject.Inject;

import io.realm.Realm;
import timber.log.Timber;

/**
 * Base of the app's bottom sheets. Its fields are injected through the entry point that extends
 * it.
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    @Inject
    public DataManager dataManager;

    @Inject
    public DBHelper dbHelper;

    @Inject
    public Realm mRealm;

    public void showToast(String message) {
        // A null message or a detached sheet (no context) shows nothing.
        if (message != null && getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public void showLog(String tag, String message) {
        Timber.tag(tag).d(message);
    }

    public void sendFirebaseAnalyticsScreenView(String screenName, AnalyticsNames analyticsNames) {
        // If either value is null, the event is skipped.
        if (screenName == null || analyticsNames == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        // Uses the runtime subclass name, so each sheet reports its own class.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getClass().getSimpleName());
        // Empty when dataManager isn't injected yet or has no base URL.
        String baseUrl = dataManager != null && dataManager.getBaseUrl() != null ? dataManager.getBaseUrl() : "";
        // Sends the standard screen_view event with the bundle of screen name and screen class.
        analyticsNames.sendFirebaseAnalyticsCustomEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle,
                dataManager, null, baseUrl);
    }
}
