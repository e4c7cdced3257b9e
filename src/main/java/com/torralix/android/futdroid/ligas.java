/*
 * Shows one of four fixed lists of football competitions in a ListView, lets the user mark any row
 * as a favourite, and opens a detail screen for a tapped row. A fragment built by newInstance
 * carries an integer modo in its arguments; onCreateView reads it, fills m_ligas through the
 * matching carga method, then hands that list to the inner LigaAdapter. The adapter loads one
 * boolean per row from a SharedPreferences file chosen by modo, keyed by row index, and rewrites
 * the whole set each time a row's checkbox changes. A tap reports a view through the Socialize
 * library and then starts the detalles activity with the row's name and its two API links.
 */
package com.torralix.android.futdroid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.socialize.ViewUtils;
import com.socialize.entity.Entity;
import com.socialize.error.SocializeException;
import com.socialize.listener.view.ViewAddListener;

import java.util.ArrayList;

/**
 * State lives in four fields filled by onCreateView, so they are null until the view is first
 * created; m_ligas and m_adapter are rebuilt from scratch every time the view is recreated.
 */
public class ligas extends Fragment {

	/**
	 * Found in the inflated layout; the adapter and the item click listener are attached to it
	 * once per onCreateView.
	 */
	ListView listLigas;
	LigaAdapter m_adapter;
	/**
	 * Backing list shared by reference with LigaAdapter, both as its items field and as the base
	 * ArrayAdapter's data, so a position here is the same position the adapter, the favourite
	 * array and the click handler use.
	 */
	ArrayList<Liga> m_ligas;
	/**
	 * Last competition tapped; written only by the click listener, just before its name and links
	 * are copied into the Intent.
	 */
	Liga selectedLiga;

	/**
	 * Stores modo in the argument Bundle instead of a constructor field, so the value is kept when
	 * the framework recreates the fragment through its no-argument constructor. Values 0, 1, 3 and
	 * 4 select a list; any other value gives an empty one.
	 */
	public static ligas newInstance(int modo) {
		ligas pageFragment = new ligas();
		Bundle b = new Bundle();
		b.putInt("modo", modo);
		pageFragment.setArguments(b);

		return pageFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Nothing is added to the base behaviour; all setup happens in onCreateView because it
		// needs the inflated views.
		super.onCreate(savedInstanceState);

	}

