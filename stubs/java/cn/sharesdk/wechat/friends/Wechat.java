// Stand-in for ShareSDK's Wechat platform (ShareSDK is not served; sharing needs WeChat's services): the WeChat friends platform.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }
}
