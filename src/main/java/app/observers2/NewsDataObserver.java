/*
 * Routes LiveData emissions to one of four UI updates, chosen by the index given at construction,
 * and casts the stored owner and value to match. Index 0 shows a string as a toast. Index 1 stops
 * a detail screen's refresh and reveals its no-network view. Index 2 fills a fragment's
 * blood-pressure card from an entity, or with placeholders. Any other index applies a news-page
 * result packed in a Triple: depending on the Triple's Boolean, it either replaces the list and
 * resets the overlays, scroll position and animation, or appends further items.
 */
package app.observers2;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appsinnova.android.bloodpressure.R;
import com.common.android.flowbus.ApplicationScopeViewModelProvider;
import com.common.android.flowbus.EventBusCore;
import com.frame.mvvm.base.fragment.BaseVmFragment;
import com.obvivex.databinding.FragmentMainMoreBinding;
import com.obvivex.databinding.FragmentNewsBinding;
import com.obvivex.databinding.LayoutCommonNoNetworkBinding;
import com.obvivex.db.entity.BloodPressureEntity;
import com.obvivex.ui.activity.news.ScienceDetailActivity;
import com.obvivex.ui.fragment.home.MoreFragment;
import com.obvivex.ui.fragment.news.NewsFragment;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ads.util.DateFormatter;

import app.event.NetworkStateEvent;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import app.news.ui.RefreshTipsFader;

import app.ui.clicks.ToastHelper;

public final class NewsDataObserver implements Observer {
    // Selects which of the observer bodies below runs for the stored target.
    public final int which;
    /**
     * Owner cast per index: BaseVmFragment for 0, ScienceDetailActivity for 1, MoreFragment for 2,
     * NewsFragment otherwise.
     */
    public final Object target;

