/*
 * Reads a scale over a serial node (a USB tty found through ElecScaleDeviceUtil, or the DB9 node
 * from Nodes), parses the received frames into '##'-separated report strings, and posts reports,
 * connection status and detected scale type to an ElecScaleDataListener through mHandler. A
 * startGetElecScaleData overload starts a HeartBeatThread and calls startTask, which opens the
 * port and starts a ReadThread that feeds the bytes it has gathered to dealWithData. On USB,
 * device events, heartbeat timeouts and read errors stop or restart the port through
 * mUsbTaskHandler. Zero, peel and reset commands go straight to the output stream, or for ACLAS
 * through AclasScaleManager, which pauses the worker threads and then replaces them.
 */
package com.jalsatra.onpos.elecscalemanager;

import norlavio.AclasScale;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.android.serialport.SerialPort;
import com.android.serialport.SerialPortBase;
import com.jalsatra.onpos.utils.Nodes;
import com.jalsatra.onpos.utils.Product;
import com.jalsatra.onpos.utils.Util;
import com.jalsatra.onpos.utils.Values;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

/**
 * Each instance keeps its own port, threads, handlers and receiver, but mCurrentConnectStatus is
 * static, so every instance sees one shared connection status.
 */
public class ElecScaleManager {

    private static final String TAG = "ElecScaleManager";
    private static final boolean DEBUG = false;

    /**
     * Used to look up the USB system service in initService and, through its application context,
     * to register and unregister the attach/detach receiver.
     */
    private Context mContext;

    /**
     * 电子秤电子类型->USB接口
     */
    public static final int ELECSCALE_INTERFACE_USBTTY = 0;

    /**
     * 电子秤电子类型->串口DB9接口
     */
    public static final int ELECSCALE_INTERFACE_DB9TTY = 1;

    /**
     * Decides how openDataPort finds its node and whether the USB-only steps run: UsbManager, the
     * receiver, node identity, and resets after errors or heartbeat timeouts. Each
     * startGetElecScaleData overload sets it before anything reads it.
     */
    private int currentInterfaceType = ELECSCALE_INTERFACE_USBTTY;
    /**
     * Makes registerUsbReceiver and unRegisterUsbReceiver act once each, so repeated start or stop
     * calls neither register twice nor unregister a receiver that is not registered.
     */
    private boolean bUsbReceiverRegister = false;
    /**
     * Set by initService and cleared by deinitService; isBcdDeviceDewo opens devices through it,
     * so attach events need the service to have been obtained first.
     */
    private UsbManager mUsbManager;

    /**
     * Both streams come from mSerialPort in openDataPort and are closed and nulled by
     * releaseSerialPort. ReadThread polls mInputStream, the send methods write mOutputStream, and
     * AclasScaleManager binds its driver to both when it is built, so the port must be open before
     * initAclasManager runs.
     */
    private InputStream mInputStream = null;
    private OutputStream mOutputStream = null;
    /**
     * mSerialPort doubles as the 'port is open' flag: openDataPort returns true at once while it
     * is non-null, and releaseSerialPort sets it back to null so the next startTask really reopens
     * a node.
     */
    private SerialPortBase mSerialPortBase = null;
    private SerialPort mSerialPort = null;

    /**
     * Identity of the USB node opened by openDataPort. UsbDeviceReceiver acts on a detach only
     * when the device's vendor and product ids equal these values; clearCurrentNodesInfo resets
     * them to empty and zero whenever the port is reopened or released.
     */
    private String mCurrentDeviceNode = "";
    private int mCurrentIdVendor = 0;
    private int mCurrentIdProduct = 0;

    // These fields must be set by the method setElecScaleType.
    private int mCurrentElecScaleType = ELEC_TYPE_COMMON;
    // This field is set automatically when received data is parsed.
    private int mCurrentDataType = ELEC_TYPE_COMMON;

    public static final int STATUS_CODE_NORMAL = 0;
    public static final int STATUS_CODE_WEIGHT_ZERO = 1;
    public static final int STATUS_CODE_MODE_PEEL = 2;
    public static final int STATUS_CODE_MODE_OUT_OF_WEIGHT = 3;

    /**
     * Written as its bytes by sendAclasData for ELEC_ACLAS_SEND_CMD_RESET; no reply is read.
     */
    private static final String ACLAS_RESET_STR = "reset";
    /**
     * Separates the fields of every report string; the getXxxFromReportString methods split on it,
     * and String.split treats '##' as a regular expression that matches the two characters
     * literally.
     */
    private static final String DEFALUT_TOTALPRICE_DATA_DELIMITER = "##";
    /**
     * A 20-character template, 'weight##unitprice##totalprice' with 5, 5 and 6 zeros.
     * generateReportString and generateTuoliduoReportString take its leading zeros as left padding
     * and its tail as the rest of the report. doWithSingleData reports it unchanged for an
     * all-space frame.
     */
    private static final String DEFAULT_REPORT_DATE_VALUE = "00000" + DEFALUT_TOTALPRICE_DATA_DELIMITER + "00000" + DEFALUT_TOTALPRICE_DATA_DELIMITER + "000000";
    /**
     * Both the USB and DB9 nodes are opened at this one rate by openDataPort.
     */
    private static final int DEFAULT_BAUDRATE = 9600;

    // 解析数据所需的最小长度
    private static int ELECSCALE_PARSE_DATA_DEMAND_LENGTH = 16;
    /**
     * dealWithData returns false without scanning while fewer than 16 bytes have been gathered, or
     * 24 when the configured type is TUOLIDUO. ReadThread then keeps appending reads until a frame
     * can fit.
     */
    private static int ELECSCALE_PARSE_DATA_DEMAND_TUOLIDUO_LENGTH = 24;
    
    /**
     * Message codes for mHandler (101 to 103) and for mUsbTaskHandler (201 to 203). Each handler
     * logs any other code as unknown.
     */
    private static int ELECSCALE_HANDLE_REPORT_DATA = 101;
    private static int ELECSCALE_HANDLE_REPORT_CONNECT = 102;
    private static int ELECSCALE_HANDLE_REPORT_ELECSCALE_TYPE = 103;
    
    private static int ELECSCALE_HANDLE_TASK_USB_ATTACHED = 201;
    private static int ELECSCALE_HANDLE_TASK_USB_DETACHED = 202;
    private static int ELECSCALE_HANDLE_TASK_USB_RESET = 203;
    /**
     * Delay in milliseconds before a queued USB attach or reset task runs; a detach runs without
     * delay.
     */
    private static int ELECSCALE_HANDLE_TASK_USB_DELAY_TIME = 100;
    
    // 系统电子秤单次数据，数据长度为22
    private static int ELECSCALE_SINGLE_DATA_LENGTH_TOTAL = 22;
    
    /**
     * Length of DEFAULT_REPORT_DATE_VALUE, used as the end index when generateReportString and
     * generateTuoliduoReportString copy the template's tail after a padded field.
     */
    private static int ELECSCALE_SINGLE_DATA_LENGTH_DATA_TOTAL = 20;
    
    // 系统电子秤单次数据，单次数据中重量数据长度
    private static int ELECSCALE_SINGLE_DATA_LENGTH_WEIGHT = 5;
    // 系统电子秤单次数据，单次数据中单价数据长度
    private static int ELECSCALE_SINGLE_DATA_LENGTH_UNITPRICE = 5;
    // 系统电子秤单次数据，单次数据中总价数据长度
    private static int ELECSCALE_SINGLE_DATA_LENGTH_TOTALPRICE = 6;
    
    // 系统电子秤单次数据，单次数据中重量数据索引
    private static int ELECSCALE_SINGLE_DATA_INDEX_WEIGHT = 0;
    // 系统电子秤单次数据，单次数据中第一个空格索引
    private static int ELECSCALE_SINGLE_DATA_INDEX_SPACE_1 = 5;
    // 系统电子秤单次数据，单次数据中单价数据索引
    private static int ELECSCALE_SINGLE_DATA_INDEX_UNITPRICE = 7;
    // 系统电子秤单次数据，单次数据中第二个空格索引
    private static int ELECSCALE_SINGLE_DATA_INDEX_SPACE_2 = 12;
    // 系统电子秤单次数据，单次数据中总价数据索引
    private static int ELECSCALE_SINGLE_DATA_INDEX_TOTALPRICE = 14;
    // 系统电子秤单次数据，单次数据中回车索引
    private static int ELECSCALE_SINGLE_DATA_INDEX_ENTER = 20;
    // 系统电子秤单次数据，单次数据中重量-负值时，负号所在位置
    private static int ELECSCALE_SINGLE_DATA_INDEX_MINUS = 0;

    // 系统电子秤只上报重量，单次上报数据长度
    private static int ELECSCALE_SINGLE_DATA_WEIGHT_ONLY_LENGTH_TOTAL = 7;
    
    /**
     * Weight-only layout checked by dealWithData: bytes 0–1 and 7–8, counted from the scan
     * position, are each a 0x0A 0x0D pair, and the seven bytes from offset 2 are copied as the
     * frame. Despite the names, these are line-end positions, not spaces.
     */
    private static int ELECSCALE_SINGLE_DATA_WEIGHT_ONLY_INDEX_SPACE_1_1 = 0;
    private static int ELECSCALE_SINGLE_DATA_WEIGHT_ONLY_INDEX_SPACE_1_2 = 1;
    private static int ELECSCALE_SINGLE_DATA_WEIGHT_ONLY_INDEX_SPACE_2_1 = 7;
    private static int ELECSCALE_SINGLE_DATA_WEIGHT_ONLY_INDEX_SPACE_2_2 = 8;
    
    /**
     * Byte values tested by dealWithData and isInvalidDataLegal: 0x0A then 0x0D end a frame, 0x20
     * pads fields and separates them, 0x2D marks a negative sign, and 0x30 is the ASCII digit
     * zero.
     */
    private static int ELECSCALA_SINGLE_DATA_VALUE_ENTER_1 = 0x0a;
    private static int ELECSCALA_SINGLE_DATA_VALUE_ENTER_2 = 0x0d;
    private static int ELECSCALA_SINGLE_DATA_VALUE_SPACE = 0x20;
    private static int ELECSCALA_SINGLE_DATA_VALUE_MINUS = 0x2D;
    private static int ELECSCALA_SINGLE_DATA_VALUE_ZERO = 0x30;

    /**
     * Field positions after a report is split on '##'. The stable flag is field 3 for both ACLAS
     * and TSCALE reports, and getStableStatusFromReportString picks between the two constants by
     * mCurrentDataType.
     */
    private static int ELECSCALE_SPLIT_ARRAY_WEIGHT = 0;
    private static int ELECSCALE_SPLIT_ARRAY_UNITPRICE = 1;
    private static int ELECSCALE_SPLIT_ARRAY_TOTALPRICE = 2;
    private static int ELECSCALE_SPLIT_ARRAY_STATUS = 3;
    private static int ELECSCALE_SPLIT_ARRAY_ZERO_STATUS = 4;
    private static int ELECSCALE_SPLIT_ARRAY_STATUS_TSCALE = 3;
    
    // ACLAS的ASCII模式格式报文，包含所有信息
    private static int ELEC_ACLAS_REPORT_LENGTH_TOTAL = 25;
    /**
     * Width of the weight field in ACLAS and TSCALE reports. The parsed digits are left-padded
     * with template zeros to six characters, unless the sign or fault rule in
     * generateAclasReportString replaces the padding.
     */
    private static int ELEC_ACLAS_REPORT_LENGTH_WEIGHT = 6;

    // 当前单价长度为5
    private static int ELEC_ACLAS_REPORT_LENGTH_UNITPRICE = 5;
    // 总价的长度为7
    private static int ELEC_ACLAS_REPORT_LENGTH_TOTALPRICE = 7;

    /**
     * The ACLAS and TSCALE reports keep template characters 6 to 23 and append one status letter
     * at index 24, giving 25 characters when the weight is fully padded.
     */
    private static int ELEC_ACLAS_REPORT_INDEX_WEIGHT = 0;
    private static int ELEC_ACLAS_REPORT_INDEX_LAST = 24;

    /**
     * An ACLAS frame is 17 bytes: start bytes 0x01 0x02, a status letter at 2, a sign byte at 3,
     * data from 4, a unit, and end bytes 0x03 0x04 at 13–14. All of these after the data move one
     * byte right when the kilogram integer has three digits.
     */
    private static int ELEC_ACLAS_DATA_LENGTH_TOTAL = 17;
    private static int ELEC_ACLAS_DATA_LENGTH_DATA = 6;
    private static int ELEC_ACLAS_DATA_LENGTH_UNIT = 2;
    private static int ELEC_ACLAS_DATA_LENGTH_UNIT_SPEC = 1;

    // 电子秤Data数据KG的整数部分长度为2的时候使用
    private static int ELEC_ACLAS_DATA_LENGTH_DATA_KG_INTEGER = 2;
    // 电子秤Data数据KG的整数部分长度为3的时候使用
    private static int ELEC_ACLAS_DATA_LENGTH_DATA_KG_INTEGER_1 = 3;
    // 电子秤Data数据KG的小数部分长度
    private static int ELEC_ACLAS_DATA_LENGTH_DATA_KG_DECIMAL = 3;

    // 电子秤Data数据G的长度
    private static int ELEC_ACLAS_DATA_LENGTH_DATA_G = 5;

    // 电子秤Data数据SJ的整数部分长度
    private static int ELEC_ACLAS_DATA_LENGTH_DATA_SJ_INTEGER = 2;
    // 电子秤Data数据SJ的小数部分长度
    private static int ELEC_ACLAS_DATA_LENGTH_DATA_SJ_DECIMAL = 2;
    
    // 电子秤Data数据TJ的整数部分长度
    private static int ELEC_ACLAS_DATA_LENGTH_DATA_TJ_INTEGER = 2;
    // 电子秤Data数据TJ第一个小数部分长度
    private static int ELEC_ACLAS_DATA_LENGTH_DATA_TJ_DECIMAL_1 = 2;
    // 电子秤Data数据TJ第二个小数部分长度
    private static int ELEC_ACLAS_DATA_LENGTH_DATA_TJ_DECIMAL_2 = 1;

    // 电子秤的DD，单次数据中第一个元素的索引
    private static int ELEC_ACLES_DATA_INDEX_SLB = 0;

    // 电子秤状态索引
    private static int ELEC_ACLAS_DATA_INDEX_STATUS = 2;

    // 电子秤稳定度
    private static int ELEC_ACLAS_DATA_INDEX_STA = 3;

    // 电子秤data的索引
    private static int ELEC_ACLAS_DATA_INDEX_DATA = 4;

    /**
     * Decimal-point positions in ACLAS kilogram data: index 6 for a two-digit integer part and 7
     * for a three-digit one. Only index 7 is tested, by isAclasDataLarger100KG, which picks the
     * wider layout when that byte is '.'.
     */
    private static int ELEC_ACLAS_DATA_INDEX_DOG = 6;
    private static int ELEC_ACLAS_DATA_INDEX_DOG_1 = 7;

    // 电子秤数据台湾斤类型-索引1
    private static int ELEC_ACLAS_DATA_INDEX_TAIWAN_DECIMAL_POINT_1 = 6;
    // 电子秤数据台湾斤类型-索引2
    private static int ELEC_ACLAS_DATA_INDEX_TAIWAN_DECIMAL_POINT_2 = 9;

    /**
     * Unit text is read as two bytes from index 10, or from 11 when the data is one byte wider;
     * isAclasUnitKG tries both, and the SJ and TJ checks each read one fixed position.
     */
    private static int ELEC_ACLAS_DATA_INDEX_UNIT = 10;
    private static int ELEC_ACLAS_DATA_INDEX_UNIT_1 = 11;

    /**
     * In the special-gram ACLAS layout the unit is a single byte at index 9, and the gram digits
     * start one byte earlier, at 4.
     */
    private static int ELEC_ACLAS_DATA_INDEX_SPEC_UNIT = 9;

    /**
     * End-byte position for the normal kilogram and gram layouts; dealWithData adds one for
     * three-digit kilograms and for Taiwan-jin data.
     */
    private static int ELEC_ACLES_DATA_INDEX_ELB = 13;

    private static int ELEC_ACLAS_DATA_INDEX_STATUS_WEIGHT = 15;
    private static int ELEC_ACLAS_DATA_INDEX_STATUS_WEIGHT_LARGE = 16;

    /**
     * Kilogram weight is the integer bytes from 4 (two or three of them) followed by three decimal
     * bytes from 7, or from 8 in the wider layout. Gram weight is five bytes from 5, or from 4 in
     * the special-gram layout.
     */
    private static int ELEC_ACLES_DATA_INDEX_DATA_KG_INTEGER = 4;
    private static int ELEC_ACLES_DATA_INDEX_DATA_KG_DECIMAL = 7;
    private static int ELEC_ACLES_DATA_INDEX_DATA_KG_DECIMAL_1 = 8;
    private static int ELEC_ACLES_DATA_INDEX_DATA_G = 5;
    private static int ELEC_ACLES_DATA_INDEX_DATA_G_SPEC = 4;

    /**
     * SJ data is two integer bytes at 5–6 and two decimal bytes at 8–9. They are joined into one
     * digit string for convertSJToG.
     */
    private static int ELEC_ACLES_DATA_INDEX_DATA_SJ_INTEGER = 5;
    private static int ELEC_ACLES_DATA_INDEX_DATA_SJ_DECIMAL = 8;

    /**
     * TJ data is two bytes at 4–5, two at 7–8 and one at 10, separated by commas at 6 and 9. The
     * parts are joined into one digit string for convertTJToG.
     */
    private static int ELEC_ACLES_DATA_INDEX_DATA_TJ_INTEGER = 4;
    private static int ELEC_ACLES_DATA_INDEX_DATA_TJ_DECIMAL_1 = 7;
    private static int ELEC_ACLES_DATA_INDEX_DATA_TJ_DECIMAL_2 = 10;

    /**
     * Special-gram frames carry their 0x03 0x04 end bytes at 11–12; isAclasDataSpecialG and its
     * offset variant recognise the layout by these bytes alone.
     */
    private static int ELEC_ACLES_DATA_INDEX_SPEC_ELB_1 = 11;
    private static int ELEC_ACLES_DATA_INDEX_SPEC_ELB_2 = 12;

    private static int ELEC_ACLAS_DATA_INDEX_SPEC_STATUS_WEIGHT = 13;

    /**
     * The two start bytes every ACLAS frame must begin with, checked at scan offsets 0 and 1.
     */
    private static int ELEC_ACLAS_DATA_SLB_1 = 0x01;
    private static int ELEC_ACLAS_DATA_SLB_2 = 0x02;

    // 电子秤状态 - F - Fault 电子秤异常 - Over load
    private static int ELEC_ACLAS_DATA_STATUS_ERROR = 0x46;
    // 电子秤状态 - U - Unstable 电子秤异常 - Unstable
    private static int ELEC_ACLAS_DATA_STATUS_UNSTABLE = 0x55;
    // 电子秤状态 - S - Stable 电子秤正常 - Stable
    private static int ELEC_ACLAS_DATA_STATUS_STABLE = 0x53;

    /**
     * Accepted ACLAS sign bytes: a space for a positive weight or '-' for a negative one.
     * generateAclasReportString prints '-' instead of padding when it sees the second.
     */
    private static int ELEC_ACLAS_DATA_STA = 0x20;
    private static int ELEC_ACLAS_DATA_STA1 = 0x2D;

