/*
 * Formats log lines with a timestamp, level and tag, appends them to a shared in-memory
 * StringBuffer, and writes that buffer to log.txt under the directory set by initialize. Messages
 * below INFO are dropped. storeMessage creates the buffer lazily and, once it passes 4096
 * characters, hands a snapshot to a LogsWriter thread; saveLogsAsync and saveLogsSynchronously
 * flush on demand. Buffer snapshots lock on KSLogger.class while file writes lock on
 * LogsWriter.class, so concurrent writers append one chunk at a time. Until initialize sets
 * FilePath, dumpContentsIntoFile discards whatever it is given.
 */
package com.dallanex.kastlesdk.logging;

import android.content.Context;
import android.util.ArrayMap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Buffers formatted lines in memory and appends them to Dallanex/Log/log.txt under the app files
 * directory.
 */
public class KSLogger {

    public static final String DATE_FORMAT = "dd-MMM-yyyy HH:mm:ss.SSS aaa";
    /**
     * SimpleDateFormat is not thread-safe, so log synchronizes on this shared instance while
     * formatting.
     */
    public static final SimpleDateFormat FORMAT = new SimpleDateFormat(DATE_FORMAT);
    /**
     * Maps android.util.Log priority constants to the label written in each line; a level missing
     * from the map is written as an empty label.
     */
    public static final ArrayMap<Integer, String> LOG_LEVELS = new ArrayMap<>();

    public static File LogFile = null;
    public static StringBuffer LogsBuffer = null;
    public static String FilePath = null;

    static {
        LOG_LEVELS.put(Log.DEBUG, "DEBUG");
        LOG_LEVELS.put(Log.ERROR, "ERROR");
        LOG_LEVELS.put(Log.INFO, "INFO");
        LOG_LEVELS.put(Log.WARN, "WARN");
    }

    public static void d(Class className, String tag, String message) {
        log(className, tag, message, Log.DEBUG);
    }

    public static void e(Class className, String tag, String message) {
        log(className, tag, message, Log.ERROR);
    }

    public static void i(Class className, String tag, String message) {
        log(className, tag, message, Log.INFO);
    }

    public static void w(Class className, String tag, String message) {
        log(className, tag, message, Log.WARN);
    }

    public static void exception(Class className, String tag, Exception e) {
        log(className, tag, Log.getStackTraceString(e), Log.ERROR);
    }

    public static void initialize(Context context) {
        // Only records the directory path; the directory and file are created on the first write.
        FilePath = context.getFilesDir() + File.separator + "Dallanex" + File.separator + "Log";
    }

    public static final class LogsWriter implements Runnable {
        public String data;

        public LogsWriter(String data) {
            this.data = data;
        }

        public static void createFile() {
            try {
                /* Create Directory at FilePath */
                File Dir = new File(FilePath);
                // If mkdirs fails, createNewFile throws IOException, LogFile is reset to null and
                // that write is skipped.
                if (Dir.exists() == false) {
                    Dir.mkdirs();
                }

                /* Create File at FilePath + File.separator + "log.txt" */
                LogFile = new File(FilePath + File.separator + "log.txt");
                if (LogFile.exists() == false) {
                    LogFile.createNewFile();
                }
            } catch (IOException ex) {
                // A null LogFile makes the caller skip writing, and the next call tries to create
                // the file again.
                LogFile = null;
                Log.e("com.dallanex.kastlesdk.logging.KSLogger", "Error in writing in Log File " + ex.getMessage());
            }
        }

