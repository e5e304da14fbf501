/*
 * Routes tagged messages at five levels, 0 through 4, through one shared LoggerSettings into an
 * encrypted file writer, and manages whether that file logging is on. Each public level method
 * builds its text and passes it to logAt. logAt filters by the settings' minimum level, refreshes
 * the enabled flag from shared preferences and, when file logging is on, writes a header and body
 * through SecureLogWriter. setLogger or initialize must run before logAt or createReport, since
 * both need the settings. setEnabled loads or creates the writer's key when enabling and points
 * LogBackend at a file, while loadEnabled and saveEnabled keep the flag in step with preferences.
 */
package com.selbevia.origo.api.logger

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.selbevia.origo.api.sds.OrigoSecuredDataStorage
import com.selbevia.origo.api.sds.SecretKeyGenerator
import com.strings.cipher.PairCipherState
import com.strings.cipher.ShiftCipherState
import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.Calendar
import java.util.concurrent.TimeUnit

object OrigoLogger {
    // Keys used by the string decoders
    private var bleKey = '\u0000'
    private var nfcKey = '\u0000'
    private var seamlessKey = '\u0000'
    private var tapKey = '\u0000'
    /**
     * twistKey is subtracted from every char in decodeChars, while the four Char keys above feed
     * the rounds of decodePairs; all five get their real values in initKeys.
     */
    private var twistKey = 0

    // Counters driving the opaque branch checks
    private var branchCounter = 1
    private var branchIndex = 0

    @Volatile
    private var logger: LoggerSettings? = null

    /**
     * Written by setEnabled and loadEnabled, and read by logAt, isEnabled, saveEnabled and
     * createReport, possibly from different threads.
     */
    @Volatile
    private var enabled = false
    /**
     * Wall-clock millis of the last preference reload in logAt; it starts at 0, so the first
     * accepted message always triggers a reload.
     */
    private var lastUploadTime: Long = 0
    /**
     * Key of the boolean entry that loadEnabled reads and saveEnabled writes; it is fixed once in
     * init and interned.
     */
    private val prefKey: String

