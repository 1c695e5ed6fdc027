/*
 * Sets one dish SKU's residual stock for today to zero through the goods stock facade, while
 * keeping the SKU's current stock configuration. preTransValidate requires brand, shop and SKU ids
 * and rejects cloud mode. trans reads the SKU's present stock settings and turns them into a
 * BatchDishStockRequest. doBusiness submits that request and converts the returned list into a
 * DishListDTO. The ids checked first are the ones both facade calls send, so trans relies on that
 * validation having passed.
 */
package com.ralrolia.saas.kds.processor.setting.dish;

import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.facade.setting.request.StockDishRequest;
import com.ralrolia.saas.kds.processor.KposBaseProcess;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.dish.KposRespTransform;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.goods.common.enums.DishStockModeEnum;
import com.ralrolia.saas.pos.goods.common.enums.SaleLimitModeEnum;
import com.ralrolia.saas.pos.goods.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.goods.dto.stock.DishStockDTO;
import com.ralrolia.saas.pos.goods.dto.stock.MealPeriodStockDTO;
import com.ralrolia.saas.pos.goods.facade.DishStockFacade;
import com.ralrolia.saas.pos.goods.facade.request.BatchDishStockRequest;
import com.ralrolia.saas.pos.goods.facade.request.DishStockSkuRequest;
import com.ralrolia.saas.pos.goods.facade.response.DishStockListResp;
import com.ralrolia.saas.pos.goods.facade.response.SkuInfoResp;
import com.ralrolia.saas.pos.goods.model.stock.MealPeriodStockModel;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.DishListDTO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class StockDishProcessor extends KposBaseProcess<BatchDishStockRequest, StockDishRequest, DishListDTO> {

    /**
     * Converts the batch stock response into the DishListDTO that doBusiness returns.
     */
    @Autowired
    private KposRespTransform kposRespTransform;

    @Override
    protected void preTransValidate(StockDishRequest request, ParamContext context) {
        AssertUtil.isNotBlank(request.getBrandId(), "brandId不能为空");
        AssertUtil.isNotBlank(request.getShopId(), "shopId不能为空");
        AssertUtil.isNotBlank(request.getSkuId(), "skuId不能为空");
        // Runs after the id checks, so a request missing ids reports the id error even in cloud
        // mode.
        AssertUtil.isFalse(LocalServerSpringHolder.get().isCloudMode(), CommonErrorCode.ILLEGAL_PARAMETERS, "云端模式不能使用");
    }

    @Override
    protected BatchDishStockRequest trans(StockDishRequest request, ParamContext context) {
        DishStockFacade dishStockFacade = this.createFacade(DishStockFacade.class);
        DishStockSkuRequest dishStockSkuRequest = new DishStockSkuRequest();
        dishStockSkuRequest.setBrandId(request.getBrandId());
        dishStockSkuRequest.setShopId(request.getShopId());
        dishStockSkuRequest.setSkuId(request.getSkuId());
        CommonBizResult<SkuInfoResp> queryDishStockResp = dishStockFacade.queryDishStockBySkuId(dishStockSkuRequest);
        // A failed query stops processing with ILLEGAL_BIZ_PARAMETERS and the remote message
        // appended. On success the DishStockDTO may still be null, which buildStockRequest handles
        // by sending the defaults.
        AssertUtil.isTrue(queryDishStockResp.isSuccess(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "查询商品沽清信息出错：" + queryDishStockResp.getErrorMsg());
        return buildStockRequest(request.getBrandId(), request.getShopId(), request.getSkuId(), queryDishStockResp.getData().getDishStockDTO());
    }

    @Override
    protected void afterTransValidate(BatchDishStockRequest request, ParamContext context) {
    }

    @Override
    protected DishListDTO doBusiness(BatchDishStockRequest request, ParamContext context) {
        DishStockFacade dishStockFacade = this.createFacade(DishStockFacade.class);
        CommonBizResult<DishStockListResp> batchDishStockResp = dishStockFacade.batchDishStock(request);
        // A failed batch update keeps the remote error code and message, whereas a failed query in
        // trans is rewrapped as ILLEGAL_BIZ_PARAMETERS.
        if (!batchDishStockResp.isSuccess()) {
            throw new CommonBizException(batchDishStockResp.getErrorCode(), batchDishStockResp.getErrorMsg());
        }
        return kposRespTransform.transStockListRespToDishDTO(batchDishStockResp.getData());
    }

    @Override
    public List<EventMessage> event(BatchDishStockRequest request, ParamContext context) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(StockDishRequest request, ParamContext context) {
        return null;
    }

    /**
     * Builds the request in three layers: defaults, then the queried configuration when present,
     * then zeroing for TOTAL mode. Example: a DTO with mode CYCLE, a blank dish stock and no meal
     * periods yields mode CYCLE, dish stock 10000 from the defaults and residual 0. A DTO with
     * mode TOTAL and total "50" first parses 50, and the last step then sets it and the dish stock
     * to 0.
     */
    private BatchDishStockRequest buildStockRequest(String brandId, String shopId, String skuId, DishStockDTO dishStockDTO) {
        BatchDishStockRequest batchDishStockRequest = buildDefaultStockRequest(brandId, shopId, skuId);
        if (dishStockDTO != null) {
            // 沿用当前的沽清配置
            batchDishStockRequest.setDishStockModel(dishStockDTO.getDishStockModel());
            // Blank strings are skipped, so the default of 10000 and the null total survive. A
            // non-numeric string makes the BigDecimal constructor throw NumberFormatException.
            if (StringUtil.isNotBlank(dishStockDTO.getDishStockDecimal())) {
                batchDishStockRequest.setDishStockDecimal(new BigDecimal(dishStockDTO.getDishStockDecimal()));
            }
            if (StringUtil.isNotBlank(dishStockDTO.getDishStockTotalDecimal())) {
                batchDishStockRequest.setDishStockTotalDecimal(new BigDecimal(dishStockDTO.getDishStockTotalDecimal()));
            }
            // Copied even when null, which replaces the BUSINESS_DAY default. A null mode then
            // fails the MEAL_PERIOD comparison, and no meal-period list is sent.
            batchDishStockRequest.setSaleLimitMode(dishStockDTO.getSaleLimitMode());
            if (StringUtil.equals(dishStockDTO.getSaleLimitMode(), SaleLimitModeEnum.MEAL_PERIOD.getCode())) {
                // A fresh list is attached only in meal-period mode. Each queried period is
                // converted in order, and the loop needs the DTO's period list to be non-null.
                batchDishStockRequest.setMealPeriodStockList(ListUtil.list(false));
                for (MealPeriodStockDTO mealPeriodStockDTO : dishStockDTO.getMealPeriodStockList()) {
                    batchDishStockRequest.getMealPeriodStockList().add(buildMealPeriodStock(mealPeriodStockDTO));
                }
            }
        }
        //总数模式，置成0
        if (StringUtil.equals(batchDishStockRequest.getDishStockModel(), DishStockModeEnum.TOTAL.getCode())) {
            // The mode tested here can only be TOTAL when it came from the DTO, since the default
            // is CYCLE. This step overrides any quantities parsed above.
            batchDishStockRequest.setDishStockDecimal(BigDecimal.ZERO);
            batchDishStockRequest.setTodayResidualDecimal(BigDecimal.ZERO);
            batchDishStockRequest.setDishStockTotalDecimal(BigDecimal.ZERO);
        }
        return batchDishStockRequest;
    }

    /**
     * 构建默认值，默认不沽清
     */
    private BatchDishStockRequest buildDefaultStockRequest(String brandId, String shopId, String skuId) {
        BatchDishStockRequest stockRequest = new BatchDishStockRequest();
        stockRequest.setBrandId(brandId);
        stockRequest.setShopId(shopId);
        stockRequest.setSkuIds(ListUtil.toList(skuId));
        stockRequest.setDishStockOversold(YesOrNoEnum.N.getCode());
        // No later step copies a residual from the queried DTO, so every request this processor
        // sends has today's residual at zero.
        stockRequest.setTodayResidualDecimal(BigDecimal.ZERO);
        stockRequest.setDishStockModel(DishStockModeEnum.CYCLE.getCode());
        // This quantity stays in the request when the DTO is null or its dish stock string is
        // blank, unless TOTAL mode zeroes it.
        stockRequest.setDishStockDecimal(BigDecimal.valueOf(10000L));
        stockRequest.setDishStockTotalDecimal(null);
        stockRequest.setSaleLimitMode(SaleLimitModeEnum.BUSINESS_DAY.getCode());
        return stockRequest;
    }

    private MealPeriodStockModel buildMealPeriodStock(MealPeriodStockDTO mealPeriodStockDTO) {
        MealPeriodStockModel mealPeriodStockModel = new MealPeriodStockModel();
        mealPeriodStockModel.setMealPeriodId(mealPeriodStockDTO.getMealPeriodId());
        mealPeriodStockModel.setMealPeriodName(mealPeriodStockDTO.getMealPeriodName());
        mealPeriodStockModel.setMealPeriodStartTime(mealPeriodStockDTO.getMealPeriodStartTime());
        mealPeriodStockModel.setMealPeriodEndTime(mealPeriodStockDTO.getMealPeriodEndTime());
        // Both quantity strings are parsed without a blank check, so a null string throws
        // NullPointerException and a non-numeric one throws NumberFormatException.
        mealPeriodStockModel.setMealPeriodTotalDecimal(new BigDecimal(mealPeriodStockDTO.getMealPeriodTotalDecimal()));
        mealPeriodStockModel.setMealPeriodResidualDecimal(new BigDecimal(mealPeriodStockDTO.getMealPeriodResidualDecimal()));
        // Other periods keep the residual parsed above, so only the period that is running now is
        // emptied.
        if (inCurrPeriod(mealPeriodStockDTO.getMealPeriodStartTime(), mealPeriodStockDTO.getMealPeriodEndTime())) {
            // 如果当前时间在餐段时间内，将餐段余量置0
            mealPeriodStockModel.setMealPeriodResidualDecimal(BigDecimal.ZERO);
        }

        return mealPeriodStockModel;
    }
    private boolean inCurrPeriod(String startTime, String endTime) {
        // 使用后台当前时间
        final  String currentTime = DateUtil.format(new Date(), "HH:mm:ss");
        // Compares HH:mm:ss strings character by character, which matches time order when the
        // stored times use the same zero-padded format. Example: with start "11:00:00" and end
        // "14:00:00", "12:30:00" is inside, but "14:00:00" is outside because the end is
        // exclusive. A null start or end makes compareTo throw NullPointerException.
        return currentTime.compareTo(startTime) >= 0 && currentTime.compareTo(endTime) < 0;
    }
}
