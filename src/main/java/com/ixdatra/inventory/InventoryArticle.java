/*
 * Defines the SQLite schema for the inventory table: column name constants, one create statement,
 * and two static hooks for a database helper's create and upgrade callbacks. Upgrading drops the
 * table and rebuilds it empty, so every version change loses all stored rows.
 */
package com.ixdatra.inventory;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class InventoryArticle {

	// Database table
	public static final String TABLE_INVENTORY = "inventory";
	/**
	 * The create statement writes "_id" literally rather than using this constant, so renaming it
	 * here would not rename the column.
	 */
	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_TITLE = "title";
	public static final String COLUMN_CATEGORY_PATH = "category_path";
	public static final String COLUMN_MATERIALS = "materials";
	public static final String COLUMN_PRICE = "price";
	public static final String COLUMN_IMAGE = "image";
	public static final String COLUMN_IMAGE_CROPPING = "image_cropping";
	public static final String COLUMN_CREATED = "created";
	public static final String COLUMN_UPDATED = "updated";
	public static final String COLUMN_SKU = "sku";


	// Database creation SQL statement
	
	private static final String DATABASE_CREATE ="create table "+TABLE_INVENTORY+
	"(_id integer primary key autoincrement, "+COLUMN_TITLE+" varchar(500), "+COLUMN_CATEGORY_PATH+" varchar(500),"+
	COLUMN_MATERIALS+" varchar(500),"+COLUMN_PRICE+" double,"+COLUMN_IMAGE+" varchar(100),"+COLUMN_IMAGE_CROPPING+" varchar(255),"+
	COLUMN_CREATED+" DATETIME,"+COLUMN_UPDATED+" DATETIME,"+COLUMN_SKU+" varchar(500));";

	public static void onCreate(SQLiteDatabase database) {
		database.execSQL(DATABASE_CREATE);
	}

	public static void onUpgrade(SQLiteDatabase database, int oldVersion,
			int newVersion) {
		Log.w(InventoryArticle.class.getName(), "Upgrading database from version "
				+ oldVersion + " to " + newVersion
				+ ", which will destroy all old data");
		// The drop must come first because the create statement has no "if not exists" clause and
		// would fail on an existing table.
		database.execSQL("DROP TABLE IF EXISTS " + TABLE_INVENTORY);
		onCreate(database);
	}

	
}
