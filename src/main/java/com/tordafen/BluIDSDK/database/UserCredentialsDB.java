package com.tordafen.BluIDSDK.database;

import android.content.Context;

import com.tordafen.BluIDSDK.models.UserCredentials;

/** The credentials of the user last logged in to BluSKY. */
public class UserCredentialsDB extends DBManager<UserCredentials> {

    public UserCredentialsDB(Context context) {
        super(context, "BluIDSDK_userCredentials");
    }

    /** The stored credentials, or null when no user is stored. */
    public UserCredentials getUserCredentials() {
        return read(UserCredentials.class);
    }

    public void addUserCredentials(UserCredentials credentials) {
        write(credentials);
    }

    public void clear() {
        delete();
    }
}
