/*
 * Static methods the native game layer calls; those with bodies forward straight to the static SDK
 * class. getDeviceId and pay rely on SDK.onCreate having run, since both use the activity it
 * stores.
 */
package com.velterel.guaji.util;

/**
 * 供原生层调用的静态导出接口
 *
 * */
public class JNI {

    /**
     * 登录环节
     * */

    //拉起登录
    public static void login(){

        SDK.login();
    }
    //获取登录Token（UID）
    public static String getLoginToken(){
       // Reads SDK's static token field as it currently stands.
       return SDK._loginToken;
    }
    //监听安卓返回按钮
    public static void onBackKeyClick(){

    }
    //告知SDK用户信息
    public static void setUserInfo(String info){

        SDK.setUserInfo(info);
    }
    //关闭游戏
    public static void closeGame(){
    }
    //获取设备ID
    public static String getDeviceId(){

        return SDK.getDeviceId();
    }
    //SDK注销切换账号
    public static void switchAccount(){

    }
    //获取剪切板数据
    public static String getClipboardString(){

        return "";
    }

    /**
     * 支付环节
     * */
    public static void pay(String name,String desc, String money,String orderId,String key){

        // Arguments pass through in order: price point name, description, amount, order id and
        // signing key.
        SDK.pay(name, desc, money, orderId, key);

    }
}
