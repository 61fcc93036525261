/*
 * Holds ad settings as mutable statics read at runtime by screens such as SelectImgVdo, plus a
 * connectivity check used before any ad is requested.
 */
package com.bririrex.saver.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Constants {
    public static boolean ADS_STATUS=true;  // To Enable Ads Set It true
    public static String ADS_TYPE="admob";  //  admob / facebook  Note it is case sensitive

    public static String ADS_ADMOB_ADS_ID="YOUR_ADMOB_APP_ID";
    public static String ADS_ADMOB_BANNER_ID="YOUR_ADMOB_BANNER_ID";
    public static String ADS_ADMOB_FULLSCREEN_ID="YOUR_ADMOB_FULLSCREEN_ID";


    public static String ADS_FACEBOOK_BANNER_ID="YOUR_FACEBOOK_BANNER_ID";
    public static String ADS_FACEBOOK_FULLSCREEN_ID="YOUR_FACEBOOK_FULLSCREEN_ID";

    /**
     * Returns true whenever the system reports an active network, without testing whether that
     * network actually reaches the internet.
     */
    public static boolean isNetworkConnected(Activity context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when there is no default network, which is the only
        // case reported as offline.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null;
    }
}
