/*
 * Keeps clock-in records of kitchen workers per device in kds_worker. Every read filters on
 * work_status 'WORKING', and the list reads also require status_flag 'Y'. update stamps
 * gmt_modified from SQLite's local clock, and cleanByTime later compares that column against a
 * cutoff to remove 'WORK_OFF' rows.
 */
package com.ralrolia.saas.kds.dao.work;

import com.ralrolia.saas.kds.entity.work.WorkerDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;
import com.ralrolia.saas.sqlite.common.base.ann.Update;

import java.util.List;

@SqLiteDAO
public interface WorkerDAO {

    @Insert(sql = "insert into kds_worker (device_id,user_id,user_name,sort," +
            "work_start_time,work_end_time,work_status," +
            "id,brand_id,shop_id," +
            "gmt_create,gmt_modified,env,status_flag) values " +
            "(? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int insert(WorkerDO workerDO);

    @Insert(sql = "insert into kds_worker (device_id,user_id,user_name,sort," +
            "work_start_time,work_end_time,work_status," +
            "id,brand_id,shop_id," +
            "gmt_create,gmt_modified,env,status_flag) values " +
            "(? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int batchInsert(List<WorkerDO> workerDOs);

    /**
     * SQLite writes gmt_modified as local 'YYYY-MM-DD HH:MM:SS' text, so cutoffs passed to
     * cleanByTime should use the same format for the comparison to line up.
     */
    @Update(sql = "update kds_worker " +
            "set sort = ? , work_end_time = ? , work_status = ? , status_flag = ? , gmt_modified = datetime('now','localtime') " +
            "where id = ?")
    int update(WorkerDO workerDO);

    @Select(sql = "select * from kds_worker where status_flag = 'Y' and work_status = 'WORKING'")
    List<WorkerDO> queryAll();

    @Select(sql = "select * from kds_worker where status_flag = 'Y' and work_status = 'WORKING' and device_id = ? ")
    List<WorkerDO> queryWorkersByDeviceId(@Param("device_id") String deviceId);

    /**
     * Unlike the list queries, this ignores status_flag and returns one record for the device and
     * user pair.
     */
    @Select(sql = "select * from kds_worker where device_id = ? and user_id = ? and work_status = 'WORKING'")
    WorkerDO queryWorkerByUserId(@Param("device_id") String deviceId, @Param("user_id") String userId);

    /**
     * Takes the highest sort on the device across every status and flag, since neither is filtered
     * here.
     */
    @Select(sql = "select * from kds_worker where device_id = ? order by sort DESC limit 1")
    WorkerDO queryWorkerLastSortByDeviceId(@Param("device_id") String deviceId);

    @ExecuteQuery
    List<WorkerDO> queryBySql(String sql);

    @Delete(sql = "delete from kds_worker where work_status = 'WORK_OFF' and gmt_modified < ? ")
    int cleanByTime(@Param("gmt_modified") String gmtModified);
}
