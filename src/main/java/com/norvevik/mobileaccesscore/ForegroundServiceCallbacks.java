package com.norvevik.mobileaccesscore;

/**
 * What a reader connection reports to the service. Each report is a ReaderTask that the
 * connection posts to the service's worker thread.
 */
public abstract class ForegroundServiceCallbacks {

    /**
     * A report about one reader; value and status carry the report's number and text, if any.
     */
    public abstract static class ReaderTask implements Runnable {
        public final BleReader reader;
        public final int value;
        public final String status;

        public ReaderTask(BleReader reader) {
            this(reader, 0, null);
        }

        public ReaderTask(BleReader reader, int value, String status) {
            this.reader = reader;
            this.value = value;
            this.status = status;
        }
    }
}
