/*
 * Declares the SQL for kds_fulfill_code, bound by an annotation-driven SQLite DAO layer. Codes are
 * inserted singly or in batch with placeholders bound in the listed column order, purged by a
 * string gmt_modified cutoff, and read through caller-built SQL, which maps rows either to code
 * objects or to plain strings.
 */
package com.ralrolia.saas.kds.dao.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.fulfillcode.FulfillCodeDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface FulfillCodeDAO {
    @Insert(sql = "insert into kds_fulfill_code (code,spu_name,item_num,id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int batchInsert(List<FulfillCodeDO> list);

    /**
     * Removes rows whose gmt_modified sorts before the given text, so the cutoff must use the
     * stored format.
     */
    @Delete(sql = "delete from kds_fulfill_code where gmt_modified < ?")
    int deleteByTime(@Param("gmt_modified") String gmt_modified);

    /**
     * Each result row comes back as one String.
     */
    @ExecuteQuery
    List<String> executeQueryString(String sql);

    @Insert(sql = "insert into kds_fulfill_code (code,spu_name,item_num,id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int insert(FulfillCodeDO fulfillCode);

    @ExecuteQuery
    List<FulfillCodeDO> selectBySql(String sql);
}
