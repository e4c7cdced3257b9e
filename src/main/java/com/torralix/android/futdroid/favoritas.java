/*
 * Shows the user's favourite leagues as a list and opens a detail screen for the row that is
 * tapped. onCreate reads four sets of boolean flags into the arrays nac, reg, inter and juv. Each
 * set comes from its own private preference file, modo1 to modo4, and is sized by that file's
 * "total" key. The four carga methods then build fixed Liga entries in code and append to the
 * shared m_ligas list only those whose flag at the matching position is true, so they must run
 * after the arrays are filled and before the adapter is created. A tap sends the chosen league's
 * name and its two query links to detalles in a Bundle, and a short timer hides the overlay image
 * about 1.5 seconds after the screen opens.
 */
package com.torralix.android.futdroid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Every field is filled during onCreate and rebuilt from the preference files each time the
 * activity is created. The class reads the flag preferences but never writes them back.
 */
public class favoritas extends Activity {
	/**
	 * List view from the favoritas layout. Its adapter and click listener are attached at the end
	 * of onCreate, after m_ligas is complete.
	 */
	ListView ligas;
	/**
	 * Adapter over m_ligas that uses the row_favorita row layout. It is created once, after all
	 * four loaders have run, so m_ligas is already complete when it is built.
	 */
	LigaFavAdapter m_adapter;
	/**
	 * Holds the league from the most recent tap. It is overwritten on each click and read only
	 * inside the click handler.
	 */
	Liga selectedLiga;
	/**
	 * Shared output of the four carga methods. Each method appends to it, so it holds national,
	 * regional, youth and then international entries, and within each group the entries follow the
	 * order of the blocks in that method.
	 */
	ArrayList<Liga> m_ligas;
	/**
	 * Flags from modo3, one per international league. inter[i] decides whether the i-th block of
	 * cargaInternacional is added.
	 */
	boolean[] inter;
	/**
	 * Flags from modo1 for cargaNacionales, indexed by the position of each block in that method
	 * rather than by any id it sets.
	 */
	boolean[] nac;
	/**
	 * Flags from modo2 for cargaRegional, indexed by the position of each block in that method.
	 */
	boolean[] reg;
	/**
	 * Flags from modo4 for cargaJuvenil, indexed by the position of each block in that method.
	 */
	boolean[] juv;
	/**
	 * Image shown on top of the list when the screen opens. The timer started in onCreate hides
	 * it.
	 */
	ImageView overlay;
    
