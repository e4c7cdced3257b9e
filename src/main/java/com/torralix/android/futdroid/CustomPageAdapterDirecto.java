/*
 * Provides three tabs titled Ayer, Hoy and Directo, each built from one of the three links passed
 * to the constructor.
 */
package com.torralix.android.futdroid;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class CustomPageAdapterDirecto extends FragmentPagerAdapter implements TitleProvider {
	 Context context;
	 String link;
	 String link2;
	 String link3;
	 private String[] titles= {"Ayer", "Hoy", "Directo"};
	 
	 public CustomPageAdapterDirecto (FragmentManager fm,Context context, String link, String link2, String link3) {
	    super(fm);
	    this.context=context;
	    this.link=link;
	    this.link2=link2;
	    this.link3=link3;
	 }
	   
	 @Override
	    public String getTitle(int position) {
	    	return titles[position];
	 }
	 
	 @Override
	 public Fragment getItem(int position) {
		 Fragment fragment;
		 	// Tab order and link numbering differ: position 0 uses directo3 with link3, position 1
		 	// uses directo with link, and any higher position uses directo2 with link2.
		 	if(position==0){
				fragment=directo3.newInstance(link3);
			}else if(position==1){
				fragment=directo.newInstance(link);
			}else{
				fragment=directo2.newInstance(link2);
			}
			return fragment;
	 }
	
	 @Override
	 public int getCount() {
		 return titles.length;
	 }
}
