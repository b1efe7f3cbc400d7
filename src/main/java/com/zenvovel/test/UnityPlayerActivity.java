/*
 * Hosts the Unity player in an Android activity and connects the game's calls to the QuickSDK
 * login, payment, role-reporting and exit services. onCreate builds the player, covers it with a
 * splash view and registers the SDK notifiers, and then starts SDK init. The game must call init
 * first: it stores the receiver object and method names that every later UnitySendMessage uses,
 * and it removes the splash. SDK results come back through the notifier fields and are passed to
 * Unity as messages. Activity lifecycle and input events go to both the Unity player and the SDK.
 */
package com.zenvovel.test;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.Stack;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;
import com.unity3d.player.UnityPlayer;

import java.util.Map;

import u771fu8d75u4e91u65e0u53cc.R;

public class UnityPlayerActivity extends Activity {
    /**
     * Created in onCreate. It gets every lifecycle call, and every key, touch and generic motion
     * event is injected into it.
     */
    protected UnityPlayer mUnityPlayer;
    private TelephonyManager mTelephonyManager;
    /**
     * Starts empty. Lookups that fail or lack permission return the last stored value.
     */
    private String mDeviceId = "";
    boolean isSwitch = false;

    /**
     * These fields stay null until init stores the names Unity passed. Every UnitySendMessage call
     * in this class reads gameObj and one of these method names.
     */
    private String base64;
    private String gameObj;
    private String loginSuccess;
    private String paySuccess;
    private String logout;
    private String doGameQuit;
    /**
     * Set by pay. Cleared by each payNotifier outcome, or by onResume after it sends a paySuccess
     * message.
     */
    boolean startPay = false;
    /**
     * Holds the first 10 characters of the creation time given to createRole or enterGame. It is
     * sent as the role creation time and stays empty if neither has run.
     */
    private String regTime = "";
    /**
     * Guards enterGame so the role is reported only on the first entry. Nothing in this class sets
     * it back to false.
     */
    public boolean isFirstEnter = false;
    private String MacAddr;

    private String gameGuid;
    private String guid;

    private String pName;
    private Map<String, Integer> pMap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // A window feature must be requested before super.onCreate and before content is added, or
        // the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Passing null leaves the surface with the view hierarchy, so the UnityPlayer view added
        // below draws into it.
        getWindow().takeSurface(null);
        getWindow().setFormat(PixelFormat.RGBX_8888);

        // The player becomes the whole content view and takes focus so that key events reach it.
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();

        // 启动图盖在游戏上，init 时隐藏
        bgView = new View(this);
        bgView.setBackgroundResource(R.drawable.splash);
        mUnityPlayer.addView(bgView);


