package com.ralrolia.saas.pos.virtualprinter.usercmd.basic.receipt;

/**
 * esc枚举
 */
public interface EscEnums {

    /**
     * description 打印机信息类型
     */
    @interface PrinterInfo {
        //'B' 代表厂商名 
        int VENDOR = 'B';
        //'C' 代表产品名
        int PRODUCT = 'C';
    }

    /**
     * description 打印机状态类型
     */
    @interface OrdinalStatus {
        //纸张传感器状态
        int PAPER_SENSOR_STATUS = 1;
        /**
         * This is the character '1', value 49, not 1. Each status type is listed in both numeric
         * and character form.
         */
        int PAPER_SENSOR_STATUS_2 = '1';
        //钱箱状态
        int MONEY_BOX_STATUS = 2;
        /**
         * The character '2' has value 50.
         */
        int MONEY_BOX_STATUS_2 = '2';
    }


    /**
     * description 打印机实时状态类型
     */
    @interface RealtimeStatus {
        //打印机状态
        int PRINTER_STATUS = 1;
        //脱机状态
        int OFF_LINE_STATUS = 2;
        //错误状态
        int ERROR_STATUS = 3;
        //纸张传感器状态
        int PAPER_SENSOR_STATUS = 4;
    }

    /**
     * description 钱箱引脚
     */
    @interface MoneyBoxModel {
        //钱箱 2号引脚
        int PIN_2 = 0;
        //钱箱 5号引脚
        int PIN_5 = 1;
    }

    /**
     * description 对齐枚举类型
     */
    @interface Align {
        /**
         * Sent as the last byte by selectAlignment.
         */
        int LEFT = 0;
        int CENTER = 1;
        int RIGHT = 2;
        /**
         * '0' is 48, so LEFT_2, CENTER_2 and RIGHT_2 are 48, 49 and 50. These are the character
         * forms of 0, 1 and 2.
         */
        int LEFT_2 = '0';
        int CENTER_2 = '0' + 1;
        int RIGHT_2 = '0' + 2;
    }

    /**
     * description bitMap模式
     */
    @interface EscBitmapModel{
        //8点单密度模式
        int DOT_8_SINGLE_DENSITY = 0;
        //8点双密度模式
        int DOT_8_DOUBLE_DENSITY = 1;
        //24点单密度模式
        int DOT_24_SINGLE_DENSITY = 32;
        //24点双密度模式
        int DOT_24_DOUBLE_DENSITY = 33;
    }

    /**
     * description 放大模式
     */
    @interface EscRasterBitmap    {
        //正常
        int NORMAL = 0b000;
        //倍宽
        int DOUBLE_WIDTH = 0b001;
        //倍高
        int DOUBLE_HEIGHT = 0b010;
        //倍高倍宽
        int DOUBLE_WIDTH_HEIGHT = 0b011;
        //正常（字符形式）
        int NORMAL_2 = '0';
        //倍宽（字符形式）
        int DOUBLE_WIDTH_2 = '0' + 1;
        //倍高（字符形式）
        int DOUBLE_HEIGHT_2 = '0' + 2;
        //倍高倍宽（字符形式）
        int DOUBLE_WIDTH_HEIGHT_2 = '0' + 3;
    }

}