	/**
	 * Builds the whole screen in a fixed order: view setup and the overlay timer, then flag
	 * loading, then list building, then the adapter and click handler. The loaders index the flag
	 * arrays, so the arrays must be read before any carga method runs.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Activity requires the superclass call. If it is left out, the framework throws once
		// onCreate returns.
		super.onCreate(savedInstanceState);
		// The layout must contain listLigas and overlay. Otherwise findViewById returns null and
		// the first overlay call below throws a NullPointerException.
		setContentView(R.layout.favoritas);
		 
		ligas=(ListView) this.findViewById(R.id.listLigas);
		overlay = (ImageView) findViewById(R.id.overlay);
		// A transparent background, so that only the image content of the overlay covers the list
		// beneath it.
		overlay.setBackgroundColor(Color.TRANSPARENT);
        // The overlay sizes itself to its content and is pinned to the bottom edge. Gravity is a
        // FrameLayout layout parameter, so this placement only takes effect when the overlay's
        // parent is a FrameLayout.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.BOTTOM;
		overlay.setLayoutParams(params);
		// Requests a redraw so the new background and placement show on the next frame.
		overlay.invalidate();
        // Counts down 1500 ms with a 1000 ms tick interval. onTick is empty, so the timer's only
        // effect is onFinish, which hides the overlay about 1.5 seconds after onCreate starts it.
        new CountDownTimer(1500, 1000) {
			public void onTick(long millisUntilFinished) {               
	               
			}

			// INVISIBLE hides the image but keeps its layout space. GONE would release that space.
			public void onFinish() {
			     overlay.setVisibility(ImageView.INVISIBLE);                    
			}
		}.start();
		
//************************LEO PREFERENCIAS DE LIGAS DESDE PREFERENCIAS
		SharedPreferences Modo1 = this.getSharedPreferences("modo1", Context.MODE_PRIVATE);
	    // The array length comes from the "total" key. If the file or key is absent, getInt
	    // returns 0, the array is empty and cargaNacionales is skipped below. A non-zero total
	    // smaller than 27 still reaches the loader, which reads up to nac[26].
	    nac = new boolean[Modo1.getInt("total", 0)];
	    for(int i = 0; i < nac.length; i++) {
	        // Keys run from Modo1_0 to Modo1_(total-1), and a missing key reads as false, which
	        // leaves that league out. For example, with total 27 and only Modo1_3 true, nac[3] is
	        // the single true flag and the list gets only Segunda B - G. II.
	        String clave = "Modo1_" + i;
	        nac[i] = Modo1.getBoolean(clave, false);
	    }
		
		// Same pattern for the regional flags: the length comes from modo2's "total" and each
		// entry from the key Modo2_i, which defaults to false.
		SharedPreferences Modo2 = this.getSharedPreferences("modo2", Context.MODE_PRIVATE);
	    reg = new boolean[Modo2.getInt("total", 0)];
	    for(int i = 0; i < reg.length; i++) {
	        String clave = "Modo2_" + i;
	        reg[i] = Modo2.getBoolean(clave, false);
	    }
	   
	    // Same scheme: "Modo3_i" flags drive the international leagues (ligas saves them there).
	    SharedPreferences Modo3 = this.getSharedPreferences("modo3", Context.MODE_PRIVATE);
	    inter = new boolean[Modo3.getInt("total", 0)];
	    for(int i = 0; i < inter.length; i++) {
	        String clave = "Modo3_" + i;
	        inter[i] = Modo3.getBoolean(clave, false);
	    }
	    
	    // Same scheme: "Modo4_i" flags drive the youth leagues.
	    SharedPreferences Modo4 = this.getSharedPreferences("modo4", Context.MODE_PRIVATE);
	    juv = new boolean[Modo4.getInt("total", 0)];
	    for(int i = 0; i < juv.length; i++) {
	        String clave = "Modo4_" + i;
	        juv[i] = Modo4.getBoolean(clave, false);
	    }
	    
		// A fresh list on every onCreate, so entries from an earlier instance of the activity
		// never carry over into this one.
		m_ligas = new ArrayList<Liga>();
		//CARGAR LIGAS AQUI
		if (nac.length > 0)
			cargaNacionales();
		// Each loader runs only when its array is non-empty. An empty array means no total was
		// stored for that group, and calling the loader would then throw on its very first index.
		if (reg.length > 0)
			cargaRegional();
		if (juv.length > 0)
			cargaJuvenil();
		// International leagues are appended last, although their flags were read third, so they
		// end up at the end of m_ligas after the youth leagues.
		if (inter.length > 0)
			cargaInternacional();
		
		m_adapter = new LigaFavAdapter(this, R.layout.row_favorita, m_ligas);
		ligas.setAdapter(m_adapter);
		// Tapping a row opens detalles for that row's league. Each tap builds a new Bundle and
		// Intent from the tapped entry alone.
		ligas.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> a, View v, int position,long id) {
				// getItemAtPosition asks the adapter for the item at that row. The cast assumes
				// the adapter's items are the Liga objects from m_ligas. The result is also kept
				// in selectedLiga.
				selectedLiga = (Liga) ligas.getItemAtPosition(position);
				String nombre = selectedLiga.getNombre();
				// clas is the standings link and res the results link, the two strings that the
				// loaders set through setLinkClas and setLinkRes.
				String clas = selectedLiga.getLinkClas();
				String res =selectedLiga.getLinkRes();
				
				// The keys nombre, resultados and clasificacion are the contract with detalles,
				// which has to read the same names. res is stored under resultados and clas under
				// clasificacion, so swapping them would swap the two screens' data.
				Bundle b = new Bundle();
				b.putString("nombre", nombre);
				b.putString("resultados", res);
				b.putString("clasificacion", clas);
				// An explicit intent naming detalles. The target class must be declared as an
				// activity in the manifest, or starting it throws ActivityNotFoundException.
				Intent me = new Intent(favoritas.this,detalles.class);
				me.putExtras(b);
       		 	// Started for a result with request code 0. This class does not branch on the
       		 	// code.
       		 	startActivityForResult(me, 0);
			}
		});
		
	}
	
	/**
	 * Builds the national leagues and adds each one whose nac flag is true. It reads nac[0] to
	 * nac[26], so the modo1 "total" must be at least 27 once it is non-zero. The flag index follows the order
	 * of the blocks below, not the variable name or valorId.
	 */
	public void cargaNacionales()
	{
		
		// Each block builds one Liga, fills its id, name, detail, both links and the setBan code,
		// and appends it only if its flag is true. The Liga is built even when its flag is false
		// and is then simply dropped. Nothing in this class reads valorId back.
		Liga l1 = new Liga();
		l1.setValorId(1);
		l1.setNombre("Primera División");
		l1.setDetalle("España");
		// The results link asks for JSON for a given league and group. The standings link just
		// below asks for JSON too. detalles receives both as strings, as built here.
		l1.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=1&group=1");
		// Unlike the results link, the standings link for league 1 carries no group parameter.
		// Segunda División below does the same, while every block from Segunda B onward passes a
		// group in both links.
		l1.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=1");
		l1.setBan("esp");
		// nac[0] controls Primera División. Comparing with true gives the same result as testing
		// nac[0] directly.
		if (nac[0] == true)
			m_ligas.add(l1);
		
		Liga l2 = new Liga();
		l2.setValorId(2);
		l2.setNombre("Segunda División");
		l2.setDetalle("España");
		l2.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=2&group=1");
		l2.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=2");
		l2.setBan("esp");
		// nac[1] controls Segunda División, league 2, whose results link asks for group 1.
		if (nac[1] == true)
			m_ligas.add(l2);
		
		Liga l3 = new Liga();
		l3.setValorId(3);
		l3.setNombre("Segunda B - G. I");
		l3.setDetalle("Canarias, CLM, Ast, Gal, Mad");
		// The four Segunda B groups all use league 3 and differ only in group, 1 to 4, which are
		// read from flags nac[2] to nac[5]. For example, nac[4] true adds group 3, the Ara, Bal,
		// Cat, C.V. entry.
		l3.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=3&group=1");
		l3.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=3&group=1");
		l3.setBan("esp");
		if (nac[2] == true)
			m_ligas.add(l3);
		
		Liga l4 = new Liga();
		l4.setValorId(4);
		l4.setNombre("Segunda B - G. II");
		l4.setDetalle("Cant, CYL, Nav, Rio, Eus");
		l4.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=3&group=2");
		l4.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=3&group=2");
		l4.setBan("esp");
		if (nac[3] == true)
			m_ligas.add(l4);
			
		Liga l5 = new Liga();
		l5.setValorId(5);
		l5.setNombre("Segunda B - G. III");
		l5.setDetalle("Ara, Bal, Cat, C.V.");
		l5.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=3&group=3");
		l5.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=3&group=3");
		l5.setBan("esp");
		if (nac[4] == true)
			m_ligas.add(l5);
		
		// Index 5 uses variable l61 with valorId 6, and the Ascenso entries l62 to l64 take indices
		// 6 to 8. From here on the variable names run three behind the indices: l6 is index 9 with
		// valorId 7, and l23 is index 26 with valorId 24.
		Liga l61 = new Liga();
		l61.setValorId(6);
		l61.setNombre("Segunda B - G. IV");
		l61.setDetalle("And, CLM, Ceu, Mel, Mur, Ext");
		l61.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=3&group=4");
		l61.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=3&group=4");
		l61.setBan("esp");
		if (nac[5] == true)
			m_ligas.add(l61);
		
		// The Ascenso entries share valorId 2 and use group=0, the promotion group.
		Liga l62 = new Liga();
		l62.setValorId(2);
		l62.setNombre("Ascenso a 1ª División");
		l62.setDetalle("España");
		// Each Ascenso entry uses the league number of the division one level below its target.
		// That is league 2 for Ascenso a 1ª, league 3 for Ascenso a 2ª and league 4 for Ascenso a
		// 2ºB, read from nac[6], nac[7] and nac[8].
		l62.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=2&group=0");
		l62.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=2&group=0");
		l62.setBan("esp");
		if (nac[6] == true)
			m_ligas.add(l62);
		
		Liga l63 = new Liga();
		l63.setValorId(2);
		l63.setNombre("Ascenso a 2ª División");
		l63.setDetalle("España");
		l63.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=3&group=0");
		l63.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=3&group=0");
		l63.setBan("esp");
		if (nac[7] == true)
			m_ligas.add(l63);
		
		Liga l64 = new Liga();
		l64.setValorId(2);
		l64.setNombre("Ascenso a 2ºB");
		l64.setDetalle("España");
		l64.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=0");
		l64.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=0");
		l64.setBan("esp");
		if (nac[8] == true)
			m_ligas.add(l64);
	
		
		// The Tercera groups use league 4, with group numbers 1 to 18 in the same order as flag
		// indices 9 to 26.
		Liga l6 = new Liga();
		l6.setValorId(7);
		l6.setNombre("Tercera - G. I");
		l6.setDetalle("Galicia");
		l6.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=1");
		l6.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=1");
		// From this block on, setBan takes a per-region code instead of esp. Groups IX and X
		// further down both use and, because both are Andalusian.
		l6.setBan("gal");
		// Worked mapping: nac[15] true adds Tercera - G. VII, Madrid, with league 4 and group 7.
		// Flag 15 minus 8 gives group 7.
		if (nac[9] == true)
			m_ligas.add(l6);
			
		Liga l7 = new Liga();
		l7.setValorId(8);
		l7.setNombre("Tercera - G. II");
		l7.setDetalle("Asturias");
		l7.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=2");
		l7.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=2");
		l7.setBan("ast");
		if (nac[10] == true)
			m_ligas.add(l7);
			
		Liga l8 = new Liga();
		l8.setValorId(9);
		l8.setNombre("Tercera - G. III");
		l8.setDetalle("Cantabria");
		l8.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=3");
		l8.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=3");
		l8.setBan("cant");
		if (nac[11] == true)
			m_ligas.add(l8);
			
		Liga l9 = new Liga();
		l9.setValorId(10);
		l9.setNombre("Tercera - G. IV");
		l9.setDetalle("Euskadi");
		l9.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=4");
		l9.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=4");
		l9.setBan("eus");
		if (nac[12] == true)
			m_ligas.add(l9);
		
		Liga l10 = new Liga();
		l10.setValorId(11);
		l10.setNombre("Tercera - G. V");
		l10.setDetalle("Cataluña");
		l10.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=5");
		l10.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=5");
		l10.setBan("cat");
		if (nac[13] == true)
			m_ligas.add(l10);
			
		Liga l11 = new Liga();
		l11.setValorId(12);
		l11.setNombre("Tercera - G. VI");
		l11.setDetalle("C.Valenciana");
		l11.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=6");
		l11.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=6");
		l11.setBan("cv");
		if (nac[14] == true)
			m_ligas.add(l11);
		
		Liga l12 = new Liga();
		l12.setValorId(13);
		l12.setNombre("Tercera - G. VII");
		l12.setDetalle("Madrid");
		l12.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=7");
		l12.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=7");
		l12.setBan("mad");
		if (nac[15] == true)
			m_ligas.add(l12);
			
		Liga l13 = new Liga();
		l13.setValorId(14);
		l13.setNombre("Tercera - G. VIII");
		l13.setDetalle("Castilla y Leon");
		l13.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=8");
		l13.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=8");
		l13.setBan("cyl");
		if (nac[16] == true)
			m_ligas.add(l13);
			
		Liga l14 = new Liga();
		l14.setValorId(15);
		l14.setNombre("Tercera - G. IX");
		l14.setDetalle("Andalucia y Melilla");
		l14.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=9");
		l14.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=9");
		l14.setBan("and");
		// G. IX and G. X share the detail prefix and the and code. They differ only in detail text
		// and in group, 9 versus 10, so editing one must not touch the other.
		if (nac[17] == true)
			m_ligas.add(l14);
			
		Liga l15 = new Liga();
		l15.setValorId(16);
		l15.setNombre("Tercera - G. X");
		l15.setDetalle("Andalucia y Ceuta");
		l15.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=10");
		l15.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=10");
		l15.setBan("and");
		if (nac[18] == true)
			m_ligas.add(l15);
		
		Liga l16 = new Liga();
		l16.setValorId(17);
		l16.setNombre("Tercera - G. XI");
		l16.setDetalle("Baleares");
		l16.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=11");
		l16.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=11");
		l16.setBan("bal");
		if (nac[19] == true)
			m_ligas.add(l16);
			
		Liga l17 = new Liga();
		l17.setValorId(18);
		l17.setNombre("Tercera - G. XII");
		l17.setDetalle("Canarias");
		l17.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=12");
		l17.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=12");
		l17.setBan("cana");
		// Canarias uses the code cana, which is distinct from cant, the code that Cantabria uses
		// at nac[11].
		if (nac[20] == true)
			m_ligas.add(l17);
			
		Liga l18 = new Liga();
		l18.setValorId(19);
		l18.setNombre("Tercera - G. XIII");
		l18.setDetalle("Murcia");
		l18.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=13");
		l18.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=13");
		l18.setBan("mur");
		if (nac[21] == true)
			m_ligas.add(l18);
			
		Liga l19 = new Liga();
		l19.setValorId(20);
		l19.setNombre("Tercera - G. XIV");
		l19.setDetalle("Extremadura");
		l19.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=14");
		l19.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=14");
		l19.setBan("ext");
		if (nac[22] == true)
			m_ligas.add(l19);
		
		Liga l20 = new Liga();
		l20.setValorId(21);
		l20.setNombre("Tercera - G. XV");
		l20.setDetalle("Navarra");
		l20.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=15");
		l20.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=15");
		l20.setBan("nav");
		if (nac[23] == true)
			m_ligas.add(l20);
			
		Liga l21 = new Liga();
		l21.setValorId(22);
		l21.setNombre("Tercera - G. XVI");
		l21.setDetalle("La Rioja");
		l21.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=16");
		l21.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=16");
		l21.setBan("rio");
		if (nac[24] == true)
			m_ligas.add(l21);
			
		Liga l22 = new Liga();
		l22.setValorId(23);
		l22.setNombre("Tercera - G. XVII");
		l22.setDetalle("Aragon");
		l22.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=17");
		l22.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=17");
		l22.setBan("ara");
		if (nac[25] == true)
			m_ligas.add(l22);
			
		Liga l23 = new Liga();
		l23.setValorId(24);
		l23.setNombre("Tercera - G. XVIII");
		l23.setDetalle("Castilla-La Mancha");
		l23.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=4&group=18");
		l23.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=4&group=18");
		l23.setBan("clm");
		// nac[26] is the highest index this method reads. With a non-zero total below 27, this
		// line, or an earlier one, throws ArrayIndexOutOfBoundsException out of onCreate.
		if (nac[26] == true)
			m_ligas.add(l23);	
	}
	
