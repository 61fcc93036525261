/*
 * Builds the tab pager by handing MainPagerAdapter the tab titles from resources and the "type"
 * extra of the launching intent, so every page can filter by that type.
 */
package com.bririrex.saver;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.bririrex.saver.adapter.MainPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Tabs for the statuses, the saved files and the guide of the "type" extra.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ArrayList<String> titles = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.tab_titles)));
        ViewPager viewPager = findViewById(R.id.viewPager);
        // A launch without the "type" extra passes null to the adapter unchanged.
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), titles, getIntent().getStringExtra("type")));
    }
}
