// Stand-in for EasyImage (not served): picks images from the camera, the gallery or documents with real Android
// intents, and hands the result back as files (a camera photo in the cache dir, picked content copied there).
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class EasyImage {
    public enum ImageSource { GALLERY, DOCUMENTS, CAMERA_IMAGE }

    public interface Callbacks {
        void onImagePickerError(Exception e, ImageSource source, int type);

        void onImagesPicked(List<File> imageFiles, ImageSource source, int type);

        void onCanceled(ImageSource source, int type);
    }

    private static final int REQ_DOCUMENTS = 0x3401;
    private static final int REQ_GALLERY = 0x3402;
    private static final int REQ_CAMERA_IMAGE = 0x3403;
    private static final String PREFS = "easyimage";
    private static final String KEY_FOLDER = "folder_name";
    private static final String KEY_MULTIPLE = "allow_multiple";
    private static final String KEY_TYPE = "type";
    private static final String KEY_CAMERA_FILE = "camera_file";

    private EasyImage() {
    }

    public static Configuration configuration(Context context) {
        return new Configuration(context);
    }

    public static void openCameraForImage(Activity activity, int type) {
        activity.startActivityForResult(cameraIntent(activity, type), REQ_CAMERA_IMAGE);
    }

    public static void openCameraForImage(Fragment fragment, int type) {
        fragment.startActivityForResult(cameraIntent(fragment.requireContext(), type), REQ_CAMERA_IMAGE);
    }

    public static void openGallery(Activity activity, int type) {
        activity.startActivityForResult(galleryIntent(activity, type), REQ_GALLERY);
    }

    public static void openGallery(Fragment fragment, int type) {
        fragment.startActivityForResult(galleryIntent(fragment.requireContext(), type), REQ_GALLERY);
    }

    public static void openDocuments(Activity activity, int type) {
        activity.startActivityForResult(documentsIntent(activity, type), REQ_DOCUMENTS);
    }

    public static void openDocuments(Fragment fragment, int type) {
        fragment.startActivityForResult(documentsIntent(fragment.requireContext(), type), REQ_DOCUMENTS);
    }

    /** Handles the results of the requests above and leaves every other result alone. */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity,
                                            Callbacks callbacks) {
        ImageSource source;
        if (requestCode == REQ_CAMERA_IMAGE) {
            source = ImageSource.CAMERA_IMAGE;
        } else if (requestCode == REQ_GALLERY) {
            source = ImageSource.GALLERY;
        } else if (requestCode == REQ_DOCUMENTS) {
            source = ImageSource.DOCUMENTS;
        } else {
            return;
        }
        SharedPreferences prefs = prefs(activity);
        int type = prefs.getInt(KEY_TYPE, 0);
        if (source == ImageSource.CAMERA_IMAGE) {
            File photo = new File(prefs.getString(KEY_CAMERA_FILE, ""));
            if (resultCode != Activity.RESULT_OK) {
                photo.delete();
                callbacks.onCanceled(source, type);
            } else if (photo.isFile() && photo.length() > 0) {
                List<File> files = new ArrayList<>();
                files.add(photo);
                callbacks.onImagesPicked(files, source, type);
            } else {
                callbacks.onImagePickerError(new IOException("The camera wrote no photo to " + photo), source, type);
            }
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            callbacks.onCanceled(source, type);
            return;
        }
        try {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            if (uris.isEmpty()) {
                throw new IOException("The picker returned no image");
            }
            List<File> files = new ArrayList<>();
            for (Uri uri : uris) {
                files.add(copyToCache(activity, uri));
            }
            callbacks.onImagesPicked(files, source, type);
        } catch (Exception e) {
            callbacks.onImagePickerError(e, source, type);
        }
    }

    private static Intent cameraIntent(Context context, int type) {
        File photo = new File(folder(context), "ei_" + System.currentTimeMillis() + ".jpg");
        prefs(context).edit().putInt(KEY_TYPE, type).putString(KEY_CAMERA_FILE, photo.getAbsolutePath()).apply();
        Uri output = FileProvider.getUriForFile(context,
                context.getApplicationContext().getPackageName() + ".easyphotopicker.fileprovider", photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private static Intent galleryIntent(Context context, int type) {
        SharedPreferences prefs = prefs(context);
        prefs.edit().putInt(KEY_TYPE, type).apply();
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, prefs.getBoolean(KEY_MULTIPLE, false));
        return intent;
    }

    private static Intent documentsIntent(Context context, int type) {
        prefs(context).edit().putInt(KEY_TYPE, type).apply();
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        return intent;
    }

    private static File copyToCache(Context context, Uri uri) throws IOException {
        File file = new File(folder(context), "ei_" + System.nanoTime() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Can't read " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    /** The cache subfolder named by the configuration, where photos and copies are written. */
    private static File folder(Context context) {
        File dir = new File(context.getCacheDir(), prefs(context).getString(KEY_FOLDER, "EasyImage"));
        dir.mkdirs();
        return dir;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static class Configuration {
        private final Context context;

        private Configuration(Context context) {
            this.context = context;
        }

        public Configuration setImagesFolderName(String folderName) {
            prefs(context).edit().putString(KEY_FOLDER, folderName).apply();
            return this;
        }

        public Configuration setAllowMultiplePickInGallery(boolean allowMultiple) {
            prefs(context).edit().putBoolean(KEY_MULTIPLE, allowMultiple).apply();
            return this;
        }
    }
}
