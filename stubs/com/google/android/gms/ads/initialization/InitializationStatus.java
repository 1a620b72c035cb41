// Stand-in for the ads SDK (no ad service is reached): just what MainActivity calls.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
