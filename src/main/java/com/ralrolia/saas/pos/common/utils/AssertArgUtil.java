/*
 * Guards method arguments. Each static check tests one condition; when the condition fails it
 * throws ArgumentException, and otherwise it returns normally or hands back the value it checked.
 * Methods come in pairs. The overload taking a LevelErrorCode uses that code and, if the message
 * is blank, calls the constructor that takes the code alone. The shorter overload always uses
 * CommonErrorCode.ILLEGAL_PARAMETERS and passes the message through as given. The class holds no
 * fields, so no state carries between calls and checks can run in any order.
 */
package com.ralrolia.saas.pos.common.utils;

import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;
import com.ralrolia.saas.pos.common.exception.ArgumentException;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.Collection;

/**
 * {@link com.ralrolia.saas.pos.common.exception.ArgumentException}
 *
 */
@Deprecated
public class AssertArgUtil
{
    /**
     * Fails when expression is false. A message that StringUtil.isBlank rejects is dropped, and
     * the exception is built from errorCode alone; any other message is attached alongside the
     * code.
     */
    public static void isTrue(boolean expression, String message, LevelErrorCode errorCode)
    {
        if (!expression)
        {
            if (StringUtil.isBlank(message))
            {
                throw new ArgumentException(errorCode);
            }
            else
            {
                throw new ArgumentException(errorCode, message);
            }
        }
    }

    /**
     * Short form: the code is fixed to ILLEGAL_PARAMETERS and the message is passed even when
     * blank. Unlike the coded overload, there is no fallback to a code-only constructor.
     */
    public static void isTrue(boolean expression, String message)
    {
        if (!expression)
        {
            throw new ArgumentException(CommonErrorCode.ILLEGAL_PARAMETERS, message);
        }
    }

    /**
     * Mirror of isTrue: a true expression is the failure case, with the same blank-message
     * fallback to the code-only constructor.
     */
    public static void isFalse(boolean expression, String message, LevelErrorCode errorCode)
    {
        if (expression)
        {
            if (StringUtil.isBlank(message))
            {
                throw new ArgumentException(errorCode);
            }
            else
            {
                throw new ArgumentException(errorCode, message);
            }
        }
    }

    /**
     * Fixed ILLEGAL_PARAMETERS form of isFalse; the message goes through unchanged.
     */
    public static void isFalse(boolean expression, String message)
    {
        if (expression)
        {
            throw new ArgumentException(CommonErrorCode.ILLEGAL_PARAMETERS, message);
        }
    }

    /**
     * Here a present value is the failure: any non-null object throws, and null passes silently.
     */
    public static void isNull(Object object, String message, LevelErrorCode errorCode) throws ArgumentException
    {
        if (object != null)
        {
            if (StringUtil.isBlank(message))
            {
                throw new ArgumentException(errorCode);
            }
            else
            {
                throw new ArgumentException(errorCode, message);
            }
        }
    }

    public static void isNull(Object object, String message) throws ArgumentException
    {
        if (object != null)
        {
            throw new ArgumentException(CommonErrorCode.ILLEGAL_PARAMETERS, message);
        }
    }

    /**
     * Throws on null, with the same message rules as notNull; the two names perform the same
     * check.
     */
    public static void isNotNull(Object object, String message, LevelErrorCode errorCode) throws ArgumentException
    {
        if (object == null)
        {
            if (StringUtil.isBlank(message))
            {
                throw new ArgumentException(errorCode);
            }
            else
            {
                throw new ArgumentException(errorCode, message);
            }
        }
    }

    public static void isNotNull(Object object, String message) throws ArgumentException
    {
        if (object == null)
        {
            throw new ArgumentException(CommonErrorCode.ILLEGAL_PARAMETERS, message);
        }
    }

    public static void notNull(Object object, String message, LevelErrorCode errorCode) throws ArgumentException
    {
        if (object == null)
        {
            if (StringUtil.isBlank(message))
            {
                throw new ArgumentException(errorCode);
            }
            else
            {
                throw new ArgumentException(errorCode, message);
            }
        }
    }

    public static void notNull(Object object, String message) throws ArgumentException
    {
        if (object == null)
        {
            throw new ArgumentException(CommonErrorCode.ILLEGAL_PARAMETERS, message);
        }
    }

