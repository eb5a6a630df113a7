/*
 * Stand-in for the ads SDK's native ad view (com.google.android.gms:play-services-ads): a plain
 * frame. The ads stand-in never fills, so the view has no ad delegate (n0 stays null).
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.k9_2;

public class NativeAdView extends FrameLayout {
    public k9_2 n0;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
