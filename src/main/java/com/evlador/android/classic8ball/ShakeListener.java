package com.evlador.android.classic8ball;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Listens to the accelerometer and tells its listener when the device is
 * shaken: several strong changes of acceleration within a short time.
 */
public class ShakeListener implements SensorEventListener {

	public interface OnShakeListener {
		void onShake();
	}

	/** Change of acceleration (m/s^2, summed over the axes) that counts as a jolt. */
	private static final float FORCE_THRESHOLD = 15.0F;

	/** Jolts further apart than this (ms) start the count again. */
	private static final long SHAKE_TIMEOUT = 500;

	/** Jolts that make a shake. */
	private static final int SHAKE_COUNT = 3;

	private SensorManager mSensorManager;
	private OnShakeListener mShakeListener;

	private float[] mLastValues;
	private long mLastJoltTime;
	private int mJoltCount;

	public ShakeListener(Context context) {
		mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
	}

	public void setOnShakeListener(OnShakeListener listener) {
		mShakeListener = listener;
	}

	public void resume() {
		Sensor accelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// without an accelerometer there is nothing to listen to; the keys still work.
		if (accelerometer != null)
			mSensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
	}

	public void pause() {
		mSensorManager.unregisterListener(this);
		// Forgetting the last reading makes the first event after resume only a baseline, so a
		// move while paused never counts as a jolt.
		mLastValues = null;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float[] values = event.values;
		// Sensor timestamps are nanoseconds; dividing by 1,000,000 gives ms to compare with
		// SHAKE_TIMEOUT.
		long now = event.timestamp / 1000000;

		if (mLastValues != null) {
			// x going from 15 to -15 gives 30, above the threshold of 15.
			float change = Math.abs(values[0] - mLastValues[0])
					+ Math.abs(values[1] - mLastValues[1])
					+ Math.abs(values[2] - mLastValues[2]);

			if (change > FORCE_THRESHOLD) {
				// After a gap over 500 ms this jolt counts as the first.
				if (now - mLastJoltTime > SHAKE_TIMEOUT)
					mJoltCount = 0;
				mLastJoltTime = now;

				// The count restarts after each shake, so a long shake fires again every third
				// jolt.
				if (++mJoltCount >= SHAKE_COUNT) {
					mJoltCount = 0;
					if (mShakeListener != null)
						mShakeListener.onShake();
				}
			}
		}
		// A copy keeps this reading even if the event's array is reused.
		mLastValues = values.clone();
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
