/*
 * Turns channel argument maps into LTracker calls. Each public static method reads named entries
 * from the map by key, casts them to the expected types and calls one LTracker method. The static
 * application field is written by the plugin on attach and cleared on detach; initUT hands it to
 * LTracker.init together with an IUTApplication built from the map's settings. The exposure, click
 * and commit paths merge the page name, and arg1 where it is read, into one extra-argument map
 * before forwarding.
 */
package com.ralrolia.ali_honey_flutter;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.ralrolia.android.ltracker.UTMonitor.LTracker;
import com.ut.mini.IUTApplication;
import com.ut.mini.core.sign.IUTRequestAuthentication;
import com.ut.mini.core.sign.UTSecuritySDKRequestAuthentication;
import com.ut.mini.crashhandler.IUTCrashCaughtListner;

import java.util.HashMap;
import java.util.Map;

public class UTHelper {
    /**
     * Shared with AliHoneyFlutterPlugin, which writes it; it is null before attach and after
     * detach.
     */
    static Application application;

    /**
     * Returns the package's versionName, or null when the lookup throws NameNotFoundException
     * after the stack trace is printed.
     */
    private static String getVersionName(Context context) {
        // 获取packagemanager的实例
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo;
        String version = null;
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            version = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static void initUT(Map<String, Object> map) {
        // Unboxing requires autoTrack and debug to be present Booleans; a missing key gives null
        // and throws NullPointerException here.
        boolean autoTrack = (Boolean) map.get("autoTrack");
        boolean debug = (Boolean) map.get("debug");
        String appKey = (String) map.get("appKey");
        // The anonymous object captures appKey and debug by value, but getUTAppVersion reads the
        // static application field each time it is called.
        LTracker.init(application, new IUTApplication() {
            @Override
            public String getUTAppVersion() {
                return getVersionName(application);
            }

            @Override
            public IUTRequestAuthentication getUTRequestAuthInstance() {
                return new UTSecuritySDKRequestAuthentication(appKey);
            }

            @Override
            public boolean isUTLogEnable() {
                return debug;
            }

            @Override
            public String getUTChannel() {
                return null;
            }

            @Override
            public IUTCrashCaughtListner getUTCrashCraughtListener() {
                return null;
            }

            @Override
            public boolean isAliyunOsSystem() {
                return false;
            }

            @Override
            public boolean isUTCrashHandlerDisable() {
                return true;
            }
        });
        // Auto page tracking is turned off only after init, and only when autoTrack is false.
        if (!autoTrack) {
            LTracker.turnOffAutoPageTrack();
        }
    }

    public static void pageAppear(Map<String, Object> map) {
        String pageName = (String) map.get("pageName");
        // The same pageName fills both of the first two arguments.
        LTracker.onPageResume(pageName, pageName);
    }

    public static void pageDisAppear(Map<String, Object> map) {
        String pageName = (String) map.get("pageName");
        LTracker.onPagePause(pageName);
    }

    public static void updatePageName(Map<String, Object> map) {
        String pageName = (String) map.get("pageName");
        String newName = (String) map.get("newName");
        LTracker.updatePageName(pageName, newName);
    }

    public static void updatePageProperties(Map<String, Object> map) {
        String pageName = (String) map.get("pageName");
        Map<String, String> args = (Map<String, String>) map.get("args");
        // A missing args entry is logged, and nothing is sent to LTracker.
        if (args == null) {
            Log.e("#@", "updatePageProperties:: args can't be null");
            return;
        }
        LTracker.updatePageProperties(pageName, args);
    }

    public static void exposure(Map<String, Object> map) {
        String pageName = (String) map.get("pageName");
        String spm = (String) map.get("spm");
        String arg1 = (String) map.get("arg1");
        Map<String, String> args = (Map<String, String>) map.get("args");

        // Reserved keys go in first and args are merged after them, so a caller entry with the
        // same key wins; for example, pageName "home" with args {_key_ut_pagename: "x"} sends "x".
        // A null or empty pageName or arg1 is left out.
        HashMap<String, String> advanceArgs = new HashMap<>();
        if (!TextUtils.isEmpty(pageName)) {
            advanceArgs.put("_key_ut_pagename", pageName);
        }
        if (!TextUtils.isEmpty(arg1)) {
            advanceArgs.put("_key_ut_arg1", arg1);
        }
        if (args != null) {
            advanceArgs.putAll(args);
        }
        // The first argument is always null, and spm is forwarded unchecked, so it may be null.
        LTracker.trackExpo(null, spm, advanceArgs);
    }

    public static void ctrlClicked(Map<String, Object> map) {
        String pageName = (String) map.get("pageName");
        String spm = (String) map.get("spm");
        String arg1 = (String) map.get("arg1");
        Map<String, String> args = (Map<String, String>) map.get("args");
        // Builds the extra map the same way as exposure, with the same override order.
        HashMap<String, String> advanceArgs = new HashMap<>();
        if (!TextUtils.isEmpty(pageName)) {
            advanceArgs.put("_key_ut_pagename", pageName);
        }
        if (!TextUtils.isEmpty(arg1)) {
            advanceArgs.put("_key_ut_arg1", arg1);
        }
        if (args != null) {
            advanceArgs.putAll(args);
        }
        LTracker.trackClick(null, spm, advanceArgs);
    }

    public static void commitEvent(Map<String, Object> map) {
        String eventName = (String) map.get("eventName");
        String pageName = (String) map.get("pageName");
        Map<String, String> args = (Map<String, String>) map.get("args");
        HashMap<String, String> advanceArgs = new HashMap<>();
        if (!TextUtils.isEmpty(pageName)) {
            advanceArgs.put("_key_ut_pagename", pageName);
        }
        if (args != null) {
            advanceArgs.putAll(args);
        }
        // The middle argument is fixed at 0L; no arg1 is read here, only pageName and args.
        LTracker.trackEvent(eventName, 0L, advanceArgs);
    }

    public static void customEvent(Map<String, Object> map) {
        String eventID = (String) map.get("eventId");
        String pageName = (String) map.get("pageName");
        String arg1 = (String) map.get("arg1");
        String arg2 = (String) map.get("arg2");
        String arg3 = (String) map.get("arg3");
        Map<String, String> args = (Map<String, String>) map.get("args");
        // Unlike the other event paths, args are passed through without a null check or merging,
        // and the page name goes in as its own argument.
        LTracker.customAdvance(eventID, pageName, arg1, arg2, arg3, args);
    }

    public static void updateGlobalProperty(Map<String, Object> map) {
        String key = (String) map.get("key");
        String value = (String) map.get("value");
        LTracker.updateGlobalProperty(key, value);
    }

    public static void updatePageGlobalParams(Map<String, Object> map) {
        String pageName = (String) map.get("pageName");
        Map<String, String> args = (Map<String, String>) map.get("args");
        // pageName fills both of the first two arguments, as in pageAppear, and args is passed
        // without a null check.
        LTracker.updatePageGlobalParams(pageName, pageName, args);
    }
}