        //横竖屏
        boolean isLandScape = false;
        // Orientation is read once here. A later rotation does not update the value given to
        // QuickSDK.
        Configuration configuration = getResources().getConfiguration();
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandScape = true;
        } else {
            isLandScape = false;
        }

        QuickSDK.getInstance().setIsLandScape(isLandScape);

        // All notifiers are registered before Sdk.onCreate and init run, so that the init result
        // and later results have somewhere to go.
        QuickSDK.getInstance().setInitNotifier(initNotifier);
        QuickSDK.getInstance().setLoginNotifier(loginNotifier);
        QuickSDK.getInstance().setLogoutNotifier(logoutNotifier);
        QuickSDK.getInstance().setSwitchAccountNotifier(switchAccountNotifier);
        QuickSDK.getInstance().setPayNotifier(payNotifier);
        QuickSDK.getInstance().setExitNotifier(exitNotifier);

        Sdk.getInstance().onCreate(this);

        // Init completes asynchronously. initNotifier only logs the outcome.
        Sdk.getInstance().init(this, INI.ProductCode, INI.ProductKey);
    }

    // 申请电话状态和存储权限
    public void requestPermission() {
        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } catch (Exception e) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only grantResults[0] is checked. For both request codes used here, that entry is
        // READ_PHONE_STATE. super is called only when results are non-empty.
        if (grantResults != null && grantResults.length > 0) {
            // 用户同意，执行操作
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    mDeviceId = Stack.getDeviceId(getTelephonyManager(UnityPlayer.currentActivity));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Caches the service from the first context it is given. Contexts passed in later calls are
     * ignored.
     */
    public TelephonyManager getTelephonyManager(Context context) {
        if (this.mTelephonyManager == null) {
            this.mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        }
        return this.mTelephonyManager;
    }

    /**
     * If the lookup throws, mDeviceId keeps its earlier value, which is an empty string at first.
     */
    public String getDeviceId(Context context) {
        try {
            mDeviceId = Stack.getDeviceId(getTelephonyManager(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println("mDeviceId=" + mDeviceId + " ");
        return mDeviceId;
    }


    /**
     * When permission is missing, this starts a request with code 565656 and returns the stored id
     * at once, which is empty on the first call. Once the permission is granted,
     * onRequestPermissionsResult fills mDeviceId, so a later call returns it.
     */
    public String idfa() {
        if (ContextCompat.checkSelfPermission(UnityPlayer.currentActivity, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 565656);
            return mDeviceId;
        }
        return getDeviceId(UnityPlayer.currentActivity);
    }

    public String androidid() {
        return getAndroidID(UnityPlayer.currentActivity);
    }

    /**
     * Returns an empty string if the lookup throws.
     */
    private String getAndroidID(Context context) {
        String androidid = "";
        try {
            androidid = Stack.secureGetString(context
                    .getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println("ANDROID_ID=" + androidid + " ");
        return androidid;
    }

    /**
     * Must run before any login, payment, logout or exit callback fires, because those callbacks
     * send to the names stored here.
     */
    public void init(String input, String gameObject, String loginMethod, String payMethod, String logoutMethod, String exitMethod) {
        base64 = input;
        gameObj = gameObject;
        loginSuccess = loginMethod;
        paySuccess = payMethod;
        logout = logoutMethod;
        doGameQuit = exitMethod;
        HideSplash();
    }

    /**
     * Added in onCreate and set to null once HideSplash has run on the UI thread.
     */
    View bgView;

    // 隐藏启动图
    private void HideSplash() {
        // View changes must run on the UI thread. Calls from Unity are posted there.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mUnityPlayer.removeView(bgView);
                bgView = null;
            }
        });
    }

    /**
     * The clipboard is written on the UI thread. The text is final so the Runnable can capture it.
     */
    public void CopyTextToClipboard(final String text) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setText(text);
            }
        });
    }

    /**
     * The methods from here down to zoneTag give fixed answers to game queries. channel,
     * subChannel and zoneTag all return INI.ZoneTag.
     */
    public int hasPrologue() {
        return 1;
    }

    public int hideActivity() {
        return 0;
    }

    public void setMode(boolean modes) {
    }

    public String platform() {
        return "android";
    }

    public String channel() {
        return INI.ZoneTag;
    }

    public String subChannel() {
        return INI.ZoneTag;
    }

    public String zoneTag() {
        return INI.ZoneTag;
    }

    /**
     * The account argument is ignored. The SDK login UI opens on the UI thread, and the result
     * arrives in loginNotifier.
     */
    public void doLogin(String account) {
        runOnUiThread(() -> User.getInstance().login(UnityPlayerActivity.this));
    }

    public int usercenter() {
        return 1;
    }

    // 切换账号，提示重启游戏
    public void restartGame() {
        runOnUiThread(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(UnityPlayer.currentActivity);
            builder.setTitle("切换账号");
            builder.setMessage("切换账号需要重启游戏");
            builder.setCancelable(false);
            builder.setNeutralButton("重启游戏", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            builder.show();
        });
    }

    public void pay(String ServerID, String ServerName, String PartyId, String RoleID, String RoleName, int roleLevel,
                    int vipLevel, String CpOrderID, String ProductID, String ProductName,
                    String ProductDesc, String Money, String Num, String Cuid, String Ext, String callbackUrl) {
        // Set before parsing, so onResume treats any return to the activity after this point as a
        // finished payment unless a notifier has cleared the flag.
        startPay = true;
        LogUtil.d("point ==" + Num);
        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        /**
         * 角色所在的服务器ID
         *
         */
        gameRoleInfo.setServerID(ServerID);
        gameRoleInfo.setServerName(ServerName);

        /**
         * 角色名称
         */
        gameRoleInfo.setGameRoleName(RoleName);

        /**
         * 角色id
         */
        gameRoleInfo.setGameRoleID(RoleID);
        // The SDK fields take strings, so integer levels are converted here. For example, a
        // roleLevel of 35 becomes "35".
        gameRoleInfo.setGameUserLevel(String.valueOf(roleLevel));
        gameRoleInfo.setVipLevel(String.valueOf(vipLevel));

        /**
         * 剩余元宝
         */
        gameRoleInfo.setGameBalance("0");

        /**
         * 帮派名称
         */
        gameRoleInfo.setPartyName("默认工会");
        // Comes from createRole or enterGame. It is empty if neither ran before this payment.
        gameRoleInfo.setRoleCreateTime(regTime);

        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setCpOrderID(CpOrderID);
        orderInfo.setGoodsName(ProductName);
        // Num and Money must parse as numbers, or a NumberFormatException leaves pay before the
        // SDK is called.
        int numInteger = Integer.parseInt(Num);
        // A count of zero is sent as one. For example, "0" gives 1 and "3" gives 3.
        orderInfo.setCount(numInteger == 0 ? 1 : numInteger);
        // The same parsed Money value is sent as both the amount and the unit price. For example,
        // "6" gives 6.0 for both.
        orderInfo.setAmount(Float.parseFloat(Money));
        orderInfo.setGoodsID(ProductID);
        orderInfo.setGoodsDesc(ProductDesc);
        orderInfo.setPrice(Float.parseFloat(Money));

        //额外的参数：服务器ID,商品ID,角色ID
        orderInfo.setExtrasParams(String.format("%s,%s,%s", ServerID, ProductID, RoleID));

        // The payment UI must start on the UI thread. Its outcome arrives in payNotifier.
        runOnUiThread(() -> Payment.getInstance().pay(UnityPlayerActivity.this, orderInfo, gameRoleInfo));
    }

    public void onPay(String ServerID, String ServerName, String PartyId, String RoleID, String RoleName, int roleLevel,
                      int vipLevel, String CpOrderID, String ProductID, String ProductName,
                      String ProductDesc, String Money, int Num) {
    }

    /**
     * loginUrl, checkOrderUrl and chooseZoneUrl return fixed names that tell the game which server
     * handlers to use for this channel.
     */
    public String loginUrl() {
        return "QuickSDKLogin";
    }

    public String checkOrderUrl() {
        return "checkQuickSDKOrder";
    }

    /**
     * Always returns an empty signature, whatever the arguments.
     */
    public String calcSign(String CpOrderID, String OrderID, String subChannel) {
        return "";
    }

    public void consume(String ServerID, String ServerName, String PartyId, String RoleID, String RoleName, int roleLevel, String ConsumeType, int Num, int Money) {
    }

    public void give(String ServerID, String ServerName, String PartyId, String RoleID, String RoleName, int roleLevel, String AwardType, int Num) {
    }

    public void task(String ServerID, String ServerName, String PartyId, String RoleID, String RoleName, int roleLevel,
                     int power, String Reference, int Degree) {
    }

    public void doInstall() {
    }

    public int isStandardClientPay() {
        return 0;
    }

    public void selectServer(String input) {
    }

    public String chooseZoneUrl() {
        return "doChooseZone";
    }

    public int hidePay() {
        return 0;
    }

    public int is3rdPay() {
        return 0;
    }

    public int payShowLoading() {
        return 0;
    }

    public int enableAlipay() {
        return 0;
    }

    public int enableWeChatWebPay() {
        return 0;
    }

    public int enableAibeiWebPay() {
        return 0;
    }

    public int isSelfLogin() {
        return 0;
    }

    /**
     * Sends "1" to the exit method, while exitNotifier sends "0", so the game can tell which of
     * the two paths ran.
     */
    public void gameQuit() {
        UnityPlayer.UnitySendMessage(gameObj, doGameQuit, "1");
    }

    /**
     * Ignores every argument and sends the same empty logout message that the logout and
     * switch-account callbacks send.
     */
    public void userCenter(String ServerID, String ServerName, String PartyId, String RoleID, String RoleName, int roleLevel, int power) {
        UnityPlayer.UnitySendMessage(gameObj, logout, "");
    }

    public void submitPVEMission(String ServerID, String ServerName, String PartyId, String RoleID, String RoleName, int Ldx, int power, String power2) {
    }

    public void vipLevelup(String ServerID, String ServerName, String PartyId, String RoleID, String RoleName, int Ldx, int power) {
    }

    /**
     * The creation time needs at least 10 characters, or substring throws. For a 13-character
     * value, only the first 10 are kept. The role is reported as new at level 1 with VIP 0.
     */
    public void createRole(String ServerID, String ServerName, String PartyId, String RoleID, String RoleName, String Id, String CreateTime) {
        regTime = CreateTime.substring(0, 10);
        SetRoleInfo(ServerID, ServerName, PartyId, RoleID, RoleName, 1, 0, Id, true);
        System.out.println("regtime:" + regTime);
    }

    public void enterGame(String ServerID, String ServerName, String PartyId, String RoleID, String RoleName, int roleLevel,
                          int power, String guildId, String CreateTime) {
        // Later calls do nothing, so a second role entered in the same activity instance is not
        // reported from here.
        if (!isFirstEnter) {
            regTime = CreateTime.substring(0, 10);
            SetRoleInfo(ServerID, ServerName, PartyId, RoleID, RoleName, roleLevel, power, guildId, false);
            isFirstEnter = true;
        }
    }

    /**
     * Ldx is sent as the role level and LdxPower as the VIP level.
     */
    public void levelUp(String ServerID, String ServerName, String PartyId, String RoleID, String RoleName, int Ldx, int LdxPower,
                        String Id) {
        SetRoleInfo(ServerID, ServerName, PartyId, RoleID, RoleName, Ldx, LdxPower, Id, false);
    }


    /**
     * Builds the role record on the calling thread and submits it on the UI thread. procCreateRole
     * tells the SDK whether this report is a role creation. The balance, party name and role power
     * are fixed values, and the other party and profession fields are sent empty.
     */
    public void SetRoleInfo(String ServerID, String ServerName, String PartyId, String RoleID, String RoleName,
                            int Level, int vipLevel, String Id, boolean procCreateRole) {
        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        gameRoleInfo.setServerID(ServerID);
        gameRoleInfo.setServerName(ServerName);
        gameRoleInfo.setGameRoleName(RoleName);
        gameRoleInfo.setGameRoleID(RoleID);
        gameRoleInfo.setGameBalance("0");
        gameRoleInfo.setVipLevel(String.valueOf(vipLevel));
        gameRoleInfo.setGameUserLevel(String.valueOf(Level));
        gameRoleInfo.setPartyName("默认工会");
        // Reads regTime, so createRole and enterGame set it before calling here.
        gameRoleInfo.setRoleCreateTime(regTime);
        gameRoleInfo.setPartyId("");
        gameRoleInfo.setGameRoleGender("");
        //角色职位
        gameRoleInfo.setGameRolePower("1");
        gameRoleInfo.setPartyRoleId("");
        gameRoleInfo.setPartyRoleName("");
        //角色职业id
        gameRoleInfo.setProfessionId("");
        gameRoleInfo.setProfession("");
        //好友关系列表
        gameRoleInfo.setFriendlist("");
        runOnUiThread(() -> User.getInstance().setGameRoleInfo(UnityPlayerActivity.this, gameRoleInfo, procCreateRole));
    }

    /**
     * A non-empty url opens directly. Otherwise the app's own store page opens by market scheme,
     * with a web store page as the fallback when no app handles that scheme.
     */
    public void gameUpdate(String url) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (url != null && !url.isEmpty()) {
                    UnityPlayer.currentActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } else {
                    final String appPackageName = UnityPlayer.currentActivity.getPackageName();
                    try {
                        UnityPlayer.currentActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        UnityPlayer.currentActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the SDK after the framework has handled them, so SDK screens started
        // for a result get their answers.
        Sdk.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Keep the latest intent so that getIntent() returns it.
        setIntent(intent);
        super.onNewIntent(intent);
        // The SDK gets the same intent that getIntent now returns.
        Sdk.getInstance().onNewIntent(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        Sdk.getInstance().onStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Sdk.getInstance().onStop(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Sdk.getInstance().onRestart(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // The Unity player is told about low memory so it can free what it holds.
        mUnityPlayer.lowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the critical running level is forwarded. Milder trim levels are ignored.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory();
        }
    }

    @Override
    protected void onDestroy() {
        // The Unity player is shut down before the activity's own teardown, and the SDK is told
        // last.
        mUnityPlayer.quit();
        super.onDestroy();
        Sdk.getInstance().onDestroy(this);
    }

    // Pause Unity
    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
        Sdk.getInstance().onPause(this);
    }

    // Resume Unity
    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
        Sdk.getInstance().onResume(this);
        // If a payment began and no notifier has cleared the flag by the time the activity
        // resumes, paySuccess is sent once. The flag is cleared only when the send does not throw.
        if (startPay) {
            try {
                UnityPlayer.UnitySendMessage(gameObj, paySuccess, "");
                startPay = false;
                System.out.println("paysuccess支付成功");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // This ensures the layout will be correct.
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    // Notify Unity of the focus change.
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    /**
     * When the SDK shows its own exit dialog, the result comes back through exitNotifier.
     * Otherwise gameQuit sends the quit message directly.
     */
    private void exit() {

        if (QuickSDK.getInstance().isShowExitDialog()) {
            Sdk.getInstance().exit(this);
        } else {
            gameQuit();
        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_MULTIPLE events go straight to the player. Other key events follow normal
        // dispatch and reach the player through onKeyDown and onKeyUp.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
            return mUnityPlayer.injectEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The keep-screen-on flag is set again once the window is attached.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Removes every space. For example, "a b c" becomes "abc". A null argument throws.
     */
    private String checkString(String sc) {
        if (sc.contains(" ")) {
            sc = sc.replace(" ", "");
            return sc;
        } else {
            return sc;
        }
    }

    /**
     * Key, touch and generic motion events all go to the Unity player, and its return value tells
     * the framework whether the event was handled.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    /**
     * Only logs the result. The game learns nothing of init through a message.
     */
    private InitNotifier initNotifier = new InitNotifier() {

        @Override
        public void onSuccess() {
            LogUtil.d("quick sdk init success");
        }

        @Override
        public void onFailed(String message, String trace) {
            LogUtil.d("quick sdk init failed : " + message + " " + trace);
        }
    };

    private LoginNotifier loginNotifier = new LoginNotifier() {

        @Override
        public void onSuccess(UserInfo userInfo) {
            // The channel type, uid and token are packed into JSON. For example, 5, "u1" and "t1"
            // give {"channelId":"5","uid":"u1","token":"t1"}.
            int channel = Extend.getInstance().getChannelType();
            String PlatformUserID = userInfo.getUID();
            String Sign = userInfo.getToken();

            String jsonValue = String.format("{\"channelId\":\"%s\",\"uid\":\"%s\",\"token\":\"%s\"}",channel,PlatformUserID,Sign);
            UnityPlayer.UnitySendMessage(gameObj, loginSuccess, jsonValue);
        }

        @Override
        public void onFailed(String message, String trace) {
            LogUtil.d("login onFailed");
        }

        @Override
        public void onCancel() {
            LogUtil.d("login onCancel");
        }
    };

    /**
     * A successful SDK logout sends the logout message with an empty payload.
     */
    private LogoutNotifier logoutNotifier = new LogoutNotifier() {

        @Override
        public void onSuccess() {
            UnityPlayer.UnitySendMessage(gameObj, logout, "");
        }

        @Override
        public void onFailed(String message, String trace) {
            LogUtil.d("logout onFailed");
        }

    };

    /**
     * A successful account switch is reported to the game as a logout, so the game goes back to
     * its login flow.
     */
    private SwitchAccountNotifier switchAccountNotifier = new SwitchAccountNotifier() {

        @Override
        public void onSuccess(UserInfo userInfo) {
            LogUtil.d("SwitchAccount onSuccess");
            UnityPlayer.UnitySendMessage(gameObj, logout, "");
        }

        @Override
        public void onFailed(String message, String trace) {
            LogUtil.d("SwitchAccount onFailed");

        }

        @Override
        public void onCancel() {
            LogUtil.d("SwitchAccount onCancel");
        }
    };

    /**
     * Every outcome clears startPay, so onResume does not send a second paySuccess. Only success
     * notifies the game.
     */
    private PayNotifier payNotifier = new PayNotifier() {

        @Override
        public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
            startPay = false;
            UnityPlayer.UnitySendMessage(gameObj, paySuccess, "");
        }

        @Override
        public void onFailed(String cpOrderID, String message, String trace) {
            startPay = false;
            LogUtil.d("pay onFailed");
        }

        @Override
        public void onCancel(String cpOrderID) {
            startPay = false;
            LogUtil.d("pay onCancel");
        }

    };

    /**
     * Sent after the SDK's exit dialog is confirmed. The "0" payload tells this path apart from
     * gameQuit's "1".
     */
    private ExitNotifier exitNotifier = new ExitNotifier() {

        @Override
        public void onSuccess() {
            UnityPlayer.UnitySendMessage(gameObj, doGameQuit, "0");
        }

        @Override
        public void onFailed(String message, String trace) {
            LogUtil.d("exit onFailed");
        }
    };


    /**
     * googleInit and Udid both always return an empty string.
     */
    public String googleInit() {
        return "";
    }

    public String Udid() {
        return "";
    }

    private void setGuid(String guid) {
    }
    public void DoRegister(String registerData) {

    }

}
