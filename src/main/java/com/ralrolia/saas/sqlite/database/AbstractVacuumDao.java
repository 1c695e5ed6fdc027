/*
 * Runs an SQLite VACUUM against the database of one connection pool, through an executor class
 * loaded by name. vacuumData first puts a write connection into the shared SqLiteContext, then
 * runs the statement. In its finally block it releases the write connection and clears the
 * context, unless a transaction is in progress. setSqLiteConnPool must be called before
 * vacuumData, because vacuumData reads the pool for both the connection and the database name.
 */
package com.ralrolia.saas.sqlite.database;

import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.sqlite.constants.DbConstants;
import com.ralrolia.saas.sqlite.base.AbstractSqliteConnection;
import com.ralrolia.saas.sqlite.base.AbstractSqliteExecute;
import com.ralrolia.saas.sqlite.base.param.SqlAndParam;
import com.ralrolia.saas.sqlite.database.context.SqLiteContext;
import com.ralrolia.saas.sqlite.database.context.SqLiteProcessContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 类描述：不同数据库执行的整理碎片指定
 */
public class AbstractVacuumDao {

    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractVacuumDao.class);
    /**
     * The pool stays null until setSqLiteConnPool is called, and every path through vacuumData
     * dereferences it.
     */
    private SqLiteConnPool sqLiteConnPool;

    private AbstractSqliteExecute abstractSqliteExecute;

    public SqLiteConnPool getSqLiteConnPool() {
        return sqLiteConnPool;
    }

    public AbstractVacuumDao() {
        try {
            // The executor is loaded by name, so this class fails to construct if
            // the executor class is missing or has no public no-arg constructor.
            abstractSqliteExecute = (AbstractSqliteExecute) Class.forName(DbConstants.sqliteExecuteClassName()).getConstructor().newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void setSqLiteConnPool(SqLiteConnPool sqLiteConnPool) {
        this.sqLiteConnPool = sqLiteConnPool;
    }

    /**
     * 描述：整理sqlite碎片
     */
    public void vacuumData() {
        SqlAndParam sqlAndParam = new SqlAndParam();
        sqlAndParam.setSql("VACUUM");
        try {
            // The returned connection is not kept here; the call matters because it stores the
            // write connection in the SqLiteContext held by SqLiteProcessContext.
            getConn();
            LoggerAsynUtil.info(LOGGER, "开始整理数据库碎片 dbName:{0}", sqLiteConnPool.getDatabaseName());
            abstractSqliteExecute.executeUpdate(sqlAndParam);
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "整理数据库碎片异常");
            // The exception is wrapped and rethrown, but the finally block still runs, so the
            // connection is released even on failure.
            throw new RuntimeException(e);
        } finally {
            releaseSource();
            // This end message is logged on success and failure alike, after resources are
            // released.
            LoggerAsynUtil.info(LOGGER, "结束数据库碎片整理 dbName:{0}", sqLiteConnPool.getDatabaseName());
        }
    }

    /**
     * 描述：获取连接
     *
     * @return 连接
     */
    private AbstractSqliteConnection getConn() {
        SqLiteContext sqLiteContext = SqLiteProcessContext.getSqLiteContext();
        if (sqLiteContext == null) {
            sqLiteContext = new SqLiteContext();
            SqLiteProcessContext.setSqLiteContext(sqLiteContext);
        }
        AbstractSqliteConnection conn;
        // Outside a transaction with no bound connection, the pool's write connection is taken and
        // bound. In every other case the context's existing connection is reused, and that may be
        // null inside a transaction that has none.
        if (!sqLiteContext.isTransaction() && sqLiteContext.getConnection() == null) {
            conn = sqLiteConnPool.getWriteConn();
            if(sqLiteContext != null){
                sqLiteContext.setConnection(conn);
            }
        } else {
            conn = sqLiteContext.getConnection();
        }
        return conn;
    }

    /**
     * 描述：释放资源
     */
    private void releaseSource() {
        try {
            SqLiteContext sqLiteContext = SqLiteProcessContext.getSqLiteContext();
            // Inside a transaction the connection and context are left in place, so the
            // transaction keeps using them after this call.
            if (sqLiteContext != null && sqLiteContext.isTransaction()) {
                return;
            }
            // The write connection is released first, then the context is cleared, so that the
            // next getConn on this context takes a fresh write connection.
            sqLiteConnPool.releaseWriteConn();
            SqLiteProcessContext.clearSqLiteContext();
        } catch (Exception e) {
            LoggerUtil.error(e,LOGGER, "数据库释放资源异常");
            // When this runs from vacuumData's finally block, this exception replaces any
            // exception already being thrown.
            throw new CommonBizException(CommonErrorCode.DB_OPERATE_FAIL);
        }
    }
}
