package com.melvazo.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The card texts on the device: an SQLite table of card file names and their readings, filled
 * from the tab-separated assets file CARD_FILE the first time createDataBase runs.
 */
public class DataBaseHelper extends SQLiteOpenHelper {
	private static final String DB_NAME = "tarotteller.db";
	private static final String CARD_FILE = "cards.tsv";
	private static final String TABLE = "cards";
	private final Context mContext;

	public DataBaseHelper(Context context) {
		super(context, DB_NAME, null, 2);
		mContext = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE + " (name TEXT PRIMARY KEY, description TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Version 1 lacked the Ten of Wands; emptying the table makes createDataBase fill it anew.
		db.delete(TABLE, null, null);
	}

	/**
	 * Fills the table from the assets file unless it already holds the cards.
	 */
	public void createDataBase() throws IOException {
		SQLiteDatabase db = getWritableDatabase();
		if (DatabaseUtils.queryNumEntries(db, TABLE) > 0) {
			return;
		}
		BufferedReader reader = new BufferedReader(new InputStreamReader(mContext.getAssets().open(CARD_FILE), "UTF-8"));
		db.beginTransaction();
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				int tab = line.indexOf('\t');
				ContentValues values = new ContentValues();
				values.put("name", line.substring(0, tab));
				values.put("description", line.substring(tab + 1));
				db.insert(TABLE, null, values);
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			reader.close();
		}
	}

	/**
	 * Returns the reading of the card with this file name, or null when there is none.
	 */
	public String getDataFromDataBase(String cardName) {
		Cursor cursor = getReadableDatabase().rawQuery("SELECT description FROM " + TABLE + " WHERE name = ?", new String[] { cardName });
		try {
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}
}
