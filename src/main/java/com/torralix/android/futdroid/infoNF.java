/*
 * Builds a favourites list: it reads two preference files of per-index on/off flags, turns the
 * enabled positions into Liga rows for news feeds and transfer feeds, and shows them in one list.
 * onCreateView must run first, because it fills noticiasEnabled and fichajesEnabled before it
 * calls cargaRegional and cargaNacionales. Both loaders append to the shared m_ligas list that the
 * adapter displays, and news rows are added before transfer rows. Tapping a row records a view
 * through the Socialize library, then opens either the front-page activity or a feed reader given
 * the row's link and title.
 */
package com.torralix.android.futdroid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Lista de noticias y fichajes favoritos
 *
 */
public class infoNF extends Fragment {

    ListView listView;
    ImageView overlay;
    LigaFavAdapter m_adapter;
    /**
     * Backing list handed to the adapter; both loaders append to it, so it has to exist before
     * either of them runs.
     */
    ArrayList<Liga> m_ligas;
    Liga selectedLiga;
    /**
     * One flag per news source, in the index order used by cargaRegional; its length comes from
     * the stored total, so it can be shorter than the number of sources coded there.
     */
    boolean[] noticiasEnabled;
    /**
     * One flag per transfer source, in the index order used by cargaNacionales, sized the same way
     * from its own stored total.
     */
    boolean[] fichajesEnabled;

    /**
     * Factory that sets no arguments; everything the fragment needs is read from preferences in
     * onCreateView.
     */
    public static infoNF newInstance() {
        return (new infoNF());
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.favoritas, container, false);

        listView = (ListView) v.findViewById(R.id.listLigas);
        
