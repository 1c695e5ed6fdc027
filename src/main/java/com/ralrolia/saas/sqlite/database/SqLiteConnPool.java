/*
 * Gives one SQLite database a single write connection and a single read connection, both opened by
 * init through a data source class chosen at runtime, with access guarded by a ReadWriteLock. init
 * normalizes the path and picks a connection config from the saved config, the environment and the
 * container type. It then opens both connections and runs an integrity check, closing them again
 * if the check fails. Callers pair getWriteConn with releaseWriteConn and getReadConn with
 * releaseReadConn; dump copies the database file while holding the write lock, and close shuts
 * both connections.
 */
package com.ralrolia.saas.sqlite.database;

import com.ralrolia.saas.pos.common.context.LocalServerSpringContext;
import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;
import com.ralrolia.saas.pos.common.context.enums.ContainerTypeEnum;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.util.FileUtils;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.sqlite.constants.DbConstants;
import com.ralrolia.saas.sqlite.base.AbstractDataSource;
import com.ralrolia.saas.sqlite.base.AbstractSqliteConnection;
import com.ralrolia.saas.sqlite.config.SqLiteConnConfig;
import com.ralrolia.saas.sqlite.database.config.SqLiteConnConfigManager;
import com.ralrolia.saas.sqlite.database.dump.DumpAble;
import com.ralrolia.saas.sqlite.database.dump.DumpResult;
import com.ralrolia.saas.sqlite.database.exceptions.DBImageFailedException;
import com.ralrolia.saas.sqlite.database.lock.SqLiteReadWriteLock;
import com.google.common.collect.Sets;

import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.sqlite.SQLiteErrorCode;

import com.ralrolia.saas.kds.base.enums.EnvEnum;

/**
 * 连接池
 */
public class SqLiteConnPool implements DumpAble, AutoCloseable {

    private static final Logger db_logger = LoggerFactory.getLogger("DB_LOGGER");

    private AbstractDataSource abstractDataSource;

    private String databaseName;

    private String dbPath;

    private AbstractSqliteConnection readConn;

    private AbstractSqliteConnection writeConn;

    /**
     * Databases named here always get WAL in the GLD and PRE environments, whatever walEnabled
     * says; in other environments the walEnabled argument decides.
     */
    private final Set<String> nonProdEnableWalDbNameSet = Sets.newHashSet("offline-order.db");

    public String getDbPath() {
        return dbPath;
    }

    public void setDbPath(String dbPath) {
        this.dbPath = dbPath;
    }

    /**
     * Null during init in both constructors, because it is assigned only after init returns, so
     * the integrity check inside init runs without locking; a null lock also makes every get and
     * release method skip locking.
     */
    private ReadWriteLock lock;

    public SqLiteConnPool(String path, String databaseName, ReadWriteLock lock) throws SQLException {
        // 初始化连接
        init(path, databaseName, false);
        this.lock = lock;
    }

    public SqLiteConnPool(String path, String databaseName, boolean walEnabled) throws SQLException {
        init(path, databaseName, walEnabled);
        lock = new SqLiteReadWriteLock(true, walEnabled);
    }

