/*
 * Holds app-wide mutable static state; Home sets mNumberSelection, which stays between 1 and 12 as
 * the ring turns.
 */
package com.melvazo.globalvalue;

import java.util.ArrayList;

public class GlobalValues {
	public static   boolean isNotification;
	public static   String mTextNotification;
	public static int mNumberSelection=1;
	public static String deviceID="";
	public static String deviceToken="";
	public static ArrayList<String> mCardArray=new ArrayList<String>();
}
