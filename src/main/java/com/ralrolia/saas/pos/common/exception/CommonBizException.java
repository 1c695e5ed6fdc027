package com.ralrolia.saas.pos.common.exception;

import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.ErrorCode;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

import java.text.MessageFormat;

/**
 * Business exception that carries either an ErrorCode or a raw code string, plus a formatted
 * message, a monitor level, an optional response and the halfError/halfMonitor flags. ErrorCode
 * constructors take the level from the code. Code-string constructors default to ERROR unless a
 * level is passed.
 */
public class CommonBizException extends RuntimeException {

    /**
     * Fallback that keeps getMessage from ever returning null.
     */
    private static final String EMPTY = "";

    private ErrorCode errorCode; 
    private MonitorLevelEnum level;
    private String errorMsg;
    private String errorCodeStr;
    private Object response;

    private boolean halfError;

    private boolean halfMonitor;

    /**
     * No message is set, so getErrorMsg falls back to errorCode.getMsg().
     */
    public CommonBizException(ErrorCode errorCode) {
        this(null, errorCode);
    }

    /**
     * @param errorCode
     * @param errorMsg
     */
    public CommonBizException(ErrorCode errorCode, String errorMsg) {
        this(null, errorCode,errorMsg);
    }

    /**
     * @param errorCode
     * @param errorMsg
     * @param level     指定日志级别
     */
    public CommonBizException(ErrorCode errorCode, String errorMsg, MonitorLevelEnum level) {
        this(null, errorCode, errorMsg);
        // Assigned after the delegated constructor has run fillLevel, so the given level wins even
        // when it is null; getLevel then reports ERROR.
        this.level = level;
    }

    /**
     * 使用默认log Level
     * @param cause
     * @param errorCode
     */
    public CommonBizException(Throwable cause,ErrorCode errorCode){
        this(cause,null,errorCode,null,new Object[0]);
    }

    /**
     * 使用默认log Level
     * @param errorCode
     * @param errorMsg
     * @param argus
     */
    public CommonBizException(ErrorCode errorCode, String errorMsg, Object... argus){

        this(null,errorCode,errorMsg,argus);
    }

    /**
     * 不打印堆栈 且不报警
     * @param errorCodeStr
     * @param errorMsg
     * @param argus
     */
    public CommonBizException(String errorCodeStr, String errorMsg, Object... argus){

        // writableStackTrace is false, so no stack trace is captured. The level is ERROR because
        // there is no ErrorCode.
        this(false,null,errorCodeStr,errorMsg,argus);
    }

    /**
     * 指定是否打印堆栈
     * @param writableStackTrace
     * @param errorCodeStr
     * @param errorMsg
     */
    public CommonBizException(boolean writableStackTrace, String errorCodeStr, String errorMsg){

        this(writableStackTrace,null,errorCodeStr,errorMsg,new Object[0]);
    }

    /**
     * errorCode为空的情况下可以指定errorCodeStr，及指定日志输出级别
     * @param errorCodeStr
     * @param errorMsg
     * @param level 指定日志级别
     */
    public CommonBizException(String errorCodeStr, String errorMsg, MonitorLevelEnum level) {
        // Unlike most code-string overloads, this one always captures a stack trace.
        this(true,null,errorCodeStr,errorMsg,level,new Object[0]);
    }

    /**
     * 可以指定日志级别
     * @param writableStackTrace
     * @param errorCodeStr
     * @param errorMsg
     * @param level
     * */
    public CommonBizException(boolean writableStackTrace, String errorCodeStr, String errorMsg, MonitorLevelEnum level) {
        this(writableStackTrace,null,errorCodeStr,errorMsg,level,new Object[0]);
    }


    /**
     * 指定打印堆栈
     * @param writableStackTrace
     * @param errorCodeStr
     * @param errorMsg
     * @param argus
     */
    public CommonBizException(boolean writableStackTrace, String errorCodeStr, String errorMsg, Object... argus){

        this(writableStackTrace,null,errorCodeStr,errorMsg,argus);
    }

