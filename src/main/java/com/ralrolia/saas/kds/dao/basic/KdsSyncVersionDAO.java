/*
 * Keeps a max_version for each domain and busi pair in kds_sync_version; query reads it back,
 * updateMaxVersion advances it, and insert adds the pair's first row.
 */
package com.ralrolia.saas.kds.dao.basic;

import com.ralrolia.saas.kds.entity.basic.KdsSyncVersionDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.Update;

public interface KdsSyncVersionDAO {

    /**
     * If several active rows share the pair, the one with the latest gmt_modified is returned.
     */
    @Select(sql = "SELECT * FROM kds_sync_version WHERE domain = ? AND busi = ? AND status_flag = 'Y' ORDER BY gmt_modified DESC LIMIT 1 ")
    KdsSyncVersionDO query(@Param("domain") String domain, @Param("busi") String busi);

    /**
     * Changes every active row of the pair; the placeholders run max_version, gmt_modified,
     * domain, busi, which is not the argument order.
     */
    @Update(sql = "UPDATE kds_sync_version SET max_version = ? , gmt_modified = ? WHERE domain = ? AND busi = ? AND status_flag = 'Y' ")
    int updateMaxVersion(@Param("domain") String domain, @Param("busi") String busi, @Param("max_version") Long maxVersion,
                                 @Param("gmt_modified") String gmt_modified);

    @Insert(sql = "INSERT INTO kds_sync_version (domain, busi, max_version, gmt_create, gmt_modified, status_flag) VALUES ( ? , ? , ? , ? , ? , ? )")
    int insert(KdsSyncVersionDO kdsSyncVersionDO);

    /**
     * Removes the pair's rows whether they are active or not.
     */
    @Delete(sql = "DELETE FROM kds_sync_version WHERE domain = ? AND busi = ? ")
    int delete(@Param("domain") String domain, @Param("busi") String busi);

    @Select(sql = "select count(*) from kds_sync_version where status_flag = 'Y'")
    int queryDataCount();

}
