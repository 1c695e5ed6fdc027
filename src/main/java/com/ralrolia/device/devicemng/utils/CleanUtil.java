/*
 * Measures and deletes files in the app's cache folders and in folders under its external data
 * path, recursing through directories. Size methods sum file lengths in bytes, while delete
 * methods return how many files were removed. Directories themselves are never deleted, only the
 * files inside them. Type filters choose APK or document files by name suffix.
 */
package com.ralrolia.device.devicemng.utils;

import android.content.Context;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;

/**
 * 清理工具
 */
public class CleanUtil {

    //访问文件
    public static FileFilter FILTER_ACCESSIBLE = file -> file.isFile() && file.canRead() && file.canWrite();
    //过滤文件
    public static FileFilter FILTER_APK = file -> FILTER_ACCESSIBLE.accept(file) && (file.getName().endsWith(".apk"));
    //过滤文档
    public static FileFilter FILTER_DOC = file -> FILTER_ACCESSIBLE.accept(file) && (file.getName().endsWith(".pdf")
            || file.getName().endsWith(".docx")
            || file.getName().endsWith(".doc")
            || file.getName().endsWith(".txt")
            || file.getName().endsWith(".xlsx")
            || file.getName().endsWith(".xls")
            || file.getName().endsWith(".pptx")
            || file.getName().endsWith(".ppt")
            || file.getName().endsWith(".xmind"));


    /**
     * 获取应用cache文件的大小
     */
    public static long getCacheSize(Context context) {
        // This fixed external path is counted separately from getExternalCacheDir unless both
        // resolve to the same folder.
        String path = "/sdcard/Android/data/" + context.getPackageName() + "/cache";
        File sdcardCacheDir = new File(path);
        File externalCacheDir = context.getExternalCacheDir();
        long size = getFileSize(context.getCacheDir());
        if (externalCacheDir != null) {
            size += getFileSize(externalCacheDir);
        }
        // Example: if the external cache dir is the same folder as the fixed path, it is added
        // once; if that dir is null, the fixed path is still counted.
        if (externalCacheDir == null || !isSameDir(sdcardCacheDir, externalCacheDir)) {
            size += getFileSize(sdcardCacheDir);
        }
        return size;
    }

    private static boolean isSameDir(File a, File b) {
        try {
            return a.getCanonicalFile().equals(b.getCanonicalFile());
        } catch (IOException e) {
            // Falls back to absolute paths when canonical resolution fails, so symlinked paths may
            // then compare unequal.
            return a.getAbsoluteFile().equals(b.getAbsoluteFile());
        }
    }

    /**
     * 清除cache
     */
    public static int cleanCache(Context context) {
        File cacheDir = context.getCacheDir();
        File externalCacheDir = context.getExternalCacheDir();
        // Sums the files deleted in the internal and external cache; a missing external cache adds
        // 0.
        return delete(cacheDir) + (externalCacheDir != null ? delete(externalCacheDir) : 0);
    }

    /**
     * 获取自定义路径下文件大小
     */
    public static long getCustomDirFilesSize(Context context, String path, String fileType) {
        // path is appended as is, so it should begin with a slash: "/files" gives
        // .../<package>/files.
        String url = "/sdcard/Android/data/" + context.getPackageName() + path;
        long size = 0;
        // A null fileType throws from the string switch; matching is exact, so "apk" falls to the
        // default and counts every file.
        switch (fileType) {
            case "APK":
                size = filterTarget(new File(url), FILTER_APK);
                break;
            case "DOC":
                size = filterTarget(new File(url), FILTER_DOC);
                break;
            default:
                size = getFileSize(new File(url));
        }
        return size;
    }

    /**
     * 清除自定义路径下文件
     */
    public static int cleanCustomDirFiles(Context context, String path, String fileType) {
        String url = "/sdcard/Android/data/" + context.getPackageName() + path;
        int size = 0;
        switch (fileType) {
            case "APK":
                size = deleteFilterTarget(new File(url), FILTER_APK);
                break;
            case "DOC":
                size = deleteFilterTarget(new File(url), FILTER_DOC);
                break;
            default:
                // The default deletes every file under the path, whatever its type.
                size = delete(new File(url));
        }
        return size;
    }

    //获取文件夹下所有文件的大小
    public static long getFileSize(File file) {
        long size = 0;
        // A missing file or folder counts as 0, and an unreadable folder whose listFiles returns
        // null also adds 0.
        if (!file.exists()) {
            return size;
        } else {
            if (file.isDirectory()) {
                File[] childFileList = file.listFiles();
                if (childFileList != null) {
                    for (File childFile : childFileList) {
                        size += getFileSize(childFile);
                    }
                }
            } else {
                size += file.length();
            }
            return size;
        }
    }

    /*
     *删除文件
     * */
    public static int delete(File file) {
        int size = 0;
        if (!file.exists()) {
            return size;
        } else {
            if (file.isDirectory()) {
                File[] childFileList = file.listFiles();
                if (childFileList != null) {
                    for (File childFile : childFileList) {
                        size += delete(childFile);
                    }
                }
            } else {
                // A file that cannot be deleted adds 0 instead of failing.
                size += file.delete() ? 1 : 0;
            }
            return size;
        }
    }

    //过滤文件
    public static long filterTarget(File file, FileFilter filter) {
        long size = 0;
        // Files failing the filter add nothing; a missing root is neither file nor directory and
        // yields 0.
        if (file.isFile() && filter.accept(file)) {
            size += file.length();
        } else if (file.isDirectory()) {
            File[] childFileList = file.listFiles();
            if (childFileList != null) {
                for (File childFile : childFileList) {
                    size += filterTarget(childFile, filter);
                }
            }
        }
        return size;
    }

    //删除过滤文件
    public static int deleteFilterTarget(File file, FileFilter filter) {
        int size = 0;
        // The accessible filter requires write permission, so read-only matches are skipped and
        // not counted.
        if (file.isFile() && filter.accept(file)) {
            size += file.delete() ? 1 : 0;
        } else if (file.isDirectory()) {
            File[] childFileList = file.listFiles();
            if (childFileList != null) {
                for (File childFile : childFileList) {
                    size += deleteFilterTarget(childFile, filter);
                }
            }
        }
        return size;
    }
}
