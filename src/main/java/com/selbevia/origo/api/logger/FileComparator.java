package com.selbevia.origo.api.logger;

import java.io.File;
import java.util.Comparator;

/**
 * Comparator for Files.
 */
public final class FileComparator implements Comparator<File> {
    /**
     * Singleton Instance.
     */
    public static final FileComparator INSTANCE = new FileComparator();

    /**
     * Compare two Files.
     *
     * @param file1 First File.
     * @param file2 Second File.
     */
    @Override
    public final int compare(final File file1, final File file2) {
        int i = LogFiles.flowCounter + 87;
        LogFiles.flowState = i % 128;
        if (i % 2 == 0) {
            int compare = LogFiles.compareFiles(file1, file2);
            int i2 = LogFiles.flowCounter + 59;
            LogFiles.flowState = i2 % 128;
            return compare;
        }
        LogFiles.compareFiles(file1, file2);
        throw null;
    }
}
