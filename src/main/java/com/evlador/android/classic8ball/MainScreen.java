package com.evlador.android.classic8ball;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.adwhirl.AdWhirlLayout;

import java.util.Random;

public class MainScreen extends Activity implements AdWhirlLayout.AdWhirlInterface {

	private View polygonView;
	private ImageView polygonImageView;
	private Animation cornerAnimation;
	private Animation ballAnimation;
	private Animation polygonAnimation;
	private View msgscrnView;

	// layout that shows the ads; this activity is set as its interface.
	private AdWhirlLayout adWhirlLayout;

	private PathShape polygonShape;
	private ShakeListener mShaker;

	/**
	 * These are message what codes for mHandler; each needs a distinct value.
	 */
	private final int animatePolygon = 1;
	private final int initialDraw = 2;
	private final int turnOnShaker = 0;

	private static final String TAG = "MainScreen";

	private static final long RESTORETIME = 2000;

	private Answers mAnswers = null;

	private boolean mStopped;

	private int m_currentAnswerIndex;

	/**
	 * The activity is created.
	 */
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		// Remove the title bar from the window.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.main);
		
		setScreenFlags();
		
		// MUST SET THE INTERFACE!

		adWhirlLayout = (AdWhirlLayout)findViewById(R.id.ad);

		adWhirlLayout.setAdWhirlInterface(this);
		

		polygonShape = RegularPolygonShape.shape(7);
		msgscrnView = findViewById(R.id.msgscrn);
		polygonView = findViewById(R.id.polygon);
		polygonImageView = (ImageView) findViewById(R.id.polygon_view);

		mShaker = new ShakeListener(this);
		mShaker.setOnShakeListener(new ShakeListener.OnShakeListener() {
			public void onShake() {
				animate();
			}
		});

		ballAnimation = AnimationUtils.loadAnimation(this, R.anim.ball);

		polygonAnimation = AnimationUtils.loadAnimation(this, R.anim.polygon);

		cornerAnimation = AnimationUtils.loadAnimation(this, R.anim.corner);

		// The polygon and corner animations start 1000 ms in, half of RESTORETIME.
		polygonAnimation.setStartOffset(RESTORETIME / 2);

		cornerAnimation.setStartOffset(RESTORETIME / 2);

		// TODO: this should be in a file...
		mAnswers = new Answers();

		Message msg = new Message();

		msg.what = initialDraw;

		// Layout has not happened yet, so the first draw is posted and retried until the view has
		// a width.
		mHandler.sendMessage(msg);

