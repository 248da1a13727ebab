package com.evlador.android.classic8ball;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Custom Answer Settings pane of the application.  Allows the user to edit and delete custom answers.
 */
public class SettingsScreen  extends Activity {

	/** Alert dialog object for editing custom answers. */
	private AlertDialog d1 = null;

	/** Set of custom answers. */
	private ArrayList<String> answerList;

	/** The view for the custom answer list. */
	private AdapterView<ListAdapter> customAnswerListView;

	/** The item click handler for the special answer list view. */
	private AdapterView.OnItemClickListener mCustomAnswerListViewHandler = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {
			//check to see if this item should be deleted or edited

			// A new dialog replaces d1 on every tap; the buttons act on the position captured for
			// this tap.
			d1 = new AlertDialog.Builder(SettingsScreen.this).setTitle(R.string.settings_dlog_title)
			.setMessage(R.string.settings_dlog_msg).create();

			d1.setButton("Delete", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// This removes by value, so when answers repeat, the first equal string goes
					// rather than necessarily the tapped row.
					answerListAdapter.remove(answerListAdapter.getItem(position));
				}
			});

			d1.setButton2("Edit", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					offerToEditaCustomAnswer(position);
				}
			});

			d1.show();

		}
	};

	/** The current index of the custom answer list. */
	private int current_index;

	/** The answer list adapter. */
	private ArrayAdapter answerListAdapter;

	//Keys
	/** Key constant for edit a custom answer dialog argument. */
	private static final int EDIT_A_CUSTOM_ANSWER_DLOG = 55;


	/**
	 * Offer to edit a custom answer.
	 *
	 * @param selectedItem the selected item
	 */
	public void offerToEditaCustomAnswer(int selectedItem){
		//present the user with the current value of the selected item so s/he may alter it.

		current_index = selectedItem;

		// The dialog is built once in onCreateDialog and reused afterwards, so onPrepareDialog
		// must refresh its text.
		showDialog(EDIT_A_CUSTOM_ANSWER_DLOG);


	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreateDialog(int)
	 */
	@Override
	protected Dialog onCreateDialog(final int id)
	{
		if (id == EDIT_A_CUSTOM_ANSWER_DLOG)
		{
			d1 = new AlertDialog.Builder(SettingsScreen.this).setTitle(R.string.settings_answer_dlog_title).create();
			final EditText input = new EditText(this);
			input.setText((String) answerListAdapter.getItem(current_index));
			// onPrepareDialog looks the field up by id 66, so the two values must stay the same.
			input.setId(66);

			d1.setView(input);
			d1.setButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// current_index is read when OK is pressed, so it reflects the latest item
					// opened for editing.
					updateaCustomAnswer(current_index, input.getText().toString());
				}
			});

			d1.setButton2("Cancel", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {}
			});
			return d1;
		}
		else
		{
			return super.onCreateDialog(id);
		}
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onPrepareDialog(int, android.app.Dialog)
	 */
	@Override
	protected void onPrepareDialog(int id, Dialog dialog)
	{
		super.onPrepareDialog(id, dialog);
		if (id == EDIT_A_CUSTOM_ANSWER_DLOG)
		{
			//the dialog is reused, so show the answer that is being edited now
			EditText input = (EditText) dialog.findViewById(66);
			if (input != null)
			{
				input.setText((String) answerListAdapter.getItem(current_index));
			}
		}
	}

	/**
	 * Update a custom answer.
	 *
	 * @param index the index
	 * @param edited_item the edited item
	 */
	protected void updateaCustomAnswer(int index, String edited_item) {
		// The adapter wraps this same list, so editing the list directly changes the rows, but the
		// view only redraws after the notify below.
		answerList.set(index, edited_item);
		answerListAdapter.notifyDataSetChanged();

	}


	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.edit);

		customAnswerListView = (ListView)findViewById(R.id.answers);

		//initialize it

		answerList = new ArrayList<String>();
		answerListAdapter = new ArrayAdapter<String>(SettingsScreen.this, android.R.layout.simple_list_item_1, answerList);			
		customAnswerListView.setAdapter(answerListAdapter);
		customAnswerListView.setOnItemClickListener(mCustomAnswerListViewHandler);

	}

	/** Intent extra key for the custom answers. */
	public static final String CUSTOM_ANSWERS = null;
	
	/** Shared Preferences object. */
	private SharedPreferences mPrefs;
	
	/** Application preferences name. */
	private static final String PREFS_NAME = "com.evlador.android.classic8ball.custom_answers";

	/** Set once the answers passed in are in the list, so that a later onStart does not add them again. */
	private boolean answersLoaded;

	/* (non-Javadoc)
	 * @see android.app.Activity#onStart()
	 */	
	@Override
	protected void onStart() {
		super.onStart();

		// The list keeps its rows, edits included, while the screen is stopped.
		if (answersLoaded) return;
		answersLoaded = true;

		//Populate the list with the input string passed into the Intent.
		//\n is a record separator.

		String customAnswerString = getIntent().getStringExtra(CUSTOM_ANSWERS);
		// Each line becomes one answer, and trailing empty entries are dropped. For example,
		// "a\nb\n" gives two answers, while an empty extra gives one empty answer.
		String[] separated = customAnswerString.split("\n");
		for (String s: separated)
		{
			answerList.add(s);
		}

		//we have to flag the adapter to update and show us the items.
		answerListAdapter.notifyDataSetChanged();

	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first key-down acts, so a held key does not finish the activity or set the
		// result twice.
		if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME))
				{ if (event.getRepeatCount() == 0)
		{

			// Lines are joined with "\n" and no trailing separator, which mirrors the split in
			// onStart. For example, ["a","b"] gives "a\nb".
			String optionLines = "";
			for (int i=0; i< answerList.size(); i++){

				if (i>0){optionLines+="\n";}
				optionLines += answerList.get(i);

			}
			//Go back to the parent form and return this value.

			getIntent().putExtra(CUSTOM_ANSWERS, optionLines);			
			setResult(RESULT_OK, getIntent());
			finish();	        
		}	      
				}
		// The event still goes on to the default handling after the result is set.
		return super.onKeyDown(keyCode, event); 
	}




}
