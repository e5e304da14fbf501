package app.retention.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A data retention period the server offers: its name and how many days data is kept.
 */
@Entity
data class DataRetentionPeriod(
    @PrimaryKey val id: Long,
    val name: String,
    val days: Long
)
