/*
 * Runs a line-based command script read from the eagleeye_config file in the EagleEye log
 * directory, to change or inspect listeners, log switches and the sampling interval at run time.
 * processConfig checks the file's size and modification time, reads all lines, then repeatedly
 * takes the next command via readLine0 and hands it to processCommond. processCommond pulls any
 * arguments from the same iterator, so commands and their arguments share one cursor through the
 * file. A static modification timestamp makes each version of the file run at most once, and a
 * system property or setDisabledConfigScript can switch the feature off.
 */
package com.taobao.eagleeye;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class EagleEyeConfigScript {

    /**
     * Evaluated once at class initialization; only a case-insensitive "true" disables the script,
     * and an absent or any other value leaves it enabled.
     */
    private static boolean disabledConfigScript =
                                                  "true".equalsIgnoreCase(EagleEyeCoreUtils
                                                      .getSystemProperty("EAGLEEYE.DISABLE.CONFIG.SCRIPT"));

    /**
     * Zero until a file passes the size checks, so the first eligible file always differs from it.
     */
    private static long configFile_lastModified = 0;

    /**
     * 处理配置文件指令
     */
    static final void processConfig() {
        // Checked on every call, so setDisabledConfigScript takes effect on the next run.
        if (disabledConfigScript) {
            return;
        }

        // The path is plain concatenation, so EAGLEEYE_LOG_DIR must already end with a separator.
        File file = new File(EagleEye.EAGLEEYE_LOG_DIR + "eagleeye_config");
        // File.length() is 0 for a missing file, so the size check below also covers absence; a
        // file of 10240 bytes or more is skipped.
        long length = file.length();
        /* 配置文件大小要求大于0，小于10KB */
        if (length <= 0 || length >= 10 * 1024) {
            return;
        }

        /* 配置文件最后修改时间不变则不处理 */
        if (file.lastModified() == configFile_lastModified) {
            return;
        }
        EagleEye.selfLog("[DEBUG] Processing config script...");
        // The timestamp is stored before reading or parsing, so a file that fails to read or
        // throws part-way is not retried until it is modified again.
        configFile_lastModified = file.lastModified();

        List<String> lines = EagleEyeCoreUtils.readLinesFromFile(file);
        // On a null line list, the recorded timestamp still stands, so this version of the file is
        // skipped from now on.
        if (lines == null) {
            return;
        }
        Iterator<String> iterator = lines.iterator();
        String command;
        /* 可预见的异常不处理 */
        try {
            // An exception from any command ends the loop silently; commands already run stay
            // applied, and the end message is still logged.
            while ((command = readLine0(iterator)) != null) {
                processCommond(command, iterator);
            }
        } catch (Exception e) {
            /* ignore */
        }
        EagleEye.selfLog("[DEBUG] End config script");
    }

    /**
     * Commands match exactly and case-sensitively after trimming. A command that needs an argument
     * that is missing gets null from readLine0 and passes it on unchecked.
     */
    private static void processCommond(final String command, final Iterator<String> iterator) {
        if ("addListener".equals(command)) {
            // Consumes the next two meaningful lines, name first and then source; a script of
            // "addListener", "foo", "bar" registers listener foo with source bar.
            String name = readLine0(iterator);
            String source = readLine0(iterator);
            EagleEye.selfLog("[DEBUG] Config addListener, name=" + name + ", source=" + source);
            EagleEyeContextListenerController.addListener(name, source);
        } else if ("addBuiltInListener".equals(command)) {
            String className = readLine0(iterator);
            EagleEye.selfLog("[DEBUG] Config addBuiltInListener, className=" + className);
            EagleEyeContextListenerController.addBuiltInListener(className);
        } else if ("removeListener".equals(command)) {
            String name = readLine0(iterator);
            EagleEye.selfLog("[DEBUG] Config removeListener, name=" + name);
            EagleEyeContextListenerController.removeListener(name);
        } else if ("listListeners".equals(command)) {
            EagleEye.selfLog("[DEBUG] Config listListeners: ");
            int index = 0;
            // Numbering starts at 1 because index is pre-incremented before each log line.
            for (EagleEyeContextListener listener : EagleEyeContextListenerController.getListeners()) {
                EagleEye.selfLog("[DEBUG] listener[" + (++index) + "] " + listener.getClass().getSimpleName()
                        + ", priority=" + listener.getPriority()
                        + ", source=" + listener.getSource());
            }
        } else if ("listStatLoggers".equals(command)) {
            EagleEye.selfLog("[DEBUG] Config listStatLoggers: ");
            int index = 0;
            for (StatLogger statLogger : StatLogController.getAllStatLoggers().values()) {
                EagleEye.selfLog("[DEBUG] statLogger[" + (++index) + "] " + statLogger.getLoggerName()
                        + ", outputLocation=" + statLogger.getAppender().getOutputLocation()
                        + ", interval=" + statLogger.getIntervalMillis() + "ms"
                        + ", keyDelimiter=" + statLogger.getKeyDelimiter()
                        + ", entryDelimiter=" + statLogger.getEntryDelimiter()
                        + ", valueDelimiter=" + statLogger.getValueDelimiter());
            }
        } else if ("listTraceLoggers".equals(command)) {
            EagleEye.selfLog("[DEBUG] Config listTraceLoggers: ");
            int index = 0;
            for (TraceLogger traceLogger : TraceLogController.getAllTraceLoggers().values()) {
                EagleEye.selfLog("[DEBUG] traceLogger[" + (++index) + "] " + traceLogger.getLoggerName()
                        + ", outputLocation=" + traceLogger.getAppender().getOutputLocation());
            }
        } else if ("outputIndexes".equals(command)) {
            EagleEye.selfLog("[DEBUG] Config outputIndexes to eagleeye.log");
            // Each entry of EagleEye.indexes is re-emitted with its value before its key.
            for (Map.Entry<String, String> entry : EagleEye.indexes.entrySet()) {
                EagleEye.index(9, entry.getValue(), entry.getKey());
            }
        } else if ("setEnableRecordQps".equals(command)) {
            // The argument line is consumed even when it does not parse; a null result leaves the
            // setting untouched and logs nothing.
            Boolean enable = EagleEyeCoreUtils.parseBooleanQuietly(readLine0(iterator));
            if (enable != null) {
                EagleEye.selfLog("[DEBUG] Config setEnableRecordQps, enable=" + enable);
                RpcStatLogIntercepter.getInstance().setEnableRecordQps(enable);
            }
        } else if ("enableRpcLog".equals(command)) {
            Boolean enable = EagleEyeCoreUtils.parseBooleanQuietly(readLine0(iterator));
            if (enable != null) {
                EagleEye.selfLog("[DEBUG] Config enableRpcLog, enable=" + enable);
                // Boolean auto-unboxing is safe here because null was excluded just above.
                if (enable) {
                    EagleEye.turnRpcOn();
                } else {
                    EagleEye.turnRpcOff();
                }
            }
        } else if ("enableBizLog".equals(command)) {
            Boolean enable = EagleEyeCoreUtils.parseBooleanQuietly(readLine0(iterator));
            if (enable != null) {
                EagleEye.selfLog("[DEBUG] Config enableBizLog, enable=" + enable);
                if (enable) {
                    EagleEye.turnBizOn();
                } else {
                    EagleEye.turnBizOff();
                }
            }
        } else if ("enableDumpLog".equals(command)) {
            Boolean enable = EagleEyeCoreUtils.parseBooleanQuietly(readLine0(iterator));
            if (enable != null) {
                EagleEye.selfLog("[DEBUG] Config enableDumpLog, enable=" + enable);
                EagleEye.setLogDumpEnabled(enable);
            }
        } else if ("enableForceDumpLog".equals(command)) {
            // This switch lives on AtpTraceClient, not EagleEye, unlike the dump switch above.
            Boolean enable = EagleEyeCoreUtils.parseBooleanQuietly(readLine0(iterator));
            if (enable != null) {
                EagleEye.selfLog("[DEBUG] Config enableForceDumpLog, enable=" + enable);
                AtpTraceClient.setEnableForceLogDump(enable);
            }
        } else if ("getClassLocation".equals(command)) {
            EagleEye.selfLog("[DEBUG] Config getClassLocation, " + EagleEye.CLASS_LOCATION);
        } else if ("getSamplingInterval".equals(command)) {
            EagleEye.selfLog("[DEBUG] Config getSamplingInterval, " + EagleEye.getSamplingInterval());
        } else if ("getSwitchesInfo".equals(command)) {
            // The RPC and biz states are negated from their "off" getters so every reported flag
            // reads as "enabled".
            EagleEye.selfLog("[DEBUG] Config getSwitchesInfo"
                    + ", enableRpcLog=" + !EagleEye.isRpcOff()
                    + ", enableBizLog=" + !EagleEye.isBizOff()
                    + ", enableDumpLog=" + EagleEye.isLogDumpEnabled()
                    + ", enableForceLogDump=" + AtpTraceClient.getEnableForceLogDump()
                    + ", enableRecordQps=" + RpcStatLogIntercepter.getInstance().isEnableRecordQps());
        } else if ("setSamplingInterval".equals(command)) {
            // Unparsable input becomes -1, and only 1 to 9999 inclusive is accepted. "0", "10000"
            // or "abc" are dropped without any log line.
            int interval = EagleEyeCoreUtils.parseIntQuietly(readLine0(iterator), -1);
            if (interval >= 1 && interval <= 9999) {
                EagleEye.selfLog("[DEBUG] Config setSamplingInterval, interval=" + interval);
                EagleEye.setSamplingInterval(interval);
            }
        } else if ("help".equals(command)) {
            // Logs a fixed multi-line text block with CRLF line ends and changes no state.
            EagleEye.selfLog("[DEBUG] Config help: " + "\r\n"
                    + "\t                   _ooOoo_" + "\r\n"
                    + "\t                  o8888888o" + "\r\n"
                    + "\t                  88\" . \"88" + "\r\n"
                    + "\t                  (| -_- |)" + "\r\n"
                    + "\t                  O\\  =  /O" + "\r\n"
                    + "\t               ____/`---'\\____" + "\r\n"
                    + "\t             .'  \\\\|     |//  `." + "\r\n"
                    + "\t            /  \\\\|||  :  |||//  \\" + "\r\n"
                    + "\t           /  _||||| -:- |||||-  \\" + "\r\n"
                    + "\t           |   | \\\\\\  -  /// |   |" + "\r\n"
                    + "\t           | \\_|  ''\\---/''  |   |" + "\r\n"
                    + "\t           \\  .-\\__  `-`  ___/-. /" + "\r\n"
                    + "\t         ___`. .'  /--.--\\  `. . __" + "\r\n"
                    + "\t      .\"\" '<  `.___\\_<|>_/___.'  >'\"\"." + "\r\n"
                    + "\t     | | :  `- \\`.;`\\ _ /`;.`/ - ` : | |" + "\r\n"
                    + "\t     \\  \\ `-.   \\_ __\\ /__ _/   .-` /  /" + "\r\n"
                    + "\t======`-.____`-.___\\_____/___.-`____.-'======" + "\r\n"
                    + "\t                   `=---='" + "\r\n"
                    + "\t^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^" + "\r\n");
        } else {
            // No argument lines are consumed here. If a command is misspelled, its argument line
            // is read as the next command and reported as unknown too.
            EagleEye.selfLog("[DEBUG] Unknown config command: " + command);
        }
    }

    /**
     * Trims before testing, so an indented "  # note" counts as a comment. The method returns null
     * only when the iterator is exhausted.
     */
    private static final String readLine0(final Iterator<String> iterator) {
        while (iterator.hasNext()) {
            String line = EagleEyeCoreUtils.trim(iterator.next());
            /* 跳过空行和注释行 */
            if (EagleEyeCoreUtils.isBlank(line) || line.startsWith("#")) {
                continue;
            }
            return line;
        }
        return null;
    }

    /**
     * Overrides the system-property value at run time. configFile_lastModified is not reset, so
     * re-enabling does not rerun an unchanged file that already ran.
     */
    public static final void setDisabledConfigScript(final boolean disabledConfigScript) {
        EagleEyeConfigScript.disabledConfigScript = disabledConfigScript;
    }
}
