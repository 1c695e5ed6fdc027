/*
 * Routes RPC request paths to controller methods and calls them reflectively. bindController walks
 * a controller's interfaces, validates each method that carries @RequestMapping, and stores one
 * RequestHandler per normalized path in processorMap. getRequestHandler resolves a path against
 * that map. The protected helpers are the steps a subclass combines to serve a message: parse it
 * into JsonInfo, build an RpcContext from the header and the local server context, check the
 * handler and the server state, and run the request filters. invoke then turns the JSON body into
 * the method's parameter and stamps the context fields onto it.
 */
package com.ralrolia.saas.kds.common.handler.rpc;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.base.enums.ModuleEnum;
import com.ralrolia.saas.kds.base.enums.RequestOriginEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.base.web.annotation.RequestMapping;
import com.ralrolia.saas.kds.base.web.annotation.RestController;
import com.ralrolia.saas.kds.base.web.facade.WebEndpoint;
import com.ralrolia.saas.kds.common.codec.Message;
import com.ralrolia.saas.kds.common.handler.BizHandlerManager;
import com.ralrolia.saas.kds.common.handler.filter.RequestFilterManager;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContext;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.context.enums.ContainerProcessEnum;
import com.ralrolia.saas.kds.context.enums.ContainerStatusEnum;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractRpcHandlerManager implements BizHandlerManager {

    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractRpcHandlerManager.class);
    /**
     * Keyed by the full normalized path; a later binding of the same path replaces the earlier
     * handler without any warning.
     */
    private Map<String, RequestHandler> processorMap = new HashMap();
    /**
     * These are header keys read by buildLoginContext, except ENTERPRISE_ID, SHOP_ID and BRAND_ID,
     * whose values come from the local server context instead of the header.
     */
    public static final String TOKEN = "token";
    public static final String REQUEST_ORIGIN = "requestOrigin";
    public static final String ENTERPRISE_ID = "enterpriseId";
    public static final String SHOP_ID = "shopId";
    public static final String BRAND_ID = "brandId";
    public static final String VERSION_NAME = "versionName";
    public static final String VERSION_CODE = "versionCode";
    public static final String APP_VERSION = "appVersion";
    public static final String DEVICE_ID = "deviceId";
    public static final String TRACE_ID = "traceId";
    public static final String BIZ_APP_VERSION = "bizAppVersion";
    String REQUEST_ID = "requestId";
    @Override
    public void bindController(Object object) {
        Class[] allInterfacesForClass = object.getClass().getInterfaces();
        if (allInterfacesForClass == null || allInterfacesForClass.length == 0) {
            throw new RuntimeException(object.getClass() + " not interfaces");
        }
        for (Class clazz : allInterfacesForClass) {
            bindInterface(object, clazz);
        }
    }

    private void bindInterface(Object object, Class interFace) {
        RestController restController = (RestController) interFace.getAnnotation(RestController.class);
        if (restController == null) {
            return;
        }
        // Only the first module listed on @RestController is recorded; an empty module array fails
        // here with ArrayIndexOutOfBoundsException.
        ModuleEnum bindModel = restController.module()[0];
        // getDeclaredMethods sees only methods declared on this interface, not ones inherited from
        // parent interfaces.
        Method[] methods = interFace.getDeclaredMethods();
        if (methods == null || methods.length <= 0) {
            LoggerUtil.warn(LOGGER, "{0} method is null", interFace);
        } else {
            RequestMapping requestMapping = (RequestMapping) interFace.getAnnotation(RequestMapping.class);
            // This stays null when the interface has no @RequestMapping, and then method paths are
            // bound on their own. Otherwise it holds each interface path, normalized.
            String[] controllerPathArr = null;
            if (requestMapping != null && requestMapping.value() != null) {
                String[] interfacePathArr = requestMapping.value();

                controllerPathArr = new String[interfacePathArr.length];
                for (int i = 0; i < interfacePathArr.length; ++i) {
                    String ctlPath = interfacePathArr[i];
                    ctlPath = ensurePath(ctlPath);
                    controllerPathArr[i] = ctlPath;
                }
            }

            for (Method method : methods) {

                RequestMapping mapping = method.getAnnotation(RequestMapping.class);
                if (mapping != null && mapping.value() != null) {

                    if (method.getParameterTypes() != null) {
                        // Binding accepts zero or one parameter; any other count aborts the whole
                        // bindController call.
                        if (method.getParameterTypes().length != 1 && method.getParameterTypes().length != 0) {
                            throw new RuntimeException(interFace + "[" + method.getName() + "] parmeter count error");
                        }
                        //参数为一个情况下只接受BaseRequest参数，无参数方法不做校验
                        if (method.getParameterTypes().length == 1 && !(BaseRequest.class.isAssignableFrom(method.getParameterTypes()[0]))) {
                            throw new RuntimeException(interFace + "[" + method.getName() + "] parmeter type not baseRequest");
                        }
                    }

                    // The return type must be CommonBizResult or a subtype, since invoke casts the
                    // result to it.
                    if (!(CommonBizResult.class.isAssignableFrom(method.getReturnType()))) {
                        throw new RuntimeException(interFace + "[" + method.getName() + "] return type not Result");
                    }

                    // Lets invoke call the method reflectively later without an access check.
                    if (!method.isAccessible()) {
                        method.setAccessible(true);
                    }

                    String describe = mapping.describe();
                    // Without an interface prefix, e.g. value {"list/"} binds "/list".
                    if (controllerPathArr == null) {
                        String[] methodMappingPathArr = mapping.value();
                        for (String methodMappingPath : methodMappingPathArr) {
                            methodMappingPath = ensurePath(methodMappingPath);
                            RequestHandler handler = buildRequestHandler(object, method, describe, bindModel);
                            processorMap.put(methodMappingPath, handler);
                            LoggerUtil.debug(LOGGER, "{0} bind success", methodMappingPath);
                        }
                    } else {
                        String[] controllerPaths = controllerPathArr;
                        int controllerCount = controllerPathArr.length;

                        // Every interface path is joined with every method path: interface
                        // {"order", "/kds/"} and method {"list"} give "/order/list" and
                        // "/kds/list".
                        for (int i = 0; i < controllerCount; ++i) {
                            String controllerPath = controllerPaths[i];
                            String[] methodMappingPathArr = mapping.value();
                            int mappingCount = methodMappingPathArr.length;

                            for (int j = 0; j < mappingCount; ++j) {
                                String methodMappingPath = methodMappingPathArr[j];
                                methodMappingPath = controllerPath + ensurePath(methodMappingPath);
                                // A separate RequestHandler is built per path, all sharing the
                                // same instance, method, describe and module.
                                RequestHandler handler = buildRequestHandler(object, method, describe, bindModel);
                                processorMap.put(methodMappingPath, handler);
                                LoggerUtil.debug(LOGGER, "{0} bind success", methodMappingPath);
                            }
                        }
                    }
                }

            }
        }
    }

    private RequestHandler buildRequestHandler(Object object, Method method, String describe, ModuleEnum bindModel) {
        RequestHandler handler = new RequestHandler();
        handler.instance = object;
        handler.method = method;
        handler.describe = describe;
        handler.module = bindModel;
        return handler;
    }

    /**
     * Adds a missing leading slash and strips one trailing slash: "a/b/" gives "/a/b", "//" gives
     * "/", and "/" gives the empty string. A null path throws NullPointerException.
     */
    private String ensurePath(String methodMappingPath) {
        if (!methodMappingPath.startsWith("/")) {
            methodMappingPath = "/" + methodMappingPath;
        }

        if (methodMappingPath.endsWith("/")) {
            methodMappingPath = methodMappingPath.substring(0, methodMappingPath.length() - 1);
        }
        return methodMappingPath;
    }


    @Override
    public RequestHandler getRequestHandler(String path) {
        return this.processorMap.get(path);
    }

    /**
     * WebEndpoint handlers skip these checks. For all others the container must be READY, must not
     * be mid slave-master switch, and this node must be master, each failure carrying its own
     * error code.
     */
    protected void checkLocalServer(Object handler) {
        if (handler instanceof WebEndpoint) {
            return;
        }
        LocalServerSpringContext context = LocalServerSpringHolder.get();
        ContainerStatusEnum status = context.getStatus();
        AssertUtil.isTrue(ContainerStatusEnum.READY.equals(status), CommonErrorCode.CONTAINER_NOT_READY);
        AssertUtil.isFalse(ContainerProcessEnum.SLAVE_MASTER_SWITCH.equals(context.getCurrentProcess()), CommonErrorCode.MASTER_SWITCHING);
        AssertUtil.isTrue(LocalServerSpringHolder.get().isMaster(), CommonErrorCode.NOT_MASTER);
    }

    protected void checkHandler(Object handler) {
        AssertUtil.isTrue(handler!=null, CommonErrorCode.API_NOT_FOUND);
    }

    /**
     * Methods without parameters are called directly and the body is ignored, so a missing body
     * matters only for one-parameter methods. There a null body returns a BODY_NULL error result
     * rather than throwing. An exception thrown by the target method reaches the caller wrapped in
     * InvocationTargetException.
     */
    public CommonBizResult<?> invoke(RequestHandler handler, RpcContext rpcContext, JsonInfo jsonInfo) throws Exception {
        if (handler.method.getParameterTypes() == null || handler.method.getParameterTypes().length == 0) {
            //无参数方法
            return (CommonBizResult) handler.method.invoke(handler.instance);
        }
        JSONObject body = jsonInfo.getBody();
        if (body == null) {
            return CommonBizResult.error(CommonErrorCode.BODY_NULL);
        }
        Class<?> parameterClass = handler.method.getParameterTypes()[0];
        // fastjson converts the body into the declared parameter class. Binding allowed only
        // BaseRequest subtypes here, and the instanceof check below also guards against a null
        // result.
        Object parameter = body.toJavaObject(parameterClass);
        if (parameter instanceof BaseRequest) {
            preSetBaseInfo(rpcContext, (BaseRequest) parameter);
        }
        return (CommonBizResult) handler.method.invoke(handler.instance, parameter);
    }

    /**
     * deviceId must be non-blank; a missing or whitespace-only header value fails with
     * ILLEGAL_PARAMETERS.
     */
    protected void validateParam(RpcContext rpcContext){
        AssertUtil.isTrue(StringUtil.isNotBlank(rpcContext.getDeviceId()), CommonErrorCode.ILLEGAL_PARAMETERS, "设备ID不能为空");
    }

    /**
     * Runs after the body is parsed, so the context values are set last on these fields.
     */
    private void preSetBaseInfo(RpcContext rpcContext, BaseRequest request) {
        if (request == null || rpcContext ==null) {
            return;
        }
        request.setGroupId(rpcContext.getGroupId());
        request.setShopId(rpcContext.getShopId());
        request.setBrandId(rpcContext.getBrandId());
        request.setEnterpriseId(rpcContext.getEnterpriseId());
        request.setDeviceId(rpcContext.getDeviceId());
        request.setRequestId(rpcContext.getRequestId());
        request.setVersionCode(rpcContext.getVersionCode());
        request.setVersionName(rpcContext.getVersionName());
        request.setAppVersion(rpcContext.getAppVersion());
        request.setUserInfo(rpcContext.getUserInfo());
        // requestOrigin is set only when the context has one, so otherwise whatever came in the
        // body is kept.
        if (rpcContext.getRequestOrigin() != null) {
            request.setRequestOrigin(rpcContext.getRequestOrigin().getValue());
        }
    }

    /**
     * Any parse failure is logged together with the raw body and surfaces as DATA_FORMAT_ERROR.
     */
    protected JsonInfo buildJsonBodyInfo(Message message) {
        try {
            return JSON.parseObject(message.getMessageBody(), JsonInfo.class);
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "invoke controller parse error data:{0}", message.getMessageBody());
            throw new CommonBizException(CommonErrorCode.DATA_FORMAT_ERROR);
        }
    }

    /**
     * WebEndpoint handlers bypass the filters; any other handler runs a new chain, and the first
     * such call also triggers the one-time filter loading.
     */
    protected void doFilter(Object handler) {
        if (handler instanceof WebEndpoint) {
            return;
        }
        RequestFilterManager.getFilterChain().doFilter();
    }

    /**
     * A plain holder filled by buildRequestHandler; invoke reads method and instance from it.
     */
    public static class RequestHandler {
        public ModuleEnum module;
        public String describe;
        public Method method;
        public Object instance;

        public RequestHandler() {
        }
    }

    /**
     * getKey reads the header map directly, so a message without a header fails with
     * NullPointerException. requestId comes from the message id, not from the header.
     */
    protected RpcContext buildLoginContext(Message message, JsonInfo jsonInfo) {
        Map<String, Object> header = jsonInfo.getHeader();
        RpcContext context = new RpcContext();
        context.setAction(jsonInfo.getAction());
        context.setRequestId(message.getMessageId());
        context.setToken(getKey(header, TOKEN));
        context.setDeviceId(getKey(header, DEVICE_ID));
        context.setAppVersion(getKey(header, APP_VERSION));
        context.setTraceId(getKey(header, TRACE_ID));
        String versionCode = getKey(header, VERSION_CODE);
        // A blank or absent versionCode leaves it unset; a non-numeric value throws
        // NumberFormatException.
        if (StringUtil.isNotBlank(versionCode)) {
            context.setVersionCode(Long.parseLong(versionCode));
        }
        context.setVersionName(getKey(header, VERSION_NAME));
        context.setBizAppVersion(getKey(header, BIZ_APP_VERSION));
        context.setRequestOrigin(RequestOriginEnum.getByValue(getKey(header, REQUEST_ORIGIN)));

        // Group, shop, brand and enterprise ids come from the local server context and are left
        // unset when no context is held.
        LocalServerSpringContext springContext = LocalServerSpringHolder.get();
        if (ObjectUtil.isNotNull(springContext)) {
            context.setGroupId(springContext.getGroupId());
            context.setShopId(springContext.getShopId());
            context.setBrandId(springContext.getBrandId());
            context.setEnterpriseId(springContext.getEnterpriseId());
        }
        return context;

    }

    /**
     * Any value is stringified, e.g. a JSON number 12 becomes "12"; an absent key yields null.
     */
    private String getKey(Map<String, Object> header, String key) {
        Object str = header.get(key);
        if (str == null) {
            return null;
        }
        return str.toString();
    }

}
