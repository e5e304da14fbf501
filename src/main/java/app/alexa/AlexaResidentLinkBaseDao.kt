/*
 * Room DAO for Alexa resident links. Inserts skip rows whose key already exists, updates match
 * stored rows by primary key, and one query empties the table.
 */
package app.alexa

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.sollarix.core.model.alexaforresidential.AlexaForResidentialResidentLink

@Dao
abstract class AlexaResidentLinkBaseDao {
    /**
     * Returns the new row id, or -1 when the insert was skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(link: AlexaForResidentialResidentLink): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAll(links: List<@JvmWildcard AlexaForResidentialResidentLink>): List<Long>

    @Update
    abstract fun update(link: AlexaForResidentialResidentLink)

    @Update
    abstract fun updateAll(links: List<@JvmWildcard AlexaForResidentialResidentLink>)

    @Query("DELETE FROM alexaforresidentialresidentlink")
    abstract fun deleteAll()
}
