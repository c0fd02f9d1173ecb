/*
 * Lets the user pick one of 25 GPUImage effects for the photo being edited, preview it live, tune
 * it with a slider and hand the result back. onCreate reads the shared bitmap from
 * PhotoEditor.editedBitmap, shows it in a GPUImageView and starts ThumbnailLoader, which renders
 * every effect onto a 200x200 copy in the background and sets each result as the background of its
 * button. Each button builds a filter through FilterFactory and passes it to applyFilter, which
 * swaps the preview filter, rebuilds filterAdjuster and resets the slider; the slider then drives
 * filterAdjuster. The done button captures the rendered preview back into PhotoEditor.editedBitmap
 * and closes, while the compare button shows the unfiltered original only while it is held.
 */
package com.camera.beauty.plus.sweetcamera.appcontent.editormodule;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.camera.beauty.plus.sweetcamera.R;
import com.camera.beauty.plus.sweetcamera.adservice.service.AdBaseActivity;
import com.camera.beauty.plus.sweetcamera.adservice.service.AdConfig;
import com.camera.beauty.plus.sweetcamera.adservice.service.SplashSingleInstance;
import com.camera.beauty.plus.sweetcamera.appcontent.editormodule.FilterFactory.FilterAdjuster;
import com.camera.beauty.plus.sweetcamera.appcontent.editormodule.FilterFactory.FilterType;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import util.DebouncedClickListener;

/**
 * Extends AdBaseActivity, which supplies the setupAds and showInterstitial calls used here. Button
 * k's thumbnail in ThumbnailLoader and its click handler use the same FilterType, so reordering or
 * changing an effect means editing both places to keep picture and action matched.
 */
public class EffectsActivity extends AdBaseActivity {


    /**
     * Loaded in onCreate and run on the footer that holds the effect buttons.
     */
    Animation slideUpAnimation;
    /**
     * imageView holds the unfiltered source and covers the preview only while compareBtn is
     * pressed; doneBtn saves the preview and closes the screen.
     */
    ImageView imageView,doneBtn;

    /**
     * Wraps currentFilter for the slider; it stays null until the first applyFilter call, which is
     * why the slider listener checks it before use.
     */
    public FilterAdjuster filterAdjuster;
    /**
     * Live on-screen preview; its filter is the one applyFilter last set, and capture() on it
     * produces the saved result.
     */
    GPUImageView gpuImageView;
    /**
     * Separate renderer used only by ThumbnailLoader, created in onPreExecute, so setting
     * thumbnail filters on it does not change the preview's filter.
     */
    GPUImage gpuImage;
    /**
     * The bitmap being edited, read from PhotoEditor.editedBitmap in onCreate; it feeds the
     * preview, the compare image and the thumbnails.
     */
    Bitmap sourceBitmap;
    /**
     * Effect-strength slider; hidden with GONE when the chosen filter is not adjustable and reset
     * to 50 on each filter change.
     */
    SeekBar seek;
    RelativeLayout footerLayout;
    Button compareBtn;
    /**
     * Effect buttons; each shows a thumbnail of its effect as its background and applies that
     * effect when clicked.
     */
    Button e1, e2, e3, e4, e5, e6, e7, e8, e9, e10,e11,e12,e13,e14,e15, e16, e17, e18,e19,e20,e21,e22, e23, e24, e25;
    /**
     * The filter now on the preview; applyFilter compares the incoming filter's class with this
     * one to decide whether to switch.
     */
    private GPUImageFilter currentFilter;

