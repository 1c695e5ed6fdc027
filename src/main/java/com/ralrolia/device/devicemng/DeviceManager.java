/*
 * Client-side facade that sends named device commands over a TCP Messenger on port 1374 and
 * returns typed Result objects. init picks the server address from devicemng.properties and should
 * run before any request; openDebug can then point Messenger at another host, once per process.
 * Most methods are single request and response calls with an empty payload. getAccessKeyInfo
 * decrypts the returned key pair, and the four-argument getPolymerization falls back to
 * DeviceSaasHelper lookups when the local service has no activation.
 */
package com.ralrolia.device.devicemng;

import com.ralrolia.device.base.rpc.utils.CheckEmptyUtil;
import com.ralrolia.device.devicemng.data.AccessKeyInfo;
import com.ralrolia.device.devicemng.data.AccsInfo;
import com.ralrolia.device.devicemng.data.ActivationInfo;
import com.ralrolia.device.devicemng.data.EnvironmentInfo;
import com.ralrolia.device.devicemng.data.MasterSlaveEntity;
import com.ralrolia.device.devicemng.data.PolymerizationEntity;
import com.ralrolia.device.devicemng.data.PrinterInfo;
import com.ralrolia.device.devicemng.data.SlsInfoDTO;
import com.ralrolia.device.devicemng.tcp.client.Messenger;
import com.ralrolia.device.devicemng.tcp.client.SubscribeListener;
import com.ralrolia.device.devicemng.tcp.common.Result;
import com.ralrolia.device.devicemng.utils.AesUtil;
import com.ralrolia.device.devicemng.utils.LogUtil;
import com.ralrolia.device.devicemng.utils.StringUtils;
import com.ralrolia.pos.client.domain.BindDeviceSummaryDTO;
import com.ralrolia.saas.pos.lan.TCPAddress;
import com.ralrolia.saas.pos.lan.server.ConnectionMsg;

import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

import org.apache.commons.codec.binary.Base64;

public class DeviceManager {

	private static String TAG = DeviceManager.class.getSimpleName();
	
	/**
	 * Passed to every Messenger.init call. It starts as the empty string, and a null client keeps
	 * the previous value.
	 */
	private static String clientName = "";
	/**
	 * Only openDebug sets this flag, so only the first openDebug call takes effect; init never
	 * touches it.
	 */
	private static boolean sInit = false;

	public static void init(String client) {
		if (client != null) {
			clientName = client;
		}

		Properties properties = new Properties();
		try (final InputStreamReader resource = new InputStreamReader(DeviceManager.class.getClassLoader()
				.getResourceAsStream("devicemng.properties"), "UTF-8")) {
			properties.load(resource);
		} catch (Throwable t) {
			LogUtil.d(TAG, "ignore this error: " + t.getMessage());
		}
		String enable = properties.getProperty("devicemng.server.mock", "false");
		String mockIp = properties.getProperty("mock.server.ip", "127.0.0.1");

		if ("true".equals(enable)) {
			Messenger.init(new TCPAddress(mockIp, 1374), clientName);
		} else {
			Messenger.init(new TCPAddress("127.0.0.1", 1374), clientName);
		}
	}

	/**
	 * Marks debug as opened even when the IP is empty, so a later call with a real IP is ignored.
	 * It reuses the current clientName, so calling init first carries the client name over.
	 */
	public static void openDebug(DebugConfig debugConfig) {
		if (sInit) {
			LogUtil.d(TAG, "DeviceManager has been open Debug somewhere");
			return;
		}
		String ip = debugConfig.getIp();
		if (CheckEmptyUtil.isNotEmpty(ip)) {
			Messenger.init(new TCPAddress(ip, 1374), clientName);
		}
		sInit = true;
	}

	/**
	 * Lombok generates getters, setters and a builder, used as
	 * DebugConfig.builder().ip(host).build().
	 */
	@Data
	@ToString(callSuper = true)
	@SuperBuilder
	public static class DebugConfig {
		private String ip;
	}

	/**
	 * 获取激活数据
	 */
	public static Result<ActivationInfo> getActivationInfo() {
		// The empty braces make an anonymous subclass, which keeps the ActivationInfo type
		// argument readable at run time through its generic superclass; each request below follows
		// this pattern.
		Messenger<ActivationInfo> messenger = new Messenger<ActivationInfo>() {
		};
		return messenger.sendRequest("device.bindinfo", "");
	}

	/**
	 * 获取设备列表
	 */
	public static Result<List<BindDeviceSummaryDTO>> getDeviceList() {
		return new Messenger<List<BindDeviceSummaryDTO>>() {
		}.sendRequest("device.list", "");
	}

