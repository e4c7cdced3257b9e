/*
 * Builds the list of football leagues the user has marked as favourites and opens the matching
 * screen when a row is tapped. onCreateView first reads four boolean arrays from private
 * SharedPreferences files, one flag per league. It then fills m_ligas with six fixed shortcut
 * entries, followed by the selected leagues added by cargaNacionales, cargaRegional, cargaJuvenil
 * and cargaInternacional, in that order. Those four loaders read their arrays by fixed index, so
 * they must run after the arrays are loaded, and the position of a flag is the only thing tying a
 * stored key to a league. The click listener records a view through the Socialize library, then
 * starts an activity chosen by the entry's id, or passes the name and links in a Bundle for
 * ordinary leagues.
 */
package com.torralix.android.futdroid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import com.socialize.ViewUtils;
import com.socialize.entity.Entity;
import com.socialize.error.SocializeException;
import com.socialize.listener.view.ViewAddListener;

import java.util.ArrayList;

/**
 * Fragment page that owns the favourites list. All of its content is rebuilt inside onCreateView,
 * so the fields below only hold state for the view that currently exists.
 */
public class info extends Fragment {
	/**
	 * The ListView from the inflated layout. Its adapter wraps m_ligas, so the row order on screen
	 * is the insertion order of that list.
	 */
	ListView ligas;
	/**
	 * Set on every tap to the Liga shown in the tapped row, then read straight away by the branch
	 * that decides which screen to open.
	 */
	Liga selectedLiga;
	/**
	 * Image drawn over the list when the page appears. A countdown started in onCreateView makes
	 * it invisible after 2.5 seconds.
	 */
	ImageView overlay;
	/**
	 * Backing list for the adapter. Positions 0 to 5 always hold the six shortcut entries, and the
	 * favourites come after them. A new list is built on each onCreateView, so leagues are never
	 * added twice across view rebuilds.
	 */
	ArrayList<Liga> m_ligas;
	/**
	 * Adapter created over m_ligas with the row_favorita row layout. It receives the finished
	 * list, after every loader has run.
	 */
	LigaFavAdapter m_adapter;
	/**
	 * One flag array per category. Element i holds the stored boolean under key "ModoN_i", and the
	 * array length comes from the "total" entry of the same file. nac is read from "modo1", reg
	 * from "modo2", juv from "modo4" and inter from "modo3".
	 */
	boolean[] nac,reg,juv,inter;

	/**
	 * Factory that returns a fresh fragment with no arguments. Nothing needs to be configured up
	 * front, because the list is read from preferences when the view is created.
	 */
	public static info newInstance() {
        info pageFragment = new info();
        return pageFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    }
	
	/**
	 * Creates the page in a fixed order: inflate the layout, set up the overlay and its timer,
	 * load the four flag arrays, build m_ligas, attach the adapter, attach the click listener, and
	 * return the root view. Because flags are reloaded on every call, changes to the stored
	 * favourites show up the next time the view is recreated.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment machinery adds the returned view to the
		// container itself. Passing container still lets the layout parameters of the root resolve
		// against it.
		View view = inflater.inflate(R.layout.favoritas, container, false);
		ligas = (ListView) view.findViewById(R.id.listLigas);
		overlay = (ImageView)view.findViewById(R.id.overlay);
		// A transparent background means only the image content of the overlay is drawn, so the
		// list shows through around it.
		overlay.setBackgroundColor(Color.TRANSPARENT);
		// The new parameters replace the ones from the layout file: wrap_content in both
		// directions, pinned to the bottom by gravity. FrameLayout.LayoutParams fits an overlay
		// whose parent is a FrameLayout.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.BOTTOM;
		overlay.setLayoutParams(params);
		// Requests a redraw so the changed background and position take effect on the next frame.
		overlay.invalidate();

		// oculta la imagen superpuesta pasados 2,5 segundos
		CountDownTimer ocultar = new CountDownTimer(2500, 1000) {
			// With a 2500 ms total and a 1000 ms interval, ticks arrive at about 2500 and 1500 ms
			// remaining. Nothing happens on a tick; only the finish matters.
			@Override
			public void onTick(long millisUntilFinished) {
			}
	
			@Override
			public void onFinish() {
				// INVISIBLE hides the image but keeps its layout space, unlike GONE. The call goes
				// through the overlay field, so it acts on whichever image the field holds when
				// the timer ends.
				overlay.setVisibility(View.INVISIBLE);
			}
		};
		// Started on every view creation, so each time the page is rebuilt the overlay shows again
		// for 2.5 seconds.
		ocultar.start();
		
		// The "total" entry sets how many national flags exist. If it is missing, getInt returns
		// 0, the array is empty, and cargaNacionales is skipped further down. Example: total 27
		// makes the loop read Modo1_0 through Modo1_26.
		SharedPreferences prefsNac = getActivity().getSharedPreferences("modo1", Context.MODE_PRIVATE);
		nac = new boolean[prefsNac.getInt("total", 0)];
		// One key variable is reused by all four loops; each iteration overwrites it before use.
		String clave="";
		for (int i = 0; i < nac.length; i++) {
			clave="Modo1_"+i;
			// A key that was never written reads as false, so a total larger than the number of
			// stored keys leaves the extra leagues unselected rather than failing.
			nac[i]=prefsNac.getBoolean(clave, false);
		}

		// Regional flags come from file "modo2" with keys "Modo2_i". The same rule applies: a
		// missing total gives an empty array and no regional rows.
		SharedPreferences prefsReg = getActivity().getSharedPreferences("modo2", Context.MODE_PRIVATE);
		reg = new boolean[prefsReg.getInt("total", 0)];
		for (int i = 0; i < reg.length; i++) {
			clave="Modo2_"+i;
			reg[i]=prefsReg.getBoolean(clave, false);
		}
	
		// The youth flags are read from file "modo4" with keys "Modo4_i". The file numbering does
		// not follow the field order here, so this file, not "modo3", feeds juv and cargaJuvenil.
		SharedPreferences prefsJuv = getActivity().getSharedPreferences("modo4", Context.MODE_PRIVATE);
		juv = new boolean[prefsJuv.getInt("total", 0)];
		for (int i = 0; i < juv.length; i++) {
			clave="Modo4_"+i;
			juv[i]=prefsJuv.getBoolean(clave, false);
		}
	
		// The international flags come from file "modo3" with keys "Modo3_i", feeding inter and
		// cargaInternacional.
		SharedPreferences prefsInter = getActivity().getSharedPreferences("modo3", Context.MODE_PRIVATE);
		inter = new boolean[prefsInter.getInt("total", 0)];
		for (int i = 0; i < inter.length; i++) {
			clave="Modo3_"+i;
			inter[i]=prefsInter.getBoolean(clave, false);
		}

		/* Cargar ligas en la ListView */
		m_ligas = new ArrayList<Liga>();
		
