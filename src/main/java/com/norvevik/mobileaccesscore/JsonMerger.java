/*
 * Deep-merges source into target in place and returns target; a null target returns source itself.
 */
package com.norvevik.mobileaccesscore;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonMerger {
    public static JSONObject merge(JSONObject source, JSONObject target) throws JSONException {
        if (target == null) {
            return source;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = source.get(key);
            if (!target.has(key)) {
                target.put(key, value);
            } else {
                // Nested objects on both sides merge recursively and any other clash takes the
                // source value; e.g. source {a:{x:1}} into {a:{y:2},b:3} gives {a:{y:2,x:1},b:3}.
                if (value instanceof JSONObject && target.get(key) instanceof JSONObject) {
                    JSONObject old = target.getJSONObject(key);
                    if (value instanceof JSONObject) {
                        merge((JSONObject) value, old);
                    }
                } else {
                    target.put(key, value);
                }
            }
        }
        return target;
    }
}
