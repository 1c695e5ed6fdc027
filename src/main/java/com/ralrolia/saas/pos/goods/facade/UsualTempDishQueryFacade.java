/*
 * Declares the read operations for UsualTempDish records, mapped under "/goods" in GOODS_MODULE
 * like the operate facade. One call returns a list result as UsualTempDishSearchResp, and the
 * other returns a single record's detail as UsualTempDishDTO. Both results are wrapped in
 * CommonBizResult. The save call in UsualTempDishOperateFacade returns the same DTO type, so a
 * change to that DTO's shape affects both interfaces.
 */
package com.ralrolia.saas.pos.goods.facade;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.goods.dto.usualtempdish.UsualTempDishDTO;
import com.ralrolia.saas.pos.goods.facade.request.usualtempdish.UsualTempDishDetailSearchRequest;
import com.ralrolia.saas.pos.goods.facade.request.usualtempdish.UsualTempDishSearchRequest;
import com.ralrolia.saas.pos.goods.facade.response.UsualTempDishSearchResp;

@RequestMapping("/goods")
@RestController(module = "GOODS_MODULE")
public interface UsualTempDishQueryFacade {

    /**
     * 获取常用临时菜列表信息
     *
     * @param request UsualTempDishSearchRequest
     * @return {@code CommonBizResult<UsualTempDishSearchResp>} 常用临时菜列表查询结果
     */
    @RequestMapping(describe = "获取门店下所有常用临时菜信息", value = "/queryUsualTempDishList")
    CommonBizResult<UsualTempDishSearchResp> queryUsualTempDishList(UsualTempDishSearchRequest request);

    /**
     * 根据 id 获取指定 UsualTempDish 详细信息
     *
     * @param request UsualTempDishDetailSearchRequest
     * @return {@code CommonBizResult<UsualTempDishDTO>} 指定 UsualTempDish 详细信息查询结果
     */
    @RequestMapping(describe = "根据id获取门店常用临时套餐详情信息", value = "/queryUsualTempDishDetail")
    CommonBizResult<UsualTempDishDTO> queryUsualTempDishDetail(UsualTempDishDetailSearchRequest request);


}
