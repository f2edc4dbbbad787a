/*
 * Holds static tables for a gallery of other apps, static notification fields, an unescape helper
 * and a launch timestamp in seconds. The three arrays are parallel: entry i of InfoImages, appURL
 * and appMarketURL describes the same app. The ten entries must therefore stay in the same order
 * in all three.
 */
package com.melvazo.tarotteller;

import android.app.Application;

public class GlobalData extends Application {

	/**
	 * Ten entries. Adding, removing or moving an app means editing this array, appURL and
	 * appMarketURL at the same index.
	 */
	public static int[] InfoImages = {
			R.drawable.toofani_jokes,
			R.drawable.bmi,
			R.drawable.brainbooster,
			R.drawable.findaroundme,
			R.drawable.funnflick,
			R.drawable.multiunitconverter,
			R.drawable.taptapwords,
			R.drawable.tarotteller, 
			R.drawable.vitamin, 
			R.drawable.weatheraroundme };

	public static String appURL[] = { 
		"https://play.google.com/store/apps/details?id=com.tt.toofanijokes",
		"https://play.google.com/store/apps/details?id=com.melvazo.android.bminfatcalculator",
		"https://play.google.com/store/apps/details?id=com.melvazo.android.brainbooster",
		"https://play.google.com/store/apps/details?id=com.melvazo.android.findaroundme",
		"https://play.google.com/store/apps/details?id=in.melvazo.funnflick",
		"https://play.google.com/store/apps/details?id=com.melvazo.android.multiunitconverter",
		"https://play.google.com/store/apps/details?id=com.melvazo.android.taptapwords" ,
		"https://play.google.com/store/apps/details?id=com.melvazo.tarotteller", 
		"https://play.google.com/store/apps/details?id=com.melvazo.android.vitamin",
		"https://play.google.com/store/apps/details?id=com.melvazo.android.weatheraroundme"
		};

	public static String appMarketURL[] = {
		"market://info?q=com.tt.toofanijokes",
		"market://info?q=com.melvazo.android.bminfatcalculator",
		"market://info?q=com.melvazo.android.brainbooster",		
		"market://info?q=com.melvazo.android.findaroundme",
		"market://info?q=in.melvazo.funnflick",
		"market://info?q=com.melvazo.android.multiunitconverter",
		"market://info?q=com.melvazo.android.taptapwords",
		"market://info?q=com.melvazo.tarotteller",
		"market://info?q=com.melvazo.android.vitamin",
		"market://info?q=com.melvazo.android.weatheraroundme"};

	// notification news
	public static String notiTitle = "";
	public static String notiType = "";
	public static String notiMsg = "";
	public static String notiUrl = "";

	/**
	 * Defaults to false until something sets it.
	 */
	public static boolean notificationReceived;


	/**
	 * Turns escaped "\n" sequences in the message into real line breaks.
	 * @param msg
	 * @return
	 */
	public static String unescape(String msg){
		// The regex matches a backslash followed by n. In the replacement, the backslash escapes
		// the newline, so "a\nb" typed as four characters becomes a, a line break, then b. A null
		// msg throws NullPointerException.
		return  msg.replaceAll("\\\\n", "\\\n");
	}

	long ad_secs = 0;
	@Override
	public void onCreate() {
		super.onCreate();
		// Whole seconds since the epoch, from milliseconds divided by 1000, taken when the process
		// starts.
		ad_secs = System.currentTimeMillis() / 1000;
	}

}