		// The six shortcut entries are added before any favourites and do not depend on any flag,
		// so they fill positions 0 to 5 every time. Their ids from 9999990 to 9999995 are what the
		// click handler compares. Their empty links are never read, because every shortcut branch
		// builds its own target.
		Liga liga = new Liga();  //ligas especiales...
		liga.setValorId(9999990);
		liga.setNombre("Livescores");
		liga.setDetalle("Todos los partidos en juego");
		liga.setLinkRes("");
		liga.setLinkClas("");
		liga.setBan("fifa");
		m_ligas.add(liga); 
		
		// Id 9999991 opens the televised-matches activity. Like the other shortcuts, it passes no
		// extras.
		liga = new Liga();  //ligas especiales...
		liga.setValorId(9999991);
		liga.setNombre("Partidos TV");
		liga.setDetalle("Todos los partidos televisados");
		liga.setLinkRes("");
		liga.setLinkClas("");
		liga.setBan("televisados");
		m_ligas.add(liga); 

		// Id 9999992 opens the news activity. Its ban code "rss" is only stored on the Liga here,
		// for whatever reads it from the row.
		liga = new Liga();  //ligas especiales...
		liga.setValorId(9999992);
		liga.setNombre("Noticias y Fichajes");
		liga.setDetalle("Portadas, noticias, fichajes...");
		liga.setLinkRes("");
		liga.setLinkClas("");
		liga.setBan("rss");
		m_ligas.add(liga); 

		// Id 9999993 is the only shortcut that sends data to its screen. The click handler builds
		// a name and two links for it in code and ignores the empty links set here.
		liga = new Liga();  //ligas especiales...
		liga.setValorId(9999993);
		liga.setNombre("Playoffs");
		liga.setDetalle("Promoción de ascenso a 2ª y 2ªB");
		liga.setLinkRes("");
		liga.setLinkClas("");
		liga.setBan("esp");
		m_ligas.add(liga);

		// Id 9999994 opens the activity class named futbol. The branch that matches it is checked
		// before the Playoffs branch, but order does not matter because the ids are distinct.
		liga = new Liga();  //ligas especiales...
		liga.setValorId(9999994);
		liga.setNombre("La Quiniela");
		liga.setDetalle("Escrutinio y resultados");
		liga.setLinkRes("");
		liga.setLinkClas("");
		liga.setBan("quiniela");
		m_ligas.add(liga);

		// Id 9999995 is the last shortcut, so the first favourite, if any, lands at list position
		// 6.
		liga = new Liga();  //ligas especiales...
		liga.setValorId(9999995);
		liga.setNombre("Mercado de fichajes");
		liga.setDetalle("Altas y bajas de los equipos");
		liga.setLinkRes("");
		liga.setLinkClas("");
		liga.setBan("fichajes");
		m_ligas.add(liga);
		
		
		// Each loader runs only when its array is non-empty. With length 0, the loader's first
		// index read would throw. The order of these four calls fixes the section order in the
		// list: national, regional, youth, international.
		if(nac.length>0)
			cargaNacionales();
		if(reg.length>0)
			cargaRegional();
		if(juv.length>0)
			cargaJuvenil();
		if(inter.length>0)
			cargaInternacional();
		
		/* Cargar ligas en la ListView */
		m_adapter = new LigaFavAdapter(getActivity(), R.layout.row_favorita, m_ligas);
		// The adapter is attached only after m_ligas is complete, so the first layout pass already
		// sees every row.
		ligas.setAdapter(m_adapter);
		
