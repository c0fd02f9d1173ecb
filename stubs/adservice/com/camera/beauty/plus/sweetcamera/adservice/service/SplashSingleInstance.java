/*
 * Stand-in for the app's ad service, which is not rebuilt here: only the callback that the
 * screens hand to showInterstitial.
 */
package com.camera.beauty.plus.sweetcamera.adservice.service;

public class SplashSingleInstance {

    public interface AdCloseCallback {
        void onAdClosed();
    }
}
