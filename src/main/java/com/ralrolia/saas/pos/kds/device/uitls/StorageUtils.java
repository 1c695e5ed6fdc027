/*
 * Builds log and database directory paths under one root directory chosen from the app Context.
 * Only strings are built; no directory is created.
 */
package com.ralrolia.saas.pos.kds.device.uitls;

import android.content.Context;

import java.io.File;

/**
 * 本地服务的日志与数据库目录：优先外部私有目录，没有时用内部 files 目录
 */
public class StorageUtils {

    public static String getLogPath(Context context) {
        return getRoot(context) + File.separator + "logs";
    }

    public static String getDbPath(Context context) {
        return getRoot(context) + File.separator + "db";
    }

    /**
     * 某类数据库（dbType）下某个库（dbKey）的目录
     */
    public static String getDbPathRoot(String dbPath, String dbType, String dbKey) {
        // Example: dbPath "/x/db", dbType "order" and dbKey "k1" give "/x/db/order/k1" where the
        // separator is '/'.
        return dbPath + File.separator + dbType + File.separator + dbKey;
    }

    private static String getRoot(Context context) {
        // getExternalFilesDir returns null when external storage is unavailable, hence the
        // fallback.
        File dir = context.getApplicationContext().getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getApplicationContext().getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
