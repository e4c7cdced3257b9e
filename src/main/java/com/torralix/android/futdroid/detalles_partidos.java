/*
 * Loads match rows for one date and shows them in a list. onCreateView reads the date from the
 * hosting activity's intent, builds the request link and starts the background task. The task
 * parses the link into noticias, and onPostExecute then signals the handler, which turns pairs of
 * entries into rows. The adapter is built on premios, so the handler clears and refills that same
 * list instead of replacing it.
 */
package com.torralix.android.futdroid;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;

public class detalles_partidos extends Fragment {

	
	TextView nombre; 
	TextView fecha; 
	TextView primer; 
	ImageView siguiente;
	ImageView logo;
	
	boolean error = false;
	
	ListView premios_list;
	PartidosAdapter m_adapter;
	ArrayList<String> premios;
	String s_nombre,s_fecha,prim,dia;

	ArrayList<String> noticias = new ArrayList();

	
	String id;
	String tipo;
	String id_original;
	String[] parte_fecha;
	
	String link; // apunta al xml
	
	public static detalles_partidos newInstance() {
		detalles_partidos pageFragment = new detalles_partidos();
		return pageFragment;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.resultados, container, false);
	
		premios = new ArrayList();
		premios_list = (ListView)view.findViewById(R.id.list_partidos);

		try{
			id = getActivity().getIntent().getExtras().getString("id");
			id_original=id;
			tipo = getActivity().getIntent().getExtras().getString("tipo");
			// The date extra is split on spaces and hyphens, so "dia 5-3-2014" gives a label, day,
			// month and year: ["dia","5","3","2014"].
			parte_fecha = getActivity().getIntent().getExtras().getString("fecha").split(" |-");
			
			
			// Day and month are zero-padded, so 5-3-2014 becomes fecha_trans 20140305 (year,
			// month, day).
			if(parte_fecha[1].length()==1){
				parte_fecha[1]="0"+parte_fecha[1];
			}
			if(parte_fecha[2].length()==1){
				parte_fecha[2]="0"+parte_fecha[2];
			}
			String fecha_trans=parte_fecha[3]+parte_fecha[2]+parte_fecha[1];
			
			// Only the label "dia" is replaced by a weekday name. Calendar months start at zero,
			// hence the minus one, and DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday).
			if(parte_fecha[0].equals("dia")){
				Calendar ca1 = Calendar.getInstance();
				ca1.set(Integer.parseInt(parte_fecha[3]), Integer.parseInt(parte_fecha[2])-1, Integer.parseInt(parte_fecha[1]));
				int dia = ca1.get(Calendar.DAY_OF_WEEK); 
				
				switch(dia){
				case 1:
					parte_fecha[0] = "Domingo";
					break;
				case 2:
					parte_fecha[0] = "Lunes";
					break;
				case 3:
					parte_fecha[0] = "Martes";
					break;
				case 4:
					parte_fecha[0] = "Miércoles";
					break;
				case 5:
					parte_fecha[0] = "Jueves";
					break;
				case 6:
					parte_fecha[0] = "Viernes";
					break;
				case 7:
					parte_fecha[0] = "Sábado";
					break;
				}
			}
			link = "http://www.lotoluck.com/utils/lotoluck_en_xml.php?username=YOUR_USERNAME&password=YOUR_PASSWORD&fecha="+fecha_trans+"&juego=13";
		}
		catch(Exception e){

			// Any failure here, such as missing extras or fewer than four date parts, falls back
			// to a link with no date parameter.
			link = "http://www.lotoluck.com/utils/lotoluck_en_xml.php?username=YOUR_USERNAME&password=YOUR_PASSWORD&juego=13";
		}
		
		
		
		
		// onPostExecute runs on the UI thread only after onCreateView returns, so m_adapter below
		// is set before the handler uses it.
		new muestraTodos().execute();
		
		
		
		
		m_adapter = new PartidosAdapter(getActivity(), R.layout.row_partido, premios);
		premios_list.setAdapter(m_adapter);
		
		
		
		return view;
	}

	// Clase interna que extiende de AsyncTask.
	private class muestraTodos extends AsyncTask<String, Float, Integer> {

		@Override
		protected void onPostExecute(Integer bytes) {
			handler.sendEmptyMessage(0);
			
		}

		@Override
		protected Integer doInBackground(String... params) {

			
			QuiniParser saxparser = new QuiniParser(link); // llama a mi
														// parser correspondiente
			noticias = saxparser.parse(); // obtiene un arraylist con los datos
											
			return null;
		}
	}

	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			try {
						
				
				premios.clear();
				// Entries are joined two at a time with ";" into one row. With an odd count, the
				// last get(i+1) throws, and the catch empties the list and shows the toast.
				for(int i=0;i< noticias.size();i+=2){			
					
					premios.add(noticias.get(i)+";"+noticias.get(i+1));
				}
				
				
				
			
			} catch (Exception e) {
				premios.clear();
				error = true;
				
			} // end catch

			m_adapter.notifyDataSetChanged(); // notifica los cambios


			if(error)Toast.makeText(getActivity(), "Sorteo no realizado o fecha errónea", Toast.LENGTH_SHORT).show();
			error=false;

		}
	};
}
