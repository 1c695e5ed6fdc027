/*
 * Packs files into zip archives in two ways: the two zipFiles overloads walk a directory tree
 * recursively and keep files that are named in a path list or accepted by a FileFilter, storing
 * entries relative to the walked root, while zipFilesTree stores each listed regular file under
 * its full absolute path. Each method opens its own ZipOutputStream in try-with-resources, so the
 * archive is finished and closed before true is returned, and any exception turns into false. Only
 * zipFilesTree also reports failures through zipFileErrorStatistics.
 */
package com.ralrolia.device.devicemng.utils;

import com.ralrolia.saas.pos.log.api.logger.SunfireLogger;
import com.ralrolia.saas.pos.log.api.model.SunfireLog;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 压缩文件或者文件夹
 *
 */
public class CompressUtil {
    private static final String TAG = CompressUtil.class.getSimpleName();

    /**
     * The tree is walked from zipFile and the archive is written to src; for example, walking
     * /sdcard/logs gives the entries /logs/ and /logs/a.txt when the list holds
     * /sdcard/logs/a.txt.
     */
    public static boolean zipFiles(File zipFile, File src, List<String> files) {
        try {
            try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(src))) {
                addEntry(zipFile, zos, "/", files);
            }
            return true;
        } catch (Exception e) {
            LogUtil.e(TAG,"zipFiles, Exception: " + e.getMessage(), e);
            e.printStackTrace();
        }
        return false;
    }

    public static boolean zipFilesTree(File zipFile, List<String> files) {
        try {
            try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipFile))) {
                // The root directory entry "/" is added first, so the archive holds at least one
                // entry even when no listed path qualifies.
                zos.putNextEntry(new ZipEntry("/"));
                for(String oldPath:files){
                    File srcFile=new File(oldPath);

                    // 跳过输出文件本身以及不存在或非普通文件的路径
                    if(!srcFile.getAbsolutePath().equals(zipFile.getAbsolutePath()) && srcFile.exists() && srcFile.isFile()){
                        // Entry names are full absolute paths, so a path listed twice makes
                        // putNextEntry throw a duplicate-entry ZipException, and the whole call
                        // returns false.
                        zos.putNextEntry(new ZipEntry(srcFile.getAbsolutePath()));
                        try (FileInputStream fileInputStream = new FileInputStream(srcFile)) {
                            int len;
                            byte[] buffer = new byte[1024];
                            while ((len = fileInputStream.read(buffer)) > 0) {
                                zos.write(buffer, 0, len);
                            }
                        }
                    }
                }
            }
            return true;
        } catch (Exception e) {
            LogUtil.e(TAG,"zipFilesTree Exception: " + e.getMessage(), e);
            zipFileErrorStatistics(e.getMessage());
        }
        return false;
    }

    /**
     * Builds one failure record with a fixed action, status, code and category, and puts the
     * exception message in the first extra field; any Throwable from logging is swallowed, so
     * reporting cannot escape the catch block of zipFilesTree.
     */
    private static void zipFileErrorStatistics(String message) {
        try {
            SunfireLog sunfireLog = new SunfireLog();
            sunfireLog.setBizAction("OPS_RESULT");
            sunfireLog.setStatus("N");
            sunfireLog.setErrorCode("OPS_ZIP_FILE_ERROR");
            sunfireLog.setErrorMessage("OPS_ZIP_FILE_ERROR");
            sunfireLog.setBizCategory("OPS_ZIP_FILE");
            sunfireLog.setBizExtra1(message);
            SunfireLogger.info(sunfireLog,message);
        }catch (Throwable e){
            LogUtil.e(TAG,"zipFileErrorStatistics#exception:"+e.getMessage());
        }
    }

    public static boolean zipFiles(File zipFile, File src, FileFilter filter) {
        try {
            try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(src))) {
                addEntry(zipFile, zos, "/", filter);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A file matches only when its getPath() string equals a list item exactly, so list items must
     * be spelled the way the walk builds them: parent path plus separator plus name. Every
     * directory reached gets an entry ending in "/" even if none of its files match, and a null
     * listFiles result is skipped.
     */
    private static void addEntry(File dir, ZipOutputStream zos, String base, List<String> file) throws IOException {
        if (!dir.exists()) {
            return;
        }

        if(dir.isFile() && file.contains(dir.getPath())){
            ZipEntry entry = new ZipEntry(base + dir.getName());
            zos.putNextEntry(entry);
            try (FileInputStream fis = new FileInputStream(dir)) {
                int len;
                byte[] buffer = new byte[1024];
                while ((len = fis.read(buffer)) > 0) {
                    zos.write(buffer, 0, len);
                }
            }
            return;
        }

        if (dir.isDirectory()) {
            ZipEntry entry = new ZipEntry(base + dir.getName() + "/");
            zos.putNextEntry(entry);
            File[] files = dir.listFiles();
            if (files != null) {
                for (File f : files) {
                    addEntry(f, zos, base + dir.getName() + "/", file);
                }
            }
        }
    }

    /**
     * Works the same walk as the list variant, but the filter decides for files only; directories
     * are always entered and always given an entry.
     */
    private static void addEntry(File dir, ZipOutputStream zos, String base, FileFilter filter) throws IOException {
        if (!dir.exists()) {
            return;
        }

        if(dir.isFile() && filter.accept(dir)){
            ZipEntry entry = new ZipEntry(base + dir.getName());
            zos.putNextEntry(entry);
            try (FileInputStream fis = new FileInputStream(dir)) {
                int len;
                byte[] buffer = new byte[1024];
                while ((len = fis.read(buffer)) > 0) {
                    zos.write(buffer, 0, len);
                }
            }
            return;
        }

        if (dir.isDirectory()) {
            ZipEntry entry = new ZipEntry(base + dir.getName() + "/");
            zos.putNextEntry(entry);
            File[] files = dir.listFiles();
            if (files != null) {
                for (File f : files) {
                    addEntry(f, zos, base + dir.getName() + "/", filter);
                }
            }
        }
    }

}
