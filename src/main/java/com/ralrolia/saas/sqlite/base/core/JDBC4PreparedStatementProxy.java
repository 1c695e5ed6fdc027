/*
 * Wraps a SQLite prepared statement so that, when sync printing is enabled in
 * SqliteStatementConfig, each execution is reported to the registered SqlPrinters. Before running,
 * it reads the statement's SQL text and batch parameters by reflection. It then takes a record
 * timestamp and executes under the database lock, and afterwards builds a SqlPrintDTO for every
 * printer. SqliteJDBC4Connection creates it with the database file's directory and name. When
 * printing is off, the three execute methods only delegate to the driver.
 */
package com.ralrolia.saas.sqlite.base.core;

import com.ralrolia.saas.pos.common.emulate.utils.RecordTsUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.sqlite.base.enums.SqlExecTypeEnum;
import com.ralrolia.saas.sqlite.base.spi.SqlPrintDTO;
import com.ralrolia.saas.sqlite.base.spi.SqlPrinter;
import com.ralrolia.saas.sqlite.base.spi.SqlPrinterManager;

import java.lang.reflect.Field;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.sqlite.SQLiteConnection;
import org.sqlite.core.CoreStatement;
import org.sqlite.jdbc4.JDBC4PreparedStatement;

/**
 * sql打印输出
 */
public class JDBC4PreparedStatementProxy extends JDBC4PreparedStatement {


    private static final Logger LOGGER = LoggerFactory.getLogger(JDBC4PreparedStatementProxy.class);

    private final String dbPath;
    private final String dbName;
    private final SQLiteConnection sqLiteConnection;
    /**
     * These three fields are written by fetchSqlProperties at the start of each printed execution
     * and read by the printSql call that follows it.
     */
    private SqlExecTypeEnum sqlExecType;
    private Object sqlVal;
    private Object batchVal;


    public JDBC4PreparedStatementProxy(String dbPath, String dbName, SQLiteConnection sqLiteConnection, String sql) throws SQLException {
        super(sqLiteConnection, sql);
        this.dbName = dbName;
        this.dbPath = dbPath;
        this.sqLiteConnection = sqLiteConnection;
    }


    @Override
    public ResultSet executeQuery() throws SQLException {
        // The flag is read once per call; when it is off, no reflection, timestamp or printing
        // takes place.
        if (!SqliteStatementConfig.isPrintSync()) {
            return super.executeQuery();
        }
        fetchSqlProperties();

        ResultSet resultSet;
        long ts;
        // Taking the timestamp and running the statement under one lock on the shared database
        // object makes timestamp order match execution order across statements on the same
        // database. If execution throws, printSql is never reached, so failed statements are not
        // reported.
        synchronized (sqLiteConnection.getDatabase()) {
            // 锁住数据库对象，使并发的语句按时序取得时间戳
            ts = RecordTsUtil.genRecordTs();
            resultSet = super.executeQuery();
        }

        printSql(ts);

        return resultSet;
    }

    @Override
    public int executeUpdate() throws SQLException {
        if (!SqliteStatementConfig.isPrintSync()) {
            return super.executeUpdate();
        }
        fetchSqlProperties();

        int updateCount;
        long ts;
        synchronized (sqLiteConnection.getDatabase()) {
            // 锁住数据库对象，使并发的语句按时序取得时间戳
            ts = RecordTsUtil.genRecordTs();
            updateCount = super.executeUpdate();
        }

        printSql(ts);

        return updateCount;
    }


    @Override
    public boolean execute() throws SQLException {
        if (!SqliteStatementConfig.isPrintSync()) {
            return super.execute();
        }
        fetchSqlProperties();

        boolean result;
        long ts;
        synchronized (sqLiteConnection.getDatabase()) {
            // 锁住数据库对象，使并发的语句按时序取得时间戳
            ts = RecordTsUtil.genRecordTs();
            result = super.execute();
        }

        printSql(ts);

        return result;

    }


    /**
     * 输出sql信息
     */
    private void printSql(long ts) {
        // Nothing is reported when no SQL text was read.
        if (ObjectUtil.isNull(sqlVal)) {
            return;
        }

        SqlPrintDTO sqlPrintDTO = SqlPrintDTO.builder()
                .ts(ts)
                .dbPath(dbPath)
                .dbName(dbName)
                .execType(sqlExecType)
                .sql(sqlVal.toString())
                .batch(ObjectUtil.isNull(batchVal) ? null : (Object[]) batchVal)
                .build();


        // Printers run on the calling thread after the statement has already executed, so a slow
        // printer delays the return of the execute call. A runtime exception from a printer
        // reaches the caller even though the SQL has run.
        List<SqlPrinter> printers = SqlPrinterManager.getInstance().getPrinters();
        if (CollectionUtil.isNotEmpty(printers)) {
            for (SqlPrinter printer : printers) {
                printer.print(sqlPrintDTO);
            }
        }
    }


    /**
     * 获取sql
     */
    private void fetchSqlProperties() {
        try {
            // The private fields sql and batch are declared on the driver's CoreStatement, which
            // this class inherits from. Any failure here is logged and swallowed so the statement
            // still executes.
            Field sqlField = CoreStatement.class.getDeclaredField("sql");
            Field batchField = CoreStatement.class.getDeclaredField("batch");
            sqlField.setAccessible(true);
            batchField.setAccessible(true);

            sqlVal = sqlField.get(this);
            batchVal = batchField.get(this);
        } catch (Throwable e) {
            LoggerUtil.error(e, LOGGER, "get sqlAndBatch failed");
        }
        // The execution type is derived from whatever sqlVal holds after the reflection attempt.
        sqlExecType = SqlExecTypeEnum.getBySql(sqlVal);
    }
}
