/*
 * Shows one draw's signs and prize table for a date taken from the hosting activity's intent, and
 * lets the user pick another date. onCreateView builds the request link, shows a progress dialog
 * and starts the background task, which parses the link into noticias. onPostExecute then signals
 * the handler on the UI thread. The handler reads the draw date, fifteen signs and prize pairs
 * from fixed positions in noticias, fills the views and premios, and dismisses the dialog. A date
 * picked in SimpleCalendarViewActivity comes back through onActivityResult, which passes it up to
 * the activity and rebuilds link.
 */
package com.torralix.android.futdroid;

import android.app.ProgressDialog;
import android.content.Intent;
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

public class detalles_quiniela_2 extends Fragment {

	
	TextView nombre; 
	TextView fecha; 
	TextView primer; 
	TextView linkL; 
	ImageView siguiente;
	ImageView logo;
	
	ProgressDialog myProgressDialog = null;

	boolean error = false;
	
	ListView premios_list;
	PremiosAdapter m_adapter;
	ArrayList<String> premios;
	String s_nombre,s_fecha,prim,dia;

	ArrayList<String> noticias = new ArrayList();

	
	String id;
	String tipo;
	String id_original;
	/**
	 * This preset four-slot array stays in place when the intent has no date extra. The handler
	 * and onActivityResult can then still write slots 0 to 3.
	 */
	String[] parte_fecha= new String[4];
	
	String link; // apunta al xml
	
	public static detalles_quiniela_2 newInstance() {
		detalles_quiniela_2 pageFragment = new detalles_quiniela_2();
		return pageFragment;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.detalles_quinigol, container, false);
		nombre = (TextView)view.findViewById(R.id.tvNombreSorteo);
		fecha = (TextView)view.findViewById(R.id.tvFechaSorteo);
		primer = (TextView)view.findViewById(R.id.resultados);
		siguiente = (ImageView)view.findViewById(R.id.BtnSig);
		logo = (ImageView)view.findViewById(R.id.logo);
		
		premios = new ArrayList();
		premios_list = (ListView)view.findViewById(R.id.list_premios);

