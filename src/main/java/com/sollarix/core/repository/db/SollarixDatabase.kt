/*
 * Declares the app's single Room database: which entity classes become tables, the schema version,
 * the converters shared by all tables and one accessor per DAO. Room generates the concrete class,
 * so every table read or write goes through a DAO obtained here, and each DAO works only against
 * the tables listed in the entity array. The entity list, the version and the converters move
 * together: a change to any table's shape is only accepted on devices with existing data when the
 * version and the migrations used to open the database match it.
 */
package com.sollarix.core.repository.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import app.db.accessoption.BuildingAccessOptionDao
import app.db.accessoption.VirtualKeyAccessOptionDao
import app.account.AccountDao
import app.action.RoutineActionDao
import app.action.SceneActionDao
import app.alexa.AlexaResidentLinkBaseDao
import app.amenity.AmenityDao
import app.amenity.AmenityReservationDao
import app.amenity.AmenityScheduleDao
import app.assortment.AssortmentDao
import app.auth.AuthDao
import app.building.BuildingConfigurationDao
import app.building.BuildingDao
import app.network2.SollarixTypeConverters
import app.callbacks2.DeviceDao
import app.doorcode.DoorCodeDetailDao
import app.eventtype.EventTypeDao
import app.feature.FeatureDao
import app.guest.GuestDao
import app.db.hub.HubDao
import app.db.integration.IntegrationDao
import app.db.notification.NotificationBaseDao
import app.db.notification.NotificationPreferenceDao
import app.oauth.dao.OAuthDao
import app.recent.RecentsDao
import app.residency.ResidencyDao
import app.retention.dao.DataRetentionPeriod
import app.retention.dao.DataRetentionPeriodDao
import app.retention.dao.UnitDataRetentionDao
import app.room.RoomDao
import app.routine.RecentRoutineDao
import app.routine.RoutineDao
import app.database.scene.SceneDao
import app.trigger.FeatureTypeTriggerDao
import app.trigger.RoutineTriggerDao
import app.database.unit.UnitDao
import app.db.virtualkey.VirtualKeyDao

import com.sollarix.core.model.accessoption.BuildingAccessOption
import com.sollarix.core.model.accessoption.VirtualKeyAccessOption
import com.sollarix.core.model.account.Account
import com.sollarix.core.model.action.RoutineAction
import com.sollarix.core.model.action.SceneAction
import com.sollarix.core.model.alexaforresidential.AlexaForResidentialResidentLink
import com.sollarix.core.model.amenity.Amenity
import com.sollarix.core.model.amenity.AmenityReservation
import com.sollarix.core.model.amenity.AmenitySchedule
import com.sollarix.core.model.assortment.Assortment
import com.sollarix.core.model.auth.AuthPair
import com.sollarix.core.model.building.Building
import com.sollarix.core.model.building.BuildingConfiguration
import com.sollarix.core.model.device.Device
import com.sollarix.core.model.doorcode.DoorCodeDetail
import com.sollarix.core.model.eventtype.EventType
import com.sollarix.core.model.feature.Feature
import com.sollarix.core.model.guest.Guest
import com.sollarix.core.model.hub.Hub
import com.sollarix.core.model.integration.Integration
import com.sollarix.core.model.notification.Notification
import com.sollarix.core.model.notification.NotificationPreference
import com.sollarix.core.model.oauth.OAuthCredentials
import com.sollarix.core.model.recent.Recent
import com.sollarix.core.model.residency.Residency
import com.sollarix.core.model.retention.UnitDataRetention
import com.sollarix.core.model.room.Room
import com.sollarix.core.model.routine.RecentRoutine
import com.sollarix.core.model.routine.Routine
import com.sollarix.core.model.scene.Scene
import com.sollarix.core.model.trigger.FeatureTypeTrigger
import com.sollarix.core.model.trigger.RoutineTrigger
import com.sollarix.core.model.unit.Unit
import com.sollarix.core.model.virtualkey.VirtualKey

