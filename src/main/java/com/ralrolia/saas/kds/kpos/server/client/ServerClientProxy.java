/*
 * Turns a Java interface into a remote client. Each call on the proxy made by build becomes one
 * API ServerMessage, sent over a new KoubeiClient, and the reply body is parsed back into the
 * method's return type. create fills host, port, timeouts and buffer size from KposClientConfig,
 * and the fluent setters may override them. invoke checks the RequestMapping annotations.
 * createReq joins the class and method paths into an action and wraps the single argument and the
 * headers as JSON, and executeReq sends it. The proxy keeps this handler, so settings or headers
 * changed after build apply to later calls.
 */
package com.ralrolia.saas.kds.kpos.server.client;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.common.config.KposClientConfig;
import com.ralrolia.saas.kds.kpos.server.enums.EnvTypeEnum;
import com.ralrolia.saas.kds.kpos.server.enums.FormatTypeEnum;
import com.ralrolia.saas.kds.kpos.server.enums.ServerMessageTypeEnum;
import com.ralrolia.saas.kds.kpos.server.exception.ClientProxyException;
import com.ralrolia.saas.kds.kpos.server.model.ServerMessage;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ServerClientProxy<T> implements InvocationHandler {

    /**
     * Written into every request by createReq.
     */
    public static final int VERSION = 1;

    /**
     * Calls to these names are answered by this handler itself and are never sent to the server.
     */
    private static final Set<String> METHODS_OF_OBJECT = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
        "equals",
        "toString",
        "hashCode"
    )));

    protected Class<T> interfaceClass;

    private String host;
    private int port;
    private int soRcvbuf;
    private int readTimeout;
    private int writeTimeout;
    private int connectTimeout;
    private FormatTypeEnum format;
    private EnvTypeEnum env;
    /**
     * Per-proxy headers. The map is created by the first putHeader and stays null until then, so
     * every reader checks for null.
     */
    private Map<String, String> header;

    private ServerClientProxy(Class<T> interfaceClass) {
        this.interfaceClass = interfaceClass;
    }

    /**
     * Format and env are always set to RESTAURANT and NORMAL here; callers change them through
     * format and env before calling build.
     */
    public static  <T> ServerClientProxy<T> create(Class<T> interfaceClass) {
        KposClientConfig clientConfig = KposClientConfig.getInstance();
        return new ServerClientProxy<T>(interfaceClass)
            .host(clientConfig.getHost())
            .port(clientConfig.getPort())
            .connectTimeout(clientConfig.getConnectTimeout())
            .readTimeout(clientConfig.getReadTimeout())
            .writeTimeout(clientConfig.getWriteTimeout())
            .format(FormatTypeEnum.RESTAURANT)
            .soRcvbuf(clientConfig.getSoRcvbuf())
            .env(EnvTypeEnum.NORMAL);
    }

    public ServerClientProxy<T> putHeader(String k, String v) {
        if (this.header == null) {
            this.header = new HashMap<>();
        }
        this.header.put(k, v);
        return this;
    }

    /**
     * A null or empty map is ignored and leaves header as it was. Entries overwrite existing keys
     * of the same name.
     */
    public ServerClientProxy<T> putHeader(Map<String, String> headerMap) {
        if (headerMap != null && headerMap.size() > 0) {
            if (this.header == null) {
                this.header = new HashMap<>();
            }
            this.header.putAll(headerMap);
        }
        return this;
    }

    public ServerClientProxy<T> removeHeader(String k) {
        if (this.header != null) {
            this.header.remove(k);
        }
        return this;
    }

    public ServerClientProxy<T> host(String host) {
        this.host = host;
        return this;
    }

    public ServerClientProxy<T> port(int port) {
        this.port = port;
        return this;
    }

    public ServerClientProxy<T> writeTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
        return this;
    }

    public ServerClientProxy<T> readTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    public ServerClientProxy<T> connectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public ServerClientProxy<T> format(FormatTypeEnum format) {
        this.format = format;
        return this;
    }

    public ServerClientProxy<T> soRcvbuf(int soRcvbuf) {
        this.soRcvbuf = soRcvbuf;
        return this;
    }

    public ServerClientProxy<T> env(EnvTypeEnum env) {
        this.env = env;
        return this;
    }

    /**
     * The unchecked cast holds because the proxy implements only interfaceClass. Proxies built
     * from one instance share its settings and headers.
     */
    public T build() {
        return (T) Proxy.newProxyInstance(interfaceClass.getClassLoader(), new Class<?>[]{interfaceClass}, this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        String methodName = method.getName();
        if (METHODS_OF_OBJECT.contains(methodName)) {
            // Invoked on this handler, not on the remote service, so equals and hashCode compare
            // handlers.
            return method.invoke(this, args);
        }

        RequestMapping methodRqm = method.getAnnotation(RequestMapping.class);
        // Every remote method needs its own RequestMapping; the class-level mapping is optional.
        if (methodRqm == null || methodRqm.value() == null) {
            throw new ClientProxyException("method not RequestMapping annotation");
        }
        // Zero or one argument is accepted, and the one argument becomes the JSON body.
        if (args != null && args.length > 1) {
            throw new ClientProxyException("method args length Must be 1");
        }

        RequestMapping classRqm = interfaceClass.getAnnotation(RequestMapping.class);
        ServerMessage req = createReq(classRqm, methodRqm, args);

        return executeReq(req, method);
    }

    private Object executeReq(ServerMessage req, Method method) {
        KoubeiClient client = null;
        try {
            // A new client is made for each call and nothing is pooled. The finally block
            // disconnects it even when sending or parsing throws.
            client = new KoubeiClient(host, port, connectTimeout, soRcvbuf, ServerMessage.DEFAULT_HEADER);
            client.setReadTimeout(readTimeout);
            client.setWriteTimeout(writeTimeout);
            ServerMessage response = client.sendMessage(req);
            String body = response.getMessageBody();
            // Parsing with the generic return type keeps type arguments, so a List<Foo> return
            // yields Foo elements rather than raw JSON objects.
            return JSON.parseObject(body, method.getGenericReturnType());
        } finally {
            if (client != null) {
                client.disconnect();
            }
        }
    }

    protected ServerMessage createReq(RequestMapping classRqm, RequestMapping methodRqm, Object[] args) {
        ServerMessage req = new ServerMessage();
        req.setVersion(VERSION);
        req.setEnv(env);
        req.setFormat(format);
        StringBuilder action = new StringBuilder();
        // Only the first path of each mapping is used. For class "order/" and method "list", the
        // action is "/order/list".
        if (classRqm != null && classRqm.value() != null && classRqm.value().length > 0) {
            action.append(ensurePath(classRqm.value()[0]));
        }
        if (methodRqm != null && methodRqm.value() != null && methodRqm.value().length > 0) {
            action.append(ensurePath(methodRqm.value()[0]));
        }
        req.setType(ServerMessageTypeEnum.API);
        req.setMessageBody(buildJsonData(action.toString(), args));
        return req;
    }

    private String buildJsonData(String action, Object[] args) {
        JSONObject json = new JSONObject();
        json.put("action", action);
        JSONObject headerObject = new JSONObject();
        // Header precedence: the proxy's headers come first. Config headers are added only for
        // keys not already present, and a random traceId is added only if neither source supplied
        // one.
        if (CollectionUtil.isNotEmpty(this.header)) {
            headerObject.putAll(this.header);
        }
        KposClientConfig clientConfig = KposClientConfig.getInstance();
        if (CollectionUtil.isNotEmpty(clientConfig.getHeader())) {
            for (Map.Entry<String, String> entry : clientConfig.getHeader().entrySet()) {
                if (headerObject.containsKey(entry.getKey())) {
                    continue;
                }
                headerObject.put(entry.getKey(), entry.getValue());
            }
        }
        if (!headerObject.containsKey("traceId")) {
            headerObject.put("traceId", UUIDUtil.generateRandomUUID());
        }
        json.put("header", headerObject);
        // With no argument, the JSON has no body key at all.
        if (args != null && args.length > 0) {
            json.put("body", args[0]);
        }
        return json.toJSONString();
    }

    /**
     * Forces one leading slash and drops one trailing slash: "orders/" becomes "/orders", and
     * "/list" is unchanged.
     */
    private String ensurePath(String path) {
        if (!path.startsWith("/")) {
            path = "/" + path;
        }
        return path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }


}
