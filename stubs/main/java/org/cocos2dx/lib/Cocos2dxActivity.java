/*
 * Stand-in for the Cocos2d-x engine's activity (the engine is not rebuilt here): it hands the
 * activity to Cocos2dxHelper and shows a plain FrameLayout where the engine would render.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cocos2dxHelper.init(this);
        setContentView(new FrameLayout(this));
    }
}
