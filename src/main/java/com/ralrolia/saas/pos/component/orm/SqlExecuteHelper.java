/*
 * Runs SQL against a DataSource through a JDBC connection bound to the current thread, opening one
 * only when the thread holds none for that data source. Each public entry point calls genContext,
 * builds a SqlAndParam, passes the thread's connection to StatementTemplate, and in finally calls
 * release with the owned flag. Only the call that opened a connection closes it and clears the
 * thread context. Calls made inside an existing context for the same data source share its
 * connection. Failures are wrapped in RuntimeException, and any call taking 500 ms or more is
 * logged with its SQL, run time and connection-acquire time.
 */
package com.ralrolia.saas.pos.component.orm;

import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.orm.context.Context;
import com.ralrolia.saas.pos.component.orm.context.ThreadContextHolder;

import java.sql.Connection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.sql.DataSource;

import lombok.Getter;
import lombok.Setter;
import lombok.SneakyThrows;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SqlExecuteHelper {
    private static final Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");
    /**
     * Threshold in milliseconds; converting milliseconds to milliseconds leaves it at 500.
     */
    private static final long SLOW_DAO_MS = TimeUnit.MILLISECONDS.toMillis(500);

    /**
     * The bound is inclusive: 500 ms counts as slow, 499 ms does not.
     */
    public static boolean isSlowDao(long ms) {
        return ms >= SLOW_DAO_MS;
    }

    public static Integer executeSql(DataSource dataSource, String sql) {
        // The cast selects the array overload over the List one, so the statement runs with no
        // parameter row.
        return executeSql(dataSource, sql, (Object[])null);
    }

    public static Integer executeSql(DataSource dataSource, String sql, Object []values) {
        // A null or empty array keeps this list, so the SQL runs once without bound parameters; a
        // non-empty array becomes a single parameter row.
        List<Object[]> valueList = ListUtil.empty();
        if (ObjectUtil.isNotNull(values) && values.length > 0) {
            valueList = ListUtil.list(true);
            valueList.add(values);
        }
        return executeSql(dataSource, sql, valueList);
    }

    public static Integer executeSql(DataSource dataSource, String sql, List<Object[]> values) {
        // Binds a connection only if the thread has none for this data source; a failure here
        // propagates before the try, so nothing is released or logged.
        GenContextRet genContextRet = genContext(dataSource, false);
        SqlAndParam param = new SqlAndParam();
        param.setSql(sql);
        param.setValues(values);
        // Timing starts after genContext, so rt excludes connection acquisition, which is reported
        // separately as connRt; rt does include the release done in finally.
        long current = System.nanoTime();
        try {
            Connection connection = ThreadContextHolder.get().getConnection();
            // Returns the sum of the batch update counts, one batch entry per parameter array.
            return StatementTemplate.execute(connection, param);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }finally {
            // Closes the connection only when genContext opened it in this call; a shared
            // connection stays open for the call that owns it.
            release(genContextRet.isOwned());
            long ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - current);
            if (isSlowDao(ms)) {
                LoggerAsynUtil.warn(LOGGER, "EXEC_SLOW_DAO: sql={0}, rt={1}, connRt={2}", sql, ms, genContextRet.getConnRt());
            }

        }
    }


    public static <T> T query(DataSource dataSource, String sql, Class<?> outType) {
        GenContextRet genContextRet = genContext(dataSource, false);
        SqlAndParam param = new SqlAndParam();
        param.setSql(sql);
        // Only the SQL and result class are set, so the query runs without parameter values.
        param.setReturnClass(outType);
        long current = System.nanoTime();
        try {
            Connection connection = ThreadContextHolder.get().getConnection();
            // Yields a single mapped row, or a List when outType is a List type.
            return StatementTemplate.executeQuery(connection, param);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }finally {
            release(genContextRet.isOwned());
            long ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - current);
            if (isSlowDao(ms)) {
                LoggerAsynUtil.warn(LOGGER, "EXEC_SLOW_DAO: sql={0}, rt={1}, connRt={2}", sql, ms, genContextRet.getConnRt());
            }
        }
    }


    public static <T> List<T> executeQuerySql(DataSource dataSource, String sql, Class<?> outType) {
        GenContextRet genContextRet = genContext(dataSource, false);
        SqlAndParam param = new SqlAndParam();
        param.setSql(sql);
        param.setReturnClass(outType);
        long current = System.nanoTime();
        try {
            Connection connection = ThreadContextHolder.get().getConnection();
            // Maps every returned row to outType.
            return StatementTemplate.executeBatchQuery(connection, param);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }finally {
            release(genContextRet.isOwned());
            long ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - current);
            if (isSlowDao(ms)) {
                LoggerAsynUtil.warn(LOGGER, "EXEC_SLOW_DAO: sql={0}, rt={1}, connRt={2}", sql, ms, genContextRet.getConnRt());
            }
        }
    }

    protected static void release(boolean owned) {
        if (owned) {
            // The connection is read before the context is cleared, since clearing removes it from
            // the thread.
            Connection connection = ThreadContextHolder.get().getConnection();
            // Clearing before close means the thread no longer holds this connection even if close
            // throws.
            ThreadContextHolder.clear();
            try {
                connection.close();
            } catch (Throwable e) {
                // closing errors are ignored
            }
        }
    }

    /**
     *
     * @param defaultTxStart 是否自带事务
     */
    @SneakyThrows
    protected static GenContextRet genContext(DataSource dataSource, boolean defaultTxStart) {
        boolean owned = false;
        long connRt = 0;
        Context context = ThreadContextHolder.get();
        // A context bound to a different data source is replaced by a new one for this call.
        if (ObjectUtil.isNull(context) || ObjectUtil.notEqual(context.getDataSource(),dataSource) ) {
            context = new Context();
            // The write flag takes defaultTxStart; every caller in this class passes false.
            context.setWrite(defaultTxStart);
            context.setDataSource(dataSource);
            long current = System.nanoTime();
            Connection conn = dataSource.getConnection();
            // connRt stays 0 when the thread's existing connection is reused.
            connRt = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - current);
            context.setConnection(conn);
            ThreadContextHolder.set(context);
            owned = true;
        }

        GenContextRet genContextRet = new GenContextRet();
        genContextRet.setConnRt(connRt);
        genContextRet.setOwned(owned);
        return genContextRet;

    }

    @Getter
    @Setter
    public static class GenContextRet {
        /**
         * Milliseconds spent obtaining a new connection; 0 when the thread's connection was
         * reused.
         */
        private Long connRt = 0L;
        /**
         * True only when this call opened the connection and must release it.
         */
        private boolean owned = false;
    }
}
