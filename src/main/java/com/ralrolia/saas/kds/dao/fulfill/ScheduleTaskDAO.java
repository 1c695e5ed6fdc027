/*
 * Persists scheduling instructions in kds_schedule_task, each with an apply type, task type,
 * content, status and operator. Lookups by id come back as lists, and update touches only the
 * content fields and flags.
 */
package com.ralrolia.saas.kds.dao.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.ScheduleTaskDO;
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
 * 排档指令表 ScheduleTaskDAO
 */
@SqLiteDAO
public interface ScheduleTaskDAO {

	/**
	 * Same query as selectByPrimaryKey. Only the entity's id is used.
	 */
	@Select(sql = "select * from kds_schedule_task where id = ?")
	List<ScheduleTaskDO> select(ScheduleTaskDO scheduleTask);

	@Insert(sql = "insert into kds_schedule_task (id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag,apply_type,task_type,task_content,status,operator_id,operator_name) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?, ?, ?)")
	int insert(ScheduleTaskDO scheduleTask);

	@Delete(sql = "delete from kds_schedule_task where id = ?")
	int deleteByPrimaryKey(@Param("id") String id);

	/**
	 * apply_type, status and the operator fields are not written here, so they keep their inserted
	 * values.
	 */
	@Update(sql = "update kds_schedule_task set task_type = ?, task_content = ?, gmt_modified = ? , status_flag = ? where id = ?")
	int update(ScheduleTaskDO scheduleTask);

	@ExecuteQuery
	List<ScheduleTaskDO> selectBySql(String sql);

	@Select(sql = "select * from kds_schedule_task where id = ?")
	List<ScheduleTaskDO> selectByPrimaryKey(@Param("id") String id);

	/**
	 * Purges by gmt_create, not gmt_modified, so a task is removed by its age since creation
	 * however recently it was updated.
	 */
	@Delete(sql = "delete from kds_schedule_task where gmt_create < ?")
	int deleteByTime(@Param("gmt_modified") String gmtModified);

	@Execute
	Integer executeSql(String sql);

}
