/*
 * Collects logger settings in a mutable Config, checks them in build() and wraps the same Config
 * object in a BleOpeningTypes that has no other state. LogFormatter turns a time, priority, tag
 * and message into one text line. It keeps one Date and two SimpleDateFormat instances per thread,
 * so formatting needs no locking. Each companion decode routine builds a string from its arguments
 * through a fixed character transform. Every decoder keeps its loop counter in a shared static
 * field and holds that decoder's lock for the whole loop.
 */
package com.selbevia.origo.api.logger

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.cipher.runtime.LcgDecoder
import com.cipher.runtime.TeaDecoder
import com.cipher.runtime.XorDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The constructor is private, so Config.build() is the only way to create an instance. The stored
 * Config is not copied, so changes made to the Config after build() show through currentConfig().
 */
class BleOpeningTypes private constructor(config: Config) {
    private val config: Config

    init {
        this.config = config
    }

    fun currentConfig(): Config {
        return config
    }

    /**
     * Every setting is a public var with a default, and the chained methods return this. The init
     * block computes tag and filesPath once, from the context that was passed in.
     */
    class Config(context: Context) {
        val appContext: Context
        var emptyOption: EmptyOption = EmptyOption()
        var formatter: ISObjectPool? = null
        var label: String = LoggerDefaults.defaultLabel(context)
        var seamlessLevel: Int = 1
        var twistLevel: Int = 3
        /**
         * The default is 15 × 2^20 = 15,728,640. resetThreshold() restores this same value.
         */
        var threshold: Long = (1L shl 20).toLong() * 15
        var tag: String
        var filesPath: String

        init {
            val tagOut = arrayOfNulls<Any>(1)
            // getLongPressTimeout() is far below 65536 ms, so the shift gives 0 and the offset is
            // 1. The later decode calls in this class also pass offset 1, because Color.blue(0) is
            // 0.
            decode("", 1 - (ViewConfiguration.getLongPressTimeout() shr 16), tagOut)
            // The cast assumes decode stored a String in out[0], which decode always does before
            // it returns.
            tag = (tagOut[0] as String).intern()
            // Only the application context is kept, so the Config holds no reference to the
            // Activity or Service that created it.
            appContext = context.applicationContext
            val suffixOut = arrayOfNulls<Any>(1)
            decode("", Color.blue(0) + 1, suffixOut)
            filesPath = context.filesDir.toString() + (suffixOut[0] as String).intern()
        }

        /**
         * This only sets enabled. Every check and default in build() depends on that flag.
         */
        fun markNfcVerified(): Config {
            enabled = true
            return this
        }

        /**
         * This sets seamlessLevel to 1 whatever its earlier value was.
         */
        fun advanceCounters(): Config {
            seamlessLevel = 1
            return this
        }

        fun unchanged(): Config {
            return this
        }

        fun resetThreshold(): Config {
            threshold = (1L shl 20).toLong() * 15
            return this
        }

        fun readFormatter(): ISObjectPool? {
            return formatter
        }

        fun readLabel(): String {
            return label
        }

        fun readTag(): String {
            return tag
        }

        fun readSeamlessLevel(): Int {
            return seamlessLevel
        }

        fun readThreshold(): Long {
            return threshold
        }

        fun self(): Config {
            return this
        }

        fun readEmptyOption(): SeamlessOption {
            return emptyOption
        }

        fun readFilesPath(): String {
            return filesPath
        }

        fun readAppContext(): Context {
            return appContext
        }

        fun readTwistLevel(): Int {
            return twistLevel
        }

        /**
         * This always returns 0 and reads no field.
         */
        fun readSeamlessSupport(): Int {
            return 0
        }

        fun build(): BleOpeningTypes {
            // A label that was set to "" is replaced by the default again, taken from appContext.
            if (TextUtils.isEmpty(label)) {
                label = LoggerDefaults.defaultLabel(appContext)
            }
            // When enabled is false, build() skips every check and leaves formatter unset, so
            // formatter may still be null.
            if (enabled) {
                if (formatter == null) {
                    formatter = LogFormatter()
                }
                // A negative level throws. Level 1 needs twistLevel > 0, and level 2 needs
                // threshold > 0. Any other non-negative level passes without checks. With the
                // defaults (level 1, twistLevel 3) build() succeeds, while twistLevel 0 at level 1
                // throws.
                if (seamlessLevel >= 0) {
                    when (seamlessLevel) {
                        1 -> {
                            if (twistLevel <= 0) {
                                val out = arrayOfNulls<Any>(1)
                                // getPackedPositionType(0L) returns 0 (group type), so the offset
                                // is 1.
                                decode("", 1 - ExpandableListView.getPackedPositionType(0L), out)
                                throw IllegalArgumentException((out[0] as String).intern())
                            }
                        }

                        2 -> {
                            if (threshold <= 0) {
                                val out = arrayOfNulls<Any>(1)
                                decode("", 1 - Color.blue(0), out)
                                throw IllegalArgumentException((out[0] as String).intern())
                            }
                        }
                    }
                } else {
                    val out = arrayOfNulls<Any>(1)
                    decode("", ExpandableListView.getPackedPositionGroup(0L) + 1, out)
                    // The level is appended to the message. For example, seamlessLevel = -2 ends
                    // the message with "-2".
                    throw IllegalArgumentException((out[0] as String).intern() + readSeamlessLevel())
                }
            }

            // The builder itself is passed in, not a copy of it.
            return BleOpeningTypes(this)
        }

