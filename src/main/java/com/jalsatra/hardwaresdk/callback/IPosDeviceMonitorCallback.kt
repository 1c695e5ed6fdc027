package com.jalsatra.hardwaresdk.callback

/**
 * Description : 设备信息 监控
 */
interface IPosDeviceMonitorCallback {
    /**
     * CPU使用率监控
     * @param cpuUsage CPU使用率
     */
    fun onCPUUsageChanged(cpuUsage: Float)

    /**
     * 内存使用情况监控
     * @param totalSize 总内存
     * @param availableSize 可用内存
     * @param usedSize 已用内存
     */
    fun onMemoryChanged(
        totalSize: Long,
        availableSize: Long,
        usedSize: Long
    )

    /**
     * SD卡使用情况监控
     * @param totalSize SD API 30之后获取不到SD 卡大小
     * @param availableSize
     * @param usedSize
     */
    fun onSDCardChanged(
        totalSize: Long,
        availableSize: Long,
        usedSize: Long
    )

    /**
     * 网络 Wifi 连接状态监控
     * @param isConn 是否连接
     */
    fun onWifiConnChanged(isConn: Boolean)

    /**
     * 网络 以太网 连接状态监控
     * @param isConn 是否连接
     */
    fun onEthernetConnChanged(isConn: Boolean)

    /**
     * 网络 蓝牙 连接状态监控
     * @param isConn 是否连接
     */
    fun onBluetoothConnChanged(
        isConn: Boolean,
        name: String?,
        address: String?
    )

    /**
     * 蓝牙配对状态监控
     * @param isPair 是否成功配对
     */
    fun onBluetoothPairChanged(
        isPair: Boolean,
        name: String?,
        address: String?
    )

    /**
     * 网络吞吐状态监控
     * @param upSpeed 上传速率
     * @param downSpeed 下载速率
     */
    fun onNetworkSpeedChanged(
        upSpeed: String?,
        downSpeed: String?
    )

    /**
     * 网络内网IP状态监控
     * @param ip 内网IPv4
     */
    fun onIntranetIPChanged(ip: String?)

    /**
     * 异常信息
     * @param msg 异常信息
     */
    fun onErrorMsg(msg: String?)

}
