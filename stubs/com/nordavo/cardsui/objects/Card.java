/*
 * Stand-in for the cards library (com.nordavo.cardsui), not the real library: a card only gives
 * the view it shows; no swiping, stacks or click handling.
 */
package com.nordavo.cardsui.objects;

import android.content.Context;
import android.view.View;

public abstract class Card {

	/** The view shown for this card in a CardUI. */
	public abstract View getCardContent(Context context);
}
