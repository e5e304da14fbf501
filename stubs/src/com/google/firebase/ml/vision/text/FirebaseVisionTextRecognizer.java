// Stand-in for Firebase ML Vision (not served): the on-device text recognizer. Its model and native engine can't be
// had here, so each recognition fails as it does on a device whose model isn't available.
package com.google.firebase.ml.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

public class FirebaseVisionTextRecognizer {
    public FirebaseVisionTextRecognizer() {
    }

    public Task<FirebaseVisionText> processImage(FirebaseVisionImage image) {
        return Tasks.forException(new IllegalStateException("The on-device text recognition model is not available."));
    }
}
