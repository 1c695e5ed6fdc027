/*
 * A mutable holder for one device status report: identity keys, hardware and OS details, memory
 * and disk figures, screen, network, audio, Bluetooth and location values. Almost every value is
 * kept as a string exactly as the caller supplies it; nothing is parsed, checked or converted.
 * Callers create an empty instance, then fill it through the setters or the public fields
 * directly, and read it back through the getters. equals, hashCode and toString all read values
 * through the getters, in the same field order, so the three always cover the same set of fields.
 */
package com.ralrolia.device.http.deviceinfo.req;

@lombok.Data
public class BasisInfoReportReq {

    /**
     * A boxed Long, so an unset value stays null and can be told apart from zero. equals and
     * hashCode treat null as its own value: a null updateTime only equals another null updateTime.
     */
    public Long updateTime;
    /**
     * Set only through setDeviceId or a direct field write; no format is enforced, so an empty or
     * padded id is stored and compared exactly as given.
     */
    public String deviceId;
    /**
     * Boxed like updateTime, so null means not set. Long.equals is used in equals, so two shop ids
     * of equal value still match even when they are different Long objects.
     */
    public Long shopId;


    /**
     * A free-form string; the class defines no allowed values and never reads it except in equals,
     * hashCode and toString.
     */
    public String bizType;

    //utdid
    public String utdid;

    //umid
    public String umid;

    //开机时间
    public String bootTime = "";

    //生产厂商
    public String manufacturer;

    //品牌
    public String brand;
    //型号
    public String model;

    //系统版本
    public String osVersion;

    //设备版本号
    public String romVersion;

    //内核版本号
    public String kernelVersion;

    //sn
    public String sn;

    //imei
    public String imei;

    //操作系统类型
    public String osType;

    //主频
    public String mainFreq;

    //cpu型号
    public String cpuModel;

    //cpu使用率
    public String cpuUsage;

    //内存-总
    public String totalMemory;
    //内存-已用
    public String usedMemory;
    //内存-可用
    public String availableMemory;

    //磁盘-总
    public String totalDisk;

    //磁盘-已用
    public String usedDisk;

    //磁盘-可用
    public String availableDisk;

    //屏幕尺寸
    public String screenSize;

    //分辨率
    public String screenResolutionRatio;

    //像素密度
    public String screenDensity;

    //亮度
    public String screenBrightness;

    //WIFI连接状态
    public String wifiConnectionStatus;
    //以太网连接状态
    public String ethernetConnectionStatus;
    //ip-外网IPv4
    public String externalIpv4;
    //ip-内网IPV4
    public String ipv4;
    //ip-内网IPV6
    public String ipv6;
    //网关信息
    public String gateway;

    //mac-wlan（wifi接口）
    public String wlanMac;
    //mac-eth (以太网接口)
    public String ethernetMac;
    /**
     * 上报网络类型
     */
    public int netConnType;

    //SSID
    public String ssid;

    //媒体音量
    public String mediaVolume;
    //闹钟音量
    public String alarmVolume;
    //提示音量
    public String notifyVolume;
    //音频输出方式
    public String audioMode;

    //连接的蓝牙设备名称
    public String btName;
    //连接的蓝牙设备的MAC
    public String btAddress;
    //蓝牙开关状态
    public String isBtEnable;
    //已配对蓝牙设备
    public String pairBT;
    //设备位置
    public String address = "";

    /**
     * Replaces the "" default with whatever is passed, including null. After setAddress(null),
     * equals no longer matches a fresh instance, whose address is still "".
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Stores the value as given with no range check; the volume is a string, so "5" and "05"
     * compare as different in equals.
     */
    public void setAlarmVolume(String alarmVolume) {
        this.alarmVolume = alarmVolume;
    }

    public void setAudioMode(String audioMode) {
        this.audioMode = audioMode;
    }

    public void setAvailableDisk(String availableDisk) {
        this.availableDisk = availableDisk;
    }

    public void setAvailableMemory(String availableMemory) {
        this.availableMemory = availableMemory;
    }