        public static void dumpContentsIntoFile(String Content, boolean needToCheckFileSize) {
            // Serializes background writer threads and synchronous saves so appended chunks do not
            // interleave in the file.
            synchronized (LogsWriter.class) {
                OutputStream Out = null;
                try {
                    if (FilePath == null) {
                        KSLogger.d(null, "com.dallanex.kastlesdk.logging.KSLogger", "File Path is null. Skip Contents Writing");
                        return;
                    }

                    if (LogFile == null || LogFile.exists() == false) {
                        createFile();
                    }

                    if (needToCheckFileSize) {
                        // The cap is 524288, compared against the file size in bytes plus the
                        // chunk length in characters. For example, a 520000-byte file plus a
                        // 5000-character chunk gives 525000, so the file is deleted and recreated
                        // empty before appending.
                        int maxSize = 512 * 1024;  //Default 512KB
                        int contentLength = Content.length();
                        if (LogFile != null && LogFile.length() + contentLength >= maxSize) {
                            KSLogger.d(null, "com.dallanex.kastlesdk.logging.KSLogger", "Existing File Size max limit reached. Deleting and Creating New File");
                            boolean isDeleted = LogFile.delete();
                            KSLogger.d(null, "com.dallanex.kastlesdk.logging.KSLogger", "Deletion File Status - " + isDeleted);
                            createFile();
                        }
                    }

                    if (LogFile != null) {
                        // Append mode keeps earlier lines; getBytes encodes with the platform
                        // default charset.
                        Out = new FileOutputStream(LogFile, true);
                        if (Content != null && Content.length() > 0) {
                            Out.write(Content.getBytes());
                        }
                    }
                } catch (IOException ex) {
                    Log.e("com.dallanex.kastlesdk.logging.KSLogger", "Error in writing in Log File");
                } finally {
                    try {
                        if (Out != null) {
                            Out.flush();
                            Out.close();
                        }
                    } catch (IOException ex) {
                        Log.e("com.dallanex.kastlesdk.logging.KSLogger", "Error in closing Stream");
                    }
                }
            }
        }

        @Override
        public final void run() {
            // Background writes always enforce the size cap, while saveLogsSynchronously passes
            // false and skips it.
            dumpContentsIntoFile(data, true);
        }
    }

    public static void log(Class className, String tag, String message, int logLevel) {
        // Log.VERBOSE (2) and Log.DEBUG (3) are below Log.INFO (4), so d() calls never reach the
        // buffer.
        if (logLevel < Log.INFO) {
            return; //default Log Level - INFO
        }

        Calendar Now = Calendar.getInstance();
        String Date;
        synchronized (FORMAT) {
            Date = FORMAT.format(Now.getTime());
        }
        String level = LOG_LEVELS.get(logLevel);

        StringBuilder Sb = null;
        // Without a class, the line is date, two spaces, colon, level, tag and message; with a
        // class, the class name follows the date after a single space.
        if (className == null) {
            Sb = new StringBuilder().append(Date).append("  : ");
            Sb.append(level == null ? "" : level).append(" : ").append(tag).append(" : ");
            Sb.append(message);
            String data = Sb.toString();
            storeMessage(data);
        } else {
            Sb = new StringBuilder().append(Date).append(" ");
            Sb.append(className.getName()).append(" : ");
            Sb.append(level == null ? "" : level).append(" : ").append(tag).append(" : ");
            Sb.append(message);
            String data = Sb.toString();
            storeMessage(data);
        }
    }

    public static void saveLogsAsync() {
        if (LogsBuffer != null) {
            synchronized (KSLogger.class) {
                String data = LogsBuffer.toString();
                // Taking the snapshot and clearing the buffer under one lock keeps lines appended
                // by other threads from being lost between the two steps.
                LogsBuffer.setLength(0);
                Thread writerThread = new Thread(new LogsWriter(data));
                writerThread.start();
            }
        }
    }

    public static void saveLogsSynchronously() {
        if (LogsBuffer != null) {
            synchronized (KSLogger.class) {
                String data = LogsBuffer.toString();
                LogsBuffer.setLength(0);
                // The file write finishes on the caller's thread before this method returns.
                LogsWriter.dumpContentsIntoFile(data, false);
            }
        }
    }

    public static void storeMessage(String message) {
        // Double-checked creation, so concurrent first callers all share one buffer.
        if (LogsBuffer == null) {
            synchronized (KSLogger.class) {
                if (LogsBuffer == null) {
                    LogsBuffer = new StringBuffer();
                }
            }
        }

        synchronized (KSLogger.class) {
            LogsBuffer.append(message);
            LogsBuffer.append("\n");
        }

        // Once the buffer passes 4096 characters, its contents move to a new writer thread, so
        // each background write carries about 4 KB.
        if (LogsBuffer.length() > (4 * 1024)) {
            synchronized (KSLogger.class) {
                String data = LogsBuffer.toString();
                LogsBuffer.setLength(0);
                Thread writerThread = new Thread(new LogsWriter(data));
                writerThread.start();
            }
        }
    }

}
