/*
 * Lets the user choose between images and videos, then opens MainActivity with a "type" extra set
 * to "image" or "video", and requests a full-screen AdMob ad after each choice. On creation it may
 * also place one banner in the linearAds container. This happens only when a network is active and
 * Constants.ADS_STATUS is true, and Constants.ADS_TYPE picks either the AdMob or the Facebook
 * banner. Lifecycle callbacks pause and release whichever banner exists.
 */
package com.bririrex.saver;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;
import com.bririrex.saver.utils.Constants;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class SelectImgVdo extends AppCompatActivity {
    private Button btnImage, btnVdo;
    AdView adView;
    LinearLayout linearAdsBanner;
    /**
     * Fully qualified because the name AdView is already taken by the Facebook import, so adView
     * and mAdView hold banners from the two different libraries.
     */
    com.google.android.gms.ads.AdView mAdView;
    private InterstitialAd interstitialAdMob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_img_vdo);

        btnImage = findViewById(R.id.btn_img);
        btnVdo = findViewById(R.id.btn_vdo);

        btnImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SelectImgVdo.this, MainActivity.class);
                // The two listeners differ only in this extra's value, which is how MainActivity
                // is told which media kind was picked.
                i.putExtra("type", "image");
                startActivity(i);
                // The interstitial is requested only after MainActivity has been started, so the
                // ad loads while the next screen is opening and appears over it.
                loadInterstitialAdMob();
            }
        });

        btnVdo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SelectImgVdo.this, MainActivity.class);
                i.putExtra("type", "video");
                startActivity(i);
                loadInterstitialAdMob();
            }
        });

        linearAdsBanner = findViewById(R.id.linearAds);
        if (Constants.isNetworkConnected(this)) {
            if (Constants.ADS_STATUS) {
                // The comparison is case-sensitive, and any value other than "admob" or "facebook"
                // leaves the container empty.
                if (Constants.ADS_TYPE.equals("admob")) {
                    try {
                        // The SDK is initialized with the app ID before the first banner request;
                        // the catch keeps an ad failure from stopping the screen from opening.
                        MobileAds.initialize(this, Constants.ADS_ADMOB_ADS_ID);
                        addBannerAds();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (Constants.ADS_TYPE.equals("facebook")) {
                    try {
                        addFBBannerAds();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
    }

    void addBannerAds() {
        if (Constants.isNetworkConnected(this)) {
            // The empty-container check stops a repeated call from stacking a second banner in the
            // same layout.
            if (linearAdsBanner.getChildCount() <= 0) {
                mAdView = new com.google.android.gms.ads.AdView(this);
                mAdView.setAdSize(AdSize.SMART_BANNER);
                mAdView.setAdUnitId(Constants.ADS_ADMOB_BANNER_ID);
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                linearAdsBanner.addView(mAdView);
                mAdView.loadAd(adRequest);
            }
        }
    }


    void addFBBannerAds() {
        if (Constants.isNetworkConnected(this)) {
            // Both banner builders share this container, so whichever banner is added first blocks
            // the other.
            if (linearAdsBanner.getChildCount() <= 0) {
                adView = new AdView(this, Constants.ADS_FACEBOOK_BANNER_ID,
                        com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                linearAdsBanner.addView(adView);
                adView.loadAd();
            }
        }
    }


    @Override
    public void onPause() {
        // mAdView stays null unless addBannerAds ran, so only that banner is paused here.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Each banner is destroyed only if it was created, which covers the offline and
        // ads-disabled paths where both fields stay null.
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Returns true when the package manager finds the given package name, and false when the
     * lookup throws NameNotFoundException.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    private void loadInterstitialAdMob() {
        // Each click builds a fresh InterstitialAd, replacing whatever the field held from an
        // earlier click.
        interstitialAdMob = new InterstitialAd(this);
        interstitialAdMob.setAdUnitId(Constants.ADS_ADMOB_FULLSCREEN_ID);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAdMob.loadAd(adRequest);
        // The ad is shown as soon as its load finishes, with no preloading, so there is a delay
        // before it appears.
        interstitialAdMob.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAdMob.show();
            }
        });
    }
}
