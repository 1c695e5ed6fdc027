/*
 * Turns an array of resolved addresses into their textual host addresses, keeping array order.
 */
package com.ralrolia.saas.pos.sys.convert;

import com.ralrolia.saas.pos.common.util.ArrayUtil;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.net.InetAddress;
import java.util.List;

/**
 * Converter
 *
 **/
public class SysConvert
{

  public static List<String> convert(InetAddress[] addresses)
  {
    // An empty array returns ListUtil.empty() at once, before any list is built.
    if (ArrayUtil.isEmpty(addresses))
      return ListUtil.empty();

    List<String> ret = ListUtil.list(true);
    for (InetAddress address : addresses)
    {
      String host = address.getHostAddress();
      // Blank addresses are dropped, so the list can be shorter than the array.
      if (StringUtil.isNotBlank(host))
        ret.add(host);
    }
    return ret;
  }
}
