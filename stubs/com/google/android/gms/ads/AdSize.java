// Stand-in for the ads SDK (no ad service is reached): just what MainActivity calls.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
