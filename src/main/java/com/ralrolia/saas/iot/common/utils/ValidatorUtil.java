/*
 * Runs Bean Validation through one shared Hibernate validator. The generic validate returns
 * violations for the caller to inspect, while baseRequestCheck and validate(Object) throw
 * IotBizValidateException with ILLEGAL_PARAMETERS when any exist, putting the violated message
 * templates, as a JSON array, after a fixed prefix.
 */
package com.ralrolia.saas.iot.common.utils;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import com.ralrolia.saas.iot.common.error.IotCommonErrorCode;
import com.ralrolia.saas.iot.common.exception.IotBizValidateException;

import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import org.hibernate.validator.HibernateValidator;

public class ValidatorUtil {

    /**
     * Built once at class load and reused by every call; fail-fast mode stops at the first
     * violation, so the thrown list normally holds one entry.
     */
    private static Validator validator = Validation.byProvider( HibernateValidator.class ).configure().failFast(true).buildValidatorFactory().getValidator();

    public static <T extends IotBaseRequest> Set<ConstraintViolation<T>> validate(T request){
        return validator.validate(request);
    }

    public static void baseRequestCheck(IotBaseRequest request){
        Set<ConstraintViolation<IotBaseRequest>> constraintViolationSet = validate(request);
        if (constraintViolationSet.size()>0){
            throw new IotBizValidateException(IotCommonErrorCode.ILLEGAL_PARAMETERS,
                    "请求参数不合法:"+JsonUtil.objectToJson(constraintViolationSet.stream().map((ConstraintViolation::getMessageTemplate)).collect(Collectors.toList())));
        }
    }

    public static void validate(Object target){
        Set<ConstraintViolation<Object>> constraintViolationSet = validator.validate(target);
        if (constraintViolationSet.size()>0){
            throw new IotBizValidateException(IotCommonErrorCode.ILLEGAL_PARAMETERS,
                    "请求参数不合法:"+JsonUtil.objectToJson(constraintViolationSet.stream().map((ConstraintViolation::getMessageTemplate)).collect(Collectors.toList())));
        }
    }
}
