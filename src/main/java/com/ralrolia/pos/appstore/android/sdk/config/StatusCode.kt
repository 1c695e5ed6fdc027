/*
 * Defines the fixed set of SDK status codes. Each constant carries an action, category and
 * property code taken from StatusCategory and StatusProperty, plus a code string and a Chinese
 * message. Callers pick a constant and chain one of the wrap methods to attach detail: another
 * status, a native gateway string, an origin code and message, or a throwable. Enum constants are
 * single shared instances, so every wrap call writes into the same adjunction of that constant.
 * Text appended for one failure stays visible to later users of that constant unless something
 * assigns adjunction directly. Each wrap returns the constant itself so it can be reported at
 * once, and toString renders all six fields for logging.
 */
package com.ralrolia.pos.appstore.android.sdk.config

import android.text.TextUtils

/**
 * 错误码类型, 用于定位问题
 * 错误码释义:
 *
 *
 * action:
 * 操作，表示操作的汇总，action 固定。
 *
 *
 * category:
 * 模块分类，表示特定的模块，能够更详细的描述问题，如基础设置模块，升级模块等
 *
 *
 * property:
 * 属性，表示特定分类的特定属性
 *
 * 注意: 每个枚举值是单例, wrap 系列方法会修改并累加其 adjunction
 */
