/*
 * Writes, reads and deletes small UTF-8 text files by path. Each method logs a failure and returns
 * it as a value (false or null) instead of throwing, so callers must check the result.
 */
package app.upgrade.util;

import android.content.Context;

import com.ralrolia.pos.appstore.android.sdk.logger.Logger;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * 待上报记录等小文件的读写与删除。
 */
public final class FileHelper {

    private FileHelper() {
    }

    public static boolean writeFile(String path, String content) {
        try {
            File file = new File(path);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                // The result of mkdirs is not checked; if the directories cannot be made, the
                // write below throws and the method returns false.
                parent.mkdirs();
            }
            // Files.write creates the file or truncates it, so earlier content is replaced
            // entirely; null content leaves an empty file.
            Files.write(file.toPath(), (content == null ? "" : content).getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (Throwable t) {
            Logger.error("FileHelper", "writeFile, path: " + path + ", Throwable: " + t.getMessage(), t);
            return false;
        }
    }

    /**
     * Returns null when the file is missing or unreadable.
     */
    public static String readFile(Context context, String path) {
        try {
            File file = new File(path);
            // A missing path and a directory both return null here without logging.
            if (!file.isFile()) {
                return null;
            }
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (Throwable t) {
            Logger.error("FileHelper", "readFile, path: " + path + ", Throwable: " + t.getMessage(), t);
            return null;
        }
    }

    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        // Returns false both when the file was already absent and when the delete failed, so
        // callers cannot tell the two apart.
        return file.exists() && file.delete();
    }
}
