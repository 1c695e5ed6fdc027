/*
 * Retries a failed SQLite write after rewriting special characters in its SQL, but only when the
 * failure looks like a syntax or unrecognized-token error. doCompensate receives the original
 * statement and exception. It rethrows mock runs and other errors, then hands the rest to
 * doSqlCompensate. That method reads a JSON switch config, has SqlProcessUtil turn the SQL into a
 * template plus values, and runs the result through the AbstractSqliteExecute given to the
 * constructor. Each retry attempt, successful or not, is reported once through printSunfire with
 * its elapsed time, and on success with a summary of statement type, table and characters found.
 */
package com.ralrolia.saas.sqlite.database;

import com.ralrolia.saas.pos.common.client.PosSwitchClient;
import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;
import com.ralrolia.saas.pos.common.enums.dot.SunfireActionEnum;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.pos.common.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.sqlite.base.AbstractSqliteExecute;
import com.ralrolia.saas.sqlite.base.param.SqlAndParam;
import com.ralrolia.saas.sqlite.database.config.SpecialCharProcessSchemeSwitch;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.sqlite.SQLiteErrorCode;
import org.sqlite.SQLiteException;

/**
 * @desc 特殊字符兜底补偿；
 */
public class SqlExecuteCompensate {

    private static final Logger db_logger = LoggerFactory.getLogger("DB_LOGGER");
    /**
     * Substrings matched against exception messages: either of the first two marks a syntax-type
     * failure, and the third must also appear in the cause message when the error arrives wrapped
     * in CommonBizException.
     */
    private static final String SYNTAX_ERROR_SYMBOL = "syntax error";
    private static final String UNRECOGNIZED_TOKEN_SYMBOL = "unrecognized token";
    private static final String ANDROID_SQLITE_ERROR_SYMBOL = "code 1";
    /**
     * Key under which PosSwitchClient holds the JSON parsed into SpecialCharProcessSchemeSwitch;
     * without an enabled config no retry happens.
     */
    private static final String SQLITE_SPECIAL_CHAR_CONFIG_KEY = "SQLITE_SPECIAL_CHAR_CONFIG";


    /**
     * Used only through executeUpdate, so the retry runs the rewritten statement as an update
     * whatever the original statement was.
     */
    private final AbstractSqliteExecute abstractSqliteExecute;

    public SqlExecuteCompensate(AbstractSqliteExecute abstractSqliteExecute) {
        this.abstractSqliteExecute = abstractSqliteExecute;
    }

    /**
     * sqlite语法错误
     */
    public Object doCompensate(SqlAndParam sqlAndParam, Exception e) throws Exception {

        // In mock mode the error is logged and rethrown unchanged, so no compensation is
        // attempted.
        if (BooleanUtil.isTrue(LocalServerSpringHolder.get().isMock())) {
            LoggerUtil.error(e, db_logger, "sqlAndParam:{0}", sqlAndParam);
            throw e;
        }

        // Anything not classed as an SQLite syntax error is logged and rethrown as is; only the
        // remaining cases reach the retry.
        if (!isSqliteSyntaxError(e)) {
            LoggerUtil.error(e, db_logger, "sqlAndParam:{0}", sqlAndParam);
            throw e;
        }

        return doSqlCompensate(sqlAndParam, e);
    }


    /**
     * Two shapes are recognised: a CommonBizException whose cause message holds the error-code
     * marker plus a syntax marker, and a SQLiteException with result code SQLITE_ERROR whose own
     * message holds a syntax marker; every other exception type yields false. For example a
     * wrapped cause message containing both code 1 and unrecognized token matches.
     */
    private boolean isSqliteSyntaxError(Exception e) {
        if (e instanceof CommonBizException) {

            Throwable cause = e.getCause();

            // sqlite语法错误
            return cause != null && cause.getMessage() != null && cause.getMessage().contains(ANDROID_SQLITE_ERROR_SYMBOL)
                    && containErrorChar(cause.getMessage());
        } else if (e instanceof SQLiteException) {
            SQLiteErrorCode resultCode = ((SQLiteException) e).getResultCode();
            return resultCode != null && resultCode.equals(SQLiteErrorCode.SQLITE_ERROR) && containErrorChar(e.getMessage());
        } else {
            return false;
        }
    }

    /**
     * True when the message contains either marker; a null message is false.
     */
    private boolean containErrorChar(String msg) {
        return msg != null && (msg.contains(UNRECOGNIZED_TOKEN_SYMBOL) || msg.contains(SYNTAX_ERROR_SYMBOL));
    }