	/**
	 * Builds the regional leagues and adds each one whose reg flag is true. It reads reg[0] to
	 * reg[34], so a non-zero modo2 total must be at least 35. A smaller total throws
	 * ArrayIndexOutOfBoundsException at the first missing index, and that exception propagates out
	 * of onCreate.
	 */
	public void cargaRegional()
	{
		// Each region has its own league number and one group per entry. For example, Galicia is
		// league 71, with Preferente Norte as group 1 and Preferente Sur as group 2.
		Liga l1 = new Liga();
		// valorId repeats heavily here. The three Euskadi entries share 5, both Catalan ones share
		// 6, the four Valenciana ones share 7, and every entry from Madrid onward uses 8. Only the
		// flag index and the league and group pair single out an entry.
		l1.setValorId(1);
		l1.setNombre("Preferente Norte");
		l1.setDetalle("Galicia");
		l1.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=71&group=1");
		l1.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=71&group=1");
		l1.setBan("gal");
		if (reg[0] == true)
			m_ligas.add(l1);
		
		Liga l2 = new Liga();
		l2.setValorId(2);
		l2.setNombre("Preferente Sur");
		l2.setDetalle("Galicia");
		l2.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=71&group=2");
		l2.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=71&group=2");
		l2.setBan("gal");
		if (reg[1] == true)
			m_ligas.add(l2);
		
		Liga l3 = new Liga();
		l3.setValorId(3);
		l3.setNombre("Regional Preferente");
		l3.setDetalle("Asturias");
		l3.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=72&group=1");
		l3.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=72&group=1");
		// Asturias and Cantabria each have one entry, leagues 72 and 73, at reg[2] and reg[3].
		l3.setBan("ast");
		if (reg[2] == true)
			m_ligas.add(l3);
		
		Liga l4 = new Liga();
		l4.setValorId(4);
		l4.setNombre("Regional Preferente");
		l4.setDetalle("Cantabria");
		l4.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=73&group=1");
		l4.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=73&group=1");
		l4.setBan("cant");
		if (reg[3] == true)
			m_ligas.add(l4);
		
		Liga l5 = new Liga();
		l5.setValorId(5);
		l5.setNombre("Div. Honor Vizcaya");
		l5.setDetalle("Euskadi");
		// Euskadi's three entries are one league, 74, split into groups 1 to 3 for Vizcaya, Alava
		// and Guipuzcoa, at reg[4] to reg[6].
		l5.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=74&group=1");
		l5.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=74&group=1");
		l5.setBan("eus");
		if (reg[4] == true)
			m_ligas.add(l5);
		
		Liga l51 = new Liga();
		l51.setValorId(5);
		l51.setNombre("Regional Pref. Alava");
		l51.setDetalle("Euskadi");
		l51.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=74&group=2");
		l51.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=74&group=2");
		l51.setBan("eus");
		if (reg[5] == true)
			m_ligas.add(l51);
	
		Liga l52 = new Liga();
		l52.setValorId(5);
		l52.setNombre("Div. Honor Guipuzcoa");
		l52.setDetalle("Euskadi");
		l52.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=74&group=3");
		l52.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=74&group=3");
		l52.setBan("eus");
		if (reg[6] == true)
			m_ligas.add(l52);
		
		Liga l6 = new Liga();
		l6.setValorId(6);
		l6.setNombre("Primera Catalana G1");
		l6.setDetalle("Cataluña");
		l6.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=75&group=1");
		l6.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=75&group=1");
		l6.setBan("cat");
		// reg[7] and reg[8] are the two Primera Catalana groups of league 75. Both use the cat
		// code.
		if (reg[7] == true)
			m_ligas.add(l6);
			
		Liga l61 = new Liga();
		l61.setValorId(6);
		l61.setNombre("Primera Catalana G2");
		l61.setDetalle("Cataluña");
		l61.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=75&group=2");
		l61.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=75&group=2");
		l61.setBan("cat");
		if (reg[8] == true)
			m_ligas.add(l61);
		
		Liga l7 = new Liga();
		l7.setValorId(7);
		l7.setNombre("Reg. Pref. G1");
		l7.setDetalle("C.Valenciana");
		// The league numbers are not in ascending order across regions. Valenciana uses 6 and
		// Andalucia uses 5, while the others use values from 71 upwards. Each block's links must
		// keep its own league and group pair.
		l7.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=6&group=1");
		l7.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=6&group=1");
		l7.setBan("cv");
		// reg[9] to reg[12] select Valenciana groups 1 to 4. For example, reg[11] true adds Reg.
		// Pref. G3 with league 6 and group 3.
		if (reg[9] == true)
			m_ligas.add(l7);
		
		Liga l71 = new Liga();
		l71.setValorId(7);
		l71.setNombre("Reg. Pref. G2");
		l71.setDetalle("C.Valenciana");
		l71.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=6&group=2");
		l71.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=6&group=2");
		l71.setBan("cv");
		if (reg[10] == true)
			m_ligas.add(l71);
		
		Liga l72 = new Liga();
		l72.setValorId(7);
		l72.setNombre("Reg. Pref. G3");
		l72.setDetalle("C.Valenciana");
		l72.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=6&group=3");
		l72.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=6&group=3");
		l72.setBan("cv");
		if (reg[11] == true)
			m_ligas.add(l72);
		
		Liga l73 = new Liga();
		l73.setValorId(7);
		l73.setNombre("Reg. Pref. G4");
		l73.setDetalle("C.Valenciana");
		l73.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=6&group=4");
		l73.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=6&group=4");
		l73.setBan("cv");
		if (reg[12] == true)
			m_ligas.add(l73);
		
		Liga l8 = new Liga();
		l8.setValorId(8);
		l8.setNombre("Preferente G1");
		l8.setDetalle("Madrid");
		// Madrid uses league 76, with groups 1 and 2 at reg[13] and reg[14].
		l8.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=76&group=1");
		l8.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=76&group=1");
		l8.setBan("mad");
		if (reg[13] == true)
			m_ligas.add(l8);
		
		Liga l81 = new Liga();
		l81.setValorId(8);
		l81.setNombre("Preferente G2");
		l81.setDetalle("Madrid");
		l81.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=76&group=2");
		l81.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=76&group=2");
		l81.setBan("mad");
		if (reg[14] == true)
			m_ligas.add(l81);
		
		Liga l9 = new Liga();
		l9.setValorId(8);
		l9.setNombre("Prim. Reg. G.A");
		l9.setDetalle("Castilla y Leon");
		// Castilla y Leon uses league 77. Its groups are named A and B but passed to the query as
		// group 1 and group 2.
		l9.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=77&group=1");
		l9.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=77&group=1");
		l9.setBan("cyl");
		if (reg[15] == true)
			m_ligas.add(l9);
			
		Liga l91 = new Liga();
		l91.setValorId(8);
		l91.setNombre("Prim. Reg. G.B");
		l91.setDetalle("Castilla y Leon");
		l91.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=77&group=2");
		l91.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=77&group=2");
		l91.setBan("cyl");
		if (reg[16] == true)
			m_ligas.add(l91);
		
		Liga l10 = new Liga();
		l10.setValorId(8);
		l10.setNombre("Primera Div. G1");
		l10.setDetalle("Andalucia");
		// Andalucia fills reg[17] to reg[20] with league 5, groups 1 to 4, in the same order as
		// their G1 to G4 names.
		l10.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=5&group=1");
		l10.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=5&group=1");
		l10.setBan("and");
		if (reg[17] == true)
			m_ligas.add(l10);
			
		Liga l101 = new Liga();
		l101.setValorId(8);
		l101.setNombre("Primera Div. G2");
		l101.setDetalle("Andalucia");
		l101.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=5&group=2");
		l101.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=5&group=2");
		l101.setBan("and");
		if (reg[18] == true)
			m_ligas.add(l101);
		
		Liga l102 = new Liga();
		l102.setValorId(8);
		l102.setNombre("Primera Div. G3");
		l102.setDetalle("Andalucia");
		l102.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=5&group=3");
		l102.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=5&group=3");
		l102.setBan("and");
		if (reg[19] == true)
			m_ligas.add(l102);
		
		Liga l103 = new Liga();
		l103.setValorId(8);
		l103.setNombre("Primera Div. G4");
		l103.setDetalle("Andalucia");
		l103.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=5&group=4");
		l103.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=5&group=4");
		l103.setBan("and");
		if (reg[20] == true)
			m_ligas.add(l103);
		
		Liga l11 = new Liga();
		l11.setValorId(8);
		l11.setNombre("Reg. Preferente Mall.");
		l11.setDetalle("Baleares");
		// Baleares has a single entry, league 79, at reg[21].
		l11.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=79&group=1");
		l11.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=79&group=1");
		l11.setBan("bal");
		if (reg[21] == true)
			m_ligas.add(l11);	
		
		Liga l12 = new Liga();
		l12.setValorId(8);
		l12.setNombre("Reg. Preferente Palmas");
		l12.setDetalle("Canarias");
		// Canarias splits into Palmas and Tenerife as groups 1 and 2 of league 80, at reg[22] and
		// reg[23]. Both use the cana code.
		l12.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=80&group=1");
		l12.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=80&group=1");
		l12.setBan("cana");
		if (reg[22] == true)
			m_ligas.add(l12);	
		
		Liga l121 = new Liga();
		l121.setValorId(8);
		l121.setNombre("Reg. Preferente Tenerife");
		l121.setDetalle("Canarias");
		l121.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=80&group=2");
		l121.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=80&group=2");
		l121.setBan("cana");
		if (reg[23] == true)
			m_ligas.add(l121);	
		
		Liga l13 = new Liga();
		l13.setValorId(8);
		l13.setNombre("Preferente Autonomica");
		l13.setDetalle("Murcia");
		// Murcia, league 81, has one entry at reg[24].
		l13.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=81&group=1");
		l13.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=81&group=1");
		l13.setBan("mur");
		if (reg[24] == true)
			m_ligas.add(l13);
		
		Liga l14 = new Liga();
		l14.setValorId(8);
		l14.setNombre("Reg. Preferente G1");
		l14.setDetalle("Extremadura");
		// Extremadura takes three flags, reg[25] to reg[27], for groups 1 to 3 of league 82. The
		// G1 to G3 names repeat for Navarra and Aragon, so the name alone does not identify an
		// entry.
		l14.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=82&group=1");
		l14.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=82&group=1");
		l14.setBan("ext");
		if (reg[25] == true)
			m_ligas.add(l14);
			
		Liga l141 = new Liga();
		l141.setValorId(8);
		l141.setNombre("Reg. Preferente G2");
		l141.setDetalle("Extremadura");
		l141.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=82&group=2");
		l141.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=82&group=2");
		l141.setBan("ext");
		if (reg[26] == true)
			m_ligas.add(l141);
		
		Liga l142 = new Liga();
		l142.setValorId(8);
		l142.setNombre("Reg. Preferente G3");
		l142.setDetalle("Extremadura");
		l142.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=82&group=3");
		l142.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=82&group=3");
		l142.setBan("ext");
		if (reg[27] == true)
			m_ligas.add(l142);
		
		Liga l15 = new Liga();
		l15.setValorId(8);
		l15.setNombre("Reg. Preferente G1");
		l15.setDetalle("Navarra");
		// Navarra, league 83, uses groups 1 and 2 at reg[28] and reg[29].
		l15.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=83&group=1");
		l15.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=83&group=1");
		l15.setBan("nav");
		if (reg[28] == true)
			m_ligas.add(l15);	
			
		Liga l151 = new Liga();
		l151.setValorId(8);
		l151.setNombre("Reg. Preferente G2");
		l151.setDetalle("Navarra");
		l151.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=83&group=2");
		l151.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=83&group=2");
		l151.setBan("nav");
		if (reg[29] == true)
			m_ligas.add(l151);	
		
		Liga l16 = new Liga();
		l16.setValorId(8);
		l16.setNombre("Reg. Preferente");
		l16.setDetalle("Rioja");
		// Rioja uses league 116, outside the 71 to 86 range that the neighbouring regions use, so
		// this value cannot be inferred from its position.
		l16.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=116&group=1");
		l16.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=116&group=1");
		l16.setBan("rio");
		if (reg[30] == true)
			m_ligas.add(l16);	
		
		Liga l17 = new Liga();
		l17.setValorId(8);
		l17.setNombre("Reg. Preferente G1");
		l17.setDetalle("Aragon");
		l17.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=85&group=1");
		l17.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=85&group=1");
		l17.setBan("ara");
		// Aragon, league 85, uses groups 1 and 2 at reg[31] and reg[32].
		if (reg[31] == true)
			m_ligas.add(l17);	
			
		Liga l171 = new Liga();
		l171.setValorId(8);
		l171.setNombre("Reg. Preferente G2");
		l171.setDetalle("Aragon");
		l171.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=85&group=2");
		l171.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=85&group=2");
		l171.setBan("ara");
		if (reg[32] == true)
			m_ligas.add(l171);	
		
		Liga l18 = new Liga();
		l18.setValorId(8);
		l18.setNombre("Preferente G1");
		l18.setDetalle("Castilla La Mancha");
		l18.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=86&group=1");
		l18.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=86&group=1");
		l18.setBan("clm");
		// Castilla La Mancha, league 86, uses groups 1 and 2 at reg[33] and reg[34].
		if (reg[33] == true)
			m_ligas.add(l18);	
		
		Liga l181 = new Liga();
		l181.setValorId(8);
		l181.setNombre("Preferente G2");
		l181.setDetalle("Castilla La Mancha");
		l181.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=86&group=2");
		l181.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=86&group=2");
		l181.setBan("clm");
		// reg[34] is the highest index read, which sets the minimum total of 35 for a non-empty
		// modo2 file. A new block appended here would raise that minimum by one.
		if (reg[34] == true)
			m_ligas.add(l181);	
	}

