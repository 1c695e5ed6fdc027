/*
 * Compares version strings by their trailing numeric segment, and uses that to decide whether the
 * calling client reports a version below a minimum.
 */
package com.ralrolia.saas.pos.common.context;

import com.ralrolia.saas.pos.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public class VersionUtil {

	private static final String APP_VERSION_SPLIT_REGULAR = "\\.";

	private static final String POINT_CHAR = ".";

	/**
	 * Only the part after the last dot is parsed as a long, so "1.2.10" against "1.3.9" compares
	 * 10 with 9 and returns a positive number; a non-numeric segment throws NumberFormatException.
	 */
	public static int compare(String version1, String version2){
		AssertUtil.notBlank(version1, "version1不能为空");
		AssertUtil.notBlank(version2, "version2不能为空");
		// Identical strings return 0 before any parsing, even when they are not numeric.
		if(version1.equals(version2)){
			return 0;
		}
		long version1long;
		if(version1.contains(POINT_CHAR)){
			String[] version1Arr = version1.split(APP_VERSION_SPLIT_REGULAR);
			version1long = Long.parseLong(version1Arr[version1Arr.length - 1]);
		}else {
			version1long = Long.parseLong(version1);
		}
		long version2long;
		if(version2.contains(POINT_CHAR)){
			String[] version2Arr = version2.split(APP_VERSION_SPLIT_REGULAR);
			version2long = Long.parseLong(version2Arr[version2Arr.length - 1]);
		}else {
			version2long = Long.parseLong(version2);
		}
		return Long.compare(version1long, version2long);
	}

	/**
	 * Returns false when there is no login context, no client version info, or either version is
	 * blank, so a request that cannot be checked never counts as low.
	 */
	public static boolean isLowVersionClientReq(String minimumLsVersion){
		LoginContext loginContext = LoginProcessContext.getLoginContext();
		if(ObjectUtil.isNull(loginContext) || ObjectUtil.isNull(loginContext.getClientVersionInfo())){
			return false;
		}
		String clientUseLsVersion = loginContext.getClientVersionInfo().getClientUseLsVersion();
		if (StringUtil.isBlank(clientUseLsVersion) || StringUtil.isBlank(minimumLsVersion)){
			return false;
		}
		return compare(clientUseLsVersion, minimumLsVersion) < 0;
	}

}
