/*
 * Declares the GOODS_MODULE query endpoints for dishes and menus. They cover SPU, simplified and
 * sold-out SKU menu content; paged and keyword dish search at SPU and SKU level; a dish index; SKU
 * details and lookups by a list of SKU ids; units; single-item remarks; banquet combos; menus with
 * meal vouchers; menu categories by id; print-station categories; temporary dishes, in full or by
 * type; and the goods config. Each method takes one request object and returns its payload wrapped
 * in CommonBizResult. queryCookbookDishIndex is the only one returning a Map, from String keys to
 * CookbookDishDTO.
 */
package com.ralrolia.saas.pos.goods.facade;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.goods.client.request.CookbookCategoryQueryByCategoryIdRequest;
import com.ralrolia.saas.pos.goods.client.response.CookbookDishQueryResp;
import com.ralrolia.saas.pos.goods.dto.SimpleCategoryDTO;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishDTO;
import com.ralrolia.saas.pos.goods.facade.request.AllCookbookAndMealVoucherQueryRequest;
import com.ralrolia.saas.pos.goods.facade.request.BanquetComboQueryRequest;
import com.ralrolia.saas.pos.goods.facade.request.CookbookContentQueryRequest;
import com.ralrolia.saas.pos.goods.facade.request.CookbookDishIndexQueryRequest;
import com.ralrolia.saas.pos.goods.facade.request.CookbookDishPageQueryRequest;
import com.ralrolia.saas.pos.goods.facade.request.CookbookDishSearchRequest;
import com.ralrolia.saas.pos.goods.facade.request.PrintCategoryQueryRequest;
import com.ralrolia.saas.pos.goods.facade.response.BanquetComboQueryResp;
import com.ralrolia.saas.pos.goods.facade.response.CookbookAndMealVoucherQueryResp;
import com.ralrolia.saas.pos.goods.facade.response.CookbookContentQueryResp;
import com.ralrolia.saas.pos.goods.facade.response.CookbookContentSkuQueryResp;
import com.ralrolia.saas.pos.goods.facade.response.DishConfigResp;
import com.ralrolia.saas.pos.goods.facade.response.DishPageQueryResp;
import com.ralrolia.saas.pos.goods.facade.response.DishSearchResp;
import com.ralrolia.saas.pos.goods.facade.response.DishSkuSearchResp;
import com.ralrolia.saas.pos.goods.facade.response.DishUnitResp;
import com.ralrolia.saas.pos.goods.facade.response.PrintCategoryQueryResp;
import com.ralrolia.saas.pos.goods.facade.response.RemarkQueryResp;
import com.ralrolia.saas.pos.goods.facade.response.SimpleCookbookContentQueryResp;
import com.ralrolia.saas.pos.goods.request.DishSkuQueryRequest;
import com.ralrolia.saas.pos.goods.request.TempDishQueryRequest;
import com.ralrolia.saas.pos.goods.resp.DishSkuQueryResp;
import com.ralrolia.saas.pos.goods.resp.TempDishQueryByTypeResp;
import com.ralrolia.saas.pos.goods.resp.TempDishQueryResp;

import java.util.Map;

/**
 * The value array lists two prefixes, so each method path joins both; searchCookbookDish, for
 * example, sits at /goods/searchDish and /goods/query/searchDish, and a new path must stay
 * distinct from those of the other /goods facades here. Several request types are shared.
 * CookbookContentQueryRequest serves the SPU, simple and SKU menu content calls,
 * CookbookDishSearchRequest serves both search calls, and DishSkuQueryRequest serves both SKU
 * detail calls, so a field added to one reaches every call using it. Only pageQueryCookbookDish,
 * querySimpleSpuCookbookContent and queryAllSingleRemark also set an openPath code.
 */
@RequestMapping(value = {"/goods", "/goods/query"})
@RestController(module = "GOODS_MODULE")
public interface DishQueryFacade {

    /**
     * 分页查询菜品信息
     * @param request
     * @return
     */
    @RequestMapping(value = "/spu/pageQueryDish", describe = "分页查询菜品信息", openPath = "K002002")
    CommonBizResult<DishPageQueryResp> pageQueryCookbookDish(CookbookDishPageQueryRequest request);

    /**
     * 查询简化菜单目录
     * @param request
     * @return
     */
    @RequestMapping(value = "/simple/spu/cookbookContent", describe = "查询简化菜单目录", openPath = "K002001")
    CommonBizResult<SimpleCookbookContentQueryResp> querySimpleSpuCookbookContent(CookbookContentQueryRequest request);

