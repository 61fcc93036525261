/*
 * Robolectric tests that write files into emulated external storage, start MainActivity with a
 * "type" extra, then check the pager: its tab count and titles, the type filter of the status
 * list, copying on tap, the downloads tab refreshing, and the guide text. Pages are found among
 * the fragment manager's fragments by exact class.
 */
package com.bririrex.saver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.bririrex.saver.fragment.DownloadFragment;
import com.bririrex.saver.fragment.GuideFragment;
import com.bririrex.saver.fragment.StatusFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ViewPager pager;

    /**
     * Writes the path itself as content, so each file's bytes differ and a copy can be compared
     * with its source.
     */
    private static File write(String path) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        return Files.write(file.toPath(), path.getBytes()).toFile();
    }

    private void start(String type) {
        Intent intent = new Intent().putExtra("type", type);
        // setup drives the activity to the resumed state, so the pages the pager has built already
        // hold their lists when start returns.
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        pager = activity.findViewById(R.id.viewPager);
    }

    private void showTab(int tab) {
        pager.setCurrentItem(tab);
        // Runs pending main-thread work, so the page change, the fragment it adds and the
        // visibility callbacks have happened before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment page(Class<?> kind) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // An exact match is needed because DownloadFragment extends StatusFragment, so an
            // instanceof test would return either.
            if (fragment.getClass() == kind) {
                return fragment;
            }
        }
        return null;
    }

    private ListView list(Class<?> kind) {
        return ((ListFragment) page(kind)).getListView();
    }

    @Test
    public void showsTabsForType() {
        start("video");
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Downloads", pager.getAdapter().getPageTitle(1));
        assertEquals("video", page(StatusFragment.class).getArguments().getString("type"));
        // No status file was written in this test, so the list is empty.
        assertEquals(0, list(StatusFragment.class).getCount());
    }

    @Test
    public void statusTabListsTypeAndSavesOnTap() throws IOException {
        File status = write("WhatsApp/Media/.Statuses/a.jpg");
        write("WhatsApp/Media/.Statuses/b.mp4");
        // For "image", the .jpg filter skips both .nomedia and b.mp4, leaving one row.
        write("WhatsApp/Media/.Statuses/.nomedia");
        start("image");
        assertEquals(1, list(StatusFragment.class).getCount());
        assertEquals("a.jpg", list(StatusFragment.class).getItemAtPosition(0));
        list(StatusFragment.class).performItemClick(null, 0, 0);
        File saved = new File(Environment.getExternalStorageDirectory(), "Saver/a.jpg");
        assertEquals(Files.readAllLines(status.toPath()), Files.readAllLines(saved.toPath()));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadsTabListsFileSavedAMomentAgo() throws IOException {
        write("WhatsApp/Media/.Statuses/new.mp4");
        start("video");
        // Downloads was listed at start, before any save, so it stays empty until its tab is
        // shown.
        assertEquals(0, list(DownloadFragment.class).getCount());
        // new.mp4 is the only status file, so row 0 is the one copied into Saver.
        list(StatusFragment.class).performItemClick(null, 0, 0);
        showTab(1);
        // Showing tab 1 makes setUserVisibleHint(true) list Saver again, which now holds the copy.
        assertEquals("new.mp4", list(DownloadFragment.class).getItemAtPosition(0));
    }

    @Test
    public void guideTabShowsGuide() {
        start("image");
        // With the pager's default offscreen limit of one, only tabs 0 and 1 exist after start, so
        // the guide page needs this tab change.
        showTab(2);
        TextView guide = (TextView) page(GuideFragment.class).getView();
        assertEquals(activity.getString(R.string.guide), guide.getText().toString());
    }
}
