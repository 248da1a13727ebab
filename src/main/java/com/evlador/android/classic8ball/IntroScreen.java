package com.evlador.android.classic8ball;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import com.adwhirl.AdWhirlLayout;

/**
 * This is a class that displays the intro screen, and pops up the main loop
 * when a "user triggers" event happens, such as a shake or a key press...
 * 
 * 
 */
public class IntroScreen extends Activity implements AdWhirlLayout.AdWhirlInterface {

	private ShakeListener mShaker;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Remove the title bar from the window.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.intro);

		AdWhirlLayout adWhirlLayout = (AdWhirlLayout) findViewById(R.id.ad);
		adWhirlLayout.setAdWhirlInterface(this);
		
		setScreenFlags();

		// Shaking and the key presses below both move on to the main screen.
		mShaker = new ShakeListener(this);
		mShaker.setOnShakeListener(new ShakeListener.OnShakeListener() {
			public void onShake() {
				animate();
			}
		});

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
		// Pausing in onStop and resuming in onStart keep the shake listener active only while the
		// screen is visible.
		mShaker.pause();
	}

	@Override
	protected void onStart() {
		super.onStart();
		mShaker.resume();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the currently selected menu XML resource.
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.main_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {

		case R.id.about:
			Intent i = new Intent(IntroScreen.this, AboutBox.class);
			startActivity(i);
			return true;

		case R.id.settings:
			startActivity(new Intent(IntroScreen.this, AppPreferences.class));
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}

	private void animate() {
		Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		vibe.vibrate(100);

		Intent i = new Intent(IntroScreen.this, MainScreen.class);
		startActivity(i);
	}

	private void setScreenFlags() {
		WindowManager.LayoutParams attr = getWindow().getAttributes();
		// Sets this flag bit on the window's current flags without replacing the flags already
		// set.
		attr.flags = attr.flags | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
		getWindow().setAttributes(attr);
	}
	
	@Override
	public void adWhirlGeneric() {
		
	}

}
