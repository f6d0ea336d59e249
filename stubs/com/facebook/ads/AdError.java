package com.facebook.ads;

/** Stand-in for the reason an ad did not load. */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
