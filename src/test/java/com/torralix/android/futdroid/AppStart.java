/*
 * Builds main under Robolectric with a freshly reset TestWeb, moves the pager to the page given by
 * the "page" system property, and runs the pending main-looper work. It then prints the activity
 * title, the tab titles with the current one in brackets, and each row of the current page's
 * league list.
 */
package com.torralix.android.futdroid;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not part of the test suite: the README's start command. Launches the app's launcher, main, under
 * Robolectric and prints what its screen shows. -Dpage=N shows another tab (default: the first).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		TestWeb.reset();
		main activity = Robolectric.buildActivity(main.class).setup().get();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.viewPagerId);
		// Integer.getInteger reads the "page" system property and falls back to 0 when it is
		// missing or not a number.
		pager.setCurrentItem(Integer.getInteger("page", 0));
		// Runs the queued main-thread work so the selected page's fragment and its list exist
		// before they are read.
		shadowOf(Looper.getMainLooper()).idle();
		CustomPageAdapter adapter = (CustomPageAdapter) pager.getAdapter();
		System.out.println("== " + activity.getTitle());
		StringBuilder tabs = new StringBuilder();
		for (int i = 0; i < adapter.getCount(); i++) {
			tabs.append(i == pager.getCurrentItem() ? "[" + adapter.getTitle(i) + "]" : adapter.getTitle(i)).append("  ");
		}
		System.out.println(tabs);
		// FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so this
		// lookup finds the current page's fragment.
		ListView list = (ListView) activity.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.viewPagerId + ":" + pager.getCurrentItem())
				.getView().findViewById(R.id.listLigas);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Builds each row fresh with no recycled view, just to read its two text views.
			android.view.View row = list.getAdapter().getView(i, null, list);
			System.out.println("  " + ((TextView) row.findViewById(R.id.rowLiga)).getText()
					+ " - " + ((TextView) row.findViewById(R.id.rowLigaTitulo)).getText());
		}
	}
}
