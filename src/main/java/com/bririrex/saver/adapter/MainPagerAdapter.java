/*
 * Supplies the tab pages of a FragmentPagerAdapter. The tab count and titles come from the list
 * passed in, and the media type is forwarded to the first two pages. Position 0 builds a
 * StatusFragment and position 1 a DownloadFragment, each with a "type" argument. Every later
 * position gets a GuideFragment.
 */
package com.bririrex.saver.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bririrex.saver.fragment.DownloadFragment;
import com.bririrex.saver.fragment.GuideFragment;
import com.bririrex.saver.fragment.StatusFragment;

import java.util.ArrayList;

public class MainPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<String> mTabHeader;
    private String type;

    public MainPagerAdapter(FragmentManager fm, ArrayList<String> title, String type) {
        super(fm);
        this.mTabHeader = title;
        this.type = type;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            StatusFragment status = new StatusFragment();
            Bundle args = new Bundle();
            args.putString("type", type);
            status.setArguments(args);
            return status;
        } else if (position == 1) {
            DownloadFragment download = new DownloadFragment();
            Bundle args = new Bundle();
            args.putString("type", type);
            download.setArguments(args);
            return download;
        } else {
            return new GuideFragment();
        }
    }

    @Override
    public int getCount() {
        // The page count follows the title list, so getItem and getPageTitle only receive indexes
        // inside that list.
        return mTabHeader.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTabHeader.get(position);
    }
}
