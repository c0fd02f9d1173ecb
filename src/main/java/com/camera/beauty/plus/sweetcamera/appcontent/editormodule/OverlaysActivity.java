/*
 * Lets the user lay one of thirty overlay images over the photo in PhotoEditor.editedBitmap,
 * preview it at an adjustable opacity and, on done, write the blended bitmap back to that same
 * static field. onCreate takes the photo as baseBitmap and starts OverlayThumbnailTask, which
 * paints a bordered 200x200 preview of every overlay onto its button. It then wires the overlay
 * buttons, seek bar, compare button and done button. Each overlay click and each seek-bar move
 * calls blendOverlay on the untouched baseBitmap, so layers never stack in resultBitmap. The
 * listeners share selectedOverlay, resultBitmap and overlayAlpha, and only the done button writes
 * PhotoEditor.editedBitmap.
 */
package com.camera.beauty.plus.sweetcamera.appcontent.editormodule;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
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

import util.DebouncedClickListener;

/**
 * Screen for one overlay edit: it reads its input from PhotoEditor.editedBitmap in onCreate and
 * writes its output there only through the done button. setupAds and showInterstitial come from
 * AdBaseActivity.
 */
public class OverlaysActivity extends AdBaseActivity
{

    /**
     * While held down, swaps the preview to baseBitmap; its touch listener in onCreate swaps
     * resultBitmap back on release.
     */
    Button					compareButton;
    /**
     * Footer container, slid in with slideUpAnimation once the views have been looked up in
     * onCreate.
     */
    RelativeLayout 			footerLayout;
    Animation				slideUpAnimation;
    /**
     * Shows either resultBitmap or, while compare is held, baseBitmap.
     */
    ImageView 				previewImage;
    /**
     * The photo as it stood when this screen opened. Nothing here reassigns it after onCreate or
     * draws into it, so every blend starts from the same pixels and compare can always show the
     * original.
     */
    Bitmap 				    baseBitmap;
    /**
     * Full-size overlay decoded from its drawable on the latest overlay click. It is null until
     * the first click, and the seek bar listener blends with whatever it holds.
     */
    Bitmap 				    selectedOverlay;
    /**
     * Latest blend, and the value the done button publishes. It starts as the same reference as
     * baseBitmap, so pressing done without choosing an overlay hands back the unchanged photo.
     */
    Bitmap 				    resultBitmap;
    /**
     * Sets overlayAlpha over the range 0 to 255. setMax(255) in onCreate matches the range
     * Drawable.setAlpha accepts.
     */
    SeekBar                 alphaSeekBar;
    /**
     * Opacity of the overlay layer, from 0 (invisible) to 255 (fully opaque), as passed to
     * Drawable.setAlpha. The starting value of 80 is also the opacity baked into every thumbnail,
     * because the thumbnail task copies this field when it is made.
     */
    int                     overlayAlpha                    =80;
    /**
     * An ImageView used as a button. Its click publishes resultBitmap and finishes.
     */
    ImageView               doneButton;


    /**
     * Thirty overlay buttons follow, each looked up as R.id.oN and tied to R.drawable.editor_oN
     * with the same N. A click decodes that drawable for the full blend, and OverlayThumbnailTask
     * paints a thumbnail of it as the button's background.
     */
    Button                  overlayButton1;
    Button                  overlayButton2;
    Button                  overlayButton3;
    Button                  overlayButton4;
    Button                  overlayButton5;
    Button                  overlayButton6;
    Button                  overlayButton7;
    Button                  overlayButton8;
    Button                  overlayButton9;

    Button                  overlayButton10;
    Button                  overlayButton11;
    Button                  overlayButton12;
    Button                  overlayButton13;
    Button                  overlayButton14;
    Button                  overlayButton15;
    Button                  overlayButton16;
    Button                  overlayButton17;
    Button                  overlayButton18;
    Button                  overlayButton19;
    Button                  overlayButton20;
    Button                  overlayButton21;
    Button                  overlayButton22;
    Button                  overlayButton23;
    Button                  overlayButton24;
    Button                  overlayButton25;
    Button                  overlayButton26;
    Button                  overlayButton27;
    Button                  overlayButton28;
    Button                  overlayButton29;
    Button                  overlayButton30;


    /**
     * When AdConfig.settings.adOnBack is set, the default back handling waits until the
     * interstitial reports closed. Otherwise it runs at once. Neither path copies resultBitmap to
     * PhotoEditor.editedBitmap, so backing out discards the overlay.
     */
    @Override
    public void onBackPressed()
    {
        if(AdConfig.settings.adOnBack)
        {
            showInterstitial(new SplashSingleInstance.AdCloseCallback()
            {
                @Override
                public void onAdClosed()
                {
                    // The callback is an anonymous class, so OverlaysActivity.super is needed to
                    // reach the activity's superclass method. Calling onBackPressed() here instead
                    // would re-enter this override and show the ad again.
                    OverlaysActivity.super.onBackPressed();
                }
            });
        }
        else
        {
            super.onBackPressed();
        }
    }

