/*
 * Queries and cleans another app's storage and memory by calling named methods on that app's
 * content provider, whose authority is the package name plus ".provider.devicemng". Each static
 * method builds the same URI, sends one ContentResolver.call with a method name and optional
 * extras, and reads one key from the returned Bundle. A null Bundle or any exception yields zero
 * or default values instead of an error, so callers cannot tell a missing provider from a real
 * zero.
 */
package com.ralrolia.device.biz.appinfo;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.ralrolia.device.data.AppInfo;

public class AppInfoBiz {
    private static final String TAG = "AppInfoBiz";

    public static long getAppMemory(Context context, String packageName) {
        long total = 0;
        Uri uri =Uri.parse("content://" + packageName + ".provider.devicemng");
        try {
            // No arg and no extras are sent; a null Bundle leaves the result at 0.
            Bundle bundle = context.getContentResolver().call(uri, "getAppMemory", null, null);
            if (bundle != null) {
                total = bundle.getLong("memory_usage", 0);
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed and 0 is returned; one example is an unknown
            // authority when the target app has no such provider.
            e.printStackTrace();
        }
        return total;
    }

    public static long getAppCacheSize(Context context, String packageName) {
        long appCacheSize = 0;
        Uri uri = Uri.parse("content://" + packageName + ".provider.devicemng");
        try {
            Bundle resultBundle = context.getContentResolver().call(uri, "getCacheSize", null, null);
            if (resultBundle != null) {
                appCacheSize = resultBundle.getLong("cache_size", 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return appCacheSize;
    }

    public static long cleanAppCache(Context context, String packageName) {
        long appCacheSize = 0;
        Uri uri = Uri.parse("content://" + packageName + ".provider.devicemng");
        try {
            Bundle resultBundle = context.getContentResolver().call(uri, "cleanCache", null, null);
            if (resultBundle != null) {
                // Read as an int and widened to long, so the provider must put delete_amount as an
                // int; a value stored as another type reads as the default 0.
                appCacheSize = resultBundle.getInt("delete_amount", 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appCacheSize;
    }


    public static long getCustomDirFilesSize(Context context, String packageName, String dirPath, String dirType) {
        long appCacheSize = 0;
        Uri uri = Uri.parse("content://" + packageName + ".provider.devicemng");
        try {
            // Both directory arguments travel in the extras Bundle; a null path or type is put
            // as-is.
            Bundle param = new Bundle();
            param.putString("path", dirPath);
            param.putString("type", dirType);

            Bundle resultBundle = context.getContentResolver().call(uri, "customDirSize", null, param);
            if (resultBundle != null) {
                appCacheSize = resultBundle.getLong("file_size", 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appCacheSize;
    }

    public static long cleanCustomDirFiles(Context context, String packageName, String dirPath, String dirType) {
        long delAmount = 0;
        Uri uri = Uri.parse("content://" + packageName + ".provider.devicemng");
        try {
            Bundle param = new Bundle();
            param.putString("path", dirPath);
            param.putString("type", dirType);

            Bundle resultBundle = context.getContentResolver().call(uri, "cleanCustomDir", null, param);
            if (resultBundle != null) {
                delAmount = resultBundle.getInt("delete_amount", 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return delAmount;
    }

    /**
     * 获取app信息
     */
    public static AppInfo getAppInfo(Context context, String packageName) {
        Uri uri = Uri.parse("content://" + packageName + ".provider.devicemng");

        AppInfo appInfo = new AppInfo();
        appInfo.setPackageName(packageName);

        try {
            // A non-null reply fills both version name and memory; version name defaults to an
            // empty string when the key is absent.
            Bundle bundle = context.getContentResolver().call(uri, "getAppInfo", null, null);
            if (bundle != null) {
                long memory_usage = bundle.getLong("memory_usage", 0);
                String version_name = bundle.getString("version_name", "");
                appInfo.setVersionName(version_name);
                appInfo.setMemoryUsage(memory_usage);
            } else {
                // When getAppInfo returns null, a second call to getAppMemory fills only memory
                // and leaves the version name unset; the package name is set either way.
                Bundle bundleMemory = context.getContentResolver().call(uri, "getAppMemory", null, null);
                if (bundleMemory != null) {
                    long memory_usage = bundleMemory.getLong("memory_usage", 0);
                    appInfo.setMemoryUsage(memory_usage);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return appInfo;
    }
}
