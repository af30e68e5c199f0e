/*
 * Main Cocos2d-x activity. After the base setup it keeps the screen on and passes itself to
 * SDK.onCreate, which stores it as the static activity the SDK helpers use for context and the UI
 * thread.
 */
package com.velterel.guaji;

import android.os.Bundle;
import android.view.WindowManager;

import com.velterel.guaji.util.SDK;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
* 主Activity
* 启动时初始化SDK
*
* */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // 不息屏

        //初始化第三方SDK
        SDK.onCreate(this);
    }
}