enum class StatusCode(
        // 操作
        val action: String,
        // 分类
        val category: String,
        // 属性
        val property: String,
        // 描述状态代码
        val code: String,
        // 状态描述消息
        val message: String,
        // 附加信息
        var adjunction: String? = "") {

    // 未知状态
    UNKNOWN("AppStoreSDK", StatusCategory.BASIC.code,
            StatusProperty.UNKNOWN.code, "UNKNOWN", "未知错误"),
    // 网络异常
    NET_EXCEPTION("AppStoreSDK", StatusCategory.BASIC.code,
            StatusProperty.NET_STATUS.code, "NET_EXCEPTION", "网络异常"),
    // 磁盘容量不足
    DISK_CAPACITY_NOT_ENOUGH("AppStoreSDK", StatusCategory.BASIC.code,
            StatusProperty.DISK_CAPACITY.code, "DISK_CAPACITY_NOT_ENOUGH", "磁盘容量不足"),
    // 磁盘容量不足（重试 3 次）
    DISK_CAPACITY_NOT_ENOUGH_RETRY("AppStoreSDK", StatusCategory.BASIC.code,
            StatusProperty.DISK_CAPACITY.code, "DISK_CAPACITY_NOT_ENOUGH_RETRY", "已重试 3 次，磁盘容量不足"),
    // 检查磁盘容量失败
    DISK_CAPACITY_FAILURE("AppStoreSDK", StatusCategory.BASIC.code,
            StatusProperty.DISK_CAPACITY.code, "DISK_CAPACITY_FAILURE", "检查磁盘容量失败"),
    // 获取激活信息成功
    ACTIVATION_SUCCESS("AppStoreSDK",
            StatusCategory.ACTIVATION.code, StatusProperty.ACTIVATION.code, "ACTIVATION_SUCCESS", "获取激活信息成功"),
    // 激活信息非法
    ACTIVATION_ILLEGAL("AppStoreSDK",
            StatusCategory.ACTIVATION.code, StatusProperty.ACTIVATION.code, "ACTIVATION_ILLEGAL", "激活信息非法(设备 Id 可能为空)"),
    // 获取激活信息失败
    ACTIVATION_FAILURE("AppStoreSDK",
            StatusCategory.ACTIVATION.code, StatusProperty.ACTIVATION.code, "ACTIVATION_FAILURE", "获取激活信息失败"),
    // 网关请求失败
    GW_REQUEST_FAILURE("AppStoreSDK",
            StatusCategory.GATEWAY.code, StatusProperty.GATEWAY_SAAS.code, "GW_REQUEST_FAILURE", "网关请求失败"),
    // 网关请求错误
    SAAS_GW_REQUEST_ERROR("AppStoreSDK",
            StatusCategory.GATEWAY.code, StatusProperty.GATEWAY_SAAS.code, "SAAS_GW_REQUEST_ERROR", "网关请求出错"),
    // 初始化 APP_STORE SDK 管理器失败
    INITIALIZE_SDK_FAILURE("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.INITIALIZE.code, "INITIALIZE_SDK_FAILURE",
            "应用市场 SDK 升级管理器初始化失败"),
    // 初始化 APP_STORE SDK ，上下文对象不能为空
    INITIALIZE_SDK_NONE_CONTEXT("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.INITIALIZE.code, "INITIALIZE_SDK_NONE_CONTEXT", "上下文对象不能为空"),
    // 初始化 APP_STORE SDK ，配置信息不能为空
    INITIALIZE_SDK_NONE_CONFIG("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.INITIALIZE.code, "INITIALIZE_SDK_NONE_CONFIG", "配置信息不能为空"),
    // 初始化 APP_STORE SDK ，环境变量非法
    INITIALIZE_SDK_ERROR_ENV("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.INITIALIZE.code, "INITIALIZE_SDK_ERROR_ENV", "环境变量非法"),
    // 初始化 APP_STORE SDK ，配置参数中的更新目录为空
    INITIALIZE_SDK_NONE_UPGRADE_DIR("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.INITIALIZE.code, "INITIALIZE_SDK_NONE_UPGRADE_DIR",
            "配置参数中的 更新目录为空"),
    // 初始化 APP_STORE SDK ，底层网关 Gateway 初始化失败
    INITIALIZE_SDK_CPP_GW_ERROR("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.INITIALIZE.code, "INITIALIZE_SDK_CPP_GW_ERROR", "底层网关初始化失败"),
    // 释放 SDK 资源异常
    RELEASE_SDK_EXCEPTION("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.RELEASE.code, "RELEASE_SDK_EXCEPTION", "SDK 释放异常"),
    // 跳转到应用市场成功
    LAUNCH_APP_STORE_SUCCESS("AppStoreSDK",
            StatusCategory.JUMP.code, StatusProperty.JUMP_APP_STORE.code, "LAUNCH_APP_STORE_SUCCESS", "跳转应用市场成功"),
    // 跳转到应用市场失败
    LAUNCH_APP_STORE_FAILURE("AppStoreSDK",
            StatusCategory.JUMP.code, StatusProperty.JUMP_APP_STORE.code, "LAUNCH_APP_STORE_FAILURE", "跳转应用市场失败"),
    // 未安装应用市场
    LAUNCH_APP_STORE_UNINSTALL("AppStoreSDK",
            StatusCategory.JUMP.code, StatusProperty.JUMP_APP_STORE.code, "LAUNCH_APP_STORE_UNINSTALL", "未安装应用市场"),
    // 兼容版本检查成功
    COMPAT_VERSION_SUCCESS("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.UPDATE_APP.code, "COMPAT_VERSION_SUCCESS", "兼容版本检查成功"),
    // 兼容版本检查失败
    COMPAT_VERSION_FAILURE("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.UPDATE_APP.code, "COMPAT_VERSION_FAILURE", "兼容版本检查失败"),
    // 应用版本检查成功
    UPDATE_APP_SUCCESS("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.UPDATE_APP.code, "UPDATE_APP_SUCCESS", "应用版本检查成功"),
    //应用版本检查已经最新
    UPDATE_APP_LATEST_VERSION("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.UPDATE_APP.code, "UPDATE_APP_LATEST_VERSION", "已经是最新版本啦"),
    // 应用版本检查失败
    UPDATE_APP_FAILURE("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.UPDATE_APP.code, "UPDATE_APP_FAILURE", "应用版本检查失败"),
    // 获取应用最新稳定版本失败
    GET_NEWEST_APP_INFO_FAILURE("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.UPDATE_APP.code, "GET_NEWEST_APP_INFO_FAILURE", "获取应用最新稳定版本失败"),
    // 获取应用最新稳定版本成功
    GET_NEWEST_APP_INFO_SUCCESS("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.UPDATE_APP.code, "GET_NEWEST_APP_INFO_SUCCESS", "获取应用最新稳定版本成功"),
    // 主收银版本检查失败
    MAIN_POS_VERSION_FAILURE("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.UPDATE_APP.code, "MAIN_POS_VERSION_FAILURE", "主收银版本检查失败"),
    // 主收银版本检查失败 ShopId 为空
    MAIN_POS_VERSION_NONE_SHOP_ID("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.UPDATE_APP.code, "MAIN_POS_VERSION_NONE_SHOP_ID",
            "主收银版本检查失败，ShopId 为空"),
    // 获取应用的下载 URL 失败
    DOWNLOAD_URL_FAILURE("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.DOWNLOAD_APP.code, "DOWNLOAD_URL_FAILURE", "获取应用的下载 URL 失败"),
    // 取消下载失败
    CANCEL_DOWNLOAD_FAILURE("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.DOWNLOAD_APP.code, "CANCEL_DOWNLOAD_FAILURE", "取消下载失败"),
    // 应用下载失败
    DOWNLOAD_FAILURE("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.DOWNLOAD_APP.code, "DOWNLOAD_FAILURE", "应用下载失败"),
    // 应用下载出错
    DOWNLOAD_ERROR("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.DOWNLOAD_APP.code, "DOWNLOAD_ERROR", "应用下载出错"),
    // 下载失败，参数为空
    DOWNLOAD_EMPTY_PARAMS("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.DOWNLOAD_APP.code, "DOWNLOAD_EMPTY_PARAMS", "下载失败，参数为空"),
    // 创建下载目录失败
    DOWNLOAD_DIR_MAKE_ERROR("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.DOWNLOAD_APP.code, "DOWNLOAD_DIR_MAKE_ERROR", "创建下载目录失败"),
    // 下载失败，宿主包名为空
    DOWNLOAD_EMPTY_MASTER_PACKAGE("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.DOWNLOAD_APP.code, "DOWNLOAD_EMPTY_MASTER_PACKAGE", "下载失败，宿主包名为空"),
    // 下载失败，宿主 URL 为空
    DOWNLOAD_EMPTY_MASTER_URL("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.DOWNLOAD_APP.code, "DOWNLOAD_EMPTY_MASTER_URL", "下载失败，宿主 URL 为空"),
    // 下载失败，依赖应用包名为空
    DOWNLOAD_EMPTY_RELIED_PACKAGE("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.DOWNLOAD_APP.code, "DOWNLOAD_EMPTY_RELIED_PACKAGE", "下载失败，依赖应用包名为空"),
    // 下载失败，依赖应用 URL 为空
    DOWNLOAD_EMPTY_RELIED_URL("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.DOWNLOAD_APP.code, "DOWNLOAD_EMPTY_RELIED_URL", "下载失败，依赖应用 URL 为空"),
    // 应用安装成功
    INSTALL_SUCCESS("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.INSTALL_APP.code, "INSTALL_SUCCESS", "应用安装成功"),
    // 应用安装失败
    INSTALL_FAILURE("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.INSTALL_APP.code, "INSTALL_FAILURE", "应用安装失败"),
    // 应用安装失败，参数为空
    INSTALL_NONE_PARAMS("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.INSTALL_APP.code, "INSTALL_NONE_PARAMS", "应用安装失败，参数为空"),
    // 应用安装失败，宿主信息为空
    INSTALL_NONE_MASTER("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.INSTALL_APP.code, "INSTALL_NONE_MASTER", "应用安装失败，宿主信息为空"),
    // 应用安装失败，依赖应用为空
    INSTALL_NONE_RELIED("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.INSTALL_APP.code, "INSTALL_NONE_RELIED", "应用安装失败，依赖应用为空"),
    // 系统安装成功
    INSTALL_SYSTEM_SUCCESS("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.INSTALL_APP.code, "INSTALL_SYSTEM_SUCCESS", "系统安装成功"),
    // 系统安装失败
    INSTALL_SYSTEM_FAILURE("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.INSTALL_APP.code, "INSTALL_SYSTEM_FAILURE", "系统安装失败"),
    // 安装失败, 没有安装权限
    INSTALL_SYSTEM_NONE_PERMISSION("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.INSTALL_APP.code, "INSTALL_SYSTEM_NONE_PERMISSION", "安装失败, 没有安装权限"),
    // 静默安装成功
    INSTALL_SILENT_SUCCESS("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.INSTALL_APP.code, "INSTALL_SILENT_SUCCESS", "静默安装成功"),
    // 静默安装失败
    INSTALL_SILENT_FAILURE("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.INSTALL_APP.code, "INSTALL_SILENT_FAILURE", "静默安装失败"),
    // 静默安装失败，硬件服务初始化失败
    INSTALL_HARDWARE_SERVER_INIT_FAILURE("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.INSTALL_APP.code, "INSTALL_HARDWARE_SERVER_INIT_FAILURE", "静默安装失败，硬件服务初始化失败"),
    // 静默安装失败，未安装硬件服务
    INSTALL_HARDWARE_SERVER_UNINSTALLED("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.INSTALL_APP.code, "INSTALL_HARDWARE_SERVER_UNINSTALLED", "静默安装失败，未安装硬件服务"),
    // 应用降级失败，硬件服务版本不支持
    INSTALL_HARDWARE_SERVER_NO_SUPPORT_DEGRADATION("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.INSTALL_APP.code, "INSTALL_HARDWARE_SERVER_NO_SUPPORT_DEGRADATION", "应用降级失败，硬件服务版本不支持"),
    // 记录安装应用信息出错
    RECORD_INSTALL_APP_ERROR("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.REPORT_APP.code, "RECORD_INSTALL_APP_ERROR", "记录安装应用信息出错"),
    // 保存安装应用信息出错
    SAVE_INSTALL_APP_ERROR("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.REPORT_APP.code, "SAVE_INSTALL_APP_ERROR", "保存安装应用信息出错"),
    // 应用安装信息上报失败
    REPORT_APP_FAILURE("AppStoreSDK",
            StatusCategory.UPGRADE.code, StatusProperty.REPORT_APP.code, "REPORT_APP_FAILURE", "应用安装信息上报失败");

    /**
     * Prints adjunction without quotes, unlike the other fields, so a null adjunction shows as
     * null and nested status text from wrap(status) is not quoted a second time. Example: UNKNOWN
     * with the default empty adjunction renders as StatusCode[action: 'AppStoreSDK', ..., code:
     * 'UNKNOWN', message: '未知错误', adjunction: ].
     */
    override fun toString() =
            "StatusCode[action: '$action', category: '$category', property: '$property', code: '$code', message: '$message', adjunction: $adjunction]"

    /**
     * Records another status as the cause by embedding its toString, so that status's own
     * adjunction ends up nested inside this one's.
     */
    fun wrap(status: StatusCode): StatusCode {
        // TextUtils.isEmpty counts both null and the empty default as empty, so the first wrap on
        // a fresh constant stores the bare text with no OriginStatus label, and later calls append
        // a labelled entry after a comma. Example: NET_EXCEPTION.wrap(UNKNOWN) stores UNKNOWN's
        // full toString; a second call, wrap(DOWNLOAD_ERROR), appends ", OriginStatus: " and
        // DOWNLOAD_ERROR's text. Wrapping a constant in itself embeds the adjunction it had before
        // this assignment.
        adjunction = if (TextUtils.isEmpty(adjunction)) {
            "$status"
        } else {
            "$adjunction, OriginStatus: $status"
        }
        // Returns the shared singleton rather than a copy, so whoever receives it also receives
        // all text accumulated on it so far.
        return this
    }

    /**
     * Appends a status string from the native gateway layer exactly as given, with no label,
     * unlike the other wrap variants.
     */
    fun wrapCPPStatus(cppStatus: String): StatusCode {
        // Example: on an empty adjunction, wrapCPPStatus("E1") stores E1; a following
        // wrapCPPStatus("E2") gives "E1, E2". The template around cppStatus yields the same string
        // as cppStatus itself.
        adjunction = if (TextUtils.isEmpty(adjunction)) {
            "$cppStatus"
        } else {
            "$adjunction, $cppStatus"
        }
        // Returning this lets the call be chained with the other wrap methods or passed straight
        // to a callback.
        return this
    }

    /**
     * Attaches free text. The first piece is stored without a label and later pieces get a
     * "Content: " prefix, so the first and later entries read differently in logs.
     */
    fun wrap(content: String): StatusCode {
        adjunction = if (TextUtils.isEmpty(adjunction)) {
            // Stored unchanged, so an empty content string leaves adjunction empty and the next
            // wrap call again takes this first-entry branch.
            content
        } else {
            "$adjunction, Content: $content"
        }
        // The constant itself is returned, with the content now part of every later toString.
        return this
    }

    /**
     * Records a code and message pair passed in by the caller, always with both labels, whether or
     * not earlier text exists.
     */
    fun wrap(originCode: String, originMessage: String): StatusCode {
        // Example: wrap("500", "timeout") on an empty adjunction gives "OriginCode: 500,
        // OriginMessage: timeout". Calling it again appends the same labelled pair after a comma,
        // so repeated failures pile up in order.
        adjunction = if (TextUtils.isEmpty(adjunction)) {
            "OriginCode: $originCode, OriginMessage: $originMessage"
        } else {
            "$adjunction, OriginCode: $originCode, OriginMessage: $originMessage"
        }
        // Chaining after this call keeps appending to the same shared field.
        return this
    }

    /**
     * Same output as the two-string form, but it adds only the throwable's message, not its type
     * or stack trace. A throwable whose message is null renders as "Throwable: null" through
     * Kotlin's string template.
     */
    fun wrap(originCode: String, originMessage: String, e: Throwable): StatusCode {
        // Example: wrap("E", "bad", IllegalStateException("x")) on an empty adjunction gives
        // "OriginCode: E, OriginMessage: bad, Throwable: x".
        adjunction = if (TextUtils.isEmpty(adjunction)) {
            "OriginCode: $originCode, OriginMessage: $originMessage, Throwable: ${e.message}"
        } else {
            "$adjunction, OriginCode: $originCode, OriginMessage: $originMessage, Throwable: ${e.message}"
        }
        // The exception class is lost in this form; use wrap(e) where the type matters in the log.
        return this
    }

    /**
     * Unlike the three-argument form, this embeds the throwable's toString, which by default is
     * the class name followed by the message. The exception type is therefore kept even when the
     * message is null.
     */
    fun wrap(e: Throwable): StatusCode {
        // Example: wrap(java.io.IOException("disk")) on an empty adjunction stores "Throwable:
        // java.io.IOException: disk". A second wrap appends ", Throwable: " and the next
        // exception.
        adjunction = if (TextUtils.isEmpty(adjunction)) {
            "Throwable: $e"
        } else {
            "$adjunction, Throwable: $e"
        }
        // All wrap variants follow the same empty-check then append pattern, so they can be
        // chained in any order. For example, DOWNLOAD_FAILURE.wrap("url").wrap(e) adds one
        // comma-separated segment per call.
        return this
    }
}
