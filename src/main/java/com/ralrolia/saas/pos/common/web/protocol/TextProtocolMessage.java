/*
 * Models one message of a line-based text protocol: a URL, an integer error code and an ordered
 * list of string arguments. parseRequest splits raw text into these parts, and toJavaObject copies
 * the arguments into a new object's TextOrder fields by position. parseResponse goes the other
 * way, turning a result object into arguments, and toStringMessage renders them back to text. Both
 * directions take field order from TextProtocolFields, so argument positions must match the
 * TextOrder numbering of the bound class.
 */
package com.ralrolia.saas.pos.common.web.protocol;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.TypeUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.SneakyThrows;

/**
 * TextProtocolMessage.java
 *
 * @function text协议实体
 * <p>
 * 协议格式：
 * url\r\n
 * errno\r\n\r\n
 * body类中@TextOrder序号为1的参数\r\n
 * body类中@TextOrder序号为2的参数(注意：您需要保证body类中的序号和实际传输数据的位置一一对应，否则会出现异常)
 * <p>
 * 单个字符串回复
 * url\r\n
 * errno\r\n\r\n
 * string
 * 如
 * appConf.get\r\n
 * 0\r\n\r\n
 * 1（包含仅为1的body）
 * <p>
 * <p>
 * struct TextProtocolMessage
 * {
 * string url;
 * int errno;
 * list<string> arguments;
 * }
 */
public class TextProtocolMessage {

    public final static String SPLIT = "\r\n";
    /**
     * The header ends at the first blank line, that is, two consecutive CRLF pairs.
     */
    public final static String BODY_FLAG = SPLIT + SPLIT;

    private final static String EMPTY_STRING = "";

    /**
     * Codes written to the errno line; parseResponse only ever uses OK and ERR.
     */
    public final static Integer SAAS_ERRNO_OK = 0;
    public final static Integer SAAS_ERRNO_ERR = -1;
    public final static Integer SAAS_ERRNO_TEXT_PROTO_PARSE_FAIL = -1001;

    private final static int LEN_LIMIT = 1024;

    /**
     * Shared reply with an empty URL, errno -1 and null arguments, filled in by the static block
     * below.
     */
    public final static TextProtocolMessage PARSE_ERR_MESSAGE = new TextProtocolMessage();

    static {
        PARSE_ERR_MESSAGE.url = EMPTY_STRING;
        PARSE_ERR_MESSAGE.errno = SAAS_ERRNO_ERR;
    }

    private String url;
    private Integer errno;
    private ArrayList<String> arguments;

    public String getUrl() {
        return url;
    }

    public Integer getErrno() {
        return errno;
    }

    public ArrayList<String> getArguments() {
        return arguments;
    }

    /**
     * 转文本消息
     *
     * @return String
     */
    public String toStringMessage() {
        // A null URL renders as empty and a null errno as -1, so a message with nothing set
        // becomes CRLF, -1, then two CRLFs.
        StringBuilder result = new StringBuilder(this.url == null ? EMPTY_STRING : this.url);
        result.append(SPLIT).append(this.errno == null ? SAAS_ERRNO_ERR : this.errno);
        result.append(BODY_FLAG);
        if (arguments != null && !arguments.isEmpty()) {
            for (int i = 0; i < arguments.size(); i++) {
                result.append(arguments.get(i));
                // Arguments are joined by CRLF with no trailing separator; for example, arguments
                // a and b give a, CRLF, b after the blank line.
                if (i < arguments.size() - 1) {
                    result.append(SPLIT);
                }
            }
        }
        return result.toString();
    }

