/*
 * Static helpers that build and show the app's dialogs. They cover plain message prompts made
 * through GlDialog's builder chain, a raw Dialog with its own layout, a bottom sheet that hands an
 * image path to the sharing SDK, notice layouts passed to TanAlertDialog, and action sheets for
 * picking a language or opening tool screens. Each call creates a fresh dialog and keeps no state
 * between calls. The given Context supplies strings and inflates layouts, and in some handlers it
 * starts activities or is finished. Every language item funnels into handleLanguageSelect, which
 * picks a local switch or a server request from the login flag.
 */
package com.belsatra.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.belsatra.R;
import com.belsatra.activity.HomeActivity;
import com.belsatra.activity.LoginActivity;
import com.belsatra.activity.YJPWInputCollActivity;
import com.belsatra.activity.bluetooth.NearDeviceDebugActivity;
import com.belsatra.base.BaseActivity;
import com.belsatra.core.AppBaseConfig;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;
import java.util.Locale;

public class DialogUtils {

    /**
     * Compared only in showIgbtDialog, where just TYPE_CELSIUS_TEMP_UNIT is tested; any other int,
     * 2 or not, gets the Fahrenheit text.
     */
    public static final int TYPE_CELSIUS_TEMP_UNIT = 1, TYPE_FAHRENHEIT_TEMP_UNIT = 2;

    /**
     * 显示弹框提示
     *
     * @param context
     * @param message
     */
    public static void dialogToast(Context context, String message) {
        // The title is hidden through setTitle(null, false), and the single confirm button is
        // given no listener of its own.
        new GlDialog(context)
                .builder()
                .setMsg(message)
                .setTitle(null, false)
                .setSingleButton(context.getString(R.string.sure), null)
                .show();
    }

    /**
     * 显示弹框提示
     *
     * @param context
     * @param message
     */
    public static void dialogNoBgToast(Context context, String message) {
        // Unlike dialogToast, the title is left at the builder's setting and the dialog is made
        // non-cancelable, so back and outside taps do not close it; the positive button's listener
        // does nothing itself.
        new GlDialog(context)
                .builder()
                .setMsg(message)
                .setPositiveButton(context.getString(R.string.sure), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * 弹框提示退出
     *
     * @param context
     * @param message
     */
    public static void dialogExit(Context context, String message) {
        // Non-cancelable, so the button is the only way out, and pressing it finishes the host
        // screen when the context is a BaseActivity.
        new GlDialog(context)
                .builder()
                .setMsg(message)
                .setSingleButton(context.getString(R.string.sure), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only a BaseActivity is finished; with any other Context the button's own
                        // listener returns without acting.
                        if (!(context instanceof BaseActivity)) {
                            return;
                        }
                        ((BaseActivity) context).finish();
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * 显示弹框提示
     *
     * @param context
     * @param message
     * @param btnName
     */
    public static void dialogToastSure(Context context, String message, String btnName) {
        // Same chain as dialogToast, but the caller chooses the button text and setTitle is not
        // called.
        new GlDialog(context)
                .builder()
                .setMsg(message)
                .setSingleButton(btnName, null)
                .show();
    }

    /**
     * 显示弹框提示
     *
     * @param context
     * @param title
     */
    public static void msgShowDialog(Context context, String name, String title, String btn_name) {
        // Built directly instead of through GlDialog. The dialog is shown before its window gets
        // content, and a null window makes the method return, leaving the dialog shown without
        // this layout.
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        if (window == null) return;
        window.setContentView(R.layout.lay_dialog_msg);

        TextView tv_name = window.findViewById(R.id.tv_name);
        TextView tv_title = window.findViewById(R.id.tv_title);
        TextView et_info = window.findViewById(R.id.tv_content);
        Button btn_ok = window.findViewById(R.id.btn_ok);
        btn_ok.setText(btn_name);

        // The name argument fills tv_name and the title argument fills tv_content while tv_title
        // is hidden, so what the caller passes as title appears as body text.
        tv_name.setText(name);
        tv_title.setVisibility(View.GONE);
        et_info.setText(title);

        // The listener is attached only to btn_ok, so the id check always matches and every tap
        // dismisses the dialog.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.btn_ok){
                    dialog.dismiss();
                }
            }
        };
        // Looks btn_ok up again instead of reusing the local reference; both lookups return the
        // same view.
        window.findViewById(R.id.btn_ok).setOnClickListener(listener);
    }

    /**
     * 显示分享功能
     */
    public static void showShareDialog(Context context, String platform, String imgPath) {
        // A null context returns before anything is built or inflated.
        if (context == null) return;
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        contentView.findViewById(R.id.weChatShare).setOnClickListener(v -> {
            // The share only starts when AppUtils.isWeChatAppInstalled returns true; the sheet is
            // dismissed in both cases, so without the app the tap just closes it.
            if (AppUtils.isWeChatAppInstalled(context)) {
                showCustomShare(platform, imgPath);
            }
            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog.setContentView(contentView);
        bottomSheetDialog.show();
    }


    /**
     * Builds image-only share parameters with empty strings for text, URL and comment, and shares
     * the file at imgPath through the platform looked up by name. Results are only written to the
     * log under the oneKeyShare tag; nothing is reported back to the caller.
     */
    private static void showCustomShare(String platform, String imgPath) {
        final Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle("分享图片");
        shareParams.setTitleUrl("");  // 标题的超链接
        shareParams.setText("");
        shareParams.setImagePath(imgPath);
        shareParams.setUrl("");
        shareParams.setComment("");
        shareParams.setShareType(Platform.SHARE_IMAGE);
        // The platform name is passed through unchanged from the showShareDialog caller.
        Platform plat = ShareSDK.getPlatform(platform);
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.d("oneKeyShare", "onComplete: ");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.d("oneKeyShare", "onError: " + throwable.toString());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.d("oneKeyShare", "onCancel: ");
            }
        });
        plat.share(shareParams);
    }

