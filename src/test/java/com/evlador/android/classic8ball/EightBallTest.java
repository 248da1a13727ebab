/*
 * Checks the intro and 8-ball screens and the ShakeListener they rest on by feeding fake
 * accelerometer readings into Robolectric's sensor manager. move advances a shared nanosecond
 * clock and sends one reading in which only x changes, so ShakeListener's summed change equals the
 * x difference. Answers are identified by resource id, recovered from the shown bitmap through the
 * shadows that record what each bitmap was made from.
 */
package com.evlador.android.classic8ball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSensor;

/**
 * The intro screen and the 8-ball, with the shake detection they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class EightBallTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
	private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
	private long time;

	private void move(float x, long afterMillis) {
		// Timestamps are in nanoseconds, and ShakeListener divides by 1000000, so afterMillis
		// arrives as milliseconds again.
		time += afterMillis * 1000000;
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(accelerometer).setValues(new float[] { x, 0, 9.81F }).setTimestamp(time).build());
	}

	/**
	 * Four readings of 15 and -15 give three changes of 30, each above the threshold of 15 and 100
	 * ms apart, so a fresh listener counts three jolts and reports one shake on the last reading.
	 */
	private void shake() {
		for (int i = 0; i < 4; i++)
			move(i % 2 == 0 ? 15 : -15, 100);
	}

	private void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void aShakeOnTheIntroVibratesAndOpensTheEightBallButNotWhileStopped() {
		shadowOf(sensors).addSensor(accelerometer);
		ActivityController<IntroScreen> intro = Robolectric.buildActivity(IntroScreen.class).setup();

		shake();
		assertEquals(MainScreen.class.getName(),
				shadowOf(intro.get()).getNextStartedActivity().getComponent().getClassName());
		// The intro is expected to vibrate for 100 ms when shaken.
		assertEquals(100, shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

		// Once the intro is stopped, the same shake must start nothing.
		intro.pause().stop();
		shake();
		assertNull(shadowOf(intro.get()).getNextStartedActivity());
	}

	@Test
	public void aKeyShowsAnAnswerAfterTwoSecondsAndBackEndsTheEightBall() {
		MainScreen screen = Robolectric.buildActivity(MainScreen.class).setup().get();
		// Lets any start-up work on the main looper finish before the key is pressed.
		idle(3000);

		View polygon = screen.findViewById(R.id.polygon);
		ImageView answer = (ImageView) screen.findViewById(R.id.polygon_view);
		// animation frames come at their own times, not all at once, so the clock keeps to the 2 s
		ShadowChoreographer.setPaused(true);
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
		idle(1900);
		assertEquals(View.INVISIBLE, polygon.getVisibility());
		// Until the 2 s pass, the image still shows the corner drawable and the polygon stays
		// hidden.
		assertEquals(R.drawable.corner, shownResource(answer));

		idle(100);
		assertEquals(View.VISIBLE, polygon.getVisibility());
		List<Integer> answers = new ArrayList<Integer>();
		// Collects the 13 answer resources so the shown one can be matched against them.
		for (int i = 0; i < 13; i++)
			answers.add(new Answers().get(i));
		assertTrue(answers.contains(shownResource(answer)));

		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(screen.isFinishing());
	}

	private static int shownResource(ImageView view) {
		Bitmap rotated = ((BitmapDrawable) view.getDrawable()).getBitmap();
		// The displayed bitmap is a rotated copy; its shadow names the source bitmap, whose shadow
		// holds the resource id it was decoded from.
		return shadowOf(shadowOf(rotated).getCreatedFromBitmap()).getCreatedFromResId();
	}

	@Test
	public void answersDoNotRepeatUntilAllWereShownThenStartAgain() {
		Answers answers = new Answers();
		answers.init();
		Set<Integer> seen = new HashSet<Integer>();
		for (int i = 0; i < 13; i++)
			assertTrue(seen.add(answers.getRandomNonRepeatingInteger()));
		assertEquals(0, answers.numberOfAnswersNotSeen());

		assertTrue(seen.contains(answers.getRandomNonRepeatingInteger()));
		// The 14th draw starts a new round: one answer is taken from a full set of 13, leaving 12
		// unseen.
		assertEquals(12, answers.numberOfAnswersNotSeen());
	}

	@Test
	public void aSlightMoveOrSlowJoltsAreNoShake() {
		shadowOf(sensors).addSensor(accelerometer);
		ShakeListener shaker = new ShakeListener(context);
		final int[] shakes = new int[1];
		shaker.setOnShakeListener(new ShakeListener.OnShakeListener() {
			public void onShake() {
				shakes[0]++;
			}
		});
		shaker.resume();

		// Changes of 6 stay under the threshold of 15 and count as nothing.
		for (int i = 0; i < 10; i++)
			move(i % 2 == 0 ? 3 : -3, 100);
		// Here each change passes the threshold, but the 600 ms gaps exceed the 500 ms timeout, so
		// every jolt resets the count to 1.
		for (int i = 0; i < 4; i++)
			move(i % 2 == 0 ? 15 : -15, 600);
		assertEquals(0, shakes[0]);

		// The shake's first reading jolts against the last slow one 100 ms later, lifting that
		// count to 2, so the shake fires on its second reading and the last two readings leave the
		// count at 2: one shake in all.
		shake();
		assertEquals(1, shakes[0]);
	}
}
