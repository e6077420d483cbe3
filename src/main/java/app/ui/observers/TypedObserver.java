/*
 * One LiveData observer class whose kind selects the handler. Kind 0 copies fresh content into a
 * news screen's entity and refreshes it. Kind 1 fills a step insight panel from a triple: its
 * first and second entries fill the highest and lowest views, and its third number fills the
 * average view. Every other kind treats the value as weather data for the weather detail screen.
 * The target and value are cast to the types the branch expects, so they must match the kind or
 * the casts throw ClassCastException.
 */
package app.ui.observers;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.appsinnova.android.bloodpressure.R;
import com.frame.mvvm.base.activity.BaseVmVbActivity;
import com.google.gson.internal.NumberFormats;
import com.obvivex.databinding.ActivityStepBinding;
import com.obvivex.databinding.LayoutStepInsightBinding;
import com.obvivex.db.entity.DrinkWaterEntity;
import com.obvivex.db.entity.NewsEntity;
import com.obvivex.db.entity.StepEntity;
import com.obvivex.ui.activity.news.NewsDetailsActivity;
import com.obvivex.ui.activity.step.StepActivity;
import com.weather.network.rsp.weather.WeatherInfo;
import com.weather.network.rsp.weather.WeatherMain;
import com.weather.network.rsp.weather.WeatherType;
import com.weather.network.rsp.weather.WeatherWind;
import com.weather.ui.WeatherDetailActivity;

import java.util.Date;

import ads.util.DateFormatter;
import kotlin.Triple;

/**
 * - [StepActivity]步数历史数据
 * - [WeatherDetailActivity]天气数据
 * - [HomeFragment]今日喝水一共几次
 * - [NewsDetailsActivity]资讯内容
 */
public final class TypedObserver implements Observer {
    /**
     * Selects the branch in onChanged; any value other than 0 or 1 reaches the weather branch.
     */
    public final int kind;
    /**
     * The screen this observer updates; its runtime type must match kind.
     */
    public final Object target;

