// Stand-in for the Facebook banner: a plain placeholder once loaded.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    /**
     * Shows fixed text here; Facebook's view requests an ad.
     */
    public void loadAd() {
        setBackgroundColor(Color.CYAN);
        setText("Facebook banner");
    }

    public void destroy() {
    }
}