    public NewsDataObserver(Object obj, int i) {
        this.which = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.which;
        // Stays null unless the no-network binding is present, so case 1 skips the visibility
        // change when that binding is missing.
        View view = null;
        // Values other than 0, 1 and 2, negatives included, all take the news branch.
        switch (i) {
            case 0:
                BaseVmFragment baseVmFragment = (BaseVmFragment) this.target;
                String str = (String) obj;
                int i1 = BaseVmFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(baseVmFragment, "this$0");
                // A null message throws here, before anything is shown; the toast call gets 1000L
                // as its last argument.
                Intrinsics.checkNotNullExpressionValue(str, "it");
                ToastHelper.show(baseVmFragment, str, 1000L);
                return;
            case 1:
                ScienceDetailActivity scienceDetailActivity = (ScienceDetailActivity) this.target;
                Integer num = (Integer) obj;
                ScienceDetailActivity.Companion launcher = ScienceDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(scienceDetailActivity, "this$0");
                // Each bound view is null-checked on its own, so a missing refresh layout does not
                // stop the no-network view from appearing.
                SwipeRefreshLayout swipeRefreshLayout = scienceDetailActivity.getMViewBind().swipeRefresh;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                LayoutCommonNoNetworkBinding layoutCommonNoNetworkBinding = scienceDetailActivity.getMViewBind().viewNoNetwork;
                if (layoutCommonNoNetworkBinding != null) {
                    view = layoutCommonNoNetworkBinding.rootView;
                }
                if (view != null) {
                    // The no-network view is shown whatever the integer value is.
                    view.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 2:
                MoreFragment moreFragment = (MoreFragment) this.target;
                BloodPressureEntity bloodPressureEntity = (BloodPressureEntity) obj;
                int i2 = MoreFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(moreFragment, "this$0");
                // A null context or a null binding drops the emission, and no card field changes.
                Context ctx = moreFragment.getContext();
                if (ctx != null) {
                    FragmentMainMoreBinding binding = moreFragment.binding;
                    if (binding == null) {
                        return;
                    }
                    // A stored reading shows both values as their String.valueOf text in colour
                    // t1, along with its date and time.
                    if (bloodPressureEntity != null) {
                        int color = ContextCompat.getColor(ctx, R.color.t1);
                        binding.pressureLastValueContract.setText(String.valueOf(bloodPressureEntity.getContract()));
                        binding.pressureLastValueContract.setTextColor(color);
                        binding.pressureLastValueDiastole.setText(String.valueOf(bloodPressureEntity.getDiastole()));
                        binding.pressureLastValueDiastole.setTextColor(color);
                        TextView textView = binding.pressureDate;
                        DateFormatter dateFormatter = DateFormatter.INSTANCE;
                        textView.setText(DateFormatter.formatTimestamp(bloodPressureEntity.getAddTimeStamp(), "MM dd,yyyy"));
                        binding.pressureDate.setTextColor(color);
                        binding.pressureTime.setText(DateFormatter.formatTimestamp(bloodPressureEntity.getAddTimeStamp(), "hh:mm"));
                        binding.pressureTime.setTextColor(color);
                        TextView textView2 = binding.pressureTip;
                        // Age of the reading in ms: one hour old gives 3,600,000. formatDuration
                        // turns this into text using App_Days before it fills the
                        // App_LastMeasureTime message.
                        long currentTimeMillis = System.currentTimeMillis() - bloodPressureEntity.getAddTimeStamp();
                        String string = moreFragment.getString(R.string.App_Days);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.App_Days)");
                        textView2.setText(moreFragment.getString(R.string.App_LastMeasureTime, DateFormatter.formatDuration(currentTimeMillis, string)));
                        return;
                    }
                    // With no reading, both value fields show "-" in colour t4, and the date and
                    // time fields show the current moment.
                    int color2 = ContextCompat.getColor(ctx, R.color.t4);
                    binding.pressureLastValueContract.setText("-");
                    binding.pressureLastValueContract.setTextColor(color2);
                    binding.pressureLastValueDiastole.setText("-");
                    binding.pressureLastValueDiastole.setTextColor(color2);
                    long currentTimeMillis2 = System.currentTimeMillis();
                    TextView textView3 = binding.pressureDate;
                    DateFormatter dateFormatter2 = DateFormatter.INSTANCE;
                    textView3.setText(DateFormatter.formatTimestamp(currentTimeMillis2, "MM dd,yyyy"));
                    binding.pressureDate.setTextColor(color2);
                    binding.pressureTime.setText(DateFormatter.formatTimestamp(currentTimeMillis2, "hh:mm"));
                    binding.pressureTime.setTextColor(color2);
                    binding.pressureTip.setText(R.string.App_FirstMessure);
                    return;
                }
                return;
            default:
                NewsFragment newsFragment = (NewsFragment) this.target;
                // The Triple carries three values. The first is the items. The second is a Boolean
                // that picks replace (true) over append. The third is a Number that, when 0 on a
                // replace, starts the tips fader.
                Triple triple = (Triple) obj;
                int i3 = NewsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(newsFragment, "this$0");
                FragmentNewsBinding newsBinding = newsFragment.binding;
                // With no binding, the whole emission is dropped, adapter update included.
                if (newsBinding == null) {
                    return;
                }
                // Both overlays are hidden before the list is updated.
                newsBinding.viewNoNetwork.rootView.setVisibility(View.GONE);
                newsBinding.viewNoData.rootView.setVisibility(View.GONE);
                if (((Boolean) triple.getSecond()).booleanValue()) {
                    // Replace path: the fragment's reported-shown flag is cleared, and a
                    // NetworkStateEvent built with false is posted on the application-scoped
                    // EventBusCore under the event class's name.
                    newsFragment.setHasReportedShown(false);
                    NetworkStateEvent networkStateEvent = new NetworkStateEvent(false);
                    ApplicationScopeViewModelProvider.INSTANCE.getApplicationScopeViewModel(EventBusCore.class).postEvent(NetworkStateEvent.class.getName(), networkStateEvent);
                    newsBinding.swipeRefresh.setRefreshing(false);
                    newsFragment.getAdapter().setList((Collection) triple.getFirst());
                    // The scroll is posted, so it runs after the current message. The binding is
                    // read again inside because the fragment's view may have been released by
                    // then.
                    newsBinding.swipeRefresh.post(() -> {
                        // Scrolls back to the top once the new list has been applied.
                        FragmentNewsBinding current = newsFragment.binding;
                        if (current != null) {
                            current.recyclerView.scrollToPosition(0);
                        }
                    });
                    RecyclerView recyclerView = newsBinding.recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                    Context context = recyclerView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "viewGroup.context");
                    // The bottom-up layout animation is loaded from the list's own context and
                    // scheduled, so the rows animate on the next layout pass.
                    LayoutAnimationController loadLayoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_from_bottom);
                    Intrinsics.checkNotNullExpressionValue(loadLayoutAnimation, "loadLayoutAnimation(cont\u2026ut_animation_from_bottom)");
                    recyclerView.setLayoutAnimation(loadLayoutAnimation);
                    recyclerView.scheduleLayoutAnimation();
                    // An empty item list reveals the no-data overlay after the list is set; here
                    // the items must be an ArrayList, or the cast fails.
                    if (((ArrayList) triple.getFirst()).isEmpty()) {
                        newsBinding.viewNoNetwork.rootView.setVisibility(View.GONE);
                        newsBinding.viewNoData.rootView.setVisibility(View.VISIBLE);
                    }
                    // When the third value is 0, the fader coroutine is launched in the fragment's
                    // lifecycle scope, so it is cancelled if that lifecycle is destroyed before it
                    // finishes.
                    if (((Number) triple.getThird()).intValue() == 0) {
                        RefreshTipsFader fader = new RefreshTipsFader(newsBinding);
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(newsFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation) -> fader.fade(continuation));
                        return;
                    }
                    return;
                }
                // Load-more path: closes the loading footer before appending, so the adapter can
                // request the next page.
                // NewsAdapter has no load-more footer in this version (paging follows the scroll
                // listener and NewsViewModel.isRequesting), so there is none to close here.
                newsFragment.getAdapter().addData((Collection) triple.getFirst());
                return;
        }
    }
}
