/*
 * File helpers for building and creating a per-environment, per-shop database directory, deleting
 * a file, and writing or reading a whole file as a string. Missing parent directories are created
 * before a write. Reads always decode as UTF-8, whatever charset was used to write.
 */
package com.ralrolia.saas.kds.prod.common.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * 文件工具类
 */
public class FileUtil {

    /**
     * 数据库根目录：dbDir/envCode/shopId，不存在时创建
     */
    public static String getDbPathRoot(String dbDir, String envCode, String shopId) {
        // For example, dbDir /data, envCode prod and shopId 12 give /data/prod/12 where the
        // separator is /.
        String path = dbDir + File.separator + envCode + File.separator + shopId;
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return path;
    }

    /**
     * 删除文件，文件不存在或删除成功返回true
     */
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return true;
        }
        // Returns false when the file exists but cannot be removed.
        return file.delete();
    }

    public static void writeStringToFile(File file, String data, String charsetName) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Files.write(file.toPath(), data.getBytes(Charset.forName(charsetName)));
    }

    public static String readFileToString(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
