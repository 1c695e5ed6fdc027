/*
 * Contract for sending print work to kpos, taking either a whole batch print model or a single
 * kpos task model, each answered with a boolean business result.
 */
package com.ralrolia.saas.kds.service.printer;

import com.ralrolia.saas.kds.model.print.BatchPrintModel;
import com.ralrolia.saas.kds.model.printer.KposPrintTaskModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;

public interface KposPrinterTaskService {

    /**
     * 发送kpos打印
     */
    CommonBizResult<Boolean> sendToKposPrint(BatchPrintModel printModel);

    /**
     * 发送kpos打印任务
     */
    CommonBizResult<Boolean> sendToKposPrint(KposPrintTaskModel kposPrintTaskModel);
}
