/*
 * Shows one league as a swipeable pager of pages built by CustomPageAdapterProm, with a
 * TitlePageIndicator above it and an AdMob banner. The pages are built from the results link, the
 * standings link and the name passed in the launching intent. onCreate starts Socialize, reads
 * those extras, sends an analytics view named after the league, writes a preference value and only
 * then attaches the adapter. Refresh and league comments are reached from two image buttons on API
 * 10 and lower, and from the options menu. Both paths run the same steps: rebuild the pager at
 * page 0, or open the league's comment thread.
 */
package com.torralix.android.futdroid;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;
import com.socialize.CommentUtils;
import com.socialize.Socialize;
import com.socialize.android.ioc.IOCContainer;
import com.socialize.entity.Entity;
import com.socialize.error.SocializeException;
import com.socialize.listener.SocializeInitListener;
import com.socialize.ui.comment.LinkifyCommentViewActionListener;

@SuppressLint("NewApi") public class promocion extends FragmentActivity {
	 
 	  /**
 	   * The indicator and pager are looked up again on every refresh, so these fields just hold
 	   * the latest lookup.
 	   */
 	  TitlePageIndicator indicator;
 	  private ViewPager pager;
 	  private CustomPageAdapterProm pageAdapter;
 	  private Context context; 
 	  /**
 	   * Results link from the "resultados" extra; the text after its last "matchs&" decides which
 	   * comment entity the league gets.
 	   */
 	  String linkres;
 	  String linkclas;
 	  String nombre;
 	  private GoogleAnalytics mGaInstance;
 	  private Tracker mGaTracker;
	  AdView adView;
	  
	  @Override
	  @SuppressLint("NewApi") 
 	  public void onCreate(Bundle savedInstanceState) {
 	    super.onCreate(savedInstanceState);
 	    setContentView(R.layout.detalle);
 	    Socialize.onCreate(this, savedInstanceState);
 	    Socialize.initAsync(promocion.this, new SocializeInitListener() {
 			
 			@Override
 			public void onInit(Context context, IOCContainer container) {
 			}
 			
 			@Override
 			public void onError(SocializeException error) {
 				// Error occurred.
 				error.printStackTrace();
 			}
 		});
 	    context=this;
 	    /**
		 * INICIO Publicidad Admob
		 */
				
		adView = (AdView)this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest());
		
		/**
		 * FIN Publicidad Admob
		 */
		
 	    int currentapiVersion = Build.VERSION.SDK_INT;
 	    // On API 10 and lower the layout's image buttons take the place of the action bar; on
 	    // newer versions the Up arrow is enabled instead and arrives as android.R.id.home in
 	    // onOptionsItemSelected.
 	    if (currentapiVersion<=Build.VERSION_CODES.GINGERBREAD_MR1) {
 	    	 ImageView filtrar=(ImageView) findViewById(R.id.BtnAdd);
 		     ImageView actualizar=(ImageView) findViewById(R.id.BtnUltimos);
 	    	 filtrar.setOnClickListener(new View.OnClickListener() {
 				
 				@Override
 				public void onClick(View arg0) {
 					String[] partir;
 				 	// Example: a link ending in "matchs&league=3&group=2" leaves
 				 	// "league=3&group=2", which maps to the liga_2 entity. A link without
 				 	// "matchs&" leaves the whole link, which is appended after "liga_".
 				 	partir = linkres.split("matchs&");
 			  		String liga=partir[partir.length-1];
 					 Entity entity = new Entity();
 					// The two listed parameter strings get the fixed keys liga_1 and liga_2; any
 					// other remainder is used as the key suffix as it stands.
 					if (liga.equals("league=1&group=1")) {
 						 entity = Entity.newInstance("http://socialfutbol.com/liga_1", nombre);
 					}
 					else {
 						if (liga.equals("league=3&group=2")) {
 							entity = Entity.newInstance("http://socialfutbol.com/liga_2", nombre);
 						}
 						else { 	 	 					 
 							 entity = Entity.newInstance("http://socialfutbol.com/liga_"+liga, nombre);
 						}
 					}	
 					 CommentUtils.showCommentView(promocion.this, entity, new LinkifyCommentViewActionListener());
 				}
 			});
 			
 			actualizar.setOnClickListener(new View.OnClickListener() {
 				
 				@Override
 				public void onClick(View arg0) {
 					// This runs only after onCreate has returned, so pageAdapter is already
 					// assigned even though that happens further down. Setting the same adapter
 					// again rebuilds the pages, and the indicator is bound again and moved back to
 					// page 0.
 					indicator=(TitlePageIndicator)findViewById(R.id.indicator);
 					pager=(ViewPager)findViewById(R.id.viewPagerId);
 					pager.setAdapter(pageAdapter);
 					pager.setCurrentItem(0);
 					indicator.setViewPager(pager);
 					indicator.setCurrentItem(0);
 				}
 			});
 			
 	    } else {
			  ActionBar actionBar = getActionBar();
			  actionBar.setDisplayHomeAsUpEnabled(true);
 	    }
 	    
 	 
 	    
 	    
 	 	// getExtras is used with no null check, so the launching intent must carry a bundle with
 	 	// the "resultados", "clasificacion" and "nombre" keys.
 	 	Bundle b= getIntent().getExtras();
 	 	linkres=b.getString("resultados");
 	   linkclas=b.getString("clasificacion");
 	   nombre=b.getString("nombre");
 	  setTitle(nombre);

