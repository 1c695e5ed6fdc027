/*
 * Generic single-table data access base that turns annotated entity objects into parameterised SQL
 * text and passes it to subclass hooks for execution. The constructor reads the @Table and @Column
 * metadata once, recording the table name, a field-to-column map and the primary and business key
 * columns. Each public operation is final: it builds SQL from the entity's non-null column values
 * and hands the text and string parameters to a matching abstract real* method. Subclasses
 * therefore only supply execution, using the pool set through setConnPool. translateExp maps
 * thrown SQLite errors to business exceptions.
 */
package com.ralrolia.saas.sqlite.database;

import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.error.ErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import com.ralrolia.saas.sqlite.common.base.tools.SqLiteDdlHelper;
import com.ralrolia.saas.sqlite.common.base.utils.StrUtils;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.sqlite.SQLiteErrorCode;
import org.sqlite.SQLiteException;

public abstract class AbstractDao<T> implements Dao<T> {
    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractDao.class);


    /**
     * Assigned through setConnPool and never read by this class's own code; it is there for the
     * subclasses' real* methods.
     */
    public SqLiteConnPool sqLiteConnPool;

    /**
     * Maps Java field names to column names. It is filled once in the constructor and read by
     * doToColumnMap to name each column.
     */
    private Map<String, String> columnMapping = new HashMap<>();

    protected Class<T> clazz;

    private String TABLE_NAME;
    /**
     * Required: the constructor fails without a column marked primaryKey.
     */
    private String     PRIMARY_KEY;
    /**
     * Optional: it stays null when no column is marked bizPrimaryKey, and every business-key
     * method asserts on it before building SQL.
     */
    private String     BIZ_PRIMARY_KEY;


    public AbstractDao(Class<T> clazz) {
        this.clazz = clazz;
        Table tableAnnotation = clazz.getAnnotation(Table.class);
        AssertUtil.notNull(tableAnnotation, clazz.getName() + " no @Table annotation !!!");
        this.TABLE_NAME = tableAnnotation.name();
        List<Field> fields = SqLiteDdlHelper.getFields(clazz);
        if (CollectionUtil.isNotEmpty(fields)) {
            for (Field field : fields) {
                if (field.isSynthetic()) {
                    continue;
                }
                Column column = field.getAnnotation(Column.class);
                if (column == null) {
                    continue;
                }
                String columnName = column.columnName();
                // A blank columnName in the annotation falls back to a name derived from the field
                // name by StrUtils.camelToUnderline.
                if (StringUtil.isBlank(columnName)) {
                    columnName = StrUtils.camelToUnderline(field.getName());
                }
                //主键
                if (column.primaryKey()) {
                    this.PRIMARY_KEY = columnName;
                }
                //特殊唯一键
                if (column.bizPrimaryKey()) {
                    this.BIZ_PRIMARY_KEY = columnName;
                }
                this.columnMapping.put(field.getName(), columnName);
            }
        }
        AssertUtil.notBlank(this.PRIMARY_KEY, "not sign primary key !!!");
    }

    @Override
    public final void setConnPool(SqLiteConnPool sqLiteConnPool) {
        this.sqLiteConnPool = sqLiteConnPool;
    }


    /**
     * Returns 0 without executing when the entity is null or every column value is null. For
     * example, {id=1, name="a"} builds "INSERT INTO t(id,name) VALUES(?,?)" with params ["1","a"].
     * Column order follows HashMap iteration, but names, placeholders and params are appended in
     * the same loop, so they line up.
     */
    @Override
    public final int insert(T doPojo) {
        if (doPojo == null) {
            return 0;
        }

        Map<String, Object> fieldMap = doToColumnMap(doPojo);
        if (fieldMap.size() == 0) {
            return 0;
        }

        StringBuilder keySql = new StringBuilder("INSERT INTO " + TABLE_NAME + "(");
        StringBuilder valueSql = new StringBuilder(" VALUES(");
        // serialize all the param
        List<String> params = new ArrayList<String>();

        for (Map.Entry<String, Object> t : fieldMap.entrySet()) {
            keySql.append(t.getKey() + ",");
            valueSql.append("?,");

            Object param = t.getValue();
            // Dates are bound as "yyyy-MM-dd HH:mm:ss" text; any other value goes through
            // String.valueOf, so Boolean true is bound as "true".
            if (param instanceof Date) {
                params.add(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) param));
            } else {
                params.add(String.valueOf(param));
            }
        }
        // fieldMap has at least one entry here, so both builders end in a comma to drop before
        // closing.
        keySql.deleteCharAt(keySql.length() - 1).append(")");
        valueSql.deleteCharAt(valueSql.length() - 1).append(")");

        String sql = keySql.toString() + valueSql.toString();

        return realInsert(sql, params);


    }

    /**
     * Subclass hook that runs the built INSERT with the positional string parameters; insert
     * returns its result unchanged.
     */
    abstract int realInsert(String sql, List<String> params);

    /**
     * Zero rows give null and one row is returned. More than one row throws IllegalStateException.
     */
    @Override
    public final T getByPrimaryKey(Serializable key) {
        AssertUtil.notBlank(this.PRIMARY_KEY, "not sign primary key !!!");

        List<T> list = getByColumn(PRIMARY_KEY, key);
        if (CollectionUtil.isEmpty(list)) {
            return null;
        }
        if (list.size() != 1) {
            throw new IllegalStateException(
                "Incorrect result size: expected 1, actual " + list.size());
        }
        return list.get(0);
    }

    /**
     * Unlike getByPrimaryKey, more than one matching row returns null instead of throwing.
     */
    @Override
    public final T lockByPrimaryKey(Serializable key) {
        AssertUtil.notBlank(this.PRIMARY_KEY, "not sign primary key !!!");

        List<T> list = lockByColumn(PRIMARY_KEY, key);
        if (CollectionUtil.isEmpty(list)) {
            return null;
        }
        if (list.size() == 1) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Same rules as lockByPrimaryKey but on the business key column; it asserts first that such a
     * column exists.
     */
    @Override
    public final T lockByBizPrimaryKey(Serializable bizPrimaryKey) {
        AssertUtil.notBlank(this.BIZ_PRIMARY_KEY, "not sign biz primary key !!!");

        List<T> list = lockByColumn(BIZ_PRIMARY_KEY, bizPrimaryKey);
        if (CollectionUtil.isEmpty(list)) {
            return null;
        }
        if (list.size() == 1) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Same rules as getByPrimaryKey, but on the business key column.
     */
    @Override
    public final T getByBizPrimaryKey(Serializable bizPrimaryKey) {
        AssertUtil.notBlank(this.BIZ_PRIMARY_KEY, "not sign biz primary key !!!");

        List<T> list = getByColumn(BIZ_PRIMARY_KEY, bizPrimaryKey);
        if (CollectionUtil.isEmpty(list)) {
            return null;
        }
        if (list.size() != 1) {
            throw new IllegalStateException(
                "Incorrect result size: expected 1, actual " + list.size());
        }
        return list.get(0);
    }

    /**
     * The column name is inserted verbatim. The value goes to realGetByColumn as the original
     * Serializable, not converted to a string.
     */
    @Override
    public final List<T> getByColumn(String key, Serializable val) {
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(TABLE_NAME).append(" WHERE ")
            .append(key).append("=?");

        return realGetByColumn(sql.toString(), val);

    }

    protected abstract List<T> realGetByColumn(String sql, Serializable val);

    /**
     * Reuses realGetByColumn, so the subclass sees the same query with "for update" appended to
     * its text.
     */
    @Override
    public final List<T> lockByColumn(String key, Serializable val) {

        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(TABLE_NAME).append(" WHERE ")
            .append(key).append("=? ").append("for update");

        return realGetByColumn(sql.toString(), val);

    }

    /**
     * Each non-null column of the condition becomes an equality test joined with "and". For
     * example, {status=1, type="A"} gives "SELECT * FROM t WHERE status=? and type=?" with
     * ["1","A"]. A null or all-null condition fails the assertion instead of selecting every row.
     */
    @Override
    public final List<T> getByCondition(T condition) {
        Map<String, Object> fieldMap = doToColumnMap(condition);
        AssertUtil.isFalse(fieldMap.size() == 0, "condition is null");

        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(TABLE_NAME).append(" WHERE ");

        boolean firstCondition = true;
        List<String> params = new ArrayList<String>();
        for (Map.Entry<String, Object> entry : fieldMap.entrySet()) {
            if (firstCondition) {
                firstCondition = false;
            } else {
                sql.append(" and ");
            }
            sql.append(entry.getKey());
            sql.append("=?");
            params.add(paramValueToString(entry.getValue()));
        }

        return realGetByCondition(sql, params);

    }

    protected abstract List<T> realGetByCondition(StringBuilder sql, List<String> params);

    @Override
    public final int updateByPrimaryKey(T doPojo) {
        AssertUtil.notBlank(this.PRIMARY_KEY, "not sign primary key !!!");

        return updateByColumn(PRIMARY_KEY, doPojo);

    }

    @Override
    public final int updateByBizPrimaryKey(T doPojo) {
        AssertUtil.notBlank(this.BIZ_PRIMARY_KEY, "not sign biz primary key !!!");

        return updateByColumn(BIZ_PRIMARY_KEY, doPojo);

    }

    /**
     * The key column's value moves to the WHERE clause and every other non-null column goes to
     * SET. shop_id is removed first, so it is never updated and cannot serve as the key. For
     * example, key "id" with {id=5, name="b"} gives "UPDATE t SET name=? WHERE id=?" with
     * ["b","5"].
     */
    @Override
    public final int updateByColumn(String key, T doPojo) {
        AssertUtil.notNull(doPojo, "doPojo is null");

        StringBuilder sql = new StringBuilder("UPDATE ").append(TABLE_NAME).append(" SET ");

        List<String> params = new ArrayList<>();
        Map<String, Object> fieldMap = doToColumnMap(doPojo);
        fieldMap.remove("shop_id");

        Object valuePrimaryKey = null;
        for (Map.Entry<String, Object> t : fieldMap.entrySet()) {
            if (key.equals(t.getKey())) {
                valuePrimaryKey = t.getValue();
            } else {
                sql.append(t.getKey() + "=?,");
                params.add(paramValueToString(t.getValue()));
            }
        }
        // Fails when the entity's key column is null or when the key is not one of its mapped
        // columns.
        AssertUtil.notNull(valuePrimaryKey, "where key value is null");

        sql.deleteCharAt(sql.length() - 1);
        sql.append(" WHERE " + key + "=?");
        // The WHERE value is appended last, matching the final placeholder after all SET
        // placeholders.
        params.add(paramValueToString(valuePrimaryKey));

        return realUpdateByColumn(sql, params);
    }

    protected abstract int realUpdateByColumn(StringBuilder sql, List<String> params);

    /**
     * SET comes from doPojo's non-null columns minus shop_id and the primary key. WHERE comes from
     * the condition's non-null columns joined with "and", and shop_id is kept on that side. Both
     * assertions run before any SQL is built, so an empty SET list or a whole-table update is
     * rejected.
     */
    @Override
    public final int updateByCondition(T doPojo, T condition) {
        AssertUtil.notNull(doPojo, "doPojo is null");
        List<String> params = new ArrayList<>();
        // update part
        Map<String, Object> fieldMap = doToColumnMap(doPojo);
        fieldMap.remove("shop_id");
        AssertUtil.isFalse(CollectionUtil.isEmpty(fieldMap), "no update fields !!!");

        // condition part
        Map<String, Object> conditionMap = doToColumnMap(condition);
        AssertUtil.isFalse(CollectionUtil.isEmpty(conditionMap), "condition is null, not allow update all data");

        StringBuilder sql = new StringBuilder("UPDATE ").append(TABLE_NAME).append(" SET ");

        // The primary key column is skipped even when non-null, so this method never changes row
        // IDs.
        for (Map.Entry<String, Object> t : fieldMap.entrySet()) {
            if (PRIMARY_KEY.equals(t.getKey())) {
                continue;
            }
            sql.append(t.getKey() + "=?,");
            params.add(paramValueToString(t.getValue()));
        }
        sql.deleteCharAt(sql.length() - 1);

        sql.append(" WHERE ");

        boolean firstCondition = true;

        // Condition params are added after all SET params, which matches the placeholder order in
        // the text.
        for (Map.Entry<String, Object> entry : conditionMap.entrySet()) {
            if (firstCondition) {
                firstCondition = false;
            } else {
                sql.append(" and ");
            }
            sql.append(entry.getKey());
            sql.append("=?");
            params.add(paramValueToString(entry.getValue()));
        }
        return realUpdateByCondition(sql, params);
    }

    protected abstract int realUpdateByCondition(StringBuilder sql, List<String> params);

    /**
     * The key is bound through toString rather than paramValueToString, so a Date key is not
     * reformatted here.
     */
    @Override
    public final int deleteByPrimaryKey(Serializable key) {
        AssertUtil.notNull(key, "primaryKey is null !!!");

        String sql = "DELETE FROM " + TABLE_NAME + " WHERE " + PRIMARY_KEY + "= ?";

        return realDelete(sql, Collections.singletonList(key.toString()));

    }

    @Override
    public final int deleteByBizPrimaryKey(Serializable bizPrimaryKey) {
        AssertUtil.notNull(bizPrimaryKey, "bizPrimaryKey is null !!!");

        String sql = "DELETE FROM " + TABLE_NAME + " WHERE " + BIZ_PRIMARY_KEY + "= ?";

        return realDelete(sql, Collections.singletonList(bizPrimaryKey.toString()));

    }

    protected abstract int realDelete(String sql, List<String> params);

    /**
     * Both plural delete methods go through deleteWhereColumn with their key column.
     */
    @Override
    public final int deleteByPrimaryKeys(List<Serializable> primaryKeys) {
        return deleteWhereColumn(PRIMARY_KEY, primaryKeys);
    }

    @Override
    public final int deleteByBizPrimaryKeys(List<Serializable> bizPrimaryKeys) {
        return deleteWhereColumn(BIZ_PRIMARY_KEY, bizPrimaryKeys);
    }

    /**
     * Builds one placeholder per value. For example, [3,7] on id gives "DELETE FROM t WHERE id IN
     * (?,?)" with ["3","7"]. A null or empty list is rejected rather than producing an empty IN
     * list.
     */
    @Override
    public final int deleteWhereColumn(String key, List<Serializable> vals) {
        AssertUtil.notNull(vals, "primaryKey is null !!!");
        AssertUtil.isFalse(vals.size() == 0, "primaryKey is null !!!");

        List<String> params = new ArrayList<>();

        StringBuilder sql =
            new StringBuilder("DELETE FROM " + TABLE_NAME + " WHERE " + key + " IN (");
        for (Serializable primaryKey : vals) {
            sql.append("?,");
            params.add(paramValueToString(primaryKey));
        }
        sql.deleteCharAt(sql.length() - 1);
        sql.append(")");

        return realDelete(sql.toString(), params);
    }


    /**
     * Pass-through: the caller's SQL and params reach the subclass unchanged, so the caller
     * supplies matching placeholders.
     */
    @Override
    public final int executeUpdate(String sql, List<String> params) {
        return realUpdate(sql, params);
    }

    abstract protected int realUpdate(String sql, List<String> params);


    @Override
    public final List<T> executeQuery(String sql, List<String> params) {
        return realQuery(sql, params);
    }

    abstract protected List<T> realQuery(String sql, List<String> params);


    /**
     * Pass-through to the subclass count hook with the caller's SQL and params.
     */
    @Override
    public final int count(String sql, List<String> params) {
        return realCount(sql, params);
    }

    abstract protected int realCount(String sql, List<String> params);


    /**
     * pojo to db column map
     */
    private Map<String, Object> doToColumnMap(T entity) {

        // A null entity yields an empty map, which callers treat as no columns or no condition.
        // Null field values are skipped, so these methods can neither write NULL nor match on
        // NULL.
        Map<String, Object> map = new HashMap<String, Object>();

        if (entity == null) {
            return map;
        }

        // Fields come from the entity's runtime class, and each column name is then looked up in
        // columnMapping by field name.
        for (Field field : SqLiteDdlHelper.getFields(entity.getClass())) {
            if (!field.isAnnotationPresent(Column.class)) {
                continue;
            }
            Object fieldValue = SqLiteDdlHelper.getFieldValue(field, entity);
            if (fieldValue == null) {
                continue;
            }
            map.put(columnMapping.get(field.getName()), fieldValue);
        }

        return map;
    }

    /**
     * Shares insert's formatting rule: Dates use "yyyy-MM-dd HH:mm:ss", everything else
     * String.valueOf, so a null element becomes the text "null".
     */
    private String paramValueToString(Object param) {
        if (param instanceof Date) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) param);
        } else {
            return String.valueOf(param);
        }
    }

    /**
     * 把所有的sql 相关异常转换为业务异常
     * @param throwable
     * @return
     */
    public static CommonBizException translateExp(Throwable throwable) {
        // Returns, rather than throws, the exception to raise. A null throwable gives
        // DB_OPERATE_FAIL. A CommonBizException is rewrapped with its own error code, or with
        // DB_OPERATE_FAIL when it has none.
        if (throwable == null) {
            return new CommonBizException(CommonErrorCode.DB_OPERATE_FAIL);
        } else if (throwable instanceof CommonBizException) {
            ErrorCode errorCode = ((CommonBizException) throwable).getErrorCode();
            return errorCode != null ? new CommonBizException(errorCode)
                : new CommonBizException(CommonErrorCode.DB_OPERATE_FAIL);
        }

        SQLiteException sqLiteCause = null;

        if (throwable instanceof SQLiteException) {
            sqLiteCause = (SQLiteException) throwable;
        }
        // Only the throwable and its direct cause are checked. A SQLiteException cause takes
        // precedence over the throwable itself.
        if (throwable.getCause() instanceof SQLiteException) {
            sqLiteCause = (SQLiteException) throwable.getCause();
        }

        if (sqLiteCause == null) {
            return new CommonBizException(CommonErrorCode.DB_OPERATE_FAIL);
        }

        //磁盘满了
        if (sqLiteCause.getResultCode() == SQLiteErrorCode.SQLITE_FULL) {
            return new CommonBizException(CommonErrorCode.DISK_FULL);
        }
        //SQLITE_CORRUPT 异步尝试修复
        if (sqLiteCause.getResultCode() == SQLiteErrorCode.SQLITE_CORRUPT) {
            //开启异步修复任务
            DbFixHelper.sendSqliteMalformedEventMessage();
            // The repair message is sent on every translated corrupt error, and the caller still
            // receives DB_SQLITE_CORRUPT.
            return new CommonBizException(CommonErrorCode.DB_SQLITE_CORRUPT);
        }
        // Any other SQLite result code maps to the generic DB_OPERATE_FAIL.
        return new CommonBizException(CommonErrorCode.DB_OPERATE_FAIL);
    }

}
