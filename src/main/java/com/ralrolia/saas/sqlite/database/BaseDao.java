/*
 * Provides reflective SQLite CRUD for one entity type T. The constructor reads T from the
 * subclass's generic superclass and takes the table name from @Table. It maps each @Column field
 * to its column name, records the primary and business key columns, and loads the executor class
 * named by DbConstants. Each operation turns a pojo into a column-to-value map that skips null and
 * blank-string fields, builds SQL with ? placeholders and string parameters, and takes a read or
 * write connection through getConn. It runs the SQL through the executor and calls releaseSource
 * in finally. The connection is kept in the context held by SqLiteProcessContext, and release is
 * skipped while that context is in a transaction.
 */
package com.ralrolia.saas.sqlite.database;

import com.ralrolia.saas.pos.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.sqlite.constants.DbConstants;
import com.ralrolia.saas.sqlite.base.AbstractSqliteConnection;
import com.ralrolia.saas.sqlite.base.AbstractSqliteExecute;
import com.ralrolia.saas.sqlite.base.param.SqlAndParam;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import com.ralrolia.saas.sqlite.common.base.tools.SqLiteDdlHelper;
import com.ralrolia.saas.sqlite.common.base.utils.StrUtils;
import com.ralrolia.saas.sqlite.database.context.SqLiteContext;
import com.ralrolia.saas.sqlite.database.context.SqLiteProcessContext;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A subclass must be declared with a concrete type argument, e.g. class XDao extends BaseDao<XDo>,
 * because the constructor reads T from the subclass's generic superclass.
 */
public class BaseDao<T> {

    private static final Logger LOGGER = LoggerFactory.getLogger(BaseDao.class);

    /**
     * Maps Java field name to column name, filled only by the constructor; doToColumnMap drops any
     * field that has no entry here.
     */
    private Map<String, String> columnMapping = new HashMap<>();

    private String TABLE_NAME;

    private String PRIMARY_KEY;

    /**
     * Column of the last field marked bizPrimaryKey; stays null when no field is marked.
     */
    private String BIZ_PRIMARY_KEY;

    /**
     * Entity class that the executor maps result rows into.
     */
    private Class<T> clazz;

    /**
     * 数据库连接池
     */
    public SqLiteConnPool sqLiteConnPool;

    /**
     * 执行sqlite的操作类
     */
    private AbstractSqliteExecute abstractSqliteExecute;

    /**
     * 到d对象的第一个字段的ResultSet索引
     */
    protected static final int FIRST_COLUMN_INDEX = 1;
    
