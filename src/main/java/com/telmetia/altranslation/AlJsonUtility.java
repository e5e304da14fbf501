/*
 * Converts values to and from JSON with one shared Gson instance. Gson's parse errors are rethrown
 * as AlTranslationComponentException, so callers handle a single checked type.
 */
package com.telmetia.altranslation;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telmetia.altranslation.utility.AlTranslationComponentException;

/**
 * JSON conversion of the access SDK's values.
 */
public class AlJsonUtility {

    public final Gson gson = new Gson();

    public String toJson(Object value) throws AlTranslationComponentException {
        try {
            return gson.toJson(value);
        } catch (JsonParseException e) {
            throw new AlTranslationComponentException(e);
        }
    }

    public <T> T fromJson(String json, Class<T> type) throws AlTranslationComponentException {
        try {
            // Malformed input raises JsonSyntaxException, a JsonParseException subclass, so it is
            // caught too.
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            throw new AlTranslationComponentException(e);
        }
    }
}
