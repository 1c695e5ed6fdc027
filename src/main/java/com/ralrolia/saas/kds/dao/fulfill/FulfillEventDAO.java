/*
 * Declares the SQL for fulfill_event, rows holding a fulfillment event with device, order ids,
 * payload, operator and a retry counter. Events are inserted, read oldest first while newer than a
 * cutoff and under three retries, have their retry count rewritten by update, and are removed by
 * id or purged by age.
 */
package com.ralrolia.saas.kds.dao.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.FulfillEventDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;
import com.ralrolia.saas.sqlite.common.base.ann.Update;

import java.util.List;

@SqLiteDAO
public interface FulfillEventDAO {
    @Delete(sql = "delete from fulfill_event where id = ?")
    int deleteByPrimaryKey(@Param("id") String id);

    @Delete(sql = "delete from fulfill_event where gmt_modified < ?")
    int deleteByTime(@Param("gmt_modified") String gmt_modified);

    @Insert(sql = "insert into fulfill_event (device_id,order_ids,order_nos,type,msg_id,data,operate_time,operator_id,operator_name,retry_times,id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag,request_source) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int insert(FulfillEventDO record);

    /**
     * retry_times < 3 means an event at 2 retries is still returned but one raised to 3 is not,
     * though it stays stored; gmt_create asc gives oldest first.
     */
    @Select(sql = "select * from fulfill_event where gmt_modified > ? and retry_times < 3 order by gmt_create asc")
    List<FulfillEventDO> selectAll(@Param("gmt_modified") String gmt_modified);

    /**
     * Returns a list, empty when no row has that id.
     */
    @Select(sql = "select * from fulfill_event where id = ?")
    List<FulfillEventDO> selectById(@Param("id") String id);

    /**
     * Only retry_times and id are bound, so gmt_modified is unchanged and the event keeps its
     * place against selectAll's cutoff.
     */
    @Update(sql = "update fulfill_event set retry_times = ? where id = ?")
    int update(FulfillEventDO fulfillEvent);
}
