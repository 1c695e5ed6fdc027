/*
 * Answers a monitor station's request for its order list across every stall bound to that station.
 * trans builds a MonitorFulfillQueryModel from the request filters, the station's stall list and
 * per-device display settings, and always asks for the batched display model. afterTransValidate
 * then requires that the station trans loaded exists and is a monitor station. doBusiness queries
 * the order items and wraps the grouped result in an OrderFulfillDTO. Unlike the dish query, no
 * lock keys are produced.
 */
package com.ralrolia.saas.kds.processor.monitor;

import com.ralrolia.saas.kds.base.enums.OrderDisplayModelEnum;
import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.helper.KdsVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.fulfill.OrderFulfillDTO;
import com.ralrolia.saas.kds.facade.monitor.request.QueryMonitorOrderRequest;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.monitor.MonitorFulfillQueryModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationStallModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.QueryFulfillTaskService;
import com.ralrolia.saas.kds.service.setting.KdsDeviceSettingService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.util.QueryOrderUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MonitorOrderProcessor extends
    AbstractProcessor<MonitorFulfillQueryModel, QueryMonitorOrderRequest, OrderFulfillDTO> {

    /**
     * Gives the per-device divide-item, stroked-dish and stroked-number display switches read in
     * trans.
     */
    @Autowired
    private KdsDeviceSettingService kdsDeviceSettingService;


    @Autowired
    private QueryFulfillTaskService queryFulfillTaskService;

    /**
     * Turns the queried order items into the items of the returned OrderFulfillDTO, honouring
     * divide-item.
     */
    @Autowired
    private QueryOrderUtils queryOrderUtils;


    @Autowired
    private KdsStationService stationService;

    @Override
    protected void preTransValidate(QueryMonitorOrderRequest request, ParamContext context) {
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
        // The combo flag is only mandatory for client versions that show combos; a null or unknown
        // code then fails.
        if (KdsVCHelper.clientShowCombo(request.getVersionCode())) {
            AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getShowComboFlag()),
                "显示套餐标识为空或错误");
        }
    }

    @Override
    protected MonitorFulfillQueryModel trans(QueryMonitorOrderRequest request, ParamContext context) {
        KdsStationModel model = stationService.queryStationById(request.getStationId());
        MonitorFulfillQueryModel fulfillQuery = new MonitorFulfillQueryModel();
        fulfillQuery.setMonitorStation(model);
        fulfillQuery.setOrderType(PageFilterTypeEnum.getEnumByCode(request.getType()));
        fulfillQuery.setKeyWord(request.getKeyWord());
        fulfillQuery.setSearchType(SearchTypeEnum.getEnumByCode(request.getSearchType()));
        //订单按照合并方式展示
        fulfillQuery.setDisplayModel(OrderDisplayModelEnum.BATCH);

        // The stall ids come from the station record, not from the request. With no station they
        // stay unset, and afterTransValidate rejects the request.
        if (ObjectUtil.isNotNull(model)) {
            List<KdsStationStallModel> stationList = model.getStationStallList();
            //设置档口id
            List<Long> stallIds = getStallIds(stationList);
            fulfillQuery.setStallIds(stallIds);
        }

        //版本兼容处理
        if (StringUtil.isNotBlank(request.getShowComboFlag()) && KdsVCHelper.clientShowCombo(
            request.getVersionCode())) {
            // An explicit flag from a supporting client wins, and only the Y code turns combos on.
            fulfillQuery.setShowCombo(
                StringUtil.equals(request.getShowComboFlag(), YesOrNoEnum.Y.getCode()));
        } else if (ObjectUtil.isNotNull(model)) {
            // Without a usable flag, combos show only when the client version allows them and the
            // station's comboShowFlag is Y. For example, an allowed version with station flag Y
            // gives true. With no station, showCombo stays unset.
            boolean showCombo = true;
            if (!KdsVCHelper.allowShowCombo(request.getVersionCode()) || !StringUtil.equals(
                model.getComboShowFlag(),
                YesOrNoEnum.Y.getCode())) {
                showCombo = false;
            }
            fulfillQuery.setShowCombo(showCombo);
        }
        //版本兼容处理
        fulfillQuery.setDivideItem(
            kdsDeviceSettingService.checkDivideItem(request.getVersionCode(), request.getDeviceId()));
        // Both stroked display options are resolved per device and client version, like
        // divide-item above.
        fulfillQuery.setStrokedDishDisplay(
            kdsDeviceSettingService.checkOrderStrokedDishDisplay(request.getVersionCode(),
                request.getDeviceId()));
        fulfillQuery.setStrokedNumDisplay(
            kdsDeviceSettingService.checkOrderStrokedNumDisplay(request.getVersionCode(),
                request.getDeviceId()));
        return fulfillQuery;
    }

    @Override
    protected void afterTransValidate(MonitorFulfillQueryModel monitorFulfillQueryModel, ParamContext context) {
        // Needs the station loaded in trans, which must also be of monitor type.
        AssertUtil.isNotNull(monitorFulfillQueryModel.getMonitorStation(),
            CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "未查询到站点信息");
        AssertUtil.isEqual(monitorFulfillQueryModel.getMonitorStation().getStationType(),
            StationTypeEnum.MONITOR.getCode(),
            CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "站点为非监控站点");
    }

    @Override
    protected OrderFulfillDTO doBusiness(MonitorFulfillQueryModel monitorFulfillQueryModel,
        ParamContext context) {
        List<TaskOrderItemModel> itemModels = queryFulfillTaskService.queryMonitorOrderItemList(
            monitorFulfillQueryModel);
        OrderFulfillDTO result = new OrderFulfillDTO();
        // The divide-item setting resolved in trans controls how the items are split while they
        // are built.
        result.setOrderFulfillItems(queryOrderUtils.buildStallFulfillItemDTO(itemModels,
            monitorFulfillQueryModel.isDivideItem()));
        return result;
    }

    private List<Long> getStallIds(List<KdsStationStallModel> stationList) {
        // A null or empty stall list gives an empty id list, so the query is then not scoped to
        // any stall.
        if (CollectionUtil.isEmpty(stationList)) {
            return ListUtil.empty();
        }
        List<Long> stallIds = ListUtil.list(false);
        // Keeps the station's stall order and adds each stallId as is, so duplicates or null ids
        // pass through.
        for (KdsStationStallModel kdsStationStallModel : stationList) {
            stallIds.add(kdsStationStallModel.getStallId());
        }
        return stallIds;
    }

    @Override
    public List<EventMessage> event(MonitorFulfillQueryModel monitorFulfillQueryModel,
        ParamContext context) {
        // No event messages are produced; returns null.
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryMonitorOrderRequest request,
        ParamContext context) {
        // No lock info is built for order queries; null is returned.
        return null;
    }
}
