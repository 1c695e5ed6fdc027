/*
 * Keeps KDS settings as module_code and module_value rows, some carrying a device_id; lookups take
 * the first active match, while update and delete act on every row with the code.
 */
package com.ralrolia.saas.kds.dao.basic;

import com.ralrolia.saas.kds.entity.basic.KdsSettingsDO;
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
public interface KdsSettingsDAO {

    /**
     * Ignores device_id, so when a code has several active rows, limit 1 picks whichever row the
     * database returns first.
     */
    @Select(sql = "select * from kds_settings where module_code = ? and status_flag = 'Y' limit 1")
    KdsSettingsDO getKdsSettingsByCode(@Param("module_code") String moduleCode);

    @Select(sql = "select * from kds_settings where module_code = ? and device_id = ? and status_flag = 'Y' limit 1")
    KdsSettingsDO getDeviceSettingByCode(@Param("device_id") String deviceId, @Param("module_code") String moduleCode);


    /**
     * Updates every active row with this code across all devices; the placeholder order is value,
     * time, code, which differs from the argument order.
     */
    @Update(sql = "update kds_settings set module_value = ? , gmt_modified = ? where module_code = ? and status_flag = 'Y'")
    int updateSettings(@Param("module_code") String moduleCode, @Param("module_value") String moduleValue,
                       @Param("gmt_modified") String gmt_modified);

    /**
     * Hard-deletes all rows with the code, active or not, on every device.
     */
    @Delete(sql = "delete from kds_settings where module_code = ?")
    int deleteSettingByCode(@Param("module_code") String moduleCode);

    @Insert(sql = "insert into kds_settings (id,module_code,module_value,status_flag,gmt_create,gmt_modified,data_id,device_id) values (? , ? , ? , ? , ? , ? , ? , ? )")
    int insert(KdsSettingsDO kdsSettings);

    @Select(sql = "select * from kds_settings where status_flag = 'Y'")
    List<KdsSettingsDO> selectAllValid();

    @Execute
    Integer executeSql(String sql);

    @ExecuteQuery
    List<KdsSettingsDO> executeQuery(String sql);

    @Insert(sql = "insert into kds_settings (id,module_code,module_value,status_flag,gmt_create,gmt_modified,data_id,device_id) values (? , ? , ? , ? , ? , ? , ? , ? )")
    int batchInsert(List<KdsSettingsDO> kdsSettings);
}
