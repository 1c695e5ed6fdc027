/*
 * Tracks sync jobs in kds_sync_record by record_id, with sync_status taking values such as
 * 'COMPLETE' and 'FAIL' and a progress bar and explanation stored beside it.
 */
package com.ralrolia.saas.kds.dao.basic;

import com.ralrolia.saas.kds.entity.basic.KdsSyncRecordDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;
import com.ralrolia.saas.sqlite.common.base.ann.Update;

import java.util.List;

@SqLiteDAO
public interface KdsSyncRecordDAO {

    /**
     * Returns a list that holds at most one row because of limit 1.
     */
    @Select(sql = "select * from kds_sync_record where record_id = ? and status_flag = 'Y' limit 1")
    List<KdsSyncRecordDO> queryByRecordId(@Param("record_id")String recordId);

    @Select(sql = "select count(1) from kds_sync_record where sync_status = 'COMPLETE' and status_flag = 'Y'")
    Integer queryCompleteCount();

    /**
     * Takes status, progress bar, explanation, modified time and record_id from the DO in that
     * placeholder order, and does not check status_flag.
     */
    @Update(sql = "update kds_sync_record set sync_status = ? , sync_progress_bar = ? , sync_explain = ? , gmt_modified = ? where record_id = ?")
    int updateBySyncStatus(KdsSyncRecordDO kdsSyncRecordDO);

    @Insert(sql = "insert into kds_sync_record (record_id,sync_type,sync_sub_type,sync_status,sync_progress_bar,sync_explain,status_flag,gmt_create,gmt_modified,busi) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int insert(KdsSyncRecordDO kdsSyncRecordDO);

    @Delete(sql = "delete from kds_sync_record")
    int deleteAll();


    /**
     * 失败掉正在同步的数据
     */
    @Update(sql = "update kds_sync_record set sync_status = 'FAIL' , sync_progress_bar = ? , sync_explain = ? , gmt_modified = ? WHERE sync_status NOT IN ('FAIL', 'COMPLETE') AND status_flag = 'Y' ")
    int failUnfinished(KdsSyncRecordDO kdsSyncRecordDO);

}
