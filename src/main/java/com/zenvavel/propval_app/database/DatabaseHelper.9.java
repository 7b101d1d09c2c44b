package com.zenvavel.propval_app.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.zenvavel.propval_app.models.CaseStatusDetails;
import com.zenvavel.propval_app.models.CompressImages;
import com.zenvavel.propval_app.models.MapStoreDetails;
import com.zenvavel.propval_app.models.STAGE_ANALOGUE;
import com.zenvavel.propval_app.models.csdet;
import java.util.ArrayList;
import java.util.List;

/**
 * Local SQLite store for rows keyed by user and case (USER_ID plus VKID) across several tables.
 * Values are always bound as ? arguments, never joined into the SQL text.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public List<STAGE_ANALOGUE> getAllStageAnalogueSUB(String Userid, String VKID) {

        List<STAGE_ANALOGUE> stage_analogueslist = new ArrayList<STAGE_ANALOGUE>();

        SQLiteDatabase db = this.getReadableDatabase();

        // Both ids pass through String.valueOf, so a null id becomes the text "null" and matches
        // only rows storing that text; it does not throw.
        Cursor c = db.rawQuery("select * from stage_analogue_sub  where USER_ID=? and VKID=?",
                new String[]{String.valueOf(Userid), String.valueOf(VKID)});

        // An empty result skips the loop, so the caller gets an empty list, never null.
        if (c != null && c.moveToFirst()) {

            do {

                STAGE_ANALOGUE stage_analogue = new STAGE_ANALOGUE();

                // getColumnIndex gives -1 for a column the table lacks, and getString(-1) throws,
                // so these names must match the schema exactly.
                stage_analogue.setVISIT_DATE(c.getString(c.getColumnIndex("VISIT_DATE")));
                stage_analogue.setPER_STAGE(c.getString(c.getColumnIndex("PER_STAGE")));
                stage_analogueslist.add(stage_analogue);

            } while (c.moveToNext());
        }
        c.close();
        return stage_analogueslist;


    }


    /**
     * Deletes by user only, so stage rows of every case for that user go. The reader above narrows
     * to one user and one case.
     */
    public void deleteStage_analoguesub(String Userid) {

        SQLiteDatabase db = this.getWritableDatabase();

        // The id is bound unwrapped, so a null Userid makes SQLite binding throw
        // IllegalArgumentException rather than match nothing.
        db.delete("stage_analogue_sub", "USER_ID=?",
                new String[]{Userid});


    }

    /*
    *Method : To insert map store data
    * */

    public boolean insertMap_Store(String user_id, String user_name, String VKID, String LATITUDE, String LONGITUDE, String LAT, String LON, String ZOOM, String IMG_SRC, String IMG_NAME, String STATUS) {

        // Adds a row without looking for one already stored for this user and case.
        // updateMap_Store is the path that changes an existing row.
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

        // CREATED_DATE is stamped here from getDateTime, never taken from the caller.
        contentValues.put("CREATED_DATE", getDateTime());


        db.insert("map_store", null, contentValues);

        // Returns true whatever db.insert reports, so a failed insert (insert gives -1) is not
        // visible to the caller.
        return true;
    }

    /**
     * Method :To update map store table
     */
    public int updateMap_Store(String user_id, String user_name, String VKID, String LATITUDE, String LONGITUDE, String LAT, String LON, String ZOOM, String IMG_SRC, String IMG_NAME, String STATUS) {

        // Rewrites every column of all rows matching user and case, USER_ID and VKID included with
        // the same values. Returns rows changed; 0 means no matching row, and nothing is inserted
        // in that case.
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

        // CREATED_DATE is reset on every update, so it holds the time of the last write, not the
        // first.
        values.put("CREATED_DATE", getDateTime());

        return db.update("map_store", values, "USER_ID = ? AND VKID = ?  ",
                new String[]{String.valueOf(user_id), String.valueOf(VKID)});
    }

    /**
     * Method : To check whether table contains specific data
     */

    public boolean columnExistsMapStore(String userid, String VKID) {

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM map_store WHERE USER_ID=? AND  VKID=? LIMIT 1",
                new String[]{String.valueOf(userid), String.valueOf(VKID)});

        if (c != null && c.moveToFirst()) {

            // Returns true only when the first column of the matched row holds 1. A matching row
            // whose first column has any other value gives false, the same as no row. With SELECT
            // * the first column is whichever one the table defines first.
            if (c.getInt(0) == 1) {

                c.close();
                return true;
            } else {
                c.close();
                return false;
            }

        }

        return false;
    }

    /*
     * This Method Deletes the Map Store Data of a case
     * */


    public void deleteMapStore(String Userid, String VKID) {

        SQLiteDatabase db = this.getWritableDatabase();

        // Both ids are bound unwrapped; a null Userid or VKID makes the delete throw instead of
        // matching no rows.
        db.delete("map_store", "USER_ID=? and VKID=?",
                new String[]{Userid, VKID});


    }


    /*
   *This method return list of map store data of a case
   * */

    public List<MapStoreDetails> getAllMapStore(String Userid, String VKID) {

        List<MapStoreDetails> mapStoreDetailsList = new ArrayList<MapStoreDetails>();

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery("select * from map_store  where USER_ID=? and VKID=?",
                new String[]{String.valueOf(Userid), String.valueOf(VKID)});

        if (c != null && c.moveToFirst()) {

            do {

                MapStoreDetails mapStoreDetails = new MapStoreDetails();

                // Only location, zoom and image fields are read; USER_NAME, STATUS and
                // CREATED_DATE are left off the model.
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

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("USER_ID", user_id);
        contentValues.put("USER_NAME", user_name);
        contentValues.put("VKID", VKID);
        contentValues.put("IMG_SRC", IMG_SRC);
        contentValues.put("STATUS", STATUS);

        contentValues.put("CREATED_DATE", getDateTime());


        // Adds a row even if one already exists for this user and case.
        db.insert("drawing_images", null, contentValues);

        // True regardless of the insert outcome.
        return true;
    }

    /**
     * Method :To update Drawing table
     */
    public int updateDrawing_Images(String user_id, String user_name, String VKID, String IMG_SRC, String STATUS) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("USER_ID", user_id);
        values.put("USER_NAME", user_name);
        values.put("VKID", VKID);

        values.put("IMG_SRC", IMG_SRC);

        values.put("STATUS", STATUS);

        values.put("CREATED_DATE", getDateTime());

        // Returns rows changed; 0 means no drawing row for this user and case, and nothing is
        // inserted.
        return db.update("drawing_images", values, "USER_ID = ? AND VKID = ?  ",
                new String[]{String.valueOf(user_id), String.valueOf(VKID)});
    }


    /**
     * Method : To check whether table contains specific data
     */

    public boolean columnExistsDrawingImages(String userid, String VKID) {

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM drawing_images WHERE USER_ID=? AND  VKID=? LIMIT 1",
                new String[]{String.valueOf(userid), String.valueOf(VKID)});

        if (c != null && c.moveToFirst()) {

            // Same rule as columnExistsMapStore: true only when the first column of the matched
            // drawing row holds 1, not merely when a row exists.
            if (c.getInt(0) == 1) {

                c.close();
                return true;
            } else {
                c.close();
                return false;
            }

        }

        return false;
    }

    /**
     * This method Inserts a map Image
     */

    public boolean insertMAP_Images(String user_id, String user_name, String VKID, String IMG_SRC, String IMG_NAME, String STATUS) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("USER_ID", user_id);
        contentValues.put("USER_NAME", user_name);
        contentValues.put("VKID", VKID);
        contentValues.put("IMG_SRC", IMG_SRC);
        contentValues.put("IMG_NAME", IMG_NAME);

        contentValues.put("STATUS", STATUS);

        contentValues.put("CREATED_DATE", getDateTime());


        // Adds a row even if one already exists for this user and case.
        db.insert("map_images", null, contentValues);

        return true;
    }


    /**
     * Method :To update map Image
     */
    public int updateMap_Images(String user_id, String user_name, String VKID, String IMG_SRC, String IMG_NAME, String STATUS) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("USER_ID", user_id);
        values.put("USER_NAME", user_name);
        values.put("VKID", VKID);

        values.put("IMG_SRC", IMG_SRC);
        values.put("IMG_NAME", IMG_NAME);

        values.put("STATUS", STATUS);

        values.put("CREATED_DATE", getDateTime());

        // Returns rows changed; 0 means no map image row for this user and case.
        return db.update("map_images", values, "USER_ID = ? AND VKID = ?  ",
                new String[]{String.valueOf(user_id), String.valueOf(VKID)});
    }


    /**
     * Method : To check whether table contains specific data
     */

    public boolean columnExistsMapImages(String userid, String VKID) {

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM map_images WHERE USER_ID=? AND  VKID=? LIMIT 1",
                new String[]{String.valueOf(userid), String.valueOf(VKID)});

        if (c != null && c.moveToFirst()) {

            // Same rule as columnExistsMapStore: true only when the first column of the matched
            // map image row holds 1.
            if (c.getInt(0) == 1) {

                c.close();
                return true;
            } else {
                c.close();
                return false;
            }

        }

        return false;
    }


    /*
     *This method Inserts Case Status
     * */

    public boolean insertCS(String user_id, String user_name, String vkid, String RECEPTION, String ENGINEER, String TECHNICAL_MANAGER, String SENIOR_MANAGER, String BRANCH_OFFICER, String STATUS_TYPE, String FEES, String CASE_STATUS, String SEND_REPORT, String STATUS) {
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


        // Adds a row even if one already exists for this user and case; columnExistsCS reports
        // whether one does.
        db.insert("case_status", null, contentValues);

        return true;
    }


    /**
     * Rewrites every case status column for the user's case and returns rows changed. 0 means no
     * case_status row exists yet and nothing is written.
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
        // CREATED_DATE is reset here too, so getAllCS reports the time of the last update.
        values.put("CREATED_DATE", getDateTime());


        return db.update("case_status", values, "USER_ID = ? AND VKID = ?  ",
                new String[]{String.valueOf(user_id), String.valueOf(vkid)});

    }

    /*
     *This method Deletes the Case Status Data
     * */

    public void deleteCs(String Userid, String VKID) {

        SQLiteDatabase db = this.getWritableDatabase();

        db.delete("case_status", "USER_ID=? and VKID=?",
                new String[]{Userid, VKID});


    }


    /**
     * Method : To check whether case status data available or not
     */

    public int columnExistsCS(String userid, String VKID) {

        int count = 0;

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM case_status WHERE USER_ID=? AND  VKID=? LIMIT 1",
                new String[]{String.valueOf(userid), String.valueOf(VKID)});

        if (c != null && c.moveToFirst()) {

            // LIMIT 1 caps the result at one row, so this returns only 0 or 1, never a real row
            // count.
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

        List<CaseStatusDetails> caseStatusDetailsList = new ArrayList<CaseStatusDetails>();

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery("select * from case_status where USER_ID=? and VKID=?",
                new String[]{String.valueOf(Userid), String.valueOf(VKID)});

        if (c != null && c.moveToFirst()) {

            do {

                CaseStatusDetails caseStatusDetails = new CaseStatusDetails();


                caseStatusDetails.setSTATUS_TYPE(c.getString(c.getColumnIndex("RECEPTION")));
                caseStatusDetails.setENGINEER(c.getString(c.getColumnIndex("ENGINEER")));
                caseStatusDetails.setTECHNICAL_MANAGER(c.getString(c.getColumnIndex("TECHNICAL_MANAGER")));
                caseStatusDetails.setSENIOR_MANAGER(c.getString(c.getColumnIndex("SENIOR_MANAGER")));
                caseStatusDetails.setBRANCH_OFFICER(c.getString(c.getColumnIndex("BRANCH_OFFICER")));

                caseStatusDetails.setSTATUS_TYPE(c.getString(c.getColumnIndex("STATUS_TYPE")));
                caseStatusDetails.setFEES(c.getString(c.getColumnIndex("FEES")));
                caseStatusDetails.setCASE_STATUS(c.getString(c.getColumnIndex("CASE_STATUS")));
                caseStatusDetails.setSEND_REPORT(c.getString(c.getColumnIndex("SEND_REPORT")));
                caseStatusDetails.setSTATUS(c.getString(c.getColumnIndex("STATUS")));

                // CREATED_AT on the model takes the CREATED_DATE column, which updateCS refreshes
                // on every call.
                caseStatusDetails.setCREATED_AT(c.getString(c.getColumnIndex("CREATED_DATE")));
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


        // Sub rows only ever accumulate through this method; they are removed per user by
        // deleteCssub.
        db.insert("case_status_sub", null, contentValues);

        return true;
    }


    /*
  *This method Deletes the Case Status sub Data of a user
  * */

    public void deleteCssub(String Userid) {

        SQLiteDatabase db = this.getWritableDatabase();

        // Clears sub rows of every case for the user, while getAllCSsub reads them for one case at
        // a time.
        db.delete("case_status_sub", "USER_ID=? ",
                new String[]{Userid});


    }

    /**
     * Method : To check whether case status sub data available or not
     */

    public int columnExistsCSsub(String userid) {

        int count = 0;

        SQLiteDatabase db = this.getReadableDatabase();

        // There is no LIMIT and only USER_ID is matched, yet the result is still 0 or 1. It tells
        // whether any sub row exists for the user, not how many.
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

        List<csdet> caseStatusDetailsList = new ArrayList<csdet>();

        SQLiteDatabase db = this.getReadableDatabase();

        // Reads by user and case, while deleteCssub and columnExistsCSsub work by user alone.
        Cursor c = db.rawQuery("select * from case_status_sub where USER_ID=? and VKID=?",
                new String[]{String.valueOf(Userid), String.valueOf(VKID)});

        if (c != null && c.moveToFirst()) {

            do {

                csdet caseStatusDetails = new csdet();


                // Only five columns are copied, into the csdet model's own setter names.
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

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("USER_ID", user_id);
        contentValues.put("USER_NAME", user_name);
        contentValues.put("VKID", VKID);

        contentValues.put("NAME", NAME);
        contentValues.put("IMAGE", IMAGE);
        contentValues.put("STATUS", STATUS);

        contentValues.put("CREATED_DATE", getDateTime());


        // insertCompImage does not set SEQUENCE or ROTATE, which the readers below expect.
        db.insert("compress_image", null, contentValues);

        return true;
    }

    /**
     * Method : To check whether compressed image data available or not
     */

    public int columnExistsCompImg(String userid, String VKID) {

        int count = 0;

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM compress_image WHERE USER_ID=? AND  VKID=? LIMIT 1",
                new String[]{String.valueOf(userid), String.valueOf(VKID)});

        if (c != null && c.moveToFirst()) {

            // The result is 0 or 1 because of LIMIT 1, not a count of compressed images.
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

        SQLiteDatabase db = this.getWritableDatabase();

        db.delete("compress_image", "USER_ID=? and VKID=?",
                new String[]{Userid, VKID});


    }

    public void deleteSingleCompImg(String imagename, String VKID) {

        SQLiteDatabase db = this.getWritableDatabase();

        // Matches imagename against the IMAGE column, not NAME. It narrows by case only, so that
        // image is removed for every user of the case.
        db.delete("compress_image", "IMAGE=? and VKID=?",
                new String[]{imagename, VKID});


    }

    /*
  *This method return list of uploaded compressed images of a case
  * */

    public List<CompressImages> getAllCI(String Userid, String VKID) {

        List<CompressImages> compressImages = new ArrayList<CompressImages>();

        SQLiteDatabase db = this.getReadableDatabase();

        // Only rows whose STATUS is exactly 'Uploaded' are returned; SQLite's default text
        // comparison is case-sensitive.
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

    public List<CompressImages> getAllCIUPLOADED(String Userid, String VKID) {

        List<CompressImages> compressImages = new ArrayList<CompressImages>();

        SQLiteDatabase db = this.getReadableDatabase();

        // Filters by case only. Userid is not part of the query and STATUS is not checked, so rows
        // of every user and every status for the case come back.
        Cursor c = db.rawQuery("select * from compress_image  where  VKID=?",
                new String[]{String.valueOf(VKID)});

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
     * Overload by user alone: one entry per distinct case having a 'Completed' image, with only
     * VKID set on each model.
     */
    public List<CompressImages> getAllCI(String Userid) {

        List<CompressImages> compressImages = new ArrayList<CompressImages>();

        SQLiteDatabase db = this.getReadableDatabase();

        // DISTINCT folds the many image rows of one case into a single entry.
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
     * Same as the user-only getAllCI, but for cases having an 'Uploaded' image.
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

}
