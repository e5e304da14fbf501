package com.dallanex.kastlesdk;

import java.io.File;

/**
 * Where the SDK keeps its log file: KSLogger writes it under the app's files folder.
 */
public class KSLoggingConstants {

    /**
     * Folder of the log file, relative to the app's files folder (the same folder KSLogger
     * writes into).
     */
    public static final String FILE_PATH_DIRECTORY = File.separator + "Dallanex" + File.separator + "Log";
}
