package com.evlador.android.classic8ball;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the About screen: the app's name and its version.
 */
public class AboutBox extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.about);

		// The label and the manifest's versionName are joined by one space: "Version" and "1.0"
		// give "Version 1.0".
		TextView version = (TextView) findViewById(R.id.AboutVersion);
		try {
			version.setText(getString(R.string.version) + " "
					+ getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			// this app's own package is always installed.
		}
	}
}
