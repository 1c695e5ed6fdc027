/*
 * Reads active rows of kds_device_agreement by device or in full, and writes them singly, in a
 * batch, by raw SQL or by wiping the table.
 */
package com.ralrolia.saas.kds.dao.basic;

import com.ralrolia.saas.kds.entity.basic.KdsDeviceAgreementDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface KdsDeviceAgreementDAO {


    /**
     * Filters on device_id and active status and maps the result to a single agreement object
     * rather than a list.
     */
    @Select(sql = "select * from kds_device_agreement where device_id = ? and status_flag = 'Y'")
    KdsDeviceAgreementDO queryByDeviceId(@Param("device_id")String deviceId);

    @Select(sql ="select * from kds_device_agreement where status_flag = 'Y'")
    List<KdsDeviceAgreementDO> queryAll();

    @Insert(sql = "insert into kds_device_agreement (data_version,device_id,expire_time,remind_time,brand_id,shop_id,env,status_flag,gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int insert(KdsDeviceAgreementDO agreementDO);

    /**
     * Deletes all rows, inactive ones included.
     */
    @Delete(sql = "delete from kds_device_agreement")
    int deleteAll();

    /**
     * Runs caller-built SQL text directly, outside the fixed statements declared here.
     */
    @Execute
    int execute(String sql);

    /**
     * Applies the insert statement to each element of the list, with 11 columns to 11
     * placeholders.
     */
    @Insert(sql = "insert into kds_device_agreement (data_version,device_id,expire_time,remind_time,brand_id,shop_id,env,status_flag,gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int batchInsert(List<KdsDeviceAgreementDO> agreementList);
}
