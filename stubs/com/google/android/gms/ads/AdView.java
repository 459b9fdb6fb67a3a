/*
 * Stand-in for the ad library's banner view: ad services are not rebuilt here. It is a plain View
 * that a layout can inflate; loading an ad does nothing and shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    /**
     * Unlike the library's view, this one does not read the ad size or ad unit attributes from the
     * layout.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
