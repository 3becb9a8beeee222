package com.mobile.ssvlogistics.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.mobile.ssvlogistics.config.Config;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBManagerTest
{

	/**
	 * The checks use containsAll, so extra tables such as SQLite's own bookkeeping tables do not
	 * fail them.
	 */
	private static final String[] TABLES = { "GetDRSByDate", "GetPickupByDate", "GetRTOReason", "GetDelivery",
			"SaveDelivery", "InScanBulk", "OutScanBulk", "TakenScanBulk", "PickupTakenScanBulk" };

	private Context context;

	private DBManager manager;

	@Before
	public void setUp()
	{
		context = RuntimeEnvironment.getApplication();
		manager = new DBManager(context).open();
	}

	@After
	public void tearDown()
	{
		manager.close();
	}

	/**
	 * The row id comes straight from manager.insert, which gives -1 when the row is not stored,
	 * for example when the customer name is null.
	 */
	private long insertDrs(String awb, String customerName)
	{
		return manager.insert("2026-12-16", awb, "APP1", "10:00", "1", "2.5", "DRS7", "North",
				customerName, "9000000000", "1 Main St", "Consignee", "Block B", "City", "Red", "Open", "600001");
	}

	/**
	 * The cursor is read from its current position to the end and then closed, so it cannot be
	 * used again afterwards; a missing column throws IllegalArgumentException.
	 */
	private static List<String> column(Cursor cursor, String name)
	{
		List<String> values = new ArrayList<>();
		while (cursor.moveToNext()) {
			values.add(cursor.getString(cursor.getColumnIndexOrThrow(name)));
		}
		cursor.close();
		return values;
	}

	private static List<String> tables(SQLiteDatabase db)
	{
		return column(db.rawQuery("SELECT name FROM sqlite_master WHERE type = ?", new String[] { "table" }), "name");
	}

	/**
	 * Scans every row and keeps the last match, so with duplicate AWBs the later row's id wins;
	 * returns -1 when none matches.
	 */
	private long idOf(String awb)
	{
		Cursor cursor = manager.fetchAllValues();
		long id = -1;
		while (cursor.moveToNext()) {
			if (awb.equals(cursor.getString(cursor.getColumnIndexOrThrow(DatabaseHelper.AWB)))) {
				id = cursor.getLong(cursor.getColumnIndexOrThrow(DatabaseHelper._ID));
			}
		}
		cursor.close();
		return id;
	}

	@Test
	public void openCreatesTheStoreWithItsNineTables()
	{
		File file = context.getDatabasePath(Config.DATABASE_NAME);
		assertTrue(file.exists());
		// A separate read-only handle lets the test read the stored schema version independently
		// of the manager's own connection.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
		assertEquals(Config.DB_VERSION, db.getVersion());
		assertTrue(tables(db).containsAll(List.of(TABLES)));
		db.close();
	}

	@Test
	public void serviceAddressesUseHttps() throws Exception
	{
		for (Field field : Config.class.getFields()) {
			assertFalse(field.getName(), String.valueOf(field.get(null)).startsWith("http://"));
		}
	}

	@Test
	public void insertedShipmentsAreListedAndOneLackingCustomerNameIsNotStored()
	{
		assertTrue(insertDrs("AWB1", "Asha") > 0);
		insertDrs("AWB2", "Ravi");
		assertEquals(-1, insertDrs("AWB3", null));
		// This expects rows in insertion order, so AWB3 with its null name must be absent.
		assertEquals(List.of("AWB1", "AWB2"), column(manager.fetchAllValues(), DatabaseHelper.AWB));
		Cursor first = manager.fetch();
		// No move is made before reading, so fetch must return a cursor already on the first row.
		assertEquals("AWB1", first.getString(first.getColumnIndexOrThrow(DatabaseHelper.AWB)));
		first.close();
	}

	@Test
	public void updateChangesThatShipmentOnly()
	{
		insertDrs("AWB1", "Asha");
		insertDrs("AWB2", "Ravi");
		// The update passes fewer fields than insert, and the result is the number of rows
		// changed, expected to be exactly one.
		int changed = manager.update(idOf("AWB1"), "2026-12-17", "AWB9", "APP1", "11:00", "3", "4.0", "DRS8",
				"South", "Meena", "9111111111", "2 Side St", "Consignee", "600002");
		assertEquals(1, changed);
		assertEquals(List.of("Meena", "Ravi"), column(manager.fetchAllValues(), DatabaseHelper.CUSTOMERNAME));
		assertEquals(List.of("AWB9", "AWB2"), column(manager.fetchAllValues(), DatabaseHelper.AWB));
	}

	@Test
	public void deleteRemovesThatShipmentOnlyAndDeleteAllEmptiesTheTable()
	{
		insertDrs("AWB1", "Asha");
		insertDrs("AWB2", "Ravi");
		manager.delete(idOf("AWB1"));
		assertEquals(List.of("AWB2"), column(manager.fetchAllValues(), DatabaseHelper.AWB));
		manager.deleteAll();
		assertEquals(0, manager.fetchAllValues().getCount());
	}

	@Test
	public void insertedPickupsAreListedWithTheirPkrNoAndOneLackingItIsNotStored()
	{
		for (String pkrNo : new String[] { "PKR55", "PKR56", null }) {
			long id = manager.insertPickup("2026-12-16", "AWB-" + pkrNo, "APP1", "10:00", "1", "2.5", pkrNo, "North", "Asha",
					"9000000000", "1 Main St", "Consignee", "Block B", "City", "Red", "Open", "600001");
			// Each id is -1 exactly when pkrNo is null, so the "AWB-null" row is never stored.
			assertEquals(pkrNo == null, id == -1);
		}
		assertEquals(List.of("AWB-PKR55", "AWB-PKR56"), column(manager.fetchAllValuesPickup(), DatabaseHelper.AWB));
		assertEquals(List.of("PKR55", "PKR56"), column(manager.fetchAllValuesPickup(), DatabaseHelper.PKRNO));
	}

	@Test
	public void rtoReasonsAreListedWithIdNameAndCode()
	{
		manager.insertRTOReason("1", "Door locked", "DL");
		manager.insertRTOReason("2", "Refused", "RF");
		assertEquals(List.of("1", "2"), column(manager.fetchAllValuesRTO(), DatabaseHelper.REASONID));
		assertEquals(List.of("Door locked", "Refused"), column(manager.fetchAllValuesRTO(), DatabaseHelper.REASONNAME));
		assertEquals(List.of("DL", "RF"), column(manager.fetchAllValuesRTO(), DatabaseHelper.CODE));
	}

	@Test
	public void deliveryTypesAreListedWithIdAndName()
	{
		manager.insertDelivery("1", "Self");
		manager.insertDelivery("2", "Neighbour");
		assertEquals(List.of("1", "2"), column(manager.fetchAllValuesDelivery(), DatabaseHelper.DELIVERYID));
		assertEquals(List.of("Self", "Neighbour"), column(manager.fetchAllValuesDelivery(), DatabaseHelper.DELIVERYNAME));
	}

	@Test
	public void upgradeDropsAndRecreatesTheNineTables()
	{
		insertDrs("AWB1", "Asha");
		manager.insertDelivery("1", "Self");
		DatabaseHelper helper = new DatabaseHelper(context);
		SQLiteDatabase db = helper.getWritableDatabase();
		// The upgrade goes through a second helper on the same file, and the manager's later reads
		// see the recreated, empty tables.
		helper.onUpgrade(db, Config.DB_VERSION, Config.DB_VERSION + 1);
		assertTrue(tables(db).containsAll(List.of(TABLES)));
		assertEquals(0, manager.fetchAllValues().getCount());
		assertEquals(0, manager.fetchAllValuesDelivery().getCount());
		helper.close();
	}
}
