/*
 * Gives each access mode an integer code, from 0 for foreground through 2 for always.
 */
package com.tordafen.BluIDSDK.models

enum class AllowAccessType(var accessType: Int) {
    foreground(0),
    phoneUnlocked(1),
    always(2)
}
