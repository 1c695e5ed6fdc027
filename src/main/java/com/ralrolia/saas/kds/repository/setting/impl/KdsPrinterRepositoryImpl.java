/*
 * Stores printer settings in the kds_printer table through a DAO created at initialization.
 * Deletes get SQL from SyncDataDeleteUtil and run it only when the text is not blank. Inserts
 * convert models with KdsPrinterCovert and insert them in one batch. Reads fetch by one numeric
 * id, all rows, a list of ids through a hand-built IN query over rows whose status_flag is 'Y', or
 * a bare id list.
 */
package com.ralrolia.saas.kds.repository.setting.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.covert.printer.KdsPrinterCovert;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.dao.setting.KdsPrinterDAO;
import com.ralrolia.saas.kds.entity.setting.KdsPrinterDO;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.setting.KdsPrinterRepository;
import com.ralrolia.saas.kds.repository.util.SyncDataDeleteUtil;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KdsPrinterRepositoryImpl implements KdsPrinterRepository {

    @Autowired
    private BasicDaoFactory daoFactory;

    private KdsPrinterDAO kdsPrinterDAO;

    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() throws Exception {
        kdsPrinterDAO = daoFactory.createDao(KdsPrinterDAO.class);
    }

    /**
     * 删除所有打印机数据
     */
    @Override
    public void deleteAll() {
        kdsPrinterDAO.deleteAll();
    }

    @Override
    public void deleteInvalid() {
        String sql = SyncDataDeleteUtil.genDeleteInvalidSql("kds_printer");
        if (StringUtil.isNotBlank(sql)) {
            kdsPrinterDAO.execute(sql);
        }
    }

    @Override
    public void delete(List<KdsPrinterModel> printers) {
        String sql = SyncDataDeleteUtil.genDeleteSql("kds_printer", printers);
        if (StringUtil.isNotBlank(sql)) {
            kdsPrinterDAO.execute(sql);
        }
    }

    /**
     * 同步打印机数据
     * @param printers
     */
    @Override
    public void batchSyncData(List<KdsPrinterModel> printers) {
        if (CollectionUtil.isEmpty(printers)) {
            return;
        }

        List<KdsPrinterDO> printerDOS = KdsPrinterCovert.INSTANCE.covertKdsPrinterModels2DOs(printers);
        kdsPrinterDAO.batchInsert(printerDOS);
    }

    @Override
    public KdsPrinterModel getPrinterById(String printerId) {
        // printerId is parsed with Long.valueOf, so null or non-numeric input throws
        // NumberFormatException before the DAO is reached.
        KdsPrinterDO printerDO = kdsPrinterDAO.queryPrinterById(Long.valueOf(printerId));
        return KdsPrinterCovert.INSTANCE.covertKdsPrinterDO2Model(printerDO);
    }

    @Override
    public List<KdsPrinterModel> getAllPrinter() {
        List<KdsPrinterDO> printerDOS = kdsPrinterDAO.queryAllPrinter();
        if (CollectionUtil.isEmpty(printerDOS)) {
            // With no rows found this returns ListUtil.empty(); otherwise each row is converted
            // one at a time below.
            return ListUtil.empty();
        }

        List<KdsPrinterModel> printerModels = ListUtil.list(false);
        for (KdsPrinterDO printerDO : printerDOS) {
            printerModels.add(KdsPrinterCovert.INSTANCE.covertKdsPrinterDO2Model(printerDO));
        }
        return printerModels;
    }

    @Override
    public List<KdsPrinterModel> getPrintersById(List<String> printerIds) {
        // 转义单引号，避免拼接SQL被注入
        List<String> escapedPrinterIds = null;
        // When printerIds is null, escapedPrinterIds stays null and is still handed to the join
        // below.
        if (printerIds != null) {
            escapedPrinterIds = Lists.newArrayList();
            for (String printerId : printerIds) {
                // Each single quote is doubled, so an id 7'1 becomes 7''1 and stays inside its
                // quoted literal.
                escapedPrinterIds.add(printerId == null ? null : printerId.replace("'", "''"));
            }
        }
        // For ids 3 and 5 the query ends with id in ('3','5'), and rows whose status_flag is not
        // 'Y' are left out.
        StringBuffer selectSql = new StringBuffer("select * from kds_printer ")
                .append("where status_flag = 'Y' ").append("and id in ('")
                .append(StringUtil.join(escapedPrinterIds, "','")).append("')");
        List<KdsPrinterDO> printerDOS = kdsPrinterDAO.queryPrinterBySql(selectSql.toString());

        // Conversion uses the list form of covertKdsPrinterDO2Model, while getAllPrinter converts
        // row by row.
        return KdsPrinterCovert.INSTANCE.covertKdsPrinterDO2Model(printerDOS);
    }

    /**
     * 查询打印机id列表
     * @return
     */
    @Override
    public List<String> queryPrinterIdList() {
        // The id list comes straight from the DAO with no conversion.
        return kdsPrinterDAO.queryPrinterIdList();
    }
}
