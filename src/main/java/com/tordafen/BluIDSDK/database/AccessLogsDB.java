/*
 * Stores the access log as one JSON list under its own key. Each addLog reads the whole list,
 * appends the entry and writes everything back, so its cost grows with the log's length.
 */
package com.tordafen.BluIDSDK.database;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.tordafen.BluIDSDK.models.AccessLogItem;

import java.util.ArrayList;

/** The log of credential transfers, oldest first. */
public class AccessLogsDB extends DBManager<ArrayList<AccessLogItem>> {

    public AccessLogsDB(Context context) {
        super(context, "BluIDSDK_accessLogs");
    }

    public void addLog(AccessLogItem item) {
        ArrayList<AccessLogItem> logs = getLogs();
        // Nothing stored yet reads as null, so the first entry starts a new list.
        if (logs == null) logs = new ArrayList<>();
        logs.add(item);
        write(logs);
    }

    /** The stored logs, or null when none were written. */
    public ArrayList<AccessLogItem> getLogs() {
        return read(new TypeToken<ArrayList<AccessLogItem>>() {}.getType());
    }

    public void clearAllLogs() {
        delete();
    }

    /**
     * Same effect as clearAllLogs: the whole stored list is removed.
     */
    public void clearTable() {
        delete();
    }
}
