/*
 * Holds the game's static SDK state and builds the parameter map that the payment SDK expects.
 * onCreate stores the main activity, and initSDK fills the map with app id, name, package,
 * version, channel name and channel id. pay then adds price point fields, a timestamp and a
 * signature to that same map. It calls ThirdApi.init and, on the UI thread, ThirdApi.pay with a
 * callback that shows toasts. The map is shared and reused, so each payment overwrites the
 * previous payment's fields.
 */
package com.velterel.guaji.util;

import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.velterel.guaji.AppActivity;
import com.lanvorio.sdk.IThirdCallback;
import com.lanvorio.sdk.ThirdApi;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 国内版SDK调用入口
 *
 * */
public class SDK {

    public static AppActivity _mainActivity = null;
    public static String _loginToken = "";



    private static String channelId = "";

    private static String appId = "2843";

    private static String appName = "";

    private static String appVersion = "3.0.0";

    private static String qd="";
    /**
     * 调用第三方sdk所需要的参数，以map形式存储
     *
     */
    public static Map<String, String>  map ;
    /**
     * SDK初始化时调用
     * AppActivity.onCreate(savedInstanceState)
     *
     * */
    public static void onCreate(AppActivity mainActivity){

        _mainActivity = mainActivity;
        initSDK();

    }
    /**
     * SDK销毁时调用
     *
     * */
    public static void onDestroy(){

    }

    public static void login(){
    }
    /**
     *  玩家信息上报
     *
     * */
    public static void setUserInfo(String jsonString){

    }
    /**
     * 初始化SDK
     */
    public static void initSDK() {
        // A fresh map replaces any earlier one. _mainActivity must already be set, since the
        // package name is read from it.
        map  = new HashMap<>();
        map.put(ThirdApi.APP_ID, appId);// 应用Id
        map.put(ThirdApi.APP_NAME, appName);// 应用名称
        map.put(ThirdApi.PACKAGE_NAME, _mainActivity.getPackageName());// 应用包名
        map.put(ThirdApi.APP_VERSION, appVersion);// 应用版本号
        map.put(ThirdApi.QD, qd);// 渠道名称
        map.put(ThirdApi.CHANNEL_ID, channelId);// 应用渠道号
    }

    public static void pay(String name,String desc, String money,String orderId,String key){
        // 计费点数据
        map.put(ThirdApi.MONEY, money);
        // These puts overwrite the same keys on every payment, so the map carries only the latest
        // price point.
        map.put(ThirdApi.PRICE_POINT_DESC, desc);
        map.put(ThirdApi.PRICE_POINT_NAME, name);
        map.put(ThirdApi.CP_PARAM, orderId);
        String time = getTime();
        map.put(ThirdApi.TIME,time);
        // The signature covers channel id, channel name, app id, amount, this call's timestamp and
        // the key, so the time stored in the map is the one that was signed.
        map.put(ThirdApi.SIGN, getSign(money,time,key));

        // 初始化
        ThirdApi.getInstance().init(_mainActivity, map);

        //执行支付
        _mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // true is passed as isTest for every payment made through this method.
                ThirdApi.getInstance().pay(_mainActivity, map, new IThirdCallback() {
                    @Override
                    public void onPaySuccess() {
                        Toast.makeText(_mainActivity, "", Toast.LENGTH_SHORT)
                                .show();
                    }

                    @Override
                    public void onPayFailed(String code) {
                        if (code.equals("")) {
                            Toast.makeText(
                                    _mainActivity,
                                    "",
                                    Toast.LENGTH_SHORT).show();
                        } else if (code
                                .equals("")) {
                            Toast.makeText(
                                    _mainActivity,
                                    "",
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(_mainActivity, "" + code,
                                    Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                }, true);
            }
        });
    }


    /**
     *获取设备ID
     *
     */
    public static String getDeviceId(){

        // Reads ANDROID_ID through the stored activity's content resolver and logs it before
        // returning it.
        String androidId = Settings.System.getString(_mainActivity.getContentResolver(), Settings.System.ANDROID_ID);
        Log.i("", "androidId"+androidId);
        return androidId;
    }

    public static String getTime() {
        Date date = new Date();
        // 设置要获取到什么样的时间
        SimpleDateFormat sdf = new SimpleDateFormat("");
        // 获取String类型的时间
        return sdf.format(date);
    }

    private static String getSign(String money, String time, String key) {
        // Delegates to Md5SignUtils, passing the static channel and app values ahead of the
        // per-payment amount, time and key.
        return Md5SignUtils.Third_Sign(channelId, qd, appId, money, time, key);
    }
}
