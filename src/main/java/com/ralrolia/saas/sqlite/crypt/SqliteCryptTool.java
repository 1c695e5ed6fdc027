package com.ralrolia.saas.sqlite.crypt;

import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;
import com.ralrolia.saas.pos.common.enums.dot.FeatureEnum;
import com.ralrolia.saas.pos.common.sunfire.SmartDotUtil;
import com.ralrolia.saas.pos.common.util.FileUtils;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.log.enums.StatusEnum;
import com.ralrolia.saas.sqlite.base.AbstractDataSource;
import com.ralrolia.saas.sqlite.base.AbstractSqliteConnection;
import com.ralrolia.saas.sqlite.config.SqLiteConnConfig;
import com.ralrolia.saas.sqlite.config.SqLiteCryptConnConfig;
import com.ralrolia.saas.sqlite.constants.DbConstants;
import com.ralrolia.saas.sqlite.crypt.entity.SqliteCryptInfo;
import com.ralrolia.saas.sqlite.crypt.entity.SqliteDbBasicInfo;
import com.ralrolia.saas.sqlite.crypt.key.SqliteCryptKeyManager;
import com.ralrolia.saas.sqlite.crypt.key.SqliteCryptKeyType;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.sqlite.SQLiteErrorCode;

public class SqliteCryptTool {

    /**
     * An unencrypted SQLite file begins with this header text, so a match on the file's first
     * bytes means it has no key.
     */
    private static final String SQLITE_SIGNATURE_CODE = "SQLite format 3";

    private static final Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");

    /**
     * A mutable static list, filled once by the static block below; supportEncrypt checks names
     * against it with exact equals.
     */
    private static final List<String> CRYPT_DB_LIST = new ArrayList<>();

    static {
        CRYPT_DB_LIST.add(DbConstants.ORDER_DB_NAME);
        CRYPT_DB_LIST.add(DbConstants.DISH_DB_NAME);
        CRYPT_DB_LIST.add(DbConstants.BOOKING_DB_NAME);
    }

    /**
     * Returns the live list, not a copy, so changes made by a caller alter which databases
     * supportEncrypt accepts.
     */
    public static List<String> getSupportCryptDbList() {
        return CRYPT_DB_LIST;
    }