	/**
	 * Runs inflate, read modo, fill m_ligas, build the adapter, in that order. The fill must come
	 * before the adapter is constructed, because LigaAdapter sizes its favourite array from
	 * items.size() in its constructor; an adapter built first would have a zero-length array and
	 * getView would throw on the first row.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to container
		// itself; container is passed only so the layout's root parameters can be resolved.
		View view = inflater.inflate(R.layout.ligas, container, false);
		// The ligas layout must contain a ListView with id listLigas, or listLigas is null and the
		// setAdapter call below throws.
		listLigas = (ListView) view.findViewById(R.id.listLigas);

		int modo;
		// getArguments() returns null when no Bundle was ever set, so the fragment relies on being
		// created through newInstance; a Bundle that lacks the key yields the default 0, which
		// selects the list built by cargaRegional.
		modo = getArguments().getInt("modo", 0);
		// A fresh list per view creation; reusing the old one would make the carga method append
		// its whole set of entries a second time and the array in the adapter would no longer line
		// up with saved keys.
		m_ligas = new ArrayList<Liga>();

		// modo picks the list: 1 runs cargaNacionales (27 rows), 0 runs cargaRegional (35), 4 runs
		// cargaJuvenil (24) and 3 runs cargaInternacional (20). A value of 2, or anything else,
		// matches no branch, so m_ligas stays empty and the ListView shows no rows.
		if (modo == 1) {
			cargaNacionales();
		} else if (modo == 0) {
			cargaRegional();
		} else if (modo == 4) {
			cargaJuvenil();
		} else if (modo == 3) {
			cargaInternacional();
		}

		// The same modo goes to the adapter so it reads and writes the matching preferences file;
		// row_liga is also the layout getView inflates for each new row.
		m_adapter = new LigaAdapter(getActivity(), R.layout.row_liga, m_ligas,
				modo);
		// Setting the adapter makes the ListView call getView for the visible rows, which read the
		// favourite flags the adapter constructor has already loaded.
		listLigas.setAdapter(m_adapter);
		// A tap first reports a view to Socialize, then opens detalles. The Socialize callbacks do
		// not gate navigation: the Intent is started right after the view call is issued, whatever
		// its outcome.
		listLigas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// Seleccion de la liga
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				// getItemAtPosition returns the adapter's item, which is the very Liga object held
				// in m_ligas at that index, so its getters give the values set in the carga
				// method.
				selectedLiga = (Liga) listLigas.getItemAtPosition(position);
				// The display name is used three ways: as the Socialize entity key suffix, as its
				// label, and as the nombre extra for the detail screen.
				String nombre = selectedLiga.getNombre();
				
				// The entity key is a fixed prefix plus the display name, so rows with equal names
				// share one entity: four international rows are named Premier League, and in the
				// regional list Reg. Preferente G1 appears for Extremadura, Navarra and Aragon.
				Entity entity = Entity.newInstance("http://leagues.example/" + nombre, nombre);
				// Both listener methods are empty, so neither a success nor a SocializeException
				// has any effect here and the detail screen opens either way.
				ViewUtils.view(getActivity(), entity,  new ViewAddListener() {

					@Override
					public void onError(SocializeException error) {
					}

					@Override
					public void onCreate(com.socialize.entity.View result) {
					}
				});
				// Paso de Datos a la ventana de detalle
				String clas = selectedLiga.getLinkClas();
				// The matches link travels under the extra key resultados and the standings link
				// under clasificacion; the detalles activity must read these same three key names.
				String res = selectedLiga.getLinkRes();			
				// Holds three strings only; a null link would simply be stored as a null extra
				// without any error at this point.
				Bundle b = new Bundle();
				b.putString("nombre", nombre);
				b.putString("resultados", res);
				b.putString("clasificacion", clas);
				// An explicit Intent naming the detalles activity, with the Bundle above copied
				// into its extras.
				Intent me = new Intent(getActivity(), detalles.class);
				me.putExtras(b);
				// Started through the fragment with request code 0, so any result comes back
				// through this fragment rather than only through the host activity.
				startActivityForResult(me, 0);

			}
		});
		// The framework attaches this returned view to the container passed in.
		return view;
	}

	// Carga el listado de las ligas nacionales
	public void cargaNacionales() {
		Liga liga;
		// Each entry takes the same steps: a new Liga, then id, display name, region or country
		// text, matches link, standings link, flag code, then add. A new object is needed per
		// entry, since adding one reference twice would make both rows show whatever values were
		// set last.
		liga = new Liga();
		// valorId values here are not unique (2 recurs for four entries), and nothing in this
		// class reads them; favourites are keyed by list index instead.
		liga.setValorId(1);
		liga.setNombre("Primera División");
		liga.setDetalle("España");
		// Both links call the same endpoint with format=json and differ in req: matchs for the
		// results link and tables for the standings link, while league and group select the
		// competition.
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=1&group=1");
		// For the first two entries the standings link carries no group parameter, while their
		// matches link sends group=1.
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=1");
		// The flag code must equal one of the strings compared in getView; each code used in this
		// list has a branch there.
		liga.setBan("esp");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(2);
		liga.setNombre("Segunda División");
		liga.setDetalle("España");
		// Segunda División uses league=2, and again its standings link omits group.
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=2&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=2");
		liga.setBan("esp");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(3);
		liga.setNombre("Segunda B - G. I");
		liga.setDetalle("Canarias, CLM, Ast, Gal, Mad");
		// The four Segunda B entries share league=3 and differ only in group 1 to 4; unlike the
		// top two, their standings links carry the group too.
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=3&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=3&group=1");
		liga.setBan("esp");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(4);
		liga.setNombre("Segunda B - G. II");
		liga.setDetalle("Cant, CYL, Nav, Rio, Eus");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=3&group=2");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=3&group=2");
		liga.setBan("esp");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(5);
		liga.setNombre("Segunda B - G. III");
		liga.setDetalle("Ara, Bal, Cat, C.V.");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=3&group=3");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=3&group=3");
		liga.setBan("esp");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(6);
		liga.setNombre("Segunda B - G. IV");
		liga.setDetalle("And, CLM, Ceu, Mel, Mur, Ext");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=3&group=4");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=3&group=4");
		liga.setBan("esp");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(2);
		liga.setNombre("Ascenso a 1ª División");
		liga.setDetalle("España");
		// This entry uses group=0, the promotion group, for matches and tables.
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=2&group=0");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=2&group=0");
		liga.setBan("esp");
		m_ligas.add(liga);
		liga = new Liga();
		// Ascenso a 2ª División and Ascenso a 2ºB send group=0 on league 3 and league 4, the same
		// league numbers the Segunda B and Tercera entries use with groups 1 and up.
		liga.setValorId(2);
		liga.setNombre("Ascenso a 2ª División");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=3&group=0");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=3&group=0");
		liga.setBan("esp");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(2);
		liga.setNombre("Ascenso a 2ºB");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=0");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=0");
		liga.setBan("esp");
		m_ligas.add(liga);
		liga = new Liga();
		// The eighteen Tercera groups follow, indices 9 to 26, each with league=4, a group number
		// equal to its Roman numeral and its own regional flag code.
		liga.setValorId(7);
		liga.setNombre("Tercera - G. I");
		liga.setDetalle("Galicia");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=1");
		liga.setBan("gal");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(8);
		liga.setNombre("Tercera - G. II");
		liga.setDetalle("Asturias");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=2");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=2");
		liga.setBan("ast");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(9);
		liga.setNombre("Tercera - G. III");
		liga.setDetalle("Cantabria");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=3");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=3");
		liga.setBan("cant");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(10);
		liga.setNombre("Tercera - G. IV");
		liga.setDetalle("Euskadi");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=4");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=4");
		liga.setBan("eus");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(11);
		liga.setNombre("Tercera - G. V");
		liga.setDetalle("Cataluña");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=5");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=5");
		liga.setBan("cat");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(12);
		liga.setNombre("Tercera - G. VI");
		liga.setDetalle("C.Valenciana");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=6");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=6");
		liga.setBan("cv");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(13);
		liga.setNombre("Tercera - G. VII");
		liga.setDetalle("Madrid");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=7");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=7");
		liga.setBan("mad");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(14);
		liga.setNombre("Tercera - G. VIII");
		liga.setDetalle("Castilla y Leon");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=8");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=8");
		liga.setBan("cyl");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(15);
		liga.setNombre("Tercera - G. IX");
		liga.setDetalle("Andalucia y Melilla");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=9");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=9");
		// Groups IX and X both use the and flag code, so their rows show the same image and differ
		// only in the detail text.
		liga.setBan("and");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(16);
		liga.setNombre("Tercera - G. X");
		liga.setDetalle("Andalucia y Ceuta");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=10");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=10");
		liga.setBan("and");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(17);
		liga.setNombre("Tercera - G. XI");
		liga.setDetalle("Baleares");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=11");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=11");
		liga.setBan("bal");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(18);
		liga.setNombre("Tercera - G. XII");
		liga.setDetalle("Canarias");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=12");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=12");
		liga.setBan("cana");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(19);
		liga.setNombre("Tercera - G. XIII");
		liga.setDetalle("Murcia");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=13");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=13");
		liga.setBan("mur");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(20);
		liga.setNombre("Tercera - G. XIV");
		liga.setDetalle("Extremadura");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=14");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=14");
		liga.setBan("ext");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(21);
		liga.setNombre("Tercera - G. XV");
		liga.setDetalle("Navarra");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=15");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=15");
		liga.setBan("nav");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(22);
		liga.setNombre("Tercera - G. XVI");
		liga.setDetalle("La Rioja");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=16");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=16");
		liga.setBan("rio");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(23);
		liga.setNombre("Tercera - G. XVII");
		liga.setDetalle("Aragon");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=17");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=17");
		liga.setBan("ara");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(24);
		liga.setNombre("Tercera - G. XVIII");
		liga.setDetalle("Castilla-La Mancha");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=18");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=18");
		liga.setBan("clm");
		m_ligas.add(liga);
	}

	// Carga la ligas regionales
	public void cargaRegional() {
		// Appends 35 entries; their favourite flags live in the modo2 file under Modo2_0 to
		// Modo2_34, by position, following the same ordering rule as cargaNacionales.
		Liga liga;
		liga = new Liga();
		// Several league numbers span more than one group (71, 74, 75, 6, 76, 77, 5, 80, 82, 83,
		// 85 and 86), so each entry is identified by the pair league and group, not by league
		// alone; here league 71 is split into groups 1 and 2.
		liga.setValorId(1);
		liga.setNombre("Preferente Norte");
		liga.setDetalle("Galicia");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=71&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=71&group=1");
		liga.setBan("gal");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(2);
		liga.setNombre("Preferente Sur");
		liga.setDetalle("Galicia");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=71&group=2");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=71&group=2");
		liga.setBan("gal");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(3);
		liga.setNombre("Regional Preferente");
		liga.setDetalle("Asturias");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=72&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=72&group=1");
		liga.setBan("ast");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(4);
		liga.setNombre("Regional Preferente");
		liga.setDetalle("Cantabria");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=73&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=73&group=1");
		liga.setBan("cant");
		m_ligas.add(liga);
		liga = new Liga();
		// The three Euskadi entries share valorId 5 and league 74, differing only in name and
		// group 1 to 3.
		liga.setValorId(5);
		liga.setNombre("Div. Honor Vizcaya");
		liga.setDetalle("Euskadi");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=74&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=74&group=1");
		liga.setBan("eus");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(5);
		liga.setNombre("Regional Pref. Alava");
		liga.setDetalle("Euskadi");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=74&group=2");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=74&group=2");
		liga.setBan("eus");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(5);
		liga.setNombre("Div. Honor Guipuzcoa");
		liga.setDetalle("Euskadi");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=74&group=3");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=74&group=3");
		liga.setBan("eus");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(6);
		liga.setNombre("Primera Catalana G1");
		liga.setDetalle("Cataluña");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=75&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=75&group=1");
		liga.setBan("cat");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(6);
		liga.setNombre("Primera Catalana G2");
		liga.setDetalle("Cataluña");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=75&group=2");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=75&group=2");
		liga.setBan("cat");
		m_ligas.add(liga);
		liga = new Liga();
		// The four C.Valenciana entries use league 6 with groups 1 to 4; entries are ordered by
		// region, not by league number, as the later Andalucia entries with league 5 show.
		liga.setValorId(7);
		liga.setNombre("Reg. Pref. G1");
		liga.setDetalle("C.Valenciana");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=6&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=6&group=1");
		liga.setBan("cv");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(7);
		liga.setNombre("Reg. Pref. G2");
		liga.setDetalle("C.Valenciana");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=6&group=2");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=6&group=2");
		liga.setBan("cv");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(7);
		liga.setNombre("Reg. Pref. G3");
		liga.setDetalle("C.Valenciana");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=6&group=3");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=6&group=3");
		liga.setBan("cv");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(7);
		liga.setNombre("Reg. Pref. G4");
		liga.setDetalle("C.Valenciana");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=6&group=4");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=6&group=4");
		liga.setBan("cv");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(8);
		liga.setNombre("Preferente G1");
		liga.setDetalle("Madrid");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=76&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=76&group=1");
		liga.setBan("mad");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(8);
		liga.setNombre("Preferente G2");
		liga.setDetalle("Madrid");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=76&group=2");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=76&group=2");
		liga.setBan("mad");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(8);
		liga.setNombre("Prim. Reg. G.A");
		liga.setDetalle("Castilla y Leon");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=77&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=77&group=1");
		liga.setBan("cyl");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(8);
		liga.setNombre("Prim. Reg. G.B");
		liga.setDetalle("Castilla y Leon");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=77&group=2");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=77&group=2");
		liga.setBan("cyl");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(8);
		liga.setNombre("Primera Div. G1");
		liga.setDetalle("Andalucia");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=5&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=5&group=1");
		liga.setBan("and");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(8);
		liga.setNombre("Primera Div. G2");
		liga.setDetalle("Andalucia");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=5&group=2");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=5&group=2");
		liga.setBan("and");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(8);
		liga.setNombre("Primera Div. G3");
		liga.setDetalle("Andalucia");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=5&group=3");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=5&group=3");
		liga.setBan("and");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(8);
		liga.setNombre("Primera Div. G4");
		liga.setDetalle("Andalucia");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=5&group=4");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=5&group=4");
		liga.setBan("and");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(8);
		liga.setNombre("Reg. Preferente Mall.");
		liga.setDetalle("Baleares");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=79&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=79&group=1");
		liga.setBan("bal");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(8);
		liga.setNombre("Reg. Preferente Palmas");
		liga.setDetalle("Canarias");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=80&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=80&group=1");
		liga.setBan("cana");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(8);
		liga.setNombre("Reg. Preferente Tenerife");
		liga.setDetalle("Canarias");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=80&group=2");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=80&group=2");
		liga.setBan("cana");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(8);
		liga.setNombre("Preferente Autonomica");
		liga.setDetalle("Murcia");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=81&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=81&group=1");
		liga.setBan("mur");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(8);
		liga.setNombre("Reg. Preferente G1");
		liga.setDetalle("Extremadura");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=82&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=82&group=1");
		liga.setBan("ext");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(8);
		liga.setNombre("Reg. Preferente G2");
		liga.setDetalle("Extremadura");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=82&group=2");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=82&group=2");
		liga.setBan("ext");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(8);
		liga.setNombre("Reg. Preferente G3");
		liga.setDetalle("Extremadura");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=82&group=3");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=82&group=3");
		liga.setBan("ext");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(8);
		liga.setNombre("Reg. Preferente G1");
		liga.setDetalle("Navarra");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=83&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=83&group=1");
		liga.setBan("nav");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(8);
		liga.setNombre("Reg. Preferente G2");
		liga.setDetalle("Navarra");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=83&group=2");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=83&group=2");
		liga.setBan("nav");
		m_ligas.add(liga);
		liga = new Liga();
		// The Rioja entry is the only one in this list on league 116, with group 1.
		liga.setValorId(8);
		liga.setNombre("Reg. Preferente");
		liga.setDetalle("Rioja");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=116&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=116&group=1");
		liga.setBan("rio");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(8);
		liga.setNombre("Reg. Preferente G1");
		liga.setDetalle("Aragon");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=85&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=85&group=1");
		liga.setBan("ara");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(8);
		liga.setNombre("Reg. Preferente G2");
		liga.setDetalle("Aragon");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=85&group=2");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=85&group=2");
		liga.setBan("ara");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(8);
		liga.setNombre("Preferente G1");
		liga.setDetalle("Castilla La Mancha");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=86&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=86&group=1");
		liga.setBan("clm");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(8);
		liga.setNombre("Preferente G2");
		liga.setDetalle("Castilla La Mancha");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=86&group=2");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=86&group=2");
		liga.setBan("clm");
		m_ligas.add(liga);
	}

	// Carga las ligas de juveniles nacional
	public void cargaJuvenil() {
		// Appends 24 entries: seven groups of league 156 and then seventeen groups of league 112.
		// Every entry uses the esp flag, so getView's first branch draws each row's image; flags
		// are stored in the modo4 file as Modo4_0 to Modo4_23.
		Liga liga;
		liga = new Liga();
		liga.setValorId(1);
		liga.setNombre("División de Honor - G1");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=156&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=156&group=1");
		liga.setBan("esp");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(1);
		liga.setNombre("División de Honor - G2");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=156&group=2");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=156&group=2");
		liga.setBan("esp");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(3);
		liga.setNombre("División de Honor - G3");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=156&group=3");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=156&group=3");
		liga.setBan("esp");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(4);
		liga.setNombre("División de Honor - G4");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=156&group=4");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=156&group=4");
		liga.setBan("esp");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(5);
		liga.setNombre("División de Honor - G5");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=156&group=5");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=156&group=5");
		liga.setBan("esp");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(6);
		liga.setNombre("División de Honor - G6");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=156&group=6");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=156&group=6");
		liga.setBan("esp");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(7);
		liga.setNombre("División de Honor - G7");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=156&group=7");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=156&group=7");
		liga.setBan("esp");
		m_ligas.add(liga);
		liga = new Liga();
		// Index 7 starts the league 112 groups, so Liga Nacional - G1 is stored under Modo4_7 and
		// Liga Nacional - G17 under Modo4_23.
		liga.setValorId(8);
		liga.setNombre("Liga Nacional - G1");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=1");
		liga.setBan("esp");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(9);
		liga.setNombre("Liga Nacional - G2");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=2");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=2");
		liga.setBan("esp");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(10);
		liga.setNombre("Liga Nacional - G3");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=3");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=3");
		liga.setBan("esp");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(11);
		liga.setNombre("Liga Nacional - G4");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=4");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=4");
		liga.setBan("esp");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(12);
		liga.setNombre("Liga Nacional - G5");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=5");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=5");
		liga.setBan("esp");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(13);
		liga.setNombre("Liga Nacional - G6");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=6");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=6");
		liga.setBan("esp");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(14);
		liga.setNombre("Liga Nacional - G7");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=7");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=7");
		liga.setBan("esp");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(15);
		liga.setNombre("Liga Nacional - G8");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=8");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=8");
		liga.setBan("esp");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(16);
		liga.setNombre("Liga Nacional - G9");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=9");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=9");
		liga.setBan("esp");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(17);
		liga.setNombre("Liga Nacional - G10");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=10");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=10");
		liga.setBan("esp");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(18);
		liga.setNombre("Liga Nacional - G11");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=11");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=11");
		liga.setBan("esp");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(19);
		liga.setNombre("Liga Nacional - G12");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=12");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=12");
		liga.setBan("esp");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(20);
		liga.setNombre("Liga Nacional - G13");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=13");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=13");
		liga.setBan("esp");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(21);
		liga.setNombre("Liga Nacional - G14");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=14");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=14");
		liga.setBan("esp");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(22);
		liga.setNombre("Liga Nacional - G15");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=15");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=15");
		liga.setBan("esp");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(23);
		liga.setNombre("Liga Nacional - G16");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=16");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=16");
		liga.setBan("esp");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(24);
		liga.setNombre("Liga Nacional - G17");
		liga.setDetalle("España");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=17");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=17");
		liga.setBan("esp");
		m_ligas.add(liga);
	}
	
	// Carga las ligas Internacionales
	public void cargaInternacional() {
		// Appends 20 entries, each sending group=1 on both links; their flags are stored in the
		// modo3 file as Modo3_0 to Modo3_19. The flag codes here are country words such as eng,
		// ita or holanda, and every one of them has its own branch in getView.
		Liga liga;
		liga = new Liga();
		liga.setValorId(5);
		liga.setNombre("Premier League");
		liga.setDetalle("Inglaterra");
		// League numbers in this list follow no order of their own; the entry order alone decides
		// row position and favourite key.
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=10&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=10&group=1");
		liga.setBan("eng");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(5);
		liga.setNombre("Championship");
		liga.setDetalle("Inglaterra");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=25&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=25&group=1");
		liga.setBan("eng");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(5);
		liga.setNombre("Serie A");
		liga.setDetalle("Italia");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=7&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=7&group=1");
		liga.setBan("ita");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(5);
		liga.setNombre("Serie B");
		liga.setDetalle("Italia");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=89&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=89&group=1");
		liga.setBan("ita");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(6);
		liga.setNombre("Ligue 1");
		liga.setDetalle("Francia");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=16&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=16&group=1");
		liga.setBan("fra");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(6);
		liga.setNombre("Ligue 2");
		liga.setDetalle("Francia");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=92&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=92&group=1");
		liga.setBan("fra");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(7);
		liga.setNombre("Bundesliga");
		liga.setDetalle("Alemania");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=8&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=8&group=1");
		liga.setBan("ale");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(7);
		liga.setNombre("2ª Bundesliga");
		liga.setDetalle("Alemania");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=93&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=93&group=1");
		liga.setBan("ale");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(8);
		liga.setNombre("Superliga");
		liga.setDetalle("Portugal");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=19&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=19&group=1");
		liga.setBan("por");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(8);
		liga.setNombre("Liga de Honra");
		liga.setDetalle("Portugal");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=96&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=96&group=1");
		liga.setBan("por");
		m_ligas.add(liga);
		liga = new Liga();
		// Premier League is the display name of four entries (England, Scotland, Wales and
		// Ukraine), so only the detail text and flag tell those rows apart.
		liga.setValorId(9);
		liga.setNombre("Premier League");
		liga.setDetalle("Escocia");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=14&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=14&group=1");
		liga.setBan("escocia");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(10);
		liga.setNombre("Premier Division");
		liga.setDetalle("Irlanda");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=32&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=32&group=1");
		liga.setBan("irlanda");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(11);
		liga.setNombre("Premier League");
		liga.setDetalle("Gales");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=39&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=39&group=1");
		liga.setBan("gales");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(13);
		liga.setNombre("Liga Belga");
		liga.setDetalle("Belgica");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=12&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=12&group=1");
		liga.setBan("belgica");
		m_ligas.add(liga);		
		liga = new Liga();
		liga.setValorId(14);
		liga.setNombre("Bundesliga");
		liga.setDetalle("Austria");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=11&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=11&group=1");
		liga.setBan("austria");
		m_ligas.add(liga);		
		liga = new Liga();
		liga.setValorId(15);
		liga.setNombre("Eredivise");
		liga.setDetalle("Holanda");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=9&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=9&group=1");
		liga.setBan("holanda");
		m_ligas.add(liga);		
		liga = new Liga();
		liga.setValorId(16);
		liga.setNombre("Superligaen");
		liga.setDetalle("Dinamarca");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=13&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=13&group=1");
		liga.setBan("dinamarca");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(17);
		liga.setNombre("Super League");
		liga.setDetalle("Suiza");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=36&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=36&group=1");
		liga.setBan("suiza");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(18);
		liga.setNombre("Premier Liga");
		liga.setDetalle("Rusia");
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=27&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=27&group=1");
		liga.setBan("rusia");
		m_ligas.add(liga);
		liga = new Liga();
		liga.setValorId(19);
		liga.setNombre("Premier League");
		liga.setDetalle("Ucrania");
		// Ucrania sits at the last index, 19, so its favourite key is Modo3_19.
		liga.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=175&group=1");
		liga.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=175&group=1");
		liga.setBan("ucrania");
		m_ligas.add(liga);
	}
	
	/**
	 * ArrayAdapter over the shared league list that draws each row with name, detail, flag and a
	 * favourite checkbox, and keeps the favourite flags in a parallel boolean array backed by one
	 * SharedPreferences file per modo.
	 */
	class LigaAdapter extends ArrayAdapter<Liga> {

