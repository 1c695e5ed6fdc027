/*
 * Keeps one SqLiteConnPool per database name in a process-wide singleton, creating pools on demand
 * and reusing them afterwards. Creation runs under the instance lock, records the names whose pool
 * could not be opened, and turns SQLITE_CORRUPT failures into DBImageFailedException. Callers can
 * also install a SQLite busy handler on a pool's write connection; it retries a locked database a
 * bounded number of times and reports each busy event to Sunfire. Static helpers list the pools,
 * report broken databases, and create pools for all configured database names.
 */
package com.ralrolia.saas.sqlite.database;

import com.ralrolia.saas.pos.common.ToString;
import com.ralrolia.saas.pos.common.context.LocalServerSpringContext;
import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;
import com.ralrolia.saas.pos.common.context.enums.ContainerTypeEnum;
import com.ralrolia.saas.pos.common.enums.dot.SunfireActionEnum;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.pos.common.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.sqlite.constants.DbConstants;
import com.ralrolia.saas.sqlite.database.exceptions.DBImageFailedException;

import java.util.concurrent.ConcurrentHashMap;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.sqlite.BusyHandler;
import org.sqlite.SQLiteErrorCode;
import org.sqlite.SQLiteException;

/**
 * 对底层SQLite库的链接创建管理
 */
public class SQLitePoolManager {
    private static SQLitePoolManager INSTANCE;

    private static final Logger db_logger = LoggerFactory.getLogger("DB_LOGGER");
    /**
     * Names of databases whose pool constructor threw. Entries are added only in createPoolInner
     * and no method here removes them. The set is concurrent because creation and reads can run on
     * different threads.
     */
    private static final Set<String> breakDbInConnection = ConcurrentHashMap.newKeySet();

    /**
     * Map key checked for a shared pool when running in the PANDORA container.
     */
    private static String CLOUDPOOL = "CLOUD";

    /**
     * Pools keyed by the requested database name; once a name is present, every later creation
     * request for it gets that same pool.
     */
    private final Map<String, SqLiteConnPool> sqLitePoolMap = new ConcurrentHashMap<>();


    private SQLitePoolManager() {

    }


    /**
     * Synchronized so that concurrent creations of one name build a single pool. A name already
     * present is returned without consulting the context or the busy-handler flag.
     */
    private synchronized SqLiteConnPool createPoolInner(String databasePath, String databaseName, boolean useBusyHandler) throws SQLException {
        SqLiteConnPool sqlPool = sqLitePoolMap.get(databaseName);
        if (ObjectUtil.isNotNull(sqlPool)) {
            return sqlPool;
        }


        LocalServerSpringContext localServerSpringContext = LocalServerSpringHolder.get();
        if (localServerSpringContext == null) {
            throw new RuntimeException("获取上线文失败");
        }

        // In the PANDORA container the requested path, name and busy-handler flag are not used to
        // build the pool. An entry under CLOUD is reused; otherwise a pool is built from the
        // context's database path. Either way, the pool is stored under databaseName.
        if (ContainerTypeEnum.PANDORA.equals(localServerSpringContext.getContainerType())) {
            sqlPool = sqLitePoolMap.get(CLOUDPOOL);
            if (sqlPool == null) {
                sqlPool = new SqLiteConnPool("", localServerSpringContext.getDbPath(), null);
            }

        } else {

            try {
                sqlPool = new SqLiteConnPool(databasePath, databaseName, useBusyHandler);

            } catch (SQLException e) {
                // The name is recorded as broken before anything else, and every error is logged.
                // SQLITE_CORRUPT is rethrown as DBImageFailedException, any other as it is.
                breakDbInConnection.add(databaseName);
                LoggerAsynUtil.error(e, db_logger, "create db connection failed {0}", databaseName);
                if (e instanceof SQLiteException) {
                    SQLiteException se = (SQLiteException) e;
                    SQLiteErrorCode resultCode = se.getResultCode();
                    if (SQLiteErrorCode.SQLITE_CORRUPT == resultCode) {
                        throw new DBImageFailedException(se.getMessage(), resultCode, databaseName);
                    }
                }
                throw e;
            }

        }

        sqLitePoolMap.put(databaseName, sqlPool);
        return sqlPool;
    }

    /**
     * 获取指定数据库链接
     */
    private SqLiteConnPool getSQLitePoolInner(String databaseName) {
        return sqLitePoolMap.get(databaseName);
    }

    /**
     * 获取单例实现
     */
    public static SQLitePoolManager getInstance() {
        // Double-checked locking: the unlocked check avoids taking the class lock once the
        // instance exists, and the second check stops two threads that both saw null from creating
        // two instances.
        if (ObjectUtil.isNull(INSTANCE)) {
            synchronized (SQLitePoolManager.class) {
                if (ObjectUtil.isNull(INSTANCE)) {
                    INSTANCE = new SQLitePoolManager();
                }
            }
        }
        return INSTANCE;
    }


    /**
     * Copies the current pools into a new list, so callers can iterate or change it without
     * affecting the map; pools created later are not included.
     */
    public static List<SqLiteConnPool> getPools() {
        List<SqLiteConnPool> connPools = ListUtil.list(true);
        connPools.addAll(getInstance().sqLitePoolMap.values());

        return connPools;
    }