	/**
	 * Builds the youth leagues and adds each one whose juv flag is true. It reads juv[0] to
	 * juv[23], so the modo4 "total" must be at least 24 once it is non-zero. The first seven
	 * entries use league 156 with groups 1 to 7, and the next seventeen use league 112 with groups
	 * 1 to 17.
	 */
	public void cargaJuvenil()
	{
		// For the first seven entries the flag index is the group number minus one. For example,
		// juv[4] adds División de Honor - G5 with league 156 and group 5.
		Liga l1 = new Liga();
		l1.setValorId(1);
		l1.setNombre("División de Honor - G1");
		l1.setDetalle("España");
		l1.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=156&group=1");
		l1.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=156&group=1");
		l1.setBan("esp");
		if (juv[0] == true)
			m_ligas.add(l1);
		
		Liga l2 = new Liga();
		l2.setValorId(1);
		l2.setNombre("División de Honor - G2");
		l2.setDetalle("España");
		l2.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=156&group=2");
		l2.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=156&group=2");
		l2.setBan("esp");
		if (juv[1] == true)
			m_ligas.add(l2);

			Liga l3 = new Liga();
		l3.setValorId(3);
		l3.setNombre("División de Honor - G3");
		l3.setDetalle("España");
		l3.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=156&group=3");
		l3.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=156&group=3");
		l3.setBan("esp");
		if (juv[2] == true)
			m_ligas.add(l3);

		Liga l4 = new Liga();
		l4.setValorId(4);
		l4.setNombre("División de Honor - G4");
		l4.setDetalle("España");
		l4.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=156&group=4");
		l4.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=156&group=4");
		l4.setBan("esp");
		if (juv[3] == true)
			m_ligas.add(l4);
			
		Liga l5 = new Liga();
		l5.setValorId(5);
		l5.setNombre("División de Honor - G5");
		l5.setDetalle("España");
		l5.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=156&group=5");
		l5.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=156&group=5");
		l5.setBan("esp");
		if (juv[4] == true)
			m_ligas.add(l5);
		
		Liga l6 = new Liga();
		l6.setValorId(6);
		l6.setNombre("División de Honor - G6");
		l6.setDetalle("España");
		l6.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=156&group=6");
		l6.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=156&group=6");
		l6.setBan("esp");
		if (juv[5] == true)
			m_ligas.add(l6);
			
		Liga l7 = new Liga();
		l7.setValorId(7);
		l7.setNombre("División de Honor - G7");
		l7.setDetalle("España");
		l7.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=156&group=7");
		l7.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=156&group=7");
		l7.setBan("esp");
		if (juv[6] == true)
			m_ligas.add(l7);
		
		// From juv[7] on, the league switches to 112 and the flag index is the group number plus
		// 6. So juv[7] is Liga Nacional - G1, and juv[16] is G10 with group 10.
		Liga l8 = new Liga();
		// From this block on, valorId is the block position plus one, 8 for the eighth block.
		// Flags are still picked by block order and not by this value.
		l8.setValorId(8);
		l8.setNombre("Liga Nacional - G1");
		l8.setDetalle("España");
		l8.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=1");
		l8.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=1");
		// Every youth entry uses the esp code and the detail España. The name and the group number
		// are what set them apart.
		l8.setBan("esp");
		if (juv[7] == true)
			m_ligas.add(l8);

		Liga l9 = new Liga();
		l9.setValorId(9);
		l9.setNombre("Liga Nacional - G2");
		l9.setDetalle("España");
		l9.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=2");
		l9.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=2");
		l9.setBan("esp");
		if (juv[8] == true)
			m_ligas.add(l9);

		Liga l10 = new Liga();
		l10.setValorId(10);
		l10.setNombre("Liga Nacional - G3");
		l10.setDetalle("España");
		l10.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=3");
		l10.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=3");
		l10.setBan("esp");
		if (juv[9] == true)
			m_ligas.add(l10);
			
		Liga l11 = new Liga();
		l11.setValorId(11);
		l11.setNombre("Liga Nacional - G4");
		l11.setDetalle("España");
		l11.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=4");
		l11.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=4");
		l11.setBan("esp");
		if (juv[10] == true)
			m_ligas.add(l11);
		
		Liga l12 = new Liga();
		l12.setValorId(12);
		l12.setNombre("Liga Nacional - G5");
		l12.setDetalle("España");
		l12.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=5");
		l12.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=5");
		l12.setBan("esp");
		if (juv[11] == true)
			m_ligas.add(l12);
			
		Liga l13 = new Liga();
		l13.setValorId(13);
		l13.setNombre("Liga Nacional - G6");
		l13.setDetalle("España");
		l13.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=6");
		l13.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=6");
		l13.setBan("esp");
		if (juv[12] == true)
			m_ligas.add(l13);
		
		Liga l14 = new Liga();
		l14.setValorId(14);
		l14.setNombre("Liga Nacional - G7");
		l14.setDetalle("España");
		l14.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=7");
		l14.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=7");
		l14.setBan("esp");
		if (juv[13] == true)
			m_ligas.add(l14);
		
		Liga l15 = new Liga();
		l15.setValorId(15);
		l15.setNombre("Liga Nacional - G8");
		l15.setDetalle("España");
		l15.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=8");
		l15.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=8");
		l15.setBan("esp");
		if (juv[14] == true)
			m_ligas.add(l15);
		
		Liga l16 = new Liga();
		l16.setValorId(16);
		l16.setNombre("Liga Nacional - G9");
		l16.setDetalle("España");
		l16.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=9");
		l16.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=9");
		l16.setBan("esp");
		if (juv[15] == true)
			m_ligas.add(l16);
		
		Liga l17 = new Liga();
		l17.setValorId(17);
		l17.setNombre("Liga Nacional - G10");
		l17.setDetalle("España");
		l17.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=10");
		l17.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=10");
		l17.setBan("esp");
		if (juv[16] == true)
			m_ligas.add(l17);
		
		Liga l18 = new Liga();
		l18.setValorId(18);
		l18.setNombre("Liga Nacional - G11");
		l18.setDetalle("España");
		l18.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=11");
		l18.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=11");
		l18.setBan("esp");
		if (juv[17] == true)
			m_ligas.add(l18);
		
		Liga l19 = new Liga();
		l19.setValorId(19);
		l19.setNombre("Liga Nacional - G12");
		l19.setDetalle("España");
		l19.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=12");
		l19.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=12");
		l19.setBan("esp");
		if (juv[18] == true)
			m_ligas.add(l19);
		
		Liga l20 = new Liga();
		l20.setValorId(20);
		l20.setNombre("Liga Nacional - G13");
		l20.setDetalle("España");
		l20.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=13");
		l20.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=13");
		l20.setBan("esp");
		if (juv[19] == true)
			m_ligas.add(l20);
		
		Liga l21 = new Liga();
		l21.setValorId(21);
		l21.setNombre("Liga Nacional - G14");
		l21.setDetalle("España");
		l21.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=14");
		l21.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=14");
		l21.setBan("esp");
		if (juv[20] == true)
			m_ligas.add(l21);
		
		Liga l22 = new Liga();
		l22.setValorId(22);
		l22.setNombre("Liga Nacional - G15");
		l22.setDetalle("España");
		l22.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=15");
		l22.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=15");
		l22.setBan("esp");
		if (juv[21] == true)
			m_ligas.add(l22);
		
		Liga l23 = new Liga();
		l23.setValorId(23);
		l23.setNombre("Liga Nacional - G16");
		l23.setDetalle("España");
		l23.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=16");
		l23.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=16");
		l23.setBan("esp");
		if (juv[22] == true)
			m_ligas.add(l23);
		
		Liga l24 = new Liga();
		l24.setValorId(24);
		l24.setNombre("Liga Nacional - G17");
		l24.setDetalle("España");
		l24.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=112&group=17");
		l24.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=112&group=17");
		l24.setBan("esp");
		if (juv[23] == true)
			m_ligas.add(l24);
	}

