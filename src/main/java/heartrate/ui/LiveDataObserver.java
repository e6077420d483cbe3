/*
 * A single LiveData observer shared by four screens, where kind picks the branch that casts target
 * and the emitted value. Kind 0 is the heart-rate history activity, 1 the news details activity, 2
 * the heart-rate main fragment, and any other value a weather detail activity. Each branch assumes
 * target and the value match its kind; a mismatch fails with ClassCastException. Branches 0 and 1
 * push lists into adapters, branch 2 switches between a record list and a no-data placeholder, and
 * the default branch hands the forecast list to a coroutine on the activity's lifecycle scope.
 */
package heartrate.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import agent.EventAgent;
import app.update.AppUtils;
import app.weather.ForecastUpdateCoroutineKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.appsinnova.android.bloodpressure.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvivex.databinding.FragmentHeartRateMainBinding;
import com.obvivex.databinding.ItemHeartRateRecordNoDataBinding;
import com.obvivex.ui.activity.heartrate.HeartRateHistoryActivity;
import com.obvivex.ui.activity.news.NewsDetailsActivity;
import com.obvivex.ui.adapter.HeartRateRecordAdapter;
import com.obvivex.ui.fragment.heartrate.HeartRateMainFragment;
import com.obvivex.ui.viewmodel.HeartRateHistoryModel;
import com.obvivex.ui.viewmodel.HeartRateRecordModel;
import com.weather.ui.WeatherDetailActivity;
import coroutines.CoroutineLauncher;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