    /**
     * If any pool creation has failed, this returns the live failure set itself without checking
     * images. Only when that set is empty does it call checkDbImage on every pool and collect the
     * names whose check throws DBImageFailedException; other exceptions are ignored. For example,
     * if creating "a" failed, the result is {"a"} even if pool "b" is corrupt. The scanned result
     * is not added to breakDbInConnection.
     */
    public static Set<String> allBreakDbs() {
        Set<String> sets = breakDbInConnection;
        if (!CollectionUtil.isEmpty(sets)) {
            return sets;
        }
        List<SqLiteConnPool> list = getPools();

        sets = new HashSet<>();
        for (SqLiteConnPool sql : list) {
            try {
                sql.checkDbImage();
            } catch (Exception e) {
                if (e instanceof DBImageFailedException) {
                    sets.add(sql.getDatabaseName());
                }

            }
        }

        return sets;

    }


    public static SqLiteConnPool createSQLiteConnPool(String databasePath, String databaseName) throws SQLException {
        return createSQLiteConnPool(databasePath, databaseName, false);
    }

    /**
     * The busy handler is installed after the lookup even when the pool already existed, so
     * repeated calls install it again on the write connection. The logged time covers lookup or
     * creation plus handler setup.
     */
    public static SqLiteConnPool createSQLiteConnPool(String databasePath, String databaseName, boolean useBusyHandler) throws SQLException {
        Long startTime = System.currentTimeMillis();
        SqLiteConnPool sqLitePool =
                getInstance().createPoolInner(databasePath, databaseName, useBusyHandler);

        if (useBusyHandler) {
            setBusyHandler(sqLitePool, databaseName);
        }

        LoggerAsynUtil.info(db_logger, "createSQLiteConnPool 创建链接完成 databaseName {0}，耗时 {1}",
                databaseName, System.currentTimeMillis() - startTime);

        return sqLitePool;

    }

    /**
     * Borrows the write connection only long enough to attach the handler. The connection is
     * released in finally even when setHandler throws, and any exception is swallowed, so pool
     * creation still returns normally.
     */
    private static void setBusyHandler(final SqLiteConnPool sqLitePool, final String databaseName) {
        if (sqLitePool == null) {
            return;
        }
        try {
            BusyHandler.setHandler((Connection) sqLitePool.getWriteConnPub().getConn(), new BusyHandler() {
                @Override
                protected int callback(int nbPrevInvok) throws SQLException {
                    // Each busy callback reports first, then decides. nbPrevInvok 0 and 1 return 1
                    // so SQLite retries, and 2 returns 0 so the statement stops waiting, giving at
                    // most three calls per busy wait.
                    printSunfire(databaseName, nbPrevInvok);
                    // keep retrying while the lock has been hit at most once
                    return nbPrevInvok > 1 ? 0 : 1;
                }
            });
        } catch (Exception e) {
        } finally {
            sqLitePool.releaseWriteConnPub();
        }
    }


    /**
     * Builds pools for every configured database name through AsynCocrrentSQLitePool and returns
     * the set of names that call gives back.
     */
    public static Set<String> batchCreateSQLiteConnPoolFromSpring() {
        List<String> dbs = getAllDbNameList();
        AsynCocrrentSQLitePool asynCocrrentSQLitePool = new AsynCocrrentSQLitePool();
        return asynCocrrentSQLitePool.initSQLitePoolandBackErrorDb(dbs);
    }

    /**
     * Repairable names come first, then deletable ones, and a name in both lists appears twice;
     * for a name already in the map, createPoolInner returns the existing pool.
     */
    private static List<String> getAllDbNameList() {
        List<String> allDbs = new ArrayList<>();
        allDbs.addAll(DbConstants.repairableDbList);
        allDbs.addAll(DbConstants.deletableDbList);
        return allDbs;
    }

    /**
     * 获取指定数据库链接
     */
    public static SqLiteConnPool getSQLitePool(String databaseName) {
        // Returns null for a name whose pool was never created or whose creation failed, since
        // only successfully created pools are put in the map.
        SQLitePoolManager instance = getInstance();
        return instance.getSQLitePoolInner(databaseName);
    }


    /**
     * Catches Throwable so that a monitoring failure never escapes into the busy callback that
     * calls this method.
     */
    private static void printSunfire(String databaseName, int nbPrevInvok) {
        try {
            SunfireLog sunfireLog = new SunfireLog();
            sunfireLog.setRt("0");
            sunfireLog.setBizProperty(databaseName);
            sunfireLog.setBizCategory("ERR_DAO");
            sunfireLog.setStatus("Y");
            sunfireLog.setBizAction(SunfireActionEnum.DAO_MONITOR.getCode());
            BusyHandlerLogInfo logInfo = new BusyHandlerLogInfo();
            logInfo.setDatabaseName(databaseName);
            logInfo.setNbPrevInvok(nbPrevInvok);
            sunfireLog.setBizExtra1("org.sqlite.BusyHandler#callback");
            SunfireLoggerUtil.info(sunfireLog, logInfo);
        } catch (Throwable throwable) {
            LoggerUtil.error(throwable, db_logger, "打印setBusyHandler—sunfire异常");
        }

    }


    /**
     * Payload attached to the Sunfire record, carrying the database name and the busy-handler
     * invocation count.
     */
    final static class BusyHandlerLogInfo extends ToString {
        private String databaseName;
        private Integer nbPrevInvok;

        public void setDatabaseName(String databaseName) {
            this.databaseName = databaseName;
        }

        public void setNbPrevInvok(Integer nbPrevInvok) {
            this.nbPrevInvok = nbPrevInvok;
        }

        public String getDatabaseName() {
            return databaseName;
        }

        public Integer getNbPrevInvok() {
            return nbPrevInvok;
        }
    }
}