    /**
     * 使用默认log Level
     * @param response
     * @param errorCode
     * @param errorMsg
     * @param argus
     */
    public CommonBizException(Object response, ErrorCode errorCode, String errorMsg, Object... argus){
        this(null,response,errorCode,errorMsg,argus);
    }

    /**
     * 使用默认log Level
     * @param cause
     * @param response
     * @param errorCodeStr
     * @param errorMsg
     * @param argus
     */
    public CommonBizException(Throwable cause,Object response, String errorCodeStr, String errorMsg, Object... argus){
        // Always captures a stack trace. The level is ERROR because only a code string is given.
        this(true,cause,errorCodeStr,errorMsg,argus);
        this.response = response;
    }

    /**
     * 使用默认log Level
     * @param cause
     * @param response
     * @param errorCode
     * @param errorMsg
     * @param argus
     */
    public CommonBizException(Throwable cause,Object response, ErrorCode errorCode, String errorMsg, Object... argus){
        this(true,cause,errorCode,errorMsg,argus);
        this.response = response;
    }

    /**
     * 使用默认log Level
     * @param writableStackTrace
     * @param cause
     * @param errorCode
     * @param errorMsg
     * @param argus
     */
    public CommonBizException(boolean writableStackTrace,Throwable cause,ErrorCode errorCode, String errorMsg, Object... argus){
        // The message passed up is null; getMessage is overridden to build the text from errorMsg
        // and errorCode. Suppression stays enabled.
        super(null,cause,true,writableStackTrace);
        this.errorCode = errorCode;
        // Arguments are applied only when present. For example, "order {0} failed" with 12 gives
        // "order 12 failed"; without arguments the text is kept verbatim.
        this.errorMsg = format(errorMsg,argus);
        fillLevel(errorCode);
    }

    /**
     * errorCode为空的情况下可以指定errorCodeStr，使用默认log Level
     * @param writableStackTrace
     * @param cause
     * @param errorCodeStr
     * @param errorMsg
     * @param argus
     */
    public CommonBizException(boolean writableStackTrace,Throwable cause,String errorCodeStr, String errorMsg, Object... argus){
        // There is no ErrorCode here, so getErrorCodeStr returns errorCodeStr and the level is
        // always ERROR.
        super(null,cause,true,writableStackTrace);
        this.errorCodeStr = errorCodeStr;
        this.errorMsg = format(errorMsg,argus);
        fillLevel(null);
    }

    /**
     * errorCode为空的情况下可以指定errorCodeStr，并指定log Level
     * @param writableStackTrace
     * @param cause
     * @param errorCodeStr
     * @param errorMsg
     * @param level 必须指定日志级别,默认为ERROR
     * @param argus
     */
    public CommonBizException(boolean writableStackTrace, Throwable cause, String errorCodeStr,
                              String errorMsg, MonitorLevelEnum level, Object... argus){
        super(null,cause,true,writableStackTrace);
        this.errorCodeStr = errorCodeStr;
        this.errorMsg = format(errorMsg,argus);
        // A null level is stored as ERROR.
        this.level = level==null ? MonitorLevelEnum.ERROR : level;
    }




    /**
     * 使用默认log Level
     * @param errorCode
     * @param errorMsg
     * @param halfError
     * @param halfMonitor
     * @param argus
     */
    public CommonBizException(ErrorCode errorCode, String errorMsg, boolean halfError, boolean halfMonitor, Object... argus) {
        this(null, errorCode, errorMsg, halfError, halfMonitor, argus);
    }

    /**
     * 使用默认log Level
     * @param errorCodeStr
     * @param errorMsg
     * @param halfError
     * @param halfMonitor
     * @param argus
     */
    public CommonBizException(String errorCodeStr, String errorMsg, boolean halfError, boolean halfMonitor, Object... argus) {
        // writableStackTrace is false, so no stack trace is captured.
        this(false,null,errorCodeStr, errorMsg,halfError,halfMonitor,argus);
    }


    /**
     * 使用默认log Level
     * @param writableStackTrace
     * @param errorCodeStr
     * @param errorMsg
     * @param halfError
     * @param halfMonitor
     * @param argus
     */
    public CommonBizException(boolean writableStackTrace, String errorCodeStr, String errorMsg, boolean halfError, boolean halfMonitor, Object... argus) {
        this(writableStackTrace,null,errorCodeStr, errorMsg,halfError,halfMonitor,argus);
    }