	/**
	 * A few steps depend on their order. baseBitmap must be set before
	 * OverlayThumbnailTask.execute(), because the task's onPreExecute scales baseBitmap at once.
	 * The seek bar's starting progress must be set before its listener is attached.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_overlays);
        setupAds();

        RelativeLayout 	header = (RelativeLayout) findViewById(R.id.header);
        RelativeLayout rel = (RelativeLayout) findViewById(R.id.rel);

        footerLayout = (RelativeLayout) findViewById(R.id.footer);
        footerLayout.setVisibility(View.INVISIBLE);

        previewImage = (ImageView) findViewById(R.id.image);
        doneButton = (ImageView) findViewById(R.id.done);

        alphaSeekBar =(SeekBar)findViewById(R.id.seek);

        TextView headerText = (TextView) findViewById(R.id.headertext);

	    compareButton = (Button) findViewById(R.id.compare);

        // Ids o1 to o30 must exist in activity_overlays. For a missing id findViewById returns
        // null, and the setOnClickListener call for that button below throws.
        overlayButton1=(Button)findViewById(R.id.o1) ;
        overlayButton2=(Button)findViewById(R.id.o2) ;
        overlayButton3=(Button)findViewById(R.id.o3) ;
        overlayButton4=(Button)findViewById(R.id.o4) ;
        overlayButton5=(Button)findViewById(R.id.o5) ;
        overlayButton6=(Button)findViewById(R.id.o6) ;
        overlayButton7=(Button)findViewById(R.id.o7) ;
        overlayButton8=(Button)findViewById(R.id.o8) ;
        overlayButton9=(Button)findViewById(R.id.o9) ;

        overlayButton10=(Button)findViewById(R.id.o10) ;
        overlayButton11=(Button)findViewById(R.id.o11) ;
        overlayButton12=(Button)findViewById(R.id.o12) ;
        overlayButton13=(Button)findViewById(R.id.o13) ;
        overlayButton14=(Button)findViewById(R.id.o14) ;
        overlayButton15=(Button)findViewById(R.id.o15) ;
        overlayButton16=(Button)findViewById(R.id.o16) ;
        overlayButton17=(Button)findViewById(R.id.o17) ;
        overlayButton18=(Button)findViewById(R.id.o18) ;
        overlayButton19=(Button)findViewById(R.id.o19) ;

        overlayButton20=(Button)findViewById(R.id.o20) ;
        overlayButton21=(Button)findViewById(R.id.o21) ;
        overlayButton22=(Button)findViewById(R.id.o22) ;
        overlayButton23=(Button)findViewById(R.id.o23) ;
        overlayButton24=(Button)findViewById(R.id.o24) ;
        overlayButton25=(Button)findViewById(R.id.o25) ;
        overlayButton26=(Button)findViewById(R.id.o26) ;
        overlayButton27=(Button)findViewById(R.id.o27) ;
        overlayButton28=(Button)findViewById(R.id.o28) ;
        overlayButton29=(Button)findViewById(R.id.o29) ;
        overlayButton30=(Button)findViewById(R.id.o30) ;

        slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.editor_bottom_up);
		Animation 	slideDownAnimation 	= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.editor_bottom_down);
	    
		// The footer is shown and its slide-up animation started during onCreate, so the slide
		// plays as the screen first appears.
		footerLayout.setVisibility(View.VISIBLE);
		footerLayout.startAnimation(slideUpAnimation);

		// baseBitmap and resultBitmap share one reference to the editor's bitmap, with no copy
		// made. That bitmap is what compare shows, and what done returns if no overlay was picked.
		baseBitmap      =PhotoEditor.editedBitmap;
        resultBitmap    =PhotoEditor.editedBitmap;
        // Until an overlay is chosen the preview shows the photo unchanged.
        previewImage   .setImageBitmap(PhotoEditor.editedBitmap);

        // 255 is the top of Drawable.setAlpha's range, so the bar's full travel runs from an
        // invisible overlay (0) to an opaque one (255).
        alphaSeekBar.setMax(255);
        // This runs before setOnSeekBarChangeListener is attached below, so moving the thumb to 80
        // does not call onProgressChanged. That call would blend with selectedOverlay still null.
        alphaSeekBar.setProgress(overlayAlpha);

        /** builds the overlay thumbnails in the background **/
        new OverlayThumbnailTask().execute();

        /** back **/
        findViewById(R.id.btn_bck).setOnClickListener(new DebouncedClickListener(1000L)
        {
            @Override
            public void onDebouncedClick(View v)
            {
                // Routes through onBackPressed, so the on-screen back button gets the same ad
                // handling as the system back key.
                onBackPressed();
            }
        });

        /** overlay1 **/
        overlayButton1.setOnClickListener(new ApplyOverlay1Listener());

        /** overlay2 **/
        overlayButton2.setOnClickListener(new ApplyOverlay2Listener());

        /** overlay3 **/
        overlayButton3.setOnClickListener(new ApplyOverlay3Listener());

        /** overlay4 **/
        overlayButton4.setOnClickListener(new ApplyOverlay4Listener());

        /** overlay5 **/
        overlayButton5.setOnClickListener(new ApplyOverlay5Listener());

        /** overlay6 **/
        overlayButton6.setOnClickListener(new ApplyOverlay6Listener());

        /** overlay7 **/
        overlayButton7.setOnClickListener(new ApplyOverlay7Listener());

        /** overlay8 **/
        overlayButton8.setOnClickListener(new ApplyOverlay8Listener());

