/*
 * Guards business rules. Each static check tests one condition; when the condition fails it throws
 * BizValidateException, and otherwise it returns normally or hands back the value it checked. An
 * overload taking a LevelErrorCode uses that code and, if the message is blank, calls the
 * exception constructor that takes no message. An overload without a code uses
 * CommonErrorCode.BIZ_ERROR and passes the message through as given. A second set repeats every
 * check with print and feedback flags, which are forwarded unchanged to the exception
 * constructors. The class holds no fields, so calls share no state.
 */
package com.ralrolia.saas.pos.common.utils;

import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;
import com.ralrolia.saas.pos.common.exception.BizValidateException;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.Collection;

/**
 * {@link com.ralrolia.saas.pos.common.exception.BizValidateException}
 *
 */
@Deprecated
public class AssertBizUtil
{
    /**
     * Fails when expression is false. If StringUtil.isBlank rejects the message, it is dropped and
     * the exception is built from errorCode alone; otherwise the code and the message travel
     * together.
     */
    public static void isTrue(boolean expression, String message, LevelErrorCode errorCode) throws BizValidateException
    {
        if (!expression)
        {
            if (StringUtil.isBlank(message))
            {
                throw new BizValidateException(errorCode);
            }
            else
            {
                throw new BizValidateException(errorCode, message);
            }
        }
    }

