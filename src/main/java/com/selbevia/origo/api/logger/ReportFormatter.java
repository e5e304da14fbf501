package com.selbevia.origo.api.logger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Used to format string contained in report.
 */
public interface ReportFormatter {
    /**
     * Formats a log entry.
     */
    @NotNull
    String format(long id, @Nullable String osVersion,
                  @Nullable String apiVersion, @Nullable String message);

    /**
     * Formats the given value.
     */
    @NotNull
    String formatTime(long id);
}
