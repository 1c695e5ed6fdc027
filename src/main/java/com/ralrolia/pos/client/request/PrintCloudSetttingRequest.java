/*
 * Carries cloud printer settings for one printer, named by shop id, outer shop id and printer id:
 * on/off switches for status subscription, returned results, buzzer, paper cut and cash drawer,
 * then timeouts, token and polling intervals, retry counts and the length bounds used when
 * splitting print content into packages. Each field is a nullable wrapper with a hand-written
 * getter and setter and no default, so an unset value reads as null rather than false or zero.
 * Units differ by field, as each field comment states: milliseconds, days, hours or minutes.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

public class PrintCloudSetttingRequest extends IotBaseRequest {

    /**
     * Shop id of the printer's store; nothing here requires it or checks it against outShopId.
     */
    private Long shopId;

    private Long outShopId;

    /**
     * Printer id, stored as given, with no check that it belongs to the shop ids above.
     */
    private Long printerId;

    /**
     * 是否需要订阅打印状态
     * 枚举值：
     * false：不需要
     * true：需要
     */
    private Boolean stateCheck;

    /**
     * 打印是否是原子性的，也就是说打印结果是否要返回
     * 枚举值：
     * false：不需要
     * true：需要
     */
    private Boolean resulteCheck;

    /**
     * 是否需要蜂鸣器，
     * 枚举值：
     * false：不需要
     * true：需要
     */
    private Boolean ring;

    /**
     * 是否需要切纸，
     * 枚举值：
     * false：不需要
     * true：需要
     */
    private Boolean cutePage;

    /**
     * 是否需要开钱箱，
     * 枚举值：
     * false：不需要
     * true：需要
     */
    private Boolean openBox;

    /**
     * 连接超时时间ms
     */
    private Integer connectTimeOut;

    /**
     * 读超时时间
     */
    private Integer readTimeOut;

    /**
     * 多少时间差重新获取授权token，天级别 从token过期时间算起
     */
    private Integer sendOrderTime;

    /**
     * 自定义token到期时间，小时级别，从现在算起
     */
    private Integer sendSpOrderTime;

    /**
     * 自定义获取打印机状态的时间间隔，分钟级别算起
     */
    private Integer getStateIdleTime;

    /**
     * 判定打印机不在线的重试次数，
     */
    private Integer getStateDetryCount;

    /**
     * 轮询打印结果重试次数
     */
    private Integer resulteStateDetryCount;

    /**
     * 轮询打印结果间隔时间, ms
     */
    private Integer printRowTime;

    /**
     * 轮询打印机的状态的总的最长时间单位ms
     */
    private Integer getStateRetryMaxTime;

    /**
     * 自定义切割打印信息，允许的最大长度
     * 防止图片太大以每行24的宽度无法打印完成
     */
    private Integer maxPackageLength;

    /**
     * 切割打印信息，允许的最小长度
     */
    private Integer minPackageLength;

    /**
     * Accessors store and return values unchanged with no range checks, so, for example, a
     * minPackageLength of 500 with a maxPackageLength of 200 is accepted here.
     */
    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getOutShopId() {
        return outShopId;
    }

    public void setOutShopId(Long outShopId) {
        this.outShopId = outShopId;
    }

    public Long getPrinterId() {
        return printerId;
    }

    public void setPrinterId(Long printerId) {
        this.printerId = printerId;
    }

    /**
     * Boolean flags are returned as wrappers; assigning an unset flag to a primitive boolean
     * unboxes null and throws NullPointerException.
     */
    public Boolean getStateCheck() {
        return stateCheck;
    }

    public void setStateCheck(Boolean stateCheck) {
        this.stateCheck = stateCheck;
    }

    public Boolean getResulteCheck() {
        return resulteCheck;
    }

    public void setResulteCheck(Boolean resulteCheck) {
        this.resulteCheck = resulteCheck;
    }

    public Boolean getRing() {
        return ring;
    }

    public void setRing(Boolean ring) {
        this.ring = ring;
    }

    public Boolean getCutePage() {
        return cutePage;
    }

    public void setCutePage(Boolean cutePage) {
        this.cutePage = cutePage;
    }

    public Boolean getOpenBox() {
        return openBox;
    }

    public void setOpenBox(Boolean openBox) {
        this.openBox = openBox;
    }

    /**
     * Integer settings behave the same way: a caller doing int t = getConnectTimeOut() fails when
     * no timeout was set, so null must be checked or defaulted first.
     */
    public Integer getConnectTimeOut() {
        return connectTimeOut;
    }

    public void setConnectTimeOut(Integer connectTimeOut) {
        this.connectTimeOut = connectTimeOut;
    }

    public Integer getReadTimeOut() {
        return readTimeOut;
    }

    public void setReadTimeOut(Integer readTimeOut) {
        this.readTimeOut = readTimeOut;
    }

    public Integer getSendOrderTime() {
        return sendOrderTime;
    }

    public void setSendOrderTime(Integer sendOrderTime) {
        this.sendOrderTime = sendOrderTime;
    }

    public Integer getSendSpOrderTime() {
        return sendSpOrderTime;
    }

    public void setSendSpOrderTime(Integer sendSpOrderTime) {
        this.sendSpOrderTime = sendSpOrderTime;
    }

    /**
     * The doubled prefix comes from the JavaBean rule of get plus the capitalized field name
     * getStateIdleTime, so bean mappers see this property as getStateIdleTime.
     */
    public Integer getGetStateIdleTime() {
        return getStateIdleTime;
    }

    public void setGetStateIdleTime(Integer getStateIdleTime) {
        this.getStateIdleTime = getStateIdleTime;
    }

    public Integer getGetStateDetryCount() {
        return getStateDetryCount;
    }

    public void setGetStateDetryCount(Integer getStateDetryCount) {
        this.getStateDetryCount = getStateDetryCount;
    }

    public Integer getResulteStateDetryCount() {
        return resulteStateDetryCount;
    }

    public void setResulteStateDetryCount(Integer resulteStateDetryCount) {
        this.resulteStateDetryCount = resulteStateDetryCount;
    }

    public Integer getPrintRowTime() {
        return printRowTime;
    }

    public void setPrintRowTime(Integer printRowTime) {
        this.printRowTime = printRowTime;
    }

    public Integer getGetStateRetryMaxTime() {
        return getStateRetryMaxTime;
    }

    public void setGetStateRetryMaxTime(Integer getStateRetryMaxTime) {
        this.getStateRetryMaxTime = getStateRetryMaxTime;
    }

    public Integer getMaxPackageLength() {
        return maxPackageLength;
    }

    public void setMaxPackageLength(Integer maxPackageLength) {
        this.maxPackageLength = maxPackageLength;
    }

    public Integer getMinPackageLength() {
        return minPackageLength;
    }

    public void setMinPackageLength(Integer minPackageLength) {
        this.minPackageLength = minPackageLength;
    }
}
