// Stand-in for the Google Mobile Ads SDK (not served): why an ad failed to load.
package com.google.android.gms.ads;

public class LoadAdError {
    /** No ad is served here, so every load ends with this error. */
    public static final LoadAdError NO_FILL =
            new LoadAdError(3, "No fill: the ad SDK is not part of this build", "com.google.android.gms.ads");

    private final int code;
    private final String message;
    private final String domain;

    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }
}
