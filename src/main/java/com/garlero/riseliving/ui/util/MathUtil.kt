/*
 * Formats numbers for display. Every formatter uses US symbols, so the decimal separator is a dot
 * whatever the device locale.
 */
package com.garlero.riseliving.ui.util

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.pow

class MathUtil {

    companion object {

        const val LOG_TAG = "MathUtilTag"
        const val PRICE_FORMAT = "###,###,##0.00"

        /**
         * Formats the absolute value, so the sign is lost and showSign supplies it. A negative
         * round throws. Example: -3.14159 with round 2 gives tens 100, then Math.round(314.159) =
         * 314, then 3.14, formatted as "3.14".
         */
        fun roundAndShowDouble(doubleValue: Double, round: Int, priceFormat: String = ""): String{
            if (round < 0) throw IllegalArgumentException()
            val tens: Long = 10.0.pow(round).toLong()
            val value = Math.abs(doubleValue)
            val roundedDouble = Math.round(value * tens) / tens.toDouble()
            var format = priceFormat
            // Without an explicit pattern, the pattern is built as "0." plus one zero per decimal,
            // so round 2 gives "0.00".
            if (format.isEmpty()) {
                format = "0."
                for (i in 0 until round) {
                    format += "0"
                }
            }
            val df = DecimalFormat(format)
            df.decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.US)
            df.roundingMode = RoundingMode.CEILING

            return try {
                df.format(roundedDouble)
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * 57.468 -> 57.47
         */
        fun roundTo100Double(doubleValue: Double): Double {
            // Keeps the sign and returns a number rather than text, with Math.round rounding half
            // up.
            return Math.round(doubleValue * 100.0) / 100.0
        }

        /**
         * 57.468 -> 57.47
         */
        fun roundToDigit(doubleValue: Float, priceFormat: String = "#.##"): String {
            // "#.##" drops trailing zeros, so 57.5f gives "57.5" and 3f gives "3".
            val symbols = DecimalFormatSymbols(Locale.US)
            val decimalFormat = DecimalFormat(priceFormat, symbols)
            return decimalFormat.format(doubleValue)
        }

        /**
         * Method returns - if the number is negative. Returns "" if the number is positive
         */
        fun showSign(value: Float): String {
            return try {
                if (value >= 0) "" else "-"
            } catch (e: Exception) {
                ""
            }
        }
    }
}
