/*
 * Routes LiveData updates to one of several screens. Each instance holds a target screen object
 * and an integer kind, and onChanged casts both the target and the emitted value to the types that
 * kind expects. Kind 0 shows a toast, kind 1 starts a heart-rate measurement from a record, kind 2
 * redraws the heart-rate record list and bar chart, kind 3 handles a login result, and any other
 * kind refreshes the news list. Several branches also post events on the application-scoped event
 * bus or report analytics events. A mismatch between kind, target type and value type fails with a
 * ClassCastException at the first cast.
 */
package app.observer;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appsinnova.android.bloodpressure.R;
import com.blankj.utilcode.util.ToastUtils;
import com.common.android.flowbus.ApplicationScopeViewModelProvider;
import com.common.android.flowbus.EventBusCore;
import com.frame.mvvm.base.activity.BaseVmActivity;
import com.frame.mvvm.base.fragment.BaseVmVbFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvivex.databinding.FragmentCommonBinding;
import com.obvivex.databinding.FragmentHeartRateRecordBinding;
import com.obvivex.databinding.LayoutBarchartBinding;
import com.obvivex.databinding.LayoutCommonNoContentBinding;
import com.obvivex.databinding.LayoutCommonNoNetworkBinding;
import com.obvivex.databinding.LayoutMainChartHeartBinding;
import com.obvivex.databinding.LayoutMainChartMaskBinding;
import com.obvivex.db.entity.HeartRateEntity;
import com.obvivex.service.LiveService;
import com.obvivex.ui.activity.heartrate.HeartRateRecordDetailsActivity;
import com.obvivex.ui.activity.main.MainActivity;
import com.obvivex.ui.dialog.NoticeGuideDialog;
import com.obvivex.ui.fragment.heartrate.HeartRateRecordFragment;
import com.obvivex.ui.fragment.home.MeFragment;
import com.obvivex.ui.fragment.news.ScienceFragment;
import com.obvivex.ui.viewmodel.HeartRateRecordModel;
import com.project.baseres.charts.BarChart.LBarChartView;
import com.tencent.mmkv.MMKV;

import app.event.CidEvent;
import app.event.NewsRefreshEvent;
import app.event.NewsTabEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import home.MeLoginCheckActionKt;
import home.SyncStopCallback;

import app.pressure.MeasureType;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import heartrate.ui.CancelCallback;
import heartrate.ui.ConfirmCallback;
import heartrate.ui.RecordDialogArgs;

import kotlin.collections.CollectionsKt;

import app.data.AppPrefs;
import agent.EventAgent;
import ads.util.DateFormatter;
import app.chart.label.BarEntry;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/* Shared LiveData observer; kind selects which screen's handler runs for target. */
public final class ObserverDispatcher implements Observer {
    /**
     * Selects the branch in onChanged. Values 0 to 3 have their own cases, and any other value,
     * negative ones included, falls to the news-list branch.
     */
    public final int kind;
    /**
     * The screen object that the chosen branch casts and updates; it must be of the type that kind
     * expects.
     */
    public final Object target;

