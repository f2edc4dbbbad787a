/*
 * Shows an ad banner and a grid of app images. The grid adapter takes each tile from
 * GlobalData.InfoImages at that position. A tap passes its position to openStorePage, which uses
 * that same number as an index into GlobalData.appMarketURL and GlobalData.appURL. So the three
 * arrays must list the apps in the same order. AppRater also calls openStorePage, with its own
 * fixed index.
 */
package com.melvazo.tarotteller;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * More apps: a grid of GlobalData.InfoImages. A tap on image n opens that app's store page.
 */
public class InfoPage extends Activity {

	@Override
	public void onCreate(Bundle saveinstanceState) {
		super.onCreate(saveinstanceState);
		setContentView(R.layout.infopage);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		GridView gridInfoPage = (GridView) findViewById(R.id.gridInfoPage);
		// The adapter reads GlobalData.InfoImages directly, so the grid has one tile per array
		// entry.
		gridInfoPage.setAdapter(new ImageAdapter());
		gridInfoPage.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// The position is passed on unchanged as the store index.
				openStorePage(InfoPage.this, position);
			}
		});
	}

	/**
	 * Opens entry n of GlobalData.appMarketURL, or of appURL where no app handles market links.
	 */
	static void openStorePage(Context context, int n) {
		// The market link is tried first. If no activity resolves it, startActivity throws
		// ActivityNotFoundException and the web link at the same index is started instead.
		try {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GlobalData.appMarketURL[n])));
		} catch (ActivityNotFoundException e) {
			// This second start is outside the try, so if nothing handles the web link either, its
			// ActivityNotFoundException goes to the caller.
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GlobalData.appURL[n])));
		}
	}

	class ImageAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return GlobalData.InfoImages.length;
		}

		@Override
		public Object getItem(int position) {
			return GlobalData.InfoImages[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled tile is reused when the grid passes one in; otherwise a new ImageView is
			// made.
			ImageView imageView = convertView == null ? new ImageView(InfoPage.this) : (ImageView) convertView;
			imageView.setImageResource(GlobalData.InfoImages[position]);
			// setPadding takes pixels, so this is 8 pixels on each side.
			imageView.setPadding(8, 8, 8, 8);
			return imageView;
		}
	}
}
