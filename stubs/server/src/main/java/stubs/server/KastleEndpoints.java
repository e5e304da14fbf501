/*
 * Fakes the access-control HTTP API from JSON records in a shared Store, so register must run
 * first: it keeps the store and binds each route to a handler. validateUser finds a cardholder by
 * e-mail and mobile number, then issues a token and a temporary PIN. registerWithPin accepts that
 * PIN and sets Registered, which most later handlers need; otherwise they answer 401. Changes to
 * cardholder objects are made under a lock on the store, and new records get ids from nextId,
 * starting above 1500 within 1000-1999. Kastle answers use the IsSuccess/Message/ErrorCode/Data
 * envelope, while the Telmetia routes use their own shapes and enrollment tokens.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.Locale;

/**
 * Kastle (Dallanex Kastle SDK): the service the SDK calls (user validation with a temporary PIN,
 * registration, token check, authorized readers, remote unlock, elevator calls, preferences,
 * beacons, zones, heartbeat and the reports the SDK sends), and the Telmetia access service its
 * touring path and the Telmetia SDK call (device enrollment, rights, payloads).
 *
 * The SDK sends its security token in the "SecurityToken" header and reads answers of the form
 * {IsSuccess, Message, ErrorCode, Data}. A refused token answers HTTP 401 (ErrorCode 9003).
 *
 * Records (data/kastle.json): "kastleInstitutions" (an institution: InstId, service UUID),
 * "kastleCardholders" (a Kastle user: e-mail, mobile number, institution, the app user users_id;
 * the service keeps the issued TemporaryPin and Registered here), "kastleCards" (their cards),
 * "kastleBuildings", "kastleReaders" (the readers of an institution with their ValidKeys),
 * "kastleElevatorFloors" (the floors a building's elevators serve), "kastleDefaultFloors" (a
 * cardholder's default floor per building), "kastleBeacons" (elevator landing beacons),
 * "kastleSubscriptions" (modules of an institution: 1/2 remote unlock, 3 alerts, 4 touchless
 * elevator, 5 glimpse) and "kastleZones". Written by the endpoints: "kastleAccessEvents" (remote
 * unlocks), "kastleElevatorCalls", "kastlePreferences", "kastleReports" (heartbeats, monitor
 * reports, entry/exit, offline access, audit data, device information) and, for the Telmetia
 * service, "telmetiaEnrollments", "telmetiaRights" and "telmetiaPayloads".
 */
public final class KastleEndpoints implements Endpoints {
    private static final int ERROR_AUTHENTICATION = 9003;
    private static final int ERROR_NOT_FOUND = 9002;
    private static final int ERROR_INVALID_PIN = 9010;

