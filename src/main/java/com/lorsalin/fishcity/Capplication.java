package com.lorsalin.fishcity;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import java.util.Arrays;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import model.PokerBean;

import org.xutils.x;

public class Capplication extends Application {
    public static Context context;
    public static boolean isLogin = false;
    private static String[] VERIFY_HOST_NAME_ARRAY = {};

    /**
     * Thirty seconds, in milliseconds.
     */
    public static int CONNECTION_TIME_OUT = 30 * 1000;
    //存储点击以后的图片bean
    public static PokerBean  pokerBeanone = null;
    public static PokerBean  pokerBeantwo = null;

    //成功次数
    public static int successNum = 0;
    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        x.Ext.init(this);
        // Empty host names and any host listed in VERIFY_HOST_NAME_ARRAY are refused; every other
        // host must still pass the platform's default check, taken before this one replaces it.
        final HostnameVerifier platformVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        x.Ext.setDefaultHostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                if (TextUtils.isEmpty(hostname)) {
                    return false;
                }
                return !Arrays.asList(VERIFY_HOST_NAME_ARRAY).contains(hostname)
                        && platformVerifier.verify(hostname, session);
            }
        });
    }
}
