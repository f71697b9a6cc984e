/*
 * Sends every HTTP request the app makes, each from its own static method, to the app's own
 * backend or to a second, third-party host. A method gathers device and user values, signs them,
 * and hands a form POST or a GET to OkHttpUtils together with the caller's callback. Most methods
 * read cid, IMEI, IMSI, version code and utoken from DeviceInfo and format the device's current
 * day as yyyy-MM-dd. They pass a method-specific sequence of these values into buildToken, and the
 * signed result travels as the token parameter next to the raw values. No method returns anything,
 * so results and errors reach the caller only through the Callback passed in.
 */
package com.dorvovo.xyouhi.core.api;

import com.dorvovo.xyouhi.core.base.BaseApplication;
import com.dorvovo.xyouhi.core.util.DeviceInfo;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static methods and no fields, so nothing is shared between calls except what
 * DeviceInfo returns at the moment of each call.
 */
public class BackendApi {

    /**
     * Appends each entry to url as "/key/value" in the map's iteration order, so "base" with
     * {back=20} becomes "base/back/20". Values are inserted as given and are not encoded, so a
     * caller must encode anything that could hold "/" or spaces first, as searchKeyword does for
     * the keyword. An empty map returns url unchanged, and a null value is appended as the text
     * "null".
     */
    public static String joinKeyValues(String url, Map<String, String> map) {
        for (String key : map.keySet()) {
            url += "/" + key + "/" + map.get(key);
        }
        return url;
    }

