/*
 * Builds and logs one quality digest per goods call: digestGoods copies the request id, shop and
 * device, the caller's class and method, the business and action codes and the result's success
 * and error fields into a GoodsDigestModel. printDigest then renders it with toDigest and writes
 * the text through LoggerAsynUtil. printDigest takes any Digestable, so other digest models can
 * share this output.
 */
package com.ralrolia.saas.pos.goods.common.digest.util;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.ActionType;
import com.ralrolia.saas.kds.prod.common.enums.BizType;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.goods.common.digest.model.Digestable;
import com.ralrolia.saas.pos.goods.common.digest.model.GoodsDigestModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 摘要输出工具类
 */
public class GoodsDigestUtils {

    /**
     * Looked up by a fixed name rather than by class, so digests from every caller go to this one
     * logger.
     */
    private static final Logger digestLogger  = LoggerFactory.getLogger("GOODS_DIGEST_LOGGER");

    /**
     * 菜品质量摘要
     *
     * @param request
     * @param result
     * @param bizType
     * @param actionType
     * @param className
     * @param methodName
     * @param start
     */
    public static void digestGoods(BaseRequest request, CommonBizResult result, BizType bizType,
            ActionType actionType,
            String className, String methodName, Long start) {
        GoodsDigestModel goodsDigestDO = new GoodsDigestModel();
        // request, result, bizType and actionType are all dereferenced here, so a null in any of
        // them throws before anything is logged.
        goodsDigestDO.setRequestId(request.getRequestId());
        goodsDigestDO.setClazz(className);
        goodsDigestDO.setMethod(methodName);
        goodsDigestDO.setActionType(actionType.getCode());
        goodsDigestDO.setBizType(bizType.getCode());
        goodsDigestDO.setShopId(request.getShopId());
        goodsDigestDO.setDeviceId(request.getDeviceId());
        goodsDigestDO.setSuccess(result.isSuccess());
        goodsDigestDO.setErrorCode(result.getErrorCode());
        goodsDigestDO.setErrorMsg(result.getErrorMsg());
        goodsDigestDO.setStopWatch(start);

        GoodsDigestUtils.printDigest(goodsDigestDO);
    }

    /**
     * 输出菜品质量摘要
     *
     * @param digestable
     */
    public static void printDigest(Digestable digestable) {
        LoggerAsynUtil.info(digestLogger, digestable.toDigest());
    }
}
