/*
 * Defines the Room row for a virtual key held by a guest, filled either by Room from stored
 * columns or by copying a server response field by field. Dates, times and days of week stay as
 * the strings the server sent.
 */
package com.sollarix.core.model.virtualkey

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

import com.sollarix.core.model.guest.Guest
import com.sollarix.core.service.response.VirtualKeyResponse
import com.sollarix.core.util.TimeUtils

import java.util.Date

/**
 * Each guestId must match an existing Guest id; deleting or renumbering that Guest deletes or
 * updates its keys, and the index keeps those lookups off a full table scan.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = Guest::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("guestId"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE),
    ],
    indices = [
        Index("guestId")
    ])
data class VirtualKey(
    @PrimaryKey val id: Long,
    val guestId: Long,
    val startDate: String,
    val endDate: String,
    val startTime: String,
    val endTime: String,
    val daysOfWeek: String,
    val continuous: Boolean,
    val expired: Boolean,
    val createdAt: String,
    val message: String? ) {

    // Marked @Ignore so Room builds rows with the primary constructor; a null createdAt becomes
    // the current time, keeping the column non-null.
    @Ignore
    constructor(virtualKeyResponse: VirtualKeyResponse) : this(
        id = virtualKeyResponse.id,
        guestId = virtualKeyResponse.guestId,
        startDate = virtualKeyResponse.startDate,
        endDate = virtualKeyResponse.endDate,
        startTime = virtualKeyResponse.startTime,
        endTime = virtualKeyResponse.endTime,
        daysOfWeek = virtualKeyResponse.daysOfWeek,
        continuous = virtualKeyResponse.continuous,
        expired = virtualKeyResponse.expired,
        createdAt = virtualKeyResponse.createdAt ?: TimeUtils.formatDateToServerDateTimeString(Date()),
        message = virtualKeyResponse.message
    )
}
