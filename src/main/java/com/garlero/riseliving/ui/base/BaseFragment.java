package com.garlero.riseliving.ui.base;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.ServiceCategoryData;
import com.garlero.riseliving.models.common.error.ErrorModel;
import com.garlero.riseliving.models.common.user.UsersData;
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem;
import com.garlero.riseliving.network.constants.AnalyticsNames;
import com.garlero.riseliving.ui.common.beacon.BeaconHelper;
import com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;
import com.garlero.riseliving.utils.BaseUtil;
import com.garlero.riseliving.utils.LocaleHelper;
import com.garlero.riseliving.utils.downloadManager.DownloadBroadCastReceiver;
import com.garlero.riseliving.utils.downloadManager.viewmodel.DownloadCompleteViewModel;
import com.garlero.riseliving.utils.views.SnackbarUtil;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.realm.Realm;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Base of the app's fragments: the injected data holders (set when the fragment attaches),
 * progress, snackbars and alerts, analytics, and the hooks the host activities call (content
 * loading, back press, tab switch, toolbar buttons).
 */
@AndroidEntryPoint(Fragment.class)
public abstract class BaseFragment extends Hilt_BaseFragment {

    @Inject
    public DataManager dataManager;

    @Inject
    public DBHelper dbHelper;

    @Inject
    public Realm mRealm;

    public AnalyticsNames analyticsNames = new AnalyticsNames();

    /** Disposed when the fragment is destroyed. */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    public AlertDialog loadingProgressDialog;

    /** The last snackbar shown by this fragment. */
    public Snackbar snackbar;

    @Override
    public void onDestroy() {
        hideProgress();
        compositeDisposable.clear();
        super.onDestroy();
    }

    // region hooks called by the hosts

    /** Starts loading the fragment's content. */
    public void onContentLoadStart() {
    }

    /** The content has loaded: hides the shimmer placeholder. */
    public void onContentLoadEnd() {
        View view = getView();
        View shimmer = view != null ? view.findViewById(R.id.shimmerViewContainer) : null;
        if (shimmer != null) {
            shimmer.setVisibility(View.GONE);
        }
    }

    /**
     * Back pressed while this fragment tops its tab's stack. True consumes the press; false lets
     * the host pop it.
     */
    public boolean onBackPressedAction(Fragment fragment, int activeMenuId) {
        hideKeyboard();
        return false;
    }

    /** The user switched to this fragment's bottom tab. */
    public void onBottomNavigationTabSwitch() {
    }

