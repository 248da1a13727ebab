/*
 * Measures text with a private copy of the given TextPaint, always at the text size fixed at
 * construction, which getTextSize also reports.
 */
package implementations;

import android.text.TextPaint;

import interfaces.osPaint;

public class osPaintImpl implements osPaint {

	
	
	TextPaint mPaint;
	private float mtextSize; 

	public osPaintImpl(TextPaint paint, float textSize){
		
		super();
		mPaint = new TextPaint(paint);
		mtextSize = textSize;
	}
	
	
	@Override
	public float measureText(String text) {
		
		
		
		// mPaint is package-visible, so its size is reset before every measurement.
		mPaint.setTextSize(mtextSize); //restore the saved textSize
		return mPaint.measureText(text);

	}

	@Override
	public float getTextSize() {
		
		return mtextSize;
	}


}
