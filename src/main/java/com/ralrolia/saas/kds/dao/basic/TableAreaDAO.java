/*
 * Stores a shop's table areas in shop_table_area; queries return only active rows, and a single
 * lookup needs both the shop id and the area id.
 */
package com.ralrolia.saas.kds.dao.basic;

import com.ralrolia.saas.kds.entity.basic.TableAreaDO;
import com.ralrolia.saas.kds.entity.setting.KdsStallDishDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface TableAreaDAO {

    @Select(sql = "select * from shop_table_area where status_flag = 'Y' ")
    List<TableAreaDO> queryAll();

    /**
     * Matches on shop_id and id together, so the same area id under another shop is not returned.
     */
    @Select(sql = "select * from shop_table_area where shop_id = ? and id = ? and status_flag = 'Y' ")
    TableAreaDO queryByAreaId(@Param("shop_id") String shopId, @Param("id") String tableAreaId);

    @Insert(sql = "insert into shop_table_area (id,brand_id,shop_id,version,area_name,sort,status_flag,gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int insert(TableAreaDO tableAreaDO);

    /**
     * Deletes all areas, inactive ones included.
     */
    @Delete(sql = "delete from shop_table_area")
    int deleteAll();

    /**
     * Runs caller-built SQL and maps the rows to KdsStallDishDO rather than TableAreaDO, so the
     * query's columns must fit that type.
     */
    @ExecuteQuery
    List<KdsStallDishDO> executeQuery(String sql);

    @Execute
    int execute(String sql);

    /**
     * Same statement as insert, applied to each area in the list.
     */
    @Insert(sql = "insert into shop_table_area (id,brand_id,shop_id,version,area_name,sort,status_flag,gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int batchInsert(List<TableAreaDO> tableAreaList);
}
