/*
 * Wraps a FetchPreparedStatement as a dynamic-proxy handler. Every call goes to the wrapped
 * statement. When recording is on and the call is a no-argument execute method on an update
 * statement, the subclass's doExecSql runs it instead. The execution info it returns is then sent
 * to the record client before the result goes back to the caller. Subclasses supply doExecSql and
 * isUpdateSql.
 */
package com.ralrolia.saas.pos.component.ds;

import com.ralrolia.saas.pos.common.emulate.assist.EmulateAssist;
import com.ralrolia.saas.pos.common.emulate.client.ClientManager;
import com.ralrolia.saas.pos.common.emulate.dto.CollectDTO;
import com.ralrolia.saas.pos.common.emulate.enums.RecordTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.component.ctx.AppContextHolder;
import com.ralrolia.saas.pos.component.ds.dto.ExecResultDTO;
import com.ralrolia.saas.pos.component.ds.dto.SqlExecInfoDTO;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import lombok.val;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractPreparedStatementProxy implements InvocationHandler {

    private static final String EXEC_BATCH = "executeBatch";
    protected final static Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");
    /**
     * Names of the four execute-family methods that may be recorded; filled once by the static
     * block below.
     */
    private final static Set<String> CARE_METHODS = new HashSet<>();

    static {
        CARE_METHODS.add("execute");
        CARE_METHODS.add("executeBatch");
        CARE_METHODS.add("executeQuery");
        CARE_METHODS.add("executeUpdate");
    }

    protected final String dbPath;
    protected final String dbName;
    protected final FetchPreparedStatement preparedStatement;

    public AbstractPreparedStatementProxy(String dbPath, String dbName, FetchPreparedStatement preparedStatement) {
        this.dbPath = dbPath;
        this.dbName = dbName;
        this.preparedStatement = preparedStatement;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            // Object methods such as toString, hashCode and equals go straight to the wrapped
            // statement and are never recorded.
            if (method.getDeclaringClass().equals(Object.class)) {
                return method.invoke(preparedStatement, args);
            }
            if (!EmulateAssist.isRecordOpen() || !support(method)) {
                // 没有开启录制或方法不支持时，只执行SQL
                return method.invoke(preparedStatement, args);
            }

            // Here doExecSql must both run the statement and return its result together with the
            // info to record.
            ExecResultDTO dto = doExecSql(method, args);

            // 执行完成后收集执行信息
            collect(dto.getExecInfo());

            return dto.getExecResult();
        } catch (InvocationTargetException e) {
            // Callers get the statement's own exception (an SQLException), not the reflection wrapper.
            throw e.getTargetException();
        }
    }

    /**
     * 收集录制结果
     *
     * @param dto 待收集结果
     */
    private void collect(SqlExecInfoDTO dto) {
        // The record keeps the execution's own timestamp and needs an app context set for the
        // current thread to read the app name.
        CollectDTO dto1 = CollectDTO.builder()
                .ts(dto.getTs())
                .recordType(RecordTypeEnum.SQL_EXECUTE)
                .appName(AppContextHolder.get().getAppName())
                .content(dto)
                .build();
        ClientManager.getRecordClient().collect(dto1);
    }

    /**
     * 判断此方法是否支持
     *
     * @param method 待执行方法
     * @return true 支持；false 不支持
     */
    private boolean support(Method method) {
        val unsafeTypes = method.getParameterTypes();
        // All three checks must pass: the name is one of CARE_METHODS and the statement is an
        // update. Then only the parameterless form is accepted, so executeUpdate() is recorded and
        // executeUpdate(String) is not.
        if (StringUtil.isNotEmpty(method.getName())
                && this.isUpdateSql()
                && CARE_METHODS.contains(method.getName())) {
            // 只支持无参方法
            return ObjectUtil.isNull(unsafeTypes) || unsafeTypes.length <= 0;
        }
        // Unknown methods, and any method on a non-update statement, are never recorded.
        return false;
    }

    /**
     * 执行SQL语句
     * @param method 目标方法
     * @param args 方法参数
     * @return 执行结果
     */
    protected abstract ExecResultDTO doExecSql(Method method, Object[] args);

    /**
     * 是否是UPDATE的SQL语句
     * @return true UPDATE语句；false 非UPDATE语句
     */
    protected abstract boolean isUpdateSql();

}
