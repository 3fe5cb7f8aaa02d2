/*
 * Checks InventoryArticle's static schema helpers on an in-memory database. onCreate must make the
 * inventory table with every column a full article needs, and onUpgrade must leave it empty but
 * still accepting the same row.
 */
package com.ixdatra.inventory;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InventoryArticleTest {

	@Test
	public void theTableIsCreatedAndAnUpgradeEmptiesIt() {
		// A null path gives an in-memory database that is gone once closed.
		SQLiteDatabase database = SQLiteDatabase.create(null);
		InventoryArticle.onCreate(database);

		ContentValues article = new ContentValues();
		article.put(InventoryArticle.COLUMN_TITLE, "Blue mug");
		article.put(InventoryArticle.COLUMN_CATEGORY_PATH, "Kitchen");
		article.put(InventoryArticle.COLUMN_MATERIALS, "clay");
		article.put(InventoryArticle.COLUMN_PRICE, 12.5);
		article.put(InventoryArticle.COLUMN_IMAGE, "mug.png");
		article.put(InventoryArticle.COLUMN_IMAGE_CROPPING, "0,0,10,10");
		article.put(InventoryArticle.COLUMN_CREATED, "2014-05-12 10:00:00");
		article.put(InventoryArticle.COLUMN_UPDATED, "2014-05-13 10:00:00");
		article.put(InventoryArticle.COLUMN_SKU, "MUG-1");
		// insertOrThrow returns the new rowid, which is 1 for the first row of a fresh table; on
		// failure it throws instead of returning -1.
		assertEquals(1, database.insertOrThrow(InventoryArticle.TABLE_INVENTORY, null, article));
		assertEquals(1, DatabaseUtils.queryNumEntries(database, InventoryArticle.TABLE_INVENTORY));

		InventoryArticle.onUpgrade(database, 1, 2);
		assertEquals(0, DatabaseUtils.queryNumEntries(database, InventoryArticle.TABLE_INVENTORY));
		assertEquals(1, database.insertOrThrow(InventoryArticle.TABLE_INVENTORY, null, article));
	}
}