    /**
     * 数据库加密或加固
     */
    public static void encryptDbFile(SqliteDbBasicInfo dbBasicInfo) throws Exception {

        // Returns quietly when the global switch is off or the name is not in CRYPT_DB_LIST.
        if (!supportEncrypt(dbBasicInfo)) {
            LoggerAsynUtil.info(LOGGER, "文件不支持加固，dbName: {0}", dbBasicInfo.getDbName());
            return;
        }
        LoggerAsynUtil.info(LOGGER, "文件开始加固，dbName: {0}", dbBasicInfo.getDbName());

        // 新安装数据库时，dbFile不存在
        if (!FileUtils.checkFileExists(SqliteCryptFiles.getDbFilePath(dbBasicInfo))) {
            // The flag makes getConnection keep the default page and cache sizes, and opening the
            // connection creates the file before it is re-keyed from no key to the latest key.
            dbBasicInfo.setNotExistDB(true);
            // 新建dbFile文件，保存加密信息，走加密流程
            tryEncrypt(dbBasicInfo, SqliteCryptInfo.ofNoKey());
            return;
        }

        Connection conn = null;
        try {
            SqliteCryptInfo dbVersionKey;
            // A corrupt-file error (SQLITE_CORRUPT) triggers a restore from a leftover backup, and
            // the original exception is rethrown if that fails. Of the other SQL errors only
            // SQLITE_CANTOPEN reaches the caller; the rest are logged and swallowed.
            try {
                Pair<Connection, SqliteCryptInfo> connectionCryptInfoPair = getConnectionAndCryptInfo(dbBasicInfo);
                conn = connectionCryptInfoPair.getLeft();
                dbVersionKey = connectionCryptInfoPair.getRight();
            } catch (SQLException sqlException) {
                LoggerAsynUtil.warn(LOGGER, "数据库加固获取连接失败: {0}，原因：{1}",
                        dbBasicInfo.getDbName(), sqlException.getMessage());
                // errorCode 为 11 时尝试用备份文件还原
                if (sqlException.getErrorCode() == SQLiteErrorCode.SQLITE_CORRUPT.code) {
                    try {
                        restoreCryptDbFile(dbBasicInfo);
                    } catch (SqliteCryptException e) {
                        LoggerAsynUtil.warn(LOGGER, "数据库加固备份文件还原失败: {0}，原因：{1}",
                                dbBasicInfo.getDbName(), e.getMessage());
                        throw sqlException;
                    }
                } else {
                    if (sqlException.getErrorCode() == SQLiteErrorCode.SQLITE_CANTOPEN.code || sqlException.getErrorCode() == SQLiteErrorCode.SQLITE_CORRUPT.code) {
                        // 外部捕获处理
                        throw sqlException;
                    }
                }
                // After a successful restore the method returns without re-keying, so the restored
                // file keeps whatever key it had until the next call.
                return;
            } catch (Throwable e) {
                LoggerAsynUtil.warn(LOGGER, "数据库加固获取连接失败: {0}，原因：{1}", dbBasicInfo.getDbName(), e.getMessage());
                return;
            }
            // A missing key is treated as an unencrypted file, so the re-key starts from no key.
            if (dbVersionKey == null) {
                dbVersionKey = SqliteCryptInfo.ofNoKey();
            }

            //指定最新版本加固
            if (!SqliteCryptKeyManager.isSystemLatestCryptKey(dbVersionKey.getDbKeyType())) {
                // The already-open connection is reused, and the finally block below closes it
                // whatever happens inside.
                tryEncrypt(conn, dbBasicInfo, dbVersionKey);
            } else {
                // 如果已经是最新key加密过了，尝试更新.Done文件
                SqliteCryptFiles.tryCreateDoneEncryptInfo(dbBasicInfo, dbVersionKey);
            }
        } finally {
            tryCloseResource(conn);
        }
    }

    /**
     * 数据库解密
     */
    public static void decryptDbFile(SqliteDbBasicInfo dbBasicInfo) throws Exception {
        Connection conn = null;
        try {
            Pair<Connection, SqliteCryptInfo> connectionCryptInfoPair = getConnectionAndCryptInfo(dbBasicInfo);
            conn = connectionCryptInfoPair.getLeft();
            SqliteCryptInfo dbVersionKey = connectionCryptInfoPair.getRight();
            // An unencrypted file needs no work; otherwise it is re-keyed from its detected key to
            // no key, and failures propagate without being reported.
            if (dbVersionKey == null || SqliteCryptKeyType.NO_KEY.getType().equals(dbVersionKey.getDbKeyType())) {
                return;
            }
            encrypt(conn, dbBasicInfo, dbVersionKey, SqliteCryptInfo.ofNoKey());
        } finally {
            tryCloseResource(conn);
        }
    }

    /**
     * Opening the connection with fromCryptInfo is what creates a missing file, so this overload
     * serves the new-database path in encryptDbFile.
     */
    private static void tryEncrypt(SqliteDbBasicInfo dbBasicInfo, SqliteCryptInfo fromCryptInfo) throws Exception {
        Connection conn = null;
        try {
            conn = getConnection(dbBasicInfo, fromCryptInfo);
            tryEncrypt(conn, dbBasicInfo, fromCryptInfo);
        } finally {
            tryCloseResource(conn);
        }
    }

