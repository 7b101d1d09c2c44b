/*
 * Declares the app's HTTP calls as a Retrofit interface. Each method posts a form-encoded body to
 * a path resolved against the Retrofit base URL and returns a Call whose response body is
 * converted into the named model. Most reads take a single key such as CVID, VKID or user_code,
 * while each upload sends many named fields and gets back SuccessMessage. Nothing is sent until
 * the caller executes or enqueues the Call, and a Call runs only once, so a retry needs clone().
 */
package com.zenvavel.propval_app.network;

import com.zenvavel.propval_app.models.Boundaries;
import com.zenvavel.propval_app.models.CS;
import com.zenvavel.propval_app.models.CaseStatusValue;
import com.zenvavel.propval_app.models.DOC;
import com.zenvavel.propval_app.models.DropDown;
import com.zenvavel.propval_app.models.Engdashboard;
import com.zenvavel.propval_app.models.GoogleKey;
import com.zenvavel.propval_app.models.ImageSer;
import com.zenvavel.propval_app.models.LiveCase;
import com.zenvavel.propval_app.models.MMSHEET;
import com.zenvavel.propval_app.models.Mis;
import com.zenvavel.propval_app.models.PhysicalInspection1;
import com.zenvavel.propval_app.models.PhysicalInspection2;
import com.zenvavel.propval_app.models.StageAnalogSer;
import com.zenvavel.propval_app.models.SuccessMessage;
import com.zenvavel.propval_app.models.TechInitiationPage;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface APIRequests  {

    /**
     * The three values travel as form fields in the request body, not in the URL. What success
     * means is decided by the server and read through SuccessMessage.
     */
    @FormUrlEncoded
    @POST("login.php")
    Call<SuccessMessage> login(@Field("imei") String imei,
                               @Field("id") String id,
                               @Field("password") String password);

    /**
     * Fetches one record by VKID as a TechInitiationPage. The tech_initiation method below posts
     * under the same VKID key but to mistechdata_upload.php.
     */
    @FormUrlEncoded
    @POST("mistechdata.php")
    Call<TechInitiationPage> mistechdata(@Field("VKID") String VKID);

    /**
     * Date and time go as two separate strings, ENG_DATE and ENG_TIME. Nothing here parses or
     * checks them, so their format is whatever the server accepts.
     */
    @FormUrlEncoded
    @POST("reschedule.php")
    Call<SuccessMessage> reschedule(@Field("ENG_DATE") String engdate,
                                    @Field("ENG_TIME") String engtime,
                                    @Field("CALL_STATUS") String callstatus,
                                    @Field("TIME_STATUS") String timestatus,
                                    @Field("VKID") String vkid);

    /**
     * The user key here is USERCODE, unlike the user_code spelling used by most other calls, so
     * the two are not interchangeable at the server.
     */
    @FormUrlEncoded
    @POST("insertToken.php")
    Call<SuccessMessage> insertToken(@Field("USERCODE") String ucode,
                                     @Field("FBTOKEN") String FBTOKEN);

    /**
     * The key comes back in the response body as a GoogleKey, looked up by user_code.
     */
    @FormUrlEncoded
    @POST("getGoogleApiKey.php")
    Call<GoogleKey> getGoogleApiKey(@Field("user_code") String ucode);

    /**
     * Returns the same LiveCase type as livecaseseng and submitted_cases, so one response model
     * serves all three. BORROWER_NAME is sent exactly as passed, and any matching happens on the
     * server.
     */
    @FormUrlEncoded
    @POST("search.php")
    Call<LiveCase> search(@Field("user_code") String ucode,
                          @Field("BORROWER_NAME") String BORROWER_NAME);

    /**
     * One path serves every dropdown, and drop_type selects which list comes back in DropDown.
     */
    @FormUrlEncoded
    @POST("alldropdown.php")
    Call<DropDown> alldropdown(@Field("drop_type") String drop_type,
                               @Field("user_code") String user_code);

    /**
     * Keyed by CVID, while mistechdata takes VKID. Both are plain Strings, so the compiler cannot
     * catch one identifier passed in place of the other.
     */
    @FormUrlEncoded
    @POST("Mis_tech_initiation.php")
    Call<Mis> Mis_tech_initiation(@Field("CVID") String CVID);

    /**
     * The image travels as a String field in the form body, so Retrofit percent-encodes it and a
     * large image makes a large request. mapdrawingimage takes the same four keys but posts to a
     * different path.
     */
    @FormUrlEncoded
    @POST("imagepush.php")
    Call<SuccessMessage> imagepush(@Field("SEQ_NO") String SEQ_NO,
                                   @Field("VKID") String VKID,
                                   @Field("IMAGE_NAME") String IMAGE_NAME,
                                   @Field("ENCODED_IMAGE") String ENCODED_IMAGE);

    @FormUrlEncoded
    @POST("livecaseseng.php")
    Call<LiveCase> livecaseseng(@Field("user_code") String user_code);

    @FormUrlEncoded
    @POST("eng_dashboard.php")
    Call<Engdashboard> eng_dashboard(@Field("user_code") String user_code);

    /**
     * Each call carries a single DIRECTION with its paired as-per-site and as-per-deed values for
     * boundaries, dimension and MOS. The read side, boundaries, is keyed by CVID instead.
     */
    @FormUrlEncoded
    @POST("boundariesdimension.php")
    Call<SuccessMessage> boundaries_upload(@Field("VKID") String vkid,
                                           @Field("CREATED_BY") String cby,
                                           @Field("DIRECTION") String direction,
                                           @Field("BOUNDARIES_AS_PER_SITE") String BOUNDARIES_AS_PER_SITE,
                                           @Field("BOUNDARIES_AS_PER_DEED") String BOUNDARIES_AS_PER_DEED,
                                           @Field("DIMENSION_AS_PER_SITE") String DIMENSION_AS_PER_SITE,
                                           @Field("DIMENSION_AS_PER_DEED") String DIMENSION_AS_PER_DEED,
                                           @Field("MOS_AS_PER_SITE") String MOS_AS_PER_SITE,
                                           @Field("MOS_AS_PER_DEED") String MOS_AS_PER_DEED);

    /**
     * With this many String parameters, an argument shifted by one position still compiles and
     * stores data under the wrong key, so callers must follow the declared order exactly. The
     * matching read, Physical_inspection1, is keyed by CVID rather than VKID.
     */
    @FormUrlEncoded
    @POST("physicalinspection1_upload.php")
    Call<SuccessMessage> physicalinspection1_upload(@Field("VKID") String vkid,
                                                    @Field("CREATED_BY") String cby,
                                                    @Field("PROPERTY_AREA_LOCALITY") String PROPERTY_AREA_LOCALITY,
                                                    @Field("ZONEAS_PER_CITY") String ZONEAS_PER_CITY,
                                                    @Field("NEIGHBOURHOOD_TYPE") String NEIGHBOURHOOD_TYPE,
                                                    @Field("MARKETABILITY") String MARKETABILITY,
                                                    @Field("CONNECTIVITY") String CONNECTIVITY,
                                                    @Field("ACCESSIBILITY") String ACCESSIBILITY,
                                                    @Field("INFRASTRUCTURE_SURROUNDING_AREA") String INFRASTRUCTURE_SURROUNDING_AREA,
                                                    @Field("WALKING_DISTANCE") String WALKING_DISTANCE,
                                                    @Field("NEAREST_HOSPITAL") String NEAREST_HOSPITAL,
                                                    @Field("NEAREST_BUS_STOP") String NEAREST_BUS_STOP,
                                                    @Field("CONDITION_WIDTH_APPROACH_ROAD") String CONDITION_WIDTH_APPROACH_ROAD,
                                                    @Field("PROXIMITY_AMENITIES") String PROXIMITY_AMENITIES,
                                                    @Field("LOCATION_PROPERTY") String LOCATION_PROPERTY,
                                                    @Field("DISTANCE_FROM_BANK") String DISTANCE_FROM_BANK,
                                                    @Field("BOUNDARIES_MATCHING") String BOUNDARIES_MATCHING,
                                                    @Field("PERSON_METATSITE") String PERSON_METATSITE,
                                                    @Field("RELATION_PERSON_MET_CUSTOMER") String RELATION_PERSON_MET_CUSTOMER,
                                                    @Field("NAME_SOCIETY_BOARD") String NAME_SOCIETY_BOARD,
                                                    @Field("NAME_DOOR_UNIT") String NAME_DOOR_UNIT,
                                                    @Field("PROPERTY_OCCUPIED_VACANT") String PROPERTY_OCCUPIED_VACANT,
                                                    @Field("CONTACT_PERSON_SITE") String CONTACT_PERSON_SITE,
                                                    @Field("NAME_REPORTED_OWNER_SITE") String NAME_REPORTED_OWNER_SITE,
                                                    @Field("RELATION_PERSON_OCCUPANT_CUSTOMER") String RELATION_PERSON_OCCUPANT_CUSTOMER,
                                                    @Field("OCCUPIED_SINCE") String OCCUPIED_SINCE,
                                                    @Field("NAME_OCCUPANT") String NAME_OCCUPANT,
                                                    @Field("CREATED_BY") String CREATED_BY,
                                                    @Field("CREATED_DATE") String CREATED_DATE);

    /**
     * Counts, areas, ages and rates such as NO_OF_FLOORS, CARPET_AREA_MEASURED and RATE_PER_SQFT
     * go as Strings, so any numeric formatting or checking must happen before the call. As with
     * the first inspection upload, argument order must follow the declaration.
     */
    @FormUrlEncoded
    @POST("physicalinspection2_upload.php")
    Call<SuccessMessage> physicalinspection2_upload(@Field("VKID") String VKID,
                                                    @Field("CREATED_BY") String CREATED_BY,
                                                    @Field("PROPERTY_STATUS") String PROPERTY_STATUS,
                                                    @Field("NAME_REPORTED_OWNER") String NAME_REPORTED_OWNER,
                                                    @Field("PROPERTY_TYPE") String PROPERTY_TYPE,
                                                    @Field("PROPERTY_USAGE") String PROPERTY_USAGE,
                                                    @Field("CONSTRUCTION_PLAN_DETAILS") String CONSTRUCTION_PLAN_DETAILS,
                                                    @Field("VIOLATION_OBSERVED") String VIOLATION_OBSERVED,
                                                    @Field("COMMERCIAL_USAGE_DETAILS") String COMMERCIAL_USAGE_DETAILS,
                                                    @Field("INDEPENDENT_UNIT_ACCESS") String INDEPENDENT_UNIT_ACCESS,
                                                    @Field("SITE_PLOT_DEMARCATED") String SITE_PLOT_DEMARCATED,
                                                    @Field("FLOOR_INCASE_INDEPENDENT_UNIT") String FLOOR_INCASE_INDEPENDENT_UNIT,
                                                    @Field("UNITS_FLOOR_POSITION") String UNITS_FLOOR_POSITION,
                                                    @Field("PROPERTY_VIEW_REMARKS") String PROPERTY_VIEW_REMARKS,
                                                    @Field("PROPERTY_ACCOMMODATION") String PROPERTY_ACCOMMODATION,
                                                    @Field("AVAILABLE_AMENITIES") String AVAILABLE_AMENITIES,
                                                    @Field("CONSTRUCTION_TYPE") String CONSTRUCTION_TYPE,
                                                    @Field("WINGS_NUMBER_SOCIETY") String WINGS_NUMBER_SOCIETY,
                                                    @Field("NO_OF_STOREYS") String NO_OF_STOREYS,
                                                    @Field("NO_OF_FLOORS") String NO_OF_FLOORS,
                                                    @Field("NO_OF_LIFTS") String NO_OF_LIFTS,
                                                    @Field("OTHER_UPPER_FLOOR_ACCOMMODATION") String OTHER_UPPER_FLOOR_ACCOMMODATION,
                                                    @Field("EXTERIOR") String EXTERIOR,
                                                    @Field("INTERIOR") String INTERIOR,
                                                    @Field("FLOORINGS") String FLOORINGS,
                                                    @Field("FACTORS_VALUATION") String FACTORS_VALUATION,
                                                    @Field("FITTINGS") String FITTINGS,
                                                    @Field("DOOR") String DOOR,
                                                    @Field("WINDOW") String WINDOW,
                                                    @Field("MAINTENANCE_LEVEL") String MAINTENANCE_LEVEL,
                                                    @Field("PROPERTY_AGE") String PROPERTY_AGE,
                                                    @Field("RESIDUAL_AGE") String RESIDUAL_AGE,
                                                    @Field("CARPET_AREA_MEASURED") String CARPET_AREA_MEASURED,
                                                    @Field("RATE_PER_SQFT") String RATE_PER_SQFT,
                                                    @Field("NO_CAR_PARK") String NO_CAR_PARK,
                                                    @Field("RENTAL_PER_MONTH") String RENTAL_PER_MONTH,
                                                    @Field("ENGINEERS_REMARK") String ENGINEERS_REMARK,
                                                    @Field("DETAIL_OFCONSTRUCTION") String DETAIL_OFCONSTRUCTION,
                                                    @Field("STAGE_CAL") String STAGE_CAL,
                                                    @Field("CREATED_BY") String CREATED_BY1,
                                                    @Field("CREATED_DATE") String CREATED_DATE);

    /**
     * Sends only an IMAGE_PATH string, not image content, whereas imagepush and mapdrawingimage
     * carry ENCODED_IMAGE.
     */
    @FormUrlEncoded
    @POST("drawingimages.php")
    Call<SuccessMessage> drawingimages(@Field("VKID") String VKID,
                                       @Field("CREATED_BY") String CREATED_BY,
                                       @Field("IMAGE_PATH") String IMAGE_PATH);

    /**
     * Carries two coordinate pairs under separate keys, LATITUDE/LONGITUDE and LAT/LON, along with
     * IMG_SRC. The caller decides what goes into each pair.
     */
    @FormUrlEncoded
    @POST("mapstore.php")
    Call<SuccessMessage> map_store(@Field("VKID") String VKID,
                                   @Field("IMG_SRC") String IMG_SRC,
                                   @Field("CREATED_BY") String CREATED_BY,
                                   @Field("LATITUDE") String LATITUDE,
                                   @Field("LONGITUDE") String LONGITUDE,
                                   @Field("LAT") String LAT,
                                   @Field("LON") String LON);

    @FormUrlEncoded
    @POST("mapdrawingimage.php")
    Call<SuccessMessage> mapdrawingimage(@Field("SEQ_NO") String SEQ_NO,
                                         @Field("VKID") String VKID,
                                         @Field("IMAGE_NAME") String IMAGE_NAME,
                                         @Field("ENCODED_IMAGE") String ENCODED_IMAGE);

    /**
     * Returns ImageSer, the same type image_seq returns, but this path is keyed by CVID and
     * image_seq by VKID.
     */
    @FormUrlEncoded
    @POST("drawing_image.php")
    Call<ImageSer> drawing_image(@Field("CVID") String CVID);

    /**
     * Sends no case data of its own, only VKID and CREATED_BY.
     */
    @FormUrlEncoded
    @POST("casesubmit.php")
    Call<SuccessMessage> case_submit(@Field("VKID") String VKID,
                                     @Field("CREATED_BY") String CREATED_BY);

    /**
     * Reads by CVID from mmsheet1.php. The matching upload, mmsheet_upload, posts to MMSHEET.php
     * under VKID.
     */
    @FormUrlEncoded
    @POST("mmsheet1.php")
    Call<MMSHEET> mmsheet1(@Field("CVID") String CVID);

    /**
     * Unlike imagepush, this sends a path, a new name, a SEQUENCE_IMG position and a DEGREE string
     * rather than image content.
     */
    @FormUrlEncoded
    @POST("images.php")
    Call<SuccessMessage> images_push(@Field("VKID") String VKID,
                                     @Field("CREATED_BY") String CREATED_BY,
                                     @Field("IMAGE_PATH") String IMAGE_PATH,
                                     @Field("IMAGE_NAME_NEW") String IMAGE_NAME_NEW,
                                     @Field("SEQUENCE_IMG") String SEQUENCE_IMG,
                                     @Field("DEGREE") String DEGREE);



    /**
     * Returns CS; the CaseStatusValue type comes from getCaseStatus.
     */
    @FormUrlEncoded
    @POST("CaseStatus.php")
    Call<CS> caseStatus(@Field("CVID") String CVID);

    /**
     * Keyed by CVID, while physicalinspection1_upload is keyed by VKID, so the caller needs both
     * identifiers to write and then read a case.
     */
    @FormUrlEncoded
    @POST("Physical_inspection1.php")
    Call<PhysicalInspection1> Physical_inspection1(@Field("CVID") String CVID);

    @FormUrlEncoded
    @POST("doc.php")
    Call<DOC> DOCDet(@Field("CVID") String CVID);

    /**
     * Uploads go to stage_analogue.php, and stageanalog reads from stageanalog.php. The two
     * paths differ in spelling.
     */
    @FormUrlEncoded
    @POST("stage_analogue.php")
    Call<SuccessMessage> stage_analogue(@Field("VKID") String VKID,
                                        @Field("CREATED_BY") String CREATED_BY,
                                        @Field("VISIT_DATE") String VISIT_DATE,
                                        @Field("PER_STAGE") String PER_STAGE);

    @FormUrlEncoded
    @POST("stageanalog.php")
    Call<StageAnalogSer> stageanalog(@Field("CVID") String CVID);

    /**
     * Keyed by CVID, like Physical_inspection1, while its upload counterpart takes VKID.
     */
    @FormUrlEncoded
    @POST("Physical_inspection2.php")
    Call<PhysicalInspection2> Physical_inspection2(@Field("CVID") String CVID);



    /**
     * Shares the ImageSer result with drawing_image but is looked up by VKID.
     */
    @FormUrlEncoded
    @POST("image_seq.php")
    Call<ImageSer> image_seq(@Field("VKID") String VKID);

    /**
     * CONSTRUCTION, COMPLETED, TOTAL and WEIGHTAGE are sent as given strings. No ratio or
     * weighting is worked out here, so passing COMPLETED 3 and TOTAL 4 sends just those two values
     * and no 75 percent.
     */
    @FormUrlEncoded
    @POST("detail_of_const.php")
    Call<SuccessMessage> detail_of_const(@Field("VKID") String VKID,
                                         @Field("CREATED_BY") String CREATED_BY,
                                         @Field("CONSTRUCTION") String CONSTRUCTION,
                                         @Field("COMPLETED") String COMPLETED,
                                         @Field("TOTAL") String TOTAL,
                                         @Field("WEIGHTAGE") String WEIGHTAGE);
    /**
     * Keyed by EMPID rather than the user_code or USERCODE keys used elsewhere. ATTED_FLAG is
     * passed through exactly as the caller supplies it.
     */
    @FormUrlEncoded
    @POST("attendance_update.php")
    Call<SuccessMessage> markAttendance(@Field("EMPID") String EMPID,
                                         @Field("ATTED_FLAG") String ATTED_FLAG);

    /**
     * Each call sends one row. AREA is sent as given and is not computed from LENGTH and WIDTH, so
     * passing 10 and 12 does not fill in 120.
     */
    @FormUrlEncoded
    @POST("MMSHEET.php")
    Call<SuccessMessage> mmsheet_upload(@Field("VKID") String VKID,
                                        @Field("CREATED_BY") String CREATED_BY,
                                        @Field("TYPE") String TYPE,
                                        @Field("GROUP_HEAD") String GROUP_HEAD,
                                        @Field("NAME") String NAME,
                                        @Field("LENGTH") String LENGTH,
                                        @Field("SEQUENCE") String SEQUENCE,
                                        @Field("WIDTH") String WIDTH,
                                        @Field("AREA") String AREA);


    /**
     * The Java name and the path differ: this method posts to mistechdata_upload.php. PINCODE and
     * SUGGESTED_PINCODE are separate keys, and CVID_PAST carries a second identifier beside VKID,
     * so each must land in its own argument slot.
     */
    @FormUrlEncoded
    @POST("mistechdata_upload.php")
    Call<SuccessMessage> tech_initiation(@Field("VKID") String VKID,
                                         @Field("CREATED_BY") String CREATED_BY,
                                         @Field("FLATNO_UNITNO") String FLATNO_UNITNO,
                                         @Field("SOCIETY_BUILDING_NAME") String SOCIETY_BUILDING_NAME,
                                         @Field("FLOOR_WING") String FLOOR_WING,
                                         @Field("SECTOR_COLONY_AREA") String SECTOR_COLONY_AREA,
                                         @Field("PLOT_NO") String PLOT_NO,
                                         @Field("ROAD_OTHER") String ROAD_OTHER,
                                         @Field("LOCATION") String LOCATION,
                                         @Field("LANDMARK") String LANDMARK,
                                         @Field("DISTRICT") String DISTRICT,
                                         @Field("CTS_SURVEYNO_VILLAGE") String CTS_SURVEYNO_VILLAGE,
                                         @Field("WARD_NAME_NO") String WARD_NAME_NO,
                                         @Field("EXTRA_COLUMN") String EXTRA_COLUMN,
                                         @Field("PINCODE") String PINCODE,
                                         @Field("SUGGESTED_PINCODE") String SUGGESTED_PINCODE,
                                         @Field("LATITUDE") String LATITUDE,
                                         @Field("LONGITUDE") String LONGITUDE,
                                         @Field("VALUATION_DONE") String VALUATION_DONE,
                                         @Field("CVID_PAST") String CVID_PAST,
                                         @Field("CITY") String CITY,
                                         @Field("CREATED_DATE") String CREATED_DATE,
                                         @Field("VALUED_ADDRESSOFTHE_PROPERTY") String VALUED_ADDRESSOFTHE_PROPERTY
                                         );



    /**
     * Keyed by CVID, while boundaries_upload sends VKID.
     */
    @FormUrlEncoded
    @POST("boundaries.php")
    Call<Boundaries> boundaries(@Field("CVID") String CVID);


    /**
     * Keyed by VKID, whereas caseStatus takes CVID, so which one to call depends on the identifier
     * in hand.
     */
    @FormUrlEncoded
    @POST("casestatusdetails.php")
    Call<CaseStatusValue> getCaseStatus(@Field("VKID") String VKID);



    /**
     * The keys RECEPTION, ENGINEER, TECHNICAL_MANAGER, SENIOR_MANAGER, STATUS_TYPE and CASE_STATUS
     * match the SerializedName keys in csdet. The parameter order differs from csdet's field
     * order, though, because ENGINEER comes before SENIOR_MANAGER here, so callers must follow
     * this list. FEES, SEND_REPORT and CREATED_DATE have no csdet counterpart.
     */
    @FormUrlEncoded
    @POST("casestatus_upload.php")
    Call<SuccessMessage> casestatus_upload(@Field("VKID") String VKID,
                                     @Field("CREATED_BY") String CREATED_BY,
                                     @Field("RECEPTION") String RECEPTION,
                                     @Field("ENGINEER") String ENGINEER,
                                           @Field("TECHNICAL_MANAGER") String TECHNICAL_MANAGER,
                                     @Field("SENIOR_MANAGER") String SENIOR_MANAGER,
                                     @Field("STATUS_TYPE") String STATUS_TYPE,
                                     @Field("FEES") String FEES,
                                           @Field("CASE_STATUS") String CASE_STATUS,
                                           @Field("SEND_REPORT") String SEND_REPORT,
                                           @Field("CREATED_DATE") String CREATED_DATE);


    /**
     * Same single user_code key and LiveCase result as livecaseseng; only the path differs.
     */
    @FormUrlEncoded
    @POST("submitted_cases.php")
    Call<LiveCase> submitted_cases(@Field("user_code") String user_code);

}
