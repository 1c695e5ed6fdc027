/*
 * Carries a shop's serial number settings as a mutable bean: a numeric start and end, a use rule,
 * an initial serial type, a list of custom ranges each tied to order sources, and a takeout flag.
 * Every field starts as null and is read and written only through plain accessors, with no checks
 * on range or order. The nested CustomSerialNumberDto repeats the type, start and end for each
 * group of order sources and adds a prefix.
 */
package com.ralrolia.business.setting.dto.serialnumber;

import java.util.List;

public class SerialNumberDto {


    /**
     * 开始数字
     */
    private Integer startNumber;
    /**
     * 结束数字
     */
    private Integer endNumber;
    /**
     * 使用规则
     */
    private String useRule;
    /**
     * 流水号类型
     */

    private String initSerialType;

    /**
     * Each entry applies its own type, start, end and prefix to the order sources it lists; the
     * list may be null or empty, as nothing here sets a default.
     */
    private List<CustomSerialNumberDto> customSerialNumbers;

    /**
     * 外卖是否使用POS流水号
     */
    private String takeoutUsePosSerialNo;

    public Integer getStartNumber() {
        return startNumber;
    }

    public void setStartNumber(Integer startNumber) {
        this.startNumber = startNumber;
    }

    public Integer getEndNumber() {
        return endNumber;
    }

    public void setEndNumber(Integer endNumber) {
        this.endNumber = endNumber;
    }

    public String getUseRule() {
        return useRule;
    }

    public void setUseRule(String useRule) {
        this.useRule = useRule;
    }

    /**
     * Prints only startNumber, endNumber and useRule, so the serial type, the custom list and the
     * takeout flag do not appear in any text built from it.
     */
    @Override
    public String toString() {
        return "SerialNumberDto{" +
                "startNumber=" + startNumber +
                ", endNumber=" + endNumber +
                ", useRule='" + useRule + '\'' +
                '}';
    }

    public String getInitSerialType() {
        return initSerialType;
    }

    public void setInitSerialType(String initSerialType) {
        this.initSerialType = initSerialType;
    }

    public List<CustomSerialNumberDto> getCustomSerialNumbers() {
        return customSerialNumbers;
    }

    public void setCustomSerialNumbers(List<CustomSerialNumberDto> customSerialNumbers) {
        this.customSerialNumbers = customSerialNumbers;
    }

    public String getTakeoutUsePosSerialNo() {
        return takeoutUsePosSerialNo;
    }

    public void setTakeoutUsePosSerialNo(String takeoutUsePosSerialNo) {
        this.takeoutUsePosSerialNo = takeoutUsePosSerialNo;
    }

    /**
     * The nested class declares getters only; it has no setter or constructor that assigns these
     * fields.
     */
    public static class CustomSerialNumberDto {
        private List<String> orderSourceList;
        private String initSerialType;
        private Integer serialNumberStart;
        private Integer serialNumberEnd;
        private String serialNumberPrefix;

        public List<String> getOrderSourceList() {
            return orderSourceList;
        }

        public String getInitSerialType() {
            return initSerialType;
        }

        public Integer getSerialNumberStart() {
            return serialNumberStart;
        }

        public Integer getSerialNumberEnd() {
            return serialNumberEnd;
        }

        public String getSerialNumberPrefix() {
            return serialNumberPrefix;
        }

        @Override
        public String toString() {
            return "CustomSerialNumberDto{" +
                    "orderSourceList=" + orderSourceList +
                    ", initSerialType='" + initSerialType + '\'' +
                    ", serialNumberStart=" + serialNumberStart +
                    ", serialNumberEnd=" + serialNumberEnd +
                    ", serialNumberPrefix='" + serialNumberPrefix + '\'' +
                    '}';
        }
    }
}
