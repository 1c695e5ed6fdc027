/*
 * Stores dining tables in shop_table, each linked to an area through shop_area_id; reads return
 * only active rows, and a single lookup matches shop and table id together.
 */
package com.ralrolia.saas.kds.dao.basic;

import com.ralrolia.saas.kds.entity.basic.TableDO;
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
public interface TableDAO {

    @Select(sql = "select * from shop_table where status_flag = 'Y'")
    List<TableDO> queryAllTable();

    /**
     * Mapped to one TableDO; the table id alone is not enough, because shop_id must match too.
     */
    @Select(sql = "select * from shop_table where shop_id = ? and id = ? and status_flag = 'Y'")
    TableDO queryByTableId(@Param("shop_id")String shopId, @Param("id") String tableId);

    /**
     * Eleven columns fill eleven placeholders, and here status_flag comes after gmt_modified,
     * unlike the order in the area table.
     */
    @Insert(sql = "insert into shop_table (id,brand_id,shop_id,table_name,table_person_count,shop_area_id,sort,gmt_create,gmt_modified,status_flag,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int insert(TableDO tableDO);

    @Delete(sql = "delete from shop_table")
    int deleteAll();

    @Execute
    int execute(String sql);

    /**
     * Maps rows from caller-built SQL to KdsStallDishDO rather than TableDO.
     */
    @ExecuteQuery
    List<KdsStallDishDO> executeQuery(String sql);

    @Insert(sql = "insert into shop_table (id,brand_id,shop_id,table_name,table_person_count,shop_area_id,sort,gmt_create,gmt_modified,status_flag,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int batchInsert(List<TableDO> tableList);

}
