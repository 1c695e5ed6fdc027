/*
 * Stores stall-to-dish links in the kds_stall_dish table through a DAO created at initialization.
 * Deletion by list gets SQL from SyncDataDeleteUtil and runs it only when the text is not blank.
 * Inserts convert models with KdsStallCovert and insert them in one batch, and null or empty input
 * is skipped.
 */
package com.ralrolia.saas.kds.repository.setting.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.covert.stall.KdsStallCovert;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.dao.setting.KdsStallDishDAO;
import com.ralrolia.saas.kds.entity.setting.KdsStallDishDO;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallDishModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.setting.KdsStallDishRepository;
import com.ralrolia.saas.kds.repository.util.SyncDataDeleteUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KdsStallDishRepositoryImpl implements KdsStallDishRepository {

    @Autowired
    private BasicDaoFactory daoFactory;
    private KdsStallDishDAO kdsStallDishDAO;

    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() throws Exception {
        kdsStallDishDAO = daoFactory.createDao(KdsStallDishDAO.class);
    }

    /**
     * 删除所有档口与菜品关联数据
     */
    @Override
    public boolean deleteAll() {
        kdsStallDishDAO.deleteAll();
        // The result is true whenever the DAO call returns without throwing.
        return Boolean.TRUE;
    }

    @Override
    public void deleteStallDish(List<KdsStallDishModel> stallDishes) {
        String sql = SyncDataDeleteUtil.genDeleteSql("kds_stall_dish", stallDishes);
        if (StringUtil.isNotBlank(sql)) {
            kdsStallDishDAO.execute(sql);
        }
    }

    @Override
    public void deleteInvalidStallDish() {
        // Unlike deleteStallDish, the SQL generated here is executed without a blank check.
        String sql = SyncDataDeleteUtil.genDeleteInvalidSql("kds_stall_dish");
        kdsStallDishDAO.execute(sql);
    }

    @Override
    public void batchSaveStallDish(List<KdsStallDishModel> stallDishes) {
        // Null or empty input returns before conversion, so the DAO is not called.
        if (CollectionUtil.isEmpty(stallDishes)) {
            return;
        }

        // Stall-dish models go through the stall converter, KdsStallCovert, to become
        // KdsStallDishDO rows.
        List<KdsStallDishDO> stallDishDOS = KdsStallCovert.INSTANCE.covertKdsStallDishModels2DOs(stallDishes);
        kdsStallDishDAO.batchInsert(stallDishDOS);
    }
}
