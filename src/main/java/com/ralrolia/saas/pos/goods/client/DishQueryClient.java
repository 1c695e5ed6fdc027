package com.ralrolia.saas.pos.goods.client;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.goods.client.dto.CookbookAndMealVoucherDTO;
import com.ralrolia.saas.pos.goods.client.request.CategoryCountQueryRequest;
import com.ralrolia.saas.pos.goods.client.request.CookbookAndMealVoucherQueryRequest;
import com.ralrolia.saas.pos.goods.client.request.CookbookCategoryQueryByCategoryIdRequest;
import com.ralrolia.saas.pos.goods.client.request.CookbookContentQueryRequest;
import com.ralrolia.saas.pos.goods.client.request.CookbookDishSearchRequest;
import com.ralrolia.saas.pos.goods.client.request.DishCountQueryRequest;
import com.ralrolia.saas.pos.goods.client.request.DishQueryByDishCategoryIdRequest;
import com.ralrolia.saas.pos.goods.client.request.DishQueryRequest;
import com.ralrolia.saas.pos.goods.client.response.CategoryCountQueryResp;
import com.ralrolia.saas.pos.goods.client.response.CookbookCategoryQueryResp;
import com.ralrolia.saas.pos.goods.client.response.CookbookContentQueryResp;
import com.ralrolia.saas.pos.goods.client.response.DishCountQueryResp;
import com.ralrolia.saas.pos.goods.client.response.DishPackingBoxConfigResp;
import com.ralrolia.saas.pos.goods.client.response.DishQueryResp;
import com.ralrolia.saas.pos.goods.client.response.DishSearchResp;
import com.ralrolia.saas.pos.goods.client.response.DishSkuListQueryResp;
import com.ralrolia.saas.pos.goods.client.response.DishSkuSearchResp;
import com.ralrolia.saas.pos.goods.client.response.SimpleCookbookContentQueryResp;
import com.ralrolia.saas.pos.goods.dto.SimpleCategoryDTO;
import com.ralrolia.saas.pos.goods.request.DishSkuQueryRequest;
import com.ralrolia.saas.pos.goods.request.TempDishQueryRequest;
import com.ralrolia.saas.pos.goods.resp.DishSkuQueryResp;
import com.ralrolia.saas.pos.goods.resp.TempDishQueryByTypeResp;
import com.ralrolia.saas.pos.goods.resp.TempDishQueryResp;

/**
 * 商品查询类接口
 */
public interface DishQueryClient {

    /**
     * POS商品查询接口
     */
    CommonBizResult<DishQueryResp> queryDishV2(DishQueryRequest request);

    /**
     * POS销售涉及的商品、规格查询接口
     */
    CommonBizResult<DishSkuQueryResp> queryDishSkuV2(DishSkuQueryRequest request);

    /**
     * 查询临时商品信息
     *
     * @param request BaseRequest
     */
    CommonBizResult<TempDishQueryResp> queryTempDish(BaseRequest request);

    /**
     * 按照C端类目查询spu
     */
    CommonBizResult<DishSkuQueryResp> queryDishByDishCategoryId(DishQueryByDishCategoryIdRequest request);

    /**
     * 查询前台计数
     */
    CommonBizResult<CategoryCountQueryResp> queryCategoryCount(CategoryCountQueryRequest request);

    /**
     * 根据类型查询临时商品新增优化
     */
    CommonBizResult<TempDishQueryByTypeResp> queryTempDishByType(TempDishQueryRequest request);

    /**
     * 关键词搜索：商品名称
     *
     * @param request 搜索条件
     * @return 搜索结果
     */
    CommonBizResult<DishSearchResp> searchCookbookDish(CookbookDishSearchRequest request);

    /**
     * 关键词搜索：商品SKU
     *
     * @param request 搜索条件
     * @return 搜索结果
     */
    CommonBizResult<DishSkuSearchResp> searchCookbookDishSku(CookbookDishSearchRequest request);

    /**
     * 查询菜谱类目（默认包含特价）
     */
    CommonBizResult<CookbookCategoryQueryResp> queryCookbookCategory(BaseRequest request);

    /**
     * 查询菜谱内容（全部Sku信息）
     */
    CommonBizResult<CookbookContentQueryResp> querySpuCookbookContent(CookbookContentQueryRequest request);

    /**
     * 查询菜谱内容（有售卖信息的Sku信息）
     */
    CommonBizResult<SimpleCookbookContentQueryResp> querySimpleSpuCookbookContent(CookbookContentQueryRequest request);

    /**
     * 根据类目ID查询菜谱类目
     */
    CommonBizResult<SimpleCategoryDTO> queryCookbookCategoryByCategoryId(CookbookCategoryQueryByCategoryIdRequest request);

    /**
     * 根据产品定义的类目，查询餐券（包含餐券商品SKU信息）和菜谱（包含全部Sku信息）
     */
    CommonBizResult<CookbookAndMealVoucherDTO> queryCookbookAndMealVoucher(CookbookAndMealVoucherQueryRequest request);

    /**
     * 查询餐饮打包盒配置
     */
    CommonBizResult<DishPackingBoxConfigResp> queryDishPackingBoxConfig(BaseRequest request);

    /**
     * 查询POS商品列表（全部）
     */
    CommonBizResult<DishQueryResp> queryDish(DishQueryRequest request);

    /**
     * 查询POS商品规格列表（根据SPUID）
     */
    CommonBizResult<DishSkuListQueryResp> queryDishSkuBySpuId(DishQueryRequest request);

    /**
     * 查询POS可售商品规格信息
     */
    CommonBizResult<DishSkuQueryResp> queryDishSku(DishSkuQueryRequest request);

    /**
     * 批量查询商品SPU数量
     */
    CommonBizResult<DishCountQueryResp> queryDishCount(DishCountQueryRequest request);

}
