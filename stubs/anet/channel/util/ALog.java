/*
 * Stand-in for the network SDK's log switch (anet.channel; the SDK cannot be had here).
 */
package anet.channel.util;

public class ALog {

    private static volatile boolean useTlog;

    private static volatile boolean printLog;

    public static void setUseTlog(boolean use) {
        useTlog = use;
    }

    public static void setPrintLog(boolean print) {
        printLog = print;
    }

    public static boolean isPrintLog() {
        return printLog;
    }
}
