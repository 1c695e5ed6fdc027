/*
 * Path-based file helpers built on getFileByPath, which turns a null or empty path into null.
 * listFilesInDir collects only regular files, descending into subdirectories when asked. For a
 * missing or unreadable directory it returns an empty list, never null. delete removes a file or a
 * whole directory tree depth first, children before their directory.
 */
package com.ralrolia.device.devicemng.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件工具：按路径取文件、列目录、删除文件或目录
 */
public class FileUtils {

    public static File getFileByPath(String filePath) {
        return StringUtils.isEmpty(filePath) ? null : new File(filePath);
    }

    public static List<File> listFilesInDir(String dirPath) {
        return listFilesInDir(dirPath, false);
    }

    /**
     * 目录下的文件（不含目录本身），isRecursive 为 true 时包含子目录中的文件；目录不存在时返回空列表
     */
    public static List<File> listFilesInDir(String dirPath, boolean isRecursive) {
        List<File> list = new ArrayList<>();
        File dir = getFileByPath(dirPath);
        if (dir == null || !dir.isDirectory()) {
            return list;
        }
        File[] files = dir.listFiles();
        // listFiles gives null on an I/O error or when the directory cannot be read; this is
        // treated as an empty directory.
        if (files == null) {
            return list;
        }
        for (File file : files) {
            // Anything that is not a regular file takes the recursive branch, and the recursive
            // call returns an empty list for entries that are not directories.
            if (file.isFile()) {
                list.add(file);
            } else if (isRecursive) {
                list.addAll(listFilesInDir(file.getAbsolutePath(), true));
            }
        }
        return list;
    }

    public static boolean delete(String filePath) {
        return delete(getFileByPath(filePath));
    }

    /**
     * 删除文件或整个目录；不存在也算删除成功
     */
    public static boolean delete(File file) {
        if (file == null) {
            return false;
        }
        // A missing file counts as deleted, so deleting the same path twice returns true both
        // times.
        if (!file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // The first child that cannot be deleted stops the walk and false is returned;
                    // children already removed stay removed.
                    if (!delete(child)) {
                        return false;
                    }
                }
            }
        }
        return file.delete();
    }
}
