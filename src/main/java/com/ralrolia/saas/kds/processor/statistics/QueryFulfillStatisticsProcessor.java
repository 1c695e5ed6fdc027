/*
 * Reports the fulfilment counts for one kitchen display station. The request is checked for a
 * station id. It is then turned into a model that carries the brand, shop, station and the
 * distinct stall ids bound to that station. The station id and stall ids go to the statistics
 * service, whose six counters are copied one-to-one into the returned DTO. The processor takes no
 * locks and emits no events.
 */
package com.ralrolia.saas.kds.processor.statistics;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.fulfill.FulfillStatisticsDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryFulfillStatisticsRequest;
import com.ralrolia.saas.kds.model.setting.station.KdsStationStallModel;
import com.ralrolia.saas.kds.model.statistics.FulfillCountModel;
import com.ralrolia.saas.kds.model.statistics.FulfillStatisticsModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.statistics.StatisticsService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryFulfillStatisticsProcessor extends AbstractProcessor<FulfillStatisticsModel, QueryFulfillStatisticsRequest, FulfillStatisticsDTO> {
    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private KdsStationService stationService;

    @Autowired
    private StatisticsService statisticsService;

    @Override
    protected void preTransValidate(QueryFulfillStatisticsRequest request, ParamContext context) {
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
    }

    @Override
    protected FulfillStatisticsModel trans(QueryFulfillStatisticsRequest request, ParamContext context) {
        // The stall bindings are fetched at conversion time, so the model already holds the stall
        // id list when the business step runs.
        List<KdsStationStallModel> list = stationService.queryStationStallByStationId(request.getStationId());

        FulfillStatisticsModel model = new FulfillStatisticsModel();
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        model.setStationId(request.getStationId());
        model.setStallIds(this.getStallIds(list));
        return model;
    }

    @Override
    protected void afterTransValidate(FulfillStatisticsModel model, ParamContext context) {

    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryFulfillStatisticsRequest request, ParamContext context) {
        return null;
    }

    @Override
    protected FulfillStatisticsDTO doBusiness(FulfillStatisticsModel model, ParamContext context) {
        // Counts are scoped by both the station and its stalls, so a station with no bound stalls
        // passes an empty list rather than null.
        FulfillCountModel fulfillCountModel = statisticsService.statisticsFulfillCount(model.getStationId(),
                model.getStallIds());

        FulfillStatisticsDTO dto = new FulfillStatisticsDTO();
        dto.setNewTimeoutOrderCount(fulfillCountModel.getNewTimeoutOrderCount());
        dto.setOutTimeOrderCount(fulfillCountModel.getOutTimeOrderCount());
        dto.setWaitFulfillItemNum(fulfillCountModel.getWaitFulfillItemNum());
        dto.setFulfillingItemNum(fulfillCountModel.getFulfillingItemNum());
        dto.setWaitAllocationNum(fulfillCountModel.getWaitAllocationNum());
        dto.setRefundItemNum(fulfillCountModel.getRefundItemNum());
        return dto;
    }

    @Override
    public List<EventMessage> event(FulfillStatisticsModel fulfillStatisticsModel, ParamContext context) {
        return null;
    }

    /**
     * Collapses the station's stall bindings into distinct stall ids. For example, bindings with
     * stall ids 5, 7 and 5 yield a list holding 5 and 7, in whatever order the HashSet iterates.
     */
    private List<Long> getStallIds(List<KdsStationStallModel> list) {
        if (CollectionUtil.isEmpty(list)) {
            // A null or empty binding list gives an empty list, so the count query never receives
            // null.
            return ListUtil.empty();
        }
        Set<Long> set = new HashSet<>();
        for (KdsStationStallModel model : list) {
            set.add(model.getStallId());
        }
        return ListUtil.toList(set);
    }
}
