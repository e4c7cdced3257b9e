/*
 * Draws a strip with the current page title centered in black bold, the previous and next titles
 * in grey at the left and right edges, and a colored line along the bottom. It registers itself as
 * the ViewPager's page-change listener and tracks mCurrentPage from selections. It passes every
 * event on to the listener given through setOnPageChangeListener. setViewPager must come before
 * setCurrentItem or notifyDataSetChanged, since both use the pager.
 */
package com.torralix.android.futdroid;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Shows the title of the pager's current page in the middle, with the previous and next titles at
 * the sides. The titles come from the pager adapter, which must implement TitleProvider.
 */
public class TitlePageIndicator extends View implements PageIndicator {

	private ViewPager mViewPager;
	/**
	 * Outside listener that receives each page event after this view has handled it.
	 */
	private ViewPager.OnPageChangeListener mListener;
	private int mCurrentPage;
	private final Paint mPaintText = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mPaintFooter = new Paint();
	/**
	 * 8dp converted to pixels; it sets the side margins, the text offset, the height and the
	 * footer stroke.
	 */
	private final float mPadding;

	public TitlePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
		mPaintText.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
		mPaintFooter.setColor(Color.rgb(0x33, 0xB5, 0xE5));
		// The footer stroke is half the padding, which is 4dp.
		mPaintFooter.setStrokeWidth(mPadding / 2);
	}

	/** The title of a page, or "" when there is no such page. */
	public String getTitle(int position) {
		// Returns "" when out of range, so the first and last pages draw nothing on one side.
		if (mViewPager == null || mViewPager.getAdapter() == null
				|| position < 0 || position >= mViewPager.getAdapter().getCount()) {
			return "";
		}
		// The pager's adapter must implement TitleProvider, or this cast throws.
		return ((TitleProvider) mViewPager.getAdapter()).getTitle(position);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The height is the text size plus three paddings. At density 1, 15sp text gives 15 + 24 =
		// 39 pixels.
		int height = (int) (mPaintText.getTextSize() + 3 * mPadding);
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The baseline sits one padding plus one text height below the top.
		float baseline = mPadding + mPaintText.getTextSize();
		String previous = getTitle(mCurrentPage - 1);
		String current = getTitle(mCurrentPage);
		String next = getTitle(mCurrentPage + 1);

		mPaintText.setColor(Color.GRAY);
		mPaintText.setFakeBoldText(false);
		canvas.drawText(previous, mPadding, baseline, mPaintText);
		// Right-aligned by subtracting the measured width of the next title from the right edge.
		canvas.drawText(next, getWidth() - mPadding - mPaintText.measureText(next), baseline, mPaintText);
		// The shared paint is switched to black bold only after both side titles are drawn.
		mPaintText.setColor(Color.BLACK);
		mPaintText.setFakeBoldText(true);
		canvas.drawText(current, (getWidth() - mPaintText.measureText(current)) / 2, baseline, mPaintText);
		// The footer line runs the full width, a quarter padding above the bottom.
		canvas.drawLine(0, getHeight() - mPadding / 4, getWidth(), getHeight() - mPadding / 4, mPaintFooter);
	}

	@Override
	public void setViewPager(ViewPager view) {
		mViewPager = view;
		// Replaces any listener already set on the pager; outside code receives the events through
		// mListener instead.
		mViewPager.setOnPageChangeListener(this);
		notifyDataSetChanged();
	}

	@Override
	public void setViewPager(ViewPager view, int initialPosition) {
		setViewPager(view);
		// The pager must be attached first, because setCurrentItem calls into it.
		setCurrentItem(initialPosition);
	}

	@Override
	public void setCurrentItem(int item) {
		mViewPager.setCurrentItem(item);
		mCurrentPage = item;
		invalidate();
	}

	@Override
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		mListener = listener;
	}

	@Override
	public void notifyDataSetChanged() {
		// Re-reads the pager's current page and redraws.
		mCurrentPage = mViewPager.getCurrentItem();
		invalidate();
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (mListener != null) {
			mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageSelected(int position) {
		// Updated and invalidated before the event is passed on to the outside listener.
		mCurrentPage = position;
		invalidate();
		if (mListener != null) {
			mListener.onPageSelected(position);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (mListener != null) {
			mListener.onPageScrollStateChanged(state);
		}
	}
}
