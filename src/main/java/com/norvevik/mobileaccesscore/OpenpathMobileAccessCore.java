/*
 * Gives a host app one process-wide entry point to a long-running foreground service that handles
 * readers, entries, lockdown plans, user provisioning and status reporting. init wires everything
 * up: it registers an activity callback and a process lifecycle observer, starts and binds the
 * service, and takes a multicast lock. Intents that arrive before binding are buffered, and the
 * foreground state is tracked so both can be replayed once the service connects. Most public
 * methods copy the bound service into a local and delegate to it. When the service is not bound,
 * many of them log and report an error response through the event handler instead. Door commands
 * queue the same request over BLE, local Wi-Fi and cloud, keyed by batch number, and destroy
 * undoes the wiring and clears the singleton.
 */
package com.norvevik.mobileaccesscore;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.Keep;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Random;
import java.util.TreeMap;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All fields are public and are changed by binder and lifecycle callbacks, so any method may find
 * foregroundService null at any time. That is why most methods read it into a local once and then
 * use only that local, so the field being cleared between the check and the use cannot cause a
 * null dereference.
 */
public class OpenpathMobileAccessCore {
   /**
    * Callbacks the host supplies through init. The same object is handed to the service when it
    * connects, so status updates raised by the service and the error responses raised here in
    * unbound paths all reach one handler.
    */
   public interface OpenpathEventHandler {
      void onNotificationStatusChanged(OpenpathNotificationStatus status);

      void onProvisionResponse(OpenpathProvisionResponse response);

      /**
       * Invoked from restartBluetooth with a restart error when the service is not bound.
       */
      void onBluetoothError(OpenpathResponse response);

      void onUnprovisionResponse(OpenpathUnprovisionResponse response);

      void onSwitchUserResponse(OpenpathSwitchUserResponse response);

      void onSyncUserResponse(OpenpathSyncUserResponse response);

      void onFeedbackResponse(OpenpathResponse response);

      /**
       * Fires after binding completes and the event handler and pending intent have been handed to
       * the service. It also fires straight from init when the service was already bound, so the
       * host gets it on every init call.
       */
      void onInit();

      @Deprecated
      void onEvent(JSONObject event);

      void onNotificationActionClicked(String itemType);

      void onBluetoothStatusChanged(OpenpathBluetoothStatus status);

      void onLocationStatusChanged(OpenpathLocationStatus status);

      void onBatteryOptimizationStatusChanged(boolean ignored);

      void onInternetStatusChanged(boolean connected);

      void onUserSettingsSet(OpenpathUserSettings settings);

      void onItemsSet(ArrayList<OpenpathItem> items, ArrayList<OpenpathOrderingItem> ordering, ArrayList<OpenpathCamera> cameras);

      void onLockdownPlansSet(ArrayList<OpenpathLockdownPlan> plans);

      void onItemStatesUpdated(OpenpathItemState states);

      void onItemsUpdated(ArrayList<OpenpathItem> items);

      void onItemUnlockRequest(String requestType, int itemId, String date);

      void onSoundStatusChanged(OpenpathSoundStatus soundStatus);

      /**
       * In the unbound paths of unlock, override, revert and the lockdown methods, these receive a
       * failure response that carries the caller's batch number and -1 in place of real result
       * values.
       */
      void onUnlockResponse(OpenpathRequestResponse response);

      void onOverrideResponse(OpenpathRequestResponse response);

      void onRevertResponse(OpenpathRequestResponse response);

      void onRevertLockdownPlanResponse(OpenpathRequestResponse response);

      void onTriggerLockdownPlanResponse(OpenpathRequestResponse response);

      void onAudioDeviceStatusChanged(OpenpathAudioDeviceStatus status);
   }

   /**
    * Singleton holder filled lazily by getInstance. destroy resets it to null, so the next
    * getInstance call builds a fresh object with no bound service.
    */
   public static OpenpathMobileAccessCore instance = null;
   /**
    * Set only in onServiceConnected and cleared on disconnect and in destroy. A null value is the
    * signal every method uses to choose its unbound path.
    */
   public OpenpathForegroundService foregroundService = null;
   /**
    * Holds the most recent intent received while no service was bound. It is replayed and cleared
    * in onServiceConnected, and onNewIntent compares against it by reference to skip re-delivering
    * the same object.
    */
   public Intent pendingIntent = null;
   public ActivityIntentTracker activityCallbacks = null;
   public Application application;
   /**
    * Created and acquired once in init, and released in destroy. It is reference counted, so each
    * acquire needs its own release before the lock is actually let go.
    */
   public WifiManager.MulticastLock multicastLock = null;
   /**
    * Tracks whether the whole app process is started. It is updated even when the service is
    * unbound, so onServiceConnected can tell the service about a foreground state it missed.
    */
   public boolean inForeground = false;
   public OpenpathEventHandler eventHandler;
   public OpenpathLifecycleListener lifecycleListener;

   /**
    * Binder callbacks for the foreground service. Connection is the only point where a newly bound
    * service receives the handler, the buffered intent and the foreground state.
    */
   public ServiceConnection serviceConnection = new ServiceConnection() {
      // The order matters here. The event handler is assigned before handleIntent so anything
      // raised while handling the intent reaches the host. pendingIntent is cleared afterwards so
      // onNewIntent stops buffering. onInit runs last so the host sees a fully wired service.
      public void onServiceConnected(ComponentName className, IBinder service) {
         OpenpathLogging.v("service connected");
         OpenpathForegroundService.LocalBinder binder = (OpenpathForegroundService.LocalBinder)service;
         foregroundService = binder.getService();
         OpenpathLogging.v("set event handler " + eventHandler);
         foregroundService.eventHandler = eventHandler;
         foregroundService.handleIntent(pendingIntent);
         pendingIntent = null;
         // If the app was already started before binding finished, the service would otherwise
         // never get the resume it missed, so it is resumed here and a soft refresh is queued.
         if(inForeground) {
             foregroundService.onActivityResumed();
             OpenpathMobileAccessCore.this.softRefresh();
         }

         eventHandler.onInit();
      }

      // After this, calls fall back to their unbound error paths and onNewIntent buffers intents
      // again until the system reconnects.
      public void onServiceDisconnected(ComponentName className) {
         OpenpathLogging.v("service disconnected");
         foregroundService = null;
      }

      // This and onNullBinding only log. The foregroundService reference is left as it was.
      public void onBindingDied(ComponentName name) {
         OpenpathLogging.v("binding died");
      }

      public void onNullBinding(ComponentName name) {
         OpenpathLogging.v("null binding");
      }
   };

   /**
    * Observes ProcessLifecycleOwner, so ON_START and ON_STOP describe the app as a whole, not a
    * single activity. Switching between two activities therefore does not toggle the service.
    */
   public class OpenpathLifecycleListener implements LifecycleObserver {
      @OnLifecycleEvent(Lifecycle.Event.ON_START)
      public void onMoveToForeground() {
         // The flag is set before the null check so a later connection can still read the correct
         // state.
         inForeground = true;
         OpenpathForegroundService service = foregroundService;
         if(service != null) {
            service.onActivityResumed();
         }
         else {
            OpenpathLogging.v("lifecycle observer foreground service is null");
         }
      }

      @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
      public void onMoveToBackground() {
         inForeground = false;
         OpenpathForegroundService service = foregroundService;
         if(service != null) {
            service.onActivityPaused();
         }
         else {
            OpenpathLogging.v("lifecycle observer foreground service is null");
         }
      }
   }

   /**
    * Forwards each resumed activity's launch intent to the service. Only the resume and stop hooks
    * do any work.
    */
   public final class ActivityIntentTracker implements Application.ActivityLifecycleCallbacks {
      public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      }

      public void onActivityDestroyed(Activity activity) {
      }

      public void onActivityPaused(Activity activity) {
      }

