package com.zenvavel.propval_app.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.zenvavel.propval_app.models.Details_of_constructions;
import com.zenvavel.propval_app.models.PhysicalInspectionDetails2;
import com.zenvavel.propval_app.models.STAGE_ANALOGUE;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the inspection, construction detail and stage tables, each keyed by USER_ID and
 * VKID. The construction detail and stage tables each have a _sub twin with the same columns, and
 * each method opens its own database handle through getWritableDatabase or getReadableDatabase.
 */
public class DatabaseHelper extends SQLiteOpenHelper {


          /**
           * Every field is stored as the string given, including counts, ages, areas and rates
           * such as NO_OF_FLOORS and RATE_PER_SQFT. No parsing or range check happens here.
           */
          public boolean insertPI2_sub(String user_id, String user_name, String VKID, String PROPERTY_STATUS, String NAME_REPORTED_OWNER, String PROPERTY_TYPE, String PROPERTY_USAGE, String CONSTRUCTION_PLAN_DETAILS,
            String VIOLATION_OBSERVED, String COMMERCIAL_USAGE_DETAILS, String INDEPENDENT_UNIT_ACCESS, String SITE_PLOT_DEMARCATED, String FLOOR_INCASE_INDEPENDENT_UNIT,
            String UNITS_FLOOR_POSITION, String PROPERTY_VIEW_REMARKS, String PROPERTY_ACCOMMODATION, String AVAILABLE_AMENITIES, String CONSTRUCTION_TYPE, String WINGS_NUMBER_SOCIETY,
            String NO_OF_STOREYS, String NO_OF_FLOORS, String NO_OF_LIFTS, String OTHER_UPPER_FLOOR_ACCOMMODATION, String EXTERIORS, String INTERIOR, String FLOORINGS, String FACTORS_VALUATION, String FITTINGS, String DOOR, String WINDOW, String MAINTENANCE_LEVEL, String PROPERTY_AGE, String RESIDUAL_AGE,
            String CARPET_AREA_MEASURED, String RATE_PER_SQFT, String NO_CAR_PARK, String RENTAL_PER_MONTH, String ENGINEERS_REMARK, String DETAIL_OFCONSTRUCTION, String STAGE_CAL, String CREATED_BY, String STATUS) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("USER_ID", user_id);
        values.put("USER_NAME", user_name);
        values.put("VKID", VKID);
        values.put("PROPERTY_STATUS", PROPERTY_STATUS);
        values.put("NAME_REPORTED_OWNER", NAME_REPORTED_OWNER);
        values.put("PROPERTY_TYPE", PROPERTY_TYPE);
        values.put("PROPERTY_USAGE", PROPERTY_USAGE);
        values.put("CONSTRUCTION_PLAN_DETAILS", CONSTRUCTION_PLAN_DETAILS);
        values.put("VIOLATION_OBSERVED", VIOLATION_OBSERVED);
        values.put("COMMERCIAL_USAGE_DETAILS", COMMERCIAL_USAGE_DETAILS);
        values.put("INDEPENDENT_UNIT_ACCESS", INDEPENDENT_UNIT_ACCESS);
        values.put("SITE_PLOT_DEMARCATED", SITE_PLOT_DEMARCATED);
        values.put("FLOOR_INCASE_INDEPENDENT_UNIT", FLOOR_INCASE_INDEPENDENT_UNIT);
        values.put("UNITS_FLOOR_POSITION", UNITS_FLOOR_POSITION);
        values.put("PROPERTY_VIEW_REMARKS", PROPERTY_VIEW_REMARKS);
        values.put("PROPERTY_ACCOMMODATION", PROPERTY_ACCOMMODATION);
        values.put("AVAILABLE_AMENITIES", AVAILABLE_AMENITIES);
        values.put("CONSTRUCTION_TYPE", CONSTRUCTION_TYPE);
        values.put("WINGS_NUMBER_SOCIETY", WINGS_NUMBER_SOCIETY);
        values.put("NO_OF_STOREYS", NO_OF_STOREYS);
        values.put("NO_OF_FLOORS", NO_OF_FLOORS);
        values.put("NO_OF_LIFTS", NO_OF_LIFTS);
        values.put("OTHER_UPPER_FLOOR_ACCOMMODATION", OTHER_UPPER_FLOOR_ACCOMMODATION);
        values.put("EXTERIORS", EXTERIORS);
        values.put("INTERIOR", INTERIOR);
        values.put("FLOORINGS", FLOORINGS);
        values.put("FACTORS_VALUATION", FACTORS_VALUATION);
        values.put("FITTINGS", FITTINGS);
        values.put("DOOR", DOOR);
        values.put("WINDOW", WINDOW);
        values.put("MAINTENANCE_LEVEL", MAINTENANCE_LEVEL);
        values.put("PROPERTY_AGE", PROPERTY_AGE);
        values.put("RESIDUAL_AGE", RESIDUAL_AGE);
        values.put("CARPET_AREA_MEASURED", CARPET_AREA_MEASURED);
        values.put("RATE_PER_SQFT", RATE_PER_SQFT);
        values.put("NO_CAR_PARK", NO_CAR_PARK);
        values.put("RENTAL_PER_MONTH", RENTAL_PER_MONTH);
        values.put("ENGINEERS_REMARK", ENGINEERS_REMARK);
        values.put("DETAIL_OFCONSTRUCTION", DETAIL_OFCONSTRUCTION);
        values.put("STAGE_CAL", STAGE_CAL);
        values.put("CREATED_BY", CREATED_BY);
        values.put("STATUS", STATUS);
        // CREATED_AT is set here rather than taken from the caller, so every row carries the time
        // of this insert.
        values.put("CREATED_AT", getDateTime());
        // insert row
        db.insert("physical_in_2_sub", null, values);
        // Always returns true. The row id or -1 that db.insert reports is not passed on, so true
        // does not confirm that a row was written.
        return true;
    }

    /**
     * Returns one model per row that matches both USER_ID and VKID, in the order SQLite yields
     * them. The list is empty when nothing matches.
     */
    public List<PhysicalInspectionDetails2> getAllPi2_sub(String Userid, String VKID) {
        System.out.println("Propval1");
        List<PhysicalInspectionDetails2> physicalInspectionDetails2list = new ArrayList<>();
        System.out.println("Propval2");
        String selectQuery = "select * from physical_in_2_sub where USER_ID=? and VKID=?";
        SQLiteDatabase db = this.getReadableDatabase();
        // String.valueOf on a null String yields the text "null". A null id therefore matches rows
        // stored with that literal instead of failing the bind.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Userid), String.valueOf(VKID)});
        System.out.println("Propval3");
        // looping through all rows and adding to list
        if (cursor != null && cursor.moveToFirst()) {
            System.out.println("Propval4");
            do {
                System.out.println("Propval5");
                PhysicalInspectionDetails2 physicalInspectionDetails2 = new PhysicalInspectionDetails2();
                // Columns are looked up by name, so column order in the table does not matter.
                // Every name read here must still exist in physical_in_2_sub, or getColumnIndex
                // gives -1 and the read fails.
                physicalInspectionDetails2.setPROPERTY_STATUS(cursor.getString(cursor.getColumnIndex("PROPERTY_STATUS")));
                physicalInspectionDetails2.setPROPERTY_TYPE(cursor.getString(cursor.getColumnIndex("PROPERTY_TYPE")));
                physicalInspectionDetails2.setPROPERTY_USAGE(cursor.getString(cursor.getColumnIndex("PROPERTY_USAGE")));
                physicalInspectionDetails2.setCONSTRUCTION_PLAN_DETAILS(cursor.getString(cursor.getColumnIndex("CONSTRUCTION_PLAN_DETAILS")));
                physicalInspectionDetails2.setVIOLATION_OBSERVED(cursor.getString(cursor.getColumnIndex("VIOLATION_OBSERVED")));
                physicalInspectionDetails2.setCOMMERCIAL_USAGE_DETAILS(cursor.getString(cursor.getColumnIndex("COMMERCIAL_USAGE_DETAILS")));
                physicalInspectionDetails2.setINDEPENDENT_UNIT_ACCESS(cursor.getString(cursor.getColumnIndex("INDEPENDENT_UNIT_ACCESS")));
                physicalInspectionDetails2.setSITE_PLOT_DEMARCATED(cursor.getString(cursor.getColumnIndex("SITE_PLOT_DEMARCATED")));
                physicalInspectionDetails2.setFLOOR_INCASE_INDEPENDENT_UNIT(cursor.getString(cursor.getColumnIndex("FLOOR_INCASE_INDEPENDENT_UNIT")));
                physicalInspectionDetails2.setUNITS_FLOOR_POSITION(cursor.getString(cursor.getColumnIndex("UNITS_FLOOR_POSITION")));
                physicalInspectionDetails2.setPROPERTY_VIEW_REMARKS(cursor.getString(cursor.getColumnIndex("PROPERTY_VIEW_REMARKS")));
                physicalInspectionDetails2.setPROPERTY_ACCOMMODATION(cursor.getString(cursor.getColumnIndex("PROPERTY_ACCOMMODATION")));
                physicalInspectionDetails2.setAVAILABLE_AMENITIES(cursor.getString(cursor.getColumnIndex("AVAILABLE_AMENITIES")));
                physicalInspectionDetails2.setCONSTRUCTION_TYPE(cursor.getString(cursor.getColumnIndex("CONSTRUCTION_TYPE")));
                physicalInspectionDetails2.setWINGS_NUMBER_SOCIETY(cursor.getString(cursor.getColumnIndex("WINGS_NUMBER_SOCIETY")));
                physicalInspectionDetails2.setNO_OF_STOREYS(cursor.getString(cursor.getColumnIndex("NO_OF_STOREYS")));
                physicalInspectionDetails2.setNO_OF_FLOORS(cursor.getString(cursor.getColumnIndex("NO_OF_FLOORS")));
                physicalInspectionDetails2.setNO_OF_LIFTS(cursor.getString(cursor.getColumnIndex("NO_OF_LIFTS")));
                physicalInspectionDetails2.setOTHER_UPPER_FLOOR_ACCOMMODATION(cursor.getString(cursor.getColumnIndex("OTHER_UPPER_FLOOR_ACCOMMODATION")));
                physicalInspectionDetails2.setEXTERIORS(cursor.getString(cursor.getColumnIndex("EXTERIORS")));
                physicalInspectionDetails2.setINTERIOR(cursor.getString(cursor.getColumnIndex("INTERIOR")));
                physicalInspectionDetails2.setFLOORINGS(cursor.getString(cursor.getColumnIndex("FLOORINGS")));
                physicalInspectionDetails2.setFACTORS_VALUATION(cursor.getString(cursor.getColumnIndex("FACTORS_VALUATION")));
                physicalInspectionDetails2.setFITTINGS(cursor.getString(cursor.getColumnIndex("FITTINGS")));
                physicalInspectionDetails2.setDOOR(cursor.getString(cursor.getColumnIndex("DOOR")));
                physicalInspectionDetails2.setWINDOW(cursor.getString(cursor.getColumnIndex("WINDOW")));
                physicalInspectionDetails2.setMAINTENANCE_LEVEL(cursor.getString(cursor.getColumnIndex("MAINTENANCE_LEVEL")));
                physicalInspectionDetails2.setPROPERTY_AGE(cursor.getString(cursor.getColumnIndex("PROPERTY_AGE")));
                physicalInspectionDetails2.setRESIDUAL_AGE(cursor.getString(cursor.getColumnIndex("RESIDUAL_AGE")));
                physicalInspectionDetails2.setCARPET_AREA_MEASURED(cursor.getString(cursor.getColumnIndex("CARPET_AREA_MEASURED")));
                physicalInspectionDetails2.setRATE_PER_SQFT(cursor.getString(cursor.getColumnIndex("RATE_PER_SQFT")));
                physicalInspectionDetails2.setNO_CAR_PARK(cursor.getString(cursor.getColumnIndex("NO_CAR_PARK")));
                physicalInspectionDetails2.setRENTAL_PER_MONTH(cursor.getString(cursor.getColumnIndex("RENTAL_PER_MONTH")));
                physicalInspectionDetails2.setENGINEERS_REMARK(cursor.getString(cursor.getColumnIndex("ENGINEERS_REMARK")));
                physicalInspectionDetails2.setSTAGE_CAL(cursor.getString(cursor.getColumnIndex("STAGE_CAL")));
                // CREATED_AT is the value stamped at insert time. USER_ID, VKID, USER_NAME,
                // CREATED_BY and STATUS are not copied into the model.
                physicalInspectionDetails2.setCREATED_AT(cursor.getString(cursor.getColumnIndex("CREATED_AT")));
                physicalInspectionDetails2.setDETAIL_OFCONSTRUCTION(cursor.getString(cursor.getColumnIndex("DETAIL_OFCONSTRUCTION")));


                for (int i = 0; i < cursor.getCount(); i++) {
                    System.out.println("Propval6");
                    System.out.println("Propval Table Values : \n PINCODE : " + physicalInspectionDetails2.getAVAILABLE_AMENITIES() + "\n");

                }

                physicalInspectionDetails2list.add(physicalInspectionDetails2);
            } while (cursor.moveToNext());
            System.out.println("Propval7");
        }
        System.out.println("Propval8");
        cursor.close();
        return physicalInspectionDetails2list;
    }

    /**
     * Deletes every physical_in_2_sub row of this user across all VKIDs, unlike deleteDOC, which
     * also narrows by VKID.
     */
    public void deletePi2_sub(String Userid) {

        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("physical_in_2_sub", "USER_ID=?",
                new String[]{Userid});

    }

    /**
     * Returns 1 when at least one physical_in_2_sub row has this USER_ID and 0 otherwise. It stops
     * at the first row and never counts further, so treat the result as a yes/no flag.
     */
    public int columnExistsPI2_SUB(String userid) {
        int count=0;
        String selectQuery = "SELECT * FROM physical_in_2_sub WHERE USER_ID=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(userid)});
        if (cursor != null && cursor.moveToFirst()) {
            count=count+1;
            cursor.close();
            return count;
        }
        cursor.close();
        return count;
    }

    /**
     * Each call appends a new row, and nothing here prevents a second row for the same USER_ID and
     * VKID. Callers that want one row per pair must use updateDOC or delete first.
     */
    public boolean insertDOC(String user_id, String user_name, String VKID, String CONSTRUCTION, String COMPLETED, String TOTAL, String WEIGHTAGE, String STATUS) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("USER_ID", user_id);
        values.put("USER_NAME", user_name);
        values.put("VKID", VKID);
        values.put("CONSTRUCTION", CONSTRUCTION);
        values.put("COMPLETED", COMPLETED);
        values.put("TOTAL", TOTAL);
        values.put("WEIGHTAGE", WEIGHTAGE);
        values.put("STATUS", STATUS);
        values.put("CREATED_DATE", getDateTime());

        // insert row
        db.insert("details_of_construction", null, values);
        return true;
    }

    /**
     * Rewrites every details_of_construction row that matches both USER_ID and VKID, and returns
     * how many rows changed. A result of 0 means no row matched and nothing was written, so the
     * caller has to insert instead.
     */
    public int updateDOC(String user_id, String user_name, String VKID, String CONSTRUCTION, String COMPLETED, String TOTAL, String WEIGHTAGE, String STATUS) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("USER_ID", user_id);
        contentValues.put("USER_NAME", user_name);
        contentValues.put("VKID", VKID);
        contentValues.put("CONSTRUCTION", CONSTRUCTION);
        contentValues.put("COMPLETED", COMPLETED);
        contentValues.put("TOTAL", TOTAL);
        contentValues.put("WEIGHTAGE", WEIGHTAGE);
        contentValues.put("STATUS", STATUS);
        // CREATED_DATE is overwritten with the current time on each update, so it holds the last
        // save rather than the first.
        contentValues.put("CREATED_DATE", getDateTime());


        return db.update("details_of_construction", contentValues, "USER_ID = ? AND VKID = ?  ", new String[]{String.valueOf(user_id), String.valueOf(VKID)});
    }
    public boolean columnExistsDOC(String userid, String VKID) {
        String selectQuery = "SELECT * FROM details_of_construction WHERE USER_ID=? AND  VKID=? LIMIT 1";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(userid), String.valueOf(VKID)});
        if (cursor != null && cursor.moveToFirst()) {
            if (cursor.getInt(0) == 1) {
                cursor.close();
                return true;
            } else {
                cursor.close();
                return false;
            }
        } else {

            return false;
        }
    }

    /**
     * Removes only the rows that match both USER_ID and VKID. The ids are bound as given, without
     * the String.valueOf step the readers use, so a null here is not turned into the text "null".
     */
    public void deleteDOC(String Userid, String VKID) {

        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("details_of_construction", "USER_ID=? and VKID=?",
                new String[]{Userid, VKID});

    }

    /**
     * Only COMPLETED, TOTAL, CONSTRUCTION and WEIGHTAGE are copied out. The keys, STATUS and
     * CREATED_DATE stay in the table, and the list is empty when the pair has no rows.
     */
    public List<Details_of_constructions> getAllDOC(String Userid, String VKID) {
        List<Details_of_constructions> details_of_constructionslist = new ArrayList<>();
        String selectQuery = "select * from details_of_construction  where USER_ID=? and VKID=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Userid), String.valueOf(VKID)});
        // looping through all rows and adding to list
        if (cursor != null && cursor.moveToFirst()) {
            do {
                Details_of_constructions details_of_constructions = new Details_of_constructions();
                details_of_constructions.setCOMPLETED(cursor.getString(cursor.getColumnIndex("COMPLETED")));
                details_of_constructions.setTOTAL(cursor.getString(cursor.getColumnIndex("TOTAL")));
                details_of_constructions.setCONSTRUCTION(cursor.getString(cursor.getColumnIndex("CONSTRUCTION")));
                details_of_constructions.setWEIGHTAGE(cursor.getString(cursor.getColumnIndex("WEIGHTAGE")));

                details_of_constructionslist.add(details_of_constructions);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return details_of_constructionslist;
    }

    /**
     * Writes the same row shape as insertDOC into details_of_construction_sub, appending a new row
     * on every call.
     */
    public boolean insertDOCSUB(String user_id, String user_name, String VKID, String CONSTRUCTION, String COMPLETED, String TOTAL, String WEIGHTAGE, String STATUS) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("USER_ID", user_id);
        values.put("USER_NAME", user_name);
        values.put("VKID", VKID);
        values.put("CONSTRUCTION", CONSTRUCTION);
        values.put("COMPLETED", COMPLETED);
        values.put("TOTAL", TOTAL);
        values.put("WEIGHTAGE", WEIGHTAGE);
        values.put("STATUS", STATUS);
        values.put("CREATED_DATE", getDateTime());

        // insert row
        db.insert("details_of_construction_sub", null, values);
        return true;
    }


    /**
     * Uses the same mapping as getAllDOC but reads details_of_construction_sub, so both tables
     * must keep the same column names.
     */
    public List<Details_of_constructions> getAllDOCSUB(String Userid, String VKID) {
        List<Details_of_constructions> details_of_constructionslist = new ArrayList<>();
        String selectQuery = "select * from details_of_construction_sub  where USER_ID=? and VKID=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Userid), String.valueOf(VKID)});
        // looping through all rows and adding to list
        if (cursor != null && cursor.moveToFirst()) {
            do {
                Details_of_constructions details_of_constructions = new Details_of_constructions();
                details_of_constructions.setCOMPLETED(cursor.getString(cursor.getColumnIndex("COMPLETED")));
                details_of_constructions.setTOTAL(cursor.getString(cursor.getColumnIndex("TOTAL")));
                details_of_constructions.setCONSTRUCTION(cursor.getString(cursor.getColumnIndex("CONSTRUCTION")));
                details_of_constructions.setWEIGHTAGE(cursor.getString(cursor.getColumnIndex("WEIGHTAGE")));

                details_of_constructionslist.add(details_of_constructions);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return details_of_constructionslist;
    }

    /**
     * Clears every details_of_construction_sub row of the user, whatever its VKID.
     */
    public void deleteDOC_sub(String Userid) {

        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("details_of_construction_sub", "USER_ID=?",
                new String[]{Userid});

    }

    /**
     * This is the same flag as columnExistsPI2_SUB, for details_of_construction_sub. It is 1 if
     * any row holds this USER_ID and 0 if none does, whatever the real row count.
     */
    public int columnExistsdeleteDOC_sub(String userid) {
        int count=0;
        String selectQuery = "SELECT * FROM details_of_construction_sub WHERE USER_ID=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(userid)});
        if (cursor != null && cursor.moveToFirst()) {
            count=count+1;
            cursor.close();
            return count;
        }
        cursor.close();
        return count;
    }


    /**
     * Appends one stage_analogue row per call. deleteStage_analogue and getAllStageAnalogue work
     * on the same USER_ID and VKID pair.
     */
    public boolean insertStage_analogue(String user_id, String user_name, String VKID, String VISIT_DATE, String PER_STAGE, String STATUS) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("USER_ID", user_id);
        values.put("USER_NAME", user_name);
        values.put("VKID", VKID);
        values.put("VISIT_DATE", VISIT_DATE);
        values.put("PER_STAGE", PER_STAGE);
        values.put("STATUS", STATUS);
        values.put("CREATED_DATE", getDateTime());

        // insert row
        db.insert("stage_analogue", null, values);
        return true;
    }

    public boolean columnExistsStageAnalog(String userid, String VKID) {
        String selectQuery = "SELECT * FROM stage_analogue WHERE USER_ID=? AND  VKID=? LIMIT 1";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(userid), String.valueOf(VKID)});
        if (cursor != null && cursor.moveToFirst()) {
            if (cursor.getInt(0) == 1) {
                cursor.close();
                return true;
            } else {
                cursor.close();
                return false;
            }
        } else {

            return false;
        }
    }

    public void deleteStage_analogue(String Userid, String VKID) {

        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("stage_analogue", "USER_ID=? and VKID=?",
                new String[]{Userid,VKID});

    }

    /**
     * Returns VISIT_DATE and PER_STAGE for every stage_analogue row of the USER_ID and VKID pair,
     * or an empty list when none exist.
     */
    public List<STAGE_ANALOGUE> getAllStageAnalogue(String Userid, String VKID) {
        List<STAGE_ANALOGUE> stage_analogueslist = new ArrayList<>();
        String selectQuery = "select * from stage_analogue  where USER_ID=? and VKID=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Userid), String.valueOf(VKID)});
        // looping through all rows and adding to list
        if (cursor != null && cursor.moveToFirst()) {
            do {
                STAGE_ANALOGUE stage_analogue = new STAGE_ANALOGUE();
                stage_analogue.setVISIT_DATE(cursor.getString(cursor.getColumnIndex("VISIT_DATE")));
                stage_analogue.setPER_STAGE(cursor.getString(cursor.getColumnIndex("PER_STAGE")));

                stage_analogueslist.add(stage_analogue);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return stage_analogueslist;
    }

    /**
     * This is the same flag for stage_analogue_sub, keyed on USER_ID only. Rows for every VKID of
     * that user count toward it.
     */
    public int columnExistsStage_analoguesub(String userid) {
        int count=0;
        String selectQuery = "SELECT * FROM stage_analogue_sub WHERE USER_ID=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(userid)});
        if (cursor != null && cursor.moveToFirst()) {
            count=count+1;
            cursor.close();
            return count;
        }
        cursor.close();
        return count;
    }
    /**
     * Writes to stage_analogue_sub, the table columnExistsStage_analoguesub checks, using the same
     * columns as insertStage_analogue.
     */
    public boolean insertStage_analoguesub(String user_id, String user_name, String VKID, String VISIT_DATE, String PER_STAGE, String STATUS) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("USER_ID", user_id);
        values.put("USER_NAME", user_name);
        values.put("VKID", VKID);
        values.put("VISIT_DATE", VISIT_DATE);
        values.put("PER_STAGE", PER_STAGE);
        values.put("STATUS", STATUS);
        values.put("CREATED_DATE", getDateTime());

        // insert row
        db.insert("stage_analogue_sub", null, values);
        return true;
    }

}
