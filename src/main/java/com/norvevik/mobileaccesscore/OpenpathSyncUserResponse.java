/*
 * Result of a user sync: parses a JSON response into the user, optional app version info,
 * credential actions, credential config and credential, or holds an error set through the
 * base-class constructor. The static parser builds the success form, and only the user is required
 * in it.
 */
package com.norvevik.mobileaccesscore;

import com.norvevik.mobileaccesscore.helium.Credential;
import com.norvevik.mobileaccesscore.helium.CredentialAction;
import com.norvevik.mobileaccesscore.helium.CredentialConfig;
import com.norvevik.mobileaccesscore.helium.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenpathSyncUserResponse extends OpenpathResponse{
    public User user;
    public OpenpathAppVersion appVersion;
    public CredentialAction[] credentialActions;
    public CredentialConfig credentialConfig;
    public Credential credential;

    public OpenpathSyncUserResponse(OpenpathError mobileKitError) {
        super(mobileKitError);
    }

    /**
     * The versionInfo parameter is stored in appVersion; any argument may be null when the parser
     * did not find that key.
     */
    public OpenpathSyncUserResponse(User user, OpenpathAppVersion versionInfo, CredentialAction[] credentialActions, CredentialConfig credentialConfig, Credential credential) {
        this.user = user;
        this.appVersion = versionInfo;
        this.credentialActions = credentialActions;
        this.credentialConfig = credentialConfig;
        this.credential = credential;
    }

    /**
     * Only "user" is required: a missing or non-object user throws JSONException. Each other
     * section is read only when its key is present and not JSON null, and otherwise stays null.
     * For example, {"user":{...},"credential":null} gives a response whose appVersion,
     * credentialActions, credentialConfig and credential are all null.
     */
    public static OpenpathSyncUserResponse parseSyncUserResponse(String responseString) throws JSONException {
        JSONObject resp = new JSONObject(responseString);

        JSONObject userJson = resp.getJSONObject("user");
        User user = User.fromJson(userJson.toString());

        OpenpathAppVersion appVersion = null;
        // Checking both has and isNull matters: getJSONObject throws on a key that holds JSON
        // null, so the isNull test lets an explicit null mean absent instead of failing the whole
        // parse.
        if (resp.has("titaniumVersion") && !resp.isNull("titaniumVersion")) {
            JSONObject titaniumVersionJson = resp.getJSONObject("titaniumVersion");
            String titaniumVersionString = titaniumVersionJson.toString();
            JSONObject titaniumVersion = new JSONObject(titaniumVersionString);
            // Once titaniumVersion is present, all nine of its fields are required. Any missing or
            // mistyped field throws JSONException and aborts the whole parse, not just the version
            // part.
            int id = titaniumVersion.getInt("id");
            int latestBuild = titaniumVersion.getInt("latestBuild");
            String latestVersion = titaniumVersion.getString("latestVersion");
            int deprecatedBuild = titaniumVersion.getInt("deprecatedBuild");
            String deprecatedVersion = titaniumVersion.getString("deprecatedVersion");
            String os = titaniumVersion.getString("os");
            boolean isUpdateRequired = titaniumVersion.getBoolean("isUpdateRequired");
            String latestSdkVersion = titaniumVersion.getString("latestSdkVersion");
            String deprecatedSdkVersion = titaniumVersion.getString("deprecatedSdkVersion");
            // The constructor takes latestVersion and deprecatedVersion before id and the build
            // numbers, which is not the order the values are read in; keep this order when adding
            // fields.
            appVersion = new OpenpathAppVersion(latestVersion, deprecatedVersion, id, latestBuild, os, deprecatedBuild, isUpdateRequired, latestSdkVersion, deprecatedSdkVersion);
        }

        CredentialAction[] credentialActions = null;
        if (resp.has("credentialActions") && !resp.isNull("credentialActions")) {
            JSONArray credentialActionsJson = resp.getJSONArray("credentialActions");
            // The array is turned back into a string because CredentialAction.fromJsonArray takes
            // text; an empty JSON array still goes through this path rather than leaving the field
            // null.
            credentialActions = CredentialAction.fromJsonArray(credentialActionsJson.toString());
        }

        CredentialConfig credentialConfig = null;
        if (resp.has("credentialConfig") && !resp.isNull("credentialConfig")) {
            JSONObject credentialConfigJson = resp.getJSONObject("credentialConfig");
            credentialConfig = CredentialConfig.fromJson(credentialConfigJson.toString());
        }

        Credential credential = null;
        if (resp.has("credential") && !resp.isNull("credential")) {
            JSONObject credentialJson = resp.getJSONObject("credential");
            credential = Credential.fromJson(credentialJson.toString());
        }

        return new OpenpathSyncUserResponse(user, appVersion, credentialActions, credentialConfig, credential);
    }
}
