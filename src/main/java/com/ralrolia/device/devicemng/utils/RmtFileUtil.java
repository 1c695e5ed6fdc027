/*
 * File helpers for remote maintenance built on FileUtils.listFilesInDir. They create directories,
 * remove .zip files lying directly in a folder, and collect the absolute paths of files under a
 * folder tree, optionally filtered by a time range.
 */
package com.ralrolia.device.devicemng.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 远程运维的文件工具：建目录、清理压缩包、按时间区间筛选日志/数据库文件
 */
public class RmtFileUtil {

    private static final String TAG = RmtFileUtil.class.getSimpleName();

    private static final String FILE_TYPE_ZIP = ".zip";

    /**
     * A directory that cannot be created is only logged, and the loop goes on with the remaining
     * paths.
     */
    public static void mkdirs(String... dirPaths) {
        for (String dirPath : dirPaths) {
            File dir = new File(dirPath);
            if (!dir.exists() && !dir.mkdirs()) {
                LogUtil.w(TAG, "mkdirs failed: " + dirPath);
            }
        }
    }

    /**
     * 删除目录下遗留的压缩包
     */
    public static void deleteZipFile(String zipRootPath) {
        // The listing is not recursive, so zip files in subdirectories are kept.
        for (File file : FileUtils.listFilesInDir(zipRootPath)) {
            if (file.getName().endsWith(FILE_TYPE_ZIP)) {
                LogUtil.i(TAG, "deleteZipFile " + file.getName() + " success=" + file.delete());
            }
        }
    }

    /**
     * 目录（含子目录）下的全部文件路径
     */
    public static List<String> getFileList(String dirPath) {
        List<String> paths = new ArrayList<>();
        for (File file : FileUtils.listFilesInDir(dirPath, true)) {
            paths.add(file.getAbsolutePath());
        }
        return paths;
    }

    /**
     * 时间区间内的文件：修改时间在 [beginTime, endTime] 内，或文件名带有区间内某一天的日期（yyyy-MM-dd）
     */
    public static List<String> getFileList(String dirPath, long beginTime, long endTime) {
        List<String> days = DateUtil.getAllDateList(beginTime, endTime);
        List<String> paths = new ArrayList<>();
        for (File file : FileUtils.listFilesInDir(dirPath, true)) {
            long modified = file.lastModified();
            // Both bounds are inclusive and in epoch milliseconds, the same unit as lastModified.
            boolean match = modified >= beginTime && modified <= endTime;
            // This runs only when the modified time is out of range. It stops at the first entry
            // of days found in the file name, so a file modified outside the range still matches
            // by its name.
            for (int i = 0; !match && i < days.size(); i++) {
                match = file.getName().contains(days.get(i));
            }
            if (match) {
                paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }
}
