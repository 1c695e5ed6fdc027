/*
 * SQLite DAO for the local merchant organization table, with SQL bound through the SqLiteDAO,
 * Insert, Delete and Select annotations. It inserts one row, wipes the table, and reads one active
 * shop row. The read keeps only rows whose status_flag is 'Y' and limits the result to at most one
 * of them.
 */
package com.ralrolia.saas.kds.dao.basic;

import com.ralrolia.saas.kds.entity.basic.MerchantOrgDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

@SqLiteDAO
public interface MerchantOrgDAO {

    /**
     * Values fill the placeholders by position. The column list and the placeholder list must
     * change together and in the same order.
     */
    @Insert(sql = "insert into alsc_saas_pos_merchant_org (version,data_id,enterprise_id,org_mode,group_id,brand_id,shop_id,brand_name,group_name,shop_name,out_brand_id,out_shop_id,main_meal,vice_meals,contact,contact_mobile,logo,address_detail,city_name,area_name,address_city,longitude,latitude,detail_pictures,service_mobile,address_province,boh_type,province_name,address_area,status_flag,gmt_create,gmt_modified) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int insert(MerchantOrgDO merchantOrgDO);

    /**
     * 删除全部商户信息
     */
    @Delete(sql = "delete from alsc_saas_pos_merchant_org")
    int deleteAll();

    /**
     * 查询门店信息，表中只保存当前门店一条有效数据
     */
    @Select(sql = "select * from alsc_saas_pos_merchant_org where status_flag = 'Y' limit 1")
    MerchantOrgDO queryShopInfo();
}