        fun readTwistAndGo(): Boolean {
            return enabled
        }

        var enabled: Boolean = false

        companion object {
            // Decodes an obfuscated string literal and stores the result in out[0].
            @JvmStatic
            fun decode(encoded: String, offset: Int, out: Array<Any?>) {
                // XorDecoder.expand gives back a char array whose first four chars act as the key.
                // Only the chars after those four end up in the result.
                val input = encoded.toCharArray()
                // index and position are shared static fields of XorDecoder. Holding the lock for
                // the whole loop keeps two decodes from moving each other's counter.
                val result = synchronized(XorDecoder.lock) {
                    val chars = XorDecoder.expand(7045576996923665863L, input, offset)
                    XorDecoder.index = 4
                    while (XorDecoder.index < chars.size) {
                        XorDecoder.position = XorDecoder.index - 4
                        val i = XorDecoder.index
                        // Reads from chars[i % 4] always hit indices 0 to 3, which the loop never
                        // overwrites. For example, at i = 5 (position 1) the char is XORed with
                        // chars[1] and with the constant times 1, and only the low 16 bits are
                        // kept.
                        chars[i] = ((chars[i].code xor chars[i % 4].code).toLong()
                                xor XorDecoder.position * 7045576996923665863L).toInt().toChar()
                        XorDecoder.index++
                    }
                    String(chars, 4, chars.size - 4)
                }
                out[0] = result
            }
        }
    }

    /**
     * lineFormat is decoded once per instance. The date formats are built lazily, once per thread
     * that formats.
     */
    class LogFormatter : ISObjectPool {
        private val formatterHolder: PatternFormatHolder
        private val timestamp: TimestampHolder
        private val isoFormatter: FormatHolder
        private val lineFormat: String

        init {
            timestamp = TimestampHolder()
            formatterHolder = PatternFormatHolder()
            isoFormatter = FormatHolder()
            val out = arrayOfNulls<Any>(1)
            // The first and fourth arguments both depend on getMaximumDrawingCacheSize(), so the
            // shift and the key change together.
            decode(
                ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                "",
                "",
                (56084 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                out
            )
            lineFormat = (out[0] as String).intern()
        }

        override fun formatEntry(
            time: Long,
            priority: String?,
            tag: String?,
            message: String?
        ): String {
            // The thread's own Date is reused: its time is set, then it is handed to the same
            // thread's formatter. This avoids creating a new Date per line.
            timestamp.get().time = time
            val obj: String = formatterHolder.get().format(timestamp.get())
            // Locale.ENGLISH keeps digits stable across device locales. lineFormat must consume
            // the arguments in this order: time, pid, tid, priority, tag, message.
            return String.format(
                Locale.ENGLISH,
                lineFormat,
                obj,
                android.os.Process.myPid(),
                android.os.Process.myTid(),
                priority,
                tag,
                message
            )
        }

        override fun formatTimestamp(time: Long): String {
            timestamp.get().time = time
            val formatted: String = isoFormatter.get().format(timestamp.get())
            // elapsedRealtime() is positive on a running device, so the shift works out to 0.
            // complexToFraction(0, …) returns 0, so the key is 18295.
            val elapsed = SystemClock.elapsedRealtime()
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val out = arrayOfNulls<Any>(1)
            decode(
                (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) - 1,
                "",
                "",
                ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 18295).toChar(),
                out
            )
            // The decoded suffix is appended to the string from the per-thread second formatter.
            return formatted + (out[0] as String).intern()
        }

        /**
         * A Date is created on a thread's first get() and then reused by every later call on that
         * thread.
         */
        private class TimestampHolder : ThreadLocal<Date>() {
            protected override fun initialValue(): Date {
                return Date()
            }
        }