	/**
	 * Builds the international leagues and adds each one whose inter flag is true. It reads
	 * inter[0] to inter[19], so the modo3 "total" must be at least 20 once it is non-zero. Each
	 * country has group 1 only, and only the league number differs.
	 */
	public void cargaInternacional()
	{
		
		// Blocks go country by country, usually a top division and then a second one. For example,
		// England takes inter[0] and inter[1] with leagues 10 and 25, and both carry valorId 5.
		Liga l1 = new Liga();
		l1.setValorId(5);
		// Four entries are named Premier League, for Inglaterra, Escocia, Gales and Ucrania. Only
		// the detalle, the setBan code and the league number tell them apart.
		l1.setNombre("Premier League");
		l1.setDetalle("Inglaterra");
		l1.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=10&group=1");
		l1.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=10&group=1");
		l1.setBan("eng");
		if (inter[0] == true)
			m_ligas.add(l1);	
		
		Liga l2 = new Liga();
		l2.setValorId(5);
		l2.setNombre("Championship");
		l2.setDetalle("Inglaterra");
		l2.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=25&group=1");
		l2.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=25&group=1");
		l2.setBan("eng");
		if (inter[1] == true)
			m_ligas.add(l2);	
		
		Liga l3 = new Liga();
		l3.setValorId(5);
		l3.setNombre("Serie A");
		l3.setDetalle("Italia");
		// Italy's Serie A and Serie B use leagues 7 and 89 at inter[2] and inter[3]. League
		// numbers bear no relation to list order, so each must stay with its own block.
		l3.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=7&group=1");
		l3.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=7&group=1");
		l3.setBan("ita");
		if (inter[2] == true)
			m_ligas.add(l3);	
		
		Liga l4 = new Liga();
		l4.setValorId(5);
		l4.setNombre("Serie B");
		l4.setDetalle("Italia");
		l4.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=89&group=1");
		l4.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=89&group=1");
		l4.setBan("ita");
		if (inter[3] == true)
			m_ligas.add(l4);
		
		Liga l5 = new Liga();
		l5.setValorId(6);
		l5.setNombre("Ligue 1");
		l5.setDetalle("Francia");
		// France uses leagues 16 and 92 at inter[4] and inter[5], both with valorId 6.
		l5.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=16&group=1");
		l5.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=16&group=1");
		l5.setBan("fra");
		if (inter[4] == true)
			m_ligas.add(l5);	
			
		Liga l6 = new Liga();
		l6.setValorId(6);
		l6.setNombre("Ligue 2");
		l6.setDetalle("Francia");
		l6.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=92&group=1");
		l6.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=92&group=1");
		l6.setBan("fra");
		if (inter[5] == true)
			m_ligas.add(l6);	
		
		Liga l7 = new Liga();
		l7.setValorId(7);
		l7.setNombre("Bundesliga");
		l7.setDetalle("Alemania");
		// Germany uses leagues 8 and 93 at inter[6] and inter[7].
		l7.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=8&group=1");
		l7.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=8&group=1");
		l7.setBan("ale");
		if (inter[6] == true)
			m_ligas.add(l7);	
		
		Liga l8 = new Liga();
		l8.setValorId(7);
		l8.setNombre("2ª Bundesliga");
		l8.setDetalle("Alemania");
		l8.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=93&group=1");
		l8.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=93&group=1");
		l8.setBan("ale");
		if (inter[7] == true)
			m_ligas.add(l8);	
		
		Liga l9 = new Liga();
		l9.setValorId(8);
		l9.setNombre("Superliga");
		l9.setDetalle("Portugal");
		// Portugal uses leagues 19 and 96 at inter[8] and inter[9].
		l9.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=19&group=1");
		l9.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=19&group=1");
		l9.setBan("por");
		if (inter[8] == true)
			m_ligas.add(l9);	
			
		Liga l10 = new Liga();
		l10.setValorId(8);
		l10.setNombre("Liga de Honra");
		l10.setDetalle("Portugal");
		l10.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=96&group=1");
		l10.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=96&group=1");
		l10.setBan("por");
		if (inter[9] == true)
			m_ligas.add(l10);	
		
		Liga l11 = new Liga();
		l11.setValorId(9);
		l11.setNombre("Premier League");
		l11.setDetalle("Escocia");
		// From inter[10] on, each country has a single league, and setBan takes the full country
		// word, such as escocia, instead of a three-letter code.
		l11.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=14&group=1");
		l11.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=14&group=1");
		l11.setBan("escocia");
		if (inter[10] == true)
			m_ligas.add(l11);	
		
		Liga l12 = new Liga();
		l12.setValorId(10);
		l12.setNombre("Premier Division");
		l12.setDetalle("Irlanda");
		l12.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=32&group=1");
		l12.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=32&group=1");
		l12.setBan("irlanda");
		if (inter[11] == true)
			m_ligas.add(l12);	
		
		Liga l13 = new Liga();
		l13.setValorId(11);
		l13.setNombre("Premier League");
		l13.setDetalle("Gales");
		l13.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=39&group=1");
		l13.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=39&group=1");
		l13.setBan("gales");
		if (inter[12] == true)
			m_ligas.add(l13);	
		
		Liga l14 = new Liga();
		l14.setValorId(13);
		l14.setNombre("Liga Belga");
		l14.setDetalle("Belgica");
		l14.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=12&group=1");
		l14.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=12&group=1");
		l14.setBan("belgica");
		// Worked mapping: with inter[13] true, Liga Belga with league 12 is added. With it false,
		// the block is still built and then dropped.
		if (inter[13] == true)
			m_ligas.add(l14);	
		
		Liga l15 = new Liga();
		l15.setValorId(14);
		l15.setNombre("Bundesliga");
		l15.setDetalle("Austria");
		l15.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=11&group=1");
		l15.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=11&group=1");
		l15.setBan("austria");
		if (inter[14] == true)
			m_ligas.add(l15);
		
		Liga l16 = new Liga();
		l16.setValorId(15);
		l16.setNombre("Eredivise");
		l16.setDetalle("Holanda");
		l16.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=9&group=1");
		l16.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=9&group=1");
		// Holanda uses league 9 at inter[15].
		l16.setBan("holanda");
		if (inter[15] == true)
			m_ligas.add(l16);
		
		Liga l17 = new Liga();
		l17.setValorId(16);
		l17.setNombre("Superligaen");
		l17.setDetalle("Dinamarca");
		l17.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=13&group=1");
		l17.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=13&group=1");
		l17.setBan("dinamarca");
		if (inter[16] == true)
			m_ligas.add(l17);
		
		Liga l18 = new Liga();
		l18.setValorId(17);
		l18.setNombre("Super League");
		l18.setDetalle("Suiza");
		l18.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=36&group=1");
		l18.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=36&group=1");
		l18.setBan("suiza");
		if (inter[17] == true)
			m_ligas.add(l18);
		
		Liga l19 = new Liga();
		l19.setValorId(18);
		l19.setNombre("Premier Liga");
		l19.setDetalle("Rusia");
		l19.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=27&group=1");
		l19.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=27&group=1");
		l19.setBan("rusia");
		if (inter[18] == true)
			m_ligas.add(l19);
		
		Liga l20 = new Liga();
		l20.setValorId(19);
		l20.setNombre("Premier League");
		l20.setDetalle("Ucrania");
		// Ukraine uses league 175 at inter[19], the last index this method reads.
		l20.setLinkRes("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchs&league=175&group=1");
		l20.setLinkClas("http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=tables&league=175&group=1");
		l20.setBan("ucrania");
		if (inter[19] == true)
			m_ligas.add(l20);
	}
}
