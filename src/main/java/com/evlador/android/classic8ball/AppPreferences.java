package com.evlador.android.classic8ball;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;

/**
 * This class specifies how this app handles user preferences.
 * 
 * 
 */
public class AppPreferences extends PreferenceActivity {

	/**
	 * Hides or restores the middle entry of the list preference, so it only appears when custom
	 * answers exist.
	 */
	class ListPreferenceModifier {

		private ListPreference show_answers;
		private CharSequence spareEntry;
		private CharSequence spareEntryValue;

		public ListPreferenceModifier(ListPreference name) {
			this.show_answers = name;
		}

		void HideEntry2() {
			CharSequence[] entries = show_answers.getEntries();
			// Acts only on the full three-entry list, which keeps a second call from dropping
			// another entry.
			if (entries.length == 3) {

				int selection = show_answers.findIndexOfValue(show_answers
						.getValue());

				// "custom only" option is index 1. Display only if the user is
				// set.
				CharSequence[] newEntries = { entries[0], entries[2] };
				// Kept so ShowEntry2 can put the hidden entry back in the middle slot.
				spareEntry = entries[1];
				show_answers.setEntries(newEntries);

				// The values are shortened the same way, before the selection moves onto them.
				CharSequence[] entryValues = show_answers.getEntryValues();
				CharSequence[] newValues = { entryValues[0], entryValues[2] };
				spareEntryValue = entryValues[1];
				show_answers.setEntryValues(newValues);

				// We might need to adjust the current selection, too
				if (selection > 0)
					show_answers.setValueIndex(selection - 1);
			}
		}

		void ShowEntry2() {
			CharSequence[] entries = show_answers.getEntries();
			// Acts only when the entry is hidden, so repeated calls leave the list unchanged.
			if (entries.length == 2) {
				CharSequence[] newEntries = new CharSequence[3];

				newEntries[0] = entries[0];
				newEntries[2] = entries[1];
				newEntries[1] = spareEntry;

				show_answers.setEntries(newEntries);

				CharSequence[] oldValues = show_answers.getEntryValues();
				CharSequence[] newValues = new CharSequence[3];

				newValues[0] = oldValues[0];
				newValues[2] = oldValues[1];
				newValues[1] = spareEntryValue;
				show_answers.setEntryValues(newValues);
			}
		}

		/**
		 * Returns correct selection of the listpreference, even if the
		 * "custom only" element is hidden
		 * @return 0-based integer of the selection made
		 */
		public int getSelection() {
			int selection = show_answers.findIndexOfValue(show_answers
					.getValue());
			CharSequence[] entries = show_answers.getEntries();

			// With the middle entry hidden, shown index 1 stands for stored option 2, so 1 maps
			// back to 2.
			if (entries.length == 2 && selection > 0)
				selection = selection + 1;
			return selection;
		}
	}

	private static final String PREFS_NAME = "com.evlador.android.classic8ball.custom_answers";

	private SharedPreferences mPrefs;

	ListPreferenceModifier show_answer_modifier;

	private String custom_answersString;
	private Preference send_custom_answersPref;

	private boolean dontLoadPrefs;

