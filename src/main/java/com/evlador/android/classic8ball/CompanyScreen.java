package com.evlador.android.classic8ball;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;

/**
 * This is the splash screen guy.
 *  
 * 
 */
public class CompanyScreen extends Activity implements
DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {

	/**
	 * Tracks where the app is in the flow, so onResume can tell a return from the intro screen
	 * apart from a first start.
	 */
	private enum State {
		Starting, // starting up: on this screen.
		RunningIntroScreen, // stopped, running the intro screen.
		Ending // ending the program
	}

	private static final int STOPSPLASH = 0;

	private static final int STOPAPP = 1;

	// time in milliseconds
	private static final long SPLASHTIME = 2000;

	/**
	 * While Starting, the splash screen is still showing.
	 */
	private State state = State.Starting;

	/**
	 * Set when the screen is left while the splash is still showing, so that it shows again when
	 * the user comes back.
	 */
	private boolean mSplashPending;

	private static final int LICENSE_DIALOG = 3;

	private static final String LICENSE_ACCEPTED = "LicenseAccepted";

	// A handler is used because it can deliver messages with a delay.
	private Handler splashHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case STOPSPLASH: {
				// remove SplashScreen from view
				Intent intent = new Intent(CompanyScreen.this,
						IntroScreen.class);

				// start Main Activity
				startActivity(intent);
				state = State.RunningIntroScreen;
			}
				break;
			case STOPAPP: {
				state = State.Ending;
				finish();
			}
				break;
			}
			super.handleMessage(msg);
		}

	};

	/**
	 * Starts as true, so any dismissal that is not a cancel counts as acceptance.
	 */
	private boolean mOkClicked = true;

	/**
	 * The activity is created.
	 */
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		SharedPreferences mPrefs = getPreferences(0);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash);

		// Display license if not previously accepted.
		if (mPrefs == null || !mPrefs.getBoolean(LICENSE_ACCEPTED, false)) {
			showDialog(LICENSE_DIALOG);
		} else {
			init();
		}
	}

	public void init() {

		// show SplashScreen...
		Message msg = new Message();

		// The key is that you can trigger messages in the 
		// handler's queue and handle them in the handleMessage
		// function.
		
		msg.what = STOPSPLASH;
		// The intro screen opens after SPLASHTIME, which is 2000 ms.
		splashHandler.sendMessageDelayed(msg, SPLASHTIME);			
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		LicenseDialog mLicenseDialog;

		switch (id) {
		case LICENSE_DIALOG:
			mLicenseDialog = new LicenseDialog(this);
			mLicenseDialog.setTitle("Classic 8-Ball Lite License Agreement");
			mLicenseDialog.setOnCancelListener(this);
			mLicenseDialog.setOnDismissListener(this);

			return mLicenseDialog;

		default:
			// Unsupported ID.
			return null;
		}
	}

	/**
	 * Called when the license is not accepted. Clears the flag that says the
	 * OK button was clicked, so the app does not continue, and ends the app.
	 */
	@Override
	public void onCancel(DialogInterface dialog) {
		// Cleared before finish() so the dismiss that follows does not record acceptance.
		mOkClicked = false;
		finish();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Save the fact that they've accepted the license.
		if (mOkClicked){
			SharedPreferences prefs = getPreferences(0);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean(LICENSE_ACCEPTED, true);
			editor.commit();
			// Starts the splash timer only after the acceptance has been saved.
			init();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// this is a hack to prevent the screen from coming back if
		// the user decides to leave the app after he has switched to
		// the main classic 8-ball
		if (state == State.RunningIntroScreen) {
			Message msg = new Message();
			msg.what = STOPAPP;
			splashHandler.sendMessageDelayed(msg, SPLASHTIME / 2);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Leaving during the splash must not open the intro screen behind the user's back.
		mSplashPending = splashHandler.hasMessages(STOPSPLASH);
		splashHandler.removeMessages(STOPSPLASH);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		if (mSplashPending) {
			init();
		}
	}

}
