/*
 * A list screen of news and transfer feeds, hosted as a support-library fragment. The integer mode
 * stored by newInstance picks which hard-coded list onCreateView fills into m_ligas, and
 * LigaAdapter shows it in the ListView. Tapping a row records a Socialize view for that entry and
 * then opens one of two activities. The entry whose id is 9999992 opens the noticias activity.
 * Every other entry opens feedrss, with the entry's feed address and title passed as extras.
 */
package com.torralix.android.futdroid;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.socialize.ViewUtils;
import com.socialize.entity.Entity;
import com.socialize.error.SocializeException;
import com.socialize.listener.view.ViewAddListener;

import java.util.ArrayList;

/**
 * Each instance builds its list afresh in onCreateView, so the list is rebuilt whenever the view
 * is recreated.
 */
public class ligasNF extends Fragment {
	
	/**
	 * Holds the row last tapped, set inside the click listener just before it is read.
	 */
	Liga selectedLiga;
	ListView ligas;
    /**
     * Filled by cargaNacionales or cargaRegional, and handed to the adapter as the adapter's
     * backing list.
     */
    ArrayList<Liga> m_ligas;
    LigaAdapter m_adapter;
    
    /**
     * Create instances only through this method, because onCreateView reads the "modo" argument
     * from the bundle and would have no arguments otherwise.
     */
    public static ligasNF newInstance(int modo) {
    	ligasNF pageFragment = new ligasNF();
    	Bundle b = new Bundle();
        b.putInt("modo", modo);
        pageFragment.setArguments(b);
        return pageFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      
    	View view = inflater.inflate(R.layout.ligas, container, false);
    	ligas = (ListView) view.findViewById(R.id.listLigas);
    	        
        // A mode of 2 loads the national transfer feeds and a mode of 0 loads the regional news
        // feeds. Any other value, such as 1, falls through both branches and leaves the list
        // empty, so the ListView shows no rows.
        int modo = getArguments().getInt("modo", 0);
        // The list must exist before either loader runs, since both only append to it.
        m_ligas = new ArrayList<Liga>();
        
        // The loaders run before the adapter is built, so the adapter starts with the full list.
        // With mode 2 it gets 17 entries, and with mode 0 it gets 11.
        if (modo == 2) {
        	cargaNacionales();
        }
        else if (modo == 0) {
        	cargaRegional();
        }
        
        // The mode is passed on as well, so the adapter can tell which list it is showing.
        m_adapter = new LigaAdapter(getActivity(), R.layout.row_liga, m_ligas, modo);
        ligas.setAdapter(m_adapter);
        
        ligas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	    	  @Override
	    	  public void onItemClick(AdapterView<?> parent, final View view,
	    	    int position, long id) {
	    		  
	    		  // The item is read back through the ListView, which returns the adapter's Liga
	    		  // at that position.
	    		  selectedLiga = (Liga) ligas.getItemAtPosition(position);	    		  
	    		  
	    		  // Routing depends only on this id. The front-page entry added first in
	    		  // cargaRegional is the only entry with 9999992. All other ids, including the
	    		  // repeated 1 and 7, take the feed branch.
	    		  if (selectedLiga.getValorId() == 9999992) {
	    			  
	    			  //Abro la página de portadas...	
	
	  				  Entity entity = Entity.newInstance("http://socialfutbol.com/portadas", "Portadas");	
	  				  // Both callbacks are empty, so a failure to record the view is ignored. The
	  				  // activity below is started right away, without waiting for the result.
	  				  ViewUtils.view(getActivity(), entity, new ViewAddListener() {
	  						@Override
	  						public void onError(SocializeException error) {
	  						}
							
	  						@Override
	  						public void onCreate(com.socialize.entity.View result) {
	  						}
	  				  });
	  				  
	  				  // The front-page entry has an empty feed address, so it opens a separate
	  				  // activity instead of feedrss.
	  				  Intent est = new Intent(getActivity(), noticias.class);
	  				  startActivityForResult(est, 0); 	
	  				  
	  				}
	    		  else {
		    		
		    		  // linkClas does double duty as the screen title and as the suffix of the
		    		  // Socialize entity key. For example, tapping "Marca 1ªDiv." builds a key of
		    		  // the site base address followed by "Marca - 1ªDiv". Entries that share a
		    		  // linkClas, such as the two "Fichajes Italia" rows, map to the same entity.
		    		  String clas = selectedLiga.getLinkClas();
		    		  String res = selectedLiga.getLinkRes();
		    		  
		    		  //Abro el feed con el link correspondiente...	
		  				  			  				  
	  				  Entity entity = Entity.newInstance("http://socialfutbol.com/" + clas, clas);	
	  				  // As in the front-page branch, this only records a view, and its outcome
	  				  // does not gate the launch.
	  				  ViewUtils.view(getActivity(), entity, new ViewAddListener() {
	  						@Override
	  						public void onError(SocializeException error) {
	  						}
							
	  						@Override
	  						public void onCreate(com.socialize.entity.View result) {
	  						}
	  				  });
	  				  
	  				  // feedrss receives the feed address under "link" and the display title under
	  				  // "titulo". Both key names must match what that activity reads.
	  				  Bundle b = new Bundle();
	  				  b.putString("link", res);		
	  				  b.putString("titulo", clas);		
	  				  
	  				  Intent me = new Intent(getActivity(), feedrss.class);		
	  				  me.putExtras(b);		
	  				  // Request code 0 is used for every launch from this list.
	  				  startActivityForResult(me, 0); 	
	  				  
	  			  }
	    	  }
    	  });
	   
        return view;
    }
    
    /**
     * Appends 17 entries in a fixed order, which is the order the rows appear. Each block reuses
     * the m_ganada variable but creates a new Liga, so every list slot holds a distinct object.
     */
    public void cargaNacionales() {
    	
       Liga m_ganada;
	   
	   // The first seven entries take ids 1 to 7 and point at one site's per-country feeds. The
	   // ten that follow all reuse id 7 and point at a second site's numbered channels.
	   m_ganada = new Liga();
	   m_ganada.setValorId(1);
	   m_ganada.setNombre("España");
	   m_ganada.setDetalle("Fichajes relacionados con España");
	   m_ganada.setLinkRes("http://www.mercafutbol.com/fichajes/espana/feed/");
	   m_ganada.setLinkClas("Fichajes España");
	   // The ban code is a short tag stored on the entry for the adapter's use. Several entries
	   // share a code, for example "esp" appears on three rows.
	   m_ganada.setBan("esp");
       m_ligas.add(m_ganada);
       
       m_ganada = new Liga();
	   m_ganada.setValorId(2);
	   m_ganada.setNombre("Inglaterra");
	   m_ganada.setDetalle("Fichajes relacionados con Inglaterra");
	   m_ganada.setLinkRes("http://www.mercafutbol.com/fichajes/inglaterra/feed/");
	   m_ganada.setLinkClas("Fichajes Inglaterra");
	   m_ganada.setBan("eng");
       m_ligas.add(m_ganada);
	    
	   m_ganada = new Liga();
	   m_ganada.setValorId(3);
	   m_ganada.setNombre("Italia");
	   m_ganada.setDetalle("Fichajes relacionados con Italia");
	   m_ganada.setLinkRes("http://www.mercafutbol.com/fichajes/italia/feed/");
	   m_ganada.setLinkClas("Fichajes Italia");
	   m_ganada.setBan("ita");
       m_ligas.add(m_ganada);
       
       m_ganada = new Liga();
	   m_ganada.setValorId(4);
	   m_ganada.setNombre("Alemania");
	   m_ganada.setDetalle("Fichajes relacionados con Alemania");
	   m_ganada.setLinkRes("http://www.mercafutbol.com/fichajes/alemania/feed/");
	   m_ganada.setLinkClas("Fichajes Alemania");
	   m_ganada.setBan("ale");
       m_ligas.add(m_ganada);
       
       m_ganada = new Liga();
	   m_ganada.setValorId(5);
	   m_ganada.setNombre("Francia");
	   m_ganada.setDetalle("Fichajes relacionados con Francia");
	   m_ganada.setLinkRes("http://www.mercafutbol.com/fichajes/francia/feed/");
	   m_ganada.setLinkClas("Fichajes Francia");
	   m_ganada.setBan("fra");
       m_ligas.add(m_ganada);
       
       m_ganada = new Liga();
	   m_ganada.setValorId(6);
	   m_ganada.setNombre("Argentina");
	   m_ganada.setDetalle("Fichajes relacionados con Argentina");
	   m_ganada.setLinkRes("http://www.mercafutbol.com/fichajes/argentina/feed/");
	   m_ganada.setLinkClas("Fichajes Argentina");
	   m_ganada.setBan("arg");
       m_ligas.add(m_ganada);
       
       m_ganada = new Liga();
	   m_ganada.setValorId(7);
	   m_ganada.setNombre("Otros");
	   m_ganada.setDetalle("Fichajes de otras ligas");
	   m_ganada.setLinkRes("http://www.mercafutbol.com/fichajes/otras-ligas/feed/");
	   m_ganada.setLinkClas("Otro fichajes");
	   m_ganada.setBan("fifa");
       m_ligas.add(m_ganada);
       
       // This id repeats the one above. That is harmless for clicks, because the listener only
       // compares ids against 9999992.
       m_ganada = new Liga();
	   m_ganada.setValorId(7);
	   m_ganada.setNombre("España 1ªDiv - Fichajes.com");
	   m_ganada.setDetalle("Fichajes España 1ªDiv");
	   m_ganada.setLinkRes("http://www.fichajes.com/canales-rss_20");
	   m_ganada.setLinkClas("Fichajes España 1ªDiv");
	   m_ganada.setBan("esp");
       m_ligas.add(m_ganada);
       
       m_ganada = new Liga();
	   m_ganada.setValorId(7);
	   m_ganada.setNombre("España 2ªDiv - Fichajes.com");
	   m_ganada.setDetalle("Fichajes España 2ªDiv");
	   m_ganada.setLinkRes("http://www.fichajes.com/canales-rss_21");
	   m_ganada.setLinkClas("Fichajes España 2ªDiv.");
	   m_ganada.setBan("esp");
       m_ligas.add(m_ganada);
       
       m_ganada = new Liga();
	   m_ganada.setValorId(7);
	   m_ganada.setNombre("Premier League - Fichajes.com");
	   m_ganada.setDetalle("Fichajes de Inglaterra");
	   m_ganada.setLinkRes("http://www.fichajes.com/canales-rss_19");
	   m_ganada.setLinkClas("Fichajes Inglaterra");
	   m_ganada.setBan("eng");
       m_ligas.add(m_ganada);
       
       m_ganada = new Liga();
	   m_ganada.setValorId(7);
	   m_ganada.setNombre("Serie A - Fichajes.com");
	   m_ganada.setDetalle("Fichajes de Italia");
	   m_ganada.setLinkRes("http://www.fichajes.com/canales-rss_18");
	   m_ganada.setLinkClas("Fichajes Italia");
	   m_ganada.setBan("ita");
       m_ligas.add(m_ganada);
       
       m_ganada = new Liga();
	   m_ganada.setValorId(7);
	   m_ganada.setNombre("Bundesliga - Fichajes.com");
	   m_ganada.setDetalle("Fichajes de Alemania");
	   m_ganada.setLinkRes("http://www.fichajes.com/canales-rss_23");
	   m_ganada.setLinkClas("Fichajes Alemania");
	   m_ganada.setBan("ale");
       m_ligas.add(m_ganada);
       
       m_ganada = new Liga();
	   m_ganada.setValorId(7);
	   m_ganada.setNombre("Ligue 1 - Fichajes.com");
	   m_ganada.setDetalle("Fichajes de Francia");
	   m_ganada.setLinkRes("http://www.fichajes.com/canales-rss_17");
	   m_ganada.setLinkClas("Fichajes Francia");
	   m_ganada.setBan("fra");
       m_ligas.add(m_ganada);
       
       m_ganada = new Liga();
	   m_ganada.setValorId(7);
	   m_ganada.setNombre("Liga Sagres - Fichajes.com");
	   m_ganada.setDetalle("Fichajes de Portugal");
	   m_ganada.setLinkRes("http://www.fichajes.com/canales-rss_25");
	   m_ganada.setLinkClas("Fichajes Portugal");
	   m_ganada.setBan("por");
       m_ligas.add(m_ganada);

       m_ganada = new Liga();
	   m_ganada.setValorId(7);
	   m_ganada.setNombre("Eredivisie - Fichajes.com");
	   m_ganada.setDetalle("Fichajes de Holanda");
	   m_ganada.setLinkRes("http://www.fichajes.com/canales-rss_26");
	   m_ganada.setLinkClas("Fichajes Holanda");
	   m_ganada.setBan("holanda");
       m_ligas.add(m_ganada);
       
       m_ganada = new Liga();
	   m_ganada.setValorId(7);
	   m_ganada.setNombre("Brasil - Fichajes.com");
	   m_ganada.setDetalle("Fichajes de Brasil");
	   m_ganada.setLinkRes("http://www.fichajes.com/canales-rss_27");
	   m_ganada.setLinkClas("Fichajes Brasil");
	   m_ganada.setBan("brasil");
       m_ligas.add(m_ganada);
       
       m_ganada = new Liga();
	   m_ganada.setValorId(7);
	   m_ganada.setNombre("Otras ligas - Fichajes.com");
	   m_ganada.setDetalle("Fichajes de otras ligas");
	   m_ganada.setLinkRes("http://www.fichajes.com/canales-rss_29");
	   m_ganada.setLinkClas("Fichajes otras ligas");
	   m_ganada.setBan("fifa");
       m_ligas.add(m_ganada);
		
    }
  
    /**
     * Appends 11 entries. The front-page entry must keep id 9999992 so that the click listener
     * sends it to the noticias activity.
     */
    public void cargaRegional() {
	    	
	   Liga m_ganada;
	   
	   m_ganada = new Liga();
       // This value is the exact sentinel the click listener tests for. Changing it here without
       // changing the listener would route the entry to feedrss with an empty feed link.
       m_ganada.setValorId(9999992);
	   m_ganada.setNombre("Portadas de diarios");
	   m_ganada.setDetalle("Portadas de los principales diarios deportivos");
	   // Both links are left empty because the front-page branch never reads them.
	   m_ganada.setLinkRes("");
	   m_ganada.setLinkClas("");
	   m_ganada.setBan("rss");
       m_ligas.add(m_ganada);
	   
       // Every news entry after the first shares id 1, so the id does not identify a single row in
       // this list.
       m_ganada = new Liga();
	   m_ganada.setValorId(1);
	   m_ganada.setNombre("Marca 1ªDiv.");
	   m_ganada.setDetalle("Noticias de Marca sobre 1ª división");
	   m_ganada.setLinkRes("http://estaticos.marca.com/rss/futbol_1adivision.xml");
	   m_ganada.setLinkClas("Marca - 1ªDiv");
	   m_ganada.setBan("esp");
       m_ligas.add(m_ganada);
	   
	   m_ganada = new Liga();
	   m_ganada.setValorId(1);
	   m_ganada.setNombre("Marca 2ªDiv.");
	   m_ganada.setDetalle("Noticias de Marca sobre 2ª división");
	   m_ganada.setLinkRes("http://estaticos.marca.com/rss/futbol_2adivision.xml");
	   m_ganada.setLinkClas("Marca - 2ªDiv");
	   m_ganada.setBan("esp");
       m_ligas.add(m_ganada);
	   
	   m_ganada = new Liga();
	   m_ganada.setValorId(1);
	   m_ganada.setNombre("Marca Más Fútbol");
	   m_ganada.setDetalle("Noticias de Marca sobre otras categorías");
	   m_ganada.setLinkRes("http://estaticos.marca.com/rss/futbol_mas_futbol.xml");
	   m_ganada.setLinkClas("Marca - Más Fútbol");
	   m_ganada.setBan("esp");
       m_ligas.add(m_ganada);
       
       m_ganada = new Liga();
	   m_ganada.setValorId(1);
	   m_ganada.setNombre("Marca Internacional");
	   m_ganada.setDetalle("Noticias de Marca sobre ligas extranjeras");
	   m_ganada.setLinkRes("http://estaticos.marca.com/rss/futbol_futbol_internacional.xml");
	   m_ganada.setLinkClas("Marca - Internacional");
	   m_ganada.setBan("esp");
       m_ligas.add(m_ganada);
	    
	   m_ganada = new Liga();
	   m_ganada.setValorId(1);
	   m_ganada.setNombre("As");
	   m_ganada.setDetalle("Noticias de As sobre fútbol");
	   m_ganada.setLinkRes("http://www.as.com/rss/feed.html?feedId=61");
	   m_ganada.setLinkClas("As - Fútbol");
	   m_ganada.setBan("esp");
       m_ligas.add(m_ganada);
       
       m_ganada = new Liga();
	   m_ganada.setValorId(1);
	   m_ganada.setNombre("Sport 1ªDiv.");
	   m_ganada.setDetalle("Noticias de Sport sobre 1ª división");
	   m_ganada.setLinkRes("http://www.sport.es/es/rss/liga-bbva/rss.xml");
	   m_ganada.setLinkClas("Sport - 1ªDiv");
	   m_ganada.setBan("esp");
       m_ligas.add(m_ganada);
	   
	   m_ganada = new Liga();
	   m_ganada.setValorId(1);
	   m_ganada.setNombre("Sport 2ªDiv.");
	   m_ganada.setDetalle("Noticias de Sport sobre 2ª división");
	   m_ganada.setLinkRes("http://www.sport.es/es/rss/liga-adelante/rss.xml");
	   m_ganada.setLinkClas("Sport - 2ªDiv");
	   m_ganada.setBan("esp");
       m_ligas.add(m_ganada);
       
       m_ganada = new Liga();
	   m_ganada.setValorId(1);
	   m_ganada.setNombre("Mundo Deportivo 1ªDiv.");
	   m_ganada.setDetalle("Noticias de Mundo Deportivo sobre 1ª división");
	   m_ganada.setLinkRes("http://feeds.feedburner.com/mundodeportivo-futbol-primera-titulares");
	   m_ganada.setLinkClas("Mundo Deportivo - 1ªDiv");
	   m_ganada.setBan("esp");
       m_ligas.add(m_ganada);
	    
	   m_ganada = new Liga();
	   m_ganada.setValorId(1);
	   m_ganada.setNombre("Mundo Deportivo 2ªDiv.");
	   m_ganada.setDetalle("Noticias de Mundo Deportivo sobre 2ª división");
	   m_ganada.setLinkRes("http://feeds.feedburner.com/mundodeportivo-futbol-segunda");
	   m_ganada.setLinkClas("Mundo Deportivo - 2ªDiv");
	   m_ganada.setBan("esp");
       m_ligas.add(m_ganada);
       
       m_ganada = new Liga();
	   m_ganada.setValorId(1);
	   m_ganada.setNombre("El fútbol es Injusto");
	   m_ganada.setDetalle("Feed de la web El Fútbol es Injusto");
	   m_ganada.setLinkRes("http://www.elfutbolesinjusto.com/feed/");
	   m_ganada.setLinkClas("El Fútbol es Injusto");
	   m_ganada.setBan("esp");
       m_ligas.add(m_ganada);
    
    }
}