    /**
     * Instantiating BaseDao directly, or through a subclass without a concrete type argument,
     * fails the ParameterizedType cast with a ClassCastException.
     */
    public BaseDao() {
        clazz = (Class<T>) ((ParameterizedType) getClass()
            .getGenericSuperclass()).getActualTypeArguments()[0];
        Table table = clazz.getAnnotation(Table.class);
        AssertUtil.notNull(table, clazz.getName() + " no @Table annotation !!!");
        TABLE_NAME = table.name();
        // Only fields carrying @Column are mapped; a blank columnName falls back to
        // StrUtils.camelToUnderline of the field name.
        List<Field> fields = SqLiteDdlHelper.getFields(clazz);
        if (CollectionUtil.isNotEmpty(fields)) {
            for (Field field : fields) {
                // Synthetic fields are skipped here and again in doToColumnMap, so they never
                // become columns.
                if (field.isSynthetic()) {
                    continue;
                }
                Column column = field.getAnnotation(Column.class);
                if (column == null) {
                    continue;
                }
                String columnName = column.columnName();
                if (StringUtil.isBlank(columnName)) {
                    columnName = StrUtils.camelToUnderline(field.getName());
                }
                // If several fields are marked, the one iterated last overwrites the earlier ones.
                if (column.primaryKey()) {
                    PRIMARY_KEY = columnName;
                }
                if (column.bizPrimaryKey()) {
                    BIZ_PRIMARY_KEY = columnName;
                }
                columnMapping.put(field.getName(), columnName);
            }
        }
        // Construction fails without a primary key column, so later methods can use PRIMARY_KEY.
        AssertUtil.notBlank(PRIMARY_KEY, "not sign primary key !!!");

        // The executor class name comes from DbConstants and needs a public no-arg constructor;
        // any reflective failure is wrapped in a RuntimeException.
        try {
            Class<?> executeClazz = Class
                .forName(DbConstants.sqliteExecuteClassName());
            Constructor<?> constructor = executeClazz.getConstructor();
            abstractSqliteExecute = (AbstractSqliteExecute) constructor.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Must be called before any data method, since getConn and releaseSource dereference the pool
     * directly.
     */
    protected void setSqLiteConnPool(SqLiteConnPool sqLiteConnPool) {
        this.sqLiteConnPool = sqLiteConnPool;
    }

    /**
     * 新增记录
     * @param dpPojo
     * @return
     */
    public int insert(T dpPojo) {
        // A null pojo, or one whose mapped fields are all null or blank, returns 0 without
        // touching the database.
        if (dpPojo == null) {
            return 0;
        }
        Map<String, Object> paramsMap = doToColumnMap(dpPojo);

        if (paramsMap.size() == 0) {
            return 0;
        }

        // Columns and placeholders are appended in a single pass over the map, so each value lines
        // up with its ?; e.g. {id=5, name=a} gives INSERT INTO t(id,name) VALUES(?,?) with
        // ["5","a"].
        StringBuilder sql = new StringBuilder("INSERT INTO " + TABLE_NAME + "(");
        StringBuilder params = new StringBuilder(" VALUES(");
        List<String> values = new ArrayList<String>();

        for (Map.Entry<String, Object> param : paramsMap.entrySet()) {
            sql.append(param.getKey() + ",");
            params.append("?,");
            Object paramValue = param.getValue();
            // Same formatting as paramValueToString, duplicated inline.
            if (paramValue instanceof Date) {
                values.add(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) paramValue));
            } else {
                values.add(String.valueOf(paramValue));
            }
        }
        // Removes the trailing comma left by the loop; the same is done for the placeholder list
        // below.
        sql.deleteCharAt(sql.length() - 1);
        sql = sql.append(")");
        params.deleteCharAt(params.length() - 1);
        params = params.append(")");
        SqlAndParam sqlAndParam = buildSimpleSqlAndParam(sql + params.toString(), values);

        try {
            // Inserts take a write connection, and the matching releaseSource(true) in finally
            // returns it to the write side.
            getConn(true);
            return (int) abstractSqliteExecute.executeUpdate(sqlAndParam);
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "sqlite数据操作异常");
            // Errors are logged and converted by AbstractDao.translateExp; the same pattern
            // repeats in every operation below.
            throw AbstractDao.translateExp(e);
        } finally {
            releaseSource(true);
        }
    }

    /**
     * Copies the values into an array in order; a null or empty list leaves the values on
     * SqlAndParam unset.
     */
    private SqlAndParam buildSimpleSqlAndParam(String sql, List<String> values) {
        SqlAndParam sqlAndParam = new SqlAndParam();
        sqlAndParam.setSql(sql);
        if (CollectionUtil.isNotEmpty(values)) {
            String[] valuesArr = new String[values.size()];
            for(int i =0; i<values.size(); i++) {
                valuesArr[i] = values.get(i);
            }
            sqlAndParam.setValues(valuesArr);
        }
        return sqlAndParam;
    }

    /**
     * Returns null for no row and throws IllegalStateException when more than one row matches.
     */
    public T getByPrimaryKey(Serializable primaryKey) {
        AssertUtil.notBlank(PRIMARY_KEY, "not sign primary key !!!");
        List<T> list = getByColumn(PRIMARY_KEY, primaryKey);
        if (CollectionUtil.isEmpty(list)) {
            return null;
        } else if (list.size() != 1) {
            throw new IllegalStateException(
                "Incorrect result size: expected 1, actual " + list.size());
        }
        return list.get(0);
    }

    public T getByBizPrimaryKey(Serializable primaryKey) {
        AssertUtil.notBlank(BIZ_PRIMARY_KEY, "not sign biz primary key !!!");
        List<T> list = getByColumn(BIZ_PRIMARY_KEY, primaryKey);
        if (CollectionUtil.isEmpty(list)) {
            return null;
        } else if (list.size() != 1) {
            throw new IllegalStateException(
                "Incorrect result size: expected 1, actual " + list.size());
        }
        return list.get(0);
    }

    /**
     * The column name is concatenated into the SQL unchanged, and only the value is bound. A null
     * value makes value.toString() throw inside the try, so it is logged and translated like a
     * database error.
     */
    public List<T> getByColumn(String column, Serializable value) {
        String sql = "SELECT * FROM " + TABLE_NAME + " WHERE " + column + "=?";
        try {
            getConn(false);
            List<String> values = new ArrayList<String>();
            values.add(value.toString());
            SqlAndParam sqlAndParam = buildSimpleSqlAndParam(sql, values);
            return abstractSqliteExecute.executeBatchQuery(sqlAndParam, clazz);
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "数据操作异常");
            throw AbstractDao.translateExp(e);
        } finally {
            releaseSource(false);
        }
    }

    /**
     * Builds an AND of equality tests over every non-empty mapped field; e.g. {status=1,
     * shop_id=9} gives WHERE status=? and shop_id=?. A null or empty pojo fails the assertion.
     */
    public List<T> getByCondition(T dpPojo) {
        Map<String, Object> paramsMap = doToColumnMap(dpPojo);
        AssertUtil.isFalse(paramsMap.size() == 0, "condition is null");
        StringBuilder sql = new StringBuilder("SELECT * FROM " + TABLE_NAME + " WHERE ");
        boolean fistFlag = true;
        List<String> values = new ArrayList<String>();
        for (Map.Entry<String, Object> param : paramsMap.entrySet()
                ) {
            if (fistFlag) {
                fistFlag = false;
            } else {
                sql.append(" and ");
            }
            sql.append(param.getKey());
            sql.append("=?");
            values.add(paramValueToString(param.getValue()));
        }
        try {
            getConn(false);
            SqlAndParam sqlAndParam = buildSimpleSqlAndParam(sql.toString(), values);
            return abstractSqliteExecute.executeBatchQuery(sqlAndParam, clazz);
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "数据操作异常");
            throw AbstractDao.translateExp(e);
        } finally {
            releaseSource(false);
        }
    }

    public int updateByPrimaryKey(T dpPojo) {
        AssertUtil.notBlank(PRIMARY_KEY, "not sign primary key !!!");
        return updateByColumn(PRIMARY_KEY, dpPojo);
    }

    public int updateByBizPrimaryKey(T dpPojo) {
        AssertUtil.notBlank(BIZ_PRIMARY_KEY, "not sign biz primary key !!!");
        return updateByColumn(BIZ_PRIMARY_KEY, dpPojo);
    }

    /**
     * Every non-empty field except the key column goes into SET, and the key's value is appended
     * last to match the WHERE placeholder. For example, column id with {id=3, name=x} gives UPDATE
     * t SET name=? WHERE id=? with ["x","3"]. column must be a column name, not a field name,
     * because it is compared with the map's keys.
     */
    public int updateByColumn(String column, T dpPojo) {
        AssertUtil.notNull(dpPojo, "doPojo is null");
        StringBuilder sql = new StringBuilder("UPDATE " + TABLE_NAME + " SET ");
        List<String> values = new ArrayList<String>();
        Object filedValue = null;
        for (Map.Entry<String, Object> param : doToColumnMap(dpPojo).entrySet()
                ) {
            if (column.equals(param.getKey())) {
                filedValue = param.getValue();
            } else {
                sql.append(param.getKey() + "=?,");
                values.add(paramValueToString(param.getValue()));
            }
        }
        // The key field of the pojo must be set, otherwise the update is rejected before any SQL
        // is built.
        AssertUtil.notNull(filedValue, "where key value is null");
        // Removes the trailing comma from the last SET item.
        sql.deleteCharAt(sql.length() - 1);
        sql = sql.append(" WHERE " + column + "=?");
        values.add(paramValueToString(filedValue));

        try {
            getConn(true);
            SqlAndParam sqlAndParam = buildSimpleSqlAndParam(sql.toString(), values);
            return (int) abstractSqliteExecute.executeUpdate(sqlAndParam);
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "sqlite数据操作异常");
            throw AbstractDao.translateExp(e);
        } finally {
            releaseSource(true);
        }
    }

    /**
     * SET comes from dpPojo and WHERE from whereDpPojo, joined with and. Both must have at least
     * one non-empty field, so an unconditional update of the whole table is rejected.
     */
    public int updateByCondition(T dpPojo, T whereDpPojo) {
        AssertUtil.notNull(dpPojo, "doPojo is null");
        Map<String, Object> paramsMap = doToColumnMap(dpPojo);
        AssertUtil.isFalse(CollectionUtil.isEmpty(paramsMap), "no update fields !!!");
        Map<String, Object> whereParamsMap = doToColumnMap(whereDpPojo);
        AssertUtil.isFalse(CollectionUtil.isEmpty(whereParamsMap), "condition is null, not allow update all data");

        StringBuilder sql = new StringBuilder("UPDATE " + TABLE_NAME + " SET ");
        List<String> values = new ArrayList<String>();
        for (Map.Entry<String, Object> param : paramsMap.entrySet()
                ) {
            // The primary key column is never written by this method, even when dpPojo sets it.
            if (PRIMARY_KEY.equals(param.getKey())) {
                continue;
            } else {
                sql.append(param.getKey() + "=?,");
                values.add(paramValueToString(param.getValue()));
            }
        }
        sql.deleteCharAt(sql.length() - 1);
        sql = sql.append(" WHERE ");

        boolean fistFlag = true;
        for (Map.Entry<String, Object> param : whereParamsMap.entrySet()
                ) {
            if (fistFlag) {
                fistFlag = false;
            } else {
                sql.append(" and ");
            }
            sql.append(param.getKey());
            sql.append("=?");
            values.add(paramValueToString(param.getValue()));
        }

        try {
            getConn(true);
            SqlAndParam sqlAndParam = buildSimpleSqlAndParam(sql.toString(), values);
            return (int) abstractSqliteExecute.executeUpdate(sqlAndParam);
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "sqlite数据操作异常");
            throw AbstractDao.translateExp(e);
        } finally {
            releaseSource(true);
        }
    }

    /**
     * The key value is bound as its toString form.
     */
    public int deleteByPrimaryKey(Serializable primaryKeyValue) {
        AssertUtil.notNull(primaryKeyValue, "primaryKey is null !!!");
        String sql = "DELETE FROM " + TABLE_NAME + " WHERE " + PRIMARY_KEY + "= ?";
        try {
            List<String> values = new ArrayList<String>();
            values.add(primaryKeyValue.toString());
            SqlAndParam sqlAndParam;

            getConn(true);

            sqlAndParam = buildSimpleSqlAndParam(sql, values);

            return (int) abstractSqliteExecute.executeUpdate(sqlAndParam);
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "deleteByPrimaryKey sqlite数据操作异常");
            throw AbstractDao.translateExp(e);
        } finally {
            releaseSource(true);
        }
    }

    public int deleteByBizPrimaryKey(Serializable bizPrimaryKeyValue) {
        AssertUtil.notNull(bizPrimaryKeyValue, "bizPrimaryKey is null !!!");
        String sql = "DELETE FROM " + TABLE_NAME + " WHERE " + BIZ_PRIMARY_KEY + "= ?";
        try {
            List<String> values = new ArrayList<String>();
            values.add(bizPrimaryKeyValue.toString());
            SqlAndParam sqlAndParam = buildSimpleSqlAndParam(sql, values);

            getConn(true);

            return (int) abstractSqliteExecute.executeUpdate(sqlAndParam);
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "deleteByBizPrimaryKey sqlite数据操作异常");
            throw AbstractDao.translateExp(e);
        } finally {
            releaseSource(true);
        }
    }

    /**
     * Delegates to deleteWhereColumn, which rejects a null or empty list.
     */
    public int deleteByPrimaryKeys(List<? extends Serializable> primaryKeyValues) {
        return deleteWhereColumn(PRIMARY_KEY, primaryKeyValues);
    }

    public int deleteByBizPrimaryKeys(List<? extends Serializable> bizPrimaryKeyValues) {
        return deleteWhereColumn(BIZ_PRIMARY_KEY, bizPrimaryKeyValues);
    }

    /**
     * Emits one placeholder per value; e.g. [1,2,3] gives DELETE FROM t WHERE col IN (?,?,?).
     */
    public int deleteWhereColumn(String column, List<? extends Serializable> columnValues) {
        AssertUtil.notNull(columnValues, "primaryKey is null !!!");
        AssertUtil.isFalse(columnValues.size() == 0, "primaryKey is null !!!");
        List<String> values = new ArrayList<String>();
        StringBuilder sql = new StringBuilder("DELETE FROM " + TABLE_NAME + " WHERE " + column + " IN (");
        for (Serializable primaryKeyValue : columnValues) {
            sql.append("?,");
            values.add(paramValueToString(primaryKeyValue));
        }
        sql.deleteCharAt(sql.length() - 1);
        sql = sql.append(")");
        try {
            getConn(true);
            SqlAndParam sqlAndParam = buildSimpleSqlAndParam(sql.toString(), values);
            return (int) abstractSqliteExecute.executeUpdate(sqlAndParam);
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "deleteWhereColumn sqlite数据操作异常");
            throw AbstractDao.translateExp(e);
        } finally {
            releaseSource(true);
        }
    }

    /**
     * Runs caller-supplied SQL with positional string parameters on a write connection.
     */
    public int executeUpdate(String sql, List<String> values) {
        try {
            getConn(true);

            SqlAndParam sqlAndParam = buildSimpleSqlAndParam(sql, values);

            return (int) abstractSqliteExecute.executeUpdate(sqlAndParam);
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "executeUpdate sqlite数据操作异常");
            throw AbstractDao.translateExp(e);
        } finally {
            releaseSource(true);
        }
    }

    /**
     * Passes null values, which buildSimpleSqlAndParam leaves unset.
     */
    public List<T> executeQuery(String sql) {
        return executeQuery(sql, null);
    }

    public List<T> executeQuery(String sql, List<String> values) {
        try {
            getConn(false);
            SqlAndParam sqlAndParam = buildSimpleSqlAndParam(sql, values);
            return abstractSqliteExecute.executeBatchQuery(sqlAndParam, clazz);
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "executeQuery数据操作异常");
            throw AbstractDao.translateExp(e);
        } finally {
            releaseSource(false);
        }
    }

    /**
     * Returns only the first mapped row, or null when the query yields none.
     */
    public Object executeQueryForResultSet(String sql, List<String> values, Class resultClazz) {
        try {
            getConn(false);
            SqlAndParam sqlAndParam = buildSimpleSqlAndParam(sql, values);
            List arrayList = abstractSqliteExecute.executeBatchQuery(sqlAndParam, resultClazz);
            if (CollectionUtil.isEmpty(arrayList)) {
                return null;
            } else {
                return arrayList.get(0);
            }
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "executeQueryForResultSet 数据操作异常");
            throw AbstractDao.translateExp(e);
        } finally {
            releaseSource(false);
        }
    }

    public <K> List<K> executeQueryForListResult(String sql, List<String> values, Class<K> resultClazz) {
        try {
            getConn(false);
            SqlAndParam sqlAndParam = buildSimpleSqlAndParam(sql, values);
            return abstractSqliteExecute.executeBatchQuery(sqlAndParam, resultClazz);
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "executeQueryForListResult数据操作异常");
            throw AbstractDao.translateExp(e);
        } finally {
            releaseSource(false);
        }
    }

    /**
     * The executor is asked for a single Integer; a null result is reported as 0.
     */
    public int count(String sql, List<String> values) {
        try {
            getConn(false);
            SqlAndParam sqlAndParam = buildSimpleSqlAndParam(sql, values);
            sqlAndParam.setReturnClass(Integer.class);
            Integer integer = abstractSqliteExecute.executeQuery(sqlAndParam, Integer.class);
            return integer == null ? 0 : integer;
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "count数据操作异常");
            throw AbstractDao.translateExp(e);
        } finally {
            releaseSource(false);
        }
    }

    /**
     * Reflects over the runtime class of the pojo and keeps only mapped, non-null, non-blank
     * values. Because of this, an update can never set a column to null or an empty string, while
     * 0 and false are kept. HashMap iteration order decides column order, but each caller walks
     * the map once, so names and values stay aligned.
     */
    private Map<String, Object> doToColumnMap(T doPojo) {
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        if (doPojo == null) {
            return paramsMap;
        }
        Class clazz = doPojo.getClass();
        List<Field> fields = SqLiteDdlHelper.getFields(clazz);
        for (Field field : fields) {
            if (field.isSynthetic()) {
                continue;
            }
            Object value = SqLiteDdlHelper.getFieldValue(field, doPojo);
            if (value == null) {
                continue;
            }
            if (value instanceof String && StringUtil.isBlank((String) value)) {
                continue;
            }
            String columnName = columnMapping.get(field.getName());
            if (columnName == null) {
                continue;
            }
            paramsMap.put(columnName, value);
        }
        return paramsMap;
    }

    /**
     * The cast to T is unchecked, so a mismatched class only fails when an element is used.
     */
    private List<T> convertToResult(ResultSet resultSet, Class clazz) throws Exception {
        List<Object> list = SqLiteDdlHelper.resultSetToObjList(resultSet, clazz);
        List<T> results = new ArrayList<T>();
        if (CollectionUtil.isNotEmpty(list)) {
            for (Object o : list) {
                results.add((T) o);
            }
        }
        return results;
    }
    
    /**
     * Binds every value as a string, starting at index 1.
     */
    private void bindSqlParams(List<String> values, PreparedStatement ps) throws SQLException {
        if (CollectionUtil.isEmpty(values)) {
            return;
        }
        int i = FIRST_COLUMN_INDEX;
        for (String s : values) {
            ps.setString(i, s);
            i++;
        }
    }

    /**
     * Dates become yyyy-MM-dd HH:mm:ss text and everything else goes through String.valueOf, so
     * null becomes the text "null". A new formatter is made on each call because SimpleDateFormat
     * is not thread-safe.
     */
    public String paramValueToString(Object paramValue) {
        if (paramValue instanceof Date) {
            paramValue = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                (Date) paramValue);
        } else {
            paramValue = String.valueOf(paramValue);
        }
        return (String) paramValue;
    }

    /**
     * 资源释放
     */
    private void releaseSource(boolean writeConn) {
        try {
            SqLiteContext sqLiteContext = SqLiteProcessContext.getSqLiteContext();
            // Inside a transaction the connection stays in the context, so later calls in the same
            // transaction reuse it.
            if (sqLiteContext != null && sqLiteContext.isTransaction()) {
                return;
            }
            // The flag must match the one given to getConn so the connection is returned to the
            // pool side it came from.
            if (writeConn) {
                sqLiteConnPool.releaseWriteConn();
            } else {
                sqLiteConnPool.releaseReadConn();
            }
            // Clearing the context makes the next getConn fetch a fresh connection.
            SqLiteProcessContext.clearSqLiteContext();
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "releaseSource 数据库资源释放失败");
            // This runs in finally, so an exception thrown here replaces any exception from the
            // operation itself.
            throw AbstractDao.translateExp(e);
        }
    }

    /**
     * 线程本地变量获取Connection
     * @return
     */
    private AbstractSqliteConnection getConn(boolean writeConn) {
        // The context is created lazily the first time it is needed.
        SqLiteContext sqLiteContext = SqLiteProcessContext.getSqLiteContext();
        if (sqLiteContext == null) {
            sqLiteContext = new SqLiteContext();
            SqLiteProcessContext.setSqLiteContext(sqLiteContext);
        }
        /**
         * 事务例的连接优先从SqliteContext获取
         */
        if (sqLiteContext.getConnection() != null) {
            // An existing connection is returned whatever writeConn asks for, so inside a
            // transaction reads and writes share one connection.
            return sqLiteContext.getConnection();
        }
        
        AbstractSqliteConnection connection;

        if (writeConn) {
            connection = sqLiteConnPool.getWriteConn();
        } else {
            connection = sqLiteConnPool.getReadConn();
        }
        
        if (sqLiteContext != null) {
            // Later getConn calls on this context return this connection until releaseSource
            // clears the context.
            sqLiteContext.setConnection(connection);
        }
        return connection;
    }

}
