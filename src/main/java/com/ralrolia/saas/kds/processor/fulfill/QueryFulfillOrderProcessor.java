/*
 * Builds the batch-mode list of fulfilment items that one kitchen display station shows.
 * Validation requires a station id. For client versions that KdsVCHelper.clientShowCombo accepts,
 * it also requires a show-combo flag that maps to YesOrNoEnum. trans turns the request into a
 * QueryFulfillItemsModel: combo display comes from the client flag or else from the station's own
 * setting, and three per-device display switches are read from the device settings. doBusiness
 * queries task order items with that model, then assembles them with QueryOrderUtils, passing
 * along the divide-item switch. Both steps are timed.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.OrderDisplayModelEnum;
import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.time.StopWatch;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.helper.KdsVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.fulfill.OrderFulfillDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryFulfillOrderRequest;
import com.ralrolia.saas.kds.model.fulfill.QueryFulfillItemsModel;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.QueryFulfillTaskService;
import com.ralrolia.saas.kds.service.setting.KdsDeviceSettingService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.util.QueryOrderUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description: 查询分组出品
 */
@Component
public class QueryFulfillOrderProcessor extends AbstractProcessor<QueryFulfillItemsModel, QueryFulfillOrderRequest, OrderFulfillDTO> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private KdsDeviceSettingService kdsDeviceSettingService;

    @Autowired
    private QueryFulfillTaskService queryFulfillTaskService;

    @Autowired
    private QueryOrderUtils queryOrderUtils;

    @Autowired
    private KdsStationService stationService;


    @Override
    protected void preTransValidate(QueryFulfillOrderRequest request, ParamContext context) {
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");

        // The flag is mandatory only for clients whose version code passes clientShowCombo. Other
        // clients may leave it out and fall back to the station setting in trans.
        if (KdsVCHelper.clientShowCombo(request.getVersionCode())) {
            AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getShowComboFlag()), "显示套餐标识为空或错误");
        }
    }

    @Override
    protected QueryFulfillItemsModel trans(QueryFulfillOrderRequest request, ParamContext context) {
        QueryFulfillItemsModel fulfillItemsModel = new QueryFulfillItemsModel();
        fulfillItemsModel.setBrandId(request.getBrandId());
        fulfillItemsModel.setShopId(request.getShopId());
        fulfillItemsModel.setStationId(request.getStationId());
        // Type and search type are resolved from codes without validation, so an unrecognised code
        // is stored as whatever the enum lookup returns.
        fulfillItemsModel.setOrderType(PageFilterTypeEnum.getEnumByCode(request.getType()));
        fulfillItemsModel.setKeyWord(request.getKeyWord());
        fulfillItemsModel.setSearchType(SearchTypeEnum.getEnumByCode(request.getSearchType()));
        // Display mode is always BATCH, whatever the request holds.
        fulfillItemsModel.setDisplayModel(OrderDisplayModelEnum.BATCH);
        // The client's own flag wins only when it is non-blank and the version supports it. For
        // example, a supported client sending the Y code gets true, and any other non-blank value
        // gets false.
        if (StringUtil.isNotBlank(request.getShowComboFlag()) && KdsVCHelper.clientShowCombo(request.getVersionCode())) {
            fulfillItemsModel.setShowCombo(StringUtil.equals(request.getShowComboFlag(), YesOrNoEnum.Y.getCode()));
        } else {
            // 站点设置获取套餐显示标识
            KdsStationModel kdsStationModel = stationService.queryStationById(request.getStationId());
            // If no station is found, showCombo is never set and keeps whatever value the model
            // holds by default.
            if (ObjectUtil.isNotNull(kdsStationModel)) {
                // The station's combo flag counts only if allowShowCombo accepts the version code,
                // which is a separate check from clientShowCombo. A station set to Y still gives
                // false for a version that allowShowCombo refuses.
                boolean isShowCombo = KdsVCHelper.allowShowCombo(request.getVersionCode()) && StringUtil.equals(kdsStationModel.getComboShowFlag(), YesOrNoEnum.Y.getCode());
                fulfillItemsModel.setShowCombo(isShowCombo);
            }
        }
        // 是否返回拆单商品
        fulfillItemsModel.setDivideItem(kdsDeviceSettingService.checkDivideItem(request.getVersionCode(), request.getDeviceId()));
        // 是否划菜展示菜品名称
        fulfillItemsModel.setStrokedDishDisplay(kdsDeviceSettingService.checkOrderStrokedDishDisplay(request.getVersionCode(), request.getDeviceId()));
        // 是否划菜展示菜品数量
        fulfillItemsModel.setStrokedNumDisplay(kdsDeviceSettingService.checkOrderStrokedNumDisplay(request.getVersionCode(), request.getDeviceId()));
        return fulfillItemsModel;
    }

    @Override
    protected void afterTransValidate(QueryFulfillItemsModel fulfillItemsModel, ParamContext context) {

    }

    @Override
    protected OrderFulfillDTO doBusiness(QueryFulfillItemsModel model, ParamContext context) {
        StopWatch stopWatch = new StopWatch();
        //1.查询出品任务
        stopWatch.start("queryFulfillOrdersModel");
        // The whole model goes to the task service, including the combo, divide-item and
        // stroked-dish switches set in trans.
        List<TaskOrderItemModel> fulfillItemsDOM = queryFulfillTaskService.queryOrderItemList(model);
        stopWatch.stop();

        //2.构造DTO返回
        stopWatch.start("buildStallFulfillItemDTO");
        OrderFulfillDTO orderFulfillDTO = new OrderFulfillDTO();
        // isDivideItem is the same device setting computed in trans. It is passed again because
        // the DTO builder takes it as its own argument, apart from the query.
        orderFulfillDTO.setOrderFulfillItems(queryOrderUtils.buildStallFulfillItemDTO(fulfillItemsDOM, model.isDivideItem()));
        stopWatch.stop();

        LoggerUtil.info(LOGGER, stopWatch.prettyPrintInfo());
        return orderFulfillDTO;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryFulfillOrderRequest request, ParamContext context) {
        // Neither lock keys nor events are produced: this hook and the event hook both return
        // null.
        return null;
    }

    @Override
    public List<EventMessage> event(QueryFulfillItemsModel fulfillItemsModel, ParamContext context) {
        return null;
    }
}
