/*
 * Reads and writes guests in Room, with insert-or-update for lists and reads that bring each
 * guest's virtual keys along. saveGuests pairs the ignoring insert with an update of the rows that
 * insert skipped. The observe queries return LiveData that Room refreshes when the tables they
 * read change.
 */
package app.guest

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.sollarix.core.model.guest.Guest
import com.sollarix.core.model.guest.GuestWithVirtualKeys

@Dao
abstract class GuestDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertGuest(guest: Guest): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertGuestsReturningIds(guests: List<@JvmWildcard Guest>): List<Long>

    @Update
    abstract fun updateGuest(guest: Guest)

    @Update
    abstract fun updateGuests(guests: List<@JvmWildcard Guest>)

    /**
     * Inserts the guests; those whose id already exists update their stored rows.
     */
    @Transaction
    open fun saveGuests(guests: List<@JvmWildcard Guest>) {
        // IGNORE gives -1 for each guest whose id already exists, at the same index as that guest.
        // For example, guests [A new, B stored] give [5, -1], so only B is updated below.
        val ids = insertGuestsReturningIds(guests)
        val existing = guests.filterIndexed { i, _ -> ids[i] == -1L }
        if (existing.isNotEmpty()) {
            updateGuests(existing)
        }
    }

    @Query("DELETE FROM guest")
    abstract fun deleteAll()

    @Query("DELETE FROM guest WHERE id = :guestId")
    abstract fun deleteById(guestId: Long)

    @Transaction
    @Query("SELECT * FROM guest WHERE id = :guestId")
    abstract fun getGuestWithVirtualKeys(guestId: Long): GuestWithVirtualKeys?

    @Transaction
    @Query("SELECT * FROM guest WHERE id = :guestId")
    abstract fun observeGuestWithVirtualKeys(guestId: Long): LiveData<GuestWithVirtualKeys>

    @Transaction
    @Query("SELECT * FROM guest WHERE hostUnitId = :hostUnitId")
    abstract fun observeGuestsByHostUnit(hostUnitId: Long): LiveData<List<GuestWithVirtualKeys>>
}