    /**
     * Picks the Celsius notice only when tempUnit equals TYPE_CELSIUS_TEMP_UNIT, then hands the
     * inflated view to TanAlertDialog.loginDialog for display.
     */
    public static void showIgbtDialog(Context context, int tempUnit) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_igbt_mark, null);
        TextView igbtAttention = view.findViewById(R.id.igbtAttention);
        if (tempUnit == TYPE_CELSIUS_TEMP_UNIT) {
            igbtAttention.setText(R.string.igbt_attention_celsius);
        } else {
            igbtAttention.setText(R.string.igbt_attention_fahrenheit);
        }
        TanAlertDialog.loginDialog(context, view);
    }

    public static void showOrgTypeDialog(Context context) {
        // Same display path as showIgbtDialog, with nothing bound into the layout.
        TanAlertDialog.loginDialog(context, LayoutInflater.from(context).inflate(R.layout.dialog_org_type, null));
    }

    /**
     * Follow-system, Chinese and English are listed in every build; the other languages are added
     * only when AppBaseConfig.isDomesticVersion() returns false. Each item passes a code string
     * and a Locale to handleLanguageSelect.
     */
    public static void showLanguageDialog(Context context, boolean isLogin) {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(context)
                .builder();
        actionSheetDialog.setCancelable(true);
        actionSheetDialog.setCanceledOnTouchOutside(true);
        actionSheetDialog.addSheetItem(
                context.getString(R.string.follow_system_language),
                ActionSheetDialog.SheetItemColor.Blue,
                (i) -> {
                    // Read at tap time. Only the stored value "zh" maps to code "1" with
                    // Locale.CHINA, and anything else, including a missing value, maps to "2" with
                    // Locale.ENGLISH.
                    String systemLanguage = LocalConfigManager.getInstance().getProperty("key_system_language");
                    handleLanguageSelect(context, isLogin,
                            "zh".equals(systemLanguage) ? "1" : "2",
                            "zh".equals(systemLanguage) ? Locale.CHINA : Locale.ENGLISH);
                });
        actionSheetDialog.addSheetItem(
                context.getString(R.string.sys_language_zw),
                ActionSheetDialog.SheetItemColor.Blue,
                (i) -> {
                    handleLanguageSelect(context, isLogin, "1", Locale.CHINA);
                });
        actionSheetDialog.addSheetItem(
                context.getString(R.string.sys_language_en),
                ActionSheetDialog.SheetItemColor.Blue,
                (i) -> {
                    handleLanguageSelect(context, isLogin, "2", Locale.ENGLISH);
                });
        if (!AppBaseConfig.isDomesticVersion()) {
            // Codes do not follow list order: es "3", pl "4", pt "9", de "5", fr "6", ko "7", nl
            // "8", it "10". A new entry needs its own code, not the next position.
            actionSheetDialog.addSheetItem(
                    context.getString(R.string.sys_language_es),
                    ActionSheetDialog.SheetItemColor.Blue,
                    (i) -> {
                        handleLanguageSelect(context, isLogin, "3", new Locale("es"));
                    });
            actionSheetDialog.addSheetItem(
                    context.getString(R.string.sys_language_pl),
                    ActionSheetDialog.SheetItemColor.Blue,
                    (i) -> {
                        handleLanguageSelect(context, isLogin, "4", new Locale("pl"));
                    });
            actionSheetDialog.addSheetItem(
                    context.getString(R.string.sys_language_pt),
                    ActionSheetDialog.SheetItemColor.Blue,
                    (i) -> {
                        handleLanguageSelect(context, isLogin, "9", new Locale("pt"));
                    });
            actionSheetDialog.addSheetItem(
                    context.getString(R.string.sys_language_de),
                    ActionSheetDialog.SheetItemColor.Blue,
                    (i) -> {
                        handleLanguageSelect(context, isLogin, "5", new Locale("de"));
                    });
            actionSheetDialog.addSheetItem(
                    context.getString(R.string.sys_language_fr),
                    ActionSheetDialog.SheetItemColor.Blue,
                    (i) -> {
                        handleLanguageSelect(context, isLogin, "6", new Locale("fr"));
                    });
            actionSheetDialog.addSheetItem(
                    context.getString(R.string.sys_language_ko),
                    ActionSheetDialog.SheetItemColor.Blue,
                    (i) -> {
                        handleLanguageSelect(context, isLogin, "7", new Locale("ko"));
                    });
            actionSheetDialog.addSheetItem(
                    context.getString(R.string.sys_language_nl),
                    ActionSheetDialog.SheetItemColor.Blue,
                    (i) -> {
                        handleLanguageSelect(context, isLogin, "8", new Locale("nl"));
                    });
            actionSheetDialog.addSheetItem(
                    context.getString(R.string.sys_language_it),
                    ActionSheetDialog.SheetItemColor.Blue,
                    (i) -> {
                        handleLanguageSelect(context, isLogin, "10", new Locale("it"));
                    });
        }
        actionSheetDialog.show();
    }

    /**
     * Not logged in: the locale is applied locally through LangUtils with LoginActivity as the
     * target. Logged in: the code and locale go to CommonReqUtils.reqUserChangeLang with
     * HomeActivity. The early return keeps the two paths apart.
     */
    private static void handleLanguageSelect(Context context, boolean isLogin, String langCode, Locale locale) {
        if (!isLogin) {
            LangUtils.setLanguage(context, locale, LoginActivity.class);
            return;
        }
        CommonReqUtils.reqUserChangeLang(context, langCode, locale, HomeActivity.class);
    }

    /**
     * Two items. Each logs a click event through UmengUtils and then starts its screen from the
     * given context.
     */
    public static void showLoginCommonToolsDialog(Context context) {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(context).builder();
        actionSheetDialog.setCancelable(true);
        actionSheetDialog.setCanceledOnTouchOutside(true);
        actionSheetDialog.addSheetItem(
                context.getString(R.string.login_wifi),
                ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        UmengUtils.btnOnClick(context, "wifi_set_1_click");
                        context.startActivity(new Intent(context, YJPWInputCollActivity.class));
                    }
                });
        actionSheetDialog.addSheetItem(
                context.getString(R.string.tool_nearDebug),
                ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        UmengUtils.btnOnClick(context, "data_migrate_1_click");
                        Intent intent = new Intent(context, NearDeviceDebugActivity.class);
                        context.startActivity(intent);
                    }
                });
        actionSheetDialog.show();
    }

    /**
     * A null context returns early. Cancel has no listener, and dial calls AppUtils.callGlPhone
     * with the same context.
     */
    public static void showCallCustomerService(Context context) {
        if (context == null) return;
        new GlDialog(context)
                .builder()
                .setTitle(false)
                .setMsg(context.getString(R.string.call_customer_service_dialog_content))
                .setNegativeButton(context.getString(R.string.cancel), null)
                .setPositiveButton(context.getString(R.string.dial), view -> AppUtils.callGlPhone(context))
                .show();
    }

    /**
     * A null context returns early. The three-argument setSingleButton also receives the
     * gray_33_color resource, and the button gets no listener.
     */
    public static void showInternetConnectLostDialog(Context context) {
        if (context == null) return;
        new GlDialog(context)
                .builder()
                .setTitle(false)
                .setMsg(context.getString(R.string.internet_connection_lost))
                .setSingleButton(context.getString(R.string.sure), R.color.gray_33_color, null)
                .show();
    }

}