    init {
        // Must run before decodePairs below, because decodePairs mixes in the four Char keys; the
        // keys' own initializers sit above this block and run first in textual order, so initKeys'
        // values are not overwritten.
        initKeys()
        val length = 27 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val decoded = arrayOfNulls<Any>(1)
        decodePairs("", length, decoded)
        prefKey = (decoded[0] as String).intern()
        val next = branchCounter + 95
        branchIndex = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Sets the values that both decoders depend on; it is called only from init.
     */
    private fun initKeys() {
        twistKey = 179
        bleKey = '\uf480'
        seamlessKey = '\ud4da'
        nfcKey = '\u76a1'
        tapKey = '\uc38c'
    }

    /**
     * Replaces the shared settings used by logAt, createReport and setEnabled; passing null makes
     * the next logAt end in IllegalStateException.
     */
    @JvmStatic
    fun setLogger(settings: LoggerSettings?) {
        val next = branchIndex + 13
        branchCounter = next % 128
        val even = next % 2 == 0
        logger = settings
        if (even) {
            throw ArithmeticException()
        }
        val after = branchIndex + 87
        branchCounter = after % 128
    }

    /**
     * Log with level 0
     * @param tag OrigoLog tag
     * @param message OrigoLog message
     * @param e optional exception whose stack trace is appended
     */
    @JvmStatic
    fun verbose(tag: LogTag?, message: String?, e: Throwable?) {
        // The message goes through safeMessage first; when a throwable is given, its stack trace
        // is appended directly after the message with no separator.
        val builder = StringBuilder(LogBackend.safeMessage(message))
        if (e != null) {
            val next = branchCounter + 111
            branchIndex = next % 128
            builder.append(Log.getStackTraceString(e))
            if (next % 2 != 0) {
                throw ArithmeticException()
            }
        }
        logAt(0, tag, builder.toString())
    }

    /**
     * Log with level 0
     * @param tag OrigoLog tag
     * @param format OrigoLog message format
     */
    @JvmStatic
    fun verbose(tag: LogTag?, format: String?, vararg args: Any?) {
        val next = branchCounter + 33
        branchIndex = next % 128
        // The vararg array is spread back into LogBackend.format, so the arguments arrive as
        // separate values rather than as one nested array.
        logAt(0, tag, LogBackend.format(format, *args))
        val after = branchCounter + 29
        branchIndex = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Log with level 1
     * @param tag OrigoLog tag
     * @param message OrigoLog message
     * @param e optional exception whose stack trace is appended
     */
    @JvmStatic
    fun debug(tag: LogTag?, message: String?, e: Throwable?) {
        val builder = StringBuilder(LogBackend.safeMessage(message))
        if (e != null) {
            val next = branchIndex + 103
            branchCounter = next % 128
            if (next % 2 == 0) {
                builder.append(Log.getStackTraceString(e))
                throw NullPointerException()
            }
            builder.append(Log.getStackTraceString(e))
            val after = branchCounter + 15
            branchIndex = after % 128
        }
        logAt(1, tag, builder.toString())
    }

    /**
     * Log with level 1
     * @param tag OrigoLog tag
     * @param format OrigoLog message format
     */
    @JvmStatic
    fun debug(tag: LogTag?, format: String?, vararg args: Any?) {
        val next = branchIndex + 107
        branchCounter = next % 128
        // Same path as the verbose format overload, differing only in passing level 1, so minLevel
        // filtering in logAt may drop it where debug output is not wanted.
        logAt(1, tag, LogBackend.format(format, *args))
        val after = branchCounter + 69
        branchIndex = after % 128
    }

    /**
     * Log with level 2
     * @param tag OrigoLog tag
     * @param message OrigoLog message
     * @param e optional exception whose stack trace is appended
     */
    @JvmStatic
    fun info(tag: LogTag?, message: String?, e: Throwable?) {
        val builder = StringBuilder(LogBackend.safeMessage(message))
        if (e != null) {
            val next = branchCounter + 25
            branchIndex = next % 128
            builder.append(Log.getStackTraceString(e))
            val after = branchCounter + 101
            branchIndex = after % 128
        }
        // Level 2 messages take the same filtering and writing path in logAt as all the other
        // levels.
        logAt(2, tag, builder.toString())
    }

    /**
     * Log with level 2
     * @param tag OrigoLog tag
     * @param format OrigoLog message format
     */
    @JvmStatic
    fun info(tag: LogTag?, format: String?, vararg args: Any?) {
        val next = branchCounter + 107
        branchIndex = next % 128
        logAt(2, tag, LogBackend.format(format, *args))
        val after = branchIndex + 33
        branchCounter = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Log with level 3
     * @param tag OrigoLog tag
     * @param message OrigoLog message
     * @param e optional exception whose stack trace is appended
     */
    @JvmStatic
    fun warn(tag: LogTag?, message: String?, e: Throwable?) {
        val builder = StringBuilder(LogBackend.safeMessage(message))
        if (e != null) {
            val next = branchCounter + 121
            branchIndex = next % 128
            builder.append(Log.getStackTraceString(e))
        }
        // Level 3 is below 4, so logAt writes this message without the top-level flag.
        logAt(3, tag, builder.toString())
        val after = branchIndex + 15
        branchCounter = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Log with level 3
     * @param tag OrigoLog tag
     * @param format OrigoLog message format
     */
    @JvmStatic
    fun warn(tag: LogTag?, format: String?, vararg args: Any?) {
        val next = branchCounter + 43
        branchIndex = next % 128
        logAt(3, tag, LogBackend.format(format, *args))
        val after = branchCounter + 67
        branchIndex = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException()
        }
    }

    /**
     * Log with level 4
     * @param tag OrigoLog tag
     * @param message OrigoLog message
     * @param e optional exception whose stack trace is appended
     */
    @JvmStatic
    fun error(tag: LogTag?, message: String?, e: Throwable?) {
        val builder = StringBuilder(LogBackend.safeMessage(message))
        if (e != null) {
            val next = branchIndex + 111
            branchCounter = next % 128
            builder.append(Log.getStackTraceString(e))
            if (next % 2 == 0) {
                throw ArithmeticException()
            }
            val after = branchIndex + 107
            branchCounter = after % 128
        }
        // Level 4 is the only level that logAt passes to the writer with isTopLevel set to true.
        logAt(4, tag, builder.toString())
        val last = branchIndex + 17
        branchCounter = last % 128
    }

    /**
     * Log with level 4
     * @param tag OrigoLog tag
     * @param format OrigoLog message format
     */
    @JvmStatic
    fun error(tag: LogTag?, format: String?, vararg args: Any?) {
        val next = branchIndex + 1
        branchCounter = next % 128
        logAt(4, tag, LogBackend.format(format, *args))
        val after = branchIndex + 93
        branchCounter = after % 128
    }

    /**
     * Enables or disables logging to the encrypted log file
     */
    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        // Returns before any work when the state is unchanged, so repeated enables do not reread
        // or regenerate the key and repeated disables do not start another LogUploader thread.
        if (this.enabled == enabled) {
            return
        }
        this.enabled = enabled
        Color.green(0)
        Color.rgb(0, 0, 0)
        android.os.Process.getThreadPriority(0)
        if (!this.enabled) {
            android.os.Process.myPid()
            TextUtils.indexOf("", '0')
            SystemClock.currentThreadTimeMillis()
            val path = logger?.options()?.context()?.filesDir?.absolutePath
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val length = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 18
            val decoded = arrayOfNulls<Any>(1)
            decodePairs("", length, decoded)
            LogBackend.configure(File(path + (decoded[0] as String).intern()))
            // Starts LogUploader on a new thread, so setEnabled returns without waiting for it to
            // finish.
            Thread(LogUploader).start()
        } else {
            val nanos = SystemClock.elapsedRealtimeNanos()
            // rotation is 11 minus the sign of nanos: 10 for a positive count, 11 at zero and 12
            // for a negative one.
            val rotation = 11 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)
            val shift = ExpandableListView.getPackedPositionType(0L) + 256
            val length = (ViewConfiguration.getEdgeSlop() shr 16) + 10
            val decoded = arrayOfNulls<Any>(1)
            decodeChars(rotation, "", shift, length, true, decoded)
            // The key is looked up in OrigoSecuredDataStorage under a name produced at run time by
            // decodeChars.
            var key: ByteArray? = OrigoSecuredDataStorage.read((decoded[0] as String).intern())
            // A missing or zero-length key is replaced by a newly generated one, which is stored
            // before it is used.
            if (key == null || key.isEmpty()) {
                key = SecretKeyGenerator.generateKey()
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                val storeRotation = 11 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)
                val storeShift = 256 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                val storeNanos = SystemClock.elapsedRealtimeNanos()
                val storeLength = (if (storeNanos < 0L) -1 else if (storeNanos == 0L) 0 else 1) + 9
                val storeName = arrayOfNulls<Any>(1)
                decodeChars(storeRotation, "", storeShift, storeLength, true, storeName)
                OrigoSecuredDataStorage.store((storeName[0] as String).intern(), key)
            }
            // Only reached with null if generateKey also returned null; enabling then stops with
            // IllegalStateException before the writer receives a key.
            if (key == null) {
                val messageRotation = 23 - TextUtils.getOffsetAfter("", 0)
                val messageShift = Color.alpha(0) + 268
                val messageLength = Color.red(0) + 29
                val message = arrayOfNulls<Any>(1)
                decodeChars(messageRotation, "", messageShift, messageLength, true, message)
                throw IllegalStateException((message[0] as String).intern())
            }
            // Hands the key to the shared writer; every write in logAt and every flush in
            // createReport goes through this same SecureLogWriter instance.
            SecureLogWriter.getInstance().setKey(key)
            val path = logger?.options()?.context()?.filesDir?.absolutePath
            val fileLength = (ViewConfiguration.getTouchSlop() shr 8) + 20
            val fileName = arrayOfNulls<Any>(1)
            decodePairs("", fileLength, fileName)
            LogBackend.configure(File(path + (fileName[0] as String).intern()))
        }
        this.enabled = enabled
    }

