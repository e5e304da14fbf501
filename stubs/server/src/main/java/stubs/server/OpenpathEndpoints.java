/*
 * Wires the Openpath routes into the shared router and, during registration, starts a loopback
 * MQTT broker on a free port and records its URL, so register must run before any request or
 * unlock. Setup tokens are HS256 tokens signed with a key drawn at registration, and they are
 * checked by looking up their text in the store. use marks a token used under the store's lock,
 * then has the CA (created on first signing and kept only in memory) sign the mobile's request
 * into a credential that holds an API token. The Helium routes accept that API token as the
 * Authorization header of an active credential, while the Pulsar routes need a token signed with
 * the credential's own key. Publishes to an ACU notify topic go through acuAnswer, which checks
 * the sent certificate and the user's permissions, logs the outcome when the credential matches,
 * and replies on the sender's notify topic.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.cert.X509v3CertificateBuilder;
import org.spongycastle.cert.jcajce.JcaX509CertificateConverter;
import org.spongycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.spongycastle.openssl.jcajce.JcaPEMWriter;
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder;
import org.spongycastle.pkcs.PKCS10CertificationRequest;
import org.spongycastle.util.io.pem.PemReader;

/**
 * Openpath: the app's endpoints (registering the resident and handing out the setup token), the
 * Helium endpoints the mobile access SDK calls (setup token validation and use, user sync, AWS
 * credentials, unprovisioning, feedback, ACU description), the Pulsar endpoints (phone configs
 * and entry permission tokens) and the cloud unlock: a small MQTT broker on this machine that
 * stands in for the AWS IoT broker, where the ACUs answer the unlock commands the SDK publishes.
 *
 * Records (data/openpath.json): "openpathOrgs" (an Openpath organisation and its environment),
 * "openpathUsers" (the Openpath user of an app user, users_id), "openpathAcus" (controllers with
 * their entry states), "openpathReaders" and "openpathEntries" (by acu_id and port) and
 * "openpathPermissions" (the entries a user may open, and whether remotely). Written here:
 * "openpathSetupTokens", "openpathCredentials" (the provisioned mobile, its certificate and API
 * token), "openpathFeedback", "openpathUnlocks" and "openpathBrokers" (the broker's URL).
 */
public final class OpenpathEndpoints implements Endpoints {
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final String REGION = "us-west-2";

