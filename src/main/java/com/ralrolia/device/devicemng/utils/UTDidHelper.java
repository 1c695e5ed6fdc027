/*
 * Resolves one device identifier by checking four sources in order: the in-memory cacheSNEntry, a
 * JSON SNEntry in SharedPreferences, a record file under the external-storage root, and finally
 * freshly generated values. The first non-empty value wins and is copied back into the sources
 * that lack it. A SharedPreferences hit that was never saved to the file, or a new value, is
 * written to the file on a worker thread, which then saves the entry with its outcome flag to
 * SharedPreferences. The storage-permission check runs once per process, and a later grant retries
 * the file write for the cached entry. The clean methods reset chosen layers so the next lookup
 * falls further down the chain.
 */
package com.ralrolia.device.devicemng.utils;

import com.ralrolia.saas.pos.kds.device.utils.GsonUtil;
import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.ralrolia.device.base.rpc.utils.MD5Util;
import com.ralrolia.saas.pos.common.util.UUIDUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.ta.utdid2.device.UTUtdid;

import java.io.File;
import java.util.List;

public class UTDidHelper {
    private static final String TAG = "UTDidHelper";
    /**
     * These are the clean-type codes for cleanUTDid. CLEAN_UTDID_ALL clears SharedPreferences and
     * the file, and CLEAN_UTDID_MEMORY_SP clears SharedPreferences only. Any other value,
     * CLEAN_UTDID_MEMORY included, clears only the in-memory cache.
     */
    public static final int CLEAN_UTDID_MEMORY = 0X01;
    public static final int CLEAN_UTDID_MEMORY_SP = 0X02;
    public static final int CLEAN_UTDID_ALL = 0X03;

    /**
     * This field is shared by the lookup, the permission callback and the clean methods. It is
     * volatile so that an entry assigned on one thread is visible on the others.
     */
    private static volatile SNEntry cacheSNEntry;
    private static final String KEY_UTDID = "deviceUTDid";
    /**
     * The first %s is the storage root path and the second is the package name, so root /sdcard
     * and package com.example.pos give /sdcard/alsc/com.example.pos.0.
     */
    private static final String REG_REPORT_PATH = "%s/alsc/%s.0";
    /**
     * The flag is set before the check runs, so a check that throws or a denied prompt is not
     * attempted again in this process.
     */
    private static boolean alreadyCheckedStoragePermission;

    /**
     * Any Throwable from the lookup is logged and turned into null, so callers must handle a null
     * identifier.
     */
    public static String getUTDid(Context context) {

        try {
            return assembleUTDid(context);
        } catch (Throwable e) {
            LogUtil.e(TAG, "getUTDid, Throwable: " + e.getMessage(), e);
        }

        return null;
    }

    private static String assembleUTDid(Context context) {

        if (SNEntry.isNotEmpty(cacheSNEntry)) {
            LogUtil.i(TAG, "assembleUTDid-cache: " + cacheSNEntry);
            return cacheSNEntry.sn;
        }

        final SNEntry snEntryBySP = readUTDidBySP(context);
        LogUtil.i(TAG, "assembleUTDid-SP: " + snEntryBySP);
        if (SNEntry.isNotEmpty(snEntryBySP)) {

            cacheSNEntry = snEntryBySP;

            // The flag is false when an earlier file write failed or the entry was built from the
            // file, so the file is written again in the background.
            if (!snEntryBySP.isWroteSDCard) {
                asyncWriteUTDidToSDCard(context, snEntryBySP);
            }

            return snEntryBySP.sn;
        }

        String utdidBySDCard = readUTDidBySDCard(context);
        LogUtil.i(TAG, "assembleUTDid-SDCard: " + utdidBySDCard);
        if (!TextUtils.isEmpty(utdidBySDCard)) {

            // A new entry keeps isWroteSDCard false even though the value came from the file, so a
            // later start that finds it in SharedPreferences rewrites the same value to the file.
            cacheSNEntry = new SNEntry(utdidBySDCard);

            writeUTDidToSP(context, cacheSNEntry);

            return utdidBySDCard;
        }

        String utdid = generateUTDid(context);
        LogUtil.i(TAG, "assembleUTDid-Generate: " + utdid);
        if (!TextUtils.isEmpty(utdid)) {

            cacheSNEntry = new SNEntry(utdid);

            // The worker saves the entry to SharedPreferences after the file write whatever its
            // result, so a generated value is kept even when the file write fails.
            asyncWriteUTDidToSDCard(context, cacheSNEntry);
        }

        return utdid;
    }

    /**
     * Returns null when no SharedPreferences instance is available or parsing throws. An entry
     * saved by cleanUTDid parses with an empty sn, which assembleUTDid treats as missing.
     */
    public static SNEntry readUTDidBySP(Context context) {

        String json = null;
        SharedPreferences sp = SystemUtil.getSp(context);
        if (null != sp) {
            try {
                json = sp.getString(KEY_UTDID, null);
                LogUtil.e(TAG, "readUTDidBySP, json: " + json);
                return GsonUtil.jsonToObject(json, SNEntry.class);
            } catch (Throwable e) {
                LogUtil.e(TAG, "readUTDidBySP, Throwable: " + e.getMessage());
            }
        }

        return null;
    }

