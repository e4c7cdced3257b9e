/*
 * Searches a video feed for clips about a match between the two teams named in the starting
 * intent, and opens a tapped video's player link in another app. onCreate builds the query URL,
 * binds VideoAdapter to the still empty grs and starts muestraTodos behind a progress dialog. The
 * task downloads and parses the feed off the UI thread into its own filas list. Its Handler then
 * copies filas into grs, refreshes the adapter, dismisses the dialog and warns on error. Each
 * video travels as one ';;;'-delimited string: title, description, thumbnail address, player link.
 */
package com.torralix.android.futdroid;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.socialize.Socialize;

import java.net.MalformedURLException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class videos extends Activity {
    /**
     * The rows the list shows. Only the task's handler writes them, and the adapter and click
     * listener read them.
     */
    ArrayList<String> grs;
    VideoAdapter m_adapter;
    ListView videos;
    /**
     * The search URL, built in onCreate and read by doInBackground, so it must be set before the
     * task starts.
     */
    String link;
    private ImageThreadLoader imageLoader = new ImageThreadLoader();	
    JSONArray matches = null;
    ProgressDialog myProgressDialog = null;
    @SuppressLint("NewApi")
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Socialize.onCreate(this, savedInstanceState);
        setContentView(R.layout.ultimos);
        setTitle("Videos relacionados");
        
        // The intent must carry 'local', 'visitante' and 'liga' strings, and a missing one ends in
        // a NullPointerException in the lines below.
        Bundle b = getIntent().getExtras();
        String local=b.getString("local");
        // The names are URL-encoded for the query string, so spaces become '+'. For example, "Real
        // Madrid" and "Getafe" give q=Real+Madrid+Getafe.
        local = URLEncoder.encode(local);
        String visitante=b.getString("visitante");
        visitante = URLEncoder.encode(visitante);
        String liga=b.getString("liga");
        
        grs = new ArrayList<String>();
        
        Log.d("FME", liga);
        
        // For these four leagues the query adds lr=es, which limits results to Spanish-language
        // videos, while other leagues search in any language. Both queries ask for the 25 newest
        // videos matching both team names.
        if(liga.equals("Primera División") || liga.equals("Segunda División")|| liga.equals("Segunda División B")|| liga.equals("Tercera División")){
        	link ="http://gdata.youtube.com/feeds/api/videos?max-results=25&orderby=published&lr=es&alt=jsonc&v=2&q="+local+"+"+visitante;        	
        }else{
        	link ="http://gdata.youtube.com/feeds/api/videos?max-results=25&orderby=published&alt=jsonc&v=2&q="+local+"+"+visitante;
        }
        
       
        videos = (ListView) findViewById(R.id.listPartidos);
        // The adapter is bound to the still empty list. The task's handler fills this same list on
        // the UI thread, then calls notifyDataSetChanged.
        m_adapter = new VideoAdapter(videos.this, R.layout.row_video, grs);
	    videos.setAdapter(m_adapter);
	    // The dialog is indeterminate and stays up until the task's handler dismisses it.
	    myProgressDialog = ProgressDialog.show(this, "Cargando", "Obteniendo datos...", true);
	    // The task takes no parameters and reads link instead.
	    new muestraTodos().execute();
	    if (Integer.valueOf(Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
            ActionBar actionBar = getActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
	    
        videos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
				// Field 3 is the player link added in doInBackground. ACTION_VIEW lets the system
				// choose the app that opens it.
				String link = grs.get(position).split(";;;")[3];
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(link));
				startActivity(i);
			}
		});
    }
    
    public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	        case android.R.id.home:
	            finish();
	            return true;
	        default:
	            return super.onOptionsItemSelected(item);
	        }
	 }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A load still running when the screen goes must not leave its dialog on the window.
        myProgressDialog.dismiss();
    }
    
    /**
     * Turns each packed video string into a row with its title, description and thumbnail.
     */
    class VideoAdapter extends ArrayAdapter<String> {

       	private ArrayList<String> items;
       	private LayoutInflater vi;

           public VideoAdapter(Context context, int textViewResourceId, ArrayList<String> coments) {
                   super(context, textViewResourceId, coments);
                         this.items = coments;
                         vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
           }

           class ViewHolder
           {
               TextView title;
           	TextView desc;
           	ImageView foto;
           }

           @Override
           public View getView(int position, View convertView, ViewGroup parent) {
           		ViewHolder holder = new ViewHolder();
                           View v = vi.inflate(R.layout.row_video, null);

                           holder.title = (TextView) v.findViewById(R.id.rowTitle);
                           holder.desc  = (TextView) v.findViewById(R.id.rowDesc);
                           holder.foto  = (ImageView) v.findViewById(R.id.iconMain);


                           String coment_string = items.get(position);
                           String[] sep = coment_string.split(";;;");

                           
                           holder.title.setText(sep[0]);
                           // The description is '-' when the feed gave none, because
                           // doInBackground substitutes it.
                           holder.desc.setText(sep[1]);
                           

                           Bitmap bmp = null;
      					 	try {
      						 // Field 2 is the thumbnail address. A non-null bitmap is set at once,
      						 // otherwise the listener sets it later, and a malformed address keeps
      						 // the layout's image.
      						 bmp = imageLoader.loadImage(sep[2], new ImageThreadLoader.ImageLoadedListener() {
      							   @Override
                                      public void imageLoaded(Bitmap imageBitmap) {
                                          holder.foto.setImageBitmap(imageBitmap);
                                      }
                              });
      					 	} catch (MalformedURLException e1) {
      						}
      					 	if(bmp!=null){
      					 		holder.foto.setImageBitmap(bmp);
      					 	}
      					 	
                           v.setTag(holder);

                   return v;
           } 
       }
    
