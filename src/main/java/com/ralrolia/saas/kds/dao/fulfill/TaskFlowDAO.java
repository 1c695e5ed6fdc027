/*
 * Maps the kds_task_flow table of the local SQLite store, with one row per task flow. Fixed
 * statements insert, update, delete and look up rows by id, kitchen order, station or task detail,
 * and every fixed lookup that returns task rows orders them by sort ascending. The @ExecuteQuery
 * and @Execute methods instead take a complete statement built by the caller and return
 * statistics, speech, refund, monitor or plain task rows. deleteByTime removes every row whose
 * gmt_modified is strictly before the cutoff, so the cutoff must be in the same format as the
 * stored values for the comparison to order them as times.
 */
package com.ralrolia.saas.kds.dao.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.TaskFlowDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskOrderItemDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskStallItemDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskStatisticsDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskUnFulfillItemDO;
import com.ralrolia.saas.kds.entity.fulfill.refund.RefundItemDO;
import com.ralrolia.saas.kds.entity.speech.TaskOutTimeSpeechDO;
import com.ralrolia.saas.kds.entity.speech.TaskRefundSpeechDO;
import com.ralrolia.saas.kds.entity.speech.TaskUrgingSpeechDO;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;
import com.ralrolia.saas.sqlite.common.base.ann.Update;

import java.util.List;