        /** overlay9 **/
        overlayButton9.setOnClickListener(new View.OnClickListener()
        {
            // From here on every button has an anonymous listener whose body matches
            // ApplyOverlay1Listener's. Only the drawable id differs.
            @Override
            public void onClick(View v)
            {
                // Decodes the full-size drawable on every click, on the UI thread. The 200x200
                // copies held by OverlayThumbnailTask are separate and are not read here.
                selectedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o9);

                /** blend the overlay and the input **/
                resultBitmap = blendOverlay(baseBitmap, selectedOverlay, overlayAlpha);
                // The compare button's release handler reads the same resultBitmap field, so this
                // new blend is also what the preview returns to after a compare.
                previewImage.setImageBitmap(resultBitmap);

                // Each overlay click makes the seek bar visible, and nothing in this class hides
                // it again.
                alphaSeekBar.setVisibility(View.VISIBLE);
            }
	    });

        /** overlay10 **/
        overlayButton10.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // overlayAlpha is read at click time. If the bar has been moved to 150, the new
                // overlay comes in at 150 rather than at the starting 80.
                selectedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o10);

                /** blend the overlay and the input **/
                resultBitmap = blendOverlay(baseBitmap, selectedOverlay, overlayAlpha);
                previewImage.setImageBitmap(resultBitmap);

                alphaSeekBar.setVisibility(View.VISIBLE);
            }
	    });

        /** overlay11 **/
        overlayButton11.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Choosing a second overlay replaces the first. The blend starts again from
                // baseBitmap, so only the newest overlay appears in resultBitmap.
                selectedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o11);
                resultBitmap = blendOverlay(baseBitmap, selectedOverlay, overlayAlpha);
                previewImage.setImageBitmap(resultBitmap);
                alphaSeekBar.setVisibility(View.VISIBLE);
            }
	    });

        /** overlay12 **/
        overlayButton12.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // selectedOverlay keeps only the newest decode, and no field in this class keeps
                // the one it replaces.
                selectedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o12);
                resultBitmap = blendOverlay(baseBitmap, selectedOverlay, overlayAlpha);
                previewImage.setImageBitmap(resultBitmap);
                alphaSeekBar.setVisibility(View.VISIBLE);
            }
	    });

        /** overlay13 **/
        overlayButton13.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                selectedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o13);
                resultBitmap = blendOverlay(baseBitmap, selectedOverlay, overlayAlpha);
                previewImage.setImageBitmap(resultBitmap);
                alphaSeekBar.setVisibility(View.VISIBLE);
            }
	    });

        /** overlay14 **/
        overlayButton14.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                selectedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o14);
                resultBitmap = blendOverlay(baseBitmap, selectedOverlay, overlayAlpha);
                previewImage.setImageBitmap(resultBitmap);
                alphaSeekBar.setVisibility(View.VISIBLE);
            }
	    });

        /** overlay15 **/
        overlayButton15.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                selectedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o15);
                resultBitmap = blendOverlay(baseBitmap, selectedOverlay, overlayAlpha);
                previewImage.setImageBitmap(resultBitmap);
                alphaSeekBar.setVisibility(View.VISIBLE);
            }
	    });

        /** overlay16 **/
        overlayButton16.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                selectedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o16);
                resultBitmap = blendOverlay(baseBitmap, selectedOverlay, overlayAlpha);
                previewImage.setImageBitmap(resultBitmap);
                alphaSeekBar.setVisibility(View.VISIBLE);
            }
	    });

        /** overlay17 **/
        overlayButton17.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                selectedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o17);
                resultBitmap = blendOverlay(baseBitmap, selectedOverlay, overlayAlpha);
                previewImage.setImageBitmap(resultBitmap);
                alphaSeekBar.setVisibility(View.VISIBLE);
            }
	    });

        /** overlay18 **/
        overlayButton18.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                selectedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o18);
                resultBitmap = blendOverlay(baseBitmap, selectedOverlay, overlayAlpha);
                previewImage.setImageBitmap(resultBitmap);
                alphaSeekBar.setVisibility(View.VISIBLE);
            }
	    });

        /** overlay19 **/
        overlayButton19.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                selectedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o19);
                resultBitmap = blendOverlay(baseBitmap, selectedOverlay, overlayAlpha);
                previewImage.setImageBitmap(resultBitmap);
                alphaSeekBar.setVisibility(View.VISIBLE);
            }
	    });

        /** overlay20 **/
        overlayButton20.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                selectedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o20);
                resultBitmap = blendOverlay(baseBitmap, selectedOverlay, overlayAlpha);
                previewImage.setImageBitmap(resultBitmap);
                alphaSeekBar.setVisibility(View.VISIBLE);
            }
	    });

        /** overlay21 **/
        overlayButton21.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                selectedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o21);
                resultBitmap = blendOverlay(baseBitmap, selectedOverlay, overlayAlpha);
                previewImage.setImageBitmap(resultBitmap);
                alphaSeekBar.setVisibility(View.VISIBLE);
            }
	    });

        /** overlay22 **/
        overlayButton22.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                selectedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o22);
                resultBitmap = blendOverlay(baseBitmap, selectedOverlay, overlayAlpha);
                previewImage.setImageBitmap(resultBitmap);
                alphaSeekBar.setVisibility(View.VISIBLE);
            }
	    });

        /** overlay23 **/
        overlayButton23.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                selectedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o23);
                resultBitmap = blendOverlay(baseBitmap, selectedOverlay, overlayAlpha);
                previewImage.setImageBitmap(resultBitmap);
                alphaSeekBar.setVisibility(View.VISIBLE);
            }
	    });

        /** overlay24 **/
        overlayButton24.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                selectedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o24);
                resultBitmap = blendOverlay(baseBitmap, selectedOverlay, overlayAlpha);
                previewImage.setImageBitmap(resultBitmap);
                alphaSeekBar.setVisibility(View.VISIBLE);
            }
	    });

        /** overlay25 **/
	    overlayButton25.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                selectedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o25);
                resultBitmap = blendOverlay(baseBitmap, selectedOverlay, overlayAlpha);
                previewImage.setImageBitmap(resultBitmap);
                alphaSeekBar.setVisibility(View.VISIBLE);
            }
	    });

        /** overlay26 **/
        overlayButton26.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                selectedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o26);
                resultBitmap = blendOverlay(baseBitmap, selectedOverlay, overlayAlpha);
                previewImage.setImageBitmap(resultBitmap);
                alphaSeekBar.setVisibility(View.VISIBLE);
            }
	    });

        /** overlay27 **/
        overlayButton27.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                selectedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o27);
                resultBitmap = blendOverlay(baseBitmap, selectedOverlay, overlayAlpha);
                previewImage.setImageBitmap(resultBitmap);
                alphaSeekBar.setVisibility(View.VISIBLE);
            }
	    });

        /** overlay28 **/
	    overlayButton28.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                selectedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o28);
                resultBitmap = blendOverlay(baseBitmap, selectedOverlay, overlayAlpha);
                previewImage.setImageBitmap(resultBitmap);
                alphaSeekBar.setVisibility(View.VISIBLE);
            }
	    });

        /** overlay29 **/
        overlayButton29.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                selectedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o29);
                resultBitmap = blendOverlay(baseBitmap, selectedOverlay, overlayAlpha);
                previewImage.setImageBitmap(resultBitmap);
                alphaSeekBar.setVisibility(View.VISIBLE);
            }
	    });

        /** overlay30 **/	    
        overlayButton30.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // This is the last of the thirty. Adding one more needs all of these: a button
                // R.id.oN in the layout, a drawable editor_oN, a button field and listener here,
                // and scaledOverlay and blendedOverlay fields in OverlayThumbnailTask. The task
                // also needs the matching decode, blend and background lines.
                selectedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o30);
                resultBitmap = blendOverlay(baseBitmap, selectedOverlay, overlayAlpha);
                previewImage.setImageBitmap(resultBitmap);
                alphaSeekBar.setVisibility(View.VISIBLE);
            }
	    });

        /** seekbar control **/
        alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
	    {
	        // Runs for every progress change, whether from the user or from code, since fromUser
	        // is not checked. Each change re-blends the full-size photo. For example, moving to
	        // 128 stores 128 and draws the overlay at 128/255, about half opacity.
	        @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                // Stored so that later overlay clicks reuse the chosen opacity.
                overlayAlpha= progress;
                // Blends from baseBitmap, not resultBitmap, so the opacity is absolute. Moving
                // from 200 back to 50 gives a lighter overlay instead of a second overlay drawn
                // over the first blend.
                resultBitmap = blendOverlay(baseBitmap, selectedOverlay, progress);
                previewImage.setImageBitmap(resultBitmap);
            }
	
	        // Nothing happens when a drag starts or stops; all the work is done per change in
	        // onProgressChanged.
	        @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {
	
            }
	        @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
	
            }
	    });

        /** done **/
        doneButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Publishes through the static PhotoEditor.editedBitmap field. baseBitmap, the
                // earlier value of that field, is not modified by this screen.
                PhotoEditor.editedBitmap=resultBitmap;
                // Finishes directly; unlike the back path, no interstitial is shown.
                finish();
            }
	    });

        /** compare **/
        compareButton.setOnTouchListener(new View.OnTouchListener()
        {
            // A press shows the original and a release or cancel shows the blend again. Other
            // actions, such as ACTION_MOVE, match no case and leave the preview as it is.
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                int action = event.getAction();
                switch (action)
                {
                case MotionEvent.ACTION_DOWN :
                    // Only the preview changes; resultBitmap is kept, so releasing restores
                    // exactly the last blend.
                    previewImage.setImageBitmap(baseBitmap);
                    break;
                // A cancelled touch sends no ACTION_UP, so it restores the result too.
                case MotionEvent.ACTION_CANCEL :
                case MotionEvent.ACTION_UP :
                    previewImage.setImageBitmap(resultBitmap);
                    break;
                }
                // Returning true consumes every event, so the Button's own touch handling, its
                // pressed state and click, does not run.
                return true;
            }
	    });

	} // END OF ONCREATE

    /** Applies overlay **/
    public Bitmap blendOverlay(Bitmap bgBitmap, Bitmap ovBitmap, int alpha)
    {
        // The output is the size of bgBitmap in ARGB_8888, 4 bytes per pixel. A 1080x1440 photo
        // gives a new 1080x1440 bitmap of 1080*1440*4 = 6,220,800 bytes on every call, and each
        // click or seek step makes one.
        Bitmap bmOut = Bitmap.createBitmap(bgBitmap.getWidth(),bgBitmap.getHeight(),Bitmap.Config.ARGB_8888);
        Drawable[] layers = new Drawable[2];
        // Both drawables are built without Resources. setBounds below fixes the size of each
        // layer, so their density-based intrinsic sizes do not change the result.
        layers[0] = new BitmapDrawable(bgBitmap);
        layers[1] = new BitmapDrawable(ovBitmap);
        // Only the top layer gets alpha, and the photo is drawn opaque. At the starting 80 the
        // overlay contributes 80/255, about 31 percent, over the photo.
        layers[1].setAlpha(alpha);
        // LayerDrawable draws layer 0 first, so the overlay in layer 1 lands on top of the photo.
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        Canvas canvas = new Canvas(bmOut);
        // Bounds come from the canvas, which matches bgBitmap, so both layers fill the whole
        // output. An overlay of any other size or shape is stretched to cover the photo.
        layerDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        layerDrawable.draw(canvas);
        return bmOut;
    }

    /**
     * Builds the button thumbnails off the UI thread. onPreExecute shrinks the photo, then
     * doInBackground decodes, shrinks, blends and frames each of the thirty overlays.
     * onPostExecute, back on the UI thread, sets the results as button backgrounds.
     */
    class OverlayThumbnailTask extends AsyncTask<Void, Void, Void>
    {
        /**
         * The screen's opacity when the task is made. The background blends read this copy, so
         * moving the seek bar while they run changes no thumbnail.
         */
        final int overlayAlpha = OverlaysActivity.this.overlayAlpha;
        /**
         * scaledOverlayN holds overlay N shrunk to 200x200. blendedOverlayN holds it blended over
         * baseThumbnail and framed, 206x206. N matches the button and drawable number.
         */
        Bitmap scaledOverlay1;
        Bitmap scaledOverlay2;
        Bitmap scaledOverlay3;
        Bitmap scaledOverlay4;
        Bitmap scaledOverlay5;
        Bitmap scaledOverlay6;
        Bitmap scaledOverlay7;
        Bitmap scaledOverlay8;
        Bitmap scaledOverlay9;
        Bitmap blendedOverlay1;
        Bitmap blendedOverlay2;
        Bitmap blendedOverlay3;
        Bitmap blendedOverlay4;
        Bitmap blendedOverlay5;
        Bitmap blendedOverlay6;
        Bitmap blendedOverlay7;
        Bitmap blendedOverlay8;
        Bitmap blendedOverlay9;
        /**
         * Set in onPreExecute on the UI thread, before doInBackground reads it.
         */
        Bitmap baseThumbnail;

        Bitmap scaledOverlay10;
        Bitmap scaledOverlay11;
        Bitmap scaledOverlay12;
        Bitmap scaledOverlay13;
        Bitmap scaledOverlay14;
        Bitmap scaledOverlay15;
        Bitmap scaledOverlay16;
        Bitmap scaledOverlay17;
        Bitmap scaledOverlay18;
        Bitmap scaledOverlay19;
        Bitmap blendedOverlay10;
        Bitmap blendedOverlay11;
        Bitmap blendedOverlay12;
        Bitmap blendedOverlay13;
        Bitmap blendedOverlay14;
        Bitmap blendedOverlay15;
        Bitmap blendedOverlay16;
        Bitmap blendedOverlay17;
        Bitmap blendedOverlay18;
        Bitmap blendedOverlay19;

        Bitmap scaledOverlay20;
        Bitmap scaledOverlay21;
        Bitmap scaledOverlay22;
        Bitmap scaledOverlay23;
        Bitmap scaledOverlay24;
        Bitmap scaledOverlay25;
        Bitmap scaledOverlay26;
        Bitmap scaledOverlay27;
        Bitmap scaledOverlay28;
        Bitmap scaledOverlay29;
        Bitmap scaledOverlay30;
        Bitmap blendedOverlay20;
        Bitmap blendedOverlay21;
        Bitmap blendedOverlay22;
        Bitmap blendedOverlay23;
        Bitmap blendedOverlay24;
        Bitmap blendedOverlay25;
        Bitmap blendedOverlay26;
        Bitmap blendedOverlay27;
        Bitmap blendedOverlay28;
        Bitmap blendedOverlay29;
        Bitmap blendedOverlay30;

        /**
         * Runs on a background thread. It reads only this task's fields and getResources(), and
         * calls blendOverlay and addBorder, which use nothing but their arguments. So it shares no
         * field with the UI listeners. All thirty overlays are decoded and scaled first, then all
         * thirty blended.
         */
        @Override
        public Void doInBackground(Void... arg0)
        {
            // decodeResource returns the drawable at its full decoded size. The next line replaces
            // the reference with a 200x200 copy, and the full-size decode is no longer referenced.
            scaledOverlay1 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o1);
            // The 200x200 target ignores aspect ratio, so a 600x900 drawable is squeezed into a
            // square. Passing false turns off filtering while scaling.
            scaledOverlay1 = Bitmap.createScaledBitmap(scaledOverlay1, 200, 200, false);
            scaledOverlay2 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o2);
            scaledOverlay2 = Bitmap.createScaledBitmap(scaledOverlay2, 200, 200, false);
            scaledOverlay3 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o3);
            scaledOverlay3 = Bitmap.createScaledBitmap(scaledOverlay3, 200, 200, false);
            scaledOverlay4 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o4);
            scaledOverlay4 = Bitmap.createScaledBitmap(scaledOverlay4, 200, 200, false);
            scaledOverlay5 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o5);
            scaledOverlay5 = Bitmap.createScaledBitmap(scaledOverlay5, 200, 200, false);
            scaledOverlay6 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o6);
            scaledOverlay6 = Bitmap.createScaledBitmap(scaledOverlay6, 200, 200, false);
            scaledOverlay7 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o7);
            scaledOverlay7 = Bitmap.createScaledBitmap(scaledOverlay7, 200, 200, false);
            scaledOverlay8 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o8);
            scaledOverlay8 = Bitmap.createScaledBitmap(scaledOverlay8, 200, 200, false);
            scaledOverlay9 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o9);
            scaledOverlay9 = Bitmap.createScaledBitmap(scaledOverlay9, 200, 200, false);

            scaledOverlay10 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o10);
            scaledOverlay10 = Bitmap.createScaledBitmap(scaledOverlay10, 200, 200, false);
            scaledOverlay11 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o11);
            scaledOverlay11 = Bitmap.createScaledBitmap(scaledOverlay11, 200, 200, false);
            scaledOverlay12 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o12);
            scaledOverlay12 = Bitmap.createScaledBitmap(scaledOverlay12, 200, 200, false);
            scaledOverlay13 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o13);
            scaledOverlay13 = Bitmap.createScaledBitmap(scaledOverlay13, 200, 200, false);
            scaledOverlay14 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o14);
            scaledOverlay14 = Bitmap.createScaledBitmap(scaledOverlay14, 200, 200, false);
            scaledOverlay15 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o15);
            scaledOverlay15 = Bitmap.createScaledBitmap(scaledOverlay15, 200, 200, false);
            scaledOverlay16 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o16);
            scaledOverlay16 = Bitmap.createScaledBitmap(scaledOverlay16, 200, 200, false);
            scaledOverlay17 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o17);
            scaledOverlay17 = Bitmap.createScaledBitmap(scaledOverlay17, 200, 200, false);
            scaledOverlay18 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o18);
            scaledOverlay18 = Bitmap.createScaledBitmap(scaledOverlay18, 200, 200, false);
            scaledOverlay19 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o19);
            scaledOverlay19 = Bitmap.createScaledBitmap(scaledOverlay19, 200, 200, false);

            scaledOverlay20 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o20);
            scaledOverlay20 = Bitmap.createScaledBitmap(scaledOverlay20, 200, 200, false);
            scaledOverlay21 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o21);
            scaledOverlay21 = Bitmap.createScaledBitmap(scaledOverlay21, 200, 200, false);
            scaledOverlay22 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o22);
            scaledOverlay22 = Bitmap.createScaledBitmap(scaledOverlay22, 200, 200, false);
            scaledOverlay23 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o23);
            scaledOverlay23 = Bitmap.createScaledBitmap(scaledOverlay23, 200, 200, false);
            scaledOverlay24 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o24);
            scaledOverlay24 = Bitmap.createScaledBitmap(scaledOverlay24, 200, 200, false);
            scaledOverlay25 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o25);
            scaledOverlay25 = Bitmap.createScaledBitmap(scaledOverlay25, 200, 200, false);
            scaledOverlay26 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o26);
            scaledOverlay26 = Bitmap.createScaledBitmap(scaledOverlay26, 200, 200, false);
            scaledOverlay27 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o27);
            scaledOverlay27 = Bitmap.createScaledBitmap(scaledOverlay27, 200, 200, false);
            scaledOverlay28 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o28);
            scaledOverlay28 = Bitmap.createScaledBitmap(scaledOverlay28, 200, 200, false);
            scaledOverlay29 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o29);
            scaledOverlay29 = Bitmap.createScaledBitmap(scaledOverlay29, 200, 200, false);
            scaledOverlay30 = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o30);
            scaledOverlay30 = Bitmap.createScaledBitmap(scaledOverlay30, 200, 200, false);

            // Both inputs are 200x200, so each blend is 200x200 at the task's copied opacity.
            // addBorder then adds 3 white pixels on every side: 200 + 2*3 = 206 pixels square.
            blendedOverlay1=blendOverlay(baseThumbnail,scaledOverlay1,overlayAlpha);
            blendedOverlay1=addBorder(blendedOverlay1, 3, Color.WHITE);
            blendedOverlay2=blendOverlay(baseThumbnail,scaledOverlay2,overlayAlpha);
            blendedOverlay2=addBorder(blendedOverlay2, 3, Color.WHITE);
            blendedOverlay3=blendOverlay(baseThumbnail,scaledOverlay3,overlayAlpha);
            blendedOverlay3=addBorder(blendedOverlay3, 3, Color.WHITE);
            blendedOverlay4=blendOverlay(baseThumbnail,scaledOverlay4,overlayAlpha);
            blendedOverlay4=addBorder(blendedOverlay4, 3, Color.WHITE);
            blendedOverlay5=blendOverlay(baseThumbnail,scaledOverlay5,overlayAlpha);
            blendedOverlay5=addBorder(blendedOverlay5, 3, Color.WHITE);
            blendedOverlay6=blendOverlay(baseThumbnail,scaledOverlay6,overlayAlpha);
            blendedOverlay6=addBorder(blendedOverlay6, 3, Color.WHITE);
            blendedOverlay7=blendOverlay(baseThumbnail,scaledOverlay7,overlayAlpha);
            blendedOverlay7=addBorder(blendedOverlay7, 3, Color.WHITE);
            blendedOverlay8=blendOverlay(baseThumbnail,scaledOverlay8,overlayAlpha);
            blendedOverlay8=addBorder(blendedOverlay8, 3, Color.WHITE);
            blendedOverlay9=blendOverlay(baseThumbnail,scaledOverlay9,overlayAlpha);
            blendedOverlay9=addBorder(blendedOverlay9, 3, Color.WHITE);

            blendedOverlay10=blendOverlay(baseThumbnail,scaledOverlay10,overlayAlpha);
            blendedOverlay10=addBorder(blendedOverlay10, 3, Color.WHITE);
            blendedOverlay11=blendOverlay(baseThumbnail,scaledOverlay11,overlayAlpha);
            blendedOverlay11=addBorder(blendedOverlay11, 3, Color.WHITE);
            blendedOverlay12=blendOverlay(baseThumbnail,scaledOverlay12,overlayAlpha);
            blendedOverlay12=addBorder(blendedOverlay12, 3, Color.WHITE);
            blendedOverlay13=blendOverlay(baseThumbnail,scaledOverlay13,overlayAlpha);
            blendedOverlay13=addBorder(blendedOverlay13, 3, Color.WHITE);
            blendedOverlay14=blendOverlay(baseThumbnail,scaledOverlay14,overlayAlpha);
            blendedOverlay14=addBorder(blendedOverlay14, 3, Color.WHITE);
            blendedOverlay15=blendOverlay(baseThumbnail,scaledOverlay15,overlayAlpha);
            blendedOverlay15=addBorder(blendedOverlay15, 3, Color.WHITE);
            blendedOverlay16=blendOverlay(baseThumbnail,scaledOverlay16,overlayAlpha);
            blendedOverlay16=addBorder(blendedOverlay16, 3, Color.WHITE);
            blendedOverlay17=blendOverlay(baseThumbnail,scaledOverlay17,overlayAlpha);
            blendedOverlay17=addBorder(blendedOverlay17, 3, Color.WHITE);
            blendedOverlay18=blendOverlay(baseThumbnail,scaledOverlay18,overlayAlpha);
            blendedOverlay18=addBorder(blendedOverlay18, 3, Color.WHITE);
            blendedOverlay19=blendOverlay(baseThumbnail,scaledOverlay19,overlayAlpha);
            blendedOverlay19=addBorder(blendedOverlay19, 3, Color.WHITE);

            blendedOverlay20=blendOverlay(baseThumbnail,scaledOverlay20,overlayAlpha);
            blendedOverlay20=addBorder(blendedOverlay20, 3, Color.WHITE);
            blendedOverlay21=blendOverlay(baseThumbnail,scaledOverlay21,overlayAlpha);
            blendedOverlay21=addBorder(blendedOverlay21, 3, Color.WHITE);
            blendedOverlay22=blendOverlay(baseThumbnail,scaledOverlay22,overlayAlpha);
            blendedOverlay22=addBorder(blendedOverlay22, 3, Color.WHITE);
            blendedOverlay23=blendOverlay(baseThumbnail,scaledOverlay23,overlayAlpha);
            blendedOverlay23=addBorder(blendedOverlay23, 3, Color.WHITE);
            blendedOverlay24=blendOverlay(baseThumbnail,scaledOverlay24,overlayAlpha);
            blendedOverlay24=addBorder(blendedOverlay24, 3, Color.WHITE);
            blendedOverlay25=blendOverlay(baseThumbnail,scaledOverlay25,overlayAlpha);
            blendedOverlay25=addBorder(blendedOverlay25, 3, Color.WHITE);
            blendedOverlay26=blendOverlay(baseThumbnail,scaledOverlay26,overlayAlpha);
            blendedOverlay26=addBorder(blendedOverlay26, 3, Color.WHITE);
            blendedOverlay27=blendOverlay(baseThumbnail,scaledOverlay27,overlayAlpha);
            blendedOverlay27=addBorder(blendedOverlay27, 3, Color.WHITE);
            blendedOverlay28=blendOverlay(baseThumbnail,scaledOverlay28,overlayAlpha);
            blendedOverlay28=addBorder(blendedOverlay28, 3, Color.WHITE);
            blendedOverlay29=blendOverlay(baseThumbnail,scaledOverlay29,overlayAlpha);
            blendedOverlay29=addBorder(blendedOverlay29, 3, Color.WHITE);
            blendedOverlay30=blendOverlay(baseThumbnail,scaledOverlay30,overlayAlpha);
            blendedOverlay30=addBorder(blendedOverlay30, 3, Color.WHITE);

            return null;
        }

        /**
         * AsyncTask.execute() calls this on the calling thread, here the UI thread in onCreate,
         * before doInBackground starts. So baseThumbnail exists before any blend.
         */
        @Override
        public void onPreExecute()
        {
            super.onPreExecute();	    	
            // Squeezed to 200x200 whatever the photo's shape; a 1080x1440 photo loses its 3:4
            // proportion. The size matches the scaled overlays, so each overlay covers the whole
            // square.
            baseThumbnail   = Bitmap.createScaledBitmap(baseBitmap, 200, 200, false);
        }

        /**
         * Runs on the UI thread after doInBackground returns, which is where the button views are
         * changed.
         */
        @Override
        public void onPostExecute(Void result)
        {
            super.onPostExecute(result);
            // View.setBackground exists only from API 16 (JELLY_BEAN), so older devices take the
            // setBackgroundDrawable branch. Both branches give the same thirty buttons the same
            // thumbnails.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            {
                overlayButton1.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedOverlay1));
                overlayButton2.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedOverlay2));
                overlayButton3.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedOverlay3));
                overlayButton4.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedOverlay4));
                overlayButton5.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedOverlay5));
                overlayButton6.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedOverlay6));
                overlayButton7.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedOverlay7));
                overlayButton8.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedOverlay8));
                overlayButton9.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedOverlay9));

                overlayButton10.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedOverlay10));
                overlayButton11.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedOverlay11));
                overlayButton12.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedOverlay12));
                overlayButton13.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedOverlay13));
                overlayButton14.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedOverlay14));
                overlayButton15.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedOverlay15));
                overlayButton16.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedOverlay16));
                overlayButton17.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedOverlay17));
                overlayButton18.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedOverlay18));
                overlayButton19.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedOverlay19));

                overlayButton20.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedOverlay20));
                overlayButton21.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedOverlay21));
                overlayButton22.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedOverlay22));
                overlayButton23.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedOverlay23));
                overlayButton24.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedOverlay24));
                overlayButton25.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedOverlay25));
                overlayButton26.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedOverlay26));
                overlayButton27.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedOverlay27));
                overlayButton28.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedOverlay28));
                overlayButton29.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedOverlay29));
                overlayButton30.setBackgroundDrawable(new BitmapDrawable(getResources(), blendedOverlay30));
            }
            else
            {
                overlayButton1.setBackground(new BitmapDrawable(getResources(), blendedOverlay1));
                overlayButton2.setBackground(new BitmapDrawable(getResources(), blendedOverlay2));
                overlayButton3.setBackground(new BitmapDrawable(getResources(), blendedOverlay3));
                overlayButton4.setBackground(new BitmapDrawable(getResources(), blendedOverlay4));
                overlayButton5.setBackground(new BitmapDrawable(getResources(), blendedOverlay5));
                overlayButton6.setBackground(new BitmapDrawable(getResources(), blendedOverlay6));
                overlayButton7.setBackground(new BitmapDrawable(getResources(), blendedOverlay7));
                overlayButton8.setBackground(new BitmapDrawable(getResources(), blendedOverlay8));
                overlayButton9.setBackground(new BitmapDrawable(getResources(), blendedOverlay9));

                overlayButton10.setBackground(new BitmapDrawable(getResources(), blendedOverlay10));
                overlayButton11.setBackground(new BitmapDrawable(getResources(), blendedOverlay11));
                overlayButton12.setBackground(new BitmapDrawable(getResources(), blendedOverlay12));
                overlayButton13.setBackground(new BitmapDrawable(getResources(), blendedOverlay13));
                overlayButton14.setBackground(new BitmapDrawable(getResources(), blendedOverlay14));
                overlayButton15.setBackground(new BitmapDrawable(getResources(), blendedOverlay15));
                overlayButton16.setBackground(new BitmapDrawable(getResources(), blendedOverlay16));
                overlayButton17.setBackground(new BitmapDrawable(getResources(), blendedOverlay17));
                overlayButton18.setBackground(new BitmapDrawable(getResources(), blendedOverlay18));
                overlayButton19.setBackground(new BitmapDrawable(getResources(), blendedOverlay19));

                overlayButton20.setBackground(new BitmapDrawable(getResources(), blendedOverlay20));
                overlayButton21.setBackground(new BitmapDrawable(getResources(), blendedOverlay21));
                overlayButton22.setBackground(new BitmapDrawable(getResources(), blendedOverlay22));
                overlayButton23.setBackground(new BitmapDrawable(getResources(), blendedOverlay23));
                overlayButton24.setBackground(new BitmapDrawable(getResources(), blendedOverlay24));
                overlayButton25.setBackground(new BitmapDrawable(getResources(), blendedOverlay25));
                overlayButton26.setBackground(new BitmapDrawable(getResources(), blendedOverlay26));
                overlayButton27.setBackground(new BitmapDrawable(getResources(), blendedOverlay27));
                overlayButton28.setBackground(new BitmapDrawable(getResources(), blendedOverlay28));
                overlayButton29.setBackground(new BitmapDrawable(getResources(), blendedOverlay29));
                overlayButton30.setBackground(new BitmapDrawable(getResources(), blendedOverlay30));
            }
        }
    }// END OF OVERLAY THUMB TASK

    /** adds border in overlay thumbnails **/
    public Bitmap addBorder(Bitmap bmp, int borderSize, int color)
    {
        // The new bitmap is borderSize larger on each side and keeps bmp's config. A 200x200
        // thumbnail with borderSize 3 becomes 206x206.
        Bitmap bmpWithBorder = Bitmap.createBitmap(bmp.getWidth()+ borderSize * 2, bmp.getHeight() + borderSize * 2, bmp.getConfig());
        Canvas canvas = new Canvas(bmpWithBorder);
        // The whole canvas is filled with color first. Drawing bmp at (borderSize, borderSize)
        // then leaves a frame exactly borderSize wide showing around it.
        canvas.drawColor(color);
        canvas.drawBitmap(bmp, borderSize, borderSize, null);
        return bmpWithBorder;
    } // END OF ADD BORDER

    /**
     * Named listener for button 1. ApplyOverlay2Listener to ApplyOverlay8Listener differ only in
     * the drawable they decode. As inner classes they read and write the activity's fields
     * directly.
     */
    class ApplyOverlay1Listener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            selectedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o1);

            /** blend the overlay and the input **/
            resultBitmap = blendOverlay(baseBitmap, selectedOverlay, overlayAlpha);
            previewImage.setImageBitmap(resultBitmap);
            alphaSeekBar.setVisibility(View.VISIBLE);
        }
    }
    class ApplyOverlay2Listener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            selectedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o2);

            /** blend the overlay and the input **/
            resultBitmap = blendOverlay(baseBitmap, selectedOverlay, overlayAlpha);
            previewImage.setImageBitmap(resultBitmap);
            alphaSeekBar.setVisibility(View.VISIBLE);
        }
    }
    class ApplyOverlay3Listener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            // Each click decodes again, even when the same overlay is tapped twice; the second tap
            // rebuilds an identical blend at the current opacity.
            selectedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o3);

            /** blend the overlay and the input **/
            resultBitmap = blendOverlay(baseBitmap, selectedOverlay, overlayAlpha);
            previewImage.setImageBitmap(resultBitmap);
            alphaSeekBar.setVisibility(View.VISIBLE);
        }
    }
    class ApplyOverlay4Listener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            selectedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o4);

            /** blend the overlay and the input **/
            resultBitmap = blendOverlay(baseBitmap, selectedOverlay, overlayAlpha);
            previewImage.setImageBitmap(resultBitmap);
            alphaSeekBar.setVisibility(View.VISIBLE);
        }
    }
    class ApplyOverlay5Listener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            selectedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o5);

            /** blend the overlay and the input **/
            resultBitmap = blendOverlay(baseBitmap, selectedOverlay, overlayAlpha);
            previewImage.setImageBitmap(resultBitmap);
            alphaSeekBar.setVisibility(View.VISIBLE);
        }
    }
    class ApplyOverlay6Listener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            selectedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o6);

            /** blend the overlay and the input **/
            resultBitmap = blendOverlay(baseBitmap, selectedOverlay, overlayAlpha);
            previewImage.setImageBitmap(resultBitmap);
            alphaSeekBar.setVisibility(View.VISIBLE);
        }
    }
    class ApplyOverlay7Listener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            selectedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o7);

            /** blend the overlay and the input **/
            resultBitmap = blendOverlay(baseBitmap, selectedOverlay, overlayAlpha);
            previewImage.setImageBitmap(resultBitmap);
            alphaSeekBar.setVisibility(View.VISIBLE);
        }
    }
    class ApplyOverlay8Listener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            selectedOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.editor_o8);

            /** blend the overlay and the input **/
            resultBitmap = blendOverlay(baseBitmap, selectedOverlay, overlayAlpha);
            previewImage.setImageBitmap(resultBitmap);
            alphaSeekBar.setVisibility(View.VISIBLE);
        }
    }
}
