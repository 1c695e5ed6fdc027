/*
 * Executes SQL on the Android SQLiteDatabase bound in the SqLiteProcessContext. Updates go through
 * execSQL, and queries go through rawQuery with the values as selection arguments. Cursor rows are
 * mapped to objects by SqliteUtil.resultSetToObjList, and cursors are always closed afterwards.
 * Every failure is logged with its SqlAndParam and rethrown as a CommonBizException; disk I/O and
 * disk-full errors become DISK_FULL, and everything else becomes DB_OPERATE_FAIL.
 */
package com.ralrolia.saas.sqlite.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;

import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.sqlite.base.AbstractSqliteConnection;
import com.ralrolia.saas.sqlite.base.AbstractSqliteExecute;
import com.ralrolia.saas.sqlite.base.param.SqlAndParam;
import com.ralrolia.saas.sqlite.database.context.SqLiteContext;
import com.ralrolia.saas.sqlite.database.context.SqLiteProcessContext;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * sqlite实现
 *
 */
public class KposSqliteExecute extends AbstractSqliteExecute {
    private static final Logger logger = LoggerFactory.getLogger("DB_LOGGER");

    @Override
    public Object execute(SqlAndParam sqlAndParam) throws Exception {
        try{
            // Delegates to executeUpdate and wraps whatever it throws.
            return executeUpdate(sqlAndParam);
        }catch (Exception e){
            // 包装后向上抛
            throw wrapException(e);
        }
    }

    @Override
    public Object executeUpdate(SqlAndParam sqlAndParam) throws Exception {
        // Returns 1 after any successful statement, because execSQL reports no affected-row count.
        try{
            SQLiteDatabase db = getDatabase();
            // Null values select the execSQL overload without bind arguments; this matches
            // SqlAndParam built from an empty parameter list.
            if (sqlAndParam.getValues() == null){
                db.execSQL(sqlAndParam.getSql());
            }else{
                db.execSQL(sqlAndParam.getSql(), sqlAndParam.getValues());
            }
            return 1;
        }catch (Exception e){
            LoggerUtil.error(e, logger, "sql执行异常: {0}", sqlAndParam);
            throw wrapException(e);
        }

    }

    @Override
    public <T> T executeQuery(SqlAndParam sqlAndParam, Class<T> returnClass) throws Exception {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getDatabase();
            String[] selectionArgs = sqlAndParam.getValues();
            cursor = db.rawQuery(sqlAndParam.getSql(), selectionArgs);
            // Null selection arguments are accepted by rawQuery when the statement has no
            // placeholders.
            return (T)parseQueryResult(cursor, sqlAndParam, returnClass);
        }catch (Exception e){
            LoggerUtil.error(e, logger, "sql执行异常: {0}", sqlAndParam);
            throw wrapException(e);
        }finally {
            // Closed in finally, so the cursor is released whether parsing succeeds or fails.
            closeCursor(cursor);
        }

    }

    @Override
    public <T> List<T> executeBatchQuery(SqlAndParam sqlAndParam, Class<T> clazz) throws Exception {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getDatabase();
            String[] selectionArgs = sqlAndParam.getValues();
            cursor = db.rawQuery(sqlAndParam.getSql(), selectionArgs);
            return convertToResult(cursor, clazz);
        }catch (Exception e) {
            LoggerUtil.error(e, logger, "sql执行异常: {0}", sqlAndParam);
            throw wrapException(e);
        }finally {
            closeCursor(cursor);
        }

    }

    private void closeCursor(Cursor cursor){
        if (cursor == null){
            return;
        }
        try {
            cursor.close();
        } catch (Throwable e) {
            // A close failure is only logged, so it cannot hide the query result or the original
            // exception.
            LoggerUtil.error(e, logger, "cursor close error");
        }
    }

    /**
     * For a List return class, the element type comes from the generic return type: raw List maps
     * rows to Object, and List<Foo> maps them to Foo. For any other class, only the first mapped
     * row is returned, or null when there are no rows.
     */
    private Object parseQueryResult(Cursor cursor, SqlAndParam sqlAndParam, Class returnClass) throws Exception{
        if (List.class.isAssignableFrom(returnClass)){
            Type genericReturnType = sqlAndParam.getGenericReturnType();
            Class tClass = Object.class;
            if (!(genericReturnType instanceof Class)){
                ParameterizedType pType = (ParameterizedType) genericReturnType;
                tClass =  (Class)pType.getActualTypeArguments()[0];
            }
            // 反射解析确定泛型类型
            return SqliteUtil.resultSetToObjList(cursor, tClass);
        }else{
            List<Object> objList = SqliteUtil.resultSetToObjList(cursor, returnClass);
            if (CollectionUtil.isNotEmpty(objList)) {
                return objList.get(0);
            }else{
                return null;
            }
        }
    }


    /**
     * 结果转换.
     */
    private <T> List<T> convertToResult(Cursor cursor, Class<T> clazz) throws Exception{
        // Copies the mapped rows into a typed list and returns an empty list, never null, when
        // nothing is mapped.
        List<Object> objList = SqliteUtil.resultSetToObjList(cursor, clazz);
        List<T> ret = new ArrayList<>();
        if (CollectionUtil.isNotEmpty(objList)) {
            for (Object o : objList) {
                ret.add((T) o);
            }
        }
        return ret;
    }

    /**
     * Reads the connection that the DAO bound before running the statement; the asserts fail when
     * no context or connection is bound.
     */
    private SQLiteDatabase getDatabase(){
        SqLiteContext sqLiteContext = SqLiteProcessContext.getSqLiteContext();
        AssertUtil.isNotNull(sqLiteContext, "未找到链接上下文");
        AbstractSqliteConnection connection = sqLiteContext.getConnection();
        AssertUtil.isNotNull(connection, "上下中的链接不能为空");
        return (SQLiteDatabase) connection.getConn();
    }

    private Exception wrapException(Exception e) {
        // Disk I/O and full-disk errors map to DISK_FULL so callers can tell storage problems
        // apart from other database failures.
        if (e instanceof SQLiteDiskIOException || e instanceof SQLiteFullException) {
            return new CommonBizException(e, null, CommonErrorCode.DISK_FULL, null, new Object[0]);
        }
        return new CommonBizException(e, null, CommonErrorCode.DB_OPERATE_FAIL, null, new Object[0]);
    }
}