        private class PatternFormatHolder : ThreadLocal<SimpleDateFormat>() {
            protected override fun initialValue(): SimpleDateFormat {
                val threadTime = SystemClock.currentThreadTimeMillis()
                // currentThreadTimeMillis() is never below -1, so the sign term is 1 and the
                // length is 18. Only the first 18 decoded chars form the pattern.
                val length = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 17
                val encoded = "".toCharArray()
                val pattern = synchronized(TeaDecoder.lock) {
                    val decoded = CharArray(encoded.size)
                    TeaDecoder.index = 0
                    val block = CharArray(2)
                    // Chars are decoded two at a time, so the input length must be even; otherwise
                    // index + 1 runs past the end. Each of the 16 rounds first updates block[1]
                    // from block[0], then block[0] from the new block[1], with sum dropping by
                    // 40503 per round. Converting to Char wraps every result to 16 bits.
                    while (TeaDecoder.index < encoded.size) {
                        block[0] = encoded[TeaDecoder.index]
                        block[1] = encoded[TeaDecoder.index + 1]
                        var sum = 58224
                        for (round in 0 until 16) {
                            val right = block[1]
                            val left = block[0]
                            val newRight = (right.code - ((left.code + sum)
                                    xor ((left.code shl 4) + 2791)
                                    xor ((left.code ushr 5) + 2220))).toChar()
                            block[1] = newRight
                            block[0] = (left.code - (((newRight.code ushr 5) + 52053)
                                    xor ((newRight.code + sum) xor ((newRight.code shl 4) + 31845)))).toChar()
                            sum -= 40503
                        }
                        val i = TeaDecoder.index
                        decoded[i] = block[0]
                        decoded[i + 1] = block[1]
                        TeaDecoder.index = i + 2
                    }
                    String(decoded, 0, length)
                }
                return SimpleDateFormat(
                    pattern.intern(),
                    Locale.ENGLISH
                )
            }
        }

        private class FormatHolder : ThreadLocal<SimpleDateFormat>() {
            protected override fun initialValue(): SimpleDateFormat {
                // resolveSizeAndState(0, 0, 0) returns 0 in unspecified mode, so the offset is 1.
                val offset = View.resolveSizeAndState(0, 0, 0) + 1
                val encoded = "".toCharArray()
                val pattern = synchronized(XorDecoder.lock) {
                    // This uses the same four-char key scheme as Config.decode, with a different
                    // constant.
                    val chars = XorDecoder.expand(8230877855298376333L, encoded, offset)
                    XorDecoder.index = 4
                    while (XorDecoder.index < chars.size) {
                        XorDecoder.position = XorDecoder.index - 4
                        val i = XorDecoder.index
                        chars[i] = ((chars[i].code xor chars[i % 4].code).toLong()
                                xor XorDecoder.position * 8230877855298376333L).toInt().toChar()
                        XorDecoder.index++
                    }
                    String(chars, 4, chars.size - 4)
                }
                return SimpleDateFormat(
                    pattern.intern(),
                    Locale.ENGLISH
                )
            }
        }

        companion object {
            // Decodes an obfuscated string literal and stores the result in out[0].
            @JvmStatic
            fun decode(shift: Int, data: String, seed: String, key: Char, out: Array<Any?>) {
                // Each step i computes value = (low[i%4]·32718 + high[(i+2)%4]) mod 65535 and
                // stores the quotient as the carry in high[(i+3)%4]. The value goes into
                // low[(i+3)%4]. The output char is value XOR input char XOR the constant, cut to
                // 16 bits.
                val state = "".toCharArray()
                val seedChars = seed.toCharArray()
                val input = data.toCharArray()
                val result = synchronized(LcgDecoder.lock) {
                    // The seed and state arrays are cloned, so the arrays the caller passed in are
                    // never changed. Only the copies get the key XOR and the shift.
                    val low = seedChars.clone()
                    val high = state.clone()
                    low[0] = (key.code xor low[0].code).toChar()
                    high[2] = (high[2].code + shift).toChar()
                    val length = input.size
                    val output = CharArray(length)
                    LcgDecoder.index = 0
                    while (LcgDecoder.index < length) {
                        val i = LcgDecoder.index
                        val next = (i + 2) % 4
                        val prev = (i + 3) % 4
                        val carry = high[next]
                        val value = ((low[i % 4].code * 32718 + carry.code) % 65535).toChar()
                        // current holds the last value produced, and like index it is shared by
                        // every caller under the lock.
                        LcgDecoder.current = value
                        high[prev] = ((low[prev].code * 32718 + carry.code) / 65535).toChar()
                        low[prev] = value
                        output[i] = (value.code.toLong() xor input[i].code.toLong()
                                xor 0x489445e8fad7b8aeL).toInt().toChar()
                        LcgDecoder.index = i + 1
                    }
                    String(output)
                }
                out[0] = result
            }
        }
    }

    /**
     * An implementation with no members, used as the default emptyOption of every Config.
     */
    class EmptyOption : SeamlessOption
}
