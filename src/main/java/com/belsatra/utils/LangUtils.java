/*
 * Stores the app language as a numeric code string under "userlang" in LocalConfigManager and maps
 * between codes and Locales in both directions. saveLanguageToLocal writes a code from a language
 * tag, getLocale reads it back through MyApp.getLocalLang with Chinese as fallback, and wrap
 * applies that locale to a Context. setLanguage saves the code and then restarts the given
 * activity in a new task, so screens are rebuilt. getLanguageParam and getPrivacyUrl derive
 * request values from the same code.
 */
package com.belsatra.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import androidx.appcompat.view.ContextThemeWrapper;

import com.belsatra.MyApp;
import com.belsatra.R;

import java.util.Locale;

public class LangUtils {

    /**
     * app内切换语言，
     */
    public static void changeAppLanguage(Context context, Locale locale) {
        // 本地语言设置
        Resources resources = context.getResources();
        // Changes the shared Resources configuration in place, so views that already exist keep
        // their old text until they are recreated; the code is then saved.
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, dm);
        saveLanguageToLocal(locale.getLanguage());
    }

    /**
     * 根据本地缓存获取当前选定语言的Locale，默认中文
     */
    public static Locale getLocale() {
        // The codes are not in language order: "3" is es, "9" pt, "5" de and "10" it. A missing or
        // unknown code falls through to Locale.CHINA.
        if ("1".equals(MyApp.getLocalLang())) {
            return Locale.CHINA;
        }

        if ("2".equals(MyApp.getLocalLang())) {
            return Locale.ENGLISH;
        }

        if ("3".equals(MyApp.getLocalLang())) {
            return  new Locale("es");
        }

        if ("4".equals(MyApp.getLocalLang())) {
            return new Locale("pl");
        }

        if ("9".equals(MyApp.getLocalLang())) {
            return new Locale("pt");
        }

        if ("5".equals(MyApp.getLocalLang())) {
            return new Locale("de");
        }

        if ("6".equals(MyApp.getLocalLang())) {
            return Locale.FRANCE;
        }
        if ("7".equals(MyApp.getLocalLang())) {
            return Locale.KOREA;
        }
        if ("8".equals(MyApp.getLocalLang())) {
            return new Locale("nl");
        }
        if ("10".equals(MyApp.getLocalLang())) {
            return  Locale.ITALY;
        }

        return Locale.CHINA;
    }


    /**
     * 按当前选定语言包装Context
     */

    public static Context wrap(Context context) {
        Locale locale = getLocale();
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // From API 24 the full LocaleList is also set, including the process-wide default; older
        // versions get only the single locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 设置locale
            configuration.setLocale(locale);
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
        } else {
            configuration.setLocale(locale);
        }
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // In the wrapper, any override configuration passed in is overwritten with the computed
        // one via setTo, so applying an override keeps the chosen locale and cannot reset it.
        return  new ContextThemeWrapper(context, R.style.AppTheme) {
            @Override
            public void applyOverrideConfiguration(Configuration overrideConfiguration) {
                if (overrideConfiguration != null) {
                    overrideConfiguration.setTo(configuration);
                }
                super.applyOverrideConfiguration(overrideConfiguration);
            }
        };
    }

    /**
     * 切换语言
     */
    public static void setLanguage(Context context, Locale locale, Class<?> cls) {

        // The code is saved before the activity starts, so the new activity reads it. NEW_TASK
        // together with CLEAR_TASK removes the existing back stack.
        saveLanguageToLocal(locale.getLanguage());
        /**
         * 跳转语言
         */
        Intent toMainActivity = new Intent(context, cls);
        toMainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(toMainActivity);
    }

    /**
     * 保存语言
     *
     * @param language
     */
    public static void saveLanguageToLocal(String language) {
        /**
         * 储存语言
         */
        if("zh".equals(language)){
            //简体中文
            LocalConfigManager.getInstance().saveProperty("userlang", "1");
            return;
        }

        if("en".equals(language)){
            //英文
            LocalConfigManager.getInstance().saveProperty("userlang", "2");
            return;
        }

        if("es".equals(language)){
            //西班牙
            LocalConfigManager.getInstance().saveProperty("userlang", "3");
            return;
        }

        if("pl".equals(language)){
            //波兰
            LocalConfigManager.getInstance().saveProperty("userlang", "4");
            return;
        }

        if("pt".equals(language)) {
            //葡萄牙语
            LocalConfigManager.getInstance().saveProperty("userlang", "9");
            return;
        }

        if("de".equals(language)){
            //德语
            LocalConfigManager.getInstance().saveProperty("userlang", "5");
            return;
        }

        if("fr".equals(language)){
            //法语
            LocalConfigManager.getInstance().saveProperty("userlang", "6");
            return;
        }

        if("ko".equals(language)){
            //韩语
            LocalConfigManager.getInstance().saveProperty("userlang", "7");
            return;
        }

        if("nl".equals(language)){
            //荷兰语
            LocalConfigManager.getInstance().saveProperty("userlang", "8");
            return;
        }

        // Each earlier branch returns after one save. A tag outside the ten listed, such as "ja",
        // writes nothing and leaves the previous code in place.
        if("it".equals(language)){
            //意大利语
            LocalConfigManager.getInstance().saveProperty("userlang", "10");
        }
    }


    public static String getLanguageParam(){

        // A stored code takes priority. Otherwise the device language is mapped; for example, "fr"
        // with nothing stored gives "6", and "zh" or any unlisted language gives "1".
        if (!StringUtil.isEmpty(MyApp.getLocalLang())) {
            return MyApp.getLocalLang();
        }

        String language = Locale.getDefault().getLanguage();
        if("en".equals(language)){
            return "2";
        }

        if("es".equals(language)){
            return "3";
        }

        if("pl".equals(language)){
            return "4";
        }

        if("pt".equals(language)){
            return "9";
        }

        if("de".equals(language)){
            return "5";
        }

        if("fr".equals(language)){
            return "6";
        }

        if("ko".equals(language)){
            return "7";
        }

        if("nl".equals(language)){
            return "8";
        }

        if("it".equals(language)){
            return "10";
        }

        return "1";
    }

    public static String getPrivacyUrl(){
        String lang = MyApp.getLocalLang();
        // Maps the stored code to the language suffix of the privacy page name; for example, "5"
        // selects "de". A null or unknown code gives "zh".
        return String.format("https://www.app-portal.example/privacy_%s.html",("2".equals(lang) ? "en"
                : "3".equals(lang) ? "es"
                : "4".equals(lang) ? "pl"
                : "9".equals(lang) ? "pt"
                : "5".equals(lang) ? "de"
                : "6".equals(lang) ? "fr"
                : "7".equals(lang) ? "ko"
                : "8".equals(lang) ? "nl"
                : "10".equals(lang) ? "it"
                : "zh"));
    }
}
