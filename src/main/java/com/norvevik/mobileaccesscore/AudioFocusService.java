/*
 * Holds a transient audio-focus request with the system and passes each focus change, as the name
 * of its constant, to named callbacks on a dedicated handler thread. start creates the thread and
 * handler, register adds callbacks, and refreshPriority replaces any earlier focus request with a
 * new listener. close gives focus back and tears everything down. All shared fields are guarded by
 * lock. Focus changes are delivered only while a handler exists, so start has to run before
 * refreshPriority for callbacks to fire.
 */
package com.norvevik.mobileaccesscore;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.HashMap;

public final class AudioFocusService
{
    public interface AudioFocusCallback
    {
        void onFocusChanged(String focusName);
    }

    /**
     * Created and started by start; close quits it and sets it back to null.
     */
    public HandlerThread thread;
    /**
     * While null, a focus change is logged as an error instead of delivered.
     */
    public Handler handler;

    /**
     * Created lazily by register and set to null by close; a delivery that is already posted then
     * returns without calling anyone.
     */
    public HashMap<String, AudioFocusCallback> listeners;

    /**
     * Guards thread, handler, listeners, focusManager and focusListener; the callbacks themselves
     * run outside it.
     */
    public final Object lock = new Object();

    private AudioManager focusManager;
    /**
     * The listener last passed to requestAudioFocus, kept so the same object can be handed back
     * when focus is abandoned.
     */
    private AudioFocusListener focusListener;

    public final void close()
    {
        // Ends up false when no thread was started or its looper had already quit; it is only
        // logged.
        boolean isClosed = false;
        synchronized (lock)
        {
            if (focusManager != null && focusListener != null)
            {
                focusManager.abandonAudioFocus(focusListener);
            }
            focusListener = null;
            if (handler != null)
            {
                // Passing null drops every pending post, including focus deliveries that have not
                // run yet.
                handler.removeCallbacksAndMessages(null);
            }

            if (thread != null)
            {
                // quitSafely lets messages that are already due run before the looper stops.
                isClosed = thread.quitSafely();
                thread.interrupt();
            }
            handler = null;
            thread = null;
            // Dropping the map also drops every registration, so callbacks must be registered
            // again after the next start.
            listeners = null;
        }
        OpenpathLogging.d("audio service closed " + isClosed);
    }
    /**
     * Adds a callback for focus changes under a name; a later one under the same name replaces it.
     */
    public final void register(String name, AudioFocusCallback callback)
    {
        synchronized (lock)
        {
            if (listeners == null)
            {
                // Created here rather than in start, so register works before start and again
                // after close.
                listeners = new HashMap<>();
            }
            listeners.put(name, callback);
        }
    }

    /**
     * Asks the system for transient audio focus, so the focus listener hears what the app has.
     */
    public final void refreshPriority(Context context)
    {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null)
        {
            synchronized (lock)
            {
                // Abandoning the previous listener first keeps at most one outstanding request
                // from this service, so repeated refreshes do not stack.
                if (focusManager != null && focusListener != null)
                {
                    focusManager.abandonAudioFocus(focusListener);
                }
                focusManager = audioManager;
                focusListener = new AudioFocusListener();
                // The returned grant result is not checked.
                audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            }
        }
    }

    public final void start()
    {
        synchronized (lock)
        {
            // Each start puts a fresh thread and handler into the fields; close is what quits
            // them.
            thread = new HandlerThread("audio_service", Thread.MAX_PRIORITY);
            thread.start();
            handler = new Handler(thread.getLooper());
            OpenpathLogging.d("audio service started");
        }
    }

    /**
     * Turns a focus code into its constant's name and posts the delivery to the handler thread. As
     * an inner class it reads the service's handler, lock and listeners directly.
     */
    public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener
    {
        /**
         * Keeps the last known name. An unrecognised code is logged and leaves the name unchanged,
         * so callbacks then receive the previous name, or null if no change has been seen yet.
         */
        public String focusName;

        @Override
        public final void onAudioFocusChange(int focusChange)
        {
            switch (focusChange)
            {
                case AudioManager.AUDIOFOCUS_LOSS:
                    focusName = "AUDIOFOCUS_LOSS";
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    focusName = "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK";
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    focusName = "AUDIOFOCUS_LOSS_TRANSIENT";
                    break;
                case AudioManager.AUDIOFOCUS_GAIN:
                    focusName = "AUDIOFOCUS_GAIN";
                    break;
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                    focusName = "AUDIOFOCUS_GAIN_TRANSIENT";
                    break;
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                    focusName = "AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK";
                    break;
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE:
                    focusName = "AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE";
                    break;
                default:
                    OpenpathLogging.d("audio focus changed " + focusChange);
                    break;
            }
            // Copied to a local so the posted task sends the name of this change even if a later
            // change overwrites the field before it runs.
            final String fn = focusName;
            // Read once, so a concurrent close that nulls the field cannot change it between the
            // null check and the post.
            final Handler currentHandler = handler;
            if (currentHandler != null)
            {
                currentHandler.post(() -> {
                    ArrayList<AudioFocusCallback> current;
                    synchronized (lock)
                    {
                        if (listeners == null)
                        {
                            return;
                        }
                        // The snapshot is taken under lock and the callbacks run after the lock is
                        // released, so a callback can call register and a concurrent register
                        // cannot disturb the iteration.
                        current = new ArrayList<>(listeners.values());
                    }
                    for (AudioFocusCallback callback : current)
                    {
                        callback.onFocusChanged(fn);
                    }
                });
            }
            else
            {
                OpenpathLogging.e("audio service handler is not set");
            }
        }
    }
}
