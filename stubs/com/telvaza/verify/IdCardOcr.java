// Stand-in for an ID-card reading (OCR) service, which can't be had: it reads no text, so every
// field comes back empty for the user to fill in by hand.
package com.telvaza.verify;

import android.graphics.Bitmap;

public class IdCardOcr {

    public static class Result {
        public String name = "";
        public String number = "";
        public String validity = "";
        public String office = "";
    }

    public static Result read(Bitmap front, Bitmap back) {
        return new Result();
    }
}
