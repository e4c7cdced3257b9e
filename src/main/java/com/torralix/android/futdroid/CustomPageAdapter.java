/*
 * Supplies five tabs titled from the titles array. Position 2 gets info.newInstance(), while every
 * other position goes to ligas.newInstance with its own index, so ligas receives 0, 1, 3 or 4.
 */
package com.torralix.android.futdroid;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class CustomPageAdapter extends FragmentPagerAdapter implements TitleProvider {
	 Context context;
	 private String[] titles= {"Regional", "Nacional", "Favoritos", "Internacional","Juvenil"};
	 
	 public CustomPageAdapter (FragmentManager fm,Context context) {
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
         // Reporting every page as gone makes notifyDataSetChanged rebuild all pages instead of
         // keeping cached fragments.
         return POSITION_NONE;
      }
	 
	 @Override
	 public Fragment getItem(int position) {
		 Fragment fragment;
		
		 	if(position==2){
				fragment=info.newInstance();
			}else{	
				fragment=ligas.newInstance(position);
			}
			return fragment;
	 }
	
	 @Override
	 public int getCount() {
		 return titles.length;
	 }
}
