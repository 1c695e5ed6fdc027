/*
 * The path-string methods treat a blank path as failure and, for deletion, delegate to the File
 * overload. The two string writers share one private routine that creates missing parent
 * directories, truncates the target and can force the data to disk. copyFile also creates missing
 * parents, while copyFileCover does not.
 */
package com.ralrolia.saas.pos.common.util;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import com.ralrolia.saas.pos.common.exception.UtilCommonException;

/**
 * 文件工具
 */
public class FileUtils {

    public static boolean checkFileExists(String path) {
        if (StringUtil.isBlank(path)) {
            return false;
        }
        return new File(path).exists();
    }

    /**
     * 删除文件，文件本不存在也算成功
     */
    public static boolean deleteFile(String path) {
        if (StringUtil.isBlank(path)) {
            // A blank path returns false, yet a missing file returns true from the File overload.
            return false;
        }
        return deleteFile(new File(path));
    }

    public static boolean deleteFile(File file) {
        if (file == null) {
            return false;
        }
        if (!file.exists()) {
            return true;
        }
        // File.delete fails on a non-empty directory; use forceDelete for directory trees.
        return file.delete();
    }

    /**
     * 删除文件或整个目录，失败抛出 IOException
     */
    public static void forceDelete(File file) throws IOException {
        // Children are deleted first, depth-first, because a directory can only be deleted once it
        // is empty.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles gives null on an I/O error or for an unreadable directory; the loop is
            // then skipped and the delete below reports the failure.
            if (children != null) {
                for (File child : children) {
                    forceDelete(child);
                }
            }
        }
        // Throws only if the file still exists, so a file removed by someone else in between
        // counts as success.
        if (!file.delete() && file.exists()) {
            throw new IOException("Unable to delete file: " + file.getAbsolutePath());
        }
    }

    /**
     * 按 UTF-8 读取文件内容
     */
    public static String readFileToString(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    public static void writeStringToFile(File file, String content, String charsetName) throws IOException {
        write(file, content, charsetName, false);
    }

    /**
     * 写入后同步刷盘
     */
    public static void writeStringToFileBySync(File file, String content, String charsetName) throws IOException {
        write(file, content, charsetName, true);
    }

    private static void write(File file, String content, String charsetName, boolean sync) throws IOException {
        File parent = file.getParentFile();
        // mkdirs may return false because another thread created the directory in the meantime, so
        // existence is checked again before failing.
        if (parent != null && !parent.exists() && !parent.mkdirs() && !parent.exists()) {
            throw new IOException("Unable to create directory: " + parent.getAbsolutePath());
        }
        // false means truncate, so old content is replaced rather than appended.
        try (FileOutputStream out = new FileOutputStream(file, false)) {
            if (content != null) {
                // An unknown charset name makes Charset.forName throw an unchecked exception
                // rather than IOException.
                out.write(content.getBytes(Charset.forName(charsetName)));
            }
            out.flush();
            if (sync) {
                // sync forces the bytes to the storage device before close, so they survive a
                // crash once the method returns.
                out.getFD().sync();
            }
        }
    }

    /**
     * 复制文件，目标已存在时覆盖；出错抛出 UtilCommonException
     */
    public static void copyFile(String source, String target) {
        try {
            File targetFile = new File(target);
            File parent = targetFile.getParentFile();
            // Unlike write, a failed mkdirs is not checked here; Files.copy then fails and
            // surfaces as UtilCommonException.
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            Files.copy(new File(source).toPath(), targetFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UtilCommonException("copy file failed: " + source + " -> " + target, e);
        }
    }

    /**
     * 把输入流写入文件
     *
     * @param cover 为 true 时覆盖原内容，否则追加
     */
    public static void copyFileCover(InputStream in, File target, boolean cover) throws IOException {
        // The stream is read but not closed; closing it stays with the caller.
        if (in == null) {
            throw new IOException("input stream is null: " + target.getAbsolutePath());
        }
        // The append flag is the inverse of cover: cover=true truncates, and cover=false appends
        // to existing content.
        try (OutputStream out = new FileOutputStream(target, !cover)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
        }
    }
}
