package com.melvazo.tarotteller;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Help screen opened from the deck: layout_info shows how to use the app in infotext.
 */
public class Info extends Activity {

	@Override
	public void onCreate(Bundle saveinstanceState) {
		super.onCreate(saveinstanceState);
		setContentView(R.layout.layout_info);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}

	public void onHome(View v) {
		finish();
	}
}
