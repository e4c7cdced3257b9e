/*
 * Lists the matches of one round in a fragment and lets the user step to the previous or next
 * round. onCreateView starts muestraTodos, a task that fetches JSON from the link in the arguments
 * through DirectoParser in the background. The task builds Partido rows and, through a handler on
 * the main thread, swaps them into the list the adapter wraps. It then closes the progress dialog
 * and shows the round number. The background pass also stores the round and an upper bound that
 * the previous and next buttons check before they rewrite the link's round and reload.
 * PartidoAdapter draws each row and wires its comment, share, detail and video buttons and its
 * channel icons.
 */
package com.torralix.android.futdroid;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.socialize.CommentUtils;
import com.socialize.entity.Entity;
import com.socialize.ui.comment.LinkifyCommentViewActionListener;

import java.net.MalformedURLException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class resultados extends Fragment {

	/**
	 * Feed link of the round on screen; the previous and next buttons replace its "&round=" suffix
	 * before each reload.
	 */
	String link2;
	ListView part;
	/**
	 * One loader shared by every row of this fragment's list.
	 */
	private ImageThreadLoader imageLoader = new ImageThreadLoader();
    // Progress Dialog
    ProgressDialog myProgressDialog = null;
		
    /**
     * JSON keys read from each match object in doInBackground.
     */
    private static final String TAG_RONDA = "round";
    private static final String TAG_MATCHES = "match";
    private static final String TAG_ID = "id";
    private static final String TAG_LOCAL= "local";
    private static final String TAG_VISITANTE= "visitor";
    private static final String TAG_RESULTADO= "result";
    private static final String TAG_HORA= "hour";
    private static final String TAG_MINUTO= "minute";
    private static final String TAG_STATUS= "status";
    /**
     * Campo para LIVE
     */
    private static final String TAG_LIVE = "live_minute";
     /*
     * Usado en resultados
     * */
     // Partidos JSONArray
 	JSONArray matches = null;
 	/**
 	 * Round number as text, taken from the last match parsed; it stays "" until the first load has
 	 * parsed a match.
 	 */
 	String jornada = "";
 	TextView nombre;
 	TextView jornadatv;
 	String nombre_liga;
 	/**
 	 * Scratch values written for each match on the background thread and read straight back in the
 	 * same loop iteration.
 	 */
 	String minutop;
 	String horap;
 	String minutohorap;
 	int estado;
 	ImageView anterior;
 	ImageView siguiente;
 	/**
 	 * Highest round the next button will move to; it is recomputed from the number of matches on
 	 * every load.
 	 */
 	int jornada_tope;
 	String fechap;
    ArrayList<Partido> m_partidos;
    PartidoAdapter m_adapter;
 
	
    /**
     * The link and league name travel in the arguments bundle, which onCreateView reads back.
     */
    public static resultados newInstance(String link,String nombre) {
    	resultados pageFragment = new resultados();
        Bundle b = new Bundle();
        b.putString("link",link);
        b.putString("nombre",nombre);
        pageFragment.setArguments(b);
        return pageFragment;
    }
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public View onCreateView (LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState){
		View view = inflater.inflate(R.layout.partidos, container, false);
		part=(ListView)view.findViewById(R.id.listPartidos);		

		Bundle bundle = getArguments();
		link2 = bundle.getString("link");
		nombre_liga = bundle.getString("nombre");
		jornada="";
		jornada_tope=0;
		anterior=(ImageView)view.findViewById(R.id.BtnAnt);
		siguiente=(ImageView)view.findViewById(R.id.BtnSig);
		nombre=(TextView)view.findViewById(R.id.tvNombreLiga);
		jornadatv=(TextView)view.findViewById(R.id.tvJornada);

		nombre.setText(""+nombre_liga);
		 m_partidos = new ArrayList<Partido>();
		      // The dialog is opened before the task starts and closed by the task's handler once
		      // the rows are in place.
		      myProgressDialog = ProgressDialog.show(getActivity(), "Cargando", "Obteniendo datos...", true);
	    	  // The adapter wraps m_partidos, which the task's handler refills on the UI thread before
	    	  // notifyDataSetChanged.
	    	  new muestraTodos().execute();
		      this.m_adapter = new PartidoAdapter(getActivity(), R.layout.row_partido, m_partidos);
			  part.setAdapter(new SlideExpandableListAdapter(m_adapter, R.id.expandable_toggle_button, R.id.expandable));
			  
			  anterior.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						// jornada is "" until a load sets it from a match's round field, and the
						// buttons do nothing until then.
						if (jornada.equals("")) return;
						// Integer.parseInt throws NumberFormatException if the feed's round value
						// is not a plain integer.
						int act_jornada=Integer.parseInt(jornada);
						// Round 1 is the lower bound; pressing the button there does nothing.
						if (act_jornada>1) {
							act_jornada=act_jornada-1;
							jornada=String.valueOf(act_jornada);
							// Example: a link ending in "&round=5" with jornada "5" becomes a link
							// ending in "&round=4". A link that has no "&round=" simply gets one
							// appended.
							link2=link2.split("&round=")[0]+"&round="+jornada;
							  myProgressDialog = ProgressDialog.show(getActivity(), "Cargando", "Obteniendo datos...", true);
						       new muestraTodos().execute();
						}
					
					}
				});

			   siguiente.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						if (jornada.equals("")) return;
						int act_jornada=Integer.parseInt(jornada);
						// Example: a load with 10 matches sets jornada_tope to 38, so the button
						// moves forward until the round reaches 38.
						if (act_jornada<jornada_tope) {
						act_jornada=act_jornada+1;
						jornada=String.valueOf(act_jornada);
						link2=link2.split("&round=")[0]+"&round="+jornada;
						  myProgressDialog = ProgressDialog.show(getActivity(), "Cargando", "Obteniendo datos...", true);
					       new muestraTodos().execute();
						}
					}
				});
		     return view;		    
	  }

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// A load still running when the view goes must not leave its dialog on the window.
		myProgressDialog.dismiss();
	}
	    /**
	     * Each reload creates a new task, so filas and error start fresh for every load. matches,
	     * jornada, jornada_tope and the scratch fields are fragment fields written from the
	     * background thread.
	     */
	    private class muestraTodos extends AsyncTask<String, Float, Integer> {
		 Partido p=null;
		 // The matches of this load, handed to m_partidos on the UI thread.
		 ArrayList<Partido> filas = new ArrayList<Partido>();
		 boolean error = false;
        /**
         * The handler is built when the task is constructed, and that happens on the main thread
         * in onCreateView or a click listener, so handleMessage may touch the adapter and the
         * views.
         */
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                m_partidos.clear();
                m_partidos.addAll(filas);
                if (error && getActivity() != null) Toast.makeText(getActivity(), "Error al obtener los datos", Toast.LENGTH_SHORT).show();
                // onPostExecute only sends 0, and both branches run the same three steps.
                if(msg.what == 0) {
          m_adapter.notifyDataSetChanged();
	               myProgressDialog.dismiss();
	               jornadatv.setText("Jornada: "+jornada);
                  }
                  else {            // progress

                		  m_adapter.notifyDataSetChanged();
		  	               myProgressDialog.dismiss();
		  	               jornadatv.setText("Jornada: "+jornada);

                  }
               }
      };
        @Override
        protected void onPostExecute(Integer bytes) {
          //Aquí se puede poner el código después de realizar la acción.
        	handler.sendEmptyMessage(0);

        }

        @Override
        protected Integer doInBackground(String... params) {
        	
            DirectoParser jParser = new DirectoParser();
   		 // Getting JSON from URL
   		JSONObject json = jParser.getJSONFromUrl(link2);
   			 try {
	   			matches = json.getJSONArray(TAG_MATCHES);
			    for(int i = 0; i <  matches.length(); i++){
			   		JSONObject c = matches.getJSONObject(i);
				   				// Storing  JSON item in a Variable
			   	String id = c.getString(TAG_ID);
		 		String local = c.getString(TAG_LOCAL);
		 		String visitante = c.getString(TAG_VISITANTE);
		 		String resultado = c.getString(TAG_RESULTADO);
		 		// getString and getInt throw JSONException when a key is missing. That ends the
		 		// loop, and filas keeps the matches parsed before the failure.
		 		minutop=c.getString(TAG_LIVE);
		 		horap=c.getString(TAG_HORA);
		 		minutohorap=c.getString(TAG_MINUTO);
		 		estado=c.getInt(TAG_STATUS);
		 		fechap=c.getString("date");
		 	    String liga=c.getString("competition_name");
		 		jornada=c.getString(TAG_RONDA);
		 		 JSONArray chan = c.getJSONArray("channels");
		 		 String canales="";
    			 // Channel image links are joined with a trailing separator: two channels a and b
    			 // give "a;;;b;;;".
    			 for (int j=0;j<chan.length();j++){
    				 JSONObject ca = chan.getJSONObject(j);
    				 canales=canales+ca.getString("image")+";;;";
    				 
    			 }

		 	// Status 0 is the live case: the row shows "Min:" and the live minute instead of a
		 	// date and kick-off time.
		 	if (estado==0) {
		 		p = new Partido();
		 		p.setFecha("Min:");
		 		p.setValorId(Integer.valueOf(id));
				p.setLocal(local.replace("&hellip;", ""));
				// Example: "2-1" becomes "2 - 1". Every "x" is removed before the dash is spaced
				// out.
				p.setResultado(resultado.replace("x", "").replace("-", " - "));
				p.setVisitante(visitante.replace("&hellip;", ""));
				p.setEstado("En juego");
				p.setHora(minutop);
				// This second setEstado overwrites "En juego", so a live row ends with estado "0",
				// which getView and the share text test for.
				p.setEstado("0");
				p.setCanales(canales);
				p.setLiga(liga);
				filas.add(p);
		 	}
		 	else { 
		 		p = new Partido();
		 		p.setValorId(Integer.valueOf(id));
		 		p.setCanales(canales);
		 		// The minute is padded to two digits: hour "20" with minute "5" becomes "20:05".
		 		if (minutohorap.length()==1) { minutohorap="0"+minutohorap; }
		 		p.setHora(horap+":"+minutohorap);
				p.setLocal(local.replace("&hellip;", ""));
				p.setResultado(resultado.replace("x", "").replace("-", " - "));
				p.setVisitante(visitante.replace("&hellip;", ""));
				
				// Any "x" in the raw result marks a match not yet played (estado "-1"); otherwise
				// it is a finished match (estado "1").
				if (resultado.contains("x")) {
					p.setEstado("-1");
				}
				else {
					p.setEstado("1");
				}
				p.setLiga(liga);

				// After the listed year prefixes are removed, the last two slash-separated parts
				// are swapped: "aa/bb" becomes "bb/aa". A date with fewer than two parts throws
				// ArrayIndexOutOfBoundsException, which the generic catch handles.
				fechap=fechap.replace("2015/", "").replace("2014/", "");

				  String[] parts = fechap.split("/");
				  
	               // dia/mes a partir de las dos ultimas partes de la fecha
	               String fechaok = parts[parts.length-1]+"/"+parts[parts.length-2];
	    
				    
				p.setFecha(fechaok);
				

				filas.add(p);

		 		}

			   // Recomputed on each iteration, so the last pass sets the final value. An empty
			   // match array leaves the previous value in place, which is 0 on the first load.
			   jornada_tope=(filas.size()*4)-2;
			    }
              
              } catch (JSONException e) {
			   		e.printStackTrace();
			   		// The error flag makes the handler show a toast, but the rows parsed so far
			   		// still replace the list.
			   		error = true;
			   	} catch (Exception e) { e.printStackTrace(); error = true;}


			    
            return null;
        }
     }
	 /**
	  * items is the same list as m_partidos, so the handler's clear and addAll change what this
	  * adapter shows.
	  */
	 class PartidoAdapter extends ArrayAdapter<Partido> {

 		private ArrayList<Partido> items;
 		private LayoutInflater vi;

 		public PartidoAdapter(Context context, int textViewResourceId,
 				ArrayList<Partido> items) {
 			super(context, textViewResourceId, items);
 			vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
 			this.items = items;
 		}
 		@Override
 		public View getView(final int position, View convertView, ViewGroup parent) {
 			
 			// Every call inflates a new row and builds a new holder; convertView is not reused.
 			final ViewHolder holder=new ViewHolder();
 			View v = convertView;
 			v=vi.inflate(R.layout.row_partido, null);
 			holder.fecha=(TextView) v.findViewById(R.id.rowFecha);
 		
 			holder.hora=(TextView) v.findViewById(R.id.rowHora);
 			holder.local=(TextView) v.findViewById(R.id.rowLocal);
 			holder.resultado=(TextView) v.findViewById(R.id.rowResultado);
 			holder.visitante=(TextView) v.findViewById(R.id.rowVisitante);
 			holder.foro=(ImageView) v.findViewById(R.id.btForo);
 			holder.detalle=(ImageView) v.findViewById(R.id.btDetalles);
 			holder.compartir=(ImageView) v.findViewById(R.id.btCompartir);
 			holder.videos=(ImageView) v.findViewById(R.id.btVideos);
 			holder.chan1=(ImageView) v.findViewById(R.id.chanUno);
 			holder.chan2=(ImageView) v.findViewById(R.id.chanDos);

      	    // o is final so the four click listeners below can use the match of this row.
      	    final Partido o = items.get(position);
      	    
      	  	holder.foro.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					 // Comment threads are keyed by match id and titled "local-visitante".
					 Entity entity = Entity.newInstance("http://socialfutbol.com/"+o.getValorId(), o.getLocal()+"-"+o.getVisitante());
					 CommentUtils.showCommentView(getActivity(), entity, new LinkifyCommentViewActionListener());

				}
			});
      	  	
      	  	
      	  	holder.compartir.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					String local=o.getLocal();
					String res=o.getResultado();
					String visitante=o.getVisitante();
					 
						Intent i = new Intent(android.content.Intent.ACTION_SEND);
						i.setType("text/plain");
					
						String subject = "Resultado:"+local+" - "+visitante;
						String cuerpo="";
						
						// The share text depends on estado: "1" shows as final, "-1" adds the date
						// and kick-off time, and anything else, meaning live, adds the current
						// minute.
						if (o.getEstado().equals("1")) {
							
							cuerpo=local+" "+res+" "+visitante+" (Final)"+"\n\n";
							cuerpo=cuerpo+"Resultado compartido mediante la app Social Futbol para Android:\n";
							cuerpo=cuerpo+"http://market.android.com/search?q=pname:com.torralix.android.futdroid";

						
						}
						else {
							if (o.getEstado().equals("-1")) {
								cuerpo=local+" "+res+" "+visitante+"("+o.getFecha()+"  "+o.getHora()+")"+"\n\n";
								cuerpo=cuerpo+"Síguelo en directo mediante Social Futbol para Android:\n";
								cuerpo=cuerpo+"http://market.android.com/search?q=pname:com.torralix.android.futdroid";

							}
							else {
								//EN JUEGO
								cuerpo=local+" "+res+" "+visitante+"  Min: "+o.getHora()+"'"+"\n\n";
								cuerpo=cuerpo+"Síguelo en directo mediante la app Social Futbol para Android:\n";
								cuerpo=cuerpo+"http://market.android.com/search?q=pname:com.torralix.android.futdroid";

							}
						}

						i.putExtra(Intent.EXTRA_SUBJECT, subject);
						i.putExtra(Intent.EXTRA_TEXT, cuerpo);
						String sendto="Compartir...";
						startActivity(Intent.createChooser(i, sendto));
					
					
				}
			});
      	  	
      	  	holder.detalle.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					Bundle b=new Bundle();
					// The detail screen receives the match id, both team names and the score.
					b.putInt("id", o.getValorId());
					b.putString("local", o.getLocal());
					b.putString("visitante",o.getVisitante());
					b.putString("resultado", o.getResultado());
					Intent est=new Intent(getActivity(),datosPartido.class);
					est.putExtras(b);
					startActivityForResult(est,0);
					
				}
			});
      	  	
      	  holder.videos.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Bundle b=new Bundle();

				// The video screen receives both team names and the competition name.
				b.putString("local", o.getLocal());
				b.putString("visitante",o.getVisitante());
				b.putString("liga", o.getLiga());

				Intent est=new Intent(getActivity(),videos.class);

				est.putExtras(b);
				startActivityForResult(est,0);
				
			}
		});

 			if (o != null) {
 				if (holder.fecha != null){
 					holder.fecha.setText(""+o.getFecha());
 				}
 				if (holder.hora != null){
 					holder.hora.setText(""+o.getHora());
 				}
 				if (holder.local != null){
 					holder.local.setText(""+o.getLocal());
 				}
 				if (holder.resultado != null){
 					holder.resultado.setText(""+o.getResultado());
 				}
 				Bitmap cachedImage=null;
 				Bitmap cachedImage2=null;
 				// String.split drops trailing empty strings, so "a;;;" gives one element and
 				// "a;;;b;;;" gives two. Only the first two channels are shown.
 				if (!o.getCanales().equals("")) {
 			 		 String[] canales = o.getCanales().split(";;;");

			 	     if (canales.length>1){
			 		try {
			 					cachedImage=null;
					 			// A non-null return is set on the view just below; otherwise the
					 			// listener sets the image when it is called back.
					 			cachedImage = imageLoader.loadImage(canales[0], new ImageThreadLoader.ImageLoadedListener() {
						         @Override
						         public void imageLoaded(Bitmap imageBitmap) {
						        	

						      		holder.chan1.setImageBitmap(imageBitmap);

						         }
						    });
					 			cachedImage2=null;
					 			cachedImage2 = imageLoader.loadImage(canales[1], new ImageThreadLoader.ImageLoadedListener() {
						         @Override
						         public void imageLoaded(Bitmap imageBitmap) {
						        	

						      		holder.chan2.setImageBitmap(imageBitmap);

						         }
			 				 });
						} catch (MalformedURLException e) {
							// URL de icono no valida: se ignora
						}
			 	     }
			 	     else {
			 	    	 try {
						 			cachedImage=null;
							 			cachedImage = imageLoader.loadImage(canales[0], new ImageThreadLoader.ImageLoadedListener() {
								         @Override
								         public void imageLoaded(Bitmap imageBitmap) {
								        	

								      		holder.chan1.setImageBitmap(imageBitmap);

								         }
								    });
								} catch (MalformedURLException e) {
									// URL de icono no valida: se ignora
								}		 	    	 
			 	     }
			 	     

 				}
  		 		if (cachedImage!=null) {
 		 		holder.chan1.setImageBitmap(cachedImage);
 		 		}
 		 		if (cachedImage2!=null) {
 		      		holder.chan2.setImageBitmap(cachedImage2);
 		 		}
 		 		
 				if (holder.visitante != null){
 					holder.visitante.setText(""+o.getVisitante());
 				}
	 			// Live matches (estado "0") show the score in red; all others show it in black.
	 			if (o.getEstado().equals("0")) {
	 				holder.resultado.setTextColor(Color.RED);		
	 			}
	 			else {
	 				holder.resultado.setTextColor(Color.BLACK);
	 			}
 				

 			}
 			// The holder is attached to the row, but getView builds a new one on every call
 			// instead of reading it back.
 			v.setTag(holder);
 			return v;
 		}
 	    class ViewHolder {
 	        TextView fecha;
 	    	TextView hora;
 	    	TextView local;
 	    	TextView resultado;
 	    	TextView visitante;
 	    	ImageView foro;
 	    	ImageView detalle;
 	    	ImageView compartir;
 	    	ImageView videos;
 	    	ImageView chan1;
 	    	ImageView chan2;
 	    }
 //fin del adaptador
 	    
 	    
	    }
}
