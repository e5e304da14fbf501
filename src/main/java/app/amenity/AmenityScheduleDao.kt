/*
 * Room DAO that only deletes all rows of the amenity schedule table.
 */
package app.amenity

import androidx.room.Dao
import androidx.room.Query

@Dao
abstract class AmenityScheduleDao {
    @Query("DELETE FROM amenityschedule")
    abstract fun deleteAll()
}