    /**
     * 使用默认log Level
     * @param response
     * @param errorCode
     * @param errorMsg
     * @param halfError
     * @param halfMonitor
     * @param argus
     */
    public CommonBizException(Object response,ErrorCode errorCode, String errorMsg,boolean halfError, boolean halfMonitor, Object... argus){
        this(null,response,errorCode, errorMsg,halfError,halfMonitor,argus);
    }

    /**
     * 使用默认log Level
     * @param cause
     * @param response
     * @param errorCode
     * @param errorMsg
     * @param halfError
     * @param halfMonitor
     * @param argus
     */
    public CommonBizException(Throwable cause,Object response,ErrorCode errorCode, String errorMsg,boolean halfError, boolean halfMonitor, Object... argus){
        this(true,cause,errorCode, errorMsg,halfError,halfMonitor,argus);
        this.response = response;
    }

    /**
     * 使用默认log Level
     * @param writableStackTrace
     * @param cause
     * @param errorCode
     * @param errorMsg
     * @param halfError
     * @param halfMonitor
     * @param argus
     */
    public CommonBizException(boolean writableStackTrace,Throwable cause,ErrorCode errorCode, String errorMsg,boolean halfError, boolean halfMonitor, Object... argus){
        super(null,cause,true,writableStackTrace);
        this.errorCode = errorCode;
        this.errorMsg = format(errorMsg,argus);
        fillLevel(errorCode);
        // The flags are set after fillLevel and do not affect the level.
        this.halfError=halfError;
        this.halfMonitor=halfMonitor;
    }

    /**
     * 使用默认log Level
     * @param cause
     * @param writableStackTrace
     * @param errorCodeStr
     * @param errorMsg
     * @param halfError
     * @param halfMonitor
     * @param argus
     */
    public CommonBizException(boolean writableStackTrace,Throwable cause,String errorCodeStr, String errorMsg,boolean halfError, boolean halfMonitor, Object... argus){
        super(null,cause,true,writableStackTrace);
        this.errorCodeStr = errorCodeStr;
        this.errorMsg = format(errorMsg,argus);
        fillLevel(null);
        this.halfError=halfError;
        this.halfMonitor=halfMonitor;
    }

    /**
     * 必须指定log Level,默认为ERROR
     * @param writableStackTrace
     * @param cause
     * @param errorCodeStr
     * @param errorMsg
     * @param level
     * @param halfError
     * @param halfMonitor
     * @param argus
     */
    public CommonBizException(boolean writableStackTrace, Throwable cause, String errorCodeStr,
                              String errorMsg, MonitorLevelEnum level,
                              boolean halfError, boolean halfMonitor, Object... argus){
        super(null,cause,true,writableStackTrace);
        this.errorCodeStr = errorCodeStr;
        this.errorMsg = format(errorMsg,argus);
        this.level=level==null ? MonitorLevelEnum.ERROR : level;
        this.halfMonitor=halfMonitor;
        this.halfError=halfError;
    }

    /**
     * 使用默认Log Level
     * @param errorCode
     * @param halfError
     * @param halfMonitor
     */
    public CommonBizException(ErrorCode errorCode, boolean halfError, boolean halfMonitor) {
        this(null, errorCode, halfError, halfMonitor);
    }

    /**
     * 使用默认Log Level
     * @param cause
     * @param errorCode
     * @param halfError
     * @param halfMonitor
     */
    public CommonBizException(Throwable cause, ErrorCode errorCode, boolean halfError, boolean halfMonitor) {
        // Passes a null message, so getErrorMsg falls back to the ErrorCode's own message.
        this(cause, null, errorCode, null, halfError, halfMonitor, new Object[0]);
    }

    /**
     * 使用默认Log Level
     * @param errorCode
     * @param errorMsg
     * @param halfError
     * @param halfMonitor
     */
    public CommonBizException(ErrorCode errorCode, String errorMsg, boolean halfError, boolean halfMonitor) {
        this(null, errorCode, errorMsg, halfError, halfMonitor, new Object[0]);
    }

