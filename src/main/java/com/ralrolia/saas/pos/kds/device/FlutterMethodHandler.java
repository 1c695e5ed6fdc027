/*
 * Base for handlers that serve a fixed list of Flutter method names. Subclasses fill
 * flutterMethod, findMethod tests a name against it, and handMethod does the work.
 */
package com.ralrolia.saas.pos.kds.device;

import com.ralrolia.saas.pos.kds.device.impl.callback.ChannelInvokeMethodCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class FlutterMethodHandler {
    protected List<String > flutterMethod=new ArrayList<>();
    protected ChannelInvokeMethodCallback invokeMethod;

    public boolean findMethod(String methodName){
         // A null or empty name, or an empty list, yields false. Otherwise an exact,
         // case-sensitive match is required.
         if(methodName==null||methodName.length()<=0||flutterMethod==null||flutterMethod.size()<=0){
             return false;
         }
        for (String item:flutterMethod) {
            if(item.equals(methodName)){
                return true;
            }
        }

         return false;
     }

     public void bindInvokeMethod(ChannelInvokeMethodCallback callback){
        this.invokeMethod=callback;
     }

     public abstract MethodResult handMethod(String methodName,Object arguments);

}