	/**
	 * Called when the activity is first created. This is where you should do
	 * all of your normal static set up: create views, bind data to lists, and
	 * so on. This method is passed a Bundle object containing the activity's
	 * previous state, if that state was captured.
	 * 
	 * Always followed by onStart().
	 * @param savedInstanceState 
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		addPreferencesFromResource(R.xml.preferences);

		// create a listpreference modifier object that wraps the
		// show answers listpreference...
		show_answer_modifier = new ListPreferenceModifier(
				(ListPreference) findPreference("show_answers"));

		Preference custompref = findPreference("modify_custom_answers");
		Preference.OnPreferenceClickListener pcl = new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				Intent i = new Intent(AppPreferences.this,
						SettingsScreen.class);

				// Sends the current newline-separated answers so the settings screen starts from
				// them.
				i.putExtra(SettingsScreen.CUSTOM_ANSWERS, custom_answersString);

				// this will open up the settings screen window modally...
				startActivityForResult(
						i,
						0x309 /* this is just a custom identifier. */);

				return true;
			}
		};
		custompref.setOnPreferenceClickListener(pcl);

		send_custom_answersPref = findPreference("send_custom_answers");

		Preference.OnPreferenceClickListener pcl2 = new Preference.OnPreferenceClickListener() {

			@Override
			public boolean onPreferenceClick(Preference preference) {
				offerToSendEmailWithCustomAnswers();

				return true;
			}
		};

		send_custom_answersPref.setOnPreferenceClickListener(pcl2);

		EditTextPreference add_custom_answersPref = (EditTextPreference) findPreference("add_custom_answer");

		Preference.OnPreferenceChangeListener pchl = new Preference.OnPreferenceChangeListener() {
			@Override
			public boolean onPreferenceChange(Preference preference,
					Object newValue) {
				String val = (String) newValue;

				addaCustomAnswer(val);

				return true;
			}

		};

		add_custom_answersPref.setOnPreferenceChangeListener(pchl);
		
		dontLoadPrefs = false;

	}

	/**
	 * Each answer goes on its own line; the newline is added only when text already exists, which
	 * avoids a leading blank line.
	 */
	private void addaCustomAnswer(String newAnswer) {
		if (custom_answersString.length() != 0)
			custom_answersString += "\n";
		custom_answersString += newAnswer;
		enableItemsProperly();
		// Calls onStop() directly so the new answer is written to preferences at once.
		onStop();
	}

	private void enableItemsProperly() {
		Preference customPref = findPreference("modify_custom_answers");
		if (custom_answersString.length() != 0) {
			customPref.setEnabled(true);
			send_custom_answersPref.setEnabled(true);
			show_answer_modifier.ShowEntry2();
		} else {
			customPref.setEnabled(false);
			send_custom_answersPref.setEnabled(false);
			show_answer_modifier.HideEntry2();
		}
	}

	/*
	 * This is called when the settings screen returns...
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// This runs before onStart, so the flag stops onStart from overwriting the returned
		// answers with the old stored ones.
		dontLoadPrefs = true; //returning here will force an onStart call, which must not reload the prefs.
		
		if (resultCode == RESULT_OK) {
			custom_answersString = data
					.getStringExtra(SettingsScreen.CUSTOM_ANSWERS);
			// here the user has replaced his answers with possibly new anseres.
			// enable or disable the send answers and modify answers buttons as
			// apprpriate...
			enableItemsProperly();
		}
	}

	/**
	 * Offers to send the custom answers as an email.
	 * 
	 * @return always true
	 */
	private Boolean offerToSendEmailWithCustomAnswers() {
		new Email(AppPreferences.this, custom_answersString);
		return true;
	}

	@Override
	protected void onStart() {
		super.onStart();

		if( !dontLoadPrefs ){
			// The custom answers file is loaded here and is also used by onStop; onStop relies on
			// onStart having run first.
			mPrefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
			custom_answersString = mPrefs.getString("custom_answers", "");
	
			// set the states of the buttons appropriately...
			// either the user is going back from the CustomAnswerGUI window so
			// we need
			// to set the states of the enabled states.
			// or the user is starting the application, hopefully with some
			// custom
			// answers!
			enableItemsProperly();
		}
	}

	// The system calls onStop() when the activity is no longer visible to the
	// user. This may happen because it is being destroyed, or because another
	// activity (either an existing one or a new one) has been resumed and is
	// covering it.
	// Perform final clean up
	@Override
	protected void onStop() {
		super.onStop();

		// We need an Editor object to make preference changes.
		// All objects are from android.context.Context
		SharedPreferences.Editor ed = mPrefs.edit();
		// Stores the same key that onStart reads back.
		ed.putString("custom_answers", custom_answersString);

		// the listpreference may have its "custom only" entry hidden, so
		// getSelection maps the shown index back to the actual answer type.
		ed.putInt("answer_types",
				show_answer_modifier.getSelection());

		// Commit the edits!
		ed.commit();
		
		// Resets the flag so the next ordinary start loads from storage again.
		dontLoadPrefs = false;

	}

}