	/**
	 * 获取机具信息
	 */
	public static Result<BindDeviceSummaryDTO> getLocalDeviceInfo() {
		return new Messenger<BindDeviceSummaryDTO>() {
		}.sendRequest("device.local", "");
	}

	/**
	 * 获取主收银
	 */
	public static Result<BindDeviceSummaryDTO> getMasterDeviceInfo() {
		return new Messenger<BindDeviceSummaryDTO>() {
		}.sendRequest("device.master", "");
	}

	/**
	 * 获取主KDS
	 */
	public static Result<BindDeviceSummaryDTO> getMasterKDSDeviceInfo() {
		return new Messenger<BindDeviceSummaryDTO>() {
		}.sendRequest("device.master.kds", "");
	}

	/**
	 * 监听激活
	 */
	public static void subscribeActivation(SubscribeListener<ActivationInfo> listener) {
		// Registers the listener under the activation topic; updates arrive through Messenger, not
		// through a return value.
		Messenger.subscribe(listener, "activation");
	}

	/**
	 * 监听主从切换
	 */
	public static void subscribeMasterSlaveSwitch(SubscribeListener<MasterSlaveEntity> listener) {
		Messenger.subscribe(listener, "master.slave.switch");
	}

	/**
	 * 获取打印机列表
	 */
	public static Result<List<PrinterInfo>> getPrinterList() {
		return new Messenger<List<PrinterInfo>>() {
		}.sendRequest("device.printers", "");
	}

	public static Result<EnvironmentInfo> getEnvironment() {
		return new Messenger<EnvironmentInfo>() {
		}.sendRequest(DeviceConstants.CMD_DEVICE_EVN, "");
	}

	/**
	 * 获取accsUttid
	 */
	public static Result<AccsInfo> getAccsUtdID() {
		return new Messenger<AccsInfo>() {
		}.sendRequest(DeviceConstants.CMD_DEVICE_UTDID, "");
	}


	/**
	 * 是否是主机
	 */
	public static Result<Boolean> isMasterPos() {
		LogUtil.i("isMasterPos", "enter isMasterPos");
		Result<Boolean> result = new Messenger<Boolean>() {
		}.sendRequest("device.ismaster", "");
		LogUtil.i("isMasterPos", "result:" + result);
		return result;
	}

	/**
	 * 获取ip地址列表
	 */
	public static Result<Map<String, List<String>>> getIpList(String deviceId) {
		Messenger<Map<String, List<String>>> messenger = new Messenger<Map<String, List<String>>>() {
		};
		Map<String, String> params = new HashMap<>();
		params.put("deviceId", deviceId);
		// Sends the device id as a one-entry map payload, unlike the empty-string payload of most
		// other requests.
		return messenger.sendRequest("device.iplist", params);
	}

	/**
	 * 获取lan口的状态
	 */
	public static Result<HashMap<ConnectionMsg, Boolean>> getLanStateMap() {
		Messenger<HashMap<ConnectionMsg,Boolean>> messenger = new Messenger<HashMap<ConnectionMsg,Boolean>>() {
		};
		Result<HashMap<ConnectionMsg,Boolean>> result=messenger.sendRequest(DeviceConstants.CMD_LAN_STATE_MAP,"");
		// Entries are only logged; the result is returned unchanged, even when it is null.
		if(result!=null&&result.getData()!=null){
			for (Map.Entry<ConnectionMsg, Boolean> entry : result.getData().entrySet()) {
				LogUtil.i(TAG,"getLanStateMap entry key=" + entry.getKey() +" value="+entry.getValue());
			}
		}
		return result;
	}

	/**
	 * When a sign is present, key and secret are Base64-decoded and decrypted by AesUtil using the
	 * sign; without a sign, they are returned as sent. A decryption failure gives error code -4,
	 * and a failed request passes its own error through. A successful request with no data returns
	 * an empty AccessKeyInfo.
	 */
	public static Result<AccessKeyInfo> getAccessKeyInfo() {
		Result<SlsInfoDTO> result = new Messenger<SlsInfoDTO>() {
		}.sendRequest(DeviceConstants.CMD_SLS_INFO, "");

		if (result.isSuccessful()) {
			AccessKeyInfo accessKeyInfo = new AccessKeyInfo();
			if (result.getData() != null) {
				String key = result.getData().getKey();
				String secret = result.getData().getSecret();
				if (result.getData().getSign() != null && result.getData().getSign().length() > 0 ) {
					try {
						byte[] keyByte = Base64.decodeBase64(result.getData().getKey().getBytes());
						byte[] secretByte = Base64.decodeBase64(result.getData().getSecret().getBytes());
						key = new String(AesUtil.decrypt(keyByte, result.getData().getSign()));
						secret = new String(AesUtil.decrypt(secretByte, result.getData().getSign()));
					} catch (Exception e) {
						return Result.error(-4, e.getMessage());
					}
				}

				accessKeyInfo.setAccessKeyId(key);
				accessKeyInfo.setAccessKeySecret(secret);
			}
			return Result.success(accessKeyInfo);
		}else{
			return Result.error(result.getError(), result.getErrorMsg());
		}
	}

