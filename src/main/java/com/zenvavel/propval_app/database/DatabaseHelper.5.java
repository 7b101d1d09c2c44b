package com.zenvavel.propval_app.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.zenvavel.propval_app.models.MM_SheetDetails;
import com.zenvavel.propval_app.models.TechDetails;
import java.util.ArrayList;
import java.util.List;

/**
 * Helper for the local SQLite store behind the technical initiation, measurement sheet and
 * physical inspection screens. Each method asks the helper for the database, and the helper keeps
 * that connection open between calls, so none of these methods closes it. Rows are keyed by the
 * USER_ID and VKID pair throughout, except where a method says otherwise.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /*--------------------------------Starting of Inserting TECHNICAL INITIATION LOGIC LOGIC HERE---------------------------------*/

   // This is used insert the TI Into SQlite
   public boolean insertTI(String user_id, String user_name, String vkid, String val_done_earlier, String cv_no,
                           String flat_no, String floor, String society, String plotno, String sector, String road,
                           String location, String city, String district, String landmark, String pincode, String cts,
                           String ward_no, String suggpincode, String VALUED_ADDRESSOFTHE_PROPERTY, String status) {

      SQLiteDatabase db = this.getWritableDatabase();

      ContentValues contentValues = new ContentValues();
      // SQLite column names ignore ASCII case, so "user_id" here fills the same column that
      // updateTI and the queries name USER_ID. Changing only the case of these keys has no effect.
      contentValues.put("user_id", user_id);
      contentValues.put("user_name", user_name);
      contentValues.put("VKID", vkid);
      contentValues.put("VAL_DONE_EARLIER", val_done_earlier);
      contentValues.put("CV_NO", cv_no);
      contentValues.put("FLAT_NO", flat_no);
      contentValues.put("FLOOR", floor);
      contentValues.put("SOCIETY", society);
      contentValues.put("PLOT_NO", plotno);
      contentValues.put("SECTOR", sector);
      contentValues.put("ROAD", road);
      contentValues.put("LOCATION", location);
      contentValues.put("CITY", city);
      contentValues.put("DISTRICT", district);
      contentValues.put("LANDMARK", landmark);
      contentValues.put("PINCODE", pincode);
      contentValues.put("CTS_NO", cts);
      contentValues.put("WARD_NO", ward_no);
      contentValues.put("SUGG_PINCODE", suggpincode);
      contentValues.put("VALUED_ADDRESSOFTHE_PROPERTY", VALUED_ADDRESSOFTHE_PROPERTY);
      contentValues.put("STATUS", status);
      contentValues.put("CREATED_AT", getDateTime());

      // The row id or -1 that insert returns is not read, so this method gives true in every case.
      // A caller cannot tell from it whether the row was written.
      db.insert("tech_initiation", null, contentValues);

      return true;
   }

   //update Techni Initia
   public int updateTI(String userid, String vkid, String val_done_earlier, String cv_no,
                       String flat_no, String floor, String society, String plotno, String sector, String road,
                       String location, String city, String district, String landmark, String pincode, String cts,
                       String ward_no, String suggpincode, String VALUED_ADDRESSOFTHE_PROPERTY, String status) {
      // Returns the number of rows changed, so 0 means no row exists yet for this USER_ID and VKID
      // pair. The key columns and user_name are never written here, so they keep the values from
      // insertTI.
      SQLiteDatabase db = this.getWritableDatabase();

      ContentValues contentValues = new ContentValues();
      contentValues.put("VAL_DONE_EARLIER", val_done_earlier);
      contentValues.put("CV_NO", cv_no);
      contentValues.put("FLAT_NO", flat_no);
      contentValues.put("FLOOR", floor);
      contentValues.put("SOCIETY", society);
      contentValues.put("PLOT_NO", plotno);
      contentValues.put("SECTOR", sector);
      contentValues.put("ROAD", road);
      contentValues.put("LOCATION", location);
      contentValues.put("CITY", city);
      contentValues.put("DISTRICT", district);
      contentValues.put("LANDMARK", landmark);
      contentValues.put("PINCODE", pincode);
      contentValues.put("CTS_NO", cts);
      contentValues.put("WARD_NO", ward_no);
      contentValues.put("SUGG_PINCODE", suggpincode);
      contentValues.put("VALUED_ADDRESSOFTHE_PROPERTY", VALUED_ADDRESSOFTHE_PROPERTY);
      contentValues.put("STATUS", status);
      // CREATED_AT is overwritten on every update, so it holds the time of the last save rather
      // than the first.
      contentValues.put("CREATED_AT", getDateTime());

      // String.valueOf on a null String gives the text "null", so a null userid or vkid matches
      // only rows that stored that exact text. It does not throw.
      return db.update("tech_initiation", contentValues, "USER_ID = ? AND VKID = ?",
              new String[]{String.valueOf(userid), String.valueOf(vkid)});
   }

   //get technical initiation values
   public List<TechDetails> getAllCaseDetails(String Userid, String VKID) {
      // Builds one TechDetails per matching row, in the order SQLite returns them. No match gives
      // an empty list, never null.
      List<TechDetails> liveCaseDetailslist = new ArrayList<TechDetails>();
      // Select All Query
      SQLiteDatabase db = this.getReadableDatabase();

      Cursor cursor = db.rawQuery("select * from tech_initiation  where USER_ID=? and VKID=?",
              new String[]{String.valueOf(Userid), String.valueOf(VKID)});

      if (cursor != null && cursor.moveToFirst()) {
         do {

            TechDetails liveCaseDetails = new TechDetails();

            // getColumnIndex returns -1 for a name the table lacks, and getString(-1) then throws.
            // Every name read here must therefore exist in tech_initiation.
            liveCaseDetails.setVAL_DONE_EARLIER(cursor.getString(cursor.getColumnIndex("VAL_DONE_EARLIER")));
            liveCaseDetails.setCV_NO(cursor.getString(cursor.getColumnIndex("CV_NO")));
            liveCaseDetails.setFLAT_NO(cursor.getString(cursor.getColumnIndex("FLAT_NO")));
            liveCaseDetails.setFLOOR(cursor.getString(cursor.getColumnIndex("FLOOR")));
            liveCaseDetails.setSOCIETY(cursor.getString(cursor.getColumnIndex("SOCIETY")));
            liveCaseDetails.setPLOT_NO(cursor.getString(cursor.getColumnIndex("PLOT_NO")));
            liveCaseDetails.setSECTOR(cursor.getString(cursor.getColumnIndex("SECTOR")));
            liveCaseDetails.setROAD(cursor.getString(cursor.getColumnIndex("ROAD")));
            liveCaseDetails.setLOCATION(cursor.getString(cursor.getColumnIndex("LOCATION")));
            liveCaseDetails.setCITY(cursor.getString(cursor.getColumnIndex("CITY")));
            liveCaseDetails.setDISTRICT(cursor.getString(cursor.getColumnIndex("DISTRICT")));
            liveCaseDetails.setLANDMARK(cursor.getString(cursor.getColumnIndex("LANDMARK")));
            liveCaseDetails.setPINCODE(cursor.getString(cursor.getColumnIndex("PINCODE")));
            liveCaseDetails.setCTS_NO(cursor.getString(cursor.getColumnIndex("CTS_NO")));
            liveCaseDetails.setWARD_NO(cursor.getString(cursor.getColumnIndex("WARD_NO")));
            liveCaseDetails.setSUGG_PINCODE(cursor.getString(cursor.getColumnIndex("SUGG_PINCODE")));
            liveCaseDetails.setVALUED_ADDRESSOFTHE_PROPERTY(cursor.getString(cursor.getColumnIndex("VALUED_ADDRESSOFTHE_PROPERTY")));
            liveCaseDetails.setSTATUS(cursor.getString(cursor.getColumnIndex("STATUS")));
            liveCaseDetails.setCREATED_AT(cursor.getString(cursor.getColumnIndex("CREATED_AT")));

            for (int i = 0; i < cursor.getCount(); i++) {
               System.out.println("Propval Table Values : \n"
                       + " PINCODE : " + liveCaseDetails.getVAL_DONE_EARLIER() + "\n"
                       + " WARD : " + liveCaseDetails.getWARD_NO()
                       + liveCaseDetails.getVALUED_ADDRESSOFTHE_PROPERTY());
            }
            liveCaseDetailslist.add(liveCaseDetails);

         } while (cursor.moveToNext());
      }
      cursor.close();

      // return list
      return liveCaseDetailslist;
   }

   // true only when the first matching row has 1 in its first column
   public boolean columnExistsTI(String userid, String VKID) {
      SQLiteDatabase db = this.getReadableDatabase();
      Cursor cursor = db.rawQuery("SELECT * FROM tech_initiation WHERE USER_ID=? AND  VKID=? LIMIT 1",
              new String[]{String.valueOf(userid), String.valueOf(VKID)});
      if (cursor != null && cursor.moveToFirst()) {
         if (cursor.getInt(0) == 1) {
            cursor.close();
            return true;
         }
         cursor.close();
         return false;
      }
      cursor.close();
      return false;
   }


    /*-----------------------------------------Ending of Technical Initiartion logic --------------------------------------*/

    /*-----------------------------------------starting of MEASUREMENT SHEET Logic here -------------------------------------
    /* This method is used to Insertthe Measurement Sheet values INTO SQlite*/
   public boolean insertMM_SHEET(String user_id, String user_name, String vkid, String type, String group_head, String name, String length,
                                 String sequence, String width, String area, String created_by, String status) {

      // Each call adds a new row. Nothing here stops two rows with the same USER_ID, VKID and
      // values, so callers that re-save a sheet clear it first through deleteMMSheets.
      SQLiteDatabase db = this.getWritableDatabase();

      ContentValues contentValues = new ContentValues();
      contentValues.put("USER_ID", user_id);
      contentValues.put("USER_NAME", user_name);
      contentValues.put("VKID", vkid);
      contentValues.put("TYPE", type);
      contentValues.put("GROUP_HEAD", group_head);
      contentValues.put("NAME", name);
      contentValues.put("LENGTH", length);
      contentValues.put("SEQUENCE", sequence);
      contentValues.put("WIDTH", width);
      contentValues.put("AREA", area);
      contentValues.put("CREATED_BY", created_by);
      contentValues.put("STATUS", status);
      contentValues.put("CREATED_DATE", getDateTime());

      // As in insertTI, the insert result is dropped and true is always returned.
      db.insert("mm_sheet", null, contentValues);

      return true;
   }

   //update measurement sheet
   public int updateMM(String ID, String vkid, String user_id, String type, String group_head, String name, String length,
                       String sequence, String width, String area, String created_by, String status) {
      // Only the row whose ID, VKID and USER_ID all match is changed, so one line of a sheet can
      // be edited without touching the others. The return value is the count of changed rows, 0
      // when the ID is not found.
      SQLiteDatabase db = this.getWritableDatabase();

      ContentValues contentValues = new ContentValues();
      contentValues.put("TYPE", type);
      contentValues.put("GROUP_HEAD", group_head);
      contentValues.put("NAME", name);
      contentValues.put("LENGTH", length);
      contentValues.put("SEQUENCE", sequence);
      contentValues.put("WIDTH", width);
      contentValues.put("AREA", area);
      contentValues.put("CREATED_BY", created_by);
      contentValues.put("STATUS", status);
      contentValues.put("CREATED_DATE", getDateTime());

      return db.update("mm_sheet", contentValues, "ID = ? AND VKID = ? AND USER_ID = ? ",
              new String[]{String.valueOf(ID), String.valueOf(vkid), String.valueOf(user_id)});
   }


   //get mmsheet
   public List<MM_SheetDetails> getAllMMSheet(String Userid, String VKID) {
      // Only the seven measurement fields are mapped. USER_ID, USER_NAME, CREATED_BY, STATUS and
      // CREATED_DATE stay unset on the returned objects.
      List<MM_SheetDetails> mm_sheetDetails_list = new ArrayList<MM_SheetDetails>();
      // Select All Query
      SQLiteDatabase db = this.getReadableDatabase();

      Cursor cursor = db.rawQuery("select * from mm_sheet  where USER_ID=? and VKID=?",
              new String[]{String.valueOf(Userid), String.valueOf(VKID)});


      if (cursor != null && cursor.moveToFirst()) {
         do {

            MM_SheetDetails mm_sheetDetails = new MM_SheetDetails();

            mm_sheetDetails.setTYPE(cursor.getString(cursor.getColumnIndex("TYPE")));
            mm_sheetDetails.setGROUP_HEAD(cursor.getString(cursor.getColumnIndex("GROUP_HEAD")));
            mm_sheetDetails.setNAME(cursor.getString(cursor.getColumnIndex("NAME")));
            mm_sheetDetails.setLENGTH(cursor.getString(cursor.getColumnIndex("LENGTH")));
            mm_sheetDetails.setSEQUENCE(cursor.getString(cursor.getColumnIndex("SEQUENCE")));
            mm_sheetDetails.setWIDTH(cursor.getString(cursor.getColumnIndex("WIDTH")));
            mm_sheetDetails.setAREA(cursor.getString(cursor.getColumnIndex("AREA")));


            for (int i = 0; i < cursor.getCount(); i++) {
               System.out.println("PropvalMMSheet " + mm_sheetDetails.getGROUP_HEAD() + "\n");
            }
            mm_sheetDetails_list.add(mm_sheetDetails);

         } while (cursor.moveToNext());
      }
      cursor.close();

      // return list
      return mm_sheetDetails_list;
   }

   //delete mmsheets
   public void deleteMMSheets(String Userid, String VKID) {
      SQLiteDatabase db = this.getWritableDatabase();
      // The raw strings are bound here without String.valueOf, so a null Userid or VKID makes the
      // Android binder throw. The queries above would instead search for the text "null".
      db.delete("mm_sheet", "USER_ID=? and VKID=?",
              new String[]{Userid, VKID});
      System.out.println("SamDelete:-" + Userid + "--" + VKID);
   }

   //check whether measurement sheet values are existing or not
   public int columnExistsMM(String userid, String VKID) {

      // Returns 1 when at least one row matches and 0 otherwise. It never returns the number of
      // rows, however many exist.
      SQLiteDatabase db = this.getReadableDatabase();
      int i = 0;
      Cursor cursor = db.rawQuery("SELECT * FROM mm_sheet WHERE USER_ID=? AND  VKID=?",
              new String[]{String.valueOf(userid), String.valueOf(VKID)});
      // Only the first row is looked at, so a single moveToFirst is enough to answer the question.
      if (cursor != null && cursor.moveToFirst()) {
         //if table contains values then i would be count. Here count would be 1
         i++;
         cursor.close();
         return i;
      } else {
         cursor.close();
         return i;
      }
   }


   public boolean insertMM_SHEET_sub(String user_id, String user_name, String vkid, String type, String group_head, String name, String length,
                                     String sequence, String width, String area, String created_by, String status) {

      // Same columns as insertMM_SHEET, but written to mm_sheet_sub, and the result is likewise
      // ignored.
      SQLiteDatabase db = this.getWritableDatabase();

      ContentValues contentValues = new ContentValues();
      contentValues.put("USER_ID", user_id);
      contentValues.put("USER_NAME", user_name);
      contentValues.put("VKID", vkid);
      contentValues.put("TYPE", type);
      contentValues.put("GROUP_HEAD", group_head);
      contentValues.put("NAME", name);
      contentValues.put("LENGTH", length);
      contentValues.put("SEQUENCE", sequence);
      contentValues.put("WIDTH", width);
      contentValues.put("AREA", area);
      contentValues.put("CREATED_BY", created_by);
      contentValues.put("STATUS", status);
      contentValues.put("CREATED_DATE", getDateTime());


      db.insert("mm_sheet_sub", null, contentValues);

      return true;
   }

   public List<MM_SheetDetails> getAllMMSheet_SUB(String Userid, String VKID) {
      // Same mapping as getAllMMSheet, read from mm_sheet_sub. No match gives an empty list.
      List<MM_SheetDetails> mm_sheetDetails_list = new ArrayList<MM_SheetDetails>();
      // Select All Query
      SQLiteDatabase db = this.getReadableDatabase();

      Cursor cursor = db.rawQuery("select * from mm_sheet_sub  where USER_ID=? and VKID=?",
              new String[]{String.valueOf(Userid), String.valueOf(VKID)});


      if (cursor != null && cursor.moveToFirst()) {
         do {

            MM_SheetDetails mm_sheetDetails = new MM_SheetDetails();

            mm_sheetDetails.setTYPE(cursor.getString(cursor.getColumnIndex("TYPE")));
            mm_sheetDetails.setGROUP_HEAD(cursor.getString(cursor.getColumnIndex("GROUP_HEAD")));
            mm_sheetDetails.setNAME(cursor.getString(cursor.getColumnIndex("NAME")));
            mm_sheetDetails.setLENGTH(cursor.getString(cursor.getColumnIndex("LENGTH")));
            mm_sheetDetails.setSEQUENCE(cursor.getString(cursor.getColumnIndex("SEQUENCE")));
            mm_sheetDetails.setWIDTH(cursor.getString(cursor.getColumnIndex("WIDTH")));
            mm_sheetDetails.setAREA(cursor.getString(cursor.getColumnIndex("AREA")));


            for (int i = 0; i < cursor.getCount(); i++) {
               System.out.println("PropvalMMSheet " + mm_sheetDetails.getGROUP_HEAD() + "\n");
            }
            mm_sheetDetails_list.add(mm_sheetDetails);

         } while (cursor.moveToNext());
      }
      cursor.close();

      // return list
      return mm_sheetDetails_list;
   }

   //delete mmsheets
   public void deleteMMSheets_sub(String Userid) {
      // The match is on USER_ID alone, so this clears the user's mm_sheet_sub rows for every VKID,
      // not one case. A null Userid throws here.
      SQLiteDatabase db = this.getWritableDatabase();
      db.delete("mm_sheet_sub", "USER_ID=?",
              new String[]{Userid});
      System.out.println("SamDelete:-" + Userid + "--");
   }

   //check whether measurement sheet values are existing or not
   public int columnExistsMM_sub(String userid) {

      // Like columnExistsMM, this returns 0 or 1. VKID is not part of the match, so any row for
      // the user gives 1.
      SQLiteDatabase db = this.getReadableDatabase();
      int i = 0;
      Cursor cursor = db.rawQuery("SELECT * FROM mm_sheet_sub WHERE USER_ID=?",
              new String[]{String.valueOf(userid)});
      if (cursor != null && cursor.moveToFirst()) {
         //if table contains values then i would be count. Here count would be 1
         i++;
         cursor.close();
         return i;
      } else {
         cursor.close();
         return i;
      }
   }

    /*-----------------------------------------ending of MESAUREMENT SHEET logic here -------------------------------------*/


    /*-------------------------------------------starting Physical Inspection1 Logic here-------------------------------*/

   //Insert physical inspection1
   public boolean insertPI1(String user_id, String user_name, String vkid, String PROPERTY_AREA_LOCALITY, String ZONEAS_PER_CITY,
                            String NEIGHBOURHOOD_TYPE, String MARKETABILITY, String CONNECTIVITY, String ACCESSIBILITY,
                            String INFRASTRUCTURE_SURROUNDING_AREA, String WALKING_DISTANCE, String NEAREST_HOSPITAL,
                            String NEAREST_BUS_STOP, String CONDITION_WIDTH_APPROACH_ROAD, String PROXIMITY_AMENITIES,
                            String LOCATION_PROPERTY, String DISTANCE_FROM_BANK, String BOUNDARIES_MATCHING,
                            String PERSON_METATSITE, String RELATION_PERSON_MET_CUSTOMER,
                            String NAME_SOCIETY_BOARD, String NAME_DOOR_UNIT, String PROPERTY_OCCUPIED_VACANT,
                            String CONTACT_PERSON_SITE, String NAME_REPORTED_OWNER_SITE,
                            String RELATION_PERSON_OCCUPANT_CUSTOMER, String OCCUPIED_SINCE,
                            String NAME_OCCUPANT, String STATUS) {

      // Adds a new physical_in_1 row on each call, even when one already exists for this USER_ID
      // and VKID. Use updatePI1 or deletePi to keep one row per pair.
      SQLiteDatabase db = this.getWritableDatabase();

      ContentValues contentValues = new ContentValues();
      contentValues.put("USER_ID", user_id);
      contentValues.put("USER_NAME", user_name);
      contentValues.put("VKID", vkid);
      contentValues.put("PROPERTY_AREA_LOCALITY", PROPERTY_AREA_LOCALITY);
      contentValues.put("ZONEAS_PER_CITY", ZONEAS_PER_CITY);
      contentValues.put("NEIGHBOURHOOD_TYPE", NEIGHBOURHOOD_TYPE);
      contentValues.put("MARKETABILITY", MARKETABILITY);
      contentValues.put("CONNECTIVITY", CONNECTIVITY);
      contentValues.put("ACCESSIBILITY", ACCESSIBILITY);
      contentValues.put("INFRASTRUCTURE_SURROUNDING_AREA", INFRASTRUCTURE_SURROUNDING_AREA);
      contentValues.put("WALKING_DISTANCE", WALKING_DISTANCE);
      contentValues.put("NEAREST_HOSPITAL", NEAREST_HOSPITAL);
      contentValues.put("NEAREST_BUS_STOP", NEAREST_BUS_STOP);
      contentValues.put("CONDITION_WIDTH_APPROACH_ROAD", CONDITION_WIDTH_APPROACH_ROAD);
      contentValues.put("PROXIMITY_AMENITIES", PROXIMITY_AMENITIES);
      contentValues.put("LOCATION_PROPERTY", LOCATION_PROPERTY);
      contentValues.put("DISTANCE_FROM_BANK", DISTANCE_FROM_BANK);
      contentValues.put("BOUNDARIES_MATCHING", BOUNDARIES_MATCHING);
      contentValues.put("PERSON_METATSITE", PERSON_METATSITE);
      contentValues.put("RELATION_PERSON_MET_CUSTOMER", RELATION_PERSON_MET_CUSTOMER);
      contentValues.put("NAME_SOCIETY_BOARD", NAME_SOCIETY_BOARD);
      contentValues.put("NAME_DOOR_UNIT", NAME_DOOR_UNIT);
      contentValues.put("PROPERTY_OCCUPIED_VACANT", PROPERTY_OCCUPIED_VACANT);
      contentValues.put("CONTACT_PERSON_SITE", CONTACT_PERSON_SITE);
      contentValues.put("NAME_REPORTED_OWNER_SITE", NAME_REPORTED_OWNER_SITE);
      contentValues.put("RELATION_PERSON_OCCUPANT_CUSTOMER", RELATION_PERSON_OCCUPANT_CUSTOMER);
      contentValues.put("OCCUPIED_SINCE", OCCUPIED_SINCE);
      contentValues.put("NAME_OCCUPANT", NAME_OCCUPANT);
      contentValues.put("STATUS", STATUS);

      // The creation time is taken when the row is written, not from the caller.
      contentValues.put("CREATED_AT", getDateTime());

      db.insert("physical_in_1", null, contentValues);

      return true;
   }

   /**
    * Removes every physical_in_1 row for the pair. A null argument throws because the values are
    * bound as given.
    */
   public void deletePi(String Userid, String VKID) {
      SQLiteDatabase db = this.getWritableDatabase();
      db.delete("physical_in_1", "USER_ID=? and VKID=?",
              new String[]{Userid, VKID});
   }

   //update pi1
   public int updatePI1(String user_id, String user_name, String vkid, String PROPERTY_AREA_LOCALITY, String ZONEAS_PER_CITY,
                        String NEIGHBOURHOOD_TYPE, String MARKETABILITY, String CONNECTIVITY, String ACCESSIBILITY,
                        String INFRASTRUCTURE_SURROUNDING_AREA, String WALKING_DISTANCE, String NEAREST_HOSPITAL,
                        String NEAREST_BUS_STOP, String CONDITION_WIDTH_APPROACH_ROAD, String PROXIMITY_AMENITIES,
                        String LOCATION_PROPERTY, String DISTANCE_FROM_BANK, String BOUNDARIES_MATCHING,
                        String PERSON_METATSITE, String RELATION_PERSON_MET_CUSTOMER,
                        String NAME_SOCIETY_BOARD, String NAME_DOOR_UNIT, String PROPERTY_OCCUPIED_VACANT,
                        String CONTACT_PERSON_SITE, String NAME_REPORTED_OWNER_SITE,
                        String RELATION_PERSON_OCCUPANT_CUSTOMER, String OCCUPIED_SINCE,
                        String NAME_OCCUPANT, String STATUS) {

      // user_name is accepted but never written, and USER_ID and VKID are used only to find the
      // row. Returns 0 when no row exists for the pair.
      SQLiteDatabase db = this.getWritableDatabase();

      ContentValues contentValues = new ContentValues();
      contentValues.put("PROPERTY_AREA_LOCALITY", PROPERTY_AREA_LOCALITY);
      contentValues.put("ZONEAS_PER_CITY", ZONEAS_PER_CITY);
      contentValues.put("NEIGHBOURHOOD_TYPE", NEIGHBOURHOOD_TYPE);
      contentValues.put("MARKETABILITY", MARKETABILITY);
      contentValues.put("CONNECTIVITY", CONNECTIVITY);
      contentValues.put("ACCESSIBILITY", ACCESSIBILITY);
      contentValues.put("INFRASTRUCTURE_SURROUNDING_AREA", INFRASTRUCTURE_SURROUNDING_AREA);
      contentValues.put("WALKING_DISTANCE", WALKING_DISTANCE);
      contentValues.put("NEAREST_HOSPITAL", NEAREST_HOSPITAL);
      contentValues.put("NEAREST_BUS_STOP", NEAREST_BUS_STOP);
      contentValues.put("CONDITION_WIDTH_APPROACH_ROAD", CONDITION_WIDTH_APPROACH_ROAD);
      contentValues.put("PROXIMITY_AMENITIES", PROXIMITY_AMENITIES);
      contentValues.put("LOCATION_PROPERTY", LOCATION_PROPERTY);
      contentValues.put("DISTANCE_FROM_BANK", DISTANCE_FROM_BANK);
      contentValues.put("BOUNDARIES_MATCHING", BOUNDARIES_MATCHING);
      contentValues.put("PERSON_METATSITE", PERSON_METATSITE);
      contentValues.put("RELATION_PERSON_MET_CUSTOMER", RELATION_PERSON_MET_CUSTOMER);
      contentValues.put("NAME_SOCIETY_BOARD", NAME_SOCIETY_BOARD);
      contentValues.put("NAME_DOOR_UNIT", NAME_DOOR_UNIT);
      contentValues.put("PROPERTY_OCCUPIED_VACANT", PROPERTY_OCCUPIED_VACANT);
      contentValues.put("CONTACT_PERSON_SITE", CONTACT_PERSON_SITE);
      contentValues.put("NAME_REPORTED_OWNER_SITE", NAME_REPORTED_OWNER_SITE);
      contentValues.put("RELATION_PERSON_OCCUPANT_CUSTOMER", RELATION_PERSON_OCCUPANT_CUSTOMER);
      contentValues.put("OCCUPIED_SINCE", OCCUPIED_SINCE);
      contentValues.put("NAME_OCCUPANT", NAME_OCCUPANT);
      contentValues.put("STATUS", STATUS);

      // CREATED_AT is reset on every update, the same as in updateTI.
      contentValues.put("CREATED_AT", getDateTime());

      return db.update("physical_in_1", contentValues, "USER_ID = ? AND VKID = ? ",
              new String[]{String.valueOf(user_id), String.valueOf(vkid)});


   }

}
