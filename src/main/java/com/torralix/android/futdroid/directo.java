/*
 * Loads a list of matches as JSON from the link given at creation and shows them in a list, with a
 * progress dialog while loading. onCreateView starts a muestraTodos task and then sets
 * PartidoAdapter, wrapped in a SlideExpandableListAdapter, over the m_partidos list. The task
 * parses every match into a Partido in its own filas list. Its main-thread Handler then moves
 * filas into m_partidos, refreshes the adapter, shows a toast on error and dismisses the dialog.
 * Each row has buttons to open a comment view for the match, share its score as plain text, or
 * open detpartido with the match id.
 */
package com.torralix.android.futdroid;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class directo extends Fragment {

	ListView part;
	TextView titulo;
	/**
	 * Holds the array from the latest parse, written by the background task.
	 */
	JSONArray matches = null;

	//mis variables
	
	String link;
	String jornada;
	String nombre_liga;
	int jornada_tope;
	/**
	 * Shown when the view is created and dismissed by the task's handler or by onDestroyView,
	 * whichever runs first.
	 */
	ProgressDialog myProgressDialog = null;
	
	// Fields for the Strings to hold keys for each matche's information
	private static final String TAG_ID = "id";
	private static final String TAG_LOCAL = "local";
	private static final String TAG_VISITANTE = "visitor";
	private static final String TAG_RESULTADO = "result";
	private static final String TAG_LIVE = "live_minute";
	private static final String TAG_MATCHES = "matches";
	private static final String TAG_STATUS = "status";
	private static final String TAG_HORA = "hour";
	private static final String TAG_MINUTO = "minute";

	//nuestro puto adapter
	ArrayList<Partido> m_partidos;
	/**
	 * Built over m_partidos itself, so the handler's clear and addAll on that list change what
	 * this adapter shows once notifyDataSetChanged is called.
	 */
	PartidoAdapter m_adapter;
	
	/**
	 * Reassigned for each parsed match; every Partido is added to filas first, so overwriting this
	 * reference loses nothing.
	 */
	Partido p;
	
	/**
	 * Create a new instance of directo.
	 */
	public static directo newInstance(String link) {
		// The link goes into the arguments Bundle rather than a field, so a fragment the system
		// recreates still finds it in onCreateView.
		directo pageFragment = new directo();
		Bundle b = new Bundle();
	    b.putString("link", link);
	    pageFragment.setArguments(b);
		return pageFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.partidos_directo, container, false);
		part = (ListView) view.findViewById(R.id.listPartidos);
		// Needs creation through newInstance: with no arguments, getArguments() returns null and
		// this line throws.
		link = getArguments().getString("link");
		jornada = "";
		jornada_tope = 0;
        m_partidos = new ArrayList<Partido>();
    	// The final true makes the dialog indeterminate, since the task reports no progress.
    	myProgressDialog = ProgressDialog.show(getActivity(), "Cargando",
                "Obteniendo datos...", true);
		// The task starts before m_adapter is assigned. Its result arrives as a main-thread
		// message that cannot run until this method returns, so m_adapter is set by the time
		// handleMessage uses it.
		new muestraTodos().execute();
		m_adapter = new PartidoAdapter(getActivity(), R.layout.row_partido, m_partidos);
        // The wrapper gets the ids of the row's toggle button and expandable view, and m_adapter
        // still supplies every row.
        part.setAdapter(new SlideExpandableListAdapter(
                m_adapter,
                R.id.expandable_toggle_button,R.id.expandable));
		
		return view;

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// A load still running when the view goes must not leave its dialog on the window.
		myProgressDialog.dismiss();
	}

	class PartidoAdapter extends ArrayAdapter<Partido> {

        private ArrayList<Partido> items;
        private LayoutInflater vi;

        public PartidoAdapter(Context context, int textViewResourceId, ArrayList<Partido> items) {
                super(context, textViewResourceId, items);
                vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                this.items = items;
        }

        @SuppressWarnings("deprecation")
		public View getView(int position, View convertView, ViewGroup parent) {
                View v = convertView;
                // A fresh holder is only kept for a newly inflated row; a recycled row swaps in
                // the holder stored in its tag.
                ViewHolder holder = new ViewHolder();
                if (v == null) {
                    v = vi.inflate(R.layout.row_partido, null);
                    holder.fecha = (TextView) v.findViewById(R.id.rowFecha);
                    holder.hora = (TextView) v.findViewById(R.id.rowHora);
                    holder.local = (TextView) v.findViewById(R.id.rowLocal);
                    holder.resultado = (TextView) v.findViewById(R.id.rowResultado);
                    holder.visitante = (TextView) v.findViewById(R.id.rowVisitante);
                    holder.foro = (ImageView) v.findViewById(R.id.btForo);
                    holder.detalle = (ImageView) v.findViewById(R.id.btDetalles);
                    holder.compartir = (ImageView) v.findViewById(R.id.btCompartir);
                    v.setTag(holder);
                }else{
                    holder = (ViewHolder) v.getTag();
                }
                final Partido o = items.get(position);
                // Listeners are set on every bind because a recycled row would otherwise keep
                // listeners aimed at the match it showed before.
                holder.foro.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
		                // The entity key is a fixed prefix plus the match id, and its name joins
		                // the teams: local A and visitor B give "A-B". The same match therefore
		                // always opens the same comment thread.
		                Entity entity = Entity.newInstance("http://matches.example/"+o.getValorId(), o.getLocal()+"-"+o.getVisitante());
		                CommentUtils.showCommentView(getActivity(), entity, new LinkifyCommentViewActionListener());						
					}
				});
                holder.compartir.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
				  	    String local = o.getLocal();
						String res = o.getResultado();
						String visitante = o.getVisitante();
						
						Intent i = new Intent(android.content.Intent.ACTION_SEND);
						i.setType("text/plain");
						// With local "A", score "2 - 1" and visitor "B", the subject is
						// "Resultado:A - B" and the body starts "A 2 - 1 B" followed by a blank
						// line and the app lines.
						String subject = "Resultado:"+local+" - "+visitante;
						String cuerpo = "";
						cuerpo = local+" "+res+" "+visitante+"\n\n";
						cuerpo = cuerpo+"Resultado compartido mediante la app Social Futbol para Android:\n";
						cuerpo = cuerpo+"http://market.android.com/search?q=pname:com.torralix.android.futdroid";
						
						i.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
						i.putExtra(android.content.Intent.EXTRA_TEXT, cuerpo);
						String sendto = "Compartir...";
						// A chooser is used so the user picks the sending app every time.
						startActivity(Intent.createChooser(i,sendto));						
					}
				});

                holder.detalle.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						Bundle b = new Bundle();
						// detpartido receives the match id under the "id" key, and the request
						// code is 0.
						b.putInt("id", o.getValorId());
						Intent est = new Intent(getActivity(), detpartido.class);
						est.putExtras(b);
						startActivityForResult(est, 0);
					
					}
				});
                // Each text view is filled only if the inflated layout has it.
                if (o != null) {
                	if(holder.fecha != null)
                		holder.fecha.setText(o.getFecha()+"");
                	if(holder.hora != null)
                		holder.hora.setText(o.getHora()+"");
                	if(holder.local != null)
                		holder.local.setText(o.getLocal()+"");
                	if(holder.resultado != null)
                		holder.resultado.setText(o.getResultado()+"");
                	if(holder.estado != null)
                		holder.estado.setText("");
                	if(holder.visitante != null)
                		holder.visitante.setText(o.getVisitante()+"");
                	// Both colours are set explicitly because a recycled row could otherwise stay
                	// red from a match in play.
                	if(o.getEstado().equals("En juego"))
                		holder.resultado.setTextColor(Color.RED);
                	else
                		holder.resultado.setTextColor(Color.BLACK);
        		}
                return v;
        }
        
        class ViewHolder {
        	TextView fecha;
        	TextView hora;
        	TextView local;
        	TextView resultado;
        	TextView estado;
        	TextView visitante;
        	ImageView foro;
        	ImageView detalle;
        	ImageView compartir;
        }
	}
	
	/**
	 * Network and parsing run on a worker thread. The UI and m_partidos are touched only from the
	 * handler, on the main thread.
	 */
	private class muestraTodos extends AsyncTask<String, Float, Integer> {

		// The matches of this load, handed to m_partidos on the main thread.
		ArrayList<Partido> filas = new ArrayList<Partido>();
		/**
		 * Set when any exception stops parsing. Rows parsed before the failure stay in filas and
		 * are still shown, together with the toast.
		 */
		boolean error = false;
	    protected void onPostExecute(Integer bytes) {
			// onPostExecute already runs on the main thread; the message makes handleMessage run
			// in a later turn of that thread.
			handler.sendEmptyMessage(0);
	    }

		/**
		 * Created by the field initializer when the task is built in onCreateView on the main
		 * thread, so the no-argument Handler binds to the main looper.
		 */
		private Handler handler = new Handler() {
	        @Override
	        public void handleMessage(Message msg) {
	        	// Clearing first makes each load replace the list rather than append to it.
	        	m_partidos.clear();
	        	m_partidos.addAll(filas);
                m_adapter.notifyDataSetChanged();
                // The fragment may be detached by the time the load ends; then getActivity() is
                // null and no toast is shown.
                if (error && getActivity() != null) Toast.makeText(getActivity(), "Error al obtener los datos", Toast.LENGTH_SHORT).show();
            	// Reached on both success and failure, so the dialog never waits past a finished
            	// load.
            	myProgressDialog.dismiss();
	        }
	    };
	    
		
		@Override
		protected Integer doInBackground(String... params) {
			DirectoParser jParser = new DirectoParser();
			JSONObject json = jParser.getJSONFromUrl(link);

			try {
				// A missing key makes this or a later getter throw JSONException. If json is null,
				// the NullPointerException is caught by the second handler.
				matches = json.getJSONArray(TAG_MATCHES);
				String fecha;
				for(int i = 0; i < matches.length(); i++) {
					JSONObject c = matches.getJSONObject(i);

					// Storing each json item in variable
					String id = c.getString(TAG_ID);
					String local = c.getString(TAG_LOCAL);
					String visitante = c.getString(TAG_VISITANTE);
					String resultado = c.getString(TAG_RESULTADO);
					String live = c.getString(TAG_LIVE);
					String hora = c.getString(TAG_HORA);
					String minuto = c.getString(TAG_MINUTO);
					int estado = c.getInt(TAG_STATUS);
					fecha = c.getString("date");
					
					// Status 0 marks a match in play: the date column shows the label "Min:" and
					// the hour column shows the live minute, for example "67".
					if(estado==0){
						p = new Partido();
						p.setFecha("Min:");
						// A non-numeric id throws NumberFormatException, which the catch-all below
						// handles.
						p.setValorId(Integer.valueOf(id));
						// Strips the HTML ellipsis entity that appears in team names.
						p.setLocal(local.replace("&hellip;", ""));
						// "2-1" becomes "2 - 1"; "x-x" loses both x characters and becomes " - ".
						p.setResultado(resultado.replace("x", "").replace("-", " - "));
						p.setVisitante(visitante.replace("&hellip;", ""));
						p.setEstado("En juego");
						p.setHora(live);
						filas.add(p);
					}else{
						p = new Partido();
						// The minute is padded, so hour "20" and minute "5" give "20:05".
						if (minuto.length()==1) { minuto="0"+minuto; }
						p.setHora(hora+":"+minuto);
						p.setValorId(Integer.valueOf(id));
						p.setLocal(local.replace("&hellip;", ""));
						p.setResultado(resultado.replace("x", "").replace("-", " - "));
						p.setVisitante(visitante.replace("&hellip;", ""));
						p.setEstado("");
						// Whatever the year, its prefix is dropped: "2026/03/21" shows "03/21".
						p.setFecha(fecha.substring(fecha.indexOf('/') + 1));
						filas.add(p);
					}

				}

			} catch (JSONException e) {
				e.printStackTrace();
				error = true;
			} catch (Exception e) {
				e.printStackTrace();
				error = true;
			}
			
			// The return value is ignored, because onPostExecute does not read it.
			return null;
		}

	}
	
}
