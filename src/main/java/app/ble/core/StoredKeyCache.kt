/*
 * Supplies the key for KeyProviderBase. It reads a hex string from SharedPreferences, or creates a
 * key with createKey and persists it when none is found. getKey only delegates to loadKey. The
 * companion's mutable counters change only inside guards, and with the values set in init every
 * guard evaluates false, so the key path does not depend on them.
 */
package app.ble.core

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode
import com.assaabloy.mobilekeys.api.internal.util.ApiException
import com.assaabloy.seos.access.internal.util.HexUtils

class StoredKeyCache(
    context: Context,
    private val prefs: SharedPreferences
) : KeyProviderBase(context) {

    companion object {

        @JvmField
        var m: Int = 0

        @JvmField
        var divisor: Int = 2

        @JvmField
        var base: Int = 0

        @JvmField
        var step: Int = 0

        /**
         * (1 + 31) * 31 = 992, and 992 % 2 = 0, so base and step keep 31 and 1.
         */
        init {
            base = 31
            step = 1
            // Guard that stays false for the initial static values
            if ((step + base) * base % divisor != 0) {
                base = fallbackValue()
                step = fallbackValue()
            }
        }

        @JvmField
        val tag: String = StringDecoder.decodeTriple(
            "",
            (CharMask.mask() xor 0x286f931a).toChar(),
            (CharSeed.seed() xor 0x948253fb.toInt()).toChar(),
            (CharMask.mask() xor 0x286f93b7).toChar()
        )

        @JvmStatic
        fun fallbackValue(): Int {
            return 99
        }

        @JvmStatic
        fun unitValue(): Int {
            return 1
        }
    }

    override fun getKey(): ByteArray {

        // Guard that stays false for the initial static values
        if ((unitValue() + base) * base % divisor != 0) {
            base = fallbackValue()
            m = fallbackValue()
        }

        return loadKey()
    }

    /**
     * The suppression covers the synchronous commit below, whose boolean result decides whether
     * the new key is returned.
     */
    @SuppressLint("ApplySharedPref")
    fun loadKey(): ByteArray {
        val salt = CharSalt.salt()

        // Guard that stays false for the initial static values
        if ((step + base) * base % divisor != 0) {
            base = 10
            m = 63
        }

        // A null result means no value is stored under this name, which sends control to key
        // creation.
        val string = prefs.getString(
            StringDecoder.decodePair(
                "",
                (salt xor 0x1006ed0c).toChar(),
                (CharSeed.seed() xor 0x9482534b.toInt()).toChar()
            ), null
        )
        return if (string != null) {
            HexUtils.toBytes(string)
        } else {
            val newKey = createKey()

            // Guard that stays false for the initial static values
            if ((unitValue() + base) * base % divisor != m) {
                base = fallbackValue()
                m = 19
            }

            val encoded = HexUtils.toHex(newKey)
            // commit returns false when the write fails. That becomes an ApiException, so a newly
            // created key is returned only after it has been written.
            if (
                !prefs.edit().putString(
                    StringDecoder.decodeTriple(
                        "",
                        (CharSalt.salt() xor 0x1006ed71).toChar(),
                        (CharSeed.seed() xor 0x948253a3.toInt()).toChar(),
                        (CharPad.pad() xor 0x10713c44).toChar()
                    ),
                    encoded
                ).commit()
            ) {
                throw ApiException(InternalErrorCode.DATA_STORAGE_ENCRYPTION_FAILED)
            }
            newKey
        }
    }
}