      public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      }

      public void onActivityStarted(Activity activity) {
      }

      /**
       * A resumed activity hands over its current Intent object every time, so the same intent can
       * be forwarded again on each resume. onNewIntent's reference check only filters out the
       * intent that is already buffered.
       */
      public void onActivityResumed(Activity activity) {
         onNewIntent(activity.getIntent());
      }

      /**
       * Removing the extra when the activity stops means that later resumes of the same activity
       * forward the intent without it.
       */
      public void onActivityStopped(Activity activity) {
         if(activity != null && activity.getIntent() != null) {
            Intent intent = activity.getIntent();
            if(intent.hasExtra("op-notification")) {
               OpenpathLogging.d("removing op-notification");
               intent.removeExtra("op-notification");
            }
         }
      }
   }

   /**
    * Creates the singleton on first use without any locking, and returns the same object until
    * destroy clears it.
    */
   public static OpenpathMobileAccessCore getInstance() {
      if(instance == null) {
         OpenpathLogging.d("titanium core create");
         instance = new OpenpathMobileAccessCore();
      }

      return instance;
   }

   @Keep
   private void debugUnlockByMethod(String itemType, int id, String method, int batchNumber, int requestNumber) {
      // Any itemType other than "reader" is treated as an entry. For example, reader 12 gives
      // "/readers/12/unlock" and entry 7 gives "/entries/7/unlock".
      String apiEndpoint = "/";
      if(itemType.equals("reader")) {
         apiEndpoint = apiEndpoint + "readers";
      }
      else {
         apiEndpoint = apiEndpoint + "entries";
      }
      apiEndpoint = apiEndpoint + "/" + id;
      apiEndpoint = apiEndpoint + "/unlock";
      TreeMap<String, Object> fields = new TreeMap();
      fields.put("requestType", foregroundService.getAuthenticationType(null));
      HashMap<String, String> headers = new HashMap();
      // Seconds since the epoch, truncated by integer division. For example, 1712345678901 ms
      // becomes "1712345678".
      headers.put("X-OP-UNLOCK-TIMESTAMP", "" + (System.currentTimeMillis() / 1000));
      int readerId;
      if(itemType.equals("reader")) {
         readerId = id;
      }
      else {
         // An entry has no reader id of its own, so the service picks a reader for it. This reader
         // id is the BLE target and is also used to look up the OTP.
         readerId = foregroundService.findReaderForEntry(id);
      }

      int acuId = -1;
      if(itemType.equals("reader")) {
         acuId = foregroundService.readerAcuIds.get(id);
      }
      else {
         acuId = foregroundService.commandStatus.get(id);
      }

      // The OTP and the proximity proof are added only when the service returns a code. The proof
      // uses the first entry listed for the reader.
      String opcode = foregroundService.getOtpCode(readerId);
      if(opcode != null) {
         fields.put("proximityOTP", opcode);
         int proximityEntryId = foregroundService.readerEntryIds.get(readerId).get(0);
         fields.put("proximityProof", foregroundService.getProximityProof(acuId, proximityEntryId));
      }

      try {
         // The "ble" case falls into default, which breaks, so only the BLE request is queued. An
         // unrecognised method queues nothing. A JSONException from building the body is only
         // logged.
         switch(method) {
         case "ble":
            String bleRequest = foregroundService.buildRequestJson(batchNumber, fields);
            foregroundService.queueBleRequest(apiEndpoint, headers, bleRequest, readerId, batchNumber, requestNumber);
         default:
            break;
         case "wifi":
            String localRequest = foregroundService.buildRequestJson(batchNumber, fields);
            foregroundService.queueWifiApiRequest(apiEndpoint, headers, localRequest, acuId, batchNumber, requestNumber);
            break;
         // Only the cloud request carries the item id in its body, under a key such as "readerId"
         // or "entryId". The local paths carry it in the endpoint path.
         case "cloud":
            fields.put(itemType + "Id", id);
            foregroundService.queueCloudApiRequest("unlock", fields, acuId, batchNumber, requestNumber);
         }
      } catch (JSONException e) {
         OpenpathLogging.e("json exception", e);
      }

   }

   /**
    * Shows a nearby-item notification for a randomly chosen item that has notifications turned on.
    * It tries reader flags first, falls back to entry flags, and then picks a reader-level or
    * entry-level notification depending on how many entries that reader has.
    */
   @Keep
   private void debugTriggerNearbyEntryNotification() {
      if(foregroundService != null) {
         try {
            int readerId;
            int entryId;
            boolean eligible;
            int nextRandom;
            // entryEnabled holds the per-reader notification flags written by
            // setNotificationsEnabled. commandAcks holds the per-entry flags.
            if(foregroundService.entryEnabled != null && foregroundService.entryEnabled.size() > 0) {
               boolean anyEnabled = false;
               // The random retry loop below only ends when it lands on an enabled key. This scan
               // makes sure at least one exists first, so the do/while cannot spin forever.
               for(int i = 0; i < foregroundService.entryEnabled.size(); ++i) {
                  if(foregroundService.entryEnabled.valueAt(i)) {
                     anyEnabled = true;
                  }
               }

               readerId = -1;
               if(anyEnabled) {
                  do {
                     nextRandom = new Random().nextInt(foregroundService.entryEnabled.size());
                     eligible = foregroundService.entryEnabled.valueAt(nextRandom);
                     readerId = foregroundService.entryEnabled.keyAt(nextRandom);
                  } while(!eligible);
               }

               // In the reader branch no entry is chosen, so entryId is -1 and the reader is used
               // directly.
               entryId = -1;
            }
            else {
               // This branch is reached only when there are no reader flags at all. It picks a
               // random enabled entry instead, or -1 when none is enabled.
               boolean anyEnabled = false;
               for(int i = 0; foregroundService.commandAcks != null && i < foregroundService.commandAcks.size(); ++i) {
                  if(foregroundService.commandAcks.valueAt(i)) {
                     anyEnabled = true;
                  }
               }

               if(anyEnabled) {
                  do {
                     nextRandom = new Random().nextInt(foregroundService.commandAcks.size());
                     eligible = foregroundService.commandAcks.valueAt(nextRandom);
                     entryId = foregroundService.commandAcks.keyAt(nextRandom);
                  } while(!eligible);
               }
               else {
                  entryId = -1;
               }

               readerId = -1;
            }

            // An entry is mapped to the first id returned by findAcusForEntry, and that id is then
            // used as the key into readerEntryIds.
            if(entryId != -1) {
               readerId = foregroundService.findAcusForEntry(entryId).get(0);
            }

            OpenpathLogging.d("debug triggering nearby notification");
            ArrayList<Integer> entries = foregroundService.readerEntryIds.get(readerId);
            if(entries != null) {
               // A reader with several entries gets one reader-level notification, gated by its
               // own flag. A reader with exactly one entry gets an entry-level notification, gated
               // by that entry's flag. For example, reader 5 with entries [9] notifies for entry 9
               // only if commandAcks maps 9 to true.
               if(entries.size() > 1) {
                  if(foregroundService.entryEnabled.indexOfKey(readerId) >= 0 && foregroundService.entryEnabled.get(readerId)) {
                     OpenpathLogging.d("debug nearby notification for reader " + readerId);
                     foregroundService.showItemNotification(readerId, "reader");
                  }
               }
               else if(entries.size() > 0) {
                  int firstEntryId = foregroundService.readerEntryIds.get(readerId).get(0);
                  if(foregroundService.commandAcks.indexOfKey(firstEntryId) >= 0 && foregroundService.commandAcks.get(firstEntryId)) {
                     OpenpathLogging.d("debug nearby notification for entry " + firstEntryId);
                     foregroundService.showItemNotification(firstEntryId, "entry");
                  }
               }
            }
         } catch (Exception e) {
            OpenpathLogging.e("got error debug triggering nearby notification", e);
         }
      }
      else {
         OpenpathLogging.e("foreground service is null");
      }

   }

   /**
    * Persists the always-scan switch in the active user's preference file, named prefsName
    * followed by "-" and the user, and updates the in-memory flag first. updateScanning runs last
    * so scanning picks up the new value.
    */
   @Keep
   private void debugSetDisableBatterySaving(boolean value) {
      OpenpathForegroundService service = foregroundService;
      service.alwaysScan = value;
      service.connectionWatcher.onReadWriteUserData();
      SharedPreferences prefs = service.getSharedPreferences(OpenpathForegroundService.prefsName + "-" + service.activeUser, Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean("alwaysScan", value);
      editor.apply();
      service.updateScanning();
   }

   /**
    * Returns the in-memory flag. It does not read the stored preference.
    */
   @Keep
   private boolean debugGetDisableBatterySaving() {
      return foregroundService.alwaysScan;
   }

   /**
    * Does anything only when the UDP debug feature flag is on and the service has a connection
    * state machine.
    */
   @Keep
   private void startUDPClient(String host, int port) {
      if(foregroundService != null) {
         try {
            OpenpathLogging.v("starting UDP on ip = " + host + " port = " + port);
            if(CloudFeatureFlags.UDP_DEBUG.isEnabled() && foregroundService.connectionState != null) {
               ProvisioningStateMachine client = foregroundService.connectionState;
               if(client.handler == null) {
                  OpenpathLogging.d("object is null");
               } else {
                  // The start is posted to the state machine's own handler, so it runs on that
                  // handler's thread and not on the caller's.
                  client.handler.post(() -> client.startUDPClient(host, port));
               }
            }
         } catch (Exception e) {
            OpenpathLogging.e("could not start UDP client", e);
         }
      }
      else {
         OpenpathLogging.e("foreground service is null");
      }
   }

   /**
    * Mirrors startUDPClient. The stop is posted to the state machine's handler under the same flag
    * and null checks.
    */
   @Keep
   private void stopUDPClient() {
      if(foregroundService != null) {
         try {
            OpenpathLogging.v("stopping UDP client");
            if(CloudFeatureFlags.UDP_DEBUG.isEnabled() && foregroundService.connectionState != null) {
               ProvisioningStateMachine client = foregroundService.connectionState;
               if(client.handler == null) {
                  OpenpathLogging.d("object is null");
               } else {
                  client.handler.post(() -> client.stopUDPClient());
               }
            }
         } catch (Exception e) {
            OpenpathLogging.e("could not stop UDP client", e);
         }
      }
      else {
         OpenpathLogging.e("foreground service is null");
      }

   }

   /**
    * Can be called more than once. Callbacks and the observer from an earlier call are removed
    * first, so they are never registered twice.
    */
   public void init(Application application, OpenpathEventHandler eventHandler) {
      OpenpathLogging.v("titanium core init");
      if(activityCallbacks != null && this.application != null) {
         this.application.unregisterActivityLifecycleCallbacks(activityCallbacks);
      }
      if(lifecycleListener != null) {
         ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleListener);
      }
      this.application = application;
      this.eventHandler = eventHandler;
      activityCallbacks = new ActivityIntentTracker();
      application.registerActivityLifecycleCallbacks(activityCallbacks);
      lifecycleListener = new OpenpathLifecycleListener();
      ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleListener);
      // When no service is bound, binding happens asynchronously and onServiceConnected later does
      // the handler, intent and onInit wiring. Otherwise that wiring is done right here.
      if(foregroundService == null) {
         // The service is started as well as bound, so it keeps running independently of this
         // binding.
         application.startService(new Intent(application, OpenpathForegroundService.class));
         application.bindService(new Intent(application, OpenpathForegroundService.class), serviceConnection, 65);
      } else {
         OpenpathLogging.v("set event handler " + eventHandler);
         foregroundService.eventHandler = eventHandler;
         foregroundService.handleIntent(pendingIntent);
         if(inForeground) {
             foregroundService.onActivityResumed();
         }

         eventHandler.onInit();
      }

      // The lock is created and acquired only when none exists, so repeated init calls on the same
      // object do not stack acquisitions.
      if(multicastLock == null) {
         WifiManager wifi = (WifiManager)application.getSystemService("wifi");
         if(wifi != null) {
            multicastLock = wifi.createMulticastLock("OpenPathWifiLock");
            multicastLock.setReferenceCounted(true);
            multicastLock.acquire();
         }
      }

   }

   /**
    * The host must forward permission results here. The request codes match the ones used in
    * requestAuthorization, and the grant arrays are ignored because the service re-reads the
    * statuses itself. Unknown codes, or an unbound service, do nothing.
    */
   public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
      if(foregroundService != null) {
         switch(requestCode) {
         case 21764:
            foregroundService.notifySoundStatus();
            break;
         case 21765:
            foregroundService.broadcastBluetoothStatus();
            break;
         case 21766:
            foregroundService.publishNotificationStatus();
            break;
         // A location result also restarts location updates in a mode that matches the service's
         // foreground flag, then refreshes geofences, sends geofence info and re-evaluates
         // scanning.
         case 51363:
            foregroundService.broadcastLocationStatus();
            LocationTracker.LocationUpdateMode mode = foregroundService.isForeground ? LocationTracker.LocationUpdateMode.FOREGROUND : LocationTracker.LocationUpdateMode.BACKGROUND;
            foregroundService.activityState.requestUpdates(foregroundService, mode);
            foregroundService.geofenceManager.refreshGeofences();
            foregroundService.sendGeofenceInfo();
            foregroundService.updateScanning();
         }
      }

   }

   /**
    * Accepts the types "location", "microphone", "bluetooth" and "notification". Each request is
    * made only when the service has a permission checker, and the request code of each type is
    * what onRequestPermissionResult uses to route the result.
    */
   public void requestAuthorization(Activity activity, String type) {
      OpenpathForegroundService service = foregroundService;
      if(service != null) {
         if(type.equals("location") && service.permissionChecker != null) {
            OpenpathLogging.v("requesting location permission");
            String[] permissions;
            // From Android 12, both coarse and fine location are requested together. Earlier
            // versions ask for fine location only.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
               permissions = new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION};
            } else {
               permissions = new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION};
            }
            ActivityCompat.requestPermissions(activity, permissions, 51363);
         }

         if(type.equals("microphone") && service.permissionChecker != null) {
            OpenpathLogging.v("requesting record audio permission");
            String[] permissions = new String[]{android.Manifest.permission.RECORD_AUDIO};
            ActivityCompat.requestPermissions(activity, permissions, 21764);
         }

         if(type.equals("bluetooth") && service.permissionChecker != null) {
            OpenpathLogging.v("requesting Bluetooth permission");
            // The Bluetooth scan and connect runtime permissions exist only from Android 12. On
            // older versions nothing is requested and no result will arrive.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
               String[] permissions = new String[]{android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.BLUETOOTH_CONNECT};
               ActivityCompat.requestPermissions(activity, permissions, 21765);
            }
         }

         if (type.equals("notification")) {
            if (service.permissionChecker != null) {
               String notification_permission = android.Manifest.permission.POST_NOTIFICATIONS;
               String[] permissions = new String[]{
                       notification_permission
               };
               OpenpathLogging.d("requesting post notification permission");
               // The notification permission is requested only on Android 13 and later. Older
               // versions just log, so no result callback follows.
               if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                  ActivityCompat.requestPermissions(activity, permissions, 21766);
               } else {
                  OpenpathLogging.d("not supported before Android 13 (API 33/TIRAMISU)");
               }
            }
         }
      }
      else {
         OpenpathLogging.e("foreground service is null");
      }
   }

   /**
    * Delivers an intent to the bound service, or keeps it as the single buffered intent, replacing
    * any earlier one.
    */
   public void onNewIntent(Intent intent) {
      // The check compares references, not contents, so re-delivering the very object that is
      // already buffered is skipped.
      if(intent != pendingIntent) {
         OpenpathForegroundService service = foregroundService;
         if(service != null) {
            service.handleIntent(intent);
         }
         else {
            pendingIntent = intent;
         }
      }
   }

   /**
    * Undoes init. It releases the multicast lock, unbinds, removes the activity callback and the
    * lifecycle observer, pauses the service, and drops the singleton so getInstance builds a new
    * one.
    */
   public void destroy() {
      OpenpathLogging.v("openpath mobile access core destroy");
      if(multicastLock != null) {
         multicastLock.release();
      }

      if(application != null) {
         // Unbinding does not trigger onServiceDisconnected, so foregroundService is cleared by
         // hand further down.
         application.unbindService(serviceConnection);
         application.unregisterActivityLifecycleCallbacks(activityCallbacks);
         ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleListener);
      }

      // The service is told the activity paused, because no lifecycle ON_STOP will reach it once
      // the observer is removed.
      OpenpathForegroundService service = foregroundService;
      if(service != null) {
          service.onActivityPaused();
      }

      foregroundService = null;
      instance = null;
      activityCallbacks = null;
      lifecycleListener = null;
   }

   /**
    * The level is applied only while the service is bound. Otherwise it is just logged as an
    * error.
    */
   public void setLogLevel(String loggingLevel) {
      OpenpathForegroundService service = foregroundService;
      if(service != null) {
         OpenpathLogging.setLogLevel(loggingLevel);
      }
      else {
         OpenpathLogging.e("foreground service is null");
      }

   }

   /**
    * Returns an error-carrying version object when unbound, and that path builds the error from
    * the application context.
    */
   public OpenpathSdkVersion getSdkVersion() {
      if(foregroundService != null) {
         return new OpenpathSdkVersion();
      }
      else {
         OpenpathLogging.e("foreground service is null");
         return new OpenpathSdkVersion(ProvisionErrorCode.SDK_VERSION_FOREGROUND_SERVICE_NOT_BOUND_ERROR.toError(application.getApplicationContext(), null));
      }
   }

   /**
    * Collects the feedback logs into a map from file name to text, newest lines first, under one
    * size budget of 768000 characters shared by all files. Returns null when the service is not
    * bound. Read errors propagate as IOException.
    */
   public HashMap<String, String> getLogFiles() throws IOException {
      OpenpathForegroundService service = foregroundService;
      HashMap<String, String> contents = null;
      if(service != null) {
         OpenpathLogging logger = service.logger;
         // Buffered log lines are flushed first so the files on disk include the latest entries.
         logger.flushLogs();
         int total_size = 0;
         String output = "";
         contents = new HashMap();
         String log_path = service.getFilesDir() + "/op_feedback/";
         ArrayList<String> log_files = OpenpathLogging.listLogFiles(log_path);
         ArrayList<ArrayList<String>> log_lines = new ArrayList();

         for(String log_file : log_files) {
            ArrayList<String> lines = new ArrayList();
            try (BufferedReader br = new BufferedReader(new FileReader(log_path + log_file))) {
               String line;
               while((line = br.readLine()) != null) {
                  lines.add(line);
               }
            }
            // Reversing puts the newest lines first, so when the budget runs out it is the oldest
            // lines that get dropped.
            Collections.reverse(lines);
            log_lines.add(lines);
         }


         // total_size is not reset for each file. Files earlier in the listLogFiles order use the
         // budget first, and later files may end up with nothing.
         for(int i = 0; i < log_files.size(); ++i) {
            output = "";
            String file_title = log_files.get(i);
            ArrayList<String> lines = log_lines.get(i);

            for(String line : lines) {
               // lines are added only while the total output stays below the size limit
               if(total_size < 768000) {
                  // Each line counts its length plus one for the newline. For example, at 767990 a
                  // 50-character line is still added and the total becomes 768041, after which
                  // every remaining line in every file is skipped.
                  output = output + line + '\n';
                  total_size += line.length() + 1;
               }
            }

            // A file that ends up with no lines is left out of the map completely.
            if(output.length() > 0) {
               contents.put(file_title, output);
            }
         }
      }
      else {
         OpenpathLogging.e("foreground service is null");
      }

      return contents;
   }

   /**
    * Reports NFC and HCE hardware support and whether NFC is switched on. When unbound it returns
    * an error status, and it returns null only when init has never supplied an application.
    */
   public OpenpathNfcStatus getNfcStatus() {
      OpenpathForegroundService service = foregroundService;
      if(service != null) {
         if(service.permissionChecker != null) {
            Context context = service.getApplicationContext();
            try {
               // Hardware support comes from the package manager's feature flags, which are
               // independent of whether NFC is currently turned on.
               boolean available = context.getPackageManager().hasSystemFeature("android.hardware.nfc");
               boolean hceAvailable = context.getPackageManager().hasSystemFeature("android.hardware.nfc.hce");
               NfcManager manager = (NfcManager)context.getSystemService(Context.NFC_SERVICE);
               NfcAdapter nfcAdapter = manager.getDefaultAdapter();
               // NFC counts as enabled only when a default adapter exists and reports itself on.
               boolean enabled = nfcAdapter != null && nfcAdapter.isEnabled();
               return new OpenpathNfcStatus(available, hceAvailable, enabled);
            } catch (Exception e) {
               OpenpathLogging.e("cannot get nfc status", e);
               return new OpenpathNfcStatus(ProvisionErrorCode.HARDWARE_SERVICE_NFC_ERROR.toError(context, e));
            }
         } else {
            return new OpenpathNfcStatus(ProvisionErrorCode.HARDWARE_SERVICE_NFC_ERROR.toError(service.getApplicationContext(), null));
         }
      } else {
         OpenpathLogging.e("foreground service is null");
         if (application == null) {
            OpenpathLogging.e("application is null");
            return null;
         } else {
            return new OpenpathNfcStatus(ProvisionErrorCode.HARDWARE_SERVICE_NFC_ERROR.toError(application.getApplicationContext(), null));
         }
      }
   }

   /**
    * The stored setting means "stop with task", so "enabled" is its negation.
    */
   public boolean getIsForegroundServiceEnabled() {
      OpenpathForegroundService service = foregroundService;
      if(service != null) {
         return !service.shouldStopWithTask();
      }
      else {
         OpenpathLogging.e("foreground service is null");
         return false;
      }
   }

   /**
    * The caller's flag is inverted and stored as "stop-with-task" in the shared preference file,
    * not the per-user one. For example, passing false stores true and takes the service out of the
    * foreground.
    */
   public void setForegroundServiceEnabled(boolean value) {
      OpenpathForegroundService service = foregroundService;
      if(service != null) {
         value = !value;
         OpenpathLogging.v("stop with task set " + value);
         service.connectionWatcher.onReadWriteUserData();
         SharedPreferences prefs = service.getSharedPreferences(OpenpathForegroundService.prefsName, Context.MODE_PRIVATE);
         SharedPreferences.Editor editor = prefs.edit();
         editor.putBoolean("stop-with-task", value);
         // commit writes synchronously, so the new setting is on disk before the service changes
         // its foreground state.
         editor.commit();
         // Disabling clears the started flag, removes the foreground notification and cancels the
         // alarm. Enabling shows the foreground notification again.
         if(value) {
            service.foregroundStarted = false;
            service.stopForeground(true);
            service.cancelAlarm();
         } else {
            service.showForegroundNotification();
         }
      } else {
         OpenpathLogging.e("foreground service is null");
      }
   }
   /**
    * Read from the shared, non-user preference file, and false until it has been set.
    */
   public boolean getIsAutoAccountSwitchingEnabled() {
      OpenpathForegroundService service = foregroundService;
      if(service != null) {
         SharedPreferences prefs = service.getSharedPreferences(OpenpathForegroundService.prefsName, Context.MODE_PRIVATE);
         return prefs.getBoolean("autoOrgSwitchEnabled", false);
      }
      else {
         OpenpathLogging.e("foreground service is null");
         return false;
      }
   }

   /**
    * Stores the switch asynchronously with apply and also copies the value into the service's
    * isRunning flag.
    */
   public void setIsAutoAccountSwitchingEnabled(boolean value) {
      OpenpathForegroundService service = foregroundService;
      if(service != null) {
         SharedPreferences prefs = service.getSharedPreferences(OpenpathForegroundService.prefsName, Context.MODE_PRIVATE);
         SharedPreferences.Editor editor = prefs.edit();
         editor.putBoolean("autoOrgSwitchEnabled", value).apply();
         service.isRunning = value;
      } else {
         OpenpathLogging.e("foreground service is null");
      }
   }

   /**
    * Only the per-user preference is written, with keys such as "reader-error-notification-12",
    * and no in-memory state changes. Item types other than "reader" and "entry" do nothing. The
    * service field is used directly with no null check.
    */
   public void enableErrorNotificationsForItem(boolean enabled, String itemType, int itemId) {
      switch(itemType) {
      case "reader":
         if(enabled) {
            OpenpathLogging.v("enabling error notifications for reader " + itemId);
            foregroundService.connectionWatcher.onReadWriteUserData();
            foregroundService.getApplicationContext().getSharedPreferences(OpenpathForegroundService.prefsName + "-" + foregroundService.activeUser, Context.MODE_PRIVATE).edit()
                    .putBoolean("reader-error-notification-" + itemId, true).apply();
         } else {
            OpenpathLogging.v("disabling error notifications for reader " + itemId);
            foregroundService.connectionWatcher.onReadWriteUserData();
            foregroundService.getApplicationContext().getSharedPreferences(OpenpathForegroundService.prefsName + "-" + foregroundService.activeUser, Context.MODE_PRIVATE).edit()
                    .putBoolean("reader-error-notification-" + itemId, false).apply();
         }
         break;
      case "entry":
         if(enabled) {
            OpenpathLogging.v("enabling error notifications for entry " + itemId);
            foregroundService.connectionWatcher.onReadWriteUserData();
            foregroundService.getApplicationContext().getSharedPreferences(OpenpathForegroundService.prefsName + "-" + foregroundService.activeUser, Context.MODE_PRIVATE).edit()
                    .putBoolean("entry-error-notification-" + itemId, true).apply();
         } else {
            OpenpathLogging.v("disabling error notifications for entry " + itemId);
            foregroundService.connectionWatcher.onReadWriteUserData();
            foregroundService.getApplicationContext().getSharedPreferences(OpenpathForegroundService.prefsName + "-" + foregroundService.activeUser, Context.MODE_PRIVATE).edit()
                    .putBoolean("entry-error-notification-" + itemId, false).apply();
         }
      }

   }

   /**
    * Updates both the in-memory flag maps and the per-user preferences. Reader flags go into
    * entryEnabled, entry flags go into commandAcks, and the keys look like "entry-notification-7".
    * These maps are what the nearby-notification debug path reads.
    */
   public void setNotificationsEnabled(boolean enabled, String itemType, int itemId) {
      switch(itemType) {
      case "reader":
         OpenpathLogging.v((enabled ? "enabling" : "disabling") + " notifications for reader " + itemId);
         foregroundService.entryEnabled.put(itemId, enabled);
         foregroundService.connectionWatcher.onReadWriteUserData();
         // commit writes synchronously, unlike the apply used for the error-notification flags.
         foregroundService.getSharedPreferences(OpenpathForegroundService.prefsName + "-" + foregroundService.activeUser, Context.MODE_PRIVATE).edit()
                 .putBoolean("reader-notification-" + itemId, enabled).commit();
         break;
      case "entry":
         OpenpathLogging.v((enabled ? "enabling" : "disabling") + " notifications for entry " + itemId);
         foregroundService.commandAcks.put(itemId, enabled);
         foregroundService.connectionWatcher.onReadWriteUserData();
         foregroundService.getSharedPreferences(OpenpathForegroundService.prefsName + "-" + foregroundService.activeUser, Context.MODE_PRIVATE).edit()
                 .putBoolean("entry-notification-" + itemId, enabled).commit();
      }

   }

   /**
    * The active user as the service holds it, or null when the service is not bound.
    */
   public String getUserOpal() {
      OpenpathForegroundService service = foregroundService;
      if(service != null) {
         return service.activeUser;
      }
      else {
         OpenpathLogging.e("foreground service is null");
         return null;
      }
   }

   public String getUserApiToken(String userOpal) throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException, NoSuchProviderException, IllegalBlockSizeException {
      OpenpathForegroundService service = foregroundService;
      if(service != null) {
         return service.getUserApiToken(userOpal);
      }
      else {
         OpenpathLogging.e("foreground service is null");
         return null;
      }
   }

   /**
    * Loads every stored API token from the service's credential store, and returns null when the
    * service is not bound.
    */
   public HashMap<String, String> getUserApiTokens() throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException, NoSuchProviderException, IllegalBlockSizeException {
      OpenpathForegroundService service = foregroundService;
      if(service != null) {
         OpenpathLogging.v("getUserApiTokens");
         return service.credentialStore.loadApiTokens();
      }
      else {
         OpenpathLogging.e("foreground service is null");
         return null;
      }
   }

   /**
    * The lookup is static, but it is still gated on binding. Without a service the placeholder
    * string is returned.
    */
   public String getTimeZone() {
      if(foregroundService != null) {
         return OpenpathForegroundService.getTimezone();
      }
      else {
         OpenpathLogging.e("foreground service is null");
         return "unknown timezone";
      }
   }

   /**
    * Lists every error code marked public, converted with the application context. If a conversion
    * throws part way through, the codes already collected are still returned.
    */
   public ArrayList<OpenpathError> getErrors() {
      Context context = foregroundService;
      if(context != null) {
         ArrayList<OpenpathError> errors = new ArrayList();

         try {
            for(ProvisionErrorCode code : ProvisionErrorCode.values()) {
               if(code.isPublic()) {
                  errors.add(code.toError(context.getApplicationContext(), null));
               }
            }
         } catch (Exception e) {
            OpenpathLogging.e("got error getting Titanium errors " + e.getMessage());
         }

         return errors;
      }
      else {
         OpenpathLogging.e("foreground service is null");
         return new ArrayList();
      }
   }

   /**
    * Fetches up to numReaders readers from the reader manager and fills in each one's display name
    * from readerNames by id. Any failure produces an empty list.
    */
   public ArrayList<OpenpathReader> getReadersInRange(int numReaders) {
      OpenpathForegroundService service = foregroundService;
      ArrayList<OpenpathReader> readers;
      if(service != null) {
         try {
            readers = service.readerManager.getReadersInRange(numReaders);

            for(OpenpathReader reader : readers) {
               reader.setName(service.readerNames.get(reader.id));
            }

            OpenpathLogging.d("got readers in range [size] = " + readers.size());
         } catch (Exception e) {
            OpenpathLogging.e("got error getting ble readers " + e.getMessage());
            readers = new ArrayList();
         }

         return readers;
      }
      else {
         OpenpathLogging.e("foreground service is null");
         return new ArrayList();
      }
   }

   /**
    * Does anything only when the audio-focus feature flag is on and a listener exists. The
    * priority refresh is posted to the listener's handler, and a missing handler is only logged.
    */
   public void requestAudioFocus() {
      OpenpathForegroundService service = foregroundService;
      if(service != null) {
         try {
            OpenpathLogging.v("requesting audio focus");
            if(CloudFeatureFlags.AUDIO_FOCUS_LISTENER.isEnabled() && service.audioFocusListener != null) {
               AudioFocusService listener = service.audioFocusListener;
               Context context = service.getApplicationContext();
               Handler handler = listener.handler;
               if(handler == null) {
                  OpenpathLogging.e("audio service handler is not set");
               } else {
                  handler.post(() -> listener.refreshPriority(context));
               }
            }
         } catch (Exception e) {
            OpenpathLogging.e("could not request audio focus", e);
         }
      } else {
         OpenpathLogging.e("foreground service is null");
      }
   }

   /**
    * Cancels the notification with id 1, then posts a scanner restart to the reader manager's
    * handler.
    */
   public void restartBluetooth() {
      OpenpathForegroundService service = foregroundService;
      if(service != null) {
         try {
            NotificationManager notificationManager = (NotificationManager)service.getSystemService(Context.NOTIFICATION_SERVICE);
            if(notificationManager != null) {
               notificationManager.cancel(1);
            }

            BluetoothStatus status = service.readerManager;
            // The method reference captures status.scanner when the post is made, so the restart
            // runs on whichever scanner existed at that moment.
            status.handler.post(status.scanner::restart);

         } catch (Exception e) {
            OpenpathLogging.e("error while restarting bluetooth");
         }
      } else {
         OpenpathLogging.e("foreground service is null");
         // When unbound, the error is reported only if init supplied an application. eventHandler
         // is not checked here.
         if (application != null) {
            eventHandler.onBluetoothError(new OpenpathResponse(ProvisionErrorCode.BLE_RESTART_ERROR.toError(application.getApplicationContext(), null)));
         }
      }

   }

   /**
    * Does not need the service, because it reads the stored comma-separated user list straight
    * from the given context. Empty pieces are dropped, so "u1,,u2" gives [u1, u2] and a missing
    * value gives an empty list.
    */
   public ArrayList<String> getUserOpals(Context context) {
      ArrayList<String> opals = new ArrayList<String>();
      SharedPreferences sharedPreferences = context.getSharedPreferences(OpenpathForegroundService.prefsName, Context.MODE_PRIVATE);
      String data = sharedPreferences.getString("userOpals", "");
      if (!data.equals("")) {
         for (String opal : data.split(",")) {
            if (opal != null && !opal.equals("")) {
               opals.add(opal);
            }
         }
      }

      return opals;
   }

   /**
    * Each status is 1 when granted and -1 otherwise. The list is empty when there is no permission
    * checker, and null is returned when unbound. Bluetooth is judged by the scan permission alone.
    */
   public ArrayList<OpenpathAuthorizationStatus> getAuthorizationStatuses() {
      OpenpathForegroundService service = foregroundService;
      if(service != null) {
         ArrayList<OpenpathAuthorizationStatus> statuses = new ArrayList();
         ScanPermissionCheck permissionCheck = service.permissionChecker;
         if(permissionCheck != null) {
            statuses.add(new OpenpathAuthorizationStatus("location", permissionCheck.isGranted(service.getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION") ? 1 : -1));
            statuses.add(new OpenpathAuthorizationStatus("microphone", service.permissionChecker.isGranted(service.getApplicationContext(), "android.permission.RECORD_AUDIO") ? 1 : -1));
            statuses.add(new OpenpathAuthorizationStatus("bluetooth", service.permissionChecker.isGranted(service.getApplicationContext(), "android.permission.BLUETOOTH_SCAN") ? 1 : -1));
         }

         return statuses;
      }
      else {
         OpenpathLogging.e("foreground service is null");
         return null;
      }
   }

   /**
    * Sending is posted to the service's callback handler as a task object. When unbound, an error
    * response is produced only if an event handler is set.
    */
   public void sendFeedback(final String message, final String filter) {
      OpenpathForegroundService service = foregroundService;
      if(service != null) {
         service.callbackHandler.post(service.new SendFeedbackTask(message, filter));
      } else if(eventHandler != null) {
         OpenpathLogging.e("foreground service is null");
         OpenpathResponse error = new OpenpathResponse(ProvisionErrorCode.SEND_FEEDBACK_FOREGROUND_SERVICE_NOT_BOUND_ERROR.toError(application.getApplicationContext(), null));
         eventHandler.onFeedbackResponse(error);
      }

   }

   /**
    * Stores the app name and then posts a provisioning task with the code. When unbound, it
    * answers through onProvisionResponse if a handler exists.
    */
   public void provision(String appName, String provisioningCode) {
      OpenpathForegroundService service = foregroundService;
      if(service != null) {
         service.connectionWatcher.onReadWriteUserData();
         // commit writes the app name synchronously, before the provisioning task is posted.
         service.getSharedPreferences(OpenpathForegroundService.prefsName, Context.MODE_PRIVATE).edit().putString("app-name", appName).commit();
         service.callbackHandler.post(service.new ProvisionTask(provisioningCode));
      } else {
         OpenpathLogging.e("foreground service is null");
         if(eventHandler != null) {
            OpenpathProvisionResponse response = new OpenpathProvisionResponse(ProvisionErrorCode.PROVISIONING_FOREGROUND_SERVICE_NOT_BOUND_ERROR.toError(application.getApplicationContext(), null));
            eventHandler.onProvisionResponse(response);
         }
      }
   }

   /**
    * Always passes the user-initiated logout reason. When unbound it only logs, and no response is
    * sent.
    */
   public void unprovision(String userOpal) {
      OpenpathForegroundService service = foregroundService;
      if(service != null) {
         service.unprovisionUser(UnprovisionReason.USER_INITIATED_LOGOUT.code(), userOpal);
      } else {
         OpenpathLogging.e("foreground service is null");
      }
   }

   /**
    * When unbound, the failure goes to onSwitchUserResponse only if an event handler is set.
    */
   public void switchUser(String opal) {
      OpenpathForegroundService service = foregroundService;
      if(service != null) {
         service.switchUser(opal);
      } else if(eventHandler != null) {
         OpenpathLogging.e("foreground service is null");
         OpenpathSwitchUserResponse response = new OpenpathSwitchUserResponse(ProvisionErrorCode.SWITCH_USER_FOREGROUND_SERVICE_NOT_BOUND_ERROR.toError(application.getApplicationContext(), null));
         eventHandler.onSwitchUserResponse(response);
      }

   }

   /**
    * Replays the service's cached state to the host. It sends settings, items and lockdown plans
    * only when present, then every status broadcast, then any buffered notification actions, and
    * finally schedules the regular task.
    */
   public void syncUser() {
      OpenpathForegroundService service = foregroundService;
      if(service != null) {
         if(service.userSettings != null) {
            service.sendUserSettings();
         }

         if(service.items.size() > 0) {
            service.sendItems();
         }

         if(service.lockdownPlans.size() > 0) {
            service.sendLockdownPlans();
         }

         service.broadcastBluetoothStatus();
         service.broadcastInternetStatus();
         service.broadcastLocationStatus();
         service.broadcastBatteryOptimizationStatus();
         service.notifySoundStatus();
         service.publishNotificationStatus();
         service.broadcastAudioDeviceStatus();
         if (service.deviceState != null) {
            ArrayList<NotificationIntentSpec> requests = null;
            TokenCache cache = service.deviceState;
            // The values are copied while holding the lock, and each action is handled after the
            // lock is released, so onNotificationAction never runs while the lock is held.
            synchronized(cache.lock) {
               if(cache.entryMap == null) {
                  cache.entryMap = new HashMap();
               }

               requests = new ArrayList(cache.entryMap.values());
            }

            for(NotificationIntentSpec request : requests) {
               service.onNotificationAction(request);
            }

            cache = service.deviceState;
            // The map is cleared under the lock in a second step, after the copied actions have
            // been handled.
            synchronized(cache.lock) {
               if(cache.entryMap != null) {
                  cache.entryMap.clear();
               }
            }

            // Marks the cache initialised before nearby-unlock notifications are sent.
            if(service.deviceState != null) {
               service.deviceState.initialized = true;
            }

            service.sendNearbyUnlockNotifications();
         }

         service.postDelayedTask(CommandRequest.REGULAR);
      } else if(eventHandler != null) {
         OpenpathLogging.e("foreground service is null");
         if(application == null) {
            OpenpathLogging.e("application is null");
         } else {
            OpenpathSyncUserResponse response = new OpenpathSyncUserResponse(ProvisionErrorCode.SYNC_MOBILE_FOREGROUND_SERVICE_NOT_BOUND_ERROR.toError(application.getApplicationContext(), null));
            eventHandler.onSyncUserResponse(response);
         }
      }

   }

   /**
    * Only schedules the refresh as a task on the service. Failures while posting are logged.
    */
   public void refreshUserSettings() {
      OpenpathForegroundService service = foregroundService;
      if(service != null) {
         try {
            OpenpathLogging.v("refreshing user settings");
            service.postDelayedTask(CommandRequest.REFRESH_USER_SETTINGS);
         } catch (Exception e) {
            OpenpathLogging.e("could not refresh user settings", e);
         }
      } else {
         OpenpathLogging.e("foreground service is null");
      }

   }

   /**
    * Needs an API client. The ACU id comes from commandStatus for entries and from readerAcuIds
    * otherwise, and the user id is parsed as an integer from the active user. A parse failure is
    * caught and logged.
    */
   public void refreshItemState(String itemType, int itemId) {
      OpenpathForegroundService service = foregroundService;
      if(service != null) {
         try {
            OpenpathLogging.v("refreshing item state " + itemType + " " + itemId);
            if(service.apiClient != null) {
               int acuId = -1;
               if(itemType.equals("entry")) {
                  acuId = service.commandStatus.get(itemId);
               } else {
                  acuId = service.readerAcuIds.get(itemId);
               }

               service.refreshEntryPermissions(itemType, itemId, Integer.parseInt(OpenpathForegroundService.parseOpalId(service.activeUser)), acuId,
                       OpenpathForegroundService.getLastSegment(service.activeUser));
            }
         } catch (Exception e) {
            OpenpathLogging.e("could not refresh item", e);
         }
      } else {
         OpenpathLogging.e("foreground service is null");
      }

   }

   /**
    * Replaces the foreground notification's text and icon, but only after confirming that iconName
    * names a drawable in the app package. The name is used for that check alone, and the
    * notification itself is built from iconResource.
    */
   public void updateForegroundNotification(String message, int iconResource, String iconName) {
      OpenpathForegroundService service = foregroundService;
      if(service != null) {
         Resources resources = application.getResources();
         String packageName = application.getPackageName();

         try {
            OpenpathLogging.v("updating foreground notification");
            if(service.credentialStore != null) {
               boolean exists = false;

               try {
                  // getIdentifier returns 0 when no resource has this name, so a 0 means the
                  // resource does not exist.
                  int resourceIdentifier = resources.getIdentifier(iconName, "drawable", packageName);
                  exists = resourceIdentifier != 0;
               } catch (Exception e) {
                  OpenpathLogging.e("got error verifying resource", e);
               }

               if(exists) {
                  // Notification channels exist only from Android O, so the channel is created
                  // there before notifying.
                  if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                     service.createNotificationChannel(1, OpenpathForegroundService.foregroundChannelName, "Foreground Service Notification", "Foreground Service Notification", false);
                  }

                  Notification notification = service.buildNotification(iconResource, message);
                  NotificationManager notificationManager = (NotificationManager)service.getSystemService(Context.NOTIFICATION_SERVICE);
                  notificationManager.notify(OpenpathForegroundService.foregroundNotificationId, notification);
                  return;
               }
            }

            // Reached only when there is no credential store or the drawable check failed. It
            // sends both cases to the shared catch, where they are logged.
            throw new Exception("could not verify resource");
         } catch (Exception e) {
            OpenpathLogging.e("could not update foreground notification", e);
         }
      } else {
         OpenpathLogging.e("foreground service is null");
      }

   }

   /**
    * Sends an override for an entry or a reader in the given batch. Other item types are ignored.
    * When unbound, a failure response goes to onOverrideResponse.
    */
   public void override(String itemType, int itemId, int batchNumber, int requestId) {
      if(foregroundService != null) {
         if(itemType.equals("entry")) {
            foregroundService.batchUnlockEntry(itemId, batchNumber, "override", requestId);
         }
         else if(itemType.equals("reader")) {
            foregroundService.batchUnlockReader(itemId, batchNumber, "override", requestId);
         }
      }
      else {
         OpenpathLogging.e("foreground service is null");
         if(eventHandler != null) {
            // The failure response uses -1 as its result code, and each message is looked up
            // twice, once with false and once with true.
            eventHandler.onOverrideResponse(new OpenpathRequestResponse(batchNumber, -1, -1, itemId, itemType, ResponseFactory.getResultMessage(application.getApplicationContext(), -1, false), ResponseFactory.getResultMessage(application.getApplicationContext(), -1, true), ResponseFactory.getDescriptionMessage(application.getApplicationContext(), null, null, false, -1), ResponseFactory.getDescriptionMessage(application.getApplicationContext(), null, null, true, -1), ResponseFactory.getTipMessage(application.getApplicationContext(), null, null, false, -1), ResponseFactory.getTipMessage(application.getApplicationContext(), null, null, true, -1), ResponseFactory.getHelpUrl(-1, null)));
         }
      }

   }

   /**
    * Same dispatch as override, but with no mode string. When unbound, the failure goes to
    * onUnlockResponse.
    */
   public void unlock(String itemType, int itemId, int batchNumber, int requestId) {
      if(foregroundService != null) {
         if(itemType.equals("reader")) {
            foregroundService.batchUnlockReader(itemId, batchNumber, (String) null, requestId);
         }
         else if(itemType.equals("entry")) {
            foregroundService.batchUnlockEntry(itemId, batchNumber, (String) null, requestId);
         }
      }
      else {
         OpenpathLogging.e("foreground service is null");
         if(eventHandler != null) {
            eventHandler.onUnlockResponse(new OpenpathRequestResponse(batchNumber, -1, -1, itemId, itemType, ResponseFactory.getResultMessage(application.getApplicationContext(), -1, false), ResponseFactory.getResultMessage(application.getApplicationContext(), -1, true), ResponseFactory.getDescriptionMessage(application.getApplicationContext(), null, null, false, -1), ResponseFactory.getDescriptionMessage(application.getApplicationContext(), null, null, true, -1), ResponseFactory.getTipMessage(application.getApplicationContext(), null, null, false, -1), ResponseFactory.getTipMessage(application.getApplicationContext(), null, null, true, -1), ResponseFactory.getHelpUrl(-1, null)));
         }
      }

   }

   /**
    * Queues a revert-state request for an entry or a reader over BLE, local Wi-Fi and cloud under
    * one batch number. Other item types do nothing.
    */
   public void revert(String itemType, int itemId, int batchNumber, int requestId) {
      if(foregroundService != null) {
          if (!itemType.equals("reader")) {
            if (itemType.equals("entry")) {
               OpenpathForegroundService service = foregroundService;
               OpenpathLogging.d("batchRevertStateEntry " + itemId + " " + batchNumber);
               // The request queue is registered in pendingUnlocks under the batch number before
               // anything is sent.
               OpenpathForegroundService.RequestQueue2 queue = new OpenpathForegroundService.RequestQueue2(null, "entry", itemId);
               service.pendingUnlocks.put(batchNumber, queue);

               try {
                  String apiEndpoint = "/entries/" + itemId + "/revertState";
                  TreeMap<String, Object> body = new TreeMap();
                  body.put("requestType", service.getAuthenticationType(null));
                  HashMap<String, String> headers = new HashMap();
                  headers.put("X-OP-UNLOCK-TIMESTAMP", "" + (System.currentTimeMillis() / 1000));
                  // The BLE request targets a reader chosen for the entry, while the Wi-Fi and
                  // cloud requests target the entry's ACU from commandStatus.
                  int readerId = service.findReaderForEntry(itemId);

                  int acuId = service.commandStatus.get(itemId);
                  body.put("proximityProof", service.getProximityProof(acuId, itemId));
                  // When findUserForItem returns a value, it is sent under the proximityOTP key.
                  String userId = service.findUserForItem(itemId);
                  if(userId != null) {
                     body.put("proximityOTP", userId);
                  }

                  // buildRequestJson is called separately for BLE and Wi-Fi, so each transport
                  // gets its own JSON built from the same body.
                  service.queueBleRequest(apiEndpoint, headers, service.buildRequestJson(batchNumber, body), readerId, batchNumber, requestId);
                  service.queueWifiApiRequest(apiEndpoint, headers, service.buildRequestJson(batchNumber, body), acuId, batchNumber, requestId);
                  // The entry id is added only after both local bodies are built, so only the
                  // cloud request contains it.
                  body.put("entryId", itemId);
                  service.queueCloudApiRequest("revert_state", body, acuId, batchNumber, requestId);
               } catch (JSONException e) {
                  OpenpathLogging.e("json exception", e);
               }
            }
         } else {
            OpenpathForegroundService service = foregroundService;
            OpenpathLogging.d("batchRevertStateReader " + itemId + " " + batchNumber);
            OpenpathForegroundService.RequestQueue2 queue = new OpenpathForegroundService.RequestQueue2(null, "reader", itemId);
            service.pendingUnlocks.put(batchNumber, queue);

            try {
               String apiEndpoint = "/readers/" + itemId + "/revertState";
               TreeMap<String, Object> body = new TreeMap();
               body.put("requestType", service.getAuthenticationType(null));
               // The reader's proof uses its ACU and the first entry in its entry list.
               body.put("proximityProof", service.getProximityProof(service.readerAcuIds.get(itemId), service.readerEntryIds.get(itemId).get(0)));
               HashMap<String, String> headers = new HashMap();
               headers.put("X-OP-UNLOCK-TIMESTAMP", "" + (System.currentTimeMillis() / 1000));
               String otpCode = service.getOtpCode(itemId);
               if(otpCode != null) {
                  body.put("proximityOTP", otpCode);
               }

               service.queueBleRequest(apiEndpoint, headers, service.buildRequestJson(batchNumber, body), itemId, batchNumber, requestId);
               service.queueWifiApiRequest(apiEndpoint, headers, service.buildRequestJson(batchNumber, body), service.readerAcuIds.get(itemId), batchNumber, requestId);
               // As with entries, only the cloud body gets the reader id.
               body.put("readerId", itemId);
               service.queueCloudApiRequest("revert_state", body, service.readerAcuIds.get(itemId), batchNumber, requestId);
            } catch (JSONException e) {
               OpenpathLogging.e("json exception", e);
            }
         }
      } else {
         OpenpathLogging.e("foreground service is null");
         if(eventHandler != null) {
            eventHandler.onRevertResponse(new OpenpathRequestResponse(batchNumber, -1, -1, itemId, itemType, ResponseFactory.getResultMessage(application.getApplicationContext(), -1, false), ResponseFactory.getResultMessage(application.getApplicationContext(), -1, true), ResponseFactory.getDescriptionMessage(application.getApplicationContext(), null, null, false, -1), ResponseFactory.getDescriptionMessage(application.getApplicationContext(), null, null, true, -1), ResponseFactory.getTipMessage(application.getApplicationContext(), null, null, false, -1), ResponseFactory.getTipMessage(application.getApplicationContext(), null, null, true, -1), ResponseFactory.getHelpUrl(-1, null)));
         }
      }

   }

   /**
    * Triggers a lockdown plan. BLE is used only when a ready entry is found, Wi-Fi and cloud only
    * when an active ACU is found, and the queue is registered under the batch number in either
    * case. If both ids are -1, nothing is sent.
    */
   public void triggerLockdownPlan(int lockdownPlanId, int batchNumber, int requestId) {
      OpenpathForegroundService service = foregroundService;
      if(service != null) {
         ArrayList<Integer> requestIds = service.getRequestIdsForEntries(lockdownPlanId);
         ArrayList<Integer> readerIds = service.getReaderEntryIds(lockdownPlanId);
         // The entry comes from findReadyEntryId over the plan's request ids, and the ACU comes
         // from findActiveEntry with that entry and the plan's reader entry ids.
         int entryId = service.findReadyEntryId(requestIds);
         int acuId = service.findActiveEntry(entryId, readerIds);
         OpenpathLogging.d("batchTriggerLockdownPlan " + lockdownPlanId + " " + batchNumber + " " + entryId + " " + acuId);
         // A lockdown queue carries no item type and uses -1 as its item id.
         OpenpathForegroundService.RequestQueue2 queue = new OpenpathForegroundService.RequestQueue2(null, null, -1);
         service.pendingUnlocks.put(batchNumber, queue);

         try {
            String apiEndpoint = "/lockdownPlans/" + lockdownPlanId + "/trigger";
            TreeMap<String, Object> body = new TreeMap();
            HashMap<String, String> headers = new HashMap();
            headers.put("X-OP-UNLOCK-TIMESTAMP", "" + (System.currentTimeMillis() / 1000));
            // The body is empty on the local paths, because lockdown requests carry no requestType
            // or proof.
            if(entryId != -1) {
               String request = service.buildRequestJson(batchNumber, body);
               service.queueBleRequest(apiEndpoint, headers, request, entryId, batchNumber, requestId);
            }

            // Wi-Fi and cloud both require an ACU id, so neither is queued without one.
            if(acuId == -1) {
               OpenpathLogging.d("could not find acu id");
            } else {
               String request = service.buildRequestJson(batchNumber, body);
               service.queueWifiApiRequest(apiEndpoint, headers, request, acuId, batchNumber, requestId);
               // The plan id is added only for the cloud request, after the Wi-Fi body was built.
               body.put("lockdownPlanId", lockdownPlanId);
               service.queueCloudApiRequest("triggerLockdownPlan", body, acuId, batchNumber, requestId);
            }
         } catch (JSONException e) {
            OpenpathLogging.e("json exception", e);
         }
      } else {
         OpenpathLogging.e("foreground service is null");
         if(eventHandler != null) {
            // The failure response has null in place of the item id and item type.
            eventHandler.onTriggerLockdownPlanResponse(new OpenpathRequestResponse(batchNumber, -1, -1, null, null, ResponseFactory.getResultMessage(application.getApplicationContext(), -1, false), ResponseFactory.getResultMessage(application.getApplicationContext(), -1, true), ResponseFactory.getDescriptionMessage(application.getApplicationContext(), null, null, false, -1), ResponseFactory.getDescriptionMessage(application.getApplicationContext(), null, null, true, -1), ResponseFactory.getTipMessage(application.getApplicationContext(), null, null, false, -1), ResponseFactory.getTipMessage(application.getApplicationContext(), null, null, true, -1), ResponseFactory.getHelpUrl(-1, null)));
         }
      }

   }

   /**
    * Same flow as triggerLockdownPlan, but with the "/revert" endpoint, the "revertLockdownPlan"
    * cloud action and onRevertLockdownPlanResponse for the unbound failure.
    */
   public void revertLockdownPlan(int lockdownPlanId, int batchNumber, int requestId) {
      OpenpathForegroundService service = foregroundService;
      if(service != null) {
         ArrayList<Integer> requestIds = service.getRequestIdsForEntries(lockdownPlanId);
         ArrayList<Integer> readerIds = service.getReaderEntryIds(lockdownPlanId);
         int entryId = service.findReadyEntryId(requestIds);
         int acuId = service.findActiveEntry(entryId, readerIds);
         OpenpathLogging.d("batchRevertLockdownPlan " + lockdownPlanId + " " + batchNumber + " " + entryId + " " + acuId);
         OpenpathForegroundService.RequestQueue2 queue = new OpenpathForegroundService.RequestQueue2(null, null, -1);
         service.pendingUnlocks.put(batchNumber, queue);

         try {
            String apiEndpoint = "/lockdownPlans/" + lockdownPlanId + "/revert";
            TreeMap<String, Object> body = new TreeMap();
            HashMap<String, String> headers = new HashMap();
            headers.put("X-OP-UNLOCK-TIMESTAMP", "" + (System.currentTimeMillis() / 1000));
            if(entryId != -1) {
               String request = service.buildRequestJson(batchNumber, body);
               service.queueBleRequest(apiEndpoint, headers, request, entryId, batchNumber, requestId);
            }

            if(acuId == -1) {
               OpenpathLogging.d("could not find acu id");
            } else {
               String request = service.buildRequestJson(batchNumber, body);
               service.queueWifiApiRequest(apiEndpoint, headers, request, acuId, batchNumber, requestId);
               body.put("lockdownPlanId", lockdownPlanId);
               service.queueCloudApiRequest("revertLockdownPlan", body, acuId, batchNumber, requestId);
            }
         } catch (JSONException e) {
            OpenpathLogging.e("json exception", e);
         }
      } else {
         OpenpathLogging.e("foreground service is null");
         if(eventHandler != null) {
            eventHandler.onRevertLockdownPlanResponse(new OpenpathRequestResponse(batchNumber, -1, -1, null, null, ResponseFactory.getResultMessage(application.getApplicationContext(), -1, false), ResponseFactory.getResultMessage(application.getApplicationContext(), -1, true), ResponseFactory.getDescriptionMessage(application.getApplicationContext(), null, null, false, -1), ResponseFactory.getDescriptionMessage(application.getApplicationContext(), null, null, true, -1), ResponseFactory.getTipMessage(application.getApplicationContext(), null, null, false, -1), ResponseFactory.getTipMessage(application.getApplicationContext(), null, null, true, -1), ResponseFactory.getHelpUrl(-1, null)));
         }
      }

   }

   /**
    * Stores a non-empty token in the shared preferences with apply. A null or empty token is
    * ignored, and any stored token is kept.
    */
   public void setDeviceToken(String tokenValue) {
      Context context = foregroundService;
      if (context != null) {
         // Only the token's length is logged, with 0 for null, never the token itself.
         OpenpathLogging.v("setting deviceToken " + (tokenValue != null ? tokenValue.length() : 0));
         SharedPreferences prefs;
         SharedPreferences.Editor editor;
         if (tokenValue != null && !tokenValue.isEmpty()) {
            prefs = context.getApplicationContext().getSharedPreferences(OpenpathForegroundService.prefsName, Context.MODE_PRIVATE);
            editor = prefs.edit();
            editor.putString("sdk-device-token", tokenValue).apply();
            OpenpathLogging.d("saved device token");
         }
      } else {
         OpenpathLogging.e("foreground service is null");
      }
   }

   /**
    * Queues a "softRefresh" marker under the service's state lock and starts a config fetch on the
    * worker handler when BLE is not scanning.
    */
   public void softRefresh() {
      OpenpathForegroundService service = foregroundService;
      if(service != null) {
         OpenpathLogging.d("adding softRefresh call");
         synchronized(service.stateLock) {
            if(service.pendingQueue == null) {
               service.pendingQueue = new LinkedList();
            }

            // at most two soft refresh calls are queued at a time
            if(service.pendingQueue.size() < 2) {
               // For example, a queue that already holds two markers is left unchanged and only
               // its size, 2, is logged.
               service.pendingQueue.add("softRefresh");
               // The fetch is posted to the worker handler, so it runs off the caller's thread
               // while the lock is already held here.
               if(!service.bleScanning && !service.bleScanning && service.pendingQueue.size() > 0) {
                  service.workerHandler.post(() -> service.fetchPhoneConfigs());
               }
            }

            OpenpathLogging.d("softRefresh queue size " + service.pendingQueue.size());
         }
      } else {
         OpenpathLogging.e("foreground service is null");
      }
   }
}
