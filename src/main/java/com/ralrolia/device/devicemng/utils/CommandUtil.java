/*
 * Runs a batch of shell commands in one child shell and returns its exit code. execCmd starts sh,
 * or su when rooted, and writes a line that merges error output into standard output. It then
 * writes each non-null command and a final exit, and closes the shell's input. It reads all output
 * to the end, logging lines when asked, before waiting for the exit code. The process is destroyed
 * on every path.
 */
package com.ralrolia.device.devicemng.utils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 执行 shell 命令
 */
public class CommandUtil {

    private static final String TAG = CommandUtil.class.getSimpleName();

    /**
     * 在 sh（isRooted 时为 su）中依次执行 commands，读完输出（含错误输出）并等待结束；isNeedResultMsg 时记录输出。
     *
     * @param envp 环境变量（name=value），null 时沿用当前进程的
     * @return 退出码，执行失败为 -1
     */
    public static int execCmd(String[] commands, String[] envp, boolean isRooted, boolean isNeedResultMsg) {
        // A null or empty array returns -1 without starting a process, the same value as a
        // failure.
        if (commands == null || commands.length == 0) {
            return -1;
        }
        Process process = null;
        try {
            // The (File) null cast picks the exec overload that takes a working directory, and
            // null keeps the current one.
            process = Runtime.getRuntime().exec(isRooted ? "su" : "sh", envp, (File) null);
            try (DataOutputStream os = new DataOutputStream(process.getOutputStream())) {
                // 错误输出并入标准输出，下面一并读完，管道写满时 shell 才不会阻塞
                os.writeBytes("exec 2>&1\n");
                for (String command : commands) {
                    if (command != null) {
                        os.write(command.getBytes(StandardCharsets.UTF_8));
                        os.writeBytes("\n");
                    }
                }
                // Leaving this block closes the shell's input as well, so the shell reaches the
                // end of its input after exit.
                os.writeBytes("exit\n");
                os.flush();
            }
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (isNeedResultMsg) {
                        LogUtil.i(TAG, line);
                    }
                }
            }
            // Output is read to the end first, so waitFor does not wait on a shell that is blocked
            // on a full output pipe.
            return process.waitFor();
        } catch (Exception e) {
            LogUtil.e(TAG, "execCmd error: " + e.getMessage());
            return -1;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }
}
