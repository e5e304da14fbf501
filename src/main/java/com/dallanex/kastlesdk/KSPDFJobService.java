package com.dallanex.kastlesdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.logging.KSLoggingUtil;
import com.dallanex.kastlesdk.logging.model.KSPDFDataModel;
import com.lowagie.text.Document;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * This class involved in the processing of generating the PDF from internally stored logs.
 * Once the PDF is ready to export, It will notify the result thorough {@link KSPDFDataModel} using {@link KSGeneratePDFCallback}
 */
public class KSPDFJobService extends JobIntentService {

    public final static String TAG = KSPDFJobService.class.getCanonicalName();

    /**
     * This is the predefined method which expose a contract to initiate this class.
     * <p>
     * <p>We can trigger a worker class(Job Intent Service class extends) within the package from external packages by calling this method.<p/>
     *
     * @param context - Application Context
     */
    public static void enqueueWork(final Context context) {
        // The job id 1003 must stay the same for every enqueue of this service. The action string
        // must match the check in onHandleWork, or the work is silently ignored.
        enqueueWork(context, KSPDFJobService.class, 1003, new Intent("export_pdf"));
    }

    /**
     * Entry point to the PDF Converter from the raw data.
     * Error codes: 1 - success, 2 - no stored logs, 3 - PDF generation failed.
     *
     * @param context Context
     * @return {@link KSPDFDataModel} The data model contains the PDF, absolute path of the PDF file and error code with message.
     */
    public KSPDFDataModel generatePDFFile(final Context context) {
        KSPDFDataModel pdfDataModel = new KSPDFDataModel();
        // Starts as success (1). Code 2 is returned early before any file is opened, and every
        // catch below overwrites it with 3.
        pdfDataModel.setErrorCode(1);
        Document document = null;
        FileInputStream inputStream = null;
        InputStreamReader inputstreamreader = null;
        BufferedReader bufferedReader = null;
        KSLogger.i(null, TAG, "PDF Generation Start Time - " + System.currentTimeMillis());
        // Flushes pending log entries to disk first, so the file read below includes the latest
        // lines.
        KSLogger.saveLogsSynchronously();
        /*Obtain Stored logs*/
        final File storedLog = getFileInstance(context);
        // A missing log file returns code 2 with no path, so no PDF is created.
        if (!storedLog.exists()) {
            pdfDataModel.setErrorCode(2);
            return pdfDataModel;
        }
        try {
            inputStream = new FileInputStream(storedLog);
            inputstreamreader = new InputStreamReader(inputStream, "UTF-8");
            bufferedReader = new BufferedReader(inputstreamreader);
            /*Create Pdf Document*/
            document = new Document();
            /*Prepare pdf path for storing the file*/
            final String pdfPath = getPDFFilePath();
            /*Create directory structures*/
            createDirectoryStructures();
            // Opened only after createDirectoryStructures, so the folder exists and any previous
            // PDF has been deleted. If the folder is still missing, this throws
            // FileNotFoundException and the result is code 3.
            final PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(pdfPath));
            /*Set the password for file creation*/
            writer.setEncryption("PDF_PASSWORD_PLACEHOLDER".getBytes(), "PDF_PASSWORD_PLACEHOLDER".getBytes(),
                    2052, 0);

            // Must come after getInstance and setEncryption, and before any add() call; content
            // cannot be added to an unopened document.
            document.open();

            // One font is shared by every paragraph: RGB (27, 5, 255), size 11.
            final Font font = FontFactory.getFont(FontFactory.HELVETICA);
            font.setColor(27, 5, 255);
            font.setSize(11);

            String line;
            // Each log line becomes its own paragraph. An empty log file still yields a PDF that
            // holds only the status sections below.
            while ((line = bufferedReader.readLine()) != null) {
                document.add(new Paragraph(line, font));
            }

            /*1. Separator after the stored logs*/
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------------\n\n", font));

            /*2. Add Initial SDK Related Information*/
            document.add(new Paragraph(getBluetoothAndLocationStatus(), font));
            // Each status section is followed by the same separator; keep that pairing when adding
            // or reordering sections.
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------------\n\n", font));
            /*3. Add Network Info alive status*/
            document.add(new Paragraph(getNetworkInfoStatus(), font));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------------\n\n", font));
            /*4. Add Permission related information*/
            document.add(new Paragraph(getPermissionStatusText(), font));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------------\n\n", font));
            /*5. Add User/ Initial Token Related Information alive status*/
            document.add(new Paragraph(getUserAndTokenStatus(), font));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------------\n\n", font));
            /*6. Add User Preferences Related Information alive status*/
            document.add(new Paragraph(getUserPreferenceInformationString(), font));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------------\n\n", font));
            /*7. Add Remote Unlock Subscription Data Related Information alive status*/
            document.add(new Paragraph(getRemoteUnlockSubscriptionStatus(), font));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------------\n\n", font));
            /*8. Add Other Feature Subscription Data Related Information alive status*/
            document.add(new Paragraph(getOtherFeaturesSubscriptionStatusString(), font));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------------\n\n", font));
            /*9. Added Other User Specific Data Related Information from local*/
            document.add(new Paragraph(getUserSpecificMetaInformationText(), font));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------------\n\n", font));
            /*10. Added Last Used Reader Information alive status*/
            document.add(new Paragraph(getReaderSpecificInformation(), font));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------------\n\n", font));
            /*11. Added Last Touchless Elevator reader Information alive status*/
            document.add(new Paragraph(getTouchlessElevatorSpecificDataInformation(), font));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------------\n\n", font));
            /*12. Added Attest Health Current Status alive status*/
            document.add(new Paragraph(getAttestHealthCurrentStatus(), font));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------------\n\n", font));
            /*13. Added Telmetia Offline Lock Tour Current Status alive status*/
            document.add(new Paragraph(getTelmetiaOfflineLockTourStatus(), font));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------------\n\n", font));
            /*14. Added Current Application related status alive status*/
            document.add(new Paragraph(getApplicationCurrentStatusString(), font));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------------\n\n", font));
            /*15. Added Device Repeated Information alive status*/
            document.add(new Paragraph(getDeviceInfoText(), font));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------------\n\n", font));
            // The path is set only when every section was added. After any exception it stays
            // unset, and onHandleWork then reports an error.
            pdfDataModel.setPath(pdfPath);
        } catch (final FileNotFoundException e) {
            // All failure types map to the same code 3. The specific catches only log, exactly as
            // the general Exception catch does.
            KSLogger.exception(null, TAG, e);
            pdfDataModel.setErrorCode(3);
        } catch (final UnsupportedEncodingException e) {
            KSLogger.exception(null, TAG, e);
            pdfDataModel.setErrorCode(3);
        } catch (final IOException e) {
            KSLogger.exception(null, TAG, e);
            pdfDataModel.setErrorCode(3);
        } catch (final Exception e) {
            KSLogger.exception(null, TAG, e);
            pdfDataModel.setErrorCode(3);
        } finally {
            if (document != null) {
                // Closed before the readers, so the PDF is finished even when writing stopped
                // partway.
                document.close();
            }
            if (bufferedReader != null) {
                // Each close is tried on its own and its failure is only logged, so the remaining
                // streams still get closed.
                try {
                    bufferedReader.close();
                } catch (final IOException e) {
                    KSLogger.exception(null, TAG, e);
                }
            }
            if (inputstreamreader != null) {
                try {
                    inputstreamreader.close();
                } catch (final IOException e) {
                    KSLogger.exception(null, TAG, e);
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (final IOException e) {
                    KSLogger.exception(null, TAG, e);
                }
            }

        }
        KSLogger.i(null, TAG, "PDF Generation End Time - " + System.currentTimeMillis());
        return pdfDataModel;
    }

