/*
 * Reads and writes kitchen task-flow detail rows. It converts between TaskFlowDetailModel and
 * TaskFlowDetailDO through flowDetailTransform, and runs the work through a DAO that init builds
 * from kdsDaoFactory, so no data method works until init has run. Most queries are SQL strings
 * built by hand. Any string value taken from a caller goes through escapeLiteral or escapeLiterals
 * before it is put inside quotes. The stroke-record queries join kds_order, kds_order_item,
 * kds_task_flow and kds_task_flow_detail. They keep only rows stroked after the date set in
 * ShopConfig, for one station, whose detail was written with the KDS operate source.
 */
package com.ralrolia.saas.kds.repository.fulfill.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.OperateSourceEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dao.fulfill.TaskFlowDetailDAO;
import com.ralrolia.saas.kds.entity.fulfill.SearchTipDO;
import com.ralrolia.saas.kds.entity.fulfill.StrokeItemDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskFlowDetailDO;
import com.ralrolia.saas.kds.model.fulfill.SearchItemTipModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.repository.fulfill.TaskFlowDetailRepository;
import com.ralrolia.saas.kds.repository.util.SpecialCharFilterUtils;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowDetailTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowTransform;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TaskFlowDetailRepositoryImpl implements TaskFlowDetailRepository {

    /**
     * Not injected; it stays null until init creates it, and every query and write below goes
     * through it.
     */
    private TaskFlowDetailDAO flowDetailDAO;

    @Autowired
    private TaskFlowDetailTransform flowDetailTransform;

    @Autowired
    private KdsDaoFactory         kdsDaoFactory;

    @Autowired
    private ShopConfig            shopConfig;

    @Autowired
    private TaskFlowTransform     taskFlowTransform;

    /**
     * Both PostConstruct annotations mark this method, so the DAO is built right after injection
     * under either annotation's container.
     */
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() throws Exception {
        flowDetailDAO = kdsDaoFactory.createDao(TaskFlowDetailDAO.class);
    }

    @Override
    public int insert(TaskFlowDetailModel model) {
        TaskFlowDetailDO tfddo = flowDetailTransform.transFlowDetailModelToDo(model);
        return flowDetailDAO.insert(tfddo);
    }

    /**
     * A null or empty list returns 0 without touching the DAO. It uses the same sync transform as
     * syncBatchInsert, so the two methods behave the same.
     */
    @Override
    public int batchInsert(List<TaskFlowDetailModel> list) {
        if (CollectionUtil.isEmpty(list)) {
            return 0;
        }
        List<TaskFlowDetailDO> dos = flowDetailTransform.transSyncFlowDetailModelsToDos(list);
        return flowDetailDAO.batchInsert(dos);
    }

    @Override
    public int syncBatchInsert(List<TaskFlowDetailModel> list) {
        if (CollectionUtil.isEmpty(list)) {
            return 0;
        }
        List<TaskFlowDetailDO> dos = flowDetailTransform.transSyncFlowDetailModelsToDos(list);
        return flowDetailDAO.batchInsert(dos);
    }

    /**
     * Returns detail rows of one shop for the given flows, active or not, because this overload
     * adds no status_flag filter.
     */
    @Override
    public List<TaskFlowDetailModel> queryByFlowIds(String shopId, List<String> taskFlowIds) {
        if (CollectionUtil.isEmpty(taskFlowIds)) {
            return ListUtil.list(false);
        }
        StringBuffer buffer = new StringBuffer("select * from kds_task_flow_detail ");
        buffer.append("where shop_id = '");
        buffer.append(escapeLiteral(shopId));
        buffer.append("' ");
        buffer.append("and task_flow_id in ");
        buffer.append("('");
        // Escaped ids are joined with "','" and wrapped in "('" and "')", so ids a and b become
        // ('a','b').
        buffer.append(StringUtil.join(escapeLiterals(taskFlowIds).iterator(), "','"));
        buffer.append("')");
        List<TaskFlowDetailDO> dos = flowDetailDAO.selectBySql(buffer.toString());
        return flowDetailTransform.transFlowDetailDosToModels(dos);
    }

    /**
     * Returns raw DOs with no shop filter, and only rows whose status_flag is 'Y'. A null or empty
     * list returns a new empty list without querying.
     */
    @Override
    public List<TaskFlowDetailDO> queryByFlowIds(List<String> taskFlowIds) {
        if (CollectionUtil.isEmpty(taskFlowIds)) {
            return new ArrayList<>();
        }
        // The ids are cut by ListUtil.subList with a size of 500. Each piece becomes its own IN
        // query, so one statement never carries the whole list.
        List<List<String>> subLists = ListUtil.subList(taskFlowIds,500);
        List<TaskFlowDetailDO> result = ListUtil.list(false);
        for (List<String> subList : subLists) {
            StringBuffer buffer = new StringBuffer("select * from kds_task_flow_detail ");
            buffer.append("where task_flow_id in ");
            buffer.append("('");
            buffer.append(StringUtil.join(escapeLiterals(subList).iterator(), "','"));
            buffer.append("')");
            buffer.append("and status_flag = 'Y'");
            List<TaskFlowDetailDO> tmpResult = flowDetailDAO.selectBySql(buffer.toString());
            // Pieces that return nothing are skipped. Results are added in piece order, and no
            // duplicates are removed.
            if (CollectionUtil.isNotEmpty(tmpResult)){
                result.addAll(tmpResult);
            }
        }
        return result;

    }

    /**
     * A blank id returns an empty list without a query. Only active rows ('Y') are returned.
     */
    @Override
    public List<TaskFlowDetailModel> queryByFlowId(String taskFlowId ) {
        if (StringUtil.isBlank(taskFlowId)){
            return ListUtil.empty();
        }
        StringBuffer buffer = new StringBuffer("select * from kds_task_flow_detail ");
        buffer.append("where task_flow_id = '");
        buffer.append(escapeLiteral(taskFlowId));
        buffer.append("' ");
        buffer.append("and status_flag = 'Y'");
        List<TaskFlowDetailDO> list =  flowDetailDAO.selectBySql(buffer.toString());
        return flowDetailTransform.transFlowDetailDosToModels(list);
    }

    /**
     * Uses the DAO's key lookup on shop and id instead of built SQL. Whatever the DAO returns,
     * null included, goes straight to the transform.
     */
    @Override
    public TaskFlowDetailModel queryById(String shopId, String detailId) {
        TaskFlowDetailDO tfddo = flowDetailDAO.selectByPrimaryKey(shopId, detailId);
        return flowDetailTransform.transFlowDetailDoToModel(tfddo);
    }

    /**
     * A null or empty id list returns an empty list before any SQL is built. Matching rows come
     * back whatever their status_flag.
     */
    @Override
    public List<TaskFlowDetailModel> queryByIds(String shopId, List<String> ids) {
        if (CollectionUtil.isEmpty(ids)) {
            return ListUtil.empty();
        }
        StringBuffer buffer = new StringBuffer("select * from kds_task_flow_detail ");
        buffer.append("where shop_id = '");
        buffer.append(escapeLiteral(shopId));
        buffer.append("' ");
        buffer.append("and id in ");
        buffer.append("('");
        buffer.append(StringUtil.join(escapeLiterals(ids).iterator(), "','"));
        buffer.append("')");
        List<TaskFlowDetailDO> dos = flowDetailDAO.selectBySql(buffer.toString());
        return flowDetailTransform.transFlowDetailDosToModels(dos);
    }

    /**
     * Builds the stroke history for a station. When searchTopThreeDays is true, the status filters
     * are left out, so refunded, broken and inactive rows also come back. Only the date, station
     * and KDS-source limits always apply. stationId is appended as text, so 12 becomes '12', and a
     * null becomes 'null'.
     */
    @Override
    public List<StrokeItemDO> queryStrokeItemRecords(Long stationId, boolean searchTopThreeDays, String keyword, String searchType) {
        StringBuffer buffer = new StringBuffer("select o.order_id,o.fulfill_code,o.remark as order_remark,o.diners_num,o.order_type,");
        buffer.append("i.kitchen_order_id,i.order_item_id,i.pack_name,i.item_num,i.parent_id,i.single_item_num,i.spu_name,");
        buffer.append("i.batch_note,i.remark,i.unit_name,i.item_type,i.weigh_dish_flag,i.attach_prop,i.add_spice,i.refund_add_spice,i.packing_box,i.pack_flag,");
        buffer.append("i.join_item_type,i.main_order_item_id,i.sku_name_code,i.gmt_create as item_create_time,i.batch_no,i.batch_seq_no,f.stall_id,f.stall_name,f.sort,");
        buffer.append("f.user_id,f.user_name,f.user_sort,");
        buffer.append("d.id as task_flow_detail_id,d.stroke_num,d.stroke_time ");
        buffer.append("from kds_order as o ");
        buffer.append("join kds_order_item as i on o.order_id = i.order_id ");
        buffer.append("join kds_task_flow as f on f.kitchen_order_item_id = i.id ");
        buffer.append("join kds_task_flow_detail as d on d.task_flow_id = f.id ");
        //只查询特定时间之后的数据
        buffer.append("where d.stroke_time > '");
        buffer.append(shopConfig.getStrokeRecordDate());
        buffer.append("' ");
        // Runs only when searchTopThreeDays is false. It drops refunded and broken items and keeps
        // only rows whose item, flow and detail are all marked 'Y'.
        if (BooleanUtil.isFalse(searchTopThreeDays)) {
            //只查询特定状态的数据
            buffer.append("and i.fulfill_status not in ('");
            buffer.append(FulfillStatusEnum.REFUND.getCode());
            buffer.append("','");
            buffer.append(FulfillStatusEnum.BROKEN.getCode());
            buffer.append("') ");
            buffer.append("and i.status_flag = '");
            buffer.append(YesOrNoEnum.Y.getCode());
            buffer.append("' ");
            buffer.append("and i.fulfill_status not in ('");
            buffer.append(FulfillStatusEnum.REFUND.getCode());
            buffer.append("','");
            buffer.append(FulfillStatusEnum.BROKEN.getCode());
            buffer.append("') ");
            buffer.append("and f.status_flag = '");
            buffer.append(YesOrNoEnum.Y.getCode());
            buffer.append("' ");
            buffer.append("and d.status_flag = '");
            buffer.append(YesOrNoEnum.Y.getCode());
            buffer.append("' ");
        }
        //station信息
        buffer.append("and f.station_id = '");
        buffer.append(stationId);
        buffer.append("' ");
        buffer.append("and d.operate_source = '");
        buffer.append(OperateSourceEnum.KDS.getCode());
        buffer.append("' ");
        //添加keyword和type的信息
        if (StringUtil.isNotEmpty(keyword)) {
            if (StringUtil.equals(searchType, SearchTypeEnum.FUZZY.getCode())) {
                keyword = SpecialCharFilterUtils.filterForLike(keyword);
                //模糊查询
                buffer.append(" and (i.spu_name like '%");
                buffer.append(keyword);
                buffer.append("%' ESCAPE '/' or i.sku_name_code like '%");
                buffer.append(keyword);
                buffer.append("%' ESCAPE '/' COLLATE NOCASE or o.fulfill_code like '%");
                buffer.append(keyword);
                buffer.append("%' ESCAPE '/') ");
            } else {
                // Any search type other than FUZZY, null included, ends up here. Only spu_name and
                // sku_name_code are compared, not fulfill_code, and sku_name_code ignores case.
                keyword = SpecialCharFilterUtils.filterForEquals(keyword);
                //精准查询
                buffer.append(" and (i.spu_name = '");
                buffer.append(keyword);
                buffer.append("' or i.sku_name_code = '");
                buffer.append(keyword);
                buffer.append("' COLLATE NOCASE) ");
            }
        }
        //排序，查询出符合条件的数据
        buffer.append(" order by d.stroke_time DESC");
        return flowDetailDAO.selectStrokeItemsBySql(buffer.toString());
    }

    /**
     * Collects item names and their index codes for search suggestions. It uses the same date,
     * status, station and source filters as the non-three-day stroke query, but has no keyword
     * filter and no ordering. Duplicates are not removed in SQL.
     */
    @Override
    public List<SearchItemTipModel> queryStrokeSearchTips(Long stationId) {
        StringBuffer buffer = new StringBuffer("select i.spu_name as item_name,i.sku_name_code as item_name_index ");
        buffer.append("from kds_order_item as i ");
        buffer.append("join kds_task_flow as f on f.kitchen_order_item_id = i.id ");
        buffer.append("join kds_task_flow_detail as d on d.task_flow_id = f.id ");
        //只查询特定时间之后的数据
        buffer.append("where d.stroke_time > '");
        buffer.append(shopConfig.getStrokeRecordDate());
        buffer.append("' ");
        buffer.append("and i.fulfill_status not in ('");
        buffer.append(FulfillStatusEnum.REFUND.getCode());
        buffer.append("','");
        buffer.append(FulfillStatusEnum.BROKEN.getCode());
        buffer.append("') ");
        buffer.append("and i.status_flag = '");
        buffer.append(YesOrNoEnum.Y.getCode());
        buffer.append("' ");
        buffer.append("and f.status_flag = '");
        buffer.append(YesOrNoEnum.Y.getCode());
        buffer.append("' ");
        buffer.append("and d.status_flag = '");
        buffer.append(YesOrNoEnum.Y.getCode());
        buffer.append("' ");
        //station信息
        buffer.append("and f.station_id = '");
        buffer.append(stationId);
        buffer.append("' ");
        buffer.append("and d.operate_source = '");
        buffer.append(OperateSourceEnum.KDS.getCode());
        buffer.append("' ");
        // The columns are aliased item_name and item_name_index to fill SearchTipDO before it is
        // turned into models.
        List<SearchTipDO> list = flowDetailDAO.selectStrokeTipsBySql(buffer.toString());
        return taskFlowTransform.transDOToSearchModelList(list);
    }

    /**
     * Converts the model with the non-sync transform and returns the DAO's update count.
     */
    @Override
    public int update(TaskFlowDetailModel model) {
        TaskFlowDetailDO tfddo = flowDetailTransform.transFlowDetailModelToDo(model);
        return flowDetailDAO.update(tfddo);
    }

    /**
     * Updates one model at a time and returns the list size, not the rows changed: three models
     * give 3 even if some updates touch no row.
     */
    @Override
    public int batchUpdate(List<TaskFlowDetailModel> list) {
        if (CollectionUtil.isEmpty(list)) {
            return 0;
        }
        for (TaskFlowDetailModel model : list) {
            update(model);
        }
        return list.size();
    }

    /**
     * Deletion by time is left entirely to the DAO.
     */
    @Override
    public int cleanByTime(String shopId, String time) {
        return flowDetailDAO.deleteByTime( shopId, time);
    }

    /**
     * Soft-deletes details by setting status_flag to 'N'. It stamps the operator and the current
     * time, formatted as yyyy-MM-dd HH:mm:ss. Only active rows with the given operate_type in the
     * listed flows change. The result is the count from execute.
     */
    @Override
    public int invalidDetailByTaskFlowIds(List<String> taskFlowIds, String operateType, String operatorId, String operatorName) {
        return flowDetailDAO.execute( String.format(
            "update kds_task_flow_detail set status_flag = 'N' , operator_name = '%s' , operator_id = '%s' , gmt_modified = '%s'  where status_flag = 'Y' and operate_type = '%s' and task_flow_id in ('%s')",
            escapeLiteral(operatorName),escapeLiteral(operatorId),DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss"),escapeLiteral(operateType),StringUtil.join(escapeLiterals(taskFlowIds), "','")));
    }

    /**
     * Hard-deletes the rows with the given ids in one statement, with no empty-list check first.
     */
    @Override
    public int deleteByIds(List<String> ids) {
        String idStr = StringUtil.join(escapeLiterals(ids).iterator(), "','");

        return flowDetailDAO.execute("delete from kds_task_flow_detail " +
            " where id in('" + idStr + "') ");
    }

    /**
     * status is optional: a blank value leaves out the status_flag filter, so active and inactive
     * rows both come back.
     */
    @Override
    public List<TaskFlowDetailModel> queryByKitchenOrderItemIds(List<String> ids, String status) {
        if (CollectionUtil.isEmpty(ids)) {
            return ListUtil.empty();
        }
        StringBuffer buffer = new StringBuffer("select * from kds_task_flow_detail ");
        buffer.append("where kitchen_order_item_id in ");
        buffer.append("('");
        buffer.append(StringUtil.join(escapeLiterals(ids).iterator(), "','"));
        buffer.append("')");
        if (StringUtil.isNotBlank(status)){
            buffer.append(" and status_flag = '");
            buffer.append(escapeLiteral(status));
            buffer.append("'");
        }
        List<TaskFlowDetailDO> dos = flowDetailDAO.selectBySql(buffer.toString());
        return flowDetailTransform.transFlowDetailDosToModels(dos);
    }

    /**
     * Doubles each single quote so the value stays inside its SQL literal: it's becomes it''s. A
     * null stays null.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Escapes each element in order into a new list. A null list gives null, and null elements
     * stay null.
     */
    private static List<String> escapeLiterals(List<String> values) {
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
