/*
 * Runs Bean Validation on a request object with one shared default validator. Any violations
 * become a single BizValidateException with INVALID_PARAMETER, whose message joins
 * "[propertyPath]message" parts with ';'. A call with no violations returns normally.
 */
package com.ralrolia.pos.client.util;

import com.ralrolia.pos.common.error.CommonErrorCode;
import com.ralrolia.pos.common.exception.BizValidateException;

import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;

public class Validator {
    /**
     * Built once when the class loads and shared by every call.
     */
    private static final javax.validation.Validator validatorFactory =
            Validation.buildDefaultValidatorFactory().getValidator();

    // 分隔符
    private static final char ERROR_INFO_LINK = ';';

    private static final char KEY_PREFIX = '[';

    private static final char KEY_SUFFIX = ']';

    /**
     * 校验参数
     *
     * @param param    请求信息
     * @param group    校验分组
     * @throws BizValidateException
     */
    public static void validateRequest(final Object param, Class<?>[] group) throws BizValidateException {
        Set<ConstraintViolation<Object>> set = null;
        // A null or empty group array validates against the default group only.
        if (group == null || group.length == 0) {
            set = validatorFactory.validate(param);
        } else {
            set = validatorFactory.validate(param, group);
        }

        handleError(set);
    }

    public static void handleError(Set<ConstraintViolation<Object>> set) {
        if (set == null || set.isEmpty()) {
            return;
        }

        StringBuilder errorMsg = new StringBuilder();
        // Each violation is prefixed with ';', so the parts follow the set's iteration order,
        // which is not fixed; two violations give a message like "[name]msg1;[age]msg2".
        for (ConstraintViolation<Object> voilation : set) {
            errorMsg.append(ERROR_INFO_LINK)
                    .append(KEY_PREFIX)
                    .append(voilation.getPropertyPath())
                    .append(KEY_SUFFIX)
                    .append(voilation.getMessage());
        }
        // Removes the leading ';' of the first part; the set is known to be non-empty here.
        errorMsg.deleteCharAt(0);

        throw new BizValidateException(CommonErrorCode.INVALID_PARAMETER, errorMsg.toString());
    }

    /**
     * 校验参数
     *
     * @param param    请求信息
     * @throws BizValidateException
     */
    public static void validateParam(Object param) throws BizValidateException {
        Set<ConstraintViolation<Object>> set = validatorFactory.validate(param);
        handleError(set);
    }
}
