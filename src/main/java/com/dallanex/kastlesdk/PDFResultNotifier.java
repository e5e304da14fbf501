/*
 * Hands a finished PDF export result to the caller's callback, posted on the main looper by the
 * export service. It reads the callback that the logging implementor on DallanexManager holds
 * weakly, attaches a content URI for the file, invokes the callback, then drops the callback and
 * the implementor, so each export request gets at most one result.
 */
package com.dallanex.kastlesdk;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.dallanex.kastlesdk.logging.model.KSPDFDataModel;

import java.io.File;

/**
 * Helper class to notify the {@link KSPDFDataModel} through the callback.
 */
final class PDFResultNotifier implements Runnable {

    private final KSPDFDataModel dataModel;

    PDFResultNotifier(final KSPDFDataModel dataModel) {
        this.dataModel = dataModel;
    }

    @Override
    public final void run() {
        final KSLoggingImplementor implementor = DallanexManager.getInstance().mLoggingImplementor;
        if (implementor != null) {
            final KSPDFDataModel model = dataModel;
            if (implementor.mCallback != null) {
                // The weak reference is empty if the caller was collected; nothing is delivered
                // then, but the reset below still runs.
                final KSGeneratePDFCallback callback = implementor.mCallback.get();
                if (callback != null) {
                    final Context context = DallanexManager.getInstance().getAppContext();
                    if (context != null) {
                        final String filePath = model.getPath();
                        final Context appContext = DallanexManager.getInstance().getAppContext();
                        String providerName = null;
                        if (appContext != null) {
                            providerName = appContext.getPackageName() + ".fileprovider";
                        }
                        // A URI is made only when a path was set and the package name is known, so
                        // a run that failed before setPath yields null.
                        model.setFileUri(!TextUtils.isEmpty(filePath) && providerName != null ? FileProvider.getUriForFile(context, providerName, new File(filePath)) : null);
                    }
                    callback.onPDFFileGenerate(model);
                }
                // This reset also happens when no callback was delivered, so a later export must
                // register again.
                implementor.mCallback.clear();
                implementor.mCallback = null;
                DallanexManager.getInstance().mLoggingImplementor = null;
            }
        }
    }

}
