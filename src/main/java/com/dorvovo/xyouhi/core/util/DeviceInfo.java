package com.dorvovo.xyouhi.core.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import com.dorvovo.xyouhi.core.base.BaseApplication;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DeviceInfo {

    // The request token: the MD5 digest of the joined values, as 32 lowercase hex digits
    public static String sign(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getDate(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    public static int getVersionCode() {
        try {
            Context context = BaseApplication.getContext();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getPackageName() {
        return BaseApplication.getContext().getPackageName();
    }

    public static String getImei(Context context) {
        return orEmpty(telephony(context).getDeviceId());
    }

    public static String getImsi(Context context) {
        return orEmpty(telephony(context).getSubscriberId());
    }

    public static String getUtoken() {
        return getKept("utoken");
    }

    public static String getCid() {
        return getKept("cid");
    }

    public static String getRid() {
        return getKept("rid");
    }

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private static String getKept(String key) {
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.getContext()).getString(key, "");
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
