/*
 * Stand-in for the native library perf_mon_sdk of the performance monitor, which cannot be had;
 * the C stand-in (perf_mon_sdk.c, built by gcc into target/native) passes each native method of
 * PerfMonSDK here. It samples this process's CPU and memory from /proc, writes one line per sample
 * to a daily log file in the log folder given at init (files older than the log limit are
 * deleted), and, when SLS reporting is on, hands every n-th sample to the registered report
 * handler; nothing is sent anywhere. Results: 0 done, -1 not initialised or bad argument.
 */
package standin.perfmon;

import com.ralrolia.saas.pos.perfmon.sls.ISLSRequestHandler;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class PerfMonNativeStandIn {

    private static final long CLOCK_TICKS_PER_SECOND = 100;

    private static final Map<String, String> META = new LinkedHashMap<>();

    private static File logDir;
    private static String appName;
    private static int writeRateSeconds = 60;
    private static int logLimitDays = 7;
    private static boolean reportEnable;
    private static int reportRate = 1;
    private static ISLSRequestHandler handler;
    private static boolean sampleOn = true;
    private static ScheduledExecutorService monitor;
    private static long samples;
    private static long lastCpuTicks = -1;
    private static long lastCpuNanos;

    private PerfMonNativeStandIn() {
    }

    public static synchronized int init(String dir, String name) {
        if (dir == null || dir.isEmpty()) {
            return -1;
        }
        File folder = new File(dir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return -1;
        }
        logDir = folder;
        appName = name;
        return 0;
    }

    public static synchronized int uninit() {
        stopMonitor();
        logDir = null;
        META.clear();
        handler = null;
        return 0;
    }

    public static synchronized int setLogWriteRate(int seconds) {
        if (seconds <= 0) {
            return -1;
        }
        writeRateSeconds = seconds;
        return 0;
    }

    public static synchronized int setLogLimit(int days) {
        if (days <= 0) {
            return -1;
        }
        logLimitDays = days;
        return 0;
    }

    public static synchronized int setMetaInfo(String key, String value) {
        if (value == null) {
            META.remove(key);
        } else {
            META.put(key, value);
        }
        return 0;
    }

    public static synchronized int setSLSRequestHandler(Object requestHandler) {
        handler = (ISLSRequestHandler) requestHandler;
        return 0;
    }

    public static synchronized int setSLSReportEnable(boolean enable) {
        reportEnable = enable;
        return 0;
    }

    public static synchronized int setSLSReportRate(int rate) {
        if (rate <= 0) {
            return -1;
        }
        reportRate = rate;
        return 0;
    }

    public static synchronized int setSampleStrategy(int sampleType, Boolean onoff, int sampleInterval, String reserved) {
        sampleOn = !Boolean.FALSE.equals(onoff);
        if (sampleInterval > 0) {
            writeRateSeconds = sampleInterval;
        }
        return 0;
    }

    public static synchronized int startMonitor() {
        if (logDir == null) {
            return -1;
        }
        if (monitor == null) {
            monitor = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "perfmon-standin");
                t.setDaemon(true);
                return t;
            });
            monitor.scheduleAtFixedRate(PerfMonNativeStandIn::sample, 0, writeRateSeconds, TimeUnit.SECONDS);
        }
        return 0;
    }

    public static synchronized int stopMonitor() {
        if (monitor != null) {
            monitor.shutdownNow();
            monitor = null;
        }
        return 0;
    }

    /**
     * CPU use of this process in percent of one core since the previous call (the first call
     * measures over 100 ms).
     */
    public static synchronized int cpuUsage() {
        long ticks = processCpuTicks();
        long now = System.nanoTime();
        if (ticks < 0) {
            return -1;
        }
        if (lastCpuTicks < 0) {
            lastCpuTicks = ticks;
            lastCpuNanos = now;
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return cpuUsage();
        }
        long elapsedNanos = Math.max(1, now - lastCpuNanos);
        long cpuNanos = (ticks - lastCpuTicks) * (1_000_000_000L / CLOCK_TICKS_PER_SECOND);
        lastCpuTicks = ticks;
        lastCpuNanos = now;
        return (int) Math.min(100L * Runtime.getRuntime().availableProcessors(), cpuNanos * 100 / elapsedNanos);
    }

    /**
     * Resident memory of this process in MB.
     */
    public static int memUsage() {
        try {
            for (String line : Files.readAllLines(new File("/proc/self/status").toPath())) {
                if (line.startsWith("VmRSS:")) {
                    return (int) (Long.parseLong(line.replaceAll("[^0-9]", "")) / 1024);
                }
            }
        } catch (IOException | NumberFormatException e) {
            // no /proc here
        }
        return -1;
    }

    public static int sdkVersionCode() {
        return 1;
    }

    public static String sdkVersionName() {
        return "1.0.0-standin";
    }

    public static String sdkBuildTime() {
        return "standin";
    }

    private static long processCpuTicks() {
        try {
            String stat = new String(Files.readAllBytes(new File("/proc/self/stat").toPath()), StandardCharsets.US_ASCII);
            // fields after the command name "(...)": state is field 3, utime 14, stime 15
            String[] fields = stat.substring(stat.lastIndexOf(')') + 2).split(" ");
            return Long.parseLong(fields[11]) + Long.parseLong(fields[12]);
        } catch (IOException | RuntimeException e) {
            return -1;
        }
    }

    private static void sample() {
        ISLSRequestHandler reportTo;
        String line;
        File file;
        synchronized (PerfMonNativeStandIn.class) {
            if (logDir == null || !sampleOn) {
                return;
            }
            int cpu = cpuUsage();
            int mem = memUsage();
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            line = time + " app=" + appName + " cpu=" + cpu + " mem=" + mem + " " + META + "\n";
            file = new File(logDir, "perfmon-" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + ".log");
            samples++;
            reportTo = reportEnable && handler != null && samples % reportRate == 0 ? handler : null;
            deleteOldLogs();
        }
        try {
            Files.write(file.toPath(), line.getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            return;
        }
        if (reportTo != null) {
            reportTo.onReport("perfmon", "sample", appName, META.get("meta_device_id"), META.get("meta_shop_id"),
                    "", "", "success", 0, line.trim());
        }
    }

    private static void deleteOldLogs() {
        File[] files = logDir.listFiles((d, name) -> name.startsWith("perfmon-") && name.endsWith(".log"));
        long oldest = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(logLimitDays);
        for (File f : files == null ? new File[0] : files) {
            if (f.lastModified() < oldest) {
                f.delete();
            }
        }
    }
}
