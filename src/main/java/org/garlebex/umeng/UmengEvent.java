/*
 * Reports analytics events to Umeng through static methods that share class state. initApplication
 * reads isShowLog, app_key and channel at the moment it runs, so set them before calling it; it
 * starts the SDK and turns on automatic page tracking. initActivity keeps the activity that
 * setEvent passes along with each event. setEvent flattens a JSON object string into a map and
 * sends it.
 */
package org.garlebex.umeng;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class UmengEvent {
    private static String TAG = "UMENG_EVENT";
    public static String channel = "vivo";
    public static String app_key = "YOUR_UMENG_APP_KEY";
    public static boolean isShowLog = false;
    private static Activity mActivity;
    public static void initActivity(Activity activity){
        Log.i(TAG,"UmengEvent initActivity ");
        mActivity = activity;
        UMConfigure.setProcessEvent(true);
    }
    public static void initApplication(Context application){
        Log.i(TAG,"UmengEvent initApplication app_key:"+app_key+"  channel:"+channel);
        UMConfigure.setLogEnabled(isShowLog);
        UMConfigure.init(application, app_key, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        //自动统计Activity页面
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

    }
    public static void setEvent(String eventId,String msg){
        Log.i(TAG,"UmengEvent setEvent eventId:"+eventId+"  msg:"+msg);
        Map<String,Object> eventInfo = new HashMap<String,Object>();
        // If msg is malformed or not a JSON object, the empty catch takes over and the event still
        // goes out with only the pairs read before the failure.
        try {
            JSONObject jsonObject = new JSONObject(msg);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // optString stores every value as text, so {"lv":3} is sent as lv mapped to "3".
                eventInfo.put(key,jsonObject.optString(key));
            }
        }catch (Exception e){

        }
        Log.i(TAG,"UmengEvent setEvent eventId："+eventId+" eventInfo:"+eventInfo);
        MobclickAgent.onEventObject(mActivity, eventId, eventInfo);
    }

}
