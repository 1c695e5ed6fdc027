/*
 * Mutable holder for who made a request and from where: device, account, org, employee, group,
 * brand, enterprise and store ids and names, plus login source, request id and log model. Most ids
 * come in plain and out pairs whose Java types differ per pair, so groupId is a Long while
 * outGroupId is a String. Each private field is reached through a plain getter and setter with no
 * checks. isShopLogin and isBrandLogin derive the login level from orgType via the nested
 * Constants. With no equals or hashCode override, two instances compare by identity.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.LogModelEnum;

/**
 * Hand-written JavaBean rather than Lombok, so a new field needs its own getter and setter before
 * callers can reach it.
 */
public class RequestUserInfoModel {
  /**
   * pos设备号
   */
  private String deviceId;
  /**
   * 报送id
   */
  private Long accountId;

  /**
   * orgId and outOrgId are both Long, unlike the group and store pairs, whose out ids are Strings.
   */
  private Long orgId;

  /**
   * 报送id
   */
  private Long outAccountId;

  /**
   * 报送id
   */
  private Long outOrgId;

  /**
   * 员工id（合作方）
   */
  private String employeeId;
  /**
   * 员工id（我方）
   */
  private Long outEmployeeId;
  /**
   * 员工姓名
   */
  private String employeeName;

  /**
   * 分组id
   */
  private Long groupId;
  /**
   * saasBrandId
   */
  private String outBrandId;
  /**
   * 分组id
   */
  private String outGroupId;
  /**
   * 分组名称
   */
  private String groupName;
  /**
   * brandId
   */
  private Long brandId;
  /**
   * Enterprise id has no out counterpart in this model.
   */
  private Long enterpriseId;

  private String brandName;

  /**
   * setStoreId and setOutStoreId take parameters named shopId and outShopId; the shop and store
   * wording refer to these same fields.
   */
  private Long storeId;
  private String outStoreId;
  private String storeName;

  private String havanaSid;

  private String mobile;
  private String bohType;
  private String loginSource;
  /**
   * Read by isShopLogin and isBrandLogin, which match only the exact strings in Constants, so a
   * null or lower-case value makes both false.
   */
  private String orgType;

  private String reqId;

  /**
   * 请求日志 model
   */
  private LogModelEnum logModelEnum;
  private String orgMode;
  /**
   * 请求来源 (sdk直接传的字符串, 首页/收银台/后台)
   */
  private String reqSourceStr;

  public LogModelEnum getLogModelEnum() {
    return logModelEnum;
  }

  public void setLogModelEnum(LogModelEnum logModelEnum) {
    this.logModelEnum = logModelEnum;
  }

  public String getHavanaSid() {
    return havanaSid;
  }

  public void setHavanaSid(String havanaSid) {
    this.havanaSid = havanaSid;
  }

  public Long getAccountId() {
    return accountId;
  }

  public void setAccountId(Long accountId) {
    this.accountId = accountId;
  }

  public Long getOutAccountId() {
    return outAccountId;
  }

  public void setOutAccountId(Long outAccountId) {
    this.outAccountId = outAccountId;
  }

  public String getEmployeeId() {
    return employeeId;
  }

  public void setEmployeeId(String employeeId) {
    this.employeeId = employeeId;
  }

  public Long getOutEmployeeId() {
    return outEmployeeId;
  }

  public void setOutEmployeeId(Long outEmployeeId) {
    this.outEmployeeId = outEmployeeId;
  }

  public String getEmployeeName() {
    return employeeName;
  }

  public void setEmployeeName(String employeeName) {
    this.employeeName = employeeName;
  }

  public Long getGroupId() {
    return groupId;
  }

  public void setGroupId(Long groupId) {
    this.groupId = groupId;
  }

  public String getOutGroupId() {
    return outGroupId;
  }

  public void setOutGroupId(String outGroupId) {
    this.outGroupId = outGroupId;
  }

  public String getGroupName() {
    return groupName;
  }

  public void setGroupName(String groupName) {
    this.groupName = groupName;
  }

  public Long getBrandId() {
    return brandId;
  }

  public void setBrandId(Long brandId) {
    this.brandId = brandId;
  }

  public String getOutBrandId() {
    return outBrandId;
  }

  public void setOutBrandId(String outBrandId) {
    this.outBrandId = outBrandId;
  }

  public String getBrandName() {
    return brandName;
  }

  public void setBrandName(String brandName) {
    this.brandName = brandName;
  }

  public Long getStoreId() {
    return storeId;
  }

  /**
   * The argument is stored unchanged in storeId.
   */
  public void setStoreId(Long shopId) {
    this.storeId = shopId;
  }

  public String getOutStoreId() {
    return outStoreId;
  }

  public void setOutStoreId(String outShopId) {
    this.outStoreId = outShopId;
  }

  public String getStoreName() {
    return storeName;
  }

  public void setStoreName(String storeName) {
    this.storeName = storeName;
  }

  public Long getEnterpriseId() {
    return enterpriseId;
  }

  public void setEnterpriseId(Long enterpriseId) {
    this.enterpriseId = enterpriseId;
  }

  public Long getOrgId() {
    return orgId;
  }

  public void setOrgId(Long orgId) {
    this.orgId = orgId;
  }

  public Long getOutOrgId() {
    return outOrgId;
  }

  public void setOutOrgId(Long outOrgId) {
    this.outOrgId = outOrgId;
  }

  public String getOrgType() {
    return orgType;
  }

  public void setOrgType(String orgType) {
    this.orgType = orgType;
  }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

	public String getBohType() {
		return bohType;
	}

	public void setBohType(String bohType) {
		this.bohType = bohType;
	}

	public String getLoginSource() {
		return loginSource;
	}

	public void setLoginSource(String loginSource) {
		this.loginSource = loginSource;
	}

	public String getReqId() {
		return reqId;
	}

	public void setReqId(String reqId) {
		this.reqId = reqId;
	}

	/**
	 * Calling equals on the constant makes a null orgType return false instead of throwing; for
	 * example, "STORE" gives true and "store" gives false.
	 */
	public boolean isShopLogin() {
		return Constants.STORE.equals(orgType);
	}

	/**
	 * Same exact match, against Constants.BRAND; at most one of the two checks is true for any
	 * orgType, and both are false for "GROUP".
	 */
	public boolean isBrandLogin() {
		return Constants.BRAND.equals(orgType);
	}

	public String getOrgMode() {
		return orgMode;
	}

	public void setOrgMode(String orgMode) {
		this.orgMode = orgMode;
	}

	public String getReqSourceStr() {
		return reqSourceStr;
	}

	public void setReqSourceStr(String reqSourceStr) {
		this.reqSourceStr = reqSourceStr;
	}

	/**
	 * Nested string constants; STORE and BRAND are the values the two login checks compare orgType
	 * against.
	 */
	public static class Constants {
		public static final String BOH_V2 = "BOH_V2";
		public static final String BOH_V3 = "BOH_V3";
		public static final String LOGIN_SOURCE_POS = "POS";
		public static final String LOGIN_SOURCE_MOBILE = "MOBILE";
		public static final String LOGIN_SOURCE_WEB = "WEB";
		public static final String STORE = "STORE";
		public static final String GROUP = "GROUP";
		public static final String BRAND = "BRAND";
	}
}
