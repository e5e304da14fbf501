/*
 * Adds deletes for integration rows, by client id or all, to the operations inherited from the
 * base DAO.
 */
package app.db.integration

import androidx.room.Dao
import androidx.room.Query
import app.dao.BaseDao
import com.sollarix.core.model.integration.Integration

@Dao
abstract class IntegrationDao : BaseDao<Integration>() {
    @Query("DELETE FROM integration WHERE clientId = :clientId")
    abstract fun deleteByClientId(clientId: String)

    @Query("DELETE FROM integration")
    abstract fun deleteAll()
}
