/*
 * Routes LiveData emissions to one of six UI updates, chosen by the index given at construction,
 * and casts the stored owner and value to match. Index 0 hides a fragment's toast. Index 1 toggles
 * a treatment list between two modes. Index 2 turns tagged article text into placeholder text plus
 * a posted loader task. Index 3 scales and fills a heart-rate bar chart. Index 4 fills a
 * fragment's heart-rate card. Any other index refreshes the news page's science list and head
 * view. Index and owner type must match, or the first emission throws ClassCastException.
 */
package app.observers2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.Observer;

import com.appsinnova.android.bloodpressure.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.mvvm.base.fragment.BaseVmFragment;
import com.obvivex.databinding.FragmentMainMoreBinding;
import com.obvivex.databinding.LayoutBarchartMeasureBinding;
import com.obvivex.databinding.LayoutNewsHeadBinding;
import com.obvivex.db.entity.ArticlesEntity;
import com.obvivex.db.entity.HeartRateEntity;
import com.obvivex.db.entity.TreatmentsWithAll;
import com.obvivex.model.DataType;
import com.obvivex.model.InfoDetailBean;
import com.obvivex.ui.activity.medication.TreatmentListActivity;
import com.obvivex.ui.activity.news.ScienceDetailActivity;
import com.obvivex.ui.activity.result.HeartRateResultActivity;
import com.obvivex.ui.adapter.NewsAdapter;
import com.obvivex.ui.fragment.home.MoreFragment;
import com.obvivex.ui.fragment.news.NewsFragment;
import com.obvivex.ui.viewmodel.HeartRateRecordModel;
import com.project.baseres.charts.BarChart.LBarChartView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.chart.label.BarEntry;

import kotlin.collections.CollectionsKt;

import ads.util.DateFormatter;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import agent.EventAgent;

import app.ui.observers.ScienceDetailLoader;


import app.ui.clicks.ToastHelper;

public final class UiUpdateObserver implements Observer {
    // Selects which of the observer bodies below runs for the stored target.
    public final int which;
    /**
     * Owner cast per index: BaseVmFragment, TreatmentListActivity, ScienceDetailActivity,
     * HeartRateResultActivity and MoreFragment for 0 to 4, and NewsFragment otherwise.
     */
    public final Object target;

