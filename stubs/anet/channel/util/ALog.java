/*
 * Stand-in for the network SDK's log switch (anet.channel; the SDK cannot be had here).
 */
package anet.channel.util;

public class ALog {

    private static volatile boolean useTlog;

    public static void setUseTlog(boolean use) {
        useTlog = use;
    }

    public static void setPrintLog(boolean print) {
    }
}
