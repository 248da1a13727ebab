/*
 * Shows the bundled license page in a WebView inside a dialog that only its two buttons can close;
 * Accept dismisses it and Don't Accept cancels it, leaving the caller's listeners to act.
 */
package com.evlador.android.classic8ball;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.webkit.WebView;

/**
 * Displays the license agreement screen, sets up listener and redirects...
 *
 * 
 */
public class LicenseDialog extends AlertDialog implements DialogInterface.OnClickListener {

	private static final String LICENSE_PATH = "file:///android_asset/LICENSE.html";
	private static final String NOT_ACCEPT_LABEL = "Don't Accept";
	private static final String ACCEPT_LABEL = "Accept";
	
	public LicenseDialog(Context context) {
		super(context);

		// Back press cannot close the dialog, so the user must pick a button.
		setCancelable(false);

		WebView web = new WebView(context);
		web.loadUrl(LICENSE_PATH);

		setView(web);
		
		setButton(ACCEPT_LABEL, this);
		setButton2(NOT_ACCEPT_LABEL, this);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// cancel() also dismisses the dialog, so a dismiss listener still runs after the cancel
		// listener.
		if (which == DialogInterface.BUTTON_POSITIVE)
			dialog.dismiss();
		else if (which == DialogInterface.BUTTON_NEGATIVE)
			dialog.cancel();
	}

}
