/*
 * Writes and clears kds_stall_dish rows. The single and list inserts share one statement mapping
 * eleven columns to eleven placeholders, and any other read or write goes through caller-built SQL
 * strings.
 */
package com.ralrolia.saas.kds.dao.setting;

import com.ralrolia.saas.kds.entity.setting.KdsStallDishDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;

import java.util.List;

public interface KdsStallDishDAO {
    /**
     * Column order here must match insert, since both bind the same eleven values.
     */
    @Insert(sql = "insert into kds_stall_dish (id,brand_id,shop_id,stall_id,spu_id,spu_name,status_flag,ext_info," +
            "gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int batchInsert(List<KdsStallDishDO> stallDishDOList);

    @Insert(sql = "insert into kds_stall_dish (id,brand_id,shop_id,stall_id,spu_id,spu_name,status_flag,ext_info," +
            "gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int insert(KdsStallDishDO stallDishDO);

    /**
     * Removes every row with no filter, whatever its status_flag.
     */
    @Delete(sql = "delete from kds_stall_dish")
    int deleteAll();

    @Execute
    int execute(String sql);

    /**
     * Holds no SQL; the caller's string decides which rows come back as KdsStallDishDO, including
     * whether inactive ones are filtered.
     */
    @ExecuteQuery
    List<KdsStallDishDO> executeQuery(String sql);
}
