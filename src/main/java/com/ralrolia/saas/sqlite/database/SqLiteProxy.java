/*
 * Runs each call on an annotated DAO interface as SQLite work by reading the SQL annotation on the
 * invoked method. invoke times the call, and doInvoke tries the annotation kinds in a fixed order.
 * The matching branch borrows a read or write connection from the pool into the SqLiteContext held
 * by SqLiteProcessContext. It then builds the statement and its parameters through SqlCache and
 * SqLiteDdlHelper and hands them to an AbstractSqliteExecute loaded by class name. Afterwards
 * doInvoke returns the connection unless a transaction is open, and printSunfire reports calls
 * that failed or were slow.
 */
package com.ralrolia.saas.sqlite.database;

import com.ralrolia.saas.pos.common.ToString;
import com.ralrolia.saas.pos.common.enums.dot.SunfireActionEnum;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.error.ErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.sunfire.MonitorLimitUtil;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.pos.common.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.sqlite.constants.DbConstants;
import com.ralrolia.saas.sqlite.base.AbstractSqliteExecute;
import com.ralrolia.saas.sqlite.base.param.SqlAndParam;
import com.ralrolia.saas.sqlite.base.param.SqlAndParamPlus;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.DeleteList;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.Update;
import com.ralrolia.saas.sqlite.common.base.ann.UpdateList;
import com.ralrolia.saas.sqlite.common.base.tools.SqLiteDdlHelper;
import com.ralrolia.saas.sqlite.database.cache.SqlCache;
import com.ralrolia.saas.sqlite.database.context.SqLiteContext;
import com.ralrolia.saas.sqlite.database.context.SqLiteProcessContext;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.sqlite.SQLiteErrorCode;
import org.sqlite.SQLiteException;

/**
 * Sqlite 代理
 *
 */
public class SqLiteProxy implements InvocationHandler {

    /**
     * Logger looked up by the fixed name DB_LOGGER and shared by every proxy instance; it receives
     * failure logs, slow-DAO warnings and errors raised while reporting.
     */
    private static final Logger db_logger = LoggerFactory.getLogger("DB_LOGGER");

    /**
     * sql缓存
     */
    private SqlCache sqlCache = new SqlCache();