    /**
     * Arguments come target first, then kind. Nothing is checked here, so a wrong pairing only
     * shows up when the first value arrives.
     */
    public ObserverDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each branch casts t to its own value type and returns, so no branch falls through into
     * another.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        // Holds the no-content root view for the default branch. It stays null when that binding
        // is absent, which turns the later visibility update into a no-op.
        View view = null;
        switch (this.kind) {
            case 0:
                BaseVmActivity baseVmActivity = (BaseVmActivity) this.target;
                // The emitted value must be a String; it is shown as a short toast.
                String it = (String) t;
                ToastUtils.showShort(it);
                return;
            case 1:
                HeartRateRecordDetailsActivity heartRateRecordDetailsActivity = (HeartRateRecordDetailsActivity) this.target;
                HeartRateEntity heartRateEntity = (HeartRateEntity) t;
                LiveService.Companion companion = LiveService.Companion;
                MeasureType measureType = MeasureType.HeartRate;
                // The live service for heart-rate measurement starts first, with the details
                // activity as context, before the event is posted and the dialog is shown.
                companion.start(heartRateRecordDetailsActivity, measureType);
                // A null entity posts a CidEvent with cid 0, while a non-null one carries its own
                // cid.
                long cid = heartRateEntity != null ? heartRateEntity.getCid() : 0L;
                CidEvent cidEvent = new CidEvent(cid);
                ApplicationScopeViewModelProvider.INSTANCE.getApplicationScopeViewModel(EventBusCore.class).postEvent(CidEvent.class.getName(), cidEvent);
                // One args object backs both the confirm and cancel callbacks, so both see the
                // same entity and activity.
                RecordDialogArgs recordDialogArgs = new RecordDialogArgs(heartRateEntity, heartRateRecordDetailsActivity);
                NoticeGuideDialog.Companion.show(heartRateRecordDetailsActivity, measureType, new ConfirmCallback(recordDialogArgs), new CancelCallback(recordDialogArgs));
                return;
            case 2:
                HeartRateRecordFragment heartRateRecordFragment = (HeartRateRecordFragment) this.target;
                HeartRateRecordModel.RecordData recordUiState = (HeartRateRecordModel.RecordData) t;
                boolean hasData = recordUiState.getHasData();
                // The binding may be null once the view is gone. The guide and button updates are
                // then skipped, but the status, chart and list steps below still run.
                FragmentHeartRateRecordBinding fragmentHeartRateRecordBinding = heartRateRecordFragment.binding;
                if (fragmentHeartRateRecordBinding != null) {
                    // With no data, the guide text joins two strings with a newline and the
                    // add-now row is shown.
                    if (!hasData) {
                        fragmentHeartRateRecordBinding.viewGuide.guideText.setText(heartRateRecordFragment.getString(R.string.App_AddContent1) + '\n' + heartRateRecordFragment.getString(R.string.App_AddContent2));
                        fragmentHeartRateRecordBinding.viewGuide.addRecordText.setText(String.valueOf(heartRateRecordFragment.getString(R.string.App_AddNow)));
                        LinearLayout linearLayout = fragmentHeartRateRecordBinding.viewGuide.addNowLayout;
                        linearLayout.setVisibility(View.VISIBLE);
                        EventAgent.INSTANCE.reportSimpleEvent("HR_ListPage_Empty_Show", false);
                    } else {
                        LinearLayout linearLayout2 = fragmentHeartRateRecordBinding.viewGuide.addNowLayout;
                        linearLayout2.setVisibility(View.GONE);
                        // This reads the guide's visibility before it is reset below. The
                        // list-shown event therefore fires only when the previous state was
                        // INVISIBLE, as after an earlier update that had data.
                        if (fragmentHeartRateRecordBinding.viewGuide.getRoot().getVisibility() == View.INVISIBLE) {
                            EventAgent.INSTANCE.reportSimpleEvent("HR_ListPage_Show", false);
                        }
                    }
                    FloatingActionButton floatingActionButton = fragmentHeartRateRecordBinding.ivAdd;
                    // The add button shows only when there is data and the host is not
                    // MainActivity; for example, data shown inside MainActivity gives GONE.
                    boolean z = hasData && !(heartRateRecordFragment.getHostActivity() instanceof MainActivity);
                    floatingActionButton.setVisibility(z ? View.VISIBLE : View.GONE);
                    // The guide root becomes VISIBLE when there is no data and INVISIBLE, not
                    // GONE, when there is data; the check above relies on that INVISIBLE value.
                    fragmentHeartRateRecordBinding.viewGuide.getRoot().setVisibility(!hasData ? View.VISIBLE : View.INVISIBLE);
                }
                // A status chosen earlier is kept. Otherwise one is taken only when the status set
                // holds exactly one entry, so a set of zero or two entries leaves it null.
                if (heartRateRecordFragment.getStatus() == null) {
                    heartRateRecordFragment.setStatus(recordUiState.getStatusSet().size() == 1 ? recordUiState.getStatusSet().first() : null);
                }
                heartRateRecordFragment.showStatusText();
                HeartRateRecordModel.SummaryType recordItem = null;
                // Finds the first time range whose index equals the stored last-shown record type.
                // With no match, the range value is left unchanged.
                Iterator<HeartRateRecordModel.SummaryType> it2 = heartRateRecordFragment.getTimeRanges().iterator();
                while (it2.hasNext()) {
                    HeartRateRecordModel.SummaryType next = it2.next();
                    if (next.getIndex() == AppPrefs.INSTANCE.getLastShowHeartRateRecordDataType()) {
                        recordItem = next;
                        break;
                    }
                }
                if (recordItem != null) {
                    heartRateRecordFragment.showRangeValue(recordItem);
                }
                // The bar entry list must not be empty: an empty list throws
                // NoSuchElementException here, before the chart is touched.
                Iterator<BarEntry> it3 = recordUiState.getBarEntryList().iterator();
                if (!it3.hasNext()) {
                    throw new NoSuchElementException();
                }
                float f = it3.next().getValue();
                while (it3.hasNext()) {
                    f = Math.max(f, it3.next().getValue());
                }
                // The axis top is ten percent above the highest bar, truncated to an int; a
                // maximum of 100 gives 110.
                int i3 = (int) (f * 1.1);
                EventAgent.INSTANCE.logPressure("barEntryList " + recordUiState.getBarEntryList().size());
                LayoutBarchartBinding layoutBarchartBinding = heartRateRecordFragment.barchartBinding;
                // An unset chart binding throws the uninitialized-property exception instead of
                // skipping the chart.
                if (layoutBarchartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("barchartBinding");
                    throw null;
                }
                LBarChartView lBarChartView = layoutBarchartBinding.viewChart;
                if (lBarChartView != null) {
                    // Adds the remainder of division by four to the top value, so 110 becomes 110
                    // + 2 = 112. It is passed with 0 and 5 as the other arguments.
                    lBarChartView.setAxisRange(i3 % 4 + i3, 0, 5);
                }
                LayoutBarchartBinding layoutBarchartBinding2 = heartRateRecordFragment.barchartBinding;
                if (layoutBarchartBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("barchartBinding");
                    throw null;
                }
                LBarChartView lBarChartView2 = layoutBarchartBinding2.viewChart;
                if (lBarChartView2 != null) {
                    lBarChartView2.setDataAndRefresh(CollectionsKt.toList(recordUiState.getBarEntryList()), true);
                }
                // The bottom list data replaces the adapter's list once the chart has been
                // updated.
                heartRateRecordFragment.getRecordAdapter().setList(recordUiState.getBottomListData());
                return;
            case 3:
                MeFragment meFragment = (MeFragment) this.target;
                // The value is a pair of Booleans. The first decides between the success and
                // failure paths, and the second picks one of the two follow-up sync paths.
                Pair pair = (Pair) t;
                // The login state is refreshed for both outcomes before the pair is read.
                meFragment.refreshLoginState();
                if (((Boolean) pair.getFirst()).booleanValue()) {
                    EventAgent.INSTANCE.reportSimpleEvent("Me_Login_Success", false);
                    if (((Boolean) pair.getSecond()).booleanValue()) {
                        // The sync check runs on the IO dispatcher in the fragment's lifecycle
                        // scope, so it is cancelled when that lifecycle is destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(meFragment), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                (scope, continuation) -> MeLoginCheckActionKt.checkLoginSync(meFragment, continuation));
                    } else {
                        // Otherwise data sync starts directly, with a stop callback built around
                        // the fragment.
                        meFragment.performDataSync(new SyncStopCallback(meFragment));
                    }
                } else {
                    // On failure the loading animation stops and a failure toast appears; no sync
                    // runs.
                    meFragment.stopLoadingAnimation();
                    ToastUtils.showShort(R.string.Login_Fail);
                }
                return;
            // case 4 (heart-rate chart card) only served the other app version's ItemHeartRateChartFragment; dropped.
            default:
                // Handles every kind not matched above. The value must be an ArrayList, which
                // becomes the adapter's list.
                ScienceFragment scienceFragment = (ScienceFragment) this.target;
                ArrayList it5 = (ArrayList) t;
                FragmentCommonBinding fragmentCommonBinding = scienceFragment.binding;
                // With no binding, the whole refresh is skipped, including clearing the red-dot
                // flag and posting the events.
                if (fragmentCommonBinding != null) {
                    EventAgent.logPressure("ScienceFragment initData " + it5.size());
                    // The red-dot flag is cleared in both the prefs object and the default
                    // key-value store. A failed store write is only printed and does not stop the
                    // refresh.
                    AppPrefs.INSTANCE.setShowNewsTabRed(false);
                    try {
                        MMKV.defaultMMKV().encode("key_is_show_news_tab_red", false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    MainActivity.MainTab mainTab = MainActivity.MainTab.NEWS;
                    // Posts a tab event and then a refresh event on the application-scoped bus,
                    // each keyed by its event class name.
                    NewsTabEvent newsTabEvent = new NewsTabEvent();
                    ApplicationScopeViewModelProvider provider = ApplicationScopeViewModelProvider.INSTANCE;
                    provider.getApplicationScopeViewModel(EventBusCore.class).postEvent(NewsTabEvent.class.getName(), newsTabEvent);
                    NewsRefreshEvent newsRefreshEvent = new NewsRefreshEvent();
                    provider.getApplicationScopeViewModel(EventBusCore.class).postEvent(NewsRefreshEvent.class.getName(), newsRefreshEvent);
                    SwipeRefreshLayout swipeRefreshLayout = fragmentCommonBinding.swipeRefresh;
                    // Stops the pull-to-refresh spinner before the new list is set.
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    scienceFragment.getAdapter().setList(it5);
                    // Posting delays the scroll until the current main-thread work is done, and
                    // the binding is read again because the view may be gone by then.
                    fragmentCommonBinding.swipeRefresh.post(() -> {
                        // Scrolls back to the top once the new list has been applied.
                        FragmentCommonBinding current = scienceFragment.binding;
                        if (current != null) {
                            current.recyclerView.scrollToPosition(0);
                        }
                    });
                    RecyclerView recyclerView = fragmentCommonBinding.recyclerView;
                    Context context = recyclerView.getContext();
                    // The bottom-up layout animation is set and scheduled, so the rows animate on
                    // the next layout pass.
                    LayoutAnimationController loadLayoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_from_bottom);
                    recyclerView.setLayoutAnimation(loadLayoutAnimation);
                    recyclerView.scheduleLayoutAnimation();
                    LayoutCommonNoNetworkBinding layoutCommonNoNetworkBinding = fragmentCommonBinding.viewNoNetwork;
                    // The no-network view is hidden whenever data arrives, even when the list is
                    // empty.
                    View view2 = layoutCommonNoNetworkBinding == null ? null : layoutCommonNoNetworkBinding.rootView;
                    if (view2 != null) {
                        view2.setVisibility(View.GONE);
                    }
                    LayoutCommonNoContentBinding layoutCommonNoContentBinding = fragmentCommonBinding.viewNoData;
                    if (layoutCommonNoContentBinding != null) {
                        view = layoutCommonNoContentBinding.rootView;
                    }
                    if (view != null) {
                        // The no-content view is shown only for an empty list; for example, three
                        // items give GONE.
                        view.setVisibility(!it5.isEmpty() ? View.GONE : View.VISIBLE);
                    }
                }
                return;
        }
    }
}
