package com.zenvavel.propval_app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenvavel.propval_app.models.AllTabDetails;
import com.zenvavel.propval_app.models.CompressImages;
import com.zenvavel.propval_app.models.StatusDetails;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DatabaseHelper extends SQLiteOpenHelper {

	public boolean insertAll(String user_id,String user_name,String VKID,String STATUS) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put("USER_ID", user_id);
		contentValues.put("USER_NAME", user_name);
		contentValues.put("VKID", VKID);
		contentValues.put("STATUS",STATUS);
		contentValues.put("CREATED_DATE", getDateTime());

		// The row id returned by insert is not checked, so the caller gets true in every case,
		// even when no row was written.
		db.insert("all_tabs", null, contentValues);

		return true;
    }

	public boolean columnExistsAllTab(String userid,String VKID) {
		SQLiteDatabase database = this.getReadableDatabase();
		boolean columnExists = false;
		Cursor cursor = database.rawQuery("SELECT * FROM all_tabs WHERE USER_ID=? AND  VKID=? LIMIT 1",
				new String[] { String.valueOf(userid), String.valueOf(VKID) });
		if (cursor != null && cursor.moveToFirst()) {
			// Reads column 0 of whatever SELECT * returns. The result is true only when a matching
			// row exists and that first column reads as 1. With no match the result is false.
			int exists = cursor.getInt(0);
			if(exists == 1){
				columnExists =  true;
			}
		}
		cursor.close();
		return columnExists;
	}

	public int updateAllTab(String user_id,String user_name,String vkid,String STATUS) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put("USER_ID", user_id);
		contentValues.put("USER_NAME", user_name);
		contentValues.put("VKID", vkid);
		contentValues.put("STATUS",STATUS);
		return db.update("case_status", contentValues, "USER_ID = ? AND VKID = ?  ",
				new String[] { String.valueOf(user_id),String.valueOf(vkid) });
	}

	public List<StatusDetails> getAlltabs(String Userid) {
		List<StatusDetails> countDetails = new ArrayList<>();
		SQLiteDatabase db = this.getReadableDatabase();

		// There is no DISTINCT here, so a VKID inserted twice for the user appears twice in the
		// list.
		Cursor cursor = db.rawQuery("SELECT  VKID  FROM all_tabs   where USER_ID=?", new String[] { String.valueOf(Userid) });
		// looping through all rows and adding to list
		if (cursor != null && cursor.moveToFirst()) {
			do {
				StatusDetails statusDetails = new StatusDetails();
				statusDetails.setVKID(cursor.getString(cursor.getColumnIndex("VKID")));

				countDetails.add(statusDetails);
			} while (cursor.moveToNext());
		}
		cursor.close();

		return countDetails;
	}

	public List<AllTabDetails> getCount() {
		List<AllTabDetails> countDetails_count = new ArrayList<>();
		// The result spans all users. Each VKID appears once, however many Completed rows it has.
		Cursor cursor = this.getReadableDatabase().rawQuery("SELECT DISTINCT VKID FROM all_tabs where STATUS='Completed'", null);
		if (cursor != null && cursor.moveToFirst()) {
			do {
				AllTabDetails allTabDetails = new AllTabDetails();
				allTabDetails.setVKID(cursor.getString(cursor.getColumnIndex("VKID")));

				countDetails_count.add(allTabDetails);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return countDetails_count;
	}

	public boolean insertFinalTab(String user_id,String user_name,String VKID,String VALUE) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put("USER_ID", user_id);
		contentValues.put("USER_NAME", user_name);
		contentValues.put("VKID", VKID);
		contentValues.put("VALUE",VALUE);
		// New final_status rows start as 'Y', which makes them visible to the per-step counters
		// below.
		contentValues.put("CASE_STATUS", "Y");
		contentValues.put("CREATED_DATE", getDateTime());

		db.insert("final_status", null, contentValues);

		return true;
	}

	public int columnExists(String VKID,String VALUE) {
		SQLiteDatabase database = this.getReadableDatabase();
		int count = 0;
		// Returns how many final_status rows pair this VKID with this VALUE, across all users. The
		// check does not include USER_ID, unlike updateFinalTab's match.
		Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM final_status WHERE VKID=? AND  VALUE=?",
				new String[] { String.valueOf(VKID), String.valueOf(VALUE) });
		if (cursor != null && cursor.moveToFirst()) {
			count = cursor.getInt(0);
		}
		System.out.println("PropvalColumnExists:-"+VKID+VALUE);
		cursor.close();
		return count;
	}

	public int updateFinalTab(String user_id,String user_name,String VKID,String VALUE) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put("USER_ID",user_id);
		contentValues.put("USER_NAME",user_name);
		contentValues.put("VKID", VKID);
		contentValues.put("VALUE", VALUE);
		contentValues.put("CASE_STATUS", "Y");
		contentValues.put("CREATED_DATE", getDateTime());
		// The row is matched on VKID, VALUE and USER_ID. CASE_STATUS goes back to 'Y' and
		// CREATED_DATE is set to now. The returned row count is 0 when no such row exists.
		return db.update("final_status", contentValues, "VKID = ? AND VALUE = ? AND USER_ID = ? ",
				new String[] { String.valueOf(VKID),String.valueOf(VALUE),String.valueOf(user_id) });
	}

	//Tabs Count
	public int allTabsCount(String VKID) {
		int total = 0;
		String selectQuery = "SELECT VKID FROM final_status WHERE VKID=?";

		Cursor c = this.getReadableDatabase()
				.rawQuery(selectQuery, new String[] { String.valueOf(VKID) });
		c.moveToFirst();
		// getCount is the number of matching rows, so this is a row count and not a flag. It
		// returns 0 when nothing matches.
		total = c.getCount();
		c.close();
		return total;
	}

	public int tech(String VKID){
		int total = 0;
		// Only rows with CASE_STATUS 'Y' count. Both insertFinalTab and updateFinalTab always
		// write 'Y', so every row they touch is included.
		String selectQuery = "SELECT VKID FROM final_status WHERE VALUE='TECH INITIATION' AND CASE_STATUS='Y' AND VKID=?";

		Cursor c = this.getReadableDatabase()
				.rawQuery(selectQuery, new String[] { String.valueOf(VKID) });
		c.moveToFirst();
		total = c.getCount();
		c.close();
		return total;
	}

	public int PI1(String VKID){
		int total = 0;
		String selectQuery = "SELECT VKID FROM final_status WHERE VALUE='PHYSICAL INSPECTION 1' AND CASE_STATUS='Y' AND VKID=?";

		Cursor c = this.getReadableDatabase()
				.rawQuery(selectQuery, new String[] { String.valueOf(VKID) });
		c.moveToFirst();
		total = c.getCount();
		c.close();
		return total;
	}

	public int PI2(String VKID){
		int total = 0;
		String selectQuery = "SELECT VKID FROM final_status WHERE VALUE='PHYSICAL INSPECTION 2' AND CASE_STATUS='Y' AND VKID=?";

		Cursor c = this.getReadableDatabase()
				.rawQuery(selectQuery, new String[] { String.valueOf(VKID) });
		c.moveToFirst();
		total = c.getCount();
		c.close();
		return total;
	}

	public int CS(String VKID){
		int total = 0;
		String selectQuery = "SELECT VKID FROM final_status WHERE VALUE='CASE STATUS' AND CASE_STATUS='Y' AND VKID=?";

		Cursor c = this.getReadableDatabase()
				.rawQuery(selectQuery, new String[] { String.valueOf(VKID) });
		c.moveToFirst();
		total = c.getCount();
		c.close();
		return total;
	}

	public int CompressImages(String VKID){
		int total = 0;
		// DISTINCT on a fixed VKID yields at most one row, so this returns 0 or 1. For example,
		// three Completed rows for one VKID give 1 here, while DrawingImages would give 3 for the
		// same data.
		String selectQuery = "SELECT distinct VKID FROM compress_image WHERE STATUS='Completed' AND  VKID=?";

		Cursor c = this.getReadableDatabase()
				.rawQuery(selectQuery, new String[] { String.valueOf(VKID) });
		c.moveToFirst();
		total = c.getCount();
		c.close();
		return total;
	}

	public int DrawingImages(String VKID){
		int total = 0;
		String selectQuery = "SELECT VKID FROM drawing_images WHERE STATUS='Completed' AND  VKID=?";

		Cursor c = this.getReadableDatabase()
				.rawQuery(selectQuery, new String[] { String.valueOf(VKID) });
		c.moveToFirst();
		total = c.getCount();
		c.close();
		return total;
	}

	public int MapImages(String VKID){
		int total = 0;
		// Counts every map_images row for the VKID that is marked Uploaded.
		String selectQuery = "SELECT VKID FROM map_images WHERE STATUS = 'Uploaded' AND STATUS <> '' AND  VKID=?";

		Cursor c = this.getReadableDatabase()
				.rawQuery(selectQuery, new String[] { String.valueOf(VKID) });
		c.moveToFirst();
		total = c.getCount();
		c.close();
		return total;
	}

	public int MapImagesComp(String VKID){
		int total = 0;
		// Returns 0 or 1: whether any map image for the VKID is Completed.
		String selectQuery = "select distinct VKID from map_images  where VKID=? and STATUS='Completed'";

		Cursor c = this.getReadableDatabase()
				.rawQuery(selectQuery, new String[] { String.valueOf(VKID) });
		c.moveToFirst();
		total = c.getCount();
		c.close();
		return total;
	}

	public int Map_Store(String VKID){
		int total = 0;
		// Counts every map_store row for the VKID that is marked Uploaded.
		String selectQuery = "SELECT VKID FROM map_store WHERE STATUS = 'Uploaded' AND STATUS <> '' AND  VKID=?";

		Cursor c = this.getReadableDatabase()
				.rawQuery(selectQuery, new String[] { String.valueOf(VKID) });
		c.moveToFirst();
		total = c.getCount();
		c.close();
		return total;
	}
	public List<AllTabDetails> getCurrentTab(String vkid) {
		List<AllTabDetails> countDetails = new ArrayList<>();
		SQLiteDatabase db = this.getReadableDatabase();

		// A fixed VKID with DISTINCT gives a list of size 0 or 1, so the list size works as a
		// completed flag for that VKID.
		Cursor cursor = db.rawQuery("SELECT  DISTINCT VKID FROM all_tabs where  VKID=? and STATUS ='Completed'",
				new String[] { String.valueOf(vkid) });
		// looping through all rows and adding to list
		if (cursor != null && cursor.moveToFirst()) {
			do {
				AllTabDetails allTabDetails = new AllTabDetails();
				allTabDetails.setVKID(cursor.getString(cursor.getColumnIndex("VKID")));

				countDetails.add(allTabDetails);
			} while (cursor.moveToNext());
		}
		cursor.close();

		return countDetails;
	}

	public ArrayList getCount1(String VKID) {
		ArrayList al = new ArrayList();
		SQLiteDatabase db = this.getWritableDatabase();

		Cursor cursor = db.rawQuery("SELECT VKID FROM final_status WHERE VKID=?", new String[] { String.valueOf(VKID) });
		if (cursor != null && cursor.moveToFirst()) {
			do {
				al.add(cursor.getColumnIndex("VKID"));
			} while (cursor.moveToNext());
		}
		cursor.close();

		return al;
	}

	public int updateTabStatus(String vkid) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put("STATUS", "Uploaded");
		// Every all_tabs row for this VKID is changed, whatever its USER_ID or current STATUS.
		return db.update("all_tabs", contentValues, "VKID = ? ",
				new String[] { String.valueOf(vkid) });
	}

	public void closeDB() {
		SQLiteDatabase db = this.getReadableDatabase();
		// This closes the shared database that getReadableDatabase returns, so later calls on this
		// helper open it again.
		if (db != null && db.isOpen())
			db.close();
	}

	private String getDateTime() {
		// Output is zero-padded 24-hour time, 19 characters long, so values of this length sort as
		// text in time order. Digits follow the device's default locale.
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		Date date = new Date();
		return dateFormat.format(date);
	}

	public List<CompressImages> getAllDrawing(String Userid) {
		List<CompressImages> countDetails = new ArrayList<>();
		SQLiteDatabase db = this.getReadableDatabase();

		// DISTINCT applies to the VKID and IMG_SRC pair, so one VKID may appear once per image.
		Cursor cursor = db.rawQuery("select distinct VKID,IMG_SRC from drawing_images  where USER_ID=? and STATUS='Uploaded'",
				new String[] { String.valueOf(Userid) });
		// looping through all rows and adding to list
		if (cursor != null && cursor.moveToFirst()) {
			do {
				CompressImages statusDetails = new CompressImages();
				statusDetails.setVKID(cursor.getString(cursor.getColumnIndex("VKID")));
				statusDetails.setIMAGE(cursor.getString(cursor.getColumnIndex("IMG_SRC")));
				countDetails.add(statusDetails);
			} while (cursor.moveToNext());
		}
		cursor.close();

		return countDetails;
	}

	public List<CompressImages> getAllDrawingUPL(String Userid,String VKID) {
		List<CompressImages> countDetails = new ArrayList<>();
		SQLiteDatabase db = this.getReadableDatabase();

		// Rows are filtered by VKID alone and are not limited to one STATUS.
		Cursor cursor = db.rawQuery("select distinct VKID,IMG_SRC from drawing_images  where VKID=?",
				new String[] { String.valueOf(VKID) });
		// looping through all rows and adding to list
		if (cursor != null && cursor.moveToFirst()) {
			do {
				CompressImages statusDetails = new CompressImages();
				statusDetails.setVKID(cursor.getString(cursor.getColumnIndex("VKID")));
				statusDetails.setIMAGE(cursor.getString(cursor.getColumnIndex("IMG_SRC")));
				countDetails.add(statusDetails);
			} while (cursor.moveToNext());
		}
		cursor.close();

		return countDetails;
	}

	public List<CompressImages> getAllDrawingComp(String Userid) {
		List<CompressImages> countDetails = new ArrayList<>();
		SQLiteDatabase db = this.getReadableDatabase();

		Cursor cursor = db.rawQuery("select distinct VKID,IMG_SRC from drawing_images  where USER_ID=? and STATUS='Completed'",
				new String[] { String.valueOf(Userid) });
		// looping through all rows and adding to list
		if (cursor != null && cursor.moveToFirst()) {
			do {
				CompressImages statusDetails = new CompressImages();
				statusDetails.setVKID(cursor.getString(cursor.getColumnIndex("VKID")));
				statusDetails.setIMAGE(cursor.getString(cursor.getColumnIndex("IMG_SRC")));
				countDetails.add(statusDetails);
			} while (cursor.moveToNext());
		}
		cursor.close();

		return countDetails;
	}

	public List<CompressImages> getAllMap(String Userid) {
		List<CompressImages> countDetails = new ArrayList<>();
		SQLiteDatabase db = this.getReadableDatabase();

		// One entry is returned per VKID with a Completed map image. Only VKID is filled in on
		// each item.
		Cursor cursor = db.rawQuery("select distinct VKID from map_images  where USER_ID=? and STATUS='Completed'",
				new String[] { String.valueOf(Userid) });
		// looping through all rows and adding to list
		if (cursor != null && cursor.moveToFirst()) {
			do {
				CompressImages statusDetails = new CompressImages();
				statusDetails.setVKID(cursor.getString(cursor.getColumnIndex("VKID")));
				countDetails.add(statusDetails);
			} while (cursor.moveToNext());
		}
		cursor.close();

		return countDetails;
	}

	public List<CompressImages> getAllMAP(String Userid) {
		List<CompressImages> countMap = new ArrayList<>();
		SQLiteDatabase db = this.getReadableDatabase();

		Cursor c = db.rawQuery("select distinct VKID from map_images  where USER_ID= ? and STATUS='Completed'",
				new String[] { String.valueOf(Userid) });
		if (c != null && c.moveToFirst()) {
			do {
				CompressImages compImg = new CompressImages();
				compImg.setVKID(c.getString(c.getColumnIndex("VKID")));
				countMap.add(compImg);
			} while (c.moveToNext());
		}
		c.close();
		return countMap;
	}

	/**
	 * Marks one compress_image row Uploaded, keyed by VKID and IMAGE.
	 */
	public int updateCompressImage(String vkid,String name) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put("STATUS", "Uploaded");
		// Only the single image named by IMAGE for this VKID moves to Uploaded. The return value
		// is 0 when the pair is not found.
		return db.update("compress_image", contentValues, "VKID = ?  AND IMAGE= ? ",
				new String[] { String.valueOf(vkid),String.valueOf(name)});
	}

	public int updateDrawingImage(String vkid,String name) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put("STATUS", "Uploaded");
		// IMG_SRC is the key here, matching the value that getAllDrawing returns in setIMAGE.
		return db.update("drawing_images", contentValues, "VKID = ?  AND IMG_SRC= ? ",
				new String[] { String.valueOf(vkid),String.valueOf(name)});
	}

	public int updateMapImage(String vkid,String name) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put("STATUS", "Uploaded");
		// Here the key is IMG_NAME, not IMG_SRC.
		return db.update("map_images", contentValues, "VKID = ?  AND IMG_NAME= ? ",
				new String[] { String.valueOf(vkid),String.valueOf(name)});
	}

	public int updateMapStore(String vkid,String name) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put("STATUS", "Uploaded");
		return db.update("map_store", contentValues,"VKID = ?  AND IMG_NAME= ? ",
				new String[] { String.valueOf(vkid),String.valueOf(name)});
	}

	public int updateCompressImage_comp(String vkid) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put("STATUS", "Completed");
		// Every compress_image row for this VKID becomes Completed, including rows that were
		// already Uploaded. The return value is the number of rows changed.
		return db.update("compress_image", contentValues,"VKID = ?  ",
				new String[] { String.valueOf(vkid)});
	}

	public int updateDrawingImage_comp(String vkid) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put("STATUS", "Completed");
		return db.update("drawing_images", contentValues,"VKID = ?  ",
				new String[] { String.valueOf(vkid) });
	}

	public int updateMapImage_comp(String vkid) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put("STATUS", "Completed");
		return db.update("map_images", contentValues,"VKID = ?  ",
				new String[] { String.valueOf(vkid) });
	}

	public String getImageName(String value){
		String name = "";
		SQLiteDatabase db = this.getReadableDatabase();

		// When several rows share IMAGE, the NAME of the last row read is returned. With no match
		// the result is an empty string.
		Cursor cursor = db.rawQuery("SELECT NAME FROM compress_image WHERE IMAGE=?", new String[] { String.valueOf(value) });
		if (cursor != null && cursor.moveToFirst()) {
			do {
				 name = cursor.getString(cursor.getColumnIndex("NAME"));
			} while (cursor.moveToNext());
		}
		cursor.close();
		return name;
	}

	public static boolean doesDatabaseExist(Context context, String dbName) {
		// This only tests whether the file exists. It neither opens nor creates the database.
		File dbFile = context.getDatabasePath(dbName);
		return dbFile.exists();
	}

	public String getAppVersion(){
		String version_no = "";
		// If app_version holds several rows, the last row read wins. An empty table gives an empty
		// string.
		Cursor cursor = this.getReadableDatabase().rawQuery(" SELECT VERSION_NO FROM app_version ", null);
		// looping through all rows and adding to list
		if (cursor != null && cursor.moveToFirst()) {
			do{
				version_no = cursor.getString(cursor.getColumnIndex("VERSION_NO"));
			}while (cursor.moveToNext());
		}
		cursor.close();
		return version_no;
	}

	public String getAppVersionStatus(){
		String version_stat = "";
		// The same rule as getAppVersion applies: the last row read wins and an empty table gives
		// an empty string.
		Cursor cursor = this.getReadableDatabase().rawQuery("SELECT VERSION_STAT FROM app_version ", null);
		// looping through all rows and adding to list
		if (cursor != null && cursor.moveToFirst()) {
			do{
				version_stat = cursor.getString(cursor.getColumnIndex("VERSION_STAT"));
			}while (cursor.moveToNext());
		}
		cursor.close();
		return version_stat;
	}
}
