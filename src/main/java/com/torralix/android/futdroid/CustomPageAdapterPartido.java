/*
 * Drives a three-tab ViewPager for one match. The outer tabs pass each side's lineup list to
 * alineaciones fragments. The middle tab passes the actions list, team names, crests and status
 * strings to detpartido2. The constructor only stores its arguments, and getItem hands them on
 * whenever the pager asks for a page.
 */
package com.torralix.android.futdroid;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class CustomPageAdapterPartido extends FragmentPagerAdapter implements TitleProvider
{
    /**
     * Each adapter gets its own copy of this array. The constructor can therefore overwrite slots
     * 0 and 2 with the team names without touching other instances, and slot 1 keeps its fixed
     * title.
     */
    private String[] titles = { "Local", "Detalles", "visitante" };

    Context context;
    String link;
	ArrayList <String> acciones;
	ArrayList <String> alineacionesl;
	ArrayList <String> alineacionesv;
	String local;
	String visitante;
	String esclocal;
	String escvisitante;
	String datosestado;
	String datosextra;
	int id;
	
    /**
     * The lists are kept as the references given, and getItem passes those same references to the
     * fragments it builds.
     */
    public CustomPageAdapterPartido(FragmentManager fm, Context context, String local, String link, String visitante, int id, ArrayList <String> acciones, ArrayList <String> alineaciones, ArrayList <String> alineacionesv, String esclocal, String escvisitante, String datosestado, String datosextra)
    {
        super(fm);
        this.context = context;
        this.link = link;
        this.titles[0]=local;
        this.titles[2]=visitante;
        this.acciones=acciones;
        this.alineacionesl=alineaciones;
        this.alineacionesv=alineacionesv;
        this.datosestado=datosestado;
        this.datosextra=datosextra;
        this.local= local;
        this.visitante=visitante;
        this.esclocal=esclocal;
        this.escvisitante=escvisitante;
        this.id=id;
    }
    @Override
    public String getTitle(int position)
    {
        return titles[position];
    }


    @Override
    public Fragment getItem(int position)
    {

        // Positions map as follows: 0 is the local lineup, 1 is the details page, and anything
        // else (only 2, since getCount is 3) is the visitor lineup.
        if (position==1)
        {
        	return detpartido2.newInstance(acciones, local, link, visitante, esclocal, escvisitante, datosestado, datosextra);
        }
        else if (position==0)
        {
            return alineaciones.newInstance(alineacionesl);
        }
        else
        {
        	   return alineaciones.newInstance(alineacionesv);
        }



    }

    @Override
    public int getCount()
    {
        return titles.length;
    }
}
