/*
 * Supplies three tabs: position 1 gets infoNF.newInstance(), and positions 0 and 2 go to
 * ligasNF.newInstance with their index, so ligasNF receives 0 or 2.
 */
package com.torralix.android.futdroid;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class CustomPageAdapterNF extends FragmentPagerAdapter implements TitleProvider {
	 Context context;
	 private String[] titles= {"Noticias", "Favoritos","Fichajes"};
	 
	 public CustomPageAdapterNF (FragmentManager fm,Context context) {
	    super(fm);
	    this.context=context;
	 }
	 
	 @Override
	    public String getTitle(int position) {
	    	return titles[position];
	 }
	 //Refresh tabs
	  @Override
      public int getItemPosition(Object object) {
         // Returning POSITION_NONE makes notifyDataSetChanged rebuild every page rather than reuse
         // cached fragments.
         return POSITION_NONE;
      }
	 
	 @Override
	 public Fragment getItem(int position) {
		 Fragment fragment;
		 	if(position==1){
				fragment=infoNF.newInstance();
			}else{	
				fragment=ligasNF.newInstance(position);
			}
			return fragment;
	 }
	
	 @Override
	 public int getCount() {
		 return titles.length;
	 }
}
