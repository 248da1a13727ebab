/*
 * Exercises the preference screen for custom answers and its separate answer editor. addAnswer
 * taps the add row, types into the add_custom_answer field and confirms, and the checks read back
 * the custom_answers preferences file, where the answers are kept as one string joined by line
 * breaks. The editor is built from the intent the preference screen starts, and its result is
 * handed back by hand, since Robolectric does not deliver results between activities it built
 * separately.
 */
package com.evlador.android.classic8ball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The custom answers: adding them, the answer editor, sending them by email, and the
 * "custom only" choice that shows only while custom answers exist.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomAnswersTest {

	/**
	 * Positions of the rows in the preference list, in the order the screen shows them; tap uses
	 * them as list positions.
	 */
	private static final int SHOW_ANSWERS = 0, ADD = 1, MODIFY = 2, SEND = 3;

	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps a row of a list as a user would. */
	private void tap(ListView list, int position) {
		// Passing a null view still runs the list's item click listener for that position, which
		// is where a real tap ends up.
		list.performItemClick(null, position, 0);
		idle();
	}

	private void clickDialogButton(int which) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
		idle();
	}

	private void addAnswer(AppPreferences screen, String answer) {
		tap(screen.getListView(), ADD);
		((EditTextPreference) screen.findPreference("add_custom_answer")).getEditText().setText(answer);
		clickDialogButton(DialogInterface.BUTTON_POSITIVE);
	}

	private SharedPreferences saved(Activity screen) {
		// Reads the named file rather than the default preferences, so the check sees what the app
		// saved for its answers.
		return screen.getSharedPreferences("com.evlador.android.classic8ball.custom_answers", 0);
	}

	@Test
	public void addedAnswersAreSavedAndEnableModifyAndSend() {
		AppPreferences screen = Robolectric.setupActivity(AppPreferences.class);
		// With no answers yet, modifying and sending are disabled.
		assertFalse(screen.findPreference("modify_custom_answers").isEnabled());
		assertFalse(screen.findPreference("send_custom_answers").isEnabled());

		addAnswer(screen, "Ask the cat");
		addAnswer(screen, "Not today");

		assertEquals("Ask the cat\nNot today", saved(screen).getString("custom_answers", null));
		assertTrue(screen.findPreference("modify_custom_answers").isEnabled());
		assertTrue(screen.findPreference("send_custom_answers").isEnabled());
	}

	@Test
	public void editedAndDeletedAnswersComeBackAndAreSaved() {
		ActivityController<AppPreferences> controller = Robolectric.buildActivity(AppPreferences.class).setup();
		AppPreferences screen = controller.get();
		addAnswer(screen, "One");
		addAnswer(screen, "Two");
		addAnswer(screen, "Three");

		tap(screen.getListView(), MODIFY);
		ShadowActivity.IntentForResult modify = shadowOf(screen).getNextStartedActivityForResult();
		// Builds the editor from the started intent so it gets the same extras that the preference
		// screen sent.
		ActivityController<SettingsScreen> editorController =
				Robolectric.buildActivity(SettingsScreen.class, modify.intent).setup();
		SettingsScreen editor = editorController.get();
		ListView answers = (ListView) editor.findViewById(R.id.answers);
		assertEquals(3, answers.getAdapter().getCount());

		// Tapping a row opens a choice dialog whose negative button edits and whose positive
		// button deletes.
		tap(answers, 0);
		clickDialogButton(DialogInterface.BUTTON_NEGATIVE); // Edit
		EditText text = (EditText) ShadowDialog.getLatestDialog().findViewById(66);
		assertEquals("One", text.getText().toString());
		text.setText("Uno");
		clickDialogButton(DialogInterface.BUTTON_POSITIVE);

		tap(answers, 1);
		// Deleting row 1 after editing row 0 removes "Two", leaving Uno and Three.
		clickDialogButton(DialogInterface.BUTTON_POSITIVE); // Delete

		// leaving the editor to the background and coming back keeps the edited list as it is
		editorController.pause().stop().restart().start().resume();

		editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(editor.isFinishing());
		// The editor's result code and intent are passed to the preference screen as if the system
		// had returned them.
		shadowOf(screen).receiveResult(modify.intent, shadowOf(editor).getResultCode(),
				shadowOf(editor).getResultIntent());
		// The saved string is checked only after the preference screen is paused and stopped.
		controller.pause().stop();

		assertEquals("Uno\nThree", saved(screen).getString("custom_answers", null));
	}

	@Test
	public void sendHandsTheAnswersToTheMailApp() {
		AppPreferences screen = Robolectric.setupActivity(AppPreferences.class);
		addAnswer(screen, "Ask the cat");

		tap(screen.getListView(), SEND);
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("Ask the cat", mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void customOnlyIsOfferedOnlyWhileCustomAnswersExistAndTheChoiceIsKept() {
		AppPreferences screen = Robolectric.setupActivity(AppPreferences.class);
		ListPreference show = (ListPreference) screen.findPreference("show_answers");
		// Before any custom answer exists, only two display options are offered.
		assertEquals(2, show.getEntries().length);

		// the second of the two shown entries is "built-in and custom", the third option
		tap(screen.getListView(), SHOW_ANSWERS);
		// Choosing entry 1 of the dialog selects the option saved as 2, as the check below shows.
		tap(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 1);

		addAnswer(screen, "Ask the cat");
		assertEquals(3, show.getEntries().length);
		assertEquals(2, saved(screen).getInt("answer_types", -1));

		// without custom answers again, the choice stays on the same option
		screen.show_answer_modifier.HideEntry2();
		assertEquals(2, show.getEntries().length);
		assertEquals(2, screen.show_answer_modifier.getSelection());
	}
}
