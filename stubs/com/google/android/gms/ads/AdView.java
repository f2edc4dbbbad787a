/*
 * Stand-in for the Google Mobile Ads banner, which no registry here serves and whose ad service
 * can't be reached. A plain view that the layouts hold; loadAd keeps the request and logs it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	AdRequest request;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest adRequest) {
		request = adRequest;
		Log.d("Ads", "banner loaded");
	}
}
