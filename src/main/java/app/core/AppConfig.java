package app.core;

/** The app's static settings. */
public final class AppConfig {
    /** Banner network: "adx" uses Ad Manager banners, anything else AdMob banners. */
    public static String adNetwork = "admob";
    /** Full-screen ad type on the incoming-file screens: "interstitial", "app_open" or "non". */
    public static String adType = "interstitial";
    public static int adMode = 0;
    /** Native ad unit: Google's public test id. */
    public static String adUnitId = "ca-app-pub-3940256099942544/2247696110";
    public static boolean adsDisabled = false;
    /** App-open ad unit: Google's public test id. */
    public static String appOpenAdUnitId = "ca-app-pub-3940256099942544/9257395921";
    /** Longest wait for an ad before the incoming-file screens go on. */
    public static long timeoutMillis = 5000L;
    public static long minIntervalSeconds = 0L;
    public static int maxLoadCount = 3;
    public static boolean debugMode = false;
    public static boolean testMode = false;
    public static int interstitialSetting = 0;
    /** The real Play update check: without the Play Store it fails fast and Home goes on. */
    public static boolean checkUpdate = true;
    /** Help video opened from the biodata editor; a placeholder address in the FAQ's form (empty hides the item). */
    public static String videoUrl = "https://app-help.example/video.html";
    /** Hide the system bars on the screens. */
    public static boolean fullScreen = false;
}
