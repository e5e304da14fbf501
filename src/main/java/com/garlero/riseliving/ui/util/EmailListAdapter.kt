/*
 * Gson adapter that reads a JSON array into a RealmList of strings. Each element may be a plain
 * string or a one-field object whose value is kept. Empty strings are dropped. Input that is not
 * an array is skipped and gives an empty list.
 */
package com.garlero.riseliving.ui.util

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import io.realm.RealmList

class EmailListAdapter : TypeAdapter<RealmList<String?>?>() {
    override fun write(jsonWriter: JsonWriter?, realmStrings: RealmList<String?>?) { //serialization JAVA to JSON
    }

    /**
     * Example: ["a", {"k": "b"}, ""] gives ["a", "b"].
     */
    override fun read(`in`: JsonReader): RealmList<String?> { //deserialization, JSON to Java
        val strings = RealmList<String?>()
        var token = `in`.peek()
        if (JsonToken.BEGIN_ARRAY == token) {
            `in`.beginArray()
            while (`in`.hasNext()) {
                token = `in`.peek()
                if (JsonToken.BEGIN_OBJECT == token) {
                    `in`.beginObject()
                    // Reads exactly one field from each object and ignores its name, so an object
                    // with more fields cannot be closed by endObject.
                    `in`.nextName()
                    val str = `in`.nextString()
                    if (str != null && str.isNotEmpty()) {
                        strings.add(str)
                    }
                    `in`.endObject()
                    println("Show Object")
                } else {
                    val str = `in`.nextString()
                    if (str != null && str.isNotEmpty()) {
                        strings.add(str)
                    }
                }
            }
            `in`.endArray()
        } else {
            // Consumes the non-array value so the reader stays aligned for the fields that follow.
            `in`.skipValue()
        }
        return strings
    }
}
