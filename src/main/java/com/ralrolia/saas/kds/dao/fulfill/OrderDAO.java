/*
 * Declares the SQL for kds_order, the kitchen's stored order rows keyed by row id and by order_id.
 * Besides insert, a full update and deletion, it reads orders by id, order_id, order_no, type and
 * gmt_modified windows, and runs caller-built statements. updateKdsOrderVersion bumps a local
 * counter and stamps gmt_modified, while updateSyncVersion writes upload_flag and order_version
 * for every row sharing an order_no, across brands and shops, without touching gmt_modified.
 * status_flag 'Y' marks live rows, and only selectByOrderId and selectByType filter on it.
 */
package com.ralrolia.saas.kds.dao.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.OrderDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;
import com.ralrolia.saas.sqlite.common.base.ann.Update;

import java.util.List;

@SqLiteDAO
public interface OrderDAO {
    /**
     * One placeholder per listed column, bound in that order; insert below uses the same
     * statement, so adding a column means changing both and update.
     */
    @Insert(sql = "insert into kds_order (order_id,order_no,meal_code,no_card,fulfill_code,third_serial_no,serial_no,order_source,order_type,order_status,remark,area_id,area_name,table_id,table_name,fulfill_status,pack_flag,open_time,reason,id,brand_id,shop_id,fulfill_start_time,fulfill_end_time,fulfill_count,item_count,business_format,join_table_flag,main_order_id,together_table_num,gmt_create,gmt_modified,env,status_flag,ext_info,upload_flag,order_version,diners_num,kds_order_version) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?, ?)")
    int batchInsert(List<OrderDO> list);

    @Delete(sql = "delete from kds_order where id = ?")
    int deleteByPrimaryKey(@Param("id") String id);

    /**
     * Removes the same rows that selectByTime returns for the same cutoff.
     */
    @Delete(sql = "delete from kds_order where gmt_modified < ?")
    int deleteByTime(@Param("gmt_modified") String gmt_modified);

    /**
     * Runs a caller-built statement as given, with no parameter binding.
     */
    @Execute
    int executeSql(String sql);

    @Insert(sql = "insert into kds_order (order_id,order_no,meal_code,no_card,fulfill_code,third_serial_no,serial_no,order_source,order_type,order_status,remark,area_id,area_name,table_id,table_name,fulfill_status,pack_flag,open_time,reason,id,brand_id,shop_id,fulfill_start_time,fulfill_end_time,fulfill_count,item_count,business_format,join_table_flag,main_order_id,together_table_num,gmt_create,gmt_modified,env,status_flag,ext_info,upload_flag,order_version,diners_num,kds_order_version) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?, ?)")
    int insert(OrderDO order);

    /**
     * Binds only the record's id.
     */
    @Select(sql = "select * from kds_order where id = ?")
    List<OrderDO> select(OrderDO order);

    /**
     * Strictly newer than the cutoff and ignoring status_flag; selectByModifyTime is the inclusive
     * form.
     */
    @Select(sql = "select * from kds_order where gmt_modified > ?")
    List<OrderDO> selectAll(@Param("gmt_modified") String gmt_modified);

    /**
     * Ignores status_flag, so a row not marked 'Y' is still returned, unlike selectByOrderId.
     */
    @Select(sql = "select * from kds_order where order_id = ?")
    OrderDO selectAllStatusByOrderId(@Param("order_id") String order_id);

    /**
     * Inclusive: a row stamped exactly at the cutoff is returned here but not by selectAll.
     */
    @Select(sql = "select * from kds_order where gmt_modified >= ?")
    List<OrderDO> selectByModifyTime(@Param("gmt_modified") String gmt_modified);

    /**
     * 根据订单id获取订单，只处理状态正常的
     */
    @Select(sql = "select * from kds_order where order_id = ? and status_flag = 'Y'")
    OrderDO selectByOrderId(@Param("order_id") String order_id);

    /**
     * Matches brand, shop and order number with any status_flag and returns every matching row.
     */
    @Select(sql = "select * from kds_order where brand_id = ? and shop_id = ? and order_no = ?")
    List<OrderDO> selectByOrderNo(@Param("brand_id") String brandId,
                                  @Param("shop_id") String shopId,
                                  @Param("order_no") String orderNo);

    /**
     * Same query as select but keyed by a plain id string.
     */
    @Select(sql = "select * from kds_order where id = ?")
    List<OrderDO> selectByPrimaryKey(@Param("id") String id);

    @ExecuteQuery
    List<OrderDO> selectBySql(String sql);

    /**
     * Rows older than the cutoff, the same set deleteByTime removes for that value.
     */
    @Select(sql = "select * from kds_order where gmt_modified < ?")
    List<OrderDO> selectByTime(@Param("gmt_modified") String gmt_modified);

    /**
     * order_type and the cutoff bind in that order; only 'Y' rows strictly newer than the cutoff.
     */
    @Select(sql = "select * from kds_order where order_type = ? and gmt_modified > ? and status_flag = 'Y'")
    List<OrderDO> selectByType(@Param("order_type") String order_type,
                               @Param("gmt_modified") String gmt_modified);

    /**
     * Each result row of the caller's SQL comes back as one String.
     */
    @ExecuteQuery
    List<String> selectOrderIdsBySql(String sql);

    /**
     * Rewrites every listed column from the object, keyed by id; business_format and ext_info are
     * not in the set list and keep their inserted values, and kds_order_version takes whatever the
     * object holds, replacing any increments made in SQL.
     */
    @Update(sql = "update kds_order set order_id = ? , order_no = ? , meal_code = ? , no_card = ? , fulfill_code = ? , serial_no = ? , third_serial_no = ? , order_source = ? , order_type = ? , order_status = ? , remark = ? , area_id = ? , area_name = ? , table_id = ? , table_name = ? , fulfill_status = ? , pack_flag = ? , open_time = ? , brand_id = ? , shop_id = ? , gmt_create = ? , gmt_modified = ? , env = ? , status_flag = ? , upload_flag = ? , order_version = ? , fulfill_start_time = ? , fulfill_end_time = ? , fulfill_count = ? , item_count = ? , join_table_flag = ? , main_order_id = ? , diners_num = ? , together_table_num = ? , kds_order_version = ? , reason = ? where id = ?")
    int update(OrderDO order);

    /**
     * IFNULL counts a missing version as 0, so NULL becomes 1 and 4 becomes 5; the increment runs
     * in one statement without reading the value into Java.
     */
    @Update(sql = "update kds_order set kds_order_version = IFNULL(kds_order_version,0) + 1 , gmt_modified = ? where id = ?")
    int updateKdsOrderVersion(@Param("gmt_modified") String gmt_modified,
                              @Param("id") String id);

    /**
     * 更新上传标志和订单版本
     */
    @Update(sql = "update kds_order set upload_flag = ? , order_version = ? where order_no = ?")
    int updateSyncVersion(@Param("upload_flag") String uploadFlag,
                          @Param("order_version") Long orderVersion,
                          @Param("order_no") String orderNo);
}
