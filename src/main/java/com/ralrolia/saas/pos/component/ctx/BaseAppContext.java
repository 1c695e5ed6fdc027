/*
 * Mutable AppContext whose volatile fields let a value set on one thread be read on others; Lombok
 * adds getters, setters, toString and a builder that calls the all-args constructor.
 */
package com.ralrolia.saas.pos.component.ctx;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
@Builder
public class BaseAppContext implements AppContext {
  protected volatile String enterpriseId;
  protected volatile String envStr;
  protected volatile String deviceId;
  protected volatile String appId;
  protected volatile String version;
  protected volatile String versionCode;
  protected volatile String appVersion;
  protected volatile String kryShopId;
  protected volatile String appName;
  protected volatile String brandId;
  protected volatile String shopId;
  protected volatile String shopName;
  protected volatile String brandName;
  protected volatile String saleVersion;
  protected volatile String deviceMode;
  protected volatile String emulatePath;
  protected volatile String mockDeviceIp;
  /**
   * The 1374 default applies to the no-arg constructor only; Lombok's builder ignores field
   * initializers, so built instances get 0 unless devicePort is set.
   */
  protected volatile int devicePort = 1374;
  /**
   * Lombok names the setter setMock because the field already begins with is.
   */
  protected volatile boolean isMock = false;

  public BaseAppContext() {
  }

  public BaseAppContext(String enterpriseId, String envStr, String deviceId, String appId, String version, String versionCode, String appVersion, String kryShopId, String appName, String brandId, String shopId, String shopName, String brandName, String saleVersion, String deviceMode, String emulatePath, String mockDeviceIp, int devicePort, boolean isMock) {
    this.enterpriseId = enterpriseId;
    this.envStr = envStr;
    this.deviceId = deviceId;
    this.appId = appId;
    this.version = version;
    this.versionCode = versionCode;
    this.appVersion = appVersion;
    this.kryShopId = kryShopId;
    this.appName = appName;
    this.brandId = brandId;
    this.shopId = shopId;
    this.shopName = shopName;
    this.brandName = brandName;
    this.saleVersion = saleVersion;
    this.deviceMode = deviceMode;
    this.emulatePath = emulatePath;
    this.mockDeviceIp = mockDeviceIp;
    this.devicePort = devicePort;
    this.isMock = isMock;
  }

  /**
   * Hand-written so the return type matches AppContext's Boolean, which also stops Lombok
   * generating its own; the boxed primitive is never null.
   */
  public Boolean isMock() {
    return this.isMock;
  }
}
