// Stand-in for ShareSDK's PlatformActionListener (ShareSDK is not served; sharing and sign-in need Mob's and WeChat's services): hears how an action ended.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
