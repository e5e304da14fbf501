/*
 * Sets up process-wide state when the app starts and keeps it in public static fields that other
 * code reads through App. attachBaseContext applies the saved locale first. onCreate then builds
 * the preference-backed DataManager and the Realm-backed DBHelper, configures crash reporting,
 * Datadog logs and RUM, restores stored auth tokens, resolves the Hilt entry points, fills the
 * weather icon map and starts two SDK helpers. The static fields stay null until onCreate assigns
 * them. The class also registers itself for activity lifecycle callbacks: it counts started
 * activities, tracks the resumed activity, logs permission states on a return to foreground, and
 * checks for app updates on every resume.
 */
package com.garlero.riseliving;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.datadog.android.Datadog;
import com.datadog.android.core.configuration.Credentials;
import com.datadog.android.log.Logger;
import com.datadog.android.privacy.TrackingConsent;
import com.datadog.android.rum.GlobalRum;
import com.datadog.android.rum.RumMonitor;
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.garlero.riseliving.di.component.AppComponent;
import com.garlero.riseliving.di.component.AppResidentComponent;
import com.garlero.riseliving.di.module.NetworkModule;
import com.garlero.riseliving.models.resident.doorAccess.ActiveBeacon;
import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.network.TokenHelper;
import com.garlero.riseliving.network.TokenUpdateHelper;
import com.garlero.riseliving.ui.common.rxBus.Event;
import com.garlero.riseliving.ui.common.rxBus.EventBus;
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper;
import com.garlero.riseliving.ui.resident.automation.dallanex.DallanexHelper;
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call.CallActivity;
import com.garlero.riseliving.ui.util.ThemeHelper;
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;
import com.garlero.riseliving.utils.BaseUtil;
import com.garlero.riseliving.utils.LocaleHelper;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.HiltAndroidApp;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

@HiltAndroidApp(Application.class)
public class App extends Hilt_App implements Application.ActivityLifecycleCallbacks {

    /**
     * Hilt injects this during super.onCreate(), so it can be used only after that call.
     */
    @Inject public Realm mRealm;

    public static DataManager dataManager;

    public static DBHelper dbHelper;
    public static BaseServerDataHelper baseServerDataHelper;

    /**
     * Maps icon codes such as "01d" to drawable resource ids. onCreate fills it, so it is empty
     * before then.
     */
    public static final Map<String, Integer> WEATHER_ICONS = new HashMap<>();

    public static Context context;
    public static ServerResidentAPI serverResidentAPI;
    public static AppComponent appComponent;
    public static AppResidentComponent appResidentComponent;
    /**
     * Class of every created activity, appended in creation order. No shown code removes entries.
     */
    public static ArrayList<Class> activityHistoryList;

    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped, so 0 means no
     * activity is started.
     */
    public int activeActivityCount = 0;
    /**
     * Holds the value from the most recently stopped activity and is read on the next start.
     */
    public boolean isActivityChangingConfigurations = false;
    /**
     * Set on resume and cleared on pause, except when CallActivity pauses.
     */
    public Activity currentActivity;

    /**
     * Replaces both statics, so code that later reads serverResidentAPI gets the instance the
     * component returns now.
     */
    public static void updateServerAPI(Context baseContext) {
        appResidentComponent = EntryPoints.get(baseContext, AppResidentComponent.class);
        serverResidentAPI = appResidentComponent.getServerResidentAPI();
    }

    @Override
    public void attachBaseContext(final Context base) {
        // The locale is set before wrapping so that the wrapped base context carries it.
        LocaleHelper.INSTANCE.setAppLocale(base); 
        super.attachBaseContext(LocaleHelper.INSTANCE.wrapContext(base));
    }

    /**
     * Calls initApp, initializeDallanexSDK and initDataHelper in that order. It passes the static
     * dbHelper and dataManager, so it must run after onCreate assigns them.
     */
    public void initializeDallanexSdk() {
        Timber.d("Inside the App initializeDallanexSdk");
        DallanexHelper.Companion.getInstance(getApplicationContext()).initApp(this);
        DallanexHelper.Companion.getInstance(this).initializeDallanexSDK();
        DallanexHelper.Companion.getInstance(this).initDataHelper(dbHelper, dataManager);
    }

