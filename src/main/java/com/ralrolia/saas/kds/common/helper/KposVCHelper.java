/*
 * Decides whether the local server may use each KPos integration feature, based on the KPos
 * version code held in LocalServerSpringHolder's context. Every method reads cloud mode and that
 * code afresh on each call, so results follow any later change to the context. In cloud mode, or
 * when the code is blank, every method returns false. Otherwise the code goes through
 * StringUtil.compare against a fixed minimum, and a result of zero or more allows the feature.
 */
package com.ralrolia.saas.kds.common.helper;

import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 对kpos版本的辅助类
 * 通过kpos的version code 进行兼容
 */
public class KposVCHelper {

    /**
     * 是否允许，向kpos设置kds设备信息
     * true 是
     * false 否
     */
    public static boolean allowSetKdsDevice() {
        // Cloud mode alone disables the feature, whatever version code is stored.
        boolean cloudMode = LocalServerSpringHolder.getContext().isCloudMode();
        String kposVC = LocalServerSpringHolder.getContext().getKposVersionCode();
        // The blank check comes before the comparison, so short-circuiting keeps compare from ever
        // receiving a null or empty code.
        return BooleanUtil.isFalse(cloudMode)  
          && StringUtil.isNotBlank(kposVC) 
          && StringUtil.compare(kposVC, "2023030101",true) >= 0;
    }


     /**
     * 是否允许，向kpos推送菜品完成状态
     * true 是
     * false 否
     */
    public static boolean allowPushFulfillStatus() {
        boolean cloudMode = LocalServerSpringHolder.getContext().isCloudMode();
        String kposVC = LocalServerSpringHolder.getContext().getKposVersionCode();
        return BooleanUtil.isFalse(cloudMode)  
          && StringUtil.isNotBlank(kposVC) 
          && StringUtil.compare(kposVC, "2023042001",true) >= 0;
    }

    /**
     * 是否允许，向kpos呼叫
     * true 是
     * false 否
     */
    public static boolean allowCall() {
        boolean cloudMode = LocalServerSpringHolder.getContext().isCloudMode();
        String kposVC = LocalServerSpringHolder.getContext().getKposVersionCode();
        return BooleanUtil.isFalse(cloudMode)  
          && StringUtil.isNotBlank(kposVC) 
          && StringUtil.compare(kposVC, "2023063001",true) >= 0;
    }

    /**
     * 是否允许，比较kpos版本
     * true 是
     * false 否
     */
    public static boolean allowCompareKposVersion() {
        boolean cloudMode = LocalServerSpringHolder.getContext().isCloudMode();
        String kposVC = LocalServerSpringHolder.getContext().getKposVersionCode();
        return BooleanUtil.isFalse(cloudMode)  
          && StringUtil.isNotBlank(kposVC) 
          && StringUtil.compare(kposVC, "2023041501",true) >= 0;
    }

       /**
     * 是否允许，订单同步
     * true 是
     * false 否
     */
    public static boolean allowOrderSync() {
        boolean cloudMode = LocalServerSpringHolder.getContext().isCloudMode();
        String kposVC = LocalServerSpringHolder.getContext().getKposVersionCode();
        // Each method has its own minimum, and the minimums are not in declaration order, so a
        // code that passes allowCall can still fail this check.
        return BooleanUtil.isFalse(cloudMode)  
          && StringUtil.isNotBlank(kposVC) 
          && StringUtil.compare(kposVC, "2025041601",true) >= 0;
    }

    /**
     * 是否允许，打印
     * true 是
     * false 否
     */
    public static boolean allowPrint() {
        boolean cloudMode = LocalServerSpringHolder.getContext().isCloudMode();
        String kposVC = LocalServerSpringHolder.getContext().getKposVersionCode();
        // Same gate as the other methods with its own minimum code, so changing this minimum
        // affects only printing.
        return BooleanUtil.isFalse(cloudMode)  
          && StringUtil.isNotBlank(kposVC) 
          && StringUtil.compare(kposVC, "2025062301",true) >= 0;
    }
}
