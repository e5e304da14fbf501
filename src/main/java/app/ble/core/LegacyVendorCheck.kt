/*
 * Reports whether the device runs below API level N and names a specific maker in its manufacturer
 * or brand field; callers can also invoke the object as a function.
 */
package app.ble.core

import android.os.Build

internal object LegacyVendorCheck : () -> Boolean {
    override fun invoke(): Boolean = matchesLegacyVendor()

    fun matchesLegacyVendor(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) return false

        // A match in either field is enough, case ignored.
        return listOf(Build.MANUFACTURER, Build.BRAND).any { value ->
            value.equals(
                StringCipher.decode(
                    "\u0002\u000ex\u000ez}",
                    (PrimaryKeySeed.primary() xor 0x1006edc3).toChar(),
                    (SecondaryKeySeed.secondary() xor 0x10713c44).toChar()
                ),
                ignoreCase = true
            )
        }
    }
}
