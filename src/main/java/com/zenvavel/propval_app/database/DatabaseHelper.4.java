package com.zenvavel.propval_app.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.zenvavel.propval_app.models.DropDownDetails;
import com.zenvavel.propval_app.models.LiveCaseDetails;
import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the app's local SQLite tables: drop_downs, login, app_version, live_cases and
 * submitted_cases. Every read maps columns by name, so each column read below must exist in its
 * table.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	
	/**
	 * Returns the rows of drop_downs whose DROP_CODE equals CODE, in the order the database
	 * returns them, and an empty list when none match.
	 */
	public List<DropDownDetails> getAllDropDown(String CODE) {
		List<DropDownDetails> DropDownDetails = new ArrayList<DropDownDetails>();
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from drop_downs where DROP_CODE = ?",
				new String[] { String.valueOf(CODE) });
		if (cursor != null && cursor.moveToFirst()) {
			do {
				DropDownDetails reservation = new DropDownDetails();
				// getColumnIndex returns -1 for a missing column, and getString(-1) throws.
				// Renaming a column in the table therefore breaks this mapping at run time.
				reservation.setID(cursor.getString(cursor
						.getColumnIndex("DROP_ID")));
				reservation.setNAME(cursor.getString(cursor
						.getColumnIndex("DROP_NAME")));
				reservation.setCODE(cursor.getString(cursor
						.getColumnIndex("DROP_CODE")));
				DropDownDetails.add(reservation);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return DropDownDetails;
	}
	
	//login table
	//Insert Logins
	public boolean insertLogin(String user_id, String user_name) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put("USER_ID", user_id);
		contentValues.put("USER_NAME", user_name);
		contentValues.put("CREATED_AT", getDateTime());
		contentValues.put("LOGIN_TIME", getDateTime());
		// The empty string marks a session with no logout yet; updateLogin later fills this
		// column.
		contentValues.put("LOGOUT_TIME", "");
		// The result of insert is not checked, so true comes back even if the row was not stored.
		db.insert("login", null, contentValues);
		return true;
	}
	
	//Update Logins
		public int updateLogin(String  user_id) {
			// Every login row with this USER_ID gets the same logout time, including rows from
			// earlier sessions. Returns the number of rows changed, 0 when the user has no row.
			SQLiteDatabase db = this.getWritableDatabase();
	 
			ContentValues values = new ContentValues();
			values.put("LOGOUT_TIME", getDateTime());
	 
			 return db.update("login", values,  "USER_ID = ?",
		                new String[] { String.valueOf(user_id) });
		}
	
		//LOGIN EXISTS IN LOGIN TABLE OR NOT
		public boolean columnExistsLogin(String value) {
			SQLiteDatabase db = this.getReadableDatabase();
			boolean result = false;
			// String.valueOf turns a null id into the text "null", so a null argument looks for
			// that literal text, not for SQL NULL.
			Cursor c = db.rawQuery("SELECT * FROM login WHERE USER_ID=? LIMIT 1",
					new String[] { String.valueOf(value) });
			if (null != c && c.moveToFirst()) {
				// A matching row is not enough: the result is true only when the first column of
				// that row reads as the integer 1. Any other value gives false, the same as no row
				// at all.
				if (c.getInt(0) == 1) {
					result = true;
					c.close();
					return result;
				}
			}
			c.close();
			return result;

		}
		
		//Update Version
		public int updateVersion1(String version_no,String version_stat) {
			// Overwrites every row in app_version and returns how many changed. With an empty
			// table nothing is written and 0 comes back, so insertAppVersion must have run first.
			SQLiteDatabase db = this.getWritableDatabase();
	 
			ContentValues values = new ContentValues();
			values.put("VERSION_NO", version_no);
			values.put("VERSION_STAT", version_stat);
			values.put("CREATED_AT", getDateTime());
	 
			// no where clause: every row of app_version is updated
			return db.update("app_version", values, null, null);
		}
		//Update Version
		public void updateVersion(String version_no,String version_stat) {
			SQLiteDatabase db = this.getWritableDatabase();
	 
			
			 // Same effect as updateVersion1, in raw SQL without a WHERE clause: every row is
			 // overwritten, and the changed-row count is not available.
			 db.execSQL("UPDATE app_version SET VERSION_NO = ?,VERSION_STAT = ?,CREATED_AT = ?",
					 new Object[] { version_no, version_stat, getDateTime() });
		}
		//Insert APPVERSION
				public boolean insertAppVersion(String version_no, String version_stat) {
					// Adds a new row without checking for an existing one. The update methods then
					// rewrite all rows alike, so several rows end up holding the same values.
					SQLiteDatabase db = this.getWritableDatabase();
					ContentValues contentValues = new ContentValues();
					contentValues.put("VERSION_NO", version_no);
					contentValues.put("VERSION_STAT", version_stat);
					contentValues.put("CREATED_AT", getDateTime());
					db.insert("app_version", null, contentValues);
					return true;
				}
				
				//C A S E -- D E T A I L S -- LIVE -- C A S E -- D E T A I L S
					//Insert LIVE_CASES
					public boolean insertLiveCases(String USER_ID,String VKID,String INSTITUTION_TYPE,String NAME,
							String REQUEST_DATE,String SCHEDULED_DATE,String FILE_REFNO,String BORROWER_NAME,String CONTACT_PERSON,
							String MOBILE_NO_1,String MOBILE_NO_2,String MOBILE_NO_3,String LANDLINE_NO_1,String LANDLINE_NO_2,
							String LOAN_TYPE,String PROPERTY_ADDRESS,String CASE_STATUS,String PRIORITY_FLAG,String LOCATION_NAME,
							String SPL_INS,String ENG_DATE,String ENG_TIME,String CALL_STATUS,String INST_DESC,String CAS_NO) {
						// Writes one live case for USER_ID. There is no duplicate check, so
						// calling this twice for the same case stores two rows. Returns true
						// whatever insert reports.
						SQLiteDatabase db = this.getWritableDatabase();
						ContentValues contentValues = new ContentValues();
						contentValues.put("USER_ID", USER_ID);
						contentValues.put("VKID", VKID);
						contentValues.put("INSTITUTION_TYPE", INSTITUTION_TYPE);
						contentValues.put("NAME", NAME);
						contentValues.put("REQUEST_DATE", REQUEST_DATE);
						contentValues.put("SCHEDULED_DATE", SCHEDULED_DATE);
						contentValues.put("FILE_REFNO", FILE_REFNO);
						contentValues.put("BORROWER_NAME", BORROWER_NAME);
						contentValues.put("CONTACT_PERSON", CONTACT_PERSON);
						contentValues.put("MOBILE_NO_1", MOBILE_NO_1);
						contentValues.put("MOBILE_NO_2", MOBILE_NO_2);
						contentValues.put("MOBILE_NO_3", MOBILE_NO_3);
						contentValues.put("LANDLINE_NO_1", LANDLINE_NO_1);
						contentValues.put("LANDLINE_NO_2", LANDLINE_NO_2);
						contentValues.put("LOAN_TYPE", LOAN_TYPE);
						contentValues.put("PROPERTY_ADDRESS", PROPERTY_ADDRESS);
						contentValues.put("CASE_STATUS", CASE_STATUS);
						contentValues.put("PRIORITY_FLAG", PRIORITY_FLAG);
						contentValues.put("LOCATION_NAME", LOCATION_NAME);
						contentValues.put("SPL_INS", SPL_INS);
						contentValues.put("ENG_DATE", ENG_DATE);
						contentValues.put("ENG_TIME", ENG_TIME);
						contentValues.put("CALL_STATUS", CALL_STATUS);
						contentValues.put("INST_DESC", INST_DESC);
						contentValues.put("CAS_NO", CAS_NO);
						db.insert("live_cases", null, contentValues);
						return true;
					}
					
					//DELETE LIVE CASES
					public  void deleteLiveCases(String Userid){
						
						// Removes every live case of this user. Android rejects a null bind
						// argument, so Userid must not be null here.
						SQLiteDatabase db = this.getWritableDatabase();
						db.delete("live_cases","USER_ID=?",new String[]{Userid});
						System.out.println("SamDelete:-"+Userid+"--");
						}
					
					//LIVE CASES EXISTS IN LIVE CASES TABLE OR NOT
					public int columnExistsLC(String userid){
						// Returns 1 when the user has at least one live case and 0 otherwise. It
						// is not a row count, even though the query fetches all matching rows.
						int msg = 0;
						SQLiteDatabase db;
						db = this.getReadableDatabase();
						Cursor cursor = db.rawQuery("SELECT * FROM live_cases WHERE USER_ID=?",
								new String[] { String.valueOf(userid) });
						if (cursor != null && cursor.moveToFirst()){
							msg = msg + 1;
					    	cursor.close();
					    	return msg;
					    }
						cursor.close();
						return msg;
					}
					
					 //G E T  --  A L L  --  L I V E  --  C A S E  --  D E T A I L S	
					public List<LiveCaseDetails> getAllLiveCaseDETAILS(String Userid) {
			 			// Builds one LiveCaseDetails per live_cases row of the user. USER_ID is
			 			// used only as the filter and is not copied into the result. An unknown
			 			// user gives an empty list.
			 			List<LiveCaseDetails> LiveCaseDetails = new ArrayList<LiveCaseDetails>();
			 			SQLiteDatabase db = this.getReadableDatabase();
			 			Cursor cursor = db.rawQuery("select * from live_cases  where USER_ID=?",
			 					new String[] { String.valueOf(Userid) });
			 			if (cursor != null && cursor.moveToFirst()) {
			 				do {
			 					LiveCaseDetails reservation = new LiveCaseDetails();
			 					reservation.setVKID(cursor.getString(cursor
			 							.getColumnIndex("VKID")));
			 					reservation.setINSTITUTION_TYPE(cursor.getString(cursor
			 							.getColumnIndex("INSTITUTION_TYPE")));
			 					reservation.setNAME(cursor.getString(cursor
			 							.getColumnIndex("NAME")));
			 					reservation.setREQUEST_DATE(cursor.getString(cursor
			 							.getColumnIndex("REQUEST_DATE")));
			 					reservation.setSCHEDULED_DATE(cursor.getString(cursor
			 							.getColumnIndex("SCHEDULED_DATE")));
			 					reservation.setFILE_REFNO(cursor.getString(cursor
			 							.getColumnIndex("FILE_REFNO")));
			 					reservation.setBORROWER_NAME(cursor.getString(cursor
			 							.getColumnIndex("BORROWER_NAME")));
			 					reservation.setCONTACT_PERSON(cursor.getString(cursor
			 							.getColumnIndex("CONTACT_PERSON")));
			 					reservation.setMOBILE_NO_1(cursor.getString(cursor
			 							.getColumnIndex("MOBILE_NO_1")));
			 					reservation.setMOBILE_NO_2(cursor.getString(cursor
			 							.getColumnIndex("MOBILE_NO_2")));
			 					reservation.setMOBILE_NO_3(cursor.getString(cursor
			 							.getColumnIndex("MOBILE_NO_3")));
			 					reservation.setLANDLINE_NO_1(cursor.getString(cursor
			 							.getColumnIndex("LANDLINE_NO_1")));
			 					reservation.setLANDLINE_NO_2(cursor.getString(cursor
			 							.getColumnIndex("LANDLINE_NO_2")));
			 					reservation.setLOAN_TYPE(cursor.getString(cursor
			 							.getColumnIndex("LOAN_TYPE")));
			 					reservation.setPROPERTY_ADDRESS(cursor.getString(cursor
			 							.getColumnIndex("PROPERTY_ADDRESS")));
			 					reservation.setCASE_STATUS(cursor.getString(cursor
			 							.getColumnIndex("CASE_STATUS")));
			 					reservation.setPRIORITY_FLAG(cursor.getString(cursor
			 							.getColumnIndex("PRIORITY_FLAG")));
			 					reservation.setLOCATION_NAME(cursor.getString(cursor
			 							.getColumnIndex("LOCATION_NAME")));
			 					// The table column is SPL_INS while the model setter is
			 					// SPL_INSTRUCTION. Both names must be kept in step.
			 					reservation.setSPL_INSTRUCTION(cursor.getString(cursor
			 							.getColumnIndex("SPL_INS")));
			 					reservation.setENG_DATE(cursor.getString(cursor
			 							.getColumnIndex("ENG_DATE")));
			 					reservation.setENG_TIME(cursor.getString(cursor
			 							.getColumnIndex("ENG_TIME")));
			 					reservation.setCALL_STATUS(cursor.getString(cursor
			 							.getColumnIndex("CALL_STATUS")));
			 					reservation.setINST_DESC(cursor.getString(cursor
			 							.getColumnIndex("INST_DESC")));
			 					reservation.setCAS_NO(cursor.getString(cursor
			 							.getColumnIndex("CAS_NO")));
			 					LiveCaseDetails.add(reservation);
			 				} while (cursor.moveToNext());
			 			}
			 			cursor.close();
			 			return LiveCaseDetails;
			 		}	
					
					//C A S E -- D E T A I L S -- S U B M I T T E D -- C A S E -- D E T A I L S
					//Insert SUBMITTED_CASES
					public boolean insertSubmittedCases(String USER_ID,String VKID,String INSTITUTION_TYPE,String NAME,
							String REQUEST_DATE,String SCHEDULED_DATE,String FILE_REFNO,String BORROWER_NAME,String CONTACT_PERSON,
							String MOBILE_NO_1,String MOBILE_NO_2,String MOBILE_NO_3,String LANDLINE_NO_1,String LANDLINE_NO_2,
							String LOAN_TYPE,String PROPERTY_ADDRESS,String CASE_STATUS,String PRIORITY_FLAG,String LOCATION_NAME,
							String SPL_INS,String ENG_DATE,String SUBMIT_STATUS_DATE,String ENG_TIME,String CALL_STATUS,String INST_DESC,String CAS_NO) {
						// Parameters are positional and SUBMIT_STATUS_DATE comes before ENG_TIME
						// here, unlike insertLiveCases. A caller copied from the live-case call
						// would shift every value from ENG_TIME on by one.
						SQLiteDatabase db = this.getWritableDatabase();
						ContentValues contentValues = new ContentValues();
						contentValues.put("USER_ID", USER_ID);
						contentValues.put("VKID", VKID);
						contentValues.put("INSTITUTION_TYPE", INSTITUTION_TYPE);
						contentValues.put("NAME", NAME);
						contentValues.put("REQUEST_DATE", REQUEST_DATE);
						contentValues.put("SCHEDULED_DATE", SCHEDULED_DATE);
						contentValues.put("FILE_REFNO", FILE_REFNO);
						contentValues.put("BORROWER_NAME", BORROWER_NAME);
						contentValues.put("CONTACT_PERSON", CONTACT_PERSON);
						contentValues.put("MOBILE_NO_1", MOBILE_NO_1);
						contentValues.put("MOBILE_NO_2", MOBILE_NO_2);
						contentValues.put("MOBILE_NO_3", MOBILE_NO_3);
						contentValues.put("LANDLINE_NO_1", LANDLINE_NO_1);
						contentValues.put("LANDLINE_NO_2", LANDLINE_NO_2);
						contentValues.put("LOAN_TYPE", LOAN_TYPE);
						contentValues.put("PROPERTY_ADDRESS", PROPERTY_ADDRESS);
						contentValues.put("CASE_STATUS", CASE_STATUS);
						contentValues.put("PRIORITY_FLAG", PRIORITY_FLAG);
						contentValues.put("LOCATION_NAME", LOCATION_NAME);
						contentValues.put("SPL_INS", SPL_INS);
						contentValues.put("ENG_DATE", ENG_DATE);
						contentValues.put("SUBMIT_STATUS_DATE", SUBMIT_STATUS_DATE);
						contentValues.put("ENG_TIME", ENG_TIME);
						contentValues.put("CALL_STATUS", CALL_STATUS);
						contentValues.put("INST_DESC", INST_DESC);
						contentValues.put("CAS_NO", CAS_NO);
						// The insert result (-1 on failure) is ignored, so the method returns true
						// even when no row was written.
						db.insert("submitted_cases", null, contentValues);
						return true;
					}
									
								//DELETE SUBMITTED CASES
									public  void deleteSubmittedCases(String Userid){
										
										// Removes every submitted case of this user. Userid must
										// not be null, because Android rejects null bind
										// arguments.
										SQLiteDatabase db = this.getWritableDatabase();
										db.delete("submitted_cases","USER_ID=?",new String[]{Userid});
										System.out.println("SamDelete:-"+Userid+"--");
										}
									
									//SUBMITTED CASES EXISTS IN SUBMITTED CASES TABLE OR NOT
									public int columnExistsSC(String userid){
										// Returns 1 when the user has at least one submitted case
										// and 0 otherwise. Only the first row is looked at.
										int msg = 0;
										SQLiteDatabase db;
										db = this.getReadableDatabase();
										Cursor cursor = db.rawQuery("SELECT * FROM submitted_cases WHERE USER_ID=?",
												new String[] { String.valueOf(userid) });
										if (cursor != null && cursor.moveToFirst()){
											msg = msg + 1;
									    	cursor.close();
									    	return msg;
									    }
										cursor.close();
										return msg;
									}
					
									//G E T  --  A L L  --  S U B M I T T E D -- C A S E  --  D E T A I L S	
									public List<LiveCaseDetails> getAllSubmittedCaseDETAILS(String Userid) {
						 			// Same mapping as for live cases, plus SUBMIT_STATUS_DATE,
						 			// which only submitted_cases has. The result uses the same
						 			// LiveCaseDetails type.
						 			List<LiveCaseDetails> LiveCaseDetails = new ArrayList<LiveCaseDetails>();
						 			SQLiteDatabase db = this.getReadableDatabase();
						 			Cursor cursor = db.rawQuery("select * from submitted_cases  where USER_ID=?",
						 					new String[] { String.valueOf(Userid) });
						 			if (cursor != null && cursor.moveToFirst()) {
						 				do {
						 					LiveCaseDetails reservation = new LiveCaseDetails();
						 					reservation.setVKID(cursor.getString(cursor
						 							.getColumnIndex("VKID")));
						 					reservation.setINSTITUTION_TYPE(cursor.getString(cursor
						 							.getColumnIndex("INSTITUTION_TYPE")));
						 					reservation.setNAME(cursor.getString(cursor
						 							.getColumnIndex("NAME")));
						 					reservation.setREQUEST_DATE(cursor.getString(cursor
						 							.getColumnIndex("REQUEST_DATE")));
						 					reservation.setSCHEDULED_DATE(cursor.getString(cursor
						 							.getColumnIndex("SCHEDULED_DATE")));
						 					reservation.setFILE_REFNO(cursor.getString(cursor
						 							.getColumnIndex("FILE_REFNO")));
						 					reservation.setBORROWER_NAME(cursor.getString(cursor
						 							.getColumnIndex("BORROWER_NAME")));
						 					reservation.setCONTACT_PERSON(cursor.getString(cursor
						 							.getColumnIndex("CONTACT_PERSON")));
						 					reservation.setMOBILE_NO_1(cursor.getString(cursor
						 							.getColumnIndex("MOBILE_NO_1")));
						 					reservation.setMOBILE_NO_2(cursor.getString(cursor
						 							.getColumnIndex("MOBILE_NO_2")));
						 					reservation.setMOBILE_NO_3(cursor.getString(cursor
						 							.getColumnIndex("MOBILE_NO_3")));
						 					reservation.setLANDLINE_NO_1(cursor.getString(cursor
						 							.getColumnIndex("LANDLINE_NO_1")));
						 					reservation.setLANDLINE_NO_2(cursor.getString(cursor
						 							.getColumnIndex("LANDLINE_NO_2")));
						 					reservation.setLOAN_TYPE(cursor.getString(cursor
						 							.getColumnIndex("LOAN_TYPE")));
						 					reservation.setPROPERTY_ADDRESS(cursor.getString(cursor
						 							.getColumnIndex("PROPERTY_ADDRESS")));
						 					reservation.setCASE_STATUS(cursor.getString(cursor
						 							.getColumnIndex("CASE_STATUS")));
						 					reservation.setPRIORITY_FLAG(cursor.getString(cursor
						 							.getColumnIndex("PRIORITY_FLAG")));
						 					reservation.setLOCATION_NAME(cursor.getString(cursor
						 							.getColumnIndex("LOCATION_NAME")));
						 					reservation.setSPL_INSTRUCTION(cursor.getString(cursor
						 							.getColumnIndex("SPL_INS")));
						 					reservation.setENG_DATE(cursor.getString(cursor
						 							.getColumnIndex("ENG_DATE")));
						 					reservation.setSUBMIT_STATUS_DATE(cursor.getString(cursor
						 							.getColumnIndex("SUBMIT_STATUS_DATE")));
						 					reservation.setENG_TIME(cursor.getString(cursor
						 							.getColumnIndex("ENG_TIME")));
						 					reservation.setCALL_STATUS(cursor.getString(cursor
						 							.getColumnIndex("CALL_STATUS")));
						 					reservation.setINST_DESC(cursor.getString(cursor
						 							.getColumnIndex("INST_DESC")));
						 					reservation.setCAS_NO(cursor.getString(cursor
						 							.getColumnIndex("CAS_NO")));
						 					LiveCaseDetails.add(reservation);
						 				} while (cursor.moveToNext());
						 			}
						 			cursor.close();
						 			return LiveCaseDetails;
						 		}
									//G E T  --  A L L  --  S U B M I T T E D  --  C A S E S  --  B Y  --  B O R R O W E R  --  N A M E
													public List<LiveCaseDetails> getAllSubmittedCaseDETAILS(String Userid,String Br_name) {
										 			// Overload of the method above that also narrows by
										 			// borrower name. Rows map the same way, including
										 			// SUBMIT_STATUS_DATE.
										 			List<LiveCaseDetails> LiveCaseDetails = new ArrayList<LiveCaseDetails>();
										 			SQLiteDatabase db = this.getReadableDatabase();
										 			// The name is wrapped in % on both sides, so any
										 			// substring matches. A % or _ typed in Br_name acts
										 			// as a wildcard, an empty name matches every
										 			// non-null borrower, and a null name searches for
										 			// the text "null". SQLite LIKE ignores case only for
										 			// ASCII letters.
										 			Cursor cursor = db.rawQuery("select * from submitted_cases  where USER_ID=? and BORROWER_NAME like ?",
										 					new String[] { String.valueOf(Userid), "%" + Br_name + "%" });
										 			if (cursor != null && cursor.moveToFirst()) {
										 				do {
										 					LiveCaseDetails reservation = new LiveCaseDetails();
										 					reservation.setVKID(cursor.getString(cursor
										 							.getColumnIndex("VKID")));
										 					reservation.setINSTITUTION_TYPE(cursor.getString(cursor
										 							.getColumnIndex("INSTITUTION_TYPE")));
										 					reservation.setNAME(cursor.getString(cursor
										 							.getColumnIndex("NAME")));
										 					reservation.setREQUEST_DATE(cursor.getString(cursor
										 							.getColumnIndex("REQUEST_DATE")));
										 					reservation.setSCHEDULED_DATE(cursor.getString(cursor
										 							.getColumnIndex("SCHEDULED_DATE")));
										 					reservation.setFILE_REFNO(cursor.getString(cursor
										 							.getColumnIndex("FILE_REFNO")));
										 					reservation.setBORROWER_NAME(cursor.getString(cursor
										 							.getColumnIndex("BORROWER_NAME")));
										 					reservation.setCONTACT_PERSON(cursor.getString(cursor
										 							.getColumnIndex("CONTACT_PERSON")));
										 					reservation.setMOBILE_NO_1(cursor.getString(cursor
										 							.getColumnIndex("MOBILE_NO_1")));
										 					reservation.setMOBILE_NO_2(cursor.getString(cursor
										 							.getColumnIndex("MOBILE_NO_2")));
										 					reservation.setMOBILE_NO_3(cursor.getString(cursor
										 							.getColumnIndex("MOBILE_NO_3")));
										 					reservation.setLANDLINE_NO_1(cursor.getString(cursor
										 							.getColumnIndex("LANDLINE_NO_1")));
										 					reservation.setLANDLINE_NO_2(cursor.getString(cursor
										 							.getColumnIndex("LANDLINE_NO_2")));
										 					reservation.setLOAN_TYPE(cursor.getString(cursor
										 							.getColumnIndex("LOAN_TYPE")));
										 					reservation.setPROPERTY_ADDRESS(cursor.getString(cursor
										 							.getColumnIndex("PROPERTY_ADDRESS")));
										 					reservation.setCASE_STATUS(cursor.getString(cursor
										 							.getColumnIndex("CASE_STATUS")));
										 					reservation.setPRIORITY_FLAG(cursor.getString(cursor
										 							.getColumnIndex("PRIORITY_FLAG")));
										 					reservation.setLOCATION_NAME(cursor.getString(cursor
										 							.getColumnIndex("LOCATION_NAME")));
										 					reservation.setSPL_INSTRUCTION(cursor.getString(cursor
										 							.getColumnIndex("SPL_INS")));
										 					reservation.setENG_DATE(cursor.getString(cursor
										 							.getColumnIndex("ENG_DATE")));
										 					reservation.setSUBMIT_STATUS_DATE(cursor.getString(cursor
										 							.getColumnIndex("SUBMIT_STATUS_DATE")));
										 					reservation.setENG_TIME(cursor.getString(cursor
										 							.getColumnIndex("ENG_TIME")));
										 					reservation.setCALL_STATUS(cursor.getString(cursor
										 							.getColumnIndex("CALL_STATUS")));
										 					reservation.setINST_DESC(cursor.getString(cursor
										 							.getColumnIndex("INST_DESC")));
										 					reservation.setCAS_NO(cursor.getString(cursor
										 							.getColumnIndex("CAS_NO")));
										 					LiveCaseDetails.add(reservation);
										 				} while (cursor.moveToNext());
										 			}
										 			cursor.close();
										 			return LiveCaseDetails;
										 		}
		
}
