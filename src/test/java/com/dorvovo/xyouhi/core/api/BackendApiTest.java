package com.dorvovo.xyouhi.core.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import com.dorvovo.xyouhi.core.base.BaseApplication;
import com.dorvovo.xyouhi.core.util.DeviceInfo;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Each job runs through BackendApi as the app joins it, against a MockWebServer that backend.server points at
@RunWith(RobolectricTestRunner.class)
public class BackendApiTest {

    private static final String BODY = "{\"code\":0}";
    private static final String V = "1"; // the manifest's versionCode
    private static final String APP = "YOUR_APP_ID";

    private final MockWebServer server = new MockWebServer();
    private RecordedRequest request;
    private String today;

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty("backend.server", server.url("/").toString());
        Context context = BaseApplication.getContext();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("utoken", "ut").putString("cid", "c7").putString("rid", "r9").commit();
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setDeviceId("imei1");
        shadowOf(telephony).setSubscriberId("imsi1");
        today = DeviceInfo.getDate("yyyy-MM-dd");
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("backend.server");
        server.shutdown();
    }

    private static class Answer extends StringCallback {
        final CountDownLatch done = new CountDownLatch(1);
        String body;
        Exception error;

        @Override
        public void onResponse(String response) {
            body = response;
            done.countDown();
        }

        @Override
        public void onError(Exception e) {
            error = e;
            done.countDown();
        }

        Answer await() throws InterruptedException {
            assertTrue("no answer", done.await(10, TimeUnit.SECONDS));
            return this;
        }
    }

    // Runs a job, checks its path and that its callback gets the server's body; gives the params (query and form body)
    private Map<String, String> send(String path, Consumer<StringCallback> job) throws Exception {
        server.enqueue(new MockResponse().setBody(BODY));
        Answer answer = new Answer();
        job.accept(answer);
        assertEquals(BODY, answer.await().body);
        request = server.takeRequest(5, TimeUnit.SECONDS);
        HttpUrl url = request.getRequestUrl();
        assertEquals(path, url.encodedPath());
        Map<String, String> params = new HashMap<>();
        for (String name : url.queryParameterNames()) {
            params.put(name, url.queryParameter(name));
        }
        String form = request.getBody().readUtf8();
        for (String pair : form.isEmpty() ? new String[0] : form.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
        }
        return params;
    }

    private static void expect(Map<String, String> params, String... keyValues) {
        for (int i = 0; i < keyValues.length; i += 2) {
            assertEquals(keyValues[i], keyValues[i + 1], params.get(keyValues[i]));
        }
    }

    private static void expectToken(Map<String, String> params, Object... values) {
        StringBuilder joined = new StringBuilder();
        for (Object value : values) {
            joined.append(joined.length() == 0 ? "" : "_").append(value);
        }
        assertEquals(DeviceInfo.sign(joined.toString()), params.get("token"));
    }

    @Test
    public void loadNineList() throws Exception {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", DeviceInfo.sign("abc"));
        Map<String, String> p = send("/svc/api/v1/ztk/nine/list", cb -> BackendApi.loadNineList(2, 20, "5", cb));
        expect(p, "nineCid", "5", "pageNum", "2", "pageSize", "20", "vscode", V, "appid", APP, "utoken", "ut");
        expectToken(p, 0, "5", "random", "ut", today);
    }

    @Test
    public void loadRankListAndDefault() throws Exception {
        Map<String, String> p = send("/svc/api/v1/dtk/rank/list", cb -> BackendApi.loadRankList(3, 4, 2, 10, cb));
        expect(p, "cat", "3", "ctype", "4", "pageId", "2", "pageSize", "10");
        expectToken(p, "0", "ut", 4, today);
        p = send("/svc/api/v1/dtk/rank/list", cb -> BackendApi.loadDefaultRankList(6, cb));
        expect(p, "cat", "1", "ctype", "6", "pageId", "1", "pageSize", "30");
        expectToken(p, "0", "ut", 6, today);
    }

    @Test
    public void loadOrderList() throws Exception {
        Map<String, String> p = send("/svc/api/v2/app/user/order/list", cb -> BackendApi.loadOrderList(1, 10, 2, "p1", "ut2", cb));
        expect(p, "dstatus", "2", "pid", "p1", "utoken", "ut2", "cid", "c7", "imei", "imei1", "imsi", "imsi1");
        expectToken(p, V, "c7", "imei1", "imsi1", "p1", "0", "2", "ut2", today);
    }

    @Test
    public void loadOrderRList() throws Exception {
        Map<String, String> p = send("/svc/api/v2/app/user/order/rlist", cb -> BackendApi.loadOrderRList(1, 10, "p1", "ut2", cb));
        expect(p, "pid", "p1", "utoken", "ut2", "pageNum", "1", "pageSize", "10");
        expectToken(p, V, "c7", "imei1", "imsi1", "p1", "ut2", today);
    }

    @Test
    public void loadXpGoods() throws Exception {
        Map<String, String> p = send("/svc/api/v2/shops/xp/goods", cb -> BackendApi.loadXpGoods(1, 10, cb));
        expect(p, "fid", "2016802011", "rtype", "0", "utype", "0", "pageNum", "1");
        expectToken(p, "0", "2016802011", "ut", "0", today);
    }

    @Test
    public void loadShopList() throws Exception {
        Map<String, String> p = send("/svc/api/v1/shops/list/8", cb -> BackendApi.loadShopList(8, cb));
        expect(p, "vscode", V, "appid", APP);
    }

    @Test
    public void loadLikeHelps() throws Exception {
        Map<String, String> p = send("/svc/api/v2/helps/like2", cb -> BackendApi.loadLikeHelps(2, "c3", 1, 10, cb));
        expect(p, "ptype", "2", "para", "c3", "sort", "new", "pageSize", "10");
        expectToken(p, 2, "c3", "new", "0", "ut", today);
    }

    // The keyword goes URL-encoded into the path; the cid segment only when cat is not -1
    private void search(String keyword, int cat, String encodedKeyword) throws Exception {
        Map<String, String> segments = new HashMap<>();
        segments.put("keyword", encodedKeyword);
        segments.put("vscode", V);
        segments.put("back", "20");
        segments.put("min_id", "3");
        if (cat != -1) segments.put("cid", "" + cat);
        String path = BackendApi.joinKeyValues("/get_keyword_items/apikey/YOUR_API_KEY", segments);
        send(path, cb -> BackendApi.searchKeyword(3, keyword, cat, cb));
    }

    @Test
    public void searchKeyword() throws Exception {
        assertEquals("http://h/a/1", BackendApi.joinKeyValues("http://h", Collections.singletonMap("a", "1")));
        search("running shoes", 5, "running%20shoes");
    }

    @Test
    public void searchKeywordRenamesCategoriesAndLeavesOutNoCat() throws Exception {
        search("鞋品", 5, "%E8%BF%90%E5%8A%A8%E9%9E%8B");
        search("文体", -1, "%E5%81%A5%E8%BA%AB%E5%99%A8%E6%9D%90");
    }

    @Test
    public void loadActBagListOrTurn() throws Exception {
        Map<String, String> p = send("/svc/api/v2/app/act/bag/list", cb -> BackendApi.loadActBag(0, "p1", "ut2", cb));
        expect(p, "pid", "p1", "utoken", "ut2", "cid", "c7");
        expectToken(p, V, "c7", "imei1", "imsi1", "p1", "ut2", today);
        p = send("/svc/api/v2/app/act/bag/turn", cb -> BackendApi.loadActBag(1, "p1", "ut2", cb));
        expectToken(p, V, "imsi1", "p1", "c7", "imei1", "ut2", today);
    }

    @Test
    public void loadBanners() throws Exception {
        expect(send("/svc/api/v1/activitys/banners", BackendApi::loadBanners), "rid", "r9", "vscode", V);
    }

    @Test
    public void loadMaterialListThroughPostMaterialList() throws Exception {
        Map<String, String> p = send("/svc/api/v1/app/material/list2", cb -> BackendApi.loadMaterialList("m1", 2, 10, cb));
        expect(p, "material_id", "m1", "pageNum", "2", "pageSize", "10", "vscode", V, "appid", APP);
    }

    @Test
    public void login() throws Exception {
        Map<String, String> p = send("/svc/api/v2/app/user/login", cb -> BackendApi.login("138", 1, "1234", "sz", cb));
        expect(p, "phone", "138", "dtype", "1", "city", "sz", "code", "1234", "utoken", "ut");
        expectToken(p, V, "c7", "imei1", "imsi1", "138", "1234", today);
    }

    @Test
    public void getUrl() throws Exception {
        Map<String, String> p = send("/page", cb -> BackendApi.getUrl("http://example.invalid/page?x=1", cb));
        assertEquals("GET", request.getMethod());
        expect(p, "x", "1", "vscode", V);
    }

    @Test
    public void updateCredentialsPasswordOrWechat() throws Exception {
        Map<String, String> p = send("/svc/api/v2/app/user/updpwd", cb -> BackendApi.updateCredentials("138", "1234", 0, "pw", "p1", "ut2", cb));
        expect(p, "pwd", "pw", "wechat", null, "code", "1234", "phone", "138", "pid", "p1", "utoken", "ut2");
        expectToken(p, V, "c7", "imei1", "imsi1", "p1", "pw", "138", "1234", "ut2", today);
        p = send("/svc/api/v2/app/user/updwe", cb -> BackendApi.updateCredentials("138", "1234", 1, "wx", "p1", "ut2", cb));
        expect(p, "wechat", "wx", "pwd", null);
    }

    @Test
    public void loadOrderDetail() throws Exception {
        Map<String, String> p = send("/svc/api/v2/app/user/order/dlist", cb -> BackendApi.loadOrderDetail("p1", "ut2", cb));
        expect(p, "pid", "p1", "utoken", "ut2");
        expectToken(p, V, "c7", "imei1", "imsi1", "p1", "p1", "ut2", today);
    }

    @Test
    public void addOrder() throws Exception {
        Map<String, String> p = send("/svc/api/v2/app/user/order/add", cb -> BackendApi.addOrder("o1", "p1", "ut2", "1", cb));
        expect(p, "oid", "o1", "pid", "p1", "dtype", "1", "utoken", "ut2");
        expectToken(p, V, "c7", "imei1", "imsi1", "p1", "o1", "ut2", today);
    }

    @Test
    public void loadUserInfo() throws Exception {
        Map<String, String> p = send("/svc/api/v2/app/user/info", cb -> BackendApi.loadUserInfo("p1", "ut2", "sz", cb));
        expect(p, "city", "sz", "pid", "p1", "utoken", "ut2");
        expectToken(p, V, "c7", "imei1", "imsi1", "p1", "ut2", today);
    }

    @Test
    public void logout() throws Exception {
        Map<String, String> p = send("/svc/api/v2/app/user/logout", cb -> BackendApi.logout("138", "p1", "ut2", cb));
        expect(p, "phone", "138", "pid", "p1", "utoken", "ut2");
        expectToken(p, V, "c7", "imei1", "p1", today);
    }

    @Test
    public void remitOrder() throws Exception {
        Map<String, String> p = send("/svc/api/v2/app/user/order/remit", cb -> BackendApi.remitOrder("o1", "k1", "r1", "2", cb));
        expect(p, "pid", "o1", "rid", "r1", "utoken", "k1", "we", "2");
        expectToken(p, V, "c7", "imei1", "imsi1", "o1", "r1", "o1", "k1", "k1", today);
    }

    @Test
    public void loadHdkRankList() throws Exception {
        Map<String, String> p = send("/svc/api/v1/hdk/rank/list", cb -> BackendApi.loadHdkRankList(3, 7, cb));
        expect(p, "stype", "3", "min_id", "7", "back", "20", "ctype", "0");
        expectToken(p, 3, "ut", "0", today);
    }

    @Test
    public void openHsgInfoAndLoadHsgScreen() throws Exception {
        Map<String, String> p = send("/svc/api/v2/app/hsg/info/open", BackendApi::openHsgInfo);
        expect(p, "vscode", V, "appid", APP, "imei", "imei1");
        expectToken(p, V, APP, "c7", APP, "ut", today);
        p = send("/svc/api/v2/app/hsg/screen", BackendApi::loadHsgScreen);
        expect(p, "vscode", V, "appid", APP, "imsi", "imsi1");
        expectToken(p, V, APP, "c7", APP, "ut", today);
    }

    @Test
    public void register() throws Exception {
        Map<String, String> p = send("/svc/api/v2/app/user/register", cb -> BackendApi.register("138", "pw", "1234", "sz", cb));
        expect(p, "phone", "138", "pwd", "pw", "code", "1234", "city", "sz");
        expectToken(p, V, "c7", "imei1", "imsi1", "138", "1234", today);
    }

    @Test
    public void loadDdqList() throws Exception {
        Map<String, String> p = send("/svc/api/v1/dtk/ddq/list", cb -> BackendApi.loadDdqList(2, cb));
        expect(p, "ctype", "2", "utype", "0");
        expectToken(p, "0", 2, "ut", today);
    }

    @Test
    public void loadHdkList() throws Exception {
        Map<String, String> p = send("/svc/api/v1/hdk/list", cb -> BackendApi.loadHdkList(7, 20, cb));
        expect(p, "min_id", "7", "back", "20", "nav", "4", "sort", "9", "cid", "0");
        expectToken(p, "0", "ut", "0", "4", "9", today);
    }

    @Test
    public void loadHolidayInfoAndResourcesInfo() throws Exception {
        Map<String, String> p = send("/svc/api/v2/app/hsg/template/holiday/info", cb -> BackendApi.loadHolidayInfo(1, cb));
        expect(p, "onlyStatus", "1", "rid", "r9", "packageName", "com.dorvovo.xyouhi");
        expectToken(p, "r9", "com.dorvovo.xyouhi", "ut", today);
        p = send("/svc/api/v2/app/hsg/resources/info", BackendApi::loadResourcesInfo);
        expect(p, "rid", "r9", "packageName", "com.dorvovo.xyouhi");
        expectToken(p, "r9", "com.dorvovo.xyouhi", "ut", today);
    }

    @Test
    public void openHsg() throws Exception {
        Map<String, String> p = send("/svc/api/v2/app/hsg/d/open", BackendApi::openHsg);
        expect(p, "appid", APP, "cid", "c7");
        expectToken(p, V, "c7", APP, APP, "ut", today);
    }

    @Test
    public void sendSms() throws Exception {
        Map<String, String> p = send("/svc/api/v2/helps/sms3", cb -> BackendApi.sendSms("138", "s1", cb));
        expect(p, "phone", "138", "sign", "s1");
        expectToken(p, V, "c7", "imei1", "imsi1", "138", today);
    }

    @Test
    public void loadHsgConfig() throws Exception {
        Map<String, String> p = send("/svc/api/v2/app/hsg/config", BackendApi::loadHsgConfig);
        expect(p, "appid", "0", "cid", "c7");
        expectToken(p, V, 0, "c7", 0, "ut", today);
    }

    @Test
    public void loadSuperClassify() throws Exception {
        Map<String, String> p = send("/super_classify/apikey/YOUR_API_KEY", BackendApi::loadSuperClassify);
        assertEquals("GET", request.getMethod());
        expect(p, "vscode", V);
    }

    @Test
    public void unreachableServerEndsInError() throws Exception {
        server.shutdown();
        Answer answer = new Answer();
        BackendApi.loadBanners(answer);
        assertNotNull(answer.await().error);
    }
}
