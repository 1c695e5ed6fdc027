/*
 * Holds the self-catering print setting: a print type string and a time value for printing after
 * an order is accepted. A toString shows both.
 */
package com.ralrolia.business.setting.dto.selfcatering;

// 打印设置
public class SelfCateringPrintSettingDto {

    /**
     * 打印方式
     */
    private String printType;

    /**
     * 确认接单后打印的时间值
     */
    private Integer afterAcceptTimePrint;

    public String getPrintType() {
        return printType;
    }

    public void setPrintType(String printType) {
        this.printType = printType;
    }

    /**
     * Boxed Integer that may be null. No unit or range is enforced here.
     */
    public Integer getAfterAcceptTimePrint() {
        return afterAcceptTimePrint;
    }

    public void setAfterAcceptTimePrint(Integer afterAcceptTimePrint) {
        this.afterAcceptTimePrint = afterAcceptTimePrint;
    }

    @Override
    public String toString() {
        // Quotes the type but not the time, so the output reads, for example, printType='X',
        // afterAcceptTimePrint=5, and a null time appears as null.
        return "SelfCateringPrintSettingDto{" +
                "printType='" + printType + '\'' +
                ", afterAcceptTimePrint=" + afterAcceptTimePrint +
                '}';
    }
}
