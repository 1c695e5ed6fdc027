/*
 * Holds one device's upgrade record: the shop and brand it belongs to, identity and network
 * details, old, current, new and launcher versions, download and install timestamps, and the
 * upgrade outcome with its reasons. Every field is private, with a hand-written getter and setter
 * that read or store the value as is, with no checks or conversion, so callers can fill it field
 * by field in any order. toString prints every field, so a new field needs its own accessor pair
 * and a toString entry added by hand. No equals or hashCode is defined, so two instances are equal
 * only if they are the same object.
 */
package com.ralrolia.pos.client.domain;

import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class DeviceUpgradeDTO {

	/**
	 * The shop and the brand each have two ids, one a Long and the others Strings; they are
	 * separate fields, and no accessor copies one into another.
	 */
	private Long saasShopId;
	private String shopId;
	private String saasBrandId;
	private String brandId;
	private String shopName;
	private String deviceId;
	private String onlineState;
	/**
	 * lastBindTime is text while lastOnlineTime is a Date, so the two times reach callers in
	 * different forms and need different handling before they can be compared.
	 */
	private String lastBindTime;
	private Date lastOnlineTime;
	private String deviceName;
	private String deviceModelCode;
	/**
	 * ipv4 and ipv6 are plain strings; no format is checked, so either may hold any text or null.
	 */
	private String ipv4;
	private String ipv6;
	private String deviceTypeName;
	/**
	 * deviceTypeNumber is a boxed Integer, so it stays null until set and must be checked before
	 * unboxing.
	 */
	private Integer deviceTypeNumber;
	private String osType;
	/**
	 * Every version field, the Int ones included, is a String; compared as text, numbers misorder,
	 * e.g. "9" sorts after "10", so numeric comparison needs parsing first.
	 */
	private String oldStrVersion;
	private String oldIntVersion;
	private String newStrVersion;
	private String currentStrVersion;
	private String currentIntVersion;
	private String newIntVersion;
	private String currentLauncherStrVersion;
	private String currentLauncherIntVersion;
	/**
	 * The four timestamps are set independently; nothing here requires download start to precede
	 * completion or install to follow download.
	 */
	private Date downloadStartTime;
	private Date downloadCompletionTime;
	private Date installStartTime;
	private Date installCompletionTime;
	/**
	 * mode is a boxed Byte, so it is null until set and unboxing it without a check would throw
	 * NullPointerException.
	 */
	private Byte mode;
	private String publishId;
	private String errorDescription;
	private String outDeviceId;
	private String sn;
	/*
	 * 0=无需更新
	 * 1=可更新
	 * 2=更新失败
	 * 3=更新超时
	 * 4=更新成功
	 * */
	private String upgradeStatus;
	//提示语 默认给布尔类型
	private boolean canUpgradeFlag = true;
	//释义器未得提示语
	private String notUpgradeReason;
	/** 设备来源M2-安卓点餐P1-浏览器点餐 x=其他*/
	private String manufacturerId;
	//二级提示语
	private String notUpgradeDetailReason;

	public Long getSaasShopId() {
		return saasShopId;
	}

	public void setSaasShopId(Long saasShopId) {
		this.saasShopId = saasShopId;
	}

	public String getShopId() {
		return shopId;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public String getSaasBrandId() {
		return saasBrandId;
	}

	public void setSaasBrandId(String saasBrandId) {
		this.saasBrandId = saasBrandId;
	}

	public String getBrandId() {
		return brandId;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public String getOnlineState() {
		return onlineState;
	}

	public void setOnlineState(String onlineState) {
		this.onlineState = onlineState;
	}

	public String getLastBindTime() {
		return lastBindTime;
	}

	public void setLastBindTime(String lastBindTime) {
		this.lastBindTime = lastBindTime;
	}

	/**
	 * Getters and setters for Date fields hand over the same Date object, so changing it
	 * afterwards through either reference also changes this record.
	 */
	public Date getLastOnlineTime() {
		return lastOnlineTime;
	}

	public void setLastOnlineTime(Date lastOnlineTime) {
		this.lastOnlineTime = lastOnlineTime;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public String getDeviceModelCode() {
		return deviceModelCode;
	}

	public void setDeviceModelCode(String deviceModelCode) {
		this.deviceModelCode = deviceModelCode;
	}

	public String getIpv4() {
		return ipv4;
	}

	public void setIpv4(String ipv4) {
		this.ipv4 = ipv4;
	}

	public String getIpv6() {
		return ipv6;
	}

	public void setIpv6(String ipv6) {
		this.ipv6 = ipv6;
	}

	public String getDeviceTypeName() {
		return deviceTypeName;
	}

	public void setDeviceTypeName(String deviceTypeName) {
		this.deviceTypeName = deviceTypeName;
	}

	public Integer getDeviceTypeNumber() {
		return deviceTypeNumber;
	}

	public void setDeviceTypeNumber(Integer deviceTypeNumber) {
		this.deviceTypeNumber = deviceTypeNumber;
	}

	public String getOldStrVersion() {
		return oldStrVersion;
	}

	public void setOldStrVersion(String oldStrVersion) {
		this.oldStrVersion = oldStrVersion;
	}

	public String getOldIntVersion() {
		return oldIntVersion;
	}

	public void setOldIntVersion(String oldIntVersion) {
		this.oldIntVersion = oldIntVersion;
	}

	public String getNewStrVersion() {
		return newStrVersion;
	}

	public void setNewStrVersion(String newStrVersion) {
		this.newStrVersion = newStrVersion;
	}

	public String getNewIntVersion() {
		return newIntVersion;
	}

	public void setNewIntVersion(String newIntVersion) {
		this.newIntVersion = newIntVersion;
	}

	public Date getDownloadStartTime() {
		return downloadStartTime;
	}

	public void setDownloadStartTime(Date downloadStartTime) {
		this.downloadStartTime = downloadStartTime;
	}

	public Date getDownloadCompletionTime() {
		return downloadCompletionTime;
	}

	public void setDownloadCompletionTime(Date downloadCompletionTime) {
		this.downloadCompletionTime = downloadCompletionTime;
	}

	public Date getInstallStartTime() {
		return installStartTime;
	}

	public void setInstallStartTime(Date installStartTime) {
		this.installStartTime = installStartTime;
	}

	public Date getInstallCompletionTime() {
		return installCompletionTime;
	}

	public void setInstallCompletionTime(Date installCompletionTime) {
		this.installCompletionTime = installCompletionTime;
	}

	public Byte getMode() {
		return mode;
	}

	public void setMode(Byte mode) {
		this.mode = mode;
	}

	public String getPublishId() {
		return publishId;
	}

	public void setPublishId(String publishId) {
		this.publishId = publishId;
	}

	public String getErrorDescription() {
		return errorDescription;
	}

	public void setErrorDescription(String errorDescription) {
		this.errorDescription = errorDescription;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getOutDeviceId() {
		return outDeviceId;
	}

	/**
	 * outDeviceId and sn are kept beside deviceId with no link between them enforced by this
	 * class.
	 */
	public void setOutDeviceId(String outDeviceId) {
		this.outDeviceId = outDeviceId;
	}

	public String getSn() {
		return sn;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public String getOsType() {
		return osType;
	}

	public void setOsType(String osType) {
		this.osType = osType;
	}

	/**
	 * The status codes are stored as strings, so a check for success must compare against "4", not
	 * the number 4; an unset status is null.
	 */
	public String getUpgradeStatus() {
		return upgradeStatus;
	}

	public void setUpgradeStatus(String upgradeStatus) {
		this.upgradeStatus = upgradeStatus;
	}

	public String getCurrentLauncherStrVersion() {
		return currentLauncherStrVersion;
	}

	public void setCurrentLauncherStrVersion(String currentLauncherStrVersion) {
		this.currentLauncherStrVersion = currentLauncherStrVersion;
	}

	public String getCurrentLauncherIntVersion() {
		return currentLauncherIntVersion;
	}

	public void setCurrentLauncherIntVersion(String currentLauncherIntVersion) {
		this.currentLauncherIntVersion = currentLauncherIntVersion;
	}

	public String getCurrentStrVersion() {
		return currentStrVersion;
	}

	public void setCurrentStrVersion(String currentStrVersion) {
		this.currentStrVersion = currentStrVersion;
	}

	public String getCurrentIntVersion() {
		return currentIntVersion;
	}

	public void setCurrentIntVersion(String currentIntVersion) {
		this.currentIntVersion = currentIntVersion;
	}

	/**
	 * canUpgradeFlag starts true, so a record reports upgradable until setCanUpgradeFlag(false) is
	 * called; the getter uses the get prefix rather than is.
	 */
	public boolean getCanUpgradeFlag() {
		return canUpgradeFlag;
	}

	public void setCanUpgradeFlag(boolean canUpgradeFlag) {
		this.canUpgradeFlag = canUpgradeFlag;
	}

	/**
	 * The reason fields are independent of canUpgradeFlag: setting a reason does not clear the
	 * flag, so callers must set both.
	 */
	public String getNotUpgradeReason() {
		return notUpgradeReason;
	}

	public void setNotUpgradeReason(String notUpgradeReason) {
		this.notUpgradeReason = notUpgradeReason;
	}

	/**
	 * manufacturerId is free text; the setter does not check it against the source codes listed on
	 * the field.
	 */
	public String getManufacturerId() {
		return manufacturerId;
	}

	public void setManufacturerId(String manufacturerId) {
		this.manufacturerId = manufacturerId;
	}

	public String getNotUpgradeDetailReason() {
		return notUpgradeDetailReason;
	}

	public void setNotUpgradeDetailReason(String notUpgradeDetailReason) {
		this.notUpgradeDetailReason = notUpgradeDetailReason;
	}

	/**
	 * ToStringBuilder in its default style prints the class name and identity hash, followed by
	 * name=value pairs in the order the fields are declared; nulls appear as <null> and Dates use
	 * Date.toString.
	 */
	@Override
	public String toString() {
		// The primitive canUpgradeFlag always prints as true or false, while every object field
		// may print as <null>.
		return new ToStringBuilder(this)
				.append("saasShopId", saasShopId)
				.append("shopId", shopId)
				.append("saasBrandId", saasBrandId)
				.append("brandId", brandId)
				.append("shopName", shopName)
				.append("deviceId", deviceId)
				.append("onlineState", onlineState)
				.append("lastBindTime", lastBindTime)
				.append("lastOnlineTime", lastOnlineTime)
				.append("deviceName", deviceName)
				.append("deviceModelCode", deviceModelCode)
				.append("ipv4", ipv4)
				.append("ipv6", ipv6)
				.append("deviceTypeName", deviceTypeName)
				.append("deviceTypeNumber", deviceTypeNumber)
				.append("osType", osType)
				.append("oldStrVersion", oldStrVersion)
				.append("oldIntVersion", oldIntVersion)
				.append("newStrVersion", newStrVersion)
				.append("currentStrVersion", currentStrVersion)
				.append("currentIntVersion", currentIntVersion)
				.append("newIntVersion", newIntVersion)
				.append("currentLauncherStrVersion", currentLauncherStrVersion)
				.append("currentLauncherIntVersion", currentLauncherIntVersion)
				.append("downloadStartTime", downloadStartTime)
				.append("downloadCompletionTime", downloadCompletionTime)
				.append("installStartTime", installStartTime)
				.append("installCompletionTime", installCompletionTime)
				.append("mode", mode)
				.append("publishId", publishId)
				.append("errorDescription", errorDescription)
				.append("outDeviceId", outDeviceId)
				.append("sn", sn)
				.append("upgradeStatus", upgradeStatus)
				.append("canUpgradeFlag", canUpgradeFlag)
				.append("notUpgradeReason", notUpgradeReason)
				.append("manufacturerId", manufacturerId)
				.append("notUpgradeDetailReason", notUpgradeDetailReason)
				.toString();
	}
}