    /**
     * apply() commits to memory and writes to disk in the background, so true means the edit was
     * queued.
     */
    public static boolean writeUTDidToSP(Context context, SNEntry snEntry) {

        SharedPreferences sp = SystemUtil.getSp(context);
        if (null != sp) {
            try {
                String json = GsonUtil.toJSONString(snEntry);

                SharedPreferences.Editor editor = sp.edit();
                editor.putString(KEY_UTDID, json);
                editor.apply();
                LogUtil.i(TAG, "writeUTDidToSP: " + json);
                return true;
            } catch (Throwable e) {
                LogUtil.e(TAG, "writeUTDidToSP, Throwable: " + e.getMessage());
            }
        }

        return false;
    }

    /**
     * The path is built the same way as in writeUTDidToSDCard and cleanUTDidBySDCard, so changing
     * REG_REPORT_PATH or the package name leaves earlier files unread.
     */
    public static String readUTDidBySDCard(Context context) {

        File sdRootDir = FileHelper.getSDCardRootDir(context);
        if (null != sdRootDir && sdRootDir.exists()) {
            String recordPath = String.format(REG_REPORT_PATH, sdRootDir.getAbsolutePath(), context.getPackageName());

            String utdid = FileHelper.readString(context, recordPath);
            LogUtil.i(TAG, "readUTDidBySDCard: " + utdid + ", SDCard: " + utdid);

            return utdid;
        } else {
            LogUtil.w(TAG, "readUTDidBySDCard, 目录不存在或 SDCard 不可用");
        }

        return null;
    }

    /**
     * Sets isWroteSDCard on the passed object itself. When that object is cacheSNEntry, the cached
     * copy carries the result, and the permission callback reads it.
     */
    public static void asyncWriteUTDidToSDCard(final Context context, final SNEntry snEntry) {
        JavaThreadUtil.runOnWorkThread(() -> {
            boolean result = writeUTDidToSDCard(context, snEntry.sn);
            snEntry.isWroteSDCard = result;

            // 更新 SP 中的 SNEntry 后方便拿到标记位
            writeUTDidToSP(context, snEntry);

            LogUtil.i(TAG, "asyncWriteUTDidToSDCard: " + result);
        });
    }

    /**
     * Returns false without writing when the storage root is null or does not exist.
     */
    public static boolean writeUTDidToSDCard(Context context, String utdid) {
        boolean result = false;
        File sdRootDir = FileHelper.getSDCardRootDir(context);
        if (null != sdRootDir && sdRootDir.exists()) {
            String recordPath = String.format(REG_REPORT_PATH, sdRootDir.getAbsolutePath(), context.getPackageName());
            result = FileHelper.writeString(recordPath, utdid);

            LogUtil.i(TAG, "writeUTDidToSDCard: " + utdid + ", recordPath: " + recordPath);
        }

        LogUtil.i(TAG, "writeUTDidToSDCard-result: " + result);

        return result;
    }

    /**
     * The result of the delete is only logged, and a missing root makes this a no-op.
     */
    public static void cleanUTDidBySDCard(Context context) {
        File sdRootDir = FileHelper.getSDCardRootDir(context);
        if (null != sdRootDir && sdRootDir.exists()) {
            String recordPath = String.format(REG_REPORT_PATH, sdRootDir.getAbsolutePath(), context.getPackageName());
            LogUtil.i(TAG, "cleanUTDidBySDCard: " + new File(recordPath).delete() + ", recordPath: " + recordPath);
        }
    }

    /**
     * Tries the UTUtdid value first, counting an exception as empty, then the device serial, then
     * a random UUID. Whichever is used is passed through md5UpperCase.
     */
    public static String generateUTDid(Context context) {
        String utdid = null;
        try {
            utdid = UTUtdid.instance(context).getValue();
            LogUtil.i(TAG, "generateUTDid-UT: " + utdid);

        } catch (Throwable e) {
            LogUtil.e(TAG, "generateUTDid, Throwable: " + e.getMessage());
        }

        if (TextUtils.isEmpty(utdid)) {
            utdid = SystemUtil.getSerial();
            LogUtil.i(TAG, "generateUTDid-Serial: " + utdid);
        }

        if (TextUtils.isEmpty(utdid)) {
            utdid = UUIDUtils.generateRandomUUID();
            LogUtil.i(TAG, "generateUTDid-UUID: " + utdid);
        }

        return md5UpperCase(utdid);
    }

    /**
     * Empty input is returned unchanged. If hashing throws, the unhashed input is returned.
     */
    private static String md5UpperCase(String utdid) {
        if (TextUtils.isEmpty(utdid)) {
            return utdid;
        }

        try {
            utdid = MD5Util.md5(utdid);
            utdid = utdid.toUpperCase();
        } catch (Throwable e) {
            LogUtil.e(TAG, "md5UpperCase, Throwable: " + e.getMessage());
        }

        return utdid;
    }

