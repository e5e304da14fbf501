package com.dallanex.kastlesdk;

/**
 * This interface exposes the PDF file generation for the logs.
 * KSDK will collect the logs from different modules of SDK and prepare a PDF file with the collected logs.
 */
public interface KSLoggingInteractor {

    /**
     * This method will trigger to prepare a PDF file with the generated logs.
     * KSDK will collect the logs and prepare a PDF file then returns the file through the callback.
     *
     * @param callback {@link KSGeneratePDFCallback}
     */
    void exportLogs(final KSGeneratePDFCallback callback);


}