    public void init(String path, String databaseName, boolean walEnabled) throws SQLException{
        // Ensures a trailing separator so dbPath joins cleanly, e.g. path /data/db and name
        // orders.db give /data/db/orders.db.
        if (!path.endsWith(File.separator)) {
            path += File.separator;
        }
        try {
            // The data source class is named by DbConstants and must have a (String path, String
            // name) constructor; any reflection failure is wrapped in a RuntimeException.
            abstractDataSource = (AbstractDataSource) Class.forName(DbConstants.dataSourceClassName()).getConstructor(String.class, String.class).newInstance(path, databaseName);
        }catch (Throwable e){
            throw new RuntimeException(e);
        }
        this.databaseName = databaseName;
        this.dbPath = path + databaseName;

        LocalServerSpringContext context = LocalServerSpringHolder.get();
        if (context == null) {
            throw new RuntimeException("获取上线文失败");
        }

        // In a PANDORA container init stops here: no connections are opened and no integrity check
        // runs, so readConn and writeConn stay null and the getters fall back to a fresh
        // abstractDataSource connection on each call.
        if (ContainerTypeEnum.PANDORA.equals(context.getContainerType())) {
            return;
        }

        SqLiteConnConfig config = SqLiteConnConfigManager.getInstance().readSqliteConfig(databaseName);
        // A saved config is used as is only when it supports Windows; otherwise a default one is
        // built and saved back through setConfig.
        if (config != null && config.supportWindows()) {
            // 使用已读取的配置
        } else if (EnvEnum.GLD.equals(context.getEnv()) || EnvEnum.PRE.equals(context.getEnv())) {
            // For example offline-order.db in GLD gets WAL even when walEnabled is false.
            if (nonProdEnableWalDbNameSet.contains(databaseName)) {
                // 非生产环境下指定的库开启wal模式
                config = SqLiteConnConfig.getDefaultConfig(databaseName, true);
            } else {
                config = SqLiteConnConfig.getDefaultConfig(databaseName, walEnabled);
                // Under KDS_LS on Android the default config is switched off and temporary tables
                // are stored in a file instead.
                if (ContainerTypeEnum.KDS_LS.equals(context.getContainerType()) && config.supportAndroid()) {
                    // KDS在android下临时表使用文件存储
                    config.setDefaultConfig(false);
                    config.setTempStore("FILE");
                }
            }
            SqLiteConnConfigManager.getInstance().setConfig(ListUtil.toList(config));

        } else {
            // Every other environment follows the same rules as the GLD/PRE branch, minus the
            // forced-WAL name set.
            config = SqLiteConnConfig.getDefaultConfig(databaseName, walEnabled);
            if (ContainerTypeEnum.KDS_LS.equals(context.getContainerType()) && config.supportAndroid()) {
                // KDS在android下临时表使用文件存储
                config.setDefaultConfig(false);
                config.setTempStore("FILE");
            }
            SqLiteConnConfigManager.getInstance().setConfig(ListUtil.toList(config));
        }

        Long start = System.currentTimeMillis();
        // Two separate connections are opened from the same config, one kept for writes and one
        // for reads.
        writeConn = abstractDataSource.getConnection(config);
        readConn = abstractDataSource.getConnection(config);
        try {
            checkDbImage();
        } catch (SQLException | RuntimeException e) {
            try {
                // Closes both connections so a failed check leaves nothing open; close errors are
                // dropped so the original check failure is the one rethrown.
                close();
            } catch (Exception ignored) {
            }
            throw e;
        }
        LoggerAsynUtil.info(db_logger, "init writeConn readConn 创建链接完成 databaseName {0}，耗时 {1}", databaseName, System.currentTimeMillis() - start);
    }

    public SqLiteConnPool(String path, String databaseName) throws SQLException {
       this(path, databaseName, false);
    }

    public AbstractSqliteConnection getWriteConnPub() {
        return getWriteConn();
    }

    protected AbstractSqliteConnection getWriteConn() {
        if (ObjectUtil.isNotNull(lock)) {
            try {
                // Waits at most 15 seconds for the write lock; a timeout or an interrupt becomes
                // OPERATE_TOO_OFTEN. A successful call leaves the lock held until
                // releaseWriteConn.
                if (!lock.writeLock().tryLock(15, TimeUnit.SECONDS)) {
                    throw new CommonBizException(CommonErrorCode.OPERATE_TOO_OFTEN);
                }
            } catch (InterruptedException e) {
                throw new CommonBizException(CommonErrorCode.OPERATE_TOO_OFTEN);
            }
        }
        try {
            return writeConn == null ? abstractDataSource.getConnection() : writeConn;
        } catch (SQLException e) {
            LoggerAsynUtil.error(e, db_logger, "获取链接错误");
            throw new RuntimeException("获取链接错误");
        }
    }


    /**
     * Same as getWriteConn but blocks for the write lock with no time limit.
     */
    protected AbstractSqliteConnection getWriteConn(Long timeout) {
        if (ObjectUtil.isNotNull(lock)) {
            lock.writeLock().lock();
        }
        try {
            return writeConn == null ? abstractDataSource.getConnection() : writeConn;
        } catch (SQLException e) {
            LoggerAsynUtil.error(e, db_logger, "获取链接错误");
            throw new RuntimeException("获取链接错误");
        }
    }

    public void releaseWriteConnPub() {
        releaseWriteConn();
    }

    protected void releaseWriteConn() {
        if (ObjectUtil.isNotNull(lock)) {
            try {
                // Unlocking a lock the thread doesn't hold raises IllegalMonitorStateException,
                // which is swallowed, so an extra or unmatched release does nothing.
                lock.writeLock().unlock();
            } catch (IllegalMonitorStateException ignored) {
            }
        }
    }

