/*
 * Summarises a deposit checkout across tickets with an overall success flag, the scene and the
 * per-ticket results. The success factory derives the flag from the list, so at construction the
 * flag matches the entries it was built from.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.deposit;

import com.ralrolia.saas.pos.common.ToString;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;

import java.util.List;

public class DepositEticketCheckoutResponse extends ToString {

    /**
     * 整体是否成功
     */
    private boolean success;

    /**
     * 押金抵扣的场景
     */
    private String eticketCheckOutScene;

    /**
     * 押金抵扣明细列表
     */
    private List<DepositEticketCheckoutResultInfo> resultList;

    /**
     * Stores the list as given and leaves the scene null for the caller to set.
     */
    public static DepositEticketCheckoutResponse success(List<DepositEticketCheckoutResultInfo> resultList){
        DepositEticketCheckoutResponse response = new DepositEticketCheckoutResponse();
        response.setResultList(resultList);
        // An empty list counts as overall success, since it holds no failed entry.
        if(CollectionUtil.isEmpty(resultList)){
            response.setSuccess(true);
            return response;
        }
        boolean success = true;
        // Stops at the first failed entry, because one failure makes the whole checkout fail; for
        // example, results true, false, true give false.
        for(DepositEticketCheckoutResultInfo resultInfo : resultList){
            if(!resultInfo.isSuccess()){
                success = false;
                break;
            }
        }
        response.setSuccess(success);
        return response;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DepositEticketCheckoutResultInfo> getResultList() {
        return resultList;
    }

    public void setResultList(List<DepositEticketCheckoutResultInfo> resultList) {
        this.resultList = resultList;
    }

    public String getEticketCheckOutScene() {
        return eticketCheckOutScene;
    }

    public void setEticketCheckOutScene(String eticketCheckOutScene) {
        this.eticketCheckOutScene = eticketCheckOutScene;
    }
}
