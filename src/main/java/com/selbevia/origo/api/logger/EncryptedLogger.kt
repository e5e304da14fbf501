/*
 * Queues log messages from any thread and has one background WriterThread encrypt each message
 * with a shared Cipher, Base64-encode it and append it to a file under the app's files directory.
 * log() starts the thread lazily and enqueues a LogEntry. run() takes entries in batches and
 * reuses the open PrintWriter while consecutive entries target the same path. Once the queue has
 * been idle for two seconds, it closes the writer and rotates files by count or by total size.
 * initEncryption must run first, because write opens no new writer until the cipher and key exist;
 * requestFlush returns a latch that backup releases after copying the log directory.
 */
package com.selbevia.origo.api.logger

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.codec.state.ByteDecoderState
import com.codec.state.MixDecoderState
import com.codec.state.ShiftDecoderState
import com.codec.state.XorDecoderState
import com.selbevia.origo.api.sds.SecureEncoder
import com.selbevia.origo.logger.OrigoLogger
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.PrintWriter
import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import org.slf4j.Logger

class EncryptedLogger {

    /**
     * Handed out by requestFlush and counted down by WriterThread.backup; obtainFlushLatch
     * replaces it once its count reaches zero.
     */
    @Volatile
    private var flushLatch: CountDownLatch? = null

    /**
     * Set once by initEncryption and shared by every write; its IV is written into the header of
     * each new file.
     */
    private lateinit var cipher: Cipher

    /**
     * Guards the lazy thread start in log; reset to false when the writer is interrupted or dies
     * from an uncaught exception, so the next log call starts a fresh thread.
     */
    @Volatile
    private var writerStarted: Boolean = false

    /**
     * Null until the first log call; backupLogs does nothing while it is null.
     */
    private var writerThread: WriterThread? = null

    /**
     * Set by requestFlush and cleared by cancelFlush or at the end of backup; the writer reads it
     * only between entries of a batch.
     */
    @Volatile
    private var flushRequested: Boolean = false

    /**
     * Kept so openWriter can put the key, encoded by SecureEncoder, into the header of each new
     * file.
     */
    private lateinit var encryptionKey: ByteArray

    private val logger: Logger

    /**
     * Unbounded FIFO between callers of log, which produce entries, and the single writer thread,
     * which consumes them.
     */
    private val orderQueue: LinkedBlockingDeque<LogEntry>

    /**
     * The logger name is rebuilt by decode from arguments computed through platform calls, so the
     * name only exists once this block runs.
     */
    init {
        val loggerFactory = OrigoLogger.getLoggerFactory()
        val mask = (120 - TextUtils.getTrimmedLength("")).toByte()
        val position = (ViewConfiguration.getScrollBarSize() shr 8) - 569318365
        val length = -16777318 - Color.rgb(0, 0, 0)
        val shift = (91 - Color.argb(0, 0, 0, 0)).toShort()
        val start = (ViewConfiguration.getLongPressTimeout() shr 16) + 1552530034
        val out = arrayOfNulls<Any>(1)
        decode(shift, position, length, start, mask, out)
        logger = loggerFactory.getLogger((out[0] as String).intern())
        orderQueue = LinkedBlockingDeque()
    }

