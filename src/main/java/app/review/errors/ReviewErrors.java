/*
 * Static lookup tables keyed by the same Integer error codes: messages maps each code to
 * user-facing text and codes maps it to a constant-style name, both filled once when the class
 * loads.
 */
package app.review.errors;

import java.util.HashMap;

public abstract class ReviewErrors {
    public static final HashMap messages = new HashMap();
    public static final HashMap codes = new HashMap();

    static {
        Integer playStoreNotFound = -1;
        messages.put(playStoreNotFound, "The Play Store app is either not installed or not the official version.");
        Integer invalidRequest = -2;
        messages.put(invalidRequest, "Call first requestReviewFlow to get the ReviewInfo.");
        codes.put(playStoreNotFound, "PLAY_STORE_NOT_FOUND");
        codes.put(invalidRequest, "INVALID_REQUEST");
    }
}
