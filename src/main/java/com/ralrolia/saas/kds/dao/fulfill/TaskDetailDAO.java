/*
 * Stores task detail rows in kds_task_detail, each tying a task_id to a kitchen_order_item_id with
 * an item_num. Inserts write the full row, and update rewrites only the link, quantity,
 * gmt_modified and status_flag. deleteByTime purges rows by gmt_modified.
 */
package com.ralrolia.saas.kds.dao.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.TaskDetailDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;
import com.ralrolia.saas.sqlite.common.base.ann.Update;

import java.util.List;

/**
 * 任务明细表 TaskDetailDAO
 */
@SqLiteDAO
public interface TaskDetailDAO {

	@Select(sql = "select * from kds_task_detail where id = ?")
	List<TaskDetailDO> select(TaskDetailDO taskDetail);

	@Insert(sql = "insert into kds_task_detail (task_id,kitchen_order_item_id,item_num,id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
	int insert(TaskDetailDO taskDetail);

	@Delete(sql = "delete from kds_task_detail where id = ?")
	int deleteByPrimaryKey(@Param("id") String id);

	/**
	 * brand_id, shop_id, gmt_create and env are left untouched, so a detail cannot move between
	 * shops through this method.
	 */
	@Update(sql = "update kds_task_detail set task_id = ? , kitchen_order_item_id = ? , item_num = ? , gmt_modified = ? , status_flag = ? where id = ?")
	int update(TaskDetailDO taskDetail);

	/**
	 * Same column list as insert, so both must change together when a column is added.
	 */
	@Insert(sql = "insert into kds_task_detail (task_id,kitchen_order_item_id,item_num,id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
	int batchInsert(List<TaskDetailDO> todayTaskDetailList);

	@ExecuteQuery
	List<TaskDetailDO> selectBySql(String sql);

	@Select(sql = "select * from kds_task_detail where id = ?")
	List<TaskDetailDO> selectByPrimaryKey(@Param("id") String id);

	/**
	 * Because update refreshes gmt_modified, a recently updated detail survives a purge with an
	 * earlier cutoff.
	 */
	@Delete(sql = "delete from kds_task_detail where gmt_modified < ?")
	int deleteByTime(@Param("gmt_modified") String gmtModified);

	@Execute
	Integer executeSql(String sql);

}
