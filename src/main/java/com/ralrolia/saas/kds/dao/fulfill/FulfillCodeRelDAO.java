/*
 * Declares the SQL for kds_fulfill_code_rel, rows linking a fulfill code id to a kitchen order
 * item id. Links are inserted singly or in batch, read by code id (live 'Y' rows only) or by
 * caller-built SQL, rewritten by id through update, and purged by age.
 */
package com.ralrolia.saas.kds.dao.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.fulfillcode.FulfillCodeRelDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;
import com.ralrolia.saas.sqlite.common.base.ann.Update;

import java.util.List;

@SqLiteDAO
public interface FulfillCodeRelDAO {
    @Insert(sql = "insert into kds_fulfill_code_rel (fulfill_code_id,kitchen_order_item_id,id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag) values (? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int batchInsert(List<FulfillCodeRelDO> list);

    @Delete(sql = "delete from kds_fulfill_code_rel where gmt_modified < ?")
    int deleteByTime(@Param("gmt_modified") String gmt_modified);

    @Insert(sql = "insert into kds_fulfill_code_rel (fulfill_code_id,kitchen_order_item_id,id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag) values (? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int insert(FulfillCodeRelDO fulfillCodeRel);

    /**
     * Rows not flagged 'Y' drop out of this result but stay in the table until deleteByTime
     * removes them.
     */
    @Select(sql = "select * from kds_fulfill_code_rel where fulfill_code_id = ? and status_flag = 'Y'")
    List<FulfillCodeRelDO> queryByCodeId(@Param("fulfill_code_id") String fulfill_code_id);

    @ExecuteQuery
    List<FulfillCodeRelDO> selectBySql(String sql);

    /**
     * Binds fulfill_code_id, kitchen_order_item_id, status_flag, then id, so the object must carry
     * its id; gmt_modified is not set, so a re-linked row keeps its old age for deleteByTime.
     */
    @Update(sql = "update kds_fulfill_code_rel set fulfill_code_id = ? , kitchen_order_item_id = ? , status_flag = ? where id = ?")
    int update(FulfillCodeRelDO fulfillCodeRel);
}
