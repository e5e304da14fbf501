package com.dallanex.kastlesdk;

import com.dallanex.kastlesdk.logging.model.KSPDFDataModel;

/**
 * This interface declares the Callback to get the result of PDF file generation for logging.
 */
public interface KSGeneratePDFCallback {

    /**
     * This callback will receive the PDF file information about the generated logging file. If the file successfully generated then {@link KSPDFDataModel#getFileUri()} will contain the file data. If any error happens during the file generation then the error code with message will be delivered in the template of {@link KSPDFDataModel}.
     *
     * @param pdfDataModel {@link KSPDFDataModel}
     */
    void onPDFFileGenerate(final KSPDFDataModel pdfDataModel);
}
