/*
 * Each constant sets four flags, for xlog, monitor, behavior and local, and LogHandler.handle
 * sends to every target whose flag is set. No constant pairs behavior with xlog or monitor; A_L is
 * the only constant that joins behavior with local.
 */
package alsc.saas.pos.android.pos.enums;

/**
 * 日志去向：X 为 xlog 库，SB 为监控（sunfire）库，A 为行为库，L 为本地文件；组合值同时写入多处。
 */
public enum Usage {
    X(true, false, false, false),
    SB(false, true, false, false),
    A(false, false, true, false),
    X_SB(true, true, false, false),
    L(false, false, false, true),
    X_L(true, false, false, true),
    SB_L(false, true, false, true),
    X_SB_L(true, true, false, true),
    A_L(false, false, true, true);

    private final boolean xLog;
    private final boolean monitor;
    private final boolean behavior;
    private final boolean local;

    Usage(boolean xLog, boolean monitor, boolean behavior, boolean local) {
        this.xLog = xLog;
        this.monitor = monitor;
        this.behavior = behavior;
        this.local = local;
    }

    public boolean isXLog() {
        return xLog;
    }

    public boolean isMonitor() {
        return monitor;
    }

    public boolean isBehavior() {
        return behavior;
    }

    public boolean isLocal() {
        return local;
    }
}