    /**
     * Runs cleanUTDid on a worker thread and only logs failures, so the caller is not told when
     * the clean finishes.
     */
    public void asyncCleanUTDid(final Context context, final int cleanType) {
        JavaThreadUtil.runOnWorkThread(() -> {
            try {
                cleanUTDid(context, cleanType);
            } catch (Throwable e) {
                LogUtil.e(TAG, "asyncCleanUTDid, Throwable: " + e.getMessage(), e);
            }
        });
    }

    /**
     * Returns immediately. When the check fails, the request outcome arrives later in the
     * XXPermissions callback.
     */
    public static void checkOrRequestManageStoragePermission(Context context) {
        LogUtil.i(TAG, "checkOrRequestManageStoragePermission1: " + alreadyCheckedStoragePermission);
        // 仅检查一次
        if (!alreadyCheckedStoragePermission) {
            alreadyCheckedStoragePermission = true;

            final boolean result = checkManageStoragePermission(context);
            LogUtil.i(TAG, "checkOrRequestManageStoragePermission2: " + result);
            // 申请外部存储权限
            if (!result) {
                try {
                    requestManageStoragePermission(context);
                } catch (Throwable e) {
                    LogUtil.e(TAG, "checkOrRequestManageStoragePermission, Throwable: " + e.getMessage(), e);
                }
            }
        }
    }

    /**
     * From API 23 up to 29 the WRITE_EXTERNAL_STORAGE grant decides. From API 30 only all-files
     * access counts, so a device on API 30 with WRITE granted but no all-files access returns
     * false.
     */
    private static boolean checkManageStoragePermission(Context context) {
        LogUtil.i(TAG, "checkManageStoragePermission: " + Build.VERSION.SDK_INT);

        // 6.0 以上才需要申请允许访问外部存储权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        final boolean result = (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        // SDK 23 + 则走 6.0 动态申请权限逻辑判定
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // SDK 29 以下判定是否获得权限即可
            return result;
        } else {
            // SDK 30 以上 判定是否获得读写所有文件权限即可
            return Environment.isExternalStorageManager();
        }
    }

    private static void requestManageStoragePermission(final Context context) {
        LogUtil.i(TAG, "requestExternalStoragePermission, context: " + context);
        // MANAGE_EXTERNAL_STORAGE is requested on every API level where the check failed.
        XXPermissions.with(context).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                LogUtil.i(TAG, "requestExternalStoragePermission-onGranted, all: " + all + ", permissions: " + permissions);
                // Retries the file write only if an identifier is already cached and not yet
                // written. If the grant arrives before any lookup, the write happens on that later
                // lookup instead.
                if (SNEntry.isNotEmpty(cacheSNEntry) && !cacheSNEntry.isWroteSDCard) {
                    asyncWriteUTDidToSDCard(context, cacheSNEntry);
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                OnPermissionCallback.super.onDenied(permissions, never);
                LogUtil.i(TAG, "requestExternalStoragePermission-onDenied, never: " + never + ", permissions: " + permissions);
            }
        });
    }

    /**
     * Saves an entry with an empty sn rather than removing the key. After CLEAN_UTDID_MEMORY_SP
     * the next lookup therefore reads the file and restores the same value, while after
     * CLEAN_UTDID_ALL it goes on to generation.
     */
    public void cleanUTDid(Context context, int cleanType) {
        LogUtil.i(TAG, "cleanUTDid, type：" + cleanType);

        if (CLEAN_UTDID_ALL == cleanType) {
            // 清空 SP 与 SDCard 中的记录
            writeUTDidToSP(context, new SNEntry(""));
            cleanUTDidBySDCard(context);
        } else if (CLEAN_UTDID_MEMORY_SP == cleanType) {
            // 仅清空 SP 缓存
            writeUTDidToSP(context, new SNEntry(""));
        }

        // The cache is cleared for every clean type, so the next getUTDid reads storage again.
        cacheSNEntry = null;
    }

    /**
     * Holds the identifier in sn and saves it as JSON in SharedPreferences. isWroteSDCard records
     * whether the last file write succeeded, and createTime is stamped by the constructor.
     */
    static class SNEntry {

        public SNEntry(String sn) {
            this.sn = sn;

            createTime = System.currentTimeMillis();
        }

        public String sn;
        public boolean isWroteSDCard = false;
        public long createTime;

        /**
         * A null entry and an entry whose sn is null or empty both count as absent.
         */
        public static boolean isNotEmpty(SNEntry snEntry) {
            return snEntry != null && !TextUtils.isEmpty(snEntry.sn);
        }

        @Override
        public String toString() {
            return "SNEntry{" +
                    "sn='" + sn + '\'' +
                    ", isWroteSDCard=" + isWroteSDCard +
                    ", createTime=" + createTime +
                    '}';
        }
    }
}
