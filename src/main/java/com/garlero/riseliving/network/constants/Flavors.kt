/*
 * Defines one object of compile-time string constants, each giving one flavor identifier as a
 * lowercase or camel-case string.
 */
package com.garlero.riseliving.network.constants

/**
 * Const values are inlined where they are used, so changing a string here needs its callers
 * recompiled.
 */
object Flavors {
    const val BLUEHIVE = "bluehive"
    const val STERLING_BAY = "sterlingBay"
    const val MADISON_550 = "madison550"
    const val CW_SERVICES = "cwservices"
    const val NEMA = "nema"

    const val NODE = "node"
    const val AMP_ROPERTIES = "amproperties"

    const val BPSRES = "bpsres"

    const val MASON = "mason"

    const val VTS_ACCELERATE = "vtsaccelerate"

    const val OFFICE = "office"

    const val BURBANK = "burbank"

    const val GLENSTAR = "glenstar"

    const val PORTE = "porte"

    const val WORXWELL = "worxwell"

    const val LIVING = "living"
}
