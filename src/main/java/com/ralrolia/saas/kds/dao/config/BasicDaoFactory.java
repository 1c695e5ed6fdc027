/*
 * Sets up the DAO access layer for one SQLite database: on startup it builds a DaoFactory over the
 * injected connection pool, points the shared transaction template at that same pool, and passes
 * the static list of entity classes to SqLiteUpgradeHelper. Spring injects the pool and template
 * first and then runs init, so createDao and getTransactionTemplate are only meaningful after
 * startup. Callers then get DAOs and a transaction template that both work on this one pool, which
 * lets DAO calls and transactions line up on the same database.
 */
package com.ralrolia.saas.kds.dao.config;

import com.ralrolia.saas.kds.dao.datasource.BasicDaoSqLiteConnPool;
import com.ralrolia.saas.kds.entity.basic.AccountDO;
import com.ralrolia.saas.kds.entity.basic.AccountSessionDO;
import com.ralrolia.saas.kds.entity.basic.KdsDeviceAgreementDO;
import com.ralrolia.saas.kds.entity.basic.KdsSettingsDO;
import com.ralrolia.saas.kds.entity.basic.KdsSyncDataTempDO;
import com.ralrolia.saas.kds.entity.basic.KdsSyncRecordDO;
import com.ralrolia.saas.kds.entity.basic.KdsSyncVersionDO;
import com.ralrolia.saas.kds.entity.basic.MerchantOrgDO;
import com.ralrolia.saas.kds.entity.basic.RoleAccountDO;
import com.ralrolia.saas.kds.entity.basic.RolePermissionDO;
import com.ralrolia.saas.kds.entity.basic.TableAreaDO;
import com.ralrolia.saas.kds.entity.basic.TableDO;
import com.ralrolia.saas.kds.entity.setting.KdsDataVersionDO;
import com.ralrolia.saas.kds.entity.setting.KdsDishWarnDO;
import com.ralrolia.saas.kds.entity.setting.KdsKitchenStationDO;
import com.ralrolia.saas.kds.entity.setting.KdsMonitorStationDO;
import com.ralrolia.saas.kds.entity.setting.KdsPrinterDO;
import com.ralrolia.saas.kds.entity.setting.KdsPrinterStationDO;
import com.ralrolia.saas.kds.entity.setting.KdsStallDO;
import com.ralrolia.saas.kds.entity.setting.KdsStallDishDO;
import com.ralrolia.saas.kds.entity.setting.KdsStallTableDO;
import com.ralrolia.saas.kds.entity.setting.KdsStationDO;
import com.ralrolia.saas.kds.entity.setting.KdsStationDeviceDO;
import com.ralrolia.saas.kds.entity.setting.KdsStationStallDO;
import com.ralrolia.saas.kds.entity.work.WorkerDO;
import com.ralrolia.saas.kds.entity.work.WorkerStallDO;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionTemplate;
import com.ralrolia.saas.sqlite.database.DaoFactory;
import com.ralrolia.saas.sqlite.database.SqLiteUpgradeHelper;
import com.ralrolia.saas.sqlite.database.template.SqLiteTransactionTemplate;

import java.util.LinkedList;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class BasicDaoFactory {
    private static final Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");
    /**
     * Source of the SQLite pool; init fetches it three times through getSqLiteConnPool, once each
     * for the DAO factory, the template and the upgrade helper.
     */
    @Autowired
    private BasicDaoSqLiteConnPool basicDaoSqLiteConnPool;
    /**
     * Assigned only in init and null before it, so a createDao call made earlier throws
     * NullPointerException.
     */
    public DaoFactory daoFactory;
    /**
     * Injected by bean name, not by type; init binds it to this class's pool, so the named
     * template serves this database.
     */
    @Resource(name = "basicDaoSqLiteTransactionTemplate")
    private SqLiteTransactionTemplate sqLiteTransactionTemplate;
    /**
     * Filled once by the static block when the class loads; upgradeDatabase receives the classes
     * in this insertion order.
     */
    public static List<Class<?>> tableClazzList = new LinkedList<>();

    static {
        // Twenty-six entity classes covering accounts, sessions, merchant orgs, sync records,
        // settings, stations, stalls, printers, roles, tables and workers.
        tableClazzList.add(AccountDO.class);
        tableClazzList.add(AccountSessionDO.class);
        tableClazzList.add(MerchantOrgDO.class);
        tableClazzList.add(KdsSyncRecordDO.class);
        tableClazzList.add(KdsSyncDataTempDO.class);
        tableClazzList.add(KdsSettingsDO.class);
        tableClazzList.add(KdsDishWarnDO.class);
        tableClazzList.add(KdsKitchenStationDO.class);
        tableClazzList.add(KdsStallDO.class);
        tableClazzList.add(KdsStallDishDO.class);
        tableClazzList.add(KdsStationDO.class);
        tableClazzList.add(KdsStationDeviceDO.class);
        tableClazzList.add(KdsStationStallDO.class);
        tableClazzList.add(KdsPrinterDO.class);
        tableClazzList.add(KdsPrinterStationDO.class);
        tableClazzList.add(KdsDataVersionDO.class);
        tableClazzList.add(KdsMonitorStationDO.class);
        tableClazzList.add(RoleAccountDO.class);
        tableClazzList.add(RolePermissionDO.class);
        tableClazzList.add(KdsDeviceAgreementDO.class);
        tableClazzList.add(KdsSyncVersionDO.class);
        tableClazzList.add(KdsStallTableDO.class);
        tableClazzList.add(TableDO.class);
        tableClazzList.add(TableAreaDO.class);
        tableClazzList.add(WorkerDO.class);
        tableClazzList.add(WorkerStallDO.class);
    }

    /**
     * Runs once after injection: first the DAO factory, then the template's pool, then the
     * upgrade, so a failing upgrade still leaves daoFactory assigned.
     */
    @PostConstruct
    private void init() {
        try {
            this.daoFactory = DaoFactory.getInstance(basicDaoSqLiteConnPool.getSqLiteConnPool());
            this.sqLiteTransactionTemplate.setSqLiteConnPool(basicDaoSqLiteConnPool.getSqLiteConnPool());
            SqLiteUpgradeHelper.upgradeDatabase(basicDaoSqLiteConnPool.getSqLiteConnPool(), tableClazzList);
        } catch (Exception ex) {
            // Wraps any failure unchecked; because this is a @PostConstruct method, Spring then
            // fails to create the bean and startup stops.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Delegates to the DaoFactory built in init and passes its checked exceptions through to the
     * caller.
     */
    public <T> T createDao(Class<T> daoClazz) throws Exception {
        return this.daoFactory.createDao(daoClazz);
    }

    /**
     * Returns the injected template under the TransactionTemplate interface; it is bound to the
     * same pool as the DAOs made here.
     */
    public TransactionTemplate getTransactionTemplate() {
        return this.sqLiteTransactionTemplate;
    }
}
