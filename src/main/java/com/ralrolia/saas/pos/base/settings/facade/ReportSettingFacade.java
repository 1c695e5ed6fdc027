/*
 * Declares the report-settings service for BASE_MODULE under /base/report/setting, with one call
 * that returns the report order-data setting.
 */
package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.settings.dto.report.ReportOrderDataSettingDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

/**
 * The lookup takes a plain BaseRequest, so it carries only the fields BaseRequest defines.
 */
@RestController(module = "BASE_MODULE")
@RequestMapping("/base/report/setting")
public interface ReportSettingFacade {

  /**
   * 获取订单数据配置
   */
  @RequestMapping(describe = "获取报表订单数据配置", value = "/getOrderDataSetting")
  CommonBizResult<ReportOrderDataSettingDTO> getOrderDataSetting(BaseRequest request);
}
