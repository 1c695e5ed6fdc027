/*
 * Runs the DAO's SQL against SQLite through an executor that is loaded by class name, and sends
 * every operation through tryBusiness. Each real* method wraps its statement in an SqlAction:
 * sql() builds a SqlAndParam and doAction() hands it to the executor. Reads ask for a read
 * connection and writes for a write connection. tryBusiness first binds a pool connection into the
 * SqLiteProcessContext, where the executor looks it up. It then runs the action and reports errors
 * and slow calls. Finally it releases the connection and clears the context, unless a transaction
 * owns them.
 */
package com.ralrolia.saas.sqlite.database;

import com.ralrolia.saas.pos.common.enums.dot.SunfireActionEnum;
import com.ralrolia.saas.pos.common.sunfire.MonitorLimitUtil;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.pos.common.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.sqlite.constants.DbConstants;
import com.ralrolia.saas.sqlite.base.AbstractSqliteConnection;
import com.ralrolia.saas.sqlite.base.AbstractSqliteExecute;
import com.ralrolia.saas.sqlite.base.param.SqlAndParam;
import com.ralrolia.saas.sqlite.common.base.tools.SqLiteDdlHelper;
import com.ralrolia.saas.sqlite.database.context.SqLiteContext;
import com.ralrolia.saas.sqlite.database.context.SqLiteProcessContext;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dao实现，按读写区分获取连接。
 */
public class JdbcDao<T> extends AbstractDao<T> {

    /**
     * Same logger name as the executor's logger, so DAO and executor messages end up in one log.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");

    /**
     * Created once per DAO instance and shared by every statement this DAO runs.
     */
    private AbstractSqliteExecute abstractSqliteExecute;

    public JdbcDao(Class<T> ptype){
        super(ptype);
        try {
            // The executor class name comes from DbConstants, and the class must have a public
            // no-arg constructor.
            Class<?> clazz = Class.forName(DbConstants.sqliteExecuteClassName());
            abstractSqliteExecute = (AbstractSqliteExecute) clazz.getConstructor().newInstance();
        } catch (Exception e) {
            // Any loading or instantiation failure aborts construction, so a DAO never exists
            // without an executor.
            throw new RuntimeException(e);
        }
    }

    /**
     * dao操作
     */
    interface SqlAction<R>{
        /**
         * Runs the statement built by sql(); tryBusiness calls it only after a connection is bound
         * to the context.
         */
        R doAction(SqlAndParam sqlAndParam) throws Exception;
        /**
         * Called after the connection is acquired, so a failure while building the statement still
         * passes through the release in tryBusiness.
         */
        SqlAndParam sql();
    }

    /**
     * Uses a write connection; the returned count is whatever the executor's executeUpdate yields.
     */
    @Override
    int realInsert(String sql, List<String> params){
        return tryBusiness(new SqlAction<Integer>() {
            @Override
            public SqlAndParam sql(){
                return buildSimpleSqlAndParam(sql, params);
            }
            @Override
            public Integer doAction(SqlAndParam sqlAndParam) throws Exception {
                // 执行sql
                int i = (Integer) abstractSqliteExecute.executeUpdate(sqlAndParam);
                return i;
            }
        },true);
    }


    /**
     * Copies the parameters in order into a String[], so ["a","b"] becomes {"a","b"}; with a null
     * or empty list the values stay unset and the statement runs without bound arguments.
     */
    private SqlAndParam buildSimpleSqlAndParam(String sql, List<String> params){
        // 1.定义sql
        SqlAndParam sqlAndParam = new SqlAndParam();
        sqlAndParam.setSql(sql);
        if (CollectionUtil.isNotEmpty(params)){
            String[] array = new String[params.size()];
            for (int i = 0;i < params.size(); i++){
                array[i] = params.get(i);
            }
            sqlAndParam.setValues(array);
        }
        return sqlAndParam;
    }

