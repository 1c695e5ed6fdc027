/*
 * Holds what a device cache entry records: brand and shop ids in both internal and external form,
 * employee ids, device key, OS type, app key and client version, plus a cache version, a
 * modification time and a trace id. It has no logic beyond plain getters and setters. Nothing is
 * validated, defaulted or derived, so any field stays null until a caller sets it.
 */
package com.ralrolia.pos.client.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * Every field is a String or a Date, both serializable, so an instance can be written with
 * standard Java serialization without extra handling.
 */
public class KmDeviceCacheDTO implements Serializable {

    /**
     * Standard serialization checks this value on read, so changing it makes streams written with
     * the old value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 8545478403885602518L;
    /**
     * 缓存版本号
     */
    private String cacheVersion;
    //====================店铺信息==================================
    /**
     * 来源主键id
     */
    private String outBrandId;
    /**
     * 内部主键ID brandId
     */
    private String brandId;

    /**
     * 店铺id
     */
    private String shopId;
    /**
     * 来源店铺外部id
     */
    private String outShopId;
    //====================设备信息==================================
    /**
     * 设备key
     */
    private String deviceKey;
    /**
     * 操作系统类型
     */
    private String osType;
    /**
     * 客户端APP-KEY
     */
    private String appKey;

    /**
     * 员工id对应的内部id
     */
    private String employeeId;
    /**
     * 操作员工id
     */
    private String outEmployeeId;
    /**
     * 设备的客户端版本
     */
    private String clientVersion;
    /**
     * 更新时间
     */
    private Date gmtModified;
    /**
     * 链路追踪id
     */
    private String traceId;

	public String getCacheVersion() {
		return cacheVersion;
	}

	public void setCacheVersion(String cacheVersion) {
		this.cacheVersion = cacheVersion;
	}

	public String getOutBrandId() {
		return outBrandId;
	}

	public void setOutBrandId(String outBrandId) {
		this.outBrandId = outBrandId;
	}

	public String getBrandId() {
		return brandId;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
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

	public String getDeviceKey() {
		return deviceKey;
	}

	public void setDeviceKey(String deviceKey) {
		this.deviceKey = deviceKey;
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

	public String getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(String employeeId) {
		this.employeeId = employeeId;
	}

	public String getOutEmployeeId() {
		return outEmployeeId;
	}

	public void setOutEmployeeId(String outEmployeeId) {
		this.outEmployeeId = outEmployeeId;
	}

	public String getClientVersion() {
		return clientVersion;
	}

	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}

	public Date getGmtModified() {
		return gmtModified;
	}

	/**
	 * The given Date reference is stored as is, and getGmtModified returns that same object, so
	 * mutating the Date later also changes this field.
	 */
	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}

	public String getTraceId() {
		return traceId;
	}

	public void setTraceId(String traceId) {
		this.traceId = traceId;
	}



}
