/*
 * Wraps a SQLite prepared statement so that each execution takes a timestamp and runs while
 * holding a lock on a database object that subclasses supply. It returns the statement's own
 * result together with a record of the execution: the SQL, the database name, the queued batch
 * rows and the timestamp. Subclasses choose the lock object through getDb.
 */
package com.ralrolia.saas.pos.component.ds.sqlite;

import com.ralrolia.saas.pos.common.emulate.utils.RecordTsUtil;
import com.ralrolia.saas.pos.component.ds.AbstractPreparedStatementProxy;
import com.ralrolia.saas.pos.component.ds.FetchPreparedStatement;
import com.ralrolia.saas.pos.component.ds.dto.ExecResultDTO;
import com.ralrolia.saas.pos.component.ds.dto.SqlExecInfoDTO;
import com.ralrolia.saas.pos.component.ds.enums.SqlExecTypeEnum;
import com.ralrolia.saas.pos.component.ds.sqlite.util.SqliteSqlTypeUtil;

import java.lang.reflect.Method;
import java.sql.SQLException;
import java.util.List;

import lombok.SneakyThrows;

/**
 * @Description: 和sqlite db相关的statement
 */
public abstract class AbstractSqlitePreparedStatementProxy extends AbstractPreparedStatementProxy{


    public AbstractSqlitePreparedStatementProxy(String dbPath, String dbName, FetchPreparedStatement preparedStatement){
        super(dbPath, dbName, preparedStatement);
    }

    @Override
    protected boolean isUpdateSql() {
        // Whether a statement counts as an update is decided from its SQL text alone.
        return SqliteSqlTypeUtil.isUpdateSql(preparedStatement.getSql());
    }


    /**
     * 在db对象上加锁执行sql，保证记录时间戳与执行顺序一致
     * @param method
     * @param args
     * @return
     */
    @SneakyThrows
    @Override
    protected ExecResultDTO doExecSql(Method method,  Object[] args){
        List<Object[]> batch = preparedStatement.getBatch();
        Object retObj;
        long genRecordTs;
        // The descriptive DTO is built after the lock is released, so only the timestamp and the
        // call are serialised. An exception from the invoked method arrives wrapped in
        // InvocationTargetException and is rethrown unchecked through @SneakyThrows.
        synchronized (getDb()) {
            genRecordTs = RecordTsUtil.genRecordTs();
            retObj = method.invoke(preparedStatement, args);
        }
        SqlExecInfoDTO  execInfo = SqlExecInfoDTO.builder()
                .sql(preparedStatement.getSql())
                .dbName(dbName)
                .execType(SqlExecTypeEnum.UPDATE)
                .bathes(batch)
                .ts(genRecordTs)
                .build();
        ExecResultDTO execResultDTO = new ExecResultDTO();
        execResultDTO.setExecResult(retObj);
        execResultDTO.setExecInfo(execInfo);
        return execResultDTO;
    }


    /**
     * Statements lock against each other only when their getDb calls return the same object,
     * because that object is the monitor used in doExecSql.
     */
    protected abstract Object getDb() throws SQLException;

}
