/*
 * Defines shared result codes for success and for business, context, network and system failures,
 * each carrying an error type, a four-digit sequence number, a Chinese message and a monitoring
 * level. The returned code is assembled in getCode from the common application code, an
 * underscore, the type's code and the sequence number, so the type chosen for a constant changes
 * its public code as well as its category.
 */
package com.ralrolia.saas.pos.common.error.common;

import com.ralrolia.saas.pos.common.enums.AppIdEnum;
import com.ralrolia.saas.pos.common.enums.ErrorTypeEnum;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

/**
 * 通用错误码
 *
 * 错误码格式：应用编码 + "_" + 错误类型编码 + 错误序号
 */
@Deprecated
public enum NewCommonErrorCode implements LevelErrorCode {

	/**
	 * SUCCESS has its own SUCCESS type and the IGNORE level, and still gets a full code through
	 * the same getCode path as the errors.
	 */
	SUCCESS(ErrorTypeEnum.SUCCESS, "0000", "处理成功", MonitorLevelEnum.IGNORE),
	/** 业务异常 */
	LOGIN_NEEDED(ErrorTypeEnum.BUSINESS, "0001", "需要登录", MonitorLevelEnum.IGNORE),

	LOGIN_EXPIRE(ErrorTypeEnum.BUSINESS, "0002", "登录过期", MonitorLevelEnum.IGNORE),

	ILLEGAL_PARAMETERS(ErrorTypeEnum.BUSINESS, "0003", "非法请求参数", MonitorLevelEnum.WARN),

	INVALID_PARAMETER(ErrorTypeEnum.BUSINESS, "0004", "无效请求参数", MonitorLevelEnum.WARN),

	DATA_OPERATION_NOT_ALLOWED(ErrorTypeEnum.BUSINESS, "0005", "数据不允许操作", MonitorLevelEnum.WARN),

	NULL_PARAMETER(ErrorTypeEnum.BUSINESS, "0006", "非空参数", MonitorLevelEnum.WARN),

	DATA_NOT_EXIST(ErrorTypeEnum.BUSINESS, "0007", "数据不存在", MonitorLevelEnum.WARN),

	DATA_IS_EXIST(ErrorTypeEnum.BUSINESS, "0008", "数据已存在", MonitorLevelEnum.WARN),
    // 数据库操作相关
	DB_OPERATE_FAIL(ErrorTypeEnum.BUSINESS, "0009", "数据库操作失败", MonitorLevelEnum.WARN),

	DATA_COPY_ERROR(ErrorTypeEnum.BUSINESS, "0010", "数据copy错误", MonitorLevelEnum.WARN),

	/**
	 * Login, permission, unsupported-operation and authorization outcomes use IGNORE, while all
	 * the other business codes use WARN.
	 */
	OPERATOR_NO_PERMISSION(ErrorTypeEnum.BUSINESS,"0011", "操作员无权限",MonitorLevelEnum.IGNORE),

	ACTION_NULL(ErrorTypeEnum.BUSINESS, "0012", "ACTION_NULL", MonitorLevelEnum.WARN),

	BODY_NULL(ErrorTypeEnum.BUSINESS, "0013", "BODY_NULL", MonitorLevelEnum.WARN),

	DATA_FORMAT_ERROR(ErrorTypeEnum.BUSINESS, "0014", "数据格式错误", MonitorLevelEnum.WARN),

	TYPE_NOSUPPORT(ErrorTypeEnum.BUSINESS, "0015", "不支持此操作", MonitorLevelEnum.IGNORE),

	UNAUTHORIZED(ErrorTypeEnum.BUSINESS, "0016", "未授权", MonitorLevelEnum.IGNORE),

	PROCESSOR_NOT_EXIST(ErrorTypeEnum.BUSINESS, "0017", "处理器未找到", MonitorLevelEnum.WARN),

