/*
 * Checks main's tabbed league lists: the Nacional tab's contents and title, and that ticking a
 * league's favourite box there makes it show in the Favoritos tab. Each test starts a fresh main
 * activity; page() moves the pager and runs the main looper idle so the page's fragment and list
 * exist before they are read. Leagues are compared by the Liga items the adapter holds, not by row
 * text.
 */
package com.torralix.android.futdroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/**
	 * The activity started before each test; page() looks up its fragments by pager position.
	 */
	main activity;
	ViewPager pager;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(main.class).setup().get();
		pager = (ViewPager) activity.findViewById(R.id.viewPagerId);
	}

	/** The league list of a pager page, once that page is shown. */
	ListView page(int position) {
		// Setting the item and running the looper idle is what creates the fragment for that
		// position.
		pager.setCurrentItem(position);
		shadowOf(Looper.getMainLooper()).idle();
		// Pager fragments carry the tag FragmentPagerAdapter gives them, so an uncreated page
		// makes this lookup null.
		return (ListView) activity.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.viewPagerId + ":" + position)
				.getView().findViewById(R.id.listLigas);
	}

	static List<String> names(ListView list) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Items of every list page are Liga objects, so names compare league names rather than
			// row layouts.
			names.add(((Liga) list.getAdapter().getItem(i)).getNombre());
		}
		return names;
	}

	@Test
	public void nacionalTabListsTheNationalLeagues() {
		assertEquals("Nacional", ((TitleProvider) pager.getAdapter()).getTitle(1));
		ListView list = page(1);
		TextView name = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.rowLiga);
		assertEquals("Primera División", name.getText().toString());
		assertTrue(names(list).contains("Tercera - G. I"));
	}

	@Test
	public void tickedLeagueShowsInFavoritosTab() {
		ListView nacional = page(1);
		// Before any box is ticked, Segunda División must be absent from Favoritos.
		assertFalse(names(page(2)).contains("Segunda División"));
		// The Nacional list is looked up again after visiting page 2, so the checkbox comes from
		// the list the pager now holds.
		nacional = page(1);
		// Row 1 of the Nacional list is Segunda División, one below Primera División at row 0.
		CheckBox favourite = (CheckBox) nacional.getAdapter().getView(1, null, nacional).findViewById(R.id.iconFav);
		favourite.setChecked(true);

		List<String> favoritos = names(page(2));
		// Primera División was not ticked in this test, so only the league just ticked appears.
		assertTrue(favoritos.contains("Segunda División"));
		assertFalse(favoritos.contains("Primera División"));
	}
}