    /**
     * Renders one preview thumbnail per effect off the main thread. onPreExecute runs on the UI
     * thread and prepares the shared base image and renderer, doInBackground applies the 25
     * filters one after another through gpuImage, and onPostExecute, back on the UI thread, sets
     * the results as button backgrounds, since views may only be changed there.
     */
    class ThumbnailLoader extends AsyncTask<Void, Void, Void> {
        /**
         * One thumbnail per button; all start as the same base bitmap object set in onPreExecute
         * and are replaced one by one in doInBackground.
         */
        Bitmap e1_thumb,e2_thumb,e3_thumb,e4_thumb,e5_thumb,e6_thumb,e7_thumb,e8_thumb,e9_thumb,e10_thumb,e11_thumb,e12_thumb,e13_thumb,e14_thumb,e15_thumb,e16_thumb,e17_thumb,e18_thumb,e19_thumb,e20_thumb,e21_thumb,e22_thumb,e23_thumb,e24_thumb,e25_thumb;

        @Override
        public Void doInBackground(Void... voids) {
            // Each effect repeats three steps: set the filter on gpuImage, render the thumbnail
            // field through it, then frame the result with addBorder. getBitmapWithFilterApplied
            // returns a new bitmap, and every field still points at the plain base until its own
            // line reassigns it, so each effect is rendered from the unfiltered 200x200 image
            // rather than on top of the previous effect.
            gpuImage.setFilter(FilterFactory.create(EffectsActivity.this, FilterType.SEPIA));
            e1_thumb=gpuImage.getBitmapWithFilterApplied(e1_thumb);
            // A 3-pixel white frame turns the 200x200 thumbnail into 206x206; see addBorder.
            e1_thumb = addBorder(e1_thumb, 3, Color.WHITE);
            gpuImage.setFilter(FilterFactory.create(EffectsActivity.this, FilterType.HUE));
            e2_thumb=gpuImage.getBitmapWithFilterApplied(e2_thumb);
            e2_thumb = addBorder(e2_thumb, 3, Color.WHITE);
            gpuImage.setFilter(FilterFactory.create(EffectsActivity.this, FilterType.PIXELATION));
            e3_thumb=gpuImage.getBitmapWithFilterApplied(e3_thumb);
            e3_thumb = addBorder(e3_thumb, 3, Color.WHITE);
            gpuImage.setFilter(FilterFactory.create(EffectsActivity.this, FilterType.GRAYSCALE));
            e4_thumb=gpuImage.getBitmapWithFilterApplied(e4_thumb);
            e4_thumb = addBorder(e4_thumb, 3, Color.WHITE);
            gpuImage.setFilter(FilterFactory.create(EffectsActivity.this, FilterType.GAMMA));
            e5_thumb=gpuImage.getBitmapWithFilterApplied(e5_thumb);
            e5_thumb = addBorder(e5_thumb, 3, Color.WHITE);
            gpuImage.setFilter(FilterFactory.create(EffectsActivity.this, FilterType.POSTERIZE));
            e6_thumb=gpuImage.getBitmapWithFilterApplied(e6_thumb);
            e6_thumb = addBorder(e6_thumb, 3, Color.WHITE);
            gpuImage.setFilter(FilterFactory.create(EffectsActivity.this, FilterType.EMBOSS));
            e7_thumb=gpuImage.getBitmapWithFilterApplied(e7_thumb);
            e7_thumb = addBorder(e7_thumb, 3, Color.WHITE);
            gpuImage.setFilter(FilterFactory.create(EffectsActivity.this, FilterType.HIGHLIGHT_SHADOW));
            e8_thumb=gpuImage.getBitmapWithFilterApplied(e8_thumb);
            e8_thumb = addBorder(e8_thumb, 3, Color.WHITE);
            gpuImage.setFilter(FilterFactory.create(EffectsActivity.this, FilterType.RGB));
            e9_thumb=gpuImage.getBitmapWithFilterApplied(e9_thumb);
            e9_thumb = addBorder(e9_thumb, 3, Color.WHITE);
            gpuImage.setFilter(FilterFactory.create(EffectsActivity.this, FilterType.MONOCHROME));
            e10_thumb=gpuImage.getBitmapWithFilterApplied(e10_thumb);
            e10_thumb = addBorder(e10_thumb, 3, Color.WHITE);
            gpuImage.setFilter(FilterFactory.create(EffectsActivity.this, FilterType.WHITE_BALANCE));
            e11_thumb=gpuImage.getBitmapWithFilterApplied(e11_thumb);
            e11_thumb = addBorder(e11_thumb, 3, Color.WHITE);
            gpuImage.setFilter(FilterFactory.create(EffectsActivity.this, FilterType.VIGNETTE));
            e12_thumb=gpuImage.getBitmapWithFilterApplied(e12_thumb);
            e12_thumb = addBorder(e12_thumb, 3, Color.WHITE);
            gpuImage.setFilter(FilterFactory.create(EffectsActivity.this, FilterType.TONE_CURVE));
            e13_thumb=gpuImage.getBitmapWithFilterApplied(e13_thumb);
            e13_thumb = addBorder(e13_thumb, 3, Color.WHITE);
            gpuImage.setFilter(FilterFactory.create(EffectsActivity.this, FilterType.LOOKUP_AMATORKA));
            e14_thumb=gpuImage.getBitmapWithFilterApplied(e14_thumb);
            e14_thumb = addBorder(e14_thumb, 3, Color.WHITE);
            gpuImage.setFilter(FilterFactory.create(EffectsActivity.this, FilterType.GAUSSIAN_BLUR));
            e15_thumb=gpuImage.getBitmapWithFilterApplied(e15_thumb);
            e15_thumb = addBorder(e15_thumb, 3, Color.WHITE);
            gpuImage.setFilter(FilterFactory.create(EffectsActivity.this, FilterType.DILATION));
            e16_thumb=gpuImage.getBitmapWithFilterApplied(e16_thumb);
            e16_thumb = addBorder(e16_thumb, 3, Color.WHITE);
            gpuImage.setFilter(FilterFactory.create(EffectsActivity.this, FilterType.KUWAHARA));
            e17_thumb=gpuImage.getBitmapWithFilterApplied(e17_thumb);
            e17_thumb = addBorder(e17_thumb, 3, Color.WHITE);
            gpuImage.setFilter(FilterFactory.create(EffectsActivity.this, FilterType.RGB_DILATION));
            e18_thumb=gpuImage.getBitmapWithFilterApplied(e18_thumb);
            e18_thumb = addBorder(e18_thumb, 3, Color.WHITE);
            gpuImage.setFilter(FilterFactory.create(EffectsActivity.this, FilterType.TOON));
            e19_thumb=gpuImage.getBitmapWithFilterApplied(e19_thumb);
            e19_thumb = addBorder(e19_thumb, 3, Color.WHITE);
            gpuImage.setFilter(FilterFactory.create(EffectsActivity.this, FilterType.BULGE_DISTORTION));
            e20_thumb=gpuImage.getBitmapWithFilterApplied(e20_thumb);
            e20_thumb = addBorder(e20_thumb, 3, Color.WHITE);
            gpuImage.setFilter(FilterFactory.create(EffectsActivity.this, FilterType.EXPOSURE));
            e21_thumb=gpuImage.getBitmapWithFilterApplied(e21_thumb);
            e21_thumb = addBorder(e21_thumb, 3, Color.WHITE);
            gpuImage.setFilter(FilterFactory.create(EffectsActivity.this, FilterType.SWIRL));
            e22_thumb=gpuImage.getBitmapWithFilterApplied(e22_thumb);
            e22_thumb = addBorder(e22_thumb, 3, Color.WHITE);
            gpuImage.setFilter(FilterFactory.create(EffectsActivity.this, FilterType.FALSE_COLOR));
            e23_thumb=gpuImage.getBitmapWithFilterApplied(e23_thumb);
            e23_thumb = addBorder(e23_thumb, 3, Color.WHITE);
            gpuImage.setFilter(FilterFactory.create(EffectsActivity.this, FilterType.COLOR_BALANCE));
            e24_thumb=gpuImage.getBitmapWithFilterApplied(e24_thumb);
            e24_thumb = addBorder(e24_thumb, 3, Color.WHITE);
            gpuImage.setFilter(FilterFactory.create(EffectsActivity.this, FilterType.LEVELS_FILTER_MIN));
            e25_thumb=gpuImage.getBitmapWithFilterApplied(e25_thumb);
            e25_thumb = addBorder(e25_thumb, 3, Color.WHITE);
            return null;
        }


        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // setBackground exists only from API 16 (Jelly Bean), so older devices use
            // setBackgroundDrawable instead; both branches set the same 25 drawables on the same
            // buttons.
            if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN) {
                // Each thumbnail is wrapped in a BitmapDrawable built with the app's resources,
                // which sets the drawable's density from the current display.
                e1.setBackgroundDrawable(new BitmapDrawable(getResources(),e1_thumb));
                e2.setBackgroundDrawable(new BitmapDrawable(getResources(),e2_thumb));
                e3.setBackgroundDrawable(new BitmapDrawable(getResources(),e3_thumb));
                e4.setBackgroundDrawable(new BitmapDrawable(getResources(),e4_thumb));
                e5.setBackgroundDrawable(new BitmapDrawable(getResources(),e5_thumb));
                e6.setBackgroundDrawable(new BitmapDrawable(getResources(),e6_thumb));
                e7.setBackgroundDrawable(new BitmapDrawable(getResources(),e7_thumb));
                e8.setBackgroundDrawable(new BitmapDrawable(getResources(),e8_thumb));
                e9.setBackgroundDrawable(new BitmapDrawable(getResources(),e9_thumb));
                e10.setBackgroundDrawable(new BitmapDrawable(getResources(),e10_thumb));
                e11.setBackgroundDrawable(new BitmapDrawable(getResources(),e11_thumb));
                e12.setBackgroundDrawable(new BitmapDrawable(getResources(),e12_thumb));
                e13.setBackgroundDrawable(new BitmapDrawable(getResources(),e13_thumb));
                e14.setBackgroundDrawable(new BitmapDrawable(getResources(),e14_thumb));
                e15.setBackgroundDrawable(new BitmapDrawable(getResources(),e15_thumb));
                e16.setBackgroundDrawable(new BitmapDrawable(getResources(),e16_thumb));
                e17.setBackgroundDrawable(new BitmapDrawable(getResources(),e17_thumb));
                e18.setBackgroundDrawable(new BitmapDrawable(getResources(),e18_thumb));
                e19.setBackgroundDrawable(new BitmapDrawable(getResources(),e19_thumb));
                e20.setBackgroundDrawable(new BitmapDrawable(getResources(),e20_thumb));
                e21.setBackgroundDrawable(new BitmapDrawable(getResources(),e21_thumb));
                e22.setBackgroundDrawable(new BitmapDrawable(getResources(),e22_thumb));
                e23.setBackgroundDrawable(new BitmapDrawable(getResources(),e23_thumb));
                e24.setBackgroundDrawable(new BitmapDrawable(getResources(),e24_thumb));
                e25.setBackgroundDrawable(new BitmapDrawable(getResources(),e25_thumb));
            }
            else {
                e1.setBackground(new BitmapDrawable(getResources(),e1_thumb));
                e2.setBackground(new BitmapDrawable(getResources(),e2_thumb));
                e3.setBackground(new BitmapDrawable(getResources(),e3_thumb));
                e4.setBackground(new BitmapDrawable(getResources(),e4_thumb));
                e5.setBackground(new BitmapDrawable(getResources(),e5_thumb));
                e6.setBackground(new BitmapDrawable(getResources(),e6_thumb));
                e7.setBackground(new BitmapDrawable(getResources(),e7_thumb));
                e8.setBackground(new BitmapDrawable(getResources(),e8_thumb));
                e9.setBackground(new BitmapDrawable(getResources(),e9_thumb));
                e10.setBackground(new BitmapDrawable(getResources(),e10_thumb));
                e11.setBackground(new BitmapDrawable(getResources(),e11_thumb));
                e12.setBackground(new BitmapDrawable(getResources(),e12_thumb));
                e13.setBackground(new BitmapDrawable(getResources(),e13_thumb));
                e14.setBackground(new BitmapDrawable(getResources(),e14_thumb));
                e15.setBackground(new BitmapDrawable(getResources(),e15_thumb));
                e16.setBackground(new BitmapDrawable(getResources(),e16_thumb));
                e17.setBackground(new BitmapDrawable(getResources(),e17_thumb));
                e18.setBackground(new BitmapDrawable(getResources(),e18_thumb));
                e19.setBackground(new BitmapDrawable(getResources(),e19_thumb));
                e20.setBackground(new BitmapDrawable(getResources(),e20_thumb));
                e21.setBackground(new BitmapDrawable(getResources(),e21_thumb));
                e22.setBackground(new BitmapDrawable(getResources(),e22_thumb));
                e23.setBackground(new BitmapDrawable(getResources(),e23_thumb));
                e24.setBackground(new BitmapDrawable(getResources(),e24_thumb));
                e25.setBackground(new BitmapDrawable(getResources(),e25_thumb));
            }

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Scaled once to a fixed 200x200 square regardless of the source shape, so a 1200x800
            // photo is squeezed, not cropped; passing false skips bilinear filtering during the
            // scale.
            Bitmap baseThumbnail = Bitmap.createScaledBitmap(sourceBitmap, 200, 200, false);
            // All 25 fields share this one bitmap until doInBackground replaces them, so the
            // source is scaled only once.
            e1_thumb=e2_thumb=e3_thumb=e4_thumb=e5_thumb=e6_thumb=e7_thumb=e8_thumb=e9_thumb=e10_thumb=e11_thumb=e12_thumb=e13_thumb=e14_thumb=e15_thumb=e16_thumb=e17_thumb=e18_thumb=e19_thumb=e20_thumb=e21_thumb=e22_thumb=e23_thumb=e24_thumb=e25_thumb=baseThumbnail;
            // Created here, on the UI thread, because execute() runs onPreExecute before
            // doInBackground starts, so the renderer exists when the background work first uses
            // it.
            gpuImage = new GPUImage(getApplicationContext());
        }
    }

    @Override
    public void onBackPressed() {
        // When the adOnBack setting is on, leaving is deferred until the interstitial is closed
        // and the real back action runs from the callback; otherwise the activity goes back at
        // once.
        if (AdConfig.settings.adOnBack){
            showInterstitial(new SplashSingleInstance.AdCloseCallback() {
                @Override
                public void onAdClosed() {
                    // EffectsActivity.super reaches the inherited back behaviour; calling
                    // this.onBackPressed here would enter this method again and show the ad once
                    // more.
                    EffectsActivity.super.onBackPressed();
                 }
            });
        } else {
            super.onBackPressed();
        }
    }
    /**
     * Builds the screen in a set order: layout first so findViewById can resolve views, then the
     * source bitmap, then the thumbnail task that reads it, then the listeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_effects);
        setupAds();
        RelativeLayout header = (RelativeLayout) findViewById(R.id.header);
        RelativeLayout rel = (RelativeLayout) findViewById(R.id.rel);
        footerLayout = (RelativeLayout) findViewById(R.id.footer);

        footerLayout.setVisibility(View.INVISIBLE);

        gpuImageView = (GPUImageView) findViewById(R.id.gpuimage);
        doneBtn = (ImageView) findViewById(R.id.done);
        seek = (SeekBar) findViewById(R.id.seek);
        // Set to the midpoint before the slider listener is attached further down, so this initial
        // value triggers no adjust or render.
        seek.setProgress(50);
        TextView headertext = (TextView) findViewById(R.id.headertext);
        compareBtn = (Button) findViewById(R.id.compare);
        imageView = (ImageView) findViewById(R.id.image1);
        e1 = (Button) findViewById(R.id.e1);
        e2 = (Button) findViewById(R.id.e2);
        e3 = (Button) findViewById(R.id.e3);
        e4 = (Button) findViewById(R.id.e4);
        e5 = (Button) findViewById(R.id.e5);
        e6 = (Button) findViewById(R.id.e6);
        e7 = (Button) findViewById(R.id.e7);
        e8 = (Button) findViewById(R.id.e8);
        e9 = (Button) findViewById(R.id.e9);
        e10 = (Button) findViewById(R.id.e10);
        e11 = (Button) findViewById(R.id.e11);
        e12 = (Button) findViewById(R.id.e12);
        e13 = (Button) findViewById(R.id.e13);
        e14 = (Button) findViewById(R.id.e14);
        e15 = (Button) findViewById(R.id.e15);
        e16 = (Button) findViewById(R.id.e16);
        e17 = (Button) findViewById(R.id.e17);
        e18 = (Button) findViewById(R.id.e18);
        e19 = (Button) findViewById(R.id.e19);
        e20 = (Button) findViewById(R.id.e20);
        e21 = (Button) findViewById(R.id.e21);
        e22 = (Button) findViewById(R.id.e22);
        e23 = (Button) findViewById(R.id.e23);
        e24 = (Button) findViewById(R.id.e24);
        e25 = (Button) findViewById(R.id.e25);
        slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.editor_bottom_up);
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.editor_bottom_up);
        footerLayout.setVisibility(View.VISIBLE);
        // The footer holding the effect buttons slides up when the screen opens.
        footerLayout.startAnimation(slideUpAnimation);
        // Static handoff with PhotoEditor: this screen reads the image from this field here and
        // writes the result back to the same field in the done handler.
        sourceBitmap = PhotoEditor.editedBitmap;
        // The preview's aspect ratio follows the bitmap being edited. For example, 1200x800 gives
        // 1.5. This expects PhotoEditor.editedBitmap to be set before this screen opens.
        gpuImageView.setRatio((float) sourceBitmap.getWidth() / sourceBitmap.getHeight());
        // Gives the preview its input image; every filter set later by applyFilter acts on this
        // image.
        gpuImageView.setImage(sourceBitmap);
        // The compare view shows the same source without any filter and starts hidden.
        imageView.setImageBitmap(sourceBitmap);
        imageView.setVisibility(View.INVISIBLE);
        // Must start after sourceBitmap is assigned, because onPreExecute scales it into the
        // thumbnail base.
        ThumbnailLoader thumbnailLoader = new ThumbnailLoader();
        thumbnailLoader.execute();
        // The header back button goes through onBackPressed so it follows the same interstitial
        // rule as the system back key; the 1000L value is passed to DebouncedClickListener.
        findViewById(R.id.btn_bck).setOnClickListener(new DebouncedClickListener(1000L) {
            @Override
            public void onDebouncedClick(View v) {
                EffectsActivity.this.onBackPressed();
            }
        });
        // e1 to e8 use the named listener classes below and e9 to e25 use inline listeners; both
        // kinds call applyFilter with a fresh filter and then ask the preview to redraw.
        e1.setOnClickListener(new SepiaClickListener());

        e2.setOnClickListener(new HueClickListener());

        e3.setOnClickListener(new PixelationClickListener());

        e4.setOnClickListener(new GrayscaleClickListener());

        e5.setOnClickListener(new GammaClickListener());

        e6.setOnClickListener(new PosterizeClickListener());

        e7.setOnClickListener(new EmbossClickListener());

        e8.setOnClickListener(new HighlightShadowClickListener());
        e9.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A new filter object is made on every tap; applyFilter drops it when the current
                // filter has the same class, so repeat taps keep the slider where it is. Example:
                // tapping this button twice leaves the slider where the user last moved it.
                applyFilter(FilterFactory.create(EffectsActivity.this, FilterType.RGB));
                gpuImageView.requestRender();
            }
        });
        e10.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                applyFilter(FilterFactory.create(EffectsActivity.this, FilterType.MONOCHROME));
                gpuImageView.requestRender();
            }
        });
        e11.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                applyFilter(FilterFactory.create(EffectsActivity.this, FilterType.WHITE_BALANCE));
                gpuImageView.requestRender();
            }
        });
        e12.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                applyFilter(FilterFactory.create(EffectsActivity.this, FilterType.VIGNETTE));
                gpuImageView.requestRender();
            }
        });
        e13.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                applyFilter(FilterFactory.create(EffectsActivity.this, FilterType.TONE_CURVE));
                gpuImageView.requestRender();
            }
        });
        e14.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                applyFilter(FilterFactory.create(EffectsActivity.this, FilterType.LOOKUP_AMATORKA));
                gpuImageView.requestRender();
            }
        });
        e15.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                applyFilter(FilterFactory.create(EffectsActivity.this, FilterType.GAUSSIAN_BLUR));
                gpuImageView.requestRender();
            }
        });
        e16.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                applyFilter(FilterFactory.create(EffectsActivity.this, FilterType.DILATION));
                gpuImageView.requestRender();
            }
        });
        e17.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                applyFilter(FilterFactory.create(EffectsActivity.this, FilterType.KUWAHARA));
                gpuImageView.requestRender();
            }
        });
        e18.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                applyFilter(FilterFactory.create(EffectsActivity.this, FilterType.RGB_DILATION));
                gpuImageView.requestRender();
            }
        });
        e19.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                applyFilter(FilterFactory.create(EffectsActivity.this, FilterType.TOON));
                gpuImageView.requestRender();
            }
        });
        e20.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                applyFilter(FilterFactory.create(EffectsActivity.this, FilterType.BULGE_DISTORTION));
                gpuImageView.requestRender();
            }
        });
        e21.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                applyFilter(FilterFactory.create(EffectsActivity.this, FilterType.EXPOSURE));
                gpuImageView.requestRender();
            }
        });
        e22.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                applyFilter(FilterFactory.create(EffectsActivity.this, FilterType.SWIRL));
                gpuImageView.requestRender();
            }
        });
        e23.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                applyFilter(FilterFactory.create(EffectsActivity.this, FilterType.FALSE_COLOR));
                gpuImageView.requestRender();
            }
        });
        e24.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                applyFilter(FilterFactory.create(EffectsActivity.this, FilterType.COLOR_BALANCE));
                gpuImageView.requestRender();
            }
        });
        e25.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                applyFilter(FilterFactory.create(EffectsActivity.this, FilterType.LEVELS_FILTER_MIN));
                gpuImageView.requestRender();
            }
        });
        seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // Only progress changes matter here, so the start and end of a drag need no handling.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Before any effect has been chosen there is no adjuster, so the slider only
                // triggers gpuImageView.requestRender().
                if (filterAdjuster != null) {
                    // The raw progress value is passed as is to the adjuster for the current
                    // filter.
                    filterAdjuster.adjust(progress);
                }
                // fromUser is not checked, so this also runs when applyFilter sets the slider back
                // to 50; the redraw keeps the preview in step with the slider while dragging.
                gpuImageView.requestRender();
            }
        });

        doneBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // capture() reads the preview as rendered, with the current filter and slider
                // setting, and the result replaces the shared image. finish() runs only if capture
                // returns; if the wait is interrupted the stack trace is printed and the screen
                // stays open.
                try {
                    PhotoEditor.editedBitmap = gpuImageView.capture();
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        compareBtn.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // This shows the original while the button is pressed and hides it again on
                // release, or when the touch is cancelled.
                if(event.getAction()==MotionEvent.ACTION_DOWN)
                {
                    imageView.setVisibility(View.VISIBLE);
                }
                else if(event.getAction()==MotionEvent.ACTION_UP||event.getAction()==MotionEvent.ACTION_CANCEL)
                {
                    imageView.setVisibility(View.INVISIBLE);
                }
                // Returning true consumes the touch, which keeps ACTION_UP and ACTION_CANCEL
                // coming to this listener after ACTION_DOWN; the button's own click handling does
                // not run.
                return true;
            }
        });

    }

    /**
     * These eight listener classes do the same as the inline listeners for e9 to e25, each fixed
     * to one FilterType.
     */
    class SepiaClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            applyFilter(FilterFactory.create(EffectsActivity.this, FilterType.SEPIA));
            gpuImageView.requestRender();
        }
    }

    class HueClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            applyFilter(FilterFactory.create(EffectsActivity.this, FilterType.HUE));
            gpuImageView.requestRender();
        }
    }

    class PixelationClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            applyFilter(FilterFactory.create(EffectsActivity.this, FilterType.PIXELATION));
            gpuImageView.requestRender();
        }
    }

    class GrayscaleClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            applyFilter(FilterFactory.create(EffectsActivity.this, FilterType.GRAYSCALE));
            gpuImageView.requestRender();
        }
    }

    class GammaClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            applyFilter(FilterFactory.create(EffectsActivity.this, FilterType.GAMMA));
            gpuImageView.requestRender();
        }
    }

    class PosterizeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            applyFilter(FilterFactory.create(EffectsActivity.this, FilterType.POSTERIZE));
            gpuImageView.requestRender();
        }
    }

    class EmbossClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            applyFilter(FilterFactory.create(EffectsActivity.this, FilterType.EMBOSS));
            gpuImageView.requestRender();
        }
    }

    class HighlightShadowClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            applyFilter(FilterFactory.create(EffectsActivity.this, FilterType.HIGHLIGHT_SHADOW));
            gpuImageView.requestRender();
        }
    }

    /**
     * Returns a new bitmap larger by borderWidth on every side: it is filled with borderColor,
     * then the source is drawn at offset (borderWidth, borderWidth) so the color shows only in the
     * margin. Example: a 200x200 source with width 3 gives 206x206, with the image covering pixels
     * 3 to 202 on each axis. The source itself is not drawn on, and the copy uses the source's
     * pixel config.
     */
    public Bitmap addBorder(Bitmap resource, int borderWidth, int borderColor) {
        int canvasWidth = 2 * borderWidth + resource.getWidth();
        int canvasHeight = 2 * borderWidth + resource.getHeight();
        Bitmap result = Bitmap.createBitmap(canvasWidth, canvasHeight, resource.getConfig());
        Canvas canvas = new Canvas(result);
        canvas.drawColor(borderColor);
        canvas.drawBitmap(resource, borderWidth, borderWidth, null);
        return result;
    }

    /**
     * Switches the preview to filter when currentFilter is null, or when filter is non-null and of
     * a different runtime class than currentFilter; otherwise the call changes nothing. On a
     * switch it builds a new FilterAdjuster, shows the slider only if that adjuster is adjustable,
     * and resets the slider to 50. Example: Sepia, then Sepia again, leaves the slider at, say,
     * 80; choosing Hue next resets it to 50.
     */
    public void applyFilter(GPUImageFilter filter) {
        if (currentFilter == null
                || (filter != null && !currentFilter.getClass().equals(filter.getClass()))) {
            // SELECTED FILTER IS DIFFERENT FROM THE CURRENT ONE. CHANGING FILTER
            currentFilter = filter;
            gpuImageView.setFilter(currentFilter);
            filterAdjuster = new FilterAdjuster(currentFilter);
            seek.setVisibility(filterAdjuster.isAdjustable() ? View.VISIBLE : View.GONE);
            // Resetting to 50 fires the slider listener when the value actually changes, which
            // adjusts the new filter; the explicit adjust on the next line covers the case where
            // the slider already sat at 50 and no change event fires.
            seek.setProgress(50);
            filterAdjuster.adjust(seek.getProgress());
            // Redraws so the new filter and its starting setting appear at once.
            gpuImageView.requestRender();
        }
    }

}
