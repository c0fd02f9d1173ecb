/*
 * Lets the user pick one of thirty frames for the editor's shared image and passes the framed
 * result back. onCreate takes PhotoEditor.editedBitmap as originalBitmap. Each frame button
 * decodes its own drawable and composes it over originalBitmap through overlayBitmaps, never over
 * the previous result, so picking a new frame replaces the old one rather than stacking on it. The
 * compare button shows originalBitmap while it is held down and restores the result when it is
 * released. Done writes currentBitmap back to the static field and finishes; leaving through back
 * writes nothing, so the editor keeps the unframed image.
 */
package com.camera.beauty.plus.sweetcamera.appcontent.editormodule;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import util.DebouncedClickListener;

import com.camera.beauty.plus.sweetcamera.R;
import com.camera.beauty.plus.sweetcamera.adservice.service.AdBaseActivity;
import com.camera.beauty.plus.sweetcamera.adservice.service.AdConfig;
import com.camera.beauty.plus.sweetcamera.adservice.service.SplashSingleInstance;

/**
 * Screen that puts one of thirty frame overlays on the editor's current image, previews it, and on
 * done writes the framed result back to PhotoEditor.editedBitmap.
 */
public class FramesActivity extends AdBaseActivity {

	/**
	 * Hidden and then shown again within onCreate, where it plays the bottom-up animation once.
	 */
	RelativeLayout footerLayout;
	/**
	 * Button fN is bound to view id fN and to drawable editor_fN, for N from 1 to 30; a new frame
	 * needs all three to line up.
	 */
	Button frame1Button, frame2Button, frame3Button, frame4Button, frame5Button, frame6Button,
			frame7Button, frame8Button, frame9Button, frame10Button, frame11Button, frame12Button,
			frame13Button, frame14Button, frame15Button, frame16Button, frame17Button, frame18Button,
			frame19Button, frame20Button, frame21Button, frame22Button, frame23Button, frame24Button,
			frame25Button, frame26Button, frame27Button, frame28Button, frame29Button, frame30Button;
	/**
	 * Uses a touch listener rather than a click listener, so it can react to both press and
	 * release.
	 */
	Button compareButton;
	ImageView previewImage,doneImage;
	
	/**
	 * originalBitmap is the fixed base that every frame is drawn over. currentBitmap is the latest
	 * composed result. Both start as the same object, so pressing done with no frame chosen hands
	 * back the unchanged image.
	 */
	Bitmap originalBitmap, currentBitmap;
	
	Animation bottomUpAnimation;
	
	

	@Override
	public void onBackPressed() {
		// With adOnBack set, the activity stays open until the interstitial closes; only the close
		// callback finishes it. Either path leaves PhotoEditor.editedBitmap untouched.
		if (AdConfig.settings.adOnBack) {
			showInterstitial(new SplashSingleInstance.AdCloseCallback() {
				@Override
				public void onAdClosed() {
					// The qualified super reaches Activity's own back handling rather than this
					// override, so the ad check is not run again. Inside the anonymous callback,
					// an unqualified super would refer to the callback's own superclass.
					FramesActivity.super.onBackPressed();
				}
			});
		} else {
			super.onBackPressed();
		}
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frames);
		setupAds();
		
