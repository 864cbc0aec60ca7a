/*
 * Static configuration for the ad setup: media and client credentials, store channel and app name,
 * ad placement IDs, and key names for player role fields.
 */
package maneger;

public class Constant {
    public static final String your_media_key = "YOUR_MEDIA_KEY";
    public static final String your_tap_client_id = "YOUR_TAP_CLIENT_ID";
    public static final String your_tap_Client_Token = "YOUR_TAP_CLIENT_TOKEN";

    /**
     * Unlike the other credentials, your_media_id is not final, so it can be reassigned at
     * runtime.
     */
    public static  String your_media_id = "YOUR_MEDIA_ID";
    public static final String your_app_channel = "taptap"; // 也可以是其它应用商店名字
    public static final String your_media_name = "城市泰坦巨人";


    public static final String SPLASH_POSITION_ID = "890979897";

    public static final String NativeExpress_ID = "103680332";
    public static final String BANNER_POSITION_ID = "103680240";
    /**
     * This placement ID is an int while the others are strings, so it needs conversion wherever a
     * String ID is expected.
     */
    public static final int INTERSTITIAL_POSITION_ID = 1042330;
    public static final String VIDEO_POSITION_ID = "103679779"; // 奖励式广告位id

    public static final String VIDEO_INTERSTITIAL_POSITION_ID = "103680061"; // 插全屏视频广告位id

    /**
     * These constants are key names for role fields, not the field values themselves.
     */
    public static final String PARTY = "party";
    public static final String LEVEL = "level";
    public static final String VIP = "vip";
    public static final String ROLE_ID = "roleId";
    public static final String ROLE_NAME = "roleName"; // 游戏角色名称
    public static final String SERVER_NAME = "serverName"; // 服务器名称
    public static final String VERSION = "version"; // 游戏版本号
}
