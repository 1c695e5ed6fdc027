/*
 * Each level's code equals its name; LogHandler writes it as log_level, and ERROR alone makes the
 * local write immediate.
 */
package alsc.saas.pos.android.pos.enums;

/**
 * 日志级别
 */
public enum LogLevel {
    DEBUG("DEBUG"),
    INFO("INFO"),
    STATISTIC("STATISTIC"),
    WARN("WARN"),
    ERROR("ERROR");

    private final String code;

    LogLevel(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
