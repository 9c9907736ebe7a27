/*
 * Plain stand-in for the ad banner of the Google Mobile Ads SDK, which is not rebuilt here:
 * a view that loads nothing and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    /**
     * Only the inflation constructor exists here; the SDK's AdView also has one taking a Context
     * alone.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // No ad is ever shown, so the banner takes no height.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