 	 //Protocolo de inicio para google analytics
		  
		  mGaInstance = GoogleAnalytics.getInstance(this);
	      /*Atencion Esto Es el ID
	      de Google Analytics, tendreis que crearlo
	      y poner el vuestro */
		  String googleid = "UA-XXXXXXXX-X";
	      mGaTracker = mGaInstance.getTracker(googleid);
	      //Fin de Protocolo
	      mGaTracker.sendView("/"+nombre);//añadimos la vista a la q mandamos
	      
	    /*Uso de variables compartidas para guardar el estado de pestaña*/
		    /**Modo privado*/
		    SharedPreferences guardaJornada=getBaseContext().getSharedPreferences("jornada",Context.MODE_PRIVATE);
	         // Stores 0 under "fin" in the private "jornada" preferences and commits
	         // synchronously, before the adapter and its pages are created.
	         SharedPreferences.Editor editor=guardaJornada.edit();
	         //limpiamos
	         editor.putInt("fin", 0);
	         //y guardamos
	         editor.commit();
	 	    // The adapter takes both links and the name read above, so it must be built after the
	 	    // extras are read and before setAdapter.
	 	    this.pageAdapter = new CustomPageAdapterProm(getSupportFragmentManager(), context, linkres,linkclas, nombre);
	 	    
 	  	    indicator=(TitlePageIndicator)this.findViewById(R.id.indicator);
 	  	    pager=(ViewPager)this.findViewById(R.id.viewPagerId);
 	  	    pager.setAdapter(this.pageAdapter);
 	  	    indicator.setViewPager(pager);
 	
 	  }
	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) {
			
		    // Home closes the screen. menu_refresh and menu_comentar repeat the steps of the two
		    // image-button listeners. Any other id falls through to the superclass.
		    switch (item.getItemId()) {
		    // Respond to the action bar's Up/Home button
		    case android.R.id.home:
		        finish();
		        return true;
		        
		    case R.id.menu_refresh:
		    	indicator=(TitlePageIndicator)findViewById(R.id.indicator);
				pager=(ViewPager)findViewById(R.id.viewPagerId);
				pager.setAdapter(pageAdapter);
				pager.setCurrentItem(0);
				indicator.setViewPager(pager);
				indicator.setCurrentItem(0);
				return true;
		    case R.id.menu_comentar:
		    	   String[] partir;
	       		 	partir = linkres.split("matchs&");
	       	  		String liga=partir[partir.length-1];
	       			 Entity entity = new Entity();
	      		if (liga.equals("league=1&group=1")) {
	      			 entity = Entity.newInstance("http://socialfutbol.com/liga_1", nombre);
	      		}
	      		else {
	      			if (liga.equals("league=3&group=2")) {
	      				entity = Entity.newInstance("http://socialfutbol.com/liga_2", nombre);
	      			}
	      			else { 	 	 					 
	      				 entity = Entity.newInstance("http://socialfutbol.com/liga_"+liga, nombre);
	      			}
	      		}	
	      		 CommentUtils.showCommentView(promocion.this, entity, new LinkifyCommentViewActionListener());
		    	
		    	return true;
		    default:
		        return super.onOptionsItemSelected(item);
		    }
		}
	 @Override
	 public boolean onCreateOptionsMenu(Menu menu){
		 MenuInflater inflater=getMenuInflater();
		 inflater.inflate(R.menu.menu_ligas, menu);
		 return true;
	 }
 	  
 	  @Override
 	  public void onStart(){
 		 super.onStart();
 		 // Paired with activityStop in onStop so the analytics session follows the visible
 		 // lifetime of the activity.
 		 EasyTracker.getInstance().activityStart(this);
 	  }
 	  
 	  @Override
 	  public void onStop(){
 		  super.onStop();	  
 		  EasyTracker.getInstance().activityStop(this);
 	  }
}