    /**
     * Wraps encrypt with timing and a success or failure report; it rethrows only when the source
     * file is judged damaged and swallows every other failure.
     */
    private static void tryEncrypt(Connection conn, SqliteDbBasicInfo dbBasicInfo, SqliteCryptInfo fromCryptInfo) throws Exception {
        if (fromCryptInfo == null) {
            fromCryptInfo = SqliteCryptInfo.ofNoKey();
        }

        long start = System.currentTimeMillis();
        String errorCode = null;
        try {
            encrypt(conn, dbBasicInfo, fromCryptInfo, SqliteCryptKeyManager.getSystemLatestCryptInfo());
        } catch (SQLException sqlException) {
            // 加固异常且自动匹配key也无法连接时，视为源文件损坏，上报后抛出
            boolean sourceDamaged = sqlException.getErrorCode() == SqliteCryptException.ENCRYPT_DB_FILE_FAILED && !tryTestConnectionWithAutoKey(dbBasicInfo);
            if (sourceDamaged) {
                LoggerAsynUtil.error(LOGGER, "数据库加固异常: {0}，源文件损坏", dbBasicInfo.getDbName());
            }
            LoggerAsynUtil.warn(sqlException, LOGGER, "数据库加固失败：{0}", dbBasicInfo.getDbName());
            // errorCode stays null for a plain SQLException, and only SqliteCryptException
            // supplies its own code to the report.
            errorCode = sqlException instanceof SqliteCryptException ?
                    String.valueOf(((SqliteCryptException) sqlException).getErrorCode()) : errorCode;
            SmartDotUtil.dot(Collections.singletonList(FeatureEnum.DB_ENCRYPT_RESULT),
                    System.currentTimeMillis() - start,
                    StatusEnum.N,
                    errorCode,
                    dbBasicInfo.getDbName() + ":" + sqlException.getMessage());
            if (sourceDamaged) {
                throw sqlException;
            }
            return;
        } catch (Throwable e) {
            LoggerAsynUtil.warn(e, LOGGER, "数据库加固失败：{0}", dbBasicInfo.getDbName());
            errorCode = e instanceof SqliteCryptException ?
                    String.valueOf(((SqliteCryptException) e).getErrorCode()) : errorCode;
            SmartDotUtil.dot(Collections.singletonList(FeatureEnum.DB_ENCRYPT_RESULT),
                    System.currentTimeMillis() - start,
                    StatusEnum.N,
                    errorCode,
                    dbBasicInfo.getDbName() + ":" + e.getMessage());
            return;
        }
        // Reached only when encrypt returned normally; the success report carries no error code or
        // message.
        LoggerAsynUtil.info(LOGGER, "文件完成加固，dbName: {0}", dbBasicInfo.getDbName());
        SmartDotUtil.dot(Collections.singletonList(FeatureEnum.DB_ENCRYPT_RESULT),
                System.currentTimeMillis() - start,
                StatusEnum.Y,
                null,
                null);

    }

