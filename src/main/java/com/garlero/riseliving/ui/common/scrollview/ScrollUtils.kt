package com.garlero.riseliving.ui.common.scrollview

object ScrollUtils {
    /**
     * baseColor with its alpha replaced by alpha (0 = transparent, 1 = opaque).
     */
    @JvmStatic
    fun getColorWithAlpha(alpha: Float, baseColor: Int): Int {
        val a = (255 * alpha.coerceIn(0f, 1f)).toInt()
        return (a shl 24) or (baseColor and 0x00FFFFFF)
    }
}
