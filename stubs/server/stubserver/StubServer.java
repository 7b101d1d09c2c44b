/*
 * STAND-IN for the PropVal app's PHP backend, the server behind network/APIRequests.java. It is not
 * that backend: it is a small in-memory HTTP server for local runs and tests. It answers the
 * form-encoded POST paths the app calls with the JSON shapes of the app's models, keeps what the app
 * uploads per case (VKID), serves uploaded images back under GET /files/<name>, and starts from the
 * seed file named by the system property "propval.seed" (default stubs/seed.json). In the seed, a
 * value "today", "today-N" or "today+N" stands for that date (yyyy-MM-dd) on the day it is loaded.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Keys of one LiveCase row (livecaseseng, submitted_cases, search). */
    private static final String[] LIVE_CASE = ("VKID,INSTITUTION_TYPE,NAME,REQUEST_DATE,SCHEDULED_DATE,"
            + "FILE_REFNO,BORROWER_NAME,CONTACT_PERSON,MOBILE_NO_1,MOBILE_NO_2,MOBILE_NO_3,LANDLINE_NO_1,"
            + "LANDLINE_NO_2,LOAN_TYPE,PROPERTY_ADDRESS,CASE_STATUS,PRIORITY_FLAG,LOCATION_NAME,"
            + "SPL_INSTRUCTION,ENG_DATE,ENG_TIME,CALL_STATUS,INST_DESC,CAS_NO,SUBMIT_STATUS_DATE").split(",");

    /**
     * Upload path -> the fields that identify one row. The app posts these rows one per call and
     * posts them all again on every upload run, so a row with the same key replaces the old one.
     * "" marks a whole section, replaced by every post.
     */
    private static final Map<String, String> UPLOADS = new LinkedHashMap<>();

    static {
        UPLOADS.put("mistechdata_upload.php", "");
        UPLOADS.put("physicalinspection1_upload.php", "");
        UPLOADS.put("physicalinspection2_upload.php", "");
        UPLOADS.put("casestatus_upload.php", "");
        UPLOADS.put("mapstore.php", "");
        UPLOADS.put("boundariesdimension.php", "DIRECTION");
        UPLOADS.put("MMSHEET.php", "TYPE,GROUP_HEAD,NAME,SEQUENCE");
        UPLOADS.put("detail_of_const.php", "CONSTRUCTION");
        UPLOADS.put("stage_analogue.php", "VISIT_DATE");
        UPLOADS.put("images.php", "IMAGE_PATH");
        UPLOADS.put("drawingimages.php", "IMAGE_PATH");
        UPLOADS.put("imagepush.php", "IMAGE_NAME");
        UPLOADS.put("mapdrawingimage.php", "SEQ_NO");
    }

    /**
     * Read path, the upload path it reads, and its response keys. "KEY" copies the stored field KEY;
     * "KEY=A|B" takes the first non-empty of A and B; "c.X" is field X of the case itself; "@X" is
     * the URL of the image file stored under the name in field X. A read that uses the case answers
     * as long as the case exists; the others answer "0" while nothing is stored. Rows come back in
     * the order they were first stored, but doc.php answers in STAGES order and stageanalog.php by
     * VISIT_DATE, the earliest first and blank dates last, since the app reads both by position.
     */
    private static final String[][] READS = {
        {"Mis_tech_initiation.php", "mistechdata_upload.php", "FILE_REFNO=c.FILE_REFNO,"
            + "BRANCH_CODE_RM=c.INST_DESC,INSTITUTION_TYPE=c.INSTITUTION_TYPE,INSTITUTION_NAME=c.NAME,"
            + "CAS=c.CAS_NO,LOAN_TYPE_PRODUCT=c.LOAN_TYPE,DATE_OF_REQUEST=c.REQUEST_DATE,"
            + "DATE_OF_VISIT=c.SCHEDULED_DATE,NAME_OFTHE_APPLICANT=c.BORROWER_NAME,"
            + "NAMEOF_CONTACT_PERSON=c.CONTACT_PERSON,MOBILE_NUMBER=c.MOBILE_NO_1,"
            + "REQUEST_ADDRESSOFTHE_PROPERTY=c.PROPERTY_ADDRESS,VALUED_ADDRESSOFTHE_PROPERTY,"
            + "FLATNO_UNITNO,SOCIETY_BUILDING_NAME,FLOOR_WING,SECTOR_COLONY_AREA,PLOT_NO,ROAD_OTHER,"
            + "LOCATION,LANDMARK,DISTRICT,CITY,CTS_SURVEYNO_VILLAGE,WARD_NAME_NO,PINCODE,"
            + "SUGGESTED_PINCODE,CVID_PAST,VALUATION_DONE"},
        {"Physical_inspection1.php", "physicalinspection1_upload.php", "PROPERTY_AREA_LOCALITY,"
            + "ZONEAS_PER_CITY,NEIGHBOURHOOD_TYPE,MARKETABILITY,CONNECTIVITY,ACCESSIBILITY,"
            + "INFRASTRUCTURE_SURROUNDING_AREA,WALKING_DISTANCE,NEAREST_HOSPITAL,NEAREST_BUS_STOP,"
            + "CONDITION_WIDTH_APPROACH_ROAD,PROXIMITY_AMENITIES,LOCATION_PROPERTY,DISTANCE_FROM_BANK,"
            + "BOUNDARIES_MATCHING,PERSON_METATSITE,RELATION_PERSON_MET_CUSTOMER,NAME_SOCIETY_BOARD,"
            + "NAME_DOOR_UNIT,PROPERTY_OCCUPIED_VACANT,CONTACT_PERSON_SITE,NAME_REPORTED_OWNER_SITE,"
            + "RELATION_PERSON_OCCUPANT_CUSTOMER,OCCUPIED_SINCE,NAME_OCCUPANT"},
        {"Physical_inspection2.php", "physicalinspection2_upload.php", "AVAILABLE_AMENITIES,"
            + "CARPET_AREA_MEASURED,COMMERCIAL_USAGE_DETAILS,CONSTRUCTION_PLAN_DETAILS,CONSTRUCTION_TYPE,"
            + "DETAIL_OFCONSTRUCTION,DOOR,ENGINEERS_REMARK,EXTERIOR,FACTORS_VALUATION,FITTINGS,FLOORINGS,"
            + "FLOOR_INCASE_INDEPENDENT_UNIT,INDEPENDENT_UNIT_ACCESS,INTERIOR,MAINTENANCE_LEVEL,"
            + "NO_CAR_PARK,NO_OF_FLOORS,NO_OF_LIFTS,NO_OF_STOREYS,OTHER_UPPER_FLOOR_ACCOMMODATION,"
            + "PROPERTY_ACCOMMODATION,PROPERTY_AGE,PROPERTY_STATUS,PROPERTY_TYPE,PROPERTY_USAGE,"
            + "PROPERTY_VIEW_REMARKS,RATE_PER_SQFT,RENTAL_PER_MONTH,RESIDUAL_AGE,SITE_PLOT_DEMARCATED,"
            + "STAGE_CAL,UNITS_FLOOR_POSITION,VIOLATION_OBSERVED,WINDOW,WINGS_NUMBER_SOCIETY"},
        {"boundaries.php", "boundariesdimension.php", "DIRECTION,BOUNDARIES_AS_PER_SITE,"
            + "BOUNDARIES_AS_PER_DEED,DIMENSION_AS_PER_SITE,DIMENSION_AS_PER_DEED,MOS_AS_PER_SITE,"
            + "MOS_AS_PER_DEED"},
        {"mmsheet1.php", "MMSHEET.php", "NAME,TYPE,GROUP_HEAD,LENGTH,SEQUENCE,WIDTH,AREA"},
        {"doc.php", "detail_of_const.php", "CONSTRUCTION,COMPLETED,TOTAL,WEIGHTAGE"},
        {"stageanalog.php", "stage_analogue.php", "VISIT=VISIT_DATE,PER_STAGE"},
        {"CaseStatus.php", "casestatus_upload.php", "RECEPTION=RECEPTION|c.CREATED_BY_NAME,"
            + "SENIOR_MANAGER=SENIOR_MANAGER|c.BO_NAME,ENGINEER=ENGINEER|c.VISIT_ALLOCATED_NAME,"
            + "TECHNICAL_MANAGER=TECHNICAL_MANAGER|c.TECH_MANAGER,STATUS_TYPE,"
            + "CASE_STATUS=CASE_STATUS|c.preCASE_STATUS"},
        {"casestatusdetails.php", "casestatus_upload.php", "CREATED_BY=c.CREATED_BY,"
            + "CREATED_BY_NAME=c.CREATED_BY_NAME,CREATED_AT=c.CREATED_AT,BO_NAME=c.BO_NAME,"
            + "TECH_MANAGER=c.TECH_MANAGER,preCASE_STATUS=c.preCASE_STATUS,VISIT_ALLOCATED=c.USER_ID,"
            + "VISIT_ALLOCATED_NAME=c.VISIT_ALLOCATED_NAME,CREATED_DATE,STATUS_TYPE,CASE_STATUS,"
            + "STATUS=c.CASE_STATUS,RECEPTION=RECEPTION|c.CREATED_BY_NAME,"
            + "ENGINEER=ENGINEER|c.VISIT_ALLOCATED_NAME,TECHNICAL_MANAGER=TECHNICAL_MANAGER|c.TECH_MANAGER,"
            + "SENIOR_MANAGER=SENIOR_MANAGER|c.BO_NAME,BRANCH_OFFICER=c.BO_NAME,FEES,SEND_REPORT"},
        {"image_seq.php", "images.php", "IMAGE_PATH=@IMAGE_PATH,IMAGE_NAME_NEW"},
        {"drawing_image.php", "mapdrawingimage.php", "IMAGE_PATH=@IMAGE_NAME,IMAGE_NAME_NEW=SEQ_NO"},
    };

    /** The construction stages in the order PI2 saves them and doc.php's readers take them. */
    private static final List<String> STAGES = Arrays.asList("Footing/Exacavation", "Plinth", "RCC Slabs",
            "External Brick Work", "Internal Brick Work", "Internal Plaster", "External Plaster", "Flooring",
            "Gypsum and Painting", "Plumbing and External Fitting", "Lift Installation");

    /** The seed file as read by Gson. */
    static class Seed {
        String google_key;
        List<Map<String, String>> users;
        List<Map<String, String>> cases;
        Map<String, DropType> dropdowns;
        Map<String, Map<String, List<Map<String, String>>>> uploads;
    }

    /** One drop_type: the CODE the app files its options under, and the options as ID -> NAME. */
    static class DropType {
        String CODE;
        Map<String, String> options;
    }

    private static HttpServer server;
    private static File filesDir;
    private static String googleKey;
    private static Map<String, Map<String, String>> users = new LinkedHashMap<>();
    private static List<Map<String, String>> cases = new ArrayList<>();
    private static Map<String, List<Map<String, String>>> dropdowns = new HashMap<>();
    /** upload path -> VKID -> stored rows */
    private static Map<String, Map<String, List<Map<String, String>>>> uploads = new HashMap<>();
    /** record-only or upload path -> every form received */
    private static Map<String, List<Map<String, String>>> records = new HashMap<>();

    public static synchronized int start(int port) {
        if (server == null) {
            try {
                filesDir = Files.createTempDirectory("propval-stub-files").toFile();
                load();
                HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
                s.createContext("/", StubServer::handle);
                s.setExecutor(null);
                s.start();
                server = s;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return server.getAddress().getPort();
    }

    public static synchronized void reset() {
        try {
            load();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("PropVal stub server: http://127.0.0.1:" + port + "/");
        Thread.currentThread().join();
    }

    /** JSON text of what is stored for the case: the section object, or the list of rows. */
    public static synchronized String stored(String path, String vkid) {
        List<Map<String, String>> rows = uploads.containsKey(path) ? uploads.get(path).get(vkid) : null;
        if (rows == null || rows.isEmpty()) {
            return null;
        }
        return GSON.toJson("".equals(UPLOADS.get(path)) ? rows.get(0) : rows);
    }

    public static synchronized List<Map<String, String>> recorded(String path) {
        List<Map<String, String>> forms = records.get(path);
        return forms == null ? new ArrayList<Map<String, String>>() : new ArrayList<>(forms);
    }

    private static void load() throws IOException {
        Seed seed;
        try (Reader in = new InputStreamReader(new FileInputStream(
                System.getProperty("propval.seed", "stubs/seed.json")), StandardCharsets.UTF_8)) {
            seed = GSON.fromJson(in, Seed.class);
        }
        googleKey = seed.google_key;
        users = new LinkedHashMap<>();
        for (Map<String, String> u : seed.users) {
            users.put(u.get("id"), u);
        }
        cases = new ArrayList<>();
        for (Map<String, String> c : seed.cases) {
            Map<String, String> kase = dated(c);
            Map<String, String> u = users.get(kase.get("USER_ID"));
            kase.put("VISIT_ALLOCATED_NAME", u == null ? "" : u.get("FIRST_NAME") + " " + u.get("LAST_NAME"));
            cases.add(kase);
        }
        dropdowns = new HashMap<>();
        for (Map.Entry<String, DropType> d : seed.dropdowns.entrySet()) {
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map.Entry<String, String> o : d.getValue().options.entrySet()) {
                Map<String, String> row = new LinkedHashMap<>();
                row.put("ID", o.getKey());
                row.put("CODE", d.getValue().CODE);
                row.put("NAME", o.getValue());
                rows.add(row);
            }
            dropdowns.put(d.getKey(), rows);
        }
        uploads = new HashMap<>();
        if (seed.uploads != null) {
            for (Map.Entry<String, Map<String, List<Map<String, String>>>> p : seed.uploads.entrySet()) {
                for (Map.Entry<String, List<Map<String, String>>> v : p.getValue().entrySet()) {
                    for (Map<String, String> row : v.getValue()) {
                        rowsOf(p.getKey(), v.getKey()).add(dated(row));
                    }
                }
            }
        }
        records = new HashMap<>();
        File[] old = filesDir == null ? null : filesDir.listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
    }

    /** A copy of the row with "today", "today-N" and "today+N" turned into dates. */
    private static Map<String, String> dated(Map<String, String> row) {
        Pattern p = Pattern.compile("today(?:([+-]\\d+))?");
        Map<String, String> out = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : row.entrySet()) {
            Matcher m = p.matcher(e.getValue() == null ? "" : e.getValue());
            out.put(e.getKey(), !m.matches() ? e.getValue()
                    : LocalDate.now().plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1).replace("+", ""))).toString());
        }
        return out;
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("files/")) {
                String name = path.substring("files/".length());
                File f = new File(filesDir, name);
                if (name.matches("[A-Za-z0-9._-]+") && f.isFile()) {
                    String type = URLConnection.guessContentTypeFromName(name);
                    send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f.toPath()));
                } else {
                    send(ex, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            Object reply = null;
            if ("POST".equals(ex.getRequestMethod())) {
                Map<String, String> form = parseForm(readAll(ex.getRequestBody()));
                String host = ex.getRequestHeaders().getFirst("Host");
                String base = "http://" + (host != null ? host : "127.0.0.1:" + server.getAddress().getPort());
                synchronized (StubServer.class) {
                    reply = answer(path, form, base);
                }
            }
            if (reply == null) {
                send(ex, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The JSON reply for a POST to path, or null when the path is unknown. */
    private static Object answer(String path, Map<String, String> f, String base) throws IOException {
        String user = f.get("user_code");
        switch (path) {
            case "login.php":
                Map<String, String> u = users.get(f.get("id"));
                if (u == null || !u.get("password").equals(f.get("password"))) {
                    return message("0", "Invalid User Id or Password");
                }
                Map<String, Object> ok = message("1", "Login Successful");
                ok.put("User", pick(u, "FIRST_NAME", "LAST_NAME", "USER_DESIGNATION", "ROLE_CODE"));
                return ok;
            case "livecaseseng.php":
                return rows(casesOf(user, false, null));
            case "submitted_cases.php":
                return rows(casesOf(user, true, null));
            case "search.php":
                return rows(casesOf(user, true, f.get("BORROWER_NAME")));
            case "eng_dashboard.php":
                return users.containsKey(user) ? rows(dashboard(user)) : message("0", "Invalid User");
            case "alldropdown.php":
                return rows(dropdowns.get(f.get("drop_type")));
            case "getGoogleApiKey.php":
                Map<String, String> key = new LinkedHashMap<>();
                key.put("DESCRIPTION", googleKey);
                List<Map<String, String>> keys = new ArrayList<>();
                keys.add(key);
                return rows(keys);
            case "insertToken.php":
                record(path, f);
                return message("1", "1");
            case "attendance_update.php":
                record(path, f);
                return message("1", "Attendance Marked Successfully");
            case "casesubmit.php":
                record(path, f);
                Map<String, String> kase = findCase(f.get("VKID"));
                if (kase == null) {
                    return message("0", "Invalid VKID");
                }
                if (!"1".equals(kase.get("SUBMITTED"))) {
                    kase.put("SUBMITTED", "1");
                    kase.put("SUBMIT_STATUS_DATE", LocalDate.now().toString());
                    kase.put("CASE_STATUS", "Submitted");
                }
                return message("1", "Case Submitted Successfully");
            default:
                break;
        }
        if (UPLOADS.containsKey(path)) {
            return upload(path, f);
        }
        for (String[] read : READS) {
            if (read[0].equals(path)) {
                return read(read, f, base);
            }
        }
        return null;
    }

    /** Stores one posted row under its VKID; an ENCODED_IMAGE is written to the files folder. */
    private static Object upload(String path, Map<String, String> f) throws IOException {
        record(path, f);
        String vkid = f.get("VKID");
        if (findCase(vkid) == null) {
            return message("0", "Invalid VKID");
        }
        Map<String, String> row = new LinkedHashMap<>(f);
        String image = row.remove("ENCODED_IMAGE");
        if (image != null) {
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(image);
            } catch (IllegalArgumentException e) {
                bytes = new byte[0];
            }
            if (bytes.length == 0) {
                return message("0", "Invalid Image");
            }
            Files.write(new File(filesDir, fileName(vkid, row.get("IMAGE_NAME"))).toPath(), bytes);
        }
        List<Map<String, String>> rows = rowsOf(path, vkid);
        String[] key = UPLOADS.get(path).split(",");
        int at = -1;
        for (int i = 0; i < rows.size() && at < 0; i++) {
            boolean same = true;
            for (String k : key) {
                same &= k.isEmpty() || String.valueOf(rows.get(i).get(k)).equals(String.valueOf(row.get(k)));
            }
            at = same ? i : -1;
        }
        if (at < 0) {
            rows.add(row);
        } else {
            rows.set(at, row);
        }
        return message("1", "Data Uploaded Successfully");
    }

    /** Answers a read path from what is stored for the case named by CVID (or VKID). */
    private static Object read(String[] read, Map<String, String> f, String base) {
        String vkid = f.containsKey("CVID") ? f.get("CVID") : f.get("VKID");
        Map<String, String> kase = findCase(vkid);
        if (kase == null) {
            return message("0", "Invalid VKID");
        }
        List<Map<String, String>> stored = new ArrayList<>(rowsOf(read[1], vkid));
        if ("doc.php".equals(read[0])) {
            stored.sort(Comparator.comparingInt(r -> STAGES.contains(r.get("CONSTRUCTION"))
                    ? STAGES.indexOf(r.get("CONSTRUCTION")) : STAGES.size()));
        } else if ("stageanalog.php".equals(read[0])) {
            stored.sort(Comparator.comparing(r -> date(r.get("VISIT_DATE")),
                    Comparator.nullsLast(Comparator.<LocalDate>naturalOrder())));
        }
        if (stored.isEmpty() && read[2].contains("c.")) {
            stored.add(new HashMap<String, String>());
        }
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> row : stored) {
            Map<String, String> o = new LinkedHashMap<>();
            for (String item : read[2].split(",")) {
                String[] kv = item.split("=", 2);
                String value = "";
                for (String src : (kv.length > 1 ? kv[1] : kv[0]).split("\\|")) {
                    String v = src.startsWith("c.") ? kase.get(src.substring(2)) : row.get(src.replace("@", ""));
                    if (v != null && !v.isEmpty()) {
                        value = src.startsWith("@") ? base + "/files/" + fileName(vkid, v) : v;
                        break;
                    }
                }
                o.put(kv[0], value);
            }
            out.add(o);
        }
        return rows(out);
    }

    /** The user's live (submitted false) or submitted cases, optionally by borrower name. */
    private static List<Map<String, String>> casesOf(String user, boolean submitted, String borrower) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> c : cases) {
            if (c.get("USER_ID").equals(user) && submitted == "1".equals(c.get("SUBMITTED"))
                    && (borrower == null || c.get("BORROWER_NAME").toLowerCase().contains(borrower.toLowerCase()))) {
                out.add(pick(c, LIVE_CASE));
            }
        }
        return out;
    }

    /** The engineer's counts, from the case dates against today. */
    private static List<Map<String, String>> dashboard(String user) {
        LocalDate today = LocalDate.now();
        int month = 0, doneMonth = 0, doneToday = 0, spill = 0, fresh = 0, tomorrow = 0;
        for (Map<String, String> c : cases) {
            if (!c.get("USER_ID").equals(user)) {
                continue;
            }
            boolean submitted = "1".equals(c.get("SUBMITTED"));
            LocalDate requested = date(c.get("REQUEST_DATE"));
            LocalDate scheduled = date(c.get("SCHEDULED_DATE"));
            LocalDate done = date(c.get("SUBMIT_STATUS_DATE"));
            month += requested != null && YearMonth.from(requested).equals(YearMonth.from(today)) ? 1 : 0;
            doneMonth += submitted && done != null && YearMonth.from(done).equals(YearMonth.from(today)) ? 1 : 0;
            doneToday += submitted && today.equals(done) ? 1 : 0;
            spill += !submitted && scheduled != null && scheduled.isBefore(today) ? 1 : 0;
            fresh += today.equals(requested) ? 1 : 0;
            tomorrow += !submitted && today.plusDays(1).equals(scheduled) ? 1 : 0;
        }
        Map<String, String> row = new LinkedHashMap<>();
        row.put("ALLOCATION_MONTH", String.valueOf(month));
        row.put("WORKDONE_MONTH", String.valueOf(doneMonth));
        row.put("TODAYVISIT_DONE", String.valueOf(doneToday));
        row.put("SPILL_CASES", String.valueOf(spill));
        row.put("TODAYFRESH_ALLOCATION", String.valueOf(fresh));
        row.put("TOMORROW_ALLOCATION", String.valueOf(tomorrow));
        List<Map<String, String>> out = new ArrayList<>();
        out.add(row);
        return out;
    }

    /** The date in s, written year-month-day with or without zero padding, or null. */
    private static LocalDate date(String s) {
        try {
            return LocalDate.parse(s, DateTimeFormatter.ofPattern("uuuu-M-d"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Map<String, String> findCase(String vkid) {
        for (Map<String, String> c : cases) {
            if (c.get("VKID").equals(vkid)) {
                return c;
            }
        }
        return null;
    }

    private static List<Map<String, String>> rowsOf(String path, String vkid) {
        Map<String, List<Map<String, String>>> byCase = uploads.get(path);
        if (byCase == null) {
            uploads.put(path, byCase = new HashMap<>());
        }
        List<Map<String, String>> rows = byCase.get(vkid);
        if (rows == null) {
            byCase.put(vkid, rows = new ArrayList<>());
        }
        return rows;
    }

    private static void record(String path, Map<String, String> f) {
        List<Map<String, String>> forms = records.get(path);
        if (forms == null) {
            records.put(path, forms = new ArrayList<>());
        }
        forms.add(f);
    }

    private static String fileName(String vkid, String name) {
        return (vkid + "_" + name).replaceAll("[^A-Za-z0-9._-]", "_");
    }

    private static Map<String, String> pick(Map<String, String> from, String... keys) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String k : keys) {
            String v = from.get(k);
            out.put(k, v == null ? "" : v);
        }
        return out;
    }

    private static Map<String, Object> message(String success, String message) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("success", success);
        out.put("message", message);
        return out;
    }

    /** {"success":"1","User":[rows]}, or "0" with a message when there are none. */
    private static Object rows(List<Map<String, String>> rows) {
        if (rows == null || rows.isEmpty()) {
            return message("0", "No Data Found");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("success", "1");
        out.put("User", rows);
        return out;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Form fields, URL-decoded as UTF-8; a key sent twice keeps its last value. */
    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                form.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
