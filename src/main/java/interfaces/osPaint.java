package interfaces;

/**
 * Abstraction over a text paint, used for knowing how wide strings are before
 * distributing lines at render time.
 */public interface osPaint {
	
	/**
	 * Measure text.
	 *
	 * @param text the text
	 * @return the float
	 */
	public float measureText(String text);	

	/**
	 * Gets the text size.
	 *
	 * @return the text size
	 */
	public float getTextSize();
}
