/*
 * Entry points for business points, which are handed to LogHandler, and a writer for local text
 * logs. Local lines gather in a shared buffer under its lock. They are appended to a daily file
 * once twenty lines are waiting or a caller asks for an immediate write. cleanExpiredLocalLogs
 * deletes "slog-" files older than the configured number of days, judged by modification time, and
 * SLogConfig.initLocalLogConfig calls it.
 */
package alsc.saas.pos.android.pos;

import alsc.saas.pos.android.pos.bean.LocalLogConfigInfo;
import alsc.saas.pos.android.pos.config.SLogConfig;
import alsc.saas.pos.android.pos.enums.LogLevel;
import alsc.saas.pos.android.pos.utils.BizPoint;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日志入口：业务埋点交给 LogHandler 上报；本地日志写入本地日志目录下按天分的文件
 * （slog-yyyyMMdd.log），非立即写入的行先缓存，满 20 行或下一次立即写入时落盘。
 */
public class SLog {

    private static final String TAG = "SLog";
    private static final int BUFFER_LINES = 20;
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * Guarded by its own lock. It is cleared only after a successful write, so lines survive a
     * failed directory creation or write and are retried on the next flush.
     */
    private static final List<String> buffer = new ArrayList<>();

    private SLog() {
    }

    /**
     * 业务链路埋点
     */
    public static void traceBiz(BizPoint point) {
        if (point == null) {
            return;
        }
        LogHandler.handle(point);
    }

    /**
     * 自定义埋点
     */
    public static void customPoint(BizPoint point) {
        traceBiz(point);
    }

    /**
     * 错误埋点：级别记为 ERROR
     */
    public static void error(BizPoint point) {
        if (point == null) {
            return;
        }
        // The caller's point is changed here, so its level stays ERROR after this call.
        point.setLogLevel(LogLevel.ERROR);
        traceBiz(point);
    }

    /**
     * 写本地日志；未配置本地日志目录时不写
     */
    public static void writeLocalLog(String tag, String level, String content, boolean immediateWrite) {
        LocalLogConfigInfo config = SLogConfig.getLocalLogConfig();
        if (config == null || config.getLogDir() == null || config.getLogDir().isEmpty()) {
            return;
        }
        Date now = new Date();
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now)
                + " [" + level + "] [" + tag + "] " + content;
        synchronized (buffer) {
            buffer.add(line);
            // A non-immediate line below the twenty-line threshold just waits; an immediate line
            // also flushes every line buffered before it.
            if (!immediateWrite && buffer.size() < BUFFER_LINES) {
                return;
            }
            File dir = new File(config.getLogDir());
            if (!dir.isDirectory() && !dir.mkdirs()) {
                Log.e(TAG, "本地日志目录创建失败: " + dir);
                return;
            }
            // The file name comes from the time of the flushing call, so lines buffered before
            // midnight land in the next day's file.
            File file = new File(dir, "slog-" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + ".log");
            try (Writer writer = new FileWriter(file, true)) {
                for (String l : buffer) {
                    writer.write(l);
                    writer.write('\n');
                }
                buffer.clear();
            } catch (IOException e) {
                Log.e(TAG, "本地日志写入失败", e);
            }
        }
    }

    /**
     * 删除超过保留天数的本地日志文件
     */
    public static void cleanExpiredLocalLogs() {
        LocalLogConfigInfo config = SLogConfig.getLocalLogConfig();
        if (config == null || config.getLogDir() == null || config.getSaveDays() <= 0) {
            return;
        }
        File[] files = new File(config.getLogDir()).listFiles((d, name) -> name.startsWith("slog-"));
        if (files == null) {
            return;
        }
        // Example: saveDays 7 removes files last modified more than seven days ago. The long
        // DAY_MILLIS makes the product long arithmetic, so large day counts do not overflow int.
        long expire = System.currentTimeMillis() - config.getSaveDays() * DAY_MILLIS;
        for (File f : files) {
            if (f.lastModified() < expire && !f.delete()) {
                Log.w(TAG, "过期日志删除失败: " + f);
            }
        }
    }
}
