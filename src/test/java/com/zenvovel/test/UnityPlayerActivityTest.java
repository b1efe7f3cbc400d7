/*
 * Robolectric tests of UnityPlayerActivity running against the stub SDK and the stub UnityPlayer.
 * What the activity tells Unity is read back from log lines tagged Unity. Role and order reports
 * are read from the QuickSDK tag. The stub SDK classes are static singletons that outlive a test,
 * so unsetSdk clears the two flags tests set. The helpers give the shared init and order setup.
 */
package com.zenvovel.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    private static final String PHONE_STATE = Manifest.permission.READ_PHONE_STATE;

    /**
     * JUnit makes a new instance for each test, so every test gets its own activity, already taken
     * through create, start and resume by setup().
     */
    private final ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
    private final UnityPlayerActivity activity = controller.get();
    /**
     * Grants and denials made here decide what the activity's permission checks see.
     */
    private final ShadowApplication application = shadowOf(activity.getApplication());

    @After
    public void unsetSdk() {
        // Without this reset, a paid flag or exit dialog left on would change the outcome of later
        // tests.
        Payment.getInstance().setPaid(false);
        QuickSDK.getInstance().setShowExitDialog(false);
    }

    /**
     * Keeps only the message text, in logged order. Robolectric clears ShadowLog between tests, so
     * only this test's lines appear.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private void init() {
        // "Game" names the Unity object and the next four name its callbacks, as the expected
        // "Game.OnQuit(1)" shows.
        activity.init("", "Game", "OnLogin", "OnPay", "OnLogout", "OnQuit");
    }

    private void pay(String num) {
        init();
        // The thirteenth argument is the count. The expected order log shows price "6" as
        // amount=6.0 and price=6.0, and the extras built as "1,P6,R1".
        activity.pay("1", "S1", "", "R1", "Hero", 5, 2, "CP1", "P6", "Gems", "60 gems", "6", num, "", "", "");
    }

    private Intent nextStarted() {
        // Each call takes the next launched intent, so successive calls see launches in order.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launchShowsImageOverUnityAndInitsSdk() {
        // The Unity view must be the content view's first child and hold one child, the launch
        // image.
        assertSame(activity.mUnityPlayer, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(1, activity.mUnityPlayer.getChildCount());
        // Default qualifiers are portrait, so the landscape flag stays false here.
        assertFalse(QuickSDK.getInstance().isLandScape());
        assertTrue(logs("LogUtil").contains("quick sdk init success"));
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeLaunchTellsSdk() {
        assertTrue(QuickSDK.getInstance().isLandScape());
    }

    @Test
    public void lifecycleAndInputReachSdkAndUnity() {
        // The stub's injectEvent returns true for any event.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertTrue(activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        // Runs every lifecycle callback, restart included, against the stub SDK's empty lifecycle
        // hooks, to show that none of them throws.
        controller.pause().stop().restart().start().resume().pause().stop().destroy();
        assertTrue(activity.isDestroyed());
    }

    @Test
    public void initNamesTheAnswersAndHidesLaunchImage() {
        init();
        // The launch image must be removed once init has run.
        activity.gameQuit();
        assertEquals(List.of("Game.OnQuit(1)"), logs("Unity"));
        assertEquals(0, activity.mUnityPlayer.getChildCount());
    }

    @Test
    public void grantedPermissionGivesDeviceIdAndAndroidIdComesFromSettings() {
        shadowOf(activity.getSystemService(TelephonyManager.class)).setDeviceId("imei-1");
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "aid-1");
        activity.requestPermission();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(List.of(PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE), List.of(request.requestedPermissions));
        application.grantPermissions(PHONE_STATE);
        // The phone permission is granted only while the result is handled and is denied before
        // idfa is read. The expected "imei-1" therefore shows the id was read and kept during this
        // callback.
        activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        application.denyPermissions(PHONE_STATE);
        assertEquals("imei-1", activity.idfa());
        assertEquals("aid-1", activity.androidid());
    }

    @Test
    public void idfaAsksForPhoneStateAndAnswersIdSoFar() {
        shadowOf(activity.getSystemService(TelephonyManager.class)).setDeviceId("imei-1");
        // Without the permission, idfa answers empty and asks with request code 565656.
        assertEquals("", activity.idfa());
        assertEquals(565656, shadowOf(activity).getLastRequestedPermission().requestCode);
        application.grantPermissions(PHONE_STATE);
        // This result has no grant values, and the permission is withdrawn before the next call.
        // The empty answer that follows shows the id is not stored from this result; it is read
        // only while the permission is held.
        activity.onRequestPermissionsResult(565656, new String[]{PHONE_STATE}, new int[0]);
        application.denyPermissions(PHONE_STATE);
        assertEquals("", activity.idfa());
        application.grantPermissions(PHONE_STATE);
        assertEquals("imei-1", activity.idfa());
    }

    @Test
    public void copiesTextToClipboard() {
        activity.CopyTextToClipboard("R1001");
        assertEquals("R1001", activity.getSystemService(ClipboardManager.class).getText().toString());
    }

    @Test
    public void channelAnswersNameThisChannel() {
        assertEquals("android", activity.platform());
        // All three match the zone tag set in INI.
        assertEquals(List.of("quicksdk", "quicksdk", "quicksdk"), List.of(activity.channel(), activity.subChannel(), activity.zoneTag()));
        assertEquals(List.of("QuickSDKLogin", "checkQuickSDKOrder", "doChooseZone"), List.of(activity.loginUrl(), activity.checkOrderUrl(), activity.chooseZoneUrl()));
        assertEquals(List.of(1, 1), List.of(activity.hasPrologue(), activity.usercenter()));
    }

    @Test
    public void loginSendsChannelUidAndToken() {
        init();
        activity.doLogin("");
        // channelId "0" is the stub Extend's channel type. uid and token are random UUIDs, so only
        // their shape is matched.
        assertTrue(logs("Unity").get(0).matches("Game\\.OnLogin\\(\\{\"channelId\":\"0\",\"uid\":\"[^\"]+\",\"token\":\"[^\"]+\"\\}\\)"));
    }

    @Test
    public void accountChangesTellLogoutAndRestartDialogFinishes() {
        init();
        // Calls the notifiers that init registered, as the SDK would. Each of these, and
        // userCenter, must yield one OnLogout.
        QuickSDK.getInstance().getLogoutNotifier().onSuccess();
        QuickSDK.getInstance().getSwitchAccountNotifier().onSuccess(null);
        activity.userCenter("1", "S1", "", "R1", "Hero", 5, 100);
        assertEquals(List.of("Game.OnLogout()", "Game.OnLogout()", "Game.OnLogout()"), logs("Unity"));
        activity.restartGame();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Runs the work that the button's click posted, before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void roleReportsReachSdkAndEnterGameOnlyOnce() {
        // Runs without init. The creation report must carry level 1 and only the date part of the
        // time.
        activity.createRole("1", "S1", "", "R1", "Hero", "0", "2026-12-16 10:30:00");
        activity.enterGame("1", "S1", "", "R1", "Hero", 5, 100, "0", "2026-12-16 10:30:00");
        activity.enterGame("1", "S1", "", "R1", "Hero", 5, 100, "0", "2026-12-16 10:30:00");
        activity.levelUp("1", "S1", "", "R1", "Hero", 6, 120, "0");
        List<String> roles = logs("QuickSDK");
        // Three reports means the repeated enterGame sends nothing to the SDK.
        assertEquals(3, roles.size());
        assertTrue(roles.get(0), roles.get(0).matches("create role \\{.*gameUserLevel=1, .*roleCreateTime=2026-12-16, .*"));
        assertTrue(roles.get(1), roles.get(1).matches("role \\{.*gameUserLevel=5, .*"));
        assertTrue(roles.get(2), roles.get(2).matches("role \\{.*gameUserLevel=6, .*"));
    }

    @Test
    public void paidOrderTellsPayMethod() {
        Payment.getInstance().setPaid(true);
        pay("2");
        // amount stays 6.0 with count 2, so it equals the price rather than count times price.
        assertTrue(logs("QuickSDK").get(0).contains("count=2, amount=6.0, goodsID=P6, goodsDesc=60 gems, price=6.0, extrasParams=1,P6,R1}"));
        assertEquals(List.of("Game.OnPay()"), logs("Unity"));
    }

    @Test
    public void unpaidOrderOfNoCountIsOneAndResumeTellsNothing() {
        // A count of "0" must be sent as 1. The stub fails the order because paid is false, and
        // the following pause and resume must send nothing to Unity.
        pay("0");
        assertTrue(logs("QuickSDK").get(0).contains("count=1,"));
        assertTrue(logs("LogUtil").contains("pay onFailed"));
        controller.pause().resume();
        assertEquals(List.of(), logs("Unity"));
    }

    @Test
    public void exitAnswersZeroThroughSdkDialogElseOne() throws Exception {
        init();
        // exit is private, so it is reached by reflection.
        Method exit = UnityPlayerActivity.class.getDeclaredMethod("exit");
        exit.setAccessible(true);
        exit.invoke(activity);
        QuickSDK.getInstance().setShowExitDialog(true);
        exit.invoke(activity);
        // Without the SDK exit dialog the answer is 1. With the dialog, the stub's exit calls the
        // exit notifier and the answer is 0.
        assertEquals(List.of("Game.OnQuit(1)", "Game.OnQuit(0)"), logs("Unity"));
    }

    @Test
    public void gameUpdateOpensUrlElseStoreElseWebPage() {
        activity.gameUpdate("https://example.com/update");
        assertEquals(Uri.parse("https://example.com/update"), nextStarted().getData());
        activity.gameUpdate("");
        // With an empty URL, the store intent for the app's package is launched first. Robolectric
        // records it even though no activity handles it.
        assertEquals(Uri.parse("market://details?id=com.zzywserqiao.half"), nextStarted().getData());
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.zzywserqiao.half"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        // From here on, startActivity throws for intents that nothing resolves. The store intent
        // therefore fails, and the web page intent, resolved by the fake browser, is the one
        // launched.
        application.checkActivities(true);
        activity.gameUpdate("");
        assertEquals(web.getData(), nextStarted().getData());
    }
}
