/*
 * Manages a separate SQLite database with a single table, the order sync record. The startup
 * sequence is the same as in the other factories: inject the pool and the template named
 * "orderSyncDaoSqLiteTransactionTemplate", then in init build the DaoFactory, bind the template
 * and run the upgrade helper over the one-class list.
 */
package com.ralrolia.saas.kds.dao.config;

import com.ralrolia.saas.kds.dao.datasource.OrderSyncDaoSqLiteConnPool;
import com.ralrolia.saas.kds.entity.sync.KdsOrderSyncRecordDO;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionTemplate;
import com.ralrolia.saas.sqlite.database.DaoFactory;
import com.ralrolia.saas.sqlite.database.SqLiteUpgradeHelper;
import com.ralrolia.saas.sqlite.database.template.SqLiteTransactionTemplate;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrderSyncDaoFactory {
    private static final Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");
    @Autowired
    private OrderSyncDaoSqLiteConnPool orderSyncDaoSqLiteConnPool;
    /**
     * Stays null until init assigns it.
     */
    public DaoFactory daoFactory;
    @Resource(name = "orderSyncDaoSqLiteTransactionTemplate")
    private SqLiteTransactionTemplate sqLiteTransactionTemplate;
    /**
     * Holds one class after the static block runs.
     */
    public static List<Class<?>> tableClazzList = new ArrayList<>();

    static {
        tableClazzList.add(KdsOrderSyncRecordDO.class);
    }

    @PostConstruct
    private void init() {
        try {
            // The factory is created first, then the template is bound and the upgrade runs; any
            // failure is rethrown unchecked and aborts the bean.
            this.daoFactory = DaoFactory.getInstance(orderSyncDaoSqLiteConnPool.getSqLiteConnPool());
            this.sqLiteTransactionTemplate.setSqLiteConnPool(orderSyncDaoSqLiteConnPool.getSqLiteConnPool());
            SqLiteUpgradeHelper.upgradeDatabase(orderSyncDaoSqLiteConnPool.getSqLiteConnPool(), tableClazzList);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Works only after init has set daoFactory.
     */
    public <T> T createDao(Class<T> daoClazz) throws Exception {
        return this.daoFactory.createDao(daoClazz);
    }

    /**
     * Returned template shares the pool with createDao's DAOs.
     */
    public TransactionTemplate getTransactionTemplate() {
        return this.sqLiteTransactionTemplate;
    }
}
