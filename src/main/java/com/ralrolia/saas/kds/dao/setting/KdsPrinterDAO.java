/*
 * Stores printer definitions in kds_printer, covering kind, device type, network address and port,
 * paper size and device brand. Fixed reads return only rows with status_flag 'Y',
 * queryPrinterBySql takes caller-built SQL, and deleteAll clears every row.
 */
package com.ralrolia.saas.kds.dao.setting;

import com.ralrolia.saas.kds.entity.setting.KdsPrinterDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface KdsPrinterDAO {
    /**
     * Binds 18 values in the order of the column list, with id first and data_id last; batchInsert
     * uses the same statement.
     */
    @Insert(sql = "insert into kds_printer (id,brand_id,shop_id,printer_name,printer_kind,device_type,address,port,paper_width,paper_height,device_brand_id,device_brand_name,status_flag,version,ext_info,gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int insert(KdsPrinterDO kdsPrinter);

    @Insert(sql = "insert into kds_printer (id,brand_id,shop_id,printer_name,printer_kind,device_type,address,port,paper_width,paper_height,device_brand_id,device_brand_name,status_flag,version,ext_info,gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int batchInsert(List<KdsPrinterDO> kdsPrinterList);

    /**
     * Takes the id as a Long, while queryPrinterIdList returns ids as Strings.
     */
    @Select(sql = "select * from kds_printer where id = ? and status_flag = 'Y' limit 1")
    KdsPrinterDO queryPrinterById(@Param("id") Long id);

    /**
     * Selects only the id column, so each active printer yields one String.
     */
    @Select(sql = "select id from kds_printer where status_flag = 'Y'")
    List<String> queryPrinterIdList();

    @Select(sql = "select * from kds_printer where status_flag = 'Y'")
    List<KdsPrinterDO> queryAllPrinter();

    /**
     * The caller supplies the full query text, which is not limited to active rows unless it says
     * so.
     */
    @ExecuteQuery
    List<KdsPrinterDO> queryPrinterBySql(String sql);

    /**
     * Deletes inactive rows as well as active ones.
     */
    @Delete(sql = "delete from kds_printer")
    int deleteAll();

    @Execute
    int execute(String sql);
}
