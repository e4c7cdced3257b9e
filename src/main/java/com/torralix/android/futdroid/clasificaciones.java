package com.torralix.android.futdroid;

import android.app.ProgressDialog;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class clasificaciones extends Fragment  {

	ListView clas;
	ArrayList<Clasificacion> m_clasificacion;
	ClasificacionAdapter m_adapter;
	ProgressDialog myProgressDialog = null;
	TextView jornadatv, nombre;

	JSONArray matches2 = null;

	String link;
	String nombre_liga;
	String jornada;
	ImageView anterior,siguiente;
	int jornada_tope;

	public static clasificaciones newInstance(String  link, String nombre) {
		clasificaciones pageFragment = new clasificaciones();
	    Bundle b = new Bundle();
	    b.putString("link", link);
	    b.putString("nombre", nombre);
	    pageFragment.setArguments(b);
	    return pageFragment;
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		
		View view = inflater.inflate(R.layout.clasificacion, container, false);
		
		clas = (ListView) view.findViewById(R.id.listClasificacion);
		

		Bundle bundle = getArguments();
		link = bundle.getString("link");
		nombre_liga = bundle.getString("nombre");

		// jornada stays empty until a load sets it, and the round buttons do nothing until then.
		jornada = "";
		jornada_tope=0;
		
		anterior =  ((ImageView) view.findViewById(R.id.BtnAnt));
        siguiente = ((ImageView)  view.findViewById(R.id.BtnSig));
        nombre =  ((TextView)  view.findViewById(R.id.tvNombreLiga));
        jornadatv =  ((TextView)  view.findViewById(R.id.tvJornada));

        nombre.setText(""+nombre_liga);
		
		m_clasificacion = new ArrayList<Clasificacion>();

		// The first load uses a dialog that is never shown, while later loads show one. In both
		// cases handleMessage dismisses the current one.
		myProgressDialog = new ProgressDialog(getActivity());
		// Ejecutamos la tarea en segundo plano
		new muestraTodos().execute();

		
		// The adapter wraps m_clasificacion, which the task's handler refills on the UI thread and
		// then notifies.
		m_adapter = new ClasificacionAdapter(getActivity(), R.layout.row_clasificacion, m_clasificacion);
		clas.setAdapter(m_adapter);
		anterior.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if (jornada.equals("")) return;
				int act_jornada = Integer.parseInt(jornada);
				if (act_jornada > 1){
					act_jornada--;
					jornada = String.valueOf(act_jornada);
					// The round parameter replaces the one of the previous step.
					link = link.split("&round=")[0] + "&round=" + jornada;
					myProgressDialog = ProgressDialog.show(getActivity(), "Cargando", "Obteniendo datos...",
							true);
					new muestraTodos().execute();
				}
			}
		});
		
		siguiente.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if (jornada.equals("")) return;
				int act_jornada = Integer.parseInt(jornada);
				// Forward stops at jornada_tope and back stops at round 1.
				if (act_jornada < jornada_tope){
					act_jornada++;
					jornada = String.valueOf(act_jornada);
					link = link.split("&round=")[0] + "&round=" + jornada;
					myProgressDialog = ProgressDialog.show(getActivity(), "Cargando", "Obteniendo datos...",
							true);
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

	private class muestraTodos extends AsyncTask<String, Float, Integer> {

		// The rows of this load, handed to the adapter's list on the UI thread.
		ArrayList<Clasificacion> filas = new ArrayList<Clasificacion>();
		boolean error = false;

		@Override
		protected void onPostExecute(Integer bytes) {

			// Actualizamos la UI
			handler.sendEmptyMessage(0);
		}

		@Override
		protected Integer doInBackground(String... params) {
			
			DirectoParserClas jParser2 = new DirectoParserClas();

			// Getting JSON from URL
			JSONObject json2 = jParser2
					.getJSONFromUrl(link);

			// Rows read before an error are still shown, and the handler tells the user the load
			// failed.
			try {
				matches2 = json2.getJSONArray("table");

				for (int i = 0; i < matches2.length(); i++) {
					JSONObject co = matches2.getJSONObject(i);
					co.getString("id");
					String equipo = co.getString("team");
					String puntos = co.getString("points");
					String ganados = co.getString("wins");
					String empatados = co.getString("draws");
					String perdidos = co.getString("losses");
					String gf = co.getString("gf");
					String ga = co.getString("ga");

					// mark is optional, and a missing or non-integer value leaves it at 0.
					int mark = 0;
					try {
						mark = co.getInt("mark");
					} catch (Exception e) {
					}
					Clasificacion c = new Clasificacion();
					// Rank is the row index plus one, so the order the server sends sets the
					// positions.
					c.setPosicion(String.valueOf(i+1));
					c.setEquipo(equipo);
					c.setPuntos(puntos);
					// Played is wins plus draws plus losses, for example 10 + 5 + 3 = 18.
					c.setJugados(String.valueOf(Integer.parseInt(ganados) + Integer.parseInt(empatados) + Integer.parseInt(perdidos)));
					c.setGanados(ganados);
					c.setEmpatados(empatados);
					c.setPerdidos(perdidos);
					c.setGF(gf);
					c.setGC(ga);
					c.setMark(mark);
					
					// After the loop, jornada holds the round of the last row.
					jornada = co.getString("round");
					filas.add(c);
					// This is recomputed on every row, so the final value uses the full table
					// size: the number of rounds, for example 20 teams give 20 * 2 - 2 = 38.
					jornada_tope = (filas.size() * 2) - 2;
				}
			} catch (JSONException e) {
				e.printStackTrace();
				error = true;
			}
			catch (Exception e) {
				e.printStackTrace();
				error = true;
			}
			return null;
		}
		

		/**
		 * The handler is created when the task is constructed, which happens on the UI thread.
		 * That is why handleMessage runs there and can update views.
		 */
		private Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {

				m_clasificacion.clear();
				m_clasificacion.addAll(filas);
				m_adapter.notifyDataSetChanged();

				myProgressDialog.dismiss();
				jornadatv.setText("Jornada: " + jornada);
				if (error && getActivity() != null) Toast.makeText(getActivity(), "Error al obtener los datos", Toast.LENGTH_SHORT).show();

			}
		};
	}

}
