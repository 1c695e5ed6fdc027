/*
 * Implements a JDK dynamic-proxy handler that runs DAO interface methods as SQL against one
 * DataSource, choosing the work by the method's annotation. invoke delegates to doInvoke, which
 * obtains a context through the inherited genContext, reads the connection from
 * ThreadContextHolder, runs a Select, ExecuteQuery, Execute, Update, Insert or Delete routine, and
 * releases the context afterwards. Statement text and the ordered parameter names come from the
 * per-proxy SqlCache. Parameter values come either from the arguments or from entity fields, and
 * StatementTemplate executes the statement. Each call is timed, and failed or slow calls are
 * reported to the sunfire monitor.
 */
package com.ralrolia.saas.pos.component.orm;

import com.ralrolia.saas.pos.common.error.ErrCodes;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.common.SunfireMonitorEnum;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.component.orm.ann.Delete;
import com.ralrolia.saas.pos.component.orm.ann.Execute;
import com.ralrolia.saas.pos.component.orm.ann.ExecuteQuery;
import com.ralrolia.saas.pos.component.orm.ann.Insert;
import com.ralrolia.saas.pos.component.orm.ann.Select;
import com.ralrolia.saas.pos.component.orm.ann.Update;
import com.ralrolia.saas.pos.component.orm.context.ThreadContextHolder;
import com.ralrolia.saas.pos.component.orm.utils.DbUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DaoProxy extends SqlExecuteHelper implements InvocationHandler {
    private static final Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");
    /**
     * Owned by this handler instance, so parsed statements are not shared with other DaoProxy
     * objects.
     */
    private final SqlCache sqlCache = new SqlCache();
    /**
     * Also used as the key for DataSourceManager.getDbName when labelling monitor records.
     */
    private final DataSource dataSource;

    public DaoProxy(DataSource dataSource) {
        this.dataSource = dataSource;

    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Calls declared by Object, such as toString, equals and hashCode, run on this handler
        // itself rather than being treated as DAO calls.
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }

        Object returnVal = null;
        Long start = System.nanoTime();
        Long connRt = 0L;
        Throwable exp = null;

        try {
            // doInvoke returns a pair: element 0 is the DAO result and element 1 is the connection
            // time as a Long. Only element 0 goes back to the caller.
            Object[] invokeResult = doInvoke(proxy, method, args);
            // Assigned before returning so the finally block can read the connection time. It
            // stays null when doInvoke throws, which leaves connRt at 0.
            returnVal = invokeResult;
            return ObjectUtil.isNull(returnVal) ? null : invokeResult[0];
        } catch (Throwable e) {
            exp = e;
            // Rethrown unchanged after being kept for the monitor record; doInvoke has already
            // wrapped it in a RuntimeException.
            throw e;
        } finally {
            Long end = System.nanoTime();

            if (!ObjectUtil.isNull(returnVal)) {
                connRt = ((Long) ((Object[]) returnVal)[1]).longValue();
            }

            // Runs on both success and failure, so every DAO call is timed, whether or not it is
            // reported.
            this.printSunfire(start, end, method, exp, args, connRt);
        }
    }

    /**
     * Reports only failed or slow calls; isSlowDao comes from SqlExecuteHelper. rt is the whole
     * invoke time in milliseconds, e.g. an end - start of 250,000,000 ns gives 250.
     */
    private void printSunfire(long start, long end, Method method, Throwable e, Object[] args, Long connRt) {
        try {
            boolean isExp = ObjectUtil.isNotNull(e);
            Long rt = TimeUnit.NANOSECONDS.toMillis(end - start);
            boolean isSlow = isSlowDao(rt);
            // A failed call gets category ERR_DAO and status N, and a slow successful one gets
            // SLOW_DAO and status Y. A call that is both failed and slow is filed as ERR_DAO but
            // still also gets the SLOW_DAO warning below.
            if (isExp || isSlow) {
                SunfireLog sunfireLog = new SunfireLog();
                sunfireLog.setRt(StringUtil.toString(rt));
                sunfireLog.setBizProperty(DataSourceManager.getDbName(this.dataSource));
                sunfireLog.setBizCategory(isExp ? "ERR_DAO" : "SLOW_DAO");
                sunfireLog.setStatus(isExp ? "N" : "Y");
                sunfireLog.setBizAction(SunfireMonitorEnum.DAO_MONITOR.getCode());
                if (isExp) {
                    // The message here comes from the RuntimeException wrapper, which Java builds
                    // from the cause's toString.
                    sunfireLog.setErrorMessage(e.getMessage());
                    sunfireLog.setErrorCode(ErrCodes.SYSTEM_ERROR.getCode());
                }

                DaoLogInfo logInfo = new DaoLogInfo();
                logInfo.setArgs(args);
                logInfo.setRt(rt);
                logInfo.setConnRt(connRt);
                logInfo.setMethod(method.getName());
                logInfo.setClazz(method.getDeclaringClass().getName());
                // Names the DAO method as declaringClass#methodName, e.g. com.x.OrderDao#insert.
                sunfireLog.setBizExtra1(logInfo.getClazz() + "#" + logInfo.getMethod());
                SunfireLoggerUtil.info(sunfireLog, logInfo);
                if (isSlow) {
                    LoggerAsynUtil.warn(LOGGER, "SLOW_DAO: {0}", new Object[]{logInfo});
                }
            }
        } catch (Throwable logException) {
            LoggerAsynUtil.error(logException, LOGGER, "打印DAO—sunfire异常");
        }

    }

    /**
     * sql is the first argument whatever its type. It is the raw statement text for ExecuteQuery
     * and Execute, and the entity or entity list for Insert.
     */
    private Object[] doInvoke(Object proxy, Method method, Object[] args) {
        SqlExecuteHelper.GenContextRet genContextRet = null;
        Object result = null;

        try {
            Object sql = null;
            if (null != args && args.length > 0) {
                sql = args[0];
            }

            // Annotations are tried in the order Select, ExecuteQuery, Execute, Update, Insert,
            // Delete, and each later branch runs only while result is still null. Each branch
            // calls genContext before reading the connection from ThreadContextHolder, passing
            // false on the read paths and true on the write paths.
            Select select = method.getAnnotation(Select.class);
            if (select != null) {
                genContextRet = this.genContext(this.dataSource, false);
                result = this.selectExecute(ThreadContextHolder.get().getConnection(), proxy, method, args);
            }

            ExecuteQuery executeQuery = method.getAnnotation(ExecuteQuery.class);
            if (ObjectUtil.isNull(result) && executeQuery != null) {
                genContextRet = this.genContext(this.dataSource, false);
                result = this.executeSelect(ThreadContextHolder.get().getConnection(), proxy, sql, method);
            }

            Execute execute = method.getAnnotation(Execute.class);
            if (ObjectUtil.isNull(result) && execute != null) {
                genContextRet = this.genContext(this.dataSource, true);
                result = this.execute(ThreadContextHolder.get().getConnection(), proxy, sql, method);
            }

            Update update = method.getAnnotation(Update.class);
            if (ObjectUtil.isNull(result) && update != null) {
                genContextRet = this.genContext(this.dataSource, true);
                result = this.updateExecute(ThreadContextHolder.get().getConnection(), proxy, args, method);
            }

            Insert insert = method.getAnnotation(Insert.class);
            if (ObjectUtil.isNull(result) && insert != null) {
                genContextRet = this.genContext(this.dataSource, true);
                result = this.insertExecute(ThreadContextHolder.get().getConnection(), proxy, sql, method);
            }

            Delete delete = method.getAnnotation(Delete.class);
            if (ObjectUtil.isNull(result) && delete != null) {
                genContextRet = this.genContext(this.dataSource, true);
                result = this.deleteExecute(ThreadContextHolder.get().getConnection(), proxy, method, args);
            }

            // When no annotation matched, result stays null and the connection time is 0, so
            // invoke returns null.
            Object[] invokeResult = new Object[]{result, ObjectUtil.isNull(genContextRet) ? 0L : genContextRet.getConnRt()};
            return invokeResult;
        } catch (Throwable e) {
            // Checked exceptions from JDBC and reflection leave as an unchecked RuntimeException,
            // which the proxied interface can throw without declaring them.
            throw new RuntimeException(e);
        } finally {
            // genContextRet holds the last context obtained. It is released on success and failure
            // alike, passing whether that context was owned by this call.
            if (ObjectUtil.isNotNull(genContextRet)) {
                this.release(genContextRet.isOwned());
            }

        }
    }

    /**
     * Binds parameters from the arguments the same way a select does, then runs the statement with
     * StatementTemplate.execute. Failures are logged with the bound statement and rethrown.
     */
    private Object deleteExecute(Connection connection, Object proxy, Method method, Object[] args) throws Exception {
        String originSql = method.getAnnotation(Delete.class).sql();
        SqlAndParam sqlAndParam = this.buildSqlAndParam(proxy, method, args, originSql);

        try {
            return StatementTemplate.execute(connection, sqlAndParam);
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "sqlAndParam:{0}", new Object[]{sqlAndParam});
            throw e;
        }
    }

    private Object updateExecute(Connection connection, Object proxy, Object[] args, Method method) throws Exception {
        SqlAndParam sqlAndParam;
        String annotationSql = method.getAnnotation(Update.class).sql();
        // With two or more arguments, placeholders are filled by name from the method's arguments.
        // With exactly one, args[0] is taken as an entity or a list of entities whose fields
        // supply the values row by row. At least one argument is required here.
        if (args.length > 1) {
            sqlAndParam = this.buildSqlAndParam(proxy, method, args, annotationSql);

            try {
                return StatementTemplate.execute(connection, sqlAndParam);
            } catch (Exception e) {
                LoggerAsynUtil.error(e, LOGGER, "sqlAndParam:{0}", new Object[]{sqlAndParam});
                throw e;
            }
        } else {
            sqlAndParam = this.sqlCache.getUpdateSqlAndParam(method, annotationSql);
            return this.executeUpdate(connection, proxy, args[0], sqlAndParam);
        }
    }

    /**
     * value is the DAO call's first argument, and the parameter names are the column list of the
     * insert statement, cached per method.
     */
    private Object insertExecute(Connection connection, Object proxy, Object value, Method method) throws Exception {
        String sql = method.getAnnotation(Insert.class).sql();
        SqlAndParam sqlAndParam = this.sqlCache.getInsertSqlAndParam(method, sql);
        return this.executeUpdate(connection, proxy, value, sqlAndParam);
    }

    /**
     * Turns one entity, or each element of a list, into one row of values appended to sqlAndParam,
     * then runs all rows through StatementTemplate.execute in one call. Every list element must be
     * non-null, since its class is read for the field list.
     */
    private Object executeUpdate(Connection connection, Object proxy, Object value, SqlAndParam sqlAndParam) throws Exception {
        List<String> params = sqlAndParam.getParamList();
        List<Object> values = new ArrayList();
        if (value instanceof List) {
            values.addAll((List<? extends Object>) value);
        } else {
            values.add(value);
        }

        Iterator valueIterator = values.iterator();

        while (valueIterator.hasNext()) {
            Object baseObj = valueIterator.next();
            List<Field> fields = DbUtils.getFields(baseObj.getClass());
            Map<String, Object> valMap = new HashMap();
            Iterator fieldIterator = fields.iterator();

            // Every field is entered, null values included, so a column whose field is null binds
            // null.
            while (fieldIterator.hasNext()) {
                Field field = (Field) fieldIterator.next();
                Object fieldValue = DbUtils.getFieldValue(field, baseObj);
                if (null != fieldValue) {
                    valMap.put(DbUtils.getFieldColumn(field), fieldValue);
                } else {
                    valMap.put(DbUtils.getFieldColumn(field), null);
                }
            }

            // Each row follows paramList order; e.g. params [name, price] and an entity with name
            // "tea" and price 3 give the row ["tea", 3]. Names with no matching column bind null,
            // and an empty paramList adds no rows.
            if (CollectionUtil.isNotEmpty(params)) {
                Object[] r = new Object[params.size()];

                for (int i = 0; i < params.size(); ++i) {
                    r[i] = valMap.get(params.get(i));
                }

                sqlAndParam.getValues().add(r);
            }
        }

        try {
            return StatementTemplate.execute(connection, sqlAndParam);
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "sql insert err : {0}", new Object[]{sqlAndParam});
            throw e;
        }
    }

    /**
     * Runs the first argument as statement text with no bound parameters; String.valueOf turns a
     * null argument into the text "null". The method's return type is passed along for converting
     * the result.
     */
    private Object execute(Connection connection, Object proxy, Object sql, Method method) throws Exception {
        SqlAndParam sqlAndParam = new SqlAndParam();
        sqlAndParam.setSql(String.valueOf(sql));
        sqlAndParam.setReturnClass(method.getReturnType());
        sqlAndParam.setGenericReturnType(method.getGenericReturnType());

        try {
            return StatementTemplate.execute(connection, sqlAndParam);
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "sqlAndParam:{0}", new Object[]{sqlAndParam});
            throw e;
        }
    }

    /**
     * Query counterpart of execute; on failure it logs only the raw statement text.
     */
    private Object executeSelect(Connection connection, Object proxy, Object sql, Method method) throws Exception {
        SqlAndParam sqlAndParam = new SqlAndParam();
        sqlAndParam.setSql(String.valueOf(sql));
        sqlAndParam.setReturnClass(method.getReturnType());
        sqlAndParam.setGenericReturnType(method.getGenericReturnType());

        try {
            return StatementTemplate.executeQuery(connection, sqlAndParam);
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "sql:{0}", sql);
            throw e;
        }
    }

    /**
     * Parameter values are bound by name through buildSqlAndParam, and the query runs with
     * StatementTemplate.executeQuery.
     */
    private Object selectExecute(Connection connection, Object proxy, Method method, Object[] args) throws Exception {
        String originSql = method.getAnnotation(Select.class).sql();
        SqlAndParam sqlAndParam = this.buildSqlAndParam(proxy, method, args, originSql);

        try {
            return StatementTemplate.executeQuery(connection, sqlAndParam);
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "sqlAndParam:{0}", new Object[]{sqlAndParam});
            throw e;
        }
    }

    /**
     * Builds a name-to-value map from the arguments, fetches the parsed statement from SqlCache,
     * and fills a single row of values in paramList order. Parsing follows the placeholder rule of
     * getUpdateSqlAndParam, so each name is the token two places before a ? in the SQL.
     */
    private SqlAndParam buildSqlAndParam(Object proxy, Method method, Object[] args, String originSql) {
        Map<String, Object> convertArgs = new HashMap();
        if (null != args && args.length > 0) {
            Object targetObj = args[0];
            // A single non-null argument that is not a basic type is read as an entity, its fields
            // giving the values. Any other argument list goes to DbUtils.getFieldMap(method,
            // args).
            if (args.length == 1 && targetObj != null && !this.isBasicType(targetObj.getClass())) {
                convertArgs = DbUtils.getFieldMap(targetObj);
            } else {
                convertArgs = DbUtils.getFieldMap(method, args);
            }
        }

        SqlAndParam sqlAndParam = this.sqlCache.getUpdateSqlAndParam(method, originSql);
        List<String> params = sqlAndParam.getParamList();
        // One row is added only when the statement has placeholders.
        if (CollectionUtil.isNotEmpty(params)) {
            Object[] r = new Object[params.size()];
            sqlAndParam.getValues().add(r);
        }

        // Example: "select * from t where id = ? and shop = ?" gives params [id, shop], and a map
        // {id=5, shop=s1} fills the row as [5, s1]. A name missing from the map binds null.
        for (int i = 0; i < params.size(); ++i) {
            Object v = convertArgs.get(params.get(i));

            // The empty loop writes v into slot i of every row in values, which here is the single
            // row added above.
            for (Iterator valueIterator = sqlAndParam.getValues().iterator(); valueIterator.hasNext(); ((Object[]) valueIterator.next())[i] = v) {
                ;
            }
        }

        return sqlAndParam;
    }

    /**
     * Boxed primitives arrive as wrappers, but Float, Byte and BigDecimal are not listed, so a
     * sole argument of those types is read as an entity.
     */
    private boolean isBasicType(Class type) {
        return String.class.equals(type) || Long.class.equals(type) || Integer.class.equals(type) || Short.class.equals(type) || Boolean.class.equals(type) || Double.class.equals(type) || Character.class.equals(type) || Date.class.equals(type) || Timestamp.class.equals(type);
    }

    /**
     * Payload for the monitor record and the slow-call warning; toString renders it as JSON
     * through JsonUtil.
     */
    private static final class DaoLogInfo {
        private String clazz;
        private String method;
        private Object[] args;
        private Long rt;
        private Long connRt;

        public void setArgs(Object[] args) {
            this.args = args;
        }

        public void setClazz(String clazz) {
            this.clazz = clazz;
        }

        public void setConnRt(Long connRt) {
            this.connRt = connRt;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public void setRt(Long rt) {
            this.rt = rt;
        }

        public String getClazz() {
            return this.clazz;
        }

        public String getMethod() {
            return this.method;
        }

        public Long getRt() {
            return this.rt;
        }

        public Long getConnRt() {
            return this.connRt;
        }

        public Object[] getArgs() {
            return this.args;
        }

        public String toString() {
            return JsonUtil.toJSONString(this);
        }
    }
}
