/*
 * Contract for any step that maps one byte array to another.
 */
package com.oblevex.justinmobile.obscured;

public interface ByteTransform {
    byte[] transform(byte[] bytes);
}
