/*
 * Read-only view of the running app's identity and setup: enterprise, brand, shop, device, app and
 * version identifiers, an environment string, plus device port, emulation and mock settings.
 */
package com.ralrolia.saas.pos.component.ctx;

public interface AppContext {
  String getEnterpriseId();

  String getEnvStr();

  String getDeviceId();

  String getAppId();

  String getVersion();

  String getVersionCode();

  String getAppVersion();

  String getKryShopId();

  String getAppName();

  String getBrandId();

  String getShopId();

  String getShopName();

  String getBrandName();

  String getSaleVersion();

  String getDeviceMode();

  String getEmulatePath();

  String getMockDeviceIp();

  int getDevicePort();

  Boolean isMock();
}
