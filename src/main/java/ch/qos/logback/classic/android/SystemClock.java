/*
 * Acts for two libraries: as a Gson ObjectConstructor it returns a new empty TreeMap, and as a
 * BSON JSON Converter it writes a Long millisecond count as {"$date": {"$numberLong":
 * "<millis>"}}, with the number written as a string.
 */
package ch.qos.logback.classic.android;

import com.google.gson.internal.ObjectConstructor;

import java.util.Arrays;
import java.util.TreeMap;

import org.bson.json.Converter;
import org.bson.json.StrictJsonWriter;

public final class SystemClock implements Converter, ObjectConstructor {
  public SystemClock() {
  }

  @Override
  public Object construct() {
    return new TreeMap();
  }

  @Override
  public void convert(Object value, StrictJsonWriter writer) {
    // A value that is not a Long fails this cast.
    Long millis = (Long) value;
    writer.writeStartObject();
    writer.writeStartObject("$date");
    writer.writeString("$numberLong", Long.toString(millis));
    writer.writeEndObject();
    writer.writeEndObject();
  }

  /**
   * Copies length bytes starting at offset; offset 2 and length 3 copy indices 2 to 4,
   * zero-padding past the end of data.
   */
  public byte[] zzd(int offset, int length, byte[] data) {
    return Arrays.copyOfRange(data, offset, length + offset);
  }

  public SystemClock(int ignored) {
  }
}
