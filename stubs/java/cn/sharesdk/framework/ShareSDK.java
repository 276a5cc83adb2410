// Stand-in for ShareSDK's ShareSDK (ShareSDK is not served; sharing needs Mob's and WeChat's services): hands out the stand-in platforms (null for one it does not know).
package cn.sharesdk.framework;

import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return Wechat.NAME.equals(name) ? new Wechat() : null;
    }
}