    /**
     * Stores the reference as given, so a later call simply overwrites the earlier value.
     */
    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    /**
     * bootTime starts as "" instead of null; passing null here makes it null. That change matters
     * to equals: a fresh instance and one given setBootTime(null) differ in this field.
     */
    public void setBootTime(String bootTime) {
        this.bootTime = bootTime;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBtAddress(String btAddress) {
        this.btAddress = btAddress;
    }

    /**
     * Along with setBtAddress, setIsBtEnable and setPairBT, this keeps its Bluetooth value
     * independent of the others; setting a device name does not check that an address or an
     * enabled flag was also set.
     */
    public void setBtName(String btName) {
        this.btName = btName;
    }

    public void setCpuModel(String cpuModel) {
        this.cpuModel = cpuModel;
    }

    public void setCpuUsage(String cpuUsage) {
        this.cpuUsage = cpuUsage;
    }

    /**
     * No null or blank check: the id is stored exactly as passed, and equals compares it character
     * by character.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEthernetConnectionStatus(String ethernetConnectionStatus) {
        this.ethernetConnectionStatus = ethernetConnectionStatus;
    }

    public void setEthernetMac(String ethernetMac) {
        this.ethernetMac = ethernetMac;
    }

    public void setExternalIpv4(String externalIpv4) {
        this.externalIpv4 = externalIpv4;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    /**
     * Stored as a plain string with no format check, so any text, including an empty one, is kept.
     */
    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setIpv4(String ipv4) {
        this.ipv4 = ipv4;
    }

    public void setIpv6(String ipv6) {
        this.ipv6 = ipv6;
    }

    /**
     * The flag is a String, not a boolean, so "true", "1" and "TRUE" are all kept as distinct
     * values and make equals fail against each other.
     */
    public void setIsBtEnable(String isBtEnable) {
        this.isBtEnable = isBtEnable;
    }

    public void setKernelVersion(String kernelVersion) {
        this.kernelVersion = kernelVersion;
    }

    public void setMainFreq(String mainFreq) {
        this.mainFreq = mainFreq;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setMediaVolume(String mediaVolume) {
        this.mediaVolume = mediaVolume;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * The only primitive among the network values. It can never be null, and a new instance holds
     * 0 until this is called, so "not set" and an explicit 0 cannot be told apart.
     */
    public void setNetConnType(int netConnType) {
        this.netConnType = netConnType;
    }

    public void setNotifyVolume(String notifyVolume) {
        this.notifyVolume = notifyVolume;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPairBT(String pairBT) {
        this.pairBT = pairBT;
    }

    public void setRomVersion(String romVersion) {
        this.romVersion = romVersion;
    }

    /**
     * Like the other screen setters, this keeps text, not a number, so any unit or scale in the
     * value is whatever the caller put into the string.
     */
    public void setScreenBrightness(String screenBrightness) {
        this.screenBrightness = screenBrightness;
    }

    public void setScreenDensity(String screenDensity) {
        this.screenDensity = screenDensity;
    }

    public void setScreenResolutionRatio(String screenResolutionRatio) {
        this.screenResolutionRatio = screenResolutionRatio;
    }

    public void setScreenSize(String screenSize) {
        this.screenSize = screenSize;
    }

    /**
     * Accepts null, which returns shopId to the unset state that a fresh instance starts in.
     */
    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setTotalDisk(String totalDisk) {
        this.totalDisk = totalDisk;
    }

    /**
     * The memory and disk totals are not tied to their used and available counterparts; nothing
     * here checks that used plus available matches total.
     */
    public void setTotalMemory(String totalMemory) {
        this.totalMemory = totalMemory;
    }

    public void setUmid(String umid) {
        this.umid = umid;
    }

    /**
     * Accepts null; a new instance also starts with null here, because no default is assigned.
     */
    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUsedDisk(String usedDisk) {
        this.usedDisk = usedDisk;
    }

    public void setUsedMemory(String usedMemory) {
        this.usedMemory = usedMemory;
    }

    public void setUtdid(String utdid) {
        this.utdid = utdid;
    }

    /**
     * Stored as given; wifiConnectionStatus and ethernetConnectionStatus are independent, so both
     * may be set at once.
     */
    public void setWifiConnectionStatus(String wifiConnectionStatus) {
        this.wifiConnectionStatus = wifiConnectionStatus;
    }

    /**
     * The MAC text is kept as passed, so a difference in case or separators makes two reports
     * unequal.
     */
    public void setWlanMac(String wlanMac) {
        this.wlanMac = wlanMac;
    }

    /**
     * equals calls other.canEqual(this), so a subclass that overrides this to accept only its own
     * type will refuse equality with a plain instance from both sides, which keeps equals
     * symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof BasisInfoReportReq;
    }

    /**
     * Compares field by field through the getters and returns false at the first field that
     * differs, so the cost depends on how early the first mismatch is.
     */
    public boolean equals(Object o) {
        // Same reference: equal without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here instead of throwing.
        if (!(o instanceof BasisInfoReportReq)) return false;
        BasisInfoReportReq other = (BasisInfoReportReq) o;
        // Lets a subclass opt out of equality with this type before any field is read.
        if (!other.canEqual((Object) this)) return false;
        // Each field uses the same null-safe test: both null counts as equal, exactly one null as
        // unequal, otherwise the value's own equals decides. For example, updateTime null against
        // 5L returns false; 5L against another 5L carries on.
        Object this$updateTime = this.getUpdateTime(), other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        Object this$deviceId = this.getDeviceId(), other$deviceId = other.getDeviceId();
        if (this$deviceId == null ? other$deviceId != null : !this$deviceId.equals(other$deviceId)) return false;
        Object this$shopId = this.getShopId(), other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
        Object this$bizType = this.getBizType(), other$bizType = other.getBizType();
        if (this$bizType == null ? other$bizType != null : !this$bizType.equals(other$bizType)) return false;
        Object this$utdid = this.getUtdid(), other$utdid = other.getUtdid();
        if (this$utdid == null ? other$utdid != null : !this$utdid.equals(other$utdid)) return false;
        Object this$umid = this.getUmid(), other$umid = other.getUmid();
        if (this$umid == null ? other$umid != null : !this$umid.equals(other$umid)) return false;
        // bootTime defaults to "", so two fresh instances match here, but one that has had
        // setBootTime(null) does not match a fresh one.
        Object this$bootTime = this.getBootTime(), other$bootTime = other.getBootTime();
        if (this$bootTime == null ? other$bootTime != null : !this$bootTime.equals(other$bootTime)) return false;
        Object this$manufacturer = this.getManufacturer(), other$manufacturer = other.getManufacturer();
        if (this$manufacturer == null ? other$manufacturer != null : !this$manufacturer.equals(other$manufacturer))
            return false;
        Object this$brand = this.getBrand(), other$brand = other.getBrand();
        if (this$brand == null ? other$brand != null : !this$brand.equals(other$brand)) return false;
        Object this$model = this.getModel(), other$model = other.getModel();
        if (this$model == null ? other$model != null : !this$model.equals(other$model)) return false;
        Object this$osVersion = this.getOsVersion(), other$osVersion = other.getOsVersion();
        if (this$osVersion == null ? other$osVersion != null : !this$osVersion.equals(other$osVersion)) return false;
        Object this$romVersion = this.getRomVersion(), other$romVersion = other.getRomVersion();
        if (this$romVersion == null ? other$romVersion != null : !this$romVersion.equals(other$romVersion))
            return false;
        Object this$kernelVersion = this.getKernelVersion(), other$kernelVersion = other.getKernelVersion();
        if (this$kernelVersion == null ? other$kernelVersion != null : !this$kernelVersion.equals(other$kernelVersion))
            return false;
        Object this$sn = this.getSn(), other$sn = other.getSn();
        if (this$sn == null ? other$sn != null : !this$sn.equals(other$sn)) return false;
        Object this$imei = this.getImei(), other$imei = other.getImei();
        if (this$imei == null ? other$imei != null : !this$imei.equals(other$imei)) return false;
        Object this$osType = this.getOsType(), other$osType = other.getOsType();
        if (this$osType == null ? other$osType != null : !this$osType.equals(other$osType)) return false;
        Object this$mainFreq = this.getMainFreq(), other$mainFreq = other.getMainFreq();
        if (this$mainFreq == null ? other$mainFreq != null : !this$mainFreq.equals(other$mainFreq)) return false;
        Object this$cpuModel = this.getCpuModel(), other$cpuModel = other.getCpuModel();
        if (this$cpuModel == null ? other$cpuModel != null : !this$cpuModel.equals(other$cpuModel)) return false;
        Object this$cpuUsage = this.getCpuUsage(), other$cpuUsage = other.getCpuUsage();
        if (this$cpuUsage == null ? other$cpuUsage != null : !this$cpuUsage.equals(other$cpuUsage)) return false;
        Object this$totalMemory = this.getTotalMemory(), other$totalMemory = other.getTotalMemory();
        if (this$totalMemory == null ? other$totalMemory != null : !this$totalMemory.equals(other$totalMemory))
            return false;
        Object this$usedMemory = this.getUsedMemory(), other$usedMemory = other.getUsedMemory();
        if (this$usedMemory == null ? other$usedMemory != null : !this$usedMemory.equals(other$usedMemory))
            return false;
        Object this$availableMemory = this.getAvailableMemory(), other$availableMemory = other.getAvailableMemory();
        if (this$availableMemory == null ? other$availableMemory != null : !this$availableMemory.equals(other$availableMemory))
            return false;
        Object this$totalDisk = this.getTotalDisk(), other$totalDisk = other.getTotalDisk();
        if (this$totalDisk == null ? other$totalDisk != null : !this$totalDisk.equals(other$totalDisk)) return false;
        Object this$usedDisk = this.getUsedDisk(), other$usedDisk = other.getUsedDisk();
        if (this$usedDisk == null ? other$usedDisk != null : !this$usedDisk.equals(other$usedDisk)) return false;
        Object this$availableDisk = this.getAvailableDisk(), other$availableDisk = other.getAvailableDisk();
        if (this$availableDisk == null ? other$availableDisk != null : !this$availableDisk.equals(other$availableDisk))
            return false;
        Object this$screenSize = this.getScreenSize(), other$screenSize = other.getScreenSize();
        if (this$screenSize == null ? other$screenSize != null : !this$screenSize.equals(other$screenSize))
            return false;
        Object this$screenResolutionRatio = this.getScreenResolutionRatio(), other$screenResolutionRatio = other.getScreenResolutionRatio();
        if (this$screenResolutionRatio == null ? other$screenResolutionRatio != null : !this$screenResolutionRatio.equals(other$screenResolutionRatio))
            return false;
        Object this$screenDensity = this.getScreenDensity(), other$screenDensity = other.getScreenDensity();
        if (this$screenDensity == null ? other$screenDensity != null : !this$screenDensity.equals(other$screenDensity))
            return false;
        Object this$screenBrightness = this.getScreenBrightness(), other$screenBrightness = other.getScreenBrightness();
        if (this$screenBrightness == null ? other$screenBrightness != null : !this$screenBrightness.equals(other$screenBrightness))
            return false;
        Object this$wifiConnectionStatus = this.getWifiConnectionStatus(), other$wifiConnectionStatus = other.getWifiConnectionStatus();
        if (this$wifiConnectionStatus == null ? other$wifiConnectionStatus != null : !this$wifiConnectionStatus.equals(other$wifiConnectionStatus))
            return false;
        Object this$ethernetConnectionStatus = this.getEthernetConnectionStatus(), other$ethernetConnectionStatus = other.getEthernetConnectionStatus();
        if (this$ethernetConnectionStatus == null ? other$ethernetConnectionStatus != null : !this$ethernetConnectionStatus.equals(other$ethernetConnectionStatus))
            return false;
        Object this$externalIpv4 = this.getExternalIpv4(), other$externalIpv4 = other.getExternalIpv4();
        if (this$externalIpv4 == null ? other$externalIpv4 != null : !this$externalIpv4.equals(other$externalIpv4))
            return false;
        Object this$ipv4 = this.getIpv4(), other$ipv4 = other.getIpv4();
        if (this$ipv4 == null ? other$ipv4 != null : !this$ipv4.equals(other$ipv4)) return false;
        Object this$ipv6 = this.getIpv6(), other$ipv6 = other.getIpv6();
        if (this$ipv6 == null ? other$ipv6 != null : !this$ipv6.equals(other$ipv6)) return false;
        Object this$gateway = this.getGateway(), other$gateway = other.getGateway();
        if (this$gateway == null ? other$gateway != null : !this$gateway.equals(other$gateway)) return false;
        Object this$wlanMac = this.getWlanMac(), other$wlanMac = other.getWlanMac();
        if (this$wlanMac == null ? other$wlanMac != null : !this$wlanMac.equals(other$wlanMac)) return false;
        Object this$ethernetMac = this.getEthernetMac(), other$ethernetMac = other.getEthernetMac();
        if (this$ethernetMac == null ? other$ethernetMac != null : !this$ethernetMac.equals(other$ethernetMac))
            return false;
        // netConnType is an int, so it is compared with != rather than the null-safe object test
        // used for the other fields.
        if (this.getNetConnType() != other.getNetConnType()) return false;
        Object this$ssid = this.getSsid(), other$ssid = other.getSsid();
        if (this$ssid == null ? other$ssid != null : !this$ssid.equals(other$ssid)) return false;
        Object this$mediaVolume = this.getMediaVolume(), other$mediaVolume = other.getMediaVolume();
        if (this$mediaVolume == null ? other$mediaVolume != null : !this$mediaVolume.equals(other$mediaVolume))
            return false;
        Object this$alarmVolume = this.getAlarmVolume(), other$alarmVolume = other.getAlarmVolume();
        if (this$alarmVolume == null ? other$alarmVolume != null : !this$alarmVolume.equals(other$alarmVolume))
            return false;
        Object this$notifyVolume = this.getNotifyVolume(), other$notifyVolume = other.getNotifyVolume();
        if (this$notifyVolume == null ? other$notifyVolume != null : !this$notifyVolume.equals(other$notifyVolume))
            return false;
        Object this$audioMode = this.getAudioMode(), other$audioMode = other.getAudioMode();
        if (this$audioMode == null ? other$audioMode != null : !this$audioMode.equals(other$audioMode)) return false;
        Object this$btName = this.getBtName(), other$btName = other.getBtName();
        if (this$btName == null ? other$btName != null : !this$btName.equals(other$btName)) return false;
        Object this$btAddress = this.getBtAddress(), other$btAddress = other.getBtAddress();
        if (this$btAddress == null ? other$btAddress != null : !this$btAddress.equals(other$btAddress)) return false;
        Object this$isBtEnable = this.getIsBtEnable(), other$isBtEnable = other.getIsBtEnable();
        if (this$isBtEnable == null ? other$isBtEnable != null : !this$isBtEnable.equals(other$isBtEnable))
            return false;
        Object this$pairBT = this.getPairBT(), other$pairBT = other.getPairBT();
        if (this$pairBT == null ? other$pairBT != null : !this$pairBT.equals(other$pairBT)) return false;
        // address has the same "" default as bootTime, so the same null-versus-empty rule applies
        // here.
        Object this$address = this.getAddress(), other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        // Reached only after every field matched, so the result is true only when all values
        // agree.
        return true;
    }

    /**
     * Builds the hash from the same fields equals compares and in the same order, so two instances
     * that are equal by equals always get the same hash. Changing any field after the object has
     * been put into a hash-based set or map changes its hash.
     */
    public int hashCode() {
        // 59 is the multiplier applied before each field is added.
        int PRIME = 59;
        // Starting at 1 rather than 0 means a run of null fields still changes the result at each
        // step.
        int result = 1;
        Object $updateTime = this.getUpdateTime();
        // A null field contributes 43. With updateTime null the running value becomes 1*59+43 =
        // 102; if deviceId is also null, the next step gives 102*59+43 = 6061. The int
        // multiplication overflows and wraps silently as more fields are folded in, which is
        // allowed, because only equal objects need equal hashes.
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        Object $deviceId = this.getDeviceId();
        result = result * PRIME + ($deviceId == null ? 43 : $deviceId.hashCode());
        Object $shopId = this.getShopId();
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        Object $bizType = this.getBizType();
        result = result * PRIME + ($bizType == null ? 43 : $bizType.hashCode());
        Object $utdid = this.getUtdid();
        result = result * PRIME + ($utdid == null ? 43 : $utdid.hashCode());
        Object $umid = this.getUmid();
        result = result * PRIME + ($umid == null ? 43 : $umid.hashCode());
        Object $bootTime = this.getBootTime();
        result = result * PRIME + ($bootTime == null ? 43 : $bootTime.hashCode());
        Object $manufacturer = this.getManufacturer();
        result = result * PRIME + ($manufacturer == null ? 43 : $manufacturer.hashCode());
        Object $brand = this.getBrand();
        result = result * PRIME + ($brand == null ? 43 : $brand.hashCode());
        Object $model = this.getModel();
        result = result * PRIME + ($model == null ? 43 : $model.hashCode());
        Object $osVersion = this.getOsVersion();
        result = result * PRIME + ($osVersion == null ? 43 : $osVersion.hashCode());
        Object $romVersion = this.getRomVersion();
        result = result * PRIME + ($romVersion == null ? 43 : $romVersion.hashCode());
        Object $kernelVersion = this.getKernelVersion();
        result = result * PRIME + ($kernelVersion == null ? 43 : $kernelVersion.hashCode());
        Object $sn = this.getSn();
        result = result * PRIME + ($sn == null ? 43 : $sn.hashCode());
        Object $imei = this.getImei();
        result = result * PRIME + ($imei == null ? 43 : $imei.hashCode());
        Object $osType = this.getOsType();
        result = result * PRIME + ($osType == null ? 43 : $osType.hashCode());
        Object $mainFreq = this.getMainFreq();
        result = result * PRIME + ($mainFreq == null ? 43 : $mainFreq.hashCode());
        Object $cpuModel = this.getCpuModel();
        result = result * PRIME + ($cpuModel == null ? 43 : $cpuModel.hashCode());
        Object $cpuUsage = this.getCpuUsage();
        result = result * PRIME + ($cpuUsage == null ? 43 : $cpuUsage.hashCode());
        Object $totalMemory = this.getTotalMemory();
        result = result * PRIME + ($totalMemory == null ? 43 : $totalMemory.hashCode());
        Object $usedMemory = this.getUsedMemory();
        result = result * PRIME + ($usedMemory == null ? 43 : $usedMemory.hashCode());
        Object $availableMemory = this.getAvailableMemory();
        result = result * PRIME + ($availableMemory == null ? 43 : $availableMemory.hashCode());
        Object $totalDisk = this.getTotalDisk();
        result = result * PRIME + ($totalDisk == null ? 43 : $totalDisk.hashCode());
        Object $usedDisk = this.getUsedDisk();
        result = result * PRIME + ($usedDisk == null ? 43 : $usedDisk.hashCode());
        Object $availableDisk = this.getAvailableDisk();
        result = result * PRIME + ($availableDisk == null ? 43 : $availableDisk.hashCode());
        Object $screenSize = this.getScreenSize();
        result = result * PRIME + ($screenSize == null ? 43 : $screenSize.hashCode());
        Object $screenResolutionRatio = this.getScreenResolutionRatio();
        result = result * PRIME + ($screenResolutionRatio == null ? 43 : $screenResolutionRatio.hashCode());
        Object $screenDensity = this.getScreenDensity();
        result = result * PRIME + ($screenDensity == null ? 43 : $screenDensity.hashCode());
        Object $screenBrightness = this.getScreenBrightness();
        result = result * PRIME + ($screenBrightness == null ? 43 : $screenBrightness.hashCode());
        Object $wifiConnectionStatus = this.getWifiConnectionStatus();
        result = result * PRIME + ($wifiConnectionStatus == null ? 43 : $wifiConnectionStatus.hashCode());
        Object $ethernetConnectionStatus = this.getEthernetConnectionStatus();
        result = result * PRIME + ($ethernetConnectionStatus == null ? 43 : $ethernetConnectionStatus.hashCode());
        Object $externalIpv4 = this.getExternalIpv4();
        result = result * PRIME + ($externalIpv4 == null ? 43 : $externalIpv4.hashCode());
        Object $ipv4 = this.getIpv4();
        result = result * PRIME + ($ipv4 == null ? 43 : $ipv4.hashCode());
        Object $ipv6 = this.getIpv6();
        result = result * PRIME + ($ipv6 == null ? 43 : $ipv6.hashCode());
        Object $gateway = this.getGateway();
        result = result * PRIME + ($gateway == null ? 43 : $gateway.hashCode());
        Object $wlanMac = this.getWlanMac();
        result = result * PRIME + ($wlanMac == null ? 43 : $wlanMac.hashCode());
        Object $ethernetMac = this.getEthernetMac();
        result = result * PRIME + ($ethernetMac == null ? 43 : $ethernetMac.hashCode());
        // The primitive netConnType is added directly, so a value of 0 adds nothing beyond the
        // multiplication by 59.
        result = result * PRIME + this.getNetConnType();
        Object $ssid = this.getSsid();
        result = result * PRIME + ($ssid == null ? 43 : $ssid.hashCode());
        Object $mediaVolume = this.getMediaVolume();
        result = result * PRIME + ($mediaVolume == null ? 43 : $mediaVolume.hashCode());
        Object $alarmVolume = this.getAlarmVolume();
        result = result * PRIME + ($alarmVolume == null ? 43 : $alarmVolume.hashCode());
        Object $notifyVolume = this.getNotifyVolume();
        result = result * PRIME + ($notifyVolume == null ? 43 : $notifyVolume.hashCode());
        Object $audioMode = this.getAudioMode();
        result = result * PRIME + ($audioMode == null ? 43 : $audioMode.hashCode());
        Object $btName = this.getBtName();
        result = result * PRIME + ($btName == null ? 43 : $btName.hashCode());
        Object $btAddress = this.getBtAddress();
        result = result * PRIME + ($btAddress == null ? 43 : $btAddress.hashCode());
        Object $isBtEnable = this.getIsBtEnable();
        result = result * PRIME + ($isBtEnable == null ? 43 : $isBtEnable.hashCode());
        Object $pairBT = this.getPairBT();
        result = result * PRIME + ($pairBT == null ? 43 : $pairBT.hashCode());
        Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        // Distinct reports can still share a hash; callers must rely on equals, not on the hash,
        // to tell them apart.
        return result;
    }

    /**
     * The superclass here is Object, whose toString prints the class name and the hex form of
     * hashCode(). Because hashCode is overridden, the "super=" part changes with the field values
     * rather than identifying the instance. Null fields print as the text "null", and a string
     * field that holds the text "null" looks the same.
     */
    public String toString() {
        return "BasisInfoReportReq(super=" + super.toString() + ", updateTime=" + this.getUpdateTime() + ", deviceId=" + this.getDeviceId() + ", shopId=" + this.getShopId() + ", bizType=" + this.getBizType() + ", utdid=" + this.getUtdid() + ", umid=" + this.getUmid() + ", bootTime=" + this.getBootTime() + ", manufacturer=" + this.getManufacturer() + ", brand=" + this.getBrand() + ", model=" + this.getModel() + ", osVersion=" + this.getOsVersion() + ", romVersion=" + this.getRomVersion() + ", kernelVersion=" + this.getKernelVersion() + ", sn=" + this.getSn() + ", imei=" + this.getImei() + ", osType=" + this.getOsType() + ", mainFreq=" + this.getMainFreq() + ", cpuModel=" + this.getCpuModel() + ", cpuUsage=" + this.getCpuUsage() + ", totalMemory=" + this.getTotalMemory() + ", usedMemory=" + this.getUsedMemory() + ", availableMemory=" + this.getAvailableMemory() + ", totalDisk=" + this.getTotalDisk() + ", usedDisk=" + this.getUsedDisk() + ", availableDisk=" + this.getAvailableDisk() + ", screenSize=" + this.getScreenSize() + ", screenResolutionRatio=" + this.getScreenResolutionRatio() + ", screenDensity=" + this.getScreenDensity() + ", screenBrightness=" + this.getScreenBrightness() + ", wifiConnectionStatus=" + this.getWifiConnectionStatus() + ", ethernetConnectionStatus=" + this.getEthernetConnectionStatus() + ", externalIpv4=" + this.getExternalIpv4() + ", ipv4=" + this.getIpv4() + ", ipv6=" + this.getIpv6() + ", gateway=" + this.getGateway() + ", wlanMac=" + this.getWlanMac() + ", ethernetMac=" + this.getEthernetMac() + ", netConnType=" + this.getNetConnType() + ", ssid=" + this.getSsid() + ", mediaVolume=" + this.getMediaVolume() + ", alarmVolume=" + this.getAlarmVolume() + ", notifyVolume=" + this.getNotifyVolume() + ", audioMode=" + this.getAudioMode() + ", btName=" + this.getBtName() + ", btAddress=" + this.getBtAddress() + ", isBtEnable=" + this.getIsBtEnable() + ", pairBT=" + this.getPairBT() + ", address=" + this.getAddress() + ")";
    }

    /**
     * The only constructor. A new instance has every object field null, netConnType 0, and
     * bootTime and address "", and is then filled through the setters or the public fields.
     */
    public BasisInfoReportReq() {
    }

    /**
     * Returns the stored reference unchanged. equals, hashCode and toString read values through
     * getters like this one, so a subclass overriding a getter changes what those three methods
     * see.
     */
    public Long getUpdateTime() {
        return this.updateTime;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    /**
     * May return null when no shop id was set, so callers unboxing the result to long must check
     * for null first.
     */
    public Long getShopId() {
        return this.shopId;
    }

    public String getBizType() {
        return this.bizType;
    }

    public String getUtdid() {
        return this.utdid;
    }

    public String getUmid() {
        return this.umid;
    }

    /**
     * Returns "" on a fresh instance and null only if null was set explicitly, so callers must
     * handle both.
     */
    public String getBootTime() {
        return this.bootTime;
    }

    public String getManufacturer() {
        return this.manufacturer;
    }

    public String getBrand() {
        return this.brand;
    }

    public String getModel() {
        return this.model;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public String getRomVersion() {
        return this.romVersion;
    }

    public String getKernelVersion() {
        return this.kernelVersion;
    }

    public String getSn() {
        return this.sn;
    }

    public String getImei() {
        return this.imei;
    }

    public String getOsType() {
        return this.osType;
    }

    public String getMainFreq() {
        return this.mainFreq;
    }

    public String getCpuModel() {
        return this.cpuModel;
    }

    public String getCpuUsage() {
        return this.cpuUsage;
    }

    public String getTotalMemory() {
        return this.totalMemory;
    }

    public String getUsedMemory() {
        return this.usedMemory;
    }

    public String getAvailableMemory() {
        return this.availableMemory;
    }

    public String getTotalDisk() {
        return this.totalDisk;
    }

    public String getUsedDisk() {
        return this.usedDisk;
    }

    public String getAvailableDisk() {
        return this.availableDisk;
    }

    public String getScreenSize() {
        return this.screenSize;
    }

    public String getScreenResolutionRatio() {
        return this.screenResolutionRatio;
    }

    public String getScreenDensity() {
        return this.screenDensity;
    }

    public String getScreenBrightness() {
        return this.screenBrightness;
    }

    public String getWifiConnectionStatus() {
        return this.wifiConnectionStatus;
    }

    public String getEthernetConnectionStatus() {
        return this.ethernetConnectionStatus;
    }

    public String getExternalIpv4() {
        return this.externalIpv4;
    }

    public String getIpv4() {
        return this.ipv4;
    }

    public String getIpv6() {
        return this.ipv6;
    }

    public String getGateway() {
        return this.gateway;
    }

    public String getWlanMac() {
        return this.wlanMac;
    }

    public String getEthernetMac() {
        return this.ethernetMac;
    }

    /**
     * Never null; returns 0 on a fresh instance.
     */
    public int getNetConnType() {
        return this.netConnType;
    }

    public String getSsid() {
        return this.ssid;
    }

    public String getMediaVolume() {
        return this.mediaVolume;
    }

    public String getAlarmVolume() {
        return this.alarmVolume;
    }

    public String getNotifyVolume() {
        return this.notifyVolume;
    }

    public String getAudioMode() {
        return this.audioMode;
    }

    public String getBtName() {
        return this.btName;
    }

    public String getBtAddress() {
        return this.btAddress;
    }

    public String getIsBtEnable() {
        return this.isBtEnable;
    }

    public String getPairBT() {
        return this.pairBT;
    }

    /**
     * Like getBootTime, this returns "" until a value is set, and returns null only after
     * setAddress(null).
     */
    public String getAddress() {
        return this.address;
    }
}
