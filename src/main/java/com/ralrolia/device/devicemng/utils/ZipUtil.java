/*
 * Compresses a file or a directory tree into one archive. It collects the paths to include and
 * passes them, together with the source root, to CompressUtil.zipFiles.
 */
package com.ralrolia.device.devicemng.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 压缩单个文件或目录
 */
public class ZipUtil {

    /**
     * 把 srcFilePath（文件或目录）压缩到 destPath，destPath 不以 suffix 结尾时补上；返回压缩包路径，失败返回 null
     */
    public static String zip(String srcFilePath, String destPath, String suffix) {
        // Example: destPath "/sd/log" with suffix ".zip" gives "/sd/log.zip", while "/sd/log.zip"
        // stays unchanged.
        String zipPath = destPath.endsWith(suffix) ? destPath : destPath + suffix;
        File src = new File(srcFilePath);
        List<String> files = new ArrayList<>();
        if (src.isDirectory()) {
            // Only regular files are collected, so empty subdirectories get no entry.
            for (File file : FileUtils.listFilesInDir(srcFilePath, true)) {
                files.add(file.getPath());
            }
        } else {
            files.add(src.getPath());
        }
        return CompressUtil.zipFiles(src, new File(zipPath), files) ? zipPath : null;
    }
}
