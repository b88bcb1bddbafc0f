// Stand-in for a face-verification service, which can't be had: a face photo beside the ID card's
// front passes, a missing photo fails. It compares no faces.
package com.telvaza.verify;

import android.graphics.Bitmap;

public class FaceVerifier {

    public static boolean verify(Bitmap idCardFront, Bitmap face) {
        return idCardFront != null && face != null;
    }
}
