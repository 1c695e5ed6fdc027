/*
 * Declares the write operations for UsualTempDish records as a service contract mapped under
 * "/goods" in the GOODS_MODULE module. Saving takes a SaveUsualTempDishRequest and returns the
 * persisted UsualTempDishDTO. Deletion takes a BatchDeleteUsualTempDishRequest that can name
 * several records and returns a Boolean. Both wrap their result in CommonBizResult, and reads of
 * the same records are declared in UsualTempDishQueryFacade.
 */
package com.ralrolia.saas.pos.goods.facade;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.goods.dto.usualtempdish.UsualTempDishDTO;
import com.ralrolia.saas.pos.goods.facade.request.usualtempdish.BatchDeleteUsualTempDishRequest;
import com.ralrolia.saas.pos.goods.facade.request.usualtempdish.SaveUsualTempDishRequest;

@RequestMapping("/goods")
@RestController(module = "GOODS_MODULE")
public interface UsualTempDishOperateFacade {

    /**
     * 保存/更新 UsualTempDish 信息
     *
     * @param request SaveUsualTempDishRequest 信息的修改保存请求信息
     * @return {@code CommonBizResult<UsualTempDishDTO>} 常用临时菜保存成功后，返回当前对象的持久化结果信息
     */
    @RequestMapping(describe = "保存常用临时菜信息", value = "/saveUsualTempDish")
    CommonBizResult<UsualTempDishDTO> saveUsualTempDish(SaveUsualTempDishRequest request);

    /**
     * 通过 ID 进行 UsualTempDish 的删除
     *
     * @param request BatchDeleteUsualTempDishRequest 信息的删除请求信息
     * @return {@code CommonBizResult<Boolean>} 是否成功删除
     */
    @RequestMapping(describe = "批量删除常用临时菜", value = "/batchDeleteUsualTempDish")
    CommonBizResult<Boolean> batchDeleteUsualTempDish(BatchDeleteUsualTempDishRequest request);
}
