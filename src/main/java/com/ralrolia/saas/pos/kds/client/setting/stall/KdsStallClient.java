/*
 * Declares the stall settings operations, each taking one request object and returning its payload
 * wrapped in CommonBizResult. The inline comments split them into three groups: stalls themselves
 * (paged and plain listing, detail, station and table lookups, dish category lookups, save, delete
 * and sort), stall-to-dish links, and stall fulfillment strategies, with a dish-to-stall lookup
 * last. Every write operation, including save, delete and sort, returns only a Boolean, so a
 * caller must query again to see stored state. pageQueryStallList and queryStallStationList wrap
 * their rows in CommonBohPager, while the other reads return a single DTO.
 */
package com.ralrolia.saas.pos.kds.client.setting.stall;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.base.CommonBohPager;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.BatchUpdateStallSortRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.DeleteStallRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.QueryDishStallCategoryRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.QueryKryDishStallCategoryRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.QueryPageStallRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.QueryStallDetailRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.QueryStallDishRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.QueryStallListByDishRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.QueryStallStationListRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.QueryStallStrategyRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.QueryStallTableRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.SaveDishStallRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.SaveStallDishRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.SaveStallRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.SaveStallStrategyRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.FulfillStrategyDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.QueryStallDishListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.QueryStallListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.QueryStallTableListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallDishListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallListByDishDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallStrategyDTO;

/**
 * queryStallList and queryStallStrategyList accept a bare BaseRequest, so they take no filter
 * beyond the base fields, unlike the typed requests of the other methods. queryStallListByDish
 * runs the opposite way to queryStallDishList, going from a dish to the stalls that hold it. The
 * two category lookups both return QueryStallDishListDTO but take different request types, one
 * Kry-prefixed. saveStallDish and saveDishStall also take separate request types, one named from
 * the stall side and one from the dish side, so a change to the link model may need to touch both.
 */
public interface KdsStallClient {

    // 分档相关
    /**
     * 分页查询分档列表
     *
     * @return
     */
    CommonBizResult<CommonBohPager<StallDTO>> pageQueryStallList(QueryPageStallRequest request);

    /**
     * 查询分档详情
     *
     * @param request
     * @return
     */
    CommonBizResult<StallDTO> queryStallDetail(QueryStallDetailRequest request);

    /**
     * 查询工位列表
     *
     * @param request
     * @return
     */
    CommonBizResult<CommonBohPager<StallListDTO>> queryStallStationList(QueryStallStationListRequest request);

    /**
     * 查询分档桌号
     *
     * @param request
     * @return
     */
    CommonBizResult<QueryStallTableListDTO> queryStallTableList(QueryStallTableRequest request);

    /**
     * 查询菜品分类
     *
     * @param request
     * @return
     */
    CommonBizResult<QueryStallDishListDTO> queryKryDishStallCategoryList(QueryKryDishStallCategoryRequest request);

    /**
     * 查询菜品分类
     *
     * @param request
     * @return
     */
    CommonBizResult<QueryStallDishListDTO> queryDishStallCategoryList(QueryDishStallCategoryRequest request);

    /**
     * 保存分档设置（新增/编辑）
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> saveStall(SaveStallRequest request);

    /**
     * 删除分档设置
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> deleteStallById(DeleteStallRequest request);

    // 分档关联菜品相关
    /**
     * 查询分档关联菜品列表
     *
     * @param request
     * @return
     */
    CommonBizResult<StallDishListDTO> queryStallDishList(QueryStallDishRequest request);

    /**
     * 保存分档关联（新增/编辑）
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> saveStallDish(SaveStallDishRequest request);

    /**
     * 保存菜品所属分档
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> saveDishStall(SaveDishStallRequest request);

    /**
     * 查询分档列表
     *
     * @param request
     * @return
     */
    CommonBizResult<QueryStallListDTO> queryStallList(BaseRequest request);

    /**
     * 批量更新分档排序
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> batchUpdateSort(BatchUpdateStallSortRequest request);


    // 分档履约策略相关
    /**
     * 查询分档履约策略列表
     *
     * @return
     */
    CommonBizResult<FulfillStrategyDTO> queryStallStrategyList(BaseRequest request);

    /**
     * 查询分档履约策略详情
     *
     * @param request
     * @return
     */
    CommonBizResult<StallStrategyDTO> queryStallStrategyDetail(QueryStallStrategyRequest request);

    /**
     * 保存分档履约策略（新增/编辑）
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> saveStallStrategy(SaveStallStrategyRequest request);

    /**
     * 根据菜品ID查询所在分档
     * 
     * @param request 包含菜品ID的请求
     * @return 分档信息列表
     */
    CommonBizResult<StallListByDishDTO> queryStallListByDish(QueryStallListByDishRequest request);
}