	/**
	 * 获取聚合信息
	 */
	public static Result<PolymerizationEntity> getPolymerization() {
		// Returns the local service's answer as is, without the fallback lookups of the overload
		// below.
		Result<PolymerizationEntity> result = new Messenger<PolymerizationEntity>() {
		}.sendRequest("device.polymerization", "");
		LogUtil.i("getPolymerization", "result:" + result);
		return result;
	}

	/**
	 * 获取聚合信息
	 * @param sn 序列号
	 * @param deviceType 机型
	 */
	public static Result<PolymerizationEntity> getPolymerization(String sn,String env,String deviceModel,String deviceType) {
		// The local request always runs first. With an empty sn it is returned untouched, because
		// the fallback lookups need the serial number.
		Result<PolymerizationEntity> result = new Messenger<PolymerizationEntity>() {
		}.sendRequest("device.polymerization", "");
		if (StringUtils.isEmpty(sn)) {
			return result;
		}
		// 没取得聚合信息或者没激活信息
		if (!result.isSuccessful() ||
				(result.isSuccessful() && result.getData() != null && (result.getData().activation == null || StringUtils.isEmpty(result.getData().activation.getDeviceId())))) {
			// Reached when the local call failed, or when it succeeded with data that lacks an
			// activation or a device id; a success with null data skips this branch. The rebuilt
			// entity replaces the data even when both lookups fail.
			LogUtil.i("getPolymerization", "入参->sn:" + sn +",env:" + env+",deviceModel:" + deviceModel+",deviceType:" + deviceType);
			PolymerizationEntity entity = new PolymerizationEntity();
			entity.deviceModel = deviceModel;
			entity.sn = sn;
			// The entity stores release for an empty env, but fetchActivation and fetchDeviceList
			// receive env unchanged.
			entity.env =  StringUtils.isEmpty(env)?"release":env;
			Result<ActivationInfo> actRst = DeviceSaasHelper.fetchActivation(sn, env, deviceModel, deviceType);
			LogUtil.i("getPolymerization", "激活信息:" + actRst);
			if(actRst.isSuccessful()){
				entity.activation = actRst.getData();
			}
			// An empty model or type defaults to winpos or 7, for this device list call only.
			Result<List<BindDeviceSummaryDTO>> deviceRst = DeviceSaasHelper.fetchDeviceList("Localserver#Catering#DeviceMng", sn,env,
					StringUtils.isEmpty(deviceModel)?"winpos":deviceModel,
					StringUtils.isEmpty(deviceType)?"7":deviceType);
			LogUtil.i("getPolymerization", "设备列表:" + deviceRst);
			if(deviceRst.isSuccessful()){
				// isMasterPos is set only when the device list call succeeds; otherwise it keeps
				// the entity's default.
				entity.isMasterPos = DeviceSaasHelper.isMasterPos(sn,deviceRst.getData());
			}
            result.setData(entity);
			// The result is marked successful only when the fetched activation has a shop id. A
			// local failure plus an activation with shopId 100 returns success with code 0;
			// without a shop id, the original error stays alongside the new data.
			if (entity.activation != null && !StringUtils.isEmpty(entity.activation.getShopId())) {
				result.setIsSuccessful(true);
				result.setErrCode(0);
				result.setErrMsg("");
			}
		}
		LogUtil.i("getPolymerization", "final result:" + result);
		return result;
	}
	/**
	 * 保存激活信息
	 */
	public static Result<Boolean> saveActivationInfo(ActivationInfo activationInfo) {
		// Sends the activation object itself as the payload, and the service supplies the Boolean
		// result.
		Result<Boolean> result = new Messenger<Boolean>() {
		}.sendRequest("device.save.activation", activationInfo);
		LogUtil.i("saveActivationInfo", "result:" + result);
		return result;
	}

	/**
	 * 保存设备列表
	 */
	public static Result<Boolean> saveDeviceList(List<BindDeviceSummaryDTO> deviceList) {
		// Sends the whole device list as the payload, and the service supplies the Boolean result.
		Result<Boolean> result = new Messenger<Boolean>() {
		}.sendRequest("device.save.devicelist", deviceList);
		LogUtil.i("saveDeviceList", "result:" + result);
		return result;
	}

}
