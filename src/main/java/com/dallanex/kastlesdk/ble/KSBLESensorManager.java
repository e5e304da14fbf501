/*
 * Keeps one lazily created instance, whose registered flag holds the result of registering it as
 * the step detector's listener and is cleared when it unregisters. The sensor service is looked up
 * through the app context kept by the SDK manager, so nothing can register before the SDK's init
 * has stored an Application. The flag is read and changed only under the instance's lock.
 */
package com.dallanex.kastlesdk.ble;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.dallanex.kastlesdk.DallanexManager;

/**
 * Listens to the step detector, so that movement starts a scan; the events go to
 * KSBLEServiceEngine.onSensorChanged.
 */
public class KSBLESensorManager implements SensorEventListener {

    public static KSBLESensorManager sInstance;
    public boolean mIsStepDetectorRegistered;

    public static synchronized KSBLESensorManager getInstance() {
        if (sInstance == null) {
            sInstance = new KSBLESensorManager();
        }
        return sInstance;
    }

    public synchronized boolean isStepDetectorRegistered() {
        return mIsStepDetectorRegistered;
    }

    /**
     * False when the device has no step detector.
     */
    public synchronized boolean registerForStepDetectorSensor() {
        SensorManager sensorManager = getSensorManager();
        // Null until the SDK's init has run, which makes registering return false.
        if (sensorManager == null) {
            return false;
        }
        Sensor stepDetector = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        if (stepDetector == null) {
            return false;
        }
        // The result of registerListener becomes the flag, so a refused registration reads as not
        // registered.
        mIsStepDetectorRegistered = sensorManager.registerListener(this, stepDetector, SensorManager.SENSOR_DELAY_NORMAL);
        return mIsStepDetectorRegistered;
    }

    public synchronized void unregisterSensors() {
        SensorManager sensorManager = getSensorManager();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        // Cleared even when there is no sensor manager, so the flag never stays set after
        // unregistering.
        mIsStepDetectorRegistered = false;
    }

    public SensorManager getSensorManager() {
        Context context = DallanexManager.getInstance().getAppContext();
        return context != null ? (SensorManager) context.getSystemService(Context.SENSOR_SERVICE) : null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        KSBLEServiceEngine.getInstance().onSensorChanged(event);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // The accuracy does not change how movement is detected.
    }
}
