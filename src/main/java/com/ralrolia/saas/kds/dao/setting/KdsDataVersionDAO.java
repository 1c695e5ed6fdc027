/*
 * Keeps the local data version in kds_data_version, read as a single row: getKdsDataVersion
 * returns the first row that limit 1 yields, and deleteAll empties the table. To keep one row, a
 * caller replacing the version deletes before inserting.
 */
package com.ralrolia.saas.kds.dao.setting;

import com.ralrolia.saas.kds.entity.setting.KdsDataVersionDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface KdsDataVersionDAO {
    @Insert(sql = "insert into kds_data_version (id,brand_id,shop_id,version,gmt_create,gmt_modified) values (? , ? , ? , ? , ? , ?)")
    int insert(KdsDataVersionDO kdsDataVersion);

    @Insert(sql = "insert into kds_data_version (id,brand_id,shop_id,version,gmt_create,gmt_modified) values (? , ? , ? , ? , ? , ?)")
    int batchInsert(List<KdsDataVersionDO> kdsDataVersionList);

    /**
     * The query has no order by, so if the table holds more than one row, which row is returned is
     * not fixed.
     */
    @Select(sql = "select * from kds_data_version limit 1")
    KdsDataVersionDO getKdsDataVersion();

    @Delete(sql = "delete from kds_data_version")
    int deleteAll();

}
