/*
 * Turns a List<Integer> into JSON array text with Gson and back, so Room can keep the list in one
 * string column; null maps to null both ways.
 */
package com.dallanex.kastlesdk.storage.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class KSCredentialScheduleConverter implements Serializable {

    @TypeConverter
    public String fromCredentialScheduleList(List<Integer> crSchList) {
        if (crSchList == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<Integer>>() {
        }.getType();
        String json = gson.toJson(crSchList, type);
        return json;
    }

    @TypeConverter
    public List<Integer> toTelmetiaLockTourList(String crSchListJson) {
        if (crSchListJson == null) {
            return null;
        }
        Gson gson = new Gson();
        // Without the TypeToken, erasure would leave Gson only a raw List, and "[1,2]" would parse
        // back as Doubles rather than Integers 1 and 2.
        Type type = new TypeToken<List<Integer>>() {
        }.getType();
        List<Integer> crSchList = gson.fromJson(crSchListJson, type);
        return crSchList;
    }
}
