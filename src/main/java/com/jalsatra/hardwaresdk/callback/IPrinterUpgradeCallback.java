package com.jalsatra.hardwaresdk.callback;

/**
 * 升级的回调接口
 */
public interface IPrinterUpgradeCallback {

  /**
   * 返回升级结果
   * @param isSuccess 是否升级成功，true 成功，false 失败
   * @param message 升级返回的消息
   */
  void onUpgradeResult(boolean isSuccess, String message);
}
