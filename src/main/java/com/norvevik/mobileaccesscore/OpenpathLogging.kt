/*
 * Collects log messages from the static level helpers, prints each one, and on a background
 * Handler thread queues it for two destinations: a local file in the app's op_feedback directory
 * and batched upload to CloudWatch Logs. A separate file thread wakes every second to append the
 * pending lines, switching to a new timestamped file after 256000 bytes and keeping at most five
 * files. Uploads start only after configure supplies a cluster name, mobile id and credentials and
 * the log stream has been found or created. scheduleUpload and finishUpload cycle batches of up to
 * 20 entries with a 30-second retry timer, and buildFeedbackZips returns the stored files zipped
 * and Base64 encoded. Shared state is guarded by locking on the instance, and dispatch stores
 * nothing until a constructed instance has set INSTANCE.
 */
package com.norvevik.mobileaccesscore

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import android.util.Base64
import android.util.Base64OutputStream
import android.util.Log
import com.amazonaws.AmazonClientException
import com.amazonaws.AmazonServiceException
import com.amazonaws.internal.StaticCredentialsProvider
import com.amazonaws.regions.Region
import com.amazonaws.services.logs.AmazonCloudWatchLogsClient
import com.amazonaws.services.logs.model.CreateLogStreamRequest
import com.amazonaws.services.logs.model.DescribeLogStreamsRequest
import com.amazonaws.services.logs.model.InputLogEvent
import com.amazonaws.services.logs.model.InvalidSequenceTokenException
import com.amazonaws.services.logs.model.PutLogEventsRequest
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class OpenpathLogging(private val service: OpenpathForegroundService) {
    /**
     * With ':' replaced by '/', this forms the start of the log stream name; while null,
     * UploadTask sends nothing.
     */
    private var clusterName: String? = null
    private var mobileId = 0
    private var logsClient: AmazonCloudWatchLogsClient? = null
    private lateinit var logWriter: FileWriter
    /**
     * Passed with the next PutLogEvents call. It is seeded from the describe result in configure,
     * then replaced after each successful put or by the token carried in
     * InvalidSequenceTokenException.
     */
    private var nextSequenceToken: String? = null
    /**
     * Set only by configure's background task once the stream exists or has been created;
     * UploadTask skips sending until then.
     */
    private var streamReady = false
    /**
     * True while a batch is posted, which stops scheduleUpload from posting another until
     * finishUpload clears it.
     */
    private var flushScheduled = false
    /**
     * Set by configure and cleared by reset or by an AmazonServiceException during upload;
     * scheduleUpload posts no batch while false.
     */
    private var uploadEnabled = false
    /**
     * Replaced by an empty list on every openLogFile; dispatch adds lines only while fileReady is
     * true.
     */
    private lateinit var pendingLines: ArrayList<String>
    var running = false
    /**
     * Counts the UTF-8 bytes written to the current file, so "abc\n" adds 4; it goes back to 0 on
     * rotation.
     */
    private var bytesWritten = 0L

    @Synchronized
    fun flushLogs() {
        // Joins all pending lines front to back into one write, so file order matches arrival
        // order. The instance lock blocks dispatch from adding lines during the flush.
        if (pendingLines.size > 0) {
            stats.writeLogFilesCount++
            var str = ""
            try {
                while (pendingLines.size > 0) {
                    str += pendingLines.removeAt(0)
                }
                logWriter.write(str)
                logWriter.flush()
                bytesWritten += str.toByteArray().size
                rotateIfNeeded()
            } catch (e: IOException) {
                e("error flushing logs", e)
            }
        }
    }

    @Synchronized
    fun rotateIfNeeded() {
        // With a 256000 limit, a flush that brings the total to 256100 starts a new file.
        // fileReady must be cleared first because openLogFile does nothing while it is true.
        if (bytesWritten >= MAX_LOCAL_FILE_SIZE) {
            d("file size = $bytesWritten")
            fileReady = false
            bytesWritten = 0
            openLogFile()
        }
    }

    lateinit var stats: UsageMetrics
    /**
     * True once a writer and a fresh pendingLines list exist; dispatch only buffers file lines
     * while it is set.
     */
    var fileReady = false
    var fileThread: Thread? = null
    lateinit var handlerThread: HandlerThread
    lateinit var handler: Handler
    /**
     * Time of the last queued entry; a batch smaller than 20 is uploaded only when more than 30000
     * ms have passed since then.
     */
    private var lastLogTime = 0L
    /**
     * Number of front slots of logEntries taken for the batch in flight, null slots included.
     * finishUpload removes exactly this many on success.
     */
    private var batchCount = 0

    /**
     * Upload queue with the oldest entry at the front. Entries are appended only on the handler
     * thread, inside dispatch's posted block.
     */
    private var logEntries: ArrayList<LogEntry?>

    /**
     * Flushes once per second while running. Thread.sleep clears the interrupt flag when it
     * throws, so the loop goes on unless running is false; a restart of the service is posted when
     * that happens while running.
     */
    private val fileRunnable = object : Runnable {
        override fun run() {
            v("log file thread started")
            while (running && !Thread.interrupted()) {
                try {
                    Thread.sleep(1000)
                    flushLogs()
                } catch (e: InterruptedException) {
                    if (running) {
                        e("log file thread interrupted", e)
                        handler.post { service.restart() }
                    }
                }
            }
            v("log file thread stopped")
        }
    }
    /**
     * Delayed re-entry into scheduleUpload. Every postDelayed of it is preceded by
     * removeCallbacks, so at most one is pending.
     */
    private val flushRunnable = Runnable { scheduleUpload() }

    init {
        // INSTANCE is set before the handler exists; dispatch checks that the handler is
        // initialized, so messages logged before that point are only printed.
        INSTANCE = this
        stats = UsageMetrics.instance
        logEntries = ArrayList()
        handlerThread = HandlerThread("logging", Process.THREAD_PRIORITY_BACKGROUND)
        handlerThread.start()
        handler = Handler(handlerThread.looper)
        // one-time removal of log files left in external storage
        if (!fileReady) {
            val sharedPref = service.applicationContext.getSharedPreferences(
                "titanium-preferences",
                Context.MODE_PRIVATE
            )
            // The flag is saved only when every matching file was deleted, so a failed deletion is
            // retried on the next construction.
            if (!sharedPref.getBoolean("areExternalLogsDeleted", false)) {
                try {
                    // getExternalFilesDir may return null; the resulting exception is caught and
                    // logged below, leaving the flag unset.
                    val externalStorageDir = service.getExternalFilesDir(null)!!.path + "/"
                    val dir = File(externalStorageDir)
                    val dirList = dir.list()
                    if (dir.exists() && dirList != null) {
                        var allDeleted = true
                        for (f in dirList) {
                            if (f.startsWith("log-")) {
                                val logFile = File(externalStorageDir + f)
                                if (!logFile.delete()) {
                                    e("error deleting external log file $logFile")
                                    allDeleted = false
                                    break
                                }
                            }
                        }
                        if (allDeleted) {
                            sharedPref.edit().putBoolean("areExternalLogsDeleted", true).apply()
                        }
                    }
                } catch (e: Exception) {
                    e("error deleting external log files", e)
                }
            }
        }
        // Creates the first file and starts the file thread, since fileReady is still false here.
        openLogFile()
    }

    /**
     * Stops uploads and drops the client and cluster. Queued entries stay in logEntries and keep
     * collecting, and scheduleUpload keeps re-arming its 30-second timer.
     */
    fun reset() {
        uploadEnabled = false
        clusterName = null
        logsClient = null
    }

    @Throws(IOException::class)
    fun buildFeedbackZips(): HashMap<String, String> {
        // Flushes first so the files include lines still waiting in pendingLines.
        flushLogs()
        val logEntries = HashMap<String, String>()
        val internalStorageDir = service.filesDir.toString() + "/op_feedback/"
        var totalLength = 0
        // listLogFiles returns the newest first, so the size budget below is spent on the most
        // recent lines.
        val logFiles = listLogFiles(internalStorageDir)
        var chunkNr = 1
        for (logFile in logFiles) {
            val reader = BufferedReader(FileReader("$internalStorageDir$logFile"))
            var line: String?
            val log = StringBuilder()
            while (reader.readLine().also { line = it } != null) {
                // Counts characters without the newline. Once the total reaches 7680000, later
                // lines are skipped, but each file is still read to its end.
                if (totalLength < MAX_TOTAL_LOG_SIZE) {
                    log.append(line).append("\n")
                    totalLength += line!!.length
                }
            }
            reader.close()
            if (log.length > 0) {
                // Inserts the chunk number after the first '-', so "log-123.txt" as chunk 2
                // becomes "log-2-123.txt". Chunks are numbered only for files that produced text.
                val zipFileName = logFile.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()[0] + "-" + chunkNr + "-" + logFile.split("-".toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                val outStream = ByteArrayOutputStream()
                val base64 = Base64OutputStream(outStream, Base64.DEFAULT)
                val zipOut = ZipOutputStream(base64)
                zipOut.putNextEntry(ZipEntry(zipFileName))
                zipOut.write(log.toString().toByteArray())
                // Closing finishes the zip archive and the Base64 stream's final bytes before
                // outStream is read; reading earlier would give a truncated result.
                zipOut.close()
                base64.close()
                val data = String(outStream.toByteArray())
                v(logFile + " " + log.length + " -> " + data.length)
                logEntries[zipFileName] = data
                chunkNr++
            }
        }
        return logEntries
    }

    fun openLogFile() {
        // Does nothing while a file is open; rotateIfNeeded clears fileReady to force a new file.
        if (!fileReady) {
            val internalStorageDir = service.filesDir.toString() + "/op_feedback/"
            val filename = "log-" + System.currentTimeMillis() + ".txt"
            try {
                val dir = File(internalStorageDir)
                if (!dir.exists()) {
                    dir.mkdirs()
                }

                // delete oldest if more than max kept files
                while ((if (dir.listFiles() == null) 0 else dir.listFiles().size) >= MAX_LOG_FILES) {
                    var oldestFileName = ""
                    var oldestFileDate: Date? = null
                    val dirList = dir.list()
                    for (f in dirList) {
                        d("file = $f")
                        if (f.startsWith("log-")) {
                            // Takes the number between '-' and ".txt": "log-123.txt" becomes
                            // "log-123", then 123.
                            val fileTimestamp = Date(f.replace(".txt", "").split("-".toRegex())
                                .dropLastWhile { it.isEmpty() }.toTypedArray()[1].toLong())
                            // An empty name means no candidate has been picked yet, so the first
                            // log file seen is taken.
                            if (oldestFileName.isEmpty() || fileTimestamp.before(oldestFileDate)) {
                                oldestFileName = f
                                oldestFileDate = fileTimestamp
                            }
                        }
                    }
                    v("deleting old log file $internalStorageDir$oldestFileName")
                    val delFile = File(internalStorageDir + oldestFileName)
                    // When no "log-" file is found, other entries are left alone and the loop
                    // ends.
                    if (oldestFileName.isEmpty()) {
                        // no log files
                        break
                    }
                    if (!delFile.delete()) {
                        e("error deleting old log file $oldestFileName")
                        break
                    }
                }
                v("opening new log file $internalStorageDir$filename")
                if (::logWriter.isInitialized) {
                    try {
                        logWriter.close()
                    } catch (ex: IOException) {
                        e("error closing log file", ex)
                    }
                }
                // Opened in append mode; the name uses the current milliseconds, so each rotation
                // gets a new file.
                logWriter = FileWriter(internalStorageDir + filename, true)
            } catch (e: IOException) {
                e("error setting up log file", e)
            }
            // On rotation, flushLogs has just emptied the old list, so replacing it drops no
            // lines.
            pendingLines = ArrayList()
            fileReady = true

            // start logging thread
            if (fileThread?.isAlive != true) {
                running = true
                fileThread = Thread(fileRunnable)
                fileThread!!.start()
            }
        }
    }

    fun scheduleUpload() {
        synchronized(this) {
            // For example, 5 entries with the last log 10 s ago wait for the timer, while 20
            // queued entries or a 31 s gap trigger a batch. The connectivity and upload flags must
            // also allow it.
            if (logEntries.size > 0 &&
                (logEntries.size >= 20 || System.currentTimeMillis() - lastLogTime > 30000) &&
                !flushScheduled && uploadEnabled && service.isNetworkConnected()
            ) {
                flushScheduled = true
                val size = logEntries.size
                val entries = ArrayList<LogEntry?>()
                batchCount = 0
                // Copies at most the first 20 slots, skipping nulls but still counting them in
                // batchCount.
                while (batchCount < size && batchCount < 20) {
                    val entry = logEntries[batchCount]
                    if (entry != null) {
                        entries.add(entry)
                    }
                    batchCount++
                }
                // Only the copy is sorted; the queue keeps its order, so the front removal in
                // finishUpload still matches the batch.
                Collections.sort(entries) { o1, o2 ->
                    o1!!.timestamp.compareTo(o2!!.timestamp)
                }
                handler.post(UploadTask(entries))
            } else {
                synchronized(this) {
                    // Re-arms a single check 30 s later, so waiting entries are examined again
                    // without new log calls.
                    handler.removeCallbacks(flushRunnable)
                    handler.postDelayed(flushRunnable, 30000)
                }
            }
        }
    }

    /**
     * Runs on the handler thread. Entries are appended only at the end, so the front batchCount
     * items are the batch that was sent; for example, 27 queued minus 20 leaves 7. The 30-second
     * timer is always re-armed.
     */
    private fun finishUpload(success: Boolean) {
        flushScheduled = false
        if (success) {
            for (i in 0 until batchCount) {
                if (logEntries.size > 0) {
                    logEntries.removeAt(0)
                }
            }
            batchCount = 0
        }
        synchronized(this@OpenpathLogging) {
            handler.removeCallbacks(flushRunnable)
            handler.postDelayed(flushRunnable, 30000)
        }
    }

    /**
     * Runs on the handler thread with the sorted copy. Entries below logLevel are filtered out,
     * and when none remain the batch counts as delivered. The stream name for cluster "a:b" and
     * mobile id 7 is "a/b/mobile/7".
     */
    inner class UploadTask(private val entries: ArrayList<LogEntry?>?) : Runnable {
        override fun run() {
            if (logsClient != null && clusterName != null && streamReady && service.isNetworkConnected()) {
                try {
                    val logEvents: MutableList<InputLogEvent> = ArrayList()
                    for (entry in entries!!) {
                        if (entry!!.level!!.mLevel >= logLevel) {
                            logEvents.add(
                                InputLogEvent()
                                    .withMessage(entry.message)
                                    .withTimestamp(entry.timestamp)
                            )
                        }
                    }
                    if (logEvents.size == 0) {
                        finishUpload(true)
                    } else {
                        stats.cloudwatchLogsUploadCount++
                        val logStream = clusterName!!.replace(":", "/") + "/mobile/" + mobileId
                        val request = PutLogEventsRequest("/op/titanium", logStream, logEvents)
                            .withSequenceToken(nextSequenceToken)
                        val result = logsClient!!.putLogEvents(request)
                        nextSequenceToken = result.nextSequenceToken
                        finishUpload(true)
                    }
                } catch (e: InvalidSequenceTokenException) {
                    // Stores the token the service expects; the batch stays queued and is tried
                    // again when the timer fires.
                    nextSequenceToken = e.expectedSequenceToken
                    v("invalid sequence token, next sequence token is: $nextSequenceToken")
                } catch (e: AmazonServiceException) {
                    e("error sending logs", e)
                    // Service errors disable uploads until configure is called again; client
                    // errors leave state unchanged, so the batch is retried.
                    uploadEnabled = false
                } catch (e: AmazonClientException) {
                    e("error sending logs", e)
                } catch (e: Exception) {
                    e("general error sending logs", e)
                }
            }
            finishUpload(false)
        }
    }

    /**
     * mLevel orders severity from 0 to 6, and toString gives the label used in the message prefix.
     * With logLevel at OFF (6), UploadTask filters out every entry; the file and println output
     * are not filtered by level.
     */
    enum class Level(private val mStringLevel: String, val mLevel: Int) {
        VERBOSE("Verbose", 0), DEBUG("Debug", 1), INFO("Info", 2), WARNING("Warning", 3), ERROR("Error", 4), SEVERE("Severe", 5), OFF(
            "",
            6
        );

        override fun toString(): String {
            return mStringLevel
        }
    }

    /**
     * The timestamp is taken when the entry is built inside dispatch's posted block, so it is the
     * time of queuing on the handler thread.
     */
    class LogEntry(val message: String, val level: Level?) {
        val timestamp: Long

        init {
            timestamp = System.currentTimeMillis()
        }
    }

    fun configure(
        clusterName: String?,
        mobileId: Int,
        credentials: StaticCredentialsProvider?
    ) {
        this.clusterName = clusterName
        this.mobileId = mobileId
        // The client uses the given credentials with a fixed region. Uploads are enabled at once,
        // but UploadTask still waits for streamReady from the posted lookup.
        logsClient = AmazonCloudWatchLogsClient(credentials)
        logsClient!!.setRegion(Region.getRegion("us-west-2"))
        uploadEnabled = true
        handler.post {
            try {
                val logStream = this.clusterName!!.replace(":", "/") + "/mobile/" + this.mobileId
                val request = DescribeLogStreamsRequest("/op/titanium")
                    .withLogStreamNamePrefix(logStream)
                val result = logsClient!!.describeLogStreams(request)
                var foundLogStream = false
                // The prefix search can return other streams whose names begin the same way, so
                // only an exact name match counts.
                for (stream in result.logStreams) {
                    if (stream.logStreamName == logStream) foundLogStream = true
                }
                if (foundLogStream) {
                    nextSequenceToken = result.logStreams
                        .first { it.logStreamName == logStream }.uploadSequenceToken
                    v("log stream $logStream exists")
                    streamReady = true
                } else {
                    v("log stream $logStream doesn't exist")
                    // A newly created stream leaves nextSequenceToken as it was.
                    val createRequest = CreateLogStreamRequest("/op/titanium", logStream)
                    logsClient!!.createLogStream(createRequest)
                    v("log stream $logStream created")
                    streamReady = true
                }
            } catch (e: AmazonClientException) {
                e("error updating cloudwatch credentials", e)
            }
        }
    }

    companion object {
        private const val MAX_LOCAL_FILE_SIZE = 256000
        private const val MAX_LOG_FILES = 5
        /**
         * 7500 * 1024 = 7680000 characters, counted across all files in one call.
         */
        private const val MAX_TOTAL_LOG_SIZE = 7500 * 1024 // total size of all logs sent in 1 feedback request
        /**
         * Default INFO (2); it only decides which entries UploadTask sends.
         */
        var logLevel = Level.INFO.mLevel
        /**
         * Points to the most recently constructed instance; while it is null, dispatch only
         * prints.
         */
        var INSTANCE: OpenpathLogging? = null

        @JvmStatic
        fun listLogFiles(path: String): ArrayList<String> {
            val logFiles = ArrayList<String>()
            val internalStorageDir = path
            val dir = File(internalStorageDir)
            val dirList = dir.list()
            if (dir.exists() && dirList != null) {
                if (dirList.size > 0) {
                    for (f in dirList) {
                        if (f.startsWith("log-")) {
                            logFiles.add(f)
                        }
                    }
                }
            }

            // return log files in reversed alphabetical order
            Collections.sort(logFiles)
            Collections.reverse(logFiles)
            return logFiles
        }

        @JvmStatic
        fun setLogLevel(levelStr: String) {
            v("set log level to $levelStr")
            // Only these four labels change the level; any other string, such as "Warning", leaves
            // it as it was.
            when (levelStr) {
                "Off" -> logLevel = Level.OFF.mLevel
                "Info" -> logLevel = Level.INFO.mLevel
                "Debug" -> logLevel = Level.DEBUG.mLevel
                "Verbose" -> logLevel = Level.VERBOSE.mLevel
            }
        }

        /**
         * Each helper formats with its own Level and dispatches; the two-argument forms append the
         * throwable's stack trace.
         */
        @JvmStatic
        fun d(message: String?) {
            val logLevel = Level.DEBUG
            dispatch(formatMessage(logLevel, message, null), logLevel)
        }

        @JvmStatic
        fun e(message: String?) {
            val logLevel = Level.ERROR
            dispatch(formatMessage(logLevel, message, null), logLevel)
        }

        @JvmStatic
        fun i(message: String?) {
            val logLevel = Level.INFO
            dispatch(formatMessage(logLevel, message, null), logLevel)
        }

        @JvmStatic
        fun severe(message: String?) {
            val logLevel = Level.SEVERE
            dispatch(formatMessage(logLevel, message, null), logLevel)
        }

        @JvmStatic
        fun v(message: String?) {
            val logLevel = Level.VERBOSE
            dispatch(formatMessage(logLevel, message, null), logLevel)
        }

        @JvmStatic
        fun warning(message: String?) {
            val logLevel = Level.WARNING
            dispatch(formatMessage(logLevel, message, null), logLevel)
        }

        @JvmStatic
        fun d(message: String?, t: Throwable?) {
            val logLevel = Level.DEBUG
            dispatch(formatMessage(logLevel, message, t), logLevel)
        }

        @JvmStatic
        fun e(message: String?, t: Throwable?) {
            val logLevel = Level.ERROR
            dispatch(formatMessage(logLevel, message, t), logLevel)
        }

        @JvmStatic
        fun severe(message: String?, t: Throwable?) {
            val logLevel = Level.SEVERE
            dispatch(formatMessage(logLevel, message, t), logLevel)
        }

        @JvmStatic
        fun v(message: String?, t: Throwable?) {
            val logLevel = Level.VERBOSE
            dispatch(formatMessage(logLevel, message, t), logLevel)
        }

        @JvmStatic
        fun formatMessage(level: Level, message: String?, t: Throwable?): String {
            var prefix = ""
            var message = message
            // A null message becomes the stack trace alone, or "" when there is no throwable.
            if (message == null) {
                message = if (t == null) "" else Log.getStackTraceString(t)
            } else if (t != null) {
                message += "\n" + Log.getStackTraceString(t)
            }
            val stackTrace = Thread.currentThread().stackTrace
            var isDispatch = false
            // Skips frames until one whose class name equals the given name exactly, then builds
            // the prefix from the first later frame of a different class. If no frame matches, the
            // prefix stays empty.
            for (e in stackTrace) {
                if (!isDispatch) {
                    isDispatch = e.className == "com.norvevik.mobileaccesscore.OpenpathLogging"
                } else if (e.className != "com.norvevik.mobileaccesscore.OpenpathLogging") {
                    // The prefix holds the time with milliseconds, [level], [thread name],
                    // [class:line] and the method name, ending with '>'.
                    prefix =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date()) + " [" + level.toString() + "] [" + Thread.currentThread().name + "] [" + e.className + ":" + e.lineNumber + "] " + e.methodName + " >"
                    break
                }
            }
            // A non-empty prefix starts with a digit, so a space is added; an empty prefix returns
            // the message unchanged.
            return if (prefix.isNotEmpty() && !Character.isWhitespace(prefix[0])) "$prefix $message" else "$prefix$message"
        }

        @JvmStatic
        fun dispatch(s: String, level: Level) {
            println(s)
            val instance = INSTANCE ?: return
            synchronized(instance) {
                if (instance::handler.isInitialized) {
                    instance.handler.post {
                        synchronized(instance) {
                            if (instance.fileReady) {
                                instance.pendingLines.add(s + "\n")
                            }
                        }
                        instance.logEntries.add(LogEntry(s, level))
                        instance.lastLogTime = System.currentTimeMillis()
                        instance.scheduleUpload()
                    }
                }
            }
        }
    }
}
