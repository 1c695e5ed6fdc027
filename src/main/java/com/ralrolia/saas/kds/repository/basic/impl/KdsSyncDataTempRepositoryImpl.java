/*
 * Inserts, reads and deletes staged sync rows in kds_sync_data_temp, keyed by domain and busi, and
 * converts them with KdsSyncDataTempConvert. The insert and the domain/busi delete use named DAO
 * methods. The limited query and the delete by record ids build SQL text, escaping each text value
 * by doubling single quotes.
 */
package com.ralrolia.saas.kds.repository.basic.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.covert.KdsSyncDataTempConvert;
import com.ralrolia.saas.kds.dao.basic.KdsSyncDataTempDAO;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.entity.basic.KdsSyncDataTempDO;
import com.ralrolia.saas.kds.model.basic.KdsSyncDataTempModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.basic.KdsSyncDataTempRepository;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 同步临时表操作实现类
 */
@Component
public class KdsSyncDataTempRepositoryImpl implements KdsSyncDataTempRepository {
    @Autowired
    private BasicDaoFactory daoFactory;

    private KdsSyncDataTempDAO kdsSyncDataTempDAO;

    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() throws Exception {
        // Runs after field injection, so daoFactory is set. kdsSyncDataTempDAO stays null until it
        // runs.
        this.kdsSyncDataTempDAO = daoFactory.createDao(KdsSyncDataTempDAO.class);
    }

    @Override
    public Integer insert(KdsSyncDataTempModel model) {
        KdsSyncDataTempDO ksdtdo = KdsSyncDataTempConvert.INSTANCE.convert(model);
        return kdsSyncDataTempDAO.insert(ksdtdo);
    }

    @Override
    public List<KdsSyncDataTempModel> queryKdsSyncDataTempList(String domain, String busi, Integer limit) {
        // The limit is written into the SQL as its decimal text, so 50 gives "limit 50".
        String limitStr = String.valueOf(limit);
        List<KdsSyncDataTempDO> list = kdsSyncDataTempDAO.executeQuerySql("select * from kds_sync_data_temp" + " where domain = '" + escapeLiteral(domain) + "' and busi = '" + escapeLiteral(busi) + "' limit " + limitStr);
        // When no rows match, the method returns null rather than an empty list, so callers must
        // check for null.
        if (CollectionUtil.isEmpty(list)) {
            return null;
        }
        return KdsSyncDataTempConvert.INSTANCE.convert(list);
    }

    @Override
    public Integer deleteKdsSyncDataTemp(String domain, String busi) {
        return kdsSyncDataTempDAO.deleteKdsSyncDataTemp(domain, busi);
    }

    @Override
    public Integer deleteKdsSyncDataTemp(List<KdsSyncDataTempModel> list) {
        // -1 marks that no delete was attempted, which keeps it distinct from the 0 the DAO can
        // return when nothing matched.
        if (CollectionUtil.isEmpty(list)) {
            return -1;
        }
        List<String> idsList = Lists.newArrayList();
        for (KdsSyncDataTempModel model : list) {
            // Blank record ids are skipped, so ids ["r1", "", "a'b"] end up as in('r1','a''b').
            if (StringUtil.isBlank(model.getRecordId())) {
                continue;
            }
            idsList.add(escapeLiteral(model.getRecordId()));
        }
        // If every id was blank there is nothing to delete, and -1 is returned just as for an
        // empty list.
        if (CollectionUtil.isEmpty(idsList)) {
            return -1;
        }
        String recordIds = StringUtil.join(idsList.iterator(), "','");
        return kdsSyncDataTempDAO.executeSql("delete from kds_sync_data_temp" + " where record_id in('" + recordIds + "')");
    }

    /**
     * Doubles single quotes so each record id, domain or busi stays inside its quoted literal.
     * Null passes through unchanged.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
