/*
 * Converts Realm model objects to JSON and parses JSON back into a given class, using Gson.
 */
package com.garlero.riseliving.utils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.realm.RealmObject;

public class ObjectJSONSerializer {
    public static String serialize(RealmObject obj) {
        Gson gsonExpose = new
                GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() {
                    public boolean shouldSkipClass(Class<?> arg0) {
                        return false;
                    }

                    // Only fields declared on RealmObject itself are skipped, so the subclass's
                    // own fields are written while the base class's state is left out.
                    public boolean shouldSkipField(FieldAttributes f) {
                        return (f.getDeclaringClass() == RealmObject.class);
                    }
                })
                .create();

        return gsonExpose.toJson(obj);
    }

    public static Object deserialize(String str, Class<?> cls) {
        // Parsing uses a plain Gson with no exclusions and returns an instance of cls, which the
        // caller has to cast.
        Gson gsonExpose = new GsonBuilder().create();
        return gsonExpose.fromJson(str, cls);
    }

}
