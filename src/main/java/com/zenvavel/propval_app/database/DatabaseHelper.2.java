package com.zenvavel.propval_app.database;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import java.io.File;

/**
 * Helper for the app's local SQLite database. Holds the column key and table
 * name constants, and opens the database file on external storage.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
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


	private static final String KEY_TOTAL = "TOTAL";


	public DatabaseHelper(Context context) {
		super(context, Environment.getExternalStorageDirectory()
				+ File.separator + "/Propval/" + File.separator
				+ "Propval.db", null, 1);
	}
}
