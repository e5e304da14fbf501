package com.dallanex.kastlesdk.storage.database.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The cipher value kept for the Telmetia touring commands (one row of `telmetia_cipher`).
 */
@Entity(tableName = "telmetia_cipher")
public class KSTelmetiaCipherData {

    @PrimaryKey(autoGenerate = true)
    public int id;
    public String value;

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