	BIZ_ERROR(ErrorTypeEnum.BUSINESS, "0018", "业务异常", MonitorLevelEnum.WARN),

	BIZ_DATA_LOCKED(ErrorTypeEnum.BUSINESS, "0019", "业务获取锁失败", MonitorLevelEnum.WARN),

	NO_USER_CONTEXT(ErrorTypeEnum.BUSINESS, "0020", "用户上下文不存在", MonitorLevelEnum.WARN),

	ORDER_LENGTH_ERROR(ErrorTypeEnum.BUSINESS, "0021", "订单号格式错误", MonitorLevelEnum.WARN),

	CLOUD_LOG_PARAM_ERROR(ErrorTypeEnum.BUSINESS, "0022", "参数不完整", MonitorLevelEnum.WARN),

	POS_BIZ_INFO_FORMAT_ERROR(ErrorTypeEnum.BUSINESS, "0023", "业务日志摘要格式错误!", MonitorLevelEnum.WARN),

	ORDER_OPT_LOCK_INVALID(ErrorTypeEnum.BUSINESS, "0024", "订单操作锁失效", MonitorLevelEnum.WARN),

	/** 上下文异常 */
	API_NOT_FOUND(ErrorTypeEnum.CONTEXT, "0400", "接口不存在", MonitorLevelEnum.IGNORE),
	/**
	 * Sequence numbers are grouped by type: 00xx business, 04xx context, 07xx network and 09xx
	 * system; since the type also goes into getCode, a new entry should take a number from the
	 * block matching its type.
	 */
	NOT_MASTER(ErrorTypeEnum.CONTEXT, "0401", "非主设备(主从已切换)", MonitorLevelEnum.IGNORE),
	CONTAINER_NOT_READY(ErrorTypeEnum.CONTEXT, "0402", "LS容器未准备就绪", MonitorLevelEnum.IGNORE),

	/** 网络异常 */
	READ_TIME_OUT(ErrorTypeEnum.NETWORK, "0700", "读超时", MonitorLevelEnum.ERROR),
	CONN_TIME_OUT(ErrorTypeEnum.NETWORK, "0701", "连接超时", MonitorLevelEnum.ERROR),
	/**
	 * NET_ERROR is the only network code at IGNORE; the other three network codes use ERROR.
	 */
	NET_ERROR(ErrorTypeEnum.NETWORK, "0702", "网络异常，请稍后重试", MonitorLevelEnum.IGNORE),
	SERVICE_INVOKE_ERROR(ErrorTypeEnum.NETWORK, "0703", "服务调用失败", MonitorLevelEnum.ERROR),

	/** 系统异常 */
	SYSTEM_ERROR(ErrorTypeEnum.SYSTEM, "0900", "系统错误，请稍后重试", MonitorLevelEnum.ERROR),

	//db backup
	DB_BACK_UP_ERROR(ErrorTypeEnum.SYSTEM, "0901", "DB备份失败!",MonitorLevelEnum.ERROR);

	private final ErrorTypeEnum type;
	private final String errorNum;
	private final String message;
	private final MonitorLevelEnum level;

	private static final String SEPARATOR = "_";

	NewCommonErrorCode(ErrorTypeEnum type, String errorNum, String message, MonitorLevelEnum level) {
		this.type = type;
		this.errorNum = errorNum;
		this.message = message;
		this.level = level;
	}

	/**
	 * 获取统一错误码
	 */
	@Override
	public String getCode() {
		// Example: SYSTEM_ERROR yields AppIdEnum.COMMON's code, then "_", then
		// ErrorTypeEnum.SYSTEM's code, then "0900"; a null type would throw NullPointerException
		// here, so every constant must pass a type.
		return AppIdEnum.COMMON.getCode()+ SEPARATOR + type.getCode() + errorNum;
	}

	@Override
	public String getMsg() {
		return message;
	}

	@Override
	public MonitorLevelEnum getLevel() {
		return level;
	}
}