@Database(
    entities = arrayOf(
        Account::class,
        AlexaForResidentialResidentLink::class,
        Assortment::class,
        Amenity::class,
        AmenityReservation::class,
        AmenitySchedule::class,
        AuthPair::class,
        Building::class,
        BuildingAccessOption::class,
        BuildingConfiguration::class,
        DataRetentionPeriod::class,
        Device::class,
        DoorCodeDetail::class,
        EventType::class,
        Feature::class,
        FeatureTypeTrigger::class,
        Guest::class,
        Hub::class,
        Integration::class,
        Notification::class,
        NotificationPreference::class,
        OAuthCredentials::class,
        Recent::class,
        RecentRoutine::class,
        Residency::class,
        Room::class,
        Routine::class,
        RoutineAction::class,
        RoutineTrigger::class,
        Scene::class,
        SceneAction::class,
        Unit::class,
        UnitDataRetention::class,
        VirtualKey::class,
        VirtualKeyAccessOption::class),
    version = 47)
/**
 * These converters apply to every entity and DAO in this database. Any field type SQLite cannot
 * store directly has to be converted by SollarixTypeConverters, or compilation fails.
 */
@TypeConverters(SollarixTypeConverters::class)
abstract class SollarixDatabase : RoomDatabase() {
    /**
     * Room implements each of these abstract accessors in generated code, so a new DAO only needs
     * an abstract function here; its queries are checked at compile time against the tables above.
     */
    abstract fun accountDao(): AccountDao
    abstract fun linkDao(): AlexaResidentLinkBaseDao
    abstract fun amenityDao(): AmenityDao
    abstract fun amenityReservationDao(): AmenityReservationDao
    abstract fun amenityScheduleDao(): AmenityScheduleDao
    abstract fun assortmentDao(): AssortmentDao
    abstract fun authDao(): AuthDao
    /**
     * Reads and writes the BuildingConfiguration table, which is a full entity of this database
     * rather than data derived from Building rows.
     */
    abstract fun buildingConfigurationDao(): BuildingConfigurationDao
    abstract fun buildingDao(): BuildingDao
    abstract fun buildingAccessOptionDao(): BuildingAccessOptionDao
    abstract fun dataRetentionPeriodDao(): DataRetentionPeriodDao
    abstract fun deviceDao(): DeviceDao
    abstract fun doorCodeDetailDao(): DoorCodeDetailDao
    abstract fun eventTypeDao(): EventTypeDao
    abstract fun featureDao(): FeatureDao
    abstract fun featureTypeTriggerDao(): FeatureTypeTriggerDao
    /**
     * Deleting or changing a guest id through this DAO cascades to the VirtualKey table, so keys
     * disappear or follow the new id without a separate call to virtualKeyDao.
     */
    abstract fun guestDao(): GuestDao
    abstract fun hubDao(): HubDao
    abstract fun integrationDao(): IntegrationDao
    abstract fun notificationDao(): NotificationBaseDao
    abstract fun notificationPreferenceDao(): NotificationPreferenceDao
    abstract fun oAuthDao(): OAuthDao
    /**
     * Recent routines and general recents live in separate tables, RecentRoutine and Recent, each
     * with its own DAO.
     */
    abstract fun recentRoutineDao(): RecentRoutineDao
    abstract fun recentsDao(): RecentsDao
    abstract fun residencyDao(): ResidencyDao
    abstract fun roomDao(): RoomDao
    abstract fun routineDao(): RoutineDao
    abstract fun routineActionDao(): RoutineActionDao
    abstract fun routineTriggerDao(): RoutineTriggerDao
    abstract fun sceneDao(): SceneDao
    abstract fun sceneActionDao(): SceneActionDao
    abstract fun unitDao(): UnitDao
    /**
     * Works on the UnitDataRetention table; the per-period values sit in DataRetentionPeriod,
     * reached through dataRetentionPeriodDao.
     */
    abstract fun unitDataRetentionDao(): UnitDataRetentionDao
    /**
     * Any VirtualKey written through this DAO needs a guestId that already exists in the Guest
     * table, or the foreign key check rejects the write, so guests are stored before their keys.
     */
    abstract fun virtualKeyDao(): VirtualKeyDao
    /**
     * Serves the VirtualKeyAccessOption table, kept apart from BuildingAccessOption, which has its
     * own DAO above.
     */
    abstract fun virtualKeyAccessOptionDao(): VirtualKeyAccessOptionDao
}
