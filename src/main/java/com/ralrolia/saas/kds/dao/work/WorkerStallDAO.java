/*
 * Maps workers to stalls at each station in kds_worker_stall. The fixed queries return only rows
 * with status_flag 'Y'. cleanByTime deletes only rows already flagged 'N' whose gmt_modified is
 * before the cutoff, so active assignments survive any cleanup.
 */
package com.ralrolia.saas.kds.dao.work;

import com.ralrolia.saas.kds.entity.work.SmartWorkerDO;
import com.ralrolia.saas.kds.entity.work.WorkerStallDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface WorkerStallDAO {

    @Insert(sql = "insert into kds_worker_stall (station_id,stall_id,stall_name,user_id,user_name," +
            "id,brand_id,shop_id," +
            "gmt_create,gmt_modified,env,status_flag) values " +
            "(? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int insert(WorkerStallDO workerStallDO);

    @Insert(sql = "insert into kds_worker_stall (station_id,stall_id,stall_name,user_id,user_name," +
            "id,brand_id,shop_id," +
            "gmt_create,gmt_modified,env,status_flag) values " +
            "(? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int batchInsert(List<WorkerStallDO> workerStallDOS);

    @Execute
    int executeBySql(String sql);

    @Select(sql = "select * from kds_worker_stall where status_flag = 'Y'")
    List<WorkerStallDO> queryAll();

    @Select(sql = "select * from kds_worker_stall where status_flag = 'Y' and station_id = ?")
    List<WorkerStallDO> queryByStationId(@Param("station_id") Long stationId);

    /**
     * Runs a caller-built SQL string and returns its rows as Longs, so the query should select a
     * single numeric column.
     */
    @ExecuteQuery
    List<Long> queryStationIds(String sql);

    /**
     * Also runs caller-built SQL, but returns SmartWorkerDO rows, so the selected columns must fit
     * that type rather than WorkerStallDO.
     */
    @ExecuteQuery
    List<SmartWorkerDO> queryBySql(String sql);

    @Delete(sql = "delete from kds_worker_stall where status_flag = 'N' and gmt_modified < ? ")
    int cleanByTime(@Param("gmt_modified") String gmtModified);
}
