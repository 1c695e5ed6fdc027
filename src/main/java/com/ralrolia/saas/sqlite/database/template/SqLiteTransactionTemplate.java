/*
 * Runs a callback inside a SQLite transaction, either on the pool's write connection or on the
 * connection already bound to the current thread. The outermost call opens, commits, rolls back
 * and releases the transaction, while nested calls reuse its connection through
 * SqLiteProcessContext and leave those steps to the outer call.
 */
package com.ralrolia.saas.sqlite.database.template;

import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionTemplate;
import com.ralrolia.saas.pos.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.sqlite.base.AbstractSqliteConnection;
import com.ralrolia.saas.sqlite.database.SqLiteConnPool;
import com.ralrolia.saas.sqlite.database.context.SqLiteContext;
import com.ralrolia.saas.sqlite.database.context.SqLiteProcessContext;

import java.lang.reflect.UndeclaredThrowableException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SqLiteTransactionTemplate implements TransactionTemplate {
    private final static Logger LOGGER = LoggerFactory.getLogger("ORDER_MODULE");
    private SqLiteConnPool sqLiteConnPool;

    public SqLiteTransactionTemplate() {

    }

    /**
     * execute asserts that a pool is set, so the no-argument constructor has to be followed by
     * setSqLiteConnPool.
     */
    public SqLiteTransactionTemplate(SqLiteConnPool sqLiteConnPool) {
        this.sqLiteConnPool = sqLiteConnPool;
    }

    @Override
    public <T> T execute(TransactionExecuteCallback<T> action) {
        AssertUtil.notNull(sqLiteConnPool, "事物模版连接池未设置");

        T result = null;
        SqLiteContext persistentContext = new SqLiteContext();
        SqLiteContext processContext = null;
        // true only when this call opened the transaction itself; a joined outer transaction is left alone
        boolean newTransaction = false;
        AbstractSqliteConnection conn = null;
        try {
            // A context already bound to the thread means an enclosing execute owns the
            // transaction, so only its connection is reused.
            processContext = SqLiteProcessContext.getSqLiteContext();
            if (!ObjectUtil.isNull(processContext)) {
                conn = processContext.getConnection();
            } else {
                processContext = persistentContext;
                newTransaction = true;
                processContext.setTransaction(true);
                // Autocommit is turned off and the transaction begun before the context is bound,
                // so nested calls made by the callback see a connection that is already inside the
                // transaction.
                conn = sqLiteConnPool.getWriteConnPub();
                conn.setAutoCommit(false);
                conn.beginTransaction();
                processContext.setConnection(conn);
                SqLiteProcessContext.setSqLiteContext(processContext);
            }

            result = action.doAction();

            // Only the owning call commits; a nested call's work is committed or rolled back with
            // the outer transaction.
            if (newTransaction) {
                conn.commit();
            }
        } catch (RuntimeException ex) {
            // Runtime exceptions and errors are rethrown unchanged after rollback, while checked
            // throwables are wrapped in UndeclaredThrowableException because execute declares
            // none.
            rollbackOnException(processContext, newTransaction, ex);
            throw ex;
        } catch (Error err) {
            rollbackOnException(processContext, newTransaction, err);
            throw err;
        } catch (Throwable ex) {
            rollbackOnException(processContext, newTransaction, ex);
            throw new UndeclaredThrowableException(ex, "TransactionCallback threw undeclared checked exception");
        } finally {
            // The write connection is released and the thread context cleared even when begin,
            // commit or rollback failed; an exception from setAutoCommit(true) does not skip the
            // release.
            if (newTransaction) {
                try {
                    if (conn != null) {
                        try {
                            conn.setAutoCommit(true);
                        } catch (Exception e) {
                        } finally {
                            this.sqLiteConnPool.releaseWriteConnPub();
                        }
                    }
                    SqLiteProcessContext.clearSqLiteContext();
                } catch (Exception e) {
                    // A failure here surfaces as a RuntimeException that replaces any exception
                    // already propagating from the try.
                    throw new RuntimeException(e);
                }
            }
        }
        return result;
    }


    /**
     * Logs every failure but rolls back only when this call owns the transaction and a connection
     * was set. If the rollback itself throws, a RuntimeException wrapping that failure propagates
     * in place of the original exception, and the finally block still releases the connection.
     */
    private void rollbackOnException(SqLiteContext context, boolean newTransaction, Throwable ex) {
        LoggerAsynUtil.error(ex, LOGGER, "执行事务异常{0},开始事务回滚"+ex.getMessage());
        if (context != null && context.getConnection() != null && newTransaction) {
            try {
                context.getConnection().rollback();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

        }
    }

    public SqLiteConnPool getSqLiteConnPool() {
        return sqLiteConnPool;
    }

    public void setSqLiteConnPool(SqLiteConnPool sqLiteConnPool) {
        this.sqLiteConnPool = sqLiteConnPool;
    }
}
