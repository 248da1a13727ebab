/*
 * Checks that osPaintImpl measures text at the size it was given, not at the caller's paint size;
 * native graphics give real widths.
 */
package implementations;

import static org.junit.Assert.assertEquals;

import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import interfaces.osPaint;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class osPaintImplTest {

	@Test
	public void measuresAtItsOwnSizeAndLeavesTheCallersPaintAlone() {
		TextPaint paint = new TextPaint();
		paint.setTextSize(10);
		float small = paint.measureText("Outlook good");

		osPaint big = new osPaintImpl(paint, 40);
		paint.setTextSize(20);

		// At 40 against 10 the width is four times as large, within 10%; the caller's paint, later
		// set to 20, keeps that size.
		assertEquals(small * 4, big.measureText("Outlook good"), small * 0.1);
		assertEquals(20, paint.getTextSize(), 0);
	}
}