    public void initializeSdk() {
        Timber.d("Inside the App initializeSdk");
        // Like the method above, this reads the static helpers and relies on onCreate having
        // created them.
        IntegrationHelper.Companion.getInstance(getApplicationContext()).initializeAccessSDK(this, dbHelper, dataManager);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Stores the system language in preferences, resolves the app locale from dataManager, and
        // writes that locale and its layout direction back into newConfig.
        Locale locale = newConfig.locale;
        String language = locale.getLanguage();
        dataManager.setDeviceLanguage(language);

        LocaleHelper.INSTANCE.setAppLocale(dataManager);
        newConfig.setLocale(LocaleHelper.INSTANCE.getAppLocale());
        newConfig.setLayoutDirection(LocaleHelper.INSTANCE.getAppLocale());
        context.createConfigurationContext(newConfig);
    }

    @Override
    public void onCreate() {

        // Hilt injection happens inside this call, which is why mRealm is used only further down.
        super.onCreate();
        // This is the locale-wrapped context set in attachBaseContext.
        context = getBaseContext();
        FirebaseApp.initializeApp(this);
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCrashlyticsCollectionEnabled(true);

        AndroidThreeTen.init(this);

        dataManager = new DataManager(context.getSharedPreferences("loginData",
                Context.MODE_PRIVATE));
        // Needs the Realm that super.onCreate() injected.
        dbHelper = new DBHelper(mRealm);
        baseServerDataHelper = new BaseServerDataHelper(getApplicationContext());
        BaseServerDataHelper.Companion.setDBHelper(dbHelper, mRealm);

        String baseURL = BaseUtil.Companion.getProductionAPIUrl();

        // Writes the production URL only when nothing is stored, so a base URL saved earlier
        // survives restarts.
        if(dataManager.getBaseUrl().isEmpty()) {
            dataManager.setBaseUrl(baseURL);
        }

        activityHistoryList = new ArrayList<>();
        dataManager.resetDataLoadUsers();

        dataManager.clearAppUpgradePreferences();

        ResourceProvider.INSTANCE.setContext(context);

        ArrayList<String> firstPartyHosts = new ArrayList<>();
        firstPartyHosts.add(BaseUtil.Companion.getProdUrl());
        firstPartyHosts.add("https://preprod.platform.example/");

        // "prod" is chosen only on an exact string match. A stored URL that differs even by a
        // trailing slash reports as "nonprod".
        String env = dataManager.getBaseUrl().equals(BaseUtil.Companion.getProdUrl()) ? "prod" : "nonprod";

        com.datadog.android.core.configuration.Configuration configuration = new com.datadog.android.core.configuration.Configuration.Builder(true, true, true, true)
                .useViewTrackingStrategy(new MixedViewTrackingStrategy(true))
                .setFirstPartyHosts(firstPartyHosts)
                .build();

        Datadog.initialize(this,
                new Credentials(BuildConfig.DATADOG_CLIENT_ID, env,
                        BuildConfig.FLAVOR, BuildConfig.DATADOG_APP_ID, BuildConfig.APPLICATION_ID),
                configuration,
                TrackingConsent.GRANTED);

        Datadog.setVerbosity(Log.INFO);

        // Uses the stored user details. On a fresh install these are whatever DataManager returns
        // for unset keys.
        plantDatadogLogger(dataManager.getUserEmail(), dataManager.getUserName(), dataManager.getPropertyId(), dataManager.getPropertyName());

        // Samples 100 percent of sessions. registerIfAbsent keeps any monitor that is already
        // registered.
        RumMonitor monitor = new RumMonitor.Builder().sampleRumSessions(100f).build();
        GlobalRum.registerIfAbsent(monitor);

        // isActive() returns a nullable Boolean, so it is null-checked before unboxing.
        if (dataManager != null && dataManager.isActive() != null && dataManager.isActive()) {
            try {
                Timber.d("checkExistingLoggedInUser called, Old Auth Token Present: " + (dataManager.getAuthToken() != null));

                // A non-empty plain auth token takes the legacy path: it is applied directly and
                // then stored encrypted. Otherwise each decryptData flag combination is decrypted
                // and handed to its matching updater.
                if ((dataManager.getAuthToken() != null) && (!dataManager.getAuthToken().isEmpty())) {
                    Timber.d("checkExistingLoggedInUser called, Legacy Auth Token Exist");
                    NetworkModule.Companion.updateAuthToken(dataManager.getAuthToken());

                    TokenHelper.Companion.encryptData(dataManager.getAuthToken(), true, false, false);
                } else {
                    Timber.d("checkExistingLoggedInUser called, New Auth Token Exist");
                    TokenHelper.Companion.updateAuthToken(TokenHelper.Companion.decryptData(true, false, false));
                    TokenUpdateHelper.Companion.updateRefreshToken(TokenHelper.Companion.decryptData(false, false, false));
                    // Cookies and the XSRF token are restored only when cookies were saved.
                    if (dataManager.getCookies() != null) {
                        Timber.d("checkExistingLoggedInUser called, Cookies Exist");
                        TokenHelper.Companion.updateCookies(TokenHelper.Companion.decryptData(false, false, true));
                        NetworkModule.Companion.updateXSRFToken(TokenHelper.Companion.decryptData(false, true, false));
                    } else {
                        Timber.d("checkExistingLoggedInUser called, Cookies Not Exist");
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The double cast through Collection<?> lets the untyped result be copied into a typed
        // list.
        @SuppressWarnings("unchecked")
        ArrayList<ActiveBeacon> activeBeaconArrayList = new ArrayList<>((java.util.Collection<ActiveBeacon>) (java.util.Collection<?>) dbHelper.getObjectListByClass(new ActiveBeacon()));
        // The beacons event is posted only when at least one beacon is stored.
        if (activeBeaconArrayList.size() > 0) {
            EventBus.Companion.passEvent(new Event().getActiveBeacons(activeBeaconArrayList));
        }

        // serverResidentAPI and both components stay null until this point in startup.
        appComponent = EntryPoints.get(this, AppComponent.class);
        appResidentComponent = EntryPoints.get(this, AppResidentComponent.class);
        serverResidentAPI = appResidentComponent.getServerResidentAPI();

        CaocConfig.Builder.create()
                .showErrorDetails(true)
                .showRestartButton(true)
                .apply();

        // Each code has a day and a night variant. Some pairs share one drawable.
        WEATHER_ICONS.put("01d", R.drawable.weather_clear_sky_day);
        WEATHER_ICONS.put("01n", R.drawable.weather_clear_sky_night);
        WEATHER_ICONS.put("02d", R.drawable.weather_cloudy_day);
        WEATHER_ICONS.put("02n", R.drawable.weather_cloudy_day);
        WEATHER_ICONS.put("03d", R.drawable.weather_cloudy_day);
        WEATHER_ICONS.put("03n", R.drawable.weather_cloudy_day);
        WEATHER_ICONS.put("04d", R.drawable.weather_cloudy_day);
        WEATHER_ICONS.put("04n", R.drawable.weather_cloudy_day);
        WEATHER_ICONS.put("09d", R.drawable.weather_rain);
        WEATHER_ICONS.put("09n", R.drawable.weather_rain);
        WEATHER_ICONS.put("10d", R.drawable.weather_rain);
        WEATHER_ICONS.put("10n", R.drawable.weather_rain);
        WEATHER_ICONS.put("11d", R.drawable.weather_thunderstorm);
        WEATHER_ICONS.put("11n", R.drawable.weather_thunderstorm);
        WEATHER_ICONS.put("13d", R.drawable.weather_snow);
        WEATHER_ICONS.put("13n", R.drawable.weather_snow);
        WEATHER_ICONS.put("50d", R.drawable.weather_myst);
        WEATHER_ICONS.put("50n", R.drawable.weather_myst);
        // Registered after setup because the callbacks read dataManager and DataDogLogger.
        registerActivityLifecycleCallbacks(this);

        // Runs after dbHelper and dataManager exist, as both init methods require.
        initializeDallanexSdk();
        initializeSdk();

        // Apply the theme at app startup
        ThemeHelper themeHelper = ThemeHelper.INSTANCE;
        // Applies the theme mode stored in preferences.
        themeHelper.applyTheme(dataManager.getGetSelectedThemeMode());

    }

    /**
     * Removes every Timber tree first, so calling this again does not stack loggers. Property
     * attributes are added only for a non-empty id, and the base URL becomes a tag. An exception
     * after uprootAll leaves Timber without trees.
     */
    public void plantDatadogLogger(String userEmail, String userName, String propertyId, String propertyName) {
        try {
            Timber.uprootAll();

            Logger dataDogLogger = new Logger.Builder()
                    .setLoggerName(BuildConfig.APPLICATION_ID)
                    .setNetworkInfoEnabled(true)
                    .setLogcatLogsEnabled(true)
                    .setDatadogLogsEnabled(true)
                    .setBundleWithRumEnabled(true)
                    .setBundleWithTraceEnabled(true)
                    .build();

            if (propertyId != null && !propertyId.isEmpty()) {
                dataDogLogger.addAttribute("Custom.Property.id", propertyId);
                dataDogLogger.addAttribute("Custom.Property.name", propertyName);
            }

            if (dataManager != null && dataManager.getBaseUrl() != null) {
                dataDogLogger.addTag("rise-api-domain", dataManager.getBaseUrl());
            }

            // Passes a null user id, so only the name and email are attached.
            Datadog.setUserInfo(null, userName, userEmail);
            Timber.plant(new DataDogTimberTree(dataDogLogger));
            DataDogLogger.INSTANCE.setLogger(dataDogLogger);
            Timber.d("plantDatadogLogger called, userEmail: " + userEmail);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Records the class, not the instance, so no activity object is held here.
        activityHistoryList.add(activity.getClass());
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // The increment happens before the test, so this runs only on a 0 to 1 transition. On a
        // rotation, the stop sets the flag to true and drops the count from 1 to 0. The new
        // instance's start raises it to 1, but the flag skips the block.
        if (++activeActivityCount == 1 && !isActivityChangingConfigurations && dataManager != null && Boolean.TRUE.equals(dataManager.isActive())) {
            String bluetoothState = IntegrationHelper.Companion.getInstance(getApplicationContext()).getBluetoothState();
            String locationPermissionState = IntegrationHelper.Companion.getInstance(getApplicationContext()).getLocationPermissionState();
            String locationServiceState = IntegrationHelper.Companion.getInstance(getApplicationContext()).getLocationServiceState();
            // Attributes are added only when plantDatadogLogger succeeded and stored a logger.
            if (DataDogLogger.INSTANCE.getLogger() !=null) {
                DataDogLogger.INSTANCE.getLogger().addAttribute("Custom.Permission.bluetoothState", bluetoothState);
                DataDogLogger.INSTANCE.getLogger().addAttribute("Custom.Permission.locationPermission", locationPermissionState);
                DataDogLogger.INSTANCE.getLogger().addAttribute("Custom.Permission.locationServiceEnable", locationServiceState);
            }
            String msg = context.getResources().getString(R.string.permission_message_format, locationPermissionState, bluetoothState, locationServiceState);
            Timber.d(msg);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
        // Runs on every resume when all three upgrade values are non-null. The title key depends
        // on isForceUpgrade.
        if (dataManager.isForceUpgrade() != null && dataManager.getPlayStoreUrl() != null && dataManager.getAppUpdateMessage() != null) {
            String dialogTitle;
            if (!dataManager.isForceUpgrade()) {
                dialogTitle = "app_update_available";
            } else {
                dialogTitle = "app_update_require";
            }
            BaseServerDataHelper.Companion.checkLoginAndValidateSettingsStatus(currentActivity, dialogTitle, dataManager.getAppUpdateMessage(), dataManager.getPlayStoreUrl(), dataManager.isForceUpgrade());
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // CallActivity stays as currentActivity while paused. The check compares class names.
        if (!activity.getClass().getName().equals(CallActivity.class.getName())) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        activeActivityCount--;
        isActivityChangingConfigurations = activity.isChangingConfigurations();
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // The count is checked at destroy time, so a log entry means no activity was started then.
        if (activeActivityCount == 0) {
            Timber.d("onActivityDestroyed, App Closed");
        }
    }
}