		try{
			id = getActivity().getIntent().getExtras().getString("id");
			id_original=id;
			tipo = getActivity().getIntent().getExtras().getString("tipo");
			// Splitting on spaces and hyphens turns "dia 5-3-2014" into ["dia","5","3","2014"]:
			// label, day, month, year.
			parte_fecha = getActivity().getIntent().getExtras().getString("fecha").split(" |-");
			
			
			// Day and month are zero-padded, so 5-3-2014 gives fecha_trans 20140305 in
			// year-month-day order.
			if(parte_fecha[1].length()==1){
				parte_fecha[1]="0"+parte_fecha[1];
			}
			if(parte_fecha[2].length()==1){
				parte_fecha[2]="0"+parte_fecha[2];
			}
			String fecha_trans=parte_fecha[3]+parte_fecha[2]+parte_fecha[1];//para rellenar la url
			
			// The label "dia" is replaced by a weekday name. The month is passed minus one because
			// Calendar months start at zero, and DAY_OF_WEEK 1 is Sunday, through 7 for Saturday.
			if(parte_fecha[0].equals("dia")){
				Calendar ca1 = Calendar.getInstance();
				ca1.set(Integer.parseInt(parte_fecha[3]), Integer.parseInt(parte_fecha[2])-1, Integer.parseInt(parte_fecha[1]));
				int dia = ca1.get(Calendar.DAY_OF_WEEK); 
				
				//para ponerle nombre del día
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

			// If reading or splitting the date fails, for example on missing extras or too few
			// parts, the request goes out without a date parameter.
			link = "http://www.lotoluck.com/utils/lotoluck_en_xml.php?username=YOUR_USERNAME&password=YOUR_PASSWORD&juego=13";
		}
		
		
		
		logo.setImageResource(R.drawable.lq);
		// The dialog is dismissed by the handler once the load finishes, and also in
		// onDestroyView.
		myProgressDialog = ProgressDialog.show(getActivity(), "Cargando", "Obteniendo datos...", true);
		// onPostExecute is posted to the UI thread, so it runs after this method returns, when
		// m_adapter is already assigned.
		new muestraTodos().execute();
		
		
		
		
		
		m_adapter = new PremiosAdapter(getActivity(), R.layout.row_premio, premios);
		premios_list.setAdapter(m_adapter);
		
		siguiente.setOnClickListener(new View.OnClickListener() {
            

			@Override
			public void onClick(View arg0) {
				Intent an2 = new Intent (getActivity(), SimpleCalendarViewActivity.class);
            	// The picked date comes back through onActivityResult below.
            	startActivityForResult(an2,0);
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
	
	@Override
	public void onActivityResult( int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);

		// Only result code 4 is handled. Its date arrives as day-month-year, e.g. "5-3-2014",
		// without a label, so each index sits one lower than in parte_fecha.
		if(resultCode==4){
			String[] parte_fecha2 = data.getExtras().getString("fecha").split("-");

			if(parte_fecha2[0].length()==1){
				parte_fecha2[0]="0"+parte_fecha2[0];
			}
			if(parte_fecha2[1].length()==1){
				parte_fecha2[1]="0"+parte_fecha2[1];
			}
			// fecha_trans is year, month, day, e.g. 20140305.
			String fecha_trans=parte_fecha2[2]+parte_fecha2[1]+parte_fecha2[0]; //para la url
			
			parte_fecha[1]= parte_fecha2[0]; 
			parte_fecha[2]= parte_fecha2[1];
			parte_fecha[3]= parte_fecha2[2];

			Calendar ca1 = Calendar.getInstance();
			ca1.set(Integer.parseInt(parte_fecha[3]), Integer.parseInt(parte_fecha[2])-1, Integer.parseInt(parte_fecha[1]));
			int dia = ca1.get(Calendar.DAY_OF_WEEK);
			
			//para escribir el nombre del día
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
			Bundle b = new Bundle();
		
			// This rebuilds the same "label day-month-year" form that onCreateView splits, e.g.
			// "Miércoles 05-03-2014". "futbol" is set to "laqu" for the activity's refreshInfo.
			b.putString("fecha", parte_fecha[0]+" "+parte_fecha[1]+"-"+parte_fecha[2]+"-"+parte_fecha[3]);
			
			Intent data2 = new Intent();
			b.putString("futbol", "laqu");
			data2.putExtras(b);
			
			((futbol)getActivity()).refreshInfo(data2);
			
			
            
			
			// Only link is updated here; this method starts no load itself.
			link = "http://www.lotoluck.com/utils/lotoluck_en_xml.php?username=YOUR_USERNAME&password=YOUR_PASSWORD&fecha="+fecha_trans+"&juego=13";
			
		}
		
	}

	
	

	// Clase interna que extiende de AsyncTask.
	private class muestraTodos extends AsyncTask<String, Float, Integer> {

		@Override
		protected void onPostExecute(Integer bytes) {
			handler.sendEmptyMessage(0);
			
		}

		@Override
		protected Integer doInBackground(String... params) {

			
			BonolotoParser saxparser = new BonolotoParser(link); // llama a mi
														// parser correspondiente
			noticias = saxparser.parse(); // obtiene un arraylist con los datos
											
			return null;
		}
	}

	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			try {
						
				dia = "";
				
				String signos = "";
				// Entry 0 is read as yyyyMMdd, so 20140305 sets day 05, month 03 and year 2014,
				// shown as 05/03/2014.
				String fechac = noticias.get(0);
				parte_fecha[3]=fechac.substring(0,4);
				parte_fecha[2]=fechac.substring(4,6);
				parte_fecha[1]=fechac.substring(6,8);
				s_nombre = "";
				
				nombre.setText(s_nombre); 
				fecha.setText(parte_fecha[1]+"/"+parte_fecha[2]+"/"+parte_fecha[3]);
				// Entries 1 to 15 are the signs, joined by spaces, with the fifteenth set apart
				// after "  P: ".
				for(int i=1;i<16;i++){
					if(i==15)signos+="  P: "+noticias.get(i);
					else signos+=(noticias.get(i)+" ");
					
				}
				
				primer.setText(signos);  //cargar campos correspondientes
				
				
				
				
				premios.clear();
				// Rows run from the top category down, each joining a pair of entries, from 26/27
				// down to 16/17, with ";". Fewer than 28 entries makes a get throw, and the catch
				// then clears the table and the signs.
				premios.add("Pleno al 15;"+noticias.get(26)+";"+noticias.get(27));
				premios.add("14 aciertos;"+noticias.get(24)+";"+noticias.get(25));
				premios.add("13 aciertos;"+noticias.get(22)+";"+noticias.get(23));
				premios.add("12 aciertos;"+noticias.get(20)+";"+noticias.get(21));
				premios.add("11 aciertos;"+noticias.get(18)+";"+noticias.get(19));
				premios.add("10 aciertos;"+noticias.get(16)+";"+noticias.get(17));
				
				
				
			
			} catch (Exception e) {
				premios.clear();
				primer.setText("");
				error = true;
				
			} // end catch

			m_adapter.notifyDataSetChanged(); // notifica los cambios
			// This sits after the try/catch, so the dialog closes on both success and failure.
			myProgressDialog.dismiss();

			if(error)Toast.makeText(getActivity(), "Sorteo no realizado o fecha errónea", Toast.LENGTH_SHORT).show();
			// Clearing the flag stops one failure from repeating the toast on a later message.
			error=false;

		}
	};
}
