/*
 * Response fields as a string map, with the same put and lookup rules as the request map.
 */
package com.landicorp.model;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ResponseData{
	Map<String,String> mapResult = new HashMap<String, String>();
	public void PutValue(String keyString,String ValueString)
	{
		mapResult.put(keyString, ValueString);
	}
	
	public String GetValue(String keyString)
	{
		String sReString = "";
		Iterator iter = mapResult.entrySet().iterator(); 
		while (iter.hasNext()) { 
			Map.Entry entry = (Map.Entry) iter.next(); 
			String key = ( String) entry.getKey();
			// Each lookup scans the entries until a key equals the argument, then fetches that
			// value; an absent key gives an empty string, never null.
			if(key==keyString || (keyString != null && keyString.equals(key)))
			{
				return mapResult.get(keyString);
			}
		}
		return sReString;
	}
	
}
