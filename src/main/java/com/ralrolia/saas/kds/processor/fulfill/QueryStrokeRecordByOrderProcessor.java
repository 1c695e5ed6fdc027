/*
 * Answers a kitchen station's query for its stroke (served) records and returns them nested as
 * lane, order, batch and item. preTransValidate checks the raw request, trans turns it into a
 * model holding the station it looks up, and afterTransValidate rejects the model if that lookup
 * found nothing. doBusiness loads the station's item records, attaches operation record ids,
 * builds the lane layout and passes both to buildStrokeRecordDto. That method groups everything in
 * one pass using three insertion-ordered maps with concatenated keys, and sort then reorders every
 * level. The processor returns null for both events and lock keys.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.LaneTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.covert.fulfill.OperateRecordCovert;
import com.ralrolia.saas.kds.dto.fulfill.StatisticsCountDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeFulfillBatchDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeFulfillOrderDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeRecordByOrderDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeRecordStallOrderDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryStrokeRecordRequest;
import com.ralrolia.saas.kds.helper.LaneHelper;
import com.ralrolia.saas.kds.helper.OrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.BuildLaneModel;
import com.ralrolia.saas.kds.model.fulfill.LaneModel;
import com.ralrolia.saas.kds.model.fulfill.QueryStrokeRecordModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordItemModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.fulfill.OperateRecordService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.work.LaneService;
import com.ralrolia.saas.kds.transform.fullfill.OperateRecordTransform;
import com.ralrolia.saas.kds.util.StrokeRecordUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring-managed processor whose generic types tie the request, the intermediate query model and
 * the response DTO together.
 */
