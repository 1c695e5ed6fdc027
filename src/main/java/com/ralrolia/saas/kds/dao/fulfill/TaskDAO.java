/*
 * Keeps bare kds_task rows holding only the id and the shared brand, shop, timestamp, env and
 * status_flag columns. It offers lookups by id, raw SQL access and purges by modification time.
 */
package com.ralrolia.saas.kds.dao.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.TaskDO;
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
 * 任务表 TaskDAO
 */
@SqLiteDAO
public interface TaskDAO {

	/**
	 * Filters by the entity's id only. selectByPrimaryKey runs the same query from a bare id.
	 */
	@Select(sql = "select * from kds_task where id = ?")
	List<TaskDO> select(TaskDO task);

	@Insert(sql = "insert into kds_task (id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag) values (? , ? , ? , ? , ? , ? , ?)")
	int insert(TaskDO task);

	@Delete(sql = "delete from kds_task where id = ?")
	int deleteByPrimaryKey(@Param("id") String id);

	/**
	 * Overwrites every non-key column, including gmt_create, from the entity, so the entity must
	 * carry the stored values of fields that are not meant to change.
	 */
	@Update(sql = "update kds_task set brand_id = ? , shop_id = ? , gmt_create = ? , gmt_modified = ? , env = ? , status_flag = ? where id = ?")
	int update(TaskDO task);

	/**
	 * Same statement as insert, taking a list argument.
	 */
	@Insert(sql = "insert into kds_task (id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag) values (? , ? , ? , ? , ? , ? , ?)")
	int batchInsert(List<TaskDO> taskList);

	@ExecuteQuery
	List<TaskDO> selectBySql(String sql);

	@Select(sql = "select * from kds_task where id = ?")
	List<TaskDO> selectByPrimaryKey(@Param("id") String id);

	/**
	 * Updates refresh gmt_modified, so a recently updated task survives a purge with an earlier
	 * cutoff.
	 */
	@Delete(sql = "delete from kds_task where gmt_modified < ?")
	int deleteByTime(@Param("gmt_modified") String gmtModified);

	@Execute
	Integer executeSql(String sql);

}
