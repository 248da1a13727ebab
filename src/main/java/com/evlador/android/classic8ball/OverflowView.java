package com.evlador.android.classic8ball;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * This class is here to deal with an overflow issue on larger screens. It's
 * not registered in the manifest as a component, because it is only used
 * in the Layout XML...
 * 
 * TODO: get the overflow to work properly in any landscape mode...
 * 
 * 
 */

public class OverflowView extends ImageView {

	/**
	 * Defines the image height in pixles of the image chosen at runtime.
	 */
	private int bottom;

	/**
	 * How much space (pixels) will be gained from the top and bottom of the
	 * screen.
	 */
	private int verticalexcess;

	/**
	 * Number of pixels wide that the image will stretch beyond either side of
	 * the screen.
	 */
	private int wiggle;

	/**
	 * Defines the image width in pixels of the image chosen at runtime.
	 */
	private int right = 0;




	/**
	 * Initializes the view.
	 * 
	 * @see android.view.View#View(Context)
	 */
	public OverflowView(Context context) {
		super(context);

	}

	
	/**
	 * Drawable assigned to the widget.
	 */
	BitmapDrawable drawable;
	
	/**
	 * Initializes the view with passed set of attributes.
	 * 
	 * @see android.view.View#View(Context,AttributeSet)
	 */
	public OverflowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		this.drawable = (BitmapDrawable) getDrawable();
		 
		setKeepScreenOn(true);
	}

	/**
	 * Initializes the view with specified defStyle.
	 * 
	 * @see android.view.View#View(Context,AttributeSet,int)
	 */
	public OverflowView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * {@inheritDoc} The images onDraw is overridden to allow proper positioning
	 * of the current images' width and height.
	 */
	@Override
	protected void onDraw(Canvas canvas) {

		// Moves the frame out by half the extra size on each side, so the image overflows evenly
		// around the screen.
		setFrame(-wiggle / 2, -verticalexcess / 2, right + wiggle / 2, bottom
				+ verticalexcess / 2);

		// drawable comes only from the two-argument constructor; with the other constructors it is
		// null and this line throws.
		drawable.setBounds(0, 0, right + wiggle, bottom + verticalexcess);
		drawable.draw(canvas);
		
	}

	/**
	 * {@inheritDoc} The measure of the current widget is overridden in order to
	 * calculate the amount of overflow that the image must assume on each
	 * side of the parent. The measured dimensions are set to the visible
	 * display frame.
	 * 
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// This HAS to be the visible window rect.
		Rect r = new Rect();
		getWindowVisibleDisplayFrame(r);

		// Uses the visible window frame, not the measure specs, so the image size follows the
		// usable screen.
		this.right = r.right;

		this.bottom = r.bottom;

		// scale relative to a 480 pixel wide screen
		float factor = right / 480.0F;
		// On a 480 px wide screen this gives 53 px; on 720 px, the factor is 1.5 and the result is
		// 79 px.
		this.wiggle = (int) (53.0F * factor);

		// the portrait image is 533x855
		this.verticalexcess = (right + wiggle) * 855 / 533 - bottom;

		// invoked after determining the correct measurements
		setMeasuredDimension(right, bottom);
	}
}
