/*
 * Stores dish-warning settings in the kds_dish_warn table through a DAO built at initialization.
 * Deletions get SQL from SyncDataDeleteUtil and run it only when the text is not blank. Inserts
 * convert models with KdsDishWarnCovert and insert them in one batch. The spu id lookup splits the
 * ids into chunks of 100 and builds one IN query per chunk over rows whose status_flag is 'Y'. It
 * then merges the converted results.
 */
package com.ralrolia.saas.kds.repository.setting.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.covert.dish.KdsDishWarnCovert;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.dao.setting.KdsDishWarnDAO;
import com.ralrolia.saas.kds.entity.setting.KdsDishWarnDO;
import com.ralrolia.saas.kds.model.setting.dish.KdsDishWarnModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.setting.KdsDishWarnRepository;
import com.ralrolia.saas.kds.repository.util.SyncDataDeleteUtil;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KdsDishWarnRepositoryImpl implements KdsDishWarnRepository {

    @Autowired
    private BasicDaoFactory daoFactory;
    private KdsDishWarnDAO kdsDishWarnDAO;

    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() throws Exception {
        kdsDishWarnDAO = daoFactory.createDao(KdsDishWarnDAO.class);
    }

    @Override
    public void deleteInvalid() {
        String sql = SyncDataDeleteUtil.genDeleteInvalidSql("kds_dish_warn");
        if (StringUtil.isNotBlank(sql)) {
            kdsDishWarnDAO.execute(sql);
        }
    }

    @Override
    public void delete(List<KdsDishWarnModel> dishWarns) {
        String sql = SyncDataDeleteUtil.genDeleteSql("kds_dish_warn", dishWarns);
        if (StringUtil.isNotBlank(sql)) {
            kdsDishWarnDAO.execute(sql);
        }
    }

    @Override
    public void deleteAll() {
        kdsDishWarnDAO.deleteAll();
    }

    @Override
    public void batchSyncData(List<KdsDishWarnModel> dishWarns) {
        if (CollectionUtil.isEmpty(dishWarns)) {
            return;
        }

        List<KdsDishWarnDO> dishWarnDOS = KdsDishWarnCovert.INSTANCE.covertKdsDishWarnModels2DOs(dishWarns);
        kdsDishWarnDAO.batchInsert(dishWarnDOS);
    }

    /**
     * 查询菜品预警信息
     *
     * @param spuIds
     * @return
     */
    @Override
    public List<KdsDishWarnModel> queryDishWarnMap(List<String> spuIds) {
        if (CollectionUtil.isEmpty(spuIds)) {
            // Null input or an empty list returns null, while ids that match nothing give an empty
            // list, so callers must handle both.
            return null;
        }
        List<KdsDishWarnModel> dishWarnList = Lists.newArrayList();
        // Chunks of at most 100 ids keep each IN list bounded: 250 ids give three queries of 100,
        // 100 and 50.
        List<List<String>> spuIdsList = Lists.partition(spuIds, 100);
        for (List<String> spuIdsTmp : spuIdsList) {
            // 转义单引号，避免拼接SQL被注入
            List<String> escapedSpuIds = Lists.newArrayList();
            for (String spuId : spuIdsTmp) {
                // Each single quote is doubled, so an id O'B becomes O''B and stays inside its
                // quoted literal, and null entries are passed to the join as null.
                escapedSpuIds.add(spuId == null ? null : spuId.replace("'", "''"));
            }
            // Joining with ',' and adding the outer quotes turns ids a and b into in('a','b').
            String spuIdsStr = StringUtil.join(escapedSpuIds.iterator(), "','");
            String sql = "select id,spu_id,spu_name,make_priority,work_priority,warn_limit,out_time_limit from kds_dish_warn where status_flag = 'Y' and spu_id in('"
                    + spuIdsStr + "')";
            List<KdsDishWarnDO> dishWarnDOS = kdsDishWarnDAO.queryDishWarnList(sql);
            // A chunk with no matching rows is skipped, so only converted rows are added to the
            // result.
            if (CollectionUtil.isEmpty(dishWarnDOS)) {
                continue;
            }
            List<KdsDishWarnModel> dishWarns = KdsDishWarnCovert.INSTANCE.covertKdsDishWarnDO2Model(dishWarnDOS);
            dishWarnList.addAll(dishWarns);
        }

        return dishWarnList;
    }

    @Override
    public List<KdsDishWarnModel> queryAllDishWarns() {
        List<KdsDishWarnDO> kdsDishWarnDOS = kdsDishWarnDAO.queryAllValid();
        return KdsDishWarnCovert.INSTANCE.covertKdsDishWarnDO2Model(kdsDishWarnDOS);
    }
}