		/**
		 * The same list object passed to super, so items.get(position) inside getView and the base
		 * adapter's getItem(position) used by the click listener agree.
		 */
		private ArrayList<Liga> items;
		/**
		 * One flag per row, indexed like items; its length is fixed when the adapter is built, so
		 * the list must not grow afterwards or getView and the checkbox listener would index past
		 * its end.
		 */
		private boolean[] itemSelection;
		/**
		 * Chooses the preferences file both when loading and when saving: 1 uses modo1, 0 uses
		 * modo2, 3 uses modo3 and 4 uses modo4, each with a key prefix spelled like the file name
		 * but capitalised.
		 */
		private int modo;
		/**
		 * Kept so the checkbox listener, which runs long after construction, can open the
		 * preferences file again.
		 */
		private Context context;

		/**
		 * Loads saved favourites for the given modo once; later checkbox changes update
		 * itemSelection in memory and write the whole array back at once.
		 */
		public LigaAdapter(Context context, int textViewResourceId,
				ArrayList<Liga> items, int modo) {
			// The resource id is kept by the base class, but getView is overridden and inflates
			// row_liga itself, so rows do not rely on the base text binding.
			super(context, textViewResourceId, items);
			this.items = items;
			// Java zero-fills a new boolean array, so every row starts as not favourite before any
			// stored value is read.
			this.itemSelection = new boolean[items.size()];
			this.modo = modo;
			this.context = context;
			SharedPreferences Modo1, Modo2, Modo3, Modo4;
			switch (modo) {
			case 1:
				// Missing keys read as false, so a
				// league never toggled shows as not favourite. For a modo other than 1, 0, 3 or 4
				// no branch runs and every flag stays false.
				Modo1 = context.getSharedPreferences("modo1", Context.MODE_PRIVATE);
				// For the 27 rows of this list the loop reads Modo1_0 up to Modo1_26; file name
				// and prefix must stay the same as those written in onCheckedChanged or saved
				// favourites would not be found.
				for (int i = 0; i < this.itemSelection.length; i++) {
					String clave = "Modo1_" + i;
					itemSelection[i] = Modo1.getBoolean(clave, false);
				}
				break;
			case 0:
				// The list from cargaRegional (modo 0) pairs with file modo2 and prefix Modo2_;
				// the save path uses the same pairing, so the file name does not follow the modo
				// number.
				Modo2 = context.getSharedPreferences("modo2", Context.MODE_PRIVATE);
				for (int i = 0; i < this.itemSelection.length; i++) {
					String clave = "Modo2_" + i;
					itemSelection[i] = Modo2.getBoolean(clave, false);					
				}
				break;
			case 3:
				// modo 3, the list from cargaInternacional, pairs with file modo3 and prefix
				// Modo3_.
				Modo3 = context.getSharedPreferences("modo3", Context.MODE_PRIVATE);
				for (int i = 0; i < this.itemSelection.length; i++) {
					String clave = "Modo3_" + i;
					itemSelection[i] = Modo3.getBoolean(clave, false);
				}
				break;
			case 4:
				// modo 4, the list from cargaJuvenil, pairs with file modo4 and prefix Modo4_.
				Modo4 = context.getSharedPreferences("modo4", Context.MODE_PRIVATE);
				for (int i = 0; i < this.itemSelection.length; i++) {
					String clave = "Modo4_" + i;
					itemSelection[i] = Modo4.getBoolean(clave, false);
				}
				break;
			}
			
		}
		/**
		 * Groups the four row widgets found by id; getView creates one per call, fills it with
		 * findViewById and stores it as the row view's tag.
		 */
		public class ViewHolder{
			ImageView bandera;
			TextView detalle;
			CheckBox favo;
			TextView titulo;
			}