    companion object {
        /**
         * These three offsets are used only by decode, to index stringData and to adjust the count
         * and the first character.
         */
        private val stringIndexOffset = 569318365
        private val stringBaseOffset = 107
        private val stringCharOffset = -1552529958
        private val stringData = byteArrayOf()

        /**
         * Orders files oldest first by lastModified; rotate, deleteOldestFiles and findLatest all
         * sort with it.
         */
        private val lastModifiedComparator: Comparator<File> =
            Comparator { file1, file2 -> compareLastModified(file1, file2) }

        fun fileComparator(): Comparator<File> = lastModifiedComparator

        /**
         * Returns the process-wide instance; JVM class initialization of Holder creates it once,
         * on first access.
         */
        @JvmStatic
        fun get(): EncryptedLogger = Holder.instance

        /**
         * Compares explicitly instead of subtracting, because the difference of two longs would
         * not fit an Int result. For example, times 1000 and 2000 give -1, and equal times give 0.
         */
        @JvmStatic
        fun compareLastModified(file1: File, file2: File): Int {
            val lastModified1 = file1.lastModified()
            val lastModified2 = file2.lastModified()
            return when {
                lastModified1 < lastModified2 -> -1
                lastModified1 == lastModified2 -> 0
                else -> 1
            }
        }

        // Restores an encoded string constant into out[0].
        @JvmStatic
        fun decode(shift: Short, position: Int, length: Int, start: Int, mask: Byte, out: Array<Any?>) {
            // The cursor and characters live in the shared ByteDecoderState, so the whole decode
            // holds its lock; without it, concurrent callers would corrupt each other's position.
            val result = synchronized(ByteDecoderState.lock) {
                val builder = StringBuilder()
                val offset = stringBaseOffset
                // The count is length plus 107, so a length of -100 yields 7 characters. A sum of
                // exactly -1 means the real count is read from stringData instead.
                var count = length + offset
                val fromData = count == -1
                if (fromData) {
                    count = (stringData[stringIndexOffset + position] + offset).toByte().toInt()
                }
                // A count of zero or less skips the loop and yields an empty string.
                if (count > 0) {
                    // Reading starts at the far end of the span and walks backwards; when the
                    // count came from the data, it starts one further, past that count byte.
                    ByteDecoderState.position = position + count - 2 + stringIndexOffset + (if (fromData) 1 else 0)
                    // The first character does not come from the data; it is start plus
                    // stringCharOffset.
                    ByteDecoderState.currentChar = (start + stringCharOffset).toChar()
                    builder.append(ByteDecoderState.currentChar)
                    ByteDecoderState.previousChar = ByteDecoderState.currentChar
                    ByteDecoderState.index = 1
                    while (ByteDecoderState.index < count) {
                        val value = stringData[ByteDecoderState.position--]
                        // Each character is the previous one plus ((byte + shift) truncated to a
                        // byte, XOR mask), so characters depend on one another and must be
                        // produced in order.
                        ByteDecoderState.currentChar =
                            (ByteDecoderState.previousChar.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                        builder.append(ByteDecoderState.currentChar)
                        ByteDecoderState.previousChar = ByteDecoderState.currentChar
                        ByteDecoderState.index++
                    }
                }
                builder.toString()
            }
            out[0] = result
        }
    }

    /**
     * Holds the singleton, so it is built lazily by class loading rather than when EncryptedLogger
     * is first referenced.
     */
    object Holder {
        val instance: EncryptedLogger = EncryptedLogger()
    }

    /**
     * Carries one message together with its target file name, Context and rotation settings; the
     * writer applies those settings right after writing the message.
     */
    class LogEntry(builder: Builder) {
        val context: Context = builder.context
        val fileName: String? = builder.fileName
        val message: String? = builder.message
        val rotationMode: Int = builder.rotationMode
        val maxFiles: Int = builder.maxFiles
        var maxTotalSize: Long = builder.maxTotalSize

        /**
         * Fluent setters that each return the same builder; context has no default and must be set
         * before build.
         */
        class Builder {
            var rotationMode: Int = 0
            var maxTotalSize: Long = 0
            var fileName: String? = null
            lateinit var context: Context
            var message: String? = null
            var maxFiles: Int = 0

            fun message(value: String?): Builder {
                message = value
                return this
            }

            fun fileName(value: String?): Builder {
                fileName = value
                return this
            }

            fun context(value: Context): Builder {
                context = value
                return this
            }

            fun maxFiles(value: Int): Builder {
                maxFiles = value
                return this
            }

            fun maxTotalSize(value: Long): Builder {
                maxTotalSize = value
                return this
            }

            fun rotationMode(value: Int): Builder {
                rotationMode = value
                return this
            }

            // The value is accepted but not stored.
            fun flag(value: Boolean): Builder = this

            /**
             * The isInitialized check lets build throw an IllegalStateException with a decoded
             * message instead of failing inside the LogEntry constructor on the unset lateinit.
             */
            fun build(): LogEntry {
                if (::context.isInitialized) {
                    return LogEntry(this)
                }
                val seed = Drawable.resolveOpacity(0, 0)
                val key = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 31538).toChar()
                val out = arrayOfNulls<Any>(1)
                decode(seed, "", "", key, out)
                throw IllegalStateException((out[0] as String).intern())
            }

            companion object {
                // Restores an encoded string constant into out[0].
                @JvmStatic
                fun decode(seed: Int, text: String, keyText: String, key: Char, out: Array<Any?>) {
                    val carrySeed = "".toCharArray()
                    val keys = keyText.toCharArray()
                    val input = text.toCharArray()
                    val result = synchronized(MixDecoderState.lock) {
                        val state = keys.clone()
                        val carries = carrySeed.clone()
                        // The key char is folded into the first state slot and the seed into the
                        // third carry before mixing starts.
                        state[0] = (key.code xor state[0].code).toChar()
                        carries[2] = (carries[2].code + seed).toChar()
                        val length = input.size
                        val output = CharArray(length)
                        MixDecoderState.index = 0
                        while (MixDecoderState.index < length) {
                            val index = MixDecoderState.index
                            // Slots rotate modulo 4. At index 0 the carry comes from slot 2 and
                            // the results go to slot 3; at index 1 they come from slot 3 and go to
                            // slot 0.
                            val next = (index + 2) % 4
                            val target = (index + 3) % 4
                            val product = state[index % 4].code * 32718
                            val carry = carries[next]
                            // The product plus the carry, reduced mod 65535, becomes the new state
                            // value; its XOR with the input char and 48961 is the output char.
                            val mixed = ((product + carry.code) % 65535).toChar()
                            MixDecoderState.mixed = mixed
                            // The quotient by 65535 becomes the carry for the target slot, which a
                            // later index reads again.
                            carries[target] = ((state[target].code * 32718 + carry.code) / 65535).toChar()
                            state[target] = mixed
                            output[index] = (mixed.code xor input[index].code xor 48961).toChar()
                            MixDecoderState.index = index + 1
                        }
                        String(output)
                    }
                    out[0] = result
                }
            }
        }
    }

