/*
 * Maps kitchen order items between OrderItemModel objects and kds_order_item rows, delegating
 * storage to an OrderItemDAO and conversion in both directions to OrderItemTransform. Writes turn
 * models into DOs before reaching the DAO, and reads turn DOs back into models, or into
 * refund-print and call-speech models for the joined queries. Many queries are built as SQL text,
 * with ID lists spliced into IN clauses through joinQuoted. Several bulk reads split their ID
 * lists into chunks of 100 or 30 and concatenate the per-chunk results. The DAO is created in
 * init, so init must run before any other method.
 */
package com.ralrolia.saas.kds.repository.fulfill.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dao.fulfill.OrderItemDAO;
import com.ralrolia.saas.kds.entity.fulfill.OrderItemDO;
import com.ralrolia.saas.kds.entity.printer.RefundDishPrintDO;
import com.ralrolia.saas.kds.entity.speech.CallSpeechDO;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.printer.RefundDishPrintModel;
import com.ralrolia.saas.kds.model.speech.CallItemSpeechModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.fulfill.OrderItemRepository;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrderItemRepositoryImpl implements OrderItemRepository {

    /**
     * Source of the DAO instance; it is only used once, in init.
     */
    @Autowired
    private KdsDaoFactory daoFactory;
    /**
     * Not injected; it stays null until init builds it from daoFactory, so every repository call
     * depends on init having run first.
     */
    private OrderItemDAO orderItemDAO;
    @Autowired
    private OrderItemTransform orderItemTransform;

    /**
     * Carries two post-construct annotations and creates the DAO after injection has filled
     * daoFactory.
     */
    @javax.annotation.PostConstruct
    @PostConstruct
    public void init() throws Exception {
        orderItemDAO = daoFactory.createDao(OrderItemDAO.class);
    }

    @Override
    public int insert(OrderItemModel orderItemModel) {
        // The model is converted to its row form first; the insert count the DAO reports is
        // returned unchanged.
        OrderItemDO orderItemDO = orderItemTransform.transOrderModelToDo(orderItemModel);
        return orderItemDAO.insert(orderItemDO);
    }

    @Override
    public int batchInsert(List<OrderItemModel> orderItemModels) {
        // An empty or null list returns 0 without touching the transform or the DAO.
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return 0;
        }
        // Uses the same sync conversion and DAO batch insert as syncBatchInsert, so both methods
        // currently behave identically.
        List<OrderItemDO> orderItemDOS = orderItemTransform.transSyncOrdersModelToDos(orderItemModels);
        return orderItemDAO.batchInsert(orderItemDOS);
    }

    @Override
    public int syncBatchInsert(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return 0;
        }
        List<OrderItemDO> orderItemDOS = orderItemTransform.transSyncOrdersModelToDos(orderItemModels);
        return orderItemDAO.batchInsert(orderItemDOS);
    }

    @Override
    public int update(OrderItemModel orderItemModel) {
        // Which row is updated is decided by the DAO from the converted DO.
        OrderItemDO orderItemDO = orderItemTransform.transOrderModelToDo(orderItemModel);
        return orderItemDAO.update(orderItemDO);
    }

    @Override
    public int batchUpdate(List<OrderItemModel> orderItemModels) {
        // Conversion happens before the empty check, so an empty result after conversion also
        // returns 0.
        List<OrderItemDO> orderItemDOS = orderItemTransform.transOrdersModelToDos(orderItemModels);
        if (CollectionUtil.isEmpty(orderItemDOS)) {
            return 0;
        }
        // One DAO update per row with no shared batch. A failure partway leaves the earlier rows
        // updated.
        for (OrderItemDO orderItemDO : orderItemDOS) {
            orderItemDAO.update(orderItemDO);
        }
        // Returns how many rows were sent to update, not the sum of the DAO's reported counts. For
        // example, three DOs give 3 even if one update matched nothing.
        return orderItemDOS.size();
    }

    @Override
    public int updatePushFlag(String batchNo, List<String> orderIds,
                              YesOrNoEnum pushOk) {
        // An empty ID list returns 0 and runs no statement.
        if (CollectionUtil.isEmpty(orderIds)) {
            return 0;
        }
        // The same IDs are matched against order_item_id and divide_parent_id. Rows split off from
        // a listed item receive the same push_flag as the item itself.
        StringBuffer sql = new StringBuffer("update kds_order_item ")
            .append("set push_flag = '")
            .append(pushOk.getCode())
            .append("' ")
            .append("where order_item_id in ('")
            .append(joinQuoted(orderIds))
            .append("') ")
            .append("or divide_parent_id in ('")
            .append(joinQuoted(orderIds))
            .append("')");
        return orderItemDAO.updateBySql(sql.toString());
    }

    @Override
    public OrderItemModel queryByOrderItemId(String orderItemId) {
        // Several rows can share an order_item_id, and only the first one the DAO returns is
        // converted.
        List<OrderItemDO> orderItemDOS = orderItemDAO.selectByOrderItemId(orderItemId);
        if (CollectionUtil.isEmpty(orderItemDOS)) {
            return null;
        }
        return orderItemTransform.transOrderDoToModel(orderItemDOS.get(0));
    }

    @Override
    public OrderItemModel queryById(String id) {
        OrderItemDO orderItemDO = orderItemDAO.selectById(id);
        return orderItemTransform.transOrderDoToModel(orderItemDO);
    }

    @Override
    public List<OrderItemModel> queryByOrderItemIds(List<String> orderItemIds) {
        if (CollectionUtil.isEmpty(orderItemIds)) {
            return ListUtil.empty();
        }
        // joinQuoted yields a','b, and the surrounding ('%s') completes it to ('a','b'). Rows come
        // back oldest first by gmt_create.
        List<OrderItemDO> orderItemDOS = orderItemDAO.selectBySql(String
            .format("select * from kds_order_item where order_item_id in ('%s') order by gmt_create asc",
                joinQuoted(orderItemIds)));
        if (CollectionUtil.isEmpty(orderItemDOS)) {
            return ListUtil.empty();
        }
        return orderItemTransform.transOrderDosToModels(orderItemDOS);
    }

    @Override
    public List<OrderItemModel> queryByParentIds(List<String> parentIds) {
        // Returns the rows whose parent_id is in the list. Ordering and empty handling are the
        // same as queryByOrderItemIds.
        if (CollectionUtil.isEmpty(parentIds)) {
            return ListUtil.empty();
        }
        List<OrderItemDO> orderItemDOS = orderItemDAO.selectBySql(String
            .format("select * from kds_order_item where parent_id in ('%s') order by gmt_create asc",
                joinQuoted(parentIds)));
        if (CollectionUtil.isEmpty(orderItemDOS)) {
            return ListUtil.empty();
        }

        return orderItemTransform.transOrderDosToModels(orderItemDOS);
    }

    @Override
    public List<OrderItemModel> queryByDivideParentIds(List<String> orderItemIds) {
        if (CollectionUtil.isEmpty(orderItemIds)) {
            return ListUtil.empty();
        }
        // Matches child rows through divide_parent_id, the same column updatePushFlag uses to
        // reach split items.
        List<OrderItemDO> orderItemDOS = orderItemDAO.selectBySql(String
                .format("select * from kds_order_item where divide_parent_id in ('%s') order by gmt_create asc",
                        joinQuoted(orderItemIds)));
        if (CollectionUtil.isEmpty(orderItemDOS)) {
            return ListUtil.empty();
        }
        return orderItemTransform.transOrderDosToModels(orderItemDOS);
    }

    @Override
    public List<OrderItemModel> queryByIds(List<String> itemIds) {
        if (CollectionUtil.isEmpty(itemIds)) {
            return ListUtil.empty();
        }
        // The IDs go out in chunks of 100. For example, 250 IDs give three queries of 100, 100 and
        // 50.
        List<List<String>> batchList = ListUtil.subList(itemIds, 100);

        List<OrderItemDO> results = ListUtil.list(false);
        for (List<String> prodOderItemIds :batchList) {
            // Each chunk is sorted by serving_time and then work_priority. The concatenated result
            // is ordered only within each chunk, not across chunks.
            List<OrderItemDO> orderItemDOList = orderItemDAO.selectBySql(String
                    .format("select * from kds_order_item where id in ('%s') order by serving_time,work_priority ASC",
                            joinQuoted(prodOderItemIds)));
            if(CollectionUtil.isNotEmpty(orderItemDOList)){
                results.addAll(orderItemDOList);
            }
        }

        return orderItemTransform.transOrderDosToModels(results);
    }

    @Override
    public List<OrderItemModel> queryByBatchNos(List<String> batchNos) {
        if (CollectionUtil.isEmpty(batchNos)) {
            return ListUtil.empty();
        }
        // Only active rows (status_flag 'Y') that are not refunded dishes are returned, lowest
        // work_priority first. There is no empty check on the result before conversion.
        List<OrderItemDO> orderItemDOS = orderItemDAO.selectBySql(String
            .format("select * from kds_order_item where batch_no in ('%s') and refund_dish_flag = 'N' and status_flag = 'Y' order by work_priority ASC",
                joinQuoted(batchNos)));
        return orderItemTransform.transOrderDosToModels(orderItemDOS);
    }

    @Override
    public List<OrderItemModel> queryByServingStatus(String servingStatus) {
        // Plain delegation; the filtering and ordering are defined in the DAO query.
        List<OrderItemDO> orderItemDOS = orderItemDAO.queryByServingStatus(servingStatus);
        return orderItemTransform.transOrderDosToModels(orderItemDOS);
    }

    @Override
    public List<OrderItemModel> queryByFulfillStatus(String fulfillStatus) {
        List<OrderItemDO> orderItemDOS = orderItemDAO.queryByFulfillStatus(fulfillStatus);
        return orderItemTransform.transOrderDosToModels(orderItemDOS);
    }


    @Override
    public List<OrderItemModel> queryByKitchenOrderIds(List<String> kitchenOrderId) {
        if (CollectionUtil.isEmpty(kitchenOrderId)) {
            return ListUtil.empty();
        }
        // Sorted by work_priority across all kitchen orders at once, not grouped per order.
        List<OrderItemDO> orderItemDOS = orderItemDAO.selectBySql(String
            .format("select * from kds_order_item where kitchen_order_id in ('%s') order by work_priority ASC",
                joinQuoted(kitchenOrderId)));
        return orderItemTransform.transOrderDosToModels(orderItemDOS);
    }

    @Override
    public List<OrderItemDO> queryDOByKitchenOrderIdList(List<String> kitchenOrderId) {
        if (CollectionUtil.isEmpty(kitchenOrderId)) {
            return ListUtil.empty();
        }
        // Chunks of 30 IDs; 65 kitchen order IDs, for example, mean three queries of 30, 30 and 5.
        List<List<String>> batchSubLists = ListUtil.subList(kitchenOrderId, 30);
        List<OrderItemDO> resultList = ListUtil.list(false);
        for (List<String> batchList : batchSubLists) {
            // No ORDER BY. Raw DOs are returned without conversion, so callers get row objects
            // rather than models.
            List<OrderItemDO> orderItemDOList = orderItemDAO.selectBySql(String
                    .format("select * from kds_order_item where kitchen_order_id in ('%s')",
                            joinQuoted(batchList)));
            if (CollectionUtil.isNotEmpty(orderItemDOList)) {
                resultList.addAll(orderItemDOList);
            }
        }
        return resultList;
    }

    @Override
    public List<OrderItemModel> queryByKitchenOrderId(String kitchenOrderId) {
        List<OrderItemDO> orderItemDOS = orderItemDAO.queryByKitchenOrderId(kitchenOrderId);
        return orderItemTransform.transOrderDosToModels(orderItemDOS);
    }

    @Override
    public int clearByTime(String beforeTime) {
        // The meaning and format of beforeTime are whatever the DAO's delete-by-time query
        // expects.
        return orderItemDAO.deleteByTime(beforeTime);
    }

    @Override
    public void updateOrderItemBroken() {
        // All codes are read from the enums at call time, so the statement follows any change to
        // their values.
        String brokenCode = FulfillStatusEnum.BROKEN.getCode();
        // One timestamp, taken at call time, is written as fulfill_end_time on every affected row.
        String brokenTime = DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss");
        String pushFlagCode = YesOrNoEnum.Y.getCode();
        String statusFlagCode = YesOrNoEnum.Y.getCode();
        String notStartedCode = FulfillStatusEnum.NOT_STARTED.getCode();
        String aheadNotProduce = FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode();
        String fulfillingCode = FulfillStatusEnum.FULFILLING.getCode();
        // Affects every active row in the table that is not started, held back, or still in
        // progress, not just a single order. Each such row is marked broken, its fulfilled count
        // is set equal to its item count, and push_flag is set to 'Y' so it is picked up again.
        StringBuffer str = new StringBuffer("update kds_order_item ")
            .append("set fulfill_status = '").append(brokenCode).append("' ")
            .append(", fulfill_num = item_num ")
            .append(", fulfill_end_time = '").append(brokenTime).append("'")
            .append(", push_flag = '").append(pushFlagCode).append("' ")
            .append("where status_flag = '").append(statusFlagCode).append("' and fulfill_status in").append("('").append(notStartedCode).append("','").append(aheadNotProduce).append("','").append(fulfillingCode).append("')");
        orderItemDAO.updateBySql(str.toString());
    }

    @Override
    public List<OrderItemModel> queryByFulfillStatus(List<String> fulfillStatus) {
        // Only active rows are matched, in any of the given fulfill statuses.
        String statusFlagCode = YesOrNoEnum.Y.getCode();
        String notStartedCode = joinQuoted(fulfillStatus);
        List<OrderItemDO> orderItemDOS =
            orderItemDAO.selectBySql("select * from kds_order_item where status_flag = '" + statusFlagCode + "' and fulfill_status in ('" + notStartedCode + "')");
        return orderItemTransform.transOrderDosToModels(orderItemDOS);
    }

    @Override
    public List<RefundDishPrintModel> queryRefundDishPrintModeList(List<String> itemIds) {
        // Selects rows that are refunded dishes, or that carry non-empty refunded add-on spice.
        // Grouping by i.id collapses the several task-flow rows an item can join into one row per
        // item, and rows are sorted by pack_name for printing.
        StringBuffer sql = new StringBuffer()
            .append("select o.fulfill_code,o.order_no,o.serial_no,")
            .append("i.kitchen_order_id,i.fulfill_status,i.weigh_dish_flag,i.order_unit_name,i.order_unit_num,i.category_id,i.category_name,i.spu_id,i.spu_name,i.sku_name,i.unit_name,i.item_num,i.remark,i.add_spice,i.attach_prop,i.merge_key,i.refund_add_spice,i.packing_box,i.pack_flag,i.batch_note,i.parent_id,i.order_item_id,i.single_item_num,i.pack_name,i.item_type,i.main_order_item_id,i.join_item_type, ")
            .append("f.refund_item_num ")
            .append("from kds_order o ")
            .append("join kds_order_item i on o.id = i.kitchen_order_id ")
            .append("join kds_task_flow f on i.id = f.kitchen_order_item_id ")
            .append("where (i.refund_dish_flag = 'Y' or")
            .append(" (i.refund_add_spice is not null and i.refund_add_spice <> '')) ")
            .append("and i.id in ('")
            .append(joinQuoted(itemIds))
            .append("') ")
            .append("group by i.id ")
            .append("order by i.pack_name");
        List<RefundDishPrintDO> refundDishPrintDOList = orderItemDAO.selectRefundDishList(sql.toString());
        return orderItemTransform.transRefundDishPrintDosToModels(refundDishPrintDOList);
    }

    @Override
    public List<OrderItemModel> queryRefundDishPrintMainItemList(List<String> orderItemIds) {
        // Keeps only items that have at least one active task flow on a station other than -1. The
        // group by removes the duplicates caused by multiple matching flows.
        StringBuffer sql = new StringBuffer("select i.* from kds_order_item i ")
                .append("join kds_task_flow f on i.id = f.kitchen_order_item_id ")
                .append("where f.status_flag = 'Y' ")
                .append("and f.station_id <> -1 ")
                .append("and i.order_item_id in ('")
                .append(joinQuoted(orderItemIds))
                .append("') ")
                .append("group by i.id");
        List<OrderItemDO> orderItemDOList = orderItemDAO.selectBySql(sql.toString());
        return orderItemTransform.transOrderDosToModels(orderItemDOList);
    }

    @Override
    public List<CallItemSpeechModel> queryCallSpeechByItemIds(List<String> orderItemIds) {
        String joinItemIds = joinQuoted(orderItemIds);
        StringBuilder sql = new StringBuilder();
        // The aliases rename the columns so the two fulfill_status values, order and item, stay
        // apart, and the item's spu_name fills the sku_name field of CallSpeechDO.
        sql.append("select o.id as kitchen_order_id,o.brand_id,o.shop_id,o.order_id,o.fulfill_code");
        sql.append(",o.fulfill_status as order_fulfill_status,i.spu_name as sku_name");
        sql.append(",i.id as kitchen_order_item_id,i.fulfill_status as order_item_fulfill_status");
        sql.append(" from kds_order o");
        sql.append(" join kds_order_item i");
        sql.append(" on o.id = i.kitchen_order_id");
        sql.append(" where i.id in ('").append(joinItemIds).append("') ");
        List<CallSpeechDO> speechDOList = orderItemDAO.selectCallOrderItem(sql.toString());
        return orderItemTransform.toCallSpeechModels(speechDOList);
    }

    @Override
    public List<OrderItemModel> queryJoinItemsByMainItemId(String mainItemId, boolean hasRefund) {
        StringBuilder sql = new StringBuilder();
        sql.append("select * from kds_order_item ");
        // Single quotes are doubled like in joinQuoted. A null mainItemId is appended by
        // StringBuilder as the text null, so the filter becomes main_order_item_id = 'null'.
        sql.append("where main_order_item_id = '")
            .append(mainItemId == null ? null : mainItemId.replace("'", "''")).append("' ");
        // When refunds are not wanted, refund dishes are filtered out; with hasRefund true, every
        // join item is returned.
        if (BooleanUtil.isFalse(hasRefund)) {
            sql.append("and refund_dish_flag = 'N' ");
        }
        List<OrderItemDO> dos = orderItemDAO.selectBySql(sql.toString());
        return orderItemTransform.transOrderDosToModels(dos);
    }

    @Override
    public List<OrderItemModel> queryJoinItemsMapByMainItemId(List<String> mainItemIds, boolean hasRefund) {
        // Chunks of 100 main item IDs. All chunks' models go into one flat list rather than a map
        // keyed by main item.
        List<List<String>> subList = ListUtil.subList(mainItemIds, 100);
        List<OrderItemModel> resultList = ListUtil.list(false);

        for (List<String> ids : subList) {
            StringBuilder sql = new StringBuilder();
            sql.append("select * from kds_order_item ");
            sql.append("where main_order_item_id in ('");
            sql.append(joinQuoted(ids));
            sql.append("') ");
            if (BooleanUtil.isFalse(hasRefund)) {
                sql.append("and refund_dish_flag = 'N' ");
            }
            List<OrderItemDO> dos = orderItemDAO.selectBySql(sql.toString());

            List<OrderItemModel> items = orderItemTransform.transOrderDosToModels(dos);
            if (CollectionUtil.isNotEmpty(items)) {
                resultList.addAll(items);
            }
        }
        return resultList;
    }

    @Override
    public List<OrderItemModel> queryUnPushOrderItems(String pushFlagCode) {
        List<OrderItemDO> orderItemDOS = orderItemDAO.queryUnPushItems(pushFlagCode);
        return orderItemTransform.transOrderDosToModels(orderItemDOS);
    }

    @Override
    public List<OrderItemModel> queryItemByMainItemIds(List<String> mainItemIds) {
        // Like queryJoinItemsMapByMainItemId with hasRefund false: refund dishes are always
        // excluded, in chunks of 100.
        List<List<String>> ll = ListUtil.subList(mainItemIds, 100);
        List<OrderItemModel> result = ListUtil.list(false);
        for (List<String> itemIds : ll) {
            String itemIdSql = joinQuoted(itemIds);
            List<OrderItemDO> orderItemDOS = orderItemDAO.selectBySql("select * from kds_order_item where refund_dish_flag = 'N' and main_order_item_id in ('"+itemIdSql+"') ");
            List<OrderItemModel> list = orderItemTransform.transOrderDosToModels(orderItemDOS);
            if (CollectionUtil.isNotEmpty(list)) {
                result.addAll(list);
            }
        }
        return result;
    }

    @Override
    public List<OrderItemModel> queryMainAndJoinItemByMainItemIds(List<String> mainItemIds) {
        List<List<String>> ll = ListUtil.subList(mainItemIds,100);
        List<OrderItemModel> result = ListUtil.list(false);

        for (List<String> itemIds : ll) {
            String orderItemIdSql = joinQuoted(itemIds);
            String mainOrderItemIdSql = joinQuoted(itemIds);
            // One query per chunk returns both the main items themselves (by order_item_id) and
            // their join items (by main_order_item_id). Both IN lists are built from the same
            // chunk.
            List<OrderItemDO> orderItemDOS = orderItemDAO.selectBySql("select * from kds_order_item where refund_dish_flag = 'N' and (order_item_id in ('"+orderItemIdSql+"') or main_order_item_id in ('"+mainOrderItemIdSql+"') )");
            List<OrderItemModel> list = orderItemTransform.transOrderDosToModels(orderItemDOS);
            if (CollectionUtil.isNotEmpty(list)) {
                result.addAll(list);
            }
        }
        return result;
    }

    @Override
    public List<OrderItemModel> queryFulfillingItemByStationId(Long stationId) {
        // A Long ID is rendered with String.valueOf, so it needs no quote escaping. A null ID
        // becomes the text null.
        String stationIdSql = String.valueOf(stationId);
        String statusFlagCode = YesOrNoEnum.Y.getCode();
        // Items already finished, refunded or broken are excluded. What remains are the active
        // items still being worked on at the given station through a task flow.
        List<String> finishStatuses = ListUtil.toList(FulfillStatusEnum.FINISH.getCode(),FulfillStatusEnum.REFUND.getCode(),FulfillStatusEnum.BROKEN.getCode());
        String finishStatusSql = StringUtil.join(finishStatuses,"','");
        List<OrderItemDO> list = orderItemDAO.selectBySql("select i.* from kds_order_item i join kds_task_flow f on i.id = "
                + "f.kitchen_order_item_id where f.station_id = '"+stationIdSql+"' and i.status_flag = '"+statusFlagCode+"' and i.fulfill_status not in"
                + " ('"+finishStatusSql+"') ");
        return orderItemTransform.transOrderDosToModels(list);
    }

    @Override
    public List<String> getOrderIdsByBarCode(String barCode) {
        // the scanned code is external input; double single quotes so it stays inside the SQL literal
        String safeBarCode = barCode == null ? null : barCode.replace("'", "''");
        // Follows item, then code relation, then fulfill code, to the code that matches the
        // scanned value. DISTINCT collapses the several items of one order into a single order ID.
        return orderItemDAO.selectOrderIdsBySql("select DISTINCT(order_id) from kds_order_item koi join kds_fulfill_code_rel cr on koi.id = cr.kitchen_order_item_id join kds_fulfill_code c on c.id = cr.fulfill_code_id where c.code = '"+safeBarCode+"' ");
    }

    @Override
    public Integer queryBatchCountByOrderId(String orderId) {
        // A null count from the DAO is reported as 0.
        Integer num = orderItemDAO.queryBatchCountByOrderId(orderId);
        return num != null ? num : 0;
    }

    @Override
    public int deleteByIds(List<String> ids) {
        String joinIds = joinQuoted(ids);
        // Physically removes the rows rather than marking status_flag, and is sent through
        // updateBySql so the deleted-row count is returned.
        return orderItemDAO.updateBySql("delete from kds_order_item " +" where id in('"+joinIds+"') ");
    }

    /**
     * Doubles each single quote in every value and joins the values with ',' separators. Callers
     * then wrap the result in (' and '). For example, [a, b'c] becomes a','b''c, which reads in
     * ('a','b''c') in the statement. Null elements are passed through as null.
     */
    private static String joinQuoted(List<String> values) {
        if (values == null) {
            return StringUtil.join(values, "','");
        }
        List<String> quoted = new ArrayList<>(values.size());
        for (String value : values) {
            quoted.add(value == null ? null : value.replace("'", "''"));
        }
        return StringUtil.join(quoted, "','");
    }

}