    public final void createDirectoryStructures() {
        // The folder checked is the one the PDF is written into (getPDFFilePath()).
        final File pdfStorage = new File(getPDFFilePath()).getParentFile();
        if (pdfStorage.exists()) {
            final File file = new File(getPDFFilePath());
            // Deletes the previous export so each run writes a new file. A failed delete or mkdirs
            // is only left unlogged, not reported.
            if (file.exists()) {
                if (file.delete()) {
                    KSLogger.i(null, TAG, "Deleted Existing PDF File");
                }
            }
        } else {
            if (pdfStorage.mkdirs()) {
                KSLogger.i(null, TAG, "PDF Storage Directory Path Created Successfully");
            }
        }
    }

    /**
     * To build the PDF file, The logger file that generated from the {@link KSLogger} will be read from {@link KSLoggingConstants#FILE_PATH_DIRECTORY}.
     *
     * @param context Context
     * @return log.txt
     */
    public static File getFileInstance(final Context context) {
        // getFilesDir() is joined to the constant by plain string concatenation, so
        // FILE_PATH_DIRECTORY must begin with a separator to form a valid path.
        final String directory = context.getFilesDir() + KSLoggingConstants.FILE_PATH_DIRECTORY;
        final String fileName = "log.txt";
        return new File(directory + File.separator + fileName);
    }

    public final String getPDFFilePath() {
        // Always the same name, so each export replaces the last one, e.g.
        // <filesDir>/Acme/KSDKLogs.pdf.
        return getFilesDir() + File.separator + "Acme" + File.separator + "KSDKLogs.pdf";
    }


