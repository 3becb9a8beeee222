/*
 * Holds app-wide constants: the SQLite database name and version that DatabaseHelper passes to
 * SQLiteOpenHelper, the external-storage folder paths used for images, and the server endpoint
 * URLs. Only the two database constants are final; every folder path and URL is a plain static
 * field, so any code in the app can reassign one at runtime and every later reader sees the new
 * value. Callers append their own file names or query strings, which is why each folder path ends
 * in a slash and several URLs end in a question mark.
 */
package com.mobile.ssvlogistics.config;

import android.os.Environment;

public class Config
{

	// Your Database Name

	public static final String DATABASE_NAME = "SSVLogistics.DB";

	// Database Version

	public static final int DB_VERSION = 1;
	/**
	 * Each path is built once, when the class is first loaded, from
	 * Environment.getExternalStorageDirectory() plus a fixed subfolder. The trailing slash lets a
	 * caller append a file name directly, for example IDPROOF + "a.jpg". Nothing here creates the
	 * folders.
	 */
	public static  String IDPROOF = Environment.getExternalStorageDirectory() + "/SSVLogistics/Idproof/";
	public static  String POD = Environment.getExternalStorageDirectory() + "/SSVLogistics/pod/";
	public static  String DRSSIGN = Environment.getExternalStorageDirectory() + "/SSVLogistics/drssign/";

	/**
	 * These hold the pickup counterparts of the three paths above, with the same layout under
	 * separate subfolders, so pickup and delivery files never share a folder.
	 */
	public static  String IDPROOFPICKUP= Environment.getExternalStorageDirectory() + "/SSVLogistics/IdproofPickup/";
	public static  String PODPICKUP = Environment.getExternalStorageDirectory() + "/SSVLogistics/podPickup/";
	public static  String DRSSIGNPICKUP = Environment.getExternalStorageDirectory() + "/SSVLogistics/drssignPickup/";

	/**
	 * URLs that end in "?" expect the caller to append a query string such as "a=1&b=2". URLs
	 * without it are used as they stand.
	 */
	public static String LOGIN_URL="https://api.courier.example/Validate?";
	public static String DELIVARY_URL="https://api.courier.example/DeliveryTypes";
	public static String REASON_URL="https://api.courier.example/Reason";
	public static String CUSTOMER_URL="https://api.courier.example/Customer?";
	public static String GETDRS_URL="https://api.courier.example/GetDRS?";
	public static String GETPKR_URL="https://api.courier.example/GetPKR?";
	public static String DELIVERYSTATUS_URL="https://api.courier.example/DeliveryStatus";
	public static String PICKUPDETAILS_URL="https://api.courier.example/PickupDetails";
	public static String BULKDELIVERYSTATUS_URL="https://api.courier.example/BulkDeliveryStatus";
	public static String USERLOCATIONTRACKING_URL="https://api.courier.example/UserLocationTracking";
	public static String BOOKING_URL="https://api.courier.example/Booking";
	public static String BOOKINGDETAILED="https://api.courier.example/BookingDetailed";
	public static String AWBSTATUS_URL="https://api.courier.example/AWBStatus";

	/**
	 * The scan endpoints come in single, bulk and by-manifest forms. None of them ends in "?", so
	 * the caller passes no query string on the URL.
	 */
	public static String INSCAN_URL="https://api.courier.example/InScan";
	public static String INSCAN_BULK_URL="https://api.courier.example/InScanBulk";
	public static String InSCAN_BYMANIFEST_URL="https://api.courier.example/InScanByManifeast";

	public static String OUTSCAN_URL="https://api.courier.example/OutScan";
	public static String OUTSCAN_BULK_URL="https://api.courier.example/OutScanBulk";
	public static String OUTSCAN_BULKDETAILED_URL="https://api.courier.example/OutScanBulkDetailed";
	public static String CREATEDRS_URL="https://api.courier.example/CreateDRS?";
	public static String CREATEPKR_URL="https://api.courier.example/CreatePKR?";

	public static String TAKEN_URL="https://api.courier.example/Taken";
	public static String TAKENPICK_URL="https://api.courier.example/PuckUp";
	public static String CREATEMANIFEST_URL="https://api.courier.example/CreateManifeast";
	public static String STATE_URL="https://api.courier.example/State";

	/**
	 * These four URLs end in "?" and take their parameters as a query string. LOADTYPE does not.
	 */
	public static String HUB_URL="https://api.courier.example/Hub?";
	public static String GETBOOKINGLIST="https://api.courier.example/GetBookingList?";
	public static String GETBOOKINGSTKR="https://api.courier.example/GetBookingStkr?";
	public static String CONSIGNEE="https://api.courier.example/Consignee?";
	public static String LOADTYPE="https://api.courier.example/LoadType";




}