    /**
     * Fixed to BIZ_ERROR. The message is passed even when blank, so this overload has no code-only
     * fallback.
     */
    public static void isTrue(boolean expression, String message) throws BizValidateException
    {
        if (!expression)
        {
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, message);
        }
    }

    /**
     * Inverse of isTrue: a true expression is the failure, with the same message fallback as the
     * coded isTrue.
     */
    public static void isFalse(boolean expression, String message, LevelErrorCode errorCode) throws BizValidateException
    {
        if (expression)
        {
            if (StringUtil.isBlank(message))
            {
                throw new BizValidateException(errorCode);
            }
            else
            {
                throw new BizValidateException(errorCode, message);
            }
        }
    }

    /**
     * BIZ_ERROR short form of isFalse; the message goes through as given.
     */
    public static void isFalse(boolean expression, String message) throws BizValidateException
    {
        if (expression)
        {
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, message);
        }
    }

    /**
     * A present value is the failure here: any non-null object throws, and null passes.
     */
    public static void isNull(Object object, String message, LevelErrorCode errorCode) throws BizValidateException
    {
        if (object != null)
        {
            if (StringUtil.isBlank(message))
            {
                throw new BizValidateException(errorCode);
            }
            else
            {
                throw new BizValidateException(errorCode, message);
            }
        }
    }

    /**
     * BIZ_ERROR form of isNull, with the message passed unchanged.
     */
    public static void isNull(Object object, String message) throws BizValidateException
    {
        if (object != null)
        {
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, message);
        }
    }

    /**
     * Throws on null, with the same message rules as notNull; both names perform the same check.
     */
    public static void isNotNull(Object object, String message, LevelErrorCode errorCode) throws BizValidateException
    {
        if (object == null)
        {
            if (StringUtil.isBlank(message))
            {
                throw new BizValidateException(errorCode);
            }
            else
            {
                throw new BizValidateException(errorCode, message);
            }
        }
    }

    /**
     * BIZ_ERROR form; behaves the same as the two-argument notNull.
     */
    public static void isNotNull(Object object, String message) throws BizValidateException
    {
        if (object == null)
        {
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, message);
        }
    }

    /**
     * Throws on null. A blank message falls back to the constructor that takes only the code.
     */
    public static void notNull(Object object, String message, LevelErrorCode errorCode) throws BizValidateException
    {
        if (object == null)
        {
            if (StringUtil.isBlank(message))
            {
                throw new BizValidateException(errorCode);
            }
            else
            {
                throw new BizValidateException(errorCode, message);
            }
        }
    }

    public static void notNull(Object object, String message) throws BizValidateException
    {
        if (object == null)
        {
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, message);
        }
    }

    /**
     * A null array and a zero-length array both fail. Contents are not examined, so new
     * Object[]{null} has length 1 and passes.
     */
    public static void notEmpty(Object[] array, String message, LevelErrorCode errorCode) throws BizValidateException
    {
        if (array == null || array.length == 0)
        {
            if (StringUtil.isBlank(message))
            {
                throw new BizValidateException(errorCode);
            }
            else
            {
                throw new BizValidateException(errorCode, message);
            }
        }
    }

    /**
     * BIZ_ERROR form of the array check; the message is passed as given.
     */
    public static void notEmpty(Object[] array, String message) throws BizValidateException
    {
        if (array == null || array.length == 0)
        {
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, message);
        }
    }

    /**
     * Throws when StringUtil.contains finds substring inside textToSearch. The message quotes
     * both: textToSearch "x;y" with substring ";" gives "x;y must not contain ';'".
     */
    public static String notContain(String textToSearch, String substring, LevelErrorCode errorCode) throws BizValidateException
    {
        if (StringUtil.contains(textToSearch, substring))
        {
            String message = textToSearch + " must not contain '" + substring + "'";
            if (StringUtil.isBlank(message))
            {
                throw new BizValidateException(errorCode);
            }
            else
            {
                throw new BizValidateException(errorCode, message);
            }
        }
        // A passing check returns substring rather than the searched text.
        return substring;
    }

    /**
     * Same message construction as the coded form, with BIZ_ERROR as the code.
     */
    public static String notContain(String textToSearch, String substring) throws BizValidateException
    {
        if (StringUtil.contains(textToSearch, substring))
        {
            String message = textToSearch + " must not contain '" + substring + "'";
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, message);
        }
        return substring;
    }

    /**
     * Returns the very reference it checked, typed as T, so the check can be inlined into an
     * assignment. No message is taken, so a failure uses the code-only constructor.
     */
    public static <T extends CharSequence> T notBlank(final T chars, LevelErrorCode errorCode) throws BizValidateException
    {
        if (StringUtil.isBlank(chars))
        {
            throw new BizValidateException(errorCode);
        }
        return chars;
    }

    /**
     * Both the code and the message are defaulted, so a failure builds a BIZ_ERROR exception
     * without a message.
     */
    public static <T extends CharSequence> T notBlank(final T chars) throws BizValidateException
    {
        if (StringUtil.isBlank(chars))
        {
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR);
        }
        return chars;
    }

    /**
     * Blank check on chars, combined with the blank-message fallback used by the other coded
     * overloads.
     */
    public static <T extends CharSequence> T notBlank(final T chars, String message, LevelErrorCode errorCode)
            throws BizValidateException
    {
        if (StringUtil.isBlank(chars))
        {
            if (StringUtil.isBlank(message))
            {
                throw new BizValidateException(errorCode);
            }
            else
            {
                throw new BizValidateException(errorCode, message);
            }
        }
        return chars;
    }

    /**
     * BIZ_ERROR code with the caller's message attached as given.
     */
    public static <T extends CharSequence> T notBlank(final T chars, String message) throws BizValidateException
    {
        if (StringUtil.isBlank(chars))
        {
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, message);
        }
        return chars;
    }

    /**
     * Emptiness is decided by CollectionUtil.isEmpty. On success the same collection comes back as
     * T, whose raw Collection bound admits any element type.
     */
    public static <T extends Collection> T notEmptyCollection(final T collection, String message, LevelErrorCode errorCode)
            throws BizValidateException
    {
        if (CollectionUtil.isEmpty(collection))
        {
            if (StringUtil.isBlank(message))
            {
                throw new BizValidateException(errorCode);
            }
            else
            {
                throw new BizValidateException(errorCode, message);
            }
        }
        return collection;
    }

    /**
     * BIZ_ERROR form of the collection check.
     */
    public static <T extends Collection> T notEmptyCollection(final T collection, String message) throws BizValidateException
    {
        if (CollectionUtil.isEmpty(collection))
        {
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, message);
        }
        return collection;
    }

    /**
     * First of the flagged overloads. Each one repeats a check above and forwards print and
     * feedback untouched to the matching BizValidateException constructor, so the effect of the
     * flags is decided there. When the message is blank, the fallback picks the (code, print,
     * feedback) constructor.
     */
    public static void isTrue(boolean expression, String message, LevelErrorCode errorCode, boolean print, boolean feedback)
            throws BizValidateException
    {
        if (!expression)
        {
            if (StringUtil.isBlank(message))
            {
                throw new BizValidateException(errorCode, print, feedback);
            }
            else
            {
                throw new BizValidateException(errorCode, message, print, feedback);
            }
        }
    }

    /**
     * BIZ_ERROR with the message as given, plus both flags.
     */
    public static void isTrue(boolean expression, String message, boolean print, boolean feedback) throws BizValidateException
    {
        if (!expression)
        {
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, message, print, feedback);
        }
    }

    /**
     * Flagged isFalse: a true expression throws, and a blank message drops to the constructor
     * without a message.
     */
    public static void isFalse(boolean expression, String message, LevelErrorCode errorCode, boolean print, boolean feedback)
            throws BizValidateException
    {
        if (expression)
        {
            if (StringUtil.isBlank(message))
            {
                throw new BizValidateException(errorCode, print, feedback);
            }
            else
            {
                throw new BizValidateException(errorCode, message, print, feedback);
            }
        }
    }

    /**
     * BIZ_ERROR variant; the message is not checked for blankness.
     */
    public static void isFalse(boolean expression, String message, boolean print, boolean feedback) throws BizValidateException
    {
        if (expression)
        {
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, message, print, feedback);
        }
    }

    /**
     * Flagged isNull: a non-null object throws, and null passes.
     */
    public static void isNull(Object object, String message, LevelErrorCode errorCode, boolean print, boolean feedback)
            throws BizValidateException
    {
        if (object != null)
        {
            if (StringUtil.isBlank(message))
            {
                throw new BizValidateException(errorCode, print, feedback);
            }
            else
            {
                throw new BizValidateException(errorCode, message, print, feedback);
            }
        }
    }

    /**
     * BIZ_ERROR variant of the flagged isNull.
     */
    public static void isNull(Object object, String message, boolean print, boolean feedback) throws BizValidateException
    {
        if (object != null)
        {
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, message, print, feedback);
        }
    }

    /**
     * Flagged isNotNull. Its check and constructor choice match the flagged notNull below.
     */
    public static void isNotNull(Object object, String message, LevelErrorCode errorCode, boolean print, boolean feedback)
            throws BizValidateException
    {
        if (object == null)
        {
            if (StringUtil.isBlank(message))
            {
                throw new BizValidateException(errorCode, print, feedback);
            }
            else
            {
                throw new BizValidateException(errorCode, message, print, feedback);
            }
        }
    }

    /**
     * BIZ_ERROR variant; throws on null with the message as given.
     */
    public static void isNotNull(Object object, String message, boolean print, boolean feedback) throws BizValidateException
    {
        if (object == null)
        {
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, message, print, feedback);
        }
    }

    /**
     * Flagged notNull: throws on null, with the same blank-message fallback.
     */
    public static void notNull(Object object, String message, LevelErrorCode errorCode, boolean print, boolean feedback)
            throws BizValidateException
    {
        if (object == null)
        {
            if (StringUtil.isBlank(message))
            {
                throw new BizValidateException(errorCode, print, feedback);
            }
            else
            {
                throw new BizValidateException(errorCode, message, print, feedback);
            }
        }
    }

    /**
     * BIZ_ERROR variant of the flagged notNull.
     */
    public static void notNull(Object object, String message, boolean print, boolean feedback) throws BizValidateException
    {
        if (object == null)
        {
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, message, print, feedback);
        }
    }

    /**
     * Flagged array check: a null array and a zero-length array fail alike.
     */
    public static void notEmpty(Object[] array, String message, LevelErrorCode errorCode, boolean print, boolean feedback)
            throws BizValidateException
    {
        if (array == null || array.length == 0)
        {
            if (StringUtil.isBlank(message))
            {
                throw new BizValidateException(errorCode, print, feedback);
            }
            else
            {
                throw new BizValidateException(errorCode, message, print, feedback);
            }
        }
    }

    /**
     * BIZ_ERROR variant of the flagged array check.
     */
    public static void notEmpty(Object[] array, String message, boolean print, boolean feedback) throws BizValidateException
    {
        if (array == null || array.length == 0)
        {
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, message, print, feedback);
        }
    }

    /**
     * Builds the message the same way as the unflagged notContain, and passes the flags to
     * whichever constructor is chosen.
     */
    public static String notContain(String textToSearch, String substring, LevelErrorCode errorCode, boolean print,
                                    boolean feedback) throws BizValidateException
    {
        if (StringUtil.contains(textToSearch, substring))
        {
            String message = textToSearch + " must not contain '" + substring + "'";
            if (StringUtil.isBlank(message))
            {
                throw new BizValidateException(errorCode, print, feedback);
            }
            else
            {
                throw new BizValidateException(errorCode, message, print, feedback);
            }
        }
        // On success it returns substring, as in the unflagged form.
        return substring;
    }

    /**
     * BIZ_ERROR variant. The message quotes both strings, and the flags are forwarded with it.
     */
    public static String notContain(String textToSearch, String substring, boolean print, boolean feedback)
            throws BizValidateException
    {
        if (StringUtil.contains(textToSearch, substring))
        {
            String message = textToSearch + " must not contain '" + substring + "'";
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, message, print, feedback);
        }
        return substring;
    }

    /**
     * Flagged notBlank with a code but no message; a failure uses the (code, print, feedback)
     * constructor.
     */
    public static <T extends CharSequence> T notBlank(final T chars, LevelErrorCode errorCode, boolean print,
                                                      boolean feedback) throws BizValidateException
    {
        if (StringUtil.isBlank(chars))
        {
            throw new BizValidateException(errorCode, print, feedback);
        }
        return chars;
    }

    /**
     * Flagged notBlank with neither a code nor a message; a failure throws BIZ_ERROR carrying only
     * the flags.
     */
    public static <T extends CharSequence> T notBlank(final T chars, boolean print, boolean feedback)
            throws BizValidateException
    {
        if (StringUtil.isBlank(chars))
        {
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, print, feedback);
        }
        return chars;
    }

    /**
     * Full flagged form: a blank check on chars, the blank-message fallback, and both flags
     * forwarded. The checked reference is returned as T.
     */
    public static <T extends CharSequence> T notBlank(final T chars, String message, LevelErrorCode errorCode,
                                                      boolean print, boolean feedback) throws BizValidateException
    {
        if (StringUtil.isBlank(chars))
        {
            if (StringUtil.isBlank(message))
            {
                throw new BizValidateException(errorCode, print, feedback);
            }
            else
            {
                throw new BizValidateException(errorCode, message, print, feedback);
            }
        }
        return chars;
    }

    /**
     * BIZ_ERROR variant with the caller's message and both flags.
     */
    public static <T extends CharSequence> T notBlank(final T chars, String message, boolean print, boolean feedback)
            throws BizValidateException
    {
        if (StringUtil.isBlank(chars))
        {
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, message, print, feedback);
        }
        return chars;
    }

    /**
     * Flagged collection check. CollectionUtil.isEmpty decides failure, and the same collection is
     * returned on success.
     */
    public static <T extends Collection> T notEmptyCollection(final T collection, String message, LevelErrorCode errorCode,
                                                              boolean print, boolean feedback) throws BizValidateException
    {
        if (CollectionUtil.isEmpty(collection))
        {
            if (StringUtil.isBlank(message))
            {
                throw new BizValidateException(errorCode, print, feedback);
            }
            else
            {
                throw new BizValidateException(errorCode, message, print, feedback);
            }
        }
        return collection;
    }

    /**
     * BIZ_ERROR variant of the flagged collection check; the message is passed as given.
     */
    public static <T extends Collection> T notEmptyCollection(final T collection, String message, boolean print,
                                                              boolean feedback) throws BizValidateException
    {
        if (CollectionUtil.isEmpty(collection))
        {
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, message, print, feedback);
        }
        return collection;
    }
}
