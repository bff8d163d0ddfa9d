// Stand-in for the Google Mobile Ads SDK (not served): the banner size.
package com.google.android.gms.ads;

public enum AdSize {
    BANNER
}