    /**
     * A null reference and a zero-length array both fail. Elements are not inspected, so an array
     * holding a single null element has length 1 and passes.
     */
    public static void notEmpty(Object[] array, String message, LevelErrorCode errorCode) throws ArgumentException
    {
        if (array == null || array.length == 0)
        {
            if (StringUtil.isBlank(message))
            {
                throw new ArgumentException(errorCode);
            }
            else
            {
                throw new ArgumentException(errorCode, message);
            }
        }
    }

    public static void notEmpty(Object[] array, String message) throws ArgumentException
    {
        if (array == null || array.length == 0)
        {
            throw new ArgumentException(CommonErrorCode.ILLEGAL_PARAMETERS, message);
        }
    }

    /**
     * Throws when StringUtil.contains reports substring inside textToSearch. The message quotes
     * both values: textToSearch "a/b" with substring "/" gives "a/b must not contain '/'".
     */
    public static String notContain(String textToSearch, String substring, LevelErrorCode errorCode) throws ArgumentException
    {
        if (StringUtil.contains(textToSearch, substring))
        {
            String message = textToSearch + " must not contain '" + substring + "'";
            if (StringUtil.isBlank(message))
            {
                throw new ArgumentException(errorCode);
            }
            else
            {
                throw new ArgumentException(errorCode, message);
            }
        }
        // On success, it is the substring argument that is returned, not the searched text.
        return substring;
    }

    public static String notContain(String textToSearch, String substring) throws ArgumentException
    {
        if (StringUtil.contains(textToSearch, substring))
        {
            String message = textToSearch + " must not contain '" + substring + "'";
            throw new ArgumentException(CommonErrorCode.ILLEGAL_PARAMETERS, message);
        }
        return substring;
    }

    /**
     * Returns the same reference, typed as the caller's T, so the check can sit inside an
     * assignment such as String name = notBlank(input, code). This overload takes no message, so a
     * failure builds the exception from the code alone.
     */
    public static <T extends CharSequence> T notBlank(final T chars, LevelErrorCode errorCode) throws ArgumentException
    {
        if (StringUtil.isBlank(chars))
        {
            throw new ArgumentException(errorCode);
        }
        return chars;
    }

    /**
     * Neither a code nor a message is given, so a failure builds an ILLEGAL_PARAMETERS exception
     * without a message.
     */
    public static <T extends CharSequence> T notBlank(final T chars) throws ArgumentException
    {
        if (StringUtil.isBlank(chars))
        {
            throw new ArgumentException(CommonErrorCode.ILLEGAL_PARAMETERS);
        }
        return chars;
    }

    /**
     * Combines the blank check on chars with the same blank-message fallback that the other coded
     * overloads use.
     */
    public static <T extends CharSequence> T notBlank(final T chars, String message, LevelErrorCode errorCode)
            throws ArgumentException
    {
        if (StringUtil.isBlank(chars))
        {
            if (StringUtil.isBlank(message))
            {
                throw new ArgumentException(errorCode);
            }
            else
            {
                throw new ArgumentException(errorCode, message);
            }
        }
        return chars;
    }

    public static <T extends CharSequence> T notBlank(final T chars, String message) throws ArgumentException
    {
        if (StringUtil.isBlank(chars))
        {
            throw new ArgumentException(CommonErrorCode.ILLEGAL_PARAMETERS, message);
        }
        return chars;
    }

    /**
     * Emptiness is decided by CollectionUtil.isEmpty. On success the same collection is returned
     * as its own type T. T is bounded by the raw Collection type, so a collection of any element
     * type is accepted.
     */
    public static <T extends Collection> T notEmptyCollection(final T collection, String message, LevelErrorCode errorCode)
            throws ArgumentException
    {
        if (CollectionUtil.isEmpty(collection))
        {
            if (StringUtil.isBlank(message))
            {
                throw new ArgumentException(errorCode);
            }
            else
            {
                throw new ArgumentException(errorCode, message);
            }
        }
        return collection;
    }

    /**
     * ILLEGAL_PARAMETERS form; the message is attached as given.
     */
    public static <T extends Collection> T notEmptyCollection(final T collection, String message) throws ArgumentException
    {
        if (CollectionUtil.isEmpty(collection))
        {
            throw new ArgumentException(CommonErrorCode.ILLEGAL_PARAMETERS, message);
        }
        return collection;
    }
}
