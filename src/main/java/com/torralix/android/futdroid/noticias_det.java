/*
 * Takes a ";;;"-joined data string and downloads the feed named in its fourth field in an
 * AsyncTask. It lists the titles of the feed's items; tapping one opens RssItemDisplayer with that
 * item's title, description and link. The adapter is bound to rssItems from the start, so the task
 * refills that same list and notifies the adapter.
 */
package com.torralix.android.futdroid;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Noticias del diario: el feed del cuarto campo de los datos de detallesNot. Cada noticia se abre
 * en RssItemDisplayer.
 */
public class noticias_det extends Fragment {

	ListView rssListView;
	/**
	 * Shared by the adapter and the click handler, so a row index picks the matching item.
	 */
	ArrayList<RssItem> rssItems = new ArrayList<RssItem>();
	RssAdapter rssAdapter;

	public static noticias_det newInstance(String link) {
		noticias_det pageFragment = new noticias_det();
		Bundle b = new Bundle();
		b.putString("link", link);
		pageFragment.setArguments(b);
		return pageFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.noticias_det, container, false);
		rssListView = (ListView) view.findViewById(R.id.listNoticias);
		// Field 3 of "id;;;name;;;image;;;feed;;;date" is the feed URL; a string with fewer than
		// four fields throws here.
		String feed = getArguments().getString("link").split(";;;")[3];

		rssAdapter = new RssAdapter(getActivity(), R.layout.row_noticias, rssItems);
		rssListView.setAdapter(rssAdapter);
		rssListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> a, View v, int index, long id) {
				RssItem selectedRssItem = rssItems.get(index);
				Bundle rssBundle = new Bundle();
				rssBundle.putString("title", selectedRssItem.getTitle());
				rssBundle.putString("description", selectedRssItem.getDescription());
				rssBundle.putString("link", selectedRssItem.getLink());
				Intent intent = new Intent(getActivity(), RssItemDisplayer.class);
				intent.putExtras(rssBundle);
				startActivity(intent);
			}
		});

		// The download runs off the main thread; the list stays empty until onPostExecute.
		new cargaNoticias().execute(feed);
		return view;
	}

	private class cargaNoticias extends AsyncTask<String, Void, ArrayList<RssItem>> {

		protected ArrayList<RssItem> doInBackground(String... params) {
			return RssItem.getRssItems(params[0]);
		}

		protected void onPostExecute(ArrayList<RssItem> newItems) {
			// Clearing and refilling keeps the list object the adapter holds, instead of replacing
			// it; a failed download leaves the list empty.
			rssItems.clear();
			rssItems.addAll(newItems);
			rssAdapter.notifyDataSetChanged();
		}
	}
}
