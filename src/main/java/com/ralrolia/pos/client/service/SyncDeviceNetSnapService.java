/*
 * Declares two sync operations keyed by shop id: one for a single device's network snapshot by
 * serial number, one for printer-reported abnormal information.
 */
package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.PrinterInfoDTO;
import com.taobao.eagleeye.RpcContext_inner;

import java.util.List;

/**
 * syncDeviceAbnormalInfo returns void and takes an RpcContext_inner, so no outcome flows back to
 * the caller.
 */
public interface SyncDeviceNetSnapService {

	/**
	 * 同步设备网络快照
	 * @param shopId
	 * @param deviceSn
	 * @return
	 */
	Boolean syncDeviceNetSnap(Long shopId, String deviceSn);


	/** 同步打印机上报的异常信息 */
	void syncDeviceAbnormalInfo(Long shopId, List<PrinterInfoDTO> printInfos, RpcContext_inner context);
}