/**
 * Fetches and parses the feed on a background thread, then hands the rows to the UI thread.
 */
private class muestraTodos extends AsyncTask<String, Float, Integer> {
        // The videos of this load, handed to grs on the UI thread.
        ArrayList<String> filas = new ArrayList<String>();
        /**
         * Set when any step of the fetch or parse fails. Rows parsed before the failure are still
         * in filas and are still shown.
         */
        boolean error = false;
        
        /**
         * The Handler is created while the task is constructed in onCreate, so it belongs to the
         * UI thread. That is why handleMessage may touch grs, the adapter and the dialog.
         */
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // grs is replaced as a whole, so the list shows exactly this load's rows.
                grs.clear();
                grs.addAll(filas);
                m_adapter.notifyDataSetChanged();
                myProgressDialog.dismiss();
                if (error) Toast.makeText(videos.this, "Error al obtener los datos", Toast.LENGTH_SHORT).show();
            }
        };

        protected void onPostExecute(Integer result) {
        	// Posting an empty message defers the update to a later turn of the UI thread's
        	// message loop.
        	handler.sendEmptyMessage(0);
        }

        @Override 
        protected Integer doInBackground(String... params) {
        	DirectoParserVid jParser = new DirectoParserVid();
    		// If json is null, the NullPointerException at the first getJSONObject is caught by
    		// the second catch, which also sets error.
    		JSONObject json = jParser.getJSONFromUrl(link);
    		
    		JSONObject events;
    		try {
    			// The videos sit under data.items. A missing key throws JSONException and stops
    			// the loop at that item.
    			events = json.getJSONObject("data");
    			matches = events.getJSONArray("items");
    			for (int i = 0; i < matches.length(); i++) {
    				JSONObject c = matches.getJSONObject(i);
    				String title = c.getString("title");
    				String desc = c.getString("description");
    				if(desc.equals("")){desc="-";}
    				JSONObject thumbnail = c.getJSONObject("thumbnail");
    				// sqDefault is the thumbnail the adapter loads, and player.default is the link
    				// opened on a tap.
    				String image = thumbnail.getString("sqDefault");
    				JSONObject link = c.getJSONObject("player");
    				String link_string = link.getString("default");
    				// Example: title T, an empty description, thumbnail U and link L give
    				// 'T;;;-;;;U;;;L'.
    				filas.add(title + ";;;"+desc+";;;"+ image + ";;;"+link_string);
    			}
    		} catch (JSONException e) {
    			e.printStackTrace();
    			error = true;
    		} catch (Exception e) {
    			e.printStackTrace();
    			error = true;
    		}
			// The result is unused, because the handler reads filas and error instead.
			return null;
        }
    }

   
}
