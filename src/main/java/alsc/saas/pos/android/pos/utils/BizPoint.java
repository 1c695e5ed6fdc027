/*
 * Describes one business tracking point. The fluent lineKey and kv calls and the plain setters
 * fill in who, where and what happened, and the getters expose it to whatever reports the point.
 * The start time is fixed when the object is built, so costTime measures from construction unless
 * setCustomRt(true) makes it return the value given to setRt.
 */
package alsc.saas.pos.android.pos.utils;

import alsc.saas.pos.android.pos.enums.LogLevel;
import alsc.saas.pos.android.pos.enums.Usage;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 一个业务埋点：usage 决定写到哪些日志库；over 为 true 时埋点结束并上报，
 * 未设自定义耗时（customRt）时 rt 取创建到结束的毫秒数。
 */
public class BizPoint {

    private final Usage usage;
    /**
     * Taken once at construction and never reset, so the measured cost includes any time spent
     * filling in fields before the point ends.
     */
    private final long startTime = System.currentTimeMillis();
    private String deviceId;
    private String shopId;
    private String bizAction;
    private String bizCategory;
    private String bizProperty;
    private String bizExtra1;
    private String bizExtra2;
    /**
     * Defaults to INFO; setLogLevel accepts null and stores it as given.
     */
    private LogLevel logLevel = LogLevel.INFO;
    private String content;
    private boolean status;
    private String traceId;
    /**
     * Read by costTime only while customRt is true; otherwise it is just the stored value returned
     * by getRt.
     */
    private int rt;
    private String errCode;
    private String errMessage;
    private boolean over;
    private boolean useMoniterContent;
    private boolean customRt;
    private String lineKey;
    /**
     * Keeps extra fields in the order they were first added; putting an existing key again
     * replaces its value but keeps its original position.
     */
    private final Map<String, String> kvs = new LinkedHashMap<>();

    public BizPoint(Usage usage) {
        // A null usage falls back to Usage.X, so getUsage never returns null.
        this.usage = usage == null ? Usage.X : usage;
    }

    /**
     * 串联同一条业务线上多个埋点的 key
     */
    public BizPoint lineKey(String lineKey) {
        this.lineKey = lineKey;
        return this;
    }

    /**
     * 附加字段
     */
    public BizPoint kv(String key, String value) {
        // Null keys are dropped silently, while null values are stored.
        if (key != null) {
            kvs.put(key, value);
        }
        return this;
    }

    /**
     * 埋点耗时：自定义耗时时取 rt，否则取创建到现在的毫秒数
     */
    public int costTime() {
        // Example: built at time 1000 and called at 1250, it returns 250; with customRt set after
        // setRt(80), it returns 80. The cast to int wraps once more than Integer.MAX_VALUE
        // milliseconds have passed.
        return customRt ? rt : (int) (System.currentTimeMillis() - startTime);
    }

    public Usage getUsage() {
        return usage;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Returns the live map, so a caller's changes show up in this point.
     */
    public Map<String, String> getKvs() {
        return kvs;
    }

    public String getLineKey() {
        return lineKey;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getBizAction() {
        return bizAction;
    }

    public void setBizAction(String bizAction) {
        this.bizAction = bizAction;
    }

    public String getBizCategory() {
        return bizCategory;
    }

    public void setBizCategory(String bizCategory) {
        this.bizCategory = bizCategory;
    }

    public String getBizProperty() {
        return bizProperty;
    }

    public void setBizProperty(String bizProperty) {
        this.bizProperty = bizProperty;
    }

    public String getBizExtra1() {
        return bizExtra1;
    }

    public void setBizExtra1(String bizExtra1) {
        this.bizExtra1 = bizExtra1;
    }

    public String getBizExtra2() {
        return bizExtra2;
    }

    public void setBizExtra2(String bizExtra2) {
        this.bizExtra2 = bizExtra2;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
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

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public int getRt() {
        return rt;
    }

    public void setRt(int rt) {
        this.rt = rt;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public void setOver(boolean over) {
        this.over = over;
    }

    public boolean isUseMoniterContent() {
        return useMoniterContent;
    }

    public void setUseMoniterContent(boolean useMoniterContent) {
        this.useMoniterContent = useMoniterContent;
    }

    public void setCustomRt(boolean customRt) {
        this.customRt = customRt;
    }
}