    private Store store;
    private final SecureRandom random = new SecureRandom();
    private final byte[] tokenKey = new byte[32];
    private KeyPair caKeys;
    private X509Certificate caCert;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        random.nextBytes(tokenKey);
        routes.post("/api/open_path/users", this::registerUser);
        routes.get("/api/open_path/mobile_credentials_token", this::mobileToken);
        routes.post("/tokens/setupMobileTokens/{token}/validate", this::validate);
        routes.post("/tokens/setupMobileTokens/{token}/use", this::use);
        String credential = "/orgs/{orgId}/users/{userId}/credentials/{credentialId}";
        routes.post(credential + "/syncMobile", this::syncMobile);
        routes.get(credential + "/awsCredentials", this::awsCredentials);
        routes.post(credential + "/unprovisionMobile", this::unprovision);
        routes.post(credential + "/phoneConfigs", this::phoneConfigs);
        routes.post(credential + "/entryPermissionTokens", this::permissionTokens);
        routes.post("/orgs/{orgId}/users/{userId}/sendFeedback", this::feedback);
        routes.get("/orgs/{orgId}/users/{userId}/acus/{acuId}/describe", this::describe);
        try {
            Broker broker = new Broker();
            JsonObject record = new JsonObject();
            record.addProperty("url", "tcp://127.0.0.1:" + broker.port);
            store.insert("openpathBrokers", record);
        } catch (IOException e) {
            throw new IllegalStateException("openpath broker", e);
        }
    }

    // ---- the app's endpoints -----------------------------------------------------------------

    /**
     * Registers the signed-in resident on Openpath (the app user's is_open_path_user follows) and
     * hands out a setup token.
     */
    private Reply registerUser(Request r) {
        JsonObject user = openpathUserOfAppUser(r);
        if (user == null) return r.user == null ? message(401, "Please sign in again.") : message(404, "You have no Openpath access.");
        synchronized (store) {
            user.addProperty("registered", true);
            r.user.addProperty("is_open_path_user", true);
        }
        return tokenReply(r, user, "Registered on Openpath.");
    }

    /** A new setup token for the signed-in resident, once registered. */
    private Reply mobileToken(Request r) {
        JsonObject user = openpathUserOfAppUser(r);
        if (user == null) return r.user == null ? message(401, "Please sign in again.") : message(404, "You have no Openpath access.");
        if (!bool(user, "registered")) return message(400, "You are not registered on Openpath.");
        return tokenReply(r, user, "Mobile credential token.");
    }

    private Reply tokenReply(Request r, JsonObject user, String msg) {
        JsonObject org = store.find("openpathOrgs", "id", num(user, "org_id"));
        String host = r.header("Host");
        JsonObject claims = new JsonObject();
        claims.addProperty("userOpal", userOpal(org, user));
        claims.addProperty("email", str(user, "email"));
        claims.addProperty("heliumEndpoint", "http://" + host);
        claims.addProperty("iat", Instant.now().getEpochSecond());
        claims.addProperty("exp", Instant.now().getEpochSecond() + 3600);
        String token = jwt(claims);
        JsonObject record = new JsonObject();
        record.addProperty("token", token);
        record.addProperty("user_id", num(user, "id"));
        record.addProperty("used", false);
        record.addProperty("expires", Instant.now().getEpochSecond() + 3600);
        store.insert("openpathSetupTokens", record);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("msg", msg);
        return Reply.ok(out);
    }

    private JsonObject openpathUserOfAppUser(Request r) {
        if (r.user == null) return null;
        return store.find("openpathUsers", "users_id", str(r.user, "_id"));
    }

    // ---- Helium --------------------------------------------------------------------------------

    private Reply validate(Request r) {
        JsonObject data = new JsonObject();
        data.addProperty("isValid", usableToken(r.param("token")) != null);
        JsonObject out = new JsonObject();
        out.add("data", data);
        return Reply.ok(out);
    }

    private JsonObject usableToken(String token) {
        JsonObject record = store.find("openpathSetupTokens", "token", token);
        if (record == null || bool(record, "used") || num(record, "expires") < Instant.now().getEpochSecond()) return null;
        return record;
    }

    /**
     * Uses the setup token: signs the mobile's certificate request and provisions the mobile
     * credential of the token's user.
     */
    private Reply use(Request r) throws Exception {
        JsonObject token;
        synchronized (store) {
            token = usableToken(r.param("token"));
            if (token != null) token.addProperty("used", true);
        }
        if (token == null) return heliumError(400, "Setup token is not valid.");
        JsonObject user = store.find("openpathUsers", "id", num(token, "user_id"));
        JsonObject org = store.find("openpathOrgs", "id", num(user, "org_id"));
        String csrPem = str(r.json(), "csr");
        if (csrPem == null) return heliumError(400, "csr is required.");
        PKCS10CertificationRequest csr = new PKCS10CertificationRequest(new PemReader(new StringReader(csrPem)).readPemObject().getContent());
        String opal = userOpal(org, user);
        if (!csr.getSubject().toString().contains("CN=" + opal)) return heliumError(400, "The certificate request is not for this user.");
        PublicKey publicKey = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(csr.getSubjectPublicKeyInfo().getEncoded()));
        String certificate = pem(sign(csr.getSubject(), publicKey));

        JsonObject credential = new JsonObject();
        long credentialId = store.nextId();
        credential.addProperty("id", credentialId);
        credential.addProperty("user_id", num(user, "id"));
        credential.addProperty("mobile_id", store.nextId());
        credential.addProperty("public_key", Base64.getEncoder().encodeToString(publicKey.getEncoded()));
        credential.addProperty("certificate", certificate);
        credential.addProperty("api_token", "op-" + new BigInteger(130, random).toString(32));
        credential.addProperty("status", "active");
        credential.addProperty("provisionedAt", ISO.format(Instant.now()));
        store.insert("openpathCredentials", credential);

        JsonObject data = new JsonObject();
        JsonObject environment = new JsonObject();
        environment.addProperty("opalEnv", str(org, "env"));
        environment.addProperty("heliumEndpoint", "http://" + r.header("Host"));
        environment.addProperty("opalRegion", REGION);
        data.add("environment", environment);
        data.add("credential", credentialJson(credential));
        data.add("user", userJson(org, user));
        data.addProperty("entryCount", permittedEntries(user).size());
        JsonObject accessToken = new JsonObject();
        accessToken.addProperty("token", str(credential, "api_token"));
        data.add("accessToken", accessToken);
        data.add("userCert", userCert(certificate));
        data.add("userIotCert", iotCert(credential));
        data.add("aws", aws(org));
        JsonObject out = new JsonObject();
        out.add("data", data);
        return Reply.ok(out);
    }

    /** The user, their credential and what the options ask for that the mobile lacks. */
    private Reply syncMobile(Request r) {
        JsonObject credential = credentialOfApiToken(r);
        if (credential == null) return heliumError(401, "Unauthorized.");
        JsonObject user = store.find("openpathUsers", "id", num(credential, "user_id"));
        JsonObject org = store.find("openpathOrgs", "id", num(user, "org_id"));
        String options = r.query.getOrDefault("options", "");
        JsonObject data = new JsonObject();
        data.add("user", userJson(org, user));
        data.add("credential", credentialJson(credential));
        data.add("userScopes", user.has("scopes") ? user.get("scopes") : new JsonArray());
        JsonObject config = new JsonObject();
        config.addProperty("logLevel", "Info");
        data.add("credentialConfig", config);
        data.add("credentialActions", new JsonArray());
        if (options.contains("withFullCaChain")) data.add("userCert", userCert(str(credential, "certificate")));
        if (options.contains("withUserIotCert")) {
            data.add("userIotCert", iotCert(credential));
            data.add("aws", aws(org));
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return Reply.ok(out);
    }

    /** Temporary AWS credentials for the MQTT connection of the mobile. */
    private Reply awsCredentials(Request r) {
        JsonObject credential = credentialOfApiToken(r);
        if (credential == null) return heliumError(401, "Unauthorized.");
        JsonObject user = store.find("openpathUsers", "id", num(credential, "user_id"));
        JsonObject org = store.find("openpathOrgs", "id", num(user, "org_id"));
        JsonObject data = new JsonObject();
        data.addProperty("accessKeyId", "ASIA" + new BigInteger(80, random).toString(36).toUpperCase());
        data.addProperty("secretAccessKey", new BigInteger(200, random).toString(36));
        data.addProperty("sessionToken", new BigInteger(400, random).toString(36));
        data.addProperty("expiration", ISO.format(Instant.now().plusSeconds(3600)));
        data.addProperty("atsEndpoint", str(aws(org), "endpoint"));
        JsonObject out = new JsonObject();
        out.add("data", data);
        return Reply.ok(out);
    }

    private Reply unprovision(Request r) {
        JsonObject credential = credentialOfApiToken(r);
        if (credential == null || !String.valueOf(num(credential, "id")).equals(r.param("credentialId"))) return heliumError(401, "Unauthorized.");
        synchronized (store) {
            credential.addProperty("status", "unprovisioned");
        }
        JsonObject out = new JsonObject();
        out.add("data", new JsonObject());
        return Reply.ok(out);
    }

    /** Keeps the feedback and its log attachments. */
    private Reply feedback(Request r) {
        JsonObject credential = credentialOfApiToken(r);
        if (credential == null) return heliumError(401, "Unauthorized.");
        JsonObject body = r.json();
        JsonObject record = new JsonObject();
        record.addProperty("user_id", num(credential, "user_id"));
        record.addProperty("subject", str(body, "subject"));
        record.addProperty("message", str(body, "message"));
        JsonArray attachments = new JsonArray();
        if (body.has("attachments")) {
            for (JsonElement e : body.getAsJsonArray("attachments")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject kept = new JsonObject();
                kept.addProperty("name", str(a, "name"));
                kept.addProperty("contents", str(a, "contents"));
                attachments.add(kept);
            }
        }
        record.add("attachments", attachments);
        store.insert("openpathFeedback", record);
        JsonObject data = new JsonObject();
        data.addProperty("id", num(record, "id"));
        JsonObject out = new JsonObject();
        out.add("data", data);
        return Reply.ok(out);
    }

    /** The shadow of an ACU: the current state of each of its entries the user may open. */
    private Reply describe(Request r) {
        JsonObject credential = credentialOfApiToken(r);
        if (credential == null) return heliumError(401, "Unauthorized.");
        JsonObject user = store.find("openpathUsers", "id", num(credential, "user_id"));
        JsonObject entries = new JsonObject();
        for (JsonObject entry : permittedEntries(user)) {
            if (!String.valueOf(num(entry, "acu_id")).equals(r.param("acuId"))) continue;
            JsonObject state = new JsonObject();
            state.addProperty("currentEntryState", str(entry, "defaultEntryState"));
            entries.add(String.valueOf(num(entry, "id")), state);
        }
        JsonObject reported = new JsonObject();
        reported.add("entries", entries);
        JsonObject state = new JsonObject();
        state.add("reported", reported);
        JsonObject shadow = new JsonObject();
        shadow.add("state", state);
        JsonObject data = new JsonObject();
        data.add("shadow", shadow);
        JsonObject out = new JsonObject();
        out.add("data", data);
        return Reply.ok(out);
    }

    private JsonObject credentialOfApiToken(Request r) {
        String token = r.header("Authorization");
        if (token == null) return null;
        JsonObject credential = store.find("openpathCredentials", "api_token", token);
        return credential != null && "active".equals(str(credential, "status")) ? credential : null;
    }

    // ---- Pulsar --------------------------------------------------------------------------------

    /** The configs of the ACUs serving the user's entries, less those the mobile already holds. */
    private Reply phoneConfigs(Request r) throws Exception {
        JsonObject credential = credentialOfSignedToken(r);
        if (credential == null) return heliumError(401, "Unauthorized.");
        JsonObject user = store.find("openpathUsers", "id", num(credential, "user_id"));
        JsonObject org = store.find("openpathOrgs", "id", num(user, "org_id"));
        Map<String, String> held = held(r.json(), "phoneConfigs", "hash");
        JsonArray data = new JsonArray();
        for (JsonObject acu : acusOf(user)) {
            JsonObject config = phoneConfig(org, acu, user);
            String acuOpal = opal(org, "acu", num(acu, "id"));
            String hash = sha256(config.toString());
            if (hash.equals(held.get(acuOpal))) continue;
            JsonObject item = new JsonObject();
            item.addProperty("acuOpal", acuOpal);
            item.addProperty("hash", hash);
            item.add("phoneConfig", config);
            data.add(item);
        }
        return Reply.ok(page(data));
    }

    /** One token per ACU granting the user's entries, less those whose revision the mobile holds. */
    private Reply permissionTokens(Request r) throws Exception {
        JsonObject credential = credentialOfSignedToken(r);
        if (credential == null) return heliumError(401, "Unauthorized.");
        JsonObject user = store.find("openpathUsers", "id", num(credential, "user_id"));
        JsonObject org = store.find("openpathOrgs", "id", num(user, "org_id"));
        Map<String, String> held = held(r.json(), "tokenRevisions", "revision");
        JsonArray data = new JsonArray();
        for (JsonObject acu : acusOf(user)) {
            JsonArray commands = new JsonArray();
            for (JsonObject entry : permittedEntries(user)) {
                if (num(entry, "acu_id") != num(acu, "id")) continue;
                JsonObject command = new JsonObject();
                command.addProperty("entryOpal", opal(org, "entry", num(entry, "id")));
                command.addProperty("access", "allow");
                command.addProperty("action", "unlock");
                commands.add(command);
            }
            String acuOpal = opal(org, "acu", num(acu, "id"));
            String revision = sha256(commands.toString());
            if (revision.equals(held.get(acuOpal))) continue;
            JsonObject time = new JsonObject();
            time.addProperty("issue", (double) Instant.now().getEpochSecond());
            JsonObject token = new JsonObject();
            token.add("time", time);
            token.add("command", commands);
            JsonObject item = new JsonObject();
            item.addProperty("acuOpal", acuOpal);
            item.addProperty("revision", revision);
            item.add("token", token);
            data.add(item);
        }
        return Reply.ok(page(data));
    }

    private JsonObject phoneConfig(JsonObject org, JsonObject acu, JsonObject user) {
        long acuId = num(acu, "id");
        JsonObject config = new JsonObject();
        config.addProperty("acuId", acuId);
        config.addProperty("status", str(acu, "status"));
        config.add("created_ts", acu.get("created_ts"));
        config.addProperty("ipv4Address", str(acu, "ipv4Address"));
        JsonObject orgJson = new JsonObject();
        orgJson.addProperty("id", num(org, "id"));
        orgJson.addProperty("name", str(org, "name"));
        config.add("org", orgJson);
        config.add("entryStates", acu.get("entryStates"));
        JsonObject entries = new JsonObject();
        for (JsonObject entry : permittedEntries(user)) {
            if (num(entry, "acu_id") != acuId) continue;
            JsonObject e = new JsonObject();
            e.addProperty("name", str(entry, "name"));
            e.addProperty("defaultEntryState", str(entry, "defaultEntryState"));
            e.addProperty("color", str(entry, "color"));
            e.add("readerPortNumbers", entry.get("readerPorts"));
            e.add("cameraIds", new JsonArray());
            entries.add(String.valueOf(num(entry, "id")), e);
        }
        config.add("entryId", entries);
        JsonObject ports = new JsonObject();
        for (JsonObject reader : store.where("openpathReaders", x -> num(x, "acu_id") == acuId)) {
            JsonObject rd = new JsonObject();
            rd.addProperty("readerId", num(reader, "id"));
            rd.addProperty("name", str(reader, "name"));
            rd.addProperty("autoUnlockEnabled", false);
            rd.addProperty("autoUnlockRssi", -60);
            rd.addProperty("capTouchEnabled", false);
            ports.add(String.valueOf(num(reader, "portNumber")), rd);
        }
        JsonObject reader = new JsonObject();
        reader.add("portNumber", ports);
        config.add("reader", reader);
        return config;
    }

    private static JsonObject page(JsonArray data) {
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("totalShardsCount", 1);
        out.addProperty("nextLinkQueryString", "");
        return out;
    }

    private static Map<String, String> held(JsonObject body, String list, String field) {
        Map<String, String> held = new ConcurrentHashMap<>();
        if (body.has("data") && body.getAsJsonObject("data").has(list)) {
            for (JsonElement e : body.getAsJsonObject("data").getAsJsonArray(list)) {
                JsonObject o = e.getAsJsonObject();
                held.put(str(o, "acuOpal"), str(o, field));
            }
        }
        return held;
    }

    /**
     * The credential whose key signed the request's token (ES384, as the mobile signs it), when
     * the token has not expired and names the credential of the path.
     */
    private JsonObject credentialOfSignedToken(Request r) throws Exception {
        String token = r.header("Authorization");
        JsonObject credential = store.find("openpathCredentials", "id", r.param("credentialId"));
        if (token == null || credential == null || !"active".equals(str(credential, "status"))) return null;
        String[] parts = token.split("\\.");
        if (parts.length != 3) return null;
        JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        if (num(claims, "exp") < Instant.now().getEpochSecond()) return null;
        byte[] raw = Base64.getUrlDecoder().decode(parts[2]);
        PublicKey key = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(str(credential, "public_key"))));
        Signature verifier = Signature.getInstance("SHA384withECDSAinP1363Format");
        verifier.initVerify(key);
        verifier.update((parts[0] + "." + parts[1]).getBytes(StandardCharsets.UTF_8));
        return raw.length == 96 && verifier.verify(raw) ? credential : null;
    }

    // ---- cloud unlock --------------------------------------------------------------------------

    /**
     * The ACU's answer to a command published to opal/env/helium/alpha/org/acu/id/notify: the
     * sender's certificate must be the one issued to their credential, and the entry (or one of
     * the reader's entries) must be theirs to open remotely.
     */
    private JsonObject acuAnswer(String topic, JsonObject message) {
        JsonObject data = message.getAsJsonObject("data");
        JsonObject payload = data.getAsJsonObject("data");
        String userOpal = str(payload, "userOpal");
        String[] opal = userOpal == null ? new String[0] : userOpal.split(":");
        JsonObject user = opal.length == 7 ? store.find("openpathUsers", "id", opal[6]) : null;
        JsonObject credential = user == null ? null : store.where("openpathCredentials",
                c -> num(c, "user_id") == num(user, "id") && "active".equals(str(c, "status"))
                        && str(c, "certificate").equals(str(data, "certificate"))).stream().findFirst().orElse(null);
        int status;
        int intCode;
        if (credential == null) {
            status = 401;
            intCode = 444;
        } else {
            List<Long> entryIds = new ArrayList<>();
            if (payload.has("entryId")) entryIds.add(num(payload, "entryId"));
            if (payload.has("readerId")) {
                JsonObject reader = store.find("openpathReaders", "id", num(payload, "readerId"));
                for (JsonObject entry : store.where("openpathEntries", e -> reader != null && num(e, "acu_id") == num(reader, "acu_id")
                        && e.getAsJsonArray("readerPorts").contains(reader.get("portNumber")))) {
                    entryIds.add(num(entry, "id"));
                }
            }
            List<JsonObject> permissions = store.where("openpathPermissions", p -> num(p, "user_id") == num(user, "id") && entryIds.contains(num(p, "entry_id")));
            if (permissions.isEmpty()) {
                status = 400;
                intCode = 474;
            } else if (permissions.stream().noneMatch(p -> bool(p, "remoteUnlock"))) {
                status = 400;
                intCode = 479;
            } else {
                status = 200;
                intCode = 200;
            }
            JsonObject record = new JsonObject();
            record.addProperty("user_id", num(user, "id"));
            record.addProperty("topic", topic);
            record.addProperty("command", str(message, "command"));
            record.add("entry_ids", new com.google.gson.Gson().toJsonTree(entryIds));
            record.addProperty("requestType", str(payload, "requestType"));
            record.addProperty("status", status);
            record.addProperty("intCode", intCode);
            store.insert("openpathUnlocks", record);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("command", "unlock_notification");
        JsonObject answerData = new JsonObject();
        answerData.addProperty("requestId", String.valueOf(num(payload, "requestId")));
        answerData.addProperty("responseStatus", status);
        JsonObject responseMessage = new JsonObject();
        responseMessage.addProperty("intCode", intCode);
        answerData.addProperty("responseMessage", responseMessage.toString());
        answer.add("data", answerData);
        return answer;
    }

    /**
     * A minimal MQTT 3.1.1 broker (QoS 0): CONNECT, SUBSCRIBE, UNSUBSCRIBE, PUBLISH, PINGREQ and
     * DISCONNECT. Messages to an ACU's notify topic are answered by that ACU on the sender's own
     * notify topic; other messages go to the subscribers of their topic.
     */
    private final class Broker {
        final int port;
        private final ServerSocket server;
        private final Map<String, Set<Connection>> subscriptions = new ConcurrentHashMap<>();

        Broker() throws IOException {
            server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            port = server.getLocalPort();
            Thread accept = new Thread(() -> {
                while (!server.isClosed()) {
                    try {
                        Socket socket = server.accept();
                        Thread t = new Thread(new Connection(socket), "openpath-mqtt-client");
                        t.setDaemon(true);
                        t.start();
                    } catch (IOException e) {
                        return;
                    }
                }
            }, "openpath-mqtt");
            accept.setDaemon(true);
            accept.start();
        }

        void publish(String topic, String text) {
            for (Connection c : subscriptions.getOrDefault(topic, Set.of())) {
                c.send(topic, text);
            }
        }

        private final class Connection implements Runnable {
            private final Socket socket;
            private OutputStream out;

            Connection(Socket socket) {
                this.socket = socket;
            }

            @Override
            public void run() {
                try (Socket s = socket) {
                    DataInputStream in = new DataInputStream(s.getInputStream());
                    out = s.getOutputStream();
                    while (true) {
                        int header = in.read();
                        if (header < 0) break;
                        byte[] body = new byte[remainingLength(in)];
                        in.readFully(body);
                        int type = header >> 4;
                        if (type == 1) { // CONNECT
                            // Every CONNECT gets a CONNACK with return code 0 over a plain
                            // loopback socket, whatever client id, user name or password it
                            // carries, unlike AWS IoT Core, which accepts only TLS connections
                            // from clients that authenticate.
                            write(new byte[]{0x20, 0x02, 0x00, 0x00});
                        } else if (type == 8 || type == 10) { // SUBSCRIBE, UNSUBSCRIBE
                            int i = 2;
                            ByteArrayOutputStream granted = new ByteArrayOutputStream();
                            while (i < body.length) {
                                int len = ((body[i] & 0xFF) << 8) | (body[i + 1] & 0xFF);
                                String topic = new String(body, i + 2, len, StandardCharsets.UTF_8);
                                i += 2 + len;
                                if (type == 8) {
                                    i++;
                                    granted.write(0);
                                    // Topic filters are stored and matched as exact strings, so
                                    // the MQTT 3.1.1 wildcards + and # match only a topic with
                                    // that literal text, where a real broker expands them. Each
                                    // filter is granted QoS 0 whatever the client asked for, while
                                    // AWS IoT Core grants QoS 1 when asked.
                                    subscriptions.computeIfAbsent(topic, k -> ConcurrentHashMap.newKeySet()).add(this);
                                } else {
                                    subscriptions.getOrDefault(topic, ConcurrentHashMap.newKeySet()).remove(this);
                                }
                            }
                            byte[] g = granted.toByteArray();
                            ByteArrayOutputStream ack = new ByteArrayOutputStream();
                            ack.write(type == 8 ? 0x90 : 0xB0);
                            ack.write(2 + g.length);
                            ack.write(body[0]);
                            ack.write(body[1]);
                            ack.write(g);
                            write(ack.toByteArray());
                        } else if (type == 3) { // PUBLISH
                            int len = ((body[0] & 0xFF) << 8) | (body[1] & 0xFF);
                            String topic = new String(body, 2, len, StandardCharsets.UTF_8);
                            // For QoS 1 or 2 the two-byte packet identifier is skipped, but no
                            // PUBACK or PUBREC is sent back, unlike MQTT 3.1.1, which requires one
                            // for those levels. The retain flag is ignored as well, so no message
                            // is kept for later subscribers as a real broker would keep it.
                            int start = 2 + len + (((header >> 1) & 3) > 0 ? 2 : 0);
                            String text = new String(body, start, body.length - start, StandardCharsets.UTF_8);
                            onPublish(topic, text);
                        } else if (type == 12) { // PINGREQ
                            write(new byte[]{(byte) 0xD0, 0x00});
                        } else if (type == 14) { // DISCONNECT
                            break;
                        }
                    }
                } catch (IOException e) {
                    // the client went away
                } finally {
                    for (Set<Connection> set : subscriptions.values()) set.remove(this);
                }
            }

            private void onPublish(String topic, String text) {
                String[] parts = topic.split("/");
                if (parts.length == 8 && parts[5].equals("acu") && parts[7].equals("notify")) {
                    JsonObject message = JsonParser.parseString(text).getAsJsonObject();
                    JsonObject answer = acuAnswer(topic, message);
                    String userOpal = str(message.getAsJsonObject("data").getAsJsonObject("data"), "userOpal");
                    if (userOpal != null) publish(userOpal.replace(":", "/") + "/notify", answer.toString());
                } else {
                    publish(topic, text);
                }
            }

            synchronized void send(String topic, String text) {
                try {
                    byte[] t = topic.getBytes(StandardCharsets.UTF_8);
                    byte[] p = text.getBytes(StandardCharsets.UTF_8);
                    ByteArrayOutputStream packet = new ByteArrayOutputStream();
                    packet.write(0x30);
                    int remaining = 2 + t.length + p.length;
                    do {
                        int digit = remaining % 128;
                        remaining /= 128;
                        packet.write(remaining > 0 ? digit | 0x80 : digit);
                    } while (remaining > 0);
                    packet.write(t.length >> 8);
                    packet.write(t.length & 0xFF);
                    packet.write(t);
                    packet.write(p);
                    write(packet.toByteArray());
                } catch (IOException e) {
                    // the client went away
                }
            }

            private synchronized void write(byte[] bytes) throws IOException {
                out.write(bytes);
                out.flush();
            }

            private int remainingLength(InputStream in) throws IOException {
                int value = 0;
                int multiplier = 1;
                int digit;
                do {
                    digit = in.read();
                    if (digit < 0) throw new IOException("closed");
                    value += (digit & 127) * multiplier;
                    multiplier *= 128;
                } while ((digit & 128) != 0);
                return value;
            }
        }
    }

    // ---- helpers -------------------------------------------------------------------------------

    private List<JsonObject> permittedEntries(JsonObject user) {
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject p : store.where("openpathPermissions", x -> num(x, "user_id") == num(user, "id"))) {
            JsonObject entry = store.find("openpathEntries", "id", num(p, "entry_id"));
            if (entry != null) entries.add(entry);
        }
        return entries;
    }

    private List<JsonObject> acusOf(JsonObject user) {
        List<JsonObject> acus = new ArrayList<>();
        for (JsonObject entry : permittedEntries(user)) {
            JsonObject acu = store.find("openpathAcus", "id", num(entry, "acu_id"));
            if (acu != null && !acus.contains(acu)) acus.add(acu);
        }
        return acus;
    }

    private JsonObject userJson(JsonObject org, JsonObject user) {
        JsonObject u = new JsonObject();
        u.addProperty("id", num(user, "id"));
        u.addProperty("opal", userOpal(org, user));
        JsonObject o = new JsonObject();
        o.addProperty("id", num(org, "id"));
        o.addProperty("name", str(org, "name"));
        u.add("org", o);
        return u;
    }

    private static JsonObject credentialJson(JsonObject credential) {
        JsonObject nfc = new JsonObject();
        nfc.addProperty("appId", "F51E50");
        nfc.addProperty("appReadKeyNumber", 1);
        nfc.addProperty("appReadKey", sha256(str(credential, "api_token")).substring(0, 32));
        nfc.addProperty("fileNumber", 1);
        nfc.addProperty("fileOffset", 0);
        nfc.addProperty("fileData", String.format("%016X", num(credential, "mobile_id")));
        JsonObject mobile = new JsonObject();
        mobile.addProperty("id", num(credential, "mobile_id"));
        mobile.addProperty("provisionedAt", str(credential, "provisionedAt"));
        mobile.add("nfc", nfc);
        JsonObject c = new JsonObject();
        c.addProperty("id", num(credential, "id"));
        c.add("mobile", mobile);
        return c;
    }

    private JsonObject userCert(String certificate) {
        JsonObject ca = new JsonObject();
        ca.addProperty("pem", caPem());
        JsonArray chain = new JsonArray();
        chain.add(ca);
        JsonObject cert = new JsonObject();
        cert.addProperty("certificate", certificate);
        cert.add("certChain", chain);
        cert.add("caChain", chain);
        return cert;
    }

    private JsonObject iotCert(JsonObject credential) {
        JsonObject cert = userCert(str(credential, "certificate"));
        cert.addProperty("thingName", "op-mobile-" + num(credential, "mobile_id"));
        return cert;
    }

    /** The AWS IoT connection data; the MQTT connection itself goes to the broker's URL. */
    private static JsonObject aws(JsonObject org) {
        JsonObject aws = new JsonObject();
        aws.addProperty("endpoint", "op" + num(org, "id") + ".iot." + REGION + ".amazonaws.com");
        return aws;
    }

    private static String userOpal(JsonObject org, JsonObject user) {
        return opal(org, "user", num(user, "id"));
    }

    private static String opal(JsonObject org, String kind, long id) {
        return "opal:" + str(org, "env") + ":helium:alpha:" + num(org, "id") + ":" + kind + ":" + id;
    }

    private synchronized X509Certificate sign(X500Name subject, PublicKey key) throws Exception {
        if (caKeys == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            caKeys = generator.generateKeyPair();
            X500Name name = new X500Name("CN=Openpath stand-in CA");
            caCert = certificate(name, name, caKeys.getPublic());
        }
        return certificate(caCertName(), subject, key);
    }

    private X500Name caCertName() {
        return new X500Name(caCert.getSubjectX500Principal().getName());
    }

    private X509Certificate certificate(X500Name issuer, X500Name subject, PublicKey key) throws Exception {
        Date from = Date.from(Instant.now().minusSeconds(60));
        Date to = Date.from(Instant.now().plusSeconds(365L * 86400));
        X509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(issuer, new BigInteger(64, random), from, to, subject, key);
        return new JcaX509CertificateConverter().getCertificate(builder.build(new JcaContentSignerBuilder("SHA256withECDSA").build(caKeys.getPrivate())));
    }

    private String caPem() {
        try {
            return pem(caCert);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String pem(X509Certificate certificate) throws IOException {
        StringWriter text = new StringWriter();
        try (JcaPEMWriter writer = new JcaPEMWriter(text)) {
            writer.writeObject(certificate);
        }
        return text.toString();
    }

    private String jwt(JsonObject claims) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String head = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(tokenKey, "HmacSHA256"));
            return head + "." + body + "." + b64.encodeToString(mac.doFinal((head + "." + body).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Reply heliumError(int status, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("error", status == 401 ? "Unauthorized" : "Bad Request");
        out.addProperty("statusCode", status);
        out.addProperty("message", message);
        return Reply.json(status, out);
    }

    private static Reply message(int status, String msg) {
        JsonObject out = new JsonObject();
        out.addProperty("msg", msg);
        return Reply.json(status, out);
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static long num(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : -1;
    }

    static boolean bool(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }
}
