/*
 * Holds a cached snapshot of one device: its ids, shop and brand references, network details,
 * timestamps, a trace id and a cache version string, plus a nested DeviceExtraDTO with mode, type,
 * connection state and app version data. Both classes are plain mutable beans whose accessors read
 * and write fields directly, with no checks, defaults or copies, so any value set, including null,
 * comes back unchanged. Both implement Serializable, so the nested object and everything reachable
 * from it must also be serializable for Java serialization to write the whole record. Each
 * toString gives a one-line text dump, and the outer one embeds the inner.
 */
package com.ralrolia.pos.client.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * deviceinfo-缓存模型
 */
public class DeviceCacheDTO implements Serializable {

    /**
     * Java serialization checks this id when a stored copy is read back. Changing it makes copies
     * written earlier fail to load with InvalidClassException, while adding fields keeps them
     * readable with the new fields left null.
     */
    private static final long serialVersionUID = 8545478403885602517L;

    /**
     * ALSC系统设备id
     */
    private String deviceId;

    /**
     * 外部设备id UTDID
     * 硬件SN或MAC拼接
     */
    private String outDeviceId;

    /**
     * 设备SN号
     */
    private  String sn;

    /**
     * 设备mac地址
     */
    private  String mac;

    /**
     * 所属门店id
     */
    private String shopId;

    private String brandId;

    private String outBrandId;

    /**
     * 所属外部门店id
     */
    private String outShopId;

    /**
     * ALSC系统分配设备统一命名：网关名称 + 设备类型缩写 + 序号
     */
    private String aliasName;

    /**
     * os类型: linux win
     */
    private String osType;

    /**
     * 所属应用app
     */
    private String appKey;

    /**
     * 所属宿主应用
     */
    private Long isvId;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * 变更时间
     */
    private Date gmtModified;

    /**
     * 设备扩展参数 不同应用不同扩展参数
     */
    private DeviceExtraDTO deviceExtraDTO;
    /**
     * 链路跟踪traceId
     */
    private String traceId;
    /**
     * 缓存版本号
     */
    private String cacheVersion;

    /**
     * 网关
     */
    private String gateway;

    /**
     * IPv4
     */
    private String ipv4;


    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public String getIpv4() {
        return ipv4;
    }

