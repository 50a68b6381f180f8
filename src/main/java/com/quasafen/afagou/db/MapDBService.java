/*
 * Opens or creates the search-history SQLite database at version 1. onCreate builds the history
 * table the first time the database is opened.
 */
package com.quasafen.afagou.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The search screen's local database: a table of searched words.
 */
public class MapDBService extends SQLiteOpenHelper {
    private static final String DB_NAME = "search_history.db";

    public MapDBService(Context context) {
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id increments automatically, word is required, and time may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS history (_id INTEGER PRIMARY KEY AUTOINCREMENT, word TEXT NOT NULL, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