		// make the polygon visible.
		polygonView.setVisibility(View.VISIBLE);

	}

	public void rotate_bitmap(int imageid, int rotation) {
		Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(), imageid);

		int width = bitmapOrg.getWidth();
		int height = bitmapOrg.getHeight();

		// create a matrix for the manipulation
		Matrix matrix = new Matrix();
		// rotate the Bitmap
		matrix.postRotate(rotation);

		// recreate the new Bitmap
		Bitmap resizedBitmap = Bitmap.createBitmap(bitmapOrg, 0, 0, width,
				height, matrix, true);

		// make a Drawable from Bitmap to allow to set the BitMap
		// to the ImageView, ImageButton or what ever
		BitmapDrawable bmd = new BitmapDrawable(resizedBitmap);

		polygonImageView.setImageDrawable(bmd);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) { // center action button
			animate();
		}

		if (keyCode == KeyEvent.KEYCODE_A) {
			animate();
		}
		return super.onKeyUp(keyCode, event);
	}

	// The system calls onStop() when the activity is no longer visible to the
	// user. This may happen because it is being destroyed, or because another
	// activity (either an existing one or a new one) has been resumed and is
	// covering it.
	// Perform final clean up
	@Override
	protected void onStop() {
		super.onStop();
		mStopped = true;
		mShaker.pause();
	}

	@Override
	protected void onStart() {
		super.onStart();
		mStopped = false;
		mShaker.resume();

		getSharedPreferences(
				"com.evlador.android.classic8ball.custom_answers", MODE_PRIVATE);
		// Each start resets the unseen-answer cycle.
		mAnswers.init();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the currently selected menu XML resource.
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.main_menu, menu);
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			// stops the app
			finish();
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {

		case R.id.about:
			Intent i = new Intent(MainScreen.this, AboutBox.class);
			startActivity(i);
			return true;

		case R.id.settings:
			startActivity(new Intent(MainScreen.this, AppPreferences.class));
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}

	// Define the Handler that receives the delayed messages and updates the
	// screen
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			switch( msg.what ){
			case turnOnShaker:
			{
				// after the delay, stop vibrating, and turn on the
				// shake listener again, unless the screen has been left
				// meanwhile: onStart turns it on then.
				Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibe.cancel();
				if (!mStopped)
					mShaker.resume();
				break;
			}
			case animatePolygon:
			{
				// after the delay, set the rotation to something random
				// and animate the polygon...
				int answerResId = msg.arg1;

				// Shows the chosen answer image at a random angle from 0 to 359 degrees.
				rotate_bitmap(answerResId, randomAngle.nextInt(360));

				// make the polygon visible, and begin to animate it.
				polygonView.startAnimation(polygonAnimation);
				polygonView.setVisibility(View.VISIBLE);

				break;
			}
			case initialDraw:
			{

				// wait until the view has been laid out before animating.
				if( polygonView.getWidth() == 0 ){
					// Posts itself again until layout gives the view a width, then runs the first
					// animation.
					Message msg2 = new Message();
					msg2.what = initialDraw;
					Log.v(TAG, "sendMessage");
					mHandler.sendMessage(msg2);
				} else 
					animate();

				break;
			}
			default:
				break;
			}

			super.handleMessage(msg);
		}
	};

	private Random randomAngle = new Random();

	private void animate() {

		// Skipped while stopped, so a late message or shake does not start animations in the
		// background.
		if (!mStopped) {
			// get the next ball's order, based on which ones have been seen
			// already.
			m_currentAnswerIndex = mAnswers.getRandomNonRepeatingInteger();

			int answerResId = mAnswers.get(m_currentAnswerIndex);

			// get the animations started, the ball bouncing and the
			// corner rotating!
			rotate_bitmap(R.drawable.corner, randomAngle.nextInt(360));

			// Pause and vibrate the shaker so that it doesn't have any
			// jiggle effects...
			mShaker.pause();

			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			// Repeat index 0 keeps the 40/20 ms pattern running until turnOnShaker cancels it.
			vibe.vibrate(new long[] { 40, 20 }, 0);

			// ball bounces up to the screen, and down off the screen
			msgscrnView.startAnimation(ballAnimation);
			polygonView.startAnimation(cornerAnimation);

			// screen disappears while the corner rotates...
			polygonView.setVisibility(View.INVISIBLE);

			// these are two messages that get sent immediately, but are
			// processed by the handler after RESTORETIME.

			Message msg = new Message();

			// set the message properly...
			msg.what = animatePolygon;
			// The drawable id goes with the message, so the delayed handler shows this exact
			// answer.
			msg.arg1 = answerResId;

			mHandler.sendMessageDelayed(msg, RESTORETIME);

			Message msg3 = new Message();

			msg3.what = turnOnShaker;

			// Both messages are due after 2000 ms, so the answer is shown at the same time as
			// vibration stops and the shake listener resumes.
			mHandler.sendMessageDelayed(msg3, RESTORETIME);
		}

	}

	private void setScreenFlags() {
		WindowManager.LayoutParams attr = getWindow().getAttributes();
		attr.flags = attr.flags | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
		getWindow().setAttributes(attr);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		finish();
	}

	@Override
	public void adWhirlGeneric() {
		
		
	}
}
