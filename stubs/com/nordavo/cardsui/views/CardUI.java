/*
 * Stand-in for the cards library (com.nordavo.cardsui), not the real library: a scrolling view
 * that stacks its cards' views vertically, in the order they were added; no swiping.
 */
package com.nordavo.cardsui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.nordavo.cardsui.objects.Card;

import java.util.ArrayList;

public class CardUI extends ScrollView {

	private final LinearLayout mStack;
	private final ArrayList<Card> mCards = new ArrayList<Card>();

	public CardUI(Context context, AttributeSet attrs) {
		super(context, attrs);
		mStack = new LinearLayout(context);
		mStack.setOrientation(LinearLayout.VERTICAL);
		addView(mStack, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	/** Cards are never swiped away here, whatever is set. */
	public void setSwipeable(boolean swipeable) {
	}

	public void addCard(Card card) {
		mCards.add(card);
	}

	/** Shows every card added so far, one under the other. */
	public void refresh() {
		mStack.removeAllViews();
		for (Card card : mCards) {
			mStack.addView(card.getCardContent(getContext()));
		}
	}
}
