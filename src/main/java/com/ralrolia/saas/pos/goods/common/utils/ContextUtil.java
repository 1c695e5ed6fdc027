/*
 * Reads the LocalServerSpringContext held by LocalServerSpringHolder and turns it into request
 * objects and plain lookups. The request builders copy the shop, device, enterprise and brand ids
 * into a BaseRequest. The getters return null, false or an empty string when no context is set.
 * isPandoraContainer decides the container type, and both getShopIdByEnv here and CompressUtil
 * depend on it.
 */
package com.ralrolia.saas.pos.goods.common.utils;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.context.LocalServerSpringContext;
import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;
import com.ralrolia.saas.pos.common.context.enums.ContainerTypeEnum;
import com.ralrolia.saas.pos.common.context.enums.ContextKeyEnum;

import com.ralrolia.saas.kds.base.enums.EnvEnum;

public class ContextUtil {

    public static BaseRequest buildBaseRequest() {
        BaseRequest baseRequest = new BaseRequest();
        buildRequest(baseRequest);
        return baseRequest;
    }


    /**
     * Creates the request through its no-argument constructor and then fills it from the context.
     * A null class gives null. Any exception is swallowed, so the result is null if construction
     * failed, or a partly filled instance if filling failed.
     */
    public static <T extends BaseRequest> T buildRequest(Class<T> clazz) {
        if (clazz == null) {
            return null;
        }
        T res = null;
        try {
            res = clazz.newInstance();
            buildRequest(res);
        } catch (Exception e) {
        }
        return res;
    }


    public static boolean isPandoraContainer(){
        LocalServerSpringContext context = LocalServerSpringHolder.get();
        if(context != null){
            return ContainerTypeEnum.PANDORA.equals(context.getContainerType());
        }
        return false;
    }

    private static void buildRequest(BaseRequest baseRequest){
        // Requires a context to be set in the holder before calling, since its fields are read
        // without a null check.
        LocalServerSpringContext context = LocalServerSpringHolder.get();
        baseRequest.setShopId(context.getShopId());
        baseRequest.setDeviceId(context.getDeviceId());
        baseRequest.setEnterpriseId(context.getEnterpriseId());
        baseRequest.setBrandId(context.getBrandId());
        baseRequest.setKryBrandId(context.getKryBrandId());
        baseRequest.setKryShopId(context.getShopId());//要和shopId保持一致
    }



    /**
     * Inside a Pandora container the argument is returned as is; elsewhere it is ignored and the
     * context's shop id is used, which is null when no context exists.
     */
    public static String getShopIdByEnv(String shopId){
        if(isPandoraContainer()){
            return shopId;
        }
        return getContextShopId();
    }

    public static String getContextShopId(){
        LocalServerSpringContext context = LocalServerSpringHolder.get();
        if(context == null){
            return null;
        }
        return context.getShopId();
    }

    public static String getContextBrandId(){
        LocalServerSpringContext context = LocalServerSpringHolder.get();
        if(context == null){
            return null;
        }
        return context.getBrandId();
    }

    /**
     * Yields the EnvEnum code, or an empty string when there is no context or no env value.
     */
    public static String getEnv(){
        LocalServerSpringContext context = LocalServerSpringHolder.get();
        if(context != null){
            EnvEnum envEnum =context.getEnv();
            if(envEnum != null){
                return envEnum.getCode();
            }
        }
        return "";
    }

    /**
     * 是否主备切换时:true 为切换
     */
    public static boolean isMasterSlaveSwitch(){
        LocalServerSpringContext context = LocalServerSpringHolder.get();
        if(context == null){
            return false;
        }
        // Only presence matters: any non-null value stored under this key counts as a switch in
        // progress. The cast requires that value to be a ContextKeyEnum.
        ContextKeyEnum tag = (ContextKeyEnum) context.getValue(ContextKeyEnum.MASTER_SLAVE_SYNC_DATA_PROCESS_TAG);
        if(tag == null){
            return false;
        }
        return true;
    }
}
