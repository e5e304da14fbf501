/*
 * Turns a Serializable object into text by Java-serializing it and writing each byte as two
 * letters from 'a' to 'p', one letter per four-bit half. deserialize reverses those steps. A null
 * object serializes to the empty string, and a null or empty string deserializes to null. Any
 * exception from either direction is rethrown through WrappedIOException with a message prefix.
 */
package com.garlero.riseliving.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ObjectSerializer {
    public static Object deserialize(String strObj) throws IOException {
        if ((null == strObj) || (0 == strObj.length()))
            return null;

        try {
            byte[] b = new byte[strObj.length() / 2];
            for (int i = 0; i < strObj.length(); i += 2) {
                // Example: the letters 'k','m' give (byte)(10<<4) = -96, and adding 12 gives -84,
                // which is byte 0xAC. An odd-length string makes charAt(i + 1) throw, and the
                // catch block reports it as a deserialization error.
                b[i / 2] = (byte)((strObj.charAt(i) - 'a') << 4);
                b[i / 2] += (strObj.charAt(i + 1) - 'a');
            }

            ByteArrayInputStream bais = new ByteArrayInputStream(b);
            ObjectInputStream objIn = new ObjectInputStream(bais);
            return objIn.readObject();

        } catch (Exception e) {
            throw WrappedIOException.INSTANCE.wrap(
                    "Deserialization error: " + e.getMessage(), e);
        }
    }

    public static String serialize(Serializable obj) throws IOException {
        if (null == obj) return "";

        try {
            ByteArrayOutputStream serialObj = new ByteArrayOutputStream();
            ObjectOutputStream objStream = new ObjectOutputStream(serialObj);

            objStream.writeObject(obj);
            // Closing flushes the object stream, so the buffer holds every written byte before
            // toByteArray reads it.
            objStream.close();

            byte[] buffer = serialObj.toByteArray();
            StringBuilder strObj = new StringBuilder();
            for (byte b : buffer) {
                // Masking with 0xF removes the sign extension of negative bytes: byte -84 (0xAC)
                // becomes 'k' for 10 and then 'm' for 12.
                strObj.append((char)(((b >> 4) & 0xF) + 'a'));
                strObj.append((char)((b & 0xF) + 'a'));
            }

            return strObj.toString();

        } catch (Exception e) {
            throw WrappedIOException.INSTANCE.wrap(
                    "Serialization error: " + e.getMessage(), e);
        }
    }


}
