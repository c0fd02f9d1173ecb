/*
 * Stand-in for the app's ad service settings, which are not rebuilt here: fixed values, with back
 * going through the interstitial path.
 */
package com.camera.beauty.plus.sweetcamera.adservice.service;

public class AdConfig {

    public static final AdSettings settings = new AdSettings();

    public static class AdSettings {
        public boolean adOnBack = true;
    }
}
