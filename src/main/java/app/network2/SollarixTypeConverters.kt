/*
 * Room type converters that turn enums, string lists and assortment lists into column text and
 * back. Enum readers scan all constants, compare against either the constant name or a string
 * property of that enum, and fall back to a default constant when nothing matches, so a stored
 * enum value with no matching constant never makes reading a row throw. String lists are stored as
 * colon-joined text and assortment lists as Gson JSON, with null passed through unchanged.
 */
package app.network2

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollarix.core.model.alexaforresidential.AlexaForResidentialResidentLinkStatus
import com.sollarix.core.model.amenity.AmenityReservationStatus
import com.sollarix.core.model.assortment.Assortment
import com.sollarix.core.model.building.BuildingTemperatureUnit
import com.sollarix.core.model.device.DeviceCategory
import com.sollarix.core.model.doorcode.DoorCodeDetailType
import com.sollarix.core.model.notification.NotificationCategory
import com.sollarix.core.model.notification.NotificationPreferenceType
import com.sollarix.core.model.trigger.RoutineTriggerType

class SollarixTypeConverters {
    /**
     * Shared by the two Assortment converters for JSON writing and parsing.
     */
    val gson = Gson()

    @TypeConverter
    fun buildingTemperatureUnitToString(value: BuildingTemperatureUnit): String {
        return value.name
    }

    @TypeConverter
    fun stringToBuildingTemperatureUnit(value: String): BuildingTemperatureUnit {
        // Comparison is exact and case-sensitive; a stored string differing only in case yields
        // UNKNOWN rather than the exception valueOf would throw.
        for (e in BuildingTemperatureUnit.values())
            if (value == e.name) return e
        return BuildingTemperatureUnit.UNKNOWN
    }

    /**
     * Round-trips only when no element contains ':'; for example [a, b] is stored as "a:b" and
     * read back as [a, b].
     */
    @TypeConverter
    fun joinStringList(value : List<String>) : String = value.joinToString(":")

    /**
     * An empty list is stored as "", and this check maps it back to an empty list instead of the
     * single empty element that split would return.
     */
    @TypeConverter
    fun stringToStringList(value: String) : List<String> =
        if (value.isEmpty()) emptyList() else value.split(":").map { it }

    // DeviceCategory
    @TypeConverter
    fun deviceCategoryToString(value: DeviceCategory) = value.deviceCategoryString

    /**
     * Matched on deviceCategoryString, not the constant name, so stored rows hold that property's
     * text; changing it for a constant makes older rows read as UNKNOWN.
     */
    @TypeConverter
    fun stringToDeviceCategory(value: String) : DeviceCategory {
        for (e in DeviceCategory.values()) {
            if (e.deviceCategoryString == value) return e
        }
        return DeviceCategory.UNKNOWN
    }

    // NotificationCategory
    @TypeConverter
    fun notificationCategoryToString(category: NotificationCategory) = category.notificationCategoryString

    @TypeConverter
    fun stringToNotificationCategory(value : String) : NotificationCategory {
        for (e in NotificationCategory.values()) {
            if (e.notificationCategoryString == value) return e
        }
        return NotificationCategory.UNKNOWN
    }

    // NotificationPreferenceType
    @TypeConverter
    fun notificationPreferenceTypeToString(value : NotificationPreferenceType) =
        value.notificationPreferenceTypeString

    @TypeConverter
    fun stringToNotificationPreferenceType(value: String) : NotificationPreferenceType {
        for (e in NotificationPreferenceType.values()) {
            if (e.notificationPreferenceTypeString == value) return e
        }
        return NotificationPreferenceType.UNKNOWN
    }

    //DoorCodeDetailType
    @TypeConverter
    fun doorCodeDetailTypeToString(value : DoorCodeDetailType) = value.doorCodeDetailTypeString

    @TypeConverter
    fun stringToDoorCodeDetailType(value: String) : DoorCodeDetailType {
        for (e in DoorCodeDetailType.values()) {
            if (e.doorCodeDetailTypeString== value) return e
        }
        return DoorCodeDetailType.UNKNOWN
    }

    //RoutineTriggerType
    @TypeConverter
    fun routineTriggerTypeToString(value: RoutineTriggerType) = value.name

    @TypeConverter
    fun stringToRoutineTriggerType(value: String): RoutineTriggerType {
        for (e in RoutineTriggerType.values()) {
            if (e.name == value) return e
        }
        // This enum has no UNKNOWN fallback here; any unmatched name becomes
        // ROUTINE_TRIGGER_TYPE_LEGACY.
        return RoutineTriggerType.ROUTINE_TRIGGER_TYPE_LEGACY
    }

    // AlexaForResidentialResidentLinkStatus
    @TypeConverter
    fun alexaLinkStatusToString(value: AlexaForResidentialResidentLinkStatus) = value.name

    // AmenityReservationStatus
    @TypeConverter
    fun amenityReservationStatusToString(value: AmenityReservationStatus) = value.name

    // List<Assortment>
    @TypeConverter
    fun assortmentListToJson(value: List<Assortment>?): String? {
        // A null list stays a null column; a non-null one, even empty, is written as a JSON array.
        return value?.run { gson.toJson(this) }
    }

    @TypeConverter
    fun jsonToAssortmentList(value: String?): List<Assortment>? {
        // The TypeToken keeps the Assortment element type that erasure drops from List; without it
        // Gson would fill the list with generic maps instead of Assortment objects.
        val listType = object : TypeToken<List<Assortment>>() {}.type
        return value?.run{gson.fromJson<List<Assortment>>(this, listType)}
    }
}
