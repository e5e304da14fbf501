package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Base64;

/**
 * BluBox (BluID): the app's endpoints (the resident's BluSKY sign-in and the generation of their
 * mobile credentials) and the BluSKY cloud endpoints the BluIDSDK calls (token, person cards).
 *
 * Records (data/bluid.json): "bluidAccounts" (a BluSKY account: username, password, personId and
 * the app user it belongs to, users_id), "bluidCards" (BluSKY person cards as the SDK reads them,
 * plus the PersonId they belong to) and "bluidDoors" (the BluPOINT readers of a property: address,
 * name, keySetId, property_id). The resident, unit and property of the integration come in
 * "users", "units" and "properties".
 */
public final class BluidEndpoints implements Endpoints {
    /** BluSKY access tokens last this long (seconds). */
    static final long TOKEN_TTL_SECONDS = 86400;
    private static final int CREDENTIAL_TYPE_MOBILE = 3;
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter HTTP_DATE = DateTimeFormatter.RFC_1123_DATE_TIME.withZone(ZoneOffset.UTC);

    private Store store;
    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.get("/api/blubox/sdk-login", this::sdkLogin);
        routes.post("/api/blubox/generate-mobile-credentials", this::generateCredentials);
        routes.post("/token", this::token);
        routes.get("/api/v1/users/current/cards", r -> cards(r, null));
        routes.get("/api/v1/users/{userId}/cards", r -> cards(r, r.param("userId")));
    }

    // ---- the app's endpoints -----------------------------------------------------------------

    /** The BluSKY sign-in of the signed-in resident. */
    private Reply sdkLogin(Request r) {
        JsonObject account = accountOfAppUser(r);
        if (account == null) return r.user == null ? message(401, "Please sign in again.") : message(404, "No BluBox account for this user.");
        JsonObject data = new JsonObject();
        data.addProperty("username", CoreEndpoints.str(account, "username"));
        data.addProperty("password", CoreEndpoints.str(account, "password"));
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("msg", "BluBox login details.");
        return Reply.ok(out);
    }

    /**
     * Issues the resident's mobile credential: a BluSKY person card holding one encrypted
     * credential for the key set of each reader of their property. Marks the user's credential as
     * generated.
     */
    private Reply generateCredentials(Request r) {
        JsonObject account = accountOfAppUser(r);
        if (account == null) return r.user == null ? message(401, "Please sign in again.") : message(404, "No BluBox account for this user.");
        String personId = CoreEndpoints.str(account, "personId");
        boolean hasMobileCard = !store.where("bluidCards", c -> personId.equals(CoreEndpoints.str(c, "PersonId"))
                && c.has("CredentialType") && CoreEndpoints.str(c, "CredentialType").equals(String.valueOf(CREDENTIAL_TYPE_MOBILE))
                && !"true".equals(CoreEndpoints.str(c, "Deleted"))).isEmpty();
        if (!hasMobileCard) {
            String propertyId = CoreEndpoints.str(r.user, "property_id");
            JsonArray credentials = new JsonArray();
            for (JsonObject door : store.where("bluidDoors", d -> propertyId != null && propertyId.equals(CoreEndpoints.str(d, "property_id")))) {
                byte[] credential = new byte[24];
                random.nextBytes(credential);
                JsonObject c = new JsonObject();
                c.addProperty("MobileKeySetId", CoreEndpoints.str(door, "keySetId"));
                c.addProperty("KeyIndex", 1);
                c.addProperty("EncryptedCredential", Base64.getEncoder().encodeToString(credential));
                credentials.add(c);
            }
            long id = nextId("bluidCards");
            JsonObject card = new JsonObject();
            card.addProperty("id", id);
            card.addProperty("PersonId", personId);
            card.addProperty("PersonCardId", String.valueOf(id));
            card.addProperty("CardName", "Mobile credential");
            card.addProperty("CardId", String.valueOf(id));
            card.addProperty("CardType", 2);
            card.addProperty("CardACSystemId", CoreEndpoints.str(account, "acSystemId"));
            card.addProperty("CardACSystemName", CoreEndpoints.str(account, "acSystemName"));
            card.addProperty("InternalCardNumber", id);
            card.addProperty("ExternalCardNumber", String.valueOf(id));
            card.addProperty("CardSerialNumber", id);
            card.addProperty("FacilityCode", 0);
            card.addProperty("IssueCode", 0);
            card.addProperty("Deleted", false);
            card.addProperty("DateInserted", DATE.format(Instant.now()));
            card.addProperty("CardActivationStartDateTime", DATE.format(Instant.now()));
            card.add("EncryptedMobileCredentials", credentials);
            card.addProperty("CredentialType", String.valueOf(CREDENTIAL_TYPE_MOBILE));
            store.insert("bluidCards", card);
        }
        synchronized (store) {
            JsonObject blubox = r.user.has("blubox") && r.user.get("blubox").isJsonObject() ? r.user.getAsJsonObject("blubox") : new JsonObject();
            blubox.addProperty("is_mobile_credential_generated", true);
            r.user.add("blubox", blubox);
        }
        JsonObject data = new JsonObject();
        data.addProperty("success", true);
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("msg", "Mobile credentials generated.");
        return Reply.ok(out);
    }

    // ---- BluSKY --------------------------------------------------------------------------------

    /** Password sign-in (form fields username, password): the access token and its lifetime. */
    private Reply token(Request r) {
        String username = r.param("username");
        String password = r.param("password");
        JsonObject account = username == null ? null : store.find("bluidAccounts", "username", username);
        if (account == null || password == null || !password.equals(CoreEndpoints.str(account, "password"))) {
            JsonObject err = new JsonObject();
            err.addProperty("error", "invalid_grant");
            err.addProperty("error_description", "The user name or password is incorrect.");
            return Reply.json(400, err);
        }
        Instant issued = Instant.now();
        JsonObject out = new JsonObject();
        out.addProperty("access_token", store.issueToken(account));
        out.addProperty("token_type", "bearer");
        out.addProperty("expires_in", TOKEN_TTL_SECONDS);
        out.addProperty("userName", username);
        out.addProperty(".issued", HTTP_DATE.format(issued));
        out.addProperty(".expires", HTTP_DATE.format(issued.plusSeconds(TOKEN_TTL_SECONDS)));
        return Reply.ok(out);
    }

    /** The person cards of the signed-in account's person, or of the person given. */
    private Reply cards(Request r, String userId) {
        JsonObject account = r.user;
        if (account == null || !account.has("personId")) return Reply.status(401);
        String personId = userId != null ? userId : CoreEndpoints.str(account, "personId");
        JsonArray cards = new JsonArray();
        for (JsonObject c : store.where("bluidCards", c -> personId.equals(CoreEndpoints.str(c, "PersonId")))) {
            JsonObject card;
            synchronized (store) {
                card = c.deepCopy();
            }
            card.remove("id");
            card.remove("PersonId");
            cards.add(card);
        }
        JsonObject out = new JsonObject();
        out.addProperty("UserId", personId);
        out.add("Cards", cards);
        return Reply.ok(out);
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** The BluSKY account of the app user whose token came with the request. */
    private JsonObject accountOfAppUser(Request r) {
        return r.user == null ? null : store.find("bluidAccounts", "users_id", CoreEndpoints.str(r.user, "_id"));
    }

    /** The next free record id of a collection within this part's range (3000-3999). */
    private long nextId(String collection) {
        long max = 3100;
        for (JsonObject o : store.all(collection)) {
            JsonElement id = o.get("id");
            try {
                long value = id == null ? 0 : Long.parseLong(id.getAsString());
                if (value >= 3000 && value < 4000) max = Math.max(max, value);
            } catch (NumberFormatException ignored) {
                // ids of other forms are not in this range
            }
        }
        return max + 1;
    }

    private static Reply message(int status, String msg) {
        JsonObject err = new JsonObject();
        err.addProperty("msg", msg);
        return Reply.json(status, err);
    }
}
