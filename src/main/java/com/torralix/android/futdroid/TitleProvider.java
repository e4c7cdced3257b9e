package com.torralix.android.futdroid;

/**
 * Supplies the label to show for a given position.
 */
public interface TitleProvider {
	/**
	 * @param position
	 * @return the title for the given position
	 */
	public String getTitle(int position);
}
