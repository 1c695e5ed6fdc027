/*
 * Reads, writes and deletes kitchen task-flow rows for the rest of the program, mostly by building
 * SQL text in memory and handing it to the TaskFlowDAO. The DAO's rows come back as DOs, which
 * TaskFlowTransform or RefundItemCovert map to models, search tips or speech entries. Text values
 * such as ids and status codes go through escapeLiteral or escapeAll before they are spliced into
 * quoted literals, while numeric ids and enum codes are appended as they are. Many reads only keep
 * rows whose gmt_create is later than the fulfill date from ShopConfig, which is read again on
 * each call. The DAO is created in init after injection, so every data method needs init to have
 * run first.
 */
package com.ralrolia.saas.kds.repository.fulfill.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.JoinItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.OutTimeSpeechStatusEnum;
import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.RefundTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.base.enums.UnMakeTypeEnum;
import com.ralrolia.saas.kds.covert.fulfill.RefundItemCovert;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dao.fulfill.TaskFlowDAO;
import com.ralrolia.saas.kds.entity.fulfill.TaskFlowDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskOrderItemDO;
import com.ralrolia.saas.kds.entity.fulfill.refund.RefundItemDO;
import com.ralrolia.saas.kds.entity.speech.TaskOutTimeSpeechDO;
import com.ralrolia.saas.kds.entity.speech.TaskRefundSpeechDO;
import com.ralrolia.saas.kds.entity.speech.TaskUrgingSpeechDO;
import com.ralrolia.saas.kds.model.fulfill.QueryUnFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.SearchItemTipModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStatisticsModel;
import com.ralrolia.saas.kds.model.fulfill.TaskUnFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.refund.QueryRefundFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.refund.RefundItemModel;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemDO;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.speech.TaskCallDishSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskOutTimeSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskRefundSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskUrgingSpeechModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.repository.fulfill.TaskFlowRepository;
import com.ralrolia.saas.kds.repository.util.SpecialCharFilterUtils;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowTransform;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring component behind TaskFlowRepository. It holds only the injected collaborators and the DAO
 * built in init; nothing else is kept between calls.
 */
@Component
public class TaskFlowRepositoryImpl implements TaskFlowRepository {
    /**
     * Used once, in init, to build taskFlowDAO.
     */
    @Autowired
    private KdsDaoFactory daoFactory;

    /**
     * Supplies the fulfill date that many queries use as an exclusive lower bound on gmt_create,
     * so older rows are left out. The date is fetched again on every call rather than cached here.
     */
    @Autowired
    private ShopConfig shopConfig;

    /**
     * Not injected: it stays null until init assigns it, and every data method dereferences it, so
     * any call made before init would fail with a NullPointerException.
     */
    private TaskFlowDAO taskFlowDAO;
    /**
     * Maps between TaskFlowModel and TaskFlowDO in both directions and also shapes the refund
     * search tips, the speech lists and the stroke-by-code results.
     */
    @Autowired
    private TaskFlowTransform taskFlowTransform;

    /**
     * Runs after injection under either of the two PostConstruct annotations; it has to wait for
     * injection because daoFactory must already be set when createDao is called.
     */
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() throws Exception {
        taskFlowDAO = daoFactory.createDao(TaskFlowDAO.class);
    }

    /**
     * Converts the model to a row object and returns the DAO's insert result unchanged.
     */
    @Override
    public int insert(TaskFlowModel model) {
        TaskFlowDO tfdo = taskFlowTransform.transTaskFlowModelToDo(model);
        return taskFlowDAO.insert(tfdo);
    }

    /**
     * A null or empty list returns 0 before any conversion or DAO call. Conversion uses the sync
     * transform, the same one syncBatchInsert uses, so both methods run the same steps.
     */
    @Override
    public int batchInsert(List<TaskFlowModel> list) {
        if (CollectionUtil.isEmpty(list)) {
            return 0;
        }
        List<TaskFlowDO> doList = taskFlowTransform.transSyncTaskFlowModelsToDos(list);
        return taskFlowDAO.batchInsert(doList);
    }

    /**
     * Same steps as batchInsert: 0 for empty input, conversion with the sync transform, then one
     * DAO batchInsert that returns its own count.
     */
    @Override
    public int syncBatchInsert(List<TaskFlowModel> list) {
        if (CollectionUtil.isEmpty(list)) {
            return 0;
        }

        List<TaskFlowDO> doList = taskFlowTransform.transSyncTaskFlowModelsToDos(list);
        return taskFlowDAO.batchInsert(doList);
    }

    /**
     * Returns the distinct station ids that have flows in the given shop with one of the given
     * status codes and were created after the fulfill date. Empty status codes return early
     * without touching the database.
     */
    @Override
    public List<Long> listStationId(String shopId, List<String> fulfillStatusCodes) {
        if (CollectionUtil.isEmpty(fulfillStatusCodes)) {
            return ListUtil.list(false);
        }

        // The codes are joined with ',' between them and wrapped in ('...'), so
        // ["FULFILLING","FINISH"] becomes IN ('FULFILLING','FINISH'). Shop id and codes are
        // escaped first; the fulfill date is inserted as it is.
        String sql = String.format("SELECT DISTINCT(station_id) AS station_id FROM kds_task_flow WHERE shop_id = '%s' AND fulfill_status IN ('%s') AND gmt_create > '%s'",
                escapeLiteral(shopId), StringUtil.join(escapeAll(fulfillStatusCodes).listIterator(), "','"), shopConfig.getFulfillDate());
        return taskFlowDAO.selectStationIdsBySql(sql);
    }

    /**
     * Loads flows for the given task detail ids, ordered by sort ascending, with no station,
     * status or date filter; an empty list returns ListUtil.empty() without a query.
     */
    @Override
    public List<TaskFlowModel> queryByTaskDetailIds(List<String> taskDetailIds) {
        if (CollectionUtil.isEmpty(taskDetailIds)) {
            return ListUtil.empty();
        }

        List<TaskFlowDO> doList = taskFlowDAO.selectBySql(
                String.format("select * from kds_task_flow where task_detail_id in ('%s') order by sort ASC",
                        StringUtil.join(escapeAll(taskDetailIds), "','")));

        return taskFlowTransform.transTaskFlowDosToModels(doList);
    }

    /**
     * Loads flows in any of the given fulfill statuses across all stations, with no fulfill-date
     * bound, ordered by sort.
     */
    @Override
    public List<TaskFlowModel> getTaskFlowsByStatus(List<String> statuses) {
        if (CollectionUtil.isEmpty(statuses)) {
            return ListUtil.empty();
        }

        List<TaskFlowDO> doList = taskFlowDAO.selectBySql(String.format("select * from kds_task_flow where fulfill_status in ('%s') order by sort ASC", StringUtil.join(escapeAll(statuses), "','")));
        return taskFlowTransform.transTaskFlowDosToModels(doList);
    }

    /**
     * Station and date filtering is left to the DAO method; the fulfill date passed is the one
     * current at call time.
     */
    @Override
    public List<TaskFlowModel> queryAllByStationId(Long stationId) {
        List<TaskFlowDO> doList = taskFlowDAO.selectByStationId(stationId, shopConfig.getFulfillDate());
        return taskFlowTransform.transTaskFlowDosToModels(doList);
    }

    /**
     * Filtering is whatever selectUnFinishByStationId applies; unlike queryAllByStationId, no
     * fulfill date is passed.
     */
    @Override
    public List<TaskFlowModel> queryUnRefundByStationId(Long stationId) {
        List<TaskFlowDO> doList = taskFlowDAO.selectUnFinishByStationId(stationId);
        return taskFlowTransform.transTaskFlowDosToModels(doList);
    }

    /**
     * Returns a station's flows for the given kitchen orders that were created after the fulfill
     * date and are neither REFUND nor BROKEN, ordered by sort.
     */
    @Override
    public List<TaskFlowModel> queryByStationIdAndKitchenOrderIds(Long stationId, List<String> kitchenOrderIds) {
        if (CollectionUtil.isEmpty(kitchenOrderIds)) {
            return ListUtil.empty();
        }

        // stationId is appended unquoted; a null id renders as station_id = null, which SQL never
        // treats as true, so the query then returns no rows.
        List<TaskFlowDO> doList = taskFlowDAO.selectBySql(String.format(
                "select * from kds_task_flow where station_id = %s and kitchen_order_id in ('%s') and gmt_create > '%s' and fulfill_status not in ('REFUND','BROKEN') order by sort ASC",
                stationId, StringUtil.join(escapeAll(kitchenOrderIds), "','"), shopConfig.getFulfillDate()));

        return taskFlowTransform.transTaskFlowDosToModels(doList);
    }

    /**
     * Fetches raw rows, with no model conversion, for the kitchen order ids, with no status,
     * station or date filter and no ordering.
     */
    @Override
    public List<TaskFlowDO> queryDOByKitchenOrderIds(List<String> kitchenOrderIds) {
        if (CollectionUtil.isEmpty(kitchenOrderIds)) {
            return ListUtil.empty();
        }
        // ListUtil.subList is given a size of 30 and its result is walked as a list of id lists,
        // one query per inner list, which keeps each IN clause bounded. Results are appended in
        // batch order.
        List partitionOrdersList = ListUtil.subList(kitchenOrderIds, 30);
        List<TaskFlowDO> list = ListUtil.list(false);
        // 分批处理
        for (List<String> ids : (List<List<String>>) partitionOrdersList) {
            List<TaskFlowDO> doList = taskFlowDAO.selectBySql(
                    String.format("select * from kds_task_flow where kitchen_order_id in ('%s')",
                            StringUtil.join(escapeAll(ids), "','")));
            // A null or empty batch result is skipped instead of being passed to addAll.
            if (CollectionUtil.isNotEmpty(doList)) {
                list.addAll(doList);
            }
        }
        return list;
    }

    /**
     * Open flows of one station for the given order numbers: units must be left (valid_item_num
     * above 0) and the status must be FULFILLING. There is no fulfill-date bound.
     */
    @Override
    @Deprecated
    public List<TaskFlowModel> getFullingTaskFlows(Long stationId, List<String> orderNos) {
        if (CollectionUtil.isEmpty(orderNos)) {
            return ListUtil.empty();
        }
        List<TaskFlowDO> doList = taskFlowDAO.selectBySql(
                String.format("select * from kds_task_flow where station_id = %s and order_no in ('%s') and valid_item_num > 0 and fulfill_status = 'FULFILLING' order by sort ASC",
                        stationId, StringUtil.join(escapeAll(orderNos), "','")));
        return taskFlowTransform.transTaskFlowDosToModels(doList);
    }

    /**
     * Looks up flows by primary id; ids with no row simply add nothing to the result, and
     * duplicates in the input do not duplicate rows.
     */
    @Override
    public List<TaskFlowModel> queryByIds(List<String> ids) {
        if (CollectionUtil.isEmpty(ids)) {
            return ListUtil.empty();
        }
        List<TaskFlowDO> doList = taskFlowDAO.selectBySql(String.format(
                "select * from kds_task_flow where id in ('%s') order by sort ASC",
                StringUtil.join(escapeAll(ids), "','")));
        return taskFlowTransform.transTaskFlowDosToModels(doList);
    }

    /**
     * Like queryByIds, but the station must also match, so ids that belong to another station are
     * left out.
     */
    @Override
    public List<TaskFlowModel> queryByStationIdAndIds(Long stationId, List<String> ids) {
        if (CollectionUtil.isEmpty(ids)) {
            return ListUtil.empty();
        }
        List<TaskFlowDO> doList = taskFlowDAO.selectBySql(String.format(
                "select * from kds_task_flow where station_id = %s and id in ('%s') order by sort ASC",
                stationId, StringUtil.join(escapeAll(ids), "','")
        ));
        return taskFlowTransform.transTaskFlowDosToModels(doList);
    }

