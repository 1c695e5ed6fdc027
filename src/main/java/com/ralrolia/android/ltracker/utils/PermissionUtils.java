/*
 * Lists which of the app's declared permissions are currently granted, joined with commas.
 */
package com.ralrolia.android.ltracker.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ralrolia.android.ltracker.SpmLogCator;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    /**
     * 应用已获授权的权限，逗号分隔（取不到时为空串）
     */
    public static String getPermissions(Context context) {
        List<String> granted = new ArrayList<>();
        try {
            // GET_PERMISSIONS fills requestedPermissions with the permissions the manifest
            // declares.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    if (context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                        granted.add(permission);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, including a null context, is logged and yields whatever was collected
            // so far.
            SpmLogCator.warn("PermissionUtils", "getPermissions error:" + e.getMessage());
        }
        // With A and B granted the result is "A,B"; with none it is an empty string.
        return String.join(",", granted);
    }
}