    /**
     * Does all file I/O for its owner, except when backupLogs calls rotate and backup on the
     * caller's thread; it reads the owner's cipher, key, queue and flush fields directly.
     */
    class WriterThread(private val owner: EncryptedLogger) : Thread() {

        /**
         * Open writer for currentFilePath, or null between batches after closeWriter.
         */
        var writer: PrintWriter? = null
        /**
         * The rotation settings come from the most recently written entry and are read by rotate
         * at the end of a batch.
         */
        var maxTotalSize: Long = 0
        var maxFiles: Int = 0
        var rotationMode: Int = 0
        /**
         * Path of the file actually being appended to; rotate works in its parent directory and
         * does nothing until a file has been opened.
         */
        var currentFilePath: String? = null
        /**
         * Held for the whole life of run, so only one run loop per WriterThread object can be
         * active.
         */
        private val lock: Any = Any()

        /**
         * Drops entries whose message is null or empty. Entries with a null or empty file name
         * throw an IllegalStateException that includes the file name.
         */
        @Synchronized
        fun write(entry: LogEntry) {
            if (!TextUtils.isEmpty(entry.fileName)) {
                if (TextUtils.isEmpty(entry.message)) {
                    return
                }
                val context = entry.context
                val filesDir = context.filesDir.toString()
                val dirOut = arrayOfNulls<Any>(1)
                decodeShift(
                    View.combineMeasuredStates(0, 0) + 2,
                    177 - ImageFormat.getBitsPerPixel(0),
                    18 - Color.red(0),
                    true,
                    "",
                    dirOut
                )
                // The log directory is filesDir plus a decoded suffix; if it cannot be ensured,
                // the entry is dropped silently.
                val logDir = File(filesDir + (dirOut[0] as String).intern())
                if (!LogFileUtils.ensureDirectory(logDir)) {
                    return
                }
                val logFile = File(logDir.absolutePath, entry.fileName)
                val logPath = logFile.absolutePath
                // The open writer is reused only when the absolute path matches; a different file
                // name falls through to closing it and opening another.
                if (writer != null && logPath == currentFilePath) {
                    try {
                        val current = writer!!
                        // The whole message is encrypted with one doFinal and Base64-encoded with
                        // NO_WRAP, so each record stays on one line before the decoded suffix.
                        current.write(Base64.encodeToString(owner.cipher.doFinal(entry.message?.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP))
                        val out = arrayOfNulls<Any>(1)
                        decodeXor(
                            (33515 - View.getDefaultSize(0, 0)).toChar(),
                            View.resolveSize(0, 0) + 75,
                            SystemClock.elapsedRealtime().compareTo(0L),
                            out
                        )
                        writer!!.write((out[0] as String).intern())
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    return
                }
                // The current writer is closed, which flushes it, before the new target is
                // created, so buffered records land in the old file first.
                closeWriter()
                LogFileUtils.createFile(logFile)
                try {
                    // Without initEncryption nothing is written, although the file has already
                    // been created.
                    if (!owner::cipher.isInitialized || !owner::encryptionKey.isInitialized) {
                        return
                    }
                    // openWriter may return a writer on the newest existing file rather than
                    // logFile, and currentFilePath then names that file.
                    val newWriter = openWriter(entry.context, logFile)
                    writer = newWriter
                    newWriter.write(Base64.encodeToString(owner.cipher.doFinal(entry.message?.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP))
                    val out = arrayOfNulls<Any>(1)
                    decodeXor(
                        (TextUtils.indexOf("", "") + 33515).toChar(),
                        TextUtils.getOffsetBefore("", 0) + 75,
                        -TextUtils.lastIndexOf("", '0'),
                        out
                    )
                    writer!!.write((out[0] as String).intern())
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: GeneralSecurityException) {
                    e.printStackTrace()
                }
                return
            }
            // Reached only when the file name is null or empty.
            val out = arrayOfNulls<Any>(1)
            decodeXor(
                (SystemClock.uptimeMillis().compareTo(0L) - 1).toChar(),
                6 - (ViewConfiguration.getScrollBarSize() shr 8),
                20 - KeyEvent.normalizeMetaState(0),
                out
            )
            val message = StringBuilder().append((out[0] as String).intern()).append(entry.fileName).append(']').toString()
            throw IllegalStateException(message)
        }

        /**
         * Called after every write, so the last entry of a batch decides how the following rotate
         * behaves.
         */
        fun applySettings(entry: LogEntry) {
            rotationMode = entry.rotationMode
            maxFiles = entry.maxFiles
            maxTotalSize = entry.maxTotalSize
        }

        /**
         * Closing the PrintWriter flushes its BufferedOutputStream; until then, records may sit
         * only in memory. Setting it to null makes the next write open a file again.
         */
        fun closeWriter() {
            val current = writer ?: return
            current.close()
            writer = null
        }

        // Mode 1 limits the number of log files, mode 2 their total size.
        fun rotate() {
            if (TextUtils.isEmpty(currentFilePath)) {
                return
            }
            val mode = rotationMode
            if (mode == 1) {
                deleteOldestFiles(maxFiles)
                return
            }
            if (mode == 2) {
                val limit = maxTotalSize
                // A non-positive size limit is treated as a usage error, and its value is appended
                // to the message.
                if (limit <= 0L) {
                    val out = arrayOfNulls<Any>(1)
                    decodeXor(
                        (64799 - KeyEvent.getDeadChar(0, 0)).toChar(),
                        107 - View.resolveSize(0, 0),
                        -16777192 - Color.rgb(0, 0, 0),
                        out
                    )
                    throw IllegalStateException((out[0] as String).intern() + limit)
                }
                val parentFile = File(currentFilePath).parentFile ?: return
                // listFiles returns null when the path is not a readable directory, and rotation
                // is then skipped.
                val files = parentFile.listFiles() ?: return
                var total = 0L
                for (file in files) {
                    total += file.length()
                }
                if (total <= limit) {
                    return
                }
                Arrays.sort(files, fileComparator())
                for (file in files) {
                    val length = file.length()
                    // A failed delete does not reduce the total; if every file is tried and the
                    // total is still over the limit, the method simply ends.
                    if (file.delete()) {
                        total -= length
                        if (total <= limit) {
                            return
                        }
                    }
                }
            }
        }

        /**
         * Keeps the newest count files. With 7 files and a count of 5, the two oldest by
         * lastModified are deleted; a count of zero or less throws, with the count appended.
         */
        fun deleteOldestFiles(count: Int) {
            if (count > 0) {
                val parentFile = File(currentFilePath).parentFile ?: return
                val files = parentFile.listFiles()
                if (files != null && files.size > count) {
                    Arrays.sort(files, fileComparator())
                    val excess = files.size - count
                    for (i in 0 until excess) {
                        files[i].delete()
                    }
                }
                return
            }
            val out = arrayOfNulls<Any>(1)
            decodeXor(
                KeyEvent.keyCodeFromString("").toChar(),
                View.resolveSizeAndState(0, 0, 0) + 83,
                24 - Drawable.resolveOpacity(0, 0),
                out
            )
            throw IllegalStateException((out[0] as String).intern() + count)
        }

        /**
         * Appends to the newest file in the log directory unless it is missing, empty or larger
         * than 5,242,880 bytes (5 MiB). Otherwise it starts logFile with a header made of decoded
         * labels around the encoded key and the cipher IV.
         */
        @Synchronized
        @Throws(IOException::class, GeneralSecurityException::class)
        fun openWriter(context: Context, logFile: File): PrintWriter {
            val latest = findLatest(context)
            if (latest == null || !latest.exists() || latest.length() == 0L || latest.length() > 5242880L) {
                // Append mode keeps whatever logFile already contains; the header is written after
                // it.
                val newWriter = PrintWriter(BufferedOutputStream(FileOutputStream(logFile, true)))
                val headerOut = arrayOfNulls<Any>(1)
                decodeShift(
                    12 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 144,
                    12 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    true,
                    "",
                    headerOut
                )
                newWriter.write((headerOut[0] as String).intern())
                val separatorOut = arrayOfNulls<Any>(1)
                decodeXor(
                    (Color.blue(0) + 33515).toChar(),
                    ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 74,
                    -TextUtils.lastIndexOf("", '0'),
                    separatorOut
                )
                newWriter.write((separatorOut[0] as String).intern())
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val keyLabelOut = arrayOfNulls<Any>(1)
                decodeShift(
                    4 - TextUtils.indexOf("", '0'),
                    153 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1),
                    5 - TextUtils.indexOf("", "", 0, 0),
                    false,
                    "",
                    keyLabelOut
                )
                newWriter.write((keyLabelOut[0] as String).intern())
                // Needs initEncryption to have run, which write checks before calling this.
                newWriter.write(SecureEncoder.encode(owner.encryptionKey, context))
                val keyEndOut = arrayOfNulls<Any>(1)
                decodeXor(
                    (33515 - Color.blue(0)).toChar(),
                    75 - View.combineMeasuredStates(0, 0),
                    1 - Drawable.resolveOpacity(0, 0),
                    keyEndOut
                )
                newWriter.write((keyEndOut[0] as String).intern())
                val ivLabelOut = arrayOfNulls<Any>(1)
                decodeXor(
                    (Color.rgb(0, 0, 0) + 16816656).toChar(),
                    TextUtils.indexOf("", "", 0) + 79,
                    4 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    ivLabelOut
                )
                newWriter.write((ivLabelOut[0] as String).intern())
                newWriter.write(SecureEncoder.encode(owner.cipher.iv, context))
                val complexToFloat = TypedValue.complexToFloat(0)
                val ivEndOut = arrayOfNulls<Any>(1)
                decodeXor(
                    ((Process.myTid() shr 22) + 33515).toChar(),
                    (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1) + 75,
                    ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                    ivEndOut
                )
                newWriter.write((ivEndOut[0] as String).intern())
                // Set only after the whole header has been handed to the writer, so rotate sees
                // the new path.
                currentFilePath = logFile.absolutePath
                return newWriter
            } else {
                // Continue appending to the latest file
                currentFilePath = latest.absolutePath
                // Appends to an existing non-empty file without writing a header.
                return PrintWriter(BufferedOutputStream(FileOutputStream(latest, true)))
            }
        }

        /**
         * Empties or creates a backup directory beside the log directory and copies each regular
         * file into it; subdirectories are skipped. It expects flushLatch to have been created by
         * requestFlush or obtainFlushLatch.
         */
        fun backup(context: Context) {
            val filesDir = context.filesDir.toString()
            val dirOut = arrayOfNulls<Any>(1)
            decodeShift(
                ((Process.getThreadPriority(0) + 20) shr 6) + 2,
                178 - KeyEvent.getDeadChar(0, 0),
                18 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                true,
                "",
                dirOut
            )
            val logDir = File(filesDir + (dirOut[0] as String).intern())
            val files = logDir.listFiles()
            if (logDir.isDirectory) {
                val parent = logDir.parent
                val backupOut = arrayOfNulls<Any>(1)
                decodeShift(
                    -16777198 - Color.rgb(0, 0, 0),
                    View.MeasureSpec.getMode(0) + 177,
                    21 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                    false,
                    "",
                    backupOut
                )
                // The backup directory shares the log directory's parent and is named by a decoded
                // suffix.
                val backupDir = File(parent + (backupOut[0] as String).intern())
                if (backupDir.exists() && backupDir.isDirectory) {
                    LogFileUtils.deleteContents(backupDir)
                } else {
                    backupDir.mkdirs()
                }
                for (file in files) {
                    if (!file.isDirectory) {
                        try {
                            val input: InputStream = FileInputStream(file)
                            val target = StringBuilder().append(backupDir.absoluteFile.toString()).append('/')
                                .append(file.name).toString()
                            val output: OutputStream = FileOutputStream(target)
                            // Copies in 1 KiB chunks; read returns -1 at end of stream, which the
                            // check against zero or less also catches.
                            val buffer = ByteArray(1024)
                            while (true) {
                                val read = input.read(buffer)
                                if (read <= 0) {
                                    break
                                }
                                output.write(buffer, 0, read)
                            }
                            input.close()
                            output.close()
                        } catch (e: FileNotFoundException) {
                            e.printStackTrace()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            // Runs even if some copies failed, so a caller waiting on requestFlush's latch is
            // released and the flag is cleared for the next request.
            val latch = owner.flushLatch!!
            latch.countDown()
            owner.flushRequested = false
        }

        /**
         * Blocks on take for the first entry of a batch, then polls with a two-second timeout;
         * once a poll times out, the writer is closed and files are rotated. A pending flush is
         * noticed only for entries after the first one in a batch.
         */
        override fun run() {
            super.run()

            synchronized(lock) {
                // The handler records that the thread has stopped, so the next log call starts a
                // new one.
                Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, throwable ->
                    throwable.printStackTrace()
                    owner.writerStarted = false
                }
                try {
                    while (true) {
                        val firstEntry = owner.orderQueue.take()
                        write(firstEntry)
                        applySettings(firstEntry)
                        // As we have already retrieved the first log entry, start a queue poll with delay of 2 seconds
                        // to avoid writing to file after each element, untill timeout of 2 seconds is reached.
                        var newLogEntry: LogEntry? = owner.orderQueue.poll(2L, TimeUnit.SECONDS)
                        while (null != newLogEntry) {
                            if (owner.flushRequested) {
                                closeWriter()
                                rotate()
                                // Closing and rotating first means the backup copies complete
                                // files; the entry that triggered the flush is written afterwards,
                                // to the reopened file.
                                backup(newLogEntry.context)
                            }

                            write(newLogEntry)
                            applySettings(newLogEntry)

                            //We try to wait here for new entry in queue. If we get one, we add it or we stop the write action.
                            newLogEntry = owner.orderQueue.poll(2L, TimeUnit.SECONDS)
                        }

                        closeWriter()
                        rotate()
                    }
                } catch (exception: InterruptedException) {
                    exception.printStackTrace()
                    owner.writerStarted = false
                }
            }
        }

        companion object {
            private val xorData = charArrayOf()

            // Restores an encoded string constant into out[0].
            @JvmStatic
            fun decodeXor(key: Char, offset: Int, length: Int, out: Array<Any?>) {
                val result = synchronized(XorDecoderState.lock) {
                    val chars = CharArray(length)
                    XorDecoderState.index = 0
                    while (XorDecoderState.index < length) {
                        val index = XorDecoderState.index
                        chars[index] = (xorData[offset + index].code.toLong() xor (index * -2158212061057777730L) xor key.code.toLong())
                            .toInt().toChar()
                        XorDecoderState.index = index + 1
                    }
                    String(chars)
                }
                out[0] = result
            }

            // Restores an encoded string constant into out[0].
            @JvmStatic
            fun decodeShift(rotation: Int, delta: Int, length: Int, reverse: Boolean, text: String, out: Array<Any?>) {
                val input = text.toCharArray()
                val result = synchronized(ShiftDecoderState.lock) {
                    var chars = CharArray(length)
                    ShiftDecoderState.index = 0
                    while (ShiftDecoderState.index < length) {
                        ShiftDecoderState.current = input[ShiftDecoderState.index]
                        chars[ShiftDecoderState.index] = (ShiftDecoderState.current.code + delta).toChar()
                        val index = ShiftDecoderState.index
                        chars[index] = (chars[index].code - 75).toChar()
                        ShiftDecoderState.index = index + 1
                    }
                    if (rotation > 0) {
                        ShiftDecoderState.rotation = rotation
                        val copy = CharArray(length)
                        System.arraycopy(chars, 0, copy, 0, length)
                        val shift = ShiftDecoderState.rotation
                        System.arraycopy(copy, 0, chars, length - shift, shift)
                        val rest = ShiftDecoderState.rotation
                        System.arraycopy(copy, rest, chars, 0, length - rest)
                    }
                    if (reverse) {
                        val reversed = CharArray(length)
                        ShiftDecoderState.index = 0
                        while (ShiftDecoderState.index < length) {
                            val index = ShiftDecoderState.index
                            reversed[index] = chars[length - index - 1]
                            ShiftDecoderState.index = index + 1
                        }
                        chars = reversed
                    }
                    String(chars)
                }
                out[0] = result
            }

            @JvmStatic
            fun findLatest(context: Context): File? {
                val filesDir = context.filesDir.toString()
                val dirOut = arrayOfNulls<Any>(1)
                decodeShift(
                    View.getDefaultSize(0, 0) + 2,
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 178,
                    18 - View.getDefaultSize(0, 0),
                    true,
                    "",
                    dirOut
                )
                val logsDir = File(filesDir + (dirOut[0] as String).intern())
                val files = logsDir.listFiles() ?: return null
                Arrays.sort(files, fileComparator())
                return if (files.isNotEmpty()) files[files.size - 1] else null
            }
        }
    }

    /**
     * Double-checked locking on the volatile writerStarted ensures that one writer thread is
     * started. build cannot fail here because context is non-null, and offer on an unbounded deque
     * always succeeds.
     */
    @Throws(GeneralSecurityException::class, IOException::class)
    fun log(
        context: Context,
        fileName: String?,
        message: String?,
        rotationMode: Int,
        maxFiles: Int,
        maxTotalSize: Long,
        flag: Boolean
    ) {
        if (!writerStarted) {
            synchronized(this) {
                if (!writerStarted) {
                    writerStarted = true
                    writerThread = WriterThread(this)
                    writerThread!!.start()
                }
            }
        }

        orderQueue.offer(
            LogEntry.Builder().context(context).fileName(fileName).message(message).rotationMode(rotationMode)
                .maxFiles(maxFiles).maxTotalSize(maxTotalSize).flag(flag).build()
        )
    }

    /**
     * Runs rotate and backup on the caller's thread rather than the writer thread; backup also
     * counts down the flush latch.
     */
    fun backupLogs(context: Context) {
        if (writerThread == null) {
            return
        }

        writerThread!!.rotate()
        writerThread!!.backup(context)
    }

    /**
     * Only the first call takes effect, and later keys are ignored. The algorithm name and the
     * transformation are decoded, then the cipher is initialised for encryption with no explicit
     * IV, so the provider supplies any parameters it needs.
     */
    fun initEncryption(encryptionKey: ByteArray) {
        if (this::cipher.isInitialized) {
            return
        }

        val keyLen = encryptionKey.size
        val algorithmMask = (Color.alpha(0) - 105).toByte()
        val algorithmPosition = -569318316 - SystemClock.uptimeMillis().compareTo(0L)
        val algorithmLength = Color.argb(0, 0, 0, 0) - 104
        val algorithmShift = (-2 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toShort()
        val algorithmStart = View.combineMeasuredStates(0, 0) + 1552530023
        val algorithmOut = arrayOfNulls<Any>(1)
        decode(algorithmShift, algorithmPosition, algorithmLength, algorithmStart, algorithmMask, algorithmOut)
        val skeySpec = SecretKeySpec(encryptionKey, 0, keyLen, (algorithmOut[0] as String).intern())
        val transformationMask = (-74 - KeyEvent.getModifierMetaStateMask().toByte()).toByte()
        val transformationPosition = Drawable.resolveOpacity(0, 0) - 569318315
        val transformationLength = -87 - Color.blue(0)
        val transformationShift = (-11 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toShort()
        val transformationStart = 1552530022 - ExpandableListView.getPackedPositionChild(0L)
        val transformationOut = arrayOfNulls<Any>(1)
        decode(
            transformationShift,
            transformationPosition,
            transformationLength,
            transformationStart,
            transformationMask,
            transformationOut
        )
        cipher = Cipher.getInstance((transformationOut[0] as String).intern())
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec)
        this.encryptionKey = encryptionKey
    }

    /**
     * Only clears the flag; the latch is left as it is, so earlier waiters are released only if a
     * backup still runs.
     */
    fun cancelFlush() {
        flushRequested = false
    }

    /**
     * Synchronized so that obtaining the latch and raising the flag happen together; the caller
     * can await the returned latch until the writer's backup completes.
     */
    @Synchronized
    fun requestFlush(): CountDownLatch {
        val latch = obtainFlushLatch()
        flushRequested = true
        val mask = (TextUtils.indexOf("", '0', 0) - 96).toByte()
        val position = -569318354 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)
        val length = TextUtils.getTrimmedLength("") - 77
        val shift = (37 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toShort()
        val start = SystemClock.currentThreadTimeMillis().compareTo(-1L) + 1552530025
        val out = arrayOfNulls<Any>(1)
        decode(shift, position, length, start, mask, out)
        logger.info((out[0] as String).intern())
        return latch
    }

    /**
     * Reuses an outstanding latch so concurrent requests share one. After backup counts it down to
     * 0, the next call creates a fresh latch with a count of 1.
     */
    fun obtainFlushLatch(): CountDownLatch {
        if (null == flushLatch || flushLatch!!.count < 1L) {
            flushLatch = CountDownLatch(1)
        }
        return flushLatch!!
    }
}