    /**
     * Only these three names bypass SQL dispatch, so calling equals, toString or hashCode on the
     * proxy never borrows a connection.
     */
    private static final Set<String> METHODS_OF_OBJECT = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("equals", "toString", "hashCode")));
    /**
     * Every statement runs through this executor, which the constructor creates reflectively from
     * the class name in DbConstants.
     */
    private AbstractSqliteExecute abstractSqliteExecute;
    private SqLiteConnPool sqLiteConnPool;

    /**
     * Any failure to load or instantiate the executor class is wrapped in a RuntimeException, so a
     * proxy is never built without one.
     */
    public SqLiteProxy(SqLiteConnPool sqLiteConnPool) {
        try {
            abstractSqliteExecute = (AbstractSqliteExecute) Class.forName(DbConstants.sqliteExecuteClassName()).getConstructor().newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        this.sqLiteConnPool = sqLiteConnPool;
    }

    /**
     * Reports only calls that threw or that MonitorLimitUtil rates as slow; fast successful calls
     * return at once without building any log objects.
     */
    private void printSunfire(long startTime, long endTime, Method method, Throwable e, Object[] args, Long connRt) {
        try {
            boolean error = ObjectUtil.isNotNull(e);
            // Elapsed time is truncated to whole milliseconds, e.g. 2,700,000 ns gives rt 2.
            long rt = TimeUnit.NANOSECONDS.toMillis(endTime - startTime);
            boolean slowDao = MonitorLimitUtil.isSlowDao(rt);
            if (!error && !slowDao) {
                return;
            }
            SunfireLog sunfireLog = new SunfireLog();
            sunfireLog.setRt(StringUtil.toString(rt));
            sunfireLog.setBizProperty(sqLiteConnPool.getDatabaseName());
            if (error) {
                sunfireLog.setBizCategory("ERR_DAO");
            } else {
                sunfireLog.setBizCategory("SLOW_DAO");
            }
            // Status is N when an exception was passed in and Y for a call that only ran slowly.
            sunfireLog.setStatus(error ? "N" : "Y");
            sunfireLog.setBizAction(SunfireActionEnum.DAO_MONITOR.getCode());
            if (error) {
                sunfireLog.setErrorMessage(e.getMessage());
                sunfireLog.setErrorCode(findErrorCode(e));
            }

            DaoLogInfo logInfo = new DaoLogInfo();
            logInfo.setArgs(args);
            logInfo.setRt(rt);
            logInfo.setConnRt(connRt);
            logInfo.setMethod(method.getName());
            logInfo.setClazz(method.getDeclaringClass().getName());
            // The extra field reads as declaring class name, a hash sign and the method name, e.g.
            // OrderDao#listByShop.
            sunfireLog.setBizExtra1(logInfo.getClazz() + "#" + logInfo.getMethod());
            SunfireLoggerUtil.info(sunfireLog, logInfo);
            // A call that is both failed and slow gets the Sunfire entry and also this warning.
            if (slowDao) {
                LoggerAsynUtil.warn(db_logger, "SLOW_DAO: {0}", logInfo);
            }
        } catch (Throwable t) {
            LoggerUtil.error(t, db_logger, "打印DAO—sunfire异常");
        }
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String methodName = method.getName();
        if (METHODS_OF_OBJECT.contains(methodName)) {
            // The Object method runs on this handler, not on the proxy instance, so the handler's
            // own equals, toString or hashCode answers.
            return method.invoke(this, args);
        } else {
            long startTime = System.nanoTime();
            Object[] res = null;
            // Stays 0 on the failure path, because doInvoke returns its connection timing only
            // when it completes.
            long connRt = 0L;
            try {
                res = doInvoke(proxy, method, args);
            } catch (Throwable e) {
                try {
                    LoggerUtil.error(e, db_logger, "执行DB操作失败");
                    // The finally block still runs the report before the translated exception
                    // leaves this method.
                    throw JdbcDao.translateExp(e);
                } finally {
                    printSunfire(startTime, System.nanoTime(), method, e, args, connRt);
                }
            }
            // On success the connection wait comes from the second element of the array doInvoke
            // built.
            printSunfire(startTime, System.nanoTime(), method, null, args, !ObjectUtil.isNull(res) ? (Long) res[1] : connRt);
            return ObjectUtil.isNull(res) ? null : res[0];
        }
    }

    /**
     * Each later annotation check runs only while o is still null, so the order is Select,
     * ExecuteQuery, Execute, Update, UpdateList, Insert, DeleteList, Delete. A method with none of
     * them returns {null, 0}.
     */
    private Object[] doInvoke(Object proxy, Method method, Object[] args) throws Exception {
        // Defaults to true and ends as the value from the last matched branch; the finally block
        // uses it to pick which side of the pool gets the connection back.
        boolean isWrite = true;
        Object o = null;
        Long connRt = 0L;

        SqLiteContext sqLiteContext = SqLiteProcessContext.getSqLiteContext();
        boolean needClean = false;
        // With no context yet, this call creates one and marks it for clearing. A context that
        // already exists, such as one carrying a transaction, is reused and left in place.
        if (sqLiteContext == null) {
            sqLiteContext = new SqLiteContext();
            SqLiteProcessContext.setSqLiteContext(sqLiteContext);
            needClean = true;
        }

        try {
            // ExecuteQuery, Execute, UpdateList, Insert and DeleteList use only this first
            // argument; Select, Update and Delete receive the whole array.
            Object arg = null;
            if (null != args && args.length > 0) {
                arg = args[0];
            }
            Select select = method.getAnnotation(Select.class);
            if (select != null) {
                // Queries take a read connection; every other branch sets isWrite to true and
                // takes a write connection.
                isWrite = false;

                /**
                 * 获取连接
                 */
                connRt = getConn(isWrite);
                o = selectExecute(proxy, method, args);
            }

            if (ObjectUtil.isNull(o)) {
                ExecuteQuery executeQuery = method.getAnnotation(ExecuteQuery.class);
                if (null != executeQuery) {
                    isWrite = false;

                    /**
                     * 获取连接
                     */
                    connRt = getConn(isWrite);
                    // The first argument itself is used as the SQL text.
                    o = executeSelect(proxy, arg, method);
                }
            }

            if (ObjectUtil.isNull(o)) {
                Execute execute = method.getAnnotation(Execute.class);
                if (null != execute) {
                    isWrite = true;

                    /**
                     * 获取连接
                     */
                    connRt = getConn(isWrite);
                    o = execute(proxy, arg, method);
                }
            }

            if (ObjectUtil.isNull(o)) {
                Update update = method.getAnnotation(Update.class);
                if (null != update) {
                    isWrite = true;

                    /**
                     * 获取连接
                     */
                    connRt = getConn(isWrite);
                    o = updateExecute(proxy, args, method);
                }
            }

            if (ObjectUtil.isNull(o)) {
                UpdateList updateList = method.getAnnotation(UpdateList.class);
                if (null != updateList) {
                    isWrite = true;

                    /**
                     * 获取连接
                     */
                    connRt = getConn(isWrite);
                    o = updateBatchExecute(proxy, arg, method);
                }
            }

            if (ObjectUtil.isNull(o)) {
                Insert insert = method.getAnnotation(Insert.class);
                if (null != insert) {
                    isWrite = true;

                    /**
                     * 获取连接
                     */
                    connRt = getConn(isWrite);
                    o = insertExecute(proxy, arg, method);
                }
            }

            if (ObjectUtil.isNull(o)) {
                DeleteList delList = method.getAnnotation(DeleteList.class);
                if (null != delList) {
                    isWrite = true;

                    /**
                     * 获取连接
                     */
                    connRt = getConn(isWrite);
                    o = deleteExecuteBatch(proxy, method, arg);
                }
            }

            if (ObjectUtil.isNull(o)) {
                Delete delete = method.getAnnotation(Delete.class);
                if (null != delete) {
                    isWrite = true;

                    /**
                     * 获取连接
                     */
                    connRt = getConn(isWrite);
                    o = deleteExecute(proxy, method, args);
                }
            }
        } finally {
            // Inside a transaction the connection stays in the context for later calls, so it is
            // released only when no transaction is open.
            if(!sqLiteContext.isTransaction()) {
                releaseConn(isWrite);
            }
            // Clearing happens only when this call created the context, so an outer caller's
            // context survives nested DAO calls.
            if(needClean) {
                SqLiteProcessContext.clearSqLiteContext();
            }
        }
        // The returned array always has two elements, the result and the connection wait in
        // milliseconds.
        return new Object[]{o, connRt};
    }

    /**
     * 获取连接
     *
     * @return 返回获取的连接时间
     */
    private long getConn(boolean isWrite) {
        // The context must already exist, which doInvoke ensures before any branch calls this
        // method.
        long startTime = System.nanoTime();
        SqLiteContext context = SqLiteProcessContext.getSqLiteContext();
        // A connection is borrowed only outside a transaction and only when none is held;
        // otherwise the existing one is reused and the measured time is close to zero.
        if(!context.isTransaction() && context.getConnection() == null) {
            if (isWrite) {
                context.setConnection(sqLiteConnPool.getWriteConn());
            } else {
                context.setConnection(sqLiteConnPool.getReadConn());
            }
        }
        long endTime = System.nanoTime();
        // The measured time includes any wait inside the pool and is truncated to milliseconds.
        return TimeUnit.NANOSECONDS.toMillis(endTime - startTime);
    }

    /**
     * 释放连接
     */
    private void releaseConn(boolean isWrite) {
        SqLiteContext context = SqLiteProcessContext.getSqLiteContext();
        // Nothing is returned to the pool when no connection was borrowed, e.g. when no annotation
        // matched.
        if (context == null || context.getConnection() == null) {
            return;
        }
        if (isWrite) {
            sqLiteConnPool.releaseWriteConn();
            // Clearing the context's connection makes the next getConn borrow afresh instead of
            // reusing a connection already released.
            context.setConnection(null);
        } else {
            sqLiteConnPool.releaseReadConn();
            context.setConnection(null);
        }
    }

    /**
     * 批量删除数据
     */
    public Object deleteExecuteBatch(Object proxy, Method method, Object obj) throws Exception {
        // A Collection argument runs the SQL once per element and any other value runs it once; an
        // empty collection executes nothing and returns 0.
        DeleteList method1 = method.getAnnotation(DeleteList.class);
        String sql = method1.sql();
        List<Object> args = new ArrayList<>();
        if (obj instanceof Collection) {
            args.addAll((Collection) obj);
        } else {
            args.add(obj);
        }

        int total = 0;
        for (Object arg : args) {
            SqlAndParam param = buildSqlAndParam(proxy, method, new Object[]{arg}, sql);
            // Each element gets its own SqlAndParam, with the element itself as the single
            // argument, so a bean element supplies parameters from its fields.
            Object o = abstractSqliteExecute.executeUpdate(param);
            if (ObjectUtil.isNotNull(o)) {
                // Null counts are skipped; e.g. three elements returning 1, 0 and 2 give a total
                // of 5.
                total += ((Integer) o).intValue();
            }
        }
        return total;
    }

    /**
     * 删除数据
     */
    public Object deleteExecute(Object proxy, Method method, Object[] args) throws Exception {
        Delete method1 = method.getAnnotation(Delete.class);
        String sql = method1.sql();
        // Parameters come from all method arguments, following the bean-or-method-parameter rule
        // in buildSqlAndParam.
        SqlAndParam param = buildSqlAndParam(proxy, method, args, sql);
        try {
            return abstractSqliteExecute.executeUpdate(param);
        } catch (Throwable e) {
            // The built statement and its parameters are logged before the exception is rethrown
            // to doInvoke.
            LoggerUtil.error(e, db_logger, "sqlAndParam:{0}", param);
            throw e;
        }
    }

    /**
     * 插入数据
     */
    public Object insertExecute(Object proxy, Object args, Method method) throws Exception {
        Insert method1 = method.getAnnotation(Insert.class);
        String sql = method1.sql();
        // The cached statement lists the parameter names in placeholder order; each object's
        // values are filled in by those names.
        SqlAndParam insertSqlAndParam = sqlCache.getInsertSqlAndParam(proxy, method, sql);
        List<String> paramName = insertSqlAndParam.getParamList();

        List<Object> argList = new ArrayList<>();
        if (args instanceof Collection) {
            argList.addAll((Collection) args);
        } else {
            argList.add(args);
        }


        for (Object arg : argList) {
            // Every field of the object's class becomes a column-to-text entry, so fields the SQL
            // does not mention are read but unused.
            List<Field> fields = SqLiteDdlHelper.getFields(arg.getClass());
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < fields.size(); i++) {
                Object fieldValue = SqLiteDdlHelper.getFieldValue(fields.get(i), arg);
                if (fieldValue != null) {
                    // A Date in a column typed TIMESTAMP is written as yyyy-MM-dd HH:mm:ss text;
                    // any other non-null value is converted with String.valueOf.
                    String paramValue = "TIMESTAMP".equals(SqLiteDdlHelper.getFieldType(fields.get(i)))
                            && fieldValue instanceof Date ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) fieldValue)
                            : String.valueOf(fieldValue);
                    params.put(SqLiteDdlHelper.getFieldColumn(fields.get(i)), paramValue);
                } else {
                    // A null field is stored under its column name with a null value, so its
                    // placeholder is bound to null.
                    params.put(SqLiteDdlHelper.getFieldColumn(fields.get(i)), null);
                }
            }
            // Values are ordered by the parameter names, e.g. names [id, name] with id 7 and name
            // null give ["7", null]. With no names, no values are set.
            if (CollectionUtil.isNotEmpty(paramName)) {
                String[] values = new String[paramName.size()];
                for (int i = 0; i < paramName.size(); i++) {
                    values[i] = params.get(paramName.get(i));
                }
                insertSqlAndParam.setValues(values);
            }

            List<Object> realParam = new ArrayList<>();
            for (String param : paramName) {
                realParam.add(params.get(param));
            }
            try {
                abstractSqliteExecute.executeUpdate(insertSqlAndParam);
            } catch (Throwable e) {
                throw e;
            }
        }
        // The result is 1 whatever the number of objects inserted or rows affected.
        return 1;
    }

    /**
     * 组装sql和参数
     */
    private SqlAndParam buildSqlAndParam(Object proxy, Method method, Object[] args, String sql) {
        // With null or empty arguments the map stays empty, so every named placeholder is bound to
        // null.
        Map<String, Object> params = new HashMap<>();
        if (args != null && args.length > 0) {
            // 首先检查是否是基本类型，再检查是否是集合
            Object arg = args[0];
            // A single non-null argument that is not a listed basic type and not a Collection is read as a
            // bean, with its fields becoming the named parameters. Anything else is mapped by
            // method parameter. Only the wrapper, String and date classes listed in isBasicType
            // count as basic.
            if (args.length == 1 && arg != null && !isBasicType(arg.getClass()) && !(arg instanceof Collection)) {
                params = SqLiteDdlHelper.getFieldMap(arg);
            } else {
                params = SqLiteDdlHelper.getFieldMap(method, args);
            }
        }

        // Field values from the cached parse are copied into a fresh SqlAndParamPlus, so the
        // per-call parameters are set on that copy.
        SqlAndParamPlus sqlAndParam = sqlCache.getUpdateSqlAndParam(proxy, method, sql);
        SqlAndParamPlus sqlAndParamPlus = new SqlAndParamPlus();
        sqlAndParamPlus.setSql(sqlAndParam.getSql());
        sqlAndParamPlus.setSqlStr(sqlAndParam.getSqlStr());
        sqlAndParamPlus.setGenericReturnType(sqlAndParam.getGenericReturnType());
        sqlAndParamPlus.setReturnClass(sqlAndParam.getReturnClass());
        sqlAndParamPlus.setSymbolIndices(sqlAndParam.getSymbolIndices());
        sqlAndParamPlus.setParamList(sqlAndParam.getParamList());

        List<String> paramName = sqlAndParamPlus.getParamList();
        List<Object> realParam = ListUtil.list(true);
        if (CollectionUtil.isNotEmpty(paramName)) {
            // Parameters follow the cached name order, and a name missing from the map gives null,
            // e.g. names [shopId, status] with only shopId=5 give [5, null].
            for (String param : paramName) {
                realParam.add(params.get(param));
            }
        }
        sqlAndParamPlus.updateAllParam(realParam);
        return sqlAndParamPlus;
    }

    /**
     * 查询
     */
    public Object selectExecute(Object proxy, Method method, Object[] args) throws Exception {
        // The row mapping uses the return class stored in the cached parse of this method's SQL.
        Select method1 = method.getAnnotation(Select.class);
        String sql = method1.sql();
        SqlAndParam param = buildSqlAndParam(proxy, method,args, sql);
        try {
            return abstractSqliteExecute.executeQuery(param, param.getReturnClass());
        } catch (Throwable e) {
            LoggerUtil.error(e, db_logger, "sqlAndParam:{0}", param);
            throw e;
        }
    }

    /**
     * Runs the first argument as query text, mapping rows to the method's declared return type and
     * its generic form.
     */
    public Object executeSelect(Object proxy, Object arg, Method method) throws Exception {
        SqlAndParam param = new SqlAndParam();
        param.setSql(String.valueOf(arg));
        param.setReturnClass(method.getReturnType());
        param.setGenericReturnType(method.getGenericReturnType());
        try {
            return abstractSqliteExecute.executeQuery(param, param.getReturnClass());
        } catch (Throwable e) {
            LoggerUtil.error(e, db_logger, "sql:{0}", arg);
            throw e;
        }
    }

    /**
     * For a List return type the element class is the first generic argument, or Object for a raw
     * List, e.g. List<OrderDo> maps rows to OrderDo.
     */
    private Object parseQueryResult(ResultSet rs, Method method) throws Exception {
        Class<List> listClass = List.class;
        Class<?> rtClazz = method.getReturnType();
        if (listClass.isAssignableFrom(rtClazz)) {
            Type type = method.getGenericReturnType();

            Class<?> clazz = (type instanceof Class) ? Object.class : (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];

            return SqLiteDdlHelper.resultSetToObjList(rs, clazz);
        } else {
            // A non-list return type yields the first mapped row, or null when the result set is
            // empty.
            List<Object> valueList = SqLiteDdlHelper.resultSetToObjList(rs, rtClazz);
            if (CollectionUtil.isNotEmpty(valueList)) {
                return valueList.get(0);
            }
            return null;
        }
    }

    /**
     * 批量更新
     */
    public Object updateBatchExecute(Object proxy, Object obj, Method method) throws Exception {
        // Works like deleteExecuteBatch: one statement per collection element, and null update
        // counts are left out of the sum.
        UpdateList method1 = method.getAnnotation(UpdateList.class);
        String sql = method1.sql();
        List<Object> args = new ArrayList<>();
        if (obj instanceof Collection) {
            args.addAll((Collection) obj);
        } else {
            args.add(obj);
        }

        int total = 0;
        for (Object arg : args) {
            SqlAndParam param = buildSqlAndParam(proxy, method, new Object[]{arg}, sql);
            Object o = abstractSqliteExecute.executeUpdate(param);
            if (ObjectUtil.isNotNull(o)) {
                total += ((Integer) o).intValue();
            }
        }
        return total;
    }

    /**
     * 更新数据
     */
    public Object updateExecute(Object proxy, Object[] args, Method method) throws Exception {
        Update method1 = method.getAnnotation(Update.class);
        String sql = method1.sql();
        // All method arguments feed the named parameters, as in deleteExecute.
        SqlAndParam param = buildSqlAndParam(proxy, method, args, sql);
        try {
            return abstractSqliteExecute.executeUpdate(param);
        } catch (Throwable e) {
            LoggerUtil.error(e, db_logger, "sqlAndParam:{0}", param);
            throw e;
        }
    }

    /**
     * 更新数据
     */
    public Object execute(Object proxy, Object arg, Method method) throws Exception {
        SqlAndParam param = new SqlAndParam();
        // The trimmed text of the first argument is executed as one statement with no bound
        // parameters.
        param.setSql(String.valueOf(arg).trim());
        param.setReturnClass(method.getReturnType());
        param.setGenericReturnType(method.getGenericReturnType());
        try {
            return abstractSqliteExecute.executeUpdate(param);
        } catch (Exception e) {
            SqlExecuteCompensate sqlExecuteCompensate = new SqlExecuteCompensate(abstractSqliteExecute);
            return sqlExecuteCompensate.doCompensate(param, e);
        }
    }



    /**
     * Binds values to 1-based placeholder indices as strings, e.g. ["a", null] gives setString(1,
     * "a") and setString(2, null).
     */
    private void preparedStatementSet(PreparedStatement preparedStatement, List<String> values) throws SQLException {
        for (int i = 1; i <= values.size(); i++) {
            Object value = values.get(i - 1);
            if (value != null) {
                preparedStatement.setString(i, value.toString());
            } else {
                preparedStatement.setString(i, null);
            }
        }
    }

    /**
     * The result set is closed before its statement, and either argument may be null.
     */
    private static void close(ResultSet rs, Statement pstmt) throws SQLException {
        if (rs != null) {
            rs.close();
        }
        if (pstmt != null) {
            pstmt.close();
        }
    }

    /**
     * Matching uses exact class equality, so a Date subclass other than Timestamp is not treated
     * as basic.
     */
    private boolean isBasicType(Class<?> clazz) {

        return String.class.equals(clazz) ||
                Long.class.equals(clazz) ||
                Integer.class.equals(clazz) ||
                Short.class.equals(clazz) ||
                Boolean.class.equals(clazz) ||
                Double.class.equals(clazz) ||
                Character.class.equals(clazz) ||
                Date.class.equals(clazz) ||
                Timestamp.class.equals(clazz);
    }


    /**
     * Maps a failure to an error code: null gives DB_OPERATE_FAIL, and a CommonBizException gives
     * its own code, or DB_OPERATE_FAIL when it has none.
     */
    public static String findErrorCode(Throwable e) {
        if (e == null) return CommonErrorCode.DB_OPERATE_FAIL.getCode();
        if (e instanceof CommonBizException) {
            ErrorCode errorCode = ((CommonBizException) e).getErrorCode();
            return errorCode != null ? errorCode.getCode() : CommonErrorCode.DB_OPERATE_FAIL.getCode();
        }
        SQLiteException exception = null;
        if (e instanceof SQLiteException) {
            exception = (SQLiteException) e;
        }
        // Only the exception and its direct cause are checked, and a SQLiteException cause takes
        // precedence over the exception itself.
        if (e.getCause() instanceof SQLiteException) {
            exception = (SQLiteException) e.getCause();
        }
        if (exception == null) {
            return CommonErrorCode.SYSTEM_ERROR.getCode();
        }
        // SQLITE_FULL maps to DISK_FULL; any other SQLite result code, or an exception with no
        // SQLite exception involved, gives SYSTEM_ERROR.
        if (exception.getResultCode() == SQLiteErrorCode.SQLITE_FULL) {
            return CommonErrorCode.DISK_FULL.getCode();
        }
        return CommonErrorCode.SYSTEM_ERROR.getCode();
    }

    /**
     * Payload for one monitored call, passed to SunfireLoggerUtil and to the slow-DAO warning.
     */
    static final class DaoLogInfo extends ToString {
        private String method;
        private String clazz;
        private Long rt;
        private Long connRt;
        /**
         * Holds the same array reference the proxy received, not a copy.
         */
        private Object[] args;

        public void setMethod(String method) {
            this.method = method;
        }

        public void setClazz(String clazz) {
            this.clazz = clazz;
        }

        public void setRt(Long rt) {
            this.rt = rt;
        }

        public void setConnRt(Long connRt) {
            this.connRt = connRt;
        }

        public void setArgs(Object[] args) {
            this.args = args;
        }

        public String getClazz() {
            return clazz;
        }

        public String getMethod() {
            return method;
        }

        public Long getRt() {
            return rt;
        }

        public Long getConnRt() {
            return connRt;
        }

        public Object[] getArgs() {
            return args;
        }
    }
}
