/*
 * Appends SDK log lines to a file under the app's files directory, finding the Context through
 * ActivationInfoReporter. When no Context is available or the directory cannot be made, the line
 * is dropped without an error.
 */
package app.store.sdk.log;

import android.content.Context;

import app.upgrade.util.ActivationInfoReporter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 需落盘的 SDK 日志：追加到应用 files 目录下的 app-upgrade/appstore-sdk.log。
 */
public final class FileLogWriter {

    private static final String LOG_FILE_NAME = "appstore-sdk.log";

    private FileLogWriter() {
    }

    /**
     * Synchronized so that concurrent writers in this process append whole lines one after
     * another; IOException from opening or writing reaches the caller.
     */
    public static synchronized void write(String tag, String msg) throws IOException {
        File file = getLogFile();
        if (file == null) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        // Line form: local time to milliseconds, the tag in brackets, then the message and a
        // newline.
        String line = time + " [" + tag + "] " + msg + "\n";
        // Opened in append mode and closed after each line, so no stream stays open between calls.
        try (OutputStream out = new FileOutputStream(file, true)) {
            out.write(line.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Null while there is no Application to take the files dir from.
     */
    private static File getLogFile() {
        Context context = ActivationInfoReporter.getContext();
        if (context == null) {
            return null;
        }
        File dir = new File(context.getFilesDir(), "app-upgrade");
        // An existing directory is reused; a failed mkdirs drops the line.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return new File(dir, LOG_FILE_NAME);
    }
}