    public TypedObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object it) {
        int i = 0;
        switch (this.kind) {
            case 0: {
                NewsDetailsActivity newsDetailsActivity = (NewsDetailsActivity) this.target;
                NewsEntity newsEntity = (NewsEntity) it;
                NewsDetailsActivity.Companion companion = NewsDetailsActivity.Companion;
                // Only the content is copied. If the screen holds no entity, the new content is
                // discarded, but refreshDetail still runs.
                NewsEntity currentNews = newsDetailsActivity.getEntity();
                if (currentNews != null) {
                    currentNews.setContent(newsEntity.getContent());
                }
                newsDetailsActivity.refreshDetail();
                return;
            }
            case 1: {
                BaseVmVbActivity stepActivity = (StepActivity) this.target;
                Triple triple = (Triple) it;
                StepActivity.Companion stepCompanion = StepActivity.Companion;
                LayoutStepInsightBinding layoutStepInsightBinding = ((ActivityStepBinding) stepActivity.getMViewBind()).viewInsight;
                StepEntity ste = (StepEntity) triple.getFirst();
                TextView highestDateView = layoutStepInsightBinding.highestDateText;
                // Each date label is hidden when its entry is null, and in that case the step and
                // date texts keep their previous values.
                highestDateView.setVisibility(ste != null ? View.VISIBLE : View.GONE);
                if (ste != null) {
                    TextView highestStepView = layoutStepInsightBinding.highestStepText;
                    highestStepView.setText(String.valueOf(ste.getStep()));
                    TextView highestDateText = layoutStepInsightBinding.highestDateText;
                    DateFormatter dateFormatter = DateFormatter.INSTANCE;
                    // The date is taken from the entry's day start time in milliseconds and shown
                    // in yyyy-MM-dd form.
                    highestDateText.setText(DateFormatter.formatDate(new Date(ste.getCurrentDayStartTime()), "yyyy-MM-dd"));
                }
                StepEntity lste = (StepEntity) triple.getSecond();
                TextView lowestDateView = layoutStepInsightBinding.lowestDateText;
                lowestDateView.setVisibility(lste != null ? View.VISIBLE : View.GONE);
                if (lste != null) {
                    TextView lowestStepView = layoutStepInsightBinding.lowestStepText;
                    lowestStepView.setText(String.valueOf(lste.getStep()));
                    TextView lowestDateText = layoutStepInsightBinding.lowestDateText;
                    DateFormatter dateFormatter = DateFormatter.INSTANCE;
                    lowestDateText.setText(DateFormatter.formatDate(new Date(lste.getCurrentDayStartTime()), "yyyy-MM-dd"));
                }
                // The third element must be a Number. It is converted to float before formatFloat
                // formats it, so an Integer 8000 becomes 8000.0f.
                layoutStepInsightBinding.averageStepText.setText(NumberFormats.formatFloat(((Number) triple.getThird()).floatValue()));
                return;
            }
            // case 2 (today's water cups) only served the other app version's HomeFragment; dropped.
            default: {
                WeatherDetailActivity weatherActivity = (WeatherDetailActivity) this.target;
                WeatherInfo weatherInfo = (WeatherInfo) it;
                WeatherDetailActivity.Companion weatherCompanion = WeatherDetailActivity.Companion;
                // The warning block is only touched when weather data is present. Abnormal weather
                // shows it with alert text built from the main description.
                if (weatherInfo != null) {
                    if (weatherInfo.isAbnormalWeather()) {
                        View view = weatherActivity.getMViewBind().warning;
                        view.setVisibility(View.VISIBLE);
                        TextView alertView = weatherActivity.getMViewBind().alertWeather;
                        Object[] objArr = new Object[1];
                        WeatherType alertWeatherType = weatherInfo.getWeather();
                        String alertDesc = alertWeatherType != null ? alertWeatherType.getMainDesc(weatherActivity) : null;
                        // A missing weather type or description fills the alert placeholder with
                        // an empty string rather than null.
                        objArr[0] = alertDesc != null ? alertDesc : "";
                        alertView.setText(weatherActivity.getString(R.string.App_Alert_Content, objArr));
                    } else {
                        View view = weatherActivity.getMViewBind().warning;
                        view.setVisibility(View.GONE);
                    }
                }
                weatherActivity.getMViewBind().ivToolbarBg.setBackgroundColor(ContextCompat.getColor(weatherActivity, weatherInfo.getStatusBarColor()));
                // The toolbar background colour is set, but the toolbar starts fully transparent.
                weatherActivity.getMViewBind().ivToolbarBg.setAlpha(0.0f);
                weatherActivity.getMViewBind().head.setBackgroundResource(weatherInfo.getBgHeadResId());
                weatherActivity.getMViewBind().ivCurTempType.setImageResource(weatherInfo.getBigResId());
                // The activity keeps this info in its own field, so later reads there see the
                // latest emitted value.
                weatherActivity.setCachedWeatherInfo(weatherInfo);
                weatherActivity.getMViewBind().sunrise.setText(weatherInfo.getSunRiseTime());
                // The temperature, type text, humidity and air-quality views are updated only when
                // main data exists; otherwise they keep their earlier values.
                WeatherMain main = weatherInfo.getMain();
                if (main != null) {
                    weatherActivity.getMViewBind().tvCurTemp.setText(main.getTempDes());
                    WeatherType weather = weatherInfo.getWeather();
                    // Starts empty so the combined text never contains null. A description of 4 or
                    // 12 characters gets a space before the range text, while one of 13 characters
                    // gets a newline.
                    String typeMainDesText = "";
                    if (weather != null) {
                        String mainDesc = weather.getMainDesc(weatherActivity);
                        if (mainDesc != null) {
                            typeMainDesText = mainDesc;
                        }
                    }
                    // A long description moves the temperature range to its own line
                    String typeText = new StringBuilder(new StringBuilder(typeMainDesText)
                            .append(typeMainDesText.length() > 12 ? "\n" : " ").toString()).append(main.getRangTempDes())
                            .toString();
                    weatherActivity.getMViewBind().tvCurTempType.setText(typeText);
                    String humidityDes = main.getHumidityDes(weatherActivity);
                    if (humidityDes != null) {
                        weatherActivity.getMViewBind().humidity.setText(humidityDes);
                    }
                    // The gradient decides whether the whole air-quality block is visible; the
                    // text and icon are set only when it exists.
                    GradientDrawable gradientBg = main.getGradientBg(weatherActivity);
                    String aqiValue = main.getAqi(weatherActivity);
                    if (gradientBg != null) {
                        View aqiView = weatherActivity.getMViewBind().aqi;
                        aqiView.setVisibility(View.VISIBLE);
                        weatherActivity.getMViewBind().aqi.setBackgroundDrawable(gradientBg);
                        weatherActivity.getMViewBind().tvAqi.setText(aqiValue);
                        weatherActivity.getMViewBind().ivAqi.setImageResource(main.getAqiIcon());
                    } else {
                        View aqiView = weatherActivity.getMViewBind().aqi;
                        aqiView.setVisibility(View.GONE);
                    }
                }
                WeatherWind wind = weatherInfo.getWind();
                // The wind text is replaced only when both the wind data and its description
                // exist; every path ends the method here.
                if (wind != null) {
                    String windDes = wind.getWindDes(weatherActivity);
                    if (windDes != null) {
                        weatherActivity.getMViewBind().wind.setText(windDes);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
