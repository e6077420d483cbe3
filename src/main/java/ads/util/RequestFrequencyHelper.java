/*
 * Ad-request helpers keyed by instance id. notifyLoadStart keeps a "firstTime,count" string per
 * instance and updateLimitState keeps a boolean per instance, both in PrefsStore under keys built
 * by the helpers below. The counting window comes from the ad info, then the network's config,
 * then the global config, all through AdConfigLoader. Alongside sit separate checks: network
 * availability, default-locale language, a text integrity prediction, and detection of password,
 * card-number and email input fields.
 */
package ads.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalvator.ads.ad.data.AdnData;
import com.jalvator.ads.ad.data.ControllerData;
import com.jalvator.ads.ad.data.GlobalConfig;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.ad.data.RequestFrequencyInterval;
import com.jalvator.ads.admanager.log.AdLog;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ads.loader3.AdConfigLoader;
import app.prefs.PrefsStore;
import app.report.Reporter;

public final class RequestFrequencyHelper {
   public static final int DEFAULT_INT = 0;
   public static boolean enabled = false;
   public static boolean verified = false;

   public static final RequestFrequencyHelper INSTANCE = new RequestFrequencyHelper();

   /**
    * Throws NullPointerException when there is no application context, before activation is
    * attempted.
    */
   public static void init(Context context) {
      Context context2 = context.getApplicationContext();
      Objects.requireNonNull(context2, "Application Context cannot be null");

      // The OM SDK (bundled with AppLovin) does the setup itself, at most once: its activation
      // registers its activity callbacks when the application context is an Application and
      // records the display metrics and window manager.
      com.iab.omid.library.applovin.Omid.activate(context2);
   }

   /**
    * Feeds the text, with a dense row of 30 zero floats, to the integrity-detection task. A null
    * result or a null first label counts as "none", and any other label returns true.
    */
   public static final boolean detectIntegrityIssue(String text) {

      float[] some_array = new float[30];
      for (int i = 0; i < 30; ++i) {
         some_array[i] = 0.0F;
      }


      String[] result = com.facebook.appevents.ml.ModelManager.predict(com.facebook.appevents.ml.ModelManager.Task.MTML_INTEGRITY_DETECT, new float[][]{some_array}, new String[]{text});
      return !Objects.equals("none", result != null && result[0] != null ? result[0] : "none");
   }



   /**
    * Falls back from the ad info's own interval to the network config for its platform id, then to
    * the global config. Null means no level defines one, and notifyLoadStart then skips counting.
    */
   public static RequestFrequencyInterval getFrequencyInterval(OptAdInfoInner optAdInfoInner) {
      RequestFrequencyInterval requestFrequencyInterval = optAdInfoInner.getRequestFrequencyInterval();
      AdnData adnData;
      GlobalConfig globalConfig;

      if (requestFrequencyInterval == null) {
         adnData = AdConfigLoader.getInstance().getAdnData(optAdInfoInner.getPlatformId());
         requestFrequencyInterval = adnData != null ? adnData.getRequestFrequencyInterval() : null;
      }

      if (requestFrequencyInterval == null) {
         globalConfig = AdConfigLoader.getInstance().getGlobalConfig();
         requestFrequencyInterval = globalConfig != null ? globalConfig.getRequestFrequencyInterval() : null;
      }

      if (requestFrequencyInterval == null) {
         return null;
      }
      return requestFrequencyInterval;
   }



   /**
    * Appending the id keeps one record per instance; for example, instance 42 gives
    * "key_ad_load_count_time_info,42".
    */
   public static String loadCountTimeKey(long instanceId) {
      return "key_ad_load_count_time_info," + instanceId;
   }

   public static String lastLimitKey(long instanceId) {
      return "key_ad_load_last_limit," + instanceId;
   }

   /**
    * Type 0 follows the default locale's language, so zh-TW and zh-CN both give true. Any type
    * other than 0 or 1 gives false.
    */
   public boolean isChineseLanguage(int type) {
      if (type == 1) return true;    // 如果传入 1，始终返回 true
      if (type == 0) {
         String lang = java.util.Locale.getDefault().getLanguage();
         Objects.requireNonNull(lang, "getDefault().language");
         return lang.equalsIgnoreCase("zh");
      }
      return false;
   }


