package com.ralrolia.saas.pos.goods.facade;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.goods.facade.request.UsualDishSaveRequest;
import com.ralrolia.saas.pos.goods.resp.UsualDishQueryResp;

/**
 * 商品分类服务
 */
@RequestMapping("/goods/category")
@RestController(module="GOODS_MODULE")
public interface DishCategoryFacade {

    /**
     * 查询热销菜
     * @param request
     * @return
     */
    @RequestMapping(value = "/queryHotSellDishList", describe = "查询热销菜")
    CommonBizResult<UsualDishQueryResp> queryHotSellDishList(BaseRequest request);

    /**
     * 查询常点菜品
     *
     * @param baseRequest 请求参数
     */
    @RequestMapping(value = "/queryUsualDishList", describe = "查询常点菜品")
    CommonBizResult<UsualDishQueryResp> queryUsualDishList(BaseRequest baseRequest);

    /**
     * 更新商品常点信息
     *
     * @param request 请求参数
     */
    @RequestMapping(value = "/saveUsualDish", describe = "更新常点菜品")
    CommonBizResult<UsualDishQueryResp> saveUsualDish(UsualDishSaveRequest request);
}