    /**
     * sql补偿
     */
    private Object doSqlCompensate(SqlAndParam sqlAndParam, Exception e) throws Exception {
        // Start time for the response time reported by printSunfire.
        Long processBeginTime = System.currentTimeMillis();


        // The switch config is fetched on every call to this method, not held in a field.
        String switchConfig = LocalServerSpringHolder.get().getBean(PosSwitchClient.class).
                getBizSwitchConfig(SQLITE_SPECIAL_CHAR_CONFIG_KEY);
        SpecialCharProcessSchemeSwitch specialCharProcessSchemeSwitch = JsonUtil.parseObject(switchConfig, SpecialCharProcessSchemeSwitch.class);

        // A null parse result or a disabled flag means the original exception is logged and
        // rethrown without any retry or monitoring record.
        if (specialCharProcessSchemeSwitch == null || !specialCharProcessSchemeSwitch.isEnableFlag()) {
            LoggerUtil.error(e, db_logger, "sqlAndParam:{0}", sqlAndParam);
            throw e;
        }
        try {
            // The rewritten template and parameter list replace those on the caller's sqlAndParam
            // object, so the caller sees the changed statement after this returns.
            SqlProcessUtil.ProcessResult processResult = SqlProcessUtil.
                    processSqlSpecialChar(sqlAndParam.getSql(), specialCharProcessSchemeSwitch);
            sqlAndParam.setSql(processResult.getSqlTemplate());
            sqlAndParam.setParamList(processResult.getParamList());
            LoggerUtil.info(db_logger, "start execute sql compensate, ProcessResult:" + processResult);

            //多批量操作
            if (CollectionUtil.isNotEmpty(processResult.getParamList())) {
                int execCnt = processResult.getValueList().size() / processResult.getParamList().size();
                if (execCnt > 1) {
                    for (int i = 0; i < execCnt; i++) {
                        sqlAndParam.updateValues(processResult.getValueList().subList(processResult.getParamList().size() * i,
                                processResult.getParamList().size() * (i + 1)));
                        abstractSqliteExecute.executeUpdate(sqlAndParam);
                    }
                    printSunfire(processBeginTime, null, processResult);
                    return execCnt;
                }
            }

            // Single execution: an empty parameter list, or an execCnt of 0 or 1, passes the whole
            // value list at once and returns the executor's result.
            sqlAndParam.updateValues(processResult.getValueList());
            Object execRes = abstractSqliteExecute.executeUpdate(sqlAndParam);
            printSunfire(processBeginTime, null, processResult);
            return execRes;
        } catch (Throwable e1) {
            printSunfire(processBeginTime, e1, null);
            LoggerUtil.error(e1, db_logger, "sqlAndParam:{0}", sqlAndParam);
            throw e;
        }
    }

    /**
     * Builds one monitoring record: status Y and no error fields on success, status N with the
     * error message on failure; extra info is attached only when a process result is given.
     * Failures while logging are caught so they never replace the retry's outcome.
     */
    private void printSunfire(Long processBeginTime, Throwable e, SqlProcessUtil.ProcessResult processResult) {
        try {
            boolean actionError = ObjectUtil.isNotNull(e);
            //rt
            Long delta = System.currentTimeMillis() - processBeginTime;
            Long rtMilli = TimeUnit.MILLISECONDS.toMillis(delta);
            SunfireLog logInfo = new SunfireLog();
            logInfo.setRt(StringUtil.toString(rtMilli));
            logInfo.setBizProperty("EXIST_SPECIAL_CHAR");
            logInfo.setBizCategory("SYNTAX_ERROR");
            logInfo.setStatus(actionError ? "N" : "Y");
            logInfo.setBizAction(SunfireActionEnum.DAO_MONITOR.getCode());
            if (actionError) {
                logInfo.setErrorMessage(e.getMessage());
                logInfo.setErrorCode("SYNTAX_ERROR");
            }

            if (processResult != null) {
                logInfo.setBizExtra1(new SyntaxErrorExtraInfo(
                        processResult.getDmlType(),
                        processResult.getTableName(),
                        processResult.getSpecialChars()).toString());
            }
            SunfireLoggerUtil.info(logInfo, null);
        } catch (Throwable e2) {
            LoggerUtil.error(e2, db_logger, "打印DAO—sunfire异常");
        }
    }


    /**
     * Summary attached as bizExtra1; only its toString output is used here.
     */
    private static class SyntaxErrorExtraInfo {
        private String dmlType;
        private String tableName;
        private List<String> specialCharItems;

        public SyntaxErrorExtraInfo(String dmlType, String tableName, List<String> specialChars) {
            this.dmlType = dmlType;
            this.tableName = tableName;
            this.specialCharItems = specialChars;
        }

        @Override
        public String toString() {
            // Produces e.g. {dmlType=INSERT, tableName=t, chars=[a|b]}: each item is followed by a
            // pipe and the final pipe is deleted; an empty or null list gives chars=[].
            StringBuilder sb = new StringBuilder();
            sb.append("{dmlType=");
            sb.append(dmlType);
            sb.append(", tableName=");
            sb.append(tableName);
            sb.append(", chars=");
            sb.append("[");

            if (CollectionUtil.isNotEmpty(specialCharItems)) {
                for (String item : specialCharItems) {
                    sb.append(item);
                    sb.append('|');
                }
                sb.deleteCharAt(sb.length() - 1);
            }

            sb.append("]");
            sb.append("}");
            return sb.toString();
        }

        public String getDmlType() {
            return dmlType;
        }

        public void setDmlType(String dmlType) {
            this.dmlType = dmlType;
        }

        public String getTableName() {
            return tableName;
        }

        public void setTableName(String tableName) {
            this.tableName = tableName;
        }

        public List<String> getSpecialCharItems() {
            return specialCharItems;
        }

        public void setSpecialCharItems(List<String> specialCharItems) {
            this.specialCharItems = specialCharItems;
        }
    }

}
