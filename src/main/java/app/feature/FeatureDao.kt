package app.feature

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.dao.BaseDao
import com.sollarix.core.model.feature.Feature

/**
 * valuePending marks a value written here before the server confirmed it: a refresh from the
 * server keeps such a value (see Feature's response constructor) until it is confirmed or cleared.
 */
@Dao
abstract class FeatureDao : BaseDao<Feature>() {
    /**
     * Inserts the feature, or updates the stored row when one with its id already exists.
     */
    @Transaction
    open fun insertFeature(feature: Feature) {
        upsert(feature)
    }

    @Transaction
    open fun saveFeature(feature: Feature) {
        upsert(feature)
    }

    @Query("SELECT * FROM feature WHERE id = :featureId")
    abstract fun getFeature(featureId: Long): Feature?

    @Query("SELECT * FROM feature WHERE id = :featureId")
    abstract fun observeFeature(featureId: Long): LiveData<Feature?>

    @Query("SELECT * FROM feature WHERE device = :deviceId")
    abstract fun observeFeaturesForDevice(deviceId: Long): LiveData<List<Feature>>

    /** A local change that the server has not confirmed yet. */
    @Query("UPDATE feature SET value = :value, valuePending = 1 WHERE id = :featureId")
    abstract fun updateValue(featureId: Long, value: Float)

    /** The value as the server holds it. */
    @Query("UPDATE feature SET value = :value, valuePending = 0 WHERE id = :featureId")
    abstract fun setStoredValue(featureId: Long, value: Float)

    @Query("UPDATE feature SET value = NULL, valuePending = 0 WHERE id = :featureId")
    abstract fun clearValue(featureId: Long)

    /** A value the server pushed on the feature topic. */
    @Query("UPDATE feature SET value = :value, valuePending = 0 WHERE id = :featureId")
    abstract fun updateValueFromTopic(featureId: Long, value: Float)

    @Query("DELETE FROM feature")
    abstract fun deleteAll()
}
