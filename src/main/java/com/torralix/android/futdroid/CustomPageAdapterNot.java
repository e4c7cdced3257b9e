/*
 * Supplies a two-page ViewPager. Page 0 is a portada fragment and any other position is a
 * noticias_det fragment, and both are built from the same link string. Tab titles and the page
 * count come from the fixed titles array, so the pager asks only for positions 0 and 1.
 */
package com.torralix.android.futdroid;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class CustomPageAdapterNot extends FragmentPagerAdapter implements TitleProvider
{
    private String[] titles = { "Portada", "Noticias" };

    Context context;
    String link;

    public CustomPageAdapterNot(FragmentManager fm, Context context, String link)
    {
        super(fm);
        this.context = context;
        this.link = link;
    }

    @Override
    public String getTitle(int position)
    {
        return titles[position];
    }


    /**
     * Returning POSITION_NONE for every object tells the ViewPager on notifyDataSetChanged that
     * each page has moved. It then removes and re-adds the pages instead of keeping them where
     * they are.
     */
    @Override
    public int getItemPosition(Object object){  return POSITION_NONE;  }

    @Override
    public Fragment getItem(int position)
    {

        if (position==0)
        {
            return portada.newInstance(link);
        }
        else
        {
            return noticias_det.newInstance(link);
        }


    }

    @Override
    public int getCount()
    {
        return titles.length;
    }
}
