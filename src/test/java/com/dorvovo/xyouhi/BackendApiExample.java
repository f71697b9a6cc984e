package com.dorvovo.xyouhi;

import com.dorvovo.xyouhi.core.api.BackendApi;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: the host creates BaseApplication from the manifest, then this plays the app's screens
 * and prints each answer. No test; run it as the README says, with backend.server set.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendApiExample {

    @Test
    public void run() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(3);
        BackendApi.login("13800000000", 0, "1234", "Shenzhen", print("login", done));
        BackendApi.loadNineList(1, 20, "1", print("loadNineList", done));
        BackendApi.searchKeyword(1, "鞋品", -1, print("searchKeyword", done));
        done.await(30, TimeUnit.SECONDS);
    }

    private static StringCallback print(final String job, final CountDownLatch done) {
        return new StringCallback() {
            @Override
            public void onResponse(String response) {
                System.out.println(job + ": " + response);
                done.countDown();
            }

            @Override
            public void onError(Exception e) {
                System.out.println(job + " failed: " + e);
                done.countDown();
            }
        };
    }
}