    /**
     * Format log content
     * @param level OrigoLog level used for filtering by severity
     * @param tag OrigoLog tag
     * @param message OrigoLog message
     */
    @JvmStatic
    fun logAt(level: Int, tag: LogTag?, message: String) {
        // A null tag leaves tagText null, which TextUtils.isEmpty treats as empty below, so the
        // settings' default tag is used instead.
        var tagText: String? = tag?.toString()
        val next = branchCounter + 29
        branchIndex = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        // Without settings, all writing is skipped and the method ends in IllegalStateException at
        // the bottom.
        if (logger != null) {
            val checked = branchCounter + 111
            branchIndex = checked % 128
            val settings = logger!!
            // Messages below the configured minimum are dropped before any other work; with
            // minLevel 2, for example, verbose (0) and debug (1) calls return here.
            if (level < settings.options().minLevel()) {
                return
            }
            if (TextUtils.isEmpty(tagText)) {
                tagText = settings.options().defaultTag()
                val n = branchIndex + 125
                branchCounter = n % 128
            }
            // prepare runs for every message that passes the level filter, before the preference
            // check and any write.
            settings.options().prepare()
            // Re-read the enabled flag from preferences at most every two seconds
            if (Calendar.getInstance().timeInMillis - lastUploadTime > 2000L) {
                val n = branchCounter + 49
                branchIndex = n % 128
                if (n % 2 != 0) {
                    lastUploadTime = Calendar.getInstance().timeInMillis
                    loadEnabled(settings.options().context())
                    throw NullPointerException()
                }
                lastUploadTime = Calendar.getInstance().timeInMillis
                // loadEnabled overwrites enabled from preferences, so a setEnabled change that was
                // not followed by saveEnabled can be undone by the next reload, which comes more
                // than two seconds after the previous one.
                loadEnabled(settings.options().context())
            }

            // Both the settings' file switch and the runtime flag must be on; otherwise the
            // message passes the filter but nothing is written.
            if (settings.options().fileLoggingEnabled() && enabled) {
                val n = branchIndex + 33
                branchCounter = n % 128
                val timestamp = System.currentTimeMillis()
                // One timestamp is shared by header and body, so both describe the same moment.
                val header: String = settings.options().entryFormatter()!!.entryHeader(timestamp)
                // level indexes LogLevel.names(), so it must stay within that array; the public
                // level methods only pass 0 through 4.
                val body: String = settings.options().entryFormatter()!!.entryBody(
                    timestamp,
                    LogLevel.names()[level] as String,
                    tagText,
                    message
                )
                val isTopLevel = level == 4
                try {
                    val writer = SecureLogWriter.getInstance()
                    val context = settings.options().context()
                    // beforeWrite is called immediately before each write, after the header and
                    // body have already been built.
                    settings.options().beforeWrite()
                    writer.write(
                        context, header, body,
                        settings.options().maxFileSize(),
                        settings.options().maxFileCount(), settings.options().maxFileAge(),
                        isTopLevel
                    )
                    return
                } catch (e: GeneralSecurityException) {
                    e.printStackTrace()
                    return
                } catch (e: IOException) {
                    e.printStackTrace()
                    return
                }
            }
            return
        }
        val length = TextUtils.getCapsMode("", 0, 0) + 59
        val decoded = arrayOfNulls<Any>(1)
        decodePairs("", length, decoded)
        throw IllegalStateException((decoded[0] as String).intern())
    }

