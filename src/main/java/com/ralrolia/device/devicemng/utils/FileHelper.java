/*
 * Static helpers for choosing a storage root, writing and reading whole text files, checking
 * whether a file exists, creating files and folders, and deleting recursively. Writes go through
 * tryCreateFile, which first makes any missing parent folders with tryCreateDirectory. Reads go
 * readString to readBytes to existsFile; from API 29, existsFile can also probe the path through
 * the ContentResolver. isSpace is the common guard that treats a null or all-whitespace path as no
 * path. The class holds no mutable state, only constants.
 */
package com.ralrolia.device.devicemng.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;

public final class FileHelper {

    private static final String TAG = "FileHelper";

    /**
     * 读取文件时的缓冲区大小
     */
    private static final int STORE_BUFFER_SIZE = 1024 * 512;


    /**
     * SDCard根目录。
     *
     * @return 已挂载且不可移除的外部存储根目录，否则为 null
     */
    public static File getSDCardRootDir(Context context) {
        // Returns the root only when storage is mounted, not removable and the folder exists; if
        // it is missing, mkdirs is tried and logged, but the method still returns null.
        File rootDir;
        try {
            String state = Environment.getExternalStorageState();
            if (TextUtils.equals(Environment.MEDIA_MOUNTED, state) && !Environment.isExternalStorageRemovable()) {
                rootDir = Environment.getExternalStorageDirectory();
                if (rootDir.exists()) {
                    return rootDir;
                }
                boolean mkdirs = rootDir.mkdirs();
                LogUtil.e(TAG, "getSDCardRootDir, SDCard 根目录不存在：" + mkdirs);
            } else {
                LogUtil.e(TAG, "getSDCardRootDir, SDCard 未挂载或已移除");
            }
        } catch (Throwable e) {
            LogUtil.e(TAG, "getSDCardRootDir, Throwable: " + e.getMessage());
        }
        return null;
    }

    /**
     * 安全保存根地址。
     */
    public static File getSafeStoreRootDirectory(Context context) {
        try {
            // getExternalFilesDir may return null when shared storage is unavailable, and
            // getStoreRootDirectory then falls back to the internal files directory. This wrapper
            // turns any other failure into null.
            return getStoreRootDirectory(context);
        } catch (Throwable e) {
            LogUtil.e(TAG, "getSafeStoreRootDirectory, Throwable: " + e.getMessage());
        }
        return null;
    }

    /**
     * 1、保存地址。
     * 2、父级目录
     *
     * @param context 给的 Context
     * @return 可用的保存根地址：外部存储根目录，否则 External Files 目录，否则内部 Files 目录
     */
    public static File getStoreRootDirectory(Context context) {
        File dirExternalStorage;
        // Preference order is shared storage root, then the app's external files folder, then the
        // internal files folder; each of the first two is used only if it exists.
        String state = Environment.getExternalStorageState();
        // 查询外部存储是否已挂载（mounted）且不可移除
        if (TextUtils.equals(Environment.MEDIA_MOUNTED, state) && !Environment.isExternalStorageRemovable()) {
            // 外部存储根目录
            dirExternalStorage = Environment.getExternalStorageDirectory();
            String msg = "getStoreRootDirectory, getExternalStorageDirectory: " + dirExternalStorage.getAbsolutePath() +
                    "，writePermission：";
            Log.w(TAG, msg);
            // If the root is mounted but does not exist, control falls through to the app-specific
            // folder rather than creating it.
            if (dirExternalStorage.exists()) {
                return dirExternalStorage;
            }
        }

        // App 特殊目录：External Files
        dirExternalStorage = context.getExternalFilesDir(null);
        String msg = "getStoreRootDirectory, getExternalFilesDir: " + (dirExternalStorage == null ? null : dirExternalStorage.getAbsolutePath());
        Log.w(TAG, msg);
        // getExternalFilesDir returns null when shared storage is unavailable, so both null and a
        // missing folder lead to the internal fallback.
        if (dirExternalStorage != null && dirExternalStorage.exists()) {
            return dirExternalStorage;
        }

        // Last resort, returned without an existence check, so a Context is always required here.
        File dirInternalStorage = context.getFilesDir();
        String msg2 = "getStoreRootDirectory, getFilesDir: " + dirInternalStorage.getAbsolutePath();
        Log.w(TAG, msg2);
        return dirInternalStorage;
    }


