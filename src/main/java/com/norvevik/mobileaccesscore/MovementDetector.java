/*
 * Watches the linear acceleration sensor and tells the foreground service's movement listener when
 * the device moves, once per detection session. startDetecting registers the sensor listener,
 * marks motion as active in UsageMetrics and starts a failsafe thread. stopDetecting undoes all of
 * that and adds the active time to the metrics. Detection ends after five minutes without
 * movement, either through a delayed runnable on handler or through the failsafe thread's
 * once-a-minute check. lock keeps start and stop from overlapping across those threads.
 */
package com.norvevik.mobileaccesscore;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;

public final class MovementDetector {

	public interface MovementCallback {
	}

	public MovementCallback callback;

    public SensorManager sensorManager;

    public Sensor motionSensor;

	public final Object lock = new Object();

	public boolean detecting = false;

	public boolean failsafeRunning = false;

	public boolean movementDetected = false;

	public boolean movementReported = false;

	public long lastMovementTime = 0;

	public HandlerThread thread;

	public Handler handler;

	public Thread failsafeThread;

	public UsageMetrics metrics;

	/**
	 * UsageMetrics must be constructed before this, because instance is read once here and then
	 * used on every sensor event.
	 */
	public MovementDetector(final Context context, final OpenpathForegroundService.ForegroundMovementListener listener) {
		this.callback = listener;
		sensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
		if (sensorManager != null) {
			// When the sensor service or this sensor is unavailable, motionSensor stays null and
			// startDetecting only logs.
			motionSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
		}
		metrics = UsageMetrics.instance;
	}

	/**
	 * Each call cancels the pending stop and schedules a new one five minutes out, so continued
	 * movement keeps pushing the stop back. handler has to be set before detection starts.
	 */
	public final void resetTimeout() {
		handler.removeCallbacks(stopMovementRunnable);
		handler.postDelayed(stopMovementRunnable, 1000 * 60 * 5);
	}

	public Runnable stopMovementRunnable = new Runnable() {
		@Override
		public void run() {
			stopDetecting();
		}
	};

	public SensorEventListener sensorListener = new SensorEventListener() {
		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
			// not needed
		}

		@Override
		public void onSensorChanged(SensorEvent event) {
			metrics.motionEventCount++;
			// Stamped on every event, even one below the threshold; the failsafe thread measures
			// idle time from it.
			lastMovementTime = System.currentTimeMillis();

			float deltaX = event.values[0];
			float deltaY = event.values[1];
			float deltaZ = event.values[2];
			// This is the magnitude of the acceleration vector in m/s². (0.6, 0.6, 0.6) gives
			// about 1.04 and counts as movement; (0.5, 0.5, 0.5) gives about 0.87 and does not.
			float tempAcceleration = (float)Math.sqrt(deltaZ * deltaZ + (deltaY * deltaY + deltaX * deltaX));

			if (tempAcceleration > 1.0f) {
				resetTimeout();
				movementDetected = true;
				// movementReported limits the callback to one call per session; both
				// startDetecting and stopDetecting clear it.
				if (!movementReported) {
					OpenpathLogging.d("detected movement");
					movementReported = true;
					((OpenpathForegroundService.ForegroundMovementListener)callback).onMovementDetected();
				}
				resetTimeout();
			}
		}
	};

	// stops detection when no movement was seen for a while
	public Runnable failsafeRunnable = new Runnable() {
		@Override
		public void run() {
			// The thread ends when interrupted: either the flag is seen at this check, or sleep
			// throws and run returns. When stopDetecting runs on this thread, it interrupts itself
			// and the loop ends at the next check.
			while (!Thread.interrupted()) {
				try {
					OpenpathLogging.v("movement failsafe thread running");
					Thread.sleep(1000 * 60);

					if (failsafeRunning) {
						long diff = System.currentTimeMillis() - lastMovementTime;
						if (diff > 1000 * 60 * 5) {
							OpenpathLogging.d("movement not detected within 5m");
							stopDetecting();
						}
					}
				} catch (InterruptedException err) {
					return;
				}
			}
		}
	};

	public final void startDetecting() {
		// Stopping first ends any current session, so a repeated call starts again with a fresh
		// sensor registration, failsafe thread and timeout.
		stopDetecting();

		synchronized(lock) {
			if (!detecting) {
				OpenpathLogging.d("start detecting movement");
				if (motionSensor != null) {
					final UsageMetrics usage = metrics;
					// The motion fields are changed on the metrics handler thread, the same thread
					// that runs its reports.
					usage.handler.post(() -> {
						usage.motionActive = true;
						usage.motionOnSince = System.currentTimeMillis();
					});
					// The sampling period is 100000 µs, about ten events per second.
					sensorManager.registerListener(sensorListener, motionSensor, 1000 * 100);
					if (failsafeRunning) {
						OpenpathLogging.v("movement failsafe thread stopped");
						failsafeRunning = false;
						failsafeThread.interrupt();
					}
					OpenpathLogging.v("movement failsafe thread started");
					failsafeRunning = true;
					failsafeThread = new Thread(failsafeRunnable);
					failsafeThread.start();
					resetTimeout();
					detecting = true;
				} else {
					OpenpathLogging.d("movement detection not supported");
				}
				movementReported = false;
			}
		}
	}

	public final void stopDetecting() {
		synchronized(lock) {
			if (detecting) {
				OpenpathLogging.d("stop detecting movement");
				final UsageMetrics usage = metrics;
				// Adds the elapsed active time to motionOnTime on the metrics thread before
				// marking motion inactive.
				usage.handler.post(() -> {
					if (usage.motionActive) {
						usage.motionOnTime += System.currentTimeMillis() - usage.motionOnSince;
						usage.motionActive = false;
					}
				});
				sensorManager.unregisterListener(sensorListener);
				if (failsafeRunning) {
					OpenpathLogging.v("movement failsafe thread stopped");
					failsafeRunning = false;
					failsafeThread.interrupt();
				}
				handler.removeCallbacks(stopMovementRunnable);
				movementReported = false;
				detecting = false;
			}
		}
	}
}