    public UiUpdateObserver(Object obj, int i) {
        this.which = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // Any value outside 0 to 4, negatives included, takes the news branch.
        switch (this.which) {
            case 0:
                BaseVmFragment baseVmFragment = (BaseVmFragment) this.target;
                Boolean flag = (Boolean) obj;
                int i = BaseVmFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(baseVmFragment, "this$0");
                // The Boolean is ignored; every emission, null included, hides the toast.
                ToastHelper.hide(baseVmFragment);
                return;
            case 1:
                TreatmentListActivity treatmentListActivity = (TreatmentListActivity) this.target;
                Boolean bool = (Boolean) obj;
                TreatmentListActivity.Launcher launcher = TreatmentListActivity.Launcher;
                Intrinsics.checkNotNullParameter(treatmentListActivity, "this$0");
                // With no items in the list, the emission is ignored, leaving the icon, action row
                // and delete button as they were.
                if (!treatmentListActivity.getRvAdapter().getData().isEmpty()) {
                    Intrinsics.checkNotNullExpressionValue(bool, "it");
                    // True sets icon svg_adopt_0, hides the action row, and shows the delete
                    // button but disabled. False sets icon svg_rubbish_2, shows the action row,
                    // and hides the delete button. A null Boolean throws on the check above.
                    if (bool.booleanValue()) {
                        treatmentListActivity.setIconRes(R.drawable.svg_adopt_0);
                        View llAction = treatmentListActivity.getMViewBind().llAction;
                        Intrinsics.checkNotNullExpressionValue(llAction, "mViewBind.llAction");
                        llAction.setVisibility(View.GONE);
                        View view = treatmentListActivity.getMViewBind().btnDelete;
                        Intrinsics.checkNotNullExpressionValue(view, "");
                        view.setVisibility(View.VISIBLE);
                        view.setEnabled(false);
                    } else {
                        treatmentListActivity.setIconRes(R.drawable.svg_rubbish_2);
                        View llAction2 = treatmentListActivity.getMViewBind().llAction;
                        Intrinsics.checkNotNullExpressionValue(llAction2, "mViewBind.llAction");
                        llAction2.setVisibility(View.VISIBLE);
                        View view2 = treatmentListActivity.getMViewBind().btnDelete;
                        Intrinsics.checkNotNullExpressionValue(view2, "mViewBind.btnDelete");
                        view2.setVisibility(View.GONE);
                    }
                    // On either toggle, every item's selection is cleared, then the whole adapter
                    // is redrawn with notifyDataSetChanged, since any row may have changed.
                    Iterator<TreatmentsWithAll> it = treatmentListActivity.getRvAdapter().getData().iterator();
                    while (it.hasNext()) {
                        it.next().setSel(false);
                    }
                    treatmentListActivity.getRvAdapter().notifyDataSetChanged();
                    return;
                }
                return;
            case 2:
                ScienceDetailActivity scienceDetailActivity = (ScienceDetailActivity) this.target;
                String str = (String) obj;
                ScienceDetailActivity.Companion launcher2 = ScienceDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(scienceDetailActivity, "this$0");
                View noNetworkRoot = scienceDetailActivity.getMViewBind().viewNoNetwork.rootView;
                Intrinsics.checkNotNullExpressionValue(noNetworkRoot, "mViewBind.viewNoNetwork.root");
                noNetworkRoot.setVisibility(View.GONE);
                // The item list starts with one head entry built from the article; a null article
                // throws before anything is inflated.
                ArrayList arrayList = new ArrayList();
                ArticlesEntity articlesEntity = scienceDetailActivity.getArticle();
                Intrinsics.checkNotNull(articlesEntity);
                arrayList.add(new InfoDetailBean(articlesEntity, DataType.Head));
                // The content view is inflated unattached and then added to the root explicitly.
                // Its text colour is transparent, so the placeholder text set below is laid out
                // but not seen.
                final View inflate = LayoutInflater.from(scienceDetailActivity).inflate(R.layout.item_science_detail_content, scienceDetailActivity.getMViewBind().rootView, false);
                TextView textView = (TextView) inflate.findViewById(R.id.tv_content);
                textView.setTextColor(ContextCompat.getColor(scienceDetailActivity, R.color.transparent));
                scienceDetailActivity.getMViewBind().rootView.addView(inflate);
                Pattern compile = Pattern.compile("<image[^>]+src=\"([^\"]+)\"\\s+src-night=\"([^\"]+)\"\\s*>");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(\"<image[^>]+src=\u2026night=\\\"([^\\\"]+)\\\"\\\\s*>\")");
                // replaceImages returns a Triple whose first element is the rewritten text and
                // whose third is a LinkedHashMap. The first pass handles tags with both src and
                // src-night; the second pass runs on the first pass's output and handles tags with
                // src only.
                Triple imageResult = scienceDetailActivity.replaceImages(str, compile);
                String str2 = (String) imageResult.getFirst();
                final LinkedHashMap linkedHashMap = (LinkedHashMap) imageResult.getThird();
                Pattern compile2 = Pattern.compile("<image[^>]+src=\"([^\"]+)\"\\s*>");
                Intrinsics.checkNotNullExpressionValue(compile2, "compile(\"<image[^>]+src=\\\"([^\\\"]+)\\\"\\\\s*>\")");
                Triple imageResult2 = scienceDetailActivity.replaceImages(str2, compile2);
                String str3 = (String) imageResult2.getFirst();
                // The second pass's entries are merged into the first pass's map, so one
                // insertion-ordered map holds every image replaced by either pass.
                linkedHashMap.putAll((Map) imageResult2.getThird());
                Pattern compile3 = Pattern.compile("<link\\s+src=\"([^\"]+)\"\\s+title=\"([^\"]+)\"\\s*>");
                Intrinsics.checkNotNullExpressionValue(compile3, "compile(\"<link\\\\s+src=\\\"\u2026title=\\\"([^\\\"]+)\\\"\\\\s*>\")");
                // Group 1 of each link match is the url and group 2 the title; matching runs over
                // str3 while replacements build up in str4.
                Matcher matcher = compile3.matcher(str3);
                Intrinsics.checkNotNullExpressionValue(matcher, "p.matcher(content)");
                final LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                String str4 = str3;
                // Replace each link tag with a UUID placeholder and remember its url and title.
                while (matcher.find()) {
                    String group = matcher.group();
                    String group2 = matcher.group(1);
                    String group3 = matcher.group(2);
                    // Logs the full tag, its url and the placeholder uuid through
                    // EventAgent.logPressure.
                    EventAgent.logPressure("refreshDetail link src:" + group);
                    EventAgent.logPressure("refreshDetail link url:" + group2);
                    String uuid = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
                    EventAgent.logPressure("refreshDetail link uuid:" + uuid);
                    Intrinsics.checkNotNullExpressionValue(group, "src");
                    // String.replace swaps every literal occurrence. If the same link tag appears
                    // twice, the first match replaces both, and the second match's uuid finds
                    // nothing left to replace, though it is still added to the map.
                    str4 = str4.replace(group, uuid);
                    linkedHashMap2.put(uuid, new Pair(group2, group3));
                }
                textView.setText(str4);
                // The loader is posted to the text view, so it runs after the current message. It
                // receives the image map, the head list, the link map, the inflated view and the
                // text view.
                textView.post(new ScienceDetailLoader(scienceDetailActivity, linkedHashMap, arrayList, linkedHashMap2, inflate, textView));
                return;
            case 3:
                HeartRateResultActivity heartRateResultActivity = (HeartRateResultActivity) this.target;
                HeartRateRecordModel.RecordData recordData = (HeartRateRecordModel.RecordData) obj;
                Intrinsics.checkNotNullParameter(heartRateResultActivity, "this$0");
                // The largest bar value sets the axis; an empty bar list throws
                // NoSuchElementException instead of drawing.
                Iterator<BarEntry> it2 = recordData.getBarEntryList().iterator();
                if (it2.hasNext()) {
                    float f = it2.next().getValue();
                    while (it2.hasNext()) {
                        f = Math.max(f, it2.next().getValue());
                    }
                    // Top of axis: a max of 80 gives 80 * 1.1, truncated to 88, then 88 + 88 % 3 =
                    // 89; a max of 100 gives 110 and then 112. This value goes to setAxisRange
                    // with 0 and 4.
                    int i2 = (int) (f * 1.1d);
                    LayoutBarchartMeasureBinding layoutBarchartMeasureBinding = heartRateResultActivity.getMViewBind().viewBarchart;
                    LBarChartView lBarChartView;
                    // The binding and its chart view are re-read and null-checked before each
                    // call; if either is null, that call is skipped.
                    if (!(layoutBarchartMeasureBinding == null || (lBarChartView = layoutBarchartMeasureBinding.viewChart) == null)) {
                        lBarChartView.setAxisRange((i2 % 3) + i2, 0, 4);
                    }
                    LayoutBarchartMeasureBinding layoutBarchartMeasureBinding2 = heartRateResultActivity.getMViewBind().viewBarchart;
                    LBarChartView lBarChartView2;
                    if (!(layoutBarchartMeasureBinding2 == null || (lBarChartView2 = layoutBarchartMeasureBinding2.viewChart) == null)) {
                        lBarChartView2.setData(CollectionsKt.toList(recordData.getBarEntryList()));
                        return;
                    }
                    return;
                }
                throw new NoSuchElementException();
            case 4:
                MoreFragment moreFragment = (MoreFragment) this.target;
                HeartRateEntity heartRateEntity = (HeartRateEntity) obj;
                int i3 = MoreFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(moreFragment, "this$0");
                // A null context or a null binding drops the emission, and no card field changes.
                Context context = moreFragment.getContext();
                if (context != null) {
                    FragmentMainMoreBinding binding = moreFragment.binding;
                    if (binding == null) {
                        return;
                    }
                    if (heartRateEntity != null) {
                        // A stored reading shows its bmp value in colour t1, with the heart icon
                        // tinted the fixed colour #F35064.
                        int color = ContextCompat.getColor(context, R.color.t1);
                        binding.heartRateLastValue.setText(String.valueOf(heartRateEntity.getBmpValue()));
                        binding.heartRateLastValue.setTextColor(color);
                        binding.heartRateUnit.setTextColor(color);
                        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.svg_red_heart);
                        if (drawable != null) {
                            // mutate gives the drawable its own state, so the tint does not change
                            // other drawables loaded from the same resource.
                            Drawable mutate = drawable.mutate();
                            if (mutate != null) {
                                DrawableCompat.setTint(mutate, Color.parseColor("#F35064"));
                                binding.heartRateUnitIcon.setImageDrawable(mutate);
                            }
                        }
                        TextView textView2 = binding.heartRateTimeDate;
                        DateFormatter dateFormatter = DateFormatter.INSTANCE;
                        textView2.setText(DateFormatter.formatTimestamp(heartRateEntity.getAddTimeStamp(), "MM dd,yyyy"));
                        binding.heartRateTimeDate.setTextColor(color);
                        binding.heartRateTime.setText(DateFormatter.formatTimestamp(heartRateEntity.getAddTimeStamp(), "hh:mm"));
                        binding.heartRateTime.setTextColor(color);
                        TextView textView3 = binding.heartRateTip;
                        // Age of the reading in ms, formatted with App_Days and placed into
                        // App_LastMeasureTime; a reading stamped at the current moment gives 0.
                        long currentTimeMillis = System.currentTimeMillis() - heartRateEntity.getAddTimeStamp();
                        String string = moreFragment.getString(R.string.App_Days);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.App_Days)");
                        textView3.setText(moreFragment.getString(R.string.App_LastMeasureTime, DateFormatter.formatDuration(currentTimeMillis, string)));
                        return;
                    }
                    // With no reading, the value shows "-". The value, unit, icon tint, date and
                    // time all use colour t4, and the date and time show the current moment.
                    int color2 = ContextCompat.getColor(context, R.color.t4);
                    binding.heartRateLastValue.setText("-");
                    binding.heartRateLastValue.setTextColor(color2);
                    binding.heartRateUnit.setTextColor(color2);
                    Drawable drawable2 = ContextCompat.getDrawable(context, R.drawable.svg_red_heart);
                    if (drawable2 != null) {
                        DrawableCompat.setTint(drawable2, color2);
                        binding.heartRateUnitIcon.setImageDrawable(drawable2);
                    }
                    long currentTimeMillis2 = System.currentTimeMillis();
                    TextView textView4 = binding.heartRateTimeDate;
                    DateFormatter dateFormatter2 = DateFormatter.INSTANCE;
                    textView4.setText(DateFormatter.formatTimestamp(currentTimeMillis2, "MM dd,yyyy"));
                    binding.heartRateTimeDate.setTextColor(color2);
                    binding.heartRateTime.setText(DateFormatter.formatTimestamp(currentTimeMillis2, "hh:mm"));
                    binding.heartRateTime.setTextColor(color2);
                    binding.heartRateTip.setText(R.string.App_FirstMessure);
                    return;
                }
                return;
            default:
                NewsFragment newsFragment = (NewsFragment) this.target;
                ArrayList arrayList2 = (ArrayList) obj;
                int i4 = NewsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(newsFragment, "this$0");
                // getValue on the lazy creates the science adapter if needed. The list is set
                // before the head binding is checked, so it updates even when that binding is
                // null.
                newsFragment.getScienceAdapterLazy().getValue().setList(arrayList2);
                LayoutNewsHeadBinding layoutNewsHeadBinding = newsFragment.getHeadBinding();
                if (layoutNewsHeadBinding == null) {
                    return;
                }
                // An empty list removes the head view from the header layout, if one exists. The
                // header row sits at position 0, and its removal is announced only once the layout
                // has no children left.
                if (arrayList2.isEmpty()) {
                    NewsAdapter adapter = newsFragment.getAdapter();
                    ConstraintLayout constraintLayout = layoutNewsHeadBinding.rootView;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "itView.root");
                    if (adapter.hasHeaderLayout()) {
                        ViewGroup headerLayout = adapter.getHeaderLayout();
                        // hasHeaderLayout was true, yet the layout reads null: this throws an
                        // uninitialized-property exception naming mHeaderLayout.
                        if (headerLayout == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mHeaderLayout");
                            throw null;
                        }
                        headerLayout.removeView(constraintLayout);
                        ViewGroup headerLayout2 = adapter.getHeaderLayout();
                        if (headerLayout2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mHeaderLayout");
                            throw null;
                        } else if (headerLayout2.getChildCount() == 0) {
                            adapter.notifyItemRemoved(0);
                        }
                    }
                } else if (!newsFragment.getAdapter().hasHeaderLayout()) {
                    NewsAdapter adapter2 = newsFragment.getAdapter();
                    ConstraintLayout constraintLayout2 = layoutNewsHeadBinding.rootView;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "itView.root");
                    adapter2.addHeaderView(constraintLayout2);
                    return;
                } else {
                    return;
                }
        }
    }
}
