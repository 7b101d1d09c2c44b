/*
 * Keeps the app's case data in one local SQLite file: onCreate builds every table, and onUpgrade
 * drops them all and calls onCreate again. Rows are grouped by USER_ID plus the case id VKID
 * rather than by any unique constraint, and several tables come as a main table plus a _sub twin
 * with the same columns. The usual write path is a columnExists check followed by an insert, which
 * always appends a row, or an update, which rewrites the matching rows and stamps them through
 * getDateTime. Image, drawing and map rows move through STATUS values 'Uploaded' and 'Completed',
 * and final_status rows labelled by VALUE feed the per-section count methods.
 */
package com.zenvavel.propval_app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.zenvavel.propval_app.models.AllTabDetails;
import com.zenvavel.propval_app.models.BoundariesDimensionsDetails;
import com.zenvavel.propval_app.models.CaseStatusDetails;
import com.zenvavel.propval_app.models.CompressImages;
import com.zenvavel.propval_app.models.Details_of_constructions;
import com.zenvavel.propval_app.models.DropDownDetails;
import com.zenvavel.propval_app.models.EngdashboardDetails;
import com.zenvavel.propval_app.models.LiveCaseDetails;
import com.zenvavel.propval_app.models.MM_SheetDetails;
import com.zenvavel.propval_app.models.MapStoreDetails;
import com.zenvavel.propval_app.models.PhysicalInspectionDetails1;
import com.zenvavel.propval_app.models.PhysicalInspectionDetails2;
import com.zenvavel.propval_app.models.STAGE_ANALOGUE;
import com.zenvavel.propval_app.models.StatusDetails;
import com.zenvavel.propval_app.models.TechDetails;
import com.zenvavel.propval_app.models.csdet;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Every public method gets the helper's shared SQLiteDatabase from getReadableDatabase or
 * getWritableDatabase and leaves it open. SQLiteOpenHelper caches that connection, so repeated
 * calls reuse it, and closeDB is the only method here that closes it. Cursors, by contrast, are
 * closed at the end of most methods.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	// Database Version
	private static final int DATABASE_VERSION = 1;

	// Database Name
	private static final String DATABASE_NAME = "Propval.db";

    // Common column names
	private static final String KEY_ID = "ID";
    /**
     * The timestamp column name differs by table. login, app_version, tech_initiation,
     * physical_in_1, physical_in_2 and boundaries_dimension, with their _sub twins where they
     * exist, use CREATED_AT. The other stamped tables use CREATED_DATE. Every insert and update
     * must use the name that matches its own table.
     */
    private static final String KEY_CREATED_AT = "CREATED_AT";
	//Dimension/Boundaries column names
	private static final String KEY_BD_DIRECTION = "DIRECTION";
	/**
	 * The six BD keys are the measurement columns that boundaries_dimension and
	 * boundaries_dimension_sub share. insertBD, updateBD and the getters write the same names as
	 * string literals, so renaming a column means changing the CREATE statement and every literal
	 * together.
	 */
	private static final String KEY_BD_BOUNDARIES_AS_PER_SITE = "BOUNDARIES_AS_PER_SITE";
	private static final String KEY_BD_BOUNDARIES_AS_PER_DEED = "BOUNDARIES_AS_PER_DEED";
	private static final String KEY_BD_DIMENSION_AS_PER_SITE = "DIMENSION_AS_PER_SITE";
	private static final String KEY_BD_DIMENSION_AS_PER_DEED = "DIMENSION_AS_PER_DEED";
	private static final String KEY_BD_MOS_AS_PER_SITE = "MOS_AS_PER_SITE";
	private static final String KEY_BD_MOS_AS_PER_DEED = "MOS_AS_PER_DEED";
	//Map Images Table column names
	private static final String KEY_IMG_SRC = "IMG_SRC";//Image src
	private static final String KEY_IMG_NAME = "IMG_NAME";
	//Dropdowns table column names
	private static final String KEY_DROP_ID = "DROP_ID";
	private static final String KEY_DROP_NAME = "DROP_NAME";
	private static final String KEY_DROP_CODE = "DROP_CODE";
    //App Version table column names
    private static final String KEY_APP_VERSION = "VERSION_NO";
	// Case name column
	private static final String KEY_NAME = "NAME";
	// Login table - column nmes
	private static final String KEY_LOGIN_TIME = "LOGIN_TIME";
	private static final String KEY_LOGOUT_TIME = "LOGOUT_TIME";
	// Dashboard count table column names
	private static final String KEY_ALLOCATION_MONTH = "ALLOCATION_MONTH";
	/*case_status Table*/
	private static final String KEY_CS_RECEPTION = "RECEPTION";
	private static final String KEY_CS_ENGINEER = "ENGINEER";
	private static final String KEY_CS_TECHNICAL_MANAGER = "TECHNICAL_MANAGER";
	private static final String KEY_CS_SENIOR_MANAGER = "SENIOR_MANAGER";
	private static final String KEY_CS_BRANCH_OFFICER = "BRANCH_OFFICER";
	private static final String KEY_CS_STATUS_TYPE = "STATUS_TYPE";
	private static final String KEY_CS_FEES = "FEES";
	private static final String KEY_CS_CASE_STATUS = "CASE_STATUS";
	private static final String KEY_CS_SEND_REPORT = "SEND_REPORT";
	/*case_status Table ends*/
	/*Details Of Construction Table*/
	private static final String KEY_DOC_CONSTRUCTION = "CONSTRUCTION";
	private static final String KEY_DOC_COMPLETED = "COMPLETED";
	private static final String KEY_DOC_TOTAL = "TOTAL";
	private static final String KEY_DOC_WEIGHTAGE = "WEIGHTAGE";
	/*Details Of Construction Table Ends*/
	/*MM Sheet table*/
	private static final String KEY_MM_TYPE = "TYPE";
	private static final String KEY_MM_GROUP_HEAD = "GROUP_HEAD";
	/**
	 * Holds the same text as KEY_NAME and KEY_CI_NAME. SQL only sees the string, so mm_sheet,
	 * live_cases, submitted_cases and compress_image all expose a NAME column under any of the
	 * three constants.
	 */
	private static final String KEY_MM_NAME = "NAME";
	private static final String KEY_MM_LENGTH = "LENGTH";
	private static final String KEY_MM_SEQUENCE = "SEQUENCE";
	private static final String KEY_MM_WIDTH = "WIDTH";
	private static final String KEY_MM_AREA = "AREA";
	private static final String KEY_MM_CREATED_BY = "CREATED_BY";
	private static final String KEY_MM_CREATED_DATE = "CREATED_DATE";
	/*MM Sheet table ends*/
	/*Physical inspection 2 table*/
	private static final String KEY_PI_2_CONSTRUCTION_PLAN_DETAILS = "CONSTRUCTION_PLAN_DETAILS";
	private static final String KEY_PI_2_COMMERCIAL_USAGE_DETAILS = "COMMERCIAL_USAGE_DETAILS";
	private static final String KEY_PI_2_AVAILABLE_AMENITIES = "AVAILABLE_AMENITIES";
	private static final String KEY_PI_2_CARPET_AREA_MEASURED = "CARPET_AREA_MEASURED";
	/*Physical inspection 2 table ends*/
	/*Map Store table*/
	private static final String KEY_LATITUDE = "LATITUDE";
	private static final String KEY_LONGITUDE = "LONGITUDE";
    /** CI table - column name **/
    private static final String KEY_CI_IMAGE = "IMAGE";
	private static final String KEY_CI_NAME = "NAME";
	private static final String KEY_CI_SEQ = "SEQUENCE";
    private static final String KEY_CI_ROTATE = "ROTATE";
	/*CI table ends*/
	/*Map Store table*/
	private static final String KEY_LAT = "LAT";
	private static final String KEY_LON = "LON";
	// Live cases table column names
	private static final String KEY_BORROWER_NAME = "BORROWER_NAME";
	private static final String KEY_MOBILE_NO_1 = "MOBILE_NO_1";
	private static final String KEY_MOBILE_NO_2 = "MOBILE_NO_2";
	private static final String KEY_MOBILE_NO_3 = "MOBILE_NO_3";
	private static final String KEY_LANDLINE_NO_1 = "LANDLINE_NO_1";
	private static final String KEY_LANDLINE_NO_2 = "LANDLINE_NO_2";
	private static final String KEY_LOAN_TYPE = "LOAN_TYPE";
	/**
	 * Same text as KEY_CS_CASE_STATUS. live_cases, submitted_cases, case_status, case_status_sub
	 * and final_status all have a CASE_STATUS column. Only final_status gets a fixed value, 'Y',
	 * from insertFinalTab and updateFinalTab; the other tables store whatever the caller passes.
	 */
	private static final String KEY_CASE_STATUS = "CASE_STATUS";
	private static final String KEY_LOCATION_NAME = "LOCATION_NAME";
    private static final String KEY_INSTITUTION_TYPE = "INSTITUTION_TYPE";
    private static final String KEY_CONTACT_PERSON = "CONTACT_PERSON";
    private static final String KEY_FILE_REFNO = "FILE_REFNO";
	private static final String KEY_ENG_DATE = "ENG_DATE";
    private static final String KEY_ENG_TIME = "ENG_TIME";
    private static final String KEY_CALL_STATUS = "CALL_STATUS";
	private static final String KEY_INST_DESC = "INST_DESC";
	private static final String KEY_CAS_NO = "CAS_NO";

	// Table Create Statements
	// Login table create statement
	private static final String CREATE_TABLE_LOGIN = "CREATE TABLE login"
			+ "(ID INTEGER PRIMARY KEY,USER_ID TEXT,"
			+ "USER_NAME TEXT,CREATED_AT"
			+ " DATETIME, LOGIN_TIME"
			+ " DATETIME, LOGOUT_TIME DATETIME)";

	// Alltabs table create statement
	private static final String CREATE_TABLE_ALLTAB = "CREATE TABLE all_tabs"
			+ "(ID INTEGER PRIMARY KEY,VKID TEXT,"
			+ "USER_ID TEXT,USER_NAME TEXT,"
			+ "STATUS TEXT,CREATED_DATE"
			+ " DATETIME)";

	// boundaries_dimension_sub table create statement
	private static final String CREATE_TABLE_BOUNDARIES_SUB = "CREATE TABLE boundaries_dimension_sub"
			+ "(ID INTEGER PRIMARY KEY,USER_ID TEXT,"
			+ "USER_NAME TEXT,VKID TEXT,DIRECTION TEXT,"
			+ "BOUNDARIES_AS_PER_SITE TEXT,BOUNDARIES_AS_PER_DEED"
			+ " TEXT,DIMENSION_AS_PER_SITE TEXT,DIMENSION_AS_PER_DEED"
			+ " TEXT,MOS_AS_PER_SITE TEXT,MOS_AS_PER_DEED"
			+ " TEXT,STATUS TEXT,CREATED_AT DATETIME)";

	// boundaries_dimension table create statement
	private static final String CREATE_TABLE_BOUNDARIES = "CREATE TABLE boundaries_dimension"
			+ "(ID INTEGER PRIMARY KEY,USER_ID TEXT,"
			+ "USER_NAME TEXT,VKID TEXT,DIRECTION TEXT,"
			+ "BOUNDARIES_AS_PER_SITE TEXT,BOUNDARIES_AS_PER_DEED"
			+ " TEXT,DIMENSION_AS_PER_SITE TEXT,DIMENSION_AS_PER_DEED"
			+ " TEXT,MOS_AS_PER_SITE TEXT,MOS_AS_PER_DEED"
			+ " TEXT,STATUS TEXT,CREATED_AT DATETIME)";

	// case_status table create statement
	private static final String CREATE_TABLE_CS = "CREATE TABLE case_status"
			+ "(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,"
			+ "RECEPTION TEXT,ENGINEER TEXT,TECHNICAL_MANAGER TEXT,SENIOR_MANAGER TEXT,"
			+ "BRANCH_OFFICER TEXT,STATUS_TYPE TEXT,FEES TEXT,CASE_STATUS TEXT,"
			+ "SEND_REPORT TEXT,STATUS TEXT,CREATED_DATE DATETIME)";

	// case_status_sub table create statement
	private static final String CREATE_TABLE_CS_SUB = "CREATE TABLE case_status_sub"
			+ "(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,"
			+ "RECEPTION TEXT,ENGINEER TEXT,TECHNICAL_MANAGER TEXT,SENIOR_MANAGER TEXT,"
			+ "BRANCH_OFFICER TEXT,STATUS_TYPE TEXT,FEES TEXT,CASE_STATUS TEXT,"
			+ "SEND_REPORT TEXT,STATUS TEXT,CREATED_DATE DATETIME)";

	// details_of_construction table create statement
	private static final String CREATE_TABLE_DOC = "CREATE TABLE details_of_construction"
			+ "(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,"
			+ "CONSTRUCTION TEXT,COMPLETED TEXT,TOTAL TEXT,WEIGHTAGE TEXT,"
			+ "STATUS TEXT,CREATED_DATE DATETIME)";

	// details_of_construction_sub table create statement
	private static final String CREATE_TABLE_DOC_SUB = "CREATE TABLE details_of_construction_sub"
			+ "(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,"
			+ "CONSTRUCTION TEXT,COMPLETED TEXT,TOTAL TEXT,WEIGHTAGE TEXT,"
			+ "STATUS TEXT,CREATED_DATE DATETIME)";

	// stage_analogue table create statement
	private static final String CREATE_TABLE_SA = "CREATE TABLE stage_analogue"
			+ "(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,"
			+ "VISIT_DATE TEXT,PER_STAGE TEXT,STATUS TEXT,CREATED_DATE DATETIME)";

	// stage_analogue_sub table create statement
	private static final String CREATE_TABLE_SA_SUB = "CREATE TABLE stage_analogue_sub"
			+ "(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,"
			+ "VISIT_DATE TEXT,PER_STAGE TEXT,STATUS TEXT,CREATED_DATE DATETIME)";

	// final_status table create statement
	private static final String CREATE_TABLE_FINAL = "CREATE TABLE final_status"
			+ "(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,"
			+ "VALUE TEXT,CASE_STATUS TEXT,CREATED_DATE DATETIME)";

	// mm_sheet table create statement
	private static final String CREATE_TABLE_MMSHEET = "CREATE TABLE mm_sheet"
			+ "(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,"
			+ "TYPE TEXT,GROUP_HEAD TEXT,NAME TEXT,LENGTH TEXT,SEQUENCE TEXT,"
			+ "WIDTH TEXT,AREA TEXT,CREATED_BY TEXT,STATUS TEXT,CREATED_DATE DATETIME)";

	// mm_sheet_sub table create statement
	private static final String CREATE_TABLE_MMSHEET_SUB = "CREATE TABLE mm_sheet_sub"
			+ "(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,"
			+ "TYPE TEXT,GROUP_HEAD TEXT,NAME TEXT,LENGTH TEXT,SEQUENCE TEXT,"
			+ "WIDTH TEXT,AREA TEXT,CREATED_BY TEXT,STATUS TEXT,CREATED_DATE DATETIME)";

	// physical_in_1 table create statement
	private static final String CREATE_TABLE_PI1 = "CREATE TABLE physical_in_1"
			+ "(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,"
			+ "PROPERTY_AREA_LOCALITY TEXT,ZONEAS_PER_CITY TEXT,NEIGHBOURHOOD_TYPE TEXT,"
			+ "MARKETABILITY TEXT,CONNECTIVITY TEXT,ACCESSIBILITY TEXT,"
			+ "INFRASTRUCTURE_SURROUNDING_AREA TEXT,WALKING_DISTANCE TEXT,NEAREST_HOSPITAL TEXT,"
			+ "NEAREST_BUS_STOP TEXT,CONDITION_WIDTH_APPROACH_ROAD TEXT,PROXIMITY_AMENITIES TEXT,"
			+ "LOCATION_PROPERTY TEXT,DISTANCE_FROM_BANK TEXT,BOUNDARIES_MATCHING TEXT,"
			+ "PERSON_METATSITE TEXT,RELATION_PERSON_MET_CUSTOMER TEXT,NAME_SOCIETY_BOARD TEXT,"
			+ "NAME_DOOR_UNIT TEXT,PROPERTY_OCCUPIED_VACANT TEXT,CONTACT_PERSON_SITE TEXT,"
			+ "NAME_REPORTED_OWNER_SITE TEXT,RELATION_PERSON_OCCUPANT_CUSTOMER TEXT,"
			+ "OCCUPIED_SINCE TEXT,NAME_OCCUPANT TEXT,STATUS TEXT,CREATED_AT DATETIME)";

	// physical_in_1_sub table create statement
	private static final String CREATE_TABLE_PI1_SUB = "CREATE TABLE physical_in_1_sub"
			+ "(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,"
			+ "PROPERTY_AREA_LOCALITY TEXT,ZONEAS_PER_CITY TEXT,NEIGHBOURHOOD_TYPE TEXT,"
			+ "MARKETABILITY TEXT,CONNECTIVITY TEXT,ACCESSIBILITY TEXT,"
			+ "INFRASTRUCTURE_SURROUNDING_AREA TEXT,WALKING_DISTANCE TEXT,NEAREST_HOSPITAL TEXT,"
			+ "NEAREST_BUS_STOP TEXT,CONDITION_WIDTH_APPROACH_ROAD TEXT,PROXIMITY_AMENITIES TEXT,"
			+ "LOCATION_PROPERTY TEXT,DISTANCE_FROM_BANK TEXT,BOUNDARIES_MATCHING TEXT,"
			+ "PERSON_METATSITE TEXT,RELATION_PERSON_MET_CUSTOMER TEXT,NAME_SOCIETY_BOARD TEXT,"
			+ "NAME_DOOR_UNIT TEXT,PROPERTY_OCCUPIED_VACANT TEXT,CONTACT_PERSON_SITE TEXT,"
			+ "NAME_REPORTED_OWNER_SITE TEXT,RELATION_PERSON_OCCUPANT_CUSTOMER TEXT,"
			+ "OCCUPIED_SINCE TEXT,NAME_OCCUPANT TEXT,STATUS TEXT,CREATED_AT DATETIME)";

	// physical_in_2 table create statement
	private static final String CREATE_TABLE_PI_2 = "CREATE TABLE physical_in_2"
			+ "(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,"
			+ "PROPERTY_STATUS TEXT,NAME_REPORTED_OWNER TEXT,PROPERTY_TYPE TEXT,PROPERTY_USAGE TEXT,"
			+ "CONSTRUCTION_PLAN_DETAILS TEXT,VIOLATION_OBSERVED TEXT,COMMERCIAL_USAGE_DETAILS TEXT,"
			+ "INDEPENDENT_UNIT_ACCESS TEXT,SITE_PLOT_DEMARCATED TEXT,FLOOR_INCASE_INDEPENDENT_UNIT TEXT,"
			+ "UNITS_FLOOR_POSITION TEXT,PROPERTY_VIEW_REMARKS TEXT,PROPERTY_ACCOMMODATION TEXT,"
			+ "AVAILABLE_AMENITIES TEXT,CONSTRUCTION_TYPE TEXT,WINGS_NUMBER_SOCIETY TEXT,"
			+ "NO_OF_STOREYS TEXT,NO_OF_FLOORS TEXT,NO_OF_LIFTS TEXT,OTHER_UPPER_FLOOR_ACCOMMODATION TEXT,"
			+ "EXTERIORS TEXT,INTERIOR TEXT,FLOORINGS TEXT,FACTORS_VALUATION TEXT,FITTINGS TEXT,"
			+ "DOOR TEXT,WINDOW TEXT,MAINTENANCE_LEVEL TEXT,PROPERTY_AGE TEXT,RESIDUAL_AGE TEXT,"
			+ "CARPET_AREA_MEASURED TEXT,RATE_PER_SQFT TEXT,NO_CAR_PARK TEXT,RENTAL_PER_MONTH TEXT,"
			+ "ENGINEERS_REMARK TEXT,DETAIL_OFCONSTRUCTION TEXT,STAGE_CAL TEXT,CREATED_BY TEXT,"
			+ "STATUS TEXT,CREATED_AT DATETIME)";

	// physical_in_2_sub table create statement
	private static final String CREATE_TABLE_PI_2_SUB = "CREATE TABLE physical_in_2_sub"
			+ "(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,"
			+ "PROPERTY_STATUS TEXT,NAME_REPORTED_OWNER TEXT,PROPERTY_TYPE TEXT,PROPERTY_USAGE TEXT,"
			+ "CONSTRUCTION_PLAN_DETAILS TEXT,VIOLATION_OBSERVED TEXT,COMMERCIAL_USAGE_DETAILS TEXT,"
			+ "INDEPENDENT_UNIT_ACCESS TEXT,SITE_PLOT_DEMARCATED TEXT,FLOOR_INCASE_INDEPENDENT_UNIT TEXT,"
			+ "UNITS_FLOOR_POSITION TEXT,PROPERTY_VIEW_REMARKS TEXT,PROPERTY_ACCOMMODATION TEXT,"
			+ "AVAILABLE_AMENITIES TEXT,CONSTRUCTION_TYPE TEXT,WINGS_NUMBER_SOCIETY TEXT,"
			+ "NO_OF_STOREYS TEXT,NO_OF_FLOORS TEXT,NO_OF_LIFTS TEXT,OTHER_UPPER_FLOOR_ACCOMMODATION TEXT,"
			+ "EXTERIORS TEXT,INTERIOR TEXT,FLOORINGS TEXT,FACTORS_VALUATION TEXT,FITTINGS TEXT,"
			+ "DOOR TEXT,WINDOW TEXT,MAINTENANCE_LEVEL TEXT,PROPERTY_AGE TEXT,RESIDUAL_AGE TEXT,"
			+ "CARPET_AREA_MEASURED TEXT,RATE_PER_SQFT TEXT,NO_CAR_PARK TEXT,RENTAL_PER_MONTH TEXT,"
			+ "ENGINEERS_REMARK TEXT,DETAIL_OFCONSTRUCTION TEXT,STAGE_CAL TEXT,CREATED_BY TEXT,"
			+ "STATUS TEXT,CREATED_AT DATETIME)";

	// tech_initiation table create statement
	private static final String CREATE_TECH_INITIATION = "CREATE TABLE tech_initiation"
			+ "(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,"
			+ "VAL_DONE_EARLIER TEXT,CV_NO TEXT,FLAT_NO TEXT,FLOOR TEXT,SOCIETY TEXT,"
			+ "PLOT_NO TEXT,SECTOR TEXT,ROAD TEXT,LOCATION TEXT,CITY TEXT,DISTRICT TEXT,"
			+ "LANDMARK TEXT,PINCODE TEXT,CTS_NO TEXT,WARD_NO TEXT,SUGG_PINCODE TEXT,"
			+ "VALUED_ADDRESSOFTHE_PROPERTY TEXT,STATUS TEXT,CREATED_AT DATETIME)";

    // compress_image table create statement
	private static final String CREATE_TABLE_CI = "CREATE TABLE compress_image"
			+ "(ID INTEGER PRIMARY KEY,USER_ID TEXT,"
			+ "USER_NAME TEXT,VKID TEXT,"
			+ "NAME TEXT,IMAGE TEXT,"
			+ "SEQUENCE TEXT,ROTATE"
			+ " TEXT,STATUS TEXT,CREATED_DATE DATETIME)";

	// drop_downs table create statement
	private static final String CREATE_TABLE_DROPDOWN = "CREATE TABLE drop_downs"
			+ "(USER_ID TEXT,"
			+ "DROP_ID TEXT,DROP_CODE TEXT, "
			+ "DROP_NAME TEXT )";

    //Map Images Table create statement
    private static final String CREATE_TABLE_MAP_IMAGES = "CREATE TABLE map_images"
            + "(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,"
            + "VKID TEXT,IMG_SRC TEXT,IMG_NAME TEXT,STATUS"
            + " TEXT,CREATED_DATE DATETIME)";

	// map_store table create statement
	private static final String CREATE_TABLE_MAPSTORE = "CREATE TABLE map_store"
			+ "(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,"
			+ "LATITUDE TEXT,LONGITUDE TEXT,LAT TEXT,LON TEXT,ZOOM TEXT,"
			+ "IMG_SRC TEXT,IMG_NAME TEXT,STATUS TEXT,CREATED_DATE DATETIME)";

	// drawing_images table create statement
	private static final String CREATE_TABLE_DRAWING_IMAGES = "CREATE TABLE drawing_images"
			+ "(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,"
			+ "VKID TEXT,IMG_SRC TEXT,STATUS"
			+ " TEXT,CREATED_DATE DATETIME)";
    // dash_board_count table create statement
    private static final String CREATE_DASHBOARD_COUNT = "CREATE TABLE dash_board_count"
            + "(USER_ID TEXT,ALLOCATION_MONTH TEXT,WORKDONE_MONTH TEXT,"
            + "TODAYFRESH_ALLOCATION TEXT,TODAYVISIT_DONE TEXT,"
            + "TOMORROW_ALLOCATION TEXT,SPILL_CASES TEXT,TOTAL TEXT)";

    // app_version table create statement
    private static final String CREATE_TABLE_APP_VERSION = "CREATE TABLE app_version"
            + "(ID INTEGER PRIMARY KEY,"
            + "VERSION_NO TEXT,VERSION_STAT TEXT,"
			+ "CREATED_AT DATETIME)";

	// live_cases table create statement
	private static final String CREATE_TABLE_LIVECASES = "CREATE TABLE live_cases"
			+ "(ID INTEGER PRIMARY KEY,USER_ID TEXT,VKID TEXT,"
			+ "INSTITUTION_TYPE TEXT,NAME TEXT,"
			+ "REQUEST_DATE TEXT,SCHEDULED_DATE TEXT,"
			+ "FILE_REFNO TEXT,BORROWER_NAME TEXT,"
			+ "CONTACT_PERSON TEXT,MOBILE_NO_1 TEXT,"
			+ "MOBILE_NO_2 TEXT,MOBILE_NO_3 TEXT,"
			+ "LANDLINE_NO_1 TEXT,LANDLINE_NO_2 TEXT,"
			+ "LOAN_TYPE TEXT,PROPERTY_ADDRESS TEXT,"
			+ "CASE_STATUS TEXT,PRIORITY_FLAG TEXT,"
			+ "LOCATION_NAME TEXT,SPL_INS TEXT,ENG_DATE TEXT,"
			+ "ENG_TIME TEXT,CALL_STATUS TEXT,INST_DESC TEXT,"
			+ "CAS_NO TEXT)";

	// submitted_cases table create statement
	private static final String CREATE_TABLE_SUBMITTED_CASES = "CREATE TABLE submitted_cases"
			+ "(ID INTEGER PRIMARY KEY,USER_ID TEXT,VKID TEXT,"
			+ "INSTITUTION_TYPE TEXT,NAME TEXT,"
			+ "REQUEST_DATE TEXT,SCHEDULED_DATE TEXT,"
			+ "FILE_REFNO TEXT,BORROWER_NAME TEXT,"
			+ "CONTACT_PERSON TEXT,MOBILE_NO_1 TEXT,"
			+ "MOBILE_NO_2 TEXT,MOBILE_NO_3 TEXT,"
			+ "LANDLINE_NO_1 TEXT,LANDLINE_NO_2 TEXT,"
			+ "LOAN_TYPE TEXT,PROPERTY_ADDRESS TEXT,"
			+ "CASE_STATUS TEXT,PRIORITY_FLAG TEXT,"
			+ "LOCATION_NAME TEXT,SPL_INS TEXT,ENG_DATE TEXT,"
			+ "SUBMIT_STATUS_DATE TEXT,"
			+ "ENG_TIME TEXT,CALL_STATUS TEXT,INST_DESC TEXT,"
			+ "CAS_NO TEXT)";


	/**
	 * Helper for the app's local SQLite database. Holds the column key and table
	 * name constants, and opens the database file in the app's own storage.
	 */
	// Logcat tag
	private static final String LOG = DatabaseHelper.class.getName();

	// Table Names
	private static final String TABLE_LOGIN = "login";

	// Common column names
	private static final String KEY_USER_ID = "USER_ID";
	private static final String KEY_USER_NAME = "USER_NAME";

	private static final String TABLE_ALL_TABS = "all_tabs";
	private static final String KEY_REQUEST_DATE = "REQUEST_DATE";
	private static final String KEY_PROPERTY_ADDRESS = "PROPERTY_ADDRESS";
	private static final String KEY_STATUS = "STATUS";
	private static final String KEY_SCHEDULED_DATE = "SCHEDULED_DATE";
	/**
	 * VKID is the case identifier that appears, together with USER_ID, in the WHERE clauses of the
	 * per-case queries below. No table declares it unique, so one user and VKID pair can match
	 * several rows, and updates then change all of them.
	 */
	private static final String KEY_VKID = "VKID";
	private static final String KEY_PRIORITY_FLAG = "PRIORITY_FLAG";

	private static final String TABLE_TECH_INITIATION = "tech_initiation";

	private static final String KEY_TI_VALUED_ADDRESSOFTHE_PROPERTY = "VALUED_ADDRESSOFTHE_PROPERTY";
	private static final String KEY_TI_FLAT_NO = "FLAT_NO";
	private static final String KEY_TI_PLOT_NO = "PLOT_NO";
	private static final String KEY_TI_CTS = "CTS_NO";
	private static final String KEY_TI_WARD_NO = "WARD_NO";
	private static final String KEY_TI_SOCIETY = "SOCIETY";
	private static final String KEY_TI_CV_NO = "CV_NO";
	private static final String KEY_TI_ROAD = "ROAD";
	private static final String KEY_TI_LOCATION = "LOCATION";
	private static final String KEY_TI_FLOOR = "FLOOR";
	private static final String KEY_TI_SECTOR = "SECTOR";
	private static final String KEY_TI_PINCODE = "PINCODE";
	private static final String KEY_TI_SUGG_PINCODE = "SUGG_PINCODE";
	private static final String KEY_TI_LANDMARK = "LANDMARK";
	private static final String KEY_TI_CITY = "CITY";
	private static final String KEY_TI_DISTRICT = "DISTRICT";
	/**
	 * final_status.VALUE holds a section label. The count queries below match it literally against
	 * 'TECH INITIATION', 'PHYSICAL INSPECTION 1', 'PHYSICAL INSPECTION 2' and 'CASE STATUS', so
	 * any other spelling is never counted.
	 */
	private static final String KEY_VALUE = "VALUE";
	private static final String KEY_TI_VAL_DONE_EARLIER = "VAL_DONE_EARLIER";


	private static final String TABLE_MMSHEET = "mm_sheet";
	private static final String TABLE_MMSHEET_SUB = "mm_sheet_sub";

	private static final String TABLE_DOC = "details_of_construction";
	private static final String TABLE_DOC_SUB = "details_of_construction_sub";

	private static final String TABLE_SA = "stage_analogue";
	private static final String TABLE_SA_SUB = "stage_analogue_sub";

	private static final String TABLE_PHYSICAL_IN_1 = "physical_in_1";
	private static final String TABLE_PHYSICAL_IN_1_SUB = "physical_in_1_sub";// submenu of physical inspection 1

	private static final String TABLE_PHYSICAL_IN_2 = "physical_in_2";
	private static final String TABLE_PHYSICAL_IN_2_SUB = "physical_in_2_sub";// submenu of physical inspection 2

	private static final String TABLE_BOUNDARIES_DIMEN = "boundaries_dimension";
	private static final String TABLE_BOUNDARIES_DIMEN_SUB = "boundaries_dimension_sub";// submenu of boundaries dimensions

	private static final String TABLE_CASE_STATUS = "case_status";
	private static final String TABLE_CASE_STATUS_SUB = "case_status_sub";

	private static final String TABLE_DRAWING_IAMGES = "drawing_images";
	private static final String TABLE_SUBMITTED_CASES = "submitted_cases";
	private static final String TABLE_DROPDOWNS = "drop_downs";
	private static final String TABLE_MAP_STORE = "map_store";


	private static final String KEY_SA_PER_STAGE = "PER_STAGE";
	private static final String KEY_SA_VISIT_DATE = "VISIT_DATE";


	private static final String KEY_PI_ZONEAS_PER_CITY = "ZONEAS_PER_CITY";
	private static final String KEY_PI_NEIGHBOURHOOD_TYPE = "NEIGHBOURHOOD_TYPE";

	private static final String KEY_PI_INFRASTRUCTURE_SURROUNDING_AREA = "INFRASTRUCTURE_SURROUNDING_AREA";
	private static final String KEY_PI_PROXIMITY_AMENITIES = "PROXIMITY_AMENITIES";
	private static final String KEY_PI_CONNECTIVITY = "CONNECTIVITY";
	private static final String KEY_PI_MARKETABILITY = "MARKETABILITY";
	private static final String KEY_PI_ACCESSIBILITY = "ACCESSIBILITY";
	private static final String KEY_PI_NEAREST_BUS_STOP = "NEAREST_BUS_STOP";
	private static final String KEY_PI_CONDITION_WIDTH_APPROACH_ROAD = "CONDITION_WIDTH_APPROACH_ROAD";

	private static final String KEY_PI_PROPERTY_AREA_LOCALITY = "PROPERTY_AREA_LOCALITY";
	private static final String KEY_PI_WALKING_DISTANCE = "WALKING_DISTANCE";
	private static final String KEY_PI_NEAREST_HOSPITAL = "NEAREST_HOSPITAL";
	private static final String KEY_PI_DISTANCE_FROM_BANK = "DISTANCE_FROM_BANK";

	private static final String KEY_PI_PROPERTY_OCCUPIED_VACANT = "PROPERTY_OCCUPIED_VACANT";
	private static final String KEY_PI_OCCUPIED_SINCE = "OCCUPIED_SINCE";
	private static final String KEY_PI_NAME_DOOR_UNIT = "NAME_DOOR_UNIT";
	private static final String KEY_PI_NAME_SOCIETY_BOARD = "NAME_SOCIETY_BOARD";
	private static final String KEY_PI_LOCATION_PROPERTY = "LOCATION_PROPERTY";
	private static final String KEY_PI_PERSON_METATSITE = "PERSON_METATSITE";
	private static final String KEY_PI_RELATION_PERSON_MET_CUSTOMER = "RELATION_PERSON_MET_CUSTOMER";
	private static final String KEY_PI_BOUNDARIES_MATCHING = "BOUNDARIES_MATCHING";
	private static final String KEY_PI_NAME_REPORTED_OWNER_SITE = "NAME_REPORTED_OWNER_SITE";
	private static final String KEY_PI_CONTACT_PERSON_SITE = "CONTACT_PERSON_SITE";

	private static final String KEY_PI_NAME_OCCUPANT = "NAME_OCCUPANT";
	private static final String KEY_PI_RELATION_PERSON_OCCUPANT_CUSTOMER = "RELATION_PERSON_OCCUPANT_CUSTOMER";

	private static final String KEY_PI_2_NO_OF_STOREYS = "NO_OF_STOREYS";
	private static final String KEY_PI_2_PROPERTY_TYPE = "PROPERTY_TYPE";
	private static final String KEY_PI_2_PROPERTY_STATUS = "PROPERTY_STATUS";
	private static final String KEY_PI_2_UNITS_FLOOR_POSITION = "UNITS_FLOOR_POSITION";
	private static final String KEY_PI_2_PROPERTY_USAGE = "PROPERTY_USAGE";
	private static final String KEY_PI_2_PROPERTY_ACCOMMODATION = "PROPERTY_ACCOMMODATION";

	private static final String KEY_PI_2_MAINTENANCE_LEVEL = "MAINTENANCE_LEVEL";


	private static final String KEY_PI_2_ENGINEERS_REMARK = "ENGINEERS_REMARK";
	private static final String KEY_PI_2_FACTORS_VALUATION = "FACTORS_VALUATION";

	private static final String KEY_PI_2_SITE_PLOT_DEMARCATED = "SITE_PLOT_DEMARCATED";
	private static final String KEY_PI_2_NAME_REPORTED_OWNER = "NAME_REPORTED_OWNER";

	private static final String KEY_PI_2_VIOLATION_OBSERVED = "VIOLATION_OBSERVED";
	private static final String KEY_PI_2_NO_CAR_PARK = "NO_CAR_PARK";
	private static final String KEY_PI_2_FLOOR_INCASE_INDEPENDENT_UNIT = "FLOOR_INCASE_INDEPENDENT_UNIT";
	private static final String KEY_PI_2_INDEPENDENT_UNIT_ACCESS = "INDEPENDENT_UNIT_ACCESS";

	private static final String KEY_PI_2_RATE_PER_SQFT = "RATE_PER_SQFT";
	private static final String KEY_PI_2_RENTAL_PER_MONTH = "RENTAL_PER_MONTH";
	private static final String KEY_PI_2_PROPERTY_VIEW_REMARKS = "PROPERTY_VIEW_REMARKS";


	private static final String KEY_PI_2_PROPERTY_AGE = "PROPERTY_AGE";
	private static final String KEY_PI_2_RESIDUAL_AGE = "RESIDUAL_AGE";
	private static final String KEY_PI_2_NO_OF_FLOORS = "NO_OF_FLOORS";
	private static final String KEY_PI_2_NO_OF_LIFTS = "NO_OF_LIFTS";
	private static final String KEY_PI_2_FITTINGS = "FITTINGS";
	private static final String KEY_PI_2_FLOORINGS = "FLOORINGS";
	private static final String KEY_PI_2_DOOR = "DOOR";
	private static final String KEY_PI_2_WINDOW = "WINDOW";
	private static final String KEY_PI_2_EXTERIOR = "EXTERIORS";
	private static final String KEY_PI_2_INTERIOR = "INTERIOR";
	private static final String KEY_PI_2_WINGS_NUMBER_SOCIETY = "WINGS_NUMBER_SOCIETY";
	private static final String KEY_PI_2_OTHER_UPPER_FLOOR_ACCOMMODATION = "OTHER_UPPER_FLOOR_ACCOMMODATION";

	private static final String KEY_PI_2_DETAIL_OFCONSTRUCTION= "DETAIL_OFCONSTRUCTION";
	private static final String KEY_PI_2_STAGE_CAL= "STAGE_CAL";
	private static final String KEY_PI_2_CONSTRUCTION_TYPE= "CONSTRUCTION_TYPE";


	private static final String KEY_SUBMIT_STATUS_DATE = "SUBMIT_STATUS_DATE";
	private static final String KEY_SPILL_CASES = "SPILL_CASES";
	private static final String KEY_WORKDONE_MONTH = "WORKDONE_MONTH";
	private static final String KEY_TOMORROW_ALLOCATION = "TOMORROW_ALLOCATION";
	private static final String KEY_TODAYVISIT_DONE = "TODAYVISIT_DONE";
	private static final String KEY_TODAYFRESH_ALLOCATION = "TODAYFRESH_ALLOCATION";

	private static final String KEY_ZOOM = "ZOOM";

	private static final String TABLE_MAP_IMAGES = "map_images";
	private static final String TABLE_COMPRESS_IMAGE = "compress_image";

	private static final String TABLE_APP_VERSION = "app_version";
	// Common column names
	private static final String KEY_VERSION_STAT = "VERSION_STAT";

	private static final String TABLE_LIVE_CASES = "live_cases";

	private static final String TABLE_FINAL_STATUS = "final_status";

	private static final String KEY_SPL_INS = "SPL_INS";
	private static final String TABLE_DASHBOARD = "dash_board_count";


	/**
	 * Same text as KEY_DOC_TOTAL. dash_board_count and both details_of_construction tables each
	 * have their own TOTAL column.
	 */
	private static final String KEY_TOTAL = "TOTAL";


	/**
	 * Creating the helper does not touch the disk. Propval.db is opened, and onCreate or onUpgrade
	 * run, only on the first getReadableDatabase or getWritableDatabase call.
	 */
	public DatabaseHelper(Context context) {
		// The null argument selects the default cursor factory. SQLiteOpenHelper compares
		// DATABASE_VERSION with the version stored in the file to decide whether onUpgrade must
		// run before the database is handed out.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}


    /**
     * SQLiteOpenHelper calls this once, inside a transaction, when Propval.db has no schema yet.
     * If any execSQL throws, the transaction is not marked successful, the version is not stored,
     * and creation is attempted again on the next open.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // drop_downs and dash_board_count are the only tables created without an ID primary key.
        // Their rows can only be told apart by column values, and the methods below delete them by
        // USER_ID.
        String DROP_DOWNS_TABLE = "CREATE TABLE drop_downs(USER_ID TEXT,DROP_ID TEXT,DROP_CODE TEXT, DROP_NAME TEXT )";
        db.execSQL(DROP_DOWNS_TABLE);
        // Each login adds a row. insertLogin gives CREATED_AT and LOGIN_TIME the current time and
        // sets LOGOUT_TIME to an empty string, which updateLogin later replaces.
        String LOGIN_TABLE = "CREATE TABLE login(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,CREATED_AT DATETIME, LOGIN_TIME DATETIME, LOGOUT_TIME DATETIME)";
        db.execSQL(LOGIN_TABLE);
        // Nothing limits app_version to one row. updateAppVersion and updateVersion rewrite every
        // row, and getAppVersion returns the value from the last row the cursor yields.
        String APP_VERSION_TABLE = "CREATE TABLE app_version(ID INTEGER PRIMARY KEY,VERSION_NO TEXT,VERSION_STAT TEXT,CREATED_AT DATETIME)";
        db.execSQL(APP_VERSION_TABLE);
        // INTEGER PRIMARY KEY makes ID an alias of the rowid, so SQLite assigns it when an insert
        // leaves it out. Every table below that declares ID this way behaves the same.
        String LIVE_CASES = "CREATE TABLE live_cases(ID INTEGER PRIMARY KEY,USER_ID TEXT,VKID TEXT,INSTITUTION_TYPE TEXT,NAME TEXT,REQUEST_DATE TEXT,SCHEDULED_DATE TEXT,FILE_REFNO TEXT,BORROWER_NAME TEXT,CONTACT_PERSON TEXT,MOBILE_NO_1 TEXT,MOBILE_NO_2 TEXT,MOBILE_NO_3 TEXT,LANDLINE_NO_1 TEXT,LANDLINE_NO_2 TEXT,LOAN_TYPE TEXT,PROPERTY_ADDRESS TEXT,CASE_STATUS TEXT,PRIORITY_FLAG TEXT,LOCATION_NAME TEXT,SPL_INS TEXT,ENG_DATE TEXT,ENG_TIME TEXT,CALL_STATUS TEXT,INST_DESC TEXT,CAS_NO TEXT)";
        db.execSQL(LIVE_CASES);
        // submitted_cases has the live_cases columns plus SUBMIT_STATUS_DATE, placed between
        // ENG_DATE and ENG_TIME. The readers fetch columns by name through getColumnIndex, so that
        // placement does not affect them.
        String SUBMITTED_CASES = "CREATE TABLE submitted_cases(ID INTEGER PRIMARY KEY,USER_ID TEXT,VKID TEXT,INSTITUTION_TYPE TEXT,NAME TEXT,REQUEST_DATE TEXT,SCHEDULED_DATE TEXT,FILE_REFNO TEXT,BORROWER_NAME TEXT,CONTACT_PERSON TEXT,MOBILE_NO_1 TEXT,MOBILE_NO_2 TEXT,MOBILE_NO_3 TEXT,LANDLINE_NO_1 TEXT,LANDLINE_NO_2 TEXT,LOAN_TYPE TEXT,PROPERTY_ADDRESS TEXT,CASE_STATUS TEXT,PRIORITY_FLAG TEXT,LOCATION_NAME TEXT,SPL_INS TEXT,ENG_DATE TEXT,SUBMIT_STATUS_DATE TEXT,ENG_TIME TEXT,CALL_STATUS TEXT,INST_DESC TEXT,CAS_NO TEXT)";
        db.execSQL(SUBMITTED_CASES);
        // Every value column is TEXT, so pincodes, CTS and ward numbers keep leading zeros and are
        // compared as strings in WHERE clauses.
        String TECH_INITIATION = "CREATE TABLE tech_initiation(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,VAL_DONE_EARLIER TEXT,CV_NO TEXT,FLAT_NO TEXT,FLOOR TEXT,SOCIETY TEXT,PLOT_NO TEXT,SECTOR TEXT,ROAD TEXT,LOCATION TEXT,CITY TEXT,DISTRICT TEXT,LANDMARK TEXT,PINCODE TEXT,CTS_NO TEXT,WARD_NO TEXT,SUGG_PINCODE TEXT,VALUED_ADDRESSOFTHE_PROPERTY TEXT,STATUS TEXT,CREATED_AT DATETIME)";
        db.execSQL(TECH_INITIATION);
        // LENGTH, WIDTH and AREA are TEXT. This helper never derives AREA from the other two; it
        // stores exactly what insertMM_SHEET and updateMM receive.
        String MM_SHEET = "CREATE TABLE mm_sheet(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,TYPE TEXT,GROUP_HEAD TEXT,NAME TEXT,LENGTH TEXT,SEQUENCE TEXT,WIDTH TEXT,AREA TEXT,CREATED_BY TEXT,STATUS TEXT,CREATED_DATE DATETIME)";
        db.execSQL(MM_SHEET);
        String MM_SHEET_SUB = "CREATE TABLE mm_sheet_sub(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,TYPE TEXT,GROUP_HEAD TEXT,NAME TEXT,LENGTH TEXT,SEQUENCE TEXT,WIDTH TEXT,AREA TEXT,CREATED_BY TEXT,STATUS TEXT,CREATED_DATE DATETIME)";
        db.execSQL(MM_SHEET_SUB);

        // physical_in_1 and physical_in_1_sub must keep identical column lists. insertPI1_sub
        // writes the same keys as insertPI1, and getAllPi1_sub reads the same columns as
        // getAllPi1.
        String PHYSICAL_IN_1 = "CREATE TABLE physical_in_1(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,PROPERTY_AREA_LOCALITY TEXT,ZONEAS_PER_CITY TEXT,NEIGHBOURHOOD_TYPE TEXT,MARKETABILITY TEXT,CONNECTIVITY TEXT,ACCESSIBILITY TEXT,INFRASTRUCTURE_SURROUNDING_AREA TEXT,WALKING_DISTANCE TEXT,NEAREST_HOSPITAL TEXT,NEAREST_BUS_STOP TEXT,CONDITION_WIDTH_APPROACH_ROAD TEXT,PROXIMITY_AMENITIES TEXT,LOCATION_PROPERTY TEXT,DISTANCE_FROM_BANK TEXT,BOUNDARIES_MATCHING TEXT,PERSON_METATSITE TEXT,RELATION_PERSON_MET_CUSTOMER TEXT,NAME_SOCIETY_BOARD TEXT,NAME_DOOR_UNIT TEXT,PROPERTY_OCCUPIED_VACANT TEXT,CONTACT_PERSON_SITE TEXT,NAME_REPORTED_OWNER_SITE TEXT,RELATION_PERSON_OCCUPANT_CUSTOMER TEXT,OCCUPIED_SINCE TEXT,NAME_OCCUPANT TEXT,STATUS TEXT,CREATED_AT DATETIME)";
        db.execSQL(PHYSICAL_IN_1);
        String PHYSICAL_IN_1_SUB = "CREATE TABLE physical_in_1_sub(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,PROPERTY_AREA_LOCALITY TEXT,ZONEAS_PER_CITY TEXT,NEIGHBOURHOOD_TYPE TEXT,MARKETABILITY TEXT,CONNECTIVITY TEXT,ACCESSIBILITY TEXT,INFRASTRUCTURE_SURROUNDING_AREA TEXT,WALKING_DISTANCE TEXT,NEAREST_HOSPITAL TEXT,NEAREST_BUS_STOP TEXT,CONDITION_WIDTH_APPROACH_ROAD TEXT,PROXIMITY_AMENITIES TEXT,LOCATION_PROPERTY TEXT,DISTANCE_FROM_BANK TEXT,BOUNDARIES_MATCHING TEXT,PERSON_METATSITE TEXT,RELATION_PERSON_MET_CUSTOMER TEXT,NAME_SOCIETY_BOARD TEXT,NAME_DOOR_UNIT TEXT,PROPERTY_OCCUPIED_VACANT TEXT,CONTACT_PERSON_SITE TEXT,NAME_REPORTED_OWNER_SITE TEXT,RELATION_PERSON_OCCUPANT_CUSTOMER TEXT,OCCUPIED_SINCE TEXT,NAME_OCCUPANT TEXT,STATUS TEXT,CREATED_AT DATETIME)";
        db.execSQL(PHYSICAL_IN_1_SUB);

        // Rows for one case are told apart by DIRECTION. updateBD matches USER_ID, VKID and
        // DIRECTION together, so each side's row is updated on its own.
        String BOUNDARIES_DIMENSION = "CREATE TABLE boundaries_dimension(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,DIRECTION TEXT,BOUNDARIES_AS_PER_SITE TEXT,BOUNDARIES_AS_PER_DEED TEXT,DIMENSION_AS_PER_SITE TEXT,DIMENSION_AS_PER_DEED TEXT,MOS_AS_PER_SITE TEXT,MOS_AS_PER_DEED TEXT,STATUS TEXT,CREATED_AT DATETIME)";
        db.execSQL(BOUNDARIES_DIMENSION);
        String BOUNDARIES_DIMENSION_SUB = "CREATE TABLE boundaries_dimension_sub(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,DIRECTION TEXT,BOUNDARIES_AS_PER_SITE TEXT,BOUNDARIES_AS_PER_DEED TEXT,DIMENSION_AS_PER_SITE TEXT,DIMENSION_AS_PER_DEED TEXT,MOS_AS_PER_SITE TEXT,MOS_AS_PER_DEED TEXT,STATUS TEXT,CREATED_AT DATETIME)";
        db.execSQL(BOUNDARIES_DIMENSION_SUB);

        // DETAIL_OFCONSTRUCTION and STAGE_CAL are plain TEXT columns. Nothing in this helper joins
        // them to the details_of_construction or stage_analogue tables.
        String PHYSICAL_IN_2 = "CREATE TABLE physical_in_2(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,PROPERTY_STATUS TEXT,NAME_REPORTED_OWNER TEXT,PROPERTY_TYPE TEXT,PROPERTY_USAGE TEXT,CONSTRUCTION_PLAN_DETAILS TEXT,VIOLATION_OBSERVED TEXT,COMMERCIAL_USAGE_DETAILS TEXT,INDEPENDENT_UNIT_ACCESS TEXT,SITE_PLOT_DEMARCATED TEXT,FLOOR_INCASE_INDEPENDENT_UNIT TEXT,UNITS_FLOOR_POSITION TEXT,PROPERTY_VIEW_REMARKS TEXT,PROPERTY_ACCOMMODATION TEXT,AVAILABLE_AMENITIES TEXT,CONSTRUCTION_TYPE TEXT,WINGS_NUMBER_SOCIETY TEXT,NO_OF_STOREYS TEXT,NO_OF_FLOORS TEXT,NO_OF_LIFTS TEXT,OTHER_UPPER_FLOOR_ACCOMMODATION TEXT,EXTERIORS TEXT,INTERIOR TEXT,FLOORINGS TEXT,FACTORS_VALUATION TEXT,FITTINGS TEXT,DOOR TEXT,WINDOW TEXT,MAINTENANCE_LEVEL TEXT,PROPERTY_AGE TEXT,RESIDUAL_AGE TEXT,CARPET_AREA_MEASURED TEXT,RATE_PER_SQFT TEXT,NO_CAR_PARK TEXT,RENTAL_PER_MONTH TEXT,ENGINEERS_REMARK TEXT,DETAIL_OFCONSTRUCTION TEXT,STAGE_CAL TEXT,CREATED_BY TEXT,STATUS TEXT,CREATED_AT DATETIME)";
        db.execSQL(PHYSICAL_IN_2);
        String PHYSICAL_IN_2_SUB = "CREATE TABLE physical_in_2_sub(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,PROPERTY_STATUS TEXT,NAME_REPORTED_OWNER TEXT,PROPERTY_TYPE TEXT,PROPERTY_USAGE TEXT,CONSTRUCTION_PLAN_DETAILS TEXT,VIOLATION_OBSERVED TEXT,COMMERCIAL_USAGE_DETAILS TEXT,INDEPENDENT_UNIT_ACCESS TEXT,SITE_PLOT_DEMARCATED TEXT,FLOOR_INCASE_INDEPENDENT_UNIT TEXT,UNITS_FLOOR_POSITION TEXT,PROPERTY_VIEW_REMARKS TEXT,PROPERTY_ACCOMMODATION TEXT,AVAILABLE_AMENITIES TEXT,CONSTRUCTION_TYPE TEXT,WINGS_NUMBER_SOCIETY TEXT,NO_OF_STOREYS TEXT,NO_OF_FLOORS TEXT,NO_OF_LIFTS TEXT,OTHER_UPPER_FLOOR_ACCOMMODATION TEXT,EXTERIORS TEXT,INTERIOR TEXT,FLOORINGS TEXT,FACTORS_VALUATION TEXT,FITTINGS TEXT,DOOR TEXT,WINDOW TEXT,MAINTENANCE_LEVEL TEXT,PROPERTY_AGE TEXT,RESIDUAL_AGE TEXT,CARPET_AREA_MEASURED TEXT,RATE_PER_SQFT TEXT,NO_CAR_PARK TEXT,RENTAL_PER_MONTH TEXT,ENGINEERS_REMARK TEXT,DETAIL_OFCONSTRUCTION TEXT,STAGE_CAL TEXT,CREATED_BY TEXT,STATUS TEXT,CREATED_AT DATETIME)";
        db.execSQL(PHYSICAL_IN_2_SUB);

        // COMPLETED, TOTAL and WEIGHTAGE are stored as TEXT, and this helper performs no
        // arithmetic on them.
        String DETAIL_OF_CONSTRUCTION = "CREATE TABLE details_of_construction(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,CONSTRUCTION TEXT,COMPLETED TEXT,TOTAL TEXT,WEIGHTAGE TEXT,STATUS TEXT,CREATED_DATE DATETIME)";
        db.execSQL(DETAIL_OF_CONSTRUCTION);
        String DETAIL_OF_CONSTRUCTION_SUB = "CREATE TABLE details_of_construction_sub(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,CONSTRUCTION TEXT,COMPLETED TEXT,TOTAL TEXT,WEIGHTAGE TEXT,STATUS TEXT,CREATED_DATE DATETIME)";
        db.execSQL(DETAIL_OF_CONSTRUCTION_SUB);

        // case_status keeps one column per role plus STATUS_TYPE, FEES, CASE_STATUS and
        // SEND_REPORT. updateCS rewrites all of them together for the user and case.
        String CASE_STATUS = "CREATE TABLE case_status(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,RECEPTION TEXT,ENGINEER TEXT,TECHNICAL_MANAGER TEXT,SENIOR_MANAGER TEXT,BRANCH_OFFICER TEXT,STATUS_TYPE TEXT,FEES TEXT,CASE_STATUS TEXT,SEND_REPORT TEXT,STATUS TEXT,CREATED_DATE DATETIME)";
        db.execSQL(CASE_STATUS);
        String CASE_STATUS_SUB = "CREATE TABLE case_status_sub(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,RECEPTION TEXT,ENGINEER TEXT,TECHNICAL_MANAGER TEXT,SENIOR_MANAGER TEXT,BRANCH_OFFICER TEXT,STATUS_TYPE TEXT,FEES TEXT,CASE_STATUS TEXT,SEND_REPORT TEXT,STATUS TEXT,CREATED_DATE DATETIME)";
        db.execSQL(CASE_STATUS_SUB);

        // VISIT_DATE is text supplied by the caller. CREATED_DATE, in contrast, is filled by the
        // insert methods from getDateTime.
        String STAGE_ANALOGUE = "CREATE TABLE stage_analogue(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,VISIT_DATE TEXT,PER_STAGE TEXT,STATUS TEXT,CREATED_DATE DATETIME)";
        db.execSQL(STAGE_ANALOGUE);
        String STAGE_ANALOGUE_SUB = "CREATE TABLE stage_analogue_sub(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,VISIT_DATE TEXT,PER_STAGE TEXT,STATUS TEXT,CREATED_DATE DATETIME)";
        db.execSQL(STAGE_ANALOGUE_SUB);

        // SEQUENCE and ROTATE are declared here and read by getAllCI. insertCompImage does not set
        // them, and no method in this helper writes them, so rows added here hold NULL in both
        // columns.
        String COMPRESS_IMAGE = "CREATE TABLE compress_image(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,NAME TEXT,IMAGE TEXT,SEQUENCE TEXT,ROTATE TEXT,STATUS TEXT,CREATED_DATE DATETIME)";
        db.execSQL(COMPRESS_IMAGE);

        // map_store keeps two coordinate pairs, LATITUDE/LONGITUDE and LAT/LON, plus ZOOM, all as
        // TEXT. insertMap_Store and updateMap_Store always write all of them together.
        String MAP_STORE = "CREATE TABLE map_store(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,LATITUDE TEXT,LONGITUDE TEXT,LAT TEXT,LON TEXT,ZOOM TEXT,IMG_SRC TEXT,IMG_NAME TEXT,STATUS TEXT,CREATED_DATE DATETIME)";
        db.execSQL(MAP_STORE);

        // drawing_images has IMG_SRC but no IMG_NAME. That is why updateDrawingImage matches on
        // IMG_SRC, while updateMapImage and updateMapStore match on IMG_NAME.
        String DRAWING_IMAGES = "CREATE TABLE drawing_images(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,IMG_SRC TEXT,STATUS TEXT,CREATED_DATE DATETIME)";
        db.execSQL(DRAWING_IMAGES);

        // map_images rows start with the caller's STATUS. updateMapImage moves one image to
        // 'Uploaded', and updateMapImage_comp moves all of a case's images to 'Completed'.
        String MAP_IMG = "CREATE TABLE map_images(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,IMG_SRC TEXT,IMG_NAME TEXT,STATUS TEXT,CREATED_DATE DATETIME)";
        db.execSQL(MAP_IMG);

        // The counters are TEXT. getAllEngdashboardDetails passes them through as strings without
        // parsing, so any value the caller stored comes back unchanged.
        String DASH_BOARD_COUNT = "CREATE TABLE dash_board_count(USER_ID TEXT,ALLOCATION_MONTH TEXT,WORKDONE_MONTH TEXT,TODAYFRESH_ALLOCATION TEXT,TODAYVISIT_DONE TEXT,TOMORROW_ALLOCATION TEXT,SPILL_CASES TEXT,TOTAL TEXT)";
        db.execSQL(DASH_BOARD_COUNT);

        // all_tabs holds a STATUS per user and case row. updateAllTab and updateTabStatus change
        // it, and getCompletedTabs and getCurrentTab look for the exact value 'Completed'.
        String ALL_TABS = "CREATE TABLE all_tabs(ID INTEGER PRIMARY KEY,VKID TEXT,USER_ID TEXT,USER_NAME TEXT,STATUS TEXT,CREATED_DATE DATETIME)";
        db.execSQL(ALL_TABS);

        // final_status records, per case, which section labels have been marked. CASE_STATUS is
        // always written as 'Y' by this helper.
        String FINAL_TABS = "CREATE TABLE final_status(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,VALUE TEXT,CASE_STATUS TEXT,CREATED_DATE DATETIME)";
        db.execSQL(FINAL_TABS);
    }

    /**
     * SQLiteOpenHelper calls this when the stored version is lower than DATABASE_VERSION. Every
     * table is dropped and rebuilt, so all locally saved case data is lost on a version increase.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Drop all tables and recreate them
        db.execSQL("DROP TABLE IF EXISTS drop_downs");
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

        // The CREATE TABLE statements in onCreate have no IF NOT EXISTS clause. Every table must
        // therefore be dropped above first, or recreating it would throw because the table still
        // exists.
        onCreate(db);
    }



    /**
     * Appends a row without checking for an existing one. Calling it twice for a user leaves two
     * rows, getAllEngdashboardDetails then returns both, and deletedash_board_count removes all of
     * them for that user.
     */
    public boolean insertDashboardCount(String userid, String ALLOCATION_MONTH, String WORKDONE_MONTH,
                       String TODAYFRESH_ALLOCATION, String TODAYVISIT_DONE,
                                        String TOMORROW_ALLOCATION, String SPILL_CASES,
                                        String TOTAL) {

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
        // The row id, or -1 on failure, returned by insert is discarded, so this method reports
        // true even when nothing was stored.
        db.insert("dash_board_count", null, contentValues);
        return true;
    }

    public void deletedash_board_count(String Userid) {

        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes every dash_board_count row whose USER_ID matches; rows of other users stay.
        db.delete("dash_board_count", "USER_ID=?", new String[]{Userid});

        // System.out output on Android goes to the device log, so this only traces the call.
        System.out.println("AlexDelete:-" + Userid + "--");
    }

    /**
     * Returns 1 when the user has at least one row and 0 otherwise, never the actual count. With
     * three rows for the user the result is still 1.
     */
    public int columnExistsDashboard(String userid) {
        SQLiteDatabase db = this.getReadableDatabase();
        int count = 0;
        Cursor cursor = db.rawQuery("SELECT * FROM dash_board_count WHERE USER_ID=?", new String[]{String.valueOf(userid)});
        // moveToFirst returns false on an empty cursor, which is how the 0 case is detected.
        // rawQuery returns a cursor for any valid statement, whether or not it has rows.
        if (cursor != null && cursor.moveToFirst()) {
            count++;
            cursor.close();
            return count;
        }
        cursor.close();
        return count;
    }
    /**
     * Each dash_board_count row of the user becomes one EngdashboardDetails. The colour setters
     * take the period columns: orange from ALLOCATION_MONTH, yellow from WORKDONE_MONTH, green
     * from TODAYVISIT_DONE. TOTAL and USER_ID are not copied.
     */
    public List<EngdashboardDetails> getAllEngdashboardDetails(String userid) {
        List<EngdashboardDetails> EngdashboardDetails = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        // String.valueOf on a String argument returns it unchanged, but a null userid becomes the
        // text "null". The bound parameter then only matches rows whose USER_ID is that literal
        // text.
        Cursor cursor = db.rawQuery("select * from dash_board_count where USER_ID =?", new String[]{String.valueOf(userid)});
        // With no rows the loop is skipped and an empty list is returned, never null.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                EngdashboardDetails engdashboardDetails = new EngdashboardDetails();
                engdashboardDetails.setOrange(cursor.getString(cursor.getColumnIndex("ALLOCATION_MONTH")));
                engdashboardDetails.setYellow(cursor.getString(cursor.getColumnIndex("WORKDONE_MONTH")));
                engdashboardDetails.setToday(cursor.getString(cursor.getColumnIndex("TODAYFRESH_ALLOCATION")));
                engdashboardDetails.setTommorow(cursor.getString(cursor.getColumnIndex("TOMORROW_ALLOCATION")));
                engdashboardDetails.setGreen(cursor.getString(cursor.getColumnIndex("TODAYVISIT_DONE")));
                engdashboardDetails.setSpill(cursor.getString(cursor.getColumnIndex("SPILL_CASES")));
                EngdashboardDetails.add(engdashboardDetails);
            } while (cursor.moveToNext());
        }

        cursor.close();

        return EngdashboardDetails;

    }



    //Dropdown Table
    public boolean insertDropdown(String id, String userid, String code, String name) {

        // Nothing deduplicates options. Inserting the same DROP_ID and DROP_CODE twice stores two
        // rows, and getAllDropDown returns both.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("DROP_ID", id);
        contentValues.put("USER_ID", userid);
        contentValues.put("DROP_CODE", code);
        contentValues.put("DROP_NAME", name);
        db.insert("drop_downs", null, contentValues);
        System.out.println("AlexDropDown6:-" + id + userid + code + name);
        return true;
    }

    /**
     * Clears every option row of the user. Because getAllDropDown filters by DROP_CODE only,
     * options stored under another USER_ID still appear there afterwards.
     */
    public void deleteDropdown(String Userid) {

        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("drop_downs", "USER_ID=?", new String[]{Userid});

        System.out.println("AlexDelete:-" + Userid + "--");
    }

    /**
     * Returns 1 when the user has any drop_downs row and 0 otherwise. The SELECT * result is only
     * probed with moveToFirst, never counted.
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



	
	/**
	 * Options are selected by DROP_CODE alone, with no USER_ID filter and no ORDER BY. The list
	 * order is whatever SQLite returns, and rows from every user that share the code are included.
	 */
	public List<DropDownDetails> getAllDropDown(String CODE) {
		List<DropDownDetails> DropDownDetails = new ArrayList<DropDownDetails>();
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from drop_downs where DROP_CODE = ?",
				new String[] { String.valueOf(CODE) });
		if (cursor != null && cursor.moveToFirst()) {
			do {
				// Each row maps to one DropDownDetails. ID comes from the DROP_ID text column, not
				// from a rowid, since drop_downs has no ID column.
				DropDownDetails reservation = new DropDownDetails();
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
		// CREATED_AT and LOGIN_TIME each call getDateTime separately, so if the calls straddle a
		// second boundary the two values differ by one second.
		contentValues.put("CREATED_AT", getDateTime());
		contentValues.put("LOGIN_TIME", getDateTime());
		// An empty string, not NULL, marks a session that has no logout yet.
		contentValues.put("LOGOUT_TIME", "");
		db.insert("login", null, contentValues);
		return true;
	}
	
	//Update Logins
		public int updateLogin(String  user_id) {
			// Sets LOGOUT_TIME on every login row of the user, including earlier sessions, and
			// returns how many rows changed. A result of 0 means the user has no login row at all.
			SQLiteDatabase db = this.getWritableDatabase();
	 
			ContentValues values = new ContentValues();
			values.put("LOGOUT_TIME", getDateTime());
	 
			 return db.update("login", values,  "USER_ID = ?",
		                new String[] { String.valueOf(user_id) });
		}
	
		//LOGIN EXISTS IN LOGIN TABLE OR NOT
		public boolean columnExistsLogin(String user_id) {
			// LIMIT 1 lets SQLite stop at the first match. The result is true when the user has at
			// least one login row in this local database.
			SQLiteDatabase db = this.getReadableDatabase();
			boolean result = false;
			Cursor c = db.rawQuery("SELECT * FROM login WHERE USER_ID=? LIMIT 1",
					new String[] { String.valueOf(user_id) });
			if (null != c && c.moveToFirst()) {
				result = true;
			}
			c.close();
			return result;

		}
		
		//Update Version
		public int updateAppVersion(String version_no,String version_stat) {
			// An update cannot create a row, so on an empty app_version table this returns 0.
			// insertAppVersion is the method that adds the first row.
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
	 
			
			 // Same effect as updateAppVersion, in raw SQL without a WHERE clause: every row is
			 // overwritten, and the changed-row count is not available.
			 db.execSQL("UPDATE app_version SET VERSION_NO = ?,VERSION_STAT = ?,CREATED_AT = ?",
					 new Object[] { version_no, version_stat, getDateTime() });
		}
		//Insert APPVERSION
				public boolean insertAppVersion(String version_no, String version_stat) {
					// Adds a row even if one already exists. Afterwards, getAppVersion and
					// getAppVersionStatus return the values from the last row the cursor reads.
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
						// Appends one live case per call with no duplicate check on VKID. The same
						// case inserted twice appears twice in getAllLiveCaseDETAILS until
						// deleteLiveCases clears the user's rows.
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
						// ID is left out of the values, so SQLite assigns the next rowid. As in
						// the other inserts, the returned id is not checked.
						db.insert("live_cases", null, contentValues);
						return true;
					}
					
					//DELETE LIVE CASES
					public  void deleteLiveCases(String Userid){
						
						// Removes all live cases of the user in one statement, whatever their
						// CASE_STATUS.
						SQLiteDatabase db = this.getWritableDatabase();
						db.delete("live_cases","USER_ID=?",new String[]{Userid});
						System.out.println("SamDelete:-"+Userid+"--");
						}
					
					//LIVE CASES EXISTS IN LIVE CASES TABLE OR NOT
					public int columnExistsLC(String userid){
						// Returns 1 when the user has any live case and 0 otherwise; it does not
						// count the cases.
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
			 			// Copies each column by name into a LiveCaseDetails. getColumnIndex
			 			// resolves the name on each row, so the mapping does not depend on column
			 			// order. ID and USER_ID are not copied into the model.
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
			 					// The value is stored in the SPL_INS column but reaches the model
			 					// through setSPL_INSTRUCTION, so searches for either name should
			 					// include the other.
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
			 			// Closing the cursor frees its result window. The database connection
			 			// itself stays open for later calls.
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
						// Takes the live-case fields plus SUBMIT_STATUS_DATE. Nothing here removes
						// the case from live_cases, so after this call the case is in both tables
						// until deleteLiveCases runs.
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
						db.insert("submitted_cases", null, contentValues);
						return true;
					}
									
								//DELETE SUBMITTED CASES
									public  void deleteSubmittedCases(String Userid){
										
										// Removes every submitted case of the user; the live_cases
										// table is left untouched.
										SQLiteDatabase db = this.getWritableDatabase();
										db.delete("submitted_cases","USER_ID=?",new String[]{Userid});
										System.out.println("SamDelete:-"+Userid+"--");
										}
									
									//SUBMITTED CASES EXISTS IN SUBMITTED CASES TABLE OR NOT
									public int columnExistsSC(String userid){
										// Returns 1 when the user has any submitted case and 0
										// otherwise, following the same probe as columnExistsLC.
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
						 			// Uses the same mapping as getAllLiveCaseDETAILS plus
						 			// SUBMIT_STATUS_DATE. Both tables are read into
						 			// LiveCaseDetails, so a caller cannot tell the source from the
						 			// object type alone.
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
										 			// This overload also filters by borrower. The name
										 			// is wrapped in % on both sides, so for input "ra"
										 			// the pattern "%ra%" matches any BORROWER_NAME
										 			// containing those two letters.
										 			List<LiveCaseDetails> LiveCaseDetails = new ArrayList<LiveCaseDetails>();
										 			SQLiteDatabase db = this.getReadableDatabase();
										 			// SQLite LIKE ignores case for ASCII letters by
										 			// default. A % or _ inside Br_name acts as a
										 			// wildcard, an empty name gives "%%", which matches
										 			// every submitted case of the user, and a null name
										 			// becomes "%null%".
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
		


    /*--------------------------------Starting of Inserting TECHNICAL INITIATION LOGIC LOGIC HERE---------------------------------*/

   // This is used insert the TI Into SQlite
   public boolean insertTI(String user_id, String user_name, String vkid, String val_done_earlier, String cv_no,
                           String flat_no, String floor, String society, String plotno, String sector, String road,
                           String location, String city, String district, String landmark, String pincode, String cts,
                           String ward_no, String suggpincode, String VALUED_ADDRESSOFTHE_PROPERTY, String status) {

      // Adds one tech_initiation row per call. Pairing it with columnExistsTI and updateTI keeps a
      // single row per user and case; calling it twice leaves two rows that updateTI would then
      // both rewrite.
      SQLiteDatabase db = this.getWritableDatabase();

      ContentValues contentValues = new ContentValues();
      // The keys are lowercase, but SQLite matches column names without regard to case, so these
      // values land in USER_ID and USER_NAME.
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

      db.insert("tech_initiation", null, contentValues);

      return true;
   }

   //update Techni Initia
   public int updateTI(String userid, String vkid, String val_done_earlier, String cv_no,
                       String flat_no, String floor, String society, String plotno, String sector, String road,
                       String location, String city, String district, String landmark, String pincode, String cts,
                       String ward_no, String suggpincode, String VALUED_ADDRESSOFTHE_PROPERTY, String status) {
      // Rewrites every address field of the user's row for this case and stamps CREATED_AT with
      // the current time. After an update, CREATED_AT therefore holds the last save time rather
      // than the first. A return of 0 means no row matched and nothing was written.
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
      contentValues.put("CREATED_AT", getDateTime());

      return db.update("tech_initiation", contentValues, "USER_ID = ? AND VKID = ?",
              new String[]{String.valueOf(userid), String.valueOf(vkid)});
   }

   //get technical initiation values
   public List<TechDetails> getAllCaseDetails(String Userid, String VKID) {
      // Returns every tech_initiation row for the user and case. When the row was created once by
      // insertTI and only changed through updateTI afterwards, the list has a single element.
      List<TechDetails> liveCaseDetailslist = new ArrayList<TechDetails>();
      // Select All Query
      SQLiteDatabase db = this.getReadableDatabase();

      Cursor cursor = db.rawQuery("select * from tech_initiation  where USER_ID=? and VKID=?",
              new String[]{String.valueOf(Userid), String.valueOf(VKID)});

      if (cursor != null && cursor.moveToFirst()) {
         do {

            TechDetails liveCaseDetails = new TechDetails();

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

            // This debug loop runs getCount times for each row, so n rows print n × n lines. With
            // three rows for the pair, nine lines are printed.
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

   // true when a row exists for this user and case
   public boolean columnExistsTI(String userid, String VKID) {
      // LIMIT 1 keeps the probe to one row; the method returns true as soon as any row for the
      // pair exists.
      SQLiteDatabase db = this.getReadableDatabase();
      Cursor cursor = db.rawQuery("SELECT * FROM tech_initiation WHERE USER_ID=? AND  VKID=? LIMIT 1",
              new String[]{String.valueOf(userid), String.valueOf(VKID)});
      if (cursor != null && cursor.moveToFirst()) {
         cursor.close();
         return true;
      }
      cursor.close();
      return false;
   }


    /*-----------------------------------------Ending of Technical Initiartion logic --------------------------------------*/

    /*-----------------------------------------starting of MEASUREMENT SHEET Logic here -------------------------------------
    /* This method is used to Insertthe Measurement Sheet values INTO SQlite*/
   public boolean insertMM_SHEET(String user_id, String user_name, String vkid, String type, String group_head, String name, String length,
                                 String sequence, String width, String area, String created_by, String status) {

      // Several measurement lines can share USER_ID and VKID. They are told apart by the
      // auto-assigned ID, which is the value updateMM uses to target a single line.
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

      db.insert("mm_sheet", null, contentValues);

      return true;
   }

   //update measurement sheet
   public int updateMM(String ID, String vkid, String user_id, String type, String group_head, String name, String length,
                       String sequence, String width, String area, String created_by, String status) {
      // The WHERE clause needs ID, VKID and USER_ID together. An ID belonging to another case or
      // user updates nothing and the method returns 0. CREATED_DATE is refreshed to the current
      // time on every successful update.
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
      // No ORDER BY is used, so the lines come back in SQLite's scan order rather than by
      // SEQUENCE. ID is not copied into MM_SheetDetails, so a list element alone does not carry
      // the key updateMM needs.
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


            // Prints GROUP_HEAD getCount times per row, so a sheet of four lines produces sixteen
            // prints.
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
      // Removes every measurement line of the user for that case in one statement, leaving other
      // cases' lines in place.
      SQLiteDatabase db = this.getWritableDatabase();
      db.delete("mm_sheet", "USER_ID=? and VKID=?",
              new String[]{Userid, VKID});
      System.out.println("SamDelete:-" + Userid + "--" + VKID);
   }

   //check whether measurement sheet values are existing or not
   public int columnExistsMM(String userid, String VKID) {

      // Returns 1 when the pair has any mm_sheet line and 0 otherwise, even if many lines exist.
      SQLiteDatabase db = this.getReadableDatabase();
      int i = 0;
      Cursor cursor = db.rawQuery("SELECT * FROM mm_sheet WHERE USER_ID=? AND  VKID=?",
              new String[]{String.valueOf(userid), String.valueOf(VKID)});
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


   /**
    * Writes the same fields as insertMM_SHEET, with a fresh CREATED_DATE, into mm_sheet_sub.
    */
   public boolean insertMM_SHEET_sub(String user_id, String user_name, String vkid, String type, String group_head, String name, String length,
                                     String sequence, String width, String area, String created_by, String status) {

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

   /**
    * Filters by user and case. deleteMMSheets_sub and columnExistsMM_sub, in contrast, work on the
    * whole user, so the sub table is checked and cleared across all of that user's cases at once.
    */
   public List<MM_SheetDetails> getAllMMSheet_SUB(String Userid, String VKID) {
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
      // Deletes all mm_sheet_sub rows of the user, for every case.
      SQLiteDatabase db = this.getWritableDatabase();
      db.delete("mm_sheet_sub", "USER_ID=?",
              new String[]{Userid});
      System.out.println("SamDelete:-" + Userid + "--");
   }

   //check whether measurement sheet values are existing or not
   public int columnExistsMM_sub(String userid) {

      // Returns 1 when the user has any mm_sheet_sub row, for any case, and 0 otherwise.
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

      // Every parameter is a String and they are bound by position. Swapping two arguments at a
      // call site still compiles, but stores the values in the wrong columns, so calls must follow
      // this parameter order exactly.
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

      // CREATED_AT records the insert time from getDateTime, and updatePI1 overwrites it on every
      // later save.
      contentValues.put("CREATED_AT", getDateTime());

      db.insert("physical_in_1", null, contentValues);

      return true;
   }

   /**
    * Clears the user's physical_in_1 rows for one case only. The sub table is cleared separately
    * through deletePi_sub.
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

      // Updates the inspection fields, STATUS and CREATED_AT of rows matching the user and case.
      // USER_ID, USER_NAME and VKID themselves are not rewritten.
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

      contentValues.put("CREATED_AT", getDateTime());

      // Returns the number of rows changed. 0 means no physical_in_1 row exists yet for the pair,
      // which is when insertPI1 applies instead.
      return db.update("physical_in_1", contentValues, "USER_ID = ? AND VKID = ? ",
              new String[]{String.valueOf(user_id), String.valueOf(vkid)});


   }



    /**
     * The numbered prints trace progress. Propval1 to 3 always appear, 4 and 7 only when rows
     * exist, 5 once per row, 6 getCount times per row, and 8 after the loop.
     */
    public List<PhysicalInspectionDetails1> getAllPi1(String userid, String VKID) {
        System.out.println("Propval1");
        List<PhysicalInspectionDetails1> pi1s = new ArrayList<PhysicalInspectionDetails1>();
        System.out.println("Propval2");
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from physical_in_1 where USER_ID=? and VKID=?",
                new String[]{String.valueOf(userid), String.valueOf(VKID)});
        System.out.println("Propval3");

        // looping through all rows and adding to list
        if (cursor != null && cursor.moveToFirst()) {
            System.out.println("Propval4");
            do {
                System.out.println("Propval5");
                // USER_ID, USER_NAME and VKID are not copied into PhysicalInspectionDetails1; the
                // caller already passed the user and case as arguments.
                PhysicalInspectionDetails1 pi1 = new PhysicalInspectionDetails1();
                pi1.setPROPERTY_AREA_LOCALITY(cursor.getString(cursor.getColumnIndex("PROPERTY_AREA_LOCALITY")));
                pi1.setZONEAS_PER_CITY(cursor.getString(cursor.getColumnIndex("ZONEAS_PER_CITY")));
                pi1.setNEIGHBOURHOOD_TYPE(cursor.getString(cursor.getColumnIndex("NEIGHBOURHOOD_TYPE")));
                pi1.setMARKETABILITY(cursor.getString(cursor.getColumnIndex("MARKETABILITY")));
                pi1.setCONNECTIVITY(cursor.getString(cursor.getColumnIndex("CONNECTIVITY")));
                pi1.setACCESSIBILITY(cursor.getString(cursor.getColumnIndex("ACCESSIBILITY")));
                pi1.setINFRASTRUCTURE_SURROUNDING_AREA(cursor.getString(cursor.getColumnIndex("INFRASTRUCTURE_SURROUNDING_AREA")));
                pi1.setWALKING_DISTANCE(cursor.getString(cursor.getColumnIndex("WALKING_DISTANCE")));
                pi1.setNEAREST_HOSPITAL(cursor.getString(cursor.getColumnIndex("NEAREST_HOSPITAL")));
                pi1.setNEAREST_BUS_STOP(cursor.getString(cursor.getColumnIndex("NEAREST_BUS_STOP")));
                pi1.setCONDITION_WIDTH_APPROACH_ROAD(cursor.getString(cursor.getColumnIndex("CONDITION_WIDTH_APPROACH_ROAD")));
                pi1.setPROXIMITY_AMENITIES(cursor.getString(cursor.getColumnIndex("PROXIMITY_AMENITIES")));
                pi1.setLOCATION_PROPERTY(cursor.getString(cursor.getColumnIndex("LOCATION_PROPERTY")));
                pi1.setDISTANCE_FROM_BANK(cursor.getString(cursor.getColumnIndex("DISTANCE_FROM_BANK")));
                pi1.setBOUNDARIES_MATCHING(cursor.getString(cursor.getColumnIndex("BOUNDARIES_MATCHING")));
                pi1.setPERSON_METATSITE(cursor.getString(cursor.getColumnIndex("PERSON_METATSITE")));
                pi1.setRELATION_PERSON_MET_CUSTOMER(cursor.getString(cursor.getColumnIndex("RELATION_PERSON_MET_CUSTOMER")));
                pi1.setNAME_SOCIETY_BOARD(cursor.getString(cursor.getColumnIndex("NAME_SOCIETY_BOARD")));
                pi1.setNAME_DOOR_UNIT(cursor.getString(cursor.getColumnIndex("NAME_DOOR_UNIT")));
                pi1.setPROPERTY_OCCUPIED_VACANT(cursor.getString(cursor.getColumnIndex("PROPERTY_OCCUPIED_VACANT")));
                pi1.setCONTACT_PERSON_SITE(cursor.getString(cursor.getColumnIndex("CONTACT_PERSON_SITE")));
                pi1.setNAME_REPORTED_OWNER_SITE(cursor.getString(cursor.getColumnIndex("NAME_REPORTED_OWNER_SITE")));
                pi1.setRELATION_PERSON_OCCUPANT_CUSTOMER(cursor.getString(cursor.getColumnIndex("RELATION_PERSON_OCCUPANT_CUSTOMER")));
                pi1.setOCCUPIED_SINCE(cursor.getString(cursor.getColumnIndex("OCCUPIED_SINCE")));
                pi1.setNAME_OCCUPANT(cursor.getString(cursor.getColumnIndex("NAME_OCCUPANT")));
                pi1.setSTATUS(cursor.getString(cursor.getColumnIndex("STATUS")));
                pi1.setCREATED_AT(cursor.getString(cursor.getColumnIndex("CREATED_AT")));

                // Prints ZONEAS_PER_CITY getCount times per row, giving n × n lines for n rows.
                for (int i = 0; i < cursor.getCount(); i++) {
                    System.out.println("Propval6");
                    System.out.println("Propval Table Values : \n PINCODE : "
                            + pi1.getZONEAS_PER_CITY() + "\n");
                }
                pi1s.add(pi1);
            } while (cursor.moveToNext());
            System.out.println("Propval7");
        }
        System.out.println("Propval8");
        cursor.close();
        return pi1s;
    }


    /**
     * Probes physical_in_1 with LIMIT 1 and returns true when the user and case already have a
     * row, which decides between insertPI1 and updatePI1.
     */
    public boolean columnExistsPI1(String userid, String VKID) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM physical_in_1 WHERE USER_ID=? AND  VKID=? LIMIT 1",
                new String[]{String.valueOf(userid), String.valueOf(VKID)});
        if (cursor != null && cursor.moveToFirst()) {
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }


    /**
     * Writes the same columns as insertPI1 into physical_in_1_sub, each row with its own
     * CREATED_AT. Existing rows are never updated here.
     */
    public boolean insertPI1_sub(String user_id, String user_name, String vkid,
                                 String PROPERTY_AREA_LOCALITY,
                                 String ZONEAS_PER_CITY,
                                 String NEIGHBOURHOOD_TYPE,
                                 String MARKETABILITY,
                                 String CONNECTIVITY,
                                 String ACCESSIBILITY,
                                 String INFRASTRUCTURE_SURROUNDING_AREA,
                                 String WALKING_DISTANCE,
                                 String NEAREST_HOSPITAL,
                                 String NEAREST_BUS_STOP,
                                 String CONDITION_WIDTH_APPROACH_ROAD,
                                 String PROXIMITY_AMENITIES,
                                 String LOCATION_PROPERTY,
                                 String DISTANCE_FROM_BANK,
                                 String BOUNDARIES_MATCHING,
                                 String PERSON_METATSITE,
                                 String RELATION_PERSON_MET_CUSTOMER,
                                 String NAME_SOCIETY_BOARD,
                                 String NAME_DOOR_UNIT,
                                 String PROPERTY_OCCUPIED_VACANT,
                                 String CONTACT_PERSON_SITE,
                                 String NAME_REPORTED_OWNER_SITE,
                                 String RELATION_PERSON_OCCUPANT_CUSTOMER,
                                 String OCCUPIED_SINCE,
                                 String NAME_OCCUPANT,
                                 String STATUS

    ) {
        // Get reference of writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("USER_ID", user_id);
        values.put("USER_NAME", user_name);
        values.put("VKID", vkid);
        values.put("PROPERTY_AREA_LOCALITY", PROPERTY_AREA_LOCALITY);
        values.put("ZONEAS_PER_CITY", ZONEAS_PER_CITY);
        values.put("NEIGHBOURHOOD_TYPE", NEIGHBOURHOOD_TYPE);
        values.put("MARKETABILITY", MARKETABILITY);
        values.put("CONNECTIVITY", CONNECTIVITY);
        values.put("ACCESSIBILITY", ACCESSIBILITY);
        values.put("INFRASTRUCTURE_SURROUNDING_AREA", INFRASTRUCTURE_SURROUNDING_AREA);
        values.put("WALKING_DISTANCE", WALKING_DISTANCE);
        values.put("NEAREST_HOSPITAL", NEAREST_HOSPITAL);
        values.put("NEAREST_BUS_STOP", NEAREST_BUS_STOP);
        values.put("CONDITION_WIDTH_APPROACH_ROAD", CONDITION_WIDTH_APPROACH_ROAD);
        values.put("PROXIMITY_AMENITIES", PROXIMITY_AMENITIES);
        values.put("LOCATION_PROPERTY", LOCATION_PROPERTY);
        values.put("DISTANCE_FROM_BANK", DISTANCE_FROM_BANK);
        values.put("BOUNDARIES_MATCHING", BOUNDARIES_MATCHING);
        values.put("PERSON_METATSITE", PERSON_METATSITE);
        values.put("RELATION_PERSON_MET_CUSTOMER", RELATION_PERSON_MET_CUSTOMER);
        values.put("NAME_SOCIETY_BOARD", NAME_SOCIETY_BOARD);
        values.put("NAME_DOOR_UNIT", NAME_DOOR_UNIT);
        values.put("PROPERTY_OCCUPIED_VACANT", PROPERTY_OCCUPIED_VACANT);
        values.put("CONTACT_PERSON_SITE", CONTACT_PERSON_SITE);
        values.put("NAME_REPORTED_OWNER_SITE", NAME_REPORTED_OWNER_SITE);
        values.put("RELATION_PERSON_OCCUPANT_CUSTOMER", RELATION_PERSON_OCCUPANT_CUSTOMER);
        values.put("OCCUPIED_SINCE", OCCUPIED_SINCE);
        values.put("NAME_OCCUPANT", NAME_OCCUPANT);
        values.put("STATUS", STATUS);
        values.put("CREATED_AT", getDateTime());

        // Inserting Row
        db.insert("physical_in_1_sub", null, values);
        return true;
    }


    /**
     * Deletes all physical_in_1_sub rows of the user, for every case at once.
     */
    public void deletePi_sub(String userid) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("physical_in_1_sub", "USER_ID=?",
                new String[]{userid});
    }


    // Getting All  Physical Inspection
    public List<PhysicalInspectionDetails1> getAllPi1_sub(String userid, String VKID) {
        // The query binds only VKID, so rows stored under any USER_ID for this case are returned;
        // the userid argument does not reach the SQL. The column mapping and the debug prints
        // match getAllPi1.
        System.out.println("Propval1");
        List<PhysicalInspectionDetails1> pi1s = new ArrayList<PhysicalInspectionDetails1>();
        System.out.println("Propval2");
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from physical_in_1_sub where  VKID=?",
                new String[]{String.valueOf(VKID)});
        System.out.println("Propval3");

        // looping through all rows and adding to list
        if (cursor != null && cursor.moveToFirst()) {
            System.out.println("Propval4");
            do {
                System.out.println("Propval5");
                PhysicalInspectionDetails1 pi1 = new PhysicalInspectionDetails1();
                pi1.setPROPERTY_AREA_LOCALITY(cursor.getString(cursor.getColumnIndex("PROPERTY_AREA_LOCALITY")));
                pi1.setZONEAS_PER_CITY(cursor.getString(cursor.getColumnIndex("ZONEAS_PER_CITY")));
                pi1.setNEIGHBOURHOOD_TYPE(cursor.getString(cursor.getColumnIndex("NEIGHBOURHOOD_TYPE")));
                pi1.setMARKETABILITY(cursor.getString(cursor.getColumnIndex("MARKETABILITY")));
                pi1.setCONNECTIVITY(cursor.getString(cursor.getColumnIndex("CONNECTIVITY")));
                pi1.setACCESSIBILITY(cursor.getString(cursor.getColumnIndex("ACCESSIBILITY")));
                pi1.setINFRASTRUCTURE_SURROUNDING_AREA(cursor.getString(cursor.getColumnIndex("INFRASTRUCTURE_SURROUNDING_AREA")));
                pi1.setWALKING_DISTANCE(cursor.getString(cursor.getColumnIndex("WALKING_DISTANCE")));
                pi1.setNEAREST_HOSPITAL(cursor.getString(cursor.getColumnIndex("NEAREST_HOSPITAL")));
                pi1.setNEAREST_BUS_STOP(cursor.getString(cursor.getColumnIndex("NEAREST_BUS_STOP")));
                pi1.setCONDITION_WIDTH_APPROACH_ROAD(cursor.getString(cursor.getColumnIndex("CONDITION_WIDTH_APPROACH_ROAD")));
                pi1.setPROXIMITY_AMENITIES(cursor.getString(cursor.getColumnIndex("PROXIMITY_AMENITIES")));
                pi1.setLOCATION_PROPERTY(cursor.getString(cursor.getColumnIndex("LOCATION_PROPERTY")));
                pi1.setDISTANCE_FROM_BANK(cursor.getString(cursor.getColumnIndex("DISTANCE_FROM_BANK")));
                pi1.setBOUNDARIES_MATCHING(cursor.getString(cursor.getColumnIndex("BOUNDARIES_MATCHING")));
                pi1.setPERSON_METATSITE(cursor.getString(cursor.getColumnIndex("PERSON_METATSITE")));
                pi1.setRELATION_PERSON_MET_CUSTOMER(cursor.getString(cursor.getColumnIndex("RELATION_PERSON_MET_CUSTOMER")));
                pi1.setNAME_SOCIETY_BOARD(cursor.getString(cursor.getColumnIndex("NAME_SOCIETY_BOARD")));
                pi1.setNAME_DOOR_UNIT(cursor.getString(cursor.getColumnIndex("NAME_DOOR_UNIT")));
                pi1.setPROPERTY_OCCUPIED_VACANT(cursor.getString(cursor.getColumnIndex("PROPERTY_OCCUPIED_VACANT")));
                pi1.setCONTACT_PERSON_SITE(cursor.getString(cursor.getColumnIndex("CONTACT_PERSON_SITE")));
                pi1.setNAME_REPORTED_OWNER_SITE(cursor.getString(cursor.getColumnIndex("NAME_REPORTED_OWNER_SITE")));
                pi1.setRELATION_PERSON_OCCUPANT_CUSTOMER(cursor.getString(cursor.getColumnIndex("RELATION_PERSON_OCCUPANT_CUSTOMER")));
                pi1.setOCCUPIED_SINCE(cursor.getString(cursor.getColumnIndex("OCCUPIED_SINCE")));
                pi1.setNAME_OCCUPANT(cursor.getString(cursor.getColumnIndex("NAME_OCCUPANT")));
                pi1.setSTATUS(cursor.getString(cursor.getColumnIndex("STATUS")));
                pi1.setCREATED_AT(cursor.getString(cursor.getColumnIndex("CREATED_AT")));

                for (int i = 0; i < cursor.getCount(); i++) {
                    System.out.println("Propval6");
                    System.out.println("Propval Table Values : \n PINCODE : "
                            + pi1.getZONEAS_PER_CITY() + "\n");
                }
                pi1s.add(pi1);
            } while (cursor.moveToNext());
            System.out.println("Propval7");
        }
        // closing cursor
        cursor.close();
        System.out.println("Propval8");

        return pi1s;
    }


    /**
     * Returns 1 when the user has any physical_in_1_sub row and 0 otherwise; it does not
     * distinguish between cases.
     */
    public int columnExistsPI1_sub(String userid) {
        SQLiteDatabase db = this.getReadableDatabase();
        int PI1_value = 0;
        Cursor cursor = db.rawQuery("SELECT * FROM physical_in_1_sub WHERE USER_ID=?",
                new String[]{String.valueOf(userid)});
        if (cursor != null && cursor.moveToFirst()) {
            PI1_value = 1;
            cursor.close();
            System.out.println("PropvalCOunt:-"+ PI1_value);
            return PI1_value;
        }
        return PI1_value;
    }



    //insert boundies and dimension
    public boolean insertBD(String user_id, String user_name, String vkid, String DIRECTION, String BOUNDARIES_AS_PER_SITE,
                            String BOUNDARIES_AS_PER_DEED, String DIMENSION_AS_PER_SITE, String DIMENSION_AS_PER_DEED,
                            String MOS_AS_PER_SITE, String MOS_AS_PER_DEED, String STATUS) {
        // Each call adds one row tagged with DIRECTION. A case's boundary set is the collection of
        // these rows, and getAllBoundariesDetails returns all of them together.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("USER_ID", user_id);
        values.put("USER_NAME", user_name);
        values.put("VKID", vkid);
        values.put("DIRECTION", DIRECTION);
        values.put("BOUNDARIES_AS_PER_SITE", BOUNDARIES_AS_PER_SITE);
        values.put("BOUNDARIES_AS_PER_DEED", BOUNDARIES_AS_PER_DEED);
        values.put("DIMENSION_AS_PER_SITE", DIMENSION_AS_PER_SITE);
        values.put("DIMENSION_AS_PER_DEED", DIMENSION_AS_PER_DEED);
        values.put("MOS_AS_PER_SITE", MOS_AS_PER_SITE);
        values.put("MOS_AS_PER_DEED", MOS_AS_PER_DEED);
        values.put("STATUS", STATUS);
        values.put("CREATED_AT", getDateTime());
        // Inserting Row
        db.insert("boundaries_dimension", null,
                values);
        return true;
    }


    /**
     * DIRECTION is both a SET value and part of the WHERE clause, so this can only rewrite the row
     * of the same direction; it cannot move a row to another side. USER_ID, USER_NAME and VKID are
     * not changed.
     */
    public int updateBD(String user_id, String user_name, String vkid,
                        String DIRECTION, String BOUNDARIES_AS_PER_SITE, String BOUNDARIES_AS_PER_DEED,
                        String DIMENSION_AS_PER_SITE, String DIMENSION_AS_PER_DEED,
                        String MOS_AS_PER_SITE, String MOS_AS_PER_DEED, String STATUS) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("DIRECTION", DIRECTION);
        values.put("BOUNDARIES_AS_PER_SITE", BOUNDARIES_AS_PER_SITE);
        values.put("BOUNDARIES_AS_PER_DEED", BOUNDARIES_AS_PER_DEED);
        values.put("DIMENSION_AS_PER_SITE", DIMENSION_AS_PER_SITE);
        values.put("DIMENSION_AS_PER_DEED", DIMENSION_AS_PER_DEED);
        values.put("MOS_AS_PER_SITE", MOS_AS_PER_SITE);
        values.put("MOS_AS_PER_DEED", MOS_AS_PER_DEED);
        values.put("STATUS", STATUS);
        values.put("CREATED_AT", getDateTime());
        values.put("STATUS", STATUS);

        // updating row
        return db.update("boundaries_dimension", values, "USER_ID = ? AND VKID = ? AND DIRECTION = ? ",
                new String[]{String.valueOf(user_id), String.valueOf(vkid), String.valueOf(DIRECTION)});
    }


    //getALlBoundariesDimension Array
    public List<BoundariesDimensionsDetails> getAllBoundariesDetails(String userid, String VKID) {
        // Maps each row's direction and its site versus deed measurements into a
        // BoundariesDimensionsDetails, without ORDER BY, so directions come back in stored order.
        List<BoundariesDimensionsDetails> BD = new ArrayList<BoundariesDimensionsDetails>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from boundaries_dimension  where USER_ID=? and VKID=?",
                new String[]{String.valueOf(userid), String.valueOf(VKID)});

        // looping through all rows and adding to list
        if (cursor != null && cursor.moveToFirst()) {
            do {

                BoundariesDimensionsDetails bd = new BoundariesDimensionsDetails();
                bd.setDIRECTION(cursor.getString(cursor.getColumnIndex("DIRECTION")));
                bd.setBOUNDARIES_AS_PER_SITE(cursor.getString(cursor.getColumnIndex("BOUNDARIES_AS_PER_SITE")));
                bd.setBOUNDARIES_AS_PER_DEED(cursor.getString(cursor.getColumnIndex("BOUNDARIES_AS_PER_DEED")));
                bd.setDIMENSION_AS_PER_SITE(cursor.getString(cursor.getColumnIndex("DIMENSION_AS_PER_SITE")));
                bd.setDIMENSION_AS_PER_DEED(cursor.getString(cursor.getColumnIndex("DIMENSION_AS_PER_DEED")));
                bd.setMOS_AS_PER_SITE(cursor.getString(cursor.getColumnIndex("MOS_AS_PER_SITE")));
                bd.setMOS_AS_PER_DEED(cursor.getString(cursor.getColumnIndex("MOS_AS_PER_DEED")));

                // Prints getCount times per row; four directions give sixteen lines.
                for (int i = 0; i < cursor.getCount(); i++) {
                    System.out.println("PropvalDimension direction" + bd.getDIRECTION()
                            + "\n WARD : " + bd.getBOUNDARIES_AS_PER_DEED());
                }
                BD.add(bd);
            } while (cursor.moveToNext());
        }

        // closing cursor
        cursor.close();
        return BD;
    }


    /**
     * Returns true when at least one direction row exists for the user and case.
     */
    public boolean columnExistsBD(String userid, String VKID) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM boundaries_dimension WHERE USER_ID=? AND  VKID=? LIMIT 1",
                new String[]{String.valueOf(userid), String.valueOf(VKID)});
        if (cursor != null && cursor.moveToFirst()) {
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }



    //======================Boundaries dimension details sub================================//
    
    public boolean insertBD_SUB(String user_id,String user_name,String vkid, String direction,String boundaries_as_per_site,String boundaries_as_per_deed,String dimension_as_per_site,String dimension_as_per_deed,String mos_as_per_site,String mos_as_per_deed, String status) 
     {
		// Writes one direction row into boundaries_dimension_sub, with the same columns as
		// insertBD and a fresh CREATED_AT.
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put("USER_ID", user_id);
		cv.put("USER_NAME", user_name);
        cv.put("VKID", vkid);
        cv.put("DIRECTION",direction );
        cv.put("BOUNDARIES_AS_PER_SITE", boundaries_as_per_site);
        cv.put("BOUNDARIES_AS_PER_DEED", boundaries_as_per_deed);
        cv.put("DIMENSION_AS_PER_SITE", dimension_as_per_site);
        cv.put("DIMENSION_AS_PER_DEED", dimension_as_per_deed);
        cv.put("MOS_AS_PER_SITE", mos_as_per_site);
        cv.put("MOS_AS_PER_DEED", mos_as_per_deed);
        cv.put("STATUS", status);
        cv.put("CREATED_AT", getDateTime());

		db.insert("boundaries_dimension_sub", null, cv);

		return true;
	}
    
    
    /**
     * Returns 1 when the user has any boundaries_dimension_sub row and 0 otherwise, for all cases
     * together.
     */
    public int columnExistsBD_sub(String userid) {

		SQLiteDatabase db = this.getReadableDatabase();

		String selectQuery = "SELECT * FROM boundaries_dimension_sub WHERE USER_ID=?";

		int itemCount = 0;
		Cursor c = db.rawQuery(selectQuery, new String[] {String.valueOf(userid)});
		// The nested null check and moveToFirst give the same 1-or-0 result as the combined check
		// used elsewhere in this helper.
		if (c != null) {
			if (c.moveToFirst()) {

				itemCount++;

				System.out.println("PropvalCOunt:-" + itemCount);

				c.close();
				return itemCount;
			}
		}

		c.close();
		return itemCount;
	}
    
    
    //Delete the Boundaries and dimension sub rows of a user
    public void deleteBD_sub(String Userid) {
		// Clears all of the user's boundaries_dimension_sub rows across cases, while
		// getAllBoundariesDetails_SUB reads them per case.
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete("boundaries_dimension_sub", "USER_ID=?", new String[] {Userid });
	}
    
    
  //======================GET Boundaries dimension details sub================================//
  	public List<BoundariesDimensionsDetails> getAllBoundariesDetails_SUB( String Userid,String VKID) {
  		// Reads the sub table for one user and case, using the same column mapping as
  		// getAllBoundariesDetails.
  		List<BoundariesDimensionsDetails> boundariesDimensionsDetails = new ArrayList<BoundariesDimensionsDetails>();
  		
  		SQLiteDatabase db = this.getReadableDatabase();

  		String selectQuery = "select * from boundaries_dimension_sub  where USER_ID=? and VKID=?";
  		
  		Cursor c = db.rawQuery(selectQuery, new String[] {String.valueOf(Userid), String.valueOf(VKID)});

  		if (c != null && c.moveToFirst()) {
  			do {
  				BoundariesDimensionsDetails boundariesDimension = new BoundariesDimensionsDetails();
  				
  	            boundariesDimension.setDIRECTION(c.getString(c.getColumnIndex("DIRECTION")));
  	            boundariesDimension.setBOUNDARIES_AS_PER_SITE(c.getString(c.getColumnIndex("BOUNDARIES_AS_PER_SITE")));
  	            boundariesDimension.setBOUNDARIES_AS_PER_DEED(c.getString(c.getColumnIndex("BOUNDARIES_AS_PER_DEED")));
  	            boundariesDimension.setDIMENSION_AS_PER_SITE(c.getString(c.getColumnIndex("DIMENSION_AS_PER_SITE")));
  	            boundariesDimension.setDIMENSION_AS_PER_DEED(c.getString(c.getColumnIndex("DIMENSION_AS_PER_DEED")));
  	            boundariesDimension.setMOS_AS_PER_SITE(c.getString(c.getColumnIndex("MOS_AS_PER_SITE")));
  	            boundariesDimension.setMOS_AS_PER_DEED(c.getString(c.getColumnIndex("MOS_AS_PER_DEED")));

  				for(int i=0;i<c.getCount();i++)
  				{
  					System.out.println("PropvalDimension direction"+boundariesDimension.getDIRECTION()+"\n" +
  		                       " WARD : "+boundariesDimension.getBOUNDARIES_AS_PER_DEED());
  				}
  				// adding to the boundaries list
  				boundariesDimensionsDetails.add(boundariesDimension);
  			} while (c.moveToNext());
  		}
  		c.close();

  		return boundariesDimensionsDetails;
  	}
  	
  	
  	
  	 //=================================PHYSICAL INSPECTION DETAILS2(CRUD)==================================//
    
    //Insert Physical Inspection Details2
	public boolean insertPI2(String user_id,String user_name,String vkid, String property_status,String name_reported_owner,String property_type,String property_usage,String construction_plan_details,String violation_observed,String commercial_usage_details,String independent_unit_access,String site_plot_demarcated,String floor_incase_independent_unit,String units_floor_position,String property_view_rmarks,String property_accommodation,String available_amenities,String construction_type,String wings_number_society,String no_of_storeys,String no_of_floors,String no_of_lifts,String other_upper_floor_accommodation,String exteriors,String interior,String floorings,String factors_valuation,String fittings,String door,String window,String maintenance_level,String property_age,String residual_age,String carpet_area_measured,String rate_per_sqft,String no_car_park,String rental_per_month,String engineers_remark,String detail_of_construction,String stage_cal,String created_by, String status)
	{
		// Each parameter goes to the column of matching meaning in physical_in_2;
		// property_view_rmarks is stored in PROPERTY_VIEW_REMARKS and detail_of_construction in
		// DETAIL_OFCONSTRUCTION. All values are bound by position, so the argument order at call
		// sites must match exactly.
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put("USER_ID", user_id);
		cv.put("USER_NAME", user_name);
		cv.put("VKID", vkid);
        cv.put("PROPERTY_STATUS", property_status );
        cv.put("NAME_REPORTED_OWNER" , name_reported_owner);
        cv.put("PROPERTY_TYPE" , property_type);
        cv.put("PROPERTY_USAGE", property_usage);
        cv.put("CONSTRUCTION_PLAN_DETAILS", construction_plan_details);
        cv.put("VIOLATION_OBSERVED" , violation_observed);
        cv.put("COMMERCIAL_USAGE_DETAILS", commercial_usage_details);
        cv.put("INDEPENDENT_UNIT_ACCESS", independent_unit_access);
        cv.put("SITE_PLOT_DEMARCATED", site_plot_demarcated);
        cv.put("FLOOR_INCASE_INDEPENDENT_UNIT", floor_incase_independent_unit);
        cv.put("UNITS_FLOOR_POSITION", units_floor_position );
        cv.put("PROPERTY_VIEW_REMARKS", property_view_rmarks);
        cv.put("PROPERTY_ACCOMMODATION", property_accommodation );
        cv.put("AVAILABLE_AMENITIES", available_amenities);
        cv.put("CONSTRUCTION_TYPE" , construction_type);
        cv.put("WINGS_NUMBER_SOCIETY" , wings_number_society);
        cv.put("NO_OF_STOREYS", no_of_storeys);
        cv.put("NO_OF_FLOORS", no_of_floors);
        cv.put("NO_OF_LIFTS", no_of_lifts);
        cv.put("OTHER_UPPER_FLOOR_ACCOMMODATION", other_upper_floor_accommodation );
        cv.put("EXTERIORS", exteriors);
        cv.put("INTERIOR", interior);
        cv.put("FLOORINGS", floorings);
        cv.put("FACTORS_VALUATION" , factors_valuation);
        cv.put("FITTINGS" , fittings);
        cv.put("DOOR", door);
        cv.put("WINDOW", window );
        cv.put("MAINTENANCE_LEVEL", maintenance_level);
        cv.put("PROPERTY_AGE", property_age );
        cv.put("RESIDUAL_AGE" , residual_age);
        cv.put("CARPET_AREA_MEASURED" , carpet_area_measured);
        cv.put("RATE_PER_SQFT", rate_per_sqft);
        cv.put("NO_CAR_PARK", no_car_park );
        cv.put("RENTAL_PER_MONTH", rental_per_month);
        cv.put("ENGINEERS_REMARK" , engineers_remark);
        cv.put("DETAIL_OFCONSTRUCTION" , detail_of_construction);
        cv.put("STAGE_CAL" , stage_cal);
        cv.put("CREATED_BY", created_by );
        cv.put("STATUS", status );
        cv.put("CREATED_AT", getDateTime());
		db.insert("physical_in_2", null, cv);
		return true;
	}
    
	
	//Update Physical Inspection Details2
		public int updatePI2(String user_id,String user_name,String vkid, String property_status,String name_reported_owner,String property_type,String property_usage,String construction_plan_details,String violation_observed,String commercial_usage_details,String independent_unit_access,String site_plot_demarcated,String floor_incase_independent_unit,String units_floor_position,String property_view_rmarks,String property_accommodation,String available_amenities,String construction_type,String wings_number_society,String no_of_storeys,String no_of_floors,String no_of_lifts,String other_upper_floor_accommodation,String exteriors,String interior,String floorings,String factors_valuation,String fittings,String door,String window,String maintenance_level,String property_age,String residual_age,String carpet_area_measured,String rate_per_sqft,String no_car_park,String rental_per_month,String engineers_remark,String detail_of_construction,String stage_cal,String created_by, String status)
		{
			// Unlike updatePI1, this also writes USER_ID, USER_NAME and VKID. USER_ID and VKID
			// receive the same values the WHERE clause matches, so they stay as they were, while
			// USER_NAME can change.
			SQLiteDatabase db = this.getWritableDatabase();
			ContentValues cv = new ContentValues();
			cv.put("USER_ID", user_id);
			cv.put("USER_NAME", user_name);
			cv.put("VKID", vkid);
	        cv.put("PROPERTY_STATUS", property_status );
	        cv.put("NAME_REPORTED_OWNER" , name_reported_owner);
	        cv.put("PROPERTY_TYPE" , property_type);
	        cv.put("PROPERTY_USAGE", property_usage);
	        cv.put("CONSTRUCTION_PLAN_DETAILS", construction_plan_details);
	        cv.put("VIOLATION_OBSERVED" , violation_observed);
	        cv.put("COMMERCIAL_USAGE_DETAILS", commercial_usage_details);
	        cv.put("INDEPENDENT_UNIT_ACCESS", independent_unit_access);
	        cv.put("SITE_PLOT_DEMARCATED", site_plot_demarcated);
	        cv.put("FLOOR_INCASE_INDEPENDENT_UNIT", floor_incase_independent_unit);
	        cv.put("UNITS_FLOOR_POSITION", units_floor_position );
	        cv.put("PROPERTY_VIEW_REMARKS", property_view_rmarks);
	        cv.put("PROPERTY_ACCOMMODATION", property_accommodation );
	        cv.put("AVAILABLE_AMENITIES", available_amenities);
	        cv.put("CONSTRUCTION_TYPE" , construction_type);
	        cv.put("WINGS_NUMBER_SOCIETY" , wings_number_society);
	        cv.put("NO_OF_STOREYS", no_of_storeys);
	        cv.put("NO_OF_FLOORS", no_of_floors);
	        cv.put("NO_OF_LIFTS", no_of_lifts);
	        cv.put("OTHER_UPPER_FLOOR_ACCOMMODATION", other_upper_floor_accommodation );
	        cv.put("EXTERIORS", exteriors);
	        cv.put("INTERIOR", interior);
	        cv.put("FLOORINGS", floorings);
	        cv.put("FACTORS_VALUATION" , factors_valuation);
	        cv.put("FITTINGS" , fittings);
	        cv.put("DOOR", door);
	        cv.put("WINDOW", window );
	        cv.put("MAINTENANCE_LEVEL", maintenance_level);
	        cv.put("PROPERTY_AGE", property_age );
	        cv.put("RESIDUAL_AGE" , residual_age);
	        cv.put("CARPET_AREA_MEASURED" , carpet_area_measured);
	        cv.put("RATE_PER_SQFT", rate_per_sqft);
	        cv.put("NO_CAR_PARK", no_car_park );
	        cv.put("RENTAL_PER_MONTH", rental_per_month);
	        cv.put("ENGINEERS_REMARK" , engineers_remark);
	        cv.put("DETAIL_OFCONSTRUCTION" , detail_of_construction);
	        cv.put("STAGE_CAL" , stage_cal);
	        cv.put("CREATED_BY", created_by );
	        cv.put("STATUS", status );
	        cv.put("CREATED_AT", getDateTime());
		   // Returns the number of changed rows; 0 means the pair has no physical_in_2 row yet.
		   return db.update("physical_in_2", cv, "USER_ID = ? AND VKID = ? ",
		   new String[]{String.valueOf(user_id),String.valueOf(vkid)});
		}
		
		/**
		 * Returns 1 when any physical_in_2 row exists for the user and case and 0 otherwise.
		 */
		public int columnExistsPI2(String userid,String VKID) {

			SQLiteDatabase db = this.getReadableDatabase();

			String selectQuery = "SELECT * FROM physical_in_2 WHERE USER_ID=?  AND   VKID=?";

			int itemCount = 0;
			Cursor c = db.rawQuery(selectQuery, new String[] {String.valueOf(userid), String.valueOf(VKID)});
			if (c != null) {
				if (c.moveToFirst()) {

					itemCount++;

					System.out.println("PropvalCOunt:-" + itemCount);

					c.close();
					return itemCount;
				}
			}

			c.close();
			return itemCount;
		}
    
  //=================================PHYSICAL INSPECTION DETAILS  2(END) ==================================//
  	
      //======================GET PHYSCAL INSPECTION DETAILS ================================//
      	public List<PhysicalInspectionDetails2> getAllPi2(String Userid,String VKID) {
      		
      		// The numbered prints follow the same trace pattern as getAllPi1, from Propval1 at
      		// entry to Propval8 after the cursor is closed.
      		System.out.println("Propval1");
      		
      		List<PhysicalInspectionDetails2> pi_details2 = new ArrayList<PhysicalInspectionDetails2>();
      		
      		System.out.println("Propval2");
      		
      		SQLiteDatabase db = this.getReadableDatabase();

      		String selectQuery = "select * from physical_in_2 where USER_ID=? and VKID=?"; 
      		
      		Cursor c = db.rawQuery(selectQuery, new String[] {String.valueOf(Userid), String.valueOf(VKID)});
      		
      		System.out.println("Propval3");

      		if (c != null && c.moveToFirst()) {
      			
      			System.out.println("Propval4");
      			
      			do {
      				
      				System.out.println("Propval5");
      				
      				// Every inspection column is copied by name, and AVAILABLE_AMENITIES,
      				// STAGE_CAL and DETAIL_OFCONSTRUCTION come back as the stored text.
      				PhysicalInspectionDetails2	physicalinspectionDetails2 = new PhysicalInspectionDetails2();
      				
      				physicalinspectionDetails2.setPROPERTY_STATUS(c.getString(c.getColumnIndex("PROPERTY_STATUS")));
      			    physicalinspectionDetails2.setNAME_REPORTED_OWNER(c.getString(c.getColumnIndex("NAME_REPORTED_OWNER")));
      			    physicalinspectionDetails2.setPROPERTY_TYPE(c.getString(c.getColumnIndex("PROPERTY_TYPE")));
      			    physicalinspectionDetails2.setPROPERTY_USAGE(c.getString(c.getColumnIndex("PROPERTY_USAGE")));
      			    physicalinspectionDetails2.setCONSTRUCTION_PLAN_DETAILS(c.getString(c.getColumnIndex("CONSTRUCTION_PLAN_DETAILS")));
      			    physicalinspectionDetails2.setVIOLATION_OBSERVED(c.getString(c.getColumnIndex("VIOLATION_OBSERVED")));
      			    physicalinspectionDetails2.setCOMMERCIAL_USAGE_DETAILS(c.getString(c.getColumnIndex("COMMERCIAL_USAGE_DETAILS")));
      			    physicalinspectionDetails2.setINDEPENDENT_UNIT_ACCESS(c.getString(c.getColumnIndex("INDEPENDENT_UNIT_ACCESS")));
      			    physicalinspectionDetails2.setSITE_PLOT_DEMARCATED(c.getString(c.getColumnIndex("SITE_PLOT_DEMARCATED")));
      			    physicalinspectionDetails2.setFLOOR_INCASE_INDEPENDENT_UNIT(c.getString(c.getColumnIndex("FLOOR_INCASE_INDEPENDENT_UNIT")));
      			    physicalinspectionDetails2.setUNITS_FLOOR_POSITION(c.getString(c.getColumnIndex("UNITS_FLOOR_POSITION")));
      			    physicalinspectionDetails2.setPROPERTY_VIEW_REMARKS(c.getString(c.getColumnIndex("PROPERTY_VIEW_REMARKS")));
      			    physicalinspectionDetails2.setPROPERTY_ACCOMMODATION(c.getString(c.getColumnIndex("PROPERTY_ACCOMMODATION")));
      			    physicalinspectionDetails2.setAVAILABLE_AMENITIES(c.getString(c.getColumnIndex("AVAILABLE_AMENITIES")));
      			    physicalinspectionDetails2.setCONSTRUCTION_TYPE(c.getString(c.getColumnIndex("CONSTRUCTION_TYPE")));
      			    physicalinspectionDetails2.setWINGS_NUMBER_SOCIETY(c.getString(c.getColumnIndex("WINGS_NUMBER_SOCIETY")));
      			    physicalinspectionDetails2.setNO_OF_STOREYS(c.getString(c.getColumnIndex("NO_OF_STOREYS")));
      			    physicalinspectionDetails2.setNO_OF_FLOORS(c.getString(c.getColumnIndex("NO_OF_FLOORS")));
      			    physicalinspectionDetails2.setNO_OF_LIFTS(c.getString(c.getColumnIndex("NO_OF_LIFTS")));
      			    physicalinspectionDetails2.setOTHER_UPPER_FLOOR_ACCOMMODATION(c.getString(c.getColumnIndex("OTHER_UPPER_FLOOR_ACCOMMODATION")));
      			    physicalinspectionDetails2.setEXTERIORS(c.getString(c.getColumnIndex("EXTERIORS")));
      			    physicalinspectionDetails2.setINTERIOR(c.getString(c.getColumnIndex("INTERIOR")));
      			    physicalinspectionDetails2.setFLOORINGS(c.getString(c.getColumnIndex("FLOORINGS")));
      			    physicalinspectionDetails2.setFACTORS_VALUATION(c.getString(c.getColumnIndex("FACTORS_VALUATION")));
      			    physicalinspectionDetails2.setFITTINGS(c.getString(c.getColumnIndex("FITTINGS")));
      			    physicalinspectionDetails2.setDOOR(c.getString(c.getColumnIndex("DOOR")));
      			    physicalinspectionDetails2.setWINDOW(c.getString(c.getColumnIndex("WINDOW")));
      			    physicalinspectionDetails2.setMAINTENANCE_LEVEL(c.getString(c.getColumnIndex("MAINTENANCE_LEVEL")));
      			    physicalinspectionDetails2.setPROPERTY_AGE(c.getString(c.getColumnIndex("PROPERTY_AGE")));
      			    physicalinspectionDetails2.setRESIDUAL_AGE(c.getString(c.getColumnIndex("RESIDUAL_AGE")));
      			    physicalinspectionDetails2.setCARPET_AREA_MEASURED(c.getString(c.getColumnIndex("CARPET_AREA_MEASURED")));
      			    physicalinspectionDetails2.setRATE_PER_SQFT(c.getString(c.getColumnIndex("RATE_PER_SQFT")));
      			    physicalinspectionDetails2.setNO_CAR_PARK(c.getString(c.getColumnIndex("NO_CAR_PARK")));
      			    physicalinspectionDetails2.setRENTAL_PER_MONTH(c.getString(c.getColumnIndex("RENTAL_PER_MONTH")));
      			    physicalinspectionDetails2.setENGINEERS_REMARK(c.getString(c.getColumnIndex("ENGINEERS_REMARK")));
      			    physicalinspectionDetails2.setSTAGE_CAL(c.getString(c.getColumnIndex("STAGE_CAL")));
      			    // CREATED_AT and STATUS are read back, but USER_ID, USER_NAME, VKID and
      			    // CREATED_BY are never copied into the model.
      			    physicalinspectionDetails2.setCREATED_AT(c.getString(c.getColumnIndex("CREATED_AT")));
      			    physicalinspectionDetails2.setSTATUS(c.getString(c.getColumnIndex("STATUS")));
      			    physicalinspectionDetails2.setDETAIL_OFCONSTRUCTION(c.getString(c.getColumnIndex("DETAIL_OFCONSTRUCTION")));
      			   			    
      				// Prints AVAILABLE_AMENITIES getCount times per row, so n rows give n × n
      				// lines.
      				for(int i=0;i<c.getCount();i++)
      				{
      					System.out.println("Propval6");
      					System.out.println("Propval Table Values : "+ "\n" + " PINCODE : "+physicalinspectionDetails2.getAVAILABLE_AMENITIES()+"\n");
      				}
      				// adding to the physical inspection list
      				pi_details2.add(physicalinspectionDetails2);
      			} while (c.moveToNext());
      			
      			System.out.println("Propval7");
      		}
      		
      		c.close();
      		
      		System.out.println("Propval8");
      		
      		return pi_details2;
      	}




          /**
           * Writes the same columns as insertPI2 into physical_in_2_sub. Every call adds a new row
           * with its own CREATED_AT.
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
        values.put("CREATED_AT", getDateTime());
        // insert row
        db.insert("physical_in_2_sub", null, values);
        return true;
    }

    /**
     * Reads the same columns as getAllPi2 except NAME_REPORTED_OWNER and STATUS. Those two fields
     * stay at the model's defaults for sub rows.
     */
    public List<PhysicalInspectionDetails2> getAllPi2_sub(String Userid, String VKID) {
        System.out.println("Propval1");
        List<PhysicalInspectionDetails2> physicalInspectionDetails2list = new ArrayList<>();
        System.out.println("Propval2");
        String selectQuery = "select * from physical_in_2_sub where USER_ID=? and VKID=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Userid), String.valueOf(VKID)});
        System.out.println("Propval3");
        // looping through all rows and adding to list
        if (cursor != null && cursor.moveToFirst()) {
            System.out.println("Propval4");
            do {
                System.out.println("Propval5");
                PhysicalInspectionDetails2 physicalInspectionDetails2 = new PhysicalInspectionDetails2();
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
                physicalInspectionDetails2.setCREATED_AT(cursor.getString(cursor.getColumnIndex("CREATED_AT")));
                physicalInspectionDetails2.setDETAIL_OFCONSTRUCTION(cursor.getString(cursor.getColumnIndex("DETAIL_OFCONSTRUCTION")));


                // Prints getCount times per row, as the other debug loops in this helper do.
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
     * Deletes every physical_in_2_sub row of the user, across all cases.
     */
    public void deletePi2_sub(String Userid) {

        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("physical_in_2_sub", "USER_ID=?",
                new String[]{Userid});

    }

    /**
     * Returns 1 when the user has any physical_in_2_sub row and 0 otherwise.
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
     * A case can hold several construction rows, one per call. updateDOC, however, matches only
     * USER_ID and VKID, so it rewrites all of those rows with one set of values.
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
     * Writes USER_ID and VKID with the values the WHERE clause matches, so they stay the same.
     * CREATED_DATE is refreshed on every call, and the number of rows changed is returned.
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
        contentValues.put("CREATED_DATE", getDateTime());


        return db.update("details_of_construction", contentValues, "USER_ID = ? AND VKID = ?  ", new String[]{String.valueOf(user_id), String.valueOf(VKID)});
    }
    /**
     * Returns true when the pair has at least one details_of_construction row, probing with LIMIT
     * 1.
     */
    public boolean columnExistsDOC(String userid, String VKID) {
        String selectQuery = "SELECT * FROM details_of_construction WHERE USER_ID=? AND  VKID=? LIMIT 1";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(userid), String.valueOf(VKID)});
        if (cursor != null && cursor.moveToFirst()) {
            cursor.close();
            return true;
        } else {

            return false;
        }
    }

    /**
     * Removes the user's construction rows for one case, leaving other cases alone.
     */
    public void deleteDOC(String Userid, String VKID) {

        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("details_of_construction", "USER_ID=? and VKID=?",
                new String[]{Userid, VKID});

    }

    /**
     * Only CONSTRUCTION, COMPLETED, TOTAL and WEIGHTAGE are copied into Details_of_constructions;
     * STATUS and CREATED_DATE stay in the table.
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
     * Writes one row into details_of_construction_sub with the same fields as insertDOC and the
     * current time as CREATED_DATE.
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
     * Reads the sub table for one user and case with the same four-field mapping as getAllDOC.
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
     * Clears all of the user's details_of_construction_sub rows, for every case.
     */
    public void deleteDOC_sub(String Userid) {

        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("details_of_construction_sub", "USER_ID=?",
                new String[]{Userid});

    }

    /**
     * Returns 1 when the user has any details_of_construction_sub row and 0 otherwise.
     */
    public int columnExistsDOC_sub(String userid) {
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
     * Adds one stage row per call. No update method exists for stage_analogue, so changing a stage
     * goes through deleteStage_analogue followed by new inserts.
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

    /**
     * Returns true when the user and case have at least one stage_analogue row.
     */
    public boolean columnExistsStageAnalog(String userid, String VKID) {
        String selectQuery = "SELECT * FROM stage_analogue WHERE USER_ID=? AND  VKID=? LIMIT 1";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(userid), String.valueOf(VKID)});
        if (cursor != null && cursor.moveToFirst()) {
            cursor.close();
            return true;
        } else {

            return false;
        }
    }

    /**
     * Removes every stage row of the user for that case in one statement.
     */
    public void deleteStage_analogue(String Userid, String VKID) {

        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("stage_analogue", "USER_ID=? and VKID=?",
                new String[]{Userid,VKID});

    }

    /**
     * Each row becomes a STAGE_ANALOGUE holding only VISIT_DATE and PER_STAGE; rows come back in
     * stored order.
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
     * Returns 1 when the user has any stage_analogue_sub row and 0 otherwise, across all cases.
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
     * Writes the same fields as insertStage_analogue into stage_analogue_sub, stamped with the
     * current time.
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



    /**
     * Reads stage_analogue_sub for one user and case, copying VISIT_DATE and PER_STAGE for each
     * row.
     */
    public List<STAGE_ANALOGUE> getAllStageAnalogueSUB(String Userid, String VKID) {

        List<STAGE_ANALOGUE> stage_analogueslist = new ArrayList<STAGE_ANALOGUE>();

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery("select * from stage_analogue_sub  where USER_ID=? and VKID=?",
                new String[]{String.valueOf(Userid), String.valueOf(VKID)});

        if (c != null && c.moveToFirst()) {

            do {

                STAGE_ANALOGUE stage_analogue = new STAGE_ANALOGUE();

                stage_analogue.setVISIT_DATE(c.getString(c.getColumnIndex("VISIT_DATE")));
                stage_analogue.setPER_STAGE(c.getString(c.getColumnIndex("PER_STAGE")));
                stage_analogueslist.add(stage_analogue);

            } while (c.moveToNext());
        }
        c.close();
        return stage_analogueslist;


    }


    /**
     * Deletes all stage_analogue_sub rows of the user, for every case.
     */
    public void deleteStage_analoguesub(String Userid) {

        SQLiteDatabase db = this.getWritableDatabase();

        db.delete("stage_analogue_sub", "USER_ID=?",
                new String[]{Userid});


    }

    /*
    *Method : To insert map store data
    * */

    public boolean insertMap_Store(String user_id, String user_name, String VKID, String LATITUDE, String LONGITUDE, String LAT, String LON, String ZOOM, String IMG_SRC, String IMG_NAME, String STATUS) {

        // Stores both coordinate pairs, ZOOM and the image name and source in one row. Later
        // status changes through updateMapStore find the row by VKID and IMG_NAME.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("USER_ID", user_id);
        contentValues.put("USER_NAME", user_name);
        contentValues.put("VKID", VKID);
        contentValues.put("LATITUDE", LATITUDE);
        contentValues.put("LONGITUDE", LONGITUDE);

        contentValues.put("LAT", LAT);
        contentValues.put("LON", LON);
        contentValues.put("ZOOM", ZOOM);

        contentValues.put("IMG_SRC", IMG_SRC);
        contentValues.put("IMG_NAME", IMG_NAME);

        contentValues.put("STATUS", STATUS);

        contentValues.put("CREATED_DATE", getDateTime());


        db.insert("map_store", null, contentValues);

        return true;
    }

    /**
     * Method :To update map store table
     */
    public int updateMap_Store(String user_id, String user_name, String VKID, String LATITUDE, String LONGITUDE, String LAT, String LON, String ZOOM, String IMG_SRC, String IMG_NAME, String STATUS) {

        // Matches on user and case only. If several map_store rows exist for the pair, all of them
        // receive the same coordinates, image and STATUS, and each gets a fresh CREATED_DATE.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("USER_ID", user_id);
        values.put("USER_NAME", user_name);
        values.put("VKID", VKID);

        values.put("LATITUDE", LATITUDE);
        values.put("LONGITUDE", LONGITUDE);

        values.put("LAT", LAT);
        values.put("LON", LON);
        values.put("ZOOM", ZOOM);
        values.put("IMG_SRC", IMG_SRC);
        values.put("IMG_NAME", IMG_NAME);
        values.put("STATUS", STATUS);

        values.put("CREATED_DATE", getDateTime());

        return db.update("map_store", values, "USER_ID = ? AND VKID = ?  ",
                new String[]{String.valueOf(user_id), String.valueOf(VKID)});
    }

    /**
     * Method : To check whether table contains specific data
     */

    public boolean columnExistsMapStore(String userid, String VKID) {

        // Returns true when a map_store row exists for the user and case, probing with LIMIT 1.
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM map_store WHERE USER_ID=? AND  VKID=? LIMIT 1",
                new String[]{String.valueOf(userid), String.valueOf(VKID)});

        if (c != null && c.moveToFirst()) {
            c.close();
            return true;
        }

        return false;
    }

    /*
     * This Method Deletes the Map Store Data of a case
     * */


    public void deleteMapStore(String Userid, String VKID) {

        // Removes every map_store row of the user for that case.
        SQLiteDatabase db = this.getWritableDatabase();

        db.delete("map_store", "USER_ID=? and VKID=?",
                new String[]{Userid, VKID});


    }


    /*
   *This method return list of map store data of a case
   * */

    public List<MapStoreDetails> getAllMapStore(String Userid, String VKID) {

        // Copies the coordinates, ZOOM and image fields of each row. STATUS is not copied, so the
        // list shows stored maps whatever their upload state.
        List<MapStoreDetails> mapStoreDetailsList = new ArrayList<MapStoreDetails>();

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery("select * from map_store  where USER_ID=? and VKID=?",
                new String[]{String.valueOf(Userid), String.valueOf(VKID)});

        if (c != null && c.moveToFirst()) {

            do {

                MapStoreDetails mapStoreDetails = new MapStoreDetails();

                mapStoreDetails.setLATITUDE(c.getString(c.getColumnIndex("LATITUDE")));
                mapStoreDetails.setLONGITUDE(c.getString(c.getColumnIndex("LONGITUDE")));
                mapStoreDetails.setLAT(c.getString(c.getColumnIndex("LAT")));
                mapStoreDetails.setLON(c.getString(c.getColumnIndex("LON")));
                mapStoreDetails.setZOOM(c.getString(c.getColumnIndex("ZOOM")));
                mapStoreDetails.setIMG_SRC(c.getString(c.getColumnIndex("IMG_SRC")));
                mapStoreDetails.setIMG_NAME(c.getString(c.getColumnIndex("IMG_NAME")));
                mapStoreDetailsList.add(mapStoreDetails);

            } while (c.moveToNext());
        }
        c.close();
        return mapStoreDetailsList;


    }
    /*
        *This method Insert Drawing_Images
        * */

    public boolean insertDrawing_Images(String user_id, String user_name, String VKID, String IMG_SRC, String STATUS) {

        // Adds one drawing row with the caller's STATUS. updateDrawingImage later moves it to
        // 'Uploaded' by VKID and IMG_SRC.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("USER_ID", user_id);
        contentValues.put("USER_NAME", user_name);
        contentValues.put("VKID", VKID);
        contentValues.put("IMG_SRC", IMG_SRC);
        contentValues.put("STATUS", STATUS);

        contentValues.put("CREATED_DATE", getDateTime());


        db.insert("drawing_images", null, contentValues);

        return true;
    }

    /**
     * Method :To update Drawing table
     */
    public int updateDrawing_Images(String user_id, String user_name, String VKID, String IMG_SRC, String STATUS) {

        // Matches on user and case only. If a case has several drawing rows, they all receive the
        // same IMG_SRC and STATUS.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("USER_ID", user_id);
        values.put("USER_NAME", user_name);
        values.put("VKID", VKID);

        values.put("IMG_SRC", IMG_SRC);

        values.put("STATUS", STATUS);

        values.put("CREATED_DATE", getDateTime());

        return db.update("drawing_images", values, "USER_ID = ? AND VKID = ?  ",
                new String[]{String.valueOf(user_id), String.valueOf(VKID)});
    }


    /**
     * Method : To check whether table contains specific data
     */

    public boolean columnExistsDrawingImages(String userid, String VKID) {

        // Returns true when any drawing_images row exists for the user and case.
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM drawing_images WHERE USER_ID=? AND  VKID=? LIMIT 1",
                new String[]{String.valueOf(userid), String.valueOf(VKID)});

        if (c != null && c.moveToFirst()) {
            c.close();
            return true;
        }

        return false;
    }

    /**
     * This method Inserts a map Image
     */

    public boolean insertMAP_Images(String user_id, String user_name, String VKID, String IMG_SRC, String IMG_NAME, String STATUS) {

        // Adds one map image row. IMG_NAME is the key that updateMapImage later uses, together
        // with VKID, to mark this image 'Uploaded'.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("USER_ID", user_id);
        contentValues.put("USER_NAME", user_name);
        contentValues.put("VKID", VKID);
        contentValues.put("IMG_SRC", IMG_SRC);
        contentValues.put("IMG_NAME", IMG_NAME);

        contentValues.put("STATUS", STATUS);

        contentValues.put("CREATED_DATE", getDateTime());


        db.insert("map_images", null, contentValues);

        return true;
    }


    /**
     * Method :To update map Image
     */
    public int updateMap_Images(String user_id, String user_name, String VKID, String IMG_SRC, String IMG_NAME, String STATUS) {

        // Matches on user and case only, so every map_images row of the pair gets the same
        // IMG_SRC, IMG_NAME and STATUS.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("USER_ID", user_id);
        values.put("USER_NAME", user_name);
        values.put("VKID", VKID);

        values.put("IMG_SRC", IMG_SRC);
        values.put("IMG_NAME", IMG_NAME);

        values.put("STATUS", STATUS);

        values.put("CREATED_DATE", getDateTime());

        return db.update("map_images", values, "USER_ID = ? AND VKID = ?  ",
                new String[]{String.valueOf(user_id), String.valueOf(VKID)});
    }


    /**
     * Method : To check whether table contains specific data
     */

    public boolean columnExistsMapImages(String userid, String VKID) {

        // Returns true when any map_images row exists for the user and case.
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM map_images WHERE USER_ID=? AND  VKID=? LIMIT 1",
                new String[]{String.valueOf(userid), String.valueOf(VKID)});

        if (c != null && c.moveToFirst()) {
            c.close();
            return true;
        }

        return false;
    }


    /*
     *This method Inserts Case Status
     * */

    public boolean insertCS(String user_id, String user_name, String vkid, String RECEPTION, String ENGINEER, String TECHNICAL_MANAGER, String SENIOR_MANAGER, String BRANCH_OFFICER, String STATUS_TYPE, String FEES, String CASE_STATUS, String SEND_REPORT, String STATUS) {
        // Adds one case_status row per call. Pairing it with columnExistsCS and updateCS keeps a
        // single row per user and case.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("USER_ID", user_id);
        contentValues.put("USER_NAME", user_name);
        contentValues.put("VKID", vkid);


        contentValues.put("RECEPTION", RECEPTION);
        contentValues.put("ENGINEER", ENGINEER);
        contentValues.put("TECHNICAL_MANAGER", TECHNICAL_MANAGER);
        contentValues.put("SENIOR_MANAGER", SENIOR_MANAGER);
        contentValues.put("BRANCH_OFFICER", BRANCH_OFFICER);
        contentValues.put("STATUS_TYPE", STATUS_TYPE);
        contentValues.put("FEES", FEES);
        contentValues.put("CASE_STATUS", CASE_STATUS);
        contentValues.put("SEND_REPORT", SEND_REPORT);
        contentValues.put("STATUS", STATUS);
        contentValues.put("CREATED_DATE", getDateTime());


        db.insert("case_status", null, contentValues);

        return true;
    }


    /**
     * Rewrites the role, fee and status fields of the pair's rows and refreshes CREATED_DATE.
     * Returns 0 when no row matches, in which case nothing is written.
     */
    public int updateCS(String user_id, String user_name, String vkid, String RECEPTION, String ENGINEER, String TECHNICAL_MANAGER, String SENIOR_MANAGER, String BRANCH_OFFICER, String STATUS_TYPE, String FEES, String CASE_STATUS, String SEND_REPORT, String STATUS) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("USER_ID", user_id);
        values.put("USER_NAME", user_name);
        values.put("VKID", vkid);


        values.put("RECEPTION", RECEPTION);
        values.put("ENGINEER", ENGINEER);
        values.put("TECHNICAL_MANAGER", TECHNICAL_MANAGER);
        values.put("SENIOR_MANAGER", SENIOR_MANAGER);
        values.put("BRANCH_OFFICER", BRANCH_OFFICER);

        values.put("STATUS_TYPE", STATUS_TYPE);
        values.put("FEES", FEES);
        values.put("CASE_STATUS", CASE_STATUS);
        values.put("SEND_REPORT", SEND_REPORT);
        values.put("STATUS", STATUS);
        values.put("CREATED_DATE", getDateTime());


        return db.update("case_status", values, "USER_ID = ? AND VKID = ?  ",
                new String[]{String.valueOf(user_id), String.valueOf(vkid)});

    }

    /*
     *This method Deletes the Case Status Data
     * */

    public void deleteCs(String Userid, String VKID) {

        // Removes the case_status rows of the user for one case.
        SQLiteDatabase db = this.getWritableDatabase();

        db.delete("case_status", "USER_ID=? and VKID=?",
                new String[]{Userid, VKID});


    }


    /**
     * Method : To check whether case status data available or not
     */

    public int columnExistsCS(String userid, String VKID) {

        // LIMIT 1 means the cursor holds at most one row, so the result is 1 when the pair has a
        // row and 0 otherwise.
        int count = 0;

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM case_status WHERE USER_ID=? AND  VKID=? LIMIT 1",
                new String[]{String.valueOf(userid), String.valueOf(VKID)});

        if (c != null && c.moveToFirst()) {

            count = count + 1;
            c.close();
            return count;


        }
        c.close();

        return count;
    }


    /*
   *This method return list of Case Status
   * */

    public List<CaseStatusDetails> getAllCS(String Userid, String VKID) {

        // Each row becomes a CaseStatusDetails with every role and status field. USER_ID,
        // USER_NAME and VKID are not copied.
        List<CaseStatusDetails> caseStatusDetailsList = new ArrayList<CaseStatusDetails>();

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery("select * from case_status where USER_ID=? and VKID=?",
                new String[]{String.valueOf(Userid), String.valueOf(VKID)});

        if (c != null && c.moveToFirst()) {

            do {

                CaseStatusDetails caseStatusDetails = new CaseStatusDetails();


                caseStatusDetails.setRECEPTION(c.getString(c.getColumnIndex("RECEPTION")));
                caseStatusDetails.setENGINEER(c.getString(c.getColumnIndex("ENGINEER")));
                caseStatusDetails.setTECHNICAL_MANAGER(c.getString(c.getColumnIndex("TECHNICAL_MANAGER")));
                caseStatusDetails.setSENIOR_MANAGER(c.getString(c.getColumnIndex("SENIOR_MANAGER")));
                caseStatusDetails.setBRANCH_OFFICER(c.getString(c.getColumnIndex("BRANCH_OFFICER")));

                caseStatusDetails.setSTATUS_TYPE(c.getString(c.getColumnIndex("STATUS_TYPE")));
                caseStatusDetails.setFEES(c.getString(c.getColumnIndex("FEES")));
                caseStatusDetails.setCASE_STATUS(c.getString(c.getColumnIndex("CASE_STATUS")));
                caseStatusDetails.setSEND_REPORT(c.getString(c.getColumnIndex("SEND_REPORT")));
                caseStatusDetails.setSTATUS(c.getString(c.getColumnIndex("STATUS")));

                // CREATED_DATE, which updateCS refreshes on every call.
                caseStatusDetails.setCREATED_DATE(c.getString(c.getColumnIndex("CREATED_DATE")));
                caseStatusDetailsList.add(caseStatusDetails);

            } while (c.moveToNext());
        }
        c.close();
        return caseStatusDetailsList;


    }

    /*
 *This method Inserts Case Status sub data
 * */

    public boolean insertCSsub(String user_id, String user_name, String vkid, String RECEPTION, String ENGINEER, String TECHNICAL_MANAGER, String SENIOR_MANAGER, String BRANCH_OFFICER, String STATUS_TYPE, String FEES, String CASE_STATUS, String SEND_REPORT, String STATUS) {
        // Writes the same fields as insertCS into case_status_sub, stamped with the current time.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("USER_ID", user_id);
        contentValues.put("USER_NAME", user_name);
        contentValues.put("VKID", vkid);


        contentValues.put("RECEPTION", RECEPTION);
        contentValues.put("ENGINEER", ENGINEER);
        contentValues.put("TECHNICAL_MANAGER", TECHNICAL_MANAGER);
        contentValues.put("SENIOR_MANAGER", SENIOR_MANAGER);
        contentValues.put("BRANCH_OFFICER", BRANCH_OFFICER);
        contentValues.put("STATUS_TYPE", STATUS_TYPE);
        contentValues.put("FEES", FEES);
        contentValues.put("CASE_STATUS", CASE_STATUS);
        contentValues.put("SEND_REPORT", SEND_REPORT);
        contentValues.put("STATUS", STATUS);
        contentValues.put("CREATED_DATE", getDateTime());


        db.insert("case_status_sub", null, contentValues);

        return true;
    }


    /*
  *This method Deletes the Case Status sub Data of a user
  * */

    public void deleteCssub(String Userid) {

        // Deletes every case_status_sub row of the user, across cases.
        SQLiteDatabase db = this.getWritableDatabase();

        db.delete("case_status_sub", "USER_ID=? ",
                new String[]{Userid});


    }

    /**
     * Method : To check whether case status sub data available or not
     */

    public int columnExistsCSsub(String userid) {

        // Returns 1 when the user has any case_status_sub row and 0 otherwise.
        int count = 0;

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM case_status_sub WHERE USER_ID=?",
                new String[]{String.valueOf(userid)});

        if (c != null && c.moveToFirst()) {

            count = count + 1;
            c.close();
            return count;


        }
        c.close();

        return count;
    }


    /*
  *This method return list of Case Status sub data
  * */

    public List<csdet> getAllCSsub(String Userid, String VKID) {

        // Returns a csdet per row rather than a CaseStatusDetails. BRANCH_OFFICER, FEES,
        // SEND_REPORT and STATUS are not read from the sub table.
        List<csdet> caseStatusDetailsList = new ArrayList<csdet>();

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery("select * from case_status_sub where USER_ID=? and VKID=?",
                new String[]{String.valueOf(Userid), String.valueOf(VKID)});

        if (c != null && c.moveToFirst()) {

            do {

                csdet caseStatusDetails = new csdet();


                // Six columns are copied, into the csdet model's own setter names.
                caseStatusDetails.setRECEPTION1(c.getString(c.getColumnIndex("RECEPTION")));
                caseStatusDetails.setENGINEER1(c.getString(c.getColumnIndex("ENGINEER")));
                caseStatusDetails.setTECHNICAL_MANAGER(c.getString(c.getColumnIndex("TECHNICAL_MANAGER")));
                caseStatusDetails.setSENIOR_MANAGER1(c.getString(c.getColumnIndex("SENIOR_MANAGER")));
                caseStatusDetails.setSTATUS_TYPE1(c.getString(c.getColumnIndex("STATUS_TYPE")));
                caseStatusDetails.setCASE_STATUS1(c.getString(c.getColumnIndex("CASE_STATUS")));

                caseStatusDetailsList.add(caseStatusDetails);

            } while (c.moveToNext());
        }
        c.close();
        return caseStatusDetailsList;


    }

    /*
    *This method Insert Compress Images
    * */

    public boolean insertCompImage(String user_id, String user_name, String VKID, String NAME, String IMAGE, String STATUS) {

        // STATUS comes from the caller. updateCompressImage later sets one image to 'Uploaded' and
        // updateCompressImage_comp sets the whole case to 'Completed', and those are the two
        // values the list queries look for.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("USER_ID", user_id);
        contentValues.put("USER_NAME", user_name);
        contentValues.put("VKID", VKID);

        contentValues.put("NAME", NAME);
        contentValues.put("IMAGE", IMAGE);
        contentValues.put("STATUS", STATUS);

        contentValues.put("CREATED_DATE", getDateTime());


        db.insert("compress_image", null, contentValues);

        return true;
    }

    /**
     * Method : To check whether compressed image data available or not
     */

    public int columnExistsCompImg(String userid, String VKID) {

        // With LIMIT 1 the result is 1 when the pair has any compress_image row and 0 otherwise.
        int count = 0;

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM compress_image WHERE USER_ID=? AND  VKID=? LIMIT 1",
                new String[]{String.valueOf(userid), String.valueOf(VKID)});

        if (c != null && c.moveToFirst()) {

            count = count + 1;
            c.close();
            return count;


        }
        c.close();

        return count;
    }

    /**
     * This method Deletes compress Images
     */

    public void deleteCompImg(String Userid, String VKID) {

        // Removes every compressed image row of the user for that case, whatever its STATUS.
        SQLiteDatabase db = this.getWritableDatabase();

        db.delete("compress_image", "USER_ID=? and VKID=?",
                new String[]{Userid, VKID});


    }

    /**
     * Matches by IMAGE and VKID without USER_ID, so the row is deleted whichever user saved it.
     * IMAGE works as the per-image key here, as it does in updateCompressImage and getImageName.
     */
    public void deleteSingleCompImg(String imagename, String VKID) {

        SQLiteDatabase db = this.getWritableDatabase();

        db.delete("compress_image", "IMAGE=? and VKID=?",
                new String[]{imagename, VKID});


    }

    /*
  *This method return list of uploaded compressed images of a case
  * */

    public List<CompressImages> getAllCI(String Userid, String VKID) {

        // Returns the user's images of this case whose STATUS is exactly 'Uploaded'. Rows still at
        // the insert status or already 'Completed' are left out.
        List<CompressImages> compressImages = new ArrayList<CompressImages>();

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery("select * from compress_image  where USER_ID= ? and VKID=? and STATUS='Uploaded'",
                new String[]{String.valueOf(Userid), String.valueOf(VKID)});

        if (c != null && c.moveToFirst()) {

            do {

                CompressImages compressImages1 = new CompressImages();

                compressImages1.setNAME(c.getString(c.getColumnIndex("NAME")));
                compressImages1.setIMAGE(c.getString(c.getColumnIndex("IMAGE")));
                compressImages1.setSEQUENCE(c.getString(c.getColumnIndex("SEQUENCE")));
                compressImages1.setROTATE(c.getString(c.getColumnIndex("ROTATE")));

                compressImages.add(compressImages1);

            } while (c.moveToNext());
        }
        c.close();
        return compressImages;


    }

    /**
     * Runs the same query and mapping as getAllCI(Userid, VKID), so both return equal lists for
     * the same arguments.
     */
    public List<CompressImages> getAllCIUPLOADED(String Userid, String VKID) {

        List<CompressImages> compressImages = new ArrayList<CompressImages>();

        SQLiteDatabase db = this.getReadableDatabase();

        // Only the user's rows of the case whose STATUS is 'Uploaded' come back.
        Cursor c = db.rawQuery("select * from compress_image  where USER_ID= ? and VKID=? and STATUS='Uploaded'",
                new String[]{String.valueOf(Userid), String.valueOf(VKID)});

        if (c != null && c.moveToFirst()) {

            do {

                CompressImages compressImages1 = new CompressImages();

                compressImages1.setNAME(c.getString(c.getColumnIndex("NAME")));
                compressImages1.setIMAGE(c.getString(c.getColumnIndex("IMAGE")));
                compressImages1.setSEQUENCE(c.getString(c.getColumnIndex("SEQUENCE")));
                compressImages1.setROTATE(c.getString(c.getColumnIndex("ROTATE")));

                compressImages.add(compressImages1);

            } while (c.moveToNext());
        }
        c.close();
        return compressImages;


    }

    /**
     * This overload returns one CompressImages per distinct VKID that has at least one 'Completed'
     * image for the user. Only VKID is set on each element.
     */
    public List<CompressImages> getAllCI(String Userid) {

        List<CompressImages> compressImages = new ArrayList<CompressImages>();

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery("select distinct VKID from compress_image  where USER_ID=? and STATUS='Completed'",
                new String[]{String.valueOf(Userid)});

        if (c != null && c.moveToFirst()) {

            do {

                CompressImages compressImages1 = new CompressImages();

                compressImages1.setVKID(c.getString(c.getColumnIndex("VKID")));

                compressImages.add(compressImages1);

            } while (c.moveToNext());
        }
        c.close();
        return compressImages;


    }

    /**
     * Lists each case of the user that still has an 'Uploaded' image, once per VKID. Only VKID is
     * set on each element.
     */
    public List<CompressImages> getAllCIUP(String Userid) {

        List<CompressImages> compressImages = new ArrayList<CompressImages>();

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery("select distinct VKID from compress_image  where USER_ID=? and STATUS='Uploaded'",
                new String[]{String.valueOf(Userid)});

        if (c != null && c.moveToFirst()) {

            do {

                CompressImages compressImages1 = new CompressImages();

                compressImages1.setVKID(c.getString(c.getColumnIndex("VKID")));

                compressImages.add(compressImages1);

            } while (c.moveToNext());
        }
        c.close();
        return compressImages;


    }



	/**
	 * Adds a tab row with the caller's STATUS and the current CREATED_DATE. Repeated calls for one
	 * case add more rows, which getAlltabs then returns separately.
	 */
	public boolean insertAllTab(String user_id,String user_name,String VKID,String STATUS) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put("USER_ID", user_id);
		contentValues.put("USER_NAME", user_name);
		contentValues.put("VKID", VKID);
		contentValues.put("STATUS",STATUS);
		contentValues.put("CREATED_DATE", getDateTime());

		db.insert("all_tabs", null, contentValues);

		return true;
    }

	/**
	 * Returns true when the user and case already have an all_tabs row, probing with LIMIT 1.
	 */
	public boolean columnExistsAllTab(String userid,String VKID) {
		SQLiteDatabase database = this.getReadableDatabase();
		boolean columnExists = false;
		Cursor cursor = database.rawQuery("SELECT * FROM all_tabs WHERE USER_ID=? AND  VKID=? LIMIT 1",
				new String[] { String.valueOf(userid), String.valueOf(VKID) });
		if (cursor != null && cursor.moveToFirst()) {
			columnExists =  true;
		}
		cursor.close();
		return columnExists;
	}

	/**
	 * Changes STATUS for the pair's rows. Unlike most updates here, CREATED_DATE is not refreshed,
	 * so it keeps the time of insertAllTab.
	 */
	public int updateAllTab(String user_id,String user_name,String vkid,String STATUS) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put("USER_ID", user_id);
		contentValues.put("USER_NAME", user_name);
		contentValues.put("VKID", vkid);
		contentValues.put("STATUS",STATUS);
		return db.update("all_tabs", contentValues, "USER_ID = ? AND VKID = ?  ",
				new String[] { String.valueOf(user_id),String.valueOf(vkid) });
	}

	/**
	 * Returns one StatusDetails per all_tabs row of the user, regardless of STATUS, and repeats a
	 * VKID if the case has more than one row.
	 */
	public List<StatusDetails> getAlltabs(String Userid) {
		List<StatusDetails> countDetails = new ArrayList<>();
		SQLiteDatabase db = this.getReadableDatabase();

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

	/**
	 * No user filter is applied, so 'Completed' cases of every user in the local database are
	 * listed, each VKID once because of DISTINCT. The null selection arguments fit a query without
	 * placeholders.
	 */
	public List<AllTabDetails> getCompletedTabs() {
		List<AllTabDetails> countDetails_count = new ArrayList<>();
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

	/**
	 * Records that a section of a case was marked, with CASE_STATUS fixed to 'Y'. The count
	 * methods below match this row by its VALUE label.
	 */
	public boolean insertFinalTab(String user_id,String user_name,String VKID,String VALUE) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put("USER_ID", user_id);
		contentValues.put("USER_NAME", user_name);
		contentValues.put("VKID", VKID);
		contentValues.put("VALUE",VALUE);
		contentValues.put("CASE_STATUS", "Y");
		contentValues.put("CREATED_DATE", getDateTime());

		db.insert("final_status", null, contentValues);

		return true;
	}

	/**
	 * Returns the actual number of final_status rows for the case and label, across all users. Two
	 * inserts for the same pair give 2.
	 */
	public int columnExists(String VKID,String VALUE) {
		SQLiteDatabase database = this.getReadableDatabase();
		int count = 0;
		Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM final_status WHERE VKID=? AND  VALUE=?",
				new String[] { String.valueOf(VKID), String.valueOf(VALUE) });
		if (cursor != null && cursor.moveToFirst()) {
			// COUNT(*) always yields exactly one row, so moveToFirst succeeds even with no matches
			// and getInt(0) gives 0.
			count = cursor.getInt(0);
		}
		System.out.println("PropvalColumnExists:-"+VKID+VALUE);
		cursor.close();
		return count;
	}

	/**
	 * Rewrites the rows matching case, label and user, keeping CASE_STATUS at 'Y' and refreshing
	 * CREATED_DATE. It returns 0 when the label was never inserted for that user.
	 */
	public int updateFinalTab(String user_id,String user_name,String VKID,String VALUE) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put("USER_ID",user_id);
		contentValues.put("USER_NAME",user_name);
		contentValues.put("VKID", VKID);
		contentValues.put("VALUE", VALUE);
		contentValues.put("CASE_STATUS", "Y");
		contentValues.put("CREATED_DATE", getDateTime());
		return db.update("final_status", contentValues, "VKID = ? AND VALUE = ? AND USER_ID = ? ",
				new String[] { String.valueOf(VKID),String.valueOf(VALUE),String.valueOf(user_id) });
	}

	//Tabs Count
	public int allTabsCount(String VKID) {
		// Counts every final_status row of the case, of any label or user. Four marked sections
		// stored once each give 4.
		int total = 0;
		String selectQuery = "SELECT VKID FROM final_status WHERE VKID=?";

		Cursor c = this.getReadableDatabase()
				.rawQuery(selectQuery, new String[] { String.valueOf(VKID) });
		// getCount reports the full result size whether or not moveToFirst succeeds, so an empty
		// result simply gives 0.
		c.moveToFirst();
		total = c.getCount();
		c.close();
		return total;
	}

	/**
	 * Counts 'TECH INITIATION' rows with CASE_STATUS 'Y' for the case. Each insertFinalTab with
	 * that label adds one to the result.
	 */
	public int techSentCount(String VKID){
		int total = 0;
		String selectQuery = "SELECT VKID FROM final_status WHERE VALUE='TECH INITIATION' AND CASE_STATUS='Y' AND VKID=?";

		Cursor c = this.getReadableDatabase()
				.rawQuery(selectQuery, new String[] { String.valueOf(VKID) });
		c.moveToFirst();
		total = c.getCount();
		c.close();
		return total;
	}

	/**
	 * Same count as techSentCount, for the 'PHYSICAL INSPECTION 1' label.
	 */
	public int pi1SentCount(String VKID){
		int total = 0;
		String selectQuery = "SELECT VKID FROM final_status WHERE VALUE='PHYSICAL INSPECTION 1' AND CASE_STATUS='Y' AND VKID=?";

		Cursor c = this.getReadableDatabase()
				.rawQuery(selectQuery, new String[] { String.valueOf(VKID) });
		c.moveToFirst();
		total = c.getCount();
		c.close();
		return total;
	}

	/**
	 * Same count as techSentCount, for the 'PHYSICAL INSPECTION 2' label.
	 */
	public int pi2SentCount(String VKID){
		int total = 0;
		String selectQuery = "SELECT VKID FROM final_status WHERE VALUE='PHYSICAL INSPECTION 2' AND CASE_STATUS='Y' AND VKID=?";

		Cursor c = this.getReadableDatabase()
				.rawQuery(selectQuery, new String[] { String.valueOf(VKID) });
		c.moveToFirst();
		total = c.getCount();
		c.close();
		return total;
	}

	/**
	 * Same count as techSentCount, for the 'CASE STATUS' label.
	 */
	public int csSentCount(String VKID){
		int total = 0;
		String selectQuery = "SELECT VKID FROM final_status WHERE VALUE='CASE STATUS' AND CASE_STATUS='Y' AND VKID=?";

		Cursor c = this.getReadableDatabase()
				.rawQuery(selectQuery, new String[] { String.valueOf(VKID) });
		c.moveToFirst();
		total = c.getCount();
		c.close();
		return total;
	}

	public int completedImagesCount(String VKID){
		int total = 0;
		// DISTINCT on a fixed VKID yields at most one row, so this returns 0 or 1. For example,
		// three Completed rows for one VKID give 1 here, while completedDrawingsCount would give 3
		// for the same data.
		String selectQuery = "SELECT distinct VKID FROM compress_image WHERE STATUS='Completed' AND  VKID=?";

		Cursor c = this.getReadableDatabase()
				.rawQuery(selectQuery, new String[] { String.valueOf(VKID) });
		c.moveToFirst();
		total = c.getCount();
		c.close();
		return total;
	}

	/**
	 * Counts every 'Completed' drawing row of the case across users, without DISTINCT, so three
	 * completed drawings give 3.
	 */
	public int completedDrawingsCount(String VKID){
		int total = 0;
		String selectQuery = "SELECT VKID FROM drawing_images WHERE STATUS='Completed' AND  VKID=?";

		Cursor c = this.getReadableDatabase()
				.rawQuery(selectQuery, new String[] { String.valueOf(VKID) });
		c.moveToFirst();
		total = c.getCount();
		c.close();
		return total;
	}

	/**
	 * A row with STATUS 'Uploaded' also passes the STATUS <> '' test, so the result is the number
	 * of 'Uploaded' map_images rows for the case, across users.
	 */
	public int uploadedMapImagesCount(String VKID){
		int total = 0;
		String selectQuery = "SELECT VKID FROM map_images WHERE STATUS = 'Uploaded' AND STATUS <> '' AND  VKID=?";

		Cursor c = this.getReadableDatabase()
				.rawQuery(selectQuery, new String[] { String.valueOf(VKID) });
		c.moveToFirst();
		total = c.getCount();
		c.close();
		return total;
	}

	/**
	 * DISTINCT on a fixed VKID leaves at most one row, so this returns 1 when any map image of the
	 * case is 'Completed' and 0 otherwise.
	 */
	public int completedMapImagesCount(String VKID){
		int total = 0;
		String selectQuery = "select distinct VKID from map_images  where VKID=? and STATUS='Completed'";

		Cursor c = this.getReadableDatabase()
				.rawQuery(selectQuery, new String[] { String.valueOf(VKID) });
		c.moveToFirst();
		total = c.getCount();
		c.close();
		return total;
	}

	/**
	 * Returns the number of 'Uploaded' map_store rows for the case, across users; the <> ''
	 * condition never excludes an 'Uploaded' row.
	 */
	public int uploadedMapStoreCount(String VKID){
		int total = 0;
		String selectQuery = "SELECT VKID FROM map_store WHERE STATUS = 'Uploaded' AND STATUS <> '' AND  VKID=?";

		Cursor c = this.getReadableDatabase()
				.rawQuery(selectQuery, new String[] { String.valueOf(VKID) });
		c.moveToFirst();
		total = c.getCount();
		c.close();
		return total;
	}
	/**
	 * Returns a list with one element when the case has any 'Completed' all_tabs row, for any
	 * user, and an empty list otherwise.
	 */
	public List<AllTabDetails> getCurrentTab(String vkid) {
		List<AllTabDetails> countDetails = new ArrayList<>();
		SQLiteDatabase db = this.getReadableDatabase();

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

	/**
	 * Each entry added is the Integer column index from getColumnIndex, the same for every row, so
	 * the list's size equals the number of final_status rows for VKID.
	 */
	public ArrayList getFinalStatusRows(String VKID) {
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

	/**
	 * Marks every all_tabs row of the case 'Uploaded', for all users, and returns how many rows
	 * changed. After this call getCompletedTabs no longer lists the case.
	 */
	public int updateTabStatus(String vkid) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put("STATUS", "Uploaded");
		return db.update("all_tabs", contentValues, "VKID = ? ",
				new String[] { String.valueOf(vkid) });
	}

	/**
	 * getReadableDatabase opens the database if it is not already open, so this can open the file
	 * only to close it. Later calls on the helper reopen it as needed.
	 */
	public void closeDB() {
		SQLiteDatabase db = this.getReadableDatabase();
		if (db != null && db.isOpen())
			db.close();
	}

	/**
	 * Produces local time as four-digit year, month and day joined by dashes, then a 24-hour time
	 * with seconds. A new formatter is built per call, so callers on different threads do not
	 * share SimpleDateFormat state.
	 */
	private String getDateTime() {
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		Date date = new Date();
		return dateFormat.format(date);
	}

	/**
	 * DISTINCT applies to the VKID and IMG_SRC pair, so the same drawing stored twice for a case
	 * appears once, while different drawings of one case each appear. IMG_SRC is carried in the
	 * IMAGE field of CompressImages.
	 */
	public List<CompressImages> getAllDrawing(String Userid) {
		List<CompressImages> countDetails = new ArrayList<>();
		SQLiteDatabase db = this.getReadableDatabase();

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

		// Only the user's drawings of the case whose STATUS is 'Uploaded' come back.
		Cursor cursor = db.rawQuery("select distinct VKID,IMG_SRC from drawing_images  where USER_ID=? and VKID=? and STATUS='Uploaded'",
				new String[] { String.valueOf(Userid), String.valueOf(VKID) });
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

	/**
	 * Same pairing as getAllDrawing, but for drawings whose STATUS is 'Completed'.
	 */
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

	/**
	 * Lists each case of the user with a 'Completed' map image, once per VKID; only VKID is set.
	 */
	public List<CompressImages> getAllMap(String Userid) {
		List<CompressImages> countDetails = new ArrayList<>();
		SQLiteDatabase db = this.getReadableDatabase();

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

	/**
	 * Runs the same query as getAllMap, so both return the same VKIDs for a user.
	 */
	public List<CompressImages> getAllMapComp(String Userid) {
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
	 * Marks one compressed image 'Uploaded', found by VKID and IMAGE without USER_ID. It returns 1
	 * for a single match and 0 when the image name is not stored for that case.
	 */
	public int updateCompressImage(String vkid,String image) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put("STATUS", "Uploaded");
		return db.update("compress_image", contentValues, "VKID = ?  AND IMAGE= ? ",
				new String[] { String.valueOf(vkid),String.valueOf(image)});
	}

	/**
	 * Marks the drawing whose IMG_SRC equals name as 'Uploaded' for the case; the parameter holds
	 * the source value, since drawing_images has no IMG_NAME.
	 */
	public int updateDrawingImage(String vkid,String name) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put("STATUS", "Uploaded");
		return db.update("drawing_images", contentValues, "VKID = ?  AND IMG_SRC= ? ",
				new String[] { String.valueOf(vkid),String.valueOf(name)});
	}

	/**
	 * Marks the map image with this IMG_NAME as 'Uploaded' for the case and returns the number of
	 * rows changed.
	 */
	public int updateMapImage(String vkid,String name) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put("STATUS", "Uploaded");
		return db.update("map_images", contentValues, "VKID = ?  AND IMG_NAME= ? ",
				new String[] { String.valueOf(vkid),String.valueOf(name)});
	}

	/**
	 * Same step for map_store, matched by VKID and IMG_NAME. No method here moves map_store rows
	 * on to 'Completed'.
	 */
	public int updateMapStore(String vkid,String name) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put("STATUS", "Uploaded");
		return db.update("map_store", contentValues,"VKID = ?  AND IMG_NAME= ? ",
				new String[] { String.valueOf(vkid),String.valueOf(name)});
	}

	/**
	 * Marks every compressed image of the case 'Completed', whatever its current STATUS and
	 * whichever user saved it. Afterwards getAllCIUP no longer lists the case, and
	 * getAllCI(Userid) does.
	 */
	public int updateCompressImage_comp(String vkid) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put("STATUS", "Completed");
		return db.update("compress_image", contentValues,"VKID = ?  ",
				new String[] { String.valueOf(vkid)});
	}

	/**
	 * Marks every drawing of the case 'Completed', which moves it from getAllDrawing to
	 * getAllDrawingComp and into completedDrawingsCount.
	 */
	public int updateDrawingImage_comp(String vkid) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put("STATUS", "Completed");
		return db.update("drawing_images", contentValues,"VKID = ?  ",
				new String[] { String.valueOf(vkid) });
	}

	/**
	 * Marks every map image of the case 'Completed', after which getAllMap and
	 * completedMapImagesCount include it.
	 */
	public int updateMapImage_comp(String vkid) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put("STATUS", "Completed");
		return db.update("map_images", contentValues,"VKID = ?  ",
				new String[] { String.valueOf(vkid) });
	}

	/**
	 * Looks up NAME by IMAGE alone. If several rows share the image value, the loop keeps
	 * overwriting name, so the last row read wins. With no match, the empty string is returned.
	 */
	public String getImageName(String image){
		String name = "";
		SQLiteDatabase db = this.getReadableDatabase();

		Cursor cursor = db.rawQuery("SELECT NAME FROM compress_image WHERE IMAGE=?", new String[] { String.valueOf(image) });
		if (cursor != null && cursor.moveToFirst()) {
			do {
				 name = cursor.getString(cursor.getColumnIndex("NAME"));
			} while (cursor.moveToNext());
		}
		cursor.close();
		return name;
	}

	/**
	 * Checks only that the file exists at the path Android uses for databases of this app. The
	 * database is not opened, and no helper instance is needed.
	 */
	public static boolean doesDatabaseExist(Context context, String dbName) {
		File dbFile = context.getDatabasePath(dbName);
		return dbFile.exists();
	}

	/**
	 * Returns VERSION_NO from the last app_version row the cursor reads, or an empty string when
	 * the table is empty.
	 */
	public String getAppVersion(){
		String version_no = "";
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

	/**
	 * Returns VERSION_STAT from the last app_version row read, or an empty string when there is
	 * none, following the same last-row-wins loop as getAppVersion.
	 */
	public String getAppVersionStatus(){
		String version_stat = "";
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
} // class ends
