/*
 * Shared constant keys, names and limits for the app store SDK. As fields of an interface they are
 * implicitly public static final, so any class can read them by name.
 */
package com.ralrolia.pos.appstore.android.sdk.config;

public interface Constants {

    /**
     * Two SDK name strings; the second differs only by the -CPP suffix.
     */
    String APP_STORE_SDK = "AppStoreSDK";
    String APP_STORE_SDK_CPP = "AppStoreSDK-CPP";
    /**
     * 应用安装上报
     */
    String KEY_INSTALL_REPORT = "sdk_app_installing_report";
    /**
     * 服务商激活信息来源
     */
    String KEY_SAAS_ACTIVATION = "query_activation_from_saas";
    String KEY_ACTIVATION_INFO = "activation_info";

    /**
     * Literal text "unknown", distinct from null or an empty string.
     */
    String UNKNOWN = "unknown";
    String OS_TYPE = "Android";

    String KEY_PACKAGE_NAME = "package_name";
    /**
     * 从应用商店查询的最新应用信息
     */
    String KEY_APP_INFO = "appInfo";
    /**
     * 记录正在更新的应用信息
     */
    String KEY_RELIED_APP_LIST = "relied_applist";

    /**
     * 设备信息
     */
    String KEY_DEVICE_ID = "device_id";
    String KEY_DEVICE_MODEL = "device_model";

    /**
     * 组织信息
     */
    String KEY_STORE_ID = "store_id";
    /**
     * Organization keys; KEY_STORE_SHOP_ID is a separate key, not built from KEY_STORE_ID and
     * KEY_SHOP_ID.
     */
    String KEY_SHOP_ID = "shop_id";
    String KEY_BRAND_ID = "brand_id";
    String KEY_STORE_SHOP_ID = "store_shop_id";

    /**
     * 当前版本信息
     */
    String KEY_VERSION_CODE = "version_code";
    String KEY_VERSION_NAME = "version_name";


    /**
     * 应用跳转请求码
     */
    int KEY_REQUEST_CODE = 100;

    /**
     * 上一次下载的package路径
     */
    String KEY_HISTORY_PACKAGE_PATH = APP_STORE_SDK + ":" + "history_package_path";

    /**
     * 磁盘空间不足阈值
     */
    int THRESHOLD_DISK_CAPACITY = 3;

    /**
     * 存放上报文件的格式
     */
    String REG_REPORT_PATH = "%s/%s_install_report.0";

    /**
     *  上次安装失败，当前磁盘空间阈值
     */
    int THRESHOLD_DISK_CAPACITY_INSTALL = 2;

    /**
     * 磁盘空间不足重试次数
     */
    String KEY_DISK_NOT_ENOUGH_RETRY_COUNT = "disk_not_enough_retry_count";

    /**
     * 磁盘空间不足重试最大次数
     */
    int MAX_DISK_NOT_ENOUGH_COUNT = 3;


    /**
     * 应用商店包名
     */
    String APP_STORE_PACKAGE_NAME = "com.ralrolia.android.appstore";
    /**
     * 注意这里还存在旧包名 "woyou.market"
     */
    String WO_YOU_PACKAGE_NAME = "woyou.market";
    /**
     * A fully qualified class name under a different prefix from APP_STORE_PACKAGE_NAME, so it
     * cannot be derived from either store package name.
     */
    String APP_DETAIL_ACTIVITY = "com.ralrolia.saas.pos.appstore.ui.activity.AppDetailActivity";

    /**
     * 当前使用的 ContentProvider#authorities
     */
    String APP_STORE_SDK_PROVIDER = ".appStoreSdkProvider";
}