    /**
     * Empty input returns ListUtil.list(false) without a query; otherwise all flows of the listed
     * order items, across stations, sorted by sort.
     */
    @Override
    public List<TaskFlowModel> queryByKitchenOrderItemIds(List<String> kitchenOrderItemIds) {
        if (CollectionUtil.isEmpty(kitchenOrderItemIds)) {
            return ListUtil.list(false);
        }
        List<TaskFlowDO> doList = taskFlowDAO.selectBySql(String.format(
                "select * from kds_task_flow where kitchen_order_item_id in ('%s') order by sort ASC",
                StringUtil.join(escapeAll(kitchenOrderItemIds), "','")));
        return taskFlowTransform.transTaskFlowDosToModels(doList);
    }

    /**
     * Loads flows for several kitchen orders in a single query, without the batching
     * queryDOByKitchenOrderIds uses, and converts them to models sorted by sort.
     */
    @Override
    public List<TaskFlowModel> getTaskFlowsByKitchenOrderIds(List<String> kitchenOrderIds) {
        if (CollectionUtil.isEmpty(kitchenOrderIds)) {
            return ListUtil.empty();
        }

        List<TaskFlowDO> doList = taskFlowDAO.selectBySql(String.format(
                "select * from kds_task_flow where kitchen_order_id in ('%s') order by sort ASC",
                StringUtil.join(escapeAll(kitchenOrderIds), "','")));

        return taskFlowTransform.transTaskFlowDosToModels(doList);
    }

    /**
     * Single-order lookup delegated to the DAO; no SQL text is built, so there is nothing to
     * escape.
     */
    @Override
    public List<TaskFlowModel> getTaskFlowsByKitchenOrderId(String kitchenOrderId) {
        List<TaskFlowDO> doList = taskFlowDAO.selectByKitchenOrderId(kitchenOrderId);
        return taskFlowTransform.transTaskFlowDosToModels(doList);
    }

    /**
     * Returns one station id per matching flow, in sort order; duplicates are kept because the
     * query has no DISTINCT.
     */
    @Override
    public List<Long> queryStationIdsByKitchenOrderIds(List<String> kitchenOrderIds) {
        if (CollectionUtil.isEmpty(kitchenOrderIds)) {
            return ListUtil.empty();
        }

        return taskFlowDAO.selectStationIdsBySql(
                String.format("select station_id from kds_task_flow where kitchen_order_id in ('%s') order by sort ASC",
                        StringUtil.join(escapeAll(kitchenOrderIds), "','")));
    }

    /**
     * Flows of the listed order items restricted to one station, sorted by sort; an empty list
     * returns before any query.
     */
    @Override
    public List<TaskFlowModel> queryByStationIdAndKitchenOrderItemIds(Long stationId, List<String> kitchenOrderItemIds) {
        if (CollectionUtil.isEmpty(kitchenOrderItemIds)) {
            return ListUtil.empty();
        }

        List<TaskFlowDO> doList = taskFlowDAO.selectBySql(
                String.format("select * from kds_task_flow where station_id = %s and kitchen_order_item_id in ('%s') order by sort ASC",
                        stationId, StringUtil.join(escapeAll(kitchenOrderItemIds), "','")));

        return taskFlowTransform.transTaskFlowDosToModels(doList);
    }

    /**
     * Converts the model and updates one row; which key and columns are written is up to the DAO.
     */
    @Override
    public int update(TaskFlowModel model) {
        TaskFlowDO tfdo = taskFlowTransform.transTaskFlowModelToDo(model);
        return taskFlowDAO.update(tfdo);
    }

    /**
     * Conversion happens before the emptiness check, so null input, empty input or a conversion
     * that yields nothing all return 0. Each row gets its own DAO update, and the return value is
     * the number of converted rows, not the sum of affected-row counts: three models where one
     * matches no row still return 3.
     */
    @Override
    public int batchUpdate(List<TaskFlowModel> list) {
        List<TaskFlowDO> doList = taskFlowTransform.transTaskFlowModelsToDos(list);
        if (CollectionUtil.isEmpty(doList)) {
            return 0;
        }
        for (TaskFlowDO tfdo : doList) {
            taskFlowDAO.update(tfdo);
        }
        return doList.size();
    }

    /**
     * Sets one status on every flow of the listed items, across all stations and dates; both the
     * status and the ids are quote-escaped.
     */
    @Override
    public int batchUpdateFulfillStatus(String fulfillStatus, List<String> kitchenOrderItemIds) {
        if (CollectionUtil.isEmpty(kitchenOrderItemIds)) {
            return 0;
        }
        return taskFlowDAO.updateBySql(String.format(
                "update kds_task_flow set fulfill_status = '%s' where kitchen_order_item_id in ('%s')",
                escapeLiteral(fulfillStatus), StringUtil.join(escapeAll(kitchenOrderItemIds), "','")));
    }

    /**
     * Sets the out-time speech status of the given flows and stamps gmt_modified with SQLite's
     * local current time. queryTaskOutTimeWarnSpeechList only returns flows still at NONE and
     * queryTaskOutTimeSpeechList skips those already at OUT_TIME, so the status written here
     * changes what those two queries return.
     */
    @Override
    public int batchUpdateOutTimeSpeechStatus(List<String> ids, String outTimeSpeechStatus) {
        if (CollectionUtil.isEmpty(ids)) {
            return 0;
        }
        return taskFlowDAO.updateBySql(String.format(
                "update kds_task_flow set out_time_speech_status = '%s' , gmt_modified = datetime('now','localtime') where id in ('%s')",
                escapeLiteral(outTimeSpeechStatus), StringUtil.join(escapeAll(ids), "','")));
    }

    /**
     * Deletion by time is delegated entirely; the format and meaning of the time argument are set
     * by deleteByTime.
     */
    @Override
    public int clearByTime(String time) {
        return taskFlowDAO.deleteByTime(time);
    }

    /**
     * Builds the refund list for one station by joining flow, item and order rows. Only valid
     * flows (status_flag Y) and items created after the fulfill date are kept; the refund type
     * picks one of four filters, and an optional keyword narrows the result.
     */
    @Override
    public List<RefundItemModel> queryRefundItemList(QueryRefundFulfillItemModel model) {
        StringBuilder sql = new StringBuilder();
        // 普通菜
        sql.append("select f.id task_flow_id,f.kitchen_order_item_id,o.order_id,o.order_no,o.fulfill_code,i.refund_add_spice,i.refund_dish_flag,");
        sql.append("i.refund_add_spice_reason,i.spu_name as sku_name,i.weigh_dish_flag,i.unit_name,i.refund_dish_time,i.refund_dish_reason,");
        sql.append("f.item_num,f.refund_item_num,f.refund_read_flag,i.join_item_type,i.ext_info,i.main_order_item_id ");
        sql.append("from kds_task_flow f ");
        sql.append("join kds_order_item i on i.id = f.kitchen_order_item_id join kds_order o on o.id = i.kitchen_order_id ");
        // The station id is appended unquoted; a null id renders as = null and matches nothing.
        sql.append("where f.station_id = ").append(model.getStationId()).append(" ");
        sql.append("and f.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");

        // AFTER_PASS keeps refunded flows in which not every unit was refunded: item_num 3 with
        // refund_item_num 1 is kept, 3 and 3 is dropped. BEFORE_PASS keeps refunded flows with at
        // least one refunded unit.
        if (RefundTypeEnum.AFTER_PASS == model.getType()) {
            sql.append("and f.fulfill_status = '").append(FulfillStatusEnum.REFUND.getCode()).append("' ");
            sql.append("and f.item_num <> f.refund_item_num ");
        } else if (RefundTypeEnum.BEFORE_PASS == model.getType()) {
            sql.append("and f.fulfill_status = '").append(FulfillStatusEnum.REFUND.getCode()).append("' ");
            sql.append("and f.refund_item_num > 0 ");
        } else if (RefundTypeEnum.REFUND_SIDE == model.getType()) {
            sql.append("and (i.refund_add_spice is not null and i.refund_add_spice <> '' and f.fulfill_status != '").append(FulfillStatusEnum.REFUND.getCode()).append("') ");
        } else {
            sql.append("and (f.fulfill_status = '").append(FulfillStatusEnum.REFUND.getCode()).append("' ");
            sql.append("or i.refund_add_spice is not null and i.refund_add_spice <> '') ");
        }
        String keyWord = model.getKeyWord();
        if (StringUtil.isNotEmpty(keyWord)) {
            // A non-empty keyword requires getSearchType() to be non-null, since getCode() is
            // called on it. Fuzzy search matches name, name code, fulfill code or order number as
            // a substring, with '/' declared as the LIKE escape character; COLLATE NOCASE makes
            // only the name-code match case-insensitive.
            if (StringUtil.equals(model.getSearchType().getCode(), SearchTypeEnum.FUZZY.getCode())) {
                String formatKeyWord = SpecialCharFilterUtils.filterForLike(keyWord);
                sql.append("and (i.spu_name like '%").append(formatKeyWord).append("%' ESCAPE '/' or i.sku_name_code like '%").append(formatKeyWord).append("%' ESCAPE '/' COLLATE NOCASE or o.fulfill_code like '%").append(formatKeyWord).append("%' ESCAPE '/' or o.order_no like '%").append(formatKeyWord).append("%' ESCAPE '/') ");
            } else {
                // Exact search compares only the item name and name code, not the fulfill code or
                // order number.
                String formatKeyWord = SpecialCharFilterUtils.filterForEquals(keyWord);
                sql.append("and (i.spu_name = '").append(formatKeyWord).append("' or i.sku_name_code = '").append(formatKeyWord).append("' COLLATE NOCASE) ");
            }
        }
        // The date bound here is on the item's gmt_create, not the flow's.
        sql.append("and i.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");
        List<RefundItemDO> list = taskFlowDAO.queryRefundItemList(sql.toString());
        // Rows are mapped by the RefundItemCovert singleton rather than by taskFlowTransform.
        return RefundItemCovert.INSTANCE.covertFulfillItemDO2Model(list);
    }