        // The overlay is made transparent and invisible, sized to wrap its content and pinned to
        // the bottom through FrameLayout parameters.
        overlay = (ImageView) v.findViewById(R.id.overlay);
        overlay.setBackgroundColor(Color.TRANSPARENT);
        overlay.setVisibility(View.INVISIBLE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams (
              FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        overlay.setLayoutParams(layoutParams);
        overlay.invalidate();

        // Each preference file holds a count under "total" and one flag per index under a prefixed
        // key. A missing key reads as false, and a missing total gives an empty array; for
        // example, total 3 reads noticias_0, noticias_1 and noticias_2.
        SharedPreferences settings = getActivity().getSharedPreferences("noticias", Context.MODE_PRIVATE);
        int totalNoticias = settings.getInt("total", 0);
        noticiasEnabled = new boolean[totalNoticias];
        for (int i=0; i<noticiasEnabled.length; i++) {
            String key = "noticias_" + i;
            boolean valor = settings.getBoolean(key, false);
            noticiasEnabled[i] = valor;
        }

        // Same scheme for transfer sources, with keys fichajes_0 upward and a separate total.
        settings = getActivity().getSharedPreferences("fichajes", Context.MODE_PRIVATE);
        int totalFichajes = settings.getInt("total", 0);
        fichajesEnabled = new boolean[totalFichajes];
        for (int i=0; i<fichajesEnabled.length; i++) {
            String key = "fichajes_" + i;
            boolean valor = settings.getBoolean(key, false);
            fichajesEnabled[i] = valor;
        }
        
        m_ligas = new ArrayList<Liga>();
        // An empty array skips its loader entirely, so no index is read when nothing has been
        // saved. News is loaded first, which places every news row above the transfer rows.
        if (noticiasEnabled.length>0)
        	cargaRegional();
        if (fichajesEnabled.length>0)
        	cargaNacionales();

        // The adapter receives the same list object the loaders filled, so the rows shown are
        // exactly the enabled entries in load order.
        m_adapter = new LigaFavAdapter(getActivity(), R.layout.row_favorita, m_ligas);
        listView.setAdapter(m_adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

        	@Override
	        public void onItemClick(AdapterView<?> a, View v, int pos, long id) {

        		// The item comes from the adapter, so pos maps straight to the Liga built by the
        		// loaders, and it is kept in selectedLiga.
        		selectedLiga = (Liga) listView.getItemAtPosition(pos);
        		// 9999992 marks the front-page entry, whose link fields are empty; every other row
        		// carries a feed and goes to the reader branch. Several transfer rows share id 7,
        		// which does not affect routing because only this value is tested.
        		if (selectedLiga.getValorId() == 9999992) {
                    Entity entityPortadas = Entity.newInstance("http://socialfutbol.com/portadas", "Portadas");
                    // The view is recorded with empty callbacks, so neither success nor failure
                    // changes the navigation that follows.
                    ViewUtils.view(getActivity(), entityPortadas, new ViewAddListener() {
                    	@Override public void onCreate(com.socialize.entity.View view) { }
                    	@Override public void onError(SocializeException error) { }});

	        		// The front-page screen is started with request code 0 and gets no extras.
	        		Intent i = new Intent(getActivity(), noticias.class);
					startActivityForResult(i, 0);
        		} else {
        			String nombreClas = selectedLiga.getLinkClas();
        			String linkR = selectedLiga.getLinkRes();

                    // The entity key is the base address plus linkClas, so two rows with the same
                    // linkClas, such as "Fichajes Inglaterra" in both transfer groups, are
                    // recorded as the same entity.
                    Entity entity = Entity.newInstance("http://socialfutbol.com/" + nombreClas, nombreClas);
                    ViewUtils.view(getActivity(), entity, new ViewAddListener() {
                    	@Override public void onCreate(com.socialize.entity.View view) { }
                    	@Override public void onError(SocializeException error) { }});

	    			// The reader gets the feed address under "link" and the row's linkClas as its
	    			// title under "titulo".
	    			Bundle b = new Bundle();
	    			b.putString("link", linkR);
	    			b.putString("titulo", nombreClas);
	
	        		Intent i = new Intent(getActivity(), feedrss.class);
	    			i.putExtras(b);
					startActivityForResult(i, 0);
        		}
	        }
        });

        return v;
    }

    
    /**
     * Appends each enabled transfer feed in a fixed order. Indices 0 to 6 of fichajesEnabled are
     * read directly, so the stored transfer total is expected to be at least 7; indices 7 to 16
     * are read inside try blocks. For example, a stored total of 12 includes any enabled rows
     * among indices 0 to 11 and skips 12 to 16 without stopping the method.
     */
    public void cargaNacionales() {
    	
    	Liga fichEspa = new Liga();
		fichEspa.setValorId(1);
		fichEspa.setNombre("España");
		fichEspa.setDetalle("Fichajes relacionados con España");
		fichEspa.setLinkRes("http://www.mercafutbol.com/fichajes/espana/feed/");
		fichEspa.setLinkClas("Fichajes España");
		fichEspa.setBan("esp");
		// Every row is built whether or not it is added; only its flag decides inclusion.
		if (fichajesEnabled[0])
			m_ligas.add(fichEspa);

		Liga fichIngla = new Liga();
		fichIngla.setValorId(2);
		fichIngla.setNombre("Inglaterra");
		fichIngla.setDetalle("Fichajes relacionados con Inglaterra");
		fichIngla.setLinkRes("http://www.mercafutbol.com/fichajes/inglaterra/feed/");
		fichIngla.setLinkClas("Fichajes Inglaterra");
		fichIngla.setBan("eng");
		if (fichajesEnabled[1])
			m_ligas.add(fichIngla);
		
		Liga fichItalia = new Liga();
		fichItalia.setValorId(3);
		fichItalia.setNombre("Italia");
		fichItalia.setDetalle("Fichajes relacionados con Italia");
		fichItalia.setLinkRes("http://www.mercafutbol.com/fichajes/italia/feed/");
		fichItalia.setLinkClas("Fichajes Italia");
		fichItalia.setBan("ita");
		if (fichajesEnabled[2])
			m_ligas.add(fichItalia);
				
		Liga fichAlemania = new Liga();
		fichAlemania.setValorId(4);
		fichAlemania.setNombre("Alemania");
		fichAlemania.setDetalle("Fichajes relacionados con Alemania");
		fichAlemania.setLinkRes("http://www.mercafutbol.com/fichajes/alemania/feed/");
		fichAlemania.setLinkClas("Fichajes Alemania");
		fichAlemania.setBan("ale");
		if (fichajesEnabled[3])
			m_ligas.add(fichAlemania);
		
		Liga fichFrancia = new Liga();
		fichFrancia.setValorId(5);
		fichFrancia.setNombre("Francia");
		fichFrancia.setDetalle("Fichajes relacionados con Francia");
		fichFrancia.setLinkRes("http://www.mercafutbol.com/fichajes/francia/feed/");
		fichFrancia.setLinkClas("Fichajes Francia");
		fichFrancia.setBan("fra");
		if (fichajesEnabled[4])
			m_ligas.add(fichFrancia);
		

		Liga fichArgentina = new Liga();
		fichArgentina.setValorId(6);
		fichArgentina.setNombre("Argentina");
		fichArgentina.setDetalle("Fichajes relacionados con Argentina");
		fichArgentina.setLinkRes("http://www.mercafutbol.com/fichajes/argentina/feed/");
		fichArgentina.setLinkClas("Fichajes Argentina");
		fichArgentina.setBan("arg");
		if (fichajesEnabled[5])
			m_ligas.add(fichArgentina);
		
		Liga fichOtros = new Liga();
		fichOtros.setValorId(7);
		fichOtros.setNombre("Otros");
		fichOtros.setDetalle("Fichajes de otras ligas");
		fichOtros.setLinkRes("http://www.mercafutbol.com/fichajes/otras-ligas/feed/");
		fichOtros.setLinkClas("Otro fichajes");
		fichOtros.setBan("fifa");
		if (fichajesEnabled[6])
			m_ligas.add(fichOtros);

		
		// FICHAJES.COM
		Liga fichEspPrim = new Liga();
		// The second feed group continues the flag indices from 7 and gives all of its rows id 7.
		fichEspPrim.setValorId(7);
		fichEspPrim.setNombre("España 1ªDiv - Fichajes.com");
		fichEspPrim.setDetalle("Fichajes España 1ªDiv");
		fichEspPrim.setLinkRes("http://www.fichajes.com/canales-rss_20");
		fichEspPrim.setLinkClas("Fichajes España 1ªDiv");
		fichEspPrim.setBan("esp");
		// An index past the end of the array throws here, and the empty catch leaves this row out
		// and lets the method carry on with the next one.
		try {
			if (fichajesEnabled[7])
				m_ligas.add(fichEspPrim);
		} catch(Exception e){
		}
		
		Liga fichEspSegu = new Liga();
		fichEspSegu.setValorId(7);
		fichEspSegu.setNombre("España 2ªDiv - Fichajes.com");
		fichEspSegu.setDetalle("Fichajes España 2ªDiv");
		fichEspSegu.setLinkRes("http://www.fichajes.com/canales-rss_21");
		fichEspSegu.setLinkClas("Fichajes España 2ªDiv.");
		fichEspSegu.setBan("esp");
		try {
			if (fichajesEnabled[8])
				m_ligas.add(fichEspSegu);
		} catch(Exception e){
		}


		Liga fichInglPrim = new Liga();
		fichInglPrim.setValorId(7);
		fichInglPrim.setNombre("Premier League - Fichajes.com");
		fichInglPrim.setDetalle("Fichajes de Inglaterra");
		fichInglPrim.setLinkRes("http://www.fichajes.com/canales-rss_19");
		fichInglPrim.setLinkClas("Fichajes Inglaterra");
		fichInglPrim.setBan("eng");
		try {
			if (fichajesEnabled[9])
				m_ligas.add(fichInglPrim);
		} catch(Exception e){
		}
		
		Liga fichItaPrim = new Liga();
		fichItaPrim.setValorId(7);
		fichItaPrim.setNombre("Serie A - Fichajes.com");
		fichItaPrim.setDetalle("Fichajes de Italia");
		fichItaPrim.setLinkRes("http://www.fichajes.com/canales-rss_18");
		fichItaPrim.setLinkClas("Fichajes Italia");
		fichItaPrim.setBan("ita");
		try {
			if (fichajesEnabled[10])
				m_ligas.add(fichItaPrim);
		} catch(Exception e){
		}

		Liga fichAleBund = new Liga();
		fichAleBund.setValorId(7);
		fichAleBund.setNombre("Bundesliga - Fichajes.com");
		fichAleBund.setDetalle("Fichajes de Alemania");
		fichAleBund.setLinkRes("http://www.fichajes.com/canales-rss_23");
		fichAleBund.setLinkClas("Fichajes Alemania");
		fichAleBund.setBan("ale");
		try {
			if (fichajesEnabled[11])
				m_ligas.add(fichAleBund);
		} catch(Exception e){
		}
		
		Liga fichFraLiga1 = new Liga();
		fichFraLiga1.setValorId(7);
		fichFraLiga1.setNombre("Ligue 1 - Fichajes.com");
		fichFraLiga1.setDetalle("Fichajes de Francia");
		fichFraLiga1.setLinkRes("http://www.fichajes.com/canales-rss_17");
		fichFraLiga1.setLinkClas("Fichajes Francia");
		fichFraLiga1.setBan("fra");
		try {
			if (fichajesEnabled[12])
				m_ligas.add(fichFraLiga1);
		} catch(Exception e){
		}
		
		Liga fichPorSagr = new Liga();
		fichPorSagr.setValorId(7);
		fichPorSagr.setNombre("Liga Sagres - Fichajes.com");
		fichPorSagr.setDetalle("Fichajes de Portugal");
		fichPorSagr.setLinkRes("http://www.fichajes.com/canales-rss_25");
		fichPorSagr.setLinkClas("Fichajes Portugal");
		fichPorSagr.setBan("por");
		try {
			if (fichajesEnabled[13])
				m_ligas.add(fichPorSagr);
		} catch(Exception e){
		}

		Liga fichHolaEred = new Liga();
		fichHolaEred.setValorId(7);
		fichHolaEred.setNombre("Eredivisie - Fichajes.com");
		fichHolaEred.setDetalle("Fichajes de Holanda");
		fichHolaEred.setLinkRes("http://www.fichajes.com/canales-rss_26");
		fichHolaEred.setLinkClas("Fichajes Holanda");
		fichHolaEred.setBan("holanda");
		try {
			if (fichajesEnabled[14])
				m_ligas.add(fichHolaEred);
		} catch(Exception e){
		}
		
		Liga fichBra = new Liga();
		fichBra.setValorId(7);
		fichBra.setNombre("Brasil - Fichajes.com");
		fichBra.setDetalle("Fichajes de Brasil");
		fichBra.setLinkRes("http://www.fichajes.com/canales-rss_27");
		fichBra.setLinkClas("Fichajes Brasil");
		fichBra.setBan("brasil");
		try {
			if (fichajesEnabled[15])
				m_ligas.add(fichBra);
		} catch(Exception e){
		}

		Liga fichOtros2 = new Liga();
		fichOtros2.setValorId(7);
		fichOtros2.setNombre("Otras ligas - Fichajes.com");
		fichOtros2.setDetalle("Fichajes de otras ligas");
		fichOtros2.setLinkRes("http://www.fichajes.com/canales-rss_29");
		fichOtros2.setLinkClas("Fichajes otras ligas");
		fichOtros2.setBan("fifa");
		try {
			if (fichajesEnabled[16])
				m_ligas.add(fichOtros2);
		} catch(Exception e){
		}
		

    }
  
    
    /**
     * Appends each enabled news source in a fixed order. Indices 0 to 9 of noticiasEnabled are
     * read directly, so the stored news total is expected to be at least 10; only index 10 is
     * guarded and is skipped when the array is shorter.
     */
    public void cargaRegional() {
    	
    	
    	// Noticias 0
    	Liga notPortadas = new Liga();
		// The sentinel id sends a tap to the front-page activity, and that path never reads the
		// empty link fields set below.
		notPortadas.setValorId(9999992);
		notPortadas.setNombre("Portadas de diarios");
		notPortadas.setDetalle("Portadas de los principales diarios deportivos");
		notPortadas.setLinkRes("");
		notPortadas.setLinkClas("");
		notPortadas.setBan("rss");
		if (noticiasEnabled[0])
			m_ligas.add(notPortadas);

    	
    	// Noticias 1
    	Liga notMarca1 = new Liga();
		// Plain feed rows use id 1; the click handler treats them only as not being the front
		// page.
		notMarca1.setValorId(1);
		notMarca1.setNombre("Marca 1ªDiv.");
		notMarca1.setDetalle("Noticias de Marca sobre 1ª división");
		notMarca1.setLinkRes("http://estaticos.marca.com/rss/futbol_1adivision.xml");
		notMarca1.setLinkClas("Marca - 1ªDiv");
		notMarca1.setBan("esp");
		if (noticiasEnabled[1])
			m_ligas.add(notMarca1);

		// Noticias 2
		Liga notMarca2 = new Liga();
		notMarca2.setValorId(1);
		notMarca2.setNombre("Marca 2ªDiv.");
		notMarca2.setDetalle("Noticias de Marca sobre 2ª división");
		notMarca2.setLinkRes("http://estaticos.marca.com/rss/futbol_2adivision.xml");
		notMarca2.setLinkClas("Marca - 2ªDiv");
		notMarca2.setBan("esp");
		if (noticiasEnabled[2])
			m_ligas.add(notMarca2);
		
		// Noticias 3
		Liga notMarcaMasf = new Liga();
		notMarcaMasf.setValorId(1);
		notMarcaMasf.setNombre("Marca Más Fútbol");
		notMarcaMasf.setDetalle("Noticias de Marca sobre otras categorías");
		notMarcaMasf.setLinkRes("http://estaticos.marca.com/rss/futbol_mas_futbol.xml");
		notMarcaMasf.setLinkClas("Marca - Más Fútbol");
		notMarcaMasf.setBan("esp");
		if (noticiasEnabled[3])
			m_ligas.add(notMarcaMasf);
		
		// Noticias 4
		Liga notMarcaInter = new Liga();
		notMarcaInter.setValorId(1);
		notMarcaInter.setNombre("Marca Internacional");
		notMarcaInter.setDetalle("Noticias de Marca sobre ligas extranjeras");
		notMarcaInter.setLinkRes("http://estaticos.marca.com/rss/futbol_futbol_internacional.xml");
		notMarcaInter.setLinkClas("Marca - Internacional");
		notMarcaInter.setBan("esp");
		if (noticiasEnabled[4])
			m_ligas.add(notMarcaInter);
		
		// Noticias 5
		Liga notAs = new Liga();
		notAs.setValorId(1);
		notAs.setNombre("As");
		notAs.setDetalle("Noticias de As sobre fútbol");
		notAs.setLinkRes("http://www.as.com/rss/feed.html?feedId=61");
		notAs.setLinkClas("As - Fútbol");
		notAs.setBan("esp");
		if (noticiasEnabled[5])
			m_ligas.add(notAs);
		
		// Noticias 6
		Liga notSport1 = new Liga();
		notSport1.setValorId(1);
		notSport1.setNombre("Sport 1ªDiv.");
		notSport1.setDetalle("Noticias de Sport sobre 1ª división");
		notSport1.setLinkRes("http://www.sport.es/es/rss/liga-bbva/rss.xml");
		notSport1.setLinkClas("Sport - 1ªDiv");
		notSport1.setBan("esp");
		if (noticiasEnabled[6])
			m_ligas.add(notSport1);
		
		// Noticias 7
		Liga notSport2 = new Liga();
		notSport2.setValorId(1);
		notSport2.setNombre("Sport 2ªDiv.");
		notSport2.setDetalle("Noticias de Sport sobre 2ª división");
		notSport2.setLinkRes("http://www.sport.es/es/rss/liga-adelante/rss.xml");
		notSport2.setLinkClas("Sport - 2ªDiv");
		notSport2.setBan("esp");
		if (noticiasEnabled[7])
			m_ligas.add(notSport2);
		
		// Noticias 8
		Liga notMundo1 = new Liga();
		notMundo1.setValorId(1);
		notMundo1.setNombre("Mundo Deportivo 1ªDiv.");
		notMundo1.setDetalle("Noticias de Mundo Deportivo sobre 1ª división");
		notMundo1.setLinkRes("http://feeds.feedburner.com/mundodeportivo-futbol-primera-titulares");
		notMundo1.setLinkClas("Mundo Deportivo - 1ªDiv");
		notMundo1.setBan("esp");
		if (noticiasEnabled[8])
			m_ligas.add(notMundo1);
		
		// Noticias 9
		Liga notMundo2 = new Liga();
		notMundo2.setValorId(1);
		notMundo2.setNombre("Mundo Deportivo 2ªDiv.");
		notMundo2.setDetalle("Noticias de Mundo Deportivo sobre 2ª división");
		notMundo2.setLinkRes("http://feeds.feedburner.com/mundodeportivo-futbol-segunda");
		notMundo2.setLinkClas("Mundo Deportivo - 2ªDiv");
		notMundo2.setBan("esp");
		if (noticiasEnabled[9])
			m_ligas.add(notMundo2);

		// Noticias 10
		Liga futInj = new Liga();
		futInj.setValorId(1);
		futInj.setNombre("El fútbol es Injusto");
		futInj.setDetalle("Feed de la web El Fútbol es Injusto");
		futInj.setLinkRes("http://www.elfutbolesinjusto.com/feed/");
		futInj.setLinkClas("El Fútbol es Injusto");
		futInj.setBan("esp");
		// This last read is the only guarded one, so a saved total of 10 still loads the first ten
		// sources and simply omits this one.
		try {
			if (noticiasEnabled[10])
				m_ligas.add(futInj);
		} catch(Exception e){
		}
		
    }
    
}
