/*
 * Abstract root of the request hierarchy, holding request source, version and industry type;
 * OrgBusinessReq and PlatformBusinessReq extend it.
 */
package com.ralrolia.saas.business.model.common.req;

import com.ralrolia.saas.business.model.common.enums.IndustryEnum;

import java.io.Serializable;

public abstract class BusinessSupport implements Serializable {
  private String reqSource;

  /**
   * Defaults to the DINNER industry code for every new instance until the setter overrides it.
   */
  private String industryType = IndustryEnum.DINNER.code();
  // 请求应用版本号
  private String reqVersion;

  public String getReqSource() {
    return reqSource;
  }

  public void setReqSource(String reqSource) {
    this.reqSource = reqSource;
  }

  public String getIndustryType() {
    return industryType;
  }

  public void setIndustryType(String industryType) {
    this.industryType = industryType;
  }

  public String getReqVersion() {
    return reqVersion;
  }

  public void setReqVersion(String reqVersion) {
    this.reqVersion = reqVersion;
  }
}
