/*
 * Stand-in for the app's ad service, which is not rebuilt here: a base activity with no ad
 * network behind it.
 */
package com.camera.beauty.plus.sweetcamera.adservice.service;

import android.app.Activity;

public class AdBaseActivity extends Activity {

    // There is no ad network to load from, so nothing is set up.
    public void setupAds() {
    }

    // There is never an ad to show, so the screen goes on at once.
    public void showInterstitial(SplashSingleInstance.AdCloseCallback callback) {
        callback.onAdClosed();
    }
}