    /**
     * The single value is bound through toString(), so it must be non-null; otherwise the failure
     * surfaces from sql() inside tryBusiness.
     */
    @Override
    protected List<T> realGetByColumn(String sql, Serializable value){
        return tryBusiness(new SqlAction<List<T>>() {
            @Override
            public SqlAndParam sql(){
                SqlAndParam sqlAndParam = new SqlAndParam();
                sqlAndParam.setSql(sql);
                sqlAndParam.setValues(new String[]{value.toString()});
                return sqlAndParam;
            }
            @Override
            public List<T> doAction(SqlAndParam sqlAndParam) throws Exception {
                return abstractSqliteExecute.executeBatchQuery(sqlAndParam, clazz);
            }
        }, false);
    }

    /**
     * The condition SQL arrives as a StringBuilder and is turned into a String only when the
     * statement is built.
     */
    @Override
    protected List<T> realGetByCondition(StringBuilder sql, List<String> params){
        return tryBusiness(new SqlAction<List<T>>() {
            @Override
            public SqlAndParam sql(){
                return buildSimpleSqlAndParam(sql.toString(), params);
            }
            @Override
            public List<T> doAction(SqlAndParam sqlAndParam) throws Exception {
                return abstractSqliteExecute.executeBatchQuery(sqlAndParam, clazz);
            }
        }, false);
    }

    @Override
    protected int realUpdateByColumn(StringBuilder sql, List<String> params){
        return tryBusiness(new SqlAction<Integer>() {
            @Override
            public SqlAndParam sql(){
                return buildSimpleSqlAndParam(sql.toString(), params);
            }
            @Override
            public Integer doAction(SqlAndParam sqlAndParam) throws Exception {
                return (Integer) abstractSqliteExecute.executeUpdate(sqlAndParam);
            }
        },true);
    }

    @Override
    protected int realUpdateByCondition(StringBuilder sql, List<String> params){
        return tryBusiness(new SqlAction<Integer>() {
            @Override
            public SqlAndParam sql(){
                return buildSimpleSqlAndParam(sql.toString(), params);
            }
            @Override
            public Integer doAction(SqlAndParam sqlAndParam) throws Exception {
                return (Integer) abstractSqliteExecute.executeUpdate(sqlAndParam);
            }
        },true);
    }

    @Override
    protected int realDelete(String sql, List<String> params){
        return tryBusiness(new SqlAction<Integer>() {
            @Override
            public SqlAndParam sql(){
                return buildSimpleSqlAndParam(sql, params);
            }

            @Override
            public Integer doAction(SqlAndParam sqlAndParam) throws Exception {
                return (Integer) abstractSqliteExecute.executeUpdate(sqlAndParam);
            }
        },true);
    }

    /**
     * Marks Integer as the return class and maps a null query result to 0, so an empty result
     * counts as zero.
     */
    @Override
    protected int realCount(String sql, List<String> params){
        return tryBusiness(new SqlAction<Integer>() {
            @Override
            public SqlAndParam sql(){
                SqlAndParam ret = buildSimpleSqlAndParam(sql, params);
                ret.setReturnClass(Integer.class);
                return ret;
            }
            @Override
            public Integer doAction(SqlAndParam sqlAndParam) throws Exception {
                Integer query = abstractSqliteExecute.executeQuery(sqlAndParam, Integer.class);
                return query == null ? 0 : query;
            }
        },false);
    }

