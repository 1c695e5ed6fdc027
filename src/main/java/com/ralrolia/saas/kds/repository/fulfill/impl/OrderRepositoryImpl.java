/*
 * Reads and writes kitchen order rows in the kds_order table, converting between OrderModel and
 * OrderDO through OrderTransform. Single-row lookups, inserts and time-based cleanup call named
 * OrderDAO methods. Most list queries and bulk updates are built here as SQL text and passed to
 * selectBySql, selectOrderIdsBySql or executeSql. Several queries join kds_task_flow on
 * kitchen_order_id to reach orders by station or task flow, and several bound their results by
 * dates read from ShopConfig. The DAO exists only after init has run.
 */
package com.ralrolia.saas.kds.repository.fulfill.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dao.fulfill.OrderDAO;
import com.ralrolia.saas.kds.entity.fulfill.OrderDO;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.repository.fulfill.OrderRepository;
import com.ralrolia.saas.kds.transform.fullfill.OrderTransform;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrderRepositoryImpl implements OrderRepository {

    @Autowired
    private KdsDaoFactory daoFactory;

    /**
     * Created by daoFactory in init rather than injected, so it stays null until init runs, and
     * every method below depends on it.
     */
    private OrderDAO orderDAO;

    @Autowired
    private OrderTransform orderTransform;

    @Autowired
    private ShopConfig shopConfig;

    /**
     * Carries both PostConstruct annotations so that either one being honoured creates the DAO;
     * daoFactory must already be injected by then.
     */
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() throws Exception{
        orderDAO = daoFactory.createDao(OrderDAO.class);
    }

    /**
     * New rows go through the sync variant of the model-to-row transform, while update uses
     * transOrderModelToDo; the returned count comes straight from the DAO.
     */
    @Override
    public int insert(OrderModel orderModel) {
        OrderDO orderDO = orderTransform.transSyncOrderModelToDo(orderModel);
        return orderDAO.insert(orderDO);
    }

    @Override
    public int update(OrderModel orderModel){
        OrderDO orderDO = orderTransform.transOrderModelToDo(orderModel);
        return orderDAO.update(orderDO);
    }

    /**
     * Stamps order_version with the current epoch milliseconds and gmt_modified with local time to
     * the second; an empty or null list returns 0 without a database call.
     */
    @Override
    public int updateSyncVersion(List<String> orderNos, String uploadFlag) {
        if (CollectionUtil.isEmpty(orderNos)){
            return 0;
        }
        // update kds_order set upload_flag = uploadFlag , order_version = {current millis} ,gmt_modified = now() where order_no in (orderNos)
        return orderDAO.executeSql(String.format("update kds_order set upload_flag = '%s' , order_version = %s ," +
                "gmt_modified = '%s' where order_no in ('%s')",
                quoteValue(uploadFlag),System.currentTimeMillis(),DateUtil.format(new Date(),"yyyy-MM-dd HH:mm:ss"), joinQuoted(orderNos)));
    }


    /**
     * Same flag update keyed by primary id instead of order_no, leaving order_version and
     * gmt_modified untouched; empty input returns 0.
     */
    @Override
    public int updateUploadFlagByIds(List<String> ids , String uploadFlag) {
        if (CollectionUtil.isEmpty(ids)){
            return 0;
        }
        return orderDAO.executeSql(String.format("update kds_order set upload_flag = '%s' where id in ('%s')",
                quoteValue(uploadFlag), joinQuoted(ids)));
    }

    @Override
    public OrderModel queryByOrderId(String orderId) {
        OrderDO orderDO = orderDAO.selectByOrderId(orderId);
        return orderTransform.transOrderDoToModel(orderDO);
    }

    @Override
    public OrderModel querySyncByOrderId(String orderId) {
        OrderDO orderDO = orderDAO.selectAllStatusByOrderId(orderId);
        return orderTransform.transOrderDoToModel(orderDO);
    }

    @Override
    public List<OrderModel> queryByOrderNo(String orderNo, String startTime, String endTime) {
        List<OrderDO> orderDOS = orderDAO.selectByOrderNo(orderNo, startTime, endTime);
        return orderTransform.transOrderDosToModels(orderDOS);
    }

    /**
     * Orders for a station's call screen. With stationId 3 and FULFILLING the text ends "where
     * f.station_id = 3 and f.status_flag = '…' and o.fulfill_status = '…' and o.gmt_create >
     * '<fulfill date>' group by o.order_id order by o.gmt_create ASC limit 50".
     */
    @Override
    public List<OrderModel> queryCallOrders(Long stationId, FulfillStatusEnum fulfillStatusEnum) {
        StringBuffer sqlBuffer = new StringBuffer();
        sqlBuffer.append("select o.id,o.order_id,o.order_no,o.fulfill_code,o.gmt_create,o.fulfill_end_time from kds_order o ")
        .append("join kds_task_flow f on o.id = f.kitchen_order_id ")
                .append("where f.station_id = ").append(stationId).append(" ")
                .append("and f.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ")
                .append("and o.fulfill_status = '").append(fulfillStatusEnum.getCode()).append("' ");
        switch (fulfillStatusEnum) {
            // Finished orders after ShopConfig's finish-call date, newest first; group by order_id
            // keeps one row per order when several of its task flows sit at the station.
            case FINISH:
                sqlBuffer.append("and o.fulfill_end_time > '" ).append(shopConfig.getFinishCallOrderDate()).append("' ")
                        .append("group by o.order_id ")
                        .append("order by o.fulfill_end_time DESC ");
                break;
            // In-progress orders after ShopConfig's fulfill date, oldest first, so the
            // longest-waiting order comes first.
            case FULFILLING:
                sqlBuffer.append("and o.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ")
                        .append("group by o.order_id ")
                        .append("order by o.gmt_create ASC ");
                break;
            // Any other status gets no date bound, grouping or ordering, so duplicates across task
            // flows and database order are possible.
            default:
                break;
        }
        // The 50-row cap applies in every branch.
        sqlBuffer.append("limit 50");
        List<OrderDO> orderDOS = orderDAO.selectBySql(sqlBuffer.toString());
        return orderTransform.transOrderDosToModels(orderDOS);
    }

    /**
     * An empty DAO result returns ListUtil.empty() without calling the transform; ShopConfig's
     * fulfill date is passed to the DAO as a second argument.
     */
    @Override
    public List<OrderModel> queryByType(String orderType) {
        List<OrderDO> orderDOS = orderDAO.selectByType(orderType,shopConfig.getFulfillDate());
        if (CollectionUtil.isEmpty(orderDOS)) {
            return ListUtil.empty();
        }
        return orderTransform.transOrderDosToModels(orderDOS);
    }

    @Override
    public List<OrderModel> queryAll() {
        List<OrderDO> orderDOS = orderDAO.selectAll(shopConfig.getFulfillDate());
        if (CollectionUtil.isEmpty(orderDOS)) {
            return ListUtil.empty();
        }
        return orderTransform.transOrderDosToModels(orderDOS);
    }

    /**
     * With ["A1","B2"] the query reads "where order_id in ('A1','B2')"; empty input returns an
     * empty list before any query.
     */
    @Override
    public List<OrderModel> queryByOrderIds(List<String> orderIds) {
        if (CollectionUtil.isEmpty(orderIds)){
            return ListUtil.empty();
        }
        List<OrderDO> orderDOS = orderDAO.selectBySql(String.format("select * from kds_order where order_id in ('%s')", joinQuoted(orderIds)));
        return orderTransform.transOrderDosToModels(orderDOS);
    }

    @Override
    public List<OrderModel> queryByIds(List<String> ids) {
        if (CollectionUtil.isEmpty(ids)){
            return ListUtil.empty();
        }
        List<OrderDO> orderDOS = orderDAO.selectBySql(String.format("select * from kds_order where id in ('%s')", joinQuoted(ids)));
        return orderTransform.transOrderDosToModels(orderDOS);
    }

    /**
     * Maps kds_order.id values to their order_id column; unlike the task-flow query below, no
     * DISTINCT is applied.
     */
    @Override
    public List<String> queryOrderIdsByKitchenOrderIds(List<String> kitchenOrderIds) {
        if (CollectionUtil.isEmpty(kitchenOrderIds)){
            return ListUtil.empty();
        }
        return orderDAO.selectOrderIdsBySql(String.format("select order_id from kds_order where id in ('%s')", joinQuoted(kitchenOrderIds)));
    }

    /**
     * The %s placeholder stays in the buffer until String.format fills it; DISTINCT collapses an
     * order reached through several task flows.
     */
    @Override
    public List<String> getOrderIdsByTaskFlowIds(List<String> taskFlowIds) {
        if (CollectionUtil.isEmpty(taskFlowIds)) {
            return ListUtil.empty();
        }
        StringBuffer sqlBuffer = new StringBuffer();
        sqlBuffer.append("select DISTINCT(order_id) from kds_order as ko ")
                .append("join kds_task_flow ktf on ko.id = ktf.kitchen_order_id ")
                .append("where ktf.id in ('%s')");
        return orderDAO.selectOrderIdsBySql(String.format(sqlBuffer.toString(), joinQuoted(taskFlowIds)));
    }

    /**
     * Only task flows with valid_item_num above zero count; stationId is appended unquoted as a
     * number.
     */
    @Override
    public List<String> getOrderIdsByStationId(Long stationId) {
        StringBuffer sqlBuffer = new StringBuffer();
        sqlBuffer.append("select DISTINCT(order_id) from kds_order as ko ")
                .append("join kds_task_flow ktf on ko.id = ktf.kitchen_order_id ")
                .append("where ktf.valid_item_num > 0 ")
                .append("and ktf.station_id = ").append(stationId);
        return orderDAO.selectOrderIdsBySql(sqlBuffer.toString());
    }

    /**
     * Every order not finished, broken or refunded, with no date bound, unlike
     * getFulfillingOrders.
     */
    @Override
    public List<String> getOrderIdsByFulfilling() {
        StringBuffer sqlBuffer = new StringBuffer();
        sqlBuffer.append("select DISTINCT(order_id) from kds_order ")
                .append("where fulfill_status not in ").append("('")
                .append(FulfillStatusEnum.FINISH.getCode()).append("','")
                .append(FulfillStatusEnum.BROKEN.getCode()).append("','")
                .append(FulfillStatusEnum.REFUND.getCode()).append("')");
        return orderDAO.selectOrderIdsBySql(sqlBuffer.toString());
    }

    /**
     * Only FULFILLING orders created after ShopConfig's fulfill date, with no row cap.
     */
    @Override
    public List<OrderModel> getFulfillingOrders() {
        StringBuffer sqlBuffer = new StringBuffer();
        sqlBuffer.append("select * from kds_order ")
                .append("where fulfill_status = '").append(FulfillStatusEnum.FULFILLING.getCode())
                .append("' ").append("AND gmt_create > '")
                .append(shopConfig.getFulfillDate()).append("' ");
        List<OrderDO> orderDOS = orderDAO.selectBySql(sqlBuffer.toString());
        return orderTransform.transOrderDosToModels(orderDOS);
    }

    /**
     * Returns at most five rows whose upload_flag is 'N', in whatever order the database yields.
     */
    @Override
    public List<OrderModel> queryUploadOrders() {
        List<OrderDO> onlineOrders = orderDAO.selectBySql("select * from kds_order where upload_flag = 'N' limit 5");
        return orderTransform.transOrderDosToModels(onlineOrders);
    }

    @Override
    public int clearByTime(String time) {
        return orderDAO.deleteByTime(time);
    }

    @Override
    public List<OrderModel> queryByTime(String time){
        List<OrderDO> onlineOrders = orderDAO.selectByTime(time);
        return orderTransform.transOrderDosToModels(onlineOrders);
    }

    @Override
    public List<OrderModel> queryByModifyTime(String time){
        List<OrderDO> byModifyTime = orderDAO.selectByModifyTime(time);
        return orderTransform.transOrderDosToModels(byModifyTime);
    }

    /**
     * Writes the text of YesOrNoEnum.N into upload_flag, sets order_version to the given value and
     * raises kds_order_version by one, with IFNULL treating null as 0 (null becomes 1, 4 becomes
     * 5). There is no empty check; an empty list leaves the clause as in('').
     */
    @Override
    public int batchUpdateOrderVersion(List<String> orderIds,Long orderVersion){
        StringBuilder sql = new StringBuilder();
        sql.append("update kds_order")
                .append(" set upload_flag = '")
                .append(YesOrNoEnum.N)
                .append("'")
                .append(" , order_version = ")
                .append(orderVersion)
                .append(" , kds_order_version = IFNULL(kds_order_version,0) + 1")
                .append(" where id in(")
                .append("'")
                .append(joinQuoted(orderIds))
                .append("'")
                .append(") ");
        return orderDAO.executeSql(sql.toString());
    }

    /**
     * Closes every order still NOT_STARTED, AHEAD_NOT_PRODUCE or FULFILLING, whatever its id.
     * Status becomes BROKEN, fulfill_count copies the row's own item_count, fulfill_end_time is
     * now, and the version columns change as above. Here order_version is written as a quoted
     * literal, and the affected-row count is discarded.
     */
    @Override
    public void updateOrderBroken(Long orderVersion) {
        StringBuilder sql = new StringBuilder();
        sql.append("update kds_order")
                .append(" set upload_flag = '")
                .append(YesOrNoEnum.N)
                .append("'")
                .append(" , order_version = ")
                .append("'")
                .append(orderVersion)
                .append("'")
                .append(" , fulfill_status = ")
                .append("'")
                .append(FulfillStatusEnum.BROKEN.getCode())
                .append("'")
                .append(" , fulfill_count = ")
                .append("item_count")
                .append(" , fulfill_end_time = ")
                .append("'")
                .append(DateUtil.format(new Date(),"yyyy-MM-dd HH:mm:ss"))
                .append("'")
                .append("  , kds_order_version = IFNULL(kds_order_version,0) + 1")
                .append(" where fulfill_status in(")
                .append("'")
                .append(FulfillStatusEnum.NOT_STARTED.getCode())
                .append("'").append(",")
                .append("'")
                .append(FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())
                .append("'").append(",")
                .append("'")
                .append(FulfillStatusEnum.FULFILLING.getCode())
                .append("'").append(")");
        orderDAO.executeSql(sql.toString());
    }

    /**
     * Statuses ["x","y"] give "fulfill_status in ('x','y')"; only rows with status_flag Y are
     * returned.
     */
    @Override
    public List<OrderModel> getOrderByFulfillStatus(List<String> status ){
        StringBuilder sql = new StringBuilder();
        sql.append("select * from kds_order where status_flag = '")
                .append(YesOrNoEnum.Y.getCode())
                .append("' and fulfill_status in ('")
                .append(joinQuoted(status))
                .append("')");
        List<OrderDO> orderDOS = orderDAO.selectBySql(sql.toString());
        return orderTransform.transOrderDosToModels(orderDOS);
    }

    /**
     * Returns raw rows without the transform; the single status is escaped by quoteValue before
     * being embedded.
     */
    @Override
    public List<OrderDO> getOrderDOByFulfillStatus(String status) {
        StringBuilder sql = new StringBuilder();
        sql.append("select * from kds_order where fulfill_status = '")
                .append(quoteValue(status))
                .append("' and status_flag = '")
                .append(YesOrNoEnum.Y.getCode())
                .append("' ");
        return orderDAO.selectBySql(sql.toString());
    }

    /**
     * Hard delete by primary id, with no empty-list check.
     */
    @Override
    public int deleteById(List<String> ids){
        StringBuilder sql = new StringBuilder();
        sql.append("delete from kds_order ")
                .append(" where id in(")
                .append("'")
                .append(joinQuoted(ids))
                .append("'")
                .append(") ");
        return orderDAO.executeSql(sql.toString());
    }

    /**
     * An empty or null list returns 0 before transforming or calling the DAO.
     */
    @Override
    public int syncBatchInsert(List<OrderModel> orderModels) {
        if (CollectionUtil.isEmpty(orderModels)){
            return 0;
        }
        List<OrderDO> orderDOS = orderTransform.transSyncOrderModelsToDos(orderModels);
        return orderDAO.batchInsert(orderDOS);
    }

    /**
     * Doubles each single quote so the value stays one literal between quotes: O'Neil becomes
     * O''Neil; null stays null, which String.format prints as "null".
     */
    private static String quoteValue(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Callers supply the outer quotes: ["a","b'c"] yields a','b''c, embedded as ('a','b''c'). A
     * null list gives an empty string, and a null element is appended as the text null.
     */
    private static String joinQuoted(List<String> values) {
        StringBuilder joined = new StringBuilder();
        if (values == null) {
            return joined.toString();
        }
        for (int i = 0; i < values.size(); i++) {
            if (i > 0) {
                joined.append("','");
            }
            joined.append(quoteValue(values.get(i)));
        }
        return joined.toString();
    }
}