    /**
     * 查询门店所有宴会套餐
     * @param request
     * @return
     */
    @RequestMapping(value = "/queryAllBanquetCombo", describe = "查询门店所有宴会套餐")
    CommonBizResult<BanquetComboQueryResp> queryAllBanquetCombo(BanquetComboQueryRequest request);

    /**
     * 查询所有单品备注
     * @param request
     * @return
     */
    @RequestMapping(value = "/queryAllSingleRemark", describe = "查询所有单品备注", openPath = "K002003")
    CommonBizResult<RemarkQueryResp> queryAllSingleRemark(BaseRequest request);

    /**
     * 查询门店所有菜单和餐标
     * @param request
     * @return
     */
    @RequestMapping(value = "/queryCookbookAndMealVoucher", describe = "查询门店所有菜单和餐标")
    CommonBizResult<CookbookAndMealVoucherQueryResp> queryCookbookAndMealVoucher(AllCookbookAndMealVoucherQueryRequest request);

    /**
     * 根据菜单分类id查询菜单分类
     * @param request
     * @return
     */
    @RequestMapping(value = "/queryCookbookCategoryByCategoryId", describe = "根据菜单分类id查询菜单分类")
    CommonBizResult<SimpleCategoryDTO> queryCookbookCategoryByCategoryId(CookbookCategoryQueryByCategoryIdRequest request);

    /**
     * 查询菜品索引信息
     * @param request
     * @return
     */
    @RequestMapping(value = "/dishIndex", describe = "查询菜品索引信息")
    CommonBizResult<Map<String, CookbookDishDTO>> queryCookbookDishIndex(CookbookDishIndexQueryRequest request);

    /**
     * 查询门店菜品列表
     * @param request
     * @return
     */
    @RequestMapping(value = "/spu/cookbookContent", describe = "查询菜单目录")
    CommonBizResult<CookbookContentQueryResp> querySpuCookbookContent(CookbookContentQueryRequest request);

    /**
     * 查询商品配置
     *
     * @param baseRequest
     */
    @RequestMapping(value = "/config", describe = "查询商品配置")
    CommonBizResult<DishConfigResp> queryDishConfig(BaseRequest baseRequest);

    /**
     * 查询临时菜
     * @param baseRequest
     * @return
     */
    @RequestMapping(value = "/queryTempDish", describe = "查询临时菜")
    CommonBizResult<TempDishQueryResp> queryTempDish(BaseRequest baseRequest);

    /**
     * 搜索菜品
     * @param request
     * @return
     */
    @RequestMapping(value = "/searchDish", describe = "搜索菜品")
    CommonBizResult<DishSearchResp> searchCookbookDish(CookbookDishSearchRequest request);

    /**
     * 搜索菜品sku
     * @param request
     * @return
     */
    @RequestMapping(value = "/sku/searchDish", describe = "搜索菜品sku")
    CommonBizResult<DishSkuSearchResp> searchCookbookDishSku(CookbookDishSearchRequest request);

    /**
     * 查询菜品单位
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/unit", describe = "查询菜品单位")
    CommonBizResult<DishUnitResp> queryDishUnit(BaseRequest request);

    /**
     * 查询商品sku明细
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/queryDishSku", describe = "查询商品sku明细")
    CommonBizResult<DishSkuQueryResp> queryDishSku(DishSkuQueryRequest request);

    /**
     * 根据skuId列表查询商品明细
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/queryDishBySkuIds", describe = "根据skuId列表查询商品明细")
    CommonBizResult<CookbookDishQueryResp> queryDishBySkuIds(DishSkuQueryRequest request);

    /**
     * 查询打印出票口配置分类
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/queryPrintCategory", describe = "查询打印出票口配置分类")
    CommonBizResult<PrintCategoryQueryResp> queryPrintCategory(PrintCategoryQueryRequest request);

    /**
     * 查询沽清菜单目录
     * @param request
     * @return
     */
    @RequestMapping(value = "/sku/cookbookContent", describe = "查询沽清菜单目录")
    CommonBizResult<CookbookContentSkuQueryResp> querySkuCookbookContent(CookbookContentQueryRequest request);

    /**
     * 根据临时菜类型查询临时菜
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/queryTempDishByType", describe = "根据临时菜类型查询临时菜")
    CommonBizResult<TempDishQueryByTypeResp> queryTempDishByType(TempDishQueryRequest request);
}
