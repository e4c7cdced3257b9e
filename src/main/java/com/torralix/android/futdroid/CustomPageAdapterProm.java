/*
 * Feeds a two-tab ViewPager whose pages are both resultados fragments. They differ only in their
 * link: position 0 gets linkres and any other position gets linkclas. Both pages receive the same
 * nombre, and tab titles and page count come from the fixed titles array.
 */
package com.torralix.android.futdroid;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class CustomPageAdapterProm extends FragmentPagerAdapter implements TitleProvider
{
    private String[] titles = { "Playoff 2\u00aa", "Playoff 2\u00aaB" };

    Context context;
    String linkres;
    String linkclas;
    String nombre;

    public CustomPageAdapterProm(FragmentManager fm, Context context, String linkres, String linkclas, String nombre)
    {
        super(fm);
        this.context = context;
        this.linkres = linkres;
        this.linkclas = linkclas;
        this.nombre = nombre;
    }

    @Override
    public String getTitle(int position)
    {
        return titles[position];
    }


    @Override
    public Fragment getItem(int position)
    {
    	if (position==0)
        {
            return resultados.newInstance(linkres, nombre);
        }
        else
        {
        	  return resultados.newInstance(linkclas, nombre);
        }


    }

    /**
     * Two titles mean two pages, so getItem only ever receives 0 or 1.
     */
    @Override
    public int getCount()
    {
        return titles.length;
    }
}
