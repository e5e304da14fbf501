package com.norvevik.mobileaccesscore;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Coalesces repeated reload requests for tokens and ACU configs. A request waits for a delay and
 * is pushed back by every further request; once the delay passes without a new request, the
 * callback is fired once.
 *
 * @param <T> type of the key handed to the callback
 */
public final class Debouncer<T> {
    /** Interface to a callback that can be used to retrieve the throttled parameter. */
    public interface Callback<T> {
        void onFired(T key);
    }

    /**
     * One scheduler thread runs every PendingTask, so callbacks never run concurrently with each
     * other.
     */
    public final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);
    public final ConcurrentHashMap<T, PendingTask> pendingTasks = new ConcurrentHashMap<>();

    public Callback<T> callback;
    public int delayMillis;

    public Debouncer(Callback callback) {
        this.callback = callback;
        this.delayMillis = 1000;
    }

    /**
     * Calls less than delayMillis apart keep pushing back one shared task. Example: calls at 0 ms
     * and 600 ms give a single callback near 1600 ms.
     */
    public void scheduleReload() {
       PendingTask task = new PendingTask();
       PendingTask previous;

       do {
           previous = pendingTasks.putIfAbsent(task.key, task);
           if (previous == null) {
               // There was no previous value, so the new task is scheduled for execution.
               // PendingTask.run() removes it from [pendingTasks] when it completes.
               executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
           }
           // If the old task cannot be touched, it had already executed or is executing (and
           // removes itself from [pendingTasks]); repeat, trying to schedule the new task.
       } while (previous != null && !previous.touch());

    };

    public void shutdown() {
        executor.shutdownNow();
    }

    /**
     * A task is pending execution.
     * When the pending task executes, it removes itself from [pendingTasks].
     * The task can be delayed, which results in it being re-scheduled.
     */
    public final class PendingTask implements Runnable {
        /**
         * Every task uses this same key, so pendingTasks never holds more than one entry.
         */
        public final T key = (T) "reloadTokensAndAcuConfigs";
        public final Object lock = new Object();

        /**
         * Wall-clock deadline in milliseconds; -1 means fired or firing, after which touch()
         * returns false.
         */
        public long deadline;

        public PendingTask() {
            touch();
        }

        // Delays execution for another period. Returns false if the task has already
        // executed or is executing.
        public boolean touch() {
            synchronized (lock) {
                if (deadline < 0) {
                    return false;
                }

                deadline = System.currentTimeMillis() + delayMillis;
                return true;
            }
        }

        @Override
        public void run() {
            synchronized (lock) {
                long delayRemaining;
                // Woken before a deadline that touch() moved, so reschedule for the remainder.
                // Example: scheduled for 1000 ms and touched at 600 ms, it reschedules for about
                // 600 ms more.
                if ((delayRemaining = deadline - System.currentTimeMillis()) > 0) {
                    executor.schedule(this, delayRemaining, TimeUnit.MILLISECONDS);
                    return;
                }
                deadline = -1;

                try {
                    OpenpathLogging.d("callback for key " + key);
                    callback.onFired(key);
                } finally {
                    // Removed in finally while the lock is still held. A touch() waiting on the
                    // lock therefore returns false only after the entry is gone, so the retried
                    // putIfAbsent succeeds even if the callback threw.
                    pendingTasks.remove(key);
                }
            }
        }
    }
}
