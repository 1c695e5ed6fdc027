/*
 * Holds the local server's runtime identity and state in one mutable object. This covers the
 * device, shop, brand, group and app identifiers set through plain setters, plus the environment,
 * startup status, process stage and a key-value cache. Most fields are volatile, so a value one
 * thread writes during startup is seen by other threads without locking. Status and stage changes
 * made through setStatus and updateCurrentProcess are also reported to BootMetrics. Master
 * detection asks DeviceMngUtils unless mock mode is on, and the cloud server date is read live
 * from GloabContext.
 */
package com.ralrolia.saas.pos.common.context;

import com.ralrolia.device.devicemng.tcp.common.Result;
import com.ralrolia.saas.pos.common.boot.BootMetrics;
import com.ralrolia.saas.kds.context.enums.ContainerProcessEnum;
import com.ralrolia.saas.kds.context.enums.ContainerStatusEnum;
import com.ralrolia.saas.pos.common.context.enums.ContainerTypeEnum;
import com.ralrolia.saas.kds.context.enums.ContextKey;
import com.ralrolia.saas.pos.common.runtime.RuntimeSystemConfigContext;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.base.GloabContext;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.ralrolia.saas.kds.base.enums.EnvEnum;

/**
 * 上下文信息管理抽象类
 */
public abstract class AbstractLocalServerSpringContext implements LocalServerSpringContext {
    /**
     * Writes to the logger named START_UP_MODULE rather than to one named after the class.
     */
    protected static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");// 保留该日志输出, 本机相关信息
    /**
     * Kept as Object. getShopInfo casts it to whatever type the caller assigns, so a type mismatch
     * throws ClassCastException at the caller.
     */
    protected volatile Object shopInfo;// 门店信息: 大众POS工作端店铺信息转为云端定义对象
    protected volatile Boolean bindStatus;//设备绑定状态
    protected volatile String deviceId;
    protected volatile String sn;//设备序列号
    protected volatile String deviceMode;//设备型号
    protected volatile String brandId;//品牌id
    protected volatile String shopId;//门店id
    protected volatile String shopName;//门店名称
    protected volatile String brandName;//品牌名称
    protected volatile String saleVersion;//售卖版本(1-单机版,2-门店版,3-企业版)
    protected volatile String groupName;//集团名称
    protected volatile String enterpriseId;//集团ID
    protected volatile String groupId;//集团ID
    protected volatile String kryShopId;//大众点评门店id
    protected volatile String kryBrandId;//大众点评品牌id
    protected volatile String uttid;//app唯一标识
    protected volatile String version;//pos版本号
    protected volatile String appId;//应用标识
    protected volatile String appName;//应用名称
    protected volatile String versionCode;//应用版本号(code)[7位]
    protected volatile String appVersion;//应用版本号[name: 主版本-子版本-build版本]
    protected volatile EnvEnum env;//当前AONE环境
    /**
     * Starts at DOWN. Change it through setStatus so that BootMetrics records the transition.
     */
    protected volatile ContainerStatusEnum status = ContainerStatusEnum.DOWN;//启动状态
    /**
     * Starts at NONE. updateCurrentProcess reports the stage to BootMetrics, while
     * setCurrentProcess only assigns the field.
     */
    protected volatile ContainerProcessEnum currentProcess = ContainerProcessEnum.NONE;//当前处理阶段
    /**
     * Backed by a ConcurrentHashMap until setCache replaces it. putValue never stores null, and
     * within this class only removeValue drops an entry.
     */
    protected volatile Map<ContextKey, Object> cache = new ConcurrentHashMap<>();//本地缓存信息, 门店主设备凭证信息  ......
    /**
     * When true, isMaster returns true without calling DeviceMngUtils.
     */
    protected volatile boolean isMock = false;//开发环境mock工作端，设备id
    protected volatile String dbPath;//db的位置
    protected volatile String filePath;//工作文件目录
    protected volatile String mockDeviceIp;//mockDevice的ip
    protected volatile int devicePort = 1374;//mockDevice的port
    /**
     * Unlike most fields, deviceActiveTime, cloudServerDate and runtimeConfigContext are not
     * volatile. A write to them on one thread therefore has no visibility guarantee for a reader
     * on another.
     */
    private String deviceActiveTime;// 设备激活时间
    protected volatile ContainerTypeEnum containerType = ContainerTypeEnum.LS;// 容器类型
    private Date cloudServerDate;
    private volatile boolean dbCrypt = false;// db是否加密
    private RuntimeSystemConfigContext runtimeConfigContext = new RuntimeSystemConfigContext();// 运行时，系统配置

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBindStatus(Boolean bindStatus) {
        this.bindStatus = bindStatus;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * Replaces the whole map. Thread safety of later getValue, putValue and removeValue calls then
     * depends on the map passed in, and a null map makes those calls throw NullPointerException.
     */
    public void setCache(Map<ContextKey, Object> cache) {
        this.cache = cache;
    }

    public void setCloudServerDate(Date cloudServerDate) {
        this.cloudServerDate = cloudServerDate;
    }

    /**
     * Assigns the stage without reporting to BootMetrics. Use updateCurrentProcess when the change
     * should be recorded.
     */
    public void setCurrentProcess(ContainerProcessEnum currentProcess) {
        this.currentProcess = currentProcess;
    }

    public void setDbPath(String dbPath) {
        this.dbPath = dbPath;
    }

    public void setDeviceActiveTime(String deviceActiveTime) {
        this.deviceActiveTime = deviceActiveTime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceMode(String deviceMode) {
        this.deviceMode = deviceMode;
    }

    public void setDevicePort(int devicePort) {
        this.devicePort = devicePort;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setEnv(EnvEnum env) {
        this.env = env;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setKryBrandId(String kryBrandId) {
        this.kryBrandId = kryBrandId;
    }

    public void setKryShopId(String kryShopId) {
        this.kryShopId = kryShopId;
    }

    public void setMockDeviceIp(String mockDeviceIp) {
        this.mockDeviceIp = mockDeviceIp;
    }

    public void setRuntimeConfigContext(RuntimeSystemConfigContext runtimeConfigContext) {
        this.runtimeConfigContext = runtimeConfigContext;
    }

    public void setSaleVersion(String saleVersion) {
        this.saleVersion = saleVersion;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopInfo(Object shopInfo) {
        this.shopInfo = shopInfo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setUttid(String uttid) {
        this.uttid = uttid;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public String toString() {
        // Built from the getters, so it calls getCloudServerDate, which looks up GloabContext on
        // each call, and it prints the full contents of the cache.
        return "AbstractLocalServerSpringContext(super=" + super.toString() + ", shopInfo=" + this.getShopInfo() + ", bindStatus=" + this.getBindStatus() + ", deviceId=" + this.getDeviceId() + ", sn=" + this.getSn() + ", deviceMode=" + this.getDeviceMode() + ", brandId=" + this.getBrandId() + ", shopId=" + this.getShopId() + ", shopName=" + this.getShopName() + ", brandName=" + this.getBrandName() + ", saleVersion=" + this.getSaleVersion() + ", groupName=" + this.getGroupName() + ", enterpriseId=" + this.getEnterpriseId() + ", groupId=" + this.getGroupId() + ", kryShopId=" + this.getKryShopId() + ", kryBrandId=" + this.getKryBrandId() + ", uttid=" + this.getUttid() + ", version=" + this.getVersion() + ", appId=" + this.getAppId() + ", appName=" + this.getAppName() + ", versionCode=" + this.getVersionCode() + ", appVersion=" + this.getAppVersion() + ", env=" + this.getEnv() + ", status=" + this.getStatus() + ", currentProcess=" + this.getCurrentProcess() + ", cache=" + this.getCache() + ", isMock=" + this.isMock() + ", dbPath=" + this.getDbPath() + ", filePath=" + this.getFilePath() + ", mockDeviceIp=" + this.getMockDeviceIp() + ", devicePort=" + this.getDevicePort() + ", deviceActiveTime=" + this.getDeviceActiveTime() + ", containerType=" + this.getContainerType() + ", cloudServerDate=" + this.getCloudServerDate() + ", dbCrypt=" + this.isDbCrypt() + ", runtimeConfigContext=" + this.getRuntimeConfigContext() + ")";
    }

    public Boolean getBindStatus() {
        return this.bindStatus;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getSn() {
        return this.sn;
    }

    public String getDeviceMode() {
        return this.deviceMode;
    }

    public String getBrandId() {
        return this.brandId;
    }

    public String getShopId() {
        return this.shopId;
    }

    public String getShopName() {
        return this.shopName;
    }

    public String getBrandName() {
        return this.brandName;
    }

    public String getSaleVersion() {
        return this.saleVersion;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public String getEnterpriseId() {
        return this.enterpriseId;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getKryShopId() {
        return this.kryShopId;
    }

    public String getKryBrandId() {
        return this.kryBrandId;
    }

    public String getUttid() {
        return this.uttid;
    }

    public String getVersion() {
        return this.version;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getVersionCode() {
        return this.versionCode;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public EnvEnum getEnv() {
        return this.env;
    }

    public ContainerStatusEnum getStatus() {
        return this.status;
    }

    public ContainerProcessEnum getCurrentProcess() {
        return this.currentProcess;
    }

    public Map<ContextKey, Object> getCache() {
        return this.cache;
    }

    public String getDbPath() {
        return this.dbPath;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public String getMockDeviceIp() {
        return this.mockDeviceIp;
    }

    public int getDevicePort() {
        return this.devicePort;
    }

    public String getDeviceActiveTime() {
        return this.deviceActiveTime;
    }

    public RuntimeSystemConfigContext getRuntimeConfigContext() {
        return this.runtimeConfigContext;
    }

    @Override
    public Boolean isMaster() {
        // Mock mode returns true before any call to DeviceMngUtils.
        if (this.isMock) return true;

        // The result counts as master only when BooleanUtil.isFalse does not flag the success flag
        // and the data is true; for example, success true with data false gives false. Once the
        // flag check passes, the data Boolean is unboxed, so it must be non-null.
        Result<Boolean> result = DeviceMngUtils.isMaster(false);
        return !BooleanUtil.isFalse(result.isSuccessful()) && (result.getData());
    }

    @Override
    public Boolean isBind() {
        // Goes through BooleanUtil.isTrue instead of unboxing bindStatus, which stays null until
        // setBindStatus is called.
        return BooleanUtil.isTrue(this.bindStatus);
    }

    @Override
    public String getKryShopName() {
        // Returns the same shopName field as getShopName, just as getKryBrandName returns
        // brandName.
        return shopName;
    }

    @Override
    public String getKryBrandName() {
        return brandName;
    }

    @Override
    public <T> T getValue(ContextKey key) {
        // This is an unchecked cast. A missing key gives null, and a wrong target type fails with
        // ClassCastException where the caller assigns the result.
        return (T) cache.get(key);
    }

    @Override
    public <T> T getShopInfo() {
        return (T) shopInfo;
    }

    @Override
    public synchronized void putValue(ContextKey key, Object value) {
        if (value != null) {
            cache.put(key, value);
        }
    }

    @Override
    public synchronized <T> T removeValue(ContextKey key) {
        // Returns null for an absent key without changing the map. The check and the removal run
        // under the same lock as putValue, so no concurrent putValue can slip between them.
        if (!cache.containsKey(key)) return null;
        return (T) cache.remove(key);
    }

    public synchronized void setStatus(ContainerStatusEnum status) {
        // Assigns the status first and then reports it to BootMetrics, under the same instance
        // lock as updateCurrentProcess.
        this.status = status;
        BootMetrics.bootMetrics().conllectMetricsStatus(status);
        // On READY it also reports a rate of 100 and an error entry made of two empty strings.
        if (ContainerStatusEnum.READY.equals(status)) {
            BootMetrics.bootMetrics().conllectMetricsRate(100);
            BootMetrics.bootMetrics().conllectMetricsError("", "");
        }
    }

    public synchronized void updateCurrentProcess(ContainerProcessEnum status) {
        // Assigns the stage and reports it to BootMetrics under the same lock as setStatus.
        this.currentProcess = status;
        BootMetrics.bootMetrics().conllectMetricsProcess(status);
    }

    @Override
    public Boolean isMock() {
        return this.isMock;
    }

    public void setMock(boolean mock) {
        isMock = mock;
    }

    @Override
    public ContainerTypeEnum getContainerType() {
        return containerType;
    }

    public void setContainerType(ContainerTypeEnum containerType) {
        this.containerType = containerType;
    }

    @Override
    public String getEnvStr() {
        // env must be set first, since a null env throws NullPointerException here.
        return env.getCode();
    }

    @Override
    public String getEmulatePath() {
        return "";
    }

    public boolean isProd() {
        // Gives false while env is unset, because equals is called on the constant rather than on
        // the field.
        return EnvEnum.PROD.equals(getEnv());
    }

    @Override
    public Date getCloudServerDate() {
        // Reads the date from GloabContext on every call. Any Throwable is logged and null is
        // returned, so callers must handle null.
        try {
            return GloabContext.getCloudServerDate();
        } catch (Throwable err) {//容错（不影响业务，也不会影响启动）
            LoggerAsynUtil.error(LOGGER, "get cloud server date error");
            return null;
        }
    }

    @Override
    public boolean isDbCrypt() {
        return dbCrypt;
    }

    public void setDbCrypt(boolean dbCrypt) {
        this.dbCrypt = dbCrypt;
    }

    @Override
    public <T> T getBean(Class<T> clazz) {
       // getBean and getBeansOfType return null for any class here, so callers must handle null
       // rather than expect an empty list.
       return null;
    }

    @Override
    public <T> List<T> getBeansOfType(Class<T> clazz) {
        return null;
    }
}
