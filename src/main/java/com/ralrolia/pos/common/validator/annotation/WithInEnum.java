/*
 * Bean Validation constraint for fields and parameters whose value must match the name of a
 * constant in the target enum. Its nested validator reads target once in initialize and then scans
 * target.getEnumConstants() on every isValid call.
 */
package com.ralrolia.pos.common.validator.annotation;

import javax.validation.Constraint;
import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;
import javax.validation.Payload;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 校验字段值须为目标枚举中某个常量的名称; 空值不校验(由NotBlank等负责)
 */
@Target({ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = WithInEnum.WithInEnumValidator.class)
public @interface WithInEnum {

    /**
     * 目标枚举
     */
    Class<? extends Enum<?>> target();

    String message() default "不在枚举范围内";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    class WithInEnumValidator implements ConstraintValidator<WithInEnum, Object> {

        private Class<? extends Enum<?>> target;

        @Override
        public void initialize(WithInEnum constraintAnnotation) {
            this.target = constraintAnnotation.target();
        }

        @Override
        public boolean isValid(Object value, ConstraintValidatorContext context) {
            if (value == null) {
                return true;
            }
            for (Enum<?> constant : target.getEnumConstants()) {
                // The match is exact and case-sensitive against String.valueOf(value), so any
                // value type works. With CommonErrorCode as target, "INVALID_PARAMETER" passes and
                // "invalid_parameter" fails. An enum value passes only if its toString returns its
                // name.
                if (constant.name().equals(String.valueOf(value))) {
                    return true;
                }
            }
            return false;
        }
    }
}