    private Store store;
    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        // registration
        routes.post("/AcmeSdk/api/ValidateUser", this::validateUser);
        routes.post("/MobileSdk/api/GenerateTempPin", this::generateTempPin);
        routes.post("/AcmeSdk/api/4.2/RegisterSdkMobileUserWithTempPin", this::registerWithPin);
        routes.get("/Sdk/api/ValidateUserToken", this::validateToken);
        // readers and access
        routes.post("/Sdk/api/AuthorizedReaders", this::authorizedReaders);
        routes.get("/Sdk/api/NonBleReaders", this::nonBleReaders);
        routes.post("/Sdk/api/RemoteUnlock", r -> remoteUnlock(r, "BLE"));
        routes.post("/Sdk/api/UnlatchDoor", r -> remoteUnlock(r, "Remote"));
        routes.post("/Sdk/api/OfflineLockInfo", this::offlineLockInfo);
        // elevators
        routes.post("/Sdk/api/CallElevator", this::callElevator);
        routes.post("/Sdk/api/DestinationDispatchElevator", this::callDestinationDispatch);
        routes.get("/MobileSdk/api/GetElevatorDescription", this::elevatorDescription);
        routes.get("/MobileSdk/api/BeaconDescription", this::beacons);
        // preferences and zones
        routes.get("/MobileSdk/api/Preferences", this::preferences);
        routes.post("/MobileSdk/api/Preferences", this::savePreferences);
        routes.post("/AcmeSdk/api/Preferences", this::savePreferences);
        routes.get("/sdk/api/GetBuildingZoneDetails", this::zones);
        routes.post("/sdk/api/ZoneSettings", this::zoneSetting);
        // device
        routes.post("/MobileSdk/api/UpdateDeviceId", this::updateDeviceId);
        routes.put("/MobileSdk/api/UpdatePKOC", this::updatePkoc);
        routes.get("/Sdk/api/Heartbeat", r -> report(r, "Heartbeat"));
        routes.post("/Sdk/api/SetAwakeApp", r -> report(r, "AwakeApp"));
        routes.post("/Sdk/api/BuildingEntryExit", r -> report(r, "BuildingEntryExit"));
        routes.post("/Sdk/api/BuildingEntryExitList", r -> report(r, "BuildingEntryExitList"));
        routes.post("/Sdk/api/ReportOfflineAccess", r -> report(r, "OfflineAccess"));
        routes.post("/Sdk/api/AuditLockData", r -> report(r, "AuditLockData"));
        routes.post("/Sdk/api/SetQuestionnaireResponse", r -> report(r, "Questionnaire"));
        routes.post("/AcmeSdk/api/DeviceInformation", r -> report(r, "DeviceInformation"));
        routes.post("/AccessSdk/api/APIMonitoring", r -> report(r, "Monitoring"));
        routes.post("/Sdk/api/TelmetiaLockTourAcknowledgment", r -> report(r, "TourAcknowledgment"));
        // Telmetia locks of the SDK's touring path
        routes.post("/AccessSdk/api/TelmetiaKey", this::telmetiaKey);
        routes.post("/AccessSdk/api/TelmetiaLockTourData", this::telmetiaLockTourData);
        routes.post("/AccessSdk/api/TelmetiaLockTour", this::telmetiaLockTour);
        routes.post("/api/v1/digital-credentials/register", this::digitalCredential);
        // Telmetia access service (com.telmetia SDK)
        routes.post("/telmetia/enrollment/devices", this::enrollDevice);
        routes.get("/telmetia/rights", this::rights);
        routes.post("/telmetia/rights/{rightId}/payloads", this::payloads);
        routes.post("/telmetia/authenticate", this::authenticate);
    }

    // ---- registration ------------------------------------------------------------------------

    /**
     * Finds the cardholder by e-mail (and mobile number when one is on record and a real one is
     * sent), issues a security token and a new temporary PIN (the PIN the service sends the user
     * by SMS or e-mail; here it is kept on the cardholder as TemporaryPin).
     */
    private Reply validateUser(Request r) {
        JsonObject body = r.json();
        JsonObject cardholder = cardholderByContact(CoreEndpoints.str(body, "EmailId"), CoreEndpoints.str(body, "MobileNumber"));
        if (cardholder == null) return failure(ERROR_NOT_FOUND, "No Kastle user matches this e-mail address and mobile number.");
        if (!"Active".equalsIgnoreCase(CoreEndpoints.str(cardholder, "UserStatus"))) {
            return failure(ERROR_NOT_FOUND, "User is not enabled for Kastle presence services.");
        }
        issuePin(cardholder);
        String token = store.issueToken(cardholder);
        synchronized (store) {
            cardholder.addProperty("SecurityToken", token);
        }
        JsonObject data = new JsonObject();
        data.addProperty("UserStatus", CoreEndpoints.str(cardholder, "UserStatus"));
        data.addProperty("UserType", intOf(cardholder, "UserType"));
        data.addProperty("SecurityToken", token);
        data.addProperty("CardHolderId", CoreEndpoints.str(cardholder, "CardHolderId"));
        data.add("IsBleEnabledInst", cardholder.get("IsBleEnabledInst"));
        data.add("IsDualPinSubscribed", cardholder.get("IsDualPinSubscribed"));
        data.addProperty("UserFlag", intOf(cardholder, "UserFlag"));
        data.addProperty("InstAlertEnabled", String.valueOf(CoreEndpoints.bool(institutionOf(cardholder), "InstAlertEnabled")));
        return success("A temporary PIN has been sent to your registered e-mail address and mobile number.", data);
    }

    /** Issues a new temporary PIN for the validated cardholder (by token, else by e-mail and mobile number). */
    private Reply generateTempPin(Request r) {
        JsonObject cardholder = validatedCardholder(r);
        if (cardholder == null) return refused();
        issuePin(cardholder);
        JsonObject data = new JsonObject();
        data.addProperty("CardHolderId", CoreEndpoints.str(cardholder, "CardHolderId"));
        data.addProperty("SecurityToken", CoreEndpoints.str(cardholder, "SecurityToken"));
        return success("A new temporary PIN has been sent.", data);
    }

    /**
     * Registers the device with the temporary PIN: a wrong or missing PIN is refused; the right
     * one marks the cardholder registered, consumes the PIN and answers the cardholder's details,
     * cards and subscriptions. The SDK sends no token here: the cardholder is the one validated
     * with the e-mail and mobile number sent. The PKOC public key sent is kept on the cardholder.
     */
    private Reply registerWithPin(Request r) {
        JsonObject cardholder = validatedCardholder(r);
        if (cardholder == null) return refused();
        JsonObject body = r.json();
        String pin = CoreEndpoints.str(body, "TemporaryPin");
        String issued = CoreEndpoints.str(cardholder, "TemporaryPin");
        if (pin == null || issued == null || !issued.equals(pin.trim())) {
            return failure(ERROR_INVALID_PIN, "The PIN you entered is not valid.");
        }
        if (CoreEndpoints.bool(cardholder, "IsDualPinSubscribed")) {
            String second = CoreEndpoints.str(body, "SecondaryTemporaryPin");
            if (second == null || !second.equals(CoreEndpoints.str(cardholder, "SecondaryTemporaryPin"))) {
                return failure(ERROR_INVALID_PIN, "The authorization PIN you entered is not valid.");
            }
        }
        synchronized (store) {
            cardholder.remove("TemporaryPin");
            cardholder.addProperty("Registered", true);
            cardholder.addProperty("RegisteredAt", Instant.now().toString());
            copyIfPresent(body, "PKOC", cardholder, "PKOC");
            copyIfPresent(body, "DeviceRegistrationID", cardholder, "DeviceRegistrationID");
            copyIfPresent(body, "DeviceModel", cardholder, "DeviceModel");
            copyIfPresent(body, "SdkVersion", cardholder, "SdkVersion");
        }
        JsonObject institution = institutionOf(cardholder);
        JsonArray cards = cardsOf(cardholder);
        JsonObject data = new JsonObject();
        data.add("CardDetails", cards.size() > 0 ? cards.get(0) : null);
        data.add("CardDetailsList", cards);
        data.add("CardholderDetails", cardholderDetails(cardholder));
        JsonObject company = new JsonObject();
        company.addProperty("BuildingNumber", CoreEndpoints.str(cardholder, "BuildingNumber"));
        data.add("CompanyDetails", company);
        data.addProperty("SecurityToken", CoreEndpoints.str(cardholder, "SecurityToken"));
        data.addProperty("VirtualCard", cards.size() > 0 ? CoreEndpoints.str(cards.get(0).getAsJsonObject(), "VirtualCard") : null);
        data.addProperty("Allegion2Locks", false);
        data.addProperty("EnterpriseFlag", intOf(cardholder, "EnterpriseFlag"));
        data.add("InstitutionSubscriptions", institutionSubscriptions(institution));
        data.add("EnterpriseSubscriptions", enterpriseSubscriptions(institution));
        return success("User registered successfully.", data);
    }

    /** Whether the token still stands for a registered cardholder; their flags when it does. */
    private Reply validateToken(Request r) {
        JsonObject cardholder = cardholder(r);
        if (cardholder == null || !CoreEndpoints.bool(cardholder, "Registered")) return refused();
        JsonObject data = new JsonObject();
        data.addProperty("UserStatus", CoreEndpoints.str(cardholder, "UserStatus"));
        data.addProperty("UserType", intOf(cardholder, "UserType"));
        data.addProperty("CardHolderId", CoreEndpoints.str(cardholder, "CardHolderId"));
        data.add("IsBleEnabledInst", cardholder.get("IsBleEnabledInst"));
        data.addProperty("UserFlag", intOf(cardholder, "UserFlag"));
        return success("User authorized.", data);
    }

    // ---- readers and access ------------------------------------------------------------------

    /**
     * The readers of the cardholder's institution with their keys, the institution's buildings,
     * the cardholder's cards and default floors, the elevator floors of the buildings and the
     * subscriptions. The PKOC key sent is kept.
     */
    private Reply authorizedReaders(Request r) {
        JsonObject cardholder = registeredCardholder(r);
        if (cardholder == null) return refused();
        JsonObject body = r.json();
        synchronized (store) {
            copyIfPresent(body, "PKOC", cardholder, "PKOC");
            copyIfPresent(body, "AppVersion", cardholder, "AppVersion");
            cardholder.addProperty("LastReadersFetch", Instant.now().toString());
        }
        JsonObject institution = institutionOf(cardholder);
        String instId = CoreEndpoints.str(cardholder, "CardholderInstId");
        JsonArray cards = cardsOf(cardholder);
        JsonObject data = new JsonObject();
        data.add("AuthorizedReadersList", copies("kastleReaders", o -> instId.equals(CoreEndpoints.str(o, "InstId")), "id", "InstId"));
        data.add("BuildingDetailsList", buildingDetails(instId));
        data.add("BuildingLocations", buildingLocations(instId));
        data.add("CardDetails", cards.size() > 0 ? cards.get(0) : null);
        data.add("CardDetailsList", cards);
        data.add("CardholderDetails", cardholderDetails(cardholder));
        String cardHolderId = CoreEndpoints.str(cardholder, "CardHolderId");
        data.add("DefaultFloors", copies("kastleDefaultFloors", o -> cardHolderId.equals(CoreEndpoints.str(o, "CardHolderId")), "id", "CardHolderId"));
        data.add("DeviceAttribute", new JsonArray());
        data.add("ElevatorDetails", elevatorDetails(instId));
        data.add("EnterpriseSubscriptions", enterpriseSubscriptions(institution));
        data.add("EnterpriseConfiguration", new JsonArray());
        data.addProperty("InstAlertEnabled", CoreEndpoints.bool(institution, "InstAlertEnabled"));
        JsonArray handsFree = new JsonArray();
        if (institution != null && CoreEndpoints.bool(institution, "HandsfreeEnabled")) handsFree.add(intOf(institution, "InstId"));
        data.add("HandsfreeEnableInstList", handsFree);
        data.addProperty("InstId", intOf(cardholder, "CardholderInstId"));
        data.addProperty("ServiceUUID", institution == null ? null : CoreEndpoints.str(institution, "ServiceUUID"));
        data.add("EncryptionGuidList", new JsonArray());
        data.add("ReaderInstSubscription", institutionSubscriptions(institution));
        return success("Authorized readers.", data);
    }

    /** Readers without BLE: none of the institution's readers are such here; the buildings come along. */
    private Reply nonBleReaders(Request r) {
        JsonObject cardholder = registeredCardholder(r);
        if (cardholder == null) return refused();
        String instId = CoreEndpoints.str(cardholder, "CardholderInstId");
        JsonObject data = new JsonObject();
        data.add("ReaderDetailsList", copies("kastleReaders", o -> instId.equals(CoreEndpoints.str(o, "InstId"))
                && "true".equals(CoreEndpoints.str(o, "NonBle")), "id", "InstId"));
        data.add("BuildingLocationList", buildingLocations(instId));
        return success("Non BLE readers.", data);
    }

    /**
     * Opens a reader for the cardholder: only a reader of their institution, and for a remote
     * unlock only one that allows remote unlock. The open is recorded as an access event.
     */
    private Reply remoteUnlock(Request r, String kind) {
        JsonObject cardholder = registeredCardholder(r);
        if (cardholder == null) return refused();
        JsonObject body = r.json();
        String readerId = CoreEndpoints.str(body, "ReaderId");
        JsonObject reader = readerId == null ? null : store.find("kastleReaders", "ReaderId", readerId);
        if (reader == null || !String.valueOf(CoreEndpoints.str(reader, "InstId")).equals(CoreEndpoints.str(cardholder, "CardholderInstId"))) {
            return failure(ERROR_NOT_FOUND, "You are not authorized for this reader.");
        }
        if (kind.equals("Remote") && !CoreEndpoints.bool(reader, "IsRemoteUnlock")) {
            return failure(ERROR_NOT_FOUND, "Remote unlock is not enabled for this reader.");
        }
        JsonObject event = new JsonObject();
        event.addProperty("id", nextId("kastleAccessEvents"));
        event.addProperty("Kind", kind);
        event.addProperty("ReaderId", intOf(reader, "ReaderId"));
        event.addProperty("ReaderDesignator", CoreEndpoints.str(body, "ReaderDesignator"));
        event.addProperty("CardHolderId", CoreEndpoints.str(cardholder, "CardHolderId"));
        event.addProperty("CardId", CoreEndpoints.str(body, "CardId"));
        event.addProperty("At", Instant.now().toString());
        store.insert("kastleAccessEvents", event);
        return success("Door unlocked.", CoreEndpoints.str(reader, "Description") + " unlocked.");
    }

    /** Offline locks: the institution has none, so the lock asked for is not found. */
    private Reply offlineLockInfo(Request r) {
        if (registeredCardholder(r) == null) return refused();
        return failure(ERROR_NOT_FOUND, "No offline lock information for this reader.");
    }

    // ---- elevators ---------------------------------------------------------------------------

    /**
     * Calls an elevator from the current floor to the destination floor: both must be floors the
     * building's elevators serve, the institution must have the touchless elevator module and the
     * floors must differ. The call is recorded.
     */
    private Reply callElevator(Request r) {
        JsonObject cardholder = registeredCardholder(r);
        if (cardholder == null) return refused();
        JsonObject body = r.json();
        JsonObject from = store.find("kastleElevatorFloors", "FloorId", CoreEndpoints.str(body, "CurrentFloorID"));
        JsonObject to = store.find("kastleElevatorFloors", "FloorId", CoreEndpoints.str(body, "DestinationFloorID"));
        if (!hasModule(institutionOf(cardholder), 4)) return failure(ERROR_NOT_FOUND, "Touchless elevator is not enabled.");
        if (from == null || to == null || !CoreEndpoints.str(from, "BuildingId").equals(CoreEndpoints.str(to, "BuildingId"))) {
            return failure(ERROR_NOT_FOUND, "Floor not found.");
        }
        if (CoreEndpoints.str(from, "FloorId").equals(CoreEndpoints.str(to, "FloorId"))) {
            return failure(ERROR_NOT_FOUND, "Current and destination floors are the same.");
        }
        JsonObject call = new JsonObject();
        call.addProperty("id", nextId("kastleElevatorCalls"));
        call.addProperty("CardHolderId", CoreEndpoints.str(cardholder, "CardHolderId"));
        call.addProperty("BuildingNumber", CoreEndpoints.str(body, "BuildingNumber"));
        call.addProperty("CurrentFloorID", intOf(from, "FloorId"));
        call.addProperty("DestinationFloorID", intOf(to, "FloorId"));
        call.addProperty("Direction", intOf(body, "CallElavatorDirection"));
        call.addProperty("At", Instant.now().toString());
        store.insert("kastleElevatorCalls", call);
        return success("Elevator called.", "Elevator called to floor " + CoreEndpoints.str(to, "ButtonLabel") + ".");
    }

    /** A destination dispatch call: recorded like a call; the answer names the car to take. */
    private Reply callDestinationDispatch(Request r) {
        JsonObject cardholder = registeredCardholder(r);
        if (cardholder == null) return refused();
        JsonObject body = r.json();
        JsonObject call = new JsonObject();
        call.addProperty("id", nextId("kastleElevatorCalls"));
        call.addProperty("CardHolderId", CoreEndpoints.str(cardholder, "CardHolderId"));
        call.addProperty("ReaderId", CoreEndpoints.str(body, "ReaderId"));
        call.add("DestinationFloorDetails", body.get("DestinationFloorDetails"));
        call.addProperty("Car", "A");
        call.addProperty("At", Instant.now().toString());
        store.insert("kastleElevatorCalls", call);
        JsonObject out = new JsonObject();
        out.addProperty("IsSuccess", true);
        out.addProperty("Message", "Elevator called.");
        out.addProperty("ErrorCode", (Number) null);
        out.addProperty("Data", "Please take elevator A.");
        return Reply.ok(out);
    }

    /** The car of the cardholder's last destination dispatch call. */
    private Reply elevatorDescription(Request r) {
        JsonObject cardholder = registeredCardholder(r);
        if (cardholder == null) return refused();
        String id = CoreEndpoints.str(cardholder, "CardHolderId");
        JsonObject last = null;
        for (JsonObject c : where("kastleElevatorCalls", o -> id.equals(CoreEndpoints.str(o, "CardHolderId")) && o.has("Car"))) last = c;
        if (last == null) return failure(ERROR_NOT_FOUND, "No elevator assigned.");
        return success("Elevator description.", "Elevator " + CoreEndpoints.str(last, "Car"));
    }

    /** The elevator landing beacons of the cardholder's institution. */
    private Reply beacons(Request r) {
        JsonObject cardholder = registeredCardholder(r);
        if (cardholder == null) return refused();
        String instId = CoreEndpoints.str(cardholder, "CardholderInstId");
        JsonObject data = new JsonObject();
        data.add("Beacons", copies("kastleBeacons", o -> instId.equals(CoreEndpoints.str(o, "InstID")), "id"));
        return success("Beacons.", data);
    }

    // ---- preferences and zones ---------------------------------------------------------------

    private Reply preferences(Request r) {
        JsonObject cardholder = registeredCardholder(r);
        if (cardholder == null) return refused();
        String id = CoreEndpoints.str(cardholder, "CardHolderId");
        JsonObject data = new JsonObject();
        data.add("UserPreferences", copies("kastlePreferences", o -> id.equals(CoreEndpoints.str(o, "CardHolderId")), "id", "CardHolderId"));
        return success("Preferences.", data);
    }

    /** Stores each preference sent (by its ID), replacing the cardholder's earlier value. */
    private Reply savePreferences(Request r) {
        JsonObject cardholder = registeredCardholder(r);
        if (cardholder == null) return refused();
        String id = CoreEndpoints.str(cardholder, "CardHolderId");
        JsonObject body = r.json();
        if (body.has("UserPreferences") && body.get("UserPreferences").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("UserPreferences")) {
                if (!e.isJsonObject()) continue;
                JsonObject p = e.getAsJsonObject().deepCopy();
                String prefId = CoreEndpoints.str(p, "ID");
                store.remove("kastlePreferences", o -> id.equals(CoreEndpoints.str(o, "CardHolderId")) && String.valueOf(prefId).equals(CoreEndpoints.str(o, "ID")));
                p.addProperty("CardHolderId", id);
                p.addProperty("id", nextId("kastlePreferences"));
                store.insert("kastlePreferences", p);
            }
        }
        return success("Preferences saved.", "Preferences saved.");
    }

    private Reply zones(Request r) {
        JsonObject cardholder = registeredCardholder(r);
        if (cardholder == null) return refused();
        String instId = CoreEndpoints.str(cardholder, "CardholderInstId");
        String id = CoreEndpoints.str(cardholder, "CardHolderId");
        JsonArray zones = new JsonArray();
        JsonArray floors = new JsonArray();
        for (JsonObject z : where("kastleZones", o -> instId.equals(CoreEndpoints.str(o, "InstId")))) {
            JsonObject zone = new JsonObject();
            zone.add("BuildingID", z.get("BuildingID"));
            JsonArray zoneFloors = new JsonArray();
            JsonObject floor = new JsonObject();
            floor.add("FloorID", z.get("FloorID"));
            floor.add("ZoneFloorDescription", z.get("ZoneFloorDescription"));
            zoneFloors.add(floor);
            zone.add("Floors", zoneFloors);
            String zoneId = CoreEndpoints.str(z, "NCZoneID");
            zone.addProperty("IsFavorite", !where("kastleZoneFavorites", o -> id.equals(CoreEndpoints.str(o, "CardHolderId"))
                    && zoneId.equals(CoreEndpoints.str(o, "NCZoneID"))).isEmpty());
            zone.add("OccupancyCount", z.get("OccupancyCount"));
            zone.add("ZoneBuildingDescription", z.get("ZoneBuildingDescription"));
            zone.add("NCZoneID", z.get("NCZoneID"));
            zone.add("NCZoneName", z.get("NCZoneName"));
            zones.add(zone);
            JsonObject floorInfo = new JsonObject();
            floorInfo.add("BuildingId", z.get("BuildingID"));
            floorInfo.add("FloorDesc", z.get("ZoneFloorDescription"));
            floorInfo.add("FloorID", z.get("FloorID"));
            floors.add(floorInfo);
        }
        JsonArray buildings = new JsonArray();
        for (JsonObject b : where("kastleBuildings", o -> instId.equals(CoreEndpoints.str(o, "InstId")))) {
            JsonObject building = new JsonObject();
            building.add("BuildingNumber", b.get("BuildingNumber"));
            building.add("BuildingAddress", b.get("BuildingAddress"));
            building.add("BuildingId", b.get("BuildingId"));
            buildings.add(building);
        }
        JsonObject data = new JsonObject();
        data.add("BuildingZonesList", zones);
        data.add("BuildingDetailsList", buildings);
        data.add("FloorDetailsList", floors);
        return success("Zones.", data);
    }

    /** Marks a zone favorite or not (body: zone id and IsFavorite). */
    private Reply zoneSetting(Request r) {
        JsonObject cardholder = registeredCardholder(r);
        if (cardholder == null) return refused();
        JsonObject body = r.json();
        String id = CoreEndpoints.str(cardholder, "CardHolderId");
        String zoneId = firstOf(body, "NCZoneID", "ZoneId", "ZoneID");
        if (zoneId == null || store.find("kastleZones", "NCZoneID", zoneId) == null) return failure(ERROR_NOT_FOUND, "Zone not found.");
        store.remove("kastleZoneFavorites", o -> id.equals(CoreEndpoints.str(o, "CardHolderId")) && zoneId.equals(CoreEndpoints.str(o, "NCZoneID")));
        if (!"false".equalsIgnoreCase(firstOf(body, "IsFavorite", "Favorite"))) {
            JsonObject fav = new JsonObject();
            fav.addProperty("id", nextId("kastleZoneFavorites"));
            fav.addProperty("CardHolderId", id);
            fav.addProperty("NCZoneID", zoneId);
            store.insert("kastleZoneFavorites", fav);
        }
        return success("Zone setting saved.", "Zone setting saved.");
    }

    // ---- device --------------------------------------------------------------------------------

    private Reply updateDeviceId(Request r) {
        JsonObject cardholder = registeredCardholder(r);
        if (cardholder == null) return refused();
        synchronized (store) {
            copyIfPresent(r.json(), "DeviceId", cardholder, "DeviceRegistrationID");
        }
        return success("Device id updated.", "Device id updated.");
    }

    /** Keeps the new PKOC public key and answers the cardholder's PKOC card. */
    private Reply updatePkoc(Request r) {
        JsonObject cardholder = registeredCardholder(r);
        if (cardholder == null) return refused();
        synchronized (store) {
            copyIfPresent(r.json(), "PKOCCredentials", cardholder, "PKOC");
        }
        JsonArray cards = cardsOf(cardholder);
        JsonObject data = new JsonObject();
        data.add("CardDetail", cards.size() > 0 ? cards.get(0) : null);
        return success("PKOC credentials updated.", data);
    }

    /** Reports the SDK sends (heartbeat, monitoring, entry/exit …): recorded as sent. */
    private Reply report(Request r, String kind) {
        JsonObject cardholder = cardholder(r);
        if (cardholder == null && !kind.equals("Monitoring")) return refused();
        JsonObject rec = new JsonObject();
        rec.addProperty("id", nextId("kastleReports"));
        rec.addProperty("Kind", kind);
        rec.addProperty("CardHolderId", cardholder == null ? null : CoreEndpoints.str(cardholder, "CardHolderId"));
        rec.addProperty("Query", r.rawQuery);
        rec.addProperty("Body", r.body);
        rec.addProperty("At", Instant.now().toString());
        store.insert("kastleReports", rec);
        return success(kind + " received.", kind + " received.");
    }

    // ---- Telmetia locks of the touring path -----------------------------------------------------

    /** A site key for the Telmetia locks of the institution (none here: the service says so). */
    private Reply telmetiaKey(Request r) {
        if (registeredCardholder(r) == null) return refused();
        return failure(ERROR_NOT_FOUND, "No Telmetia locks are configured for this user.");
    }

    private Reply telmetiaLockTourData(Request r) {
        if (registeredCardholder(r) == null) return refused();
        return failure(ERROR_NOT_FOUND, "No tour is scheduled for this user.");
    }

    private Reply telmetiaLockTour(Request r) {
        if (registeredCardholder(r) == null) return refused();
        JsonObject data = new JsonObject();
        data.add("TelmetiaCrdentials", new JsonArray());
        data.addProperty("GracePeriod", 0);
        return success("No tours.", data);
    }

    /** The Telmetia credential service: no integration is configured for the institution. */
    private Reply digitalCredential(Request r) {
        JsonObject err = new JsonObject();
        err.addProperty("message", "No Telmetia integration is configured.");
        return Reply.json(404, err);
    }

    // ---- Telmetia access service ----------------------------------------------------------------

    /**
     * Enrolls a device of an integration (body idToken, integrationId; headers X-Subscription-Key,
     * X-Device-Id). The enrollment token stands for the enrollment afterwards.
     */
    private Reply enrollDevice(Request r) {
        String key = r.header("X-Subscription-Key");
        if (key == null || key.isBlank()) return Reply.status(401);
        JsonObject body = r.json();
        JsonObject enrollment = new JsonObject();
        enrollment.addProperty("id", nextId("telmetiaEnrollments"));
        enrollment.addProperty("enrollmentId", "enr-" + enrollment.get("id").getAsString());
        enrollment.addProperty("deviceId", r.header("X-Device-Id"));
        enrollment.addProperty("subscriptionKey", key);
        enrollment.addProperty("integrationId", CoreEndpoints.str(body, "integrationId"));
        enrollment.addProperty("idToken", CoreEndpoints.str(body, "idToken"));
        store.insert("telmetiaEnrollments", enrollment);
        String token = store.issueToken(enrollment);
        JsonObject out = new JsonObject();
        out.addProperty("enrollmentId", CoreEndpoints.str(enrollment, "enrollmentId"));
        out.addProperty("enrollmentToken", token);
        return Reply.ok(out);
    }

    /** The rights of the enrollment's integration. */
    private Reply rights(Request r) {
        JsonObject enrollment = r.user;
        if (enrollment == null || !enrollment.has("enrollmentId")) return Reply.status(401);
        String integration = CoreEndpoints.str(enrollment, "integrationId");
        JsonArray rights = new JsonArray();
        for (JsonObject right : where("telmetiaRights", o -> integration != null && integration.equals(CoreEndpoints.str(o, "integrationId")))) {
            JsonObject out = new JsonObject();
            out.add("id", right.get("rightId"));
            out.add("payloadTypes", right.get("payloadTypes"));
            rights.add(out);
        }
        JsonObject out = new JsonObject();
        out.add("rights", rights);
        return Reply.ok(out);
    }

    /** The payloads of a right of the enrollment's integration. */
    private Reply payloads(Request r) {
        JsonObject enrollment = r.user;
        if (enrollment == null || !enrollment.has("enrollmentId")) return Reply.status(401);
        String rightId = r.param("rightId");
        JsonObject right = store.find("telmetiaRights", "rightId", rightId);
        if (right == null || !String.valueOf(CoreEndpoints.str(enrollment, "integrationId")).equals(CoreEndpoints.str(right, "integrationId"))) {
            return Reply.status(404);
        }
        JsonArray payloads = new JsonArray();
        for (JsonObject p : where("telmetiaPayloads", o -> rightId.equals(CoreEndpoints.str(o, "rightId")))) {
            JsonObject out = new JsonObject();
            out.add("type", p.get("type"));
            out.add("data", p.get("data"));
            payloads.add(out);
        }
        JsonObject out = new JsonObject();
        out.add("payloads", payloads);
        return Reply.ok(out);
    }

    /** Authenticates a secret against the integration secrets on record. */
    private Reply authenticate(Request r) {
        String key = r.header("X-Subscription-Key");
        if (key == null || key.isBlank()) return Reply.status(401);
        String secret = CoreEndpoints.str(r.json(), "secret");
        JsonObject out = new JsonObject();
        out.addProperty("authenticated", secret != null && store.find("telmetiaIntegrations", "secret", secret) != null);
        return Reply.ok(out);
    }

    // ---- helpers -------------------------------------------------------------------------------

    private JsonObject cardholderByContact(String email, String mobile) {
        if (email == null) return null;
        String wanted = email.trim().toLowerCase(Locale.ROOT);
        String digits = mobile == null ? "" : mobile.replaceAll("\\D", "");
        for (JsonObject c : store.all("kastleCardholders")) {
            String e = CoreEndpoints.str(c, "EmailId");
            if (e == null || !e.toLowerCase(Locale.ROOT).equals(wanted)) continue;
            String onRecord = CoreEndpoints.str(c, "MobileNumber");
            // The SDK fills in 555-555-5555 when the app has no number; only a real number must match.
            if (digits.isEmpty() || digits.equals("5555555555") || onRecord == null
                    || onRecord.replaceAll("\\D", "").endsWith(digits) || digits.endsWith(onRecord.replaceAll("\\D", ""))) {
                return c;
            }
        }
        return null;
    }

    private void issuePin(JsonObject cardholder) {
        synchronized (store) {
            cardholder.addProperty("TemporaryPin", String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000)));
            cardholder.addProperty("TemporaryPinIssuedAt", Instant.now().toString());
            if (CoreEndpoints.bool(cardholder, "IsDualPinSubscribed")) {
                cardholder.addProperty("SecondaryTemporaryPin", String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000)));
            }
        }
    }

    /** The cardholder whose security token came with the request, or null. */
    private JsonObject cardholder(Request r) {
        JsonObject c = store.userForToken(r.header("SecurityToken"));
        return c != null && c.has("CardHolderId") ? c : null;
    }

    /**
     * The cardholder of the token, or (calls the SDK makes before it holds a token) the one the
     * e-mail and mobile number of the body name, provided the service validated them before.
     */
    private JsonObject validatedCardholder(Request r) {
        JsonObject c = cardholder(r);
        if (c == null) {
            JsonObject body = r.json();
            c = cardholderByContact(CoreEndpoints.str(body, "EmailId"), CoreEndpoints.str(body, "MobileNumber"));
        }
        return c != null && c.has("SecurityToken") ? c : null;
    }

    private JsonObject registeredCardholder(Request r) {
        JsonObject c = cardholder(r);
        return c != null && CoreEndpoints.bool(c, "Registered") ? c : null;
    }

    private JsonObject institutionOf(JsonObject cardholder) {
        return store.find("kastleInstitutions", "InstId", CoreEndpoints.str(cardholder, "CardholderInstId"));
    }

    private JsonArray cardsOf(JsonObject cardholder) {
        String id = CoreEndpoints.str(cardholder, "CardHolderId");
        return copies("kastleCards", o -> id.equals(CoreEndpoints.str(o, "CardHolderId")), "id", "CardHolderId");
    }

    private JsonObject cardholderDetails(JsonObject cardholder) {
        JsonObject d = new JsonObject();
        for (String f : new String[]{"CardHolderId", "BuildingNumber", "CardholderInstId", "EnterpriseFlag", "EnterpriseID",
                "EnterpriseName", "FirstName", "LastName", "EmailId", "MobileNumber", "AppLatestVersion", "IsBleEnabledInst",
                "ProfileImageUrl", "UserFlag", "UserType"}) {
            if (cardholder.has(f)) d.add(f, cardholder.get(f));
        }
        d.addProperty("IsIc", false);
        d.addProperty("MobileVerificationFlag", 1);
        return d;
    }

    private JsonArray buildingDetails(String instId) {
        JsonArray out = new JsonArray();
        for (JsonObject b : where("kastleBuildings", o -> instId.equals(CoreEndpoints.str(o, "InstId")))) {
            JsonObject d = new JsonObject();
            for (String f : new String[]{"BuildingNumber", "BuildingId", "BuildingAddress", "CredentialSourceGuid", "EnterpriseName", "InstitutionName", "InstitutionId"}) {
                d.add(f, b.get(f));
            }
            out.add(d);
        }
        return out;
    }

    private JsonArray buildingLocations(String instId) {
        JsonArray out = new JsonArray();
        for (JsonObject b : where("kastleBuildings", o -> instId.equals(CoreEndpoints.str(o, "InstId")))) {
            JsonObject d = new JsonObject();
            for (String f : new String[]{"BuildingId", "BuildingAddress", "BuildingNumber", "AndroidRadius", "IosRadius", "Latitude", "Longitude", "EmergencyNumber"}) {
                d.add(f, b.get(f));
            }
            out.add(d);
        }
        return out;
    }

    /** One entry per floor of each building of the institution, as {BuildingId, BuildingNumber, FloorDetails}. */
    private JsonArray elevatorDetails(String instId) {
        JsonArray out = new JsonArray();
        for (JsonObject b : where("kastleBuildings", o -> instId.equals(CoreEndpoints.str(o, "InstId")))) {
            String buildingId = CoreEndpoints.str(b, "BuildingId");
            for (JsonObject f : where("kastleElevatorFloors", o -> buildingId.equals(CoreEndpoints.str(o, "BuildingId")))) {
                JsonObject floor = new JsonObject();
                for (String k : new String[]{"ButtonLabel", "ElevatorType", "FloorCode", "FloorId", "FloorNumber"}) floor.add(k, f.get(k));
                JsonObject d = new JsonObject();
                d.add("BuildingId", f.get("BuildingId"));
                d.add("BuildingNumber", f.get("BuildingNumber"));
                d.add("FloorDetails", floor);
                out.add(d);
            }
        }
        return out;
    }

    private JsonArray enterpriseSubscriptions(JsonObject institution) {
        JsonArray out = new JsonArray();
        if (institution == null) return out;
        String instId = CoreEndpoints.str(institution, "InstId");
        for (JsonObject s : where("kastleSubscriptions", o -> instId.equals(CoreEndpoints.str(o, "InstId")))) {
            JsonObject d = new JsonObject();
            for (String f : new String[]{"ModuleFlag", "ModuleId", "EnterpriseId", "ModuleName", "DisplayText"}) d.add(f, s.get(f));
            out.add(d);
        }
        return out;
    }

    private JsonArray institutionSubscriptions(JsonObject institution) {
        JsonArray out = new JsonArray();
        if (institution == null) return out;
        String instId = CoreEndpoints.str(institution, "InstId");
        for (JsonObject s : where("kastleSubscriptions", o -> instId.equals(CoreEndpoints.str(o, "InstId")))) {
            JsonObject d = new JsonObject();
            for (String f : new String[]{"ModuleName", "ModuleFlag", "ModuleId", "BuildingId", "DisplayText", "InstId"}) d.add(f, s.get(f));
            out.add(d);
        }
        return out;
    }

    private boolean hasModule(JsonObject institution, int moduleId) {
        if (institution == null) return false;
        String instId = CoreEndpoints.str(institution, "InstId");
        return !where("kastleSubscriptions", o -> instId.equals(CoreEndpoints.str(o, "InstId"))
                && String.valueOf(moduleId).equals(CoreEndpoints.str(o, "ModuleId"))).isEmpty();
    }

    /**
     * The matching records, each record id once: under Robolectric the class loader lists the data
     * files twice, so the store may hold two copies of a data record.
     */
    private java.util.List<JsonObject> where(String collection, java.util.function.Predicate<JsonObject> test) {
        java.util.Map<String, JsonObject> byId = new java.util.LinkedHashMap<>();
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject o : store.where(collection, test)) {
            String id = CoreEndpoints.str(o, "id");
            if (id == null) out.add(o);
            else if (byId.putIfAbsent(id, o) == null) out.add(o);
        }
        return out;
    }

    /** Copies of the matching records without the named fields (the store's own bookkeeping). */
    private JsonArray copies(String collection, java.util.function.Predicate<JsonObject> test, String... drop) {
        JsonArray out = new JsonArray();
        synchronized (store) {
            for (JsonObject o : where(collection, test)) {
                JsonObject c = o.deepCopy();
                for (String f : drop) c.remove(f);
                out.add(c);
            }
        }
        return out;
    }

    private static void copyIfPresent(JsonObject from, String field, JsonObject to, String as) {
        if (from.has(field) && !from.get(field).isJsonNull()) to.add(as, from.get(field));
    }

    private static String firstOf(JsonObject o, String... fields) {
        for (String f : fields) {
            String v = CoreEndpoints.str(o, f);
            if (v != null) return v;
        }
        return null;
    }

    private static Integer intOf(JsonObject o, String field) {
        try {
            String v = CoreEndpoints.str(o, field);
            return v == null ? null : Integer.valueOf(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The next free record id of a collection within this part's range (1000-1999). */
    private long nextId(String collection) {
        long max = 1500;
        for (JsonObject o : store.all(collection)) {
            JsonElement id = o.get("id");
            try {
                long value = id == null ? 0 : Long.parseLong(id.getAsString());
                if (value >= 1000 && value < 2000) max = Math.max(max, value);
            } catch (NumberFormatException ignored) {
                // ids of other forms are not in this range
            }
        }
        return max + 1;
    }

    private static Reply success(String message, Object data) {
        JsonObject out = new JsonObject();
        out.addProperty("IsSuccess", true);
        out.addProperty("Message", message);
        out.addProperty("ErrorCode", (Number) null);
        out.addProperty("TokenStatus", "Valid");
        if (data instanceof JsonElement) out.add("Data", (JsonElement) data);
        else out.addProperty("Data", data == null ? null : String.valueOf(data));
        return Reply.ok(out);
    }

    private static Reply failure(int code, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("IsSuccess", false);
        out.addProperty("Message", message);
        out.addProperty("ErrorCode", code);
        out.add("Data", com.google.gson.JsonNull.INSTANCE);
        return Reply.ok(out);
    }

    /**
     * A missing, unknown or revoked security token, or a cardholder not registered: HTTP 401
     * (which the SDK reports as 9003) with the service's usual answer.
     */
    private static Reply refused() {
        JsonObject out = new JsonObject();
        out.addProperty("IsSuccess", false);
        out.addProperty("Message", "Authentication failed.");
        out.addProperty("ErrorCode", ERROR_AUTHENTICATION);
        out.addProperty("TokenStatus", "Invalid");
        out.add("Data", com.google.gson.JsonNull.INSTANCE);
        return Reply.json(401, out);
    }
}
