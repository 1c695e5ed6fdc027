/*
 * Snapshot of the whole container's startup health. BootMetrics mutates it, and LocalHealth writes
 * it to a JSON file and parses it back. Besides identity, version, progress and error fields, it
 * keeps two maps of BootHealthInfo: moduleHealths, sorted by module order, and bootHealths, a
 * concurrent map. Most setters return this for chaining, but several return void and end a chain.
 */
package com.ralrolia.saas.kds.context.boot.health;

import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 
 * 启动各模块指标
 * 
 */
public class ContainerHealthInfo {

    // 启动信息
    /**
     * status 状态
     */
    private String status;

    /**
     * statusDesc
     */
    private String statusDesc;

    // Brand ID
    private String brandId;

    // 设备标识
    private String deviceId;

    // 企业ID
    private String enterpriseId;

    // AP店铺编码
    private String kryShopId;

    // D12店铺ID
    private String shopId;

    // 主副LS
    private Boolean master;

    /**
     * Filled by BootMetrics.conllectMetricsLsVersion.
     */
    private String lsVersion;

    private String cashierVersion;

    // 启动耗时
    private Long costTime;

    /**
     * Startup progress percentage, 0 until first set. BootMetrics keeps absolute values at or
     * below 100 and stops increments at 99.
     */
    private int processReta;

    // 启动异常失败的错误信息
    private String errorMsg;

    // 启动异常失败错误码
    private String errorCode = "";

    // startTs
    private String startTs;

    /**
     * 模拟器还是真实LS
     */
    private Boolean mock;

    /**
     * 设备型号
     */
    private String deviceType;

    private String env;

    /**
     * 容器当前进度
     */
    private String containerProcess;

    /**
     * The TreeMap orders module names with ModuleOrderComparator, so iteration and JSON output
     * follow module order rather than insertion order. The comparator's name tie-break keeps two
     * distinct names from collapsing into one entry.
     */
    private Map<String, BootHealthInfo> moduleHealths = new TreeMap<String, BootHealthInfo>(
            new ModuleOrderComparator());

    /**
     * real time
     */
    private Map<String, BootHealthInfo> bootHealths = new ConcurrentHashMap<String, BootHealthInfo>();


    private String deviceInfoSource;

    /**
     * 根据ModuleTypeEnum order字段值排序，order值小的在前面，大的在后面
     * 
     */
    private class ModuleOrderComparator implements Comparator<String> {
        /**
         * Example: a name with no matching module sorts before any known module. Known modules
         * with orders 2 and 5 put the order-2 name first. Two modules with equal order fall back
         * to plain String comparison of their names.
         */
        @Override
        public int compare(String o1, String o2) {
            // 根据order升序排序
            ModuleTypeEnum m1 = ModuleTypeEnum.getModuleTypeEnum(o1);
            ModuleTypeEnum m2 = ModuleTypeEnum.getModuleTypeEnum(o2);

            // Names with no ModuleTypeEnum sort before known modules, and among themselves by name.
            if (null == m1 && null == m2) {
                return o1.compareTo(o2);
            } else if (null != m1 && null == m2) {
                return 1;
            } else if (null == m1 && null != m2) {
                return -1;
            }

            // Ascending by order; on a tie the names are compared.
            int byOrder = Integer.compare(m1.getOrder(), m2.getOrder());
            if (byOrder != 0) {
                return byOrder;
            } else {
                return o1.compareTo(o2);
            }
        }
    }

    public String getStatus() {
        return status;
    }

    public ContainerHealthInfo setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getBrandId() {
        return brandId;
    }

    public ContainerHealthInfo setBrandId(String brandId) {
        this.brandId = brandId;
        return this;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public ContainerHealthInfo setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public ContainerHealthInfo setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
        return this;
    }

    public String getKryShopId() {
        return kryShopId;
    }

    public ContainerHealthInfo setKryShopId(String kryShopId) {
        this.kryShopId = kryShopId;
        return this;
    }

    public String getShopId() {
        return shopId;
    }

    public ContainerHealthInfo setShopId(String shopId) {
        this.shopId = shopId;
        return this;
    }

    public Boolean getMaster() {
        return master;
    }

    public ContainerHealthInfo setMaster(Boolean master) {
        this.master = master;
        return this;
    }

    public String getLsVersion() {
        return lsVersion;
    }

    public ContainerHealthInfo setLsVersion(String lsVersion) {
        this.lsVersion = lsVersion;
        return this;
    }


    public String getCashierVersion() {
        return cashierVersion;
    }

    /**
     * Returns void, as do setCostTime, setProcessReta, setStatusDesc, setStartTs, setDeviceType
     * and setDeviceInfoSource, so none of them can be chained; BootMetrics calls setStatusDesc in
     * its own statement.
     */
    public void setCashierVersion(String cashierVersion) {
        this.cashierVersion = cashierVersion;
    }

    public Long getCostTime() {
        return costTime;
    }

    /**
     * BootMetrics passes a primitive long that autoboxes to this Long; the field stays null until
     * then.
     */
    public void setCostTime(Long costTime) {
        this.costTime = costTime;
    }

    public int getProcessReta() {
        return processReta;
    }

    /**
     * No range check here; the 100 and 99 limits are applied in BootMetrics.
     */
    public void setProcessReta(int processReta) {
        this.processReta = processReta;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public ContainerHealthInfo setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public String getErrorCode() {
        return errorCode;
    }

    /**
     * The field defaults to an empty string rather than null, so a health file written before any
     * error carries an empty errorCode.
     */
    public ContainerHealthInfo setErrorCode(String errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getStartTs() {
        return startTs;
    }

    public void setStartTs(String startTs) {
        this.startTs = startTs;
    }

    public Boolean getMock() {
        return mock;
    }

    public void getMock(Boolean mock) {
        this.mock = mock;
    }

    public ContainerHealthInfo setMock(Boolean mock) {
        this.mock = mock;
        return this;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getEnv() {
        return env;
    }

    public ContainerHealthInfo setEnv(String env) {
        this.env = env;
        return this;
    }

    public String getContainerProcess() {
        return containerProcess;
    }

    public ContainerHealthInfo setContainerProcess(String containerProcess) {
        this.containerProcess = containerProcess;
        return this;
    }

    /**
     * Returns the live map, not a copy; BootMetrics puts records straight into it, and the same
     * holds for getBootHealths.
     */
    public Map<String, BootHealthInfo> getModuleHealths() {
        return moduleHealths;
    }

    public Map<String, BootHealthInfo> getBootHealths() {
        return bootHealths;
    }

    public String getDeviceInfoSource() {
        return deviceInfoSource;
    }

    public void setDeviceInfoSource(String deviceInfoSource) {
        this.deviceInfoSource = deviceInfoSource;
    }

    /**
     * Leaves out moduleHealths and bootHealths, so the string shows only the scalar fields.
     */
    @Override
    public String toString() {
        return "ContainerHealthInfo [status=" + status + ", statusDesc=" + statusDesc + ", brandId="
                + brandId + ", deviceId=" + deviceId + ", enterpriseId=" + enterpriseId
                + ", kryShopId=" + kryShopId + ", shopId=" + shopId + ", master=" + master
                + ", lsVersion=" + lsVersion + ", cashierVersion=" + cashierVersion + ", costTime="
                + costTime + ", processReta=" + processReta + ", errorMsg=" + errorMsg
                + ", errorCode=" + errorCode + ", startTs=" + startTs + ", mock=" + mock
                + ", deviceType=" + deviceType + ", env=" + env + ", containerProcess="
                + containerProcess + ", deviceInfoSource=" + deviceInfoSource + "]";
    }


}
