/*
 * Carries one business log point decoded from JSON by LoggerPlugin.writeSlsLog, which copies each
 * field onto a BizPoint. The field names are snake_case to match the JSON keys. usage and
 * log_level arrive as strings and are converted to enums by changeUsage and changeLogLevel, each
 * of which falls back to a default for missing, unknown or differently cased text.
 */
package alsc.saas.pos.flutter.logger.model;

import alsc.saas.pos.android.pos.enums.LogLevel;
import alsc.saas.pos.android.pos.enums.Usage;

import java.io.Serializable;

public class SlsPoint implements Serializable {
    private String usage;
    private String biz_action;
    private String biz_category;
    private String biz_property;
    private String biz_extra1;
    private String biz_extra2;
    private String log_level;
    private String content;
    /**
     * status is false when not set.
     */
    private boolean status;
    private String trace_id;
    /**
     * A plain int, so a missing rt reads as 0.
     */
    private int rt;
    private String err_code;
    private String err_message;
    /**
     * Initialized to true, unlike the other boolean fields, which start false.
     */
    private boolean over = true;
    /**
     * The plugin applies this only when it is non-null and non-empty.
     */
    private String lineKeys;
    /**
     * The field name keeps the is prefix, so the JSON key is isUseMoniterContent, while the
     * accessors are named isUseMoniterContent and setUseMoniterContent.
     */
    private boolean isUseMoniterContent;
    private boolean isCustomRt;

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getBiz_action() {
        return biz_action;
    }

    public void setBiz_action(String biz_action) {
        this.biz_action = biz_action;
    }

    public String getBiz_category() {
        return biz_category;
    }

    public void setBiz_category(String biz_category) {
        this.biz_category = biz_category;
    }

    public String getBiz_property() {
        return biz_property;
    }

    public void setBiz_property(String biz_property) {
        this.biz_property = biz_property;
    }

    public String getBiz_extra1() {
        return biz_extra1;
    }

    public void setBiz_extra1(String biz_extra1) {
        this.biz_extra1 = biz_extra1;
    }

    public String getBiz_extra2() {
        return biz_extra2;
    }

    public void setBiz_extra2(String biz_extra2) {
        this.biz_extra2 = biz_extra2;
    }

    public String getLog_level() {
        return log_level;
    }

    public void setLog_level(String log_level) {
        this.log_level = log_level;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getTrace_id() {
        return trace_id;
    }

    public void setTrace_id(String trace_id) {
        this.trace_id = trace_id;
    }

    public int getRt() {
        return rt;
    }

    public void setRt(int rt) {
        this.rt = rt;
    }

    public String getErr_code() {
        return err_code;
    }

    public void setErr_code(String err_code) {
        this.err_code = err_code;
    }

    public String getErr_message() {
        return err_message;
    }

    public void setErr_message(String err_message) {
        this.err_message = err_message;
    }

    public boolean isOver() {
        return over;
    }

    public void setOver(boolean over) {
        this.over = over;
    }

    public String getLineKeys() {
        return lineKeys;
    }

    public void setLineKeys(String lineKeys) {
        this.lineKeys = lineKeys;
    }

    public boolean isUseMoniterContent() {
        return isUseMoniterContent;
    }

    public void setUseMoniterContent(boolean useMoniterContent) {
        isUseMoniterContent = useMoniterContent;
    }

    public boolean isCustomRt() {
        return isCustomRt;
    }

    public void setCustomRt(boolean customRt) {
        isCustomRt = customRt;
    }

    /**
     * Maps its argument, not this object's usage field, which the parameter shadows. Matching is
     * exact and case-sensitive: "X_SB" gives Usage.X_SB, while null or "x_sb" falls through to the
     * default.
     */
    public Usage changeUsage(String usage){
        if ("X".equals(usage)) {
            return Usage.X;
        } else if ("SB".equals(usage)) {
            return Usage.SB;
        } else if ("A".equals(usage)) {
            return Usage.A;
        } else if ("X_SB".equals(usage)) {
            return Usage.X_SB;
        } else if ("L".equals(usage)) {
            return Usage.L;
        } else if ("X_L".equals(usage)) {
            return Usage.X_L;
        } else if ("SB_L".equals(usage)) {
            return Usage.SB_L;
        } else if ("X_SB_L".equals(usage)) {
            return Usage.X_SB_L;
        } else if ("A_L".equals(usage)) {
            return Usage.A_L;
        } else {
            // This fallback returns the same value as an explicit "X", so callers cannot tell a
            // bad usage string from a deliberate X.
            return Usage.X;
        }
    }

    /**
     * Matches the argument case-sensitively against the five level names: "ERROR" gives
     * LogLevel.ERROR, while "Error" or null fall through to INFO.
     */
    public LogLevel changeLogLevel(String log_level){
        if ("INFO".equals(log_level)) {
            return LogLevel.INFO;
        } else if ("DEBUG".equals(log_level)) {
            return LogLevel.DEBUG;
        } else if ("STATISTIC".equals(log_level)) {
            return LogLevel.STATISTIC;
        } else if ("WARN".equals(log_level)) {
            return LogLevel.WARN;
        } else if ("ERROR".equals(log_level)) {
            return LogLevel.ERROR;
        } else {
            // The fallback equals the explicit INFO case, so an unrecognized level is
            // indistinguishable from INFO downstream.
            return LogLevel.INFO;
        }
    }
}