    public static String getLoggingMetaInfoText() {
        final Calendar calendar = Calendar.getInstance();
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. HH is
        // the 24-hour clock, so 14:07 prints alongside "PM". The default locale decides the month
        // and marker text.
        final SimpleDateFormat simpleDate = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss.SSS aaa");
        // Header line put before every status section: timestamp, INFO and this class's TAG.
        return simpleDate.format(calendar.getTime()) + "  : " + "INFO" + " : " + TAG + " : " + "\n";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onHandleWork(final @NonNull Intent intent) {
        // Only intents built by enqueueWork are handled; any other action produces no callback.
        if (intent.getAction() != null && intent.getAction().equals("export_pdf")) {
            final KSPDFDataModel pdfDataModel = generatePDFFile(getApplicationContext());
            // Success needs both code 1 and a non-empty path. Code 1 without a path falls to the
            // last branch and gets the file-error message.
            if (pdfDataModel.getErrorCode() == 1 && !TextUtils.isEmpty(pdfDataModel.getPath())) {
                pdfDataModel.setMessage(getString(R.string.pdf_generate_no_error));
            } else if (pdfDataModel.getErrorCode() == 3) {
                pdfDataModel.setMessage(getString(R.string.pdf_generate_file_error));
            } else if (pdfDataModel.getErrorCode() == 2) {
                pdfDataModel.setMessage(getString(R.string.pdf_generate_no_data_error));
            } else {
                pdfDataModel.setMessage(getString(R.string.pdf_generate_file_error));
            }
            // Generation runs on the JobIntentService worker thread. The result is posted to the
            // main looper, so the callback runs on the UI thread.
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new PDFResultNotifier(pdfDataModel));
        }
    }

    /**
     * Get SDK Properties BLE/Location Alive status.
     *
     * @return String
     */
    public final String getBluetoothAndLocationStatus() {
        // Every section getter below prefixes its text with getLoggingMetaInfoText(), so each
        // section starts with a fresh timestamp.
        return getLoggingMetaInfoText() + KSLoggingUtil.getBluetoothAndLocationStatusString(getApplicationContext());
    }

    /**
     * Get Attest health Current Status
     *
     * @return String
     */
    public String getAttestHealthCurrentStatus() {
        return getLoggingMetaInfoText() + KSLoggingUtil.getAttestHealthCurrentStatus();
    }

    /**
     * Get Network Info Alive status
     *
     * @return String
     */
    public final String getNetworkInfoStatus() {
        return getLoggingMetaInfoText() + KSLoggingUtil.getNetworkInfoStatus(getApplicationContext());
    }

    /**
     * Get  Permission related status
     *
     * @return String
     */
    public static String getPermissionStatusText() {
        return getLoggingMetaInfoText() + KSLoggingUtil.getCurrentPermissionStatusInString();
    }

    /**
     * Get User/Initial Token Related Information Status
     *
     * @return String
     */
    public static String getUserAndTokenStatus() {
        return getLoggingMetaInfoText() + KSLoggingUtil.getTokenStatus();
    }

    /**
     * Get User Preferences Related Information Status
     *
     * @return String
     */
    public static String getUserPreferenceInformationString() {
        return getLoggingMetaInfoText() + KSLoggingUtil.getUserPreferenceString();
    }

    /**
     * Get SDK Properties Remote Unlock Subscription Status.
     *
     * @return String
     */
    public static String getRemoteUnlockSubscriptionStatus() {
        return getLoggingMetaInfoText() + KSLoggingUtil.getRemoteUnlockSubscriptionStatus();
    }

    /**
     * Get SDK Properties Other Features Subscription Status.
     *
     * @return String
     */
    public static String getOtherFeaturesSubscriptionStatusString() {
        return getLoggingMetaInfoText() + KSLoggingUtil.getOtherFeaturesSubscriptionStatus();
    }

    /**
     * Get User Specific Meta Information from local
     *
     * @return String
     */
    public final String getUserSpecificMetaInformationText() {
        return getLoggingMetaInfoText() + KSLoggingUtil.getUserLocalMetaInfoText(getApplicationContext());
    }

    /**
     * Get Last Used Reader Information Status
     *
     * @return String
     */
    public String getReaderSpecificInformation() {
        return getLoggingMetaInfoText() + KSLoggingUtil.getReaderSpecificInformation(this);
    }

    /**
     * Get Last Used Touchless Elevator Reader Information Status
     *
     * @return String
     */
    public String getTouchlessElevatorSpecificDataInformation() {
        return getLoggingMetaInfoText() + KSLoggingUtil.getTouchlessElevatorSpecificDataInformation(this);
    }

    /**
     * Get Current Application Status
     *
     * @return String
     */
    public final String getApplicationCurrentStatusString() {
        return getLoggingMetaInfoText() + KSLoggingUtil.getCurrentApplicationStatus(getApplicationContext());
    }

    /**
     * Get Device Repeated Information
     *
     * @return String
     */
    public static String getDeviceInfoText() {
        return getLoggingMetaInfoText() + KSLoggingUtil.getDeviceInfoText();
    }

    /**
     * Get Telmetia Offline Lock Tour Information
     *
     * @return String
     */
    public String getTelmetiaOfflineLockTourStatus() {
        return getLoggingMetaInfoText() + KSLoggingUtil.getTelmetiaOfflineLockTourStatus(this);
    }


}