    /**
     * Update with a fallback: only when the parameter list is null or empty does a failure get
     * handed to SqlExecuteCompensate with the original exception, and its result is returned;
     * parameterized statements rethrow the failure unchanged.
     */
    @Override
    protected int realUpdate(String sql, List<String> params){
        return tryBusiness(new SqlAction<Integer>() {
            @Override
            public Integer doAction(SqlAndParam sqlAndParam) throws Exception {
                // 执行sql
                try{
                    int i = (Integer) abstractSqliteExecute.executeUpdate(sqlAndParam);
                    return i;
                }catch (Exception e){
                    // 无参数的语句执行失败时，尝试补偿执行
                    if (!CollectionUtil.isEmpty(params)) {
                        throw e;
                    }
                    int ret = (Integer) new SqlExecuteCompensate(abstractSqliteExecute).doCompensate(sqlAndParam, e);
                    return ret;
                }

            }
            @Override
            public SqlAndParam sql(){
                return buildSimpleSqlAndParam(sql, params);
            }
        },true);
    }

    @Override
    protected List<T> realQuery(String sql, final List<String> params){
        return tryBusiness(new SqlAction<List<T>>() {
            @Override
            public SqlAndParam sql(){
                return buildSimpleSqlAndParam(sql, params);
            }
            @Override
            public List<T> doAction(SqlAndParam sqlAndParam) throws Exception {
                return abstractSqliteExecute.executeBatchQuery(sqlAndParam, clazz);
            }
        },false);
    }

    /**
     * Creates the context if it is absent. Outside a transaction, when no connection is bound yet,
     * it takes a write or read connection from the pool and stores it in the context. Otherwise it
     * returns the connection already in the context.
     */
    private AbstractSqliteConnection getConn(boolean isWrite){
        SqLiteContext sqLiteContext = SqLiteProcessContext.getSqLiteContext();
        if (sqLiteContext == null){
            sqLiteContext = new SqLiteContext();
            SqLiteProcessContext.setSqLiteContext(sqLiteContext);
        }

        if (!sqLiteContext.isTransaction() && sqLiteContext.getConnection() ==null){
            AbstractSqliteConnection conn ;
            if (isWrite){
                conn = sqLiteConnPool.getWriteConn();
            }else{
                conn = sqLiteConnPool.getReadConn();
            }
            if (sqLiteContext != null){
                sqLiteContext.setConnection(conn);
            }
            return conn;
        }else{
            return sqLiteContext.getConnection();
        }
    }



    /**
     * 结果转换.
     */
    private List<T> convertToResult(ResultSet resultSet) throws Exception{
        List<Object> objList = SqLiteDdlHelper.resultSetToObjList(resultSet, clazz);
        List<T> ret = new ArrayList<>();
        if (CollectionUtil.isNotEmpty(objList)) {
            for (Object o : objList) {
                ret.add((T) o);
            }
        }
        return ret;
    }


    private void bindSqlParams(List<String> params, PreparedStatement preparedStatement) throws SQLException{
        if (CollectionUtil.isEmpty(params)){
            return;
        }
        int i =1;
        for (String s : params) {
            preparedStatement.setString(i,s);
            i++;
        }
    }

    /**
     * Inside a transaction this returns early, so the transaction keeps its connection and
     * context. Otherwise it releases the pool connection matching isWrite and clears the context,
     * so the next call binds a fresh one.
     */
    private void releaseSource(boolean isWrite){
        try{
            SqLiteContext sqLiteContext = SqLiteProcessContext.getSqLiteContext();
            if (sqLiteContext != null && sqLiteContext.isTransaction()){
                // 事务中不在此释放连接
                return;
            }
            if (isWrite){
                sqLiteConnPool.releaseWriteConn();
            }else {
                sqLiteConnPool.releaseReadConn();
            }
            SqLiteProcessContext.clearSqLiteContext();
        }catch (Exception e){
            LoggerUtil.error(e, LOGGER, "数据库释放咨询异常");
            // A failure while releasing is logged and rethrown in translated form; because this
            // runs in tryBusiness's finally block, it replaces that call's result or exception.
            throw translateExp(e);
        }

    }

