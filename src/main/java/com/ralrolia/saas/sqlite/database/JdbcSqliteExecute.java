/*
 * Runs SQL on the JDBC connection bound to the current thread's SqLiteContext. prepare builds a
 * PreparedStatement and binds the values as strings in order; the public methods run it as an
 * update or a query and map rows through SqLiteDdlHelper. wrapException turns every failure into a
 * CommonBizException. Statements and result sets are closed by try-with-resources, but the
 * connection taken from the context is left open.
 */
package com.ralrolia.saas.sqlite.database;

import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.sqlite.base.AbstractSqliteConnection;
import com.ralrolia.saas.sqlite.base.AbstractSqliteExecute;
import com.ralrolia.saas.sqlite.base.param.SqlAndParam;
import com.ralrolia.saas.sqlite.common.base.tools.SqLiteDdlHelper;
import com.ralrolia.saas.sqlite.database.context.SqLiteContext;
import com.ralrolia.saas.sqlite.database.context.SqLiteProcessContext;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.sqlite.SQLiteErrorCode;
import org.sqlite.SQLiteException;

/**
 * sqlite的jdbc实现（非android环境），与KposSqliteExecute一致：参数按顺序以字符串绑定
 */
public class JdbcSqliteExecute extends AbstractSqliteExecute {
    /**
     * Logs to the shared "DB_LOGGER" logger rather than one named after this class.
     */
    private static final Logger logger = LoggerFactory.getLogger("DB_LOGGER");

    /**
     * executeUpdate has already logged and wrapped the error, and wrapException passes a
     * CommonBizException through unchanged, so the error is logged once and not wrapped twice.
     */
    @Override
    public Object execute(SqlAndParam sqlAndParam) throws Exception {
        try {
            return executeUpdate(sqlAndParam);
        } catch (Exception e) {
            throw wrapException(e);
        }
    }

    /**
     * Like Android's execSQL, a statement that returns rows (a pragma) runs too; it counts as 1.
     */
    @Override
    public Object executeUpdate(SqlAndParam sqlAndParam) throws Exception {
        try (PreparedStatement statement = prepare(sqlAndParam)) {
            return statement.execute() ? 1 : statement.getUpdateCount();
        } catch (Exception e) {
            LoggerUtil.error(e, logger, "sql执行异常: {0}", sqlAndParam);
            throw wrapException(e);
        }
    }

    @Override
    public <T> T executeQuery(SqlAndParam sqlAndParam, Class<T> returnClass) throws Exception {
        try (PreparedStatement statement = prepare(sqlAndParam); ResultSet resultSet = statement.executeQuery()) {
            if (List.class.isAssignableFrom(returnClass)) {
                Type genericReturnType = sqlAndParam.getGenericReturnType();
                Class tClass = Object.class;
                // A raw List return type is a plain Class, so rows map to Object; otherwise the
                // first type argument becomes the element class, for example User for List<User>.
                if (!(genericReturnType instanceof Class)) {
                    tClass = (Class) ((ParameterizedType) genericReturnType).getActualTypeArguments()[0];
                }
                return (T) SqLiteDdlHelper.resultSetToObjList(resultSet, tClass);
            }
            // 非列表只取第一行
            List<Object> objList = SqLiteDdlHelper.resultSetToObjList(resultSet, returnClass);
            // Every row is still mapped before the rest are dropped; the result is null when the
            // query returns no rows.
            return CollectionUtil.isNotEmpty(objList) ? (T) objList.get(0) : null;
        } catch (Exception e) {
            LoggerUtil.error(e, logger, "sql执行异常: {0}", sqlAndParam);
            throw wrapException(e);
        }
    }

    @Override
    public <T> List<T> executeBatchQuery(SqlAndParam sqlAndParam, Class<T> clazz) throws Exception {
        try (PreparedStatement statement = prepare(sqlAndParam); ResultSet resultSet = statement.executeQuery()) {
            List<T> ret = new ArrayList<>();
            // Re-types the mapped rows into a List<T> one element at a time, using unchecked
            // casts.
            for (Object o : SqLiteDdlHelper.resultSetToObjList(resultSet, clazz)) {
                ret.add((T) o);
            }
            return ret;
        } catch (Exception e) {
            LoggerUtil.error(e, logger, "sql执行异常: {0}", sqlAndParam);
            throw wrapException(e);
        }
    }

    /**
     * Needs a context and a connection on the current thread, or AssertUtil fails; the raw
     * connection is cast to java.sql.Connection, so only JDBC-backed connections work here.
     */
    private PreparedStatement prepare(SqlAndParam sqlAndParam) throws Exception {
        SqLiteContext sqLiteContext = SqLiteProcessContext.getSqLiteContext();
        AssertUtil.isNotNull(sqLiteContext, "未找到链接上下文");
        AbstractSqliteConnection connection = sqLiteContext.getConnection();
        AssertUtil.isNotNull(connection, "上下中的链接不能为空");
        PreparedStatement statement = ((Connection) connection.getConn()).prepareStatement(sqlAndParam.getSql());
        String[] values = sqlAndParam.getValues();
        // A null values array means there are no parameters; otherwise values[0] binds the first
        // "?" at JDBC index 1, and every value is bound as text.
        if (values != null) {
            for (int i = 0; i < values.length; i++) {
                statement.setString(i + 1, values[i]);
            }
        }
        return statement;
    }

    private Exception wrapException(Exception e) {
        // An error already wrapped (by executeUpdate under execute) stays as it is.
        if (e instanceof CommonBizException) {
            return e;
        }
        // SQLITE_FULL and SQLITE_IOERR both map to DISK_FULL; any other failure, SQL or not,
        // becomes DB_OPERATE_FAIL, and the original exception is kept as the cause.
        if (e instanceof SQLiteException) {
            SQLiteErrorCode code = ((SQLiteException) e).getResultCode();
            if (code == SQLiteErrorCode.SQLITE_FULL || code == SQLiteErrorCode.SQLITE_IOERR) {
                return new CommonBizException(e, null, CommonErrorCode.DISK_FULL, null, new Object[0]);
            }
        }
        return new CommonBizException(e, null, CommonErrorCode.DB_OPERATE_FAIL, null, new Object[0]);
    }
}
