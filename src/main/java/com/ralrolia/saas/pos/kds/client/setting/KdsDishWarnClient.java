/*
 * Client contract for dish timeout-warning settings. One call saves a warning, and the others read
 * warnings back as a single detail, as a page inside a CommonBohPager, or as category-and-dish
 * lists. Every method wraps its answer in CommonBizResult. The two category-list methods return
 * the same QueryDishListDTO but take different input: one takes a QueryKryDishWarnRequest, and the
 * other takes only the base request fields.
 */
package com.ralrolia.saas.pos.kds.client.setting;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.base.CommonBohPager;
import com.ralrolia.saas.pos.kds.client.setting.request.DishWarnRequest;
import com.ralrolia.saas.pos.kds.client.setting.request.QueryDishWarnDetailRequest;
import com.ralrolia.saas.pos.kds.client.setting.request.QueryKryDishWarnRequest;
import com.ralrolia.saas.pos.kds.client.setting.request.QueryPageDishWarnRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.DishWarnDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.QueryDishListDTO;

public interface KdsDishWarnClient {

    /**
     * 保存超时预警信息
     * @param request
     * @return
     */
    CommonBizResult<Boolean> saveDishWarn(DishWarnRequest request);

    /**
     * 查询看板预警信息
     * @param request
     * @return
     */
    CommonBizResult<QueryDishListDTO> queryKryDishWarnCategoryList(QueryKryDishWarnRequest request);

    /**
     * 查询预警菜品
     * @param request
     * @return
     */
    CommonBizResult<DishWarnDTO> queryDishWarnDetail(QueryDishWarnDetailRequest request);

    /**
     * 查询预警菜品列表-分页
     * @param request
     * @return
     */
    CommonBizResult<CommonBohPager<DishWarnDTO>> queryPageDishWarnList(QueryPageDishWarnRequest request);

    /**
     * 查询所有的类目和菜品
     * @param request
     * @return
     */
    CommonBizResult<QueryDishListDTO> queryDishWarnCategoryList(BaseRequest request);
}