    /**
     * 指定Log Level
     * @param errorCode
     * @param errorMsg
     * @param level
     * @param halfError
     * @param halfMonitor
     */
    public CommonBizException(ErrorCode errorCode, String errorMsg, MonitorLevelEnum level, boolean halfError, boolean halfMonitor) {
        this(null, errorCode, errorMsg, halfError, halfMonitor, new Object[0]);
        // Unlike the (ErrorCode, String, MonitorLevelEnum) overload, a null level keeps the level
        // derived from the error code.
        if (level != null) {
            this.level = level;
        }
    }

    /**
     * 指定Log Level
     * @param errorCodeStr
     * @param errorMsg
     * @param level
     * @param halfError
     * @param halfMonitor
     */
    public CommonBizException(String errorCodeStr, String errorMsg, MonitorLevelEnum level, boolean halfError, boolean halfMonitor) {
        this(true, null, errorCodeStr, errorMsg, level, halfError, halfMonitor, new Object[0]);
    }

    /**
     * ide需要的构造函数
     * @param response
     * @param errorCode
     * @param errorCodeStr
     * @param errorMsg
     * @param argus
     */
    public CommonBizException(Object response, ErrorCode errorCode, String errorCodeStr,
                                    String errorMsg, Object... argus){
        this(null,response,errorCodeStr,errorMsg,argus);
        this.errorCode = errorCode;
        fillLevel(errorCode);
    }

    /**
     * Only a LevelErrorCode supplies its own level. Any other code, including null, yields ERROR.
     */
    private void fillLevel(ErrorCode errorCode){
        if(errorCode instanceof LevelErrorCode){
            this.level=((LevelErrorCode) errorCode).getLevel();
        }else{
            this.level=MonitorLevelEnum.ERROR;
        }
    }


    /**
     * With no arguments the message is never parsed, so apostrophes and braces in plain messages
     * survive unchanged.
     */
    private static String format(String message, Object... args) {
        if (args == null || args.length == 0) {
            return message;
        }
        return formatMessage(message, args);
    }

    private static String formatMessage(String message, Object[] args) {// NOSONAR
        if (message == null || args == null || args.length == 0) {
            return message;
        }
        // MessageFormat treats single quotes as escapes and formats numbers by the default locale.
        // Under an English locale, 1234 becomes "1,234".
        return MessageFormat.format(message, args);
    }


    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Fallback order is a non-blank errorMsg, then the ErrorCode's message, then "-". A
     * whitespace-only errorMsg counts as missing.
     */
    public String getErrorMsg() {
        if (notEmptyString(this.errorMsg)) {
            return this.errorMsg;
        }
        if (this.errorCode != null) {
            return this.errorCode.getMsg();
        }

        return "-";
    }

    /**
     * level can be null, for example when an overload is given a null level; it is reported as
     * ERROR.
     */
    public MonitorLevelEnum getLevel() {
        return level==null ? MonitorLevelEnum.ERROR : level;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }

    /**
     * An explicit code string wins over errorCode.getCode(). Returns null when neither is set.
     */
    public String getErrorCodeStr() {
        if (notEmptyString(this.errorCodeStr)) {
            return this.errorCodeStr;
        }
        return this.errorCode != null ? this.errorCode.getCode() : null;
    }

    public void setErrorCodeStr(String errorCodeStr) {
        this.errorCodeStr = errorCodeStr;
    }

    @Override
    public String getMessage() {
        // Never null: if the ErrorCode's message is null, callers get an empty string.
        return defaultString(getErrorMsg(), EMPTY);
    }

    /**
     * Trims before checking the length, so "  " counts as empty.
     */
    private static boolean notEmptyString(final String str) {
        return !(str == null || str.trim().length() <= 0);
    }

    private static String defaultString(final String str, final String defaultStr) {
        return str == null ? defaultStr : str;
    }

    public boolean isHalfError() {
        return halfError;
    }

    public void setHalfError(boolean halfError) {
        this.halfError = halfError;
    }

    public boolean isHalfMonitor() {
        return halfMonitor;
    }

    public void setHalfMonitor(boolean halfMonitor) {
        this.halfMonitor = halfMonitor;
    }
}
