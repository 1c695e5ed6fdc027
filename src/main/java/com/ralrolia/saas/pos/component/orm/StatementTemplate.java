/*
 * Executes a SqlAndParam on a caller-supplied JDBC connection: updates run as a JDBC batch, while
 * queries run once and have their rows mapped through DbUtils. The builders prepare the statement
 * and bind each parameter as a string by 1-based position, closing the statement themselves if
 * binding fails. Each execute method logs and rethrows any failure and quietly closes its
 * statement and result set, leaving the connection open for the caller.
 */
package com.ralrolia.saas.pos.component.orm;

import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.orm.utils.DbUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StatementTemplate{

    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");

    public static Integer execute(Connection connection, SqlAndParam param) throws Exception {
        PreparedStatement statement = buildUpdatePreparedStatement(connection, param);
        try {
            // Sums the per-entry counts, so three rows each updating one record yield 3; a driver
            // reporting SUCCESS_NO_INFO (-2) adds that value as it is.
            return resultLen(statement.executeBatch());
        } catch (Throwable e){
            LoggerAsynUtil.error(e, LOGGER, "sql执行异常: {0}", param);
            throw e;
        }finally {
            closeQuietly(statement);
        }
    }


    public static <T> T executeQuery(Connection connection, SqlAndParam param) throws Exception {
        PreparedStatement statement = buildQueryPreparedStatement(connection, param);
        ResultSet resultSet = null;
        try {
            resultSet = statement.executeQuery();
            // Unchecked cast: the caller's T must match what parseQueryResult returns for the
            // return class.
            return (T)parseQueryResult(resultSet, param);
        } catch (Throwable e){
            LoggerAsynUtil.error(e, LOGGER, "sql执行异常: {0}", param);
            throw e;
        }finally {
            closeQuietly(statement);
            closeQuietly(resultSet);
        }
    }


    public static <T> List<T> executeBatchQuery(Connection connection, SqlAndParam param) throws Exception {
        PreparedStatement statement = buildQueryPreparedStatement(connection, param);
        ResultSet resultSet = null;
        try {
            resultSet = statement.executeQuery();
            // Maps rows to the return class directly, without the generic List handling in
            // parseQueryResult.
            return (List<T>)DbUtils.resultSetToObjList(resultSet, param.getReturnClass());
        } catch (Throwable e){
            LoggerAsynUtil.error(e, LOGGER, "sql执行异常: {0}", param);
            throw e;
        }finally {
            closeQuietly(statement);
            closeQuietly(resultSet);
        }
    }

    private static void closeQuietly(Statement statement) {
        if (statement == null) {
            return;
        }
        try {
            statement.close();
        } catch (Throwable e) {
            LoggerAsynUtil.error(e, LOGGER, "statement close error");
        }
    }

    private static void closeQuietly(ResultSet resultSet) {
        if (resultSet == null) {
            return;
        }
        try {
            resultSet.close();
        } catch (Throwable e) {
            LoggerAsynUtil.error(e, LOGGER, "resultSet close error");
        }
    }
    private static PreparedStatement buildQueryPreparedStatement(Connection connection, SqlAndParam param)
        throws SQLException {
        PreparedStatement statement = connection.prepareStatement(param.getSql());
        List<Object[]> values = param.getValues();
        if (CollectionUtil.isEmpty(values)) {
            return statement;
        }
        // A query executes once, so more than one parameter row is rejected, and the statement is
        // closed first so it is not leaked.
        if (values.size() > 1) {
            closeQuietly(statement);
            throw new SQLException("查询类SQL参数组重复");
        }
        Object[] valueArr = values.get(0);
        try {
            for (int i = 0; i < valueArr.length; i++) {
                // JDBC numbers parameters from 1, so valueArr[0] binds to the first placeholder.
                statement.setString(i + 1, parseValue(valueArr[i]));
            }
        } catch (Throwable e) {
            // Closes the statement the caller will never receive before rethrowing.
            closeQuietly(statement);
            throw e;
        }
        return statement;
    }


    private static PreparedStatement buildUpdatePreparedStatement(Connection connection, SqlAndParam param)
        throws SQLException {
        PreparedStatement statement = connection.prepareStatement(param.getSql());
        List<Object[]> values = param.getValues();
        if (CollectionUtil.isEmpty(values)) {
            // With no parameter rows a single empty batch entry is added, so executeBatch still
            // runs the SQL once.
            statement.addBatch();
            return statement;
        }
        try {
            for (Object[] valueArr : values) {
                for (int i = 0; i < valueArr.length; i++) {
                    statement.setString(i + 1, parseValue(valueArr[i]));
                }
                // Each array becomes one batch entry; rows [a, 1] and [b, 2] make a batch of two.
                statement.addBatch();
            }
        } catch (Throwable e) {
            closeQuietly(statement);
            throw e;
        }
        return statement;
    }

    private static String parseValue(Object o) {
        // Dates, including java.sql.Timestamp as a Date subclass, are formatted to whole seconds;
        // a new SimpleDateFormat is built per call because that class is not thread-safe. Null
        // stays null and anything else uses toString, so 42 binds as "42".
        return o instanceof Date ? new SimpleDateFormat(DATE_FORMAT).format((Date)o) : ObjectUtil.isNull(o) ? null : o.toString();
    }


    private static Object parseQueryResult(ResultSet resultSet, SqlAndParam param) throws Exception{
        Class<?> returnClass = param.getReturnClass();
        // For a List return class the element type comes from the first type argument of the
        // generic return type, so List<Order> maps rows to Order, while a raw List, seen as a
        // plain Class, maps rows to Object.
        if (List.class.isAssignableFrom(returnClass)){
            Type genericReturnType = param.getGenericReturnType();
            Class clazz = genericReturnType instanceof Class ? Object.class : (Class)((ParameterizedType)genericReturnType).getActualTypeArguments()[0];
            return DbUtils.resultSetToObjList(resultSet, clazz);
        }
        List<Object> res = DbUtils.resultSetToObjList(resultSet, returnClass);
        // For any other class only the first mapped row is returned, or null when the query yields
        // none.
        return CollectionUtil.isNotEmpty(res) ? res.get(0) : null;
    }

    private static int resultLen (int[] result){
        // A null or empty count array gives 0.
        return ObjectUtil.isNotNull(result) && result.length > 0 ? Arrays.stream(result).sum() : 0;
    }

}