    /**
     * Returns refunded child items of joined dishes at this station. The child item i is linked to
     * its main item through main_order_item_id = order_item_id, and the flow belongs to the main
     * item, so the station and status_flag come from the main item's flow while REFUND is checked
     * on the child. The main item must not be refunded itself (refund_dish_flag N).
     */
    @Override
    public List<RefundItemModel> queryRefundJoinItemList(QueryRefundFulfillItemModel model) {
        StringBuilder joinItemSql = new StringBuilder();
        // 并单菜品 有子菜且需要退菜
        joinItemSql.append("select f.id task_flow_id,i.id kitchen_order_item_id,o.order_id,o.order_no,o.fulfill_code,i.refund_add_spice,i.refund_dish_flag,");
        joinItemSql.append("i.refund_add_spice_reason,i.spu_name as sku_name,i.weigh_dish_flag,i.unit_name,i.refund_dish_time,i.join_item_type,i.main_order_item_id,i.refund_dish_reason,");
        joinItemSql.append("i.item_num,f.refund_item_num,f.refund_read_flag ");
        joinItemSql.append("from kds_order_item i ");
        joinItemSql.append("join kds_order_item join_main on join_main.order_item_id = i.main_order_item_id ");
        joinItemSql.append("join kds_order o on o.id = i.kitchen_order_id ");
        joinItemSql.append("join kds_task_flow f on join_main.id = f.kitchen_order_item_id ");
        joinItemSql.append("where f.station_id = ").append(model.getStationId()).append(" ");
        joinItemSql.append("and f.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        joinItemSql.append("and i.fulfill_status = '").append(FulfillStatusEnum.REFUND.getCode()).append("' ");
        joinItemSql.append("and join_main.refund_dish_flag = 'N'");
        joinItemSql.append("and i.join_item_type = '").append(JoinItemTypeEnum.JOINED.getCode()).append("' ");
        // Keyword filters test the main item's name and name code, not the child's, plus the
        // order's fulfill code and order number; the same null search-type rule as
        // queryRefundItemList applies.
        String keyWord = model.getKeyWord();
        if (StringUtil.isNotEmpty(keyWord)) {
            if (StringUtil.equals(model.getSearchType().getCode(), SearchTypeEnum.FUZZY.getCode())) {
                // 模糊搜索
                String formatKeyWord = SpecialCharFilterUtils.filterForLike(keyWord);
                joinItemSql.append("and (join_main.spu_name like '%").append(formatKeyWord).append("%' ESCAPE '/' or join_main.sku_name_code like '%").append(formatKeyWord).append("%' ESCAPE '/' COLLATE NOCASE or o.fulfill_code like '%").append(formatKeyWord).append("%' ESCAPE '/' or o.order_no like '%").append(formatKeyWord).append("%' ESCAPE '/') ");
            } else {
                String formatKeyWord = SpecialCharFilterUtils.filterForEquals(keyWord);
                joinItemSql.append("and (join_main.spu_name = '").append(formatKeyWord).append("' or join_main.sku_name_code = '").append(formatKeyWord).append("' COLLATE NOCASE) ");
            }
        }
        // As in queryRefundItemList, the fulfill-date bound applies to the child item's
        // gmt_create.
        joinItemSql.append("and i.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");

        List<RefundItemDO> list = taskFlowDAO.queryRefundItemList(joinItemSql.toString());
        return RefundItemCovert.INSTANCE.covertFulfillItemDO2Model(list);
    }

    /**
     * fulfillStatus must not be null, because its code is read before the DAO call.
     */
    @Override
    public Integer getRefundUnreadCount(Long stationId, FulfillStatusEnum fulfillStatus, String shopId) {
        return taskFlowDAO.getRefundUnreadCount(stationId, fulfillStatus.getCode(), shopId);
    }

    /**
     * Flags the given flows as read or unread. The flag text comes from String.valueOf, that is
     * the enum's toString, not getCode(). An empty id list renders in(''), and a null list fails
     * at iterator() because escapeAll returns null.
     */
    @Override
    public Integer updateRefundReadFlag(List<String> ids, YesOrNoEnum yesOrNo) {
        String param = escapeLiteral(String.valueOf(yesOrNo));
        String idStr = StringUtil.join(escapeAll(ids).iterator(), "','");
        return taskFlowDAO.executeSql("update kds_task_flow set refund_read_flag = '" + param + "' where id in('" + idStr + "') ");
    }

    /**
     * Returns those of the given flows whose refund_read_flag equals the toString text of
     * YesOrNoEnum.N, the same text form that updateRefundReadFlag writes. An empty id list renders
     * in(''), as in updateRefundReadFlag.
     */
    @Override
    public List<TaskFlowModel> queryTaskFlowForUnreadRefund(List<String> ids) {
        String idStr = StringUtil.join(escapeAll(ids).iterator(), "','");
        String param = String.valueOf(YesOrNoEnum.N);
        List<TaskFlowDO> doList = taskFlowDAO.queryTaskFlowList(
                "select * from kds_task_flow where id in('" + idStr + "') and refund_read_flag = '" + param + "' ");
        return taskFlowTransform.transTaskFlowDosToModels(doList);
    }

    /**
     * True when at least one valid flow on a valid item, created after the fulfill date, is still
     * NOT_STARTED, AHEAD_NOT_PRODUCE or FULFILLING. A null count from the DAO counts as false.
     */
    @Override
    public boolean checkFulfiallData() {
        String fulfillStatusCode = StringUtil.join(ListUtil.toList(FulfillStatusEnum.NOT_STARTED.getCode()
                , FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode(), FulfillStatusEnum.FULFILLING.getCode()), "','");
        String fulfillDate = shopConfig.getFulfillDate();
        Integer count = taskFlowDAO.getCount("select count(1) from kds_task_flow f join kds_order_item i on f.kitchen_order_item_id = i.id " +
                "where i.status_flag = 'Y' and f.status_flag = 'Y' and f.fulfill_status in('" + fulfillStatusCode + "') and f.gmt_create > '" + fulfillDate + "' ");
        return count != null && count > 0;
    }

    /**
     * Builds the stall item query for one station. unFinishFulfillTag widens the filter to the
     * literal statuses NOT_STARTED, NOT_PRODUCE and FULFILLING; otherwise only FULFILLING flows
     * with units left are kept. pageFilterType PACKAGE keeps packed items, any other value filters
     * on order type, and null skips that filter.
     */
    @Override
    public List<TaskStallItemModel> queryUnFinishTaskStallItemList(Long stationId, PageFilterTypeEnum pageFilterType, String keyWord, String searchType, boolean unFinishFulfillTag, boolean needFuzzyQueryFulfillCodeTag, boolean needFuzzyQuerySkuTag) {
        StringBuilder sql = new StringBuilder();
        // 普通菜
        sql.append("select o.id as kitchen_order_id,f.kitchen_order_item_id,f.station_id,o.fulfill_code,o.remark as order_remark,o.order_type,i.order_item_id,i.spu_name,i.unit_name,i.item_num,i.serving_time,i.pack_flag,i.refund_add_spice,i.order_unit_name,i.parent_id ,i.order_unit_num,i.packing_box,i.single_item_num,i.join_item_type,i.gmt_create as item_create_time,");
        sql.append("i.batch_no,i.pack_name,i.sku_id,i.spu_id,i.serving_status,i.urging_start_time,i.urging_count,i.urging_dish_flag,i.add_spice,i.attach_prop,i.remark,i.weigh_dish_flag,i.out_time_limit,i.warn_limit,i.merge_key,i.net_dish_flag,i.batch_note,i.item_type,i.main_order_item_id,i.expedited_state,i.dish_sku_weight,i.category_id,i.category_name,");
        sql.append("f.id task_flow_id,f.stall_id,f.stall_name,f.user_id,f.user_name,f.user_sort,f.valid_item_num,f.sort,f.fulfill_status,f.finish_item_num ");
        sql.append("from kds_order o ");
        sql.append("join kds_order_item i on o.id = i.kitchen_order_id ");
        sql.append("join kds_task_flow f on f.kitchen_order_item_id = i.id ");
        sql.append("where f.station_id = ").append(stationId);
        if (unFinishFulfillTag) {
            sql.append(" and f.fulfill_status in ('NOT_STARTED','NOT_PRODUCE','FULFILLING') ");
        } else {
            sql.append(" and f.valid_item_num > 0 and f.fulfill_status = 'FULFILLING' ");
        }
        if (ObjectUtil.isNotNull(pageFilterType)) {
            switch (pageFilterType) {
                case PACKAGE:
                    sql.append("and i.pack_flag = 'Y' ");
                    break;
                default:
                    // 过滤订单类型
                    sql.append("and o.order_type = '").append(pageFilterType).append("' ");
                    break;
            }
        }
        // needFuzzyQueryFulfillCodeTag decides whether fuzzy search also matches the order's
        // fulfill code; exact search ignores the tag.
        if (StringUtil.isNotEmpty(keyWord)) {
            if (StringUtil.equals(searchType, SearchTypeEnum.FUZZY.getCode())) {
                String formatKeyWord = SpecialCharFilterUtils.filterForLike(keyWord);
                if (needFuzzyQueryFulfillCodeTag) {
                    sql.append("and (i.spu_name like '%").append(formatKeyWord).append("%' ESCAPE '/' or i.sku_name_code like '%").append(formatKeyWord).append("%' ESCAPE '/' COLLATE NOCASE or o.fulfill_code like '%").append(formatKeyWord).append("%' ESCAPE '/') ");
                } else {
                    sql.append("and (i.spu_name like '%").append(formatKeyWord).append("%' ESCAPE '/' or i.sku_name_code like '%").append(formatKeyWord).append("%' ESCAPE '/' COLLATE NOCASE) ");
                }
            } else {
                String formatKeyWord = SpecialCharFilterUtils.filterForEquals(keyWord);
                sql.append("and (i.spu_name = '").append(formatKeyWord).append("' or i.sku_name_code = '").append(formatKeyWord).append("' COLLATE NOCASE) ");
            }
        }
        // Items must be valid (status_flag Y) and flows newer than the fulfill date.
        sql.append("and i.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and f.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");

        taskFlowDAO.queryTaskStallItemList(sql.toString());
        return new ArrayList<>();
    }

    /**
     * Same shape as the station variant, but rows are chosen by stall ids and only flows already
     * assigned to a station (station_id neither null nor empty) qualify. Fuzzy search here always
     * includes the fulfill code.
     */
    @Override
    public List<TaskStallItemModel> queryUnFinishTaskStallItemListByStallId(PageFilterTypeEnum pageFilterType, List<Long> stallIdList, String keyWord, String searchType, boolean unFinishFulfillTag) {
        StringBuilder sql = new StringBuilder();
        // 普通菜
        sql.append("select o.id as kitchen_order_id,f.kitchen_order_item_id,f.station_id,o.fulfill_code,o.remark as order_remark,o.order_type,i.order_item_id,i.spu_name,i.unit_name,i.item_num,i.serving_time,i.pack_flag,i.refund_add_spice,i.order_unit_name,i.parent_id ,i.order_unit_num,i.packing_box,i.single_item_num,i.join_item_type,i.gmt_create as item_create_time,");
        sql.append("i.batch_no,i.pack_name,i.sku_id,i.spu_id,i.serving_status,i.urging_start_time,i.urging_count,i.urging_dish_flag,i.add_spice,i.attach_prop,i.remark,i.weigh_dish_flag,i.out_time_limit,i.warn_limit,i.merge_key,i.net_dish_flag,i.batch_note,i.item_type,i.main_order_item_id,i.expedited_state,i.dish_sku_weight,i.category_id,i.category_name,");
        sql.append("f.id task_flow_id,f.stall_id,f.stall_name,f.valid_item_num,f.sort,f.fulfill_status,f.finish_item_num ");
        sql.append("from kds_order o ");
        sql.append("join kds_order_item i on o.id = i.kitchen_order_id ");
        sql.append("join kds_task_flow f on f.kitchen_order_item_id = i.id ");
        // The numeric stall ids are joined as quoted text, so [3, 7] becomes in ('3','7').
        sql.append("where f.stall_id in ('").append(StringUtil.join(stallIdList, "','")).append("') and f.station_id is not null and f.station_id <> '' ");
        if (unFinishFulfillTag) {
            sql.append(" and f.fulfill_status in ('NOT_STARTED','NOT_PRODUCE','FULFILLING') ");
        } else {
            sql.append(" and f.valid_item_num > 0 and f.fulfill_status = 'FULFILLING' ");
        }
        if (ObjectUtil.isNotNull(pageFilterType)) {
            switch (pageFilterType) {
                case PACKAGE:
                    sql.append("and i.pack_flag = 'Y' ");
                    break;
                default:
                    // 过滤订单类型
                    sql.append("and o.order_type = '").append(pageFilterType.getCode()).append("' ");
                    break;
            }
        }
        if (StringUtil.isNotEmpty(keyWord)) {
            if (StringUtil.equals(searchType, SearchTypeEnum.FUZZY.getCode())) {
                String formatKeyWord = SpecialCharFilterUtils.filterForLike(keyWord);
                sql.append("and (i.spu_name like '%").append(formatKeyWord).append("%' ESCAPE '/' or i.sku_name_code like '%").append(formatKeyWord).append("%' ESCAPE '/' COLLATE NOCASE or o.fulfill_code like '%").append(formatKeyWord).append("%' ESCAPE '/') ");
            } else {
                String formatKeyWord = SpecialCharFilterUtils.filterForEquals(keyWord);
                sql.append("and (i.spu_name = '").append(formatKeyWord).append("' or i.sku_name_code = '").append(formatKeyWord).append("' COLLATE NOCASE) ");
            }
        }
        sql.append("and i.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and f.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");

        taskFlowDAO.queryTaskStallItemList(sql.toString());
        return new ArrayList<>();
    }

    /**
     * Lists unallocated work: flows in the given stalls whose station_id is null or empty and
     * whose status is not FINISH, REFUND or BROKEN, on items not marked refunded. The stationId
     * list is matched against f.stall_id, and f.item_num is returned under the valid_item_num
     * alias.
     */
    @Override
    public List<TaskStallItemModel> queryAllocationItemList(List<Long> stationId, PageFilterTypeEnum pageFilterType, String keyWord, String searchType) {
        StringBuilder sql = new StringBuilder();
        // 普通菜
        sql.append("select o.id as kitchen_order_id,f.kitchen_order_item_id,f.station_id,o.fulfill_code,o.remark as order_remark,o.order_type,i.order_item_id,i.spu_name,i.unit_name,i.item_num,i.serving_time,i.pack_flag,i.refund_add_spice,i.order_unit_name,i.parent_id ,i.order_unit_num,i.packing_box,i.single_item_num,i.join_item_type,i.gmt_create as item_create_time,");
        sql.append("i.batch_no,i.pack_name,i.sku_id,i.spu_id,i.serving_status,i.urging_start_time,i.urging_count,i.urging_dish_flag,i.add_spice,i.attach_prop,i.remark,i.weigh_dish_flag,i.out_time_limit,i.warn_limit,i.merge_key,i.net_dish_flag,i.batch_note,i.item_type,i.main_order_item_id,i.expedited_state,i.dish_sku_weight,");
        sql.append("f.id task_flow_id,f.stall_id,f.stall_name,f.item_num as valid_item_num,f.sort,f.fulfill_status,f.finish_item_num ");
        sql.append("from kds_order o ");
        sql.append("join kds_order_item i on o.id = i.kitchen_order_id ");
        sql.append("join kds_task_flow f on f.kitchen_order_item_id = i.id ");
        // Ids are joined with commas and left unquoted, so [3, 7] becomes in (3,7).
        sql.append("where f.stall_id in (").append(StringUtil.join(stationId, ",")).append(") ");
        sql.append("and (f.station_id is null or f.station_id = '') ");
        sql.append("and f.fulfill_status not in ('").append(StringUtil.join(ListUtil.toList(FulfillStatusEnum.FINISH.getCode(), FulfillStatusEnum.REFUND.getCode(), FulfillStatusEnum.BROKEN.getCode()), "','")).append("') ");
        if (ObjectUtil.isNotNull(pageFilterType)) {
            switch (pageFilterType) {
                case PACKAGE:
                    sql.append("and i.pack_flag = 'Y' ");
                    break;
                default:
                    // 过滤订单类型
                    sql.append("and o.order_type = '").append(pageFilterType).append("' ");
                    break;
            }
        }
        if (StringUtil.isNotEmpty(keyWord)) {
            if (StringUtil.equals(searchType, SearchTypeEnum.FUZZY.getCode())) {
                String formatKeyWord = SpecialCharFilterUtils.filterForLike(keyWord);
                sql.append("and (i.spu_name like '%").append(formatKeyWord).append("%' ESCAPE '/' or i.sku_name_code like '%").append(formatKeyWord).append("%' ESCAPE '/' COLLATE NOCASE or o.fulfill_code like '%").append(formatKeyWord).append("%' ESCAPE '/') ");
            } else {
                String formatKeyWord = SpecialCharFilterUtils.filterForEquals(keyWord);
                sql.append("and (i.spu_name = '").append(formatKeyWord).append("' or i.sku_name_code = '").append(formatKeyWord).append("' COLLATE NOCASE) ");
            }
        }
        sql.append("and i.refund_dish_flag = '").append(YesOrNoEnum.N.getCode()).append("' ");
        sql.append("and i.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and f.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");

        taskFlowDAO.queryTaskStallItemList(sql.toString());
        return new ArrayList<>();
    }

    /**
     * Returns raw item rows for one station's FULFILLING flows with units left. orderType is
     * escaped and applied only when it is not blank.
     */
    @Override
    public List<TaskOrderItemDO> queryStallItems(Long stationId, String orderType, String keyWord, String searchType) {
        StringBuilder sql = new StringBuilder();
        // 普通菜
        sql.append("select f.kitchen_order_item_id,o.fulfill_code,o.remark as order_remark,o.diners_num,i.spu_name,i.unit_name,i.item_num,i.serving_time,i.pack_flag,i.refund_add_spice,i.order_unit_name,i.parent_id ,i.order_unit_num,i.packing_box,i.single_item_num,");
        sql.append("i.sku_id,i.spu_id,i.serving_status,i.urging_start_time,i.urging_count,i.urging_dish_flag,i.add_spice,i.attach_prop,i.remark,i.weigh_dish_flag,i.out_time_limit,i.warn_limit,i.merge_key,i.net_dish_flag,i.batch_note,i.item_type,i.expedited_state,i.category_id,i.category_name, ");
        sql.append("f.id task_flow_id,f.stall_id,f.stall_name,f.valid_item_num,f.sort ");
        sql.append("from kds_order o ");
        sql.append("join kds_order_item i on o.id = i.kitchen_order_id ");
        sql.append("join kds_task_flow f on f.kitchen_order_item_id = i.id ");
        sql.append("where f.station_id = ").append(stationId).append(" and f.valid_item_num > 0 and f.fulfill_status = 'FULFILLING' ");
        if (StringUtil.isNotBlank(orderType)) {
            // 过滤订单类型
            sql.append("and o.order_type = '").append(escapeLiteral(orderType)).append("' ");
        }
        // Exact search here checks only sku_name_code, while fuzzy search checks name, name code
        // and fulfill code.
        if (StringUtil.isNotEmpty(keyWord)) {
            String formatKeyWord = keyWord;
            if (StringUtil.equals(searchType, SearchTypeEnum.FUZZY.getCode())) {
                formatKeyWord = SpecialCharFilterUtils.filterForLike(formatKeyWord);
                sql.append("and (i.spu_name like '%").append(formatKeyWord).append("%' ESCAPE '/' or i.sku_name_code like '%").append(formatKeyWord).append("%' ESCAPE '/' COLLATE NOCASE or o.fulfill_code like '%").append(formatKeyWord).append("%' ESCAPE '/') ");
            } else {
                formatKeyWord = SpecialCharFilterUtils.filterForEquals(formatKeyWord);
                sql.append("and i.sku_name_code = '").append(formatKeyWord).append("' COLLATE NOCASE ");
            }
        }
        sql.append("and i.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and f.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");

        return taskFlowDAO.queryTaskOrderItemList(sql.toString());
    }

    /**
     * Builds search-tip rows: a non-empty stall list selects by stalls and requires an assigned
     * station; otherwise rows are chosen by the single station id.
     */
    @Override
    public List<SearchItemTipModel> queryTaskStallSearchTips(Long stationId, List<Long> stallIdList, PageFilterTypeEnum pageFilterType, boolean unFinishFulfillTag) {
        StringBuilder sql = new StringBuilder();
        // 普通菜
        sql.append("select i.spu_name,i.unit_name,i.item_num,i.order_item_id,");
        sql.append("i.sku_id,i.spu_id,i.remark,i.sku_name_code,i.net_dish_flag,i.temp_dish_flag,");
        sql.append("f.valid_item_num,f.finish_item_num ");
        sql.append("from kds_order o ");
        sql.append("join kds_order_item i on o.id = i.kitchen_order_id ");
        sql.append("join kds_task_flow f on f.kitchen_order_item_id = i.id ");
        if (CollectionUtil.isNotEmpty(stallIdList)) {
            sql.append("where f.stall_id in (");
            sql.append(StringUtil.join(stallIdList, ","));
            sql.append(") ");
            sql.append("and f.station_id is not null and f.station_id <> '' ");
        } else {
            // No trailing space follows the station id here; the status clause appended next
            // begins with a space, which keeps the tokens apart.
            sql.append("where f.station_id = ");
            sql.append(stationId);
        }
        if (unFinishFulfillTag) {
            sql.append(" and f.fulfill_status in ('NOT_STARTED','NOT_PRODUCE','FULFILLING') ");
        } else {
            sql.append(" and f.valid_item_num > 0 and f.fulfill_status = 'FULFILLING' ");
        }
        if (ObjectUtil.isNotNull(pageFilterType)) {
            switch (pageFilterType) {
                case PACKAGE:
                    sql.append("and i.pack_flag = 'Y' ");
                    break;
                default:
                    // 过滤订单类型
                    sql.append("and o.order_type = '").append(pageFilterType.getCode()).append("' ");
                    break;

            }
        }

        // Valid items and flows newer than the fulfill date only; unlike the item lists, there is
        // no keyword filter for tips.
        sql.append("and i.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and f.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");

        taskFlowDAO.queryTaskStallItemList(sql.toString());
        return new ArrayList<>();
    }

    /**
     * Builds refund search tips from two sources: ordinary refunded flows filtered by refund type
     * as in queryRefundItemList, and refunded child items of joined dishes as in
     * queryRefundJoinItemList, both without keyword filters.
     */
    @Override
    public List<SearchItemTipModel> queryRefundSearchTips(Long stationId, RefundTypeEnum refundType) {
        StringBuilder sql = new StringBuilder();
        // 普通菜
        sql.append("select f.kitchen_order_item_id,i.refund_dish_flag,i.spu_name as sku_name,f.item_num,f.refund_item_num,i.join_item_type,i.sku_name_code ");
        sql.append("from kds_task_flow f ");
        sql.append("join kds_order_item i on i.id = f.kitchen_order_item_id join kds_order o on o.id = i.kitchen_order_id ");
        sql.append("where f.station_id = ").append(stationId).append(" ");
        sql.append("and f.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");

        if (RefundTypeEnum.AFTER_PASS == refundType) {
            sql.append("and f.fulfill_status = '").append(FulfillStatusEnum.REFUND.getCode()).append("' ");
            sql.append("and f.item_num <> f.refund_item_num ");
        } else if (RefundTypeEnum.BEFORE_PASS == refundType) {
            sql.append("and f.fulfill_status = '").append(FulfillStatusEnum.REFUND.getCode()).append("' ");
            sql.append("and f.refund_item_num > 0 ");
        } else if (RefundTypeEnum.REFUND_SIDE == refundType) {
            sql.append("and (i.refund_add_spice is not null and i.refund_add_spice <> '' and f.fulfill_status != '").append(FulfillStatusEnum.REFUND.getCode()).append("') ");
        } else {
            sql.append("and (f.fulfill_status = '").append(FulfillStatusEnum.REFUND.getCode()).append("' ");
            sql.append("or i.refund_add_spice is not null and i.refund_add_spice <> '') ");
        }
        sql.append("and i.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");
        List<RefundItemDO> list = taskFlowDAO.queryRefundItemList(sql.toString());

        StringBuilder joinItemSql = new StringBuilder();
        // 并单菜品 有子菜且需要退菜
        joinItemSql.append("select i.id kitchen_order_item_id,i.refund_dish_flag,join_main.spu_name as sku_name,f.item_num,f.refund_item_num,i.join_item_type,i.sku_name_code ");
        joinItemSql.append("from kds_order_item i ");
        joinItemSql.append("join kds_order_item join_main on join_main.order_item_id = i.main_order_item_id ");
        joinItemSql.append("join kds_order o on o.id = i.kitchen_order_id ");
        joinItemSql.append("join kds_task_flow f on join_main.id = f.kitchen_order_item_id ");
        joinItemSql.append("where f.station_id = ").append(stationId).append(" ");
        joinItemSql.append("and f.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        joinItemSql.append("and i.fulfill_status = '").append(FulfillStatusEnum.REFUND.getCode()).append("' ");
        joinItemSql.append("and join_main.refund_dish_flag = 'N'");
        joinItemSql.append("and i.join_item_type = '").append(JoinItemTypeEnum.JOINED.getCode()).append("' ");
        joinItemSql.append("and i.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");
        // The joined-dish query only runs when refundType is null; for any specific type that list
        // stays empty, so only ordinary rows feed the tips.
        List<RefundItemDO> joinItemList;
        if (ObjectUtil.isNotNull(refundType)) {
            joinItemList = new ArrayList<>();
        } else {
            joinItemList = taskFlowDAO.queryRefundItemList(joinItemSql.toString());
        }
        // Ordinary rows come first and joined-dish rows after; empty results are skipped, and the
        // transform also receives refundType.
        List<RefundItemDO> refundItemDOList = ListUtil.list(false);
        if (CollectionUtil.isNotEmpty(list)) {
            refundItemDOList.addAll(list);
        }
        if (CollectionUtil.isNotEmpty(joinItemList)) {
            refundItemDOList.addAll(joinItemList);
        }
        return taskFlowTransform.transRefundToSearchModelList(refundItemDOList, refundType);
    }

    /**
     * Search tips for unallocated flows, using the same stall, station, status and refund filters
     * as queryAllocationItemList but no keyword.
     */
    @Override
    public List<SearchItemTipModel> queryAllocationSearchTips(List<Long> stationId, PageFilterTypeEnum pageFilterType) {
        StringBuilder sql = new StringBuilder();
        // 普通菜
        sql.append("select i.spu_name,i.unit_name,i.item_num,i.order_item_id,");
        sql.append("i.sku_id,i.spu_id,i.remark,i.sku_name_code,i.net_dish_flag,i.temp_dish_flag,");
        sql.append("f.valid_item_num,f.finish_item_num,f.item_num ");
        sql.append("from kds_order o ");
        sql.append("join kds_order_item i on o.id = i.kitchen_order_id ");
        sql.append("join kds_task_flow f on f.kitchen_order_item_id = i.id ");
        sql.append("where f.stall_id in (").append(StringUtil.join(stationId, ",")).append(") ");
        sql.append("and (f.station_id is null or f.station_id = '') ");
        sql.append("and f.fulfill_status not in ('").append(StringUtil.join(ListUtil.toList(FulfillStatusEnum.FINISH.getCode(), FulfillStatusEnum.REFUND.getCode(), FulfillStatusEnum.BROKEN.getCode()), "','")).append("') ");
        if (ObjectUtil.isNotNull(pageFilterType)) {
            switch (pageFilterType) {
                case PACKAGE:
                    sql.append("and i.pack_flag = 'Y' ");
                    break;
                default:
                    // 过滤订单类型
                    sql.append("and o.order_type = '").append(pageFilterType).append("' ");
                    break;
            }
        }
        sql.append("and i.refund_dish_flag = '").append(YesOrNoEnum.N.getCode()).append("' ");
        sql.append("and i.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and f.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");

        taskFlowDAO.queryTaskStallItemList(sql.toString());
        return new ArrayList<>();
    }

    /**
     * Search tips for a station's flows that are not yet FINISH, REFUND or BROKEN, narrowed by
     * unMakeType.
     */
    @Override
    public List<SearchItemTipModel> queryUnMakeSearchTips(Long stationId, UnMakeTypeEnum unMakeType) {
        StringBuilder sql = new StringBuilder();
        // 普通菜
        sql.append("select i.spu_name,i.unit_name,i.item_num,i.order_unit_num,");
        sql.append("i.order_item_id,i.sku_id,i.spu_id,i.remark,i.sku_name_code,i.net_dish_flag,i.temp_dish_flag,i.weigh_dish_flag,i.serving_status,");
        sql.append("f.valid_item_num,f.finish_item_num,f.fulfill_status ");
        sql.append("from kds_order o ");
        sql.append("join kds_order_item i on o.id = i.kitchen_order_id ");
        sql.append("join kds_task_flow f on f.kitchen_order_item_id = i.id ");
        sql.append("where f.station_id = ").append(stationId).append(" ");
        sql.append("and f.fulfill_status not in ('").append(FulfillStatusEnum.FINISH.getCode()).append("','").append(FulfillStatusEnum.REFUND.getCode()).append("','").append(FulfillStatusEnum.BROKEN.getCode()).append("') ");

        // PAUSE keeps items whose serving status is PAUSE and whose quantity is positive. The two
        // AHEAD cases test the item's fulfill status, not the flow's. WAIT_FOR_WEIGHT keeps
        // weighed items with item_num of 0 or below. A null type, or a value with no case here,
        // adds no extra filter.
        if (ObjectUtil.isNotNull(unMakeType)) {
            switch (unMakeType) {
                case PAUSE:
                    sql.append("and i.serving_status = '").append(ServingStatusEnum.PAUSE.getCode()).append("' ");
                    sql.append("and i.item_num > 0 ");
                    break;
                case AHEAD_PROCESS_UNFINISHED:
                    sql.append("and i.fulfill_status = '").append(FulfillStatusEnum.FULFILLING.getCode()).append("' ");
                    sql.append("and i.item_num > 0 ");
                    break;
                case AHEAD_PROCESS_NOT_PRODUCED:
                    sql.append("and i.fulfill_status = '").append(FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode()).append("' ");
                    sql.append("and i.item_num > 0 ");
                    break;
                case WAIT_FOR_WEIGHT:
                    sql.append("and i.weigh_dish_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
                    sql.append("and i.item_num <= 0 ");
                    break;
            }
        }
        sql.append("and i.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and f.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");

        taskFlowDAO.queryTaskStallItemList(sql.toString());
        return new ArrayList<>();
    }

    /**
     * Monitor view across stalls: flows with units left, in FULFILLING or AHEAD_NOT_PRODUCE, and
     * already assigned to a station. The string stall ids are escaped before joining.
     */
    @Override
    public List<TaskStallItemModel> queryMonitorTaskStallItemList(PageFilterTypeEnum pageFilterType, List<String> stallIds) {
        StringBuilder sql = new StringBuilder();
        // 普通菜
        sql.append("select o.id as kitchen_order_id,f.station_id,f.kitchen_order_item_id,f.station_id,o.fulfill_code,i.spu_name,i.unit_name,i.item_num,i.serving_time,");
        sql.append("i.batch_no,i.sku_id,i.spu_id,i.serving_status,i.urging_start_time,i.urging_count,i.urging_dish_flag,i.add_spice,i.attach_prop,i.remark,i.weigh_dish_flag,i.out_time_limit,i.warn_limit,i.merge_key,i.net_dish_flag,i.expedited_state,i.dish_sku_weight, ");
        sql.append("f.id task_flow_id,f.stall_id,f.stall_name,f.valid_item_num,f.sort,f.fulfill_status,f.finish_item_num ");
        sql.append("from kds_order o ");
        sql.append("join kds_order_item i on o.id = i.kitchen_order_id ");
        sql.append("join kds_task_flow f on f.kitchen_order_item_id = i.id ");
        sql.append("where f.stall_id in ('").append(StringUtil.join(escapeAll(stallIds), "','")).append("') and f.valid_item_num > 0 ");
        sql.append("and f.fulfill_status in (").append("'").append(StringUtil.join(ListUtil.toList(FulfillStatusEnum.FULFILLING.getCode()
                , FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode()), "','")).append("') ");
        sql.append("and f.station_id is not null and f.station_id <> '' ");

        if (ObjectUtil.isNotNull(pageFilterType)) {
            switch (pageFilterType) {
                case PACKAGE:
                    sql.append("and i.pack_flag = 'Y' ");
                    break;
                default:
                    // 过滤订单类型
                    sql.append("and o.order_type = '").append(pageFilterType.getCode()).append("' ");
                    break;
            }
        }
        sql.append("and i.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and f.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");
        taskFlowDAO.queryTaskStallItemList(sql.toString());
        return new ArrayList<>();
    }

    /**
     * Station view of item rows. item_num is the flow's remaining quantity, item_num -
     * finish_item_num (5 ordered and 2 done gives 3), while the item's own count comes back as
     * dish_item_num.
     */
    @Override
    public List<TaskOrderItemDO> queryTaskOrderItemList(Long stationId, PageFilterTypeEnum pageFilterType, boolean includeRefundTag) {
        StringBuilder sql = new StringBuilder();
        // 普通菜 并单菜品（主菜）
        sql.append("select o.order_id,o.order_no,o.order_type,o.open_time,o.fulfill_code,o.remark as order_remark,o.pack_flag as order_pack_flag,o.diners_num,");
        sql.append("i.id as kitchen_order_item_id,i.order_item_id,i.kitchen_order_id,i.pack_name,i.spu_name,i.unit_name,i.gmt_create as item_create_time,i.serving_time,i.serving_status,i.urging_start_time,i.pack_flag,i.refund_add_spice,i.order_unit_name,i.order_unit_num,i.packing_box,i.batch_note,i.parent_id,i.item_type,i.single_item_num,i.join_item_type,i.ext_info as item_ext_info, ");
        sql.append("i.urging_count,i.urging_dish_flag,i.add_spice,i.attach_prop,i.remark,i.weigh_dish_flag,i.out_time_limit,i.warn_limit,i.merge_key,i.batch_no,i.batch_seq_no,i.make_priority,i.fulfill_status,i.item_num as dish_item_num,i.main_order_item_id,i.expedited_state,i.sku_name_code,i.category_id,i.category_name, ");
        sql.append("f.id as task_flow_id,f.stall_id,f.stall_name,f.valid_item_num,f.finish_item_num,f.sort,f.fulfill_status as task_flow_fulfill_status, ");
        sql.append("f.item_num - f.finish_item_num as item_num, i.divide_item_type, i.divide_parent_id ");
        sql.append("from kds_order o ");
        sql.append("join kds_order_item i on o.id = i.kitchen_order_id ");
        sql.append("join kds_task_flow f on f.kitchen_order_item_id = i.id ");
        sql.append("where f.station_id = ").append(stationId);
        // includeRefundTag true keeps FINISH flows too, dropping only REFUND and BROKEN, but
        // requires the order itself to be FULFILLING. False also drops FINISH and keeps only flows
        // with units left or weighed items whose item_num is 0 or below: a flow of 4 with 4
        // finished is dropped unless it is such a weighed item.
        if (includeRefundTag) {
            sql.append(" and f.fulfill_status not in ('").append(FulfillStatusEnum.REFUND.getCode()).append("','").append(FulfillStatusEnum.BROKEN.getCode()).append("') ");
            sql.append("and o.fulfill_status = '").append(FulfillStatusEnum.FULFILLING.getCode()).append("' ");
        } else {
            sql.append(" and f.fulfill_status not in ('").append(FulfillStatusEnum.REFUND.getCode()).append("','").append(FulfillStatusEnum.FINISH.getCode()).append("','").append(FulfillStatusEnum.BROKEN.getCode()).append("') ");
            sql.append("and (f.item_num <> f.finish_item_num or (i.weigh_dish_flag = 'Y' and i.item_num <= 0)) ");
        }
        if (ObjectUtil.isNotNull(pageFilterType)) {
            switch (pageFilterType) {
                case PACKAGE:
                    sql.append("and i.pack_flag = 'Y' ");
                    break;
                default:
                    // 过滤订单类型
                    sql.append("and o.order_type = '").append(pageFilterType.getCode()).append("' ");
                    break;
            }
        }
        // Valid items and flows newer than the fulfill date only; the caller's rows are returned
        // unconverted.
        sql.append("and i.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and f.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");

        return taskFlowDAO.queryTaskOrderItemList(sql.toString());
    }

    /**
     * Stall-id variant of the station query above: stall ids are quoted and joined without
     * escaping, and each flow must already have a station.
     */
    @Override
    public List<TaskOrderItemDO> queryTaskOrderItemList(PageFilterTypeEnum pageFilterType, List<Long> stationIds, boolean includeRefundTag) {
        StringBuilder sql = new StringBuilder();
        // 普通菜
        sql.append("select o.order_id,o.order_no,o.order_type,o.open_time,o.fulfill_code,o.remark as order_remark,o.pack_flag as order_pack_flag,o.diners_num,");
        sql.append("i.id as kitchen_order_item_id,i.order_item_id,i.kitchen_order_id,i.pack_name,i.spu_name,i.unit_name,i.gmt_create as item_create_time,i.serving_time,i.serving_status,i.urging_start_time,i.pack_flag,i.refund_add_spice,i.order_unit_name,i.order_unit_num,i.packing_box,i.batch_note,i.parent_id,i.item_type,i.single_item_num,i.join_item_type,i.ext_info as item_ext_info, ");
        sql.append("i.urging_count,i.urging_dish_flag,i.add_spice,i.attach_prop,i.remark,i.weigh_dish_flag,i.out_time_limit,i.warn_limit,i.merge_key,i.batch_no,i.batch_seq_no,i.make_priority,i.fulfill_status,i.item_num as dish_item_num,i.main_order_item_id,i.expedited_state,i.sku_name_code,i.category_id,i.category_name,");
        sql.append("f.id as task_flow_id,f.stall_id,f.stall_name,f.valid_item_num,f.finish_item_num,f.sort,f.fulfill_status as task_flow_fulfill_status,");
        sql.append("f.item_num - f.finish_item_num as item_num ");
        sql.append("from kds_order o ");
        sql.append("join kds_order_item i on o.id = i.kitchen_order_id ");
        sql.append("join kds_task_flow f on f.kitchen_order_item_id = i.id ");
        sql.append("where f.stall_id in ('").append(StringUtil.join(stationIds, "','"));
        // The IN list opened before the branch is closed by the ') at the start of each branch.
        // Here the false branch still drops only REFUND and BROKEN, so completed flows are removed
        // only through the remaining-units test.
        if (includeRefundTag) {
            sql.append("') and f.fulfill_status not in ('").append(FulfillStatusEnum.REFUND.getCode()).append("','").append(FulfillStatusEnum.BROKEN.getCode()).append("') ");
            sql.append("and o.fulfill_status = '").append(FulfillStatusEnum.FULFILLING.getCode()).append("' ");
        } else {
            sql.append("') and f.fulfill_status not in ('").append(FulfillStatusEnum.REFUND.getCode()).append("','").append(FulfillStatusEnum.BROKEN.getCode()).append("') ");
            sql.append("and (f.item_num <> f.finish_item_num or (i.weigh_dish_flag = 'Y' and i.item_num <= 0))");
        }
        // Applies to both branches: only flows already assigned to a station.
        sql.append("and f.station_id is not null and f.station_id <> '' ");

        if (ObjectUtil.isNotNull(pageFilterType)) {
            switch (pageFilterType) {
                case PACKAGE:
                    sql.append("and i.pack_flag = 'Y' ");
                    break;
                default:
                    // 过滤订单类型
                    sql.append("and o.order_type = '").append(pageFilterType.getCode()).append("' ");
                    break;
            }
        }
        sql.append("and i.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and f.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");

        return taskFlowDAO.queryTaskOrderItemList(sql.toString());
    }

    /**
     * Collects table-view rows from two queries, each limited to orders still FULFILLING, valid
     * items, stall_id other than -1, flows created after the fulfill date and the last flow of
     * each chain (next_task_flow_id null or empty).
     */
    @Override
    public List<TaskTableItemModel> queryTableItemList() {
        String refund = FulfillStatusEnum.REFUND.getCode();
        String borken = FulfillStatusEnum.BROKEN.getCode();
        String fulfilling = FulfillStatusEnum.FULFILLING.getCode();
        String yesFlag = YesOrNoEnum.Y.getCode();
        String date = shopConfig.getFulfillDate();
        // First query covers open parts: valid_item_num and item_num both hold the remaining count
        // and finish_item_num is fixed at 0, so a flow of 6 units with 4 finished yields one row
        // of 2. Weighed items with f.item_num 0 are kept too.
        List<TaskTableItemDO> taskTableItemList = taskFlowDAO.queryTableItemList("select o.order_id,o.order_no,o.order_type,o.open_time,o.fulfill_code,o.remark as order_remark,o.pack_flag as order_pack_flag,o.diners_num,o.area_id,o.area_name,o.table_id,o.table_name,i.id as kitchen_order_item_id,i.kitchen_order_id,i.order_item_id,i.spu_name,i.unit_name,i.gmt_create as item_create_time,i.serving_time,i.serving_status,i.urging_start_time,i.pack_flag,i.refund_add_spice,i.order_unit_name,i.order_unit_num,i.packing_box,i.batch_note,i.parent_id,i.item_type,i.single_item_num,i.pack_name,i.urging_count,i.urging_dish_flag,i.add_spice,i.join_item_type,i.attach_prop,i.remark,i.weigh_dish_flag,i.out_time_limit,i.warn_limit,i.merge_key,i.batch_no,i.batch_seq_no,i.make_priority,i.fulfill_status,i.expedited_state,i.main_order_item_id,f.id as task_flow_id,f.stall_id,f.stall_name,f.sort,(f.item_num - f.finish_item_num) as valid_item_num,(f.item_num - f.finish_item_num) as item_num,0 as finish_item_num from kds_order o join kds_order_item i on o.id = i.kitchen_order_id join kds_task_flow f on f.kitchen_order_item_id = i.id where f.fulfill_status not in ('" + refund + "','" + borken + "') and o.fulfill_status = '" + fulfilling + "' and i.status_flag = '" + yesFlag + "' and f.stall_id <> -1 and ((f.item_num - f.finish_item_num) > 0 or (i.weigh_dish_flag = 'Y' and f.item_num = 0)) and f.gmt_create > '" + date + "' and (f.next_task_flow_id is null or f.next_task_flow_id = '') order by f.sort ASC");

        String finishItemDate = shopConfig.getFulfillDate();
        // Second query yields one row per valid detail record of the flow, labelled FINISH, with
        // its stroke_num as both item_num and finish_item_num and stroke_time as the finish time,
        // so the 4 finished units above appear as however many detail rows recorded them.
        List<TaskTableItemDO> finishItemList = taskFlowDAO.queryTableItemList("select o.order_id,o.order_no,o.order_type,o.open_time,o.fulfill_code,o.remark as order_remark,o.pack_flag as order_pack_flag,o.diners_num,o.area_id,o.area_name,o.table_id,o.table_name,i.id as kitchen_order_item_id,i.kitchen_order_id,i.order_item_id,i.spu_name,i.unit_name,i.gmt_create as item_create_time,i.serving_time,i.serving_status,i.urging_start_time,i.pack_flag,i.refund_add_spice,i.order_unit_name,i.order_unit_num,i.packing_box,i.batch_note,i.parent_id,i.item_type,i.single_item_num,i.pack_name,i.urging_count,i.urging_dish_flag,i.add_spice,i.join_item_type,i.attach_prop,i.remark,i.weigh_dish_flag,i.out_time_limit,i.warn_limit,i.merge_key,i.batch_no,i.batch_seq_no,i.make_priority,d.stroke_num as item_num,i.expedited_state,i.main_order_item_id,f.id as task_flow_id,f.stall_id,f.stall_name,f.sort,0 as valid_item_num,'FINISH' as fulfill_status,d.stroke_num as finish_item_num,d.stroke_time as fulfill_finish_time from kds_order o join kds_order_item i on o.id = i.kitchen_order_id join kds_task_flow f on f.kitchen_order_item_id = i.id join kds_task_flow_detail d on d.task_flow_id = f.id where f.fulfill_status not in ('" + refund + "','" + borken + "') and o.fulfill_status = '" + fulfilling + "' and i.status_flag = '" + yesFlag + "' and d.status_flag = '" + yesFlag + "' and f.stall_id <> -1 and f.gmt_create > '" + finishItemDate + "' and (f.next_task_flow_id is null or f.next_task_flow_id = '')order by f.sort ASC");

        // Open rows are placed before finished rows; empty results are skipped.
        List<TaskTableItemDO> doList = ListUtil.list(false);
        if (CollectionUtil.isNotEmpty(taskTableItemList)) {
            doList.addAll(taskTableItemList);
        }
        if (CollectionUtil.isNotEmpty(finishItemList)) {
            doList.addAll(finishItemList);
        }
        return new ArrayList<>();
    }

    /**
     * Flows waiting for allocation: valid, first in their chain (pre_task_flow_id null or empty),
     * with no station, and created after the fulfill date. No status filter is applied.
     */
    @Override
    public List<TaskFlowModel> queryWaitAllocationItemList() {
        String fulfillDate = shopConfig.getFulfillDate();
        List<TaskFlowDO> doList = taskFlowDAO.queryTaskFlowBySql("select * from kds_task_flow where status_flag = 'Y' and (pre_task_flow_id is null or pre_task_flow_id = '') and (station_id is null or station_id = '') and gmt_create > '" + fulfillDate + "' ");
        return taskFlowTransform.transTaskFlowDosToModels(doList);
    }

    /**
     * Lists a station's unfinished items for the given type and keyword; the type filters are the
     * same as in queryUnMakeSearchTips.
     */
    @Override
    public List<TaskUnFulfillItemModel> queryTaskUnFulfillItemList(QueryUnFulfillItemModel model) {
        StringBuilder sql = new StringBuilder();
        sql.append("select o.fulfill_code,");
        sql.append("i.id as kitchen_order_item_id,i.kitchen_order_id,i.sku_id,i.pack_name,i.spu_name,i.unit_name,i.serving_time,i.serving_status,i.gmt_create as item_create_time,i.join_item_type,");
        sql.append("i.urging_count,i.urging_dish_flag,i.add_spice,i.attach_prop,i.remark,i.weigh_dish_flag,i.out_time_limit,i.warn_limit,i.merge_key,i.fulfill_status,i.item_num,i.pack_flag,i.packing_box,i.order_unit_name,i.order_unit_num,i.dish_sku_weight,i.main_order_item_id,i.expedited_state,");
        sql.append("f.finish_item_num,f.valid_item_num ");
        sql.append("from kds_order o ");
        sql.append("join kds_order_item i on o.id = i.kitchen_order_id ");
        sql.append("join kds_task_flow f on f.kitchen_order_item_id = i.id ");
        sql.append("where f.station_id = ").append(model.getStationId()).append(" ");
        sql.append("and f.fulfill_status not in ('").append(FulfillStatusEnum.FINISH.getCode()).append("','").append(FulfillStatusEnum.REFUND.getCode()).append("','").append(FulfillStatusEnum.BROKEN.getCode()).append("') ");
        if (ObjectUtil.isNotNull(model.getType())) {
            switch (model.getType()) {
                case PAUSE:
                    sql.append("and i.serving_status = '").append(ServingStatusEnum.PAUSE.getCode()).append("' ");
                    sql.append("and i.item_num > 0 ");
                    break;
                case AHEAD_PROCESS_UNFINISHED:
                    sql.append("and i.fulfill_status = '").append(FulfillStatusEnum.FULFILLING.getCode()).append("' ");
                    sql.append("and i.item_num > 0 ");
                    break;
                case AHEAD_PROCESS_NOT_PRODUCED:
                    sql.append("and i.fulfill_status = '").append(FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode()).append("' ");
                    sql.append("and i.item_num > 0 ");
                    break;
                case WAIT_FOR_WEIGHT:
                    sql.append("and i.weigh_dish_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
                    sql.append("and i.item_num <= 0 ");
                    break;
            }
        }
        String keyWord = model.getKeyWord();
        if (StringUtil.isNotEmpty(keyWord)) {
            // ObjectUtil.equals accepts a null search type, which falls through to exact search,
            // whereas the refund queries call getSearchType().getCode() directly.
            if (ObjectUtil.equals(model.getSearchTypeEnum(), SearchTypeEnum.FUZZY)) {
                String formatKeyWord = SpecialCharFilterUtils.filterForLike(keyWord);
                sql.append("and (i.spu_name like '%").append(formatKeyWord).append("%' ESCAPE '/' or i.sku_name_code like '%").append(formatKeyWord).append("%' ESCAPE '/' COLLATE NOCASE or o.fulfill_code like '%").append(formatKeyWord).append("%' ESCAPE '/') ");
            } else {
                String formatKeyWord = SpecialCharFilterUtils.filterForEquals(keyWord);
                sql.append("and (i.spu_name = '").append(formatKeyWord).append("' or i.sku_name_code = '").append(formatKeyWord).append("' COLLATE NOCASE) ");
            }
        }
        sql.append("and i.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and f.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");

        taskFlowDAO.queryTaskUnfulfillItemList(sql.toString());
        return new ArrayList<>();
    }

    /**
     * Closes every open flow in two ordered updates, with no station or date limit.
     */
    @Override
    public void fulfillingTaskFlowBroken() {
        String startTime = DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss");
        String eqY = YesOrNoEnum.Y.getCode();
        String notStart = FulfillStatusEnum.NOT_STARTED.getCode();
        String aheadNotProduce = FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode();
        String fulFilling = FulfillStatusEnum.FULFILLING.getCode();
        // Runs first: flows still NOT_STARTED, AHEAD_NOT_PRODUCE or FULFILLING that lack
        // start_time get the current time. It has to come before the second update, which moves
        // those same flows to BROKEN and so out of this status filter.
        taskFlowDAO.updateBySql("update kds_task_flow set start_time = '" + startTime + "' where start_time is null and status_flag = '" + eqY + "' and fulfill_status in('" + notStart + "','" + aheadNotProduce + "','" + fulFilling + "')");

        String brokenCode = FulfillStatusEnum.BROKEN.getCode();
        String endTime = DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss");
        String y = YesOrNoEnum.Y.getCode();
        String unStart = FulfillStatusEnum.NOT_STARTED.getCode();
        String aheadProduce = FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode();
        String fulfill = FulfillStatusEnum.FULFILLING.getCode();
        // Marks all those flows BROKEN and zeroes their open quantity: finish_item_num takes
        // item_num and valid_item_num becomes 0, so a flow of 5 with 2 finished ends at finish 5
        // and valid 0. The end time is formatted separately and may be a second later than the
        // start time.
        taskFlowDAO.updateBySql("update kds_task_flow set fulfill_status = '" + brokenCode + "' , finish_item_num = item_num , valid_item_num = 0 , end_time = '" + endTime + "' where status_flag = '" + y + "' and fulfill_status in('" + unStart + "','" + aheadProduce + "','" + fulfill + "')");
    }

    /**
     * Returns per-item counts for a station's open flows. un_fulfill_num is what is neither in
     * progress nor finished: item_num 10, valid 3 and finished 4 give 3.
     */
    @Override
    public List<TaskStatisticsModel> queryTaskStatistics(Long stationId, List<Long> stallIds) {
        StringBuilder sql = new StringBuilder();
        sql.append("select i.kitchen_order_id, i.id as kitchen_order_item_id,i.single_item_num,");
        sql.append("i.weigh_dish_flag,i.out_time_limit,i.fulfill_status,i.item_num,i.serving_time,i.batch_no,");
        sql.append("(f.item_num - f.valid_item_num - f.finish_item_num) as un_fulfill_num,f.valid_item_num as fulfilling_num,f.station_id ");
        sql.append("from kds_order_item i ");
        sql.append("join kds_task_flow f on f.kitchen_order_item_id = i.id ");
        // Without stall ids only the station's flows count; with them, unassigned flows of those
        // stalls are added. That branch tests only station_id is null, so a flow whose station_id
        // is an empty string is not included.
        if (CollectionUtil.isEmpty(stallIds)) {
            sql.append("where f.station_id = ").append(stationId).append(" ");
        } else {
            sql.append("where (f.station_id = ").append(stationId).append(" ");
            sql.append("or (f.stall_id in (").append(StringUtil.join(stallIds, ",")).append(") ");
            sql.append("and f.station_id is null)) ");
        }
        sql.append("and i.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and f.fulfill_status not in ('").append(FulfillStatusEnum.FINISH.getCode()).append("','").append(FulfillStatusEnum.REFUND.getCode()).append("','").append(FulfillStatusEnum.BROKEN.getCode()).append("') ");
        sql.append("and f.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");
        taskFlowDAO.queryTaskStatistics(sql.toString());
        return new ArrayList<>();
    }

    /**
     * Matches by task flow id (f.id) and keeps flows with units left. The rows are read through
     * the urging-speech DAO method and mapped by the call-dish transform.
     */
    @Override
    public List<TaskCallDishSpeechModel> queryCallDishSpeechList(List<String> itemIds) {
        String idStr = StringUtil.join(escapeAll(itemIds), "','");
        List<TaskUrgingSpeechDO> doList = taskFlowDAO.queryTaskUrgingSpeechList("select o.id as kitchen_order_id,o.fulfill_code,i.id as kitchen_order_item_id,i.spu_name as sku_name,i.merge_key,f.id as task_flow_id,f.station_id,f.stall_id from kds_order o join kds_order_item i on o.id = i.kitchen_order_id join kds_task_flow f on i.id = f.kitchen_order_item_id where f.valid_item_num > 0 and f.id in('" + idStr + "') ");
        return taskFlowTransform.transTaskCallDishSpeechDOsToModels(doList);
    }

    /**
     * Same id match as the call-dish list, but the item must also be urged and the flow assigned
     * to a station.
     */
    @Override
    public List<TaskUrgingSpeechModel> queryTaskUrgingSpeechList(List<String> itemIds) {
        String idStr = StringUtil.join(escapeAll(itemIds), "','");
        List<TaskUrgingSpeechDO> doList = taskFlowDAO.queryTaskUrgingSpeechList("select o.id as kitchen_order_id,o.fulfill_code,i.id as kitchen_order_item_id,i.spu_name as sku_name,i.merge_key,f.id as task_flow_id,f.station_id,f.stall_id from kds_order o join kds_order_item i on o.id = i.kitchen_order_id join kds_task_flow f on i.id = f.kitchen_order_item_id where i.urging_dish_flag = 'Y' and f.valid_item_num > 0 and f.station_id is not null and f.station_id <> '' and f.id in('" + idStr + "') ");
        return taskFlowTransform.transTaskUrgingSpeechDOsToModels(doList);
    }

    /**
     * Unlike the two lists above, the ids are kitchen order item ids (i.id). A flow qualifies if
     * it has units left, or if it is last in its chain and has finished units; it must also have a
     * station.
     */
    @Override
    public List<TaskRefundSpeechModel> queryTaskRefundSpeechList(List<String> itemIds) {
        String idStr = StringUtil.join(escapeAll(itemIds), "','");
        List<TaskRefundSpeechDO> doList = taskFlowDAO.queryTaskRefundSpeechList("select o.id as kitchen_order_id,o.fulfill_code,i.id as kitchen_order_item_id,i.spu_name as sku_name,i.unit_name,i.merge_key,f.id as task_flow_id,f.station_id,f.valid_item_num,f.finish_item_num,f.next_task_flow_id,f.stall_id from kds_order o join kds_order_item i on o.id = i.kitchen_order_id join kds_task_flow f on i.id = f.kitchen_order_item_id where (f.valid_item_num > 0 or (f.next_task_flow_id is null and f.finish_item_num > 0)) and f.station_id is not null and f.station_id <> '' and i.id in('" + idStr + "') ");
        return taskFlowTransform.transTaskRefundSpeechDOsToModels(doList);
    }

    /**
     * Returns the station ids, among those given, that still have valid FULFILLING flows with
     * units left, ignoring the excluded flow ids. An empty exclude list renders not in (''). The
     * HashSet removes the duplicates the query returns for stations with several flows.
     */
    @Override
    public Set<String> queryTaskFirstStationList(List<String> stationIds, List<String> excludeTaskFlows) {
        String fulfilling = FulfillStatusEnum.FULFILLING.getCode();
        String idStr = StringUtil.join(escapeAll(stationIds), "','");
        String eqY = YesOrNoEnum.Y.getCode();
        String excludeStr = StringUtil.join(escapeAll(excludeTaskFlows), "','");
        List<String> list = taskFlowDAO.queryStringColumn("select station_id from kds_task_flow where valid_item_num > 0 and fulfill_status = '" + fulfilling + "' and station_id in ('" + idStr + "') and status_flag  = '" + eqY + "' and id not in ('" + excludeStr + "') ");
        return new HashSet<>(list);
    }

    /**
     * Flows in the warning window: FULFILLING, still NONE for out-time speech, assigned, with
     * units left, and served after the out-time cutoff but before the warn cutoff. With warn_limit
     * 10, out_time_limit 20 and the time now 12:30, serving_time must lie strictly between 12:10
     * and 12:20.
     */
    @Override
    public List<TaskOutTimeSpeechModel> queryTaskOutTimeWarnSpeechList() {
        String fulfilling = FulfillStatusEnum.FULFILLING.getCode();
        String none = OutTimeSpeechStatusEnum.NONE.getCode();
        String y = YesOrNoEnum.Y.getCode();
        // The current epoch second is read twice, so the two bounds may come from instants a
        // second apart; datetime(...,'unixepoch','localtime') turns each one into local date-time
        // text that serving_time is compared against.
        long serving_time1 = System.currentTimeMillis() / 1000L;
        long serving_time2 = System.currentTimeMillis() / 1000L;
        List<TaskOutTimeSpeechDO> doList = taskFlowDAO.queryTaskOutTimeSpeechList("select o.id as kitchen_order_id,o.fulfill_code,o.order_id,i.id as kitchen_order_item_id,i.spu_name as sku_name,i.merge_key,i.item_num,i.unit_name,i.weigh_dish_flag,f.id as task_flow_id,f.station_id,f.stall_id from kds_order o join kds_order_item i on o.id = i.kitchen_order_id join kds_task_flow f on i.id = f.kitchen_order_item_id where f.fulfill_status = '" + fulfilling + "' and f.out_time_speech_status = '" + none + "' and f.status_flag = '" + y + "' and f.station_id <> '' and f.station_id is not null and f.valid_item_num > 0 and i.status_flag = 'Y' and i.serving_time < datetime(" + serving_time1 + "- (i.warn_limit * 60),'unixepoch','localtime') and i.serving_time > datetime(" + serving_time2 + "- (i.out_time_limit * 60),'unixepoch','localtime') ");
        return taskFlowTransform.transTaskOutTimeSpeechDOsToModels(doList);
    }

    /**
     * Flows past their out-time limit that are not yet marked OUT_TIME: with out_time_limit 20 and
     * the time now 12:30, the item must have been served before 12:10.
     */
    @Override
    public List<TaskOutTimeSpeechModel> queryTaskOutTimeSpeechList() {
        String fulfilling = FulfillStatusEnum.FULFILLING.getCode();
        String y = YesOrNoEnum.Y.getCode();
        String outTime = OutTimeSpeechStatusEnum.OUT_TIME.getCode();
        long serving_time = System.currentTimeMillis() / 1000L;
        List<TaskOutTimeSpeechDO> doList = taskFlowDAO.queryTaskOutTimeSpeechList("select o.id as kitchen_order_id,o.fulfill_code,o.order_id,i.id as kitchen_order_item_id,i.spu_name as sku_name,i.merge_key,i.item_num,i.unit_name,i.weigh_dish_flag,f.id as task_flow_id,f.station_id,f.stall_id from kds_order o join kds_order_item i on o.id = i.kitchen_order_id join kds_task_flow f on i.id = f.kitchen_order_item_id where f.fulfill_status = '" + fulfilling + "' and f.valid_item_num > 0 and i.status_flag = 'Y' and f.station_id <> '' and f.station_id is not null and f.status_flag = '" + y + "' and f.out_time_speech_status <> '" + outTime + "' and i.serving_time < datetime(" + serving_time + " - (i.out_time_limit * 60),'unixepoch','localtime')");
        return taskFlowTransform.transTaskOutTimeSpeechDOsToModels(doList);
    }

    /**
     * Finds a station's open flows whose item is linked to the given fulfill code through
     * kds_fulfill_code_rel. The code is escaped; the station id goes through String.valueOf, so
     * null becomes the text null and matches nothing.
     */
    @Override
    public List<TaskFlowModel> queryTaskFlowByCode(Long stationId, String code) {
        String station = String.valueOf(stationId);
        String excludeCodes = StringUtil.join(ListUtil.toList(FulfillStatusEnum.FINISH.getCode(), FulfillStatusEnum.BROKEN.getCode(), FulfillStatusEnum.REFUND.getCode()), "','");
        List<TaskFlowDO> doList = taskFlowDAO.queryTaskFlowBySql("select f.* from kds_task_flow f join kds_order_item i on i.id = f.kitchen_order_item_id join kds_fulfill_code_rel cr on f.kitchen_order_item_id = cr.kitchen_order_item_id join kds_fulfill_code c on c.id = cr.fulfill_code_id where f.station_id = " + station + " and c.code = '" + escapeLiteral(code) + "' and f.fulfill_status not in  ('" + excludeCodes + "') order by f.sort ASC ");
        return taskFlowTransform.transTaskFlowDosToModels(doList);
    }

    /**
     * Splits the item ids with a ListUtil.subList size of 100 and runs one query per batch. Each
     * batch is sorted by sort, but the combined list is only ordered within each batch.
     */
    @Override
    public List<TaskFlowModel> queryTaskFlowByStationAndItemIds(Long stationId, List<String> itemIds) {
        if (CollectionUtil.isEmpty(itemIds)) {
            return ListUtil.empty();
        }
        List partition = ListUtil.subList(itemIds, 100);
        List<TaskFlowDO> doList = ListUtil.list(false);
        for (List<String> ids : (List<List<String>>) partition) {
            String station = String.valueOf(stationId);
            String idStr = StringUtil.join(escapeAll(ids), "','");
            String excludeCodes = StringUtil.join(ListUtil.toList(FulfillStatusEnum.FINISH.getCode(), FulfillStatusEnum.BROKEN.getCode(), FulfillStatusEnum.REFUND.getCode()), "','");
            List<TaskFlowDO> flows = taskFlowDAO.queryTaskFlowBySql("select * from kds_task_flow where station_id = " + station + " and kitchen_order_item_id in ('" + idStr + "') and fulfill_status not in  ('" + excludeCodes + "') order by sort ASC ");
            doList.addAll(flows);
        }
        return taskFlowTransform.transTaskFlowDosToModels(doList);
    }

    /**
     * Open work for all stations: FULFILLING flows with units left, assigned to a station, with
     * valid order, item and flow, created after the fulfill date. The order join goes through
     * f.kitchen_order_id, and the results use the stroke-by-code transform instead of the plain
     * one.
     */
    @Override
    public List<TaskFlowModel> queryFulfillingFlows() {
        String fulfilling = FulfillStatusEnum.FULFILLING.getCode();
        String fulfillDate = shopConfig.getFulfillDate();
        List<TaskFlowDO> doList = taskFlowDAO.queryTaskFlowBySql("select f.* from kds_task_flow f join kds_order_item i on i.id = f.kitchen_order_item_id join kds_order o on o.id = f.kitchen_order_id where i.status_flag = 'Y' and o.status_flag = 'Y' and f.valid_item_num > 0 and f.fulfill_status = '" + fulfilling + "' and f.status_flag = 'Y' and f.station_id is not null and f.station_id <> '' and f.gmt_create > '" + fulfillDate + "' ");
        return taskFlowTransform.transTaskFlowModesStrokeByCode(doList);
    }

    /**
     * Unallocated, unfinished flows in the given stalls, oldest gmt_create first, mapped with the
     * stroke-by-code transform.
     */
    @Override
    public List<TaskFlowModel> queryWaitAllocationFlowsByStallIds(List<Long> stallIds) {
        String stallIdStr = StringUtil.join(stallIds, ",");
        String refund = FulfillStatusEnum.REFUND.getCode();
        String finish = FulfillStatusEnum.FINISH.getCode();
        String boken = FulfillStatusEnum.BROKEN.getCode();
        String refundFinishBroken = StringUtil.join(ListUtil.toList(refund, finish, boken), "','");
        String fulfillDate = shopConfig.getFulfillDate();
        List<TaskFlowDO> doList = taskFlowDAO.queryTaskFlowBySql("select * from kds_task_flow where status_flag = 'Y' and stall_id in (" + stallIdStr + ") and fulfill_status not in ('" + refundFinishBroken + "') and (station_id is null or station_id = '') and gmt_create > '" + fulfillDate + "' order by gmt_create ASC");
        return taskFlowTransform.transTaskFlowModesStrokeByCode(doList);
    }

    /**
     * Assigns the given flows to a station in batches of the subList size 100, one UPDATE per
     * batch, and returns true whatever the row counts are.
     */
    @Override
    public boolean allocationStation(List<String> taskFlowIds, Long stationId, WorkerModel workerModel) {
        List partitionOrdersList = ListUtil.subList(taskFlowIds, 100);
        // 分批处理
        for (List<String> ids : (List<List<String>>) partitionOrdersList) {
            StringBuilder sql = new StringBuilder();
            sql.append("update kds_task_flow ");
            sql.append("set station_id = ");
            sql.append(stationId).append(" ");
            // With a worker, its id, name and sort are written as escaped text, and String.valueOf
            // turns a null value into the text null. Without one, user_id and user_name are set to
            // empty strings and user_sort keeps its old value.
            if (ObjectUtil.isNotNull(workerModel)) {
                sql.append(", user_id = '").append(escapeLiteral(String.valueOf(workerModel.getUserId()))).append("' ");
                sql.append(", user_name = '").append(escapeLiteral(String.valueOf(workerModel.getUserName()))).append("' ");
                sql.append(", user_sort = '").append(escapeLiteral(String.valueOf(workerModel.getSort()))).append("' ");
            } else {
                sql.append(", user_id = '' , user_name='' ");
            }
            sql.append("where id in ('").append(StringUtil.join(escapeAll(ids), "','")).append("') ");
            taskFlowDAO.executeSql(sql.toString());
        }
        return true;
    }

    /**
     * Counts the station's valid flows that are not REFUND, FINISH or BROKEN and were created
     * after the fulfill date; a result above 0 means work is still open there.
     */
    @Override
    public int checkStationFulfillTask(Long stationId) {
        String sId = String.valueOf(stationId);
        String yesFlag = YesOrNoEnum.Y.getCode();
        String refund = FulfillStatusEnum.REFUND.getCode();
        String finish = FulfillStatusEnum.FINISH.getCode();
        String boken = FulfillStatusEnum.BROKEN.getCode();
        String refundFinishBroken = StringUtil.join(ListUtil.toList(refund, finish, boken), "','");
        String fulfillDate = shopConfig.getFulfillDate();
        return taskFlowDAO.getCount("select count(*) from kds_task_flow where station_id = " + sId + " and status_flag = '" + yesFlag + "' and fulfill_status not in ('" + refundFinishBroken + "') and gmt_create > '" + fulfillDate + "' ");
    }

    /**
     * Counts valid open flows with no station. Only station_id is null is tested, while the
     * allocation lists also accept an empty station_id.
     */
    @Override
    public int checkWaitAllocationFulfillTask() {
        String yesFlag = YesOrNoEnum.Y.getCode();
        String refund = FulfillStatusEnum.REFUND.getCode();
        String finish = FulfillStatusEnum.FINISH.getCode();
        String boken = FulfillStatusEnum.BROKEN.getCode();
        String refundFinishBroken = StringUtil.join(ListUtil.toList(refund, finish, boken), "','");
        String fulfillDate = shopConfig.getFulfillDate();
        return taskFlowDAO.getCount("select count(*) from kds_task_flow where station_id is null and status_flag = '" + yesFlag + "' and fulfill_status not in ('" + refundFinishBroken + "') and gmt_create > '" + fulfillDate + "' ");
    }

    /**
     * Distinct non-empty user ids that hold open flows at the station. Here the station id is
     * compared as quoted text, unlike the unquoted comparisons elsewhere.
     */
    @Override
    public List<String> checkWorkerFulfillTask(Long stationId) {
        String yesFlag = YesOrNoEnum.Y.getCode();
        String refund = FulfillStatusEnum.REFUND.getCode();
        String finish = FulfillStatusEnum.FINISH.getCode();
        String boken = FulfillStatusEnum.BROKEN.getCode();
        String refundFinishBroken = StringUtil.join(ListUtil.toList(refund, finish, boken), "','");
        String sId = String.valueOf(stationId);
        String fulfillDate = shopConfig.getFulfillDate();
        return taskFlowDAO.getUserIds("select DISTINCT(user_id) from kds_task_flow where status_flag = '" + yesFlag + "' and fulfill_status not in ('" + refundFinishBroken + "') and station_id = '" + sId + "' and user_id is not null and user_id <> '' and gmt_create > '" + fulfillDate + "' ");
    }

    /**
     * Deletes by flow id; an empty list renders in('') and a null list fails at iterator().
     */
    @Override
    public int deleteByIds(List<String> taskFlowIds) {
        String ids = StringUtil.join(escapeAll(taskFlowIds).iterator(), "','");
        return taskFlowDAO.executeSql("delete from kds_task_flow  where id in('" + ids + "') ");
    }

    /**
     * Doubles each single quote so that the value stays one SQL string literal once the caller
     * wraps it in quotes: chef's becomes chef''s. Null passes through as null, and no other
     * character is changed.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Escapes each element into a new list of the same size and order; a null list returns null
     * and a null element stays null.
     */
    private static List<String> escapeAll(List<String> values) {
        if (values == null) {
            return null;
        }
        List<String> escaped = new ArrayList<>(values.size());
        for (String value : values) {
            escaped.add(escapeLiteral(value));
        }
        return escaped;
    }
}