    /**
     * Reads the enabled flag from the shared preferences
     */
    @JvmStatic
    fun loadEnabled(context: Context) {
        val next = branchCounter + 91
        branchIndex = next % 128
        val packed = ExpandableListView.getPackedPositionForGroup(0)
        val length = 7 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
        val decoded = arrayOfNulls<Any>(1)
        decodePairs("", length, decoded)
        // Mode 0 is Context.MODE_PRIVATE, and the flag falls back to false when the entry is
        // absent.
        enabled = context.getSharedPreferences((decoded[0] as String).intern(), 0)
            .getBoolean(prefKey, false)
        val after = branchIndex + 19
        branchCounter = after % 128
    }

    /**
     * Get log report; while logging is enabled, waits up to three seconds for pending writes
     * @param context context used to flush pending writes
     */
    @JvmStatic
    @Synchronized
    fun createReport(context: Context): Log4oReport {
        // Fails with IllegalStateException while the backend reports itself busy; @Synchronized
        // stops two report builds on this object from overlapping.
        if (!LogBackend.isBusy()) {
            val writer = SecureLogWriter.getInstance()
            if (enabled) {
                val next = branchCounter + 81
                branchIndex = next % 128
                try {
                    if (next % 2 != 0) {
                        writer.writeLatch().await(3000L, TimeUnit.MILLISECONDS)
                        throw NullPointerException()
                    }
                    // await returns false when three seconds pass with the latch still open; only
                    // then are pending writes flushed by hand before the report is built.
                    if (!writer.writeLatch().await(3000L, TimeUnit.MILLISECONDS)) {
                        val n = branchCounter + 71
                        branchIndex = n % 128
                        writer.flushPending(context)
                        if (n % 2 != 0) {
                            throw ArithmeticException()
                        }
                    }
                } catch (e: InterruptedException) {
                    // Build the report without waiting any longer
                }
            }
            // logger!! throws NullPointerException when no settings were installed, even on the
            // branch that skips waiting.
            val title: String = logger!!.options().reportTitle()
            val filesPath: String = logger!!.options().context().filesDir.toString()
            val length = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 20
            val decoded = arrayOfNulls<Any>(1)
            decodePairs("", length, decoded)
            val report = LogBackend.createReport(title, filesPath + (decoded[0] as String).intern())
            // onReportCreated is reached only after LogBackend has built the report without
            // throwing.
            writer.onReportCreated()
            return report
        }
        val length = 44 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val decoded = arrayOfNulls<Any>(1)
        decodePairs("", length, decoded)
        throw IllegalStateException((decoded[0] as String).intern())
    }

