/*
 * Builds fulfilment barcodes made of eight time digits (day, hour, minute, second) followed by a
 * four-digit rolling sequence, through one lazily created shared instance. buildBarCode formats
 * the current time and then takes the next number from a static counter that cycles from 1 to
 * 9999.
 */
package com.ralrolia.saas.kds.base.generator;

import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 履约条码生成器
 */
public class FulfillBarCodeGenerator {

    private static final String FULFILL_CODE_PREFIX = "";

    public static final String TIME_FORMAT_SECOND = "ddHHmmss";

    private static FulfillBarCodeGenerator instance;

    private static AtomicInteger barCodeNo = new AtomicInteger(1);

    private FulfillBarCodeGenerator() {
    }

    public static FulfillBarCodeGenerator getInstance() {
        if (ObjectUtil.isNull(instance)) {
            synchronized (FulfillBarCodeGenerator.class) {
                // This is checked again inside the lock so that threads racing past the first
                // check create only one instance.
                if (ObjectUtil.isNull(instance)) {
                    instance = new FulfillBarCodeGenerator();
                }
            }
        }
        return instance;
    }

    private String getBarCodeNo() {
        int initCode = barCodeNo.getAndIncrement();
        // The value just taken is still returned, and only later calls restart, so after 9999 the
        // next code is 0001.
        if (initCode >= 9999) {
            barCodeNo.set(1);
        }
        return completeCodeNo(initCode);
    }

    private String completeCodeNo(int codeNo) {
        String codeNoText = String.valueOf(codeNo);
        StringBuffer sb = new StringBuffer();
        // Pads with leading zeros up to four digits, so 7 becomes "0007". A four-digit value gets
        // no zeros.
        int length = 4 - codeNoText.length();
        while (length > 0 && sb.length() < length) {
            sb.append("0");
        }
        sb.append(codeNoText);
        return sb.toString();
    }

    /**
     * 生成履约条码
     * 格式：日时分秒 + 四位序号
     *
     * @return String
     */
    public synchronized String buildBarCode() {
        String date = DateUtil.format(new Date(), TIME_FORMAT_SECOND);
        StringBuffer barCode = new StringBuffer(date);
        // For example, day 05 at 14:30:22 with sequence 7 gives "051430220007".
        barCode.append(getBarCodeNo());
        return barCode.toString();
    }
}
