package com.evlador.android.classic8ball;

import android.content.Context;
import android.content.Intent;

/**
 * Offers to send the custom answers as an email: the mail app the user picks
 * does the sending.
 */
public class Email {

	/**
	 * Constructing this object starts the chooser at once; nothing else is kept.
	 */
	public Email(Context context, String answers) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " custom answers");
		send.putExtra(Intent.EXTRA_TEXT, answers);

		// The user picks which app sends the plain-text answers.
		context.startActivity(Intent.createChooser(send, "Send custom answers"));
	}
}
