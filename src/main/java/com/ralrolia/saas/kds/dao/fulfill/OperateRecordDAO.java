/*
 * Declares the SQL for kds_operate_record, per-station operation rows carrying content, type,
 * data, status and operator. Besides insert, a partial update and deletion by id or by age, it
 * reads rows by id, the latest row of a type for a station, and caller-built SQL returning either
 * rows or a single count.
 */
package com.ralrolia.saas.kds.dao.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.OperateRecordDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;
import com.ralrolia.saas.sqlite.common.base.ann.Update;

import java.util.List;

@SqLiteDAO
public interface OperateRecordDAO {
    @Delete(sql = "delete from kds_operate_record where id = ?")
    int deleteByPrimaryKey(@Param("id") String id);

    @Delete(sql = "delete from kds_operate_record where gmt_modified < ?")
    int deleteByTime(@Param("gmt_modified") String gmt_modified);

    @Insert(sql = "insert into kds_operate_record (station_id,content,type,data,status,operator_id,operator_name,id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int insert(OperateRecordDO operateRecord);

    @ExecuteQuery
    List<OperateRecordDO> queryBySql(String sql);

    /**
     * Returns an int, so the caller's SQL has to yield a single count value.
     */
    @ExecuteQuery
    int queryCountBySql(String sql);

    /**
     * Takes a whole record but binds only its id.
     */
    @Select(sql = "select * from kds_operate_record where id = ?")
    List<OperateRecordDO> select(OperateRecordDO operateRecord);

    @Select(sql = "select * from kds_operate_record where id = ?")
    OperateRecordDO selectById(@Param("id") String id);

    /**
     * Orders by gmt_create descending, so limit 1 gives a list of zero or one newest record.
     */
    @Select(sql = "select * from kds_operate_record where type = ? and station_id = ? order by gmt_create DESC limit 1")
    List<OperateRecordDO> selectLastByType(@Param("station_id") Long station_id, @Param("type") String type);

    /**
     * Binds data, status, gmt_modified, status_flag, then id; other columns keep their inserted
     * values, and gmt_modified comes from the object, so the caller must refresh it for
     * deleteByTime to treat the row as recent.
     */
    @Update(sql = "update kds_operate_record set data = ? , status = ? , gmt_modified = ? , status_flag = ? where id = ?")
    int update(OperateRecordDO operateRecord);
}