    /**
     * The order matters: backup, pre-encrypt info, rekey, then commit. The info files therefore
     * claim the new key only after the rekey succeeded, and the backup exists for the whole risky
     * step.
     */
    private static void encrypt(Connection conn, SqliteDbBasicInfo dbBasicInfo, SqliteCryptInfo fromCryptInfo, SqliteCryptInfo toCryptInfo) throws IOException, SqliteCryptException {
        Statement statement = null;
        try {
            //创建dbFile备份
            SqliteCryptFiles.createBackendDbFile(dbBasicInfo);

            //加固到 toCryptInfo
            if (toCryptInfo == null) {
                // A null target falls back to the system's latest key.
                toCryptInfo = SqliteCryptKeyManager.getSystemLatestCryptInfo();
            }
            //记录加固前信息
            SqliteCryptFiles.createPreEncryptInfo(dbBasicInfo, toCryptInfo);

            // PRAGMA rekey='mykey'; 设置新密钥
            String sql = String.format("PRAGMA rekey='%s'", StringUtils.defaultString(toCryptInfo.queryDbKey()));
            statement = conn.createStatement();
            statement.execute(sql);

            //提交加固信息
            SqliteCryptFiles.commitEncryptInfo(dbBasicInfo, toCryptInfo);

        } catch (IOException e) {
            // Failures writing the backup or the info files are wrapped as CREATE_BACKEND_DB_FILE_FAILED.
            // tryEncrypt reports these and swallows them, because only ENCRYPT_DB_FILE_FAILED can be rethrown.
            throw new SqliteCryptException(SqliteCryptException.CREATE_BACKEND_DB_FILE_FAILED, "数据库加固时备份异常：" + dbBasicInfo.getDbName(), e);
        } catch (SQLException sqlException) {
            //发生错误，尝试恢复文件
            if (!tryTestConnection(dbBasicInfo, fromCryptInfo)) {
                LoggerAsynUtil.error(LOGGER, "数据库加固异常，尝试恢复文件: {0}", dbBasicInfo.getDbName());
                try {
                    SqliteCryptFiles.restoreBackendDbFile(dbBasicInfo);
                } catch (SqliteCryptException e) {
                    LoggerAsynUtil.error(LOGGER, "数据库加固备份文件还原失败: {0}，原因：{1}", dbBasicInfo.getDbName(), e.getMessage());
                }
            }
            throw new SqliteCryptException(SqliteCryptException.ENCRYPT_DB_FILE_FAILED, "数据库加固异常：" + dbBasicInfo.getDbName(), sqlException);
        } finally {
            tryCloseResource(statement);
            // The backup is deleted after every outcome, including success and restore, so
            // restoreCryptDbFile can only find one left by an interrupted run.
            SqliteCryptFiles.deleteBackendDbFile(dbBasicInfo);
        }
    }

