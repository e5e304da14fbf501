/*
 * Handles the result of the SDK's PDF log export. It logs every field of the result. When a file
 * URI is present, it opens a mail composer addressed to the support email from the helper's stored
 * settings, with a troubleshooting subject and body text, passing the file URI along.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex

import com.dallanex.kastlesdk.KSGeneratePDFCallback
import com.dallanex.kastlesdk.logging.model.KSPDFDataModel
import com.garlero.riseliving.R
import com.garlero.riseliving.utils.BaseUtil

/**
 * Manages DALLANEX SDK callbacks
 */
class DallanexExportLogsCallback(private val helper: DallanexHelper) : KSGeneratePDFCallback {
    /**
     * Sends the generated DALLANEX logs file by mail
     */
    override fun onPDFFileGenerate(ksPdfDataModel: KSPDFDataModel?) {
        val fileUri = ksPdfDataModel?.fileUri
        val errCode = ksPdfDataModel?.errorCode
        val message = ksPdfDataModel?.message
        val path = ksPdfDataModel?.path
        helper.logDallanexInfo("exportDallanexLogs - exportLogs response, ksPdfDataModel: $ksPdfDataModel, fileUri: $fileUri, errCode: $errCode, message: $message, path: $path")
        // A null model and a model without a URI take the same path: nothing is sent, and only a
        // log line records it.
        if (ksPdfDataModel?.fileUri != null) {
            helper.logDallanexInfo("exportDallanexLogs - exportLogs, Starting mail composer")
            // The recipient is null when dbHelper or its settings data is missing; it is passed on
            // without a check.
            BaseUtil.startMailComposer(
                helper.context,
                helper.dbHelper?.validateSettingPropertyData?.supportEmail,
                helper.context.resources.getString(R.string.rise_troubleshooting),
                helper.context.resources.getString(R.string.mka_dallanex_logs),
                ksPdfDataModel.fileUri
            )
        } else {
            helper.logDallanexInfo("exportDallanexLogs - exportLogs, File URI is null in exportLogs")
        }
    }
}
