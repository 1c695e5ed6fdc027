/*
 * Lists the items a kitchen station still has to make, merged into display rows and counted. The
 * request must carry a brand, shop and station, and is translated into a QueryUnFulfillItemModel
 * with its type, keyword and search type. doBusiness loads the unmade task items through
 * TaskFlowService and hands them to buildFulfillItemDTOs. That method sorts the rows, drops those
 * with nothing left to make, and merges rows sharing a merge key into one FulfillItemDTO in
 * first-seen order. It also totals a count in which each weigh dish or fractional quantity counts
 * as one.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.enums.UnMakeTypeEnum;
import com.ralrolia.saas.kds.base.time.StopWatch;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.fulfill.FulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.WaitFulfillDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryWaitFulfillItemRequest;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.QueryUnFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskUnFulfillItemModel;
import com.ralrolia.saas.kds.processor.fulfill.sort.UnFulfillItemSort;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryUnMakeItemProcessor extends AbstractProcessor<QueryUnFulfillItemModel, QueryWaitFulfillItemRequest, WaitFulfillDTO> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);
    @Autowired
    private OrderItemService orderItemService;
    @Autowired
    private OrderItemTransform orderItemTransform;
    @Autowired
    private OrderService orderService;
    @Autowired
    private TaskFlowService taskFlowService;
    @Autowired
    private UnFulfillItemSort unFulfillItemSort;

    @Override
    protected void preTransValidate(QueryWaitFulfillItemRequest request, ParamContext context) {
        AssertUtil.isNotBlank(request.getBrandId(), "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), "门店id不能为空");
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
    }

    @Override
    protected QueryUnFulfillItemModel trans(QueryWaitFulfillItemRequest request, ParamContext context) {
        QueryUnFulfillItemModel unFulfillItemModel = new QueryUnFulfillItemModel();
        unFulfillItemModel.setBrandId(request.getBrandId());
        unFulfillItemModel.setShopId(request.getShopId());
        unFulfillItemModel.setStationId(request.getStationId());
        unFulfillItemModel.setType(UnMakeTypeEnum.getEnumByCode(request.getType()));
        unFulfillItemModel.setKeyWord(request.getKeyWord());
        unFulfillItemModel.setSearchTypeEnum(SearchTypeEnum.getEnumByCode(request.getSearchType()));
        return unFulfillItemModel;
    }

    @Override
    protected void afterTransValidate(QueryUnFulfillItemModel model, ParamContext context) {
        // A search type is required only when a keyword is given; with a blank keyword, a missing
        // search type passes.
        if (StringUtil.isNotBlank(model.getKeyWord())) {
            AssertUtil.isNotNull(model.getSearchTypeEnum(), "搜索类型不能为空");
        }
    }

    @Override
    protected WaitFulfillDTO doBusiness(QueryUnFulfillItemModel model, ParamContext context) {
        // The query and build stages are timed separately and logged together in a single info
        // line once both finish.
        StopWatch watch = new StopWatch();
        watch.start("queryTaskUnFulfillItemList");
        List<TaskUnFulfillItemModel> taskUnFulfillItemModels = taskFlowService.queryTaskUnFulfillItemList(model);
        watch.stop();
        watch.start("taskUnFulfillItemModels");
        WaitFulfillDTO waitFulfillDTO = this.buildFulfillItemDTOs(taskUnFulfillItemModels);
        watch.stop();
        LoggerUtil.info(LOGGER, watch.prettyPrintInfo());
        return waitFulfillDTO;
    }

    public WaitFulfillDTO buildFulfillItemDTOs(List<TaskUnFulfillItemModel> taskUnFulfillItemModels) {
        WaitFulfillDTO waitFulfillDTO = new WaitFulfillDTO();
        // An empty input returns the bare DTO with its item list and count left unset.
        if (CollectionUtil.isEmpty(taskUnFulfillItemModels)) {
            return waitFulfillDTO;
        }
        // Sorting comes before merging, so each group's DTO is built from the first row of its
        // merge key in sorted order. The LinkedHashMap then keeps the groups in that order.
        unFulfillItemSort.sort(taskUnFulfillItemModels);
        Map<String, FulfillItemDTO> itemDTOMap = new LinkedHashMap<>();
        BigDecimal totalFulfillItem = BigDecimal.ZERO;
        for (TaskUnFulfillItemModel unFulfillItemModel : taskUnFulfillItemModels) {
            // A row with nothing left to make is skipped when it is not a weigh dish. A weigh dish
            // is skipped too when its itemNum is positive, so a weigh dish with both unMakeNum and
            // itemNum at or below zero goes on.
            if (unFulfillItemModel.getUnMakeNum().compareTo(BigDecimal.ZERO) <= 0
                    && StringUtil.equals(unFulfillItemModel.getWeighDishFlag(), YesOrNoEnum.N.getCode())) {
                continue;
            }
            if (unFulfillItemModel.getUnMakeNum().compareTo(BigDecimal.ZERO) <= 0
                    && StringUtil.equals(unFulfillItemModel.getWeighDishFlag(), YesOrNoEnum.Y.getCode())
                    && unFulfillItemModel.getItemNum().compareTo(BigDecimal.ZERO) > 0) {
                continue;

            }
            FulfillItemDTO itemDTO = itemDTOMap.get(unFulfillItemModel.getMergeKey());
            if (itemDTO == null) {
                itemDTO = orderItemTransform.toUnFulfillItemDTO(unFulfillItemModel);
                // && binds tighter than ||, so a row opens a group when unMakeNum is above zero,
                // or when it is a weigh dish whose itemNum is at or below zero.
                if (unFulfillItemModel.getUnMakeNum().compareTo(BigDecimal.ZERO) > 0
                        || StringUtil.equals(unFulfillItemModel.getWeighDishFlag(), YesOrNoEnum.Y.getCode())
                        && unFulfillItemModel.getItemNum().compareTo(BigDecimal.ZERO) <= 0) {
                    itemDTOMap.put(unFulfillItemModel.getMergeKey(), itemDTO);
                }
            } else {
                // Each later row adds its unMakeNum to the group's itemNum, marks the group as
                // urging if the row is urging (never back to N), and appends its kitchen order
                // item id. For example, a second row with unMakeNum 3 adds 3 to whatever itemNum
                // the first row's DTO holds.
                itemDTO.setItemNum(itemDTO.getItemNum().add(unFulfillItemModel.getUnMakeNum()));
                if (StringUtil.equals(unFulfillItemModel.getUrgingDishFlag(), YesOrNoEnum.Y.getCode())) {
                    itemDTO.setUrgingStatus(YesOrNoEnum.Y.getCode());//这里需要变为Y。
                }
                itemDTO.getKitchenOrderItemIds().add(unFulfillItemModel.getKitchenOrderItemId());
            }
            //完善并餐出品项信息
            if (OrderItemHelper.isMultiEatingJoined(itemDTO.getJoinItemType())) {
                // This runs for every row of a joined group, so the parent set by the last such
                // row is the one kept.
                itemDTO.setJoinParentItem(orderItemTransform.toFulfillItemDTO(unFulfillItemModel.getJoinParentItem()));
            }
            // The count is summed per row, not per group, so merged rows each add their own share.
            totalFulfillItem = totalFulfillItem.add(getUnmakeItemNum(unFulfillItemModel));
        }
        waitFulfillDTO.setFulfillItems(ListUtil.toList(itemDTOMap.values()));
        // intValue drops any fraction; each row's share is either one or a value that
        // NumberUtil.isIntegerValue accepted.
        waitFulfillDTO.setWaitFulfillItemNum(totalFulfillItem.intValue());
        return waitFulfillDTO;
    }

    /**
     * Weigh dishes and rows whose unMakeNum is not a whole number count as one item each; other
     * rows count their unMakeNum. For example, rows of 2 and 1.5 plus a 0.8 weigh dish total 2 + 1
     * + 1 = 4.
     */
    private BigDecimal getUnmakeItemNum(TaskUnFulfillItemModel unFulfillItemModel) {
        if (StringUtil.equals(unFulfillItemModel.getWeighDishFlag(), YesOrNoEnum.Y.getCode())) {
            return BigDecimal.ONE;
        }
        if (!NumberUtil.isIntegerValue(unFulfillItemModel.getUnMakeNum())) {
            return BigDecimal.ONE;
        }
        return unFulfillItemModel.getUnMakeNum();
    }

    @Override
    public List<EventMessage> event(QueryUnFulfillItemModel model, ParamContext context) {
        // Gives no event messages, returning null rather than an empty list.
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryWaitFulfillItemRequest request, ParamContext context) {
        // Gives no lock keys, returning null rather than an empty list.
        return null;
    }
}
