package com.zenvavel.propval_app.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.zenvavel.propval_app.models.EngdashboardDetails;
import java.util.ArrayList;
import java.util.List;

/**
 * Local SQLite store for cases, inspection forms, images and dashboard counts. Every table is
 * created in onCreate and rebuilt from scratch in onUpgrade.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    @Override
    public void onCreate(SQLiteDatabase db) {

        // drop_downs has no key either. A second load for the same user duplicates every entry
        // unless deleteDropdown runs first.
        String CREATE_LATLONG_TABLE = "CREATE TABLE drop_downs(USER_ID TEXT,DROP_ID TEXT,DROP_CODE TEXT, DROP_NAME TEXT )";
        db.execSQL(CREATE_LATLONG_TABLE);
        // ID INTEGER PRIMARY KEY aliases the rowid, so SQLite assigns it when an insert leaves it
        // out.
        String LOGIN_TABLE = "CREATE TABLE login(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,CREATED_AT DATETIME, LOGIN_TIME DATETIME, LOGOUT_TIME DATETIME)";
        db.execSQL(LOGIN_TABLE);
        String APP_VERSION_TABLE = "CREATE TABLE app_version(ID INTEGER PRIMARY KEY,VERSION_NO TEXT,VERSION_STAT TEXT,CREATED_AT DATETIME)";
        db.execSQL(APP_VERSION_TABLE);
        String LIVE_CASES = "CREATE TABLE live_cases(ID INTEGER PRIMARY KEY,USER_ID TEXT,VKID TEXT,INSTITUTION_TYPE TEXT,NAME TEXT,REQUEST_DATE TEXT,SCHEDULED_DATE TEXT,FILE_REFNO TEXT,BORROWER_NAME TEXT,CONTACT_PERSON TEXT,MOBILE_NO_1 TEXT,MOBILE_NO_2 TEXT,MOBILE_NO_3 TEXT,LANDLINE_NO_1 TEXT,LANDLINE_NO_2 TEXT,LOAN_TYPE TEXT,PROPERTY_ADDRESS TEXT,CASE_STATUS TEXT,PRIORITY_FLAG TEXT,LOCATION_NAME TEXT,SPL_INS TEXT,ENG_DATE TEXT,ENG_TIME TEXT,CALL_STATUS TEXT,INST_DESC TEXT,CAS_NO TEXT)";
        db.execSQL(LIVE_CASES);
        // Same columns as live_cases plus SUBMIT_STATUS_DATE. A column added to one of the two
        // usually belongs in both.
        String SUBMITTED_CASES = "CREATE TABLE submitted_cases(ID INTEGER PRIMARY KEY,USER_ID TEXT,VKID TEXT,INSTITUTION_TYPE TEXT,NAME TEXT,REQUEST_DATE TEXT,SCHEDULED_DATE TEXT,FILE_REFNO TEXT,BORROWER_NAME TEXT,CONTACT_PERSON TEXT,MOBILE_NO_1 TEXT,MOBILE_NO_2 TEXT,MOBILE_NO_3 TEXT,LANDLINE_NO_1 TEXT,LANDLINE_NO_2 TEXT,LOAN_TYPE TEXT,PROPERTY_ADDRESS TEXT,CASE_STATUS TEXT,PRIORITY_FLAG TEXT,LOCATION_NAME TEXT,SPL_INS TEXT,ENG_DATE TEXT,SUBMIT_STATUS_DATE TEXT,ENG_TIME TEXT,CALL_STATUS TEXT,INST_DESC TEXT,CAS_NO TEXT)";
        db.execSQL(SUBMITTED_CASES);
        String TECH_INITIATION = "CREATE TABLE tech_initiation(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,VAL_DONE_EARLIER TEXT,CV_NO TEXT,FLAT_NO TEXT,FLOOR TEXT,SOCIETY TEXT,PLOT_NO TEXT,SECTOR TEXT,ROAD TEXT,LOCATION TEXT,CITY TEXT,DISTRICT TEXT,LANDMARK TEXT,PINCODE TEXT,CTS_NO TEXT,WARD_NO TEXT,SUGG_PINCODE TEXT,VALUED_ADDRESSOFTHE_PROPERTY TEXT,STATUS TEXT,CREATED_AT DATETIME)";
        db.execSQL(TECH_INITIATION);
        String MM_SHEET = "CREATE TABLE mm_sheet(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,TYPE TEXT,GROUP_HEAD TEXT,NAME TEXT,LENGTH TEXT,SEQUENCE TEXT,WIDTH TEXT,AREA TEXT,CREATED_BY TEXT,STATUS TEXT,CREATED_DATE DATETIME)";
        db.execSQL(MM_SHEET);
        // Each *_sub table repeats its main table's column list exactly. Keep each pair in step
        // when either schema changes.
        String MM_SHEET_SUB = "CREATE TABLE mm_sheet_sub(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,TYPE TEXT,GROUP_HEAD TEXT,NAME TEXT,LENGTH TEXT,SEQUENCE TEXT,WIDTH TEXT,AREA TEXT,CREATED_BY TEXT,STATUS TEXT,CREATED_DATE DATETIME)";
        db.execSQL(MM_SHEET_SUB);

        String PHYSICAL_IN_1 = "CREATE TABLE physical_in_1(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,PROPERTY_AREA_LOCALITY TEXT,ZONEAS_PER_CITY TEXT,NEIGHBOURHOOD_TYPE TEXT,MARKETABILITY TEXT,CONNECTIVITY TEXT,ACCESSIBILITY TEXT,INFRASTRUCTURE_SURROUNDING_AREA TEXT,WALKING_DISTANCE TEXT,NEAREST_HOSPITAL TEXT,NEAREST_BUS_STOP TEXT,CONDITION_WIDTH_APPROACH_ROAD TEXT,PROXIMITY_AMENITIES TEXT,LOCATION_PROPERTY TEXT,DISTANCE_FROM_BANK TEXT,BOUNDARIES_MATCHING TEXT,PERSON_METATSITE TEXT,RELATION_PERSON_MET_CUSTOMER TEXT,NAME_SOCIETY_BOARD TEXT,NAME_DOOR_UNIT TEXT,PROPERTY_OCCUPIED_VACANT TEXT,CONTACT_PERSON_SITE TEXT,NAME_REPORTED_OWNER_SITE TEXT,RELATION_PERSON_OCCUPANT_CUSTOMER TEXT,OCCUPIED_SINCE TEXT,NAME_OCCUPANT TEXT,STATUS TEXT,CREATED_AT DATETIME)";
        db.execSQL(PHYSICAL_IN_1);
        String PHYSICAL_IN_1_SUB = "CREATE TABLE physical_in_1_sub(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,PROPERTY_AREA_LOCALITY TEXT,ZONEAS_PER_CITY TEXT,NEIGHBOURHOOD_TYPE TEXT,MARKETABILITY TEXT,CONNECTIVITY TEXT,ACCESSIBILITY TEXT,INFRASTRUCTURE_SURROUNDING_AREA TEXT,WALKING_DISTANCE TEXT,NEAREST_HOSPITAL TEXT,NEAREST_BUS_STOP TEXT,CONDITION_WIDTH_APPROACH_ROAD TEXT,PROXIMITY_AMENITIES TEXT,LOCATION_PROPERTY TEXT,DISTANCE_FROM_BANK TEXT,BOUNDARIES_MATCHING TEXT,PERSON_METATSITE TEXT,RELATION_PERSON_MET_CUSTOMER TEXT,NAME_SOCIETY_BOARD TEXT,NAME_DOOR_UNIT TEXT,PROPERTY_OCCUPIED_VACANT TEXT,CONTACT_PERSON_SITE TEXT,NAME_REPORTED_OWNER_SITE TEXT,RELATION_PERSON_OCCUPANT_CUSTOMER TEXT,OCCUPIED_SINCE TEXT,NAME_OCCUPANT TEXT,STATUS TEXT,CREATED_AT DATETIME)";
        db.execSQL(PHYSICAL_IN_1_SUB);

        String BOUNDARIES_DIMENSION = "CREATE TABLE boundaries_dimension(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,DIRECTION TEXT,BOUNDARIES_AS_PER_SITE TEXT,BOUNDARIES_AS_PER_DEED TEXT,DIMENSION_AS_PER_SITE TEXT,DIMENSION_AS_PER_DEED TEXT,MOS_AS_PER_SITE TEXT,MOS_AS_PER_DEED TEXT,STATUS TEXT,CREATED_AT DATETIME)";
        db.execSQL(BOUNDARIES_DIMENSION);
        String BOUNDARIES_DIMENSION_SUB = "CREATE TABLE boundaries_dimension_sub(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,DIRECTION TEXT,BOUNDARIES_AS_PER_SITE TEXT,BOUNDARIES_AS_PER_DEED TEXT,DIMENSION_AS_PER_SITE TEXT,DIMENSION_AS_PER_DEED TEXT,MOS_AS_PER_SITE TEXT,MOS_AS_PER_DEED TEXT,STATUS TEXT,CREATED_AT DATETIME)";
        db.execSQL(BOUNDARIES_DIMENSION_SUB);

        String PHYSICAL_IN_2 = "CREATE TABLE physical_in_2(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,PROPERTY_STATUS TEXT,NAME_REPORTED_OWNER TEXT,PROPERTY_TYPE TEXT,PROPERTY_USAGE TEXT,CONSTRUCTION_PLAN_DETAILS TEXT,VIOLATION_OBSERVED TEXT,COMMERCIAL_USAGE_DETAILS TEXT,INDEPENDENT_UNIT_ACCESS TEXT,SITE_PLOT_DEMARCATED TEXT,FLOOR_INCASE_INDEPENDENT_UNIT TEXT,UNITS_FLOOR_POSITION TEXT,PROPERTY_VIEW_REMARKS TEXT,PROPERTY_ACCOMMODATION TEXT,AVAILABLE_AMENITIES TEXT,CONSTRUCTION_TYPE TEXT,WINGS_NUMBER_SOCIETY TEXT,NO_OF_STOREYS TEXT,NO_OF_FLOORS TEXT,NO_OF_LIFTS TEXT,OTHER_UPPER_FLOOR_ACCOMMODATION TEXT,EXTERIORS TEXT,INTERIOR TEXT,FLOORINGS TEXT,FACTORS_VALUATION TEXT,FITTINGS TEXT,DOOR TEXT,WINDOW TEXT,MAINTENANCE_LEVEL TEXT,PROPERTY_AGE TEXT,RESIDUAL_AGE TEXT,CARPET_AREA_MEASURED TEXT,RATE_PER_SQFT TEXT,NO_CAR_PARK TEXT,RENTAL_PER_MONTH TEXT,ENGINEERS_REMARK TEXT,DETAIL_OFCONSTRUCTION TEXT,STAGE_CAL TEXT,CREATED_BY TEXT,STATUS TEXT,CREATED_AT DATETIME)";
        db.execSQL(PHYSICAL_IN_2);
        String PHYSICAL_IN_2_SUB = "CREATE TABLE physical_in_2_sub(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,PROPERTY_STATUS TEXT,NAME_REPORTED_OWNER TEXT,PROPERTY_TYPE TEXT,PROPERTY_USAGE TEXT,CONSTRUCTION_PLAN_DETAILS TEXT,VIOLATION_OBSERVED TEXT,COMMERCIAL_USAGE_DETAILS TEXT,INDEPENDENT_UNIT_ACCESS TEXT,SITE_PLOT_DEMARCATED TEXT,FLOOR_INCASE_INDEPENDENT_UNIT TEXT,UNITS_FLOOR_POSITION TEXT,PROPERTY_VIEW_REMARKS TEXT,PROPERTY_ACCOMMODATION TEXT,AVAILABLE_AMENITIES TEXT,CONSTRUCTION_TYPE TEXT,WINGS_NUMBER_SOCIETY TEXT,NO_OF_STOREYS TEXT,NO_OF_FLOORS TEXT,NO_OF_LIFTS TEXT,OTHER_UPPER_FLOOR_ACCOMMODATION TEXT,EXTERIORS TEXT,INTERIOR TEXT,FLOORINGS TEXT,FACTORS_VALUATION TEXT,FITTINGS TEXT,DOOR TEXT,WINDOW TEXT,MAINTENANCE_LEVEL TEXT,PROPERTY_AGE TEXT,RESIDUAL_AGE TEXT,CARPET_AREA_MEASURED TEXT,RATE_PER_SQFT TEXT,NO_CAR_PARK TEXT,RENTAL_PER_MONTH TEXT,ENGINEERS_REMARK TEXT,DETAIL_OFCONSTRUCTION TEXT,STAGE_CAL TEXT,CREATED_BY TEXT,STATUS TEXT,CREATED_AT DATETIME)";
        db.execSQL(PHYSICAL_IN_2_SUB);

        String DETAIL_OF_CONSTRUCTION = "CREATE TABLE details_of_construction(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,CONSTRUCTION TEXT,COMPLETED TEXT,TOTAL TEXT,WEIGHTAGE TEXT,STATUS TEXT,CREATED_DATE DATETIME)";
        db.execSQL(DETAIL_OF_CONSTRUCTION);
        String DETAIL_OF_CONSTRUCTION_SUB = "CREATE TABLE details_of_construction_sub(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,CONSTRUCTION TEXT,COMPLETED TEXT,TOTAL TEXT,WEIGHTAGE TEXT,STATUS TEXT,CREATED_DATE DATETIME)";
        db.execSQL(DETAIL_OF_CONSTRUCTION_SUB);

        String CASE_STATUS = "CREATE TABLE case_status(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,RECEPTION TEXT,ENGINEER TEXT,TECHNICAL_MANAGER TEXT,SENIOR_MANAGER TEXT,BRANCH_OFFICER TEXT,STATUS_TYPE TEXT,FEES TEXT,CASE_STATUS TEXT,SEND_REPORT TEXT,STATUS TEXT,CREATED_DATE DATETIME)";
        db.execSQL(CASE_STATUS);
        String CASE_STATUS_SUB = "CREATE TABLE case_status_sub(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,RECEPTION TEXT,ENGINEER TEXT,TECHNICAL_MANAGER TEXT,SENIOR_MANAGER TEXT,BRANCH_OFFICER TEXT,STATUS_TYPE TEXT,FEES TEXT,CASE_STATUS TEXT,SEND_REPORT TEXT,STATUS TEXT,CREATED_DATE DATETIME)";
        db.execSQL(CASE_STATUS_SUB);

        String STAGE_ANALOGUE = "CREATE TABLE stage_analogue(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,VISIT_DATE TEXT,PER_STAGE TEXT,STATUS TEXT,CREATED_DATE DATETIME)";
        db.execSQL(STAGE_ANALOGUE);
        String STAGE_ANALOGUE_SUB = "CREATE TABLE stage_analogue_sub(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,VISIT_DATE TEXT,PER_STAGE TEXT,STATUS TEXT,CREATED_DATE DATETIME)";
        db.execSQL(STAGE_ANALOGUE_SUB);

        String COMPRESS_IMAGE = "CREATE TABLE compress_image(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,NAME TEXT,IMAGE TEXT,SEQUENCE TEXT,ROTATE TEXT,STATUS TEXT,CREATED_DATE DATETIME)";
        db.execSQL(COMPRESS_IMAGE);

        String MAP_STORE = "CREATE TABLE map_store(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,LATITUDE TEXT,LONGITUDE TEXT,LAT TEXT,LON TEXT,ZOOM TEXT,IMG_SRC TEXT,IMG_NAME TEXT,STATUS TEXT,CREATED_DATE DATETIME)";
        db.execSQL(MAP_STORE);

        String DRAWING_IMAGES = "CREATE TABLE drawing_images(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,IMG_SRC TEXT,STATUS TEXT,CREATED_DATE DATETIME)";
        db.execSQL(DRAWING_IMAGES);

        String MAP_IMG = "CREATE TABLE map_images(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,IMG_SRC TEXT,IMG_NAME TEXT,STATUS TEXT,CREATED_DATE DATETIME)";
        db.execSQL(MAP_IMG);

        // This table has no key and no unique USER_ID. Each insert adds a row, so callers delete
        // the user's rows first to keep one row per user.
        String DASH_BOARD_COUNT = "CREATE TABLE dash_board_count(USER_ID TEXT,ALLOCATION_MONTH TEXT,WORKDONE_MONTH TEXT,TODAYFRESH_ALLOCATION TEXT,TODAYVISIT_DONE TEXT,TOMORROW_ALLOCATION TEXT,SPILL_CASES TEXT,TOTAL TEXT)";
        db.execSQL(DASH_BOARD_COUNT);

        String ALL_TABS = "CREATE TABLE all_tabs(ID INTEGER PRIMARY KEY,VKID TEXT,USER_ID TEXT,USER_NAME TEXT,STATUS TEXT,CREATED_DATE DATETIME)";
        db.execSQL(ALL_TABS);

        String FINAL_TABS = "CREATE TABLE final_status(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,VALUE TEXT,CASE_STATUS TEXT,CREATED_DATE DATETIME)";
        db.execSQL(FINAL_TABS);
    }

    /**
     * Any version change, up or down the schema history, wipes every locally stored case, form,
     * image path and count. Nothing is migrated, so unsynced rows are lost.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Drop all tables and recreate them
        db.execSQL("DROP TABLE IF EXISTS drop_downs");
        // No foreign keys link these tables, so the drop order does not matter.
        db.execSQL("DROP TABLE IF EXISTS login");
        db.execSQL("DROP TABLE IF EXISTS app_version");
        db.execSQL("DROP TABLE IF EXISTS live_cases");
        db.execSQL("DROP TABLE IF EXISTS submitted_cases");
        db.execSQL("DROP TABLE IF EXISTS tech_initiation");
        db.execSQL("DROP TABLE IF EXISTS mm_sheet");
        db.execSQL("DROP TABLE IF EXISTS mm_sheet_sub");
        db.execSQL("DROP TABLE IF EXISTS physical_in_1");
        db.execSQL("DROP TABLE IF EXISTS physical_in_1_sub");
        db.execSQL("DROP TABLE IF EXISTS boundaries_dimension");
        db.execSQL("DROP TABLE IF EXISTS boundaries_dimension_sub");
        db.execSQL("DROP TABLE IF EXISTS dash_board_count");
        db.execSQL("DROP TABLE IF EXISTS physical_in_2");
        db.execSQL("DROP TABLE IF EXISTS physical_in_2_sub");
        db.execSQL("DROP TABLE IF EXISTS details_of_construction");
        db.execSQL("DROP TABLE IF EXISTS details_of_construction_sub");
        db.execSQL("DROP TABLE IF EXISTS case_status");
        db.execSQL("DROP TABLE IF EXISTS case_status_sub");
        db.execSQL("DROP TABLE IF EXISTS stage_analogue");
        db.execSQL("DROP TABLE IF EXISTS stage_analogue_sub");
        db.execSQL("DROP TABLE IF EXISTS compress_image");
        db.execSQL("DROP TABLE IF EXISTS drawing_images");
        db.execSQL("DROP TABLE IF EXISTS map_images");
        db.execSQL("DROP TABLE IF EXISTS map_store");
        db.execSQL("DROP TABLE IF EXISTS all_tabs");
        db.execSQL("DROP TABLE IF EXISTS final_status");

        // Recreation has to come after every drop. The CREATE TABLE statements in onCreate have no
        // IF NOT EXISTS, so a table added there but missing from the drop list makes upgrade throw
        // "table already exists".
        onCreate(db);
    }



    /**
     * All counts are stored as TEXT, as in the rest of the schema. Sorting or comparing them in
     * SQL is textual, so "10" sorts before "9".
     */
    public boolean insertDashboardCount(String userid, String ALLOCATION_MONTH, String WORKDONE_MONTH,
                       String TODAYFRESH_ALLOCATION, String TODAYVISIT_DONE,
                                        String TOMORROW_ALLOCATION, String SPILL_CASES,
                                        String TOTAL) {

        // SQLiteOpenHelper caches the opened database, so calling this per method does not reopen
        // the file each time.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("USER_ID", userid);
        contentValues.put("ALLOCATION_MONTH", ALLOCATION_MONTH);
        contentValues.put("WORKDONE_MONTH", WORKDONE_MONTH);
        contentValues.put("TODAYFRESH_ALLOCATION", TODAYFRESH_ALLOCATION);
        contentValues.put("TODAYVISIT_DONE", TODAYVISIT_DONE);
        contentValues.put("TOMORROW_ALLOCATION", TOMORROW_ALLOCATION);
        contentValues.put("SPILL_CASES", SPILL_CASES);
        contentValues.put("TOTAL", TOTAL);
        db.insert("dash_board_count", null, contentValues);
        return true;
    }

    public void deletedash_board_count(String Userid) {

        SQLiteDatabase db = this.getWritableDatabase();
        // A null Userid throws IllegalArgumentException, because SQLite bind arguments must not be
        // null.
        db.delete("dash_board_count", "USER_ID=?", new String[]{Userid});

        System.out.println("AlexDelete:-" + Userid + "--");
    }

    /**
     * The result is 1 when at least one row exists for the user and 0 otherwise, never the row
     * count. Several duplicate rows still give 1.
     */
    public int columnExistsDashboard(String userid) {
        SQLiteDatabase db = this.getReadableDatabase();
        int count = 0;
        // String.valueOf turns a null userid into the text "null", so the query then matches only
        // rows whose USER_ID is literally "null".
        Cursor cursor = db.rawQuery("SELECT * FROM dash_board_count WHERE USER_ID=?", new String[]{String.valueOf(userid)});
        if (cursor != null && cursor.moveToFirst()) {
            count++;
            cursor.close();
            return count;
        }
        cursor.close();
        return count;
    }
    /**
     * Returns one object per stored row for the user, which means several objects if duplicate
     * rows were inserted. An unknown user gives an empty list, never null.
     */
    public List<EngdashboardDetails> getAllEngdashboardDetails(String userid) {
        List<EngdashboardDetails> EngdashboardDetails = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("select * from dash_board_count where USER_ID =?", new String[]{String.valueOf(userid)});
        if (cursor != null && cursor.moveToFirst()) {
            do {
                EngdashboardDetails engdashboardDetails = new EngdashboardDetails();
                // Column names must match the CREATE TABLE text exactly. getColumnIndex returns -1
                // for a missing name, and getString(-1) then fails.
                String orange = cursor.getString(cursor.getColumnIndex("ALLOCATION_MONTH"));
                engdashboardDetails.setOrange(orange);
                String yellow = cursor.getString(cursor.getColumnIndex("WORKDONE_MONTH"));
                engdashboardDetails.setYellow(yellow);
                String today = cursor.getString(cursor.getColumnIndex("TODAYFRESH_ALLOCATION"));
                engdashboardDetails.setToday(today);
                String tommorow = cursor.getString(cursor.getColumnIndex("TOMORROW_ALLOCATION"));
                engdashboardDetails.setTommorow(tommorow);
                // TODAYVISIT_DONE feeds setGreen while ALLOCATION_MONTH and WORKDONE_MONTH feed
                // orange and yellow. The setter each column goes to, not the column order, decides
                // where a value shows.
                String green = cursor.getString(cursor.getColumnIndex("TODAYVISIT_DONE"));
                engdashboardDetails.setGreen(green);
                String spill = cursor.getString(cursor.getColumnIndex("SPILL_CASES"));
                engdashboardDetails.setSpill(spill);
                // TOTAL and USER_ID are stored but not copied into the model.
                EngdashboardDetails.add(engdashboardDetails);
            } while (cursor.moveToNext());
        }

        cursor.close();

        return EngdashboardDetails;

    }



    //Dropdown Table
    public boolean insertDropdown(String id, String userid, String code, String name) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("DROP_ID", id);
        contentValues.put("USER_ID", userid);
        contentValues.put("DROP_CODE", code);
        contentValues.put("DROP_NAME", name);
        db.insert("drop_downs", null, contentValues);
        // Logs the raw values joined with no separator, so "1"+"23" and "12"+"3" print the same.
        System.out.println("AlexDropDown6:-" + id + userid + code + name);
        return true;
    }

    public void deleteDropdown(String Userid) {

        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("drop_downs", "USER_ID=?", new String[]{Userid});

        System.out.println("AlexDelete:-" + Userid + "--");
    }

    /**
     * Like columnExistsDashboard, this yields only 0 or 1, telling whether the user has any
     * drop-down rows at all.
     */
    public int columnExistsDropDown(String userid) {
        SQLiteDatabase db = this.getReadableDatabase();
        int count = 0;
        Cursor cursor = db.rawQuery("SELECT * FROM drop_downs WHERE USER_ID=?", new String[]{String.valueOf(userid)});
        if (cursor != null && cursor.moveToFirst()) {
            count++;
            cursor.close();
            return count;
        }
        cursor.close();
        return count;
    }


}
