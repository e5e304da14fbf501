/*
 * Room DAO with one query, which empties the amenity reservation table.
 */
package app.amenity

import androidx.room.Dao
import androidx.room.Query

@Dao
abstract class AmenityReservationDao {
    @Query("DELETE FROM amenityreservation")
    abstract fun deleteAll()
}
