/*
 * Reads the first line of a text file and is used for sysfs network address nodes.
 */
package alsc.saas.pos.flutter.tts.utils;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class FileUtil {
    static final int MAX_RETRY_ATTEMPTS = 3;
    private static final String TAG = "FileUtil";

    private FileUtil() {
    }

    /**
     * 读取文件内容
     */
    public static String readFileContent(String path) {
        // Returns null if the file is missing or unreadable, with the IOException logged. It also
        // returns null for an empty file, because readLine returns null at end of file.
        String result = null;
        try {
            File file = new File(path);
            BufferedReader reader = new BufferedReader(new FileReader(file));
            result = reader.readLine();
            reader.close();
        } catch (IOException e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return result;
    }
}