		/* Detector de selecciones de liga */
		ligas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
				// getItemAtPosition returns the adapter's item for the row. The cast relies on
				// LigaFavAdapter yielding the Liga objects from m_ligas.
				selectedLiga = (Liga) ligas.getItemAtPosition(position); //obtenemos el objeto al que se le ha hecho click
				// Routing depends only on the id. The six shortcut ids each have their own branch,
				// and every other id, including the small ids reused across loaders, falls to the
				// final branch.
				if(selectedLiga.getValorId()==9999990) { // Livescores
					// Entity.newInstance takes a fixed key and a display name. ViewUtils.view
					// records a view of that entity for the current user. Both listener callbacks
					// are empty, so an error is ignored and the activity below starts whether or
					// not the record succeeded.
					Entity entity = Entity.newInstance("http://socialfutbol.com/directo", "Directo");
		        	ViewUtils.view(getActivity(), entity,new ViewAddListener(){
		                @Override public void onError(SocializeException error) {
		                        }
		                @Override public void onCreate(com.socialize.entity.View result) {
		                        }});
					// Request code 0 is passed to startActivityForResult. The enjuego activity
					// gets no extras, so it has to work out on its own what to show.
					Intent est = new Intent(getActivity(), enjuego.class);
					startActivityForResult(est, 0);
				}
				else if(selectedLiga.getValorId()==9999991) { // Futbol Televisado
					// Same pattern as the live-scores branch: record a view under the
					// televised-matches key, then open futboltv without extras.
					Entity entity = Entity.newInstance("http://socialfutbol.com/televisados", "Televisados");
		        	ViewUtils.view(getActivity(), entity,new ViewAddListener(){
		                @Override public void onError(SocializeException error) {
		                        }
		                @Override public void onCreate(com.socialize.entity.View result) {
		                        }});
					Intent est = new Intent(getActivity(), futboltv.class);
					startActivityForResult(est, 0);
				}
				else if(selectedLiga.getValorId()==9999992) { // Noticias y Fichajes
					// Records a view under the news key, then opens noticiasyfichajes without
					// extras.
					Entity entity = Entity.newInstance("http://socialfutbol.com/noticias", "Noticias");
		        	ViewUtils.view(getActivity(), entity,new ViewAddListener(){
		                @Override public void onError(SocializeException error) {
		                        }
		                @Override public void onCreate(com.socialize.entity.View result) {
		                        }});
					Intent est = new Intent(getActivity(), noticiasyfichajes.class);
					startActivityForResult(est, 0);
				}
				else if(selectedLiga.getValorId()==9999994) { // Quiniela
					// Records a view under its own key, then opens the class futbol without
					// extras.
					Entity entity = Entity.newInstance("http://socialfutbol.com/quiniela", "Quiniela");
		        	ViewUtils.view(getActivity(), entity,new ViewAddListener(){
		                @Override public void onError(SocializeException error) {
		                        }
		                @Override public void onCreate(com.socialize.entity.View result) {
		                        }});
					Intent est = new Intent(getActivity(), futbol.class);
					startActivityForResult(est, 0);
				}
				else if(selectedLiga.getValorId()==9999995) { // Mercado de fichajes
					// Records a view under the transfers key, then opens fichajes without extras.
					Entity entity = Entity.newInstance("http://socialfutbol.com/fichajes", "Fichajes");
		        	ViewUtils.view(getActivity(), entity,new ViewAddListener(){
		                @Override public void onError(SocializeException error) {
		                        }
		                @Override public void onCreate(com.socialize.entity.View result) {
		                        }});
					Intent est = new Intent(getActivity(), fichajes.class);
					startActivityForResult(est, 0);
				}
				else if(selectedLiga.getValorId()==9999993) { // Playoffs
					// The name is a local constant rather than the row's name. It serves both as
					// the entity title and as the suffix of the entity key, and it is also sent in
					// the Bundle.
					String nombre="Playoffs";
					Entity entity = Entity.newInstance("http://socialfutbol.com/"+nombre, nombre);
					ViewUtils.view(getActivity(), entity,new ViewAddListener(){
		                @Override public void onError(SocializeException error) {
		                        }
		                @Override public void onCreate(com.socialize.entity.View result) {
		                        }});
			        // Both links are match-list requests (req=matchs) with group 0. The one stored
			        // under "clasificacion" uses league 4 and the one under "resultados" uses
			        // league 3, so neither asks for a table.
			        String clas="http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=0";
			        String res="http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=3&group=0";
					// Uses the same three Bundle keys as the general branch, "nombre",
					// "resultados" and "clasificacion", so both target activities read their input
					// the same way.
					Bundle b = new Bundle();
					b.putString("nombre", nombre);
			        b.putString("resultados", res);
			        b.putString("clasificacion", clas);
	                // The Playoffs shortcut goes to the promocion activity, not detalles, even
	                // though the extras have the same shape.
	                Intent me = new Intent(getActivity(), promocion.class);
				    me.putExtras(b);
	                startActivityForResult(me, 0);
				}
				else { // Resto de ligas
					// Any league added by the four loaders reaches this branch. Its row supplies
					// the name, the table link and the results link that are passed on.
					String nombre = selectedLiga.getNombre();
					String clas = selectedLiga.getLinkClas();
					String res = selectedLiga.getLinkRes();
					// The entity key is the base address with the display name appended. Leagues
					// that share a name therefore share one entity key, for example the four
					// international entries at indexes 0, 10, 12 and 19, even though their links
					// differ.
					Entity entity = Entity.newInstance("http://socialfutbol.com/"+nombre, nombre);
					ViewUtils.view(getActivity(), entity,new ViewAddListener(){
		                @Override public void onError(SocializeException error) {
		                        }
		                @Override public void onCreate(com.socialize.entity.View result) {
		                        }
		        });
					
					// The two links travel to the detail screen exactly as the loader set them:
					// the match request under "resultados" and the table request under
					// "clasificacion".
					Bundle b = new Bundle();
					b.putString("nombre", nombre);
			        b.putString("resultados", res);
			        b.putString("clasificacion", clas);
	                // Every ordinary league opens the same detalles activity. What it shows is
	                // decided entirely by the three extras.
	                Intent me = new Intent(getActivity(), detalles.class);
				    me.putExtras(b);
	                startActivityForResult(me, 0);
				}
			}

		});
		
		// Returns the inflated root. The list, adapter, listener and overlay timer are all
		// attached to it by this point.
		return view;
	}
	
	
	/**
	 * Offers 27 national candidates against nac[0] through nac[26], that is keys Modo1_0 through
	 * Modo1_26, and appends only the flagged ones, in this order. Indexes 0 to 23 are read
	 * directly, so the method relies on the stored total being at least 24. Only the last three
	 * reads are wrapped so that a total of 24, 25 or 26 still completes.
	 */
	public void cargaNacionales(){
		Liga liga; 	  	//ligas nacionales...
	  	// Each candidate is built in full before its flag is checked, so an unflagged league still
	  	// costs one object, which is then dropped.
	  	liga = new Liga();  //ligas de fútbol...
		liga.setValorId(1);
		liga.setNombre("Primera División");
		liga.setDetalle("España");
		// In every entry, the results link requests matches (req=matchs) and the classification
		// link requests tables (req=tables) for the same league number. For the first two
		// divisions, the table request carries no group parameter.
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=1&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=1");
		liga.setBan("esp");
		// Example: with nac = {true, false, true, …}, the first division and the first Segunda B
		// group are appended at positions 6 and 7, right after the shortcuts.
		if(nac[0])
			m_ligas.add(liga); 
		
		liga = new Liga();
		liga.setValorId(2);
		liga.setNombre("Segunda División");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=2&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=2");
		liga.setBan("esp");
		if(nac[1])
			m_ligas.add(liga); 
		
		// Indexes 2 to 5 are the four Segunda B groups. Each group is league 3 with group 1 to 4
		// in both links, so index = group + 1.
		liga = new Liga();
		liga.setValorId(3);
		liga.setNombre("Segunda B - G. I");
		liga.setDetalle("Canarias, CLM, Ast, Gal, Mad");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=3&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=3&group=1");
		liga.setBan("esp");
		if(nac[2])
			m_ligas.add(liga); 
		
		liga = new Liga();
		liga.setValorId(4);
		liga.setNombre("Segunda B - G. II");
		liga.setDetalle("Cant, CYL, Nav, Rio, Eus");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=3&group=2");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=3&group=2");
		liga.setBan("esp");
		if(nac[3])
			m_ligas.add(liga); 
		
		liga = new Liga();
		liga.setValorId(5);
		liga.setNombre("Segunda B - G. III");
		liga.setDetalle("Ara, Bal, Cat, C.V.");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=3&group=3");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=3&group=3");
		liga.setBan("esp");
		if(nac[4])
			m_ligas.add(liga); 
		
		liga = new Liga();
		liga.setValorId(6);
		liga.setNombre("Segunda B - G. IV");
		liga.setDetalle("And, CLM, Ceu, Mel, Mur, Ext");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=3&group=4");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=3&group=4");
		liga.setBan("esp");
		if(nac[5])
			m_ligas.add(liga); 
		
		// Indexes 6 to 8 hold the three promotion entries. All three reuse id 2, which has no
		// effect on routing, since only the six shortcut ids get their own branch. Their links use
		// group 0 with leagues 2, 3 and 4.
		liga = new Liga();
		liga.setValorId(2);
		liga.setNombre("Ascenso a 1ª División");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_ALT_API_KEY&format=json&req=matchs&league=2&group=0");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_ALT_API_KEY&format=json&req=tables&league=2&group=0");
		liga.setBan("esp");
		if(nac[6])
			m_ligas.add(liga); 
	
		liga = new Liga();
		liga.setValorId(2);
		liga.setNombre("Ascenso a 2ª División");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_ALT_API_KEY&format=json&req=matchs&league=3&group=0");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_ALT_API_KEY&format=json&req=tables&league=3&group=0");
		liga.setBan("esp");
		if(nac[7])
			m_ligas.add(liga); 

		liga = new Liga();
		liga.setValorId(2);
		liga.setNombre("Ascenso a 2ºB");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_ALT_API_KEY&format=json&req=matchs&league=4&group=0");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_ALT_API_KEY&format=json&req=tables&league=4&group=0");
		liga.setBan("esp");
		if(nac[8])
			m_ligas.add(liga); 
		
		// Indexes 9 to 26 are the eighteen Tercera groups: league 4 with group 1 to 18, so index =
		// group + 8. Example: nac[13] is group 5 (Cataluña), stored under Modo1_13.
		liga = new Liga();
		liga.setValorId(7);
		liga.setNombre("Tercera - G. I");
		liga.setDetalle("Galicia");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=1");
		liga.setBan("gal");
		if(nac[9])
			m_ligas.add(liga); 
	
		liga = new Liga();
		liga.setValorId(8);
		liga.setNombre("Tercera - G. II");
		liga.setDetalle("Asturias");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=2");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=2");
		liga.setBan("ast");
		if(nac[10])
			m_ligas.add(liga); 
		
		// Ids keep rising by one per Tercera group here, but the ban code follows the region (for
		// example "cant"), and the click handler reads neither id nor ban for these rows.
		liga = new Liga();
		liga.setValorId(9);
		liga.setNombre("Tercera - G. III");
		liga.setDetalle("Cantabria");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=3");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=3");
		liga.setBan("cant");
		if(nac[11])
			m_ligas.add(liga); 
		
		liga = new Liga();
		liga.setValorId(10);
		liga.setNombre("Tercera - G. IV");
		liga.setDetalle("Euskadi");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=4");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=4");
		liga.setBan("eus");
		if(nac[12])
			m_ligas.add(liga); 
		
		liga = new Liga();
		liga.setValorId(11);
		liga.setNombre("Tercera - G. V");
		liga.setDetalle("Cataluña");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=5");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=5");
		liga.setBan("cat");
		if(nac[13])
			m_ligas.add(liga); 
		
		liga = new Liga();
		liga.setValorId(12);
		liga.setNombre("Tercera - G. VI");
		liga.setDetalle("C.Valenciana");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=6");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=6");
		liga.setBan("cv");
		if(nac[14])
			m_ligas.add(liga); 
		
		liga = new Liga();
		liga.setValorId(13);
		liga.setNombre("Tercera - G. VII");
		liga.setDetalle("Madrid");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=7");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=7");
		liga.setBan("mad");
		if(nac[15])
			m_ligas.add(liga); 
		
		liga = new Liga();
		liga.setValorId(14);
		liga.setNombre("Tercera - G. VIII");
		liga.setDetalle("Castilla y Leon");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=8");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=8");
		liga.setBan("cyl");
		if(nac[16])
			m_ligas.add(liga); 
		
		// Groups IX and X both carry ban code "and", and their detail text is what tells the two
		// Andalusian groups apart in the list.
		liga = new Liga();
		liga.setValorId(15);
		liga.setNombre("Tercera - G. IX");
		liga.setDetalle("Andalucia y Melilla");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=9");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=9");
		liga.setBan("and");
		if(nac[17])
			m_ligas.add(liga); 
		
		liga = new Liga();
		liga.setValorId(16);
		liga.setNombre("Tercera - G. X");
		liga.setDetalle("Andalucia y Ceuta");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=10");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=10");
		liga.setBan("and");
		if(nac[18])
			m_ligas.add(liga); 
		
		liga = new Liga();
		liga.setValorId(17);
		liga.setNombre("Tercera - G. XI");
		liga.setDetalle("Baleares");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=11");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=11");
		liga.setBan("bal");
		if(nac[19])
			m_ligas.add(liga); 
		
		// Index 20 is group 12 (Canarias). Like everything below index 24, it is read without a
		// guard.
		liga = new Liga();
		liga.setValorId(18);
		liga.setNombre("Tercera - G. XII");
		liga.setDetalle("Canarias");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=12");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=12");
		liga.setBan("cana");
		if(nac[20])
			m_ligas.add(liga);
		
		liga = new Liga();
		liga.setValorId(19);
		liga.setNombre("Tercera - G. XIII");
		liga.setDetalle("Murcia");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=13");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=13");
		liga.setBan("mur");
		if(nac[21])
			m_ligas.add(liga);
		
		liga = new Liga();
		liga.setValorId(20);
		liga.setNombre("Tercera - G. XIV");
		liga.setDetalle("Extremadura");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=14");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=14");
		liga.setBan("ext");
		if(nac[22])
			m_ligas.add(liga);
		
		liga = new Liga();
		liga.setValorId(21);
		liga.setNombre("Tercera - G. XV");
		liga.setDetalle("Navarra");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=15");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=15");
		liga.setBan("nav");
		if(nac[23])
			m_ligas.add(liga);
		
		liga = new Liga();
		liga.setValorId(22);
		liga.setNombre("Tercera - G. XVI");
		liga.setDetalle("La Rioja");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=16");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=16");
		liga.setBan("rio");
		// From here on, each read is wrapped. If the stored total is 24, nac[24] throws
		// ArrayIndexOutOfBoundsException, the catch drops the La Rioja entry, and the method moves
		// on. The next two reads then fail and are skipped the same way.
		try{
			if(nac[24])
			m_ligas.add(liga);
		}catch(Exception e){}

		liga = new Liga();
		liga.setValorId(23);
		liga.setNombre("Tercera - G. XVII");
		liga.setDetalle("Aragon");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=17");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=17");
		liga.setBan("ara");
		// With a total of 25, La Rioja is considered, and this read and the next one are skipped
		// by their catches.
		try{
			if(nac[25])
			m_ligas.add(liga);
		}catch(Exception e){}

		liga = new Liga();
		liga.setValorId(24);
		liga.setNombre("Tercera - G. XVIII");
		liga.setDetalle("Castilla-La Mancha");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=18");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=18");
		liga.setBan("clm");
		// Index 26 is the last national flag and needs a total of at least 27 to be read. Below
		// that, the entry is dropped silently.
		try{
			if(nac[26])
			m_ligas.add(liga);		
		}catch(Exception e){}
	}
	
	
	/**
	 * Offers 35 regional candidates against reg[0] through reg[34], keys Modo2_0 through Modo2_34,
	 * and appends the flagged ones after the national rows. No read here is guarded, so the method
	 * relies on the stored total being at least 35.
	 */
	public void cargaRegional(){
		Liga liga;					//ligas regionales...
	  	liga = new Liga();				  
		liga.setValorId(1); 	  
		liga.setNombre("Preferente Norte");
		liga.setDetalle("Galicia");
		// Regional links encode the region's own league number and a group within it. Example: the
		// two Galician entries are league 71 with groups 1 and 2, at indexes 0 and 1.
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=71&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=71&group=1");
		liga.setBan("gal");
		// Example: reg[0] true and reg[1] false appends only the northern Galician group. Its row
		// lands right after the last flagged national league, or after the shortcuts if no
		// national flags exist.
		if(reg[0])
			m_ligas.add(liga); 	
		
		liga = new Liga(); 					  
		liga.setValorId(2); 	  
		liga.setNombre("Preferente Sur");
		liga.setDetalle("Galicia");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=71&group=2");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=71&group=2");
		liga.setBan("gal");
		if(reg[1])
			m_ligas.add(liga);
		
		// Asturias and Cantabria, at indexes 2 and 3, each have a single group, under leagues 72
		// and 73.
		liga = new Liga(); 
		liga.setValorId(3); 	  
		liga.setNombre("Regional Preferente");
		liga.setDetalle("Asturias");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=72&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=72&group=1");
		liga.setBan("ast");
		if(reg[2])
			m_ligas.add(liga); 	
		
		liga = new Liga(); 
		liga.setValorId(4); 	  
		liga.setNombre("Regional Preferente");
		liga.setDetalle("Cantabria");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=73&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=73&group=1");
		liga.setBan("cant");
		if(reg[3])
			m_ligas.add(liga); 	
		
		// Indexes 4 to 6 are the three Basque entries under league 74, groups 1 to 3. They all
		// carry id 5, which only matters if a reader of the Liga uses it, since routing ignores
		// it.
		liga = new Liga(); 
		liga.setValorId(5); 	  
		liga.setNombre("Div. Honor Vizcaya");
		liga.setDetalle("Euskadi");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=74&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=74&group=1");
		liga.setBan("eus");
		if(reg[4])
			m_ligas.add(liga); 	
		
		liga = new Liga(); 
		liga.setValorId(5); 	  
		liga.setNombre("Regional Pref. Alava");
		liga.setDetalle("Euskadi");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=74&group=2");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=74&group=2");
		liga.setBan("eus");
		if(reg[5])
			m_ligas.add(liga); 	
		
		liga = new Liga(); 
		liga.setValorId(5); 	  
		liga.setNombre("Div. Honor Guipuzcoa");
		liga.setDetalle("Euskadi");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=74&group=3");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=74&group=3");
		liga.setBan("eus");
		if(reg[6])
			m_ligas.add(liga); 	
		
		// Indexes 7 and 8 are the two Catalan groups of league 75. Their names differ, so each one
		// gets its own entity key when tapped.
		liga = new Liga(); 
		liga.setValorId(6); 	  
		liga.setNombre("Primera Catalana G1");
		liga.setDetalle("Cataluña");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=75&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=75&group=1");
		liga.setBan("cat");
		if(reg[7])
			m_ligas.add(liga); 	
		
		liga = new Liga(); 
		liga.setValorId(6); 	  
		liga.setNombre("Primera Catalana G2");
		liga.setDetalle("Cataluña");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=75&group=2");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=75&group=2");
		liga.setBan("cat");
		if(reg[8])
			m_ligas.add(liga); 
		
		// Indexes 9 to 12 are the four Valencian groups of league 6, group = index − 8. Example:
		// reg[11] is group 3.
		liga = new Liga(); 
		liga.setValorId(7); 	  
		liga.setNombre("Reg. Pref. G1");
		liga.setDetalle("C.Valenciana");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=6&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=6&group=1");
		liga.setBan("cv");
		if(reg[9])
			m_ligas.add(liga); 
		
		liga = new Liga();
		liga.setValorId(7); 	  
		liga.setNombre("Reg. Pref. G2");
		liga.setDetalle("C.Valenciana");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=6&group=2");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=6&group=2");
		liga.setBan("cv");
		if(reg[10])
			m_ligas.add(liga); 
		
		liga = new Liga(); 
		liga.setValorId(7); 	  
		liga.setNombre("Reg. Pref. G3");
		liga.setDetalle("C.Valenciana");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=6&group=3");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=6&group=3");
		liga.setBan("cv");
		if(reg[11])
			m_ligas.add(liga); 
		
		liga = new Liga(); 
		liga.setValorId(7); 	  
		liga.setNombre("Reg. Pref. G4");
		liga.setDetalle("C.Valenciana");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=6&group=4");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=6&group=4");
		liga.setBan("cv");
		if(reg[12])
			m_ligas.add(liga); 
		
		// From here on, every regional entry reuses id 8. Madrid takes indexes 13 and 14 (league
		// 76), and Castilla y León takes 15 and 16 (league 77).
		liga = new Liga(); 
		liga.setValorId(8); 	  
		liga.setNombre("Preferente G1");
		liga.setDetalle("Madrid");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=76&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=76&group=1");
		liga.setBan("mad");
		if(reg[13])
			m_ligas.add(liga); 
			
		liga = new Liga(); 
		liga.setValorId(8); 	  
		liga.setNombre("Preferente G2");
		liga.setDetalle("Madrid");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=76&group=2");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=76&group=2");
		liga.setBan("mad");
		if(reg[14])
			m_ligas.add(liga); 
		
		liga = new Liga(); 
		liga.setValorId(8); 	  
		liga.setNombre("Prim. Reg. G.A");
		liga.setDetalle("Castilla y Leon");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=77&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=77&group=1");
		liga.setBan("cyl");
		if(reg[15])
			m_ligas.add(liga); 
		
		liga = new Liga(); 
		liga.setValorId(8); 	  
		liga.setNombre("Prim. Reg. G.B");
		liga.setDetalle("Castilla y Leon");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=77&group=2");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=77&group=2");
		liga.setBan("cyl");
		if(reg[16])
			m_ligas.add(liga); 
		
		// Indexes 17 to 20 are the four Andalusian groups of league 5, group = index − 16.
		// Example: reg[19] is group 3.
		liga = new Liga(); 
		liga.setValorId(8); 	  
		liga.setNombre("Primera Div. G1");
		liga.setDetalle("Andalucia");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=5&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=5&group=1");
		liga.setBan("and");
		if(reg[17])
			m_ligas.add(liga); 
	
		liga = new Liga(); 
		liga.setValorId(8); 	  
		liga.setNombre("Primera Div. G2");
		liga.setDetalle("Andalucia");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=5&group=2");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=5&group=2");
		liga.setBan("and");
		if(reg[18])
			m_ligas.add(liga); 
		
		liga = new Liga(); 
		liga.setValorId(8); 	  
		liga.setNombre("Primera Div. G3");
		liga.setDetalle("Andalucia");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=5&group=3");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=5&group=3");
		liga.setBan("and");
		if(reg[19])
			m_ligas.add(liga); 
		
		liga = new Liga(); 
		liga.setValorId(8); 	  
		liga.setNombre("Primera Div. G4");
		liga.setDetalle("Andalucia");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=5&group=4");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=5&group=4");
		liga.setBan("and");
		if(reg[20])
			m_ligas.add(liga); 
		
		// Baleares is index 21 (league 79), and the two Canarias entries are 22 and 23 (league 80,
		// groups 1 and 2).
		liga = new Liga(); 
		liga.setValorId(8); 	  
		liga.setNombre("Reg. Preferente Mall.");
		liga.setDetalle("Baleares");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=79&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=79&group=1");
		liga.setBan("bal");
		if(reg[21])
			m_ligas.add(liga); 
		
		liga = new Liga(); 
		liga.setValorId(8); 	  
		liga.setNombre("Reg. Preferente Palmas");
		liga.setDetalle("Canarias");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=80&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=80&group=1");
		liga.setBan("cana");
		if(reg[22])
			m_ligas.add(liga); 
		
		liga = new Liga(); 
		liga.setValorId(8); 	  
		liga.setNombre("Reg. Preferente Tenerife");
		liga.setDetalle("Canarias");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=80&group=2");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=80&group=2");
		liga.setBan("cana");
		if(reg[23])
			m_ligas.add(liga); 
		
		// Murcia is index 24, the single group of league 81.
		liga = new Liga(); 
		liga.setValorId(8); 	  
		liga.setNombre("Preferente Autonomica");
		liga.setDetalle("Murcia");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=81&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=81&group=1");
		liga.setBan("mur");
		if(reg[24])
			m_ligas.add(liga); 
		
		// Indexes 25 to 27 are the three Extremadura groups of league 82. Their display names
		// repeat the names used for Navarra and Aragón below, so tapped rows with the same name
		// share an entity key.
		liga = new Liga(); 
		liga.setValorId(8); 	  
		liga.setNombre("Reg. Preferente G1");
		liga.setDetalle("Extremadura");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=82&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=82&group=1");
		liga.setBan("ext");
		if(reg[25])
			m_ligas.add(liga); 
		
		liga = new Liga(); 
		liga.setValorId(8); 	  
		liga.setNombre("Reg. Preferente G2");
		liga.setDetalle("Extremadura");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=82&group=2");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=82&group=2");
		liga.setBan("ext");
		if(reg[26])
			m_ligas.add(liga); 
		
		liga = new Liga(); 
		liga.setValorId(8); 	  
		liga.setNombre("Reg. Preferente G3");
		liga.setDetalle("Extremadura");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=82&group=3");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=82&group=3");
		liga.setBan("ext");
		if(reg[27])
			m_ligas.add(liga); 
		
		// Navarra takes indexes 28 and 29 (league 83) and La Rioja takes 30 (league 116).
		liga = new Liga(); 
		liga.setValorId(8); 	  
		liga.setNombre("Reg. Preferente G1");
		liga.setDetalle("Navarra");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=83&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=83&group=1");
		liga.setBan("nav");
		if(reg[28])
			m_ligas.add(liga); 
		
		liga = new Liga(); 
		liga.setValorId(8); 	  
		liga.setNombre("Reg. Preferente G2");
		liga.setDetalle("Navarra");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=83&group=2");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=83&group=2");
		liga.setBan("nav");
		if(reg[29])
			m_ligas.add(liga); 
		
		liga = new Liga(); 
		liga.setValorId(8); 	  
		liga.setNombre("Reg. Preferente");
		liga.setDetalle("Rioja");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=116&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=116&group=1");
		liga.setBan("rio");
		if(reg[30])
			m_ligas.add(liga); 
	
		// Aragón takes indexes 31 and 32, league 85, groups 1 and 2.
		liga = new Liga(); 
		liga.setValorId(8); 	  
		liga.setNombre("Reg. Preferente G1");
		liga.setDetalle("Aragon");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=85&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=85&group=1");
		liga.setBan("ara");
		if(reg[31])
			m_ligas.add(liga); 
		
		liga = new Liga(); 
		liga.setValorId(8); 	  
		liga.setNombre("Reg. Preferente G2");
		liga.setDetalle("Aragon");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=85&group=2");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=85&group=2");
		liga.setBan("ara");
		if(reg[32])
			m_ligas.add(liga); 
		
		// Castilla-La Mancha takes the last two indexes, 33 and 34, under league 86. The final
		// read, reg[34], corresponds to key Modo2_34.
		liga = new Liga(); 
		liga.setValorId(8); 	  
		liga.setNombre("Preferente G1");
		liga.setDetalle("Castilla La Mancha");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=86&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=86&group=1");
		liga.setBan("clm");
		if(reg[33])
			m_ligas.add(liga); 
		
		liga = new Liga(); 
		liga.setValorId(8); 	  
		liga.setNombre("Preferente G2");
		liga.setDetalle("Castilla La Mancha");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=86&group=2");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=86&group=2");
		liga.setBan("clm");
		if(reg[34])
			m_ligas.add(liga);
	}
	
	
	/**
	 * Offers 24 youth candidates against juv[0] through juv[23], keys Modo4_0 through Modo4_23
	 * from file "modo4", appended after the regional rows. There are two blocks: División de Honor
	 * groups 1 to 7 at indexes 0 to 6, and Liga Nacional groups 1 to 17 at indexes 7 to 23. No
	 * read is guarded, so the method relies on a total of at least 24.
	 */
	public void cargaJuvenil(){
		Liga liga;					//ligas juveniles...
		liga = new Liga();				  
		liga.setValorId(1); 	  
		liga.setNombre("División de Honor - G1");
		liga.setDetalle("España");
		// División de Honor is league 156, and group = index + 1 in both links. Example: juv[4] is
		// group 5.
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=156&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=156&group=1");
		liga.setBan("esp");
		if(juv[0])
			m_ligas.add(liga); 	
		
		// The first two entries both carry id 1, while the later ones count upward. Routing is
		// unaffected because these ids never match a shortcut id.
		liga = new Liga();
		liga.setValorId(1); 	  
		liga.setNombre("División de Honor - G2");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=156&group=2");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=156&group=2");
		liga.setBan("esp");
		if(juv[1])
			m_ligas.add(liga); 	
		
		liga = new Liga();
		liga.setValorId(3); 	  
		liga.setNombre("División de Honor - G3");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=156&group=3");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=156&group=3");
		liga.setBan("esp");
		if(juv[2])
			m_ligas.add(liga); 
		
		liga = new Liga();
		liga.setValorId(4); 	  
		liga.setNombre("División de Honor - G4");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=156&group=4");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=156&group=4");
		liga.setBan("esp");
		if(juv[3])
			m_ligas.add(liga); 
		
		liga = new Liga();
		liga.setValorId(5); 	  
		liga.setNombre("División de Honor - G5");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=156&group=5");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=156&group=5");
		liga.setBan("esp");
		if(juv[4])
			m_ligas.add(liga); 
		
		liga = new Liga();
		liga.setValorId(6); 	  
		liga.setNombre("División de Honor - G6");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=156&group=6");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=156&group=6");
		liga.setBan("esp");
		if(juv[5])
			m_ligas.add(liga); 
		
		liga = new Liga();
		liga.setValorId(7); 	  
		liga.setNombre("División de Honor - G7");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=156&group=7");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=156&group=7");
		liga.setBan("esp");
		if(juv[6])
			m_ligas.add(liga); 
		
		// Liga Nacional is league 112, with group = index − 6. Example: juv[7] is group 1 and
		// juv[23] is group 17.
		liga = new Liga();
		liga.setValorId(8); 	  
		liga.setNombre("Liga Nacional - G1");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=1");
		liga.setBan("esp");
		if(juv[7])
			m_ligas.add(liga); 
		
		liga = new Liga();
		liga.setValorId(9); 	  
		liga.setNombre("Liga Nacional - G2");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=2");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=2");
		liga.setBan("esp");
		if(juv[8])
			m_ligas.add(liga); 
		
		liga = new Liga();
		liga.setValorId(10); 	  
		liga.setNombre("Liga Nacional - G3");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=3");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=3");
		liga.setBan("esp");
		if(juv[9])
			m_ligas.add(liga); 
		
		liga = new Liga();
		liga.setValorId(11); 	  
		liga.setNombre("Liga Nacional - G4");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=4");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=4");
		liga.setBan("esp");
		if(juv[10])
			m_ligas.add(liga); 
		
		liga = new Liga();
		liga.setValorId(12); 	  
		liga.setNombre("Liga Nacional - G5");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=5");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=5");
		liga.setBan("esp");
		if(juv[11])
			m_ligas.add(liga); 
		
		liga = new Liga();
		liga.setValorId(13); 	  
		liga.setNombre("Liga Nacional - G6");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=6");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=6");
		liga.setBan("esp");
		if(juv[12])
			m_ligas.add(liga); 
		
		liga = new Liga();
		liga.setValorId(14); 	  
		liga.setNombre("Liga Nacional - G7");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=7");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=7");
		liga.setBan("esp");
		if(juv[13])
			m_ligas.add(liga); 
		
		// Index 14 is group 8. Every youth entry uses ban code "esp" and detail "España", so only
		// the group suffix in the name separates rows within a block.
		liga = new Liga();
		liga.setValorId(15); 	  
		liga.setNombre("Liga Nacional - G8");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=8");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=8");
		liga.setBan("esp");
		if(juv[14])
			m_ligas.add(liga); 
		
		liga = new Liga();
		liga.setValorId(16); 	  
		liga.setNombre("Liga Nacional - G9");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=9");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=9");
		liga.setBan("esp");
		if(juv[15])
			m_ligas.add(liga); 
		
		liga = new Liga();
		liga.setValorId(17); 	  
		liga.setNombre("Liga Nacional - G10");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=10");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=10");
		liga.setBan("esp");
		if(juv[16])
			m_ligas.add(liga); 
		
		liga = new Liga();
		liga.setValorId(18); 	  
		liga.setNombre("Liga Nacional - G11");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=11");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=11");
		liga.setBan("esp");
		if(juv[17])
			m_ligas.add(liga); 
		
		liga = new Liga();
		liga.setValorId(19); 	  
		liga.setNombre("Liga Nacional - G12");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=12");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=12");
		liga.setBan("esp");
		if(juv[18])
			m_ligas.add(liga); 
		
		liga = new Liga();
		liga.setValorId(20); 	  
		liga.setNombre("Liga Nacional - G13");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=13");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=13");
		liga.setBan("esp");
		if(juv[19])
			m_ligas.add(liga); 
		
		liga = new Liga();
		liga.setValorId(21); 	  
		liga.setNombre("Liga Nacional - G14");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=14");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=14");
		liga.setBan("esp");
		if(juv[20])
			m_ligas.add(liga); 
		
		liga = new Liga();
		liga.setValorId(22); 	  
		liga.setNombre("Liga Nacional - G15");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=15");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=15");
		liga.setBan("esp");
		if(juv[21])
			m_ligas.add(liga); 
		
		liga = new Liga();
		liga.setValorId(23); 	  
		liga.setNombre("Liga Nacional - G16");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=16");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=16");
		liga.setBan("esp");
		if(juv[22])
			m_ligas.add(liga); 
		
		liga = new Liga();
		liga.setValorId(24); 	  
		liga.setNombre("Liga Nacional - G17");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=17");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=17");
		liga.setBan("esp");
		// juv[23] is the last youth flag, key Modo4_23. A higher stored total adds array slots
		// that this method never reads.
		if(juv[23])
			m_ligas.add(liga); 	
	}

	
	/**
	 * Offers 20 international candidates against inter[0] through inter[19], keys Modo3_0 through
	 * Modo3_19 from file "modo3", appended last in the list. Every entry uses group 1 with its own
	 * league number in both links. No read is guarded, so the method relies on a total of at least
	 * 20.
	 */
	public void cargaInternacional(){
		Liga liga;  //ligas internacionales...
		// Indexes 0 to 9 come in pairs, a top tier and a second tier per country: England at 0 and
		// 1, Italy at 2 and 3, France at 4 and 5, Germany at 6 and 7, Portugal at 8 and 9. Each
		// pair shares an id and a ban code.
		liga = new Liga();			  
		liga.setValorId(5); 	  
		liga.setNombre("Premier League");
		liga.setDetalle("Inglaterra");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=10&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=10&group=1");
		liga.setBan("eng");
		if(inter[0])
			m_ligas.add(liga); 					  					  
		
		liga = new Liga();					  					  
		liga.setValorId(5); 	  
		liga.setNombre("Championship");
		liga.setDetalle("Inglaterra");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=25&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=25&group=1");
		liga.setBan("eng");
		if(inter[1])
			m_ligas.add(liga);
		
		// Italy's two tiers use leagues 7 and 89. As with the other pairs, the two league numbers
		// are not consecutive, so the pairs cannot be derived from one another.
		liga = new Liga(); 	  					  
		liga.setValorId(5); 	  
		liga.setNombre("Serie A");
		liga.setDetalle("Italia");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=7&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=7&group=1");
		liga.setBan("ita");
		if(inter[2])
			m_ligas.add(liga);
		
		liga = new Liga(); 	  					  
		liga.setValorId(5); 	  
		liga.setNombre("Serie B");
		liga.setDetalle("Italia");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=89&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=89&group=1");
		liga.setBan("ita");
		if(inter[3])
			m_ligas.add(liga); 
					
		liga = new Liga();		  					  
		liga.setValorId(6); 	  
		liga.setNombre("Ligue 1");
		liga.setDetalle("Francia");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=16&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=16&group=1");
		liga.setBan("fra");
		if(inter[4])
			m_ligas.add(liga); 					  					  
		
		liga = new Liga();					  					  
		liga.setValorId(6); 	  
		liga.setNombre("Ligue 2");
		liga.setDetalle("Francia");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=92&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=92&group=1");
		liga.setBan("fra");
		if(inter[5])
			m_ligas.add(liga); 					  					  
		
		// The German top tier at index 6 shares its display name with the Austrian entry at index
		// 14. When tapped, both resolve to the same entity key but send different links to
		// detalles.
		liga = new Liga();					  					  					  					  
		liga.setValorId(7); 	  
		liga.setNombre("Bundesliga");
		liga.setDetalle("Alemania");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=8&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=8&group=1");
		liga.setBan("ale");
		if(inter[6])
			m_ligas.add(liga); 					  					  
		
		liga = new Liga();					  					  
		liga.setValorId(7); 	  
		liga.setNombre("2ª Bundesliga");
		liga.setDetalle("Alemania");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=93&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=93&group=1");
		liga.setBan("ale");
		if(inter[7])
			m_ligas.add(liga); 					  					  
		
		liga = new Liga();					  					  
		liga.setValorId(8); 	  
		liga.setNombre("Superliga");
		liga.setDetalle("Portugal");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=19&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=19&group=1");
		liga.setBan("por");
		if(inter[8])
			m_ligas.add(liga); 					  					  
		
		liga = new Liga();					  					  
		liga.setValorId(8); 	  
		liga.setNombre("Liga de Honra");
		liga.setDetalle("Portugal");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=96&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=96&group=1");
		liga.setBan("por");
		if(inter[9])
			m_ligas.add(liga); 					  					  
		
		// From index 10 onward there is one entry per country. The Scottish entry shares its
		// display name with indexes 0, 12 and 19, so those four rows map to a single entity key in
		// the click handler.
		liga = new Liga();					  					  
		liga.setValorId(9); 	  
		liga.setNombre("Premier League");
		liga.setDetalle("Escocia");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=14&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=14&group=1");
		liga.setBan("escocia");
		if(inter[10])
			m_ligas.add(liga); 					  					  
		
		liga = new Liga();					  					  
		liga.setValorId(10); 	  
		liga.setNombre("Premier Division");
		liga.setDetalle("Irlanda");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=32&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=32&group=1");
		liga.setBan("irlanda");
		if(inter[11])
			m_ligas.add(liga); 					  					  
		
		liga = new Liga();					  					  
		liga.setValorId(11); 	  
		liga.setNombre("Premier League");
		liga.setDetalle("Gales");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=39&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=39&group=1");
		liga.setBan("gales");
		if(inter[12])
			m_ligas.add(liga); 					  					  
		
		// Belgium is index 13 with id 13. Id 12 is not used in this method, because ids here are
		// labels and not positions.
		liga = new Liga();					  					  
		liga.setValorId(13); 	  
		liga.setNombre("Liga Belga");
		liga.setDetalle("Belgica");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=12&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=12&group=1");
		liga.setBan("belgica");
		if(inter[13])
			m_ligas.add(liga); 					  					  
		
		liga = new Liga();					  					  
		liga.setValorId(14); 	  
		liga.setNombre("Bundesliga");
		liga.setDetalle("Austria");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=11&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=11&group=1");
		liga.setBan("austria");
		if(inter[14])
			m_ligas.add(liga); 					  					  
		
		// Holanda is index 15, league 9. Its flag is stored under key Modo3_15.
		liga = new Liga();					  					  
		liga.setValorId(15); 	  
		liga.setNombre("Eredivise");
		liga.setDetalle("Holanda");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=9&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=9&group=1");
		liga.setBan("holanda");
		if(inter[15])
			m_ligas.add(liga); 					  					  
		
		liga = new Liga();					  					  
		liga.setValorId(16); 	  
		liga.setNombre("Superligaen");
		liga.setDetalle("Dinamarca");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=13&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=13&group=1");
		liga.setBan("dinamarca");
		if(inter[16])
			m_ligas.add(liga); 					  					  
		
		liga = new Liga();					  					  
		liga.setValorId(17); 	  
		liga.setNombre("Super League");
		liga.setDetalle("Suiza");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=36&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=36&group=1");
		liga.setBan("suiza");
		if(inter[17])
			m_ligas.add(liga); 					  					  
		
		// Rusia is index 18, league 27. Like every entry in this method, its ban code is a country
		// word or abbreviation stored on the Liga.
		liga = new Liga();					  					  
		liga.setValorId(18); 	  
		liga.setNombre("Premier Liga");
		liga.setDetalle("Rusia");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=27&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=27&group=1");
		liga.setBan("rusia");
		if(inter[18])
			m_ligas.add(liga);
		
		// inter[19] is the last international flag, key Modo3_19. This is the final row that can
		// be appended, so it appears at the very end of the list when flagged.
		liga = new Liga();					  					  
		liga.setValorId(19); 	  
		liga.setNombre("Premier League");
		liga.setDetalle("Ucrania");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=175&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=175&group=1");
		liga.setBan("ucrania");
		if(inter[19])
			m_ligas.add(liga);

	}
	
}
