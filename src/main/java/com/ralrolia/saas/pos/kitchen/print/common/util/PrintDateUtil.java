/*
 * Rewrites a date-time string from the yyyy-MM-dd HH:mm:ss form into a print pattern, by default
 * yyyy/MM/dd HH:mm:ss; the other constants are further patterns that can be passed in.
 */
package com.ralrolia.saas.pos.kitchen.print.common.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PrintDateUtil {
    
    public static final String PRINT_DATE_FORMAT = "yyyy/MM/dd HH:mm:ss";
    
    public static final String LIFESPAN_DATE_FORMAT = "yyyy年MM月dd日 HH:mm:ss";
    
    public static final String WEB_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    
    public static final String WEB_SIMPLE_DATE_FORMAT = "yyyy-MM-dd HH:mm";
    
    public static final String PRINT_SIMPLE_DATE_FORMAT = "yyyy/MM/dd HH:mm";

    
    public static String formatForPrint(String input) {
        return formatForPrint(input, PRINT_DATE_FORMAT);
    }
    
    /**
     * Text that does not parse, including null, comes back unchanged rather than failing. Both
     * formatters are built per call, so no SimpleDateFormat is shared between threads.
     */
    public static String formatForPrint(String input, String pattern) {
        DateFormat formatter = new SimpleDateFormat(WEB_DATE_FORMAT);
        Date date;
        try {
            date = formatter.parse(input);
        } catch (Exception e) {
            return input;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }
    
}
