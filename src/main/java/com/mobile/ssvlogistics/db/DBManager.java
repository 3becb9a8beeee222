/*
 * Wraps a writable SQLiteDatabase obtained through DatabaseHelper and offers inserts, full-table
 * reads, one update and deletes over the delivery-run table, the pickup table and the reason and
 * delivery-type lookup tables. A caller must call open() before any other method, because dbHelper
 * and database stay null until then, and should call close() when done. Each write builds a
 * ContentValues keyed by DatabaseHelper's column constants, so the column names live in one place.
 * The caller owns every Cursor returned and must close it.
 */
package com.mobile.ssvlogistics.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class DBManager
{

	/**
	 * Created in open(), not in the constructor, so close() before open() throws
	 * NullPointerException.
	 */
	private DatabaseHelper dbHelper;

	private Context context;

	/**
	 * This is the writable handle used by every query and write. It is null until open() runs.
	 */
	private SQLiteDatabase database;

	public DBManager(Context c)
	{
		context = c;
	}

	/**
	 * getWritableDatabase() creates the database file and runs DatabaseHelper.onCreate on first
	 * use, or onUpgrade if DB_VERSION was raised. The method returns this so a caller can write
	 * new DBManager(ctx).open(). It throws SQLException if the database cannot be opened.
	 */
	public DBManager open() throws SQLException
	{
		dbHelper = new DatabaseHelper(context);
		database =dbHelper.getWritableDatabase();
		return this;
	}

	public void close()
	{
		dbHelper.close();
	}

	/**
	 * Adds one row to the delivery-run table and returns the new _id, or -1 if
	 * SQLiteDatabase.insert fails. Passing null for any NOT NULL column makes the insert fail this
	 * way instead of throwing. Those columns are ApplicationId, DRSNo, CustomerName, Consignee,
	 * Address2, Address3, Color, Status and Pin.
	 */
	public long insert(String Date,String AWB,String ApplicationId,
			String LastUpdateTimeStamp,String PcsCount,String Weight,String DRSNo,String Area,
			String CustomerName,String ToMobile,String Address1,String Consignee,String Address2,
			String Address3,String Color,String Status,String Pin)
	{
		ContentValues contentValue = new ContentValues();
		contentValue.put(DatabaseHelper.DATE, Date);
		contentValue.put(DatabaseHelper.AWB, AWB);
		contentValue.put(DatabaseHelper.APPLICATIONID, ApplicationId);
		contentValue.put(DatabaseHelper.LASTUPDATETIMESTAMP, LastUpdateTimeStamp);
		contentValue.put(DatabaseHelper.PCSCOUNT, PcsCount);
		contentValue.put(DatabaseHelper.WEIGHT, Weight);
		contentValue.put(DatabaseHelper.DRSNO, DRSNo);
		contentValue.put(DatabaseHelper.AREA, Area);
		contentValue.put(DatabaseHelper.CUSTOMERNAME, CustomerName);
		contentValue.put(DatabaseHelper.TOMOBILE, ToMobile);
		contentValue.put(DatabaseHelper.ADDRESS1, Address1);
		contentValue.put(DatabaseHelper.CONSIGNEE, Consignee);
		contentValue.put(DatabaseHelper.ADDRESS2, Address2);
		contentValue.put(DatabaseHelper.ADDRESS3, Address3);
		contentValue.put(DatabaseHelper.STATUSCOLOR, Color);
		contentValue.put(DatabaseHelper.STATUS, Status);
		contentValue.put(DatabaseHelper.PIN, Pin);

		return database.insert(DatabaseHelper.TABLE_NAME, null, contentValue);
	}
	/**
	 * Same as insert() except that it fills PkrNO instead of DRSNo and writes to the pickup table.
	 * The same NOT NULL rule applies, with PkrNO in place of DRSNo.
	 */
	public long insertPickup(String Date,String AWB,String ApplicationId,
						   String LastUpdateTimeStamp,String PcsCount,String Weight,String PkrNO,String Area,
						   String CustomerName,String ToMobile,String Address1,String Consignee,String Address2,
						   String Address3,String Color,String Status,String Pin)
	{
		ContentValues contentValue = new ContentValues();
		contentValue.put(DatabaseHelper.DATE, Date);
		contentValue.put(DatabaseHelper.AWB, AWB);
		contentValue.put(DatabaseHelper.APPLICATIONID, ApplicationId);
		contentValue.put(DatabaseHelper.LASTUPDATETIMESTAMP, LastUpdateTimeStamp);
		contentValue.put(DatabaseHelper.PCSCOUNT, PcsCount);
		contentValue.put(DatabaseHelper.WEIGHT, Weight);
		contentValue.put(DatabaseHelper.PKRNO, PkrNO);
		contentValue.put(DatabaseHelper.AREA, Area);
		contentValue.put(DatabaseHelper.CUSTOMERNAME, CustomerName);
		contentValue.put(DatabaseHelper.TOMOBILE, ToMobile);
		contentValue.put(DatabaseHelper.ADDRESS1, Address1);
		contentValue.put(DatabaseHelper.CONSIGNEE, Consignee);
		contentValue.put(DatabaseHelper.ADDRESS2, Address2);
		contentValue.put(DatabaseHelper.ADDRESS3, Address3);
		contentValue.put(DatabaseHelper.STATUSCOLOR, Color);
		contentValue.put(DatabaseHelper.STATUS, Status);
		contentValue.put(DatabaseHelper.PIN, Pin);

		return database.insert(DatabaseHelper.TABLE_NAME_Pickup, null, contentValue);
	}

	/**
	 * The table has no key or unique constraint, so calling this twice with the same id stores two
	 * rows. The insert result is dropped, so a failed insert is not reported.
	 */
	public void insertRTOReason(String ReasonId,String ReasonName,String Code)
	{
		ContentValues contentValue = new ContentValues();
		contentValue.put(DatabaseHelper.REASONID, ReasonId);
		contentValue.put(DatabaseHelper.REASONNAME, ReasonName);
		contentValue.put(DatabaseHelper.CODE, Code);
		database.insert(DatabaseHelper.TABLE_NAME_RTO, null, contentValue);
	}
	/**
	 * This follows the same rules as insertRTOReason: duplicate calls add duplicate rows, and no
	 * result is returned.
	 */
	public void insertDelivery(String DeliveryId,String DeliveryName)
	{
		ContentValues contentValue = new ContentValues();
		contentValue.put(DatabaseHelper.DELIVERYID, DeliveryId);
		contentValue.put(DatabaseHelper.DELIVERYNAME, DeliveryName);
		database.insert(DatabaseHelper.TABLE_NAME_DELIVERY, null, contentValue);
	}

	/**
	 * Reads a subset of columns from the delivery-run table (Address2, Address3, Color and Status
	 * are not selected). It moves the cursor to the first row so a caller can read it at once. On
	 * an empty table moveToFirst() returns false, so check getCount() before reading.
	 */
	public Cursor fetch()
	{
		String[] columns = new String[] { DatabaseHelper._ID, DatabaseHelper.DATE, DatabaseHelper.AWB,
				DatabaseHelper.APPLICATIONID,DatabaseHelper.LASTUPDATETIMESTAMP,
				DatabaseHelper.PCSCOUNT,DatabaseHelper.WEIGHT,DatabaseHelper.DRSNO,DatabaseHelper.AREA,
				DatabaseHelper.CUSTOMERNAME,DatabaseHelper.TOMOBILE,DatabaseHelper.ADDRESS1,
				DatabaseHelper.CONSIGNEE,DatabaseHelper.PIN};
		Cursor cursor = database.query(DatabaseHelper.TABLE_NAME, columns, null, null, null, null, null);
		if (cursor != null) {
			cursor.moveToFirst();
		}
		return cursor;
	}

	/**
	 * Unlike fetch(), this leaves the cursor before the first row, so the caller must call
	 * moveToFirst() or moveToNext() before reading a column.
	 */
	public Cursor fetchAllValues() {
		Cursor result = database.rawQuery("SELECT * FROM "
				+ DatabaseHelper.TABLE_NAME + "", null);
		return result;
	}
	/**
	 * This returns all columns of the pickup table, with the cursor not yet moved.
	 */
	public Cursor fetchAllValuesPickup() {
		Cursor result = database.rawQuery("SELECT * FROM "
				+ DatabaseHelper.TABLE_NAME_Pickup + "", null);
		return result;
	}
	/**
	 * This returns every stored reason row, including duplicates.
	 */
	public Cursor fetchAllValuesRTO() {
		Cursor result = database.rawQuery("SELECT * FROM "
				+ DatabaseHelper.TABLE_NAME_RTO + "", null);
		return result;
	}
	public Cursor fetchAllValuesDelivery() {
		Cursor result = database.rawQuery("SELECT * FROM "
				+ DatabaseHelper.TABLE_NAME_DELIVERY + "", null);
		return result;
	}

	/**
	 * Overwrites the listed columns of the delivery-run row whose _id matches and returns the
	 * number of rows changed, which is 0 if no row has that id. Address2, Address3, Color and
	 * Status keep their old values. The id is concatenated into the WHERE clause as a number, for
	 * example 7 gives "_id = 7".
	 */
	public int update(long _id, String Date,String AWB,String ApplicationId,
			String LastUpdateTimeStamp,String PcsCount,String Weight,String DRSNo,String Area,
			String CustomerName,String ToMobile,String Address1,String Consignee,String Pin)
	{
		ContentValues contentValues = new ContentValues();
		contentValues.put(DatabaseHelper._ID, _id);
		contentValues.put(DatabaseHelper.DATE, Date);
		contentValues.put(DatabaseHelper.AWB, AWB);
		contentValues.put(DatabaseHelper.APPLICATIONID, ApplicationId);
		contentValues.put(DatabaseHelper.LASTUPDATETIMESTAMP, LastUpdateTimeStamp);
		contentValues.put(DatabaseHelper.PCSCOUNT, PcsCount);
		contentValues.put(DatabaseHelper.WEIGHT, Weight);
		contentValues.put(DatabaseHelper.DRSNO, DRSNo);
		contentValues.put(DatabaseHelper.AREA, Area);
		contentValues.put(DatabaseHelper.CUSTOMERNAME, CustomerName);
		contentValues.put(DatabaseHelper.TOMOBILE, ToMobile);
		contentValues.put(DatabaseHelper.ADDRESS1, Address1);
		contentValues.put(DatabaseHelper.CONSIGNEE, Consignee);
		contentValues.put(DatabaseHelper.PIN, Pin);
		return database.update(
				DatabaseHelper.TABLE_NAME, contentValues,
				DatabaseHelper._ID + " = " + _id, null);
	}

	/**
	 * This removes at most one row because _id is the primary key. An unknown id deletes nothing.
	 */
	public void delete(long _id)
	{
		database.delete(DatabaseHelper.TABLE_NAME, DatabaseHelper._ID + "=" + _id, null);
	}

	/**
	 * This empties only the delivery-run table; the pickup, lookup and scan tables keep their
	 * rows. Because _id is AUTOINCREMENT, later inserts continue above the highest id ever used
	 * instead of restarting at 1.
	 */
	public void deleteAll() {
		database.execSQL("delete from " + DatabaseHelper.TABLE_NAME);

	}

}
