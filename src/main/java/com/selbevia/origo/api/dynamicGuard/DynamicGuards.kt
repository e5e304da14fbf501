/*
 * Runs native environment checks for emulators, debuggers, hooks and root, and turns each native
 * status into a Boolean or a callback result. Each check calls its native bridge and keeps the
 * status at -1 when loading or initialising that bridge throws, so a missing library counts as a
 * detection. It then logs a label built by decode together with the status. decode rewrites shared
 * static fields of CharCipher, so each call holds CharCipher.lock for the whole transform.
 */
package com.selbevia.origo.api.dynamicGuard

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import com.guard.runtime.CharCipher
import com.guard.runtime.detect.bridge.DebuggerChecker
import com.guard.runtime.detect.bridge.EmulatorChecker
import com.guard.runtime.detect.bridge.NativeChecker
import com.guard.runtime.detect.bridge.RootChecker
import com.selbevia.origo.logger.OrigoLogger
import org.slf4j.Logger

/**
 * Subclasses decide what each guard does when invoked, while the companion holds static checks
 * that Java callers reach through JvmStatic.
 */
abstract class DynamicGuards {
    /**
     * Invokes the debugger detection guard.
     */
    abstract fun invokeDebuggerDetectionGuard()

    /**
     * Invokes the hook detection guard.
     */
    abstract fun invokeHookDetectionGuard()

    companion object {

        private val logger: Logger = OrigoLogger.loggerFactory.getLogger("")

        // The native checks return 1 when nothing was detected; any other value,
        // including -1 when the native library is unavailable, counts as detected.
        @JvmStatic
        fun isAppRunningOnEmulator(context: Context): Boolean {
            var methodResult = -1
            try {
                methodResult = EmulatorChecker.checkEmulator(context)
            } catch (e: UnsatisfiedLinkError) {
            } catch (e: NoClassDefFoundError) {
            } catch (e: ExceptionInInitializerError) {
            }

            var result = false
            // Any status other than 1 reports an emulator, so an error caught above also yields
            // true.
            if (methodResult != 1) {
                val out = arrayOfNulls<Any>(1)
                decode("", ViewConfiguration.getJumpTapTimeout() shr 16, out)
                val methodKey: String = (out[0] as String).intern()
                logger.debug("$methodKey$methodResult")
                result = true
            }

            return result
        }

        @JvmStatic
        fun isAppRunningOnDebuggerDevice(): Boolean {
            var methodResult = -1
            try {
                methodResult = DebuggerChecker.checkDebugger()
            } catch (e: UnsatisfiedLinkError) {
            } catch (e: NoClassDefFoundError) {
            } catch (e: ExceptionInInitializerError) {
            }

            // Starts at true and is cleared only on status 1, which gives the same mapping as the
            // other checks.
            var result = true
            if (methodResult != 1) {
                val out = arrayOfNulls<Any>(1)
                decode("", TextUtils.getOffsetAfter("", 0), out)
                val methodKey: String = (out[0] as String).intern()
                logger.debug("$methodKey$methodResult")
            } else {
                result = false
            }

            return result
        }

        @JvmStatic
        fun isApplicationHooked(context: Context): Boolean {
            var methodResult = -1
            try {
                // Only linkage and missing-class errors are caught here, and any other throw
                // reaches the caller.
                methodResult = NativeChecker.checkHooks()
            } catch (e: UnsatisfiedLinkError) {
            } catch (e: NoClassDefFoundError) {
            }

            var result = false
            if (methodResult != 1) {
                val out = arrayOfNulls<Any>(1)
                decode("", ViewConfiguration.getLongPressTimeout() shr 16, out)
                val methodKey: String = (out[0] as String).intern()
                logger.debug("$methodKey$methodResult")
                result = true
            }

            return result
        }

        @JvmStatic
        fun isAppRunningOnRootedDevice(
            context: Context,
            rootDetectionCallback: RootDetectionCallback
        ) {
            // Returns nothing, because the outcome reaches rootDetectionCallback through
            // CallbackAdapter. Only an UnsatisfiedLinkError is caught, and it is logged at error
            // level without the catch block invoking the callback.
            try {
                RootChecker.checkRoot(context, CallbackAdapter(rootDetectionCallback))
            } catch (e: UnsatisfiedLinkError) {
                val out = arrayOfNulls<Any>(1)
                decode("", 1 - SystemClock.currentThreadTimeMillis().compareTo(-1L), out)
                val methodKey: String = (out[0] as String).intern()
                logger.error("$methodKey${e.localizedMessage}")
            }
        }

        // Decodes an obfuscated string; the result is stored in out[0].
        fun decode(encoded: String, key: Int, out: Array<Any?>) {
            val chars = encoded.toCharArray()
            // The lock guards CharCipher.index and CharCipher.position, which are static fields
            // that every call rewrites.
            val string = synchronized(CharCipher.lock) {
                val buffer = CharCipher.prepare(-8560796569706166570L, chars, key)
                CharCipher.index = 4

                // The first four chars of the prepared buffer are never rewritten and serve as a
                // repeating mask for every later char.
                while (CharCipher.index < buffer.size) {
                    CharCipher.position = CharCipher.index - 4
                    val current = CharCipher.index
                    // For example, at index 6 the position is 2, so buffer[6] is XORed with
                    // buffer[2] and with twice the constant, then cut to its low 16 bits by
                    // toInt().toChar().
                    buffer[current] = (buffer[current].code.toLong()
                            xor buffer[current % 4].code.toLong()
                            xor (CharCipher.position * -8560796569706166570L)).toInt().toChar()
                    CharCipher.index++
                }

                // Skips the four mask chars, so the result has buffer.size - 4 chars.
                String(buffer, 4, buffer.size - 4)
            }
            out[0] = string
        }

    }
}