    // 单位1 - KG
    private static int ELEC_ACLAS_DATA_UNIT_KG_1 = 0x6B;
    // 单位1 - KG
    private static int ELEC_ACLAS_DATA_UNIT_KG_2 = 0x67;

    // 单位2 - G
    private static int ELEC_ACLAS_DATA_UNIT_G_1 = 0x20;
    // 单位2 - G
    private static int ELEC_ACLAS_DATA_UNIT_G_2 = 0x67;

    // 电子秤上报数据为小数点数的分隔符
    private static int ELEC_ACLAS_DATA_DOG = 0x2E;

    // 电子秤上报数据台湾地区斤单位时候的分隔符
    private static int ELEC_ACLAS_DATA_TAIWAN_DECIMAL_POINT = 0x2C;

    // 电子秤code
    private static int ELEC_ACLAS_DATA_ELB_1 = 0x03;
    /**
     * End bytes of an ACLAS frame, required at the position that fits the data width. The same
     * pair at 11–12 marks the special-gram layout.
     */
    private static int ELEC_ACLAS_DATA_ELB_2 = 0x04;
    private static int ELEC_ACLAS_DATA_ELB_3_MASK = 0x0f;

    // 拓利多-连续模式，单次数据长度为24
    private static int ELEC_TUOLIDUO_DATA_LENGTH_TOTAL = 24;
    // 拓利多，单次数据中重量数据长度
    private static int ELEC_TUOLIDUO_DATA_LENGTH_WEIGHT = 5;
    // 拓利多，单次数据中单价数据长度
    private static int ELEC_TUOLIDUO_DATA_LENGTH_UNITPRICE = 5;
    // 拓利多，单次数据中总价数据长度
    private static int ELEC_TUOLIDUO_DATA_LENGTH_TOTALPRICE = 5;

    // 拓利多，单次数据中 stx 所在索引
    private static int ELEC_TUOLIDUO_DATA_INDEX_STX = 0;
    private static int ELEC_TUOLIDUO_DATA_INDEX_CMD = 1;
    // 拓利多，单次数据中 第一个 esc 所在索引
    private static int ELEC_TUOLIDUO_DATA_INDEX_ESC_1 = 3;
    /**
     * The TUOLIDUO status byte at index 4 must be '0' or '1' for dealWithData to accept the frame;
     * its value is not copied into the report.
     */
    private static int ELEC_TUOLIDUO_DATA_INDEX_STATUS = 4;
    // 拓利多，单次数据中 第二个 esc 所在索引
    private static int ELEC_TUOLIDUO_DATA_INDEX_ESC_2 = 5;
    // 拓利多，单次数据中 重量索引
    private static int ELEC_TUOLIDUO_DATA_INDEX_WEIGHT = 6;
    // 拓利多，单次数据中 第三个 esc 所在索引
    private static int ELEC_TUOLIDUO_DATA_INDEX_ESC_3 = 11;
    // 拓利多，单次数据中 单价索引
    private static int ELEC_TUOLIDUO_DATA_INDEX_UNITPRICE = 12;
    // 拓利多，单次数据中 第四个 esc 所在索引
    private static int ELEC_TUOLIDUO_DATA_INDEX_ESC_4 = 18;
    // 拓利多，单次数据中 总价索引
    private static int ELEC_TUOLIDUO_DATA_INDEX_TOTALPRICE = 19;

    // 拓利多，stx，出现在索引为0的位置
    private static int ELEC_TUOLIDUO_DATA_STX = (byte) 0x02;
    // 拓利多，cmd，出现在索引为1的位置
    private static int ELEC_TUOLIDUO_DATA_CMD_1 = (byte) 0x30;
    private static int ELEC_TUOLIDUO_DATA_CMD_2 = (byte) 0x32;
    // 拓利多，status，出现在索引为4的位置，只可能取两种值 ('0' 或 '1') ；
    private static int ELEC_TUOLIDUO_DATA_STATUS_1 = (byte) 0x30;
    private static int ELEC_TUOLIDUO_DATA_STATUS_2 = (byte) 0x31;
    // 拓利多，esc，出现在索引为 3,5,11,18 的位置
    private static int ELEC_TUOLIDUO_DATA_ESC = 0x1b;

    // TScale单次数据，数据长度为21
    private static int ELEC_TSCALE_DATA_LENGTH_TOTAL = 21;

    // TScale单次数据，其中重量数据长度
    private static int ELEC_TSCALE_DATA_LENGTH_WEIGHT = 7;
    // TScale数值的整数部分
    private static int ELEC_TSCALE_DATA_LENGTH_INTEGER = 3;
    // TScale数值的小数部分
    private static int ELEC_TSCALE_DATA_LENGTH_DECIMAL = 3;
    // TScale数值的符号段
    private static int ELEC_TSCALE_DATA_LENGTH_SYMBOL = 1;

    // TScale汇报的数据长度
    private static int ELEC_TSCALE_REPORT_LENGTH_TOTAL = 25;
    // TScale汇报的重量数据长度
    private static int ELEC_TSCALE_REPORT_WEIGHT_LENGTH = 6;
    // TScale汇报数据中最后一位（稳定状态）的索引
    private static int ELEC_TSCALE_REPORT_INDEX_LAST = 24;

    // 帧头 0xA8 0xFE
    private static int ELEC_TSCALE_DATA_SLB_1 = 0xa8;
    /**
     * A TSCALE frame is 21 bytes: start bytes 0xA8 0xFE, type 0x02 at 3, a status pair at 5–6, a
     * comma at 7, a type at 8, a colon at 10, a sign at 11, three integer digits at 12–14, '.' at
     * 15, three decimals at 16–18 and a two-byte unit at 19–20.
     */
    private static int ELEC_TSCALE_DATA_SLB_2 = 0xfe;

    // 接收报文类型
    private static int ELEC_TSCALE_DATA_TYPE_RECEIVE = 0x02;

    // 重量数据状态字符 S、T、U
    private static int ELEC_TSCALE_DATA_STATUS_VALUE_S = 0x53;
    /**
     * The status pair at 5–6 is accepted as 'ST' (reported as S) or 'US' (reported as U); any
     * other pair fails the frame match in dealWithData.
     */
    private static int ELEC_TSCALE_DATA_STATUS_VALUE_T = 0x54;
    private static int ELEC_TSCALE_DATA_STATUS_VALUE_U = 0x55;

    // 逗号
    private static int ELEC_TSCALE_DATA_COMMA = 0x2c;
    // 冒号
    private static int ELEC_TSCALE_DATA_COLON = 0x3a;
    // 小数点
    private static int ELEC_TSCALE_DATA_DOG = 0x2e;

    // 单次数据中第一个数据所在的索引
    private static int ELEC_TSCALE_DATA_INDEX_SLB_1 = 0;

    /**
     * Second start-byte position of a TSCALE frame, paired with ELEC_TSCALE_DATA_INDEX_SLB_1 at
     * offset 0.
     */
    private static int ELEC_TSCALE_DATA_INDEX_SLB_2 = 1;

    // 当前状态为 接收的还是发送的
    private static int ELEC_TSCALE_DATA_INDEX_TYPE_RECEIVE = 3;

    // 重量数据，连接状态段
    private static int ELEC_TSCALE_DATA_INDEX_STATUS = 5;

    private static int ELEC_TSCALE_DATA_INDEX_COMMA = 7;

    // 重量数据，状态指示符段
    private static int ELEC_TSCALE_DATA_INDEX_TYPE_WEIGHT = 8;

    private static int ELEC_TSCALE_DATA_INDEX_COLON = 10;

    // 正负号
    private static int ELEC_TSCALE_DATA_INDEX_SYMBOL = 11;

    // 重量数据，重量数字段
    private static int ELEC_TSCALE_DATA_INDEX_WEIGHT = 12;

    private static int ELEC_TSCALE_DATA_INDEX_WEIGHT_INTEGER = 12;

    private static int ELEC_TSCALE_DATA_INDEX_WEIGHT_DECIMAL = 16;

    private static int ELEC_TSCALE_DATA_INDEX_UNIT = 19;

    private static int ELEC_TSCALE_DATA_INDEX_DOG = 15;

    private static int ELEC_TSCALE_DATA_UNIT_LENGTH = 2;

    // 0 - connect
    public static int CONNECT_STATUS_CONNECT = 0;
    // 1 - disconnect
    public static int CONNECT_STATUS_DISCONNECT = 1;
    // 2 - connect no data report, some error occur.
    public static int CONNECT_STATUS_CONNECT_NO_DATA = 2;
    /**
     * Static, so every instance shares one value. It is written by HeartBeatThread, by ReadThread
     * through dealWithData and by the handler thread, and each change is posted to the listener
     * through handleReportConnect.
     */
    private static int mCurrentConnectStatus = CONNECT_STATUS_CONNECT;

    /**
     * 电子秤类型 普通（天平）
     */
    public static String ELECSCALE_TYPE_COMMON = "TYPE_COMMON";
    /**
     * 电子秤类型 爱静安loli
     */
    public static String ELECSCALE_TYPE_ACLAS = "TYPE_ACLAS";
    /**
     * 电子秤类型 拓利多
     */
    public static String ELECSCALE_TYPE_TUOLIDUO = "TYPE_TUOLIDUO";
    /**
     * 电子秤厂商厦门天星达
     */
    public static String ELECSCALE_TYPE_TSCALE = "TYPE_TSCALE";

    /**
     * Integer scale types, used both for the configured type (mCurrentElecScaleType) and for the
     * type detected from data (mCurrentDataType); matchDataTypeIntToString maps them to the
     * ELECSCALE_TYPE_* strings.
     */
    public static int ELEC_TYPE_COMMON = 0;
    public static int ELEC_TYPE_ACLAS = 1;
    public static int ELEC_TYPE_TUOLIDUO = 2;
    public static int ELEC_TYPE_TSCALE = 3;

    /**
     * Command selectors: 0, 1, 4 and 5 are handled by sendAclasData, 2 and 3 by sendTScaleData.
     * Each method only logs a selector it does not handle.
     */
    public static int ELEC_ACLAS_SEND_CMD_ZERO = 0;
    public static int ELEC_ACLAS_SEND_CMD_PEEL = 1;
    public static int ELEC_TSCALE_SEND_CMD_ZERO = 2;
    public static int ELEC_TSCALE_SEND_CMD_PEEL = 3;
    public static int ELEC_ACLAS_SEND_CMD_RESET = 4;
    public static int ELEC_ACLAS_SEND_CMD_ACTIVE = 5;

    /**
     * Written once by startTask, after the port opens and before the reader starts, when the
     * configured type is TUOLIDUO.
     */
    private byte[] initDataTuoLiDuo = { 0x04, 0x02, 0x31, 0x30, 0x03 };
    /**
     * One-byte zero and peel commands. doElecScaleCtrlWithResult looks for these same byte values,
     * 0xfd and 0xfe, at the start of the scale's reply.
     */
    private byte[] aclasZeroData = { (byte) 0xfd };
    private byte[] aclasPeelData = { (byte) 0xfe };

    // 发送天星达归零、去皮命令
    private final byte[] zeroDataProtocolTScale = { (byte) 0xA8, (byte) 0xFF, (byte) 0x80, (byte) 0x03, (byte) 0x01, (byte) 0x00, (byte) 0x01, (byte) 0x9C };
    /**
     * Sent as is by sendTScaleData for ELEC_TSCALE_SEND_CMD_PEEL, as zeroDataProtocolTScale is for
     * the zero command.
     */
    private final byte[] peelDataProtocolTScale = { (byte) 0xA8, (byte) 0xFF, (byte) 0x80, (byte) 0x04, (byte) 0x01, (byte) 0x00, (byte) 0x84, (byte) 0x0C };
    /**
     * Written by switchResovlableData through sendAclasData(ELEC_ACLAS_SEND_CMD_ACTIVE).
     */
    private final byte[] ACLAS_ACTIVE_PROTOCOL_CMD = { 0x3c, 0x50, 0x42, 0x3e, 0x09 };

    /**
     * 接受电子秤数据
     */
    private ReadThread mReadThread;
    
    /**
     * 数据心跳检测线程
     */
    private HeartBeatThread mHeartBeatThread;

    /**
     * 广播
     */
    private UsbDeviceReceiver mUsbDeviceReceiver;

    /**
     * 电子秤数据监听
     */
    private ElecScaleDataListener mElecScaleDataListener;

