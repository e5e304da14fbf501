package com.dallanex.kastlesdk;

import android.content.Context;

import com.dallanex.kastlesdk.logging.KSLogger;

import java.lang.ref.WeakReference;

/**
 * This class involved in the processing of exporting logs.
 * @see KSLoggingInteractor
 */
public class KSLoggingImplementor implements KSLoggingInteractor {

    public final static String TAG = KSLoggingInteractor.class.getCanonicalName();
    public WeakReference<KSGeneratePDFCallback> mCallback;

    /**
     * This implements {@link KSLoggingInteractor#exportLogs(KSGeneratePDFCallback)}
     * This will trigger the {@link KSPDFJobService} to generate a PDF file from the generated logs.
     * Upon process is done, It will notify the registered callback.
     */
    @Override
    public void exportLogs(final KSGeneratePDFCallback callback) {
        final Context appContext = DallanexManager.getInstance().getAppContext();
        // Without an application context nothing is enqueued and the callback is never called, so
        // the caller gets no result at all.
        if (appContext != null) {

            KSLogger.i(null, TAG, "Register PDF callback");
            // Only the latest callback is kept, and only weakly; if the caller is collected before
            // the job finishes, the result is dropped.
            mCallback = new WeakReference<>(callback);
            KSPDFJobService.enqueueWork(appContext);
        }
    }
}
