/*
 * Robolectric tests for SelectImgVdo: its image and video buttons start MainActivity with the
 * matching "type" extra, each tap shows an interstitial dialog once the ad reports loaded, and the
 * banner put into linearAds depends on Constants.ADS_STATUS, Constants.ADS_TYPE and the network.
 * Those constants are static and shared by every test, so the @After method sets them back to true
 * and "admob" even when an assertion fails.
 */
package com.bririrex.saver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.bririrex.saver.utils.Constants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SelectImgVdoTest {

    @After
    public void resetConstants() {
        Constants.ADS_STATUS = true;
        Constants.ADS_TYPE = "admob";
    }

    private SelectImgVdo tapBoth() {
        SelectImgVdo activity = Robolectric.setupActivity(SelectImgVdo.class);
        activity.findViewById(R.id.btn_img).performClick();
        activity.findViewById(R.id.btn_vdo).performClick();
        return activity;
    }

    @Test
    public void buttonsStartMainActivityWithType() {
        SelectImgVdo activity = tapBoth();
        // The assertions expect the video intent, from the later tap, to come out first and the
        // image one second.
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("video", video.getStringExtra("type"));
        assertEquals("image", shadowOf(activity).getNextStartedActivity().getStringExtra("type"));
    }

    @Test
    public void eachTapShowsInterstitialOnceLoaded() {
        tapBoth();
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        // The interstitial reports loaded only through a runnable posted to the main looper, so no
        // dialog shows until the looper runs it; after that there is one dialog per tap.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    private View banner() {
        LinearLayout ads = Robolectric.setupActivity(SelectImgVdo.class).findViewById(R.id.linearAds);
        // getChildAt gives null when nothing was added to linearAds.
        return ads.getChildAt(0);
    }

    @Test
    public void bannerFollowsAdsSettings() {
        assertTrue(banner() instanceof com.google.android.gms.ads.AdView);
        Constants.ADS_TYPE = "facebook";
        assertTrue(banner() instanceof com.facebook.ads.AdView);
        // The type test is case sensitive: "AdMob" matches neither type, so no banner is added.
        Constants.ADS_TYPE = "AdMob";
        assertNull(banner());
        Constants.ADS_TYPE = "admob";
        Constants.ADS_STATUS = false;
        assertNull(banner());
        Constants.ADS_STATUS = true;
        // With no active network, linearAds also stays empty even though ads are on.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        assertNull(banner());
    }
}