    /**
     * Created with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that constructs the manager, and that thread must have one. Reports posted from ReadThread,
     * HeartBeatThread and the receiver reach the listener on that thread, in the order they were
     * posted.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            /**
             * 库内部handler，数据分发
             */
            if (msg.what == ELECSCALE_HANDLE_REPORT_DATA) {
                // 电子秤数据汇报监听
                if (null != mElecScaleDataListener) {
                    mElecScaleDataListener.onDataReport((String) msg.obj);
                }
            } else if (msg.what == ELECSCALE_HANDLE_REPORT_CONNECT) {
                // 电子秤链接状态回调监听
                if (null != mElecScaleDataListener) {
                    mElecScaleDataListener.onDeviceConnect(msg.arg1);
                }
            } else if (msg.what == ELECSCALE_HANDLE_REPORT_ELECSCALE_TYPE) {
                // 电子秤类型回调监听
                if (null != mElecScaleDataListener) {
                    mElecScaleDataListener.onDeviceElecScaleType((String) msg.obj);
                }
            } else {
                Log.w(TAG, "mHandler handleMessage message unknown.");
            }
        }
    };

    /**
     * 处理usb相关业务的handler。
     */
    private Handler mUsbTaskHandler = new Handler() {

        // Runs port start, stop and restart on the constructing thread's Looper, not on the
        // receiver or worker threads that ask for them. The handle methods below clear the queue
        // first, so only the latest request runs.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == ELECSCALE_HANDLE_TASK_USB_ATTACHED) {
                startTask();
            } else if (msg.what == ELECSCALE_HANDLE_TASK_USB_DETACHED) {
                stopTask();
            } else if (msg.what == ELECSCALE_HANDLE_TASK_USB_RESET) {
                // Stopping first matters: openDataPort returns at once while mSerialPort is set,
                // so a start alone would keep the old node and streams.
                stopTask();
                startTask();
            } else {
                Log.w(TAG, "mUsbTaskHandler handleMessage message unknown. msg.what: " + msg.what);
            }
        }
    };

    /**
     * 构造方法
     *
     * @param context 环境上下文信息
     */
    public ElecScaleManager(Context context) {
        // Only stores the context. Nothing is opened, started or registered until a
        // startGetElecScaleData overload runs.
        mContext = context;
    }

    /*****************
     * Aclas Methods******************
     */
    private String matchDataTypeIntToString(int dataType) {
        // Any value other than the three named types, including ELEC_TYPE_COMMON, maps to
        // ELECSCALE_TYPE_COMMON. Here the result only feeds log text.
        if (ELEC_TYPE_ACLAS == dataType) {
            return ELECSCALE_TYPE_ACLAS;
        } else if (ELEC_TYPE_TUOLIDUO == dataType) {
            return ELECSCALE_TYPE_TUOLIDUO;
        } else if (ELEC_TYPE_TSCALE == dataType) {
            return ELECSCALE_TYPE_TSCALE;
        } else {
            return ELECSCALE_TYPE_COMMON;
        }
    }

    /**
     * 拓利多，打开电子秤的 连续模式，准备接受代码。
     */
    private void sendTuoLiDuoInitData() {
        // Only logs when the port is not open. A write failure is logged and swallowed, so
        // startTask goes on to start the reader either way.
        if (null != mOutputStream) {
            Log.d(TAG, "sendTuoLiDuoInitData --> " + "0x04, 0x02, 0x31, 0x33, 0x03 ");
            try {
                mOutputStream.write(initDataTuoLiDuo);
            } catch (IOException e) {
                Log.e(TAG, "sendTuoLiDuoInitData IOException");
                e.printStackTrace();
            }
        } else {
            Log.w(TAG, "sendTuoLiDuoInitData mOutputStream is null, so ignore.");
        }
    }

    /**
     * 爱静安Aclas,去皮归零
     *
     * @param type 命令类型，ELEC_ACLAS_SEND_CMD_ZERO 归零， ELEC_ACLAS_SEND_CMD_PEEL 去皮
     */
    private void sendAclasData(int type) {
        // Writes one command to the open port without reading a reply. Callers that need to know
        // the outcome use doElecScaleCtrlWithResult or AclasScaleManager instead.
        if (null != mOutputStream) {
            try {
                if (ELEC_ACLAS_SEND_CMD_ZERO == type) {
                    mOutputStream.write(aclasZeroData);
                } else if (ELEC_ACLAS_SEND_CMD_PEEL == type) {
                    mOutputStream.write(aclasPeelData);
                } else if (ELEC_ACLAS_SEND_CMD_RESET == type) {
                    mOutputStream.write(ACLAS_RESET_STR.getBytes());
                } else if (ELEC_ACLAS_SEND_CMD_ACTIVE == type) {
                    mOutputStream.write(ACLAS_ACTIVE_PROTOCOL_CMD);
                } else {
                    Log.w(TAG, "sendAclasData sendType unknown.");
                }
            } catch (IOException e) {
                Log.e(TAG, "sendAclasData IOException");
                e.printStackTrace();
            }
        } else {
            Log.w(TAG, "sendAclasData mOutputStream is null, so ignore.");
        }
    }

    /**
     * 天星达，发送去皮归零命令。
     */
    private void sendTScaleData(int type) {
        // IOException is only printed, so a failed write looks the same as a success to callers
        // such as doElecScaleZero and doElecScalePeel.
        if (null != mOutputStream) {
            try {
                if (ELEC_TSCALE_SEND_CMD_ZERO == type) {
                    mOutputStream.write(zeroDataProtocolTScale);
                } else if (ELEC_TSCALE_SEND_CMD_PEEL == type) {
                    mOutputStream.write(peelDataProtocolTScale);
                } else {
                    Log.w(TAG, "sendTScaleData sendType unknown");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Log.w(TAG, "sendTScaleData mOutputStream is null, so ignore.");
        }
    }

    // ===============Aclas Manager Start================================
    private AclasScaleManager aclasScaleManager = null;

    // 初始化艾卡斯电子秤
    private boolean initAclasManager() {
        // Builds the manager once per open port. releaseSerialPort releases it and sets it to
        // null, so the next startTask binds a fresh AclasScale to the new streams. Always returns
        // true.
        if (aclasScaleManager == null) {
            aclasScaleManager = new AclasScaleManager();
        }

        return true;
    }

    // 巡检重置
    public void doReset(final int elecScaleType) {
        // Only ELEC_TYPE_ACLAS is handled: the reset string is sent without waiting for an answer,
        // and other types are silently ignored.
        if (elecScaleType == ELEC_TYPE_ACLAS) {
            sendAclasData(ELEC_ACLAS_SEND_CMD_RESET);
        }
    }

    // 巡检归零
    public boolean doResetZero(final int elecScaleType) {
        // Returns false until startTask has built the ACLAS manager. Otherwise it runs the
        // driver's ResetZero with the reader paused and reports whether the call returned 0.
        if (aclasScaleManager == null) {
            return false;
        }

        if (elecScaleType == ELEC_TYPE_ACLAS) {
            return aclasScaleManager.doReset();
        }

        return false;
    }

    //获取电子秤AD值，目前只有爱卡斯获取AD值
    public synchronized ScaleAD getScaleAD(final int elecScaleType) {
        // Synchronized like the other result-returning methods, so only one driver exchange runs
        // at a time. Returns null when no manager exists, when the type is not ACLAS, or when the
        // driver task throws.
        if (aclasScaleManager == null) {
            return null;
        }

        if (elecScaleType == ELEC_TYPE_ACLAS) {
            return aclasScaleManager.getScaleAD();
        }

        return null;
    }

    // 切换到可识别模式
    public void switchResovlableData(final int elecScaleType) {
        // Only ELEC_TYPE_ACLAS is handled; it writes ACLAS_ACTIVE_PROTOCOL_CMD and reads no reply.
        if (elecScaleType == ELEC_TYPE_ACLAS) {
            sendAclasData(ELEC_ACLAS_SEND_CMD_ACTIVE);
        }
    }

    /**
     * 电子秤执行归零操作
     */
    public void doElecScaleZero(final int elecScaleType) {
        // Chooses the command by the type the caller passes. The no-argument overload instead uses
        // the type detected from the last parsed frame.
        if (ELEC_TYPE_ACLAS == elecScaleType) {
            sendAclasData(ELEC_ACLAS_SEND_CMD_ZERO);
        } else if (ELEC_TYPE_TSCALE == elecScaleType) {
            sendTScaleData(ELEC_TSCALE_SEND_CMD_ZERO);
        } else {
            Log.w(TAG, "doElecScaleZero elecscaleType: " + elecScaleType + " unknown.");
        }
    }

    /**
     * 电子秤执行去皮操作
     */
    public void doElecScalePeel(final int elecScaleType) {
        if (ELEC_TYPE_ACLAS == elecScaleType) {
            sendAclasData(ELEC_ACLAS_SEND_CMD_PEEL);
        } else if (ELEC_TYPE_TSCALE == elecScaleType) {
            sendTScaleData(ELEC_TSCALE_SEND_CMD_PEEL);
        } else {
            Log.w(TAG, "doElecScalePeel elecscaleType: " + elecScaleType + " unknown.");
        }
    }

    // 以下方法为支持多种电子秤，根据当前弹出电子秤数据情况，发送对应的去皮、归零命令。
    public void doElecScaleZero() {
        // Uses mCurrentDataType, which only a parsed frame sets. Before any frame arrives it is
        // ELEC_TYPE_COMMON, so the command is only logged. The same holds for doElecScalePeel and
        // doElecScaleReset.
        int dataType = getElecScaleDataType();
        Log.d(TAG, "doElecScaleZero data type: " + matchDataTypeIntToString(dataType));
        if (ELEC_TYPE_ACLAS == dataType) {
            sendAclasData(ELEC_ACLAS_SEND_CMD_ZERO);
        } else if (ELEC_TYPE_TSCALE == dataType) {
            sendTScaleData(ELEC_TSCALE_SEND_CMD_ZERO);
        } else {
            Log.w(TAG, "doElecScaleZero current data type: " + dataType + " unknown.");
        }
    }

    /**
     * Same type dispatch as doElecScaleZero(), sending the peel command instead.
     */
    public void doElecScalePeel() {
        int dataType = getElecScaleDataType();
        Log.d(TAG, "doElecScalePeel data type: " + matchDataTypeIntToString(dataType));
        if (ELEC_TYPE_ACLAS == dataType) {
            sendAclasData(ELEC_ACLAS_SEND_CMD_PEEL);
        } else if (ELEC_TYPE_TSCALE == dataType) {
            sendTScaleData(ELEC_TSCALE_SEND_CMD_PEEL);
        } else {
            Log.w(TAG, "doElecScalePeel current data type: " + dataType + " unknown.");
        }
    }

    /**
     * Only a last frame of type ACLAS leads to a reset string being sent; every other detected
     * type is logged and ignored.
     */
    public void doElecScaleReset() {
        int dataType = getElecScaleDataType();
        Log.d(TAG, "doElecScaleReset data type: " + matchDataTypeIntToString(dataType));
        if (ELEC_TYPE_ACLAS == dataType) {
            sendAclasData(ELEC_ACLAS_SEND_CMD_RESET);
        } else {
            Log.w(TAG, "doElecScaleReset current data type: " + dataType + " unknown.");
        }
    }

    /**
     * Sends zero (ctrlType 0) or peel (ctrlType 1) and waits up to 1.5 s for the reply to show up
     * in ReadThread's buffer. It needs the last frame to be ACLAS and a running ReadThread,
     * because the reply is only seen through that thread's callback list.
     */
    private boolean doElecScaleCtrlWithResult(int ctrlType) {
        if (getElecScaleDataType() != ELEC_TYPE_ACLAS) {
            return false;
        }

        if (mReadThread == null || !mReadThread.running) {
            return false;
        }

        // The reply is expected to begin with the same byte as the command sent: 0xfe for peel,
        // 0xfd for zero.
        int startWord;
        if (ctrlType == 1) { // peel
            doElecScalePeel();
            startWord = 0xfe;
        } else if (ctrlType == 0) {
            doElecScaleZero();
            startWord = 0xfd;
        } else {
            return false;
        }

        final int startWordValue = startWord;
        CountDownLatch cdl = new CountDownLatch(1);
        final AtomicBoolean abResult = new AtomicBoolean(false);
        // Runs on ReadThread, which passes a copy of the whole buffer gathered so far after every
        // read, so the same bytes can be seen by several calls.
        IByteBufferCallback o = new IByteBufferCallback() {

            private final AtomicInteger aI = new AtomicInteger(0);

            @Override
            public void onData(byte[] bytes) {
                // Gives up after four buffers: the fifth call, or any buffer shorter than 7 bytes,
                // sets false and releases the waiter. Example: fd 11 22 33 44 80 0e matches at
                // index 0, byte 5 is 0x80 and byte 6 is 0x0e, so the result is true.
                if ((aI.incrementAndGet() < 5) && bytes.length >= 7) {
                    for (int index = 0; index < bytes.length; index++) {
                        if ((bytes[index] & 0xFF) == startWordValue) {
                            int offset = index + 6;

                            // A start byte too close to the end to have a byte at index + 6 is
                            // passed over, and the search goes on to later bytes without releasing
                            // the waiter.
                            if (offset < bytes.length) {
                                if (((bytes[offset - 1] & 0xFF) == 0x80) && (bytes[offset] == 0x0e)) {
                                    abResult.set(true);
                                } else {
                                    abResult.set(false);
                                }

                                cdl.countDown();
                                break;
                            }
                        }
                    }
                } else {
                    abResult.set(false);
                    cdl.countDown();
                }
            }
        };

        // The callback list has its own lock, so this add waits while ReadThread is delivering a
        // buffer to the callbacks.
        mReadThread.addCallback(o);

        try {
            // The await result is not checked: after a timeout abResult still holds its initial
            // false, which is returned.
            cdl.await(1500, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
            return abResult.get();
        }

        // Removed on the normal path, so later reads no longer pay for copying the buffer.
        mReadThread.removeCallback(o);

        return abResult.get();
    }

    /**
     * With the configured type ACLAS and a manager present, the driver gives the result. Otherwise
     * it falls back to the reply check, which itself returns false unless the last parsed frame
     * was ACLAS.
     */
    public synchronized boolean doElecScaleZeroWithResult() {
        if (ELEC_TYPE_ACLAS == getElecScaleType() && aclasScaleManager != null) {
            return aclasScaleManager.doZero();
        } else {
            return doElecScaleCtrlWithResult(0);
        }
    }

    /**
     * Same choice as doElecScaleZeroWithResult, using the driver's SetTare or the peel reply
     * check.
     */
    public synchronized boolean doElecScalePeelWithResult() {
        if (ELEC_TYPE_ACLAS == getElecScaleType() && aclasScaleManager != null) {
            return aclasScaleManager.doPeel();
        } else {
            return doElecScaleCtrlWithResult(1);
        }
    }

    /****************************
     * Common Methods******************************
     */

    /**
     * 初始化UsbManager
     *
     * @return true 成功；false 失败。
     */
    private boolean initService() {
        // Only the USB paths use the UsbManager. A failure here makes the startGetElecScaleData
        // overloads return false before the receiver is registered or the port is opened.
        mUsbManager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);
        if (mUsbManager == null) {
            Log.d(TAG, "getService USB_SERVICE Fail!");
            return false;
        }

        Log.d(TAG, "getService USB_SERVICE Success!");
        return true;
    }

    /**
     * 释放UsbManager
     */
    private void deinitService() {
        mUsbManager = null;
    }

    /**
     * 设置当前链接状态
     *
     * @param status
     */
    public void setCurrentConnectStatus(int status) {
        // Only stores the value; the listener is told only when the caller also posts
        // handleReportConnect, as handleReportDeviceStatus and HeartBeatThread do.
        mCurrentConnectStatus = status;
    }

    /**
     * 获取当前链接状态
     *
     * @return
     */
    public int getCurrentConnectStatus() {
        return mCurrentConnectStatus;
    }

    /**
     * 更新心跳检测并向外部汇报设备连接状态
     *
     * @param isDevConnect
     */
    private void handleReportDeviceStatus(boolean isDevConnect) {
    	// Heartbeat counting runs only while a device is believed connected, so a missing device
    	// does not lead to 'no data' reports. On disconnect the count is zeroed so the next
    	// connect starts fresh.
    	if (null != mHeartBeatThread) {
    		mHeartBeatThread.setChecking(isDevConnect);
    		if (!isDevConnect) {
    			mHeartBeatThread.defaultHeartBeatTime();
    		}
    	}
    	
        // The listener hears CONNECT or DISCONNECT through mHandler, on the constructing thread.
        setCurrentConnectStatus(isDevConnect ? CONNECT_STATUS_CONNECT : CONNECT_STATUS_DISCONNECT);
        handleReportConnect(getCurrentConnectStatus());
    }

    /**
     * 清除当前节点链接节点状态信息
     */
    private void clearCurrentNodesInfo() {
        // Resets the identity that UsbDeviceReceiver matches on a detach. Until openDataPort
        // records a new node, no detach can match unless the device reports vendor and product id
        // 0.
        mCurrentDeviceNode = "";
        mCurrentIdVendor = 0;
        mCurrentIdProduct = 0;
    }

    /**
     * 打开串口
     *
     * @return true 成功；false 失败。
     */
    private boolean openDataPort() {
        // Returns true while a port is already open, so repeated startTask calls keep the same
        // node and streams.
        if (mSerialPort != null) {
            Log.d(TAG, "openDataPort mSerialPort exist yet.");
            return true;
        }

        String nodePath = null;
        try {
            // The node comes from ElecScaleDeviceUtil. Its vendor and product ids are kept so
            // UsbDeviceReceiver can tell whether a detached device is the one in use.
            if (isInterfaceUSBTTY()) {
                clearCurrentNodesInfo();

                ElecScaleDeviceUtil.NodesInfo nodesInfo = ElecScaleDeviceUtil.getDeviceNodeInfoTimes();
                if (nodesInfo != null) {
                    Log.d(TAG, "openDataPort ttyUSB IdVendor: " + nodesInfo.idvendor + " IdVendor: " + nodesInfo.idproduct + " devicenode: " + nodesInfo.devicenode);
                    if (null != nodesInfo.devicenode) {
                        nodePath = nodesInfo.devicenode;

                        mCurrentDeviceNode = nodesInfo.devicenode;
                        mCurrentIdVendor = nodesInfo.idvendor;
                        mCurrentIdProduct = nodesInfo.idproduct;
                    }
                } else {
                    Log.w(TAG, "openDataPort ttyUSB nodesInfo is null.");
                }
            } else if (isInterfaceDB9TTY()) {
                // The DB9 node is looked up through Nodes, and a path that Nodes reports as
                // abnormal is treated as not found.
                String deviceNodePath = Nodes.getTtyDb9();
                if (Nodes.isNodeAbnormalString(deviceNodePath)) {
                    Log.w(TAG, "openDataPort ttyDB9 nodesInfo is null.");
                } else {
                    Log.d(TAG, "openDataPort ttyDB9 deviceNodePath: " + deviceNodePath);
                    nodePath = deviceNodePath;
                }
            }

            // The status calls happen only with a listener set, so without one the heartbeat never
            // starts counting. When a node is found, the connected status is posted before the
            // open is attempted.
            if (null == nodePath) {
                if (null != mElecScaleDataListener) {
                    handleReportDeviceStatus(false);
                }

                return false;
            } else {
                if (null != mElecScaleDataListener) {
                    handleReportDeviceStatus(true);
                }

                // On success both streams are taken from the new port. If getSerialPort returns
                // null, the streams keep their earlier values and the method returns false.
                mSerialPortBase = new SerialPortBase();
                mSerialPort = mSerialPortBase.getSerialPort(nodePath, DEFAULT_BAUDRATE);

                if (mSerialPort != null) {
                    mInputStream = mSerialPort.getInputStream();
                    mOutputStream = mSerialPort.getOutputStream();
                }
            }
        } catch (SecurityException e) {
            Log.e(TAG, " openDataPort SecurityException ", e);
        } catch (IOException e) {
            Log.e(TAG, " openDataPort IOException ", e);
        }

        // Exceptions are only logged, so the result rests on whether mSerialPort was assigned.
        return ((mSerialPort != null) ? true : false);
    }

    /**
     * 判断设备是否插入
     *
     * @return
     */
    public boolean isDeviceConnection() {
        // DB9 is checked by the node path alone; USB asks ElecScaleDeviceUtil whether a scale
        // device is present.
        if (isInterfaceDB9TTY()) {
            String deviceNodePath = Nodes.getTtyDb9();
            return !Nodes.isNodeAbnormalString(deviceNodePath);
        }
        return ElecScaleDeviceUtil.isDeviceConnected();
    }

    /**
     * 停止当前读取线程
     */
    private void stopCurrentThread() {
        // Clears the reader's running flag and interrupts it, then waits at most 9 × 5 ms = 45 ms
        // for it to end. The reference is dropped even if the thread is still alive; its flag
        // stays false, so it leaves its loop at the next check.
        if ((null == mReadThread) || (!mReadThread.isRunning())) {
            return;
        }

        mReadThread.setRunning(false);
        mReadThread.interrupt();

        int times = 9;
        do {
            SystemClock.sleep(5);
            times--;
        } while (mReadThread.isAlive() && times != 0);

        mReadThread = null;
    }

    /**
     * Drops every pending report, connect and type message, so a restart does not deliver data
     * from the previous session.
     */
    private void chearCurrentHandler() {
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Always creates a new thread, since a finished Thread cannot be started again. Callers stop
     * any earlier reader first.
     */
    private void startNewTask() {
        mReadThread = new ReadThread();
        mReadThread.start();
    }

    /**
     * 开启电子秤数据获取线程，执行业务
     *
     * @return true 成功；false 失败。
     */
    public boolean startTask() {
        Log.d(TAG, "startTask ......");

        // Reports still queued from an earlier session are dropped before the new port opens.
        chearCurrentHandler();

        if (!openDataPort()) {
            Log.w(TAG, "startTask openDataPort fail!");
            return false;
        }

        // Per-type setup runs after the port opens, since the commands and the AclasScale binding
        // need the streams, and before this method's reader starts. So initAd's exchange with the
        // scale does not compete with a new ReadThread.
        if (ELEC_TYPE_TUOLIDUO == getElecScaleType()) {
            Log.d(TAG, "startTask send TuoLiDuo init command.");
            sendTuoLiDuoInitData();
        } else if (ELEC_TYPE_ACLAS == getElecScaleType()) {
            initAclasManager();
            aclasScaleManager.initAd();
        }

        // Replaces any reader left from an earlier start, including one that initAd's
        // stopAclasRead may have just created, instead of running two readers on one stream.
        stopCurrentThread();
        startNewTask();

        return true;
    }

    /**
     * 关闭串口，释放资源
     */
    public void releaseSerialPort() {
        // Closes both streams and the ACLAS driver bound to them, then the port. mSerialPort is
        // set to null so openDataPort will open a node again.
        if (isInterfaceUSBTTY()) {
            clearCurrentNodesInfo();
        }
        try {
            if (null != mInputStream) {
                mInputStream.close();
                mInputStream = null;
            }
            if (null != mOutputStream) {
                mOutputStream.close();
                mOutputStream = null;
            }

            // The ACLAS manager is released with the streams because its AclasScale was opened on
            // them; startTask builds a new one next time.
            if (aclasScaleManager != null) {
                aclasScaleManager.release();
                aclasScaleManager = null;
            }
        } catch (IOException ignore) {
            Log.d(TAG, "releaseSerialPort IO error.");
        }
        // mSerialPortBase is kept; openDataPort replaces it on the next open.
        if (null != mSerialPortBase) {
            mSerialPortBase.closeSerialPort();
        }
        mSerialPort = null;
    }

    /**
     * 停止当前业务
     */
    private void stopTask() {
        Log.d(TAG, "stopTask ......");
        // The reader is stopped before the queue is cleared and the port closed, so a reader that
        // has already stopped cannot post after the clear.
        stopCurrentThread();
        chearCurrentHandler();
        releaseSerialPort();
    }

    private void chearUsbTaskHandler() {
        if (null != mUsbTaskHandler) {
            mUsbTaskHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 设置电子秤连接的接口类型，USB，DB9
     *
     * @param type
     */
    public void setInterfaceType(int type) {
        // Takes effect on the next openDataPort and on the USB checks made afterwards. The
        // startGetElecScaleData overloads call it before opening anything.
        currentInterfaceType = type;
    }

    /**
     * 获取电子秤连接的接口类型，USB，DB9
     *
     * @return
     */
    public int getInterfaceType() {
        return currentInterfaceType;
    }

    /**
     * 判断电子秤连接的接口类型是否是USB接口
     *
     * @return
     */
    public boolean isInterfaceUSBTTY() {
        return (getInterfaceType() == ELECSCALE_INTERFACE_USBTTY);
    }

    /**
     * 判断电子秤连接的接口类型是否是DB9接口
     *
     * @return
     */
    public boolean isInterfaceDB9TTY() {
        return (getInterfaceType() == ELECSCALE_INTERFACE_DB9TTY);
    }

    /**
     * 设置用户打开的电子秤的类型，如普通电子秤，爱静安电子秤等。
     *
     * @param type 请从ElecScaleManager的，ELEC_TYPE_COMMON，ELEC_TYPE_TSCALE，
     *             ELEC_TYPE_TUOLIDUO， 以及ELEC_TYPE_ACLAS出选择一个进行设置。
     */
    public void setElecScaleType(int type) {
        // Read when startTask chooses its per-type setup and when dealWithData picks its minimum
        // length, so a change takes effect on the next start or buffer. It does not affect which
        // frame layouts are recognised.
        mCurrentElecScaleType = type;
    }

    /**
     * 获取用户设置的电子秤的类型.
     *
     * @return 返回值为ELEC_TYPE_XXX, 未设置时为ELEC_TYPE_COMMON，否则为设置值。
     */
    public int getElecScaleType() {
        return mCurrentElecScaleType;
    }

    /**
     * Written only by the frame handlers after a report; it drives the no-argument zero, peel and
     * reset commands and getStableStatusFromReportString.
     */
    private void setElecScaleDataType(int type) {
        mCurrentDataType = type;
    }

    /**
     * 获取当前读取的电子秤数据类型，与设置的电子秤类型不同，这里的类型是通过数据进行判断的。
     *
     * @return 返回值为ELEC_TYPE_XXX, Common类型表示波士顿电子秤类型。
     */
    private int getElecScaleDataType() {
        return mCurrentDataType;
    }

    /**
     * 开始获取电子秤数据
     *
     * @param elecScaleDataListener 接收电子秤数据回调监听
     * @return true 成功，false 失败。
     */
    public boolean startGetElecScaleData(ElecScaleDataListener elecScaleDataListener) {
    	// Unlike the other overloads, it chooses the interface from Product and registers the USB
    	// receiver whatever interface was chosen. The heartbeat starts before the service check,
    	// and the method returns false if the USB service or the first startTask fails.
    	Log.d(TAG, "onposmachine.jar Version: " + Values.getSDKVersion());
        Log.d(TAG, "startGetElecScaleData --> xmlFilePath: " + ElecScaleDeviceUtil.getXmlFilePath() + "  xmlVersion: " + ElecScaleDeviceUtil.getXmlVersion());
        if (Product.isSupportElecScaleTtyDB9Interface()) {
            Log.d(TAG, "config interface DB9 TTY.");
            setInterfaceType(ELECSCALE_INTERFACE_DB9TTY);
        } else {
            Log.d(TAG, "config interface USB TTY.");
            setInterfaceType(ELECSCALE_INTERFACE_USBTTY);
        }

        mElecScaleDataListener = elecScaleDataListener;
        
        // Replaces any earlier heartbeat; it only counts once handleReportDeviceStatus turns
        // checking on.
        startHeartBeat();

        if (!initService()) {
            return false;
        }

        registerUsbReceiver();

        // A false return leaves the receiver registered and the heartbeat running, so a later
        // attach event can still start the task.
        if (!startTask()) {
            return false;
        }

        return true;
    }

    /**
     * 开始获取电子秤数据
     *
     * @param elecScaleDataListener 接收电子秤数据回调监听
     * @param interfaceType         电子秤连接接口
     * @return true 成功，false 失败。
     */
    public boolean startGetElecScaleData(ElecScaleDataListener elecScaleDataListener, int interfaceType) {
    	Log.d(TAG, "onposmachine.jar Version: " + Values.getSDKVersion());
        Log.d(TAG, "startGetElecScaleData --> xmlFilePath: " + ElecScaleDeviceUtil.getXmlFilePath() + " --> xmlVersion: " + ElecScaleDeviceUtil.getXmlVersion() + " interfaceType: "
                + (isInterfaceUSBTTY() ? "USBTTY" : "DB9TTY"));

        // The interface is set before the USB checks below; the log line above reads the value
        // held before this call.
        setInterfaceType(interfaceType);
        mElecScaleDataListener = elecScaleDataListener;
        
        startHeartBeat();

        // For DB9 there is no UsbManager or receiver, so only heartbeat timeouts and reads drive
        // status, and no automatic USB resets happen.
        if (isInterfaceUSBTTY()) {
            if (!initService()) {
                return false;
            }

            registerUsbReceiver();
        }

        if (!startTask()) {
            return false;
        }

        return true;
    }

    /**
     * 开始获取电子秤数据
     *
     * @param elecScaleDataListener 接收电子秤数据回调监听
     * @param interfaceType         电子秤连接接口
     * @param elecScaleType         电子秤类型
     * @return true 成功，false 失败。
     */
    public boolean startGetElecScaleData(ElecScaleDataListener elecScaleDataListener, int interfaceType, int elecScaleType) {
    	Log.d(TAG, "onposmachine.jar Version: " + Values.getSDKVersion());
        Log.d(TAG, "startGetElecScaleData --> xmlFilePath: " + ElecScaleDeviceUtil.getXmlFilePath() + " --> xmlVersion: " + ElecScaleDeviceUtil.getXmlVersion() + " interfaceType: "
                + (isInterfaceUSBTTY() ? "USBTTY" : "DB9TTY") + " elecscaleType: " + elecScaleType);

        setInterfaceType(interfaceType);
        // The configured type is set before startTask, so its TUOLIDUO init command or ACLAS
        // driver setup runs on this first open.
        setElecScaleType(elecScaleType);
        mElecScaleDataListener = elecScaleDataListener;
        
        startHeartBeat();

        if (isInterfaceUSBTTY()) {
            if (!initService()) {
                return false;
            }

            registerUsbReceiver();
        }

        if (!startTask()) {
            return false;
        }

        return true;
    }

    /**
     * 停止获取电子秤数据
     */
    public void stopGetElecScaleData() {
        Log.d(TAG, "stopGetElecScaleData. interfaceType: " + getInterfaceType());
        // The receiver goes first so no attach or detach event can queue a start while the port is
        // being shut down; queued USB tasks are cleared before stopTask runs.
        unRegisterUsbReceiver();
        if (isInterfaceUSBTTY()) {
            deinitService();
        }
        // Drops any pending attach, detach or reset so a delayed start cannot reopen the port
        // after this stop.
        chearUsbTaskHandler();
        stopTask();
        stopHeartBeat();
    }

    /**
     * 向外部汇报数据
     *
     * @param data 接收到的数据
     */
    private void handleReportData(String data) {
        // Empty strings are dropped. The string travels in obj and reaches onDataReport through
        // mHandler's ELECSCALE_HANDLE_REPORT_DATA branch.
        if (!"".equals(data)) {
            if (null != mHandler) {
                mHandler.sendMessage(mHandler.obtainMessage(ELECSCALE_HANDLE_REPORT_DATA, data));
            } else {
                Log.w(TAG, "handleReportData mHandler is null.");
            }
        } else {
            Log.w(TAG, "handleReportData value is null.");
        }
    }

    /**
     * 当电子秤上报报文中不正常的时候，向外部汇报上报默认数据
     *
     * @param data 接收到的数据
     */
    private void handleAllValueDefault(String data) {
        // Posts without the empty check of handleReportData; callers pass the fixed default
        // templates.
        if (null != mHandler) {
            mHandler.sendMessage(mHandler.obtainMessage(ELECSCALE_HANDLE_REPORT_DATA, data));
        } else {
            Log.w(TAG, "handleAllValueDefault mHandler is null.");
        }
    }

    /**
     * 向外部汇报链接状态
     */
    private void handleReportConnect(int connectStatus) {
        if (null != mHandler) {
            // The status travels in arg1, which mHandler passes to onDeviceConnect.
            mHandler.sendMessage(mHandler.obtainMessage(ELECSCALE_HANDLE_REPORT_CONNECT, connectStatus, 0));
        } else {
            Log.w(TAG, "handleReportConnect mHandler is null.");
        }
    }

    /**
     * 向外部汇报电子秤类型
     */
    private void handleReportElecScaleType(String elecscaleType) {
        if (null != mHandler) {
            mHandler.sendMessage(mHandler.obtainMessage(ELECSCALE_HANDLE_REPORT_ELECSCALE_TYPE, elecscaleType));
        } else {
            Log.w(TAG, "handleReportElecScaleType mHandler is null.");
        }
    }

    private void handleUsbTaskAttached() {
        // Every USB task clears the queued ones first, so only the latest of a burst of attach,
        // detach or reset requests runs. Attach and reset wait 100 ms, while detach runs at once.
        chearUsbTaskHandler();
        mUsbTaskHandler.sendEmptyMessageDelayed(ELECSCALE_HANDLE_TASK_USB_ATTACHED, ELECSCALE_HANDLE_TASK_USB_DELAY_TIME);
    }

    private void handleUsbTaskDetached() {
        chearUsbTaskHandler();
        // Detach stops the port right away, with no delay.
        mUsbTaskHandler.sendEmptyMessage(ELECSCALE_HANDLE_TASK_USB_DETACHED);
    }

    private void handleUsbTaskReset() {
        chearUsbTaskHandler();
        mUsbTaskHandler.sendEmptyMessageDelayed(ELECSCALE_HANDLE_TASK_USB_RESET, ELECSCALE_HANDLE_TASK_USB_DELAY_TIME);
    }

    /**
     * 将byte转为2位16进制显示
     */
    private String filterHexByteToString(byte num) {
        // ORing with 0xFFFFFF00 forces eight hex digits, so the last two always exist. Example:
        // 0x0A gives 'ffffff0a' and then '0a'; 0xFE gives 'fffffffe' and then 'fe'.
        String hexStr = Integer.toHexString(0xFFFFFF00 | (num & 0xFF));
        return hexStr.substring(6);
    }

    /**
     * 过滤掉 需要过滤掉的字符串
     */
    private String filterOutPatternString(final String orignStr, Pattern pattern) {
        // A null input yields '' rather than an exception; every match of the pattern is removed.
        String result = "";
        if (null != orignStr) {
            result = pattern.matcher(orignStr).replaceAll("");
        }
        return result;
    }

    /**
     * 判断单次数据中重量数据是否是负值情况.
     */
    private boolean isWeightValueMinus(final byte[] singleArray) {
        // 当单次数据的重量数据索引为 ELECSCALE_SINGLE_DATA_INDEX_MINUS 的元素为 0x2D时，
        // 为负值
        return (ELECSCALA_SINGLE_DATA_VALUE_MINUS == (singleArray[ELECSCALE_SINGLE_DATA_INDEX_MINUS] & 0xFF));
    }

    /**
     * 判断单次数据中重量数据是否存在
     */
    private boolean isWeightValueNull(final byte[] singleArray) {
        // 获取重量数据
        String weight = new String(singleArray, ELECSCALE_SINGLE_DATA_INDEX_WEIGHT, ELECSCALE_SINGLE_DATA_LENGTH_WEIGHT);

        // Whitespace is removed, then every character other than a digit, '_' or '-'. An empty
        // result means the field holds no digits. Example: '  .  ' becomes '' and counts as null,
        // while '0.000' becomes '0000' and does not.
        if ("".equals(filterOutPatternString(filterOutPatternString(weight, INVISABLE), ELECSCALENUMBER))) {
            return true;
        }

        return false;
    }

    /**
     * 判断单次数据中单价数据是否存在
     */
    private boolean isUnitPriceValueNull(final byte[] singleArray) {
        // 获取单价数据
        String unitPrice = new String(singleArray, ELECSCALE_SINGLE_DATA_INDEX_UNITPRICE, ELECSCALE_SINGLE_DATA_LENGTH_UNITPRICE);

        // Same test on the five unit-price bytes at 7–11.
        if ("".equals(filterOutPatternString(filterOutPatternString(unitPrice, INVISABLE), ELECSCALENUMBER))) {
            return true;
        }

        return false;
    }

    /**
     * 判断单次数据中总价数据是否存在
     */
    private boolean isTotalPriceValueNull(final byte[] singleArray) {
        // 获取总价数据
        String totalPrice = new String(singleArray, ELECSCALE_SINGLE_DATA_INDEX_TOTALPRICE, ELECSCALE_SINGLE_DATA_LENGTH_TOTALPRICE);

        if ("".equals(filterOutPatternString(filterOutPatternString(totalPrice, INVISABLE), ELECSCALENUMBER))) {
            return true;
        }

        return false;
    }

    /**
     * 判断单次数据中重量数据是否全为空格
     */
    private boolean isWeightValueSpace(final byte[] singleArray) {
        // Compares each of bytes 0–4 with 0x20. One non-space byte ends the loop with false, which
        // lets doWithSingleData tell an all-space frame from a damaged one.
        boolean isSpaceValue = true;
        for (int i = ELECSCALE_SINGLE_DATA_INDEX_WEIGHT; i < ELECSCALE_SINGLE_DATA_LENGTH_WEIGHT; i++) {
            if (ELECSCALA_SINGLE_DATA_VALUE_SPACE != singleArray[i]) {
                isSpaceValue = false;
                break;
            }
        }

        return isSpaceValue;
    }

    /**
     * 判断单次数据中单价数据是否全为空格
     */
    private boolean isUnitPriceValueSpace(final byte[] singleArray) {
        boolean isSpaceValue = true;
        // Same test on the unit-price bytes 7–11.
        for (int i = ELECSCALE_SINGLE_DATA_INDEX_UNITPRICE; i < ELECSCALE_SINGLE_DATA_INDEX_UNITPRICE + ELECSCALE_SINGLE_DATA_LENGTH_UNITPRICE; i++) {
            if (ELECSCALA_SINGLE_DATA_VALUE_SPACE != singleArray[i]) {
                isSpaceValue = false;
                break;
            }
        }

        return isSpaceValue;
    }

    /**
     * 判断单次数据中总价数据是否全为空格
     */
    private boolean isTotalPriceValueSpace(final byte[] singleArray) {
        boolean isSpaceValue = true;
        for (int i = ELECSCALE_SINGLE_DATA_INDEX_TOTALPRICE; i < ELECSCALE_SINGLE_DATA_INDEX_TOTALPRICE + ELECSCALE_SINGLE_DATA_LENGTH_TOTALPRICE; i++) {
            if (ELECSCALA_SINGLE_DATA_VALUE_SPACE != singleArray[i]) {
                isSpaceValue = false;
                break;
            }
        }

        return isSpaceValue;
    }

    /**
     * 从单次上报数据中获取重量数据
     *
     * @param totalDataString 数据汇报时的重量##单价##总价##稳定(1)/不稳定(0)，默认为00000##00000##000000
     */
    public String getWeightFromReportString(final String totalDataString) {
        String weight = "";
        // Field 0 of the split. For ACLAS and TSCALE reports it may start with '-' or the TSCALE
        // sign. Example: '001250##00000##0000000##S' gives '001250'.
        String[] dataStringArray = totalDataString.split(DEFALUT_TOTALPRICE_DATA_DELIMITER);
        if (dataStringArray.length > ELECSCALE_SPLIT_ARRAY_WEIGHT) {
            weight = dataStringArray[ELECSCALE_SPLIT_ARRAY_WEIGHT];
        }

        return weight;
    }

    /**
     * 从单次上报数据中获取单价数据
     *
     * @param totalDataString 数据汇报时的重量##单价##总价##稳定(1)/不稳定(0)，默认为00000##00000##000000
     */
    public String getUnitPriceFromReportString(final String totalDataString) {
        String unitPrice = "";
        String[] dataStringArray = totalDataString.split(DEFALUT_TOTALPRICE_DATA_DELIMITER);
        if (dataStringArray.length > ELECSCALE_SPLIT_ARRAY_UNITPRICE) {
            unitPrice = dataStringArray[ELECSCALE_SPLIT_ARRAY_UNITPRICE];
        }

        return unitPrice;
    }

    /**
     * 从单次上报数据中获取总价数据
     *
     * @param totalDataString 数据汇报时的重量##单价##总价##稳定(1)/不稳定(0)，默认为00000##00000##000000
     */
    public String getTotalPriceFromReportString(final String totalDataString) {
        String totalPrice = "";
        String[] dataStringArray = totalDataString.split(DEFALUT_TOTALPRICE_DATA_DELIMITER);
        if (dataStringArray.length > ELECSCALE_SPLIT_ARRAY_TOTALPRICE) {
            totalPrice = dataStringArray[ELECSCALE_SPLIT_ARRAY_TOTALPRICE];
        }

        return totalPrice;
    }

    public String getStableStatusFromReportString(final String totalDataString) {
        String status = "";
        String[] dataStringArray = totalDataString.split(DEFALUT_TOTALPRICE_DATA_DELIMITER);

        // The result depends on mCurrentDataType, not on the string. Only ACLAS and TSCALE reports
        // end with an S, U or F letter, so data of type COMMON or TUOLIDUO yields ''.
        if (mCurrentDataType == ELEC_TYPE_TSCALE) {
            if (dataStringArray.length > ELECSCALE_SPLIT_ARRAY_STATUS_TSCALE) {
                status = dataStringArray[ELECSCALE_SPLIT_ARRAY_STATUS_TSCALE];
            }
        } else if (mCurrentDataType == ELEC_TYPE_ACLAS) {
            if (dataStringArray.length > ELECSCALE_SPLIT_ARRAY_STATUS) {
                status = dataStringArray[ELECSCALE_SPLIT_ARRAY_STATUS];
            }
        }

        return status;
    }

    /**
     * 生成串口数据的上报格式数据
     *
     * @param singleArray    单次串口汇报数据。
     * @param isWithoutPrice 当前数据是否仅包括重量信息
     * @return 默认上报数据
     */
    private String generateReportString(final byte[] singleArray, boolean isWithoutPrice) {
        // Builds the 20-character report from a 22-byte frame, or from the weight alone when
        // isWithoutPrice is true. Each field has whitespace removed and is left-padded with
        // template zeros back to its full width.
        String report = "";
        final String defaultValue = DEFAULT_REPORT_DATE_VALUE;

        // 串口数据切片提取
        String subDataString = "";
        
        // 重量 - 剩余空格数
        int weightSpaceNumber = 0;
        // 单价 - 剩余空格数
        int unitPriceSpaceNumber = 0;
        // 总价 - 剩余空格数
        int totalPriceSpaceNumber = 0;

        // 处理重量数据
        subDataString = new String(singleArray, ELECSCALE_SINGLE_DATA_INDEX_WEIGHT, ELECSCALE_SINGLE_DATA_LENGTH_WEIGHT);
        // Removing whitespace shortens the field; the number of characters removed becomes the
        // count of padding zeros.
        subDataString = filterOutPatternString(subDataString, INVISABLE);
        // 前端补齐位时，截取串中相应的补齐后的数量
        weightSpaceNumber = ELECSCALE_SINGLE_DATA_LENGTH_WEIGHT - subDataString.length();
        
        // Example: weight bytes '  500' become '500', two zeros are added, and the template tail
        // from index 5 follows: '00500##00000##000000'.
        report = defaultValue.substring(ELECSCALE_SINGLE_DATA_INDEX_WEIGHT, ELECSCALE_SINGLE_DATA_INDEX_WEIGHT + weightSpaceNumber) + subDataString;
        report += defaultValue.substring(ELECSCALE_SINGLE_DATA_INDEX_SPACE_1, ELECSCALE_SINGLE_DATA_LENGTH_DATA_TOTAL);

        // The weight-only path stops here, so its unit price and total stay as template zeros.
        if (!isWithoutPrice) {
            // 处理单价数据
            subDataString = new String(singleArray, ELECSCALE_SINGLE_DATA_INDEX_UNITPRICE, ELECSCALE_SINGLE_DATA_LENGTH_UNITPRICE);
            subDataString = filterOutPatternString(subDataString, INVISABLE);
            // 前端补齐位时，截取串中相应的补齐后的数量
            unitPriceSpaceNumber = ELECSCALE_SINGLE_DATA_LENGTH_UNITPRICE - subDataString.length();
            // Keeps the report up to the unit-price start plus its padding, then adds the digits
            // and the template tail from 12. Example: ' 2.00' gives '00500##02.00##000000'.
            report = report.substring(ELECSCALE_SINGLE_DATA_INDEX_WEIGHT, ELECSCALE_SINGLE_DATA_INDEX_UNITPRICE + unitPriceSpaceNumber) + subDataString;
            report += defaultValue.substring(ELECSCALE_SINGLE_DATA_INDEX_SPACE_2, ELECSCALE_SINGLE_DATA_LENGTH_DATA_TOTAL);

            // 处理总价数据
            subDataString = new String(singleArray, ELECSCALE_SINGLE_DATA_INDEX_TOTALPRICE, ELECSCALE_SINGLE_DATA_LENGTH_TOTALPRICE);
            subDataString = filterOutPatternString(subDataString, INVISABLE);
            // 前端补齐位时，截取串中相应的补齐后的数量
            totalPriceSpaceNumber = ELECSCALE_SINGLE_DATA_LENGTH_TOTALPRICE - subDataString.length();
            // Same for the six total-price bytes. Example: '  1.00' gives the final
            // '00500##02.00##001.00'.
            report = report.substring(ELECSCALE_SINGLE_DATA_INDEX_WEIGHT, ELECSCALE_SINGLE_DATA_INDEX_TOTALPRICE + totalPriceSpaceNumber) + subDataString;
        }

        return report;
    }

    /**
     * 处理系统电子秤的单次数据
     */
    private void doWithSingleData(final byte[] singleArray) {
        // 提取数据长度信息
        int len = singleArray.length;
        // dealWithData always passes exactly 22 bytes, so this guard only matters for other
        // callers.
        if (ELECSCALE_SINGLE_DATA_LENGTH_TOTAL != len) {
            Log.d(TAG, "doWithSingleData data length should be:(" + ELECSCALE_SINGLE_DATA_LENGTH_TOTAL + ") but is: (" + len + ")");
            return;
        }

        // If any field has no digits, the frame is dropped, except an all-space frame, which is
        // reported as the all-zero template. This handler never calls setElecScaleDataType, so
        // mCurrentDataType keeps the type of the last frame of another kind.
        if (isWeightValueNull(singleArray) || isUnitPriceValueNull(singleArray) || isTotalPriceValueNull(singleArray)) {
            if (isWeightValueSpace(singleArray) && isUnitPriceValueSpace(singleArray) && isTotalPriceValueSpace(singleArray)) {
                Log.d(TAG, "doWithSingleData Weight & Price Value all 0x20, compliant with MaiKun report zero.");

                String data = DEFAULT_REPORT_DATE_VALUE;
                handleAllValueDefault(data);
                handleReportElecScaleType(ELECSCALE_TYPE_COMMON);
            } else {
                Log.d(TAG, "doWithSingleData Weight or Price Value is Null.");
                return;
            }
        } else {
            // Frames with values in every field are reformatted and reported, and the listener is
            // told ELECSCALE_TYPE_COMMON.
            String reportData = generateReportString(singleArray, false);
            handleReportData(reportData);
            handleReportElecScaleType(ELECSCALE_TYPE_COMMON);
        }
    }

    /**
     * 处理系统电子秤的单次重量数据
     */
    private void doWithWeightOnlySingleData(final byte[] singleArray) {
        // 提取数据长度信息
        int len = singleArray.length;
        // The frame is the 7 bytes copied from two past the scan position: weight in bytes 0–4,
        // then the 0x0A 0x0D pair at 5–6.
        if (ELECSCALE_SINGLE_DATA_WEIGHT_ONLY_LENGTH_TOTAL != len) {
            Log.d(TAG, "doWithWeightOnlySingleData data length should be:(" + ELECSCALE_SINGLE_DATA_WEIGHT_ONLY_LENGTH_TOTAL + ") but is: (" + len + ")");
            return;
        }

        // Only the weight bytes 0–4 are tested. An all-space weight is reported as
        // DEFAULT_REPORT_WEIGHT_ONLY_DATE_VALUE, any other weight without digits is dropped.
        if (isWeightValueNull(singleArray)) {
            if (isWeightValueSpace(singleArray)) {
                Log.d(TAG, "doWithWeightOnlySingleData Weight Value all 0x20, compliant with MaiKun report zero.");
                String data = DEFAULT_REPORT_WEIGHT_ONLY_DATE_VALUE;
                handleAllValueDefault(data);
                handleReportElecScaleType(ELECSCALE_TYPE_COMMON);
                setElecScaleDataType(ELEC_TYPE_COMMON);
            } else {
                Log.d(TAG, "doWithWeightOnlySingleData Weight Value is Null.");
                return;
            }
        } else {
            // Example: weight ' 1.25' becomes '01.25##00000##000000'. Unlike doWithSingleData,
            // this sets the detected type to COMMON.
            String reportData = generateReportString(singleArray, true);
            handleReportData(reportData);
            handleReportElecScaleType(ELECSCALE_TYPE_COMMON);
            setElecScaleDataType(ELEC_TYPE_COMMON);
        }
    }

    /**
     * 判断爱静安loli报文数据量级是否大于100KG
     */
    private boolean isAclasDataLarger100KG(final byte[] singleArray) {
        // 判断数量级是否大于100KG
        if ((ELEC_ACLAS_DATA_DOG == (singleArray[ELEC_ACLAS_DATA_INDEX_DOG_1] & 0xFF))) {
            return true;
        }
        return false;
    }

    //同上只是加入偏移位，方便代码书写
    private boolean isAclasDataLarger100KGWithOffset(final byte[] singleArray, int offset) {
        // 判断数量级是否大于100KG
        if ((ELEC_ACLAS_DATA_DOG == (singleArray[offset + ELEC_ACLAS_DATA_INDEX_DOG_1] & 0xFF))) {
            return true;
        }
        return false;
    }

    /**
     * 判断爱静安loli报文数据量级是否是台湾类型(两个小数点)
     */
    private boolean isAclasDataTaiwanJin(final byte[] singleArray, int offset) {
        // Both comma positions must hold ',' (0x2C), counted from the scan position, as in '
        // 1,05,3' spread over bytes 4–10.
        if ((ELEC_ACLAS_DATA_TAIWAN_DECIMAL_POINT == (singleArray[ELEC_ACLAS_DATA_INDEX_TAIWAN_DECIMAL_POINT_1 + offset] & 0xFF))
                && (ELEC_ACLAS_DATA_TAIWAN_DECIMAL_POINT == (singleArray[offset + ELEC_ACLAS_DATA_INDEX_TAIWAN_DECIMAL_POINT_2] & 0xFF))) {
            return true;
        }
        return false;
    }

    /**
     * 判断当前数据是否是g（克）特殊处理的
     */
    private boolean isAclasDataSpecialG(final byte[] singleArray) {
        // Special-gram frames end at 11–12 rather than 13–14, and this check alone chooses the
        // special unit and data positions in isAclasUnitG and generateAclasReportString.
        if ((ELEC_ACLAS_DATA_ELB_1 == (singleArray[ELEC_ACLES_DATA_INDEX_SPEC_ELB_1]))
                && (ELEC_ACLAS_DATA_ELB_2 == (singleArray[ELEC_ACLES_DATA_INDEX_SPEC_ELB_2]))) {
            return true;
        }

        return false;
    }

    //同上只是加入偏移位，方便代码书写
    private boolean isAclasDataSpecialGWithOffset(final byte[] singleArray, int offset) {
        // Offset variant used by dealWithData on the raw read buffer before a frame is copied out.
        if ((ELEC_ACLAS_DATA_ELB_1 == (singleArray[ELEC_ACLES_DATA_INDEX_SPEC_ELB_1 + offset] & 0xFF))
                && (ELEC_ACLAS_DATA_ELB_2 == (singleArray[offset + ELEC_ACLES_DATA_INDEX_SPEC_ELB_2] & 0xFF))) {
            return true;
        }

        return false;
    }

    /**
     * 判断爱静安loli是否报文数据为空
     */
    private boolean isAclasDataNull(final byte[] singleArray) {
        // An unknown status byte counts as null. Otherwise the data bytes 4–9 have whitespace
        // removed and are filtered with ACLASELECSCALENUMBER, and only an empty result counts as
        // null.
        if ((ELEC_ACLAS_DATA_STATUS_UNSTABLE == (singleArray[ELEC_ACLAS_DATA_INDEX_STATUS] & 0xFF))
                || (ELEC_ACLAS_DATA_STATUS_STABLE == (singleArray[ELEC_ACLAS_DATA_INDEX_STATUS] & 0xFF))
                || (ELEC_ACLAS_DATA_STATUS_ERROR == (singleArray[ELEC_ACLAS_DATA_INDEX_STATUS] & 0xFF))) {
            // process
        } else {
            Log.w(TAG, "isAclasDataNull data status unknown --> " + (singleArray[ELEC_ACLAS_DATA_INDEX_STATUS] & 0xFF));
            return true;
        }

        // 获取重量数据
        String data = new String(singleArray, ELEC_ACLAS_DATA_INDEX_DATA, ELEC_ACLAS_DATA_LENGTH_DATA);

        if ("".equals(filterOutPatternString(filterOutPatternString(data, INVISABLE), ACLASELECSCALENUMBER))) {
            return true;
        }

        return false;
    }

    /**
     * 判断是否爱静安loli的报文数据单位kg
     */
    private boolean isAclasUnitKG(final byte[] singleArray) {
        // The two-byte unit is tried at 10–11, then at 11–12 for the wider data layout; the match
        // ignores case and surrounding whitespace.
        boolean isUnitKG = false;
        String unit = new String(singleArray, ELEC_ACLAS_DATA_INDEX_UNIT, ELEC_ACLAS_DATA_LENGTH_UNIT);
        if ("kg".equalsIgnoreCase(filterOutPatternString(unit, INVISABLE))) {
            isUnitKG = true;
        }

        if (!isUnitKG) {
            unit = new String(singleArray, ELEC_ACLAS_DATA_INDEX_UNIT_1, ELEC_ACLAS_DATA_LENGTH_UNIT);
            if ("kg".equalsIgnoreCase(filterOutPatternString(unit, INVISABLE))) {
                isUnitKG = true;
            }
        }

        return isUnitKG;
    }

    /**
     * 判断是否爱静安loli的报文数据单位0.5KG
     */
    private boolean isAclasUnitHalfKG(final byte[] singleArray) {
        // SJ is looked for only at 10–11, the normal-width unit position.
        boolean isUnitHalfKG = false;
        String unit = new String(singleArray, ELEC_ACLAS_DATA_INDEX_UNIT, ELEC_ACLAS_DATA_LENGTH_UNIT);
        if ("sj".equalsIgnoreCase(filterOutPatternString(unit, INVISABLE))) {
            isUnitHalfKG = true;
        }
        return isUnitHalfKG;
    }

    /**
     * 判断是否为爱静安loli的台湾斤单位
     */
    private boolean isAclasUnitTaiWanJin(final byte[] singleArray) {
        // TJ is looked for only at 11–12, the position that follows the wider Taiwan-jin data.
        boolean isFlag = false;

        String unit = new String(singleArray, ELEC_ACLAS_DATA_INDEX_UNIT_1, ELEC_ACLAS_DATA_LENGTH_UNIT);

        if ("tj".equalsIgnoreCase(filterOutPatternString(unit, INVISABLE))) {
            isFlag = true;
        }
        return isFlag;
    }

    /**
     * 判断是否爱静安loli的报文数据单位G
     */
    private boolean isAclasUnitG(final byte[] singleArray) {
        boolean isUnitG = false;
        String unit = "";

        // The special-gram layout has a single unit byte at 9; otherwise two bytes at 10–11 are
        // read. Whitespace is removed first, so ' g' matches.
        if (!isAclasDataSpecialG(singleArray)) {
            unit = new String(singleArray, ELEC_ACLAS_DATA_INDEX_UNIT, ELEC_ACLAS_DATA_LENGTH_UNIT);
            unit = filterOutPatternString(unit, INVISABLE);
        } else {
            unit = new String(singleArray, ELEC_ACLAS_DATA_INDEX_SPEC_UNIT, ELEC_ACLAS_DATA_LENGTH_UNIT_SPEC);
            unit = filterOutPatternString(unit, INVISABLE);
        }

        if ("g".equalsIgnoreCase(unit)) {
            isUnitG = true;
        }

        return isUnitG;
    }

    /**
     * 获取爱静安loli电子秤当前稳定度
     */
    private String getAclasStatus(final byte[] singleArray) {
        // Any status byte other than S or U becomes 'F'. The frame matcher only lets S, U and F
        // through.
        String status = "U";
        if (ELEC_ACLAS_DATA_STATUS_STABLE == (singleArray[ELEC_ACLAS_DATA_INDEX_STATUS] & 0xFF)) {
            status = "S";
        } else if (ELEC_ACLAS_DATA_STATUS_UNSTABLE == (singleArray[ELEC_ACLAS_DATA_INDEX_STATUS] & 0xFF)) {
            status = "U";
        } else {
            status = "F";
        }

        return status;
    }

    /**
     * 当前天星达电子秤状态
     */
    private String getTScaleStatus(final byte[] singleArray) {
        // 'ST' gives S and 'US' gives U; anything else gives F, though dealWithData only accepts
        // those two pairs.
        String status = "U";
        if ((ELEC_TSCALE_DATA_STATUS_VALUE_S == (singleArray[ELEC_TSCALE_DATA_INDEX_STATUS] & 0xFF))
                && (ELEC_TSCALE_DATA_STATUS_VALUE_T == (singleArray[ELEC_TSCALE_DATA_INDEX_STATUS + 1] & 0xFF))) {
            status = "S";
        } else if ((ELEC_TSCALE_DATA_STATUS_VALUE_U == (singleArray[ELEC_TSCALE_DATA_INDEX_STATUS] & 0xFF))
                && (ELEC_TSCALE_DATA_STATUS_VALUE_S == (singleArray[ELEC_TSCALE_DATA_INDEX_STATUS + 1] & 0xFF))) {
            status = "U";
        } else {
            status = "F";
        }

        return status;
    }

    /**
     * 生成爱静安电子秤loli的默认上报字符串
     */
    private String generateAclasReportString(final byte[] singleArray) {
        String data = "";

        // 单位为KG需要处理
        if (isAclasUnitKG(singleArray)) {
            // Example: a three-digit frame with bytes 4–10 '123.456' gives '123456', which needs
            // no padding. A normal frame with ' 1.250' at 4–9 gives '1250' and is padded to
            // '001250'.
            if (isAclasDataLarger100KG(singleArray)) {
                // 该重量已经大于100KG
                data = new String(singleArray, ELEC_ACLES_DATA_INDEX_DATA_KG_INTEGER, ELEC_ACLAS_DATA_LENGTH_DATA_KG_INTEGER_1);
                data = filterOutPatternString(data, INVISABLE);

                String decimal = new String(singleArray, ELEC_ACLES_DATA_INDEX_DATA_KG_DECIMAL_1, ELEC_ACLAS_DATA_LENGTH_DATA_KG_DECIMAL);
                data += filterOutPatternString(decimal, INVISABLE);
            } else {
                // The two-digit integer at 4–5 skips the '.' at 6 and joins the decimals from 7.
                data = new String(singleArray, ELEC_ACLES_DATA_INDEX_DATA_KG_INTEGER, ELEC_ACLAS_DATA_LENGTH_DATA_KG_INTEGER);
                data = filterOutPatternString(data, INVISABLE);

                String decimal = new String(singleArray, ELEC_ACLES_DATA_INDEX_DATA_KG_DECIMAL, ELEC_ACLAS_DATA_LENGTH_DATA_KG_DECIMAL);
                data += filterOutPatternString(decimal, INVISABLE);
            }
        } else if (isAclasUnitG(singleArray)) {
            // 单位为G
            if (!isAclasDataSpecialG(singleArray)) {
                // Five gram bytes from 5; example '  500' gives '500', which is padded to '000500'
                // below.
                data = new String(singleArray, ELEC_ACLES_DATA_INDEX_DATA_G, ELEC_ACLAS_DATA_LENGTH_DATA_G);
                data = filterOutPatternString(data, INVISABLE);
            } else {
                data = new String(singleArray, ELEC_ACLES_DATA_INDEX_DATA_G_SPEC, ELEC_ACLAS_DATA_LENGTH_DATA_G);
                data = filterOutPatternString(data, INVISABLE);
            }
        } else if (isAclasUnitHalfKG(singleArray)) {
            //处理爱静安0.5KG情况
            data = new String(singleArray, ELEC_ACLES_DATA_INDEX_DATA_SJ_INTEGER, ELEC_ACLAS_DATA_LENGTH_DATA_SJ_INTEGER);
            // Example: integer ' 1' and decimal '20' join into '120', and convertSJToG turns that
            // into 600.
            data = filterOutPatternString(data, INVISABLE);

            String decimal = new String(singleArray, ELEC_ACLES_DATA_INDEX_DATA_SJ_DECIMAL, ELEC_ACLAS_DATA_LENGTH_DATA_SJ_DECIMAL);

            data += filterOutPatternString(decimal, INVISABLE);
            data = filterOutPatternString(data, ACLASELECSCALENUMBER);

            data = convertSJToG(data);
        } else if (isAclasUnitTaiWanJin(singleArray)) { //处理台湾斤上报情况
            //处理台湾斤0.6kg情况
            data = new String(singleArray, ELEC_ACLES_DATA_INDEX_DATA_TJ_INTEGER, ELEC_ACLAS_DATA_LENGTH_DATA_TJ_INTEGER);
            // Example: ' 1', '05' and '3' join into '1053', and convertTJToG turns that into 799.
            data = filterOutPatternString(data, INVISABLE);

            String decimal_1 = new String(singleArray, ELEC_ACLES_DATA_INDEX_DATA_TJ_DECIMAL_1, ELEC_ACLAS_DATA_LENGTH_DATA_TJ_DECIMAL_1);
            data += filterOutPatternString(decimal_1, INVISABLE);

            String decimal_2 = new String(singleArray, ELEC_ACLES_DATA_INDEX_DATA_TJ_DECIMAL_2, ELEC_ACLAS_DATA_LENGTH_DATA_TJ_DECIMAL_2);
            data += filterOutPatternString(decimal_2, INVISABLE);

            data = filterOutPatternString(data, ACLASELECSCALENUMBER);
            //处理0.6kg的换算
            data = convertTJToG(data);
        } else {
            // 单位为未知单位
            Log.w(TAG, "generateAclasReportString Unit unknown, report origin data.");
        }

        // 设置当前电子秤稳定度
        String status = getAclasStatus(singleArray);

        // Template for the ACLAS report: a six-zero weight, zero price fields and a status slot
        // that is replaced below.
        String temp = DEFAULT_ACLAS_REPORT_DATE_VALUE;
        String head;

        // The raw sign byte is compared with 0x2D. A negative or faulted frame gets '-' in place
        // of the zero padding, so its weight field is shorter, e.g. '-1250##00000##0000000##U'.
        if (singleArray[ELEC_ACLAS_DATA_INDEX_STA] == ELECSCALA_SINGLE_DATA_VALUE_MINUS || "F".equals(status)) {
            // 负值或故障时重量不补齐
            head = "-";
        } else {
            // Left-pads the weight with zeros to six characters, e.g. '1250' gets '00'.
            head = temp.substring(0, ELEC_ACLAS_REPORT_LENGTH_WEIGHT - data.length());
        }

        // Weight, then template characters 6–23 ('##00000##0000000##'), then the status letter.
        return head
                + data
                + temp.substring(ELEC_ACLAS_REPORT_LENGTH_WEIGHT, ELEC_ACLAS_REPORT_INDEX_LAST)
                + status;
    }

    /**
     * 台湾斤地区的上报处理
     *
     * @param data
     * @return
     */
    private String convertTJToG(String data) {
        // 1 台斤 = 600g
        // 1 两 = 37.5g
        // 1 钱 = 3.75g

        if (null == data || data.isEmpty() || data.length() < 4) {
            // Needs the last digit, two middle digits and at least one leading digit, so a string
            // shorter than four characters gives '0'.
            return "0";
        }

        // 钱
        String lastData = data.substring(data.length() - 1, data.length());
        // 两
        String terminalData = data.substring(data.length() - 3, data.length() - 1);
        // 斤数
        String surfaceData = data.substring(0, data.length() - 3);

        // Example '1053': 3 × 3.75 = 11.25, 05 × 37.5 = 187.5 and 1 × 600 = 600, which sum to
        // 798.75.
        BigDecimal lastValue = new BigDecimal(lastData);
        BigDecimal terminalValue = new BigDecimal(terminalData);
        BigDecimal surfaceValue = new BigDecimal(surfaceData);

        BigDecimal lastDecimal = lastValue.multiply(BigDecimal.valueOf(ELEC_ACLAS_DATA_TJ_VALUE_SEC));
        BigDecimal terminalDecimal = terminalValue.multiply(BigDecimal.valueOf(ELEC_ACLAS_DATA_TJ_VALUE_MIN));
        BigDecimal surfaceDecimal = surfaceValue.multiply(BigDecimal.valueOf(ELEC_ACLAS_DATA_TJ_VALUE_HOUR));

        BigDecimal oneDecimal = surfaceDecimal.add(terminalDecimal).add(lastDecimal);
        // Rounded half up to a whole number, so 798.75 is reported as 799.
        return oneDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).toBigInteger().toString();
    }

    /**
     * 市斤(sj)换算为克
     *
     * @param data
     * @return
     */
    private String convertSJToG(String data) {
        // 1 斤 = 500g
        // 末两位每单位 = 5g

        if (null == data || data.isEmpty() || data.length() < 3) {
            // Needs two trailing digits and at least one leading digit, so a string shorter than
            // three characters gives '0'.
            return "0";
        }

        // 两
        String lastData = data.substring(data.length() - 2, data.length());
        // 斤数
        String surfaceData = data.substring(0, data.length() - 2);

        // Example '120': 20 × 5 = 100 and 1 × 500 = 500, so '600' is returned.
        BigDecimal lastValue = new BigDecimal(lastData);
        BigDecimal surfaceValue = new BigDecimal(surfaceData);

        BigDecimal lastDecimal = lastValue.multiply(BigDecimal.valueOf(ELEC_ACLAS_DATA_SJ_VALUE_MIN));
        BigDecimal surfaceDecimal = surfaceValue.multiply(BigDecimal.valueOf(ELEC_ACLAS_DATA_SJ_VALUE_HOUR));

        BigDecimal oneDecimal = surfaceDecimal.add(lastDecimal);
        return oneDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).toBigInteger().toString();
    }


    /**
     * 当前从爱静安电子秤收数据进行处理并上报
     */
    private void doWithAclasData(final byte[] singleArray) {
        // 提取数据长度信息
        int len = singleArray.length;
        // dealWithData always copies exactly 17 bytes, so this guard only matters for other
        // callers.
        if (ELEC_ACLAS_DATA_LENGTH_TOTAL != len) {
            Log.d(TAG, "doWithAclasData data length should be:(" + ELEC_ACLAS_DATA_LENGTH_TOTAL + ") but is: (" + len + ")");
            return;
        }

        if (isAclasDataNull(singleArray)) {
            Log.d(TAG, "doWithAclasData aclas data is Null.");
            return;
        } else {
            // Frames with no recognised unit are dropped, so generateAclasReportString always gets
            // one of its four unit branches here.
            if (isAclasUnitKG(singleArray) || isAclasUnitG(singleArray) || isAclasUnitHalfKG(singleArray) || isAclasUnitTaiWanJin(singleArray)) {
                String reportData = generateAclasReportString(singleArray);
                handleReportData(reportData);
                handleReportElecScaleType(ELECSCALE_TYPE_ACLAS);
                setElecScaleDataType(ELEC_TYPE_ACLAS);
            } else {
                Log.d(TAG, "doWithAclasData aclas data is Null.");
                return;
            }
        }
    }

    /**
     * 判断从拓利多电子秤收到的数据是否重量、单价信息为空
     */
    private boolean isTuoliduoWeightValueNull(final byte[] singleArray) {
        // 获取重量数据
        String data = new String(singleArray, ELEC_TUOLIDUO_DATA_INDEX_WEIGHT, ELEC_TUOLIDUO_DATA_LENGTH_WEIGHT);

        // Same whitespace and digit filtering as isWeightValueNull, applied to the five TUOLIDUO
        // weight bytes at 6–10.
        if ("".equals(filterOutPatternString(filterOutPatternString(data, INVISABLE), ELECSCALENUMBER))) {
            return true;
        }

        return false;
    }

    private boolean isTuoliduoUnitPriceValueNull(final byte[] singleArray) {
        // 获取单价数据
        String unitPrice = new String(singleArray, ELEC_TUOLIDUO_DATA_INDEX_UNITPRICE, ELEC_TUOLIDUO_DATA_LENGTH_UNITPRICE);

        if ("".equals(filterOutPatternString(filterOutPatternString(unitPrice, INVISABLE), ELECSCALENUMBER))) {
            return true;
        }

        return false;
    }

    private boolean isTuoliduoTotalPriceValueNull(final byte[] singleArray) {
        // 获取总价数据
        String totalPrice = new String(singleArray, ELEC_TUOLIDUO_DATA_INDEX_TOTALPRICE, ELEC_TUOLIDUO_DATA_LENGTH_TOTALPRICE);

        if ("".equals(filterOutPatternString(filterOutPatternString(totalPrice, INVISABLE), ELECSCALENUMBER))) {
            return true;
        }

        return false;
    }

    /**
     * 生成拓利多电子秤的上报格式
     */
    private String generateTuoliduoReportString(final byte[] singleArray) {
        // Produces the same 20-character layout as generateReportString from the 24-byte frame:
        // weight from 6, unit price from 13 (one past ELEC_TUOLIDUO_DATA_INDEX_UNITPRICE) and
        // total price from 19.
        String report = "";
        final String defaultValue = DEFAULT_REPORT_DATE_VALUE;
        String subDataString = "";

        int weightSpaceNumber = 0;
        int unitPriceSpaceNumber = 0;
        int totalPriceSpaceNumber = 0;

        // 处理重量数据
        subDataString = new String(singleArray, ELEC_TUOLIDUO_DATA_INDEX_WEIGHT, ELEC_TUOLIDUO_DATA_LENGTH_WEIGHT);
        // Weight digits padded to five characters, e.g. '  500' becomes '00500##00000##000000'.
        subDataString = filterOutPatternString(subDataString, INVISABLE);
        // 前端补齐位时，截取串中相应的补齐后的数量
        weightSpaceNumber = ELECSCALE_SINGLE_DATA_LENGTH_WEIGHT - subDataString.length();

        report = defaultValue.substring(ELECSCALE_SINGLE_DATA_INDEX_WEIGHT, ELECSCALE_SINGLE_DATA_INDEX_WEIGHT + weightSpaceNumber) + subDataString;
        report += defaultValue.substring(ELECSCALE_SINGLE_DATA_INDEX_SPACE_1, ELECSCALE_SINGLE_DATA_LENGTH_DATA_TOTAL);

        // 处理单价数据
        subDataString = new String(singleArray, ELEC_TUOLIDUO_DATA_INDEX_UNITPRICE + 1, ELEC_TUOLIDUO_DATA_LENGTH_UNITPRICE);
        // Unit-price bytes 13–17 have whitespace removed and are padded back to five characters,
        // as in generateReportString.
        subDataString = filterOutPatternString(subDataString, INVISABLE);
        // 前端补齐位时，截取串中相应的补齐后的数量
        unitPriceSpaceNumber = ELECSCALE_SINGLE_DATA_LENGTH_UNITPRICE - subDataString.length();
        report = report.substring(ELECSCALE_SINGLE_DATA_INDEX_WEIGHT, ELECSCALE_SINGLE_DATA_INDEX_UNITPRICE + unitPriceSpaceNumber) + subDataString;
        report += defaultValue.substring(ELECSCALE_SINGLE_DATA_INDEX_SPACE_2, ELECSCALE_SINGLE_DATA_LENGTH_DATA_TOTAL);

        // 处理总价数据
        subDataString = new String(singleArray, ELEC_TUOLIDUO_DATA_INDEX_TOTALPRICE, ELEC_TUOLIDUO_DATA_LENGTH_TOTALPRICE);
        subDataString = filterOutPatternString(subDataString, INVISABLE);
        // 前端补齐位时，截取串中相应的补齐后的数量
        totalPriceSpaceNumber = ELECSCALE_SINGLE_DATA_LENGTH_TOTALPRICE - subDataString.length();
        // The total is five bytes but is padded to the template's six, so it always gains at least
        // one leading zero, e.g. '12.50' becomes '012.50'.
        report = report.substring(ELECSCALE_SINGLE_DATA_INDEX_WEIGHT, ELECSCALE_SINGLE_DATA_INDEX_TOTALPRICE + totalPriceSpaceNumber) + subDataString;

        return report;
    }

    /**
     * 处理从拓利多电子秤收到的数据
     */
    private void doWithTuoliduoData(final byte[] singleArray) {
        // 提取数据长度信息
        int len = singleArray.length;
        if (ELEC_TUOLIDUO_DATA_LENGTH_TOTAL != len) {
            Log.d(TAG, "doWithTuoliduoData data length should be:(" + ELEC_TUOLIDUO_DATA_LENGTH_TOTAL + ") but is: (" + len + ")");
            return;
        }

        // A frame with no digits in its weight, unit-price bytes 12–16 or total is dropped without
        // a report.
        if (isTuoliduoWeightValueNull(singleArray) || isTuoliduoUnitPriceValueNull(singleArray) || isTuoliduoTotalPriceValueNull(singleArray)) {
            Log.d(TAG, "doWithTuoliduoData Weight or Price Value is Null.");
            return;
        } else {
            String reportData = generateTuoliduoReportString(singleArray);
            handleReportData(reportData);
            handleReportElecScaleType(ELECSCALE_TYPE_TUOLIDUO);
            setElecScaleDataType(ELEC_TYPE_TUOLIDUO);
        }
    }

    /**
     * 判断从天星达电子秤上面识别的数据量级是否是KG
     */
    private boolean isTScaleKGUnitWithOffset(final byte[] singleArray, int offset) {
        // Only checks that byte 15 is '.'; the unit text itself is checked later by
        // isTScaleKgUnit.
        boolean isKGUnit = false;

        if ((ELEC_TSCALE_DATA_DOG == (singleArray[offset + ELEC_TSCALE_DATA_INDEX_DOG] & 0xFF))) {
            isKGUnit = true;
        }

        return isKGUnit;
    }

    //判断是否为KG单位为KG 时转换
    private boolean isTScaleKgUnit(final byte[] singleArray) {
        // Reads the two unit bytes at 19–20, ignoring case and whitespace.
        boolean isMatch = false;
        String unit = new String(singleArray, ELEC_TSCALE_DATA_INDEX_UNIT, ELEC_TSCALE_DATA_UNIT_LENGTH);
        if ("kg".equalsIgnoreCase(filterOutPatternString(unit, INVISABLE))) {
            isMatch = true;
        }

        return isMatch;
    }

    /**
     * 生成天星达报文的格式
     */
    private String generateTScaleReportString(final byte[] singleArray) {
        String data = "";

        // When the unit is not kg, the weight and sign stay '', so the report carries a six-zero
        // weight.
        boolean isOnly = isTScaleKgUnit(singleArray); // 单位为KG需要处理
        String symbol = "";

        if (isOnly) {
            data = new String(singleArray, ELEC_TSCALE_DATA_INDEX_WEIGHT_INTEGER, ELEC_TSCALE_DATA_LENGTH_INTEGER);
            data = filterOutPatternString(data, INVISABLE);

            String decimal = new String(singleArray, ELEC_TSCALE_DATA_INDEX_WEIGHT_DECIMAL, ELEC_TSCALE_DATA_LENGTH_DECIMAL);
            data += filterOutPatternString(decimal, INVISABLE);

            // The sign byte at 11 has whitespace removed, so a space sign adds nothing in front of
            // the report.
            symbol = new String(singleArray, ELEC_TSCALE_DATA_INDEX_SYMBOL, ELEC_TSCALE_DATA_LENGTH_SYMBOL);
            symbol = filterOutPatternString(symbol, INVISABLE);
        }

        // 设置当前电子秤稳定度
        String status = getTScaleStatus(singleArray);

        String temp = DEFUALT_TSCALE_REPORT_DATA_VALUE;
        // Example: integer '  1' and decimals '250' give '1250', padded to
        // '001250##00000##0000000##S' for a stable reading; a sign such as '-' goes in front.
        temp = temp.substring(0, ELEC_TSCALE_REPORT_WEIGHT_LENGTH - data.length()) + data + temp.substring(ELEC_TSCALE_REPORT_WEIGHT_LENGTH, ELEC_TSCALE_REPORT_INDEX_LAST) + status;

        return (symbol + temp);
    }

    /**
     * 处理从天星达电子秤收到的数据
     */
    private void doWithTScaleData(final byte[] singleArray) {
        // 提取数据长度信息
        int len = singleArray.length;
        if (ELEC_TSCALE_DATA_LENGTH_TOTAL != len) {
            Log.d(TAG, "doWithTScaleData data length should be:(" + ELEC_TSCALE_DATA_LENGTH_TOTAL + ") but is: (" + len + ")");
            return;
        }

        // A frame with no digits in bytes 12–18 is dropped; everything else is reported and the
        // detected type becomes TSCALE.
        if (isTScaleDataNull(singleArray)) { //过滤去掉电子秤为空情况
            Log.d(TAG, "doWithTScaleData weight value is null");
            return;
        } else {
            String reportData = generateTScaleReportString(singleArray);
            handleReportData(reportData);
            handleReportElecScaleType(ELECSCALE_TYPE_TSCALE);
            setElecScaleDataType(ELEC_TYPE_TSCALE);
        }
    }

    /**
     * 判断从天星达电子秤收到的数据是否重量信息为空
     */
    private boolean isTScaleDataNull(final byte[] singleArray) {
        // 获取重量数据
        String weight = new String(singleArray, ELEC_TSCALE_DATA_INDEX_WEIGHT, ELEC_TSCALE_DATA_LENGTH_WEIGHT);

        // The seven bytes from 12 include the '.', which the digit filter removes.
        if ("".equals(filterOutPatternString(filterOutPatternString(weight, INVISABLE), ELECSCALENUMBER))) {
            return true;
        }

        return false;
    }

    /**
     * 判断无效数据是否合乎规则
     */
    private boolean isInvalidDataLegal(final byte[] singleArray) {
        // Reads the first 22 bytes of the whole read buffer, not just the bytes received.
        // ReadThread zero-fills the buffer and 0x00 is not allowed, so fewer than 22 received
        // bytes never pass. Spaces, '0', '-' and line ends alone count as live but empty data.
        boolean flag = true;
        for (int i = 0; i < ELECSCALE_SINGLE_DATA_LENGTH_TOTAL; i++) {
            // 只包含 0x0a 0x0d 0x20 0x2d 0x30 这几个字节时视为合法
            if ((ELECSCALA_SINGLE_DATA_VALUE_ENTER_1 == (singleArray[i] & 0xFF))
                    || (ELECSCALA_SINGLE_DATA_VALUE_ENTER_2 == (singleArray[i] & 0xFF))
                    || (ELECSCALA_SINGLE_DATA_VALUE_SPACE == (singleArray[i] & 0xFF))
                    || (ELECSCALA_SINGLE_DATA_VALUE_MINUS == (singleArray[i] & 0xFF))
                    || (ELECSCALA_SINGLE_DATA_VALUE_ZERO == (singleArray[i] & 0xFF))) {
                // process;
            } else {
                flag = false;
                break;
            }
        }

        if (flag) {
            Log.d(TAG, "isInvalidDataLegal true.");
        }
        return flag;
    }

    /**
     * 处理判断收到的数据
     *
     * @param array      串口数据
     * @param dataLength 串口数据长度
     * @return true - 能够处理当前串口数据，false - 无法处理当前串口数据。
     */
    private boolean dealWithData(final byte[] array, int dataLength) {
        // Scans the gathered bytes for the first position where one of five layouts matches, in
        // this order: full 22-byte, weight-only, ACLAS, TUOLIDUO, TSCALE. It hands the copied
        // frame to that layout's handler, then updates heartbeat and connection state.
        int currentElecScaleType = getElecScaleType();

        int demandMiniLength;
        // The configured type only changes the minimum length; every layout is still tried
        // whatever type is configured.
        if (ELEC_TYPE_TUOLIDUO == currentElecScaleType) {
            demandMiniLength = ELECSCALE_PARSE_DATA_DEMAND_TUOLIDUO_LENGTH;
            if (dataLength < demandMiniLength) {
                Log.w(TAG, "dealWithData ignore the too small 'tuoliduo' data size, data length: " + dataLength + ", parse at least(" + demandMiniLength + ")");
                return false;
            }
        } else {
            demandMiniLength = ELECSCALE_PARSE_DATA_DEMAND_LENGTH;
            if (dataLength < demandMiniLength) {
                Log.w(TAG, "dealWithData ignore the too small 'common' data size, data length: " + dataLength + ", parse at least(" + demandMiniLength + ")");
                return false;
            }
        }

        // Fresh per-layout buffers are allocated on each call, so handlers never see bytes left
        // over from an earlier frame.
        boolean returnFlag = false;
        byte[] singleArray = new byte[ELECSCALE_SINGLE_DATA_LENGTH_TOTAL];
        byte[] singleArrayWeightOnly = new byte[ELECSCALE_SINGLE_DATA_WEIGHT_ONLY_LENGTH_TOTAL];
        byte[] singleArrayAclas = new byte[ELEC_ACLAS_DATA_LENGTH_TOTAL];
        byte[] singleArrayTuoliduo = new byte[ELEC_TUOLIDUO_DATA_LENGTH_TOTAL];
        byte[] singleArrayTScale = new byte[ELEC_TSCALE_DATA_LENGTH_TOTAL];

        // The scan only tries start positions that leave a full 22-byte window, so array[i + 21]
        // stays inside the received data. Every frame type is matched within that same range (a
        // 24-byte TUOLIDUO frame only once all of it is in), the first position that matches any
        // type wins, and the loop then stops, so one call handles at most one frame.
        for (int i = 0; i < (dataLength - ELECSCALE_SINGLE_DATA_LENGTH_TOTAL + 1); i++) {
            // 单次数据以0x0A 0x0D结尾，索引5、6、12、13为空格。
            if ((ELECSCALA_SINGLE_DATA_VALUE_ENTER_1 == (array[i + ELECSCALE_SINGLE_DATA_INDEX_ENTER] & 0xFF))
                    && (ELECSCALA_SINGLE_DATA_VALUE_ENTER_2 == (array[i + ELECSCALE_SINGLE_DATA_INDEX_ENTER + 1] & 0xFF))
                    && (ELECSCALA_SINGLE_DATA_VALUE_SPACE == (array[i + ELECSCALE_SINGLE_DATA_INDEX_SPACE_1] & 0xFF))
                    && (ELECSCALA_SINGLE_DATA_VALUE_SPACE == (array[i + ELECSCALE_SINGLE_DATA_INDEX_SPACE_1 + 1] & 0xFF))
                    && (ELECSCALA_SINGLE_DATA_VALUE_SPACE == (array[i + ELECSCALE_SINGLE_DATA_INDEX_SPACE_2] & 0xFF))
                    && (ELECSCALA_SINGLE_DATA_VALUE_SPACE == (array[i + ELECSCALE_SINGLE_DATA_INDEX_SPACE_2 + 1] & 0xFF))
                    &&
                    // 判断回车前两位不是0x0a 0x0d
                    (ELECSCALA_SINGLE_DATA_VALUE_ENTER_1 != (array[i + ELECSCALE_SINGLE_DATA_INDEX_ENTER - 2] & 0xFF))
                    && (ELECSCALA_SINGLE_DATA_VALUE_ENTER_2 != (array[i + ELECSCALE_SINGLE_DATA_INDEX_ENTER - 1] & 0xFF))) {
                // 抽取单次数据到单次数据数组
                for (int j = 0; j < ELECSCALE_SINGLE_DATA_LENGTH_TOTAL; j++) {
                    // Matched 22-byte frame: weight 0–4, spaces 5–6, unit price 7–11, spaces
                    // 12–13, total 14–19, line end 20–21. A position whose byte 18 is 0x0A or byte
                    // 19 is 0x0D is rejected.
                    singleArray[j] = array[i + j];
                }

                // 处理单次串口数据
                doWithSingleData(singleArray);
                // Counts as handled even if doWithSingleData then drops the frame, so ReadThread
                // still clears its buffer.
                returnFlag = true;
                break;
                // 只上报重量数据：索引0、1与索引7、8均为0x0A 0x0D。
            } else if ((ELECSCALA_SINGLE_DATA_VALUE_ENTER_1 == (array[i + ELECSCALE_SINGLE_DATA_WEIGHT_ONLY_INDEX_SPACE_1_1] & 0xFF))
                    && (ELECSCALA_SINGLE_DATA_VALUE_ENTER_2 == (array[i + ELECSCALE_SINGLE_DATA_WEIGHT_ONLY_INDEX_SPACE_1_2] & 0xFF))
                    && (ELECSCALA_SINGLE_DATA_VALUE_ENTER_1 == (array[i + ELECSCALE_SINGLE_DATA_WEIGHT_ONLY_INDEX_SPACE_2_1] & 0xFF))
                    && (ELECSCALA_SINGLE_DATA_VALUE_ENTER_2 == (array[i + ELECSCALE_SINGLE_DATA_WEIGHT_ONLY_INDEX_SPACE_2_2] & 0xFF))) {
                // 抽取单次数据到单次数据数组
                for (int j = 0; j < ELECSCALE_SINGLE_DATA_WEIGHT_ONLY_LENGTH_TOTAL; j++) {
                    // The copy starts two bytes in, past the leading 0x0A 0x0D, so the frame ends
                    // with the second line-end pair.
                    singleArrayWeightOnly[j] = array[i + j + 2];
                }

                // 处理单次串口数据
                doWithWeightOnlySingleData(singleArrayWeightOnly);
                returnFlag = true;
                break;
            } else if ((((ELEC_ACLAS_DATA_SLB_1 == (array[i + ELEC_ACLES_DATA_INDEX_SLB] & 0xFF))
                    && (ELEC_ACLAS_DATA_SLB_2 == (array[i + ELEC_ACLES_DATA_INDEX_SLB + 1] & 0xFF)))
                    && ((ELEC_ACLAS_DATA_STATUS_ERROR == (array[i + ELEC_ACLAS_DATA_INDEX_STATUS] & 0xFF))
                    || (ELEC_ACLAS_DATA_STATUS_STABLE == (array[i + ELEC_ACLAS_DATA_INDEX_STATUS] & 0xFF))
                    || (ELEC_ACLAS_DATA_STATUS_UNSTABLE == (array[i + ELEC_ACLAS_DATA_INDEX_STATUS] & 0xFF)))
                    && ((ELEC_ACLAS_DATA_STA == (array[i + ELEC_ACLAS_DATA_INDEX_STA] & 0xFF))
                    || (ELEC_ACLAS_DATA_STA1 == (array[i + ELEC_ACLAS_DATA_INDEX_STA] & 0xFF)))
                    && (((isAclasDataLarger100KGWithOffset(array, i)) && (ELEC_ACLAS_DATA_ELB_1 == (array[i + ELEC_ACLES_DATA_INDEX_ELB + 1] & 0xFF))
                    && (ELEC_ACLAS_DATA_ELB_2 == (array[i + ELEC_ACLES_DATA_INDEX_ELB + 2] & 0XFF)))
                    || ((!isAclasDataLarger100KGWithOffset(array, i)) && (ELEC_ACLAS_DATA_ELB_1 == (array[i + ELEC_ACLES_DATA_INDEX_ELB] & 0xFF))
                    && (ELEC_ACLAS_DATA_ELB_2 == (array[i + ELEC_ACLES_DATA_INDEX_ELB + 1] & 0XFF)))))

                    || ((isAclasDataSpecialGWithOffset(array, i))
                    || ((isAclasDataTaiwanJin(array, i)) && (ELEC_ACLAS_DATA_ELB_1 == (array[i + ELEC_ACLES_DATA_INDEX_ELB + 1] & 0xFF))
                    && (ELEC_ACLAS_DATA_ELB_2 == (array[i + ELEC_ACLES_DATA_INDEX_ELB + 2] & 0XFF))))) {

                // 抽取单次数据到单次数据数组
                for (int j = 0; j < ELEC_ACLAS_DATA_LENGTH_TOTAL; j++) {
                    // Chosen when start bytes, a status letter, a sign byte and end bytes at the
                    // width-matching position all agree. Apart from those checks, special-gram end
                    // bytes at 11–12 alone, or Taiwan-jin commas with end bytes at 14–15, also
                    // choose this branch. 17 bytes are copied.
                    singleArrayAclas[j] = array[i + j];
                }

                // 处理单次串口数据
                doWithAclasData(singleArrayAclas);
                returnFlag = true;
                break;
            } else if ((i + ELEC_TUOLIDUO_DATA_LENGTH_TOTAL <= dataLength)
                    && (ELEC_TUOLIDUO_DATA_STX == (array[i + ELEC_TUOLIDUO_DATA_INDEX_STX] & 0xFF))
                    && (ELEC_TUOLIDUO_DATA_ESC == (array[i + ELEC_TUOLIDUO_DATA_INDEX_ESC_1] & 0xFF))
                    && (ELEC_TUOLIDUO_DATA_ESC == (array[i + ELEC_TUOLIDUO_DATA_INDEX_ESC_2] & 0xFF))
                    && (ELEC_TUOLIDUO_DATA_ESC == (array[i + ELEC_TUOLIDUO_DATA_INDEX_ESC_3] & 0xFF))
                    && (ELEC_TUOLIDUO_DATA_ESC == (array[i + ELEC_TUOLIDUO_DATA_INDEX_ESC_4] & 0xFF)) //按报文协议，4个ESC的位置是index 3,5,11,18
                    && ((ELEC_TUOLIDUO_DATA_STATUS_1 == (array[i + ELEC_TUOLIDUO_DATA_INDEX_STATUS] & 0xFF))
                    || (ELEC_TUOLIDUO_DATA_STATUS_2 == (array[i + ELEC_TUOLIDUO_DATA_INDEX_STATUS] & 0xFF)))
                    && (ELEC_TUOLIDUO_DATA_ESC == (array[i + ELEC_TUOLIDUO_DATA_INDEX_ESC_4] & 0xFF))) {
                // 抽取单次数据到单次数据数组
                for (int j = 0; j < ELEC_TUOLIDUO_DATA_LENGTH_TOTAL; j++) {
                    // Needs all 24 bytes received, STX at 0, ESC at 3, 5, 11 and 18, and status
                    // '0' or '1' at 4.
                    singleArrayTuoliduo[j] = array[i + j];
                }

                // 处理单次串口数据
                doWithTuoliduoData(singleArrayTuoliduo);
                returnFlag = true;
                break;
            } else if ((ELEC_TSCALE_DATA_SLB_1 == (array[i + ELEC_TSCALE_DATA_INDEX_SLB_1] & 0xFF))
                    && (ELEC_TSCALE_DATA_SLB_2 == (array[i + ELEC_TSCALE_DATA_INDEX_SLB_2] & 0xFF))
                    && (ELEC_TSCALE_DATA_TYPE_RECEIVE == array[i + ELEC_TSCALE_DATA_INDEX_TYPE_RECEIVE])
                    && (((ELEC_TSCALE_DATA_STATUS_VALUE_S == array[i + ELEC_TSCALE_DATA_INDEX_STATUS])
                    && (ELEC_TSCALE_DATA_STATUS_VALUE_T == array[i + ELEC_TSCALE_DATA_INDEX_STATUS + 1])) || ((ELEC_TSCALE_DATA_STATUS_VALUE_U == array[i + ELEC_TSCALE_DATA_INDEX_STATUS])
                    && (ELEC_TSCALE_DATA_STATUS_VALUE_S == array[i + ELEC_TSCALE_DATA_INDEX_STATUS + 1])))

                    && (isTScaleKGUnitWithOffset(array, i))) {
                // 抽取单次数据到单次数据数组
                for (int j = 0; j < ELEC_TSCALE_DATA_LENGTH_TOTAL; j++) {
                    // Needs start bytes 0xA8 0xFE, type 0x02, status pair 'ST' or 'US', and '.' at
                    // 15.
                    singleArrayTScale[j] = array[i + j];
                }

                // 处理单次串口数据
                doWithTScaleData(singleArrayTScale);
                returnFlag = true;
                break;
            }
        }

        // Parsed data, or a buffer isInvalidDataLegal accepts, restarts the heartbeat count and on
        // USB the reset budget.
        if (returnFlag || isInvalidDataLegal(array)) {
        	if (null != mHeartBeatThread) {
        		mHeartBeatThread.defaultHeartBeatTime();
        		
        		if (isInterfaceUSBTTY()) {
        			mHeartBeatThread.defaultUsbResetTime();
        		}
        	}
        	
        	// A change back to connected is posted once, not on every frame.
        	if (CONNECT_STATUS_CONNECT != getCurrentConnectStatus()) {
        		mCurrentConnectStatus = CONNECT_STATUS_CONNECT;
        		handleReportConnect(getCurrentConnectStatus());
        	}
        }
        // True tells ReadThread to clear its buffer; false keeps the bytes so a partial frame can
        // complete on the next read.
        return returnFlag;
    }

    /**
     * 注册广播，监听USB设备插拔情况。
     */
    private void registerUsbReceiver() {
        // Registered on the application context, so unregistering must and does use that same
        // context.
        if (bUsbReceiverRegister) {
            Log.d(TAG, "registerUsbReceiver--> The USB receiver have been register yet.");
            return;
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);

        mUsbDeviceReceiver = new UsbDeviceReceiver();
        // The receiver runs on the main thread and only posts tasks to mUsbTaskHandler, apart from
        // the status report and a descriptor read.
        mContext.getApplicationContext().registerReceiver(mUsbDeviceReceiver, filter);

        bUsbReceiverRegister = true;
    }

    /**
     * 注销广播，监听USB设备插拔情况。
     */
    private void unRegisterUsbReceiver() {
        // Safe to call when the receiver was never registered, such as after a DB9 start through
        // the second or third overload.
        if (!bUsbReceiverRegister) {
            Log.d(TAG, "unRegisterUsbReceiver--> The USB receiver have been unregister yet.");
            return;
        }

        if (null != mUsbDeviceReceiver) {
            mContext.getApplicationContext().unregisterReceiver(mUsbDeviceReceiver);
        }

        bUsbReceiverRegister = false;
    }

    /**
     * 判断当前接入设备是否是sds的dewo设备
     *
     * @param devProduct 设备产品描述
     * @return true - 当前设备是dewo设备，false - 当前设备不是dewo设备。
     */
    private boolean isBcdDeviceDewo(UsbDevice devProduct) {
        // Needs mUsbManager from initService. It opens the device only to read its raw descriptors
        // and closes it at once. In the standard USB device descriptor, bytes 12–13 hold
        // bcdDevice, low byte first, so at least 14 bytes are required.
        UsbDeviceConnection connection0 = mUsbManager.openDevice(devProduct);
        if (null != connection0) {
            byte[] rawDescriptors0 = connection0.getRawDescriptors();
            connection0.close();
            // An empty or short descriptor, or a device that cannot be opened, counts as not
            // matching, so the attach is handled as a scale.
            if ((null == rawDescriptors0) || (rawDescriptors0.length < 14)) {
                Log.w(TAG, "raw descriptors is empty...");
                return false;
            }

            Log.d(TAG, "isBcdDeviceDewo get bcdDevice--> 0x" + Util.filterHexByteToString(rawDescriptors0[13]) + Util.filterHexByteToString(rawDescriptors0[12]));
            // idVendor 0x1A86, idProduct 0x7523, bcdDevice 0x0254
            if (6790 == devProduct.getVendorId() && 29987 == devProduct.getProductId()
                    && 596 == ((rawDescriptors0[13] & 0xFF) << 8) + (rawDescriptors0[12] & 0xFF)) {
                return true;
            }
        } else {
            Log.w(TAG, "isBcdDeviceDewo can not get usbDeviceConnection.");
        }

        return false;
    }

    /**
     * Replaces the old heartbeat; the new one starts with checking off until
     * handleReportDeviceStatus turns it on.
     */
    private void startHeartBeat() {
    	stopHeartBeat();
    	mHeartBeatThread = new HeartBeatThread();
    	mHeartBeatThread.start();
    }
    
    private void stopHeartBeat() {
    	// Only clears the flag; the old thread ends after its current one-second sleep without
    	// being waited for.
    	if (null != mHeartBeatThread) {
    		mHeartBeatThread.setRunning(false);
    		mHeartBeatThread = null;
    	}
    }
    
    /**
     * 接受数据的线程
     */
    private class ReadThread extends Thread {
        /**
         * Set false by stopCurrentThread or startAclasRead. Once false, run returns and this
         * thread cannot be reused.
         */
        private boolean running = true;

        /**
         * Waits are built from 10 ms steps so a cleared running flag ends them within one step: 30
         * ms after data, 60 ms when idle.
         */
        private int READTHREAD_SLEEP_UNIT = 10;
        private int READTHREAD_SLEEP_DEFAULT_VALUE = 100;
        private int READTHREAD_SLEEP_VALUE = 30;
        private int READTHREAD_SLEEP_NO_DATA_VALUE = 60;
        /**
         * The buffer is cleared once it holds more than 2048 bytes, so each read always has at
         * least 2048 free bytes.
         */
        private int READ_BUFFER_SIZE = 4096;
        // 有效数据缓存的最大长度，超过后清空缓存
        private int READ_VALID_BUFFER_MAX = 2048;
        /**
         * How long without input, in milliseconds, before a 'no data' log line; it does not change
         * connection status.
         */
        private long TIMEOUT_REPORT_NO_DATA = 300;
        // 连续解析失败次数上限
        private int DEAL_WITH_DATA_TIMES_MAX = 10;
        // 开始读取前的等待时间(ms)
        private long ERASE_SERIAL_PORT_DATA_SLEEP = 100;
        
        /**
         * Guarded by its own monitor; the read loop delivers copies of the buffer to each callback
         * while holding it.
         */
        private ArrayList<IByteBufferCallback> callbacks = new ArrayList<>();

        @Override
        public void run() {
            super.run();
            byte[] readBuffer = new byte[READ_BUFFER_SIZE];
            long lastData = SystemClock.elapsedRealtime();
            int dataSize = 0;

            try {
                // A short pause before the first read, so a freshly opened port has time to fill.
                SystemClock.sleep(ERASE_SERIAL_PORT_DATA_SLEEP);

                int pause = 0;
                int dealFailTimes = 0;
                while (true) {
                    // SystemClock.sleep does not throw on interrupt, so the interrupt from
                    // stopCurrentThread is noticed at this check.
                    if (isInterrupted()) {
                        break;
                    }

                    if (!running) {
                        break;
                    }

                    // If the stream was closed and set to null, the thread just ends, with no
                    // reset request.
                    if (null == mInputStream) {
                        return;
                    }

                    // Polling available() instead of blocking in read lets the loop keep checking
                    // its flags.
                    if (mInputStream.available() > 0) {
                        lastData = SystemClock.elapsedRealtime();

                        // Appends after the bytes already held; the length limit keeps the read
                        // inside the buffer.
                        pause = mInputStream.read(readBuffer, dataSize, (READ_BUFFER_SIZE - dataSize));
                        if (pause > 0) {
                        	dataSize += pause;
                        	// Callbacks get a copy of everything gathered so far, so
                        	// doElecScaleCtrlWithResult sees replies even when they are split
                        	// across reads.
                        	if (!callbacks.isEmpty()) {
                        		byte[] data = Arrays.copyOf(readBuffer, dataSize);
                        		
                        		synchronized (callbacks) {
                        			for (IByteBufferCallback o : callbacks) {
                        				o.onData(data);
                        			}
                        		}
                        	}

                            // Each call rescans from the buffer start. Success clears all of it,
                            // including any bytes after the matched frame.
                            if (dealWithData(readBuffer, dataSize)) {
                                // 清空buffer
                                for (int i = 0; i < READ_BUFFER_SIZE; i++) {
                                    readBuffer[i] = (byte) 0;
                                }

                                dataSize = 0;
                                dealFailTimes = 0;
                            } else {
                                // Failures only add to a counter that triggers a log line every
                                // eleventh time; nothing else changes.
                                dealFailTimes++;
                                if (dealFailTimes > DEAL_WITH_DATA_TIMES_MAX) {
                                    Log.d(TAG, "ReadThread deal data fail.");
                                    dealFailTimes = 0;
                                }
                            }

                            // 限制有效buffer的最大空间，防止电子秤连续上报错误数据而导致不能获取到正确数据的情况发生。
                            // 清空buffer
                            if (dataSize > READ_VALID_BUFFER_MAX) {
                                // Bounds the buffer when the scale keeps sending data no layout
                                // matches, so later valid frames can still be found.
                                Log.d(TAG, "ReadThread Clear -> validBufferSize: " + dataSize + " larger than " + READ_VALID_BUFFER_MAX);
                                // Clear buffer.
                                for (int i = 0; i < READ_BUFFER_SIZE; i++) {
                                    readBuffer[i] = (byte) 0;
                                }

                                dataSize = 0;
                            }
                        }

                        doSleepCount(READTHREAD_SLEEP_VALUE);
                    } else {
                        // Resets lastData after logging, so the warning repeats about every 300 ms
                        // while no input arrives.
                        long timeSpan = SystemClock.elapsedRealtime() - lastData;
                        if (timeSpan > TIMEOUT_REPORT_NO_DATA) {
                        	lastData = SystemClock.elapsedRealtime();
                            Log.w(TAG, "ReadThread no data receive current, do loop wait...");
                        }

                        doSleepCount(READTHREAD_SLEEP_NO_DATA_VALUE);
                    }
                }
            } catch (IOException e) {
            	// A read error on USB queues a stop and restart after 100 ms; on DB9 the reader
            	// just ends until the heartbeat or a caller acts.
            	if (isInterfaceUSBTTY()) {
            		handleUsbTaskReset();
            	}
            	
                Log.e(TAG, "ReadThread IOException e: ", e);
            }
        }

        public boolean isRunning() {
            return running;
        }

        public void setRunning(boolean running) {
            this.running = running;
        }

        public void doSleepCount(int value) {
            // value / 10 sleeps of 10 ms, ending early once running is false; 30 gives three steps
            // and 60 gives six.
            int times = (value / READTHREAD_SLEEP_UNIT);
            do {
                SystemClock.sleep(READTHREAD_SLEEP_UNIT);
            } while ((--times != 0) && running);
        }

        public void dumpBuffer(byte[] array, int dumpSize) {
        	// Prints each byte as '0x' plus two hex digits through Util.
        	if (dumpSize > 0) {
        		Log.d(TAG, "dumpBuffer dumpSize: " + dumpSize);
        		
        		String dumpString = "";
        		for (int j = 0; j < dumpSize; j++) {
        			dumpString += ("0x" + Util.filterHexByteToString(array[j]) + ", ");
        		}
        		Log.d(TAG, "dumpBuffer buffer--> " + dumpString);
        	}
        }
        
        public boolean addCallback(IByteBufferCallback cb) {
            // Add and remove share the lock used by the read loop, so a change waits for any
            // delivery in progress.
            synchronized (callbacks) {
                return callbacks.add(cb);
            }
        }

        public boolean removeCallback(IByteBufferCallback cb) {
            synchronized (callbacks) {
                return callbacks.remove(cb);
            }
        }
    }

    /**
     * UsbManager 监听USB接入情况
     */
    private class UsbDeviceReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Attach and detach are filtered by ElecScaleDeviceUtil.isElecScaleDevice, so other
            // USB devices are ignored.
            String action = intent.getAction();

            if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                UsbDevice device = (UsbDevice) intent.getExtras().getParcelable(UsbManager.EXTRA_DEVICE);
                // 忽略dewo设备
                if (ElecScaleDeviceUtil.isElecScaleDevice(device) && !isBcdDeviceDewo(device)) {
                    // A scale device that isBcdDeviceDewo does not match is reported connected,
                    // and a start is queued after 100 ms.
                    if (null != mElecScaleDataListener) {
                        handleReportDeviceStatus(true);
                    }

                    handleUsbTaskAttached();
                }
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                UsbDevice device = (UsbDevice) intent.getExtras().getParcelable(UsbManager.EXTRA_DEVICE);
                // Only a detach of the device whose vendor and product ids openDataPort recorded
                // changes anything.
                if (ElecScaleDeviceUtil.isElecScaleDevice(device)) {
                    // 需要判断当前拔出设备的IdVendor，IdProduct与当前使用设备的IdVendor，IdProduct是否一致，否则不能做任何处理。
                    if ((mCurrentIdVendor == device.getVendorId()) && (mCurrentIdProduct == device.getProductId())) {
                        // If another scale node is still present, the port is reopened on it after
                        // 100 ms; if none is, the listener hears disconnected and the port is
                        // stopped.
                        if (null != ElecScaleDeviceUtil.getDeviceNodeAddressTimes()) {
                            Log.d(TAG, "UsbDeviceReceiver DETACHED still have elecScale devices, do usb task reset.");
                            handleUsbTaskReset();
                        } else {
                            Log.d(TAG, "UsbDeviceReceiver DETACHED no elecScale devices exist.");
                            if (null != mElecScaleDataListener) {
                                handleReportDeviceStatus(false);
                            }

                            handleUsbTaskDetached();
                        }
                    } else {
                        Log.d(TAG, "UsbDeviceReceiver DETACHED but idVendor and idProduct not match the using cable.");
                    }
                }
            }
        }
    }

    /**
     * 心跳检测，主要就是查看电子秤数据有没有上报。
     */
    private class HeartBeatThread extends Thread {
    	/**
    	 * One tick per second. While checking, the fourth tick without a reset from dealWithData
    	 * reports CONNECT_STATUS_CONNECT_NO_DATA. On USB at most three resets are requested until
    	 * parsed data clears currentUsbResetTime.
    	 */
    	private boolean running = true;
    	private boolean checking = false;
    	private int HEARTBEAT_SLEEP_VALUE = 1000;
    	private int THRESHOLD_HEARTBEAT_DEAD = 3;
    	private int TIME_HEARTBEAT_DEFAULT = 0;
    	private int currentHeartBeatTime = 0;
    	private int USBRESET_TIME_DEFAULT = 0;
    	private int USBRESET_TIME_TOTAL = 3;
    	private int currentUsbResetTime = 0;
    	
    	@Override
    	public void run() {
    		super.run();
    		
    		while (running) {
    			if (checking) {
    				// The count goes up before the test, so ticks 1 to 3 pass quietly and tick 4
    				// fires.
    				++currentHeartBeatTime;
    				if (currentHeartBeatTime > THRESHOLD_HEARTBEAT_DEAD) {
    					// heart beat check accident, retry open serial port.
    					setCurrentConnectStatus(CONNECT_STATUS_CONNECT_NO_DATA);
    					handleReportConnect(getCurrentConnectStatus());
    					
    					if (isInterfaceUSBTTY()) {
    						if (currentUsbResetTime < USBRESET_TIME_TOTAL) {
    							++currentUsbResetTime;
    							
    							handleUsbTaskReset();
    						}
    					}
    					
    					// The count restarts, so with no data the no-data report repeats about
    					// every four seconds.
    					currentHeartBeatTime = TIME_HEARTBEAT_DEFAULT;
    				}
    			}
    			
    			SystemClock.sleep(HEARTBEAT_SLEEP_VALUE);
    		}
    	}
    	
		public boolean isRunning() {
			return running;
		}

		public void setRunning(boolean running) {
			this.running = running;
		}

		/**
		 * Called by dealWithData on good data and by handleReportDeviceStatus on disconnect.
		 */
		public void defaultHeartBeatTime() {
			currentHeartBeatTime = TIME_HEARTBEAT_DEFAULT;
		}

		/**
		 * Called by dealWithData on USB when data parses, giving back all three resets.
		 */
		public void defaultUsbResetTime() {
			currentUsbResetTime = USBRESET_TIME_DEFAULT;
		}

		public boolean isChecking() {
			return checking;
		}

		/**
		 * Turned on for a connected device and off for a disconnected one by
		 * handleReportDeviceStatus.
		 */
		public void setChecking(boolean checking) {
			this.checking = checking;
		}
		
    }
    /**
     * 电子秤数据监听接口，数据回调
     */
    public interface ElecScaleDataListener {
        /**
         * 电子称返回数据汇报，推送
         *
         * @param dataStr 电子秤返回数据
         */
        void onDataReport(String dataStr);

        /**
         * 电子称链接状态
         *
         * @param status 状态取值：0 已连接，1 断开连接，2 已连接但无数据上报
         */
        void onDeviceConnect(int status);

        /**
         * 电子秤品牌
         *
         * @param elecScaleType type描述文字：ELECSCALE_TYPE_TUOLIDUO-拓力多,ELECSCALE_TYPE_ACLAS-爱静安,ELECSCALE_TYPE_COMMON-普通电子秤(波士顿爱普电子秤),ELECSCALE_TYPE_TSCALE-天星达电子秤
         */
        void onDeviceElecScaleType(String elecScaleType);
    }

    /**
     * Removes whitespace, including tabs and line ends, anywhere in a field before it is measured
     * or padded.
     */
    public static final Pattern INVISABLE = Pattern.compile("\\s*|\t|\r|\n");
    
    /**
     * Matches every character except digits, '_' and '-'; replacing matches with '' keeps only
     * those characters.
     */
    public static final Pattern ELECSCALENUMBER = Pattern.compile("[^0-9_-]");
    public static final Pattern ACLASELECSCALENUMBER = Pattern.compile("[^0-9_-]/g");

    /**
     * Reported for a weight-only frame whose weight is all spaces; it has no price fields.
     */
    private static final String DEFAULT_REPORT_WEIGHT_ONLY_DATE_VALUE = "00000";
    /**
     * 25 characters: six-zero weight, five-zero unit price, seven-zero total and a status slot;
     * the status letter at the end is replaced.
     */
    private static final String DEFAULT_ACLAS_REPORT_DATE_VALUE = "000000" + DEFALUT_TOTALPRICE_DATA_DELIMITER + "00000" + DEFALUT_TOTALPRICE_DATA_DELIMITER + "0000000"
            + DEFALUT_TOTALPRICE_DATA_DELIMITER + "S";
    /**
     * Same contents as the ACLAS template, used as padding and tail by generateTScaleReportString.
     */
    private static final String DEFUALT_TSCALE_REPORT_DATA_VALUE = "000000" + DEFALUT_TOTALPRICE_DATA_DELIMITER + "00000" + DEFALUT_TOTALPRICE_DATA_DELIMITER + "0000000"
            + DEFALUT_TOTALPRICE_DATA_DELIMITER + "S";

    /**
     * Gram factors for convertTJToG: 3.75 for the last digit, 37.5 for the two digits before it
     * and 600 for the leading part.
     */
    private static final double ELEC_ACLAS_DATA_TJ_VALUE_SEC = 3.75;
    private static final double ELEC_ACLAS_DATA_TJ_VALUE_MIN = 37.5;
    private static final double ELEC_ACLAS_DATA_TJ_VALUE_HOUR = 600;

    /**
     * Gram factors for convertSJToG: 5 for the last two digits and 500 for the leading part.
     */
    private static final double ELEC_ACLAS_DATA_SJ_VALUE_MIN = 5;
    private static final double ELEC_ACLAS_DATA_SJ_VALUE_HOUR = 500;

    /**
     * 读取线程收到原始数据时的回调
     */
    private interface IByteBufferCallback {
    	/**
    	 * 
    	 * @param bytes 当前缓存中的数据
    	 */
    	public void onData(byte[] bytes);
    }
    
    /**
     * Wraps the AclasScale driver, opened on the manager's current streams. Every driver call goes
     * through switchToAclas, so the driver, not ReadThread, reads the port while it runs. It
     * caches zero, full and tare AD values for getScaleAD.
     */
    private class AclasScaleManager {
    	private AclasScale scale = null;
    	/**
    	 * Filled by getScaleInfo (zeroAd, fullAd), getScaleTare (peelAd, peelValue) and
    	 * getZeroWeightAd (zeroWeightAd); all start at 0.
    	 */
    	private int zeroAd = 0;
    	private int fullAd = 0;
    	private int peelAd = 0;
    	private int peelValue = 0;
        private int zeroWeightAd = 0;
    	/**
    	 * Set on the driver only between startAclasRead and stopAclasRead. It calls
    	 * mElecScaleDataListener directly on the driver's calling thread, not through mHandler,
    	 * and also reports connected and type ACLAS with every reading.
    	 */
    	private AclasScale.AclasScaleListener aclasScaleListener = new AclasScale.AclasScaleListener() {
			@Override
			public void OnDataReceive(AclasScale.St_Data info) {
				if (null != mElecScaleDataListener) {
					String status = "U";
					if (info.m_iStatus == -1) {
						status = "F";
					} else if (info.m_iStatus == 1) {
						status = "S";
					}

                    // Float, then its decimal string, then times 1000 rounded half up: 1.25f gives
                    // '1250', so the report becomes '001250##00000##0000000##' followed by the
                    // status letter.
                    String weight = new BigDecimal(String.valueOf(info.m_fWeight)).movePointRight(ELEC_ACLAS_DATA_LENGTH_DATA_KG_DECIMAL)
                            .setScale(0, BigDecimal.ROUND_HALF_UP).toBigInteger().toString();

					String data = "000000" + DEFALUT_TOTALPRICE_DATA_DELIMITER + "00000" + DEFALUT_TOTALPRICE_DATA_DELIMITER + "0000000" + DEFALUT_TOTALPRICE_DATA_DELIMITER + "S";
					data = data.substring(0, ELEC_ACLAS_REPORT_LENGTH_WEIGHT - weight.length()) 
							+  weight 
							+ data.substring(ELEC_ACLAS_REPORT_LENGTH_WEIGHT, ELEC_ACLAS_REPORT_INDEX_LAST) 
							+ status;

					mElecScaleDataListener.onDataReport(data);
					mElecScaleDataListener.onDeviceConnect(ElecScaleManager.CONNECT_STATUS_CONNECT);
					mElecScaleDataListener.onDeviceElecScaleType(ElecScaleManager.ELECSCALE_TYPE_ACLAS);
				}
			}

			@Override
			public void OnReadTare(float tare, boolean flag) {
			}

			@Override
			public void OnError(int errid) {
                Log.e(TAG, "======= aclas scale error occur code: " + errid);
			}
    	};
    	
    	/**
    	 * A construction failure is printed and leaves scale null, which most tasks check. initAd
    	 * does not check, and switchToAclas catches the exception it then throws.
    	 */
    	AclasScaleManager() {
    		try {
				scale = new AclasScale();
			} catch (Exception e) {
				e.printStackTrace();
			}

    		if (null != scale) {
    			scale.open(mInputStream, mOutputStream);
    		}
        }


        /**
         * Opening with nulls detaches the driver from the streams before it is dropped.
         */
        void release() {
    		if (null != scale) {
    			scale.open(null, null);
    			scale = null;
    		}
        }

		/**
		 * Only clears the running flags of the reader and the heartbeat, without waiting for them
		 * to end, then gives the port to the driver. If no reader runs, nothing here happens and
		 * the task still runs.
		 */
		private void startAclasRead() {
    		if ((null == mReadThread) || (!mReadThread.isRunning())) {
    			return;
    		}
    		mReadThread.setRunning(false);
    		
    		if (null != mHeartBeatThread && mHeartBeatThread.isRunning()) {
    			mHeartBeatThread.setRunning(false);
    		}
    		
    		if (null != scale) {
    			scale.setAclasScaleListener(aclasScaleListener);	
    			scale.StartRead();
    		}
    	}

    	/**
    	 * Detaches the listener before StopRead so no more readings are forwarded. Nothing is
    	 * restarted when scale is null.
    	 */
    	private void stopAclasRead() {
    		if (null != scale) {
    			scale.setAclasScaleListener(null);
    			scale.StopRead();
    			
    			// A finished Thread can't be started again: the paused reader and heartbeat are
    			// replaced by new ones; the heartbeat keeps its checking state.
    			if (null != mReadThread && !mReadThread.isRunning()) {
    				startNewTask();
    			}
    			
    			if (null != mHeartBeatThread && !mHeartBeatThread.isRunning()) {
    				boolean checking = mHeartBeatThread.isChecking();
    				startHeartBeat();
    				mHeartBeatThread.setChecking(checking);
    			}
    		}
    	}

    	/**
    	 * While the task runs, ReadThread and HeartBeatThread are told to stop, so ReadThread does
    	 * not take the driver's replies off mInputStream. stopAclasRead then starts new ones in
    	 * their place. If no ReadThread is running, startAclasRead does nothing and the
    	 * task still runs. A task that throws yields null.
    	 */
    	private <T> T switchToAclas(Callable<T> task) {
    		// Pauses the workers only if a reader is running; the task runs in either case.
    		startAclasRead();

    		T result = null;
    		try {
    			result = task.call();
    		} catch (Exception e) {
    			e.printStackTrace();

    			result = null;
    		}

    		stopAclasRead();

    		return result;
    	}

    	/**
    	 * Sets the tare, then refreshes the cached tare AD and value for getScaleAD. Returns true
    	 * when SetTare returned 0.
    	 */
    	public boolean doPeel() {
            Log.i(TAG, "===== aclas doPeel");
    		return switchToAclas(() -> {
    			if (null == scale) {
    				return false;
    			}

    			int result = scale.SetTare();

    			// read Tare AD ? value
                getScaleTare();

    			return (0 == result) ? true : false;
    		});
    	}

    	/**
    	 * Zeroes the scale, then caches the zero-weight AD. Returns true when SetZero returned 0.
    	 */
    	public boolean doZero() {
            Log.i(TAG, "===== aclas doZero");
            return switchToAclas(() -> {
                if (scale == null) {
                    return false;
                }

                int result = scale.SetZero();

                getZeroWeightAd();

                return result == 0;
            });
        }

        /**
         * True when the driver's zero-learning call returns 0; false when the driver is missing or
         * the call throws.
         */
        public boolean studyZero() {
            return switchToAclas(() -> {
                if (scale == null) {
                    return false;
                }

                return scale.AclasStudyZero() == 0;
            });
        }

        public boolean studyFull() {
            return switchToAclas(() -> {
                if (scale == null) {
                    return false;
                }

                return scale.AclasStudyFull() == 0;
            });
        }

    	/**
    	 * True when the driver's ResetZero returns 0; reached through doResetZero.
    	 */
    	public boolean doReset() {
            Log.i(TAG, "===== aclas doReset");
            return switchToAclas(() -> {
                if (null == scale) {
                    return false;
                }

                return scale.ResetZero() == 0;
            });
        }

        public boolean doAntiFallRepair() {
            return switchToAclas(() -> {
                if (scale == null) {
                    return false;
                }

                return scale.AclasFixFall() == 0;
            });
        }

        /**
         * Called by startTask on each open: resets zero, then caches the zero-weight AD, the zero
         * and full AD from the scale info, and the tare. The task's null result is ignored.
         */
        void initAd() {
            Log.i(TAG, "===== aclas initAd");

            switchToAclas(() -> {
                this.scale.ResetZero();

                getZeroWeightAd();
                getScaleInfo();
                getScaleTare();

                return null;
            });
        }

        /**
         * Stores the driver's current weight AD as the zero reference; a missing driver leaves the
         * old value.
         */
        void getZeroWeightAd() {
            if (scale == null) {
                return;
            }

            zeroWeightAd = scale.AclasGetWeightAd();
        }

        /**
         * The info object is an inner class of the driver instance, so it is created through
         * scale.new.
         */
        void getScaleInfo() {
            if (scale == null) {
                return;
            }

            AclasScale.St_ScaleInfo scaleInfo = scale.new St_ScaleInfo();
            scale.AclasGetScaleInfo(scaleInfo);
            zeroAd = scaleInfo.iAdZero;
            fullAd = scaleInfo.iAdFull;
        }

        /**
         * Keeps both the tare AD and the tare value from one driver read.
         */
        void getScaleTare() {
            if (scale == null) {
                return;
            }

            AclasScale.St_ScaleTare scaleTare = scale.new St_ScaleTare();
            scale.AclasGetTare(scaleTare);
            peelAd = scaleTare.iAdTare;
            peelValue = scaleTare.iTare;
        }

        /**
         * Reads the live weight AD and pairs it with the cached values from the last initAd,
         * doZero or doPeel. Returns null if the driver is missing or the read throws.
         */
        public ScaleAD getScaleAD() {
            Log.i(TAG, "===== aclas getScaleAD");
            return switchToAclas(() -> {
                if (scale == null) {
                    return null;
                }

                int weight = scale.AclasGetWeightAd();

                return new ScaleAD(zeroAd, fullAd, peelAd, weight, peelValue, zeroWeightAd);
            });
        }
    }

    /**
     * AD Value for scale
     */
    public static class ScaleAD {
        /**
         * Immutable snapshot; every value is fixed in the constructor.
         */
        private final int zeroAd;
        private final int fullAd;
        private final int peelAd;
        private final int weightAd;
        private final int peelValue;
        private final int zeroWeightAd;

        public final int getZeroAd() {
            return zeroAd;
        }

        public final int getFullAd() {
            return fullAd;
        }

        public final int getPeelAd() {
            return peelAd;
        }

        public final int getWeightAd() {
            return weightAd;
        }

        public final int getPeelValue() {
            return peelValue;
        }

        /**
         * Arguments follow the field order; AclasScaleManager passes the live weight AD fourth.
         */
        public ScaleAD(int zeroAd, int fullAd, int peelAd, int weightAd, int peelValue, int zeroWeightAd) {
            this.zeroAd = zeroAd;
            this.fullAd = fullAd;
            this.peelAd = peelAd;
            this.weightAd = weightAd;
            this.peelValue = peelValue;
            this.zeroWeightAd = zeroWeightAd;
        }

        @Override
        public String toString() {
            return "ADValue(zeroAd=" + zeroAd + ", fullAd=" + fullAd + ", peelAd=" + peelAd
                    + ", weightAd=" + weightAd + ", peelValue=" + peelValue
                    + ", zeroWeightAd=" + zeroWeightAd + ")";
        }
    }


	/**
	 * Both accessors forward to ElecScaleDeviceUtil; startGetElecScaleData logs the same values.
	 */
	public String getElecScaleXmlFilePath() {
		return ElecScaleDeviceUtil.getXmlFilePath();
	}
	public String getElecScaleXmlVersion(){
		return ElecScaleDeviceUtil.getXmlVersion();
	}
}