    /**
     * 尝试业务，记录耗时与异常并释放连接.
     */
    public <R> R tryBusiness(SqlAction<R> sqlAction, boolean isWrite){

        // Starts as null so that the finally block can still report a failure that happened before
        // the statement was built.
        SqlAndParam sqlAndParam = null;
        long startNano = System.nanoTime();
        // Both timestamps stay 0 when their step never completed, and the finally block then
        // reports a cost of 0. For example, with the connection bound at 2 ms and the action done
        // at 50 ms, connCost is 2 ms and businessCost is 50 ms, because both are measured from the
        // start.
        long connNano = 0;
        long businessNano = 0;
        Throwable error = null;
        try{
            // Must run before sql() and doAction(), because the executor finds its database only
            // through the context this populates.
            getConn(isWrite);
            connNano = System.nanoTime();
            sqlAndParam =  sqlAction.sql();
            R ret = sqlAction.doAction(sqlAndParam);
            businessNano = System.nanoTime();
            return ret;
        }catch (Exception e){
            LoggerUtil.error(e, LOGGER, "数据操作异常");
            error = e;
            // The failure is logged, remembered for monitoring, and rethrown in translated form;
            // the finally block still runs afterwards.
            throw translateExp(e);
        }finally {
            printSunfire(sqlAndParam, error,  connNano > 0 ? (connNano - startNano) : 0, businessNano > 0 ? (businessNano - startNano) : 0);
            // Runs after monitoring, so the connection is released on success and on failure.
            releaseSource(isWrite);
        }
    }

    /**
     * Stays silent unless the call failed or the business cost in milliseconds counts as slow for
     * MonitorLimitUtil. An error is reported with category ERR_DAO and status N; a slow call is
     * reported as SLOW_DAO with status Y, and its SQL, parameters and connection time are also
     * written as a warning.
     */
    private void printSunfire(SqlAndParam sqlAndParam,Throwable error, Long connCost, Long businessCost){
        try{
            boolean isError = ObjectUtil.isNotNull(error);
            long businessCostMills = TimeUnit.NANOSECONDS.toMillis(businessCost);
            boolean slowSql = MonitorLimitUtil.isSlowDao(businessCostMills);
            if (!isError && !slowSql){
                return;
            }
            long conMills = TimeUnit.NANOSECONDS.toMillis(connCost);
            SunfireLog sunfireLog = new SunfireLog();
            sunfireLog.setRt(StringUtil.toString(businessCostMills));
            sunfireLog.setBizProperty(sqLiteConnPool.getDatabaseName());
            sunfireLog.setBizCategory(isError ? "ERR_DAO" : "SLOW_DAO");
            sunfireLog.setStatus(isError ? "N" : "Y");
            sunfireLog.setBizAction(SunfireActionEnum.DAO_MONITOR.getCode());
            if (isError){
                sunfireLog.setErrorMessage(error.getMessage());
                sunfireLog.setErrorCode(SqLiteProxy.findErrorCode(error));
            }
            SqLiteProxy.DaoLogInfo daoLogInfo = new SqLiteProxy.DaoLogInfo();
            daoLogInfo.setRt(businessCostMills);
            daoLogInfo.setConnRt(conMills);
            daoLogInfo.setClazz(clazz == null ? "noClass" : clazz.getName());
            daoLogInfo.setMethod("sqlExecute");
            sunfireLog.setBizExtra1(daoLogInfo.getClazz()+"#"+daoLogInfo.getMethod());
            SunfireLoggerUtil.info(sunfireLog, daoLogInfo);
            if (slowSql){
                LoggerAsynUtil.warn(LOGGER, "SLOW_DAO: {0}, params: {1}, paramValues:{2}, connRt:{3}, rt:{4}",
                        sqlAndParam.getSql(),sqlAndParam.getParamList(),sqlAndParam.getValues(),conMills,businessCostMills);
            }
        }catch (Throwable e){
            // Any failure while monitoring is only logged, so it never replaces the DAO's result
            // or exception.
            LoggerUtil.error(e, LOGGER, "打印DAO—sunfire异常");
        }
    }

}
