/*
 * Builds DAO access for a second SQLite database that holds three fulfill-related tables (notify
 * records, clean-notify records and stroke records). It follows the same startup order as the
 * other factories in this package: the pool and template are injected, then init creates the
 * DaoFactory, binds the template to the pool and runs the upgrade helper over the table list.
 */
package com.ralrolia.saas.kds.dao.config;

import com.ralrolia.saas.kds.dao.datasource.FulfillExtraDaoSqLiteConnPool;
import com.ralrolia.saas.kds.entity.fulfill.KdsCleanNotifyRecordDO;
import com.ralrolia.saas.kds.entity.fulfill.KdsNotifyRecordDO;
import com.ralrolia.saas.kds.entity.fulfill.PosStrokeRecordDO;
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
public class FulfillExtraDaoFactory {
    private static final Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");
    @Autowired
    private FulfillExtraDaoSqLiteConnPool fulfillExtraDaoSqLiteConnPool;
    /**
     * Null until init runs, so createDao depends on startup having finished.
     */
    public DaoFactory daoFactory;
    /**
     * Resolved by the bean name "fulfillExtraDaoSqLiteTransactionTemplate"; init sets its pool.
     */
    @Resource(name = "fulfillExtraDaoSqLiteTransactionTemplate")
    private SqLiteTransactionTemplate sqLiteTransactionTemplate;
    /**
     * Three entity classes, added once at class load and passed to upgradeDatabase in this order.
     */
    public static List<Class<?>> tableClazzList = new ArrayList<>();

    static {
        tableClazzList.add(KdsNotifyRecordDO.class);
        tableClazzList.add(KdsCleanNotifyRecordDO.class);
        tableClazzList.add(PosStrokeRecordDO.class);
    }

    @PostConstruct
    private void init() {
        // Any exception from these three steps becomes a RuntimeException, which makes Spring
        // abort creation of this bean.
        try {
            this.daoFactory = DaoFactory.getInstance(fulfillExtraDaoSqLiteConnPool.getSqLiteConnPool());
            this.sqLiteTransactionTemplate.setSqLiteConnPool(fulfillExtraDaoSqLiteConnPool.getSqLiteConnPool());
            SqLiteUpgradeHelper.upgradeDatabase(fulfillExtraDaoSqLiteConnPool.getSqLiteConnPool(), tableClazzList);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Produces DAOs from the factory built over this class's pool.
     */
    public <T> T createDao(Class<T> daoClazz) throws Exception {
        return this.daoFactory.createDao(daoClazz);
    }

    /**
     * The template shares the pool that createDao's DAOs use.
     */
    public TransactionTemplate getTransactionTemplate() {
        return this.sqLiteTransactionTemplate;
    }
}