    /**
     * 转javaObject对象
     *
     * @param javaObjectClass 参数类
     * @return Object
     */
    @SneakyThrows
    public Object toJavaObject(Class<?> javaObjectClass) {
        if (javaObjectClass == null) {
            return null;
        }
        // Needs an accessible no-argument constructor; reflective failures propagate undeclared
        // through SneakyThrows.
        Object javaObject = javaObjectClass.newInstance();
        if (arguments == null || arguments.isEmpty()) {
            return javaObject;
        }

        // Fields are filled in ascending TextOrder, with argument i going to the i-th field.
        List<Field> textFields = TextProtocolFields.getTextOrderFields(javaObjectClass);
        if (textFields == null || textFields.isEmpty()) {
            return javaObject;
        }
        int index = 0;
        for (Field field : textFields) {
            // When fewer arguments arrive, the remaining fields keep their defaults; arguments
            // beyond the last field are ignored.
            if (index >= arguments.size()) {
                return javaObject;
            }
            // Values are assigned as raw strings, so each TextOrder field must accept a String or
            // set throws.
            field.set(javaObject, arguments.get(index++));
        }
        return javaObject;
    }

    /**
     * 构建响应返回message
     *
     * @param success    是否成功
     * @param url        请求地址
     * @param javaObject 响应对象
     */
    @SneakyThrows
    public static TextProtocolMessage parseResponse(boolean success, String url, Object javaObject) {
        TextProtocolMessage tpMsg = new TextProtocolMessage();
        tpMsg.url = url;
        // Only success or generic failure is encoded here, so errno is 0 or -1.
        tpMsg.errno = success ? SAAS_ERRNO_OK : SAAS_ERRNO_ERR;

        // A null or Void result produces a header-only message with null arguments.
        if (javaObject == null) {
            return tpMsg;
        }
        // Void直接返回
        Class<?> argClass = javaObject.getClass();
        if (ObjectUtil.equals(argClass, Void.class)) {
            return tpMsg;
        }
        // A result that TypeUtil.isPrimitive accepts is sent as a single toString value; for
        // example, 1 becomes one argument "1".
        if (TypeUtil.isPrimitive(argClass)) {
            tpMsg.arguments = new ArrayList<String>(1);
            tpMsg.arguments.add(javaObject.toString());
            return tpMsg;
        }

        // 类配置处理
        List<Field> textFields = TextProtocolFields.getTextOrderFields(javaObject.getClass());
        if (textFields == null || textFields.isEmpty()) {
            return tpMsg;
        }
        tpMsg.arguments = new ArrayList<String>(textFields.size());
        // @TextOrder#value() 正向塞入
        for (Field field : textFields) {
            Object value = field.get(javaObject);
            // Null field values are written as empty strings so the positions of later fields stay
            // aligned.
            tpMsg.arguments.add(value == null ? EMPTY_STRING : value.toString());
        }
        return tpMsg;
    }

    /**
     * 构建请求的解析类
     *
     * @param httpMsg 文本消息
     * @return TextProtocolMessage
     */
    public static TextProtocolMessage parseRequest(String httpMsg) {
        // Null marks any malformed input: empty text, no blank line, no CRLF in the header, or a
        // non-integer errno.
        if (httpMsg == null || httpMsg.isEmpty()) {
            return null;
        }

        int idx = httpMsg.indexOf(BODY_FLAG);
        if (idx < 0) {
            return null;
        }

        String httpHead = httpMsg.substring(0, idx);
        String httpBody = httpMsg.substring(idx + BODY_FLAG.length());

        TextProtocolMessage tpMsg = new TextProtocolMessage();
        // The header splits at its first CRLF, with the URL before it and the errno after it; for
        // example, appConf.get, CRLF, 0 gives url appConf.get and errno 0.
        idx = httpHead.indexOf(SPLIT);
        if (idx < 0) {
            return null;
        }
        tpMsg.url = httpHead.substring(0, idx);

        try {
            // Integer.valueOf rejects surrounding spaces or an extra header line, and either case
            // returns null.
            tpMsg.errno = Integer.valueOf(httpHead.substring(idx + SPLIT.length()));
        } catch (Exception e) {
            return null;
        }

        tpMsg.arguments = new ArrayList<String>();
        // A blank or whitespace-only body leaves an empty, non-null argument list.
        if (httpBody.trim().isEmpty()) {
            return tpMsg;
        }
        // String.split drops trailing empty strings, so a body ending in CRLF gets no empty last
        // argument, while empty entries in the middle are kept.
        String[] args = httpBody.split(SPLIT);
        tpMsg.arguments.addAll(Arrays.asList(args));
        return tpMsg;
    }

}