    /**
     * Points the log backend at a file in the app's files directory
     */
    @JvmStatic
    fun initFiles(context: Context) {
        // Configures LogBackend with a file under the given context's files directory, leaving
        // enabled unchanged and starting no thread.
        val path = context.filesDir?.absolutePath
        val length = 19 - TextUtils.lastIndexOf("", '0', 0, 0)
        val decoded = arrayOfNulls<Any>(1)
        decodePairs("", length, decoded)
        LogBackend.configure(File(path + (decoded[0] as String).intern()))
    }

    /**
     * Decodes an obfuscated string by shifting, rotating and optionally reversing its chars into out[0]
     */
    @JvmStatic
    fun decodeChars(rotation: Int, str: String, shift: Int, length: Int, reverse: Boolean, out: Array<Any?>) {
        // str must hold at least length chars, because the first loop reads indices 0 through
        // length - 1.
        val chars = str.toCharArray()
        // ShiftCipherState's index and current fields are shared between calls, so the lock keeps
        // two threads from interleaving one decode with another.
        val result = synchronized(ShiftCipherState.lock) {
            var decoded = CharArray(length)
            ShiftCipherState.index = 0
            while (ShiftCipherState.index < length) {
                ShiftCipherState.current = chars[ShiftCipherState.index]
                // Each char is raised by shift and then lowered by twistKey; Char arithmetic wraps
                // at 16 bits.
                decoded[ShiftCipherState.index] = ShiftCipherState.current + shift
                decoded[ShiftCipherState.index] = decoded[ShiftCipherState.index] - twistKey
                ShiftCipherState.index++
            }
            // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab;
            // rotation must not exceed length, or the array copies go out of bounds.
            if (rotation > 0) {
                ShiftCipherState.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - ShiftCipherState.rotation, ShiftCipherState.rotation)
                System.arraycopy(copy, ShiftCipherState.rotation, decoded, 0, length - ShiftCipherState.rotation)
            }
            // Reversal is applied after rotation, so the example above would end as baedc.
            if (reverse) {
                val reversed = CharArray(length)
                ShiftCipherState.index = 0
                while (ShiftCipherState.index < length) {
                    reversed[ShiftCipherState.index] = decoded[length - ShiftCipherState.index - 1]
                    ShiftCipherState.index++
                }
                decoded = reversed
            }
            String(decoded)
        }
        out[0] = result
    }

    /**
     * Decodes an obfuscated string, two chars per block, into out[0]
     */
    @JvmStatic
    fun decodePairs(str: String, length: Int, out: Array<Any?>) {
        // chars.size must be even, because each step reads index and index + 1, and length must
        // not exceed chars.size for the final String.
        val chars = str.toCharArray()
        // PairCipherState's index is shared state, so the lock serializes every decode that uses
        // it.
        val result = synchronized(PairCipherState.lock) {
            val decoded = CharArray(chars.size)
            PairCipherState.index = 0
            val pair = CharArray(2)
            while (PairCipherState.index < chars.size) {
                pair[0] = chars[PairCipherState.index]
                pair[1] = chars[PairCipherState.index + 1]
                // sum starts at 58224 and drops by 40503 each round, reaching -589824 after all 16
                // rounds.
                var sum = 58224
                for (round in 0 until 16) {
                    val first = pair[0]
                    // Each round first undoes pair[1] using pair[0], then undoes pair[0] using the
                    // new pair[1], with two of the four Char keys used in each half.
                    val second = (pair[1].code - ((first.code + sum) xor ((first.code shl 4) + tapKey.code)
                            xor ((first.code ushr 5) + seamlessKey.code))).toChar()
                    pair[1] = second
                    val mixed = (second.code + sum) xor ((second.code shl 4) + bleKey.code)
                    pair[0] = (first.code - (((second.code ushr 5) + nfcKey.code) xor mixed)).toChar()
                    sum -= 40503
                }
                decoded[PairCipherState.index] = pair[0]
                decoded[PairCipherState.index + 1] = pair[1]
                PairCipherState.index += 2
            }
            // Only the first length decoded chars become the result, so a length shorter than the
            // input trims the tail.
            String(decoded, 0, length)
        }
        out[0] = result
    }

    /**
     * Sets up logging with the default settings for the given context
     */
    @JvmStatic
    fun initialize(context: Context) {
        // Builds default options from the context and installs them through setLogger, after which
        // logAt no longer fails for missing settings.
        setLogger(LoggerSettings.Options(context).getMobileKeys())
        val next = branchCounter + 81
        branchIndex = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException()
        }
    }

    /**
     * Test whether OrigoLog is enabled or disabled
     */
    @JvmStatic
    fun isEnabled(): Boolean {
        val next = branchCounter + 115
        branchIndex = next % 128
        // Reads the volatile flag once, so the result reflects the latest setEnabled call or
        // preference reload, whichever happened last.
        val result = enabled
        val after = branchCounter + 81
        branchIndex = after % 128
        if (after % 2 == 0) {
            return result
        }
        throw NullPointerException()
    }

    /**
     * Stores the enabled flag in the shared preferences
     */
    @JvmStatic
    fun saveEnabled(context: Context) {
        val next = branchCounter + 31
        branchIndex = next % 128
        val length = TextUtils.lastIndexOf("", '0') + 8
        val decoded = arrayOfNulls<Any>(1)
        decodePairs("", length, decoded)
        // Writes the current enabled flag under prefKey, the same entry key that loadEnabled
        // reads; apply() commits the edit in the background without blocking the caller.
        context.getSharedPreferences((decoded[0] as String).intern(), 0).edit()
            .putBoolean(prefKey, enabled).apply()
        val after = branchIndex + 79
        branchCounter = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }
}
