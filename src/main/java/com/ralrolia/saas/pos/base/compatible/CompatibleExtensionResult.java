/*
 * Mutable bean for one compatibility rule. It names the module and the function to shield, an app
 * version threshold, the app and OS types, a strategy name and a feature description. It only
 * holds these values and applies none of them, and every String field stays null until it is set.
 */
package com.ralrolia.saas.pos.base.compatible;

public class CompatibleExtensionResult {

  // 需要屏蔽模块名称
  private String domainName;
  // 需要屏蔽具体功能
  private String busiName;
  // app验证版本
  private long appGtVersion;

  // app类型
  private String appType;
  // 操作系统
  private String osType;

  // 兼容策略
  private String strategy;
  // 功能描述
  private String featureDesc;

  public String getDomainName() {
    return domainName;
  }

  public void setDomainName(String domainName) {
    this.domainName = domainName;
  }

  public String getBusiName() {
    return busiName;
  }

  public void setBusiName(String busiName) {
    this.busiName = busiName;
  }

  /**
   * The version is a primitive long, so an unset threshold reads as 0 rather than null and can't
   * be told apart from an explicit 0.
   */
  public long getAppGtVersion() {
    return appGtVersion;
  }

  public void setAppGtVersion(long appGtVersion) {
    this.appGtVersion = appGtVersion;
  }

  public String getAppType() {
    return appType;
  }

  public void setAppType(String appType) {
    this.appType = appType;
  }

  public String getOsType() {
    return osType;
  }

  public void setOsType(String osType) {
    this.osType = osType;
  }

  public String getStrategy() {
    return strategy;
  }

  public void setStrategy(String strategy) {
    this.strategy = strategy;
  }

  public String getFeatureDesc() {
    return featureDesc;
  }

  public void setFeatureDesc(String featureDesc) {
    this.featureDesc = featureDesc;
  }
}
