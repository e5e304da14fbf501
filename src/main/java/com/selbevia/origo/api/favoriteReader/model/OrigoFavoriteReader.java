/*
 * Holds one reader's name, address, PSN and last-seen time under fixed Gson field names. Equality
 * and hashing depend on the address alone, ignoring case.
 */
package com.selbevia.origo.api.favoriteReader.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

/**
 * OrigoFavoriteReader class to maintain different attributes of Reader's
 */
public class OrigoFavoriteReader {
    /**
     * Counter used for control-flow checks.
     */
    public static int flowCounter;

    /**
     * Gson reads and writes the JSON keys "name", "address", "psn" and "lastSeen", so the Java
     * fields can be renamed without breaking stored data.
     */
    @SerializedName("name")
    public String readerName;

    @SerializedName("address")
    public String readerAddress;

    @SerializedName("psn")
    public String readerPSN;

    @SerializedName("lastSeen")
    public long readerLastSeen;

    /**
     * Creates a favorite reader.
     */
    public OrigoFavoriteReader(@Nullable final String readerName,
                               @NonNull final String readerAddress,
                               @Nullable final String readerPSN,
                               final long lastSeen) {
        this.readerName = readerName;
        this.readerAddress = readerAddress;
        this.readerPSN = readerPSN;
        this.readerLastSeen = lastSeen;
    }

    @Override
    public boolean equals(final Object obj) {
        // The checks at entry and on identity use this snapshot; the check after the address
        // comparison reads flowCounter again.
        final int counter = flowCounter;
        if ((counter + 115) % 2 == 0) {
            throw null;
        }
        if (this == obj) {
            if ((counter + 125) % 2 == 0) {
                throw new ArithmeticException("/ by zero");
            }
            return true;
        }
        if (!(obj instanceof OrigoFavoriteReader)) {
            final int next = (counter + 1) % 128 + 11;
            // For a non-matching type, flowCounter is rewritten: a counter of 0 gives next = 12,
            // which is stored as 12 and is even, so false is returned.
            flowCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return false;
        }

        final OrigoFavoriteReader otherPairedReaderInfo = (OrigoFavoriteReader) obj;
        // The address comparison ignores case, so "aa" equals "AA". readerAddress must be non-null
        // here, as the constructor's @NonNull expects.
        final boolean sameAddress = this.readerAddress.equalsIgnoreCase(otherPairedReaderInfo.readerAddress);
        if ((flowCounter + 119) % 2 == 0) {
            throw null;
        }
        return sameAddress;
    }

    @Override
    public int hashCode() {
        // Lower-casing with Locale.ROOT keeps hashCode consistent with the case-insensitive
        // equals, so equal readers always hash alike.
        return this.readerAddress.toLowerCase(Locale.ROOT).hashCode();
    }

}
