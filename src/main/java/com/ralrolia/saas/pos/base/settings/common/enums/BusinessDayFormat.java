/*
 * Gathers the date and time pattern strings used for business days and finds a constant from its
 * exact pattern text.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

public enum BusinessDayFormat {
    DATE("yyyy-MM-dd"),
    DATETIME("yyyy-MM-dd HH:mm:ss"),
    DATETIME2("yyyy/MM/dd HH:mm:ss"),
    TIME("HH:mm:ss"),
    HOUR_MINUTES("HH:mm"),
    SHORT_DATE("yyyy-MM-dd HH:mm"),
    ;

    private String format;

    BusinessDayFormat(String format) {
        this.format = format;
    }

    public String getFormat() {
        return format;
    }

    /**
     * Needs the whole pattern to match, so "yyyy-MM-dd HH:mm" gives SHORT_DATE, not DATETIME. A
     * null or unknown text gives null, since equals on null is false.
     */
    public static BusinessDayFormat getByFormat(String formatText) {
        for (BusinessDayFormat format : values()) {
            if (format.getFormat().equals(formatText)) {
                return format;
            }
        }

        return null;
    }
}
