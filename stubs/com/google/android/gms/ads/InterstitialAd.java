// Stand-in for the ad service's InterstitialAd: an ad is loaded at once, and show() opens a plain
// dialog in its place. Closing the dialog uses the ad up and tells the listener.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;

public class InterstitialAd {
    private final Context context;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setMessage("Stand-in for an interstitial ad")
                .setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> {
                    loaded = false;
                    if (listener != null) listener.onAdClosed();
                })
                .show();
    }
}
