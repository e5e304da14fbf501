package com.tordafen.BluIDSDK.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Keeps one value of the SDK's local data as JSON under its own key in the SDK's preferences
 * file. Each store reads and writes its whole value at once.
 */
public class DBManager<T> {
    private static final String PREFERENCES_NAME = "BluIDSDK_database";

    private final SharedPreferences preferences;
    private final String key;
    private final Gson gson = new Gson();

    public DBManager(Context context, String key) {
        this.preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        this.key = key;
    }

    protected void write(T value) {
        preferences.edit().putString(key, gson.toJson(value)).commit();
    }

    /** The stored value read as the given type, or null when nothing is stored. */
    protected T read(Type type) {
        String json = preferences.getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }

    protected void delete() {
        preferences.edit().remove(key).commit();
    }
}
