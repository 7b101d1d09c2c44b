package com.zenvavel.propval_app.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.zenvavel.propval_app.models.BoundariesDimensionsDetails;
import com.zenvavel.propval_app.models.PhysicalInspectionDetails2;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the boundaries_dimension_sub and physical_in_2 tables. Rows are selected by
 * USER_ID, and by VKID as well except in columnExistsBD_sub and deleteBD_sub. Every value goes in
 * and comes out as a String.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    //======================Boundaries dimension details sub================================//
    
    public boolean insertBD_SUB(String user_id,String user_name,String vkid, String direction,String boundaries_as_per_site,String boundaries_as_per_deed,String dimension_as_per_site,String dimension_as_per_deed,String mos_as_per_site,String mos_as_per_deed, String status) 
     {
		// Adds one row per call, holding the site and deed values side by side and stamped with
		// CREATED_AT from getDateTime.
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

		// The row id from insert is not passed on; the method returns true whatever insert did.
		db.insert("boundaries_dimension_sub", null, cv);

		return true;
	}
    
    
    public int columnExistsBD_sub(String userid) {

		SQLiteDatabase db = this.getReadableDatabase();

		String selectQuery = "SELECT * FROM boundaries_dimension_sub WHERE USER_ID=?";

		int itemCount = 0;
		// String.valueOf turns a null id into the text "null", so a null argument matches rows
		// whose USER_ID is that text instead of failing.
		Cursor c = db.rawQuery(selectQuery, new String[] {String.valueOf(userid)});
		if (c != null) {
			// Same 0-or-1 rule as columnExistsPI2, but matched on USER_ID alone, so rows under any
			// VKID count.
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
		SQLiteDatabase db = this.getWritableDatabase();
		// Removes the user's rows for every VKID, while getAllBoundariesDetails_SUB reads them
		// filtered by VKID as well.
		db.delete("boundaries_dimension_sub", "USER_ID=?", new String[] {Userid });
	}
    
    
  //======================GET Boundaries dimension details sub================================//
  	public List<BoundariesDimensionsDetails> getAllBoundariesDetails_SUB( String Userid,String VKID) {
  		// A new list is built on each call; nothing is cached between calls.
  		List<BoundariesDimensionsDetails> boundariesDimensionsDetails = new ArrayList<BoundariesDimensionsDetails>();
  		
  		SQLiteDatabase db = this.getReadableDatabase();

  		String selectQuery = "select * from boundaries_dimension_sub  where USER_ID=? and VKID=?";
  		
  		Cursor c = db.rawQuery(selectQuery, new String[] {String.valueOf(Userid), String.valueOf(VKID)});

  		// An empty result skips the loop, so the method returns an empty list, never null.
  		if (c != null && c.moveToFirst()) {
  			do {
  				BoundariesDimensionsDetails boundariesDimension = new BoundariesDimensionsDetails();
  				
  	            // Only these seven columns go into the model; USER_ID, USER_NAME, VKID, STATUS and
  	            // CREATED_AT stay in the table.
  	            boundariesDimension.setDIRECTION(c.getString(c.getColumnIndex("DIRECTION")));
  	            boundariesDimension.setBOUNDARIES_AS_PER_SITE(c.getString(c.getColumnIndex("BOUNDARIES_AS_PER_SITE")));
  	            boundariesDimension.setBOUNDARIES_AS_PER_DEED(c.getString(c.getColumnIndex("BOUNDARIES_AS_PER_DEED")));
  	            boundariesDimension.setDIMENSION_AS_PER_SITE(c.getString(c.getColumnIndex("DIMENSION_AS_PER_SITE")));
  	            boundariesDimension.setDIMENSION_AS_PER_DEED(c.getString(c.getColumnIndex("DIMENSION_AS_PER_DEED")));
  	            boundariesDimension.setMOS_AS_PER_SITE(c.getString(c.getColumnIndex("MOS_AS_PER_SITE")));
  	            boundariesDimension.setMOS_AS_PER_DEED(c.getString(c.getColumnIndex("MOS_AS_PER_DEED")));

  				// This logs the same row once for every row in the result, so 3 matching rows
  				// print 9 lines. It does not change the returned list.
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
		// Adds one row with every inspection field. A null argument is stored as SQL NULL, because
		// ContentValues keeps the key with a null value.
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
        // The parameter property_view_rmarks feeds the PROPERTY_VIEW_REMARKS column.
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
        // The column name has no underscore between OF and CONSTRUCTION. updatePI2 and getAllPi2
        // use the same spelling, so all three must change together.
        cv.put("DETAIL_OFCONSTRUCTION" , detail_of_construction);
        cv.put("STAGE_CAL" , stage_cal);
        cv.put("CREATED_BY", created_by );
        cv.put("STATUS", status );
        cv.put("CREATED_AT", getDateTime());
		// The row id from insert is dropped here as well, so callers always get true.
		db.insert("physical_in_2", null, cv);
		return true;
	}
    
	
	//Update Physical Inspection Details2
		public int updatePI2(String user_id,String user_name,String vkid, String property_status,String name_reported_owner,String property_type,String property_usage,String construction_plan_details,String violation_observed,String commercial_usage_details,String independent_unit_access,String site_plot_demarcated,String floor_incase_independent_unit,String units_floor_position,String property_view_rmarks,String property_accommodation,String available_amenities,String construction_type,String wings_number_society,String no_of_storeys,String no_of_floors,String no_of_lifts,String other_upper_floor_accommodation,String exteriors,String interior,String floorings,String factors_valuation,String fittings,String door,String window,String maintenance_level,String property_age,String residual_age,String carpet_area_measured,String rate_per_sqft,String no_car_park,String rental_per_month,String engineers_remark,String detail_of_construction,String stage_cal,String created_by, String status)
		{
			// Puts the same keys as insertPI2, including USER_ID and VKID. These are set to the
			// values matched on, so the keys of the row stay the same.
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
	        // Every update overwrites CREATED_AT with the time of this call, so the column holds
	        // the last save rather than the first insert.
	        cv.put("CREATED_AT", getDateTime());
		   // Matches on USER_ID and VKID together and returns the number of rows changed. A result
		   // of 0 means no row matched and nothing was written; this method never inserts.
		   return db.update("physical_in_2", cv, "USER_ID = ? AND VKID = ? ",
		   new String[]{String.valueOf(user_id),String.valueOf(vkid)});
		}
		
		public int columnExistsPI2(String userid,String VKID) {

			SQLiteDatabase db = this.getReadableDatabase();

			// Only existence is checked, so SELECT * still fetches all columns of the first row.
			String selectQuery = "SELECT * FROM physical_in_2 WHERE USER_ID=?  AND   VKID=?";

			int itemCount = 0;
			Cursor c = db.rawQuery(selectQuery, new String[] {String.valueOf(userid), String.valueOf(VKID)});
			if (c != null) {
				// Returns 1 as soon as one row matches and 0 otherwise. It never reports more than
				// 1, even when several rows share this USER_ID and VKID.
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
      		
      		System.out.println("Propval1");
      		
      		List<PhysicalInspectionDetails2> pi_details2 = new ArrayList<PhysicalInspectionDetails2>();
      		
      		System.out.println("Propval2");
      		
      		SQLiteDatabase db = this.getReadableDatabase();

      		String selectQuery = "select * from physical_in_2 where USER_ID=? and VKID=?"; 
      		
      		// A null Userid or VKID becomes the text "null" here and is matched as such.
      		Cursor c = db.rawQuery(selectQuery, new String[] {String.valueOf(Userid), String.valueOf(VKID)});
      		
      		System.out.println("Propval3");

      		// No matching row leaves pi_details2 empty; the list is returned either way.
      		if (c != null && c.moveToFirst()) {
      			
      			System.out.println("Propval4");
      			
      			do {
      				
      				System.out.println("Propval5");
      				
      				PhysicalInspectionDetails2	physicalinspectionDetails2 = new PhysicalInspectionDetails2();
      				
      				// getColumnIndex returns -1 for a name the cursor lacks and getString then
      				// throws, so each name here must match a column exactly.
      				physicalinspectionDetails2.setPROPERTY_STATUS(c.getString(c.getColumnIndex("PROPERTY_STATUS")));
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
      			    // CREATED_AT and STATUS are read back, but USER_ID, USER_NAME, VKID,
      			    // NAME_REPORTED_OWNER and CREATED_BY are never copied into the model.
      			    physicalinspectionDetails2.setCREATED_AT(c.getString(c.getColumnIndex("CREATED_AT")));
      			    physicalinspectionDetails2.setSTATUS(c.getString(c.getColumnIndex("STATUS")));
      			    physicalinspectionDetails2.setDETAIL_OFCONSTRUCTION(c.getString(c.getColumnIndex("DETAIL_OFCONSTRUCTION")));
      			   			    
      				// With n matching rows this prints n times per row, n*n lines in total, and
      				// does not change what is returned.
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

}