    /** The host screen as the app's BaseActivity; null while detached or under another host. */
    @Nullable
    public BaseActivity getBaseActivity() {
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    /** Back, as the host screen handles it. */
    public void onBackPressed() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Closes this screen: a page of a wizard held by another BaseFragment (e.g. a reservation
     * step in CreateReservationFragment's pager) hands it to that fragment's back action, which
     * steps to the previous page; otherwise, or when that fragment lets it through, the host goes back.
     */
    public void getCloseFragment() {
        Fragment parent = getParentFragment();
        if (parent instanceof BaseFragment
                && ((BaseFragment) parent).onBackPressedAction(parent,
                com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack.activeMenu)) {
            return;
        }
        onBackPressed();
    }

    /** Up from this screen: the same as back. */
    public void navigateUp() {
        onBackPressed();
    }

    /** Clears what the user entered on this screen; screens with inputs override it. */
    public void resetValues() {
    }

    /** The context with the app's language, for texts read outside the fragment's resources. */
    public Context getLocalizedContext() {
        return LocaleHelper.INSTANCE.wrapContext(requireContext());
    }

    /** The user picked this fragment's tab of a pager again. */
    public void onTabReselected() {
    }

    /** The fragment is on top again after the one above it was popped. */
    public void onForegroundReappear() {
    }

    public void toolbarActionButtonClickEvent() {
    }

    public void toolbarSendIconClickEvent() {
    }

    public void toolbarAttachmentIconClickEvent() {
    }

    // endregion

    // region data

    public DataManager getDataManager() {
        return dataManager;
    }

    public DBHelper getDbHelper() {
        return dbHelper;
    }

    public AnalyticsNames getAnalyticsNames() {
        return analyticsNames;
    }

    public boolean isDataManagerInitialized() {
        return dataManager != null;
    }

    /** True once the fragment is injected and its view exists. */
    public boolean isFragmentInitialized() {
        return dbHelper != null && getView() != null;
    }

    public String getBaseUrl() {
        String url = dataManager != null ? dataManager.getBaseUrl() : null;
        if (url == null && getContext() != null) {
            url = BaseUtil.Companion.getBaseUrl(requireContext());
        }
        return url != null ? url : "";
    }

    public void rxAddSubscription(Disposable disposable) {
        if (disposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    public boolean isServiceCategoryAccess(String slug) {
        return isServiceCategoryAccess(slug, true);
    }

    /**
     * True when the signed-in user's permissions hold that slug; without it, and unless
     * showError is false, the no-access message is shown.
     */
    public boolean isServiceCategoryAccess(String slug, boolean showError) {
        boolean access = findServiceCategory(slug) != null;
        if (!access && showError && getContext() != null) {
            displayError(getString(R.string.error_no_access_permission));
        }
        return access;
    }

    /** True when the user's permission for that slug allows changes. */
    public boolean isServiceCategoryEditable(String slug) {
        ServiceCategoryData data = findServiceCategory(slug);
        return data != null && data.getStatus();
    }

    @Nullable
    private ServiceCategoryData findServiceCategory(String slug) {
        UsersData userData = dbHelper != null ? dbHelper.getUserData() : null;
        if (userData == null || userData.getServiceCategoryDataList() == null || slug == null) {
            return null;
        }
        for (ServiceCategoryData data : userData.getServiceCategoryDataList()) {
            if (slug.equals(data.getSlug())) {
                return data;
            }
        }
        return null;
    }

    // endregion

    // region analytics

    public void sendFirebaseAnalyticsScreenView(String screenName) {
        if (screenName == null || getActivity() == null) {
            return;
        }
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getClass().getSimpleName());
        analyticsNames.sendFirebaseAnalyticsCustomEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle,
                dataManager, null, getBaseUrl());
    }

    public void sendFirebaseAnalyticsButtonClickEvent(String buttonName) {
        if (buttonName == null) {
            return;
        }
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, buttonName);
        analyticsNames.sendFirebaseAnalyticsCustomEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle,
                dataManager, null, getBaseUrl());
    }

    // endregion

    // region progress

    public AlertDialog getLoadingProgressDialog() {
        return loadingProgressDialog;
    }

    public boolean isLoadingProgressShowing() {
        return loadingProgressDialog != null && loadingProgressDialog.isShowing();
    }

