/*
 * Static file helpers: copyAsset streams one packaged asset into a file path and reports success
 * as a boolean instead of throwing, and genUUID returns a random UUID string.
 */
package alsc.saas.pos.android.tts;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class TTSUtils {

    private TTSUtils() {

    }

    public static boolean copyAsset(AssetManager assetManager, String sourcePath, String targetPath) {
        InputStream in = null;
        OutputStream out = null;

        // 资源路径不能以 / 开头，例如 /res 是错误的资源路径
        if (sourcePath.length() > 0 && sourcePath.charAt(0) == '/') {
            // Strips a single leading slash, so "/aijia" becomes "aijia"; the length check keeps
            // an empty path from reaching charAt.
            sourcePath = sourcePath.substring(1);
        }
        try {
            Log.e("TTSUtils", "copying asset files from [" + sourcePath + "] to [" + targetPath + "]");
            in = assetManager.open(sourcePath);
            File outFile = new File(targetPath);
            // createNewFile does nothing if the file exists, and FileOutputStream then truncates
            // it; a missing parent directory makes the open fail, which is caught and returns
            // false.
            outFile.createNewFile();
            out = new FileOutputStream(targetPath);
            copyFile(in, out);
            out.flush();
            return true;
        } catch (Exception e) {
            Log.e("TTSUtils", "Abort copying asset files from [" + sourcePath + "] to [" + targetPath + "]", e);
            return false;
        } finally {
            // Each stream is closed in its own try, so a failure closing the input still lets the
            // output be closed.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Log.e("TTSUtils", "" + e);
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    Log.e("TTSUtils", "", e);
                }
            }
        }
    }

    private static void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[1024];
        int len;
        // read returns -1 only at end of stream; each pass writes just the len bytes read, which
        // may be fewer than 1024.
        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
    }

    public static String genUUID() {
        return UUID.randomUUID().toString();
    }
}
