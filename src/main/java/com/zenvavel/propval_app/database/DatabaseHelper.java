package com.zenvavel.propval_app.database;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Schema holder for the local SQLite store. Each CREATE statement spells its column names as
 * literals rather than building them from the KEY_ constants, so renaming a constant's value means
 * editing the matching CREATE string by hand. SQLiteOpenHelper runs onCreate only when the
 * database file does not yet exist, so a schema change reaches existing installs only through a
 * raised DATABASE_VERSION.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	// Database Version
	private static final int DATABASE_VERSION = 1;

	// Database Name
	private static final String DATABASE_NAME = "Propval.db";

    // Common column names
	private static final String KEY_ID = "ID";
    /**
     * Only login, the boundaries tables, the physical_in tables, tech_initiation and app_version
     * have CREATED_AT. Most other tables name this column CREATED_DATE, so this key does not match
     * them.
     */
    private static final String KEY_CREATED_AT = "CREATED_AT";
	//Dimension/Boundaries column names
	private static final String KEY_BD_DIRECTION = "DIRECTION";
	/**
	 * The boundaries_dimension and boundaries_dimension_sub tables have identical columns, so each
	 * KEY_BD_ constant applies to both.
	 */
	private static final String KEY_BD_BOUNDARIES_AS_PER_SITE = "BOUNDARIES_AS_PER_SITE";
	private static final String KEY_BD_BOUNDARIES_AS_PER_DEED = "BOUNDARIES_AS_PER_DEED";
	private static final String KEY_BD_DIMENSION_AS_PER_SITE = "DIMENSION_AS_PER_SITE";
	private static final String KEY_BD_DIMENSION_AS_PER_DEED = "DIMENSION_AS_PER_DEED";
	private static final String KEY_BD_MOS_AS_PER_SITE = "MOS_AS_PER_SITE";
	private static final String KEY_BD_MOS_AS_PER_DEED = "MOS_AS_PER_DEED";
	//Map Images Table column names
	private static final String KEY_IMG_SRC = "IMG_SRC";//Image src
	/**
	 * The map_images and map_store tables have IMG_NAME, but drawing_images has only IMG_SRC.
	 */
	private static final String KEY_IMG_NAME = "IMG_NAME";
	//Dropdowns table column names
	private static final String KEY_LOCAL_ID = "DROP_ID";
	/**
	 * The drop_downs table has no ID column and no primary key or unique constraint, so inserting
	 * the same DROP_ID twice leaves two rows.
	 */
	private static final String KEY_LOCAL_NAME = "DROP_NAME";
	private static final String KEY_LOCAL_CODE = "DROP_CODE";
    //App Version table column names
    private static final String KEY_APP_VERSION = "VERSION_NO";
	// Case name column
	private static final String KEY_NAME = "NAME";
	// Login table - column nmes
	private static final String KEY_LOGIN_TIME = "LOGIN_TIME";
	/**
	 * SQLite has no real date type. A column declared DATETIME gets NUMERIC affinity and keeps
	 * whatever text or number is written to it.
	 */
	private static final String KEY_LOGOUT_TIME = "LOGOUT_TIME";
	// Dashboard count table column names
	private static final String KEY_ALLOCATION_MONTH = "ALLOCATION_MONTH";
	/*case_status Table*/
	private static final String KEY_CS_RECEPTION = "RECEPTION";
	/**
	 * The case_status and case_status_sub tables share these columns.
	 */
	private static final String KEY_CS_ENGINEER = "ENGINEER";
	private static final String KEY_CS_TECHNICAL_MANAGER = "TECHNICAL_MANAGER";
	private static final String KEY_CS_SENIOR_MANAGER = "SENIOR_MANAGER";
	private static final String KEY_CS_BRANCH_OFFICER = "BRANCH_OFFICER";
	private static final String KEY_CS_STATUS_TYPE = "STATUS_TYPE";
	private static final String KEY_CS_FEES = "FEES";
	/**
	 * This is the same string as KEY_CASE_STATUS. Either constant names the CASE_STATUS column in
	 * case_status, final_status, live_cases and submitted_cases.
	 */
	private static final String KEY_CS_CASE_STATUS = "CASE_STATUS";
	private static final String KEY_CS_SEND_REPORT = "SEND_REPORT";
	/*case_status Table ends*/
	/*Details Of Construction Table*/
	private static final String KEY_DOC_CONSTRUCTION = "CONSTRUCTION";
	/**
	 * The details_of_construction and details_of_construction_sub tables share these columns.
	 */
	private static final String KEY_DOC_COMPLETED = "COMPLETED";
	/**
	 * TOTAL is TEXT, so SQL comparisons and ORDER BY on it are lexical: "100" sorts before "20"
	 * unless the query casts it. The dash_board_count table also has a TOTAL column.
	 */
	private static final String KEY_DOC_TOTAL = "TOTAL";
	private static final String KEY_DOC_WEIGHTAGE = "WEIGHTAGE";
	/*Details Of Construction Table Ends*/
	/*MM Sheet table*/
	private static final String KEY_MM_TYPE = "TYPE";
	/**
	 * The mm_sheet and mm_sheet_sub tables share these columns.
	 */
	private static final String KEY_MM_GROUP_HEAD = "GROUP_HEAD";
	/**
	 * This is the same string as KEY_NAME and KEY_CI_NAME, and it also matches the NAME column of
	 * live_cases.
	 */
	private static final String KEY_MM_NAME = "NAME";
	/**
	 * LENGTH, WIDTH and AREA are separate TEXT columns. The schema does not derive AREA from the
	 * other two, so whatever writes a row must keep them consistent.
	 */
	private static final String KEY_MM_LENGTH = "LENGTH";
	/**
	 * SEQUENCE is TEXT, so ordering by it without a cast gives 1, 10, 2 rather than 1, 2, 10. The
	 * compress_image table has the same SEQUENCE column.
	 */
	private static final String KEY_MM_SEQUENCE = "SEQUENCE";
	private static final String KEY_MM_WIDTH = "WIDTH";
	private static final String KEY_MM_AREA = "AREA";
	private static final String KEY_MM_CREATED_BY = "CREATED_BY";
	/**
	 * This column is CREATED_DATE, not the CREATED_AT of KEY_CREATED_AT.
	 */
	private static final String KEY_MM_CREATED_DATE = "CREATED_DATE";
	/*MM Sheet table ends*/
	/*Physical inspection 2 table*/
	private static final String KEY_PI_2_CONSTRUCTION_PLAN_DETAILS = "CONSTRUCTION_PLAN_DETAILS";
	/**
	 * These columns exist in both physical_in_2 and physical_in_2_sub.
	 */
	private static final String KEY_PI_2_COMMERCIAL_USAGE_DETAILS = "COMMERCIAL_USAGE_DETAILS";
	private static final String KEY_PI_2_AVAILABLE_AMENITIES = "AVAILABLE_AMENITIES";
	/**
	 * The measured area is stored as TEXT, so numeric use needs a parse or CAST.
	 */
	private static final String KEY_PI_2_CARPET_AREA_MEASURED = "CARPET_AREA_MEASURED";
	/*Physical inspection 2 table ends*/
	/*Map Store table*/
	private static final String KEY_LATITUDE = "LATITUDE";
	/**
	 * The map_store table holds LATITUDE and LONGITUDE alongside separate LAT and LON columns, all
	 * TEXT. These are four distinct columns.
	 */
	private static final String KEY_LONGITUDE = "LONGITUDE";
    /** CI table - column name **/
    private static final String KEY_CI_IMAGE = "IMAGE";
	/**
	 * These keys belong to the compress_image table.
	 */
	private static final String KEY_CI_NAME = "NAME";
	private static final String KEY_CI_SEQ = "SEQUENCE";
    private static final String KEY_CI_ROTATE = "ROTATE";
	/*CI table ends*/
	/*Map Store table*/
	private static final String KEY_LAT = "LAT";
	/**
	 * These are distinct from LATITUDE and LONGITUDE above. Both pairs live in map_store.
	 */
	private static final String KEY_LON = "LON";
	// Live cases table column names
	private static final String KEY_BORROWER_NAME = "BORROWER_NAME";
	/**
	 * Phone numbers are TEXT columns, so leading zeros and a leading plus sign are kept as
	 * written.
	 */
	private static final String KEY_MOBILE_NO_1 = "MOBILE_NO_1";
	private static final String KEY_MOBILE_NO_2 = "MOBILE_NO_2";
	private static final String KEY_MOBILE_NO_3 = "MOBILE_NO_3";
	private static final String KEY_LANDLINE_NO_1 = "LANDLINE_NO_1";
	private static final String KEY_LANDLINE_NO_2 = "LANDLINE_NO_2";
	private static final String KEY_LOAN_TYPE = "LOAN_TYPE";
	private static final String KEY_CASE_STATUS = "CASE_STATUS";
	private static final String KEY_LOCATION_NAME = "LOCATION_NAME";
    /**
     * The live_cases and submitted_cases tables share these columns.
     */
    private static final String KEY_INSTITUTION_TYPE = "INSTITUTION_TYPE";
    private static final String KEY_CONTACT_PERSON = "CONTACT_PERSON";
    private static final String KEY_FILE_REFNO = "FILE_REFNO";
	/**
	 * In submitted_cases, SUBMIT_STATUS_DATE sits between ENG_DATE and ENG_TIME. Cursor column
	 * indexes after ENG_DATE therefore differ by one from live_cases, so look columns up by name.
	 */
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

} // class ends
