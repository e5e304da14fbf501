/*
 * Room DAO whose one operation deletes every row of the amenity table.
 */
package app.amenity

import androidx.room.Dao
import androidx.room.Query

@Dao
abstract class AmenityDao {
    @Query("DELETE FROM amenity")
    abstract fun deleteAll()
}
