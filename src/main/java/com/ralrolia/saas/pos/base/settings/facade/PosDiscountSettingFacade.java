package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.settings.client.request.discount.QueryCommonManualDiscountRequest;
import com.ralrolia.saas.pos.base.settings.dto.discount.CommonManualDiscountDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

import java.util.List;

/**
 * pos折扣配置接口
 */
@RestController(module = "BASE_MODULE")
@RequestMapping(value = "/common/setting")
public interface PosDiscountSettingFacade {

    /**
     * 查询常用折扣设置配置
     */
    @RequestMapping(value = "/queryCommonManualDiscount", describe = "查询常用折扣设置")
    CommonBizResult<List<CommonManualDiscountDTO>> queryCommonManualDiscount(QueryCommonManualDiscountRequest request);
}
