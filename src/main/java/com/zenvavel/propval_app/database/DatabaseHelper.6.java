package com.zenvavel.propval_app.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.zenvavel.propval_app.models.BoundariesDimensionsDetails;
import com.zenvavel.propval_app.models.PhysicalInspectionDetails1;
import java.util.ArrayList;
import java.util.List;

/**
 * SQLiteOpenHelper over the physical_in_1, physical_in_1_sub and boundaries_dimension tables.
 * Every field goes in and comes out as a string, and rows are scoped by USER_ID and VKID.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Builds one PhysicalInspectionDetails1 per physical_in_1 row for this user and VKID. USER_ID,
     * USER_NAME and VKID are not copied into the objects. With no matching rows the list comes
     * back empty, not null.
     */
    public List<PhysicalInspectionDetails1> getAllPi1(String userid, String VKID) {
        System.out.println("Propval1");
        List<PhysicalInspectionDetails1> pi1s = new ArrayList<PhysicalInspectionDetails1>();
        System.out.println("Propval2");
        SQLiteDatabase db = getReadableDatabase();
        // String.valueOf on a null String yields the text "null", so a null userid or VKID matches
        // only rows whose column holds the four letters "null", never SQL NULL rows.
        Cursor cursor = db.rawQuery("select * from physical_in_1 where USER_ID=? and VKID=?",
                new String[]{String.valueOf(userid), String.valueOf(VKID)});
        System.out.println("Propval3");

        // looping through all rows and adding to list
        if (cursor != null && cursor.moveToFirst()) {
            System.out.println("Propval4");
            do {
                System.out.println("Propval5");
                PhysicalInspectionDetails1 pi1 = new PhysicalInspectionDetails1();
                // getColumnIndex gives -1 for a name the table lacks, and getString(-1) then
                // throws, so each name here must match the physical_in_1 columns exactly.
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

                // The inner loop runs getCount times for every row, so n rows give n times n log
                // lines. It only prints and changes nothing in pi1.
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


    public boolean columnExistsPI1(String userid, String VKID) {
        SQLiteDatabase db = this.getReadableDatabase();
        // LIMIT 1 means only the first matching row is ever read here, however many rows share the
        // user and VKID.
        Cursor cursor = db.rawQuery("SELECT * FROM physical_in_1 WHERE USER_ID=? AND  VKID=? LIMIT 1",
                new String[]{String.valueOf(userid), String.valueOf(VKID)});
        if (cursor != null && cursor.moveToFirst()) {
            if (cursor.getInt(0) == 1)
            {
                cursor.close();
                return true;
            }
            cursor.close();
            return false;
        }
        cursor.close();
        return false;
    }


    /**
     * Adds one row to physical_in_1_sub. Nothing checks for an existing row, so a second call with
     * the same user and VKID stores a second row beside the first.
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
        // CREATED_AT is stamped here from getDateTime() rather than taken from the caller, so the
        // stored time is the moment of the insert.
        values.put("CREATED_AT", getDateTime());

        // Inserting Row
        db.insert("physical_in_1_sub", null, values);
        return true;
    }


    public void deletePi_sub(String userid) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Every sub row of this user goes, across all VKIDs. Unlike the queries, userid is bound
        // as is and is not turned into the text "null" first.
        db.delete("physical_in_1_sub", "USER_ID=?",
                new String[]{userid});
    }


    // Getting All  Physical Inspection
    public List<PhysicalInspectionDetails1> getAllPi1_sub(String userid, String VKID) {
        System.out.println("Propval1");
        List<PhysicalInspectionDetails1> pi1s = new ArrayList<PhysicalInspectionDetails1>();
        System.out.println("Propval2");
        SQLiteDatabase db = getReadableDatabase();
        // Rows are picked by VKID alone, so sub rows saved under any USER_ID with that VKID all
        // come back in one list.
        Cursor cursor = db.rawQuery("select * from physical_in_1_sub where  VKID=?",
                new String[]{String.valueOf(VKID)});
        System.out.println("Propval3");

        // looping through all rows and adding to list
        if (cursor != null && cursor.moveToFirst()) {
            System.out.println("Propval4");
            do {
                System.out.println("Propval5");
                PhysicalInspectionDetails1 pi1 = new PhysicalInspectionDetails1();
                // A missing column here throws just as in getAllPi1, since getString is handed the
                // -1 from getColumnIndex.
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
     * Returns 1 when at least one physical_in_1_sub row exists for the user and 0 otherwise. Only
     * USER_ID is checked, so a row for any VKID counts.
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


    public int updateBD(String user_id, String user_name, String vkid,
                        String DIRECTION, String BOUNDARIES_AS_PER_SITE, String BOUNDARIES_AS_PER_DEED,
                        String DIMENSION_AS_PER_SITE, String DIMENSION_AS_PER_DEED,
                        String MOS_AS_PER_SITE, String MOS_AS_PER_DEED, String STATUS) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        // DIRECTION is written back with the same value used in the WHERE clause, so an update
        // never moves a row to another direction.
        values.put("DIRECTION", DIRECTION);
        values.put("BOUNDARIES_AS_PER_SITE", BOUNDARIES_AS_PER_SITE);
        values.put("BOUNDARIES_AS_PER_DEED", BOUNDARIES_AS_PER_DEED);
        values.put("DIMENSION_AS_PER_SITE", DIMENSION_AS_PER_SITE);
        values.put("DIMENSION_AS_PER_DEED", DIMENSION_AS_PER_DEED);
        values.put("MOS_AS_PER_SITE", MOS_AS_PER_SITE);
        values.put("MOS_AS_PER_DEED", MOS_AS_PER_DEED);
        values.put("STATUS", STATUS);
        // CREATED_AT is overwritten on every update, so after an update it holds the time of the
        // last edit rather than the first insert.
        values.put("CREATED_AT", getDateTime());
        values.put("STATUS", STATUS);

        // updating row
        return db.update("boundaries_dimension", values, "USER_ID = ? AND VKID = ? AND DIRECTION = ? ",
                new String[]{String.valueOf(user_id), String.valueOf(vkid), String.valueOf(DIRECTION)});
    }


    //getALlBoundariesDimension Array
    public List<BoundariesDimensionsDetails> getAllBoundariesDetails(String userid, String VKID) {
        List<BoundariesDimensionsDetails> BD = new ArrayList<BoundariesDimensionsDetails>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from boundaries_dimension  where USER_ID=? and VKID=?",
                new String[]{String.valueOf(userid), String.valueOf(VKID)});

        // looping through all rows and adding to list
        if (cursor != null && cursor.moveToFirst()) {
            do {

                BoundariesDimensionsDetails bd = new BoundariesDimensionsDetails();
                // Column names must match the boundaries_dimension schema, because a -1 index from
                // getColumnIndex makes getString throw.
                bd.setDIRECTION(cursor.getString(cursor.getColumnIndex("DIRECTION")));
                bd.setBOUNDARIES_AS_PER_SITE(cursor.getString(cursor.getColumnIndex("BOUNDARIES_AS_PER_SITE")));
                bd.setBOUNDARIES_AS_PER_DEED(cursor.getString(cursor.getColumnIndex("BOUNDARIES_AS_PER_DEED")));
                bd.setDIMENSION_AS_PER_SITE(cursor.getString(cursor.getColumnIndex("DIMENSION_AS_PER_SITE")));
                bd.setDIMENSION_AS_PER_DEED(cursor.getString(cursor.getColumnIndex("DIMENSION_AS_PER_DEED")));
                bd.setMOS_AS_PER_SITE(cursor.getString(cursor.getColumnIndex("MOS_AS_PER_SITE")));
                bd.setMOS_AS_PER_DEED(cursor.getString(cursor.getColumnIndex("MOS_AS_PER_DEED")));

                // Logging only: it prints getCount times per row and leaves bd untouched.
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


    public boolean columnExistsBD(String userid, String VKID) {
        SQLiteDatabase db = this.getReadableDatabase();
        // As in columnExistsPI1, LIMIT 1 keeps the read to the first row for this user and VKID.
        Cursor cursor = db.rawQuery("SELECT * FROM boundaries_dimension WHERE USER_ID=? AND  VKID=? LIMIT 1",
                new String[]{String.valueOf(userid), String.valueOf(VKID)});
        if (cursor != null && cursor.moveToFirst()) {
            if (cursor.getInt(0) == 1)
            {
                cursor.close();
                return true;
            }
            cursor.close();
            return false;
        }
        cursor.close();
        return false;
    }

}
