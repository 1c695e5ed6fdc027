/*
 * Validates a kitchen display request that sets sell-out (stock limit) rules for a list of SKUs,
 * copies it into the goods service's batch stock request, and submits it through DishStockFacade.
 * The overrides are hooks of KposBaseProcess: preTransValidate rejects incomplete input for each
 * stock mode, trans builds the outgoing request on the assumption that validation passed, and
 * doBusiness makes the remote call. Two modes are handled: CYCLE, whose limit is set per meal
 * period or per business day, and TOTAL, which uses a single saleable total. A failed remote
 * result is rethrown as CommonBizException with the service's own code and message.
 */
package com.ralrolia.saas.kds.processor.setting.dish;

import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.covert.dish.KdsDishStockConvert;
import com.ralrolia.saas.kds.facade.setting.request.StockDishDetailsRequest;
import com.ralrolia.saas.kds.processor.KposBaseProcess;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.transform.dish.KposRespTransform;
import com.ralrolia.saas.kds.util.BaseRequestUtil;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.goods.common.enums.DishStockModeEnum;
import com.ralrolia.saas.pos.goods.common.enums.SaleLimitModeEnum;
import com.ralrolia.saas.pos.goods.facade.DishStockFacade;
import com.ralrolia.saas.pos.goods.facade.request.BatchDishStockRequest;
import com.ralrolia.saas.pos.goods.facade.response.DishStockListResp;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.StockDishResultDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 菜品沽清设置处理类
 */
@Component
public class DishStockDetailsProcessor extends KposBaseProcess<BatchDishStockRequest, StockDishDetailsRequest, StockDishResultDTO> {

    private static final String DISH_STOCK_FACADE = "DISH_STOCK_FACADE";


    /**
     * Converts the facade's DishStockListResp into the StockDishResultDTO returned to the caller.
     */
    @Autowired
    private KposRespTransform kposRespTransform;

    @Override
    protected void preTransValidate(StockDishDetailsRequest request, ParamContext paramContext) {
        AssertUtil.isNotNull(request, "参数不能为空");
        AssertUtil.isNotEmpty(request.getSkuIds(), "skuId不能为空");
        AssertUtil.isNotBlank(request.getDishStockModel(),"沽清方式不能为空");
        // getByCode gives null for codes it cannot resolve, and the next line rejects those, so
        // the switch below only sees known constants.
        DishStockModeEnum dishStockModeEnum = DishStockModeEnum.getByCode(request.getDishStockModel());
        AssertUtil.isNotNull(dishStockModeEnum, "沽清方式不合法");
        AssertUtil.isNotNull(request.getDishStockOversold(),"当今日可售余量为0时选项不能为空");
        // The oversold flag must be present and must be a valid YesOrNoEnum code, whatever the
        // stock mode.
        AssertUtil.isNotNull( YesOrNoEnum.getByCode(request.getDishStockOversold()),"当今日可售余量为0时输入不合法");
        switch (dishStockModeEnum) {
            case CYCLE:
                AssertUtil.isNotNull(request.getSaleLimitMode(), "限售模式不能为空");
                SaleLimitModeEnum saleLimitModeEnum = SaleLimitModeEnum.getByCode(request.getSaleLimitMode());
                AssertUtil.isNotNull(saleLimitModeEnum, "限售模式不合法");
                // Only MEAL_PERIOD and BUSINESS_DAY get extra checks, and any other resolved sale
                // limit mode passes once the mode itself is valid. For example, BUSINESS_DAY needs
                // both the daily total and today's remaining quantity, while its meal-period list
                // may be empty.
                if (saleLimitModeEnum == SaleLimitModeEnum.MEAL_PERIOD) {
                    AssertUtil.isNotEmpty(request.getMealPeriodStockList(),"餐段数据不能为空");
                } else if (saleLimitModeEnum == SaleLimitModeEnum.BUSINESS_DAY) {
                    AssertUtil.isNotNull(request.getDishStockTotalDecimal(),"每日限售数量不能为空");
                    AssertUtil.isNotNull(request.getTodayResidualDecimal(), "今日可售余量不能为空");
                }
                break;
            case TOTAL:
                AssertUtil.isNotNull(request.getDishStockDecimal(), "可售总数不能为空");
                break;
            // Any DishStockModeEnum constant other than CYCLE or TOTAL is refused here with
            // INVALID_PARAMETER, so trans never has to handle one.
            default:
                throw new CommonBizException(CommonErrorCode.INVALID_PARAMETER, "不支持该沽清方式");
        }
    }

    @Override
    protected BatchDishStockRequest trans(StockDishDetailsRequest dishDetailsRequest, ParamContext paramContext) {
        BatchDishStockRequest request = new BatchDishStockRequest();
        // 合并基础字段
        BaseRequestUtil.buildKposByKdsBaseRequest(request, dishDetailsRequest);
        request.setSkuIds(dishDetailsRequest.getSkuIds());
        request.setDishStockModel(dishDetailsRequest.getDishStockModel());
        request.setDishStockOversold(dishDetailsRequest.getDishStockOversold());
        // Switching on this value assumes preTransValidate already accepted the code, because a
        // switch on a null enum throws NullPointerException.
        DishStockModeEnum dishStockModeEnum = DishStockModeEnum.getByCode(dishDetailsRequest.getDishStockModel());
        // 具体沽清方式
        switch (dishStockModeEnum) {
            case CYCLE:
                // All cycle fields are copied whatever the sale limit mode, so fields that mode
                // does not use are passed on as the caller sent them, possibly null.
                request.setSaleLimitMode(dishDetailsRequest.getSaleLimitMode());
                request.setDishStockTotalDecimal(dishDetailsRequest.getDishStockTotalDecimal());
                request.setTodayResidualDecimal(dishDetailsRequest.getTodayResidualDecimal());
                // The KdsDishStockConvert mapper turns the meal period entries into the goods
                // service's model.
                request.setMealPeriodStockList(KdsDishStockConvert.INSTANCE.convert2MealPeriodStockModel(dishDetailsRequest.getMealPeriodStockList()));
                break;
            case TOTAL:
                // Sets the same oversold value already copied above, so this switch adds no other
                // field to TOTAL requests.
                request.setDishStockOversold(dishDetailsRequest.getDishStockOversold());
                break;
            default:
                break;
        }
        // The saleable total is copied for every mode, not only for TOTAL, where validation
        // required it.
        request.setDishStockDecimal(dishDetailsRequest.getDishStockDecimal());
        return request;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(StockDishDetailsRequest kdsRequest, ParamContext context) {
        // Adds nothing to the inherited lock keys.
        return super.getLockKey(kdsRequest, context);
    }

    @Override
    protected StockDishResultDTO doBusiness(BatchDishStockRequest kposRequest, ParamContext context) {
        // Obtains the goods service client through the base class's createFacade.
        DishStockFacade facade = createFacade(DishStockFacade.class);
        CommonBizResult<DishStockListResp> detailsResultDTO = facade.batchDishStock(kposRequest);
        // A failed result becomes an exception carrying the remote error code and message, so
        // callers never receive a partial DTO.
        if (!detailsResultDTO.isSuccess()) {
            throw new CommonBizException(detailsResultDTO.getErrorCode(), detailsResultDTO.getErrorMsg());
        }
        // Only the data of a successful result is converted.
        return kposRespTransform.transStockListRespTOStockDishResultDTO(detailsResultDTO.getData());
    }
}