    public void showProgress() {
        Context context = getContext();
        if (context == null || !isAdded()) {
            return;
        }
        if (loadingProgressDialog == null) {
            loadingProgressDialog = new AlertDialog.Builder(context)
                    .setView(R.layout.custom_progress_dialog)
                    .create();
            loadingProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (loadingProgressDialog.getWindow() != null) {
                loadingProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            loadingProgressDialog.setCancelable(false);
            loadingProgressDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadingProgressDialog.isShowing()) {
            loadingProgressDialog.show();
        }
    }

    /** The message is not shown by the spinner dialog; it stands for what is loading. */
    /** The progress dialog; isCancelable lets back dismiss it. */
    public void showProgress(boolean isCancelable) {
        showProgress();
        if (loadingProgressDialog != null) {
            loadingProgressDialog.setCancelable(isCancelable);
        }
    }

    public void showProgress(String message) {
        showProgress();
    }

    public void hideProgress() {
        if (loadingProgressDialog != null && loadingProgressDialog.isShowing()) {
            loadingProgressDialog.dismiss();
        }
    }

    // endregion

    // region messages

    @Nullable
    private View rootView() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            return activity.findViewById(android.R.id.content);
        }
        return getView();
    }

    public Snackbar getSnackbar() {
        return snackbar;
    }

    public void displayError(String message) {
        if (message == null || !isAdded()) {
            return;
        }
        snackbar = SnackbarUtil.displaySnackbarLongTime(rootView(), message);
    }

    public void displayMessage(String message) {
        if (message == null || !isAdded()) {
            return;
        }
        snackbar = SnackbarUtil.displaySnackbar(rootView(), message);
    }

    /** The message stays with a retry action that loads the content again. */
    public void showErrorSnackBarWithAction(String message) {
        if (!isAdded()) {
            return;
        }
        snackbar = SnackbarUtil.displaySnackbarWithAction(requireContext(), rootView(), message, () -> {
            onContentLoadStart();
            return Unit.INSTANCE;
        });
    }

    /** The server's message when there is one, the string stringId otherwise. */
    public void showErrorMessage(int stringId, String message) {
        if (!isAdded()) {
            return;
        }
        displayError(message != null && !message.isEmpty() ? message : getString(stringId));
    }

    /** The host screen's handling of an error without a message (see BaseActivity.handleError). */
    public void handleError() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).handleError();
        }
    }

    public void displayErrorFromErrorModel(ErrorModel model) {
        hideProgress();
        String message = model != null ? model.getMsg() : null;
        if (message != null && !message.isEmpty()) {
            displayError(message);
        } else {
            handleError();
        }
    }

    /** The message with a retry action that loads the content again. */
    public void showSnackBarWithAction(String message) {
        showErrorSnackBarWithAction(message);
    }

    /** The message stays with a retry action that runs onRetry. */
    /**
     * The "booking successful" dialog of the reservation flows, prepared by
     * {@link #initializeActionAlertDialogForReservation(String)}; its action button opens the booking.
     */
    protected com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog actionReservationAlertDialog;

    public com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog getActionReservationAlertDialog() {
        return actionReservationAlertDialog;
    }

    /**
     * Builds the dialog shown once a reservation of [amenityName] is created: "Booking successful",
     * the amenity and "Your reservation has been created.", with "View details" and OK buttons. The
     * caller shows it with its own action listener. Nothing is built while detached.
     */
    public void initializeActionAlertDialogForReservation(String amenityName) {
        android.content.Context context = getContext();
        if (context == null) return;
        String created = getString(R.string.concierge_reservation_created);
        String message = amenityName == null || amenityName.isEmpty() ? created : amenityName + "\n" + created;
        actionReservationAlertDialog = new com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog.Builder(context)
                .setTitle(R.string.reservation_booking_successful)
                .setMessage(message)
                .setActionBtnLabel(R.string.common_view_details)
                .setCancelBtnLabel(R.string.common_ok)
                .build();
    }

    /**
     * Opens the booking details of reservation [serviceId] on the active tab's back stack (the same
     * screen the "View details" button of the reservation dialog opens).
     */
    public void openReservationsModule(String serviceId) {
        if (serviceId == null) return;
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("service_id", serviceId);
        bundle.putBoolean("is_create", true);
        bundle.putBoolean("NON_CALENDAR_AMENITY", true);
        bundle.putString("toolbarType", "toolbarWithBackIcon");
        bundle.putBoolean("isDefaultToolbarVisible", false);
        bundle.putBoolean("isVisibleBottomTabs", false);
        com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack.INSTANCE.addFragmentAndBackStack(
                com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack.activeMenu,
                com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment.Companion.newInstance(bundle));
    }

    public void displayErrorWithActionListener(String message, Function0<Unit> onRetry) {
        if (!isAdded()) {
            return;
        }
        snackbar = SnackbarUtil.displaySnackbarWithAction(requireContext(), rootView(), message, onRetry);
    }

    /**
     * Book Now of an amenity: hidden for a resident when the amenity's reservations must be paid
     * in the app (payment on and required) but the property has no "pay" feature to pay with;
     * shown otherwise (staff book such amenities for a resident, who pays).
     */
    public void checkPaymentInReservation(View button, @Nullable AvailableReservationsItem item) {
        if (button == null) {
            return;
        }
        boolean paymentNeeded = item != null && item.isReservationPaymentOn() && item.isReservationPaymentRequired();
        boolean cannotPay = dataManager != null && dataManager.isResident()
                && (dbHelper == null || dbHelper.getFeatureBySlugFromDB("pay") == null);
        button.setVisibility(paymentNeeded && cannotPay ? View.GONE : View.VISIBLE);
    }

    /** Told by {@link #downloadReceiver} when a document download (DocumentDownload) ends. */
    @Nullable
    private DownloadCompleteViewModel downloadViewModel;

    @Nullable
    private DownloadBroadCastReceiver downloadReceiver;

    /** This screen's download-complete view model; null while detached. */
    @Nullable
    public DownloadCompleteViewModel getDownloadCompleteViewModel() {
        if (downloadViewModel == null && getContext() != null) {
            downloadViewModel = new ViewModelProvider(this).get(DownloadCompleteViewModel.class);
        }
        return downloadViewModel;
    }

    /**
     * Listens for the end of document downloads (DownloadManager.ACTION_DOWNLOAD_COMPLETE, sent by
     * DocumentDownload) and hands it to {@link #getDownloadCompleteViewModel()}. Registered once.
     */
    public void registerDownloadBraodcastReceiver() {
        Context context = getContext();
        if (context == null || downloadReceiver != null) {
            return;
        }
        downloadReceiver = new DownloadBroadCastReceiver(getDownloadCompleteViewModel());
        ContextCompat.registerReceiver(context, downloadReceiver,
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /** Stops listening for download ends; nothing happens when not registered. */
    public void unRegisterDownloadBraodcastReceiver() {
        Context context = getContext();
        if (context == null || downloadReceiver == null) {
            return;
        }
        context.unregisterReceiver(downloadReceiver);
        downloadReceiver = null;
    }

    /** Shows the placeholder rows of the list (R.id.veilRecyclerView) until its next page arrives. */
    public void showVeilShimmer() {
        View view = getView();
        View veil = view != null ? view.findViewById(R.id.veilRecyclerView) : null;
        if (veil instanceof ShimmerRecyclerFrameView) {
            ((ShimmerRecyclerFrameView) veil).getShimmerRecyclerView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts the beacon scanning service when this user's property uses beacons and Bluetooth and
     * location allow it; stops it otherwise.
     */
    public void startBeaconService() {
        if (getContext() == null) {
            return;
        }
        BeaconHelper.Companion.getInstance(requireContext().getApplicationContext()).checkBeaconService(dataManager);
    }

    /** The message stays with an action of the given title. */
    public Snackbar showMessageWithAction(String message, String actionTitle, Function0<Unit> action) {
        View view = rootView();
        if (view == null) {
            return null;
        }
        Snackbar bar = Snackbar.make(view, message != null ? message : "", Snackbar.LENGTH_INDEFINITE);
        bar.setAction(actionTitle, v -> action.invoke());
        bar.show();
        snackbar = bar;
        return bar;
    }

    /** An alert that closes itself on OK. */
    public void showDialogAlert(String message, String title) {
        Context context = getContext();
        if (context == null || !isAdded()) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.common_ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** A message with OK, which closes it. */
    public void showDialog(String message) {
        showDialog(message, () -> Unit.INSTANCE);
    }

    /** A message whose OK closes it and then runs onOk. */
    public void showDialog(String message, Function0<Unit> onOk) {
        Context context = getContext();
        if (context == null || !isAdded()) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.common_ok, (dialog, which) -> {
                    dialog.dismiss();
                    onOk.invoke();
                })
                .show();
    }

    public void showDialogAlert(String message) {
        showDialogAlert(message, getContext() != null ? getString(R.string.common_alert) : "");
    }

    // endregion

    // region connection, keyboard, permissions

    public boolean checkConnection(Context context) {
        return BaseUtil.Companion.checkConnection(context != null ? context : getContext());
    }

    public boolean checkConnection() {
        return checkConnection(getContext());
    }

    /** Without a connection, the no-internet message is shown. */
    public boolean checkInternetConnection() {
        return isInternetConnectionAvailable(true);
    }

    public boolean isInternetConnectionAvailable(boolean showError) {
        boolean connected = checkConnection(getContext());
        if (!connected && showError && getContext() != null) {
            displayError(getString(R.string.common_enable_internet));
        }
        return connected;
    }

    public void hideKeyboard(View view) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View target = view;
        if (target == null && getActivity() != null) {
            target = getActivity().getCurrentFocus();
        }
        if (imm != null && target != null) {
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }

    public void hideKeyboard() {
        hideKeyboard((View) null);
    }

    public void hideKeyboard(android.app.Activity activity) {
        if (activity != null) {
            BaseUtil.Companion.hideKeyboard(activity);
        }
    }

    public void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void changeBackground(View view) {
        if (view != null && getContext() != null) {
            view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark));
        }
    }

    public String getStoragePermission() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU ? android.Manifest.permission.READ_MEDIA_IMAGES
                : android.Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public String getLocationPermission() {
        return BaseUtil.Companion.getLocationPermission();
    }


    // endregion
}
