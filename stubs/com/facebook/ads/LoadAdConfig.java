// Stand-in for the Facebook Audience Network SDK (not served): a load request with its listener,
// and the builder that makes it.
package com.facebook.ads;

public class LoadAdConfig {
    final AdListener listener;

    LoadAdConfig(AdListener listener) {
        this.listener = listener;
    }

    /** No ad is served here: a load reports a failed load to the request's listener. */
    static void failLoad(Ad ad, LoadAdConfig config) {
        if (config != null && config.listener != null) {
            config.listener.onError(ad, new AdError("No fill: the ad SDK is not part of this build"));
        }
    }

    public static class Builder {
        private AdListener listener;

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return new LoadAdConfig(listener);
        }
    }
}
