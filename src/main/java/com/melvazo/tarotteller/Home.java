package com.melvazo.tarotteller;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.melvazo.globalvalue.GlobalValues;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class Home extends Activity{
	
	
	private ImageView img_Header,imageView_ring;
	private float downx, upx;
	private int fromangle = 0, toangle = 0;
	private int selection=1;
	private Timer timer;

	/**
	 * Index 0 is never shown, because selection stays between 1 and 12. Entries 1 to 12 match the
	 * twelve selections.
	 */
	int mImageName[] = { R.drawable.img1,R.drawable.img1, R.drawable.img2, R.drawable.img3,
			R.drawable.img4, R.drawable.img5, R.drawable.img6,
			R.drawable.img7, R.drawable.img8, R.drawable.img9,
			R.drawable.img10, R.drawable.img11, R.drawable.img12 };


	@Override
	public void onCreate(Bundle saveinstanceState){
		
		super.onCreate(saveinstanceState);
		setContentView(R.layout.layout_home);
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
		Display display = getWindowManager().getDefaultDisplay();
		RelativeLayout img_Header1 = (RelativeLayout) findViewById(R.id.img_Header1);
		// Half the screen height, for example 1920 px gives a header 960 px tall.
		double h=display.getHeight()*0.50;
		RelativeLayout.LayoutParams newParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,(int)h);
		newParams.addRule(RelativeLayout.BELOW, R.id.layout_TitleBar);
		img_Header1.setLayoutParams(newParams);
		
		imageView_ring=(ImageView)findViewById(R.id.imageView_ring);
		img_Header=(ImageView)findViewById(R.id.img_Header);
		// A new Home shows spread 1 on its header and ring, so the selection starts there too.
		GlobalValues.mNumberSelection=selection;
		
		
		imageView_ring.setOnTouchListener(new OnTouchListener() {
		
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				// Only horizontal movement decides direction. If the up and down x are equal,
				// nothing happens.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					downx = event.getX();					
				}

				if (event.getAction() == MotionEvent.ACTION_UP) {
					upx = event.getX();
					if (upx > downx) { //From left to right and rotaion 
						fromangle = toangle;
						// Each swipe turns the ring 30 degrees, so twelve swipes make a full 360
						// degree turn.
						toangle = toangle + 30;
						RotateAnimation anim = new RotateAnimation(fromangle,toangle, 
											   Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
						anim.setInterpolator(new LinearInterpolator());
						anim.setDuration(500);
						anim.setFillAfter(true);
						imageView_ring.startAnimation(anim);
						
						// This wraps from 12 back to 1, keeping selection in step with the ring's
						// twelve positions.
						if(selection==12) {
							selection=1;
						}else{
							selection++;
						}
						img_Header.setImageResource(mImageName[selection]);
						GlobalValues.mNumberSelection=selection;
						
					}
					if (upx < downx) {//From Right to left and rotaion 
						fromangle = toangle;
						toangle = toangle - 30;
						RotateAnimation anim = new RotateAnimation(fromangle, toangle, 
	                                                  Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
						anim.setInterpolator(new LinearInterpolator());
						anim.setDuration(500);
						anim.setFillAfter(true);
						imageView_ring.startAnimation(anim);
						// This wraps from 1 to 12, the mirror of the forward case.
						if(selection==1){
							selection=12;
						}
						else{
							selection--;
						}
						img_Header.setImageResource(mImageName[selection]);
						GlobalValues.mNumberSelection=selection;
					
					}
				}
			
				// Consuming ACTION_DOWN is what lets this listener receive the matching ACTION_UP.
				return true;
			}
		});
		
		
		
		AppRater.app_launched(this);
		timer = new Timer();
		long delay = 0;
		// With a delay of 0, the first check runs at once and then every hour. So one tick falls
		// inside the ten o'clock hour each day while this screen lives.
		long intervalPeriod = 1000 * 60 * 60; // 1 hr in milliseconds
			// schedules the task to be run in an interval 
		timer.scheduleAtFixedRate(new MyTimerTask(), delay,intervalPeriod);

		AdHelper.startAds(getApplication());
		
	}



	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This cancels the pending interstitial wait so no ad is shown after the screen is gone.
		AdHelper.stopAds();
		// A new Home starts its own timer, so this one's thread ends with its screen.
		timer.cancel();
	}

	public void onInfo(View v){
		startActivity(new Intent(this,InfoPage.class));
	}
	public void onArrowClick(View v){
		CustomizeDialog cu=new CustomizeDialog(Home.this);
		cu.show();
	}
	
	/**
	 * run() executes on the Timer's own thread, not the main thread.
	 */
	public class MyTimerTask extends TimerTask {

		public void run() {

			Calendar calendar = Calendar.getInstance();

			if (calendar.get(Calendar.HOUR_OF_DAY) == 10) {
				// HOUR_OF_DAY runs from 0 to 23, so hour 10 is always AM and this check always
				// passes.
				if (calendar.get(Calendar.AM_PM) == Calendar.AM) {

					// When the hour matches, alert the user through the NotificationManager.

					NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

					// Icon shown in the status bar.
					int icon = R.drawable.candle;

					// Text shown in the status bar when the notification first arrives.
					CharSequence tickerText = "";

					// When to show the notification
					long when = System.currentTimeMillis();

					Notification notification = new Notification(icon, tickerText, when);

					// Tapping the notification opens this screen.
					CharSequence contentTitle = "Cheak Your Daily Predictions";
					CharSequence contentText  = "";
					Intent notificationIntent = new Intent(Home.this, Home.class);
					PendingIntent contentIntent = PendingIntent.getActivity(Home.this, 0, notificationIntent, 0);
					notification.setLatestEventInfo(Home.this, contentTitle, contentText, contentIntent);

					// Cancel the notification when the user taps it and keep alerting until then.
					notification.flags |= Notification.FLAG_AUTO_CANCEL | Notification.FLAG_INSISTENT;

					// Default sound and lights.
					notification.defaults |= Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS;

					//Vibration
					notification.vibrate = new long[] { 100, 100, 200, 500};					

					// The fixed id 1 replaces any earlier daily notification instead of stacking a
					// new one.
					mNotificationManager.notify(1, notification);
				}

			}
		}
	}

}
