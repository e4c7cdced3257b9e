/*
 * Serves a two-page ViewPager with a detalles_quiniela_2 fragment at position 0 and a
 * detalles_partidos fragment at any other position. Both pages are built without arguments, so the
 * tipo passed to the constructor does not change which pages appear. Titles and count come from
 * the fixed titles array.
 */
package com.torralix.android.futdroid;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class CustomPageFutbol extends FragmentPagerAdapter implements TitleProvider
{
  private String[] titles = { "Resultados", "Partidos"  };
  
  Context context;
  String tipo;
  

  public CustomPageFutbol(FragmentManager fm, Context context, String tipo)
  {
      super(fm);
      this.context = context;
      this.tipo = tipo;
   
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
      	return detalles_quiniela_2.newInstance();

      }
      else
      {
      	 return detalles_partidos.newInstance();
      }


  }

  @Override
  public int getCount()
  {
      return titles.length;
  }
}
