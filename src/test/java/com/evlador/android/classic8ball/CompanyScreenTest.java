/*
 * Drives the app's first screen under Robolectric, with the main looper's clock advanced by hand
 * so the timing of the splash can be checked to the millisecond. Each test starts the screen,
 * answers the licence dialog through clickLicenseButton, then idles the looper and reads which
 * activity was started, or that none was. Acceptance is read back through the screen's own
 * preferences, so a later start in the same test sees it.
 */
package com.evlador.android.classic8ball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: licence agreement on the first run, the splash, then the intro.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyScreenTest {

	private ActivityController<CompanyScreen> start() {
		return Robolectric.buildActivity(CompanyScreen.class).setup();
	}

	/**
	 * Fails unless the newest dialog is the licence dialog and is showing; idling afterwards runs
	 * whatever the click posted to the main thread.
	 */
	private void clickLicenseButton(int which) {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof LicenseDialog);
		assertTrue(dialog.isShowing());
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void acceptingOpensTheIntroAfterTheSplashAndLaterStartsSkipTheAgreement() throws Exception {
		ActivityController<CompanyScreen> first = start();
		// Opening and closing the asset only proves that LICENSE.html ships with the app; a
		// missing file throws here.
		first.get().getAssets().open("LICENSE.html").close();
		clickLicenseButton(DialogInterface.BUTTON_POSITIVE);

		// After 1900 ms nothing has started, and after 100 ms more the intro has, so the splash
		// lasts 2000 ms from the click.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertNull(shadowOf(first.get()).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		Intent intro = shadowOf(first.get()).getNextStartedActivity();
		assertEquals(IntroScreen.class.getName(), intro.getComponent().getClassName());

		// coming back to the splash from the intro ends the app
		first.pause().stop().restart().start().resume();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(first.get().isFinishing());

		// Clears the dialog record so that the check below sees only dialogs from the second
		// start; none appears because the acceptance was saved.
		ShadowDialog.reset();
		CompanyScreen second = start().get();
		assertNull(ShadowDialog.getLatestDialog());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(IntroScreen.class.getName(),
				shadowOf(second).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void leavingDuringTheSplashOpensNoIntroUntilTheUserComesBack() {
		ActivityController<CompanyScreen> back = start();
		clickLicenseButton(DialogInterface.BUTTON_POSITIVE);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		back.get().onBackPressed();
		// The destroyed screen must not start the intro even once the 2 s splash time has long
		// passed.
		back.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertNull(shadowOf(back.get()).getNextStartedActivity());

		// Home during the splash, then back to the app: the splash shows again, then the intro
		ActivityController<CompanyScreen> home = start();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// The screen is stopped at the 1 s mark; the 3 s idle runs past the splash time with no
		// intro, and only after coming back does a fresh 2 s wait open it.
		home.pause().stop();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertNull(shadowOf(home.get()).getNextStartedActivity());
		home.restart().start().resume();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(IntroScreen.class.getName(),
				shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void notAcceptingEndsTheAppAndSavesNothing() {
		CompanyScreen screen = start().get();
		clickLicenseButton(DialogInterface.BUTTON_NEGATIVE);

		assertTrue(screen.isFinishing());
		// LicenseAccepted, read with false as its default, must still be false after declining.
		assertFalse(screen.getPreferences(0).getBoolean("LicenseAccepted", false));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertNull(shadowOf(screen).getNextStartedActivity());
	}
}
