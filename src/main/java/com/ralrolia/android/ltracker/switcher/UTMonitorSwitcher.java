/*
 * Holds the tracker's runtime switches as a string-to-string map, plus two lists taken from it: a
 * set of callback business names and an int array of event IDs to validate. Every public method
 * first calls init, which fills the map with defaults and seeds both lists once, on first use.
 * setConfig then merges a JSON object over these defaults. Keys are never removed, so later
 * configs only add or overwrite entries. A switch counts as on only when its stored value is "1".
 */
package com.ralrolia.android.ltracker.switcher;

import android.content.Context;

import com.alibaba.analytics.utils.StringUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class UTMonitorSwitcher {

	private static final String NAMESPACE = "LTracker";
	private static final String SHARE_KEY = "ltracker_orange_config";

	public static final String MONITOR_SWITCH_WEBPV = "ltracker_switch_webpv"; //监控终端类型：H5 webpv
	public static final String MONITOR_SWITCH_OPENTRACEID = "ltracker_switch_opentraceid";	//上报开放traceId的开关
	public static final String MONITOR_SWITCH_VALIDATE = "ltracker_switch_validate";	//是否支持ltracker_validate
	public static final String MONITOR_LISTENER_LIST = "lb_commitcallback_biz";	//回调业务列表，值为JSON字符串数组
	public static final String MONITOR_TYPE_NATIVE = "ltracker_switch_native"; //监控终端类型：Native开关
	public static final String MONITOR_TYPE_H5 = "ltracker_switch_h5";	//监控终端类型：H5开关
	public static final String MONITOR_TYPE_TINY = "ltracker_switch_tiny"; //监控终端类型：Tiny开关
	public static final String MONITOR_TYPE_PHA = "ltracker_switch_pha"; //监控终端类型：pha开关
	public static final String MONITOR_TYPE_FILTERCHAR = "ltracker_switch_filterchar"; //字符过滤开关
	public static final String MONITOR_OPENTRACEID_DELAY = "ltracker_opentraceid_delay";	//开放traceId延迟时间
	public static final String MONITOR_UTUPLOAD_DELAY = "ltracker_upload_delay";	//UT事件上传延迟时间
	public static final String MONITOR_VALIDATE_EVENTID_LIST = "ltracker_validate_eventid_list";	//需要校验的eventID列表
	public static final String MONITOR_UT_VIEWID_ADDCACHE = "ltracker_ut_viewid_addcache"; //UT viewId放入cache开关
	public static final String MONITOR_UT_DOMAIN_DOWNGRADE = "ltracker_ut_domain_downgrade"; //USERTRACK域名降级开关

	/**
	 * Created and seeded only inside the synchronized init; the other methods read and write it
	 * without a lock.
	 */
	private static Map<String, String> ltrackerConfig;
	/**
	 * Handed out directly by getLtrackerListenerList, so a later config that clears and refills it
	 * is seen through references already returned.
	 */
	private static Set<String> ltrackerListenerList = new HashSet<>();
	private static int[] validateEventIdList;

	/**
	 * The null check makes this run only once, and being synchronized keeps two first callers from
	 * seeding the map twice.
	 */
	private static synchronized void init(){
		if(ltrackerConfig==null){
			ltrackerConfig = new HashMap<String, String>();
			ltrackerConfig.put(MONITOR_TYPE_NATIVE, "1");
			ltrackerConfig.put(MONITOR_TYPE_H5, "1");
			ltrackerConfig.put(MONITOR_TYPE_TINY, "1");
			ltrackerConfig.put(MONITOR_TYPE_PHA, "1");
			ltrackerConfig.put(MONITOR_TYPE_FILTERCHAR, "1");
			ltrackerConfig.put(MONITOR_SWITCH_OPENTRACEID, "1");
			ltrackerConfig.put(MONITOR_OPENTRACEID_DELAY, "80");
			ltrackerConfig.put(MONITOR_UTUPLOAD_DELAY, "10");
			ltrackerConfig.put(MONITOR_SWITCH_VALIDATE, "1");
			ltrackerConfig.put(MONITOR_UT_VIEWID_ADDCACHE, "1");
			// Both lists are seeded through the same parsers that parseConfig uses, so defaults
			// and remote values follow one format.
			setLtrackerListenerList("[\"columbus\",\"ltraffic\",\"lbehavor\",\"ltracker_validate\",\"WMShopDetailPrefetch\"]");
			setValidateEventIdList("[\"2201\",\"2101\",\"2001\",\"1013\",\"1010\",\"1023\",\"19999\"]");
		}
	}

	public static boolean isLTrackerEnable(String logkey) {
		init();
		if(ltrackerConfig==null||ltrackerConfig.isEmpty()){
			return false;
		}
		// Only the exact string "1" enables a switch: a missing key, "0" or "true" all give false.
		return "1".equals(ltrackerConfig.get(logkey));
	}

	public static String getLTrackerConfig(String key) {
		init();
		if(ltrackerConfig==null||ltrackerConfig.isEmpty()){
			return "";
		}
		// Gives null for a key that is neither seeded nor set by a config.
		return ltrackerConfig.get(key);
	}

	public static Set<String> getLtrackerListenerList() {
		init();
		return ltrackerListenerList;
	}

	public static int[] getValidateEventIdList() {
		init();
		return validateEventIdList;
	}

	/**
	 * 设置config配置
	 *
	 * @param configStr JSON格式的配置，键值为字符串类型
	 */
	public static void setConfig(String configStr) {
		init();
		parseConfig(configStr);
	}

	/**
	 * 设置回调业务列表
	 *
	 * @param value JSON字符串数组
	 */
	private static void setLtrackerListenerList(String value) {
		// A blank value leaves the current set untouched; otherwise the set is emptied first, so
		// the new list replaces the old one rather than adding to it.
		if(StringUtils.isNotBlank(value)){
			ltrackerListenerList.clear();
			JSONArray ja = JSONArray.parseArray(value);
			for(int i=0;i<ja.size();i++){
				String v = ja.getString(i);
				// Blank entries are dropped, and a repeated name is kept once because the target
				// is a set.
				if(StringUtils.isNotBlank(v)){
					ltrackerListenerList.add(v);
				}
			}
		}
	}

	/**
	 * 设置需要校验的eventID列表
	 *
	 * @param value JSON数组
	 */
	private static void setValidateEventIdList(String value) {
		// Blank input or an empty JSON array keeps the previous array, so a list can never be
		// cleared to zero entries this way.
		if(StringUtils.isNotBlank(value)){
			JSONArray ja = JSONArray.parseArray(value);
			if(ja.isEmpty()){
				return;
			}
			validateEventIdList = new int[ja.size()];
			try{
				for(int i=0;i<ja.size();i++){
					// getIntValue turns the string "2201" into 2201. If it throws, the loop stops,
					// and the new array keeps 0 in every slot not yet filled.
					int v = ja.getIntValue(i);
					validateEventIdList[i] = v;
				}
			} catch (JSONException e){
			}
		}
	}

	/**
	 * 解析config
	 * @param configStr JSON格式的配置
	 */
	private static void parseConfig(String configStr) {
		if(StringUtils.isNotBlank(configStr)){
			try{
				// Malformed JSON throws here before any put, so the stored config stays as it was.
				JSONObject jsonObject = JSON.parseObject(configStr);
				Set<String> keys = jsonObject.keySet();
				for (String key : keys) {
					if(StringUtils.isNotBlank(key)){
						// getString stores nested values as JSON text, so
						// {"lb_commitcallback_biz":["a"]} stores the array text under that key and
						// then rebuilds the listener set as {a}.
						ltrackerConfig.put(key, jsonObject.getString(key));
						if(MONITOR_LISTENER_LIST.equals(key) && StringUtils.isNotBlank(jsonObject.getString(key))) {
							setLtrackerListenerList(jsonObject.getString(key));
						}
						if(MONITOR_VALIDATE_EVENTID_LIST.equals(key) && StringUtils.isNotBlank(jsonObject.getString(key))) {
							setValidateEventIdList(jsonObject.getString(key));
						}
					}
				}
			}catch (JSONException e){
				e.printStackTrace();
			}
		}
	}

	private static Context CONTEXT = null;

	private static Context getApplicationContext(){
		if (CONTEXT != null) {
			return CONTEXT;
		} else {
			try {
				CONTEXT = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke((Object) null, (Object[]) null);
				return CONTEXT;
			} catch (Exception e) {
				return null;
			}
		}
	}

	private static boolean isDebug() {
		boolean debugMode = false;
		try {
			debugMode = (getApplicationContext().getApplicationInfo().flags & 2) != 0;
		} catch (Exception e) {
		}

		return debugMode;
	}


}