@Component
public class QueryStrokeRecordByOrderProcessor
    extends AbstractProcessor<QueryStrokeRecordModel, QueryStrokeRecordRequest, StrokeRecordByOrderDTO> {
    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);
    @Autowired
    private KdsStationService  kdsStationService;
    @Autowired
    private LaneService        laneService;
    @Autowired
    private OperateRecordService operateRecordService;
    /**
     * Converts each item record model into the item DTO placed inside a batch.
     */
    @Autowired
    private OperateRecordTransform operateRecordTransform;
    /**
     * Supplies the station's item records, which are the only input the grouping works on.
     */
    @Autowired
    private TaskFlowDetailService taskFlowDetailService;

    @Override
    protected void preTransValidate(QueryStrokeRecordRequest request, ParamContext context) {
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
        AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getShowComboFlag()), "显示套餐标识为空或错误");
    }

    @Override
    protected QueryStrokeRecordModel trans(QueryStrokeRecordRequest request, ParamContext context) {
        // The station may not exist; a null result is kept in the model and rejected in
        // afterTransValidate.
        KdsStationModel stationModel = kdsStationService.queryStationById(request.getStationId());
        QueryStrokeRecordModel model = new QueryStrokeRecordModel();
        model.setDeviceId(request.getDeviceId());
        model.setVersionCode(request.getVersionCode());
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        model.setStationModel(stationModel);
        // Combos are shown only when the flag resolves to the true code; any other valid code
        // means false.
        model.setShowCombo(YesOrNoEnum.isTrue(request.getShowComboFlag()));
        model.setKeyWord(request.getKeyWord());
        // An unknown or absent search type code leaves this null, and doBusiness then passes a
        // null code.
        model.setSearchType(SearchTypeEnum.getEnumByCode(request.getSearchType()));
        return model;
    }

    @Override
    protected void afterTransValidate(QueryStrokeRecordModel model, ParamContext context) {
        // Without a station there is no id to query records by, so the request stops here with
        // ILLEGAL_BIZ_PARAMETERS.
        AssertUtil.isNotNull(model.getStationModel(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "未查询到站点信息");
    }

    @Override
    protected StrokeRecordByOrderDTO doBusiness(QueryStrokeRecordModel model, ParamContext context) {

        StrokeRecordByOrderDTO recordByOrderDTO = new StrokeRecordByOrderDTO();

        KdsStationModel stationModel = model.getStationModel();
        List<StrokeRecordItemModel> itemRecordModels = this.taskFlowDetailService.queryStallStrokeItemRecords(
            stationModel.getId(), false, model.isShowCombo(), model.getKeyWord(),
            ObjectUtil.isNull(model.getSearchType()) ? null : model.getSearchType().getCode());
        // Record ids must be filled in before the DTOs are built, because the item DTOs are made
        // from these same models.
        StrokeRecordUtils.fillRecordIds(itemRecordModels,
            this.operateRecordService.queryStrokeOpsByStation(stationModel.getId(), false));

        // Supplies the lane type, lane list and default lane that decide which lane each item
        // falls into.
        BuildLaneModel buildLaneModel = laneService.buildLaneModel(model, itemRecordModels);

        recordByOrderDTO.setStrokeRecordStalls(buildStrokeRecordDto(buildLaneModel, itemRecordModels));
        return recordByOrderDTO;
    }


    /**
     * Groups the records into lane, order, batch and item in a single pass, then sorts every
     * level; each lane's fulfill count is its number of distinct orders.
     */
    private List<StrokeRecordStallOrderDTO> buildStrokeRecordDto(BuildLaneModel model,
                                                                 List<StrokeRecordItemModel> itemRecordModels){
        // Null or empty input returns an empty list without reading the lane model.
        if(CollectionUtil.isEmpty(itemRecordModels)){
            return ListUtil.empty();
        }
        // A WORKER lane type switches to hand-back mode, which changes both the lane key and the
        // lane info chosen for each item.
        boolean isHandBackMode = ObjectUtil.equal(model.getLaneType(), LaneTypeEnum.WORKER);
        // LinkedHashMaps keep first-seen order, so the lists are built in record order until sort
        // runs.
        Map<String, StrokeRecordStallOrderDTO> laneOrderMap = new LinkedHashMap<>();
        Map<String, StrokeFulfillOrderDTO> laneIdOrderIdMap = new LinkedHashMap<>();
        Map<String, StrokeFulfillBatchDTO> laneIdOrderIdBatchNoMap = new LinkedHashMap<>();
        //根据传菜单分组数据
        Map<String, LaneModel> laneModelMap = LaneHelper.getMapByLaneId(model.getLaneModels());
        for(StrokeRecordItemModel itemRecodeModel:itemRecordModels){
            String laneId = LaneHelper.getLaneKey(itemRecodeModel, isHandBackMode,
                                                  model.getDefaultLaneModel());
            String orderId = itemRecodeModel.getOrderId();
            String batchNo = itemRecodeModel.getBatchNo();

            //一个传菜单
            StrokeRecordStallOrderDTO laneOrder = laneOrderMap.get(laneId);
            // The first item seen in a lane creates its DTO with a fulfill count of zero and an
            // empty order list.
            if(laneOrder == null){
                //获取泳道、传菜单设置后的数据
                LaneModel laneInfo = LaneHelper.getLaneModel(itemRecodeModel, laneModelMap,
                                                             model.getDefaultLaneModel(), isHandBackMode);
                laneOrder = OperateRecordCovert.INSTANCE.covertStrokeItemRecordsToStallOrderDTO(laneInfo,
                                                                                                isHandBackMode);
                laneOrder.setFulfillCount(0);
                laneOrder.setStrokeFulfillOrders(new ArrayList<>());
                laneOrderMap.put(laneId, laneOrder);
            }
            //一个订单
            String laneIdOrderId = laneId + orderId;

            StrokeFulfillOrderDTO fulfillOrder = laneIdOrderIdMap.get(laneIdOrderId);
            if(fulfillOrder == null){
                fulfillOrder = OperateRecordCovert.INSTANCE.covertStrokeItemRecordsToOrderDTO(itemRecodeModel);
                fulfillOrder.setStrokeFulfillBatchs(new ArrayList<>());
                fulfillOrder.setStatisticsCount(new StatisticsCountDTO());
                // The count rises only when a new order is created, so three items of one order in
                // a lane add one.
                laneOrder.setFulfillCount(laneOrder.getFulfillCount() + 1);
                laneOrder.getStrokeFulfillOrders().add(fulfillOrder);
                laneIdOrderIdMap.put(laneIdOrderId, fulfillOrder);
            }

            //一个出餐批次
            String batchKey = laneIdOrderId + batchNo;
            StrokeFulfillBatchDTO fulfillBatch = laneIdOrderIdBatchNoMap.get(batchKey);
            if(fulfillBatch == null){
                fulfillBatch = OperateRecordCovert.INSTANCE.covertStrokeItemRecordsToBatchDTO(itemRecodeModel);
                fulfillBatch.setStrokeFulfillItems(new ArrayList<>());
                fulfillOrder.getStrokeFulfillBatchs().add(fulfillBatch);
                laneIdOrderIdBatchNoMap.put(batchKey,fulfillBatch);
            }

            //每个出餐项
            StrokeFulfillItemDTO fulfillItem = operateRecordTransform.transStrokeItemRecordsToDTO(itemRecodeModel);
            // Keeps the earlier of the two times, so an order holding items stroked at 10:05 and
            // 10:02 ends with 10:02, its first stroke.
            fulfillOrder.setStrokeTime(fulfillOrder.getStrokeTime().compareTo(fulfillItem.getStrokeTime()) > 0
                                           ? fulfillItem.getStrokeTime()
                                           : fulfillOrder.getStrokeTime());

            // Totals are per order and include every item of every batch in that order.
            calculateStaticsCount(fulfillOrder, itemRecodeModel);

            fulfillBatch.getStrokeFulfillItems().add(fulfillItem);
        }
        List<StrokeRecordStallOrderDTO> result = ListUtil.toList(laneOrderMap.values());
        // Sorting runs after grouping so that it sees each order's final stroke time.
        sort(result);
        return result;
    }

    /**
     * Sub items are counted first through recursion; a combo parent adds nothing itself, so only
     * its parts are counted. It relies on the fresh StatisticsCountDTO having non-null totals for
     * add.
     */
    private void calculateStaticsCount(StrokeFulfillOrderDTO strokeFulfillOrder, StrokeRecordItemModel itemModel){
        StatisticsCountDTO statisticsCountDTO = strokeFulfillOrder.getStatisticsCount();
        if(CollectionUtil.isNotEmpty(itemModel.getSubStrokeItems())){
            for(StrokeRecordItemModel subItem : itemModel.getSubStrokeItems()){
                calculateStaticsCount(strokeFulfillOrder, subItem);
            }
        }
        if(OrderItemHelper.isCombo(itemModel.getItemType())){
            return;
        }
        // The amount added is derived from the weigh flag and stroke number, not simply from the
        // item count.
        BigDecimal count = OrderItemHelper.getItemStatisticsCount(itemModel.getWeighDishFlag(),
                                                                  itemModel.getStrokeNum());
        // A packed item goes to packNum regardless of order type; an unpacked one goes to
        // takeOutNum for take-out orders and to forHereNum otherwise.
        if(OrderItemHelper.isPack(itemModel.getPackFlag())){
            statisticsCountDTO.setPackNum(statisticsCountDTO.getPackNum().add(count));
        }else {
            if(OrderHelper.isTakeOutOrder(itemModel.getOrderType())){
                statisticsCountDTO.setTakeOutNum(statisticsCountDTO.getTakeOutNum().add(count));
            }else {
                statisticsCountDTO.setForHereNum(statisticsCountDTO.getForHereNum().add(count));

            }
        }

    }

    /**
     * Sorts the nested lists in place: orders and items newest stroke time first, batches by
     * ascending sequence number, and lanes by ascending sort value.
     */
    private void sort(List<StrokeRecordStallOrderDTO> stallOrders){
        if(CollectionUtil.isEmpty(stallOrders)){
            return ;
        }
        //订单根据按出餐时间排序
        for(StrokeRecordStallOrderDTO stallOrder:stallOrders){
            List<StrokeFulfillOrderDTO> orders = stallOrder.getStrokeFulfillOrders();
            Collections.sort(orders, new Comparator<StrokeFulfillOrderDTO>() {
                @Override
                public int compare(StrokeFulfillOrderDTO o1, StrokeFulfillOrderDTO o2) {
                    // The reversed operands give descending order, so 10:05 comes before 10:02.
                    return o2.getStrokeTime().compareTo(o1.getStrokeTime());
                }
            });
            for(StrokeFulfillOrderDTO order:orders){
                //批次按照序列号排序
                Collections.sort(order.getStrokeFulfillBatchs(), new Comparator<StrokeFulfillBatchDTO>() {
                    @Override
                    public int compare(StrokeFulfillBatchDTO o1, StrokeFulfillBatchDTO o2) {
                        return o1.getBatchSeqNo().compareTo(o2.getBatchSeqNo());
                    }
                });
                //每个项根据出餐时间排序
                for(StrokeFulfillBatchDTO batch:order.getStrokeFulfillBatchs()){
                    Collections.sort(batch.getStrokeFulfillItems(), new Comparator<StrokeFulfillItemDTO>() {
                        @Override
                        public int compare(StrokeFulfillItemDTO o1, StrokeFulfillItemDTO o2) {
                            return o2.getStrokeTime().compareTo(o1.getStrokeTime());
                        }
                    });
                }
            }
        }
        Collections.sort(stallOrders, new Comparator<StrokeRecordStallOrderDTO>() {
            @Override
            public int compare(StrokeRecordStallOrderDTO o1, StrokeRecordStallOrderDTO o2) {
                // Subtraction gives ascending order, so sort values 1 and 3 give -2 and lane 1 is
                // listed first.
                return o1.getSort() - o2.getSort();
            }
        });
    }


    /**
     * This read-only query publishes no events.
     */
    @Override
    public List<EventMessage> event(QueryStrokeRecordModel basicModel, ParamContext context) {
        return null;
    }

    /**
     * Returning null means no lock keys are supplied for this query.
     */
    @Override
    protected List<AbstractLockInfo> getLockKey(QueryStrokeRecordRequest request, ParamContext context) {
        return null;
    }
}
