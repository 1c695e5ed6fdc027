/*
 * Error values for card readers, each a 12-digit code string with a Chinese message. The digits
 * after 1200000 group them by source: 12000000xxxx for SDK connection errors, 120000010xxx for a
 * USB reader, 120000011xxx for an M1 reader, 120000012xxx for a watch and 120000014xxx for an
 * HRC01 reader. Like any interface field, each constant is public static final and built once.
 */
package alsc.saas.pos.android.pos.hm.errorcode;

import alsc.saas.pos.peripheral.common.error.ErrorBean;

/**
 * Some messages repeat across groups, such as the read failure, the timeout and the missing PSAM
 * card. Only the code tells which reader or SDK produced an error.
 */
public interface CardReaderErrorCode {

    /**
     * 12000000000	SDK连接读卡器设备异常
     * 该错误码表示SDK连接读卡器或者扫码头设备的时候出现的异常
     */
    // 该读卡器类型需要安装硬件服务APK才能支持读卡
    ErrorBean THIRDSDK_NOT_SUPPORT_CARDER_ERROR = new ErrorBean("120000000001", "该读卡器类型需要安装硬件服务APK才能支持读卡");

    // 设备连接失败
    ErrorBean THIRDSDK_CONNECT_DEVICE_ERROR = new ErrorBean("120000000002", "设备连接失败");

    // 读取卡号失败
    ErrorBean THIRDSDK_READ_CARDNUMBER_ERROR = new ErrorBean("120000000003", "读取卡号失败");
    // 读取卡号超时
    ErrorBean THIRDSDK_READ_TIMEOUT_ERROR = new ErrorBean("120000000004", "读取卡号超时");

    // 读卡前未连接设备
    ErrorBean THIRDSDK_DEVICE_NOT_CONNECT_ERROR = new ErrorBean("120000000005", "读卡前未连接设备");

    /**
     * 群脉USB读卡器设备报错
     * 该错误码表示读卡失败，读卡失败会回调的errorCode
     */
    // 读卡初始化失败
    ErrorBean PERIPHERAL_INIT_FAIL_ERROR = new ErrorBean("120000010001", "读卡初始化失败");

    // USB连接断开
    ErrorBean PERIPHERAL_DISCONNECT_ERROR = new ErrorBean("120000010002", "USB连接断开");

    // 读卡初始化USB失败
    ErrorBean PERIPHERAL_OPEN_ERROR_ERROR = new ErrorBean("120000010003", "读卡初始化USB失败");

    // 读取卡号失败
    ErrorBean PERIPHERAL_READ_NUMBER_ERROR = new ErrorBean("120000010005", "读取卡号失败");

    /**
     * M1读卡器设备报错
     * 该错误码表示读卡失败，读卡失败会回调的errorCode
     */
    // 寻卡错误
    ErrorBean PERIPHERAL_INTERNAL_NFC_SEEK_CARD_TIMEOUT_ERROR = new ErrorBean("120000011001",
            "寻卡错误");

    // 会员卡和PSAM不匹配
    ErrorBean PERIPHERAL_INTERNAL_NFC_CARD_MATCH_FAILED_ERROR = new ErrorBean("120000011002",
            "会员卡和PSAM不匹配");

    // 会员卡硬件问题
    ErrorBean PERIPHERAL_INTERNAL_NFC_BOARD_FAILED_ERROR = new ErrorBean("120000011003", "会员卡硬件问题");

    // PSAM硬件问题
    ErrorBean PERIPHERAL_INTERNAL_PSAM_BOARD_FAILED_ERROR = new ErrorBean("120000011004", "PSAM硬件问题");

    // PSAM卡不存在
    ErrorBean PERIPHERAL_INTERNAL_PSAM_CARD_DOES_NOT_EXIST_ERROR = new ErrorBean("120000011005",
            "PSAM卡不存在");

    /**
     * 伟乐手表SDK
     * 该错误码表示读卡失败，读卡失败会回调的errorCode
     */
    // 读卡超时
    ErrorBean PERIPHERAL_WATCH_READ_TIMEOUT_ERROR = new ErrorBean("120000012002", "读取卡号超时");
    /**
     * This has the same message as THIRDSDK_READ_CARDNUMBER_ERROR. Only the code 120000012003
     * distinguishes a watch read failure from the SDK-level one.
     */
    ErrorBean PERIPHERAL_WATCH_READ_CARD_NUMBER_ERROR = new ErrorBean("120000012003", "读取卡号失败");

    /**
     * HRC01读卡
     */
    ErrorBean PERIPHERAL_HRC01_NFC_BOARD_ERROR = new ErrorBean("120000014001", "NFC硬件异常");
    ErrorBean PERIPHERAL_HRC01_PSAM_BOARD_ERROR = new ErrorBean("120000014002", "PSAM硬件异常");
    ErrorBean PERIPHERAL_HRC01_PSAM_NOEXIST_ERROR = new ErrorBean("120000014003", "PSAM卡不存在");
    /**
     * Per its message, this covers a new HRC01 read requested while the previous read is still
     * running.
     */
    ErrorBean PERIPHERAL_HRC01_ON_READING_ERROR = new ErrorBean("120000014004", "上一次读取正在进行中，请稍后");


}
