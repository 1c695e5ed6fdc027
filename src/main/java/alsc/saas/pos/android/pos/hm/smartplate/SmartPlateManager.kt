/*
 * Public entry point that first makes sure the shared application context is set, then forwards
 * each call unchanged to PeripheralSmartPlateManager. initSmartPlate and initializeSmartPlate
 * choose the first and second way of starting. The send methods pass commands straight through,
 * and close stops whichever way is running.
 */
package alsc.saas.pos.android.pos.hm.smartplate

import alsc.saas.pos.android.pos.hm.smartplate.dto.SmartPlateConfig
import alsc.saas.pos.android.pos.hm.smartplate.interfaces.ISmartPlateCallback
import alsc.saas.pos.android.pos.hm.smartplate.interfaces.ISmartPlateSplitCallback
import alsc.saas.pos.peripheral.common.appContext
import android.content.Context
import com.jalsatra.service.peripheral.entity.CommandExtra

/**
 * @desc 智能餐牌外部入口
 */
object SmartPlateManager {

  /**
   * 初始化智能餐牌
   */
  fun initSmartPlate(context: Context, callback: ISmartPlateCallback) {
    initContextIfNeed(context)
    PeripheralSmartPlateManager.initSmartPlate(callback)
  }

  /**
   * 智能餐盘配置项配置
   */
  fun setSmartPlateConfig(config: SmartPlateConfig) {
    PeripheralSmartPlateManager.setSmartPlateConfig(config)
  }

  /**
   * 按指定的启动方式初始化智能餐盘
   */
  fun initializeSmartPlate(
    context: Context,
    startType: SmartPlateStartType,
    callback: ISmartPlateSplitCallback
  ) {
    initContextIfNeed(context)

    PeripheralSmartPlateManager.initializeSmartPlate(startType, callback)
  }

  /**
   * 发送指令信息
   * @param commandExtra
   */
  fun sendCommond(commandExtra: CommandExtra) {
    PeripheralSmartPlateManager.sendCommand(commandExtra)
  }

  /**
   * 发送指令,并且用返回值判断是否发送结果
   * @return -1：硬件服务不可用 1：发送成功 0：发送失败
   */
  fun sendCommandWithResult(commandExtra: CommandExtra): Int {
    return PeripheralSmartPlateManager.sendCommandWithResult(commandExtra)
  }

  fun close() {
    PeripheralSmartPlateManager.stop()
  }

  private fun initContextIfNeed(context: Context) {
    // appContext is set only when none exists yet, so the first caller's application context wins.
    // The peripheral manager dereferences it with !! during SDK init, which both init methods here
    // set up beforehand.
    appContext ?: let {
      appContext = context.applicationContext
    }
  }
}