		/**
		 * Builds or reuses a row and binds the Liga at position to it: name, detail, flag image
		 * and favourite state. A non-null convertView is a row this method returned earlier for
		 * some other position, so each widget must be set again or it keeps that row's values.
		 */
		@Override
		public View getView(final int position, final View convertView,
				final ViewGroup parent) {
			// v starts as the recycled row when the ListView offers one.
			View v = convertView;
			// Only when no row is offered is a new one inflated; the null parent means the root's
			// layout attributes are not resolved against the ListView.
			if (v == null) {
				LayoutInflater vi = (LayoutInflater) getContext()
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = vi.inflate(R.layout.row_liga, null);
			}			
			// A new holder per call; final lets the checkbox listener below reach holder.favo.
			final ViewHolder holder = new ViewHolder();
			// Read straight from the shared list, so position must be below both items.size() and
			// itemSelection.length.
			final Liga liga = items.get(position);
			// For a null entry nothing is bound and the row is returned with whatever its widgets
			// already showed.
			if (liga != null) {
				// The lookups run on every call, fresh or recycled. A layout without rowLiga,
				// rowLigaTitulo or iconBandera just skips that field below, but iconFav must exist
				// because the listener and setChecked calls on it have no null check.
				holder.detalle = (TextView) v.findViewById(R.id.rowLiga);
				holder.titulo = (TextView) v.findViewById(R.id.rowLigaTitulo);
				holder.bandera = (ImageView) v.findViewById(R.id.iconBandera);
				holder.favo = (CheckBox) v.findViewById(R.id.iconFav);

				// Marca como favorita la seleccionada y la guarda en
				// persistencia
				holder.favo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					// Copies the checkbox state into itemSelection at this row's position,
					// captured as a final parameter, then writes every flag of the current list
					// plus an int total into the modo's file. Example: checking row 3 with modo 0
					// sets itemSelection[3] true and commits Modo2_0 through Modo2_34 together
					// with total=35.
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						SharedPreferences guardaModo1, guardaModo2, guardaModo3, guardaModo4;
						SharedPreferences.Editor editor;
                         // Reads isChecked from the holder rather than the isChecked argument;
                         // both refer to the same CheckBox, so the values agree.
                         itemSelection[position]=holder.favo.isChecked();
						switch (modo) {
						// Keys and file name here mirror the constructor's modo 1 branch exactly,
						// which is what lets the next adapter read these flags back.
						case 1:
							guardaModo1 = context.getSharedPreferences(
									"modo1", Context.MODE_PRIVATE);
							editor = guardaModo1.edit();
							for (int i = 0; i < itemSelection.length; i++) {
								String clave = "Modo1_" + i;
								editor.putBoolean(clave, itemSelection[i]);
							}
							// total records how many flags were just written, 27 for this list,
							// alongside the per-row keys.
							editor.putInt("total", itemSelection.length);
							// commit writes to storage synchronously on the calling thread, here
							// the UI thread, before the handler returns.
							editor.commit();
							break;
						// modo 0 saves to modo2 under Modo2_, matching the constructor's read path
						// for the regional list.
						case 0:
							guardaModo2 = context.getSharedPreferences(
									"modo2", Context.MODE_PRIVATE);
							editor = guardaModo2.edit();
							for (int i = 0; i < itemSelection.length; i++) {
								String clave = "Modo2_" + i;
								editor.putBoolean(clave, itemSelection[i]);
							}
							editor.putInt("total", itemSelection.length);
							editor.commit();
							break;
						// modo 3 saves to modo3 under Modo3_, matching the read path for the
						// international list.
						case 3:
							guardaModo3 = context.getSharedPreferences(
									"modo3", Context.MODE_PRIVATE);
							editor = guardaModo3.edit();
							for (int i = 0; i < itemSelection.length; i++) {
								String clave = "Modo3_" + i;
								editor.putBoolean(clave, itemSelection[i]);
							}
							editor.putInt("total", itemSelection.length);
							editor.commit();
							break;
						// modo 4 saves to modo4 under Modo4_, matching the read path for the list
						// built by cargaJuvenil.
						case 4:
							guardaModo4 = context.getSharedPreferences(
									"modo4", Context.MODE_PRIVATE);
							editor = guardaModo4.edit();
							for (int i = 0; i < itemSelection.length; i++) {
								String clave = "Modo4_" + i;
								editor.putBoolean(clave, itemSelection[i]);
							}
							editor.putInt("total", itemSelection.length);
							editor.commit();
							break;
						}
					}

				});
				// Runs after the new listener is attached, so on a recycled row the previous
				// listener, bound to another position, is already replaced and cannot overwrite
				// that row's flag. If this call changes the box it does fire the new listener,
				// which stores the same value back at this position and rewrites the file.
				holder.favo.setChecked(itemSelection[position]);				
				if (holder.detalle != null) {
					// The view with id rowLiga gets the name and rowLigaTitulo gets the detail
					// text; concatenating with an empty string turns a null value into the text
					// null instead of throwing.
					holder.detalle.setText("" + liga.getNombre());
				}

