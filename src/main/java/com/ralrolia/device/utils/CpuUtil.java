/*
 * Reads CPU facts from the kernel: the hardware name from /proc/cpuinfo, cpu0's maximum frequency
 * through a cat process, and total CPU load. The load comes either from parsing `top -n 1` output
 * or from sampling /proc/stat twice one second apart. The top path picks its parser by SDK level,
 * since the output layout differs from API 26. The /proc/stat path runs only below API 28 and uses
 * getCpuInfo for both samples. Caught failures are logged and yield null, "N/A" or 0.
 */
package com.ralrolia.device.utils;

import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.ralrolia.device.devicemng.utils.LogUtil;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class CpuUtil {
    private static final String TAG = "CpuUtil";
    private static final String TOP_N_1 = "top -n 1";
    private static final String PROC_STAT = "/proc/stat";
    /**
     * getCpuInfo stores its values under literal strings that must stay equal to these two keys,
     * or the unboxing in getCpuRateByReadFile throws and the rate falls back to 0.
     */
    private static final String TOTAL_CPU_TIME = "totalCpuTime";
    private static final String IDLE_CPU_TIME = "idleCpuTime";

    public static String getCpuModel() {
        String str = null;
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            fileReader = new FileReader("/proc/cpuinfo");
            bufferedReader = new BufferedReader(fileReader);
            String tempStr = null;
            while (true) {
                tempStr = bufferedReader.readLine();
                if (tempStr == null) {
                    break;
                } else if (tempStr.contains("Hardware")) {
                    // Keeps the text after the first colon, leading space included; with no
                    // matching line, or on IOException, the method returns null.
                    str = tempStr.split(":")[1];
                    break;
                }
            }
        } catch (IOException e) {
            LogUtil.e(TAG, "Exception e = " + e.getMessage());
        } finally {
            CloseUtils.closeIO(fileReader, bufferedReader);
        }
        return str;
    }

    public static String getCpuClockSpeed() {
        InputStream inputStream = null;
        String result = "";
        try {
            String[] cmd = {"/system/bin/cat", "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"};
            ProcessBuilder execBuilder = new ProcessBuilder(cmd);
            Process process = execBuilder.start();
            inputStream = process.getInputStream();
            // Output is read in 24-byte chunks and concatenated, so a longer value still arrives
            // whole.
            byte[] re = new byte[24];
            int len;
            while ((len = inputStream.read(re)) != -1) {
                result = result + new String(re, 0, len);
            }
            inputStream.close();
        } catch (IOException e) {
            LogUtil.e(TAG, "Exception e = " + e.getMessage());
            result = "N/A";
        } finally {
            CloseUtils.closeIO(inputStream);
        }
        // Trimming removes surrounding whitespace such as the line break after the value.
        return result.trim();
    }

    /**
     * 获取CPU利用率：top -n 1命令方式获取的CPU总占用率
     * Android 8.0（安卓api`26`增加）top命令执行的结果不同
     * 通过Build.VERSION.SDK_INT>=26判断匹配解析规则
     */
    public static float getCpuRateByTopCmd() {
        // Below API 26 the result is a whole-number sum of the User and System figures; from 26
        // on, two fields of the fourth output line are summed.
        return Build.VERSION.SDK_INT < 26 ? getCpuRateByTopCmdBelowO() : getCpuRateByTopCmdAboveO();
    }

    /**
     * 获取CPU利用率：top -n 1命令方式获取的CPU总占用率，适合安卓api25以下
     */
    private static float getCpuRateByTopCmdBelowO() {
        int pos = 0;
        BufferedReader reader = null;
        try {
            Process process = Runtime.getRuntime().exec(TOP_N_1);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                // 跳过空行，取第一行非空内容
                if (line.trim().length() >= 1) {
                    // For a line such as "User 5%, System 3%, IOW 0%, IRQ 0%", splitting on %
                    // gives "User 5" and ", System 3", so user[1] is " 5", system[1] is " 3", and
                    // pos becomes 8.
                    String[] cpuInfo = line.split("%");
                    // User 占用
                    String[] user = cpuInfo[0].split("User");
                    // System 占用
                    String[] system = cpuInfo[1].split("System");

                    pos = Integer.parseInt(user[1].trim()) + Integer.parseInt(system[1].trim());
                    // Only the first non-empty line is parsed.
                    break;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception e = " + e.getMessage());
        } finally {
            CloseUtils.closeIO(reader);
        }
        return pos;
    }

    /**
     * 获取CPU利用率：top -n 1命令方式获取的CPU总占用率，适合安卓api26及以上
     */
    private static float getCpuRateByTopCmdAboveO() {
        float pos = 0;
        BufferedReader reader = null;
        try {
            Process process = Runtime.getRuntime().exec(TOP_N_1);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = null;
            String[] cpuInfo = null;
            int index = 0;
            while ((line = reader.readLine()) != null) {
                // The count includes blank lines, so this is the fourth physical line of output.
                if (++index == 4) { // 第四行
                    // Fields are separated by two spaces; fields 1 and 3 are each cut at their
                    // first % and parsed as integers, so a decimal figure throws and the result
                    // stays 0.
                    cpuInfo = line.split("  ");
                    String[] user = cpuInfo[1].split("%");
                    String[] io = cpuInfo[3].split("%");

                    pos = (Integer.parseInt(user[0].trim()) + Integer.parseInt(io[0].trim())) * 1.0f;
                    break;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception e = " + e.getMessage());
        } finally {
            CloseUtils.closeIO(reader);
        }

        return pos;
    }

    /**
     * 获取CPU利用率：获取/proc/stat方式获取的CPU总占用率
     */
    public static float getCpuRateByReadFile() {
        float cpuRate = 0;
        // android api 28及以上，只有系统App才能读取/proc/stat信息
        if (Build.VERSION.SDK_INT < 28) {
            try {
                Map<String, Long> cpuInfo1 = getCpuInfo(PROC_STAT);
                long totalCpuTime1 = cpuInfo1.get(TOTAL_CPU_TIME);
                long idleCpuTime1 = cpuInfo1.get(IDLE_CPU_TIME);
                // Blocks the calling thread for a full second, and the rate covers that interval.
                SystemClock.sleep(1000);
                Map<String, Long> cpuInfo2 = getCpuInfo(PROC_STAT);
                long totalCpuTime2 = cpuInfo2.get(TOTAL_CPU_TIME);
                long idleCpuTime2 = cpuInfo2.get(IDLE_CPU_TIME);
                long totalCpuTimeDiff = totalCpuTime2 - totalCpuTime1;
                long idleCpuTimeDiff = idleCpuTime2 - idleCpuTime1;
                // Example: a total rising by 1000 ticks while idle rises by 750 gives 100 * 250 /
                // 1000 = 25. A zero total difference gives NaN here, since the division is in
                // float.
                cpuRate = 100.0f * (totalCpuTimeDiff - idleCpuTimeDiff) / totalCpuTimeDiff;
            } catch (Exception e) {
                Log.e(TAG, "Exception e = " + e.getMessage());
            }
        } else {
            Log.e(TAG, "权限拒绝:Android API 高于 28,只有系统App才能读取/proc/stat信息");
        }

        return cpuRate;
    }

    private static Map<String, Long> getCpuInfo(String procStatFile) {
        Map<String, Long> map = new HashMap<>();
        BufferedReader reader = null;
        String[] cpuInfos = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(procStatFile)), 1000);
            // Only the first line is read, which is the aggregate cpu line; the kernel pads "cpu"
            // with two spaces, so a single-space split leaves an empty element at index 1 and the
            // counters start at index 2.
            cpuInfos = reader.readLine().split(" ");
        } catch (Exception e) {
            // A failed read leaves cpuInfos null, so the parsing below throws, and the caller's
            // catch turns that into a rate of 0.
            Log.e(TAG, "e = " + e.getMessage());
        } finally {
            CloseUtils.closeIO(reader);
        }
        // Sums user, nice, system, idle, iowait, irq and softirq (indices 2 to 8); later columns
        // such as steal are not counted.
        long totalCpuTime = Long.parseLong(cpuInfos[2]) + Long.parseLong(cpuInfos[3]) + Long.parseLong(cpuInfos[4]) + Long.parseLong(cpuInfos[5])
                + Long.parseLong(cpuInfos[6]) + Long.parseLong(cpuInfos[7]) + Long.parseLong(cpuInfos[8]);
        map.put("totalCpuTime", totalCpuTime);
        // Index 5 is the idle counter, so iowait counts toward the total but not as idle time.
        map.put("idleCpuTime", Long.parseLong(cpuInfos[5]));
        return map;
    }
}