    public void setIpv4(String ipv4) {
        this.ipv4 = ipv4;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public String getCacheVersion() {
        return cacheVersion;
    }

    public void setCacheVersion(String cacheVersion) {
        this.cacheVersion = cacheVersion;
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

    public String getOutShopId() {
        return outShopId;
    }

    public void setOutShopId(String outShopId) {
        this.outShopId = outShopId;
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public Long getIsvId() {
        return isvId;
    }

    public void setIsvId(Long isvId) {
        this.isvId = isvId;
    }

    /**
     * Returns the stored Date itself rather than a copy, and setGmtCreate keeps the caller's
     * instance, so mutating either one changes this cached record; the same holds for gmtModified
     * and the Date fields of DeviceExtraDTO.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    /**
     * Null until setDeviceExtraDTO is called, so callers must check it before reaching nested
     * values such as the app version list or mode.
     */
    public DeviceExtraDTO getDeviceExtraDTO() {
        return deviceExtraDTO;
    }

    public void setDeviceExtraDTO(DeviceExtraDTO deviceExtraDTO) {
        this.deviceExtraDTO = deviceExtraDTO;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getOutDeviceId() {
        return outDeviceId;
    }

    public void setOutDeviceId(String outDeviceId) {
        this.outDeviceId = outDeviceId;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getOutBrandId() {
        return outBrandId;
    }

    public void setOutBrandId(String outBrandId) {
        this.outBrandId = outBrandId;
    }

    @Override
    public String toString() {
        // String concatenation prints any unset field as the text null, so unset fields cause no
        // exception here. deviceExtraDTO is appended without a label and relies on its own
        // toString, which begins with DeviceExtraDTO [. Only the fields named in this expression
        // appear in the text.
        return "DeviceCacheDTO [deviceId=" + deviceId + ", outDeviceId=" + outDeviceId + ", sn=" + sn + ", mac=" + mac + ", shopId=" + shopId + ", brandId=" + brandId + ", outBrandId=" + outBrandId + ", outShopId=" + outShopId + ", osType=" + osType + ", appKey=" + appKey + ", isvId=" + isvId + ", gmtCreate=" + gmtCreate + ", gmtModified=" + gmtModified + ", " + deviceExtraDTO + ", traceId=" + traceId + ", cacheVersion=" + cacheVersion + "]";
    }

    /**
     * Static nested, so instances exist without an outer DeviceCacheDTO. It must stay Serializable
     * because the outer class holds it in a non-transient field, and its appVersionList elements
     * and mainAppInfo must be serializable too, or writing throws NotSerializableException.
     */
    public static class DeviceExtraDTO implements Serializable{

        /**
         * Same number as the outer class's id; serialization checks each class's id on its own, so
         * sharing the value causes no clash.
         */
        private static final long serialVersionUID = 8545478403885602517L;

        /**
         * uc utdid
         */
        private String utdid;

        /**
         * 设备模式
         */
        private Integer mode;

        /**
         * 设备型号
         */
        private String deviceModel;

        /**
         * 设备类别 DeviceUtils
         */
        private Integer deviceTypeNumber;

        /**
         * 设备类别id
         */
        private String deviceTypeId;

        /**
         * 当前连接路由器名称
         */
        private String ssid;

        /**
         * 在线状态
         */
        private String onlineStatus;

        /**
         * app版本号列表
         */
        private List<AppVersionCacheDTO> appVersionList;

        /**
         * mdp版本号
         */
        private AppVersionCacheDTO mainAppInfo;

        /**
         * A single AppVersionCacheDTO kept apart from appVersionList; nothing in this class keeps
         * the two in step.
         */
        public AppVersionCacheDTO getMainAppInfo() {
            return mainAppInfo;
        }

        public void setMainAppInfo(AppVersionCacheDTO mainAppInfo) {
            this.mainAppInfo = mainAppInfo;
        }

        //设备绑定主控变化时间
        private Date becomeMasterTime;
        //激活时间
        private Date activateTime;
        /**
         * 是否为服务商下单（淘宝下单为false）
         */
        private Boolean isContractPos;

        /**
         * 物理MAC
         */
        private String bizMac;

        /**
         * 支付宝硬件自带的deviceId
         */
        private String alipayDeviceId;

        /**
         * 设备规格
         */
        private String screenTypeCode;

        /**
         * This pair and getIsContractPos/setIsContractPos below all use the one isContractPos
         * field. Bean-based tools therefore see two properties, contractPos and isContractPos,
         * that always hold the same value, and setting either one changes what both getters
         * return.
         */
        public Boolean getContractPos() {
            return isContractPos;
        }

        /**
         * No this. is needed because the parameter name contractPos differs from the field name
         * isContractPos.
         */
        public void setContractPos(Boolean contractPos) {
            isContractPos = contractPos;
        }

        public String getUtdid() {
            return utdid;
        }

        public void setUtdid(String utdid) {
            this.utdid = utdid;
        }

        /**
         * An Integer wrapper that stays null until set, so unboxing it, as in int m = getMode(),
         * throws NullPointerException on an unset record; deviceTypeNumber behaves the same.
         */
        public Integer getMode() {
            return mode;
        }

        public void setMode(Integer mode) {
            this.mode = mode;
        }

        public Date getBecomeMasterTime() {
            return becomeMasterTime;
        }

        public void setBecomeMasterTime(Date becomeMasterTime) {
            this.becomeMasterTime = becomeMasterTime;
        }

        public Date getActivateTime() {
            return activateTime;
        }

        public void setActivateTime(Date activateTime) {
            this.activateTime = activateTime;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public Integer getDeviceTypeNumber() {
            return deviceTypeNumber;
        }

        public void setDeviceTypeNumber(Integer deviceTypeNumber) {
            this.deviceTypeNumber = deviceTypeNumber;
        }

        public String getDeviceTypeId() {
            return deviceTypeId;
        }

        public void setDeviceTypeId(String deviceTypeId) {
            this.deviceTypeId = deviceTypeId;
        }

        public String getSsid() {
            return ssid;
        }

        public void setSsid(String ssid) {
            this.ssid = ssid;
        }

        public String getOnlineStatus() {
            return onlineStatus;
        }

        public void setOnlineStatus(String onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        /**
         * Returns the stored list itself, possibly null. Adding or removing elements through it
         * changes this cached object, and the setter keeps the caller's list rather than a copy.
         */
        public List<AppVersionCacheDTO> getAppVersionList() {
            return appVersionList;
        }

        public void setAppVersionList(List<AppVersionCacheDTO> appVersionList) {
            this.appVersionList = appVersionList;
        }

        /**
         * A Boolean wrapper with three states: true, false, or null when never set.
         * Boolean.TRUE.equals(getIsContractPos()) tests it without the NullPointerException that
         * unboxing null would raise.
         */
        public Boolean getIsContractPos() {
            return isContractPos;
        }

        public void setIsContractPos(Boolean contractPos) {
            isContractPos = contractPos;
        }

        public String getBizMac() {
            return bizMac;
        }

        public void setBizMac(String bizMac) {
            this.bizMac = bizMac;
        }

        public String getAlipayDeviceId() {
            return alipayDeviceId;
        }

        public void setAlipayDeviceId(String alipayDeviceId) {
            this.alipayDeviceId = alipayDeviceId;
        }

        public String getScreenTypeCode() {
            return screenTypeCode;
        }

        public void setScreenTypeCode(String screenTypeCode) {
            this.screenTypeCode = screenTypeCode;
        }

        @Override
        public String toString() {
            // appVersionList is printed through List.toString, which calls each element's
            // toString, and a null list prints as null. Only the fields named in this expression
            // appear in the text.
            return "DeviceExtraDTO [utdid=" + utdid + ", mode=" + mode + ", deviceModel=" + deviceModel + ", deviceTypeNumber=" + deviceTypeNumber + ", deviceTypeId=" + deviceTypeId + ", ssid=" + ssid + ", onlineStatus=" + onlineStatus + ", appVersionList=" + appVersionList + ", isContractPos=" + isContractPos + ", bizMac=" + bizMac + ", alipayDeviceId=" + alipayDeviceId + ", screenTypeCode=" + screenTypeCode + "]";
        }
    }

}
