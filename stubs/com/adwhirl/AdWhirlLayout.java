/*
 * Stand-in for the AdWhirl ad service's layout, which cannot be had here. It shows a plain
 * placeholder bar where the ads would be and never fetches an ad.
 */
package com.adwhirl;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdWhirlLayout extends TextView {

	/**
	 * Called back by the ad service for its custom events; the stand-in has none.
	 */
	public interface AdWhirlInterface {
		void adWhirlGeneric();
	}

	public AdWhirlLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.DKGRAY);
	}

	public void setAdWhirlInterface(AdWhirlInterface adWhirlInterface) {
		// no ads are fetched, so no custom event ever calls it back.
	}
}
