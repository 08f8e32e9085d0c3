/*
 * Holds process-wide mutable settings: TempAd reads showProbability, btnArea and lastShowNum when
 * gating close buttons and increments showNativeNum; AgreementActivity loads both page addresses.
 */
package com.example.testdemo.vivo;

public class AdConfig {
    public static float showProbability = 1.0f;
    public static float btnArea = 1.0f;
    public static int lastShowNum = 0;
    public static boolean isShowBtnClose = true;
    public static int showNativeNum = 0;
    public static String userAgreeUrl = "https://res.example/switch/CrashGame/vivoiaa/useragreen.html";
    public static String userPrivateUrl = "https://res.example/switch/CrashGame/vivoiaa/userprivate.html";
}