    /**
     * 写 String 到文件
     * 覆盖模式
     *
     * @param path    添加全路径地址
     * @param content 字符串
     * @return true 成功
     */
    public static boolean writeString(String path, String content) {
        // Passing append false means FileWriter truncates any existing content.
        return writeString(path, content, false);
    }

    /**
     * 写入String到文件
     *
     * @param path    添加全路径地址
     * @param content 字符串
     * @param append  true 追加；false 覆盖
     * @return true 成功
     */
    public static boolean writeString(String path, String content, boolean append) {
        // new File(path) throws NullPointerException for a null path, so the null check in the
        // File overload is never reached from here.
        return writeString(new File(path), content, append);
    }

    public static boolean writeString(File file, String content, boolean append) {
        if (file == null || content == null) {
            Log.w(TAG, "writeString, file or content is null");
            return false;
        }
        // tryCreateFile also returns false when the path names an existing directory, so a folder
        // is never opened as a file.
        if (!tryCreateFile(file)) {
            Log.w(TAG, "create file <" + file + "> failed.");
            return false;
        }
        // 写
        BufferedWriter bw = null;
        try {
            // FileWriter encodes with the default charset, while readString decodes as UTF-8
            // unless told otherwise.
            bw = new BufferedWriter(new FileWriter(file, append));
            bw.write(content);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // close flushes the buffered text to disk, which is why it runs in finally even after
            // the return in the try.
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * 读取 String 数据，默认使用 UTF-8 读取
     *
     * @param context 给的 Context
     * @param path    完成的文件目录
     * @return 返回参数
     */
    public static String readString(Context context, String path) {
        // A null path throws NullPointerException from the File constructor before any check runs.
        return readString(context, new File(path));
    }

    /**
     * 判断文件是否存在
     *
     * @param file 目标的文件
     * @return true/false
     */
    public static boolean existsFile(Context context, File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            return true;
        }
        // Falling back to the String overload repeats the exists check, then adds the
        // ContentResolver probe.
        return existsFile(context, file.getAbsolutePath());
    }

    /**
     * 判断文件是否存在，API 29 及以上再通过 ContentResolver 尝试打开
     *
     * @param path 地址
     * @return true 存在
     */
    public static boolean existsFile(Context context, String path) {
        // A null or blank path can never name a file, so it is rejected before a File is built.
        File mFile = isSpace(path) ? null : new File(path);
        if (mFile == null) {
            return false;
        }
        if (mFile.exists()) {
            return true;
        }

        // 通过 ContentResolver 检查
        return existsFileByApi29(context, path);
    }

    private static boolean existsFileByApi29(Context context, String path) {
        // Below Android Q this probe is skipped and the file counts as missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                // 获取外部存储上文件的uri
                Uri photoUri = Uri.parse(path);
                AssetFileDescriptor assetFileDescriptor = context.getContentResolver()
                        .openAssetFileDescriptor(photoUri, "r");
                // The descriptor is opened only to prove the target can be read; it is closed at
                // once and close errors are ignored.
                if (assetFileDescriptor == null) {
                    return false;
                }
                try {
                    assetFileDescriptor.close();
                } catch (IOException e) {
                }
                return true;
            } catch (FileNotFoundException e) {
            }
        }
        return false;
    }

    private static boolean existsFileByApi29(Context context, File file) {
        if (file == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 获取外部存储上文件的uri
            Uri photoUri = Uri.fromFile(file);
            try {
                AssetFileDescriptor assetFileDescriptor = context.getContentResolver()
                        .openAssetFileDescriptor(photoUri, "r");
                if (assetFileDescriptor == null) {
                    return false;
                }
                try {
                    assetFileDescriptor.close();
                } catch (IOException e) {
                }
                return true;
            } catch (FileNotFoundException e) {
            }
        }
        return false;
    }

    /**
     * 读取 String 数据，默认使用 UTF-8 读取
     *
     * @param file 文件
     * @return 结果String
     */
    public static String readString(Context context, File file) {
        return readString(context, file, "UTF-8");
    }

    /**
     * @param file    读取文件的封装类
     * @param charset 编码格式
     * @return 结果String
     */
    public static String readString(Context context, File file, String charset) {
        // null means the file was missing or could not be read, which callers can tell apart from
        // empty content.
        byte[] bytes = readBytes(context, file);
        if (bytes == null) {
            return null;
        }
        // A blank charset decodes with the default charset; an unsupported name yields an empty
        // string instead of null.
        if (isSpace(charset)) {
            return new String(bytes);
        } else {
            try {
                return new String(bytes, charset);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
    }

    /**
     * 1、读取字节码。
     * 2、读取成功返回 bytes[]。
     *
     * @param context 给的
     * @param file    读取文件的封装类
     * @return bytes[]
     */
    public static byte[] readBytes(Context context, File file) {
        // existsFile may succeed through the ContentResolver even though File cannot open the
        // path; FileInputStream then throws and null is returned.
        if (!existsFile(context, file)) {
            Log.w(TAG, "readBytes, file not exists");
            return null;
        }

        FileInputStream fileInputStream;
        try {
            fileInputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream, STORE_BUFFER_SIZE);
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            // 获取字节组合流，指定流容器作为输出流
            byteArrayOutputStream = new ByteArrayOutputStream();
            // Reads take at most 524288 bytes each, so a 1,200,000-byte file needs at least three
            // reads (524288 + 524288 + 151424).
            byte[] buffer = new byte[STORE_BUFFER_SIZE];
            int len;
            // 读取数据，写入字节组合流
            while ((len = bufferedInputStream.read(buffer, 0, STORE_BUFFER_SIZE)) != -1) {
                byteArrayOutputStream.write(buffer, 0, len);
            }
            // 获取全部字节
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                // Closing the buffered stream also closes the FileInputStream it wraps.
                bufferedInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (byteArrayOutputStream != null) {
                try {
                    // Closing a ByteArrayOutputStream has no effect; the bytes were already copied
                    // by toByteArray.
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 如果文件不存在，就创建一个
     *
     * @param file 要创建的文件
     * @return true 创建成功，或文件已经存在
     */
    public static boolean tryCreateFile(File file) {
        if (file == null) {
            return false;
        }
        // An existing path counts as success only if it is a regular file.
        if (file.exists()) {
            return file.isFile();
        }
        // A bare name such as "data.txt" has no parent, so tryCreateDirectory(null) returns false
        // and no file is created.
        if (!tryCreateDirectory(file.getParentFile())) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 创建文件；若创建失败，则尝试创建父级目录后再次创建
     *
     * @param pathname 文件路径
     * @return 一个新建或存在的文件
     */
    public static File tryNewFile(String pathname) {
        // Returns a File even when creation fails, so callers must check exists themselves.
        if (isSpace(pathname)) {
            return null;
        }
        File mFile = new File(pathname);
        if (!mFile.exists()) {
            try {
                mFile.createNewFile();
            } catch (Throwable e) {
                LogUtil.e(TAG, "tryNewFile-createNewFile: " + pathname + ", Throwable: " + e.getMessage());

                try {
                    // For a bare name getParentFile is null; the resulting NullPointerException is
                    // caught by the outer Throwable handler.
                    File parentFile = mFile.getParentFile();
                    if (!parentFile.exists()) {
                        boolean mkdirs = parentFile.mkdirs();
                        LogUtil.i(TAG, "tryNewFile-parentFile: " + parentFile.getAbsolutePath() + ", mkdirs: " + mkdirs);
                        // The retry happens only when mkdirs made the parent now; if the parent
                        // already existed, the first failure stands.
                        if (mkdirs) {
                            mFile.createNewFile();
                        }
                    }
                } catch (Throwable e1) {
                    LogUtil.e(TAG, "tryNewFile-mkdirs, Throwable: " + e1.getMessage());
                }
            }
        }
        return mFile;
    }

    /**
     * 递归创建文件夹
     * 如果文件夹存在则不创建
     * 如果文件夹不存在创建文件夹及其父级目录
     *
     * @param pathname 要创建的文件夹名字
     * @return true 创建成功或目录已存在，false 失败
     */
    public static boolean tryCreateDirectory(String pathname) {
        // Blank names become null, which the File overload rejects.
        File dirFile = isSpace(pathname) ? null : new File(pathname);
        return tryCreateDirectory(dirFile);
    }

    /**
     * 递归创建文件夹
     * 如果文件夹存在则不创建
     * 如果文件夹不存在创建文件夹及其父级目录
     *
     * @param dir 要创建的文件夹
     * @return true 创建成功或目录已存在，false 失败
     */
    public static boolean tryCreateDirectory(File dir) {
        if (dir == null) {
            return false;
        }
        if (dir.exists()) {
            // A regular file already at this path makes the result false, since mkdirs would not
            // replace it.
            return dir.isDirectory();
        }
        return dir.mkdirs();
    }

    /**
     * Examples: null, "" and "  \t" give true; " a " gives false at the 'a'.
     */
    public static boolean isSpace(String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 删除文件
     *
     * @param pathname 文件路径
     * @return true成功， false失败
     */
    public static boolean delete(String pathname) {
        // A nonexistent path is not a directory, so it goes to deleteFile, which reports true.
        return delete(isSpace(pathname) ? null : new File(pathname));
    }

    /**
     * 删除文件
     *
     * @param file 源文件
     * @return true成功， false失败
     */
    public static boolean delete(File file) {
        if (file == null) {
            return false;
        }
        if (file.isDirectory()) {
            return deleteDirectory(file);
        }
        return deleteFile(file);
    }

    /**
     * 删除文件夹以及文件夹里面的内容
     *
     * @param dir 被删除文件夹的name
     * @return true成功， false失败
     */
    public static boolean deleteDirectory(File dir) {
        // A missing directory is a failure here, unlike deleteFile, which treats a missing file as
        // success.
        if (dir == null || !dir.exists()) {
            Log.w(TAG, "deleteDirectory, dir [" + dir + "] is null or not exists");
            return false;
        }

        if (!dir.isDirectory()) {
            Log.w(TAG, "deleteDirectory, dir [" + dir + "] is not directory");
            return false;
        }


        // listFiles returns null on an I/O error; that is handled like an empty folder, so the
        // final delete decides the result.
        File[] files = dir.listFiles();
        if (files != null && files.length > 0) {
            // Deletion stops at the first failure, leaving entries already removed deleted;
            // entries that are neither file nor folder are skipped.
            for (File f : files) {
                if (f.isFile()) {
                    if (!f.delete()) {
                        return false;
                    }
                } else if (f.isDirectory()) {
                    if (!deleteDirectory(f)) {
                        return false;
                    }
                }
            }
        }
        // The folder itself is removed last because delete fails on a non-empty directory.
        return dir.delete();
    }

    /**
     * 删除文件
     *
     * @param file 被删除文件的name
     * @return true成功或文件不存在， false失败
     */
    public static boolean deleteFile(File file) {
        // Examples: a missing file gives true, an existing file gives the result of delete, and a
        // folder gives false.
        return file != null && (!file.exists() || file.isFile() && file.delete());
    }


}
