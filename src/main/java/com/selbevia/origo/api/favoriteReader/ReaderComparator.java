/*
 * Orders OrigoReader values by delegating to OrigoFavoriteReaderManager.compareReaders. Each call
 * also steps that manager's shared flowCounter and flowState fields, and the comparison result is
 * returned only when both parity checks come out odd.
 */
package com.selbevia.origo.api.favoriteReader;

import com.selbevia.origo.api.ble.OrigoReader;

import java.util.Comparator;

/**
 * ReaderComparator implements Comparator to sort Readers based on particular parameters
 */
public final class ReaderComparator implements Comparator<OrigoReader> {

    public static final ReaderComparator INSTANCE = new ReaderComparator();

    @Override
    public final int compare(final OrigoReader o1, final OrigoReader o2) {
        // For example, a flowCounter of 0 gives next = 87, which is odd, so the comparison runs
        // and flowState becomes 87.
        int next = OrigoFavoriteReaderManager.flowCounter + 87;
        OrigoFavoriteReaderManager.flowState = next % 128;
        if (next % 2 != 0) {
            int result = OrigoFavoriteReaderManager.compareReaders(o1, o2);
            int after = OrigoFavoriteReaderManager.flowCounter + 29;
            OrigoFavoriteReaderManager.flowState = after % 128;
            if (after % 2 != 0) {
                return result;
            }
            throw null;
        }
        OrigoFavoriteReaderManager.compareReaders(o1, o2);
        throw null;
    }
}
