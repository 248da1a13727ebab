/*
 * Opens the main screen's options menu and checks that its two items start the About and settings
 * screens; the About screen is then built from the started intent so its version line can be read.
 */
package com.evlador.android.classic8ball;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void aboutOpensTheAboutScreenAndSettingsTheSettings() {
		MainScreen screen = Robolectric.setupActivity(MainScreen.class);
		// A PopupMenu supplies a real Menu for the screen to fill without any action bar.
		Menu menu = new PopupMenu(screen, null).getMenu();
		screen.onCreateOptionsMenu(menu);
		assertEquals(2, menu.size());

		screen.onOptionsItemSelected(menu.findItem(R.id.about));
		Intent about = shadowOf(screen).getNextStartedActivity();
		assertEquals(AboutBox.class.getName(), about.getComponent().getClassName());
		AboutBox box = Robolectric.buildActivity(AboutBox.class, about).setup().get();
		// The text is the version label, a space and the package's versionName.
		assertEquals("Version 1.0", ((TextView) box.findViewById(R.id.AboutVersion)).getText().toString());

		screen.onOptionsItemSelected(menu.findItem(R.id.settings));
		assertEquals(AppPreferences.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}
}
