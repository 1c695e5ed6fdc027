/*
 * Holds the mutable state of one install job for a host app and the apps it relies on. The host
 * app is described by single fields: its info object, path, url and target strings, and an install
 * flag. The relied apps are listed in reliedApps, and their paths, urls and install results sit in
 * three separate maps keyed by nullable Strings, so a caller must use the same key in all three.
 * Every field is a var with a default, so the object can be filled in step by step; isWorking
 * starts false and isUpgrade starts true.
 */
package com.ralrolia.pos.appstore.android.sdk.entity

class AppReliedEntity {
        /**
         * 主app
         */
        var hostAppInfo: AppInfoEntity? = null
        /**
         * 主app的下载地址
         */
        var hostAppPath: String? = ""
        /**
         * 主app的远程路径
         */
        var hostAppUrl: String? = ""
        /**
         * 主app的存放绝对路径
         */
        var hostTarget: String? = ""
        /**
         * 主app是否安装
         */
        var hostInstalled: Boolean? = false
        /**
         * 依赖的app列表
         */
        var reliedApps: List<ReliedAppVersionEntity>? = null
        /**
         * 依赖的app的下载地址
         */
        var reliedAppPaths: MutableMap<String?, String?> = mutableMapOf()
        /**
         * 依赖的app的远程路径
         */
        var reliedAppUrls: MutableMap<String?, String?> = mutableMapOf()
        /**
         * 依赖的app的安装状态
         */
        var reliedAppInstallRecords: MutableMap<String?, Boolean?> = mutableMapOf()
        /**
         * 是否有任务正在运行
         */
        var isWorking: Boolean = false
        /**
         * 是否是更新操作
         */
        var isUpgrade: Boolean = true
        /**
         * The error fields default to empty strings rather than null, even though their types
         * allow null.
         */
        var errorTip: String? = ""
        var errorCode: String? = ""
        var deviceId: String? = ""
        var shopId: String? = ""
        /**
         * The type is nullable but the default is 0, not null.
         */
        var saveTime: Long? = 0

        /**
         * 需要下载的APP
         */
        var downloadApps: List<DownloadAppEntity>? = null


        /**
         * 回调信息是否会成功
         */
        var mustCallSuccess: Boolean = false

        /**
         * Builds the text from all 18 fields in declaration order; a null field prints as "null",
         * and lists and maps print through their own toString.
         */
        override fun toString(): String {
                return "AppReliedEntity(hostAppInfo=" + hostAppInfo + ", hostAppPath=" + hostAppPath +
                        ", hostAppUrl=" + hostAppUrl + ", hostTarget=" + hostTarget +
                        ", hostInstalled=" + hostInstalled + ", reliedApps=" + reliedApps +
                        ", reliedAppPaths=" + reliedAppPaths + ", reliedAppUrls=" + reliedAppUrls +
                        ", reliedAppInstallRecords=" + reliedAppInstallRecords + ", isWorking=" + isWorking +
                        ", isUpgrade=" + isUpgrade + ", errorTip=" + errorTip + ", errorCode=" + errorCode +
                        ", deviceId=" + deviceId + ", shopId=" + shopId + ", saveTime=" + saveTime +
                        ", downloadApps=" + downloadApps + ", mustCallSuccess=" + mustCallSuccess + ")"
        }
}