				if (holder.titulo != null) {
					holder.titulo.setText("" + liga.getDetalle());
				}

				// Maps the flag code to a drawable with a chain of exact, case-sensitive equals
				// checks tested in order. A code matching no branch leaves the ImageView's current
				// image, which on a recycled row is the flag of whatever row it showed before.
				if (holder.bandera != null) {
					// Most of the Spanish regional codes map to drawables with a 45x30 suffix; cv,
					// cyl, eus and mad use drawables whose names carry other sizes.
					if (liga.getBan().equals("esp"))
						holder.bandera.setImageResource(R.drawable.esp_45x30);
					else if (liga.getBan().equals("and"))
						holder.bandera.setImageResource(R.drawable.and_45x30);
					else if (liga.getBan().equals("ara"))
						holder.bandera.setImageResource(R.drawable.ara_45x30);
					else if (liga.getBan().equals("ast"))
						holder.bandera.setImageResource(R.drawable.ast_45x30);
					else if (liga.getBan().equals("bal"))
						holder.bandera.setImageResource(R.drawable.bal_45x30);
					else if (liga.getBan().equals("cana"))
						holder.bandera.setImageResource(R.drawable.cana_45x30);
					else if (liga.getBan().equals("cant"))
						holder.bandera.setImageResource(R.drawable.cant_45x30);
					else if (liga.getBan().equals("cat"))
						holder.bandera.setImageResource(R.drawable.cat_45x30);
					else if (liga.getBan().equals("clm"))
						holder.bandera.setImageResource(R.drawable.clm_45x30);
					else if (liga.getBan().equals("cv"))
						holder.bandera.setImageResource(R.drawable.cv_46x23);
					else if (liga.getBan().equals("cyl"))
						holder.bandera.setImageResource(R.drawable.cyl_39x30);
					else if (liga.getBan().equals("eus"))
						holder.bandera.setImageResource(R.drawable.eus_46x26);
					else if (liga.getBan().equals("ext"))
						holder.bandera.setImageResource(R.drawable.ext_45x30);
					else if (liga.getBan().equals("gal"))
						holder.bandera.setImageResource(R.drawable.gal_45x30);
					else if (liga.getBan().equals("mad"))
						holder.bandera.setImageResource(R.drawable.mad_46x29);
					else if (liga.getBan().equals("mur"))
						holder.bandera.setImageResource(R.drawable.mur_45x30);
					else if (liga.getBan().equals("nav"))
						holder.bandera.setImageResource(R.drawable.nav_45x30);
					else if (liga.getBan().equals("rio"))
						holder.bandera.setImageResource(R.drawable.rio_45x30);
					else if (liga.getBan().equals("eng"))
						holder.bandera.setImageResource(R.drawable.inglaterra);
					else if (liga.getBan().equals("ita"))
						holder.bandera.setImageResource(R.drawable.italia);
					else if (liga.getBan().equals("fra"))
						holder.bandera.setImageResource(R.drawable.francia);
					else if (liga.getBan().equals("por"))
						holder.bandera.setImageResource(R.drawable.portugal);
					else if (liga.getBan().equals("ale"))
						holder.bandera.setImageResource(R.drawable.alemania);
					else if (liga.getBan().equals("escocia"))
						holder.bandera.setImageResource(R.drawable.escocia);
					else if (liga.getBan().equals("irlanda"))
						holder.bandera.setImageResource(R.drawable.irlanda);
					else if (liga.getBan().equals("gales"))
						holder.bandera.setImageResource(R.drawable.gales);
					else if (liga.getBan().equals("nirlanda"))
						holder.bandera.setImageResource(R.drawable.irlandanorte);
					else if (liga.getBan().equals("belgica"))
						holder.bandera.setImageResource(R.drawable.belgica);
					else if (liga.getBan().equals("austria"))
						holder.bandera.setImageResource(R.drawable.austria);
					else if (liga.getBan().equals("holanda"))
						holder.bandera.setImageResource(R.drawable.holanda);
					else if (liga.getBan().equals("dinamarca"))
						holder.bandera.setImageResource(R.drawable.dinamarca);
					else if (liga.getBan().equals("suiza"))
						holder.bandera.setImageResource(R.drawable.suiza);
					else if (liga.getBan().equals("rusia"))
						holder.bandera.setImageResource(R.drawable.rusia);
					else if (liga.getBan().equals("ucrania"))
						holder.bandera.setImageResource(R.drawable.ucrania);
					else if (liga.getBan().equals("ceu"))
						holder.bandera.setImageResource(R.drawable.ceuta);
					else if (liga.getBan().equals("mel"))
						holder.bandera.setImageResource(R.drawable.melilla);
					else if (liga.getBan().equals("fifa"))
						holder.bandera.setImageResource(R.drawable.fifa);
				}
				
			}
			// getView itself never reads this tag back and always finds the widgets by id.
			v.setTag(holder);
			// The ListView may later pass this same view back as convertView for any position,
			// which is why every field above is set on each call.
			return v;
		}
		

	}

}
