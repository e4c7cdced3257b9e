/*
 * Lists up to 50 of the application's latest Socialize comments, and opens the comment thread of a
 * row's entity when that row is tapped. onCreate asks CommentUtils for the comments. The callback
 * packs each comment into one ';;;'-delimited string in grs and only then builds ComentarioAdapter
 * over grs. getView and the click listener both split those strings back into fields, and both
 * index grs by list position, so the two must stay in step. The activity also requests an
 * interstitial ad and, acting as its own AdListener, shows it when it arrives.
 */
package com.torralix.android.futdroid;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;
import com.socialize.CommentUtils;
import com.socialize.Socialize;
import com.socialize.android.ioc.IOCContainer;
import com.socialize.entity.Comment;
import com.socialize.entity.Entity;
import com.socialize.entity.ListResult;
import com.socialize.error.SocializeException;
import com.socialize.listener.SocializeInitListener;
import com.socialize.listener.comment.CommentListListener;
import com.socialize.ui.comment.LinkifyCommentViewActionListener;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@SuppressLint("NewApi")
public class ultimos extends Activity  implements AdListener{
    /**
     * One packed string per comment, kept in the order the server returned them. It is filled by
     * the list callback and read by the adapter and the click listener.
     */
    ArrayList<String> grs;
    ComentarioAdapter m_adapter;
    ListView coments;
    private InterstitialAd interstitial;
    private ImageThreadLoader imageLoader = new ImageThreadLoader();

    @SuppressLint("NewApi")
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Socialize.onCreate(this, savedInstanceState);
        setContentView(R.layout.ultimos);
        setTitle("Últimos comentarios");
        
        // Set interstitial ad
        interstitial = new InterstitialAd(this, "ca-app-pub-0000000000000000/0000000000");
	    AdRequest adRequest = new AdRequest();
	    interstitial.loadAd(adRequest);
	    // Registering this activity as listener is what routes a loaded ad to onReceiveAd, which
	    // shows it.
	    interstitial.setAdListener(this);
	    
	    // The init callback does nothing on success, and a failure is only printed.
	    Socialize.initAsync(this, new SocializeInitListener() {
            public void onInit(Context context, IOCContainer container) {

            }

            @Override
            public void onError(SocializeException error) {
                error.printStackTrace();
            }
        });
                
        grs = new ArrayList<String>();
        coments = (ListView) findViewById(R.id.listPartidos);
    	
    	// Asks for comments 0 to 50 across the whole application, not those of one entity. The
    	// adapter is set only inside this callback, so until it runs the list has no adapter and
    	// shows nothing.
    	CommentUtils.getCommentsByApplication(this, 0, 50, new CommentListListener() {

            public void onList(ListResult<Comment> result) {
                List<Comment> items = result.getItems();

                for (Comment comment : items) {
                    // This field order is what getView and the click listener rely on. A text
                    // holding ";;;" splits into more parts, so the entity fields, the last two, are
                    // read from the end.
                    grs.add(comment.getUser().getDisplayName()+";;;"+comment.getUser().getSmallImageUri()+";;;"+comment.getDate()+";;;"+comment.getText()+";;;"+comment.getEntityDisplayName()+";;;"+comment.getEntityKey());
                }

                // A new adapter is made over the same grs list whenever results arrive.
                m_adapter = new ComentarioAdapter(ultimos.this, R.layout.row_coment, grs);
        	    coments.setAdapter(m_adapter);
            }

            // On failure nothing is added and no adapter is set, so the list stays empty.
            public void onError(SocializeException error) {

            }
        }); 
    	
        
	    // Build.VERSION.SDK holds the API level as a string, so it is parsed before the
	    // comparison. The action bar's up button is enabled only from Honeycomb on.
	    if (Integer.valueOf(Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
	        getActionBar().setDisplayHomeAsUpEnabled(true);
	    }
	    
	    coments.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
				// The entity key and its display name are the last two fields, as built in onList.
				String[] sep = grs.get(position).split(";;;");
				// Example: a plain comment splits into six parts, so sep[5] is the key and sep[4]
				// the name. A text holding one ';;;' gives seven parts, and sep[6] and sep[5] are
				// still those two fields.
				Entity e = Entity.newInstance(sep[sep.length-1], sep[sep.length-2]);
				CommentUtils.showCommentView(ultimos.this, e, new LinkifyCommentViewActionListener() );
			}
		    });
	    
    }
    
    public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	        // The up button just closes this screen.
	        case android.R.id.home:
	            finish();
	            return true;
	        default:
	            return super.onOptionsItemSelected(item);
	        }
	    }
    
    @Override
	public void onReceiveAd(Ad ad) {
		Log.d("FME", "Received ad int");
		// Only the interstitial made in onCreate is shown; any other Ad passed here is ignored.
		if (ad == interstitial) {
			interstitial.show();
		}
	}

	@Override
	public void onDismissScreen(Ad ad) {
		
	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
		// A failed ad load is only logged, and the screen works without it.
		Log.d("FME", errorCode.toString());
	}

	@Override
	public void onLeaveApplication(Ad ad) {
		
	}

	@Override
	public void onPresentScreen(Ad ad) {
		
	}

	/**
	 * Turns each packed comment string into a row showing the user, the date, the text, the entity
	 * name and the avatar.
	 */
	class ComentarioAdapter extends ArrayAdapter<String> {

   	private ArrayList<String> items;
   	private LayoutInflater vi;
   	

       public ComentarioAdapter(Context context, int textViewResourceId, ArrayList<String> coments) {
               super(context, textViewResourceId, coments);
                     this.items = coments;
                     vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
       }
       
       class ViewHolder
       {
       	TextView user;
       	TextView hora;
       	TextView comentario;
       	TextView entity;
       	ImageView foto;
       }
       
       @Override
       public View getView(int position, View convertView, ViewGroup parent) {
       		// Each call inflates a new row instead of reusing convertView.
       		ViewHolder holder = new ViewHolder();
                       View v = vi.inflate(R.layout.row_coment, null);
                       
                       holder.user = (TextView) v.findViewById(R.id.rowUser);
                       holder.hora = (TextView) v.findViewById(R.id.rowDate);
                       holder.comentario = (TextView) v.findViewById(R.id.rowComentario);
                       holder.entity = (TextView) v.findViewById(R.id.rowEntity);
                       holder.foto = (ImageView) v.findViewById(R.id.iconMain);
                       
                       
                       String coment_string = items.get(position);
                       String[] sep = coment_string.split(";;;");
                       
                       // parseLong needs field 2 to be a number of milliseconds, and any other
                       // text throws NumberFormatException. Date.toString then shows that instant
                       // in the device's default time zone.
                       Date d = new Date(Long.parseLong(sep[2]));
                       
                       holder.hora.setText(d.toString());
                       holder.user.setText(sep[0]);
                       // Fields from 3 up to the last two are joined back with ';;;', which
                       // restores a text that held the separator. Example: the text 'a;;;b' splits
                       // into seven parts, copyOfRange(sep, 3, 5) gives 'a' and 'b', and join
                       // yields 'a;;;b'.
                       holder.comentario.setText(TextUtils.join(";;;", Arrays.copyOfRange(sep, 3, sep.length-2)));
                       holder.entity.setText(sep[sep.length-2]);
                       
                       Bitmap bmp = null;
  					 	try {
  						 // A non-null return is set right away below. Otherwise the row depends on
  						 // the listener to set the picture later. A MalformedURLException is
  						 // ignored, which leaves the layout's own image.
  						 bmp = imageLoader.loadImage(sep[1], new ImageThreadLoader.ImageLoadedListener() {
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
}
