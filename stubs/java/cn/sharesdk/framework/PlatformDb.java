// Stand-in for ShareSDK's PlatformDb (ShareSDK is not served; sign-in needs Mob's and WeChat's services): the signed-in account, which is never there.
package cn.sharesdk.framework;

public class PlatformDb {
    public String getUserId() {
        return null;
    }

    public String getUserName() {
        return null;
    }

    public String getUserIcon() {
        return null;
    }

    public String getUserGender() {
        return null;
    }

    public String get(String key) {
        return null;
    }
}
