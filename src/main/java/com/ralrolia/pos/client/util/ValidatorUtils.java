/*
 * Static guard methods that check incoming request objects, one method per request type. Each one
 * runs the same order of checks through AssertUtil. First the request must be non-null. Next its
 * device category code must resolve through DeviceCategoryEnum.getByCode to a non-null constant.
 * Last, the fields that type needs must be non-blank. The null check comes first so that it is
 * reported before any getter touches the request. A few methods add one extra rule on top of this
 * pattern.
 */
package com.ralrolia.pos.client.util;

import com.ralrolia.pos.client.enums.DeviceCategoryEnum;
import com.ralrolia.pos.client.request.nearcache.KmBrandRequest;
import com.ralrolia.pos.client.request.nearcache.KmDeviceRequest;
import com.ralrolia.pos.client.request.nearcache.KmEmployeeRequest;
import com.ralrolia.pos.client.request.nearcache.KmShopRequest;
import com.ralrolia.pos.client.request.nearcache.MobileDeviceRequest;
import com.ralrolia.pos.client.request.nearcache.MobileShopRequest;
import com.ralrolia.pos.client.request.nearcache.PosDeviceQueryRequest;
import com.ralrolia.pos.client.request.nearcache.PosDeviceRequest;
import com.ralrolia.pos.client.request.nearcache.PosShopRequest;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;

import org.apache.commons.lang3.StringUtils;

public class ValidatorUtils {

    public static void validatePosShopParameter(PosShopRequest posShopRequest){
        AssertUtil.isNotNull(posShopRequest, "请求参数不能为空");
        AssertUtil.isNotNull(DeviceCategoryEnum.getByCode(posShopRequest.getDeviceCategory()), "设备类别枚举不能为空");
        AssertUtil.isNotBlank(posShopRequest.getShopId(), "域内门店不能为空");
    }
    public static void validatePosDeviceParameter(PosDeviceRequest posDeviceRequest){
        AssertUtil.isNotNull(posDeviceRequest, "请求参数不能为空");
        AssertUtil.isNotNull(DeviceCategoryEnum.getByCode(posDeviceRequest.getDeviceCategory()), "设备类别枚举不能为空");
        AssertUtil.isNotBlank(posDeviceRequest.getDeviceId(), "设备id不能为空");
        // The test is a strict greater-than, so a 10-character deviceId fails and an 11-character
        // one passes. It runs after the blank check, so getDeviceId is not null here as long as
        // that check stops on blank input.
        boolean lengthValidator = posDeviceRequest.getDeviceId().length() > 10;
        AssertUtil.isTrue(lengthValidator, "设备长度不足");
    }
    public static void validateMobileShopParameter(MobileShopRequest mobileShopRequest){
        AssertUtil.isNotNull(mobileShopRequest, "请求参数不能为空");
        AssertUtil.isNotNull(DeviceCategoryEnum.getByCode(mobileShopRequest.getDeviceCategory()), "设备类别枚举不能为空");
        AssertUtil.isNotBlank(mobileShopRequest.getShopId(), "域内门店不能为空");
    }
    /**
     * Mobile devices are identified by deviceKey plus shopId, while POS devices use deviceId with
     * a minimum length.
     */
    public static void validateMobileDeviceParameter(MobileDeviceRequest mobileDeviceRequest){
        AssertUtil.isNotNull(mobileDeviceRequest, "请求参数不能为空");
        AssertUtil.isNotNull(DeviceCategoryEnum.getByCode(mobileDeviceRequest.getDeviceCategory()), "设备类别枚举不能为空");
        AssertUtil.isNotBlank(mobileDeviceRequest.getShopId(), "域内门店不能为空");
        AssertUtil.isNotBlank(mobileDeviceRequest.getDeviceKey(), "设备id不能为空");
    }


    public static void validateKmEmployeeParameter(KmEmployeeRequest kmEmployeeRequest){
        AssertUtil.isNotNull(kmEmployeeRequest, "请求参数不能为空");
        AssertUtil.isNotNull(DeviceCategoryEnum.getByCode(kmEmployeeRequest.getDeviceCategory()), "设备类别枚举不能为空");
        AssertUtil.isNotBlank(kmEmployeeRequest.getOutBrandId(), "客侧品牌不能为空");
        // Fails only when both ids are blank. For example, employeeId null with outEmployeeId "e1"
        // passes, and both set also passes.
        AssertUtil.isFalse(StringUtils.isBlank(kmEmployeeRequest.getEmployeeId()) && StringUtils.isBlank(kmEmployeeRequest.getOutEmployeeId()), "域内员工和客侧员工不能同时为空");
    }

    /**
     * Brand requests check only the category and outBrandId.
     */
    public static void validateKmBrandParameter(KmBrandRequest kmBrandRequest){
        AssertUtil.isNotNull(kmBrandRequest, "请求参数不能为空");
        AssertUtil.isNotNull(DeviceCategoryEnum.getByCode(kmBrandRequest.getDeviceCategory()), "设备类别枚举不能为空");
        AssertUtil.isNotBlank(kmBrandRequest.getOutBrandId(), "客侧品牌不能为空");
    }
    public static void validateKmShopParameter(KmShopRequest kmShopRequest){
        AssertUtil.isNotNull(kmShopRequest, "请求参数不能为空");
        AssertUtil.isNotNull(DeviceCategoryEnum.getByCode(kmShopRequest.getDeviceCategory()), "设备类别枚举不能为空");
        AssertUtil.isNotBlank(kmShopRequest.getOutBrandId(), "客侧品牌不能为空");
        AssertUtil.isNotBlank(kmShopRequest.getOutShopId(), "客侧门店不能为空");
    }
    /**
     * Km devices need outBrandId and deviceKey, with no length rule on the key.
     */
    public static void validateKmDeviceParameter(KmDeviceRequest kmDeviceRequest){
        AssertUtil.isNotNull(kmDeviceRequest, "请求参数不能为空");
        AssertUtil.isNotNull(DeviceCategoryEnum.getByCode(kmDeviceRequest.getDeviceCategory()), "设备类别枚举不能为空");
        AssertUtil.isNotBlank(kmDeviceRequest.getOutBrandId(), "客侧品牌不能为空");
        AssertUtil.isNotBlank(kmDeviceRequest.getDeviceKey(), "设备id不能为空");
    }

    public static void validateNetRequestParameter(PosDeviceQueryRequest posDeviceQueryRequest){
        AssertUtil.isNotNull(posDeviceQueryRequest, "请求参数不能为空");
        AssertUtil.isNotNull(DeviceCategoryEnum.getByCode(posDeviceQueryRequest.getDeviceCategory()), "设备类别枚举不能为空");
        AssertUtil.isNotBlank(posDeviceQueryRequest.getDeviceId(), "设备Id不能为空");
        // Here shopId is a boxed Long, not a String as in the other requests. The null test must
        // come first because the > 0L comparison unboxes the value. Zero or negative ids, such as
        // 0, fail.
        boolean shopValidator = posDeviceQueryRequest.getShopId()!=null && posDeviceQueryRequest.getShopId() > 0L;
        AssertUtil.isTrue(shopValidator, "门店不能为空");
    }

}
