/*
 * Provides two tabs, results and standings, each built with its own link and the same nombre
 * passed at construction.
 */
package com.torralix.android.futdroid;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class CustomPageAdapterLiga extends FragmentPagerAdapter implements TitleProvider {
	 Context context;
	 String linkres;
	 String linkclas;
	 String nombre;
	 private String[] titles= {"Resultados", "Clasificación"};
	 
	 public CustomPageAdapterLiga (FragmentManager fm,Context context, String linkres, String linkclas,String nombre) {
	    super(fm);
	    this.context=context;
	    this.linkres=linkres;
	    this.linkclas=linkclas;
	    this.nombre=nombre;
	 }
	   
	 @Override
	    public String getTitle(int position) {
	    	return titles[position];
	 }
	 
	 @Override
	 public Fragment getItem(int position) {
		 Fragment fragment;
		 // Position 0 builds resultados from linkres; any other position builds clasificaciones
		 // from linkclas, so the titles array and this branch must stay in step.
		 if(position==0){
				fragment=resultados.newInstance(linkres,nombre);
				}else{
				fragment=clasificaciones.newInstance(linkclas,nombre);
				}
				return fragment;
	 }
	
	 @Override
	 public int getCount() {
		 return titles.length;
	 }
}