    /**
     * Turns SQLException into false; runtime exceptions from getDataSource still propagate.
     */
    private static boolean tryTestConnection(SqliteDbBasicInfo dbBasicInfo, SqliteCryptInfo cryptInfo) {
        try {
            testConnection(dbBasicInfo, cryptInfo);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    /**
     * The connection is opened only to prove the key works and is closed at once; it throws
     * TEST_CONNECTION when the connection is null.
     */
    public static void testConnection(SqliteDbBasicInfo dbBasicInfo, SqliteCryptInfo cryptInfo) throws SQLException {
        Connection connection = getConnection(dbBasicInfo, cryptInfo);
        if (connection != null) {
            connection.close();
        } else {
            throw new SqliteCryptException(SqliteCryptException.TEST_CONNECTION, "创建数据库连接失败：" + dbBasicInfo.getDbName());
        }
    }

    private static boolean tryTestConnectionWithAutoKey(SqliteDbBasicInfo dbBasicInfo) {
        try {
            testConnectionWithAutoKey(dbBasicInfo);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    /**
     * Same probe as testConnection, but the key comes from detection plus the fallback over every
     * known key in getConnectionAndCryptInfo.
     */
    public static void testConnectionWithAutoKey(SqliteDbBasicInfo dbBasicInfo) throws SQLException {
        Connection connection = getConnectionWithAutoKey(dbBasicInfo);
        if (connection != null) {
            connection.close();
        } else {
            throw new SqliteCryptException(SqliteCryptException.TEST_CONNECTION, "创建数据库连接失败：" + dbBasicInfo.getDbName());
        }
    }

    /**
     * 根据 .Done文件 查询当前key
     */
    public static SqliteCryptInfo getCurrentDbCryptInfo(SqliteDbBasicInfo dbBasicInfo) {
        // This is the decision order: no file, or a SQLite header, or an unreadable header each
        // give no key. Otherwise a recorded key type that maps to a known SqliteCryptKeyType gives
        // that key, and anything else gives the system default key.
        String dbFilePath = getDbFilePath(dbBasicInfo);
        // Sqlite文件不存在，兼容新安装数据库时，dbFile不存在
        if (!FileUtils.checkFileExists(dbFilePath)) {
            return SqliteCryptInfo.ofNoKey();
        }

        //检查sqlite数据库文件签名，SQLite format 3 说明未加密，直接走未加密流程
        try {
            String signatureCode = SqliteCryptFiles.getFileSignatureCodeV2(dbFilePath);
            if (signatureCode.startsWith(SQLITE_SIGNATURE_CODE)) {
                //未加密
                return SqliteCryptInfo.ofNoKey();
            }
        } catch (IOException e) {
            //读取文件签名发生异常，按未加密处理
            LoggerAsynUtil.warn(LOGGER, "读取数据库文件签名失败，降级keyType，dbName: {0}", dbBasicInfo.getDbName());
            return SqliteCryptInfo.ofNoKey();
        }

        // 如果文件签名无法判定，则读取当前key:如果有加密文件，则直接返回key,无key则返回默认key
        try {
            // A blank type, an unknown type or an IOException all fall through to the default key
            // below.
            String dbKeyType = SqliteCryptFiles.getEncryptKeyType(dbBasicInfo);
            if (StringUtil.isNotBlank(dbKeyType)) {
                SqliteCryptKeyType keyType = SqliteCryptKeyType.of(dbKeyType);
                if (keyType != null) {
                    return SqliteCryptKeyManager.getCryptInfo(keyType);
                }
            }
        } catch (IOException e) {
            LoggerAsynUtil.warn(LOGGER, "读取数据库文件加固信息失败，dbName: {0}", dbBasicInfo.getDbName());
        }
        // 未查到加固信息或读取失败时，返回系统默认key
        return SqliteCryptKeyManager.getSystemDefaultCryptInfo();
    }

    /**
     * The backup is restored only if some key, found by auto-detection, can open it first; the
     * file replacement happens while that connection is still open.
     */
    private static SqliteCryptInfo restoreCryptDbFile(SqliteDbBasicInfo dbBasicInfo) throws SqliteCryptException {
        // 备份文件dbFilePath
        SqliteDbBasicInfo dbBackendBasicInfo = SqliteCryptFiles.getBackendDbBasicInfo(dbBasicInfo);
        if (!SqliteCryptFiles.exists(dbBackendBasicInfo)) {
            throw new SqliteCryptException(SqliteCryptException.BACKEND_DB_FILE_NOT_FOUND, "数据库加固备份文件不存在：" + dbBasicInfo.getDbName());
        }

        // 检测dbBackendFile是否可以正常连接数据库
        Connection conn = null;
        try {
            Pair<Connection, SqliteCryptInfo> connectionCryptInfoPair = getConnectionAndCryptInfo(dbBackendBasicInfo);
            conn = connectionCryptInfoPair.getLeft();
            SqliteCryptInfo cryptInfo = connectionCryptInfoPair.getRight();
            // 替换文件,编辑.Done
            SqliteCryptFiles.restoreBackendDbFile(dbBasicInfo);
            return cryptInfo;
        } catch (SQLException sqlException) {
            throw new SqliteCryptException(SqliteCryptException.RESTORE_BACKEND_DB_FILE_FAILED, "数据库加固备份文件无法正确创建连接：" + dbBasicInfo.getDbName(), sqlException);
        } catch (IOException e) {
            throw new SqliteCryptException(SqliteCryptException.RESTORE_BACKEND_DB_FILE_FAILED, "数据库加固备份文件还原失败：" + dbBasicInfo.getDbName(), e);
        } finally {
            tryCloseResource(conn);
        }
    }

    /**
     * Joins the directory and the file name with the platform separator.
     */
    private static String getDbFilePath(SqliteDbBasicInfo dbBasicInfo) {
        return dbBasicInfo.getDbPath() + File.separator + dbBasicInfo.getDbName();
    }

    private static Connection getConnectionWithAutoKey(SqliteDbBasicInfo dbBasicInfo) throws SQLException {
        return getConnectionAndCryptInfo(dbBasicInfo).getLeft();
    }

    /**
     * Tries the detected key first, then each other known key in order, skipping the detected key
     * type, and returns the first connection that opens along with its key. If all fail, the
     * exception thrown is the last one with SQLITE_CORRUPT, or else the original.
     */
    private static Pair<Connection, SqliteCryptInfo> getConnectionAndCryptInfo(SqliteDbBasicInfo dbBasicInfo) throws SQLException {
        SqliteCryptInfo detectedCryptInfo = getCurrentDbCryptInfo(dbBasicInfo);
        try {
            return Pair.of(getConnection(dbBasicInfo, detectedCryptInfo), detectedCryptInfo);
        } catch (SQLException sqlException) {
            // 先获取到detectedCryptInfo的连接异常信息
            SQLException lastException = sqlException;

            // 依次尝试其他key
            int retryCount = 0;
            for (SqliteCryptInfo cryptInfo : SqliteCryptKeyManager.getAllCryptInfos()) {
                if (detectedCryptInfo != null && StringUtils.equals(cryptInfo.getDbKeyType(), detectedCryptInfo.getDbKeyType())) {
                    continue;
                }
                try {
                    // retryCount counts only the alternative keys actually attempted, so the first
                    // fallback is logged as x1.
                    LoggerAsynUtil.info(LOGGER, "获取SQLite数据库连接失败，重试x{0}，dbName: {1}, version: {2}", ++retryCount, dbBasicInfo.getDbName(), cryptInfo.getDbKeyType());
                    return Pair.of(getConnection(dbBasicInfo, cryptInfo), cryptInfo);
                } catch (SQLException ex) {
                    //只记录 errorCode = 11 的异常
                    if (ex.getErrorCode() == SQLiteErrorCode.SQLITE_CORRUPT.code) {
                        // Example: the detected key fails with CANTOPEN, key A fails with CORRUPT
                        // and key B with another code; A's exception is thrown.
                        lastException = ex;
                    }
                }
            }
            throw lastException;
        }
    }

    /**
     * Builds the default config for this database name and attaches the key. The call throws
     * CREATE_CONNECTION instead of returning null, so callers get either a usable connection or an
     * exception.
     */
    private static Connection getConnection(SqliteDbBasicInfo dbBasicInfo, SqliteCryptInfo cryptInfo) throws SQLException {
        SqLiteCryptConnConfig config = SqLiteCryptConnConfig.of(SqLiteConnConfig.getDefaultConfig(dbBasicInfo.getDbName(), false));
        // Only a database marked as not yet existing keeps the default page and cache sizes; for
        // existing files both are set to null.
        if (!Boolean.TRUE.equals(dbBasicInfo.getNotExistDB())) {
            config.setPageSize(null);
            config.setCacheSize(null);
        }
        config.setCryptInfo(cryptInfo);
        AbstractSqliteConnection connection = getDataSource(dbBasicInfo).getConnection(config);
        if (connection != null && connection.getConn() != null) {
            return (Connection) connection.getConn();
        }
        throw new SqliteCryptException(SqliteCryptException.CREATE_CONNECTION, "创建数据库连接失败：" + dbBasicInfo.getDbName());
    }

    /**
     * Each call builds a new data source from the database path and name through a two-String
     * constructor. Any reflection failure becomes a RuntimeException, which SQLException handlers
     * do not catch.
     */
    private static AbstractDataSource getDataSource(SqliteDbBasicInfo dbBasicInfo) {
        try {
            // 通过反射创建数据源
            return (AbstractDataSource) Class.forName("com.ralrolia.saas.sqlite.database.KposDataSource").getConstructor(String.class, String.class).newInstance(dbBasicInfo.getDbPath(), dbBasicInfo.getDbName());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Accepts null and ignores close failures, so cleanup in finally blocks cannot hide the
     * original exception.
     */
    private static void tryCloseResource(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
        }
    }

    /**
     * Both the global switch and an exact name match in CRYPT_DB_LIST are needed.
     */
    private static boolean supportEncrypt(SqliteDbBasicInfo dbBasicInfo) {
        // 开关未开，所有DB不支持加固
        if (LocalServerSpringHolder.get().isDbCrypt()) {
            return CRYPT_DB_LIST.contains(dbBasicInfo.getDbName());
        }
        return false;
    }
}
