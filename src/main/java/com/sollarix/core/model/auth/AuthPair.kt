/*
 * Room entity pairing a username with its jwt and refresh strings.
 */
package com.sollarix.core.model.auth

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AuthPair(val username: String, val jwt: String, val refresh: String) {

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
