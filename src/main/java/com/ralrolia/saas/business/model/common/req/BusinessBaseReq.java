/*
 * Carries a request's organisation, brand, shop, device and operator context as one flat
 * serializable object, with each field exposed through a plain getter and setter. Unlike the
 * OrgBusinessReq hierarchy, it holds all these fields in a single class rather than splitting them
 * across brand- and shop-scoped subclasses. Nothing here validates or links the fields, so any of
 * them may be null unless a caller sets it.
 */
package com.ralrolia.saas.business.model.common.req;

import com.ralrolia.saas.business.model.common.enums.IndustryEnum;

import java.io.Serializable;

public class BusinessBaseReq implements Serializable {
  /**
   * Only this field is private; the rest have package access, so classes in this package can read
   * or write them directly without going through the setters.
   */
  private String orgMode;

  String orgType;
  /*
   * 门店ID
   */
  String shopId;
  /*
   * 品牌ID
   */
  String brandId;

  String saasEnterpriseId;

  /**
   * Plain and saas-prefixed variants of the brand, org group and shop IDs are kept as separate
   * fields; nothing here copies one into the other.
   */
  String saasBrandId;

  String saasOrgGroupId;

  String saasShopId;

  String deviceId;

  String orgGroupId;

  /**
   * Each new instance starts with the DINNER industry code; the setter may replace it, including
   * with null.
   */
  String industryType = IndustryEnum.DINNER.code();

  String reqSource;
  // 请求应用版本号
  String reqVersion;
  // 请求操作人
  String operatorUserId;

  String operatorUserName;

  String saasEmployeeId;

  /**
   * Agency type has no default and is set only through setAgencyType or direct package access.
   */
  String agencyType;

  public String getOrgMode() {
    return orgMode;
  }

  public void setOrgMode(String orgMode) {
    this.orgMode = orgMode;
  }

  public String getReqSource() {
    return reqSource;
  }

  public void setReqSource(String reqSource) {
    this.reqSource = reqSource;
  }

  public String getReqVersion() {
    return reqVersion;
  }

  public void setReqVersion(String reqVersion) {
    this.reqVersion = reqVersion;
  }

  public String getAgencyType() {
    return agencyType;
  }

  public void setAgencyType(String agencyType) {
    this.agencyType = agencyType;
  }

  public String getOrgGroupId() {
    return orgGroupId;
  }

  public void setOrgGroupId(String orgGroupId) {
    this.orgGroupId = orgGroupId;
  }

  public String getSaasEnterpriseId() {
    return saasEnterpriseId;
  }

  public void setSaasEnterpriseId(String saasEnterpriseId) {
    this.saasEnterpriseId = saasEnterpriseId;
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

  public String getSaasBrandId() {
    return saasBrandId;
  }

  public void setSaasBrandId(String saasBrandId) {
    this.saasBrandId = saasBrandId;
  }

  public String getSaasShopId() {
    return saasShopId;
  }

  public void setSaasShopId(String saasShopId) {
    this.saasShopId = saasShopId;
  }

  public String getSaasOrgGroupId() {
    return saasOrgGroupId;
  }

  public void setSaasOrgGroupId(String saasOrgGroupId) {
    this.saasOrgGroupId = saasOrgGroupId;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public String getIndustryType() {
    return industryType;
  }

  public void setIndustryType(String industryType) {
    this.industryType = industryType;
  }

  public String getOperatorUserId() {
    return operatorUserId;
  }

  public void setOperatorUserId(String operatorUserId) {
    this.operatorUserId = operatorUserId;
  }

  public String getOperatorUserName() {
    return operatorUserName;
  }

  public void setOperatorUserName(String operatorUserName) {
    this.operatorUserName = operatorUserName;
  }

  public String getSaasEmployeeId() {
    return saasEmployeeId;
  }

  public void setSaasEmployeeId(String saasEmployeeId) {
    this.saasEmployeeId = saasEmployeeId;
  }

  public String getOrgType() {
    return orgType;
  }

  public void setOrgType(String orgType) {
    this.orgType = orgType;
  }
}
