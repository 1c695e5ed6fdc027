/*
 * Holds the mutable runtime state of a local server: device, shop, brand and environment
 * identifiers, file paths, mode flags, container status and a shared key-value cache. Setters are
 * called during startup, with LocalServerEnvironment filling many of them, and getters serve the
 * LocalServerSpringContext interface. Every instance field is volatile, so values written by one
 * thread are visible to others. Status and process changes go through synchronized methods that
 * also report to BootMetrics, and cache writes and removals take the instance lock while reads do
 * not. Subclasses supply bean lookup and container-specific values.
 */
package com.ralrolia.saas.kds.context;

import com.ralrolia.saas.kds.context.boot.BootMetrics;
import com.ralrolia.saas.kds.context.device.DeviceManager;
import com.ralrolia.saas.kds.context.enums.ContextKey;
import com.ralrolia.saas.kds.context.enums.ContainerProcessEnum;
import com.ralrolia.saas.kds.context.enums.ContainerStatusEnum;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.ralrolia.saas.kds.base.enums.EnvEnum;

public abstract class AbstractLocalServerSpringContext implements LocalServerSpringContext {

    private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

    protected volatile String deviceId;

    protected volatile String deviceMode;

    protected volatile String brandId;

    protected volatile String shopId;

    protected volatile String outBrandId;

    protected volatile String outShopId;

    protected volatile String shopName;

    protected volatile String brandName;

    protected volatile String groupName;

    protected volatile String enterpriseId;

    protected volatile String groupId;

    protected volatile String uttid;

    protected volatile String version;

    protected volatile String versionCode;

    protected volatile EnvEnum env;

    /**
     * Starts as DOWN; change it through setStatus so that the change is also reported to
     * BootMetrics.
     */
    protected volatile ContainerStatusEnum status = ContainerStatusEnum.DOWN;

    /**
     * Starts as NONE; updateCurrentProcess reports changes to BootMetrics, while setCurrentProcess
     * only assigns the value.
     */
    protected volatile ContainerProcessEnum currentProcess = ContainerProcessEnum.NONE;

    /**
     * A ConcurrentHashMap lets getValue read without the lock that putValue and removeValue take;
     * the field is volatile because setCache can swap the whole map.
     */
    protected volatile Map<ContextKey, Object> cache = new ConcurrentHashMap<>();

    /**
     * When true, isMaster answers true without asking DeviceManager, and
     * LocalServerEnvironment.init ends the process if the activation environment is PROD.
     */
    protected volatile boolean isMock = false;

    protected volatile boolean cloudMode = false;

    protected volatile String dbPath;

    protected volatile String filePath;
    protected volatile int devicePort;

    protected volatile String kposVersionCode;

    protected volatile String mockDeviceIp;

    protected volatile String appId;
    protected volatile String appName;

    protected volatile String osType;


    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * Replaces the map wholesale, and entries in the old map are not carried over. From then on,
     * the new map's thread-safety and null handling govern getValue, putValue and removeValue.
     */
    public void setCache(Map<ContextKey, Object> cache) {
        this.cache = cache;
    }

    /**
     * A plain assignment with no BootMetrics report; use updateCurrentProcess to record startup
     * progress.
     */
    public void setCurrentProcess(ContainerProcessEnum currentProcess) {
        this.currentProcess = currentProcess;
    }