   /**
    * A missing connectivity service and a missing active network both count as unavailable.
    */
   public static boolean isNetworkAvailable(Context context) {
      Context ctx = context.getApplicationContext();
      ConnectivityManager connectivity = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
      if(connectivity == null) return false;

      NetworkInfo info = connectivity.getActiveNetworkInfo();
      return info != null && info.isAvailable();
   }


   /**
    * Returns true for the password input type or a password transformation, for
    * whitespace-stripped text that passes a card-number checksum, for input types 96, 112 and 3,
    * and for the email input type or text matching the email pattern. Everything else returns
    * false.
    */
   public static final boolean isSensitiveInputField(View view) {
      if(!(view instanceof TextView)) return false;
      TextView textView = (TextView)view;

      if (textView.getInputType() == 128) {
         return true;
      } else if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
         return true;
      } else {
         String viewText = com.facebook.appevents.codeless.internal.ViewHierarchy.getTextOfView(textView);
         Pattern whitespace = Pattern.compile("\\s");
         Objects.requireNonNull(whitespace, "compile(pattern)");
         Matcher matcher = whitespace.matcher(viewText);
         // Whitespace is removed so that grouped entries such as four blocks of four digits are
         // checked as 16 digits.
         String digits = matcher.replaceAll("");
         Objects.requireNonNull(digits, "nativePattern.matcher(in…).replaceAll(replacement)");


         int length = digits.length();
         boolean isCC = false;

         // Luhn checksum over input of card-number length, read from the last digit
         if (length >= 12 && length <= 19) {
            int sum = 0;
            boolean multiplyingStep = false;
            boolean allDigits = true;

            // Walking from the last digit, every second digit is doubled and a two-digit result
            // becomes its digit sum; for example, 7 doubles to 14, and 14 % 10 + 1 gives 5. Any
            // non-digit stops the walk and rules out a card number.
            for (int index = length - 1; index >= 0; --index) {
               char ch = digits.charAt(index);
               if (!Character.isDigit(ch)) {
                  allDigits = false;
                  break;
               }

               int digit = Character.digit((int) ch, 10);
               if (digit < 0) {
                  throw new IllegalArgumentException("Char " + ch + " is not a decimal digit");
               }

               if (multiplyingStep) {
                  digit *= 2;
                  if (digit > 9) {
                     digit = digit % 10 + 1;
                  }
               }

               sum += digit;
               multiplyingStep ^= true;
            }

            // A total divisible by 10 marks a card number. Lengths outside 12 to 19 never do.
            isCC = allDigits && sum % 10 == 0;
         }

         // Input types 96, 112 and 3 skip the email test and fall through to return true.
         if (!isCC && textView.getInputType() != 96 && textView.getInputType() != 112 && textView.getInputType() != 3) {
            boolean isEmail;
            if (textView.getInputType() == 32) {
               isEmail = true;
            } else {
               String text = com.facebook.appevents.codeless.internal.ViewHierarchy.getTextOfView(textView);
               // Empty text sets the flag only so that it is cleared below, so empty text is never
               // treated as an email.
               if (text.length() == 0) {
                  isEmail = true;
               } else {
                  isEmail = false;
               }

               if (isEmail) {
                  isEmail = false;
               } else {
                  isEmail = Patterns.EMAIL_ADDRESS.matcher(text).matches();
               }
            }

            if (!isEmail) {
               return false;
            }
         }

         return true;
      }
   }



   /**
    * Records one load start per call under the instance's key. A stored value that does not split
    * into exactly two parts is treated as absent, while unparsable numbers throw
    * NumberFormatException.
    */
   public static void notifyLoadStart(Context context, String placementId1, OptAdInfoInner optAdInfoInner) {
      long firstRequestTime = 0L;
      int requestCount = 0;
      long instanceId = optAdInfoInner.getInstanceId();

      String command = PrefsStore.getString(context, loadCountTimeKey(instanceId));


      if (!TextUtils.isEmpty(command)) {

         String[] arr = command.split(",");
         if (arr.length == 2) {
            firstRequestTime = Long.parseLong(arr[0]);
            requestCount = Integer.parseInt(arr[1]);

            if (AdLog.isShowDLog()) {
               SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale.US);
               String formattedTime = dateFormat.format(firstRequestTime);

               StringBuilder logBuilder = new StringBuilder();
               logBuilder.append("g");
               logBuilder.append("  notifyLoadStart 上次 广告开始请求 单元ID : ");
               logBuilder.append(placementId1);
               logBuilder.append(" | 实例ID : ");
               logBuilder.append(instanceId);
               logBuilder.append(" | 第一次请求时间 : ");
               logBuilder.append(formattedTime);
               logBuilder.append('(');
               logBuilder.append(firstRequestTime);
               logBuilder.append(") | 请求次数 : ");
               logBuilder.append(requestCount);
               AdLog.d(logBuilder.toString());
            }
         }
      }


      RequestFrequencyInterval frequencyInterval = getFrequencyInterval(optAdInfoInner);
      if(frequencyInterval == null) return;

      // The interval is configured in seconds, so 30 becomes 30000 ms to match currentTimeMillis.
      long interval = frequencyInterval.getInterval() * 1000L;

      long now = System.currentTimeMillis();
      // Once the window has elapsed, it restarts at now with count 1. For example, stored "1000,3"
      // with a 60000 ms window gives "1000,4" at now 30000 but "70000,1" at now 70000. With
      // nothing stored, firstRequestTime is 0, so the first call starts a new window.
      if (now - firstRequestTime >= interval) {
         firstRequestTime = now;
         requestCount = 1;
      } else {
         ++requestCount;
      }


      // Debug-only log of the updated window, matching the earlier log of the stored one.
      if (AdLog.isShowDLog()) {
         SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale.US);
         String formattedTime = dateFormat.format(Long.valueOf(firstRequestTime));

         StringBuilder logBuilder = new StringBuilder();
         logBuilder.append("g");
         logBuilder.append("  notifyLoadStart 上次 广告开始请求 单元ID : ");
         logBuilder.append(placementId1);
         logBuilder.append(" | 实例ID : ");
         logBuilder.append(instanceId);
         logBuilder.append(" | 第一次请求时间 : ");
         logBuilder.append(formattedTime);
         logBuilder.append('(');
         logBuilder.append(firstRequestTime);
         logBuilder.append(") | 请求次数 : ");
         logBuilder.append(requestCount);
         AdLog.d(logBuilder.toString());
      }

      StringBuilder value = new StringBuilder();
      value.append(firstRequestTime);
      value.append(',');
      value.append(requestCount);
      PrefsStore.putString(context, loadCountTimeKey(instanceId), value.toString());
   }



   /**
    * Reports only when the flag differs from its stored value, which defaults to false. For
    * example, stored false and limit true reports 1 and stores true; a repeated true then returns
    * early.
    */
   public static void updateLimitState(Context context, OptAdInfoInner optAdInfoInner, boolean limit) {
      if(optAdInfoInner == null) return;

      String key = lastLimitKey(optAdInfoInner.getInstanceId());
      SharedPreferences pref = PrefsStore.getPreferences(context);
      boolean state = pref != null ? pref.getBoolean(key, false) : false;
      if(state == limit) return;

      ControllerData data = AdConfigLoader.getInstance().getControllerData(context, optAdInfoInner.getPlacementId());
      // Without controller data nothing is reported or stored, so the same change is tried again
      // on the next call.
      if(data == null) return;

      Reporter.reportAdClick(data.getStrategyId(), data.getCountry(), data.getPlacementId(), optAdInfoInner, 2, (limit ? 1 : 2));
      // The flag is written after the report, so the stored value reflects what was last reported.
      PrefsStore.putBoolean(context, lastLimitKey(optAdInfoInner.getInstanceId()), limit);
   }



}
