/*
 * Runs single SQL statements against a SQLite pool through an executor implementation chosen by
 * class name when the class loads. Each call borrows a write or read connection from the pool and
 * registers it in a new SqLiteContext with SqLiteProcessContext, then runs the statement. A
 * finally block then releases the connection and clears the context. The elapsed time of the whole
 * call is measured and, if MonitorLimitUtil rates it slow, logged together with the SQL and the
 * time spent getting the connection.
 */
package com.ralrolia.saas.sqlite.database;

import com.ralrolia.saas.pos.common.sunfire.MonitorLimitUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.sqlite.constants.DbConstants;
import com.ralrolia.saas.sqlite.base.AbstractSqliteExecute;
import com.ralrolia.saas.sqlite.base.param.SqlAndParam;
import com.ralrolia.saas.sqlite.database.context.SqLiteContext;
import com.ralrolia.saas.sqlite.database.context.SqLiteProcessContext;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lombok.SneakyThrows;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SQLiteExecuteHelper {

    private static final Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");

    /**
     * Shared executor for all calls. The connection is never passed to it; it is only placed in
     * the context registered by getConn or getReadConn.
     */
    static AbstractSqliteExecute abstractSqliteExecute;

    static {

        try {
            // Any failure to find or construct the configured class is rethrown unchecked, which
            // fails class initialization, so every later use of SQLiteExecuteHelper fails too.
            Class clazz = Class.forName(DbConstants.sqliteExecuteClassName());
            abstractSqliteExecute = (AbstractSqliteExecute) clazz.getConstructor().newInstance();

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static boolean executeSql(SqLiteConnPool pool, String sql) {
        return executeSql(pool, sql, null);
    }


    /**
     * SneakyThrows lets checked exceptions from the executor be rethrown without a throws clause.
     * The result is true whenever the statement completes, and failures surface as exceptions,
     * never as false. Params may be null, which is what the two-argument overload passes.
     */
    @SneakyThrows
    public static boolean executeSql(SqLiteConnPool pool, String sql, String[] params) {

        SqlAndParam sqlAndParam = new SqlAndParam();
        sqlAndParam.setSql(sql);
        sqlAndParam.setValues(params);
        // connRt stays 0 if getConn throws; the finally block still releases the write connection
        // and clears the context in that case.
        long connRt = 0;
        long s = System.nanoTime();
        try {
            connRt = getConn(pool);
            abstractSqliteExecute.executeUpdate(sqlAndParam);

        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "executeSql error");
            throw e;
        } finally {
            releaseConn(pool);
            // dbSqlRt covers connection wait plus execution in whole milliseconds; for example,
            // about 3 ms waiting and 40 ms running gives rt=43 and connRt=3.
            long dbSqlRt = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - s);
            if (MonitorLimitUtil.isSlowDao(dbSqlRt)) {
                LoggerAsynUtil.warn(LOGGER, "EXEC_SLOW_DAO: sql={0}, rt={1}, connRt={2}", sql,
                    dbSqlRt, connRt);
            }
        }
        return true;
    }


    /**
     * Follows the same flow as executeSql, but on a read connection, with no bound parameters, and
     * with clazz passed to executeBatchQuery as the row type. The list is returned from inside
     * try, so the finally block releases the read connection before the caller receives it.
     */
    @SneakyThrows
    public static <T> List<T> executeQuerySql(SqLiteConnPool pool, String sql, Class clazz) {

        SqlAndParam sqlAndParam = new SqlAndParam();
        sqlAndParam.setSql(sql);
        long connRt = 0;
        long s = System.nanoTime();
        try {
            connRt = getReadConn(pool);
            return abstractSqliteExecute.executeBatchQuery(sqlAndParam, clazz);
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "executeQuerySql error");
            throw e;
        } finally {
            releaseReadConn(pool);
            long dbSqlRt = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - s);
            if (MonitorLimitUtil.isSlowDao(dbSqlRt)) {
                LoggerAsynUtil.warn(LOGGER, "EXEC_SLOW_DAO: sql={0}, rt={1}, connRt={2}", sql,
                    dbSqlRt, connRt);
            }
        }

    }


    private static long getConn(SqLiteConnPool sqLiteConnPool) {
        long startTime = System.nanoTime();

        // The write connection is fetched only when the context is not in a transaction and holds
        // no connection; otherwise nothing is borrowed.
        SqLiteContext sqLiteContext = createSqLiteContext();
        if (!sqLiteContext.isTransaction() && sqLiteContext.getConnection() == null) {
            sqLiteContext.setConnection(sqLiteConnPool.getWriteConn());
            return TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime);
        }
        // Both paths return the elapsed milliseconds, which is near 0 when no connection was
        // fetched.
        return TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime);
    }

    /**
     * Builds a fresh context and registers it with SqLiteProcessContext before returning it, so
     * the connection set on it afterwards is reachable through that registration.
     */
    private static SqLiteContext createSqLiteContext() {
        SqLiteContext sqLiteContext = new SqLiteContext();
        SqLiteProcessContext.setSqLiteContext(sqLiteContext);
        return sqLiteContext;
    }

    /**
     * Releases the pool's write connection and then clears the registered context. It is called
     * from finally, so it runs whether or not getConn succeeded.
     */
    private static void releaseConn(SqLiteConnPool sqLiteConnPool) {

        sqLiteConnPool.releaseWriteConn();
        SqLiteProcessContext.clearSqLiteContext();
    }


    /**
     * Unlike getConn, this always fetches a read connection, with no transaction check.
     */
    private static long getReadConn(SqLiteConnPool sqLiteConnPool) {
        long startTime = System.nanoTime();

        SqLiteContext sqLiteContext = createSqLiteContext();
        sqLiteContext.setConnection(sqLiteConnPool.getReadConn());
        return TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime);
    }

    private static void releaseReadConn(SqLiteConnPool sqLiteConnPool) {
        sqLiteConnPool.releaseReadConn();
        SqLiteProcessContext.clearSqLiteContext();
    }

}