public final class LiveDataObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0, 1 and 2 are matched explicitly and every other value
     * falls through to the weather branch.
     */
    public final int kind;
    /**
     * Receiver cast in onChanged; it must be the type that kind expects.
     */
    public final Object target;

    public LiveDataObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object t) {
        switch (this.kind) {
            case 0: {
                HeartRateHistoryActivity heartRateHistoryActivity = (HeartRateHistoryActivity) this.target;
                HeartRateHistoryModel.HeartRateHistoryState heartRateHistoryState = (HeartRateHistoryModel.HeartRateHistoryState) t;
                LinearLayout llStatus = heartRateHistoryActivity.getMViewBind().llStatus;
                // The status row shows only while the state reports data.
                AppUtils.setVisible(llStatus, heartRateHistoryState.getHasData());
                // A selection already made is kept; only a null selection is replaced. For
                // example, two statuses leave it null, while one status selects that status.
                if (heartRateHistoryActivity.getSelectedStatus() == null) {
                    // preselect the status only when there is exactly one
                    heartRateHistoryActivity.setSelectedStatus(heartRateHistoryState.getStatuses().size() == 1
                            ? heartRateHistoryState.getStatuses().first() : null);
                }
                // The label is refreshed after any preselection so it shows the value just set.
                heartRateHistoryActivity.refreshStatusLabel();
                heartRateHistoryActivity.getAdapter().setList(heartRateHistoryState.getRecords());
                // Exactly one page-show event is reported per emission: the data variant when
                // records exist, otherwise the no-data variant. Both carry the source label under
                // From.
                if (heartRateHistoryState.getHasData()) {
                    EventAgent.INSTANCE.reportEventNoCore("HR_HistroryPage_Show", new Pair<>("From", heartRateHistoryActivity.getSource().getLabel()));
                    return;
                }
                EventAgent.INSTANCE.reportEventNoCore("HR_HistroryPage_NoData_Show", new Pair<>("From", heartRateHistoryActivity.getSource().getLabel()));
                return;
            }
            case 1: {
                NewsDetailsActivity newsDetailsActivity = (NewsDetailsActivity) this.target;
                // The emitted value must be an ArrayList; it replaces the adapter's whole list.
                ArrayList list = (ArrayList) t;
                BaseQuickAdapter adapter = newsDetailsActivity.getAdapter();
                adapter.setList(list);
                return;
            }
            case 2: {
                HeartRateMainFragment heartRateMainFragment = (HeartRateMainFragment) this.target;
                HeartRateRecordModel.RecordData recordData = (HeartRateRecordModel.RecordData) t;
                // A missing last record or hasData being false both lead to the placeholder path.
                // For example, hasData true with a null last still shows the no-data view.
                if (recordData.getLast() == null || !recordData.getHasData()) {
                    // binding is read again before each view access and any null is skipped, so
                    // without a binding this branch changes no views.
                    FragmentHeartRateMainBinding fragmentHeartRateMainBinding = heartRateMainFragment.binding;
                    View recyclerView2 = fragmentHeartRateMainBinding == null ? null : fragmentHeartRateMainBinding.recyclerView;
                    if (recyclerView2 != null) {
                        // GONE, so the empty list takes no layout space.
                        recyclerView2.setVisibility(View.GONE);
                    }
                    FragmentHeartRateMainBinding fragmentHeartRateMainBinding2 = heartRateMainFragment.binding;
                    ItemHeartRateRecordNoDataBinding itemHeartRateRecordNoDataBinding2;
                    View constraintLayout = (fragmentHeartRateMainBinding2 == null || (itemHeartRateRecordNoDataBinding2 = fragmentHeartRateMainBinding2.viewLastNoData) == null) ? null : itemHeartRateRecordNoDataBinding2.rootView;
                    if (constraintLayout != null) {
                        constraintLayout.setVisibility(View.VISIBLE);
                    }
                    // The placeholder age text joins two string resources with a space and appends
                    // ':00'.
                    String str = heartRateMainFragment.getString(R.string.App_sitting) + " " + heartRateMainFragment.getString(R.string.App_Age1) + ":00";
                    FragmentHeartRateMainBinding fragmentHeartRateMainBinding3 = heartRateMainFragment.binding;
                    ItemHeartRateRecordNoDataBinding itemHeartRateRecordNoDataBinding;
                    AppCompatTextView appCompatTextView2 = (fragmentHeartRateMainBinding3 == null || (itemHeartRateRecordNoDataBinding = fragmentHeartRateMainBinding3.viewLastNoData) == null) ? null : itemHeartRateRecordNoDataBinding.tvAge;
                    if (appCompatTextView2 != null) {
                        appCompatTextView2.setText(str);
                    }
                    FragmentHeartRateMainBinding fragmentHeartRateMainBinding4 = heartRateMainFragment.binding;
                    TextView textView;
                    if (fragmentHeartRateMainBinding4 != null && (textView = fragmentHeartRateMainBinding4.tvTip) != null) {
                        textView.setText(R.string.App_NoData1);
                        return;
                    }
                    return;
                }
                // Data path: the list is shown, filled and retitled, and the placeholder is
                // hidden.
                FragmentHeartRateMainBinding fragmentHeartRateMainBinding5 = heartRateMainFragment.binding;
                View recyclerView3 = fragmentHeartRateMainBinding5 == null ? null : fragmentHeartRateMainBinding5.recyclerView;
                if (recyclerView3 != null) {
                    recyclerView3.setVisibility(View.VISIBLE);
                }
                // The adapter receives the bottom list data from the record data.
                heartRateMainFragment.getRecordAdapter().setList(recordData.getBottomListData());
                FragmentHeartRateMainBinding fragmentHeartRateMainBinding6 = heartRateMainFragment.binding;
                TextView textView2;
                if (!(fragmentHeartRateMainBinding6 == null || (textView2 = fragmentHeartRateMainBinding6.tvTip) == null)) {
                    textView2.setText(R.string.App_LastMeasure);
                }
                FragmentHeartRateMainBinding fragmentHeartRateMainBinding7 = heartRateMainFragment.binding;
                ItemHeartRateRecordNoDataBinding itemHeartRateRecordNoDataBinding3;
                ConstraintLayout constraintLayout2 = null;
                if (!(fragmentHeartRateMainBinding7 == null || (itemHeartRateRecordNoDataBinding3 = fragmentHeartRateMainBinding7.viewLastNoData) == null)) {
                    constraintLayout2 = itemHeartRateRecordNoDataBinding3.rootView;
                }
                if (constraintLayout2 == null) {
                    return;
                }
                // INVISIBLE, unlike the GONE used for the list above, keeps the placeholder's
                // space in the layout while hiding it.
                constraintLayout2.setVisibility(View.INVISIBLE);
                return;
            }
            default: {
                WeatherDetailActivity weatherDetailActivity = (WeatherDetailActivity) this.target;
                List list = (List) t;
                // The lambda captures the activity and the emitted list and passes them to
                // forecastUpdateCoroutine. Because it runs in the activity's lifecycleScope, the
                // work is cancelled when the activity is destroyed.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(weatherDetailActivity), null, 0, (Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> ForecastUpdateCoroutineKt.forecastUpdateCoroutine(weatherDetailActivity, list, continuation), 3);
                return;
            }
        }
    }
}