    /**
     * Percent-encodes one value for use inside a URL path. URLEncoder produces form encoding,
     * where a space becomes "+", so the replace turns those into %20. A literal "+" in the input
     * has already become %2B and is not affected. Example: "a b+c" encodes to "a+b%2Bc" and then
     * to "a%20b%2Bc".
     */
    private static String encodePathSegment(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            // Java requires every platform to support UTF-8, so this branch is not expected to
            // run. Rethrowing unchecked keeps the checked exception out of every caller's
            // signature.
            throw new IllegalStateException(e);
        }
    }

    // Joins the non-null values with "_" and signs the result
    private static String buildToken(Object... values) {
        // Starts empty and puts "_" before every kept value, so the first character is a surplus
        // separator that is dropped below. Null entries are skipped without leaving an empty
        // field, so a null argument shortens the signed string instead of leaving a gap.
        String joined = "";
        for (int i = 0; i < values.length; i++) {
            // Each non-null value becomes text through toString, so ints and strings sign alike:
            // buildToken(0, x) and buildToken("0", x) give the same token.
            if (values[i] != null)
                joined += "_" + values[i].toString();
        }
        // substring(1) drops the leading "_". For example, values (0, null, "random", "u1") build
        // "_0_random_u1" and sign "0_random_u1". At least one value must be non-null: with none,
        // joined stays empty and substring(1) throws StringIndexOutOfBoundsException.
        return DeviceInfo.sign(joined.substring(1));
    }

    /**
     * Posts one page of the nine list for nineCid, with sort fixed to random and utype fixed to
     * "0". The signed values are 0, nineCid, "random", utoken and the day, which equal the utype,
     * nineCid, sort and utoken parameters sent. pageNum, pageSize, vscode and the empty price are
     * sent but not signed.
     */
    public static void loadNineList(int pageNum, int pageSize, String nineCid, Callback<String> callback) {
        // utoken is read once and used for both the signature and the utoken parameter, so the
        // value sent is exactly the value signed.
        String utoken = DeviceInfo.getUtoken();
        // Only the calendar day is signed, so the same arguments produce the same token for a
        // whole day and a new one once the device date changes.
        String timestamp = DeviceInfo.getDate("yyyy-MM-dd");
        String token = buildToken(0, nineCid, "random", utoken, timestamp);
        // The order of parameters here is not the signed order. The token depends only on
        // buildToken's arguments, so adding or reordering parameters leaves it unchanged.
        OkHttpUtils.post().url("https://api.rebate-backend.example/svc/api/v1/ztk/nine/list")
                .addParams("vscode", "" + DeviceInfo.getVersionCode())
                .addParams("appid", "YOUR_APP_ID")
                .addParams("nineCid", nineCid)
                .addParams("pageNum", "" + pageNum)
                .addParams("pageSize", "" + pageSize)
                .addParams("price", "")
                .addParams("sort", "random")
                .addParams("token", token)
                .addParams("utoken", utoken)
                .addParams("utype", "0")
                .build()
                .execute(callback);
    }

    /**
     * Posts a ranking page for category cat and list type ctype. Only utype "0", utoken, ctype and
     * the day are signed, in that order; cat, pageId and pageSize are sent unsigned.
     */
    public static void loadRankList(int cat, int ctype, int pageId, int pageSize, Callback<String> callback) {
        String utoken = DeviceInfo.getUtoken();
        String time = DeviceInfo.getDate("yyyy-MM-dd");
        // ctype is an int here and is signed through toString, which gives the same text as the
        // ctype + "" parameter sent below.
        String token = buildToken("0", utoken, ctype, time);
        OkHttpUtils.post().url("https://api.rebate-backend.example/svc/api/v1/dtk/rank/list")
                .addParams("vscode", "" + DeviceInfo.getVersionCode())
                .addParams("appid", "YOUR_APP_ID")
                .addParams("cat", cat + "")
                .addParams("ctype", ctype + "")
                .addParams("pageId", "" + pageId)
                .addParams("pageSize", "" + pageSize)
                .addParams("token", token)
                .addParams("utoken", utoken)
                .addParams("utype", "0")
                .build()
                .execute(callback);
    }

    /**
     * Posts one page of the user's orders with status type, sent as dstatus, and dtype fixed to
     * "0". The signature covers vscode, cid, imei, imsi, pid, dtype, dstatus, userToken and the
     * day, in that order; the paging values are not part of it.
     */
    public static void loadOrderList(int pageNum, int pageSize, int type, String pid, String userToken, Callback<String> callback) {
        // Device identifiers are captured into locals so the values sent are exactly the ones
        // signed.
        String cid = DeviceInfo.getCid();
        String imei = DeviceInfo.getImei(BaseApplication.getContext());
        String imsi = DeviceInfo.getImsi(BaseApplication.getContext());
        String vscode = "" + DeviceInfo.getVersionCode();
        String dtype = "0";
        String dstatus = "" + type;
        String timestamp = DeviceInfo.getDate("yyyy-MM-dd");
        // dstatus is the text form of type, so the signed status and the dstatus parameter always
        // hold the same characters.
        String token = buildToken(vscode, cid, imei, imsi, pid, dtype, dstatus, userToken, timestamp);
        OkHttpUtils.post().url("https://api.rebate-backend.example/svc/api/v2/app/user/order/list")
                .addParams("appid", "YOUR_APP_ID")
                .addParams("cid", cid)
                .addParams("imei", imei)
                .addParams("imsi", imsi)
                .addParams("dstatus", "" + type)
                .addParams("dtype", "0")
                .addParams("pid", pid)
                .addParams("token", token)
                .addParams("utoken", userToken)
                .addParams("vscode", vscode)
                .addParams("pageNum", "" + pageNum)
                .addParams("pageSize", "" + pageSize)
                .build()
                .execute(callback);
    }

    /**
     * Has the same request shape as loadOrderList but targets the rlist endpoint and sends no
     * dtype or dstatus. The signature covers vscode, cid, imei, imsi, pid, userToken and the day.
     */
    public static void loadOrderRList(int pageNum, int pageSize, String pid, String userToken, Callback<String> callback) {
        String cid = DeviceInfo.getCid();
        String imei = DeviceInfo.getImei(BaseApplication.getContext());
        String imsi = DeviceInfo.getImsi(BaseApplication.getContext());
        String vscode = "" + DeviceInfo.getVersionCode();
        String timestamp = DeviceInfo.getDate("yyyy-MM-dd");
        String token = buildToken(vscode, cid, imei, imsi, pid, userToken, timestamp);

        OkHttpUtils.post().url("https://api.rebate-backend.example/svc/api/v2/app/user/order/rlist")
                .addParams("appid", "YOUR_APP_ID")
                .addParams("cid", cid)
                .addParams("imei", imei)
                .addParams("imsi", imsi)
                .addParams("pid", pid)
                .addParams("token", token)
                .addParams("utoken", userToken)
                .addParams("vscode", vscode)
                .addParams("pageNum", "" + pageNum)
                .addParams("pageSize", "" + pageSize)
                .build()
                .execute(callback);
    }

    /**
     * Posts one page of goods for a fixed fid, with utype and rtype both "0" and utoken taken from
     * DeviceInfo.
     */
    public static void loadXpGoods(int pageNum, int pageSize, Callback<String> callback) {
        String utoken = DeviceInfo.getUtoken();
        String time = DeviceInfo.getDate("yyyy-MM-dd");
        // utype, fid, utoken, rtype, time
        String token = buildToken("0", "2016802011", utoken, "0", time);
        // The fid literal appears both in the signed sequence and as the fid parameter. Changing
        // one without the other makes the token cover a value the request does not carry.
        OkHttpUtils.post().url("https://api.rebate-backend.example/svc/api/v2/shops/xp/goods")
                .addParams("vscode", "" + DeviceInfo.getVersionCode())
                .addParams("appid", "YOUR_APP_ID")
                .addParams("fid", "2016802011")
                .addParams("pageNum", "" + pageNum)
                .addParams("pageSize", "" + pageSize)
                .addParams("token", token)
                .addParams("utoken", utoken)
                .addParams("utype", "0")
                .addParams("rtype", "0")
                .build()
                .execute(callback);
    }

    /**
     * Posts to a shop list whose category id is part of the URL path rather than a parameter. It
     * sends only vscode and appid and builds no token, so it needs neither utoken nor device
     * identifiers.
     */
    public static void loadShopList(int cid, Callback<String> callback) {
        OkHttpUtils
                .post()
                .url("https://api.rebate-backend.example/svc/api/v1/shops/list/" + cid)
                .addParams("vscode", "" + DeviceInfo.getVersionCode())
                .addParams("appid", "YOUR_APP_ID")
                .build()
                .execute(callback);
    }

    /**
     * Posts a page of helper items, sending position as ptype and cid as para, with sort fixed to
     * "new". position is signed through toString, so position 0 signs as "0".
     */
    public static void loadLikeHelps(int position, String cid, int pageNum, int pageSize, Callback<String> callback) {
        String utoken = DeviceInfo.getUtoken();
        String time = DeviceInfo.getDate("yyyy-MM-dd");
        // ptype, para, sort, utype, utoken, time
        String token = buildToken(position, cid, "new", "0", utoken, time);
        OkHttpUtils.post().url("https://api.rebate-backend.example/svc/api/v2/helps/like2")
                .addParams("vscode", "" + DeviceInfo.getVersionCode())
                .addParams("appid", "YOUR_APP_ID")
                .addParams("pageNum", "" + pageNum)
                .addParams("pageSize", "" + pageSize)
                .addParams("ptype", position + "")
                .addParams("para", cid)
                .addParams("sort", "new")
                .addParams("token", token)
                .addParams("utoken", utoken)
                .addParams("utype", "0")
                .build()
                .execute(callback);
    }

    /**
     * Searches by keyword on the third-party host, passing every value as /key/value path segments
     * rather than as a form body. keyword must be non-null, because equals is called on it before
     * anything else.
     */
    public static void searchKeyword(int page, String keyword, int cat, Callback<String> callback) {
        Map<String, String> map = new HashMap<>();
        // Two specific keywords are replaced by substitute terms before encoding. The second check
        // sees the result of the first, but neither substitute equals the other trigger word, so
        // at most one replacement happens.
        keyword = keyword.equals("鞋品") ? "运动鞋" : keyword;
        keyword = keyword.equals("文体") ? "健身器材" : keyword;
        // The keyword is the only value encoded, because it is user text that can contain spaces,
        // slashes or non-ASCII characters that would split or break the path. The other values are
        // digits.
        map.put("keyword", encodePathSegment(keyword));
        map.put("vscode", "" + DeviceInfo.getVersionCode());
        // back is fixed at 20 and min_id carries page, so paging is driven by the page argument
        // alone.
        map.put("back", "20");
        map.put("min_id", page + "");
        // A cat of -1 means no category: the cid segment is left out entirely rather than sent as
        // -1.
        if (cat != -1)
            map.put("cid", "" + cat);

        // The URL gains one /key/value pair per map entry in HashMap order, for example keyword,
        // vscode, back, min_id and, when present, cid. The request is then posted with no body
        // parameters.
        String url = joinKeyValues("http://v2.api.haodanku.com/get_keyword_items/apikey/YOUR_API_KEY", map);
        OkHttpUtils.post().url(url).build().execute(callback);
    }

    /**
     * Posts to one of two endpoints chosen by position: 0 selects the list endpoint, and any other
     * value, including a negative one, selects the turn endpoint. Both send the same parameters
     * but sign the same seven values in different orders, so each token must be built in the order
     * that goes with its URL.
     */
    public static void loadActBag(int position, String pid, String utoken, Callback<String> callback) {
        String cid = DeviceInfo.getCid();
        String imei = DeviceInfo.getImei(BaseApplication.getContext());
        String imsi = DeviceInfo.getImsi(BaseApplication.getContext());
        String vscode = "" + DeviceInfo.getVersionCode();
        String timestamp = DeviceInfo.getDate("yyyy-MM-dd");
        String interfaceUrl;
        String token;
        // vscode, cid, imei, imsi, pid, utoken, time
        if (position == 0) {
            token = buildToken(vscode, cid, imei, imsi, pid, utoken, timestamp);
            interfaceUrl = "https://api.rebate-backend.example/svc/api/v2/app/act/bag/list";
        } else {
            // vscode, imsi, pid, cid, imei, utoken, time
            token = buildToken(vscode, imsi, pid, cid, imei, utoken, timestamp);
            interfaceUrl = "https://api.rebate-backend.example/svc/api/v2/app/act/bag/turn";
        }

        OkHttpUtils.post().url(interfaceUrl)
                .addParams("appid", "YOUR_APP_ID")
                .addParams("cid", cid)
                .addParams("imei", imei)
                .addParams("imsi", imsi)
                .addParams("vscode", vscode)
                .addParams("pid", pid)
                .addParams("token", token)
                .addParams("utoken", utoken)
                .build()
                .execute(callback);
    }

    /**
     * Posts for banners with only vscode, rid and appid; no token is computed.
     */
    public static void loadBanners(Callback<String> callback) {
        OkHttpUtils.post().url("https://api.rebate-backend.example/svc/api/v1/activitys/banners")
                .addParams("vscode", "" + DeviceInfo.getVersionCode())
                .addParams("rid", DeviceInfo.getRid())
                .addParams("appid", "YOUR_APP_ID")
                .build()
                .execute(callback);
    }

    /**
     * Packs the material id, the paging values, vscode and appid into a map and delegates to
     * postMaterialList, which sends the map as form parameters. No token is signed for this
     * request.
     */
    public static void loadMaterialList(String materialId, int pageNum, int pageSize, Callback<String> callback) {
        //material_id pageNum vscode pageSize appid
        Map<String, String> map = new HashMap<>();
        map.put("material_id", materialId);
        map.put("pageNum", pageNum + "");
        map.put("vscode", "" + DeviceInfo.getVersionCode());
        map.put("pageSize", pageSize + "");
        map.put("appid", "YOUR_APP_ID");
        postMaterialList(map, callback);
    }

    /**
     * Posts a login by phone and verification code. The signature covers vscode, cid, imei, imsi,
     * phone, code and the day. dtype (taken from type) and city are sent but not signed, and
     * utoken is read from DeviceInfo at send time without being signed.
     */
    public static void login(String phone, int type, String code, String city, Callback<String> callback) {
        String cid = DeviceInfo.getCid();
        String imei = DeviceInfo.getImei(BaseApplication.getContext());
        String imsi = DeviceInfo.getImsi(BaseApplication.getContext());
        String vscode = DeviceInfo.getVersionCode() + "";
        String timestamp = DeviceInfo.getDate("yyyy-MM-dd");
        String token = buildToken(vscode, cid, imei, imsi, phone, code, timestamp);
        OkHttpUtils.post().url("https://api.rebate-backend.example/svc/api/v2/app/user/login")
                .addParams("appid", "YOUR_APP_ID")
                .addParams("cid", cid)
                .addParams("imei", imei)
                .addParams("imsi", imsi)
                .addParams("phone", phone)
                .addParams("dtype", type + "")
                .addParams("city", city)
                .addParams("code", code)
                .addParams("token", token)
                .addParams("utoken", DeviceInfo.getUtoken())
                .addParams("vscode", vscode)
                .build()
                .execute(callback);
    }

    /**
     * Sends a GET to any URL the caller supplies, with vscode added as a query parameter. Unlike
     * the other methods, it takes a StringCallback.
     */
    public static void getUrl(String url, StringCallback callback) {
        OkHttpUtils.get().url(url).addParams("vscode", DeviceInfo.getVersionCode() + "").build().execute(callback);
    }


    /**
     * Updates either the password or a wechat value, chosen by actionType. The signature covers
     * vscode, cid, imei, imsi, pid, password, phone, code, utoken and the day. The password
     * argument is signed whatever actionType is, whether it is then sent under pwd, under wechat
     * or not at all.
     */
    public static void updateCredentials(String phone, String code, int actionType, String password, String pid, String utoken, Callback<String> callback) {
        String cid = DeviceInfo.getCid();
        String imei = DeviceInfo.getImei(BaseApplication.getContext());
        String imsi = DeviceInfo.getImsi(BaseApplication.getContext());
        String vscode = DeviceInfo.getVersionCode() + "";
        String timestamp = DeviceInfo.getDate("yyyy-MM-dd");
        String token = buildToken(vscode, cid, imei, imsi, pid, password, phone, code, utoken, timestamp);

        Map<String, String> map = new HashMap<>();
        map.put("cid", cid);
        map.put("imei", imei);
        map.put("imsi", imsi);
        map.put("phone", phone);
        map.put("code", code);
        map.put("pid", pid);
        map.put("token", token);
        map.put("utoken", utoken);
        map.put("vscode", vscode);
        map.put("appid", "YOUR_APP_ID");
        // actionType 0 sends password as pwd and 1 sends it as wechat; any other value sends
        // neither field.
        if (actionType == 0) {
            map.put("pwd", password);
        } else if (actionType == 1) {
            map.put("wechat", password);
        }
        // Only actionType 0 goes to updpwd; every other value, including 1, posts to updwe.
        String url = actionType == 0 ? "https://api.rebate-backend.example/svc/api/v2/app/user/updpwd" : "https://api.rebate-backend.example/svc/api/v2/app/user/updwe";
        OkHttpUtils.post().url(url).params(map).build().execute(callback);
    }

    /**
     * Posts for the order details of pid. No paging or status is sent, and the token is built from
     * the device identifiers, pid, userToken and the day.
     */
    public static void loadOrderDetail(String pid, String userToken, Callback<String> callback) {
        String cid = DeviceInfo.getCid();
        String imei = DeviceInfo.getImei(BaseApplication.getContext());
        String imsi = DeviceInfo.getImsi(BaseApplication.getContext());
        String vscode = DeviceInfo.getVersionCode() + "";
        String timestamp = DeviceInfo.getDate("yyyy-MM-dd");
        String token = buildToken(vscode, cid, imei, imsi, pid, pid, userToken, timestamp);
        OkHttpUtils.post().url("https://api.rebate-backend.example/svc/api/v2/app/user/order/dlist")
                .addParams("appid", "YOUR_APP_ID")
                .addParams("cid", cid)
                .addParams("imei", imei)
                .addParams("imsi", imsi)
                .addParams("pid", pid)
                .addParams("token", token)
                .addParams("utoken", userToken)
                .addParams("vscode", vscode)
                .build()
                .execute(callback);
    }

    /**
     * Posts a new order id for the user. type is sent as dtype without being signed, while orderId
     * is signed between pid and userToken.
     */
    public static void addOrder(String orderId, String pid, String userToken, String type, Callback<String> callback) {
        String cid = DeviceInfo.getCid();
        String imei = DeviceInfo.getImei(BaseApplication.getContext());
        String imsi = DeviceInfo.getImsi(BaseApplication.getContext());
        String vscode = DeviceInfo.getVersionCode() + "";
        String timestamp = DeviceInfo.getDate("yyyy-MM-dd");
        // vscode, cid, imei, imsi, pid, oid, utoken, time
        String token = buildToken(vscode, cid, imei, imsi, pid, orderId, userToken, timestamp);
        OkHttpUtils.post().url("https://api.rebate-backend.example/svc/api/v2/app/user/order/add")
                .addParams("appid", "YOUR_APP_ID")
                .addParams("cid", cid)
                .addParams("imei", imei)
                .addParams("imsi", imsi)
                .addParams("oid", orderId)
                .addParams("pid", pid)
                .addParams("token", token)
                .addParams("utoken", userToken)
                .addParams("vscode", vscode)
                .addParams("dtype", type)
                .build()
                .execute(callback);
    }

    /**
     * Posts for the user's profile. city is sent but not signed, so it can vary without changing
     * the token.
     */
    public static void loadUserInfo(String pid, String userToken, String city, Callback<String> callback) {
        String cid = DeviceInfo.getCid();
        String vscode = DeviceInfo.getVersionCode() + "";
        String imei = DeviceInfo.getImei(BaseApplication.getContext());
        String imsi = DeviceInfo.getImsi(BaseApplication.getContext());
        String timestamp = DeviceInfo.getDate("yyyy-MM-dd");
        //vscode, cid, imei, imsi, pid, utoken, time
        String token = buildToken(vscode, cid, imei, imsi, pid, userToken, timestamp);

        OkHttpUtils.post().url("https://api.rebate-backend.example/svc/api/v2/app/user/info")
                .addParams("appid", "YOUR_APP_ID")
                .addParams("cid", cid)
                .addParams("imei", imei)
                .addParams("imsi", imsi)
                .addParams("city", city)
                .addParams("pid", pid)
                .addParams("token", token)
                .addParams("utoken", userToken)
                .addParams("vscode", vscode)
                .build()
                .execute(callback);
    }

    /**
     * Posts a logout. The signature covers only vscode, cid, imei, pid and the day, so phone, imsi
     * and userToken are sent without being signed.
     */
    public static void logout(String phone, String pid, String userToken, Callback<String> callback) {
        String cid = DeviceInfo.getCid();
        String imei = DeviceInfo.getImei(BaseApplication.getContext());
        String imsi = DeviceInfo.getImsi(BaseApplication.getContext());
        String vscode = DeviceInfo.getVersionCode() + "";
        String timestamp = DeviceInfo.getDate("yyyy-MM-dd");
        String token = buildToken(vscode, cid, imei, pid, timestamp);
        OkHttpUtils.post().url("https://api.rebate-backend.example/svc/api/v2/app/user/logout")
                .addParams("appid", "YOUR_APP_ID")
                .addParams("cid", cid)
                .addParams("imei", imei)
                .addParams("imsi", imsi)
                .addParams("phone", phone)
                .addParams("token", token)
                .addParams("vscode", vscode)
                .addParams("pid", pid)
                .addParams("utoken", userToken)
                .build()
                .execute(callback);
    }

    /**
     * Posts a remittance request for record rid, with type sent as the we parameter. type is not
     * part of the signature.
     */
    public static void remitOrder(String pid, String userToken, String rid, String type, Callback<String> callback) {
        String cid = DeviceInfo.getCid();
        String imei = DeviceInfo.getImei(BaseApplication.getContext());
        String imsi = DeviceInfo.getImsi(BaseApplication.getContext());
        String vscode = DeviceInfo.getVersionCode() + "";
        String timestamp = DeviceInfo.getDate("yyyy-MM-dd");
        String token = buildToken(vscode, cid, imei, imsi, pid, rid, pid, userToken, userToken, timestamp);
        OkHttpUtils.post().url("https://api.rebate-backend.example/svc/api/v2/app/user/order/remit")
                .addParams("appid", "YOUR_APP_ID")
                .addParams("cid", cid)
                .addParams("imei", imei)
                .addParams("imsi", imsi)
                .addParams("vscode", vscode)
                .addParams("pid", pid)
                .addParams("rid", rid)
                .addParams("token", token)
                .addParams("utoken", userToken)
                .addParams("we", type)
                .build()
                .execute(callback);
    }

    /**
     * Posts a ranking page, sending id as stype and minId as min_id, with back and ctype fixed at
     * 20 and "0". The token is built from id, utoken, "0" and the day.
     */
    public static void loadHdkRankList(int id, int minId, Callback<String> callback) {
        String utoken = DeviceInfo.getUtoken();
        String time = DeviceInfo.getDate("yyyy-MM-dd");
        String token = buildToken(id, utoken, "0", time);
        OkHttpUtils.post().url("https://api.rebate-backend.example/svc/api/v1/hdk/rank/list")
                .addParams("vscode", DeviceInfo.getVersionCode() + "")
                .addParams("appid", "YOUR_APP_ID")
                .addParams("back", "20")
                .addParams("ctype", "0")
                .addParams("min_id", "" + minId)
                .addParams("stype", "" + id)
                .addParams("token", token)
                .addParams("utoken", utoken)
                .build()
                .execute(callback);
    }

    /**
     * Posts to the hsg info endpoint using only values read from DeviceInfo; the callback is its
     * only argument. vscode is kept as an int and signed through toString, which gives the same
     * text as the vscode + "" parameter.
     */
    public static void openHsgInfo(Callback<String> callback) {
        String cid = DeviceInfo.getCid();
        String imei = DeviceInfo.getImei(BaseApplication.getContext());
        String imsi = DeviceInfo.getImsi(BaseApplication.getContext());
        String utoken = DeviceInfo.getUtoken();
        String time = DeviceInfo.getDate("yyyy-MM-dd");
        int vscode = DeviceInfo.getVersionCode();
        String token = buildToken(vscode, "YOUR_APP_ID", cid, "YOUR_APP_ID", utoken, time);
        OkHttpUtils.post().url("https://api.rebate-backend.example/svc/api/v2/app/hsg/info/open")
                .addParams("cid", cid)
                .addParams("imei", imei)
                .addParams("imsi", imsi)
                .addParams("appid", "YOUR_APP_ID")
                .addParams("vscode", vscode + "")
                .addParams("token", token)
                .addParams("utoken", utoken)
                .build()
                .execute(callback);

    }

    /**
     * Shortcut for the first ranking page with cat 1, pageId 1 and 30 items. For example,
     * loadDefaultRankList(2, cb) is loadRankList(1, 2, 1, 30, cb).
     */
    public static void loadDefaultRankList(int ctype, Callback<String> callback) {
        loadRankList(1, ctype, 1, 30, callback);
    }

    /**
     * Sends the same parameters and signs the same sequence as openHsgInfo, but to the screen
     * endpoint.
     */
    public static void loadHsgScreen(Callback<String> callback) {
        String cid = DeviceInfo.getCid();
        String imei = DeviceInfo.getImei(BaseApplication.getContext());
        String imsi = DeviceInfo.getImsi(BaseApplication.getContext());
        String utoken = DeviceInfo.getUtoken();
        String time = DeviceInfo.getDate("yyyy-MM-dd");
        int vscode = DeviceInfo.getVersionCode();
        // vscode, appid, cid, appid, utoken, time
        String token = buildToken(vscode, "YOUR_APP_ID", cid, "YOUR_APP_ID", utoken, time);
        OkHttpUtils.post().url("https://api.rebate-backend.example/svc/api/v2/app/hsg/screen")
                .addParams("cid", cid)
                .addParams("imei", imei)
                .addParams("imsi", imsi)
                .addParams("appid", "YOUR_APP_ID")
                .addParams("vscode", vscode + "")
                .addParams("token", token)
                .addParams("utoken", utoken)
                .build()
                .execute(callback);
    }

    /**
     * Posts a registration. pwd and city are sent unsigned, and the signed sequence is the one
     * login uses, so on the same device and day the two tokens differ only when phone or code
     * differ.
     */
    public static void register(String phone, String pwd, String code, String city, Callback<String> callback) {
        String cid = DeviceInfo.getCid();
        String imei = DeviceInfo.getImei(BaseApplication.getContext());
        String imsi = DeviceInfo.getImsi(BaseApplication.getContext());
        String vscode = DeviceInfo.getVersionCode() + "";
        String timestamp = DeviceInfo.getDate("yyyy-MM-dd");
        // vscode, cid, imei, imsi, phone, code, time
        String token = buildToken(vscode, cid, imei, imsi, phone, code, timestamp);
        OkHttpUtils.post().url("https://api.rebate-backend.example/svc/api/v2/app/user/register")
                .addParams("appid", "YOUR_APP_ID")
                .addParams("cid", cid)
                .addParams("imei", imei)
                .addParams("imsi", imsi)
                .addParams("phone", phone)
                .addParams("pwd", pwd)
                .addParams("city", city)
                .addParams("code", code)
                .addParams("token", token)
                .addParams("utoken", DeviceInfo.getUtoken())
                .addParams("vscode", vscode)
                .build()
                .execute(callback);
    }

    /**
     * Posts for a ddq list of type ctype, signing utype "0", ctype, utoken and the day.
     */
    public static void loadDdqList(int ctype, Callback<String> callback) {
        String utoken = DeviceInfo.getUtoken();
        String time = DeviceInfo.getDate("yyyy-MM-dd");
        String token = buildToken("0", ctype, utoken, time);
        OkHttpUtils.post().url("https://api.rebate-backend.example/svc/api/v1/dtk/ddq/list")
                .addParams("vscode", DeviceInfo.getVersionCode() + "")
                .addParams("appid", "YOUR_APP_ID")
                .addParams("ctype", ctype + "")
                .addParams("token", token)
                .addParams("utype", "0")
                .addParams("utoken", utoken)
                .build()
                .execute(callback);
    }

    /**
     * Sends the caller's map as form parameters to the material list endpoint without adding
     * anything. Everything the request carries must already be in the map; loadMaterialList is one
     * caller that fills it.
     */
    public static void postMaterialList(Map<String, String> map, Callback<String> callback) {
        OkHttpUtils
                .post()
                .url("https://api.rebate-backend.example/svc/api/v1/app/material/list2")
                .params(map)
                .build()
                .execute(callback);
    }

    /**
     * Posts a page of list items starting at minId, with pager sent as back, so the page size
     * comes from the caller. ctype and cid are fixed at "0".
     */
    public static void loadHdkList(int minId, int pager, Callback<String> callback) {
        String utoken = DeviceInfo.getUtoken();
        // The literals "4" and "9" in the signed sequence are the same values sent as nav and
        // sort, so changing either parameter means changing it here too. The day is read inline
        // rather than stored.
        String token = buildToken("0", utoken, "0", "4", "9", DeviceInfo.getDate("yyyy-MM-dd"));
        OkHttpUtils.post().url("https://api.rebate-backend.example/svc/api/v1/hdk/list")
                .addParams("vscode", "" + DeviceInfo.getVersionCode())
                .addParams("appid", "YOUR_APP_ID")
                .addParams("back", "" + pager)
                .addParams("ctype", "0")
                .addParams("min_id", "" + minId)
                .addParams("nav", "4")
                .addParams("token", token)
                .addParams("utoken", utoken)
                .addParams("cid", "0")
                .addParams("sort", "9")
                .build()
                .execute(callback);
    }

    /**
     * Posts for holiday template info. status is sent as onlyStatus but not signed, and the token
     * covers rid, package name, utoken and the day.
     */
    public static void loadHolidayInfo(int status, Callback<String> callback) {
        String rid = DeviceInfo.getRid();
        String packageName = DeviceInfo.getPackageName();
        String utoken = DeviceInfo.getUtoken();
        String time = DeviceInfo.getDate("yyyy-MM-dd");
        String token = buildToken(rid, packageName, utoken, time);
        OkHttpUtils.post().url("https://api.rebate-backend.example/svc/api/v2/app/hsg/template/holiday/info")
                .addParams("vscode", DeviceInfo.getVersionCode() + "")
                .addParams("appid", "YOUR_APP_ID")
                .addParams("rid", rid)
                .addParams("packageName", packageName)
                .addParams("onlyStatus", status + "")
                .addParams("utoken", utoken)
                .addParams("token", token)
                .build()
                .execute(callback);
    }

    /**
     * Posts to the hsg open endpoint. imei and imsi are sent but are not part of the signature;
     * cid, vscode and utoken are.
     */
    public static void openHsg(Callback<String> callback) {
        String cid = DeviceInfo.getCid();
        String imei = DeviceInfo.getImei(BaseApplication.getContext());
        String imsi = DeviceInfo.getImsi(BaseApplication.getContext());
        String vscode = DeviceInfo.getVersionCode() + "";
        String utoken = DeviceInfo.getUtoken();
        String time = DeviceInfo.getDate("yyyy-MM-dd");
        // vscode, cid, appid, appid, utoken, time
        String token = buildToken(vscode, cid, "YOUR_APP_ID", "YOUR_APP_ID", utoken, time);
        OkHttpUtils.post().url("https://api.rebate-backend.example/svc/api/v2/app/hsg/d/open")
                .addParams("appid", "YOUR_APP_ID")
                .addParams("cid", cid)
                .addParams("imei", imei)
                .addParams("imsi", imsi)
                .addParams("vscode", vscode)
                .addParams("appid", "YOUR_APP_ID")
                .addParams("token", token)
                .addParams("utoken", utoken)
                .build()
                .execute(callback);
    }

    /**
     * Asks the backend to send an SMS to phone. sign is sent as its own parameter and is not part
     * of the token, which covers the device values, phone and the day.
     */
    public static void sendSms(String phone, String sign, Callback<String> callback) {
        String cid = DeviceInfo.getCid();
        String imei = DeviceInfo.getImei(BaseApplication.getContext());
        String imsi = DeviceInfo.getImsi(BaseApplication.getContext());
        String vscode = DeviceInfo.getVersionCode() + "";
        String timestamp = DeviceInfo.getDate("yyyy-MM-dd");
        // vscode, cid, imei, imsi, phone, time
        String token = buildToken(vscode, cid, imei, imsi, phone, timestamp);
        OkHttpUtils.post().url("https://api.rebate-backend.example/svc/api/v2/helps/sms3")
                .addParams("appid", "YOUR_APP_ID")
                .addParams("cid", cid)
                .addParams("imei", imei)
                .addParams("imsi", imsi)
                .addParams("phone", phone)
                .addParams("sign", sign)
                .addParams("token", token)
                .addParams("utoken", DeviceInfo.getUtoken())
                .addParams("vscode", vscode)
                .build()
                .execute(callback);
    }

    /**
     * Posts for the hsg config. The int zeros in the signed sequence become "0" through toString,
     * just as vscode becomes its decimal text.
     */
    public static void loadHsgConfig(Callback<String> callback) {
        String cid = DeviceInfo.getCid();
        String imei = DeviceInfo.getImei(BaseApplication.getContext());
        String imsi = DeviceInfo.getImsi(BaseApplication.getContext());
        String utoken = DeviceInfo.getUtoken();
        String time = DeviceInfo.getDate("yyyy-MM-dd");
        int vscode = DeviceInfo.getVersionCode();
        // vscode, 0, cid, 0, utoken, time
        String token = buildToken(vscode, 0, cid, 0, utoken, time);
        OkHttpUtils.post().url("https://api.rebate-backend.example/svc/api/v2/app/hsg/config")
                .addParams("appid", "YOUR_APP_ID")
                .addParams("cid", cid)
                .addParams("imei", imei)
                .addParams("imsi", imsi)
                .addParams("appid", "0")
                .addParams("vscode", vscode + "")
                .addParams("token", token)
                .addParams("utoken", utoken)
                .build()
                .execute(callback);
    }


    /**
     * Signs the same sequence as loadHolidayInfo and sends it to the resources endpoint, without
     * onlyStatus.
     */
    public static void loadResourcesInfo(Callback<String> callback) {
        String rid = DeviceInfo.getRid();
        String packageName = DeviceInfo.getPackageName();
        String utoken = DeviceInfo.getUtoken();
        String time = DeviceInfo.getDate("yyyy-MM-dd");
        String token = buildToken(rid, packageName, utoken, time);
        OkHttpUtils.post().url("https://api.rebate-backend.example/svc/api/v2/app/hsg/resources/info")
                .addParams("vscode", DeviceInfo.getVersionCode() + "")
                .addParams("appid", "YOUR_APP_ID")
                .addParams("rid", rid)
                .addParams("packageName", packageName)
                .addParams("utoken", utoken)
                .addParams("token", token)
                .build()
                .execute(callback);
    }

    /**
     * Sends a GET for the classification list to the third-party host, adding vscode as a query
     * parameter. No token or device identifiers are sent.
     */
    public static void loadSuperClassify(Callback<String> callback) {
        OkHttpUtils.get().url("http://v2.api.haodanku.com/super_classify/apikey/YOUR_API_KEY")
                .addParams("vscode", DeviceInfo.getVersionCode() + "")
                .build()
                .execute(callback);
    }
}
