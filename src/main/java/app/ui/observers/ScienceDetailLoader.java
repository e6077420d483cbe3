/*
 * Builds the list for a science article screen in two matcher passes, shows it, then has the view
 * model load recommendations for the article's category. Image matchers expand Data items first.
 * Link matchers then run over that output, so links are applied to the text produced by the image
 * pass. After the placeholder is removed and refreshing stops, the adapter gets the final list. A
 * coroutine on the IO dispatcher is then launched with the same list.
 */
package app.ui.observers;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvivex.db.entity.ArticlesEntity;
import com.obvivex.model.DataType;
import com.obvivex.model.InfoDetailBean;
import com.obvivex.ui.activity.news.ScienceDetailActivity;
import com.obvivex.ui.viewmodel.ScienceViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.LinkedBlockingDeque;

import app.pressure.NewsRepository;
import coroutine.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;
import app.viewmodel.coroutine.LoadRecommendContinuation;

public final class ScienceDetailLoader implements Runnable {
    public final ScienceDetailActivity activity;
    public final ArrayList list;
    public final LinkedHashMap matchers;
    public final LinkedHashMap matchersLink;
    public final View view;
    public final TextView textView;

    @Override
    public final void run() {
        ScienceDetailActivity activity = this.activity;
        LinkedHashMap linkedHashMap = this.matchers;
        ArrayList arrayList = this.list;
        LinkedHashMap linkMatchers = this.matchersLink;
        View view = this.view;
        TextView textView = this.textView;
        ScienceDetailActivity.Companion companion = ScienceDetailActivity.Companion;
        ArticlesEntity articlesEntity = activity.getArticle();
        // With no article, the passed list is used as it already stands.
        if (articlesEntity != null) {
            NewsRepository newsRepository = NewsRepository.INSTANCE;
            newsRepository.splitIntoInfoDetails(textView, arrayList, articlesEntity, "SciencePostDetail_12lines", "SciencePostDetail_30lines_", true);
        }
        ArrayList imageItems = new ArrayList();
        // An empty map copies the items through. Otherwise Data items with empty split content are
        // dropped, non-Data items keep their place, and appendImages decides what each Data item
        // adds.
        if (linkedHashMap.isEmpty()) {
            imageItems.addAll(arrayList);
        } else {
            LinkedBlockingDeque deque = new LinkedBlockingDeque(arrayList);
            while (deque.size() > 0) {
                InfoDetailBean item = (InfoDetailBean) deque.removeFirst();
                if (item.getType() == DataType.Data) {
                    if (!TextUtils.isEmpty(item.getSplitContent())) {
                        activity.appendImages(linkedHashMap, item.getSplitContent(), imageItems, item);
                    }
                } else {
                    imageItems.add(item);
                }
            }
        }
        ArrayList linkItems = new ArrayList();
        // This pass reads imageItems, so each link matcher sees segments after image expansion;
        // swapping the two passes would change the result.
        if (!linkMatchers.isEmpty()) {
            LinkedBlockingDeque linkDeque = new LinkedBlockingDeque(imageItems);
            while (linkDeque.size() > 0) {
                InfoDetailBean linkItem = (InfoDetailBean) linkDeque.removeFirst();
                if (linkItem.getType() == DataType.Data) {
                    if (!TextUtils.isEmpty(linkItem.getSplitContent())) {
                        activity.appendLinks(linkMatchers, linkItem.getSplitContent(), linkItems, linkItem);
                    }
                } else {
                    linkItems.add(linkItem);
                }
            }
        } else {
            linkItems.addAll(imageItems);
        }
        activity.getMViewBind().rootView.removeView(view);
        SwipeRefreshLayout swipeRefreshLayout = activity.getMViewBind().swipeRefresh;
        // The binding may hold no swipe layout, hence the null check.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        activity.getAdapter().setList(linkItems);
        ScienceViewModel viewModel = activity.getMViewModel();
        // Defaults to Pressure. Type 1 also maps to Pressure, 2 to Heart and 3 to BloodSugar,
        // while a missing article or any other type keeps the default. For example, type 2 yields
        // Heart and type 5 yields Pressure.
        ScienceViewModel.ScienceType scienceType = ScienceViewModel.ScienceType.Pressure;
        ArticlesEntity pressureArticle = activity.getArticle();
        if (pressureArticle != null && pressureArticle.getType() == 1) {
            scienceType = ScienceViewModel.ScienceType.Pressure;
        } else {
            ArticlesEntity heartArticle = activity.getArticle();
            if (heartArticle != null && heartArticle.getType() == 2) {
                scienceType = ScienceViewModel.ScienceType.Heart;
            } else {
                ArticlesEntity bloodSugarArticle = activity.getArticle();
                if (bloodSugarArticle != null && bloodSugarArticle.getType() == 3) {
                    scienceType = ScienceViewModel.ScienceType.BloodSugar;
                }
            }
        }
        // Runs after the adapter is set, so the recommendation load receives the same linkItems
        // list that is already displayed, along with the category and the view model.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), 0, new LoadRecommendContinuation(scienceType, linkItems, viewModel, null), 2);
    }

    public ScienceDetailLoader(ScienceDetailActivity scienceDetailActivity, LinkedHashMap linkedHashMap, ArrayList arrayList, LinkedHashMap linkMatchers, View view, TextView textView) {
        this.activity = scienceDetailActivity;
        this.matchers = linkedHashMap;
        this.list = arrayList;
        this.matchersLink = linkMatchers;
        this.view = view;
        this.textView = textView;
    }
}