    public void setDbPath(String dbPath) {
        this.dbPath = dbPath;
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

    public void setMockDeviceIp(String mockDeviceIp) {
        this.mockDeviceIp = mockDeviceIp;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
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
        // Builds the text through the getters, so it includes the cache's contents; fields not yet
        // set print as null.
        return "AbstractLocalServerSpringContext(super=" + super.toString() + ", deviceId=" + this.getDeviceId() + ", deviceMode=" + this.getDeviceMode() + ", brandId=" + this.getBrandId() + ", shopId=" + this.getShopId() + ", outBrandId=" + this.getOutBrandId() + ", outShopId=" + this.getOutShopId() + ", shopName=" + this.getShopName() + ", brandName=" + this.getBrandName() + ", groupName=" + this.getGroupName() + ", enterpriseId=" + this.getEnterpriseId() + ", groupId=" + this.getGroupId() + ", uttid=" + this.getUttid() + ", version=" + this.getVersion() + ", versionCode=" + this.getVersionCode() + ", env=" + this.getEnv() + ", status=" + this.getStatus() + ", currentProcess=" + this.getCurrentProcess() + ", cache=" + this.getCache() + ", isMock=" + this.isMock() + ", dbPath=" + this.getDbPath() + ", filePath=" + this.getFilePath() + ", cloudMode=" + this.isCloudMode() + ", kposVersionCode=" + this.getKposVersionCode() + ", mockDeviceIp=" + this.getMockDeviceIp() + ", devicePort=" + this.getDevicePort() + ", appId=" + this.getAppId() + ", appName=" + this.getAppName() + ", osType=" + this.getOsType() + ")";
    }

    @Override
    public String getDeviceId() {
        return this.deviceId;
    }

    @Override
    public String getBrandId() {
        return this.brandId;
    }

    @Override
    public String getShopId() {
        return this.shopId;
    }

    @Override
    public String getShopName() {
        return shopName;
    }

    @Override
    public String getBrandName() {
        return brandName;
    }

    @Override
    public String getGroupName() {
        return groupName;
    }

    @Override
    public String getEnterpriseId() {
        return this.enterpriseId;
    }

    @Override
    public String getGroupId() {
        return this.groupId;
    }

    @Override
    public String getUttid() {
        return this.uttid;
    }

    @Override
    public EnvEnum getEnv() {
        return this.env;
    }

    @Override
    public ContainerStatusEnum getStatus() {
        return this.status;
    }

    @Override
    public ContainerProcessEnum getCurrentProcess() {
        return this.currentProcess;
    }

    public Map<ContextKey, Object> getCache() {
        return this.cache;
    }

    @Override
    public String getDbPath() {
        return this.dbPath;
    }

    @Override
    public String getFilePath() {
        return this.filePath;
    }

    @Override
    public int getDevicePort() {
        return this.devicePort;
    }

    /**
     * Returns a boxed Boolean. Outside mock mode, the answer is looked up from the DeviceManager
     * singleton on each call rather than stored here.
     */
    @Override
    public Boolean isMaster() {
        if(isMock){
            //mock模式下默认为主控机
            return true;
        }
        return DeviceManager.getInstance().isMaster();
    }

    /**
     * Unchecked cast: the type is inferred from the caller's assignment, so a mismatch surfaces as
     * a ClassCastException at the caller, not here. Returns null for an absent key.
     */
    @Override
    public <T> T getValue(ContextKey key) {
        return (T) this.cache.get(key);
    }

    /**
     * Null values are silently dropped, so a key cannot be cleared by putting null; use
     * removeValue for that. Dropping them also keeps nulls out of the ConcurrentHashMap, which
     * rejects them.
     */
    @Override
    public synchronized void putValue(ContextKey key, Object o) {
        if (o != null) {
            this.cache.put(key, o);
        }
    }

    /**
     * The containsKey check and the removal run under the same lock as putValue, so a put through
     * this object cannot slip in between. An absent key returns null without touching the map.
     */
    @Override
    public synchronized <T> T removeValue(ContextKey key) {
        if (!this.cache.containsKey(key)) {
            return null;
        }

        return (T) this.cache.remove(key);
    }

    /**
     * Reports every status to BootMetrics, and READY also reports a completion rate of 100; for
     * example, setStatus(READY) sends the status and then a rate of 100.
     */
    public synchronized void setStatus(ContainerStatusEnum status) {
        this.status = status;

        BootMetrics.bootMetrics().conllectMetricsStatus(status);

        if (ContainerStatusEnum.READY.equals(status)) {

            BootMetrics.bootMetrics().conllectMetricsRate(100);

        }
    }

    /**
     * Records the startup step and reports it to BootMetrics. It shares the instance lock with
     * setStatus, so concurrent status and process updates run one at a time.
     */
    public synchronized void updateCurrentProcess(ContainerProcessEnum currentProcess) {
        this.currentProcess = currentProcess;
        BootMetrics.bootMetrics().conllectMetricsProcess(currentProcess);
    }

    /**
     * Auto-boxes the primitive field, so this never returns null.
     */
    @Override
    public Boolean isMock() {
        return this.isMock;
    }

    @Override
    public Boolean isCloudMode() {
        return cloudMode;
    }

    public void setCloudMode(boolean cloudMode) {
        this.cloudMode = cloudMode;
    }

    public void setMock(boolean isMock) {
        this.isMock = isMock;
    }

    @Override
    public String getOutBrandId() {
        return outBrandId;
    }

    public void setOutBrandId(String outBrandId) {
        this.outBrandId = outBrandId;
    }

    @Override
    public String getOutShopId() {
        return outShopId;
    }

    public void setOutShopId(String outShopId) {
        this.outShopId = outShopId;
    }

    public String getKposVersionCode() {
        return kposVersionCode;
    }

    public void setKposVersionCode(String kposVersionCode) {
        this.kposVersionCode = kposVersionCode;
    }

    @Override
    public String getMockDeviceIp() {
        return mockDeviceIp;
    }

    /**
     * Requires env to be set, which LocalServerEnvironment does from the activation info; while
     * env is still null, this call throws a NullPointerException.
     */
    @Override
    public String getEnvStr() {
        return env.getCode();
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getVersionCode() {
        return this.versionCode;
    }

    @Override
    public String getVersion() {
        return this.version;
    }

    /**
     * Returns the same value as getOutShopId, since there is no separate field for it.
     */
    @Override
    public String getKryShopId() {
        return outShopId;
    }

    @Override
    public String getAppName() {
        return appName;
    }

    @Override
    public String getDeviceMode() {
        return deviceMode;
    }

    @Override
    public String getOsType() {
        return osType;
    }

    /**
     * Always returns the empty string in this class; subclasses may override it.
     */
    @Override
    public String getEmulatePath() {
        return "";
    }
}