@SqLiteDAO
public interface TaskFlowDAO {
    /**
     * Writes every listed column, including id, brand_id and shop_id, so the caller must fill them
     * before the call; values bind in the order of the column list, where id is at position 22
     * rather than first.
     */
    @Insert(sql = "insert into kds_task_flow (task_detail_id,station_id,stall_id,stall_name,kitchen_order_id,kitchen_order_item_id,order_no,sku_id,item_num,valid_item_num,finish_item_num,refund_item_num,pre_task_flow_id,next_task_flow_id,start_time,end_time,fulfill_status,sort,user_id,user_name,user_sort,id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag,refund_read_flag,out_time_speech_status,ext_info) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int insert(TaskFlowDO taskFlow);

    /**
     * Uses the same statement and column order as insert for a list of rows, so the two statements
     * must be changed together.
     */
    @Insert(sql = "insert into kds_task_flow (task_detail_id,station_id,stall_id,stall_name,kitchen_order_id,kitchen_order_item_id,order_no,sku_id,item_num,valid_item_num,finish_item_num,refund_item_num,pre_task_flow_id,next_task_flow_id,start_time,end_time,fulfill_status,sort,user_id,user_name,user_sort,id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag,refund_read_flag,out_time_speech_status,ext_info) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int batchInsert(List<TaskFlowDO> taskFlowList);

    /**
     * Rewrites the row with the given id; stall_name, brand_id, shop_id, gmt_create, env,
     * out_time_speech_status and ext_info are not in the set list, so they keep their inserted
     * values, and id binds last, after user_sort.
     */
    @Update(sql = "update kds_task_flow set task_detail_id = ? , station_id = ? , stall_id = ? , kitchen_order_id = ? , kitchen_order_item_id = ? , order_no = ? , sku_id = ? , item_num = ? , valid_item_num = ? , finish_item_num = ? , refund_item_num = ? , pre_task_flow_id = ? , next_task_flow_id = ? , start_time = ? , end_time = ? ,  gmt_modified = ? , status_flag = ? , fulfill_status = ? , refund_read_flag = ? , sort = ? , user_id = ? , user_name = ? , user_sort = ? where id = ?")
    int update(TaskFlowDO taskFlow);

    @Delete(sql = "delete from kds_task_flow where id = ?")
    int deleteByPrimaryKey(@Param("id") String id);

    /**
     * 删除时间之前的数据
     *
     * @param deleteTime 时间
     */
    @Delete(sql = "delete from kds_task_flow where gmt_modified < ?")
    int deleteByTime(@Param("gmt_modified") String deleteTime);

    /**
     * Runs the same statement as selectByPrimaryKey but takes an entity as its argument; the
     * result is a list, empty when no row has that id.
     */
    @Select(sql = "select * from kds_task_flow where id = ?")
    List<TaskFlowDO> select(TaskFlowDO taskFlow);

    @Select(sql = "select * from kds_task_flow where id = ?")
    List<TaskFlowDO> selectByPrimaryKey(@Param("id") String id);

    /**
     * Returns every flow row of one kitchen order, with sort ascending giving their order.
     */
    @Select(sql = "select * from kds_task_flow where kitchen_order_id = ? order by sort ASC")
    List<TaskFlowDO> selectByKitchenOrderId(@Param("kitchen_order_id") String kitchenOrderId);

    /**
     * The gmt_modified comparison is strict, so a row modified exactly at the given time is not
     * returned; only this station's rows are included.
     */
    @Select(sql = "select * from kds_task_flow where station_id = ? and gmt_modified > ? order by sort ASC")
    List<TaskFlowDO> selectByStationId(@Param("station_id") Long stationId, @Param("gmt_modified") String gmtModified);

    /**
     * Rows for all the given detail ids come back in one list ordered by sort, not grouped by
     * detail id.
     */
    @Select(sql = "select * from kds_task_flow where task_detail_id in ( ? ) order by sort ASC")
    List<TaskFlowDO> selectByTaskDetailIds(@Param("task_detail_id") List<String> taskDetailIds);

    @ExecuteQuery
    List<TaskStatisticsDO> queryTaskStatistics(String sql);

    @ExecuteQuery
    List<TaskTableItemDO> queryTableItemList(String sql);

    @ExecuteQuery
    List<TaskStallItemDO> queryTaskStallItemList(String sql);

    @ExecuteQuery
    List<TaskOrderItemDO> queryTaskOrderItemList(String sql);

    @ExecuteQuery
    List<TaskUnFulfillItemDO> queryTaskUnfulfillItemList(String sql);

    @ExecuteQuery
    List<TaskRefundSpeechDO> queryTaskRefundSpeechList(String sql);

    @ExecuteQuery
    List<TaskOutTimeSpeechDO> queryTaskOutTimeSpeechList(String sql);

    @ExecuteQuery
    List<TaskUrgingSpeechDO> queryTaskUrgingSpeechList(String sql);

    @ExecuteQuery
    List<RefundItemDO> queryRefundItemList(String sql);

    /**
     * Counts rows at the station that have the given fulfill status, are active ('Y'), still have
     * refund_read_flag 'N' and were created strictly after gmtCreate.
     */
    @Select(sql = "select count(1) from kds_task_flow where station_id = ? and fulfill_status = ? and refund_read_flag = 'N' and status_flag = 'Y' and gmt_create > ?")
    Integer getRefundUnreadCount(@Param("station_id") Long stationId,
                                 @Param("fulfill_status") String fulfillStatus,
                                 @Param("gmt_create") String gmtCreate);

    /**
     * Unfinished means one of the three literal statuses in the in list; rows with any other
     * fulfill_status are left out, and there is no time limit on gmt_modified here.
     */
    @Select(sql = "select * from kds_task_flow where station_id = ? and fulfill_status in ('NOT_STARTED','NOT_PRODUCE','FULFILLING') order by sort ASC")
    List<TaskFlowDO> selectUnFinishByStationId(@Param("station_id") Long stationId);

    @ExecuteQuery
    List<TaskFlowDO> queryTaskFlowList(String sql);

    /**
     * Returns one Long per result row, so the query should select a single station id column.
     */
    @ExecuteQuery
    List<Long> selectStationIdsBySql(String sql);

    @ExecuteQuery
    List<String> getUserIds(String sql);

    @ExecuteQuery
    List<TaskFlowDO> queryTaskFlowBySql(String sql);

    /**
     * Expects a query that yields a single value, such as a count.
     */
    @ExecuteQuery
    Integer getCount(String sql);

    /**
     * executeSql and updateBySql both run a caller-built statement that returns no rows; they
     * differ only in returning Integer or int.
     */
    @Execute
    Integer executeSql(String sql);

    @Execute
    int updateBySql(String sql);

    /**
     * Returns one String per result row, so the query should select a single column.
     */
    @ExecuteQuery
    List<String> queryStringColumn(String sql);


    /**
     * Takes the same kind of caller-built query as queryTaskFlowList and queryTaskFlowBySql,
     * returning task flow rows.
     */
    @ExecuteQuery
    List<TaskFlowDO> selectBySql(String sql);

}