		RelativeLayout headerLayout = (RelativeLayout)findViewById(R.id.header);
		RelativeLayout relLayout = (RelativeLayout)findViewById(R.id.rel);
		footerLayout = (RelativeLayout)findViewById(R.id.footer);
		footerLayout.setVisibility(View.INVISIBLE);
		previewImage = (ImageView)findViewById(R.id.image);
		doneImage = (ImageView)findViewById(R.id.done);
		SeekBar seekValue = (SeekBar)findViewById(R.id.seek);
		TextView header = (TextView)findViewById(R.id.headertext);
		
		
		compareButton = (Button)findViewById(R.id.compare);
		frame1Button = (Button)findViewById(R.id.f1);
		frame2Button = (Button)findViewById(R.id.f2);
		frame3Button = (Button)findViewById(R.id.f3);
		frame4Button = (Button)findViewById(R.id.f4);
		frame5Button = (Button)findViewById(R.id.f5);
		frame6Button = (Button)findViewById(R.id.f6);
		frame7Button = (Button)findViewById(R.id.f7);
		frame8Button = (Button)findViewById(R.id.f8);
		frame9Button = (Button)findViewById(R.id.f9);
		frame10Button = (Button)findViewById(R.id.f10);
		frame11Button = (Button)findViewById(R.id.f11);
		frame12Button = (Button)findViewById(R.id.f12);
		frame13Button = (Button)findViewById(R.id.f13);
		frame14Button = (Button)findViewById(R.id.f14);
		frame15Button = (Button)findViewById(R.id.f15);
		frame16Button = (Button)findViewById(R.id.f16);
		frame17Button = (Button)findViewById(R.id.f17);
		frame18Button = (Button)findViewById(R.id.f18);
		frame19Button = (Button)findViewById(R.id.f19);
		frame20Button = (Button)findViewById(R.id.f20);
		frame21Button = (Button)findViewById(R.id.f21);
		frame22Button = (Button)findViewById(R.id.f22);
		frame23Button = (Button)findViewById(R.id.f23);
		frame24Button = (Button)findViewById(R.id.f24);
		frame25Button = (Button)findViewById(R.id.f25);
		frame26Button = (Button)findViewById(R.id.f26);
		frame27Button = (Button)findViewById(R.id.f27);
		frame28Button = (Button)findViewById(R.id.f28);
		frame29Button = (Button)findViewById(R.id.f29);
		frame30Button = (Button)findViewById(R.id.f30);
		
		
		// Played on the footer once, just below, when the screen opens.
		bottomUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.editor_bottom_up);
		AnimationUtils.loadAnimation(getApplicationContext(), R.anim.editor_bottom_down);
		
		
		footerLayout.setVisibility(View.VISIBLE);
		footerLayout.startAnimation(bottomUpAnimation);
		
		// This reads the shared static at creation only; later changes to PhotoEditor.editedBitmap
		// are not seen here. If it is null, the preview is cleared and the first frame tap fails
		// in overlayBitmaps when it reads the width.
		originalBitmap = PhotoEditor.editedBitmap;
		currentBitmap = originalBitmap;
		previewImage.setImageBitmap(originalBitmap);

		// Routes the header's back control through onBackPressed, so it follows the same ad rule
		// as the system back key.
		findViewById(R.id.btn_bck).setOnClickListener(new DebouncedClickListener(1000L) {
			@Override
			public void onDebouncedClick(View view) {
				onBackPressed();
			}
		});

		// Frames 1 to 8 use named inner classes and frames 9 to 30 use anonymous listeners; both
		// forms run the same three steps.
		frame1Button.setOnClickListener(new Frame1Listener());
		frame2Button.setOnClickListener(new Frame2Listener());
		frame3Button.setOnClickListener(new Frame3Listener());
		frame4Button.setOnClickListener(new Frame4Listener());
		frame5Button.setOnClickListener(new Frame5Listener());
		frame6Button.setOnClickListener(new Frame6Listener());
		frame7Button.setOnClickListener(new Frame7Listener());
		frame8Button.setOnClickListener(new Frame8Listener());
		
		frame9Button.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View v) 
			{
				// The frame is decoded from resources again on every tap, so each tap allocates a
				// new frame bitmap and a new result bitmap. For example, tapping f9 and then f10
				// leaves only f10 on the image.
				Bitmap frameBmp = BitmapFactory.decodeResource(FramesActivity.this.getResources(), R.drawable.editor_f9);
				// The base is originalBitmap, not currentBitmap, which is why the earlier frame
				// does not remain underneath.
				currentBitmap = overlayBitmaps(originalBitmap,frameBmp);
				previewImage.setImageBitmap(currentBitmap);
			}
		});
		
		frame10Button.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View v) 
			{
				Bitmap frameBmp = BitmapFactory.decodeResource(FramesActivity.this.getResources(), R.drawable.editor_f10);
				currentBitmap = overlayBitmaps(originalBitmap,frameBmp);
				previewImage.setImageBitmap(currentBitmap);
			}
		});
		
		frame11Button.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View v) 
			{
				Bitmap frameBmp = BitmapFactory.decodeResource(FramesActivity.this.getResources(), R.drawable.editor_f11);
				currentBitmap = overlayBitmaps(originalBitmap,frameBmp);
				previewImage.setImageBitmap(currentBitmap);
			}
		});
		
		frame12Button.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View v) 
			{
				Bitmap frameBmp = BitmapFactory.decodeResource(FramesActivity.this.getResources(), R.drawable.editor_f12);
				currentBitmap = overlayBitmaps(originalBitmap,frameBmp);
				previewImage.setImageBitmap(currentBitmap);
			}
		});
		
		frame13Button.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View v) 
			{
				Bitmap frameBmp = BitmapFactory.decodeResource(FramesActivity.this.getResources(), R.drawable.editor_f13);
				currentBitmap = overlayBitmaps(originalBitmap,frameBmp);
				previewImage.setImageBitmap(currentBitmap);
			}
		});
		
		frame14Button.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View v) 
			{
				Bitmap frameBmp = BitmapFactory.decodeResource(FramesActivity.this.getResources(), R.drawable.editor_f14);
				currentBitmap = overlayBitmaps(originalBitmap,frameBmp);
				previewImage.setImageBitmap(currentBitmap);
			}
		});
		
		frame15Button.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View v) 
			{
				Bitmap frameBmp = BitmapFactory.decodeResource(FramesActivity.this.getResources(), R.drawable.editor_f15);
				currentBitmap = overlayBitmaps(originalBitmap,frameBmp);
				previewImage.setImageBitmap(currentBitmap);
			}
		});
		
		frame16Button.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View v) 
			{
				Bitmap frameBmp = BitmapFactory.decodeResource(FramesActivity.this.getResources(), R.drawable.editor_f16);
				currentBitmap = overlayBitmaps(originalBitmap,frameBmp);
				previewImage.setImageBitmap(currentBitmap);
			}
		});
		
		frame17Button.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View v) 
			{
				Bitmap frameBmp = BitmapFactory.decodeResource(FramesActivity.this.getResources(), R.drawable.editor_f17);
				currentBitmap = overlayBitmaps(originalBitmap,frameBmp);
				previewImage.setImageBitmap(currentBitmap);
			}
		});
		
		frame18Button.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View v) 
			{
				Bitmap frameBmp = BitmapFactory.decodeResource(FramesActivity.this.getResources(), R.drawable.editor_f18);
				currentBitmap = overlayBitmaps(originalBitmap,frameBmp);
				previewImage.setImageBitmap(currentBitmap);
			}
		});
		
		frame19Button.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View v) 
			{
				Bitmap frameBmp = BitmapFactory.decodeResource(FramesActivity.this.getResources(), R.drawable.editor_f19);
				currentBitmap = overlayBitmaps(originalBitmap,frameBmp);
				previewImage.setImageBitmap(currentBitmap);
			}
		});
		
		frame20Button.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View v) 
			{
				Bitmap frameBmp = BitmapFactory.decodeResource(FramesActivity.this.getResources(), R.drawable.editor_f20);
				currentBitmap = overlayBitmaps(originalBitmap,frameBmp);
				previewImage.setImageBitmap(currentBitmap);
			}
		});
		
		frame21Button.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View v) 
			{
				Bitmap frameBmp = BitmapFactory.decodeResource(FramesActivity.this.getResources(), R.drawable.editor_f21);
				currentBitmap = overlayBitmaps(originalBitmap,frameBmp);
				previewImage.setImageBitmap(currentBitmap);
			}
		});
		
		frame22Button.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View v) 
			{
				Bitmap frameBmp = BitmapFactory.decodeResource(FramesActivity.this.getResources(), R.drawable.editor_f22);
				currentBitmap = overlayBitmaps(originalBitmap,frameBmp);
				previewImage.setImageBitmap(currentBitmap);
			}
		});
		
		frame23Button.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View v) 
			{
				Bitmap frameBmp = BitmapFactory.decodeResource(FramesActivity.this.getResources(), R.drawable.editor_f23);
				currentBitmap = overlayBitmaps(originalBitmap,frameBmp);
				previewImage.setImageBitmap(currentBitmap);
			}
		});
		
		frame24Button.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View v) 
			{
				Bitmap frameBmp = BitmapFactory.decodeResource(FramesActivity.this.getResources(), R.drawable.editor_f24);
				currentBitmap = overlayBitmaps(originalBitmap,frameBmp);
				previewImage.setImageBitmap(currentBitmap);
			}
		});
		
		frame25Button.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View v) 
			{
				Bitmap frameBmp = BitmapFactory.decodeResource(FramesActivity.this.getResources(), R.drawable.editor_f25);
				currentBitmap = overlayBitmaps(originalBitmap,frameBmp);
				previewImage.setImageBitmap(currentBitmap);
			}
		});
		
		frame26Button.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View v) 
			{
				Bitmap frameBmp = BitmapFactory.decodeResource(FramesActivity.this.getResources(), R.drawable.editor_f26);
				currentBitmap = overlayBitmaps(originalBitmap,frameBmp);
				previewImage.setImageBitmap(currentBitmap);
			}
		});
		
		frame27Button.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View v) 
			{
				Bitmap frameBmp = BitmapFactory.decodeResource(FramesActivity.this.getResources(), R.drawable.editor_f27);
				currentBitmap = overlayBitmaps(originalBitmap,frameBmp);
				previewImage.setImageBitmap(currentBitmap);
			}
		});
		
		frame28Button.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View v) 
			{
				Bitmap frameBmp = BitmapFactory.decodeResource(FramesActivity.this.getResources(), R.drawable.editor_f28);
				currentBitmap = overlayBitmaps(originalBitmap,frameBmp);
				previewImage.setImageBitmap(currentBitmap);
			}
		});
		
		frame29Button.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View v) 
			{
				Bitmap frameBmp = BitmapFactory.decodeResource(FramesActivity.this.getResources(), R.drawable.editor_f29);
				currentBitmap = overlayBitmaps(originalBitmap,frameBmp);
				previewImage.setImageBitmap(currentBitmap);
			}
		});
		
		frame30Button.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View v) 
			{
				Bitmap frameBmp = BitmapFactory.decodeResource(FramesActivity.this.getResources(), R.drawable.editor_f30);
				currentBitmap = overlayBitmaps(originalBitmap,frameBmp);
				previewImage.setImageBitmap(currentBitmap);
			}
		});
		
		// Done: hand the framed image back to the editor
		doneImage.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View v) 
			{
				// Only the reference is stored; the editor then holds the same bitmap this screen
				// composed.
				PhotoEditor.editedBitmap = currentBitmap;
				finish();
			}
		});
		
		 
		compareButton.setOnTouchListener(new View.OnTouchListener() 
		{ 
	        @Override 
	        public boolean onTouch(View v, MotionEvent event) 
	        { 
	            // getAction is compared whole rather than masked, so only the plain down, up and
	            // cancel actions match; any other action leaves the preview as it is.
	            int action = event.getAction();
	            switch (action) 
	            {
		            case MotionEvent.ACTION_DOWN: 
		            	// Shows the unframed base while the finger is down. currentBitmap is left
		            	// as it is, so releasing brings the chosen frame back.
		            	previewImage.setImageBitmap(originalBitmap);
		                break; 
		                
		            // A cancelled touch sends no ACTION_UP, so it restores the result too.
		            case MotionEvent.ACTION_CANCEL:
		            case MotionEvent.ACTION_UP: 
		            	previewImage.setImageBitmap(currentBitmap);
		                break; 
	            } 
	            // Returning true consumes the gesture, so the later up or cancel events are
	            // delivered to this listener. Returning false after the down event would stop
	            // those events from arriving, and the preview would stay on the original.
	            return true; 
	        } 
	    }); 
	}
	
	/**
	 * This is a non-static inner class, so it reads and writes the activity's bitmap fields and
	 * preview view directly.
	 */
	class Frame1Listener implements OnClickListener 
	{
		public void onClick(View v) 
		{
			// Same sequence as every frame handler: decode the frame, compose it over the
			// original, then show the result. currentBitmap changes only here and in the other
			// frame handlers.
			Bitmap frameBmp = BitmapFactory.decodeResource(FramesActivity.this.getResources(), R.drawable.editor_f1);
			currentBitmap = overlayBitmaps(originalBitmap,frameBmp);
			previewImage.setImageBitmap(currentBitmap);
		}
	}
	
	class Frame2Listener implements OnClickListener 
	{
		public void onClick(View v) 
		{
			Bitmap frameBmp = BitmapFactory.decodeResource(FramesActivity.this.getResources(), R.drawable.editor_f2);
			currentBitmap = overlayBitmaps(originalBitmap,frameBmp);
			previewImage.setImageBitmap(currentBitmap);
		}
	}
	
	class Frame3Listener implements OnClickListener 
	{
		public void onClick(View v) 
		{
			Bitmap frameBmp = BitmapFactory.decodeResource(FramesActivity.this.getResources(), R.drawable.editor_f3);
			currentBitmap = overlayBitmaps(originalBitmap,frameBmp);
			previewImage.setImageBitmap(currentBitmap);
		}
	}
	
	class Frame4Listener implements OnClickListener 
	{
		public void onClick(View v) 
		{
			Bitmap frameBmp = BitmapFactory.decodeResource(FramesActivity.this.getResources(), R.drawable.editor_f4);
			currentBitmap = overlayBitmaps(originalBitmap,frameBmp);
			previewImage.setImageBitmap(currentBitmap);
		}
	}
	
	class Frame5Listener implements OnClickListener 
	{
		public void onClick(View v) 
		{
			Bitmap frameBmp = BitmapFactory.decodeResource(FramesActivity.this.getResources(), R.drawable.editor_f5);
			currentBitmap = overlayBitmaps(originalBitmap,frameBmp);
			previewImage.setImageBitmap(currentBitmap);
		}
	}
	
	class Frame6Listener implements OnClickListener 
	{
		public void onClick(View v) 
		{
			Bitmap frameBmp = BitmapFactory.decodeResource(FramesActivity.this.getResources(), R.drawable.editor_f6);
			currentBitmap = overlayBitmaps(originalBitmap,frameBmp);
			previewImage.setImageBitmap(currentBitmap);
		}
	}
	
	class Frame7Listener implements OnClickListener 
	{
		public void onClick(View v) 
		{
			Bitmap frameBmp = BitmapFactory.decodeResource(FramesActivity.this.getResources(), R.drawable.editor_f7);
			currentBitmap = overlayBitmaps(originalBitmap,frameBmp);
			previewImage.setImageBitmap(currentBitmap);
		}
	}

	class Frame8Listener implements OnClickListener 
	{
		public void onClick(View v) 
		{
			Bitmap frameBmp = BitmapFactory.decodeResource(FramesActivity.this.getResources(), R.drawable.editor_f8);
			currentBitmap = overlayBitmaps(originalBitmap,frameBmp);
			previewImage.setImageBitmap(currentBitmap);
		}
	}
	
	// Draws topImage over bottomImage, both stretched to bottomImage's size
	public Bitmap overlayBitmaps(Bitmap bottomImage, Bitmap topImage) 
	{
		// The output takes the size of the bottom image, never the frame's size. ARGB_8888 uses 4
		// bytes per pixel, so a 1080x1440 photo gives 1080 × 1440 × 4 = 6,220,800 bytes for each
		// result.
		Bitmap result = Bitmap.createBitmap(bottomImage.getWidth(),bottomImage.getHeight(),Bitmap.Config.ARGB_8888);

		// Each layer wraps one input bitmap. Neither input is drawn into; all drawing goes into
		// result.
		Drawable bottomLayer = new BitmapDrawable(bottomImage);
		Drawable topLayer = new BitmapDrawable(topImage);

		// Array order is drawing order: index 0 is drawn first, and index 1 covers it, so the
		// frame's opaque pixels hide the photo and its transparent pixels let the photo show
		// through.
		Drawable[] drawables = new Drawable[2];
		drawables[0] = bottomLayer;
		drawables[1] = topLayer;
		LayerDrawable layerDrawable = new LayerDrawable(drawables);

		Canvas c = new Canvas(result);
		// Setting the bounds on the LayerDrawable gives both layers the full canvas rectangle. A
		// 720x720 frame over a 1080x1440 photo is therefore scaled by 1.5 horizontally and 2
		// vertically, which distorts any frame whose shape differs from the photo's.
		layerDrawable.setBounds(0, 0, c.getWidth(), c.getHeight());
		// Both layers are painted onto result through the canvas in one call. The returned bitmap
		// is new each time and does not share pixels with either input.
		layerDrawable.draw(c);

		return result;
	}
}