    public void checkDbImage() throws SQLException {

        // Starts at minus the start time so adding the end time yields elapsed milliseconds, e.g.
        // -1000 + 1250 = 250.
        long ext = -System.currentTimeMillis();
        // Takes the read lock (up to 15 seconds) for the check; every exit below releases it.
        AutoCloseable conn = getReadConn().getConn();
        if (!(conn instanceof Connection)) {
            releaseReadConn();
            return;
        }
        Connection connection = (Connection) conn;
        Statement statement = null;
        ResultSet resultSet = null;
        try {
            statement = connection.createStatement();
            resultSet = statement.executeQuery("PRAGMA integrity_check");
            String result = resultSet.getString(1);
            // integrity_check reports ok for a sound file; anything else is treated as corruption
            // and raised with SQLITE_CORRUPT and the database name.
            if (!"OK".equalsIgnoreCase(result)) {
                throw new DBImageFailedException(result, SQLiteErrorCode.SQLITE_CORRUPT, getDatabaseName());
            }

        } catch (Exception e) {
            // Logs and rethrows, so init can close the connections and propagate the failure.
            LoggerAsynUtil.error(e, db_logger, "PRAGMA integrity_check execute failed ");
            throw e;
        } finally {

            if (statement != null) {
                try {
                    statement.close();
                } catch (Exception e) {
                    //ignore
                }
            }

            if (resultSet != null) {
                try {
                    resultSet.close();
                } catch (Exception e) {
                    //ignore
                }
            }

            if (connection != null) {
                releaseReadConn();
            }

        }

        ext += System.currentTimeMillis();

        LoggerAsynUtil.info(db_logger, "PRAGMA integrity_check execute cost {0},{1}", getDatabaseName(), ext);

    }

    /**
     * Same 15-second rule as getWriteConn, applied to the read lock; the caller must follow with
     * releaseReadConn.
     */
    protected AbstractSqliteConnection getReadConn() {
        if (ObjectUtil.isNotNull(lock)) {
            try {
                if (!lock.readLock().tryLock(15, TimeUnit.SECONDS)) {
                    throw new CommonBizException(CommonErrorCode.OPERATE_TOO_OFTEN);
                }
            } catch (InterruptedException e) {
                throw new CommonBizException(CommonErrorCode.OPERATE_TOO_OFTEN);
            }
        }
        try {
            return readConn == null ? abstractDataSource.getConnection() : readConn;
        } catch (SQLException e) {
            LoggerAsynUtil.error(e, db_logger, "获取链接错误");
            throw new RuntimeException("获取链接错误");
        }
    }

    /**
     * Blocks for the read lock without a time limit.
     */
    protected AbstractSqliteConnection getReadConn(Long timeout) {
        if (ObjectUtil.isNotNull(lock)) {
            lock.readLock().lock();
        }
        try {
            return readConn == null ? abstractDataSource.getConnection() : readConn;
        } catch (SQLException e) {
            LoggerAsynUtil.error(e, db_logger, "获取链接错误");
            throw new RuntimeException("获取链接错误");
        }
    }

    protected void releaseReadConn() {
        if (ObjectUtil.isNotNull(lock)) {
            try {
                lock.readLock().unlock();
            } catch (IllegalMonitorStateException ignored) {
            }
        }
    }

    @Override
    public DumpResult dump(String targetDir) throws RuntimeException {
        File targetDirFile = new File(targetDir);
        if (!targetDirFile.exists()) {
            targetDirFile.mkdirs();
        }
        // The source path comes from the data source, not from dbPath.
        File dbFile = new File(abstractDataSource.getDbPath() + File.separator + abstractDataSource.getDbName());

        DumpResult result = new DumpResult();
        result.setName(abstractDataSource.getDbName());
        result.setTarget(targetDir + File.separator + abstractDataSource.getDbName());

        // 复制数据库文件期间加写锁
        if (ObjectUtil.isNotNull(lock)) {
            // Taken with no timeout, unlike getWriteConn, so the copy waits for any current
            // holder; the finally below releases it even if the copy fails.
            lock.writeLock().lock();
        }
        try {
            // The start and end timestamps bracket only the copy, not the wait for the lock.
            result.setStartTs(System.currentTimeMillis());
            FileUtils.copyFile(dbFile.getAbsolutePath(), result.getTarget());
            result.setEndTs(System.currentTimeMillis());
        } finally {
            releaseWriteConn();
        }


        return result;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    @Override
    public void close() throws Exception {

        // Closes the underlying connections but leaves both fields set; the null checks let this
        // run after a PANDORA init that opened none.
        if (ObjectUtil.isNotNull(readConn)) {
            readConn.getConn().close();
        }

        if (ObjectUtil.isNotNull(writeConn)) {
            writeConn.getConn().close();
        }

    }
}
