/*
 * Writes a string to a file as UTF-8, replacing any earlier content and creating missing parent
 * directories first. Failures return false instead of throwing.
 */
package com.ralrolia.device.devicemng.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * 文件读写工具
 */
public class FileIOUtils {

    private static final String TAG = FileIOUtils.class.getSimpleName();

    /**
     * 以 UTF-8 覆盖写入字符串，content 为空串时即清空文件
     */
    public static boolean writeFileFromString(File file, String content) {
        if (file == null || content == null) {
            return false;
        }
        File parent = file.getParentFile();
        // If the parent is missing and mkdirs fails, the write is skipped and false is returned.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        // append=false truncates the file, so afterwards it holds exactly the encoded bytes.
        try (OutputStream out = new FileOutputStream(file, false)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            LogUtil.e(TAG, "writeFileFromString error: " + e.getMessage());
            return false;
        }
    }
}
