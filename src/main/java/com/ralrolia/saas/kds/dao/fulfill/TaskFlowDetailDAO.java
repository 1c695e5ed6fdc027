/*
 * Maps kds_task_flow_detail, where each row records one stroke on a task flow: its count, time,
 * operator, device and operate type. Unlike TaskFlowDAO, the fixed update, delete and lookup
 * statements match on shop_id together with id, and deleteByTime purges only one shop's rows older
 * than the cutoff. The @ExecuteQuery methods take caller-built SQL and return stroke items, search
 * tips or detail rows.
 */
package com.ralrolia.saas.kds.dao.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.SearchTipDO;
import com.ralrolia.saas.kds.entity.fulfill.StrokeItemDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskFlowDetailDO;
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
public interface TaskFlowDetailDAO {
    /**
     * Values bind in the order of the column list, where id comes eleventh, after operate_type.
     */
    @Insert(sql = "insert into kds_task_flow_detail (task_flow_id,kitchen_order_item_id,stroke_num,stroke_time,operator_id,operator_name,device_id,record_id,operate_source,operate_type,id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int insert(TaskFlowDetailDO taskFlowDetail);

    /**
     * Uses the same statement and column order as insert, so the two statements must be changed
     * together.
     */
    @Insert(sql = "insert into kds_task_flow_detail (task_flow_id,kitchen_order_item_id,stroke_num,stroke_time,operator_id,operator_name,device_id,record_id,operate_source,operate_type,id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int batchInsert(List<TaskFlowDetailDO> taskFlowDetailList);

    /**
     * Changes only status_flag, stroke_num, operator_id, operator_name and gmt_modified; shop_id
     * binds before id in the where clause.
     */
    @Update(sql = "update kds_task_flow_detail set status_flag = ? , stroke_num = ? , operator_id = ? , operator_name = ? , gmt_modified = ? where shop_id = ? and id = ?")
    int update(TaskFlowDetailDO taskFlowDetail);

    @Delete(sql = "delete from kds_task_flow_detail where shop_id = ? and id = ?")
    int deleteByPrimaryKey(@Param("shop_id") String shopId, @Param("id") String id);

    /**
     * 删除某个时间之前的数据
     *
     * @param deleteTime
     */
    @Delete(sql = "delete from kds_task_flow_detail where shop_id = ? and gmt_modified < ?")
    int deleteByTime(@Param("shop_id") String shopId, @Param("gmt_modified") String deleteTime);

    /**
     * Matches on shop_id and id like selectByPrimaryKey, but takes an entity and returns a list.
     */
    @Select(sql = "select * from kds_task_flow_detail where shop_id = ? and id = ?")
    List<TaskFlowDetailDO> select(TaskFlowDetailDO taskFlowDetail);

    /**
     * Returns a single object rather than a list.
     */
    @Select(sql = "select * from kds_task_flow_detail where shop_id = ? and id = ?")
    TaskFlowDetailDO selectByPrimaryKey(@Param("shop_id") String shopId, @Param("id") String id);

    @ExecuteQuery
    List<StrokeItemDO> selectStrokeItemsBySql(String sql);

    @ExecuteQuery
    List<TaskFlowDetailDO> selectBySql(String sql);

    /**
     * Runs a caller-built statement that returns no rows.
     */
    @Execute
    int execute(String sql);

    @ExecuteQuery
    List<SearchTipDO> selectStrokeTipsBySql(String sql);

}
