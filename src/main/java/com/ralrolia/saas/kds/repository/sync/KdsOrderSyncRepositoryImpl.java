/*
 * Stores order sync records through a DAO that the order-sync factory builds in init, and converts
 * between models and DOs with the injected transform. A record counts as pending while sync_status
 * is 'N' and status_flag is 'Y'. updateSuccess closes pending rows by setting sync_status and
 * sync_result to 'Y' and status_flag to 'N'. updateFail leaves rows pending, stores the reason and
 * increments retry_count. Both updates touch only pending rows, so repeating them on a closed
 * record changes nothing.
 */
package com.ralrolia.saas.kds.repository.sync;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.dao.config.OrderSyncDaoFactory;
import com.ralrolia.saas.kds.dao.sync.KdsOrderSyncRecordDAO;
import com.ralrolia.saas.kds.entity.sync.KdsOrderSyncRecordDO;
import com.ralrolia.saas.kds.model.sync.KdsOrderSyncRecordModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.sync.KdsOrderSyncTransform;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KdsOrderSyncRepositoryImpl implements KdsOrderSyncRepository {
    private KdsOrderSyncRecordDAO kdsOrderSyncRecordDAO;

    @Autowired
    private KdsOrderSyncTransform kdsOrderSyncRecordTransform;

    @Autowired
    private OrderSyncDaoFactory orderSyncDaoFactory;

    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() throws Exception {
        kdsOrderSyncRecordDAO = orderSyncDaoFactory.createDao(KdsOrderSyncRecordDAO.class);
    }

    @Override
    public int insert(KdsOrderSyncRecordModel recordModel) {
        // A null DO from the transform yields 0 without touching the DAO.
        KdsOrderSyncRecordDO orderSyncRecordDO = kdsOrderSyncRecordTransform.transModelToDo(recordModel);
        if (ObjectUtil.isNull(orderSyncRecordDO)) {
            return 0;
        }
        return kdsOrderSyncRecordDAO.insert(orderSyncRecordDO);
    }

    @Override
    public int batchInsert(List<KdsOrderSyncRecordModel> recordModels) {
        // When conversion yields nothing, the method returns 0 and issues no insert.
        List<KdsOrderSyncRecordDO> orderSyncRecordDOs = kdsOrderSyncRecordTransform.transModelsToDos(recordModels);
        if (CollectionUtil.isEmpty(orderSyncRecordDOs)) {
            return 0;
        }
        return kdsOrderSyncRecordDAO.batchInsert(orderSyncRecordDOs);
    }

    @Override
    public List<KdsOrderSyncRecordModel> selectRecords(int size) {
        List<KdsOrderSyncRecordDO> dos = kdsOrderSyncRecordDAO.selectRecords(size);
        if (CollectionUtil.isEmpty(dos)) {
            // Returns an empty list instead of null when no rows are found.
            return ListUtil.list(false);
        }
        return kdsOrderSyncRecordTransform.transDosToModels(dos);
    }

    @Override
    public int updateSuccess(List<String> ids, String time) {
        // Each id is quoted separately: ids ["1","2"] with time "T" give gmt_modified = 'T' ...
        // where id in ('1','2'). The returned int is whatever executeSql reports.
        String sql = String.format("update kds_order_sync_record set sync_status = 'Y' , sync_result = 'Y' ," +
                " status_flag = 'N' , gmt_modified = '%s' where id in ('%s') and sync_status = 'N' and status_flag = 'Y'", time, StringUtil.join(escapeQuotes(ids), "','"));
        return kdsOrderSyncRecordDAO.executeSql(sql);
    }

    @Override
    public int updateFail(List<String> ids, String reason, String time) {
        // quotes are doubled so the reason stays inside the SQL literal
        String escapedReason = reason == null ? null : reason.replace("'", "''");
        // String.format renders a null reason as the text null, so fail_reason becomes 'null'.
        // retry_count is raised once per call for each matching pending row.
        String sql = String.format("update kds_order_sync_record set sync_result = 'N' , fail_reason = '%s' ," +
                " retry_count = retry_count + 1, gmt_modified = '%s' where id in ('%s') and sync_status = 'N' and status_flag = 'Y'", escapedReason, time, StringUtil.join(escapeQuotes(ids), "','"));
        return kdsOrderSyncRecordDAO.executeSql(sql);
    }

    @Override
    public int deleteByTime(String time){
        // The time string is passed to the DAO unchanged.
        return kdsOrderSyncRecordDAO.deleteByTime(time);
    }

    /**
     * A null list is returned as null; otherwise each single quote is doubled and null elements
     * are kept, in the same order.
     */
    private static List<String> escapeQuotes(List<String> values) {
        if (values == null) {
            return null;
        }
        List<String> escaped = new ArrayList<>(values.size());
        for (String value : values) {
            escaped.add(value == null ? null : value.replace("'", "''"));
        }
        return escaped;
    }

}
