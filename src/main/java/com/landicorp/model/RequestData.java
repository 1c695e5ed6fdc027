/*
 * Request fields as a string map; PutValue replaces any earlier value stored under the same key.
 */
package com.landicorp.model;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RequestData {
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
			// Keys match by equality, and a null key matches only a null key; no match yields the
			// empty string, while a stored null value comes back as null.
			if(key==keyString || (keyString != null && keyString.equals(key)))
			{
				return mapResult.get(keyString);
			}
		}
		return sReString;
	}
}
