/*
 * Builds the list shown by a news detail screen. The article text is split into detail items and a
 * view-all item is appended. When the activity supplies matchers, each plain-text item is then
 * expanded through them. Finally the placeholder view is removed and the adapter receives the
 * result. It touches views, so the caller must run it where view changes are allowed.
 */
package app.ui.observers;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obvivex.db.entity.NewsEntity;
import com.obvivex.model.DataType;
import com.obvivex.model.InfoDetailBean;
import com.obvivex.ui.activity.news.NewsDetailsActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.LinkedBlockingDeque;

import app.pressure.NewsRepository;

public final class NewsDetailLoader implements Runnable {
    public final NewsDetailsActivity activity;
    public final ArrayList list;
    public final LinkedHashMap matchers;
    public final NewsEntity news;
    public final View view;
    public final TextView textView;

    @Override
    public final void run() {
        TextView textView = this.textView;
        ArrayList arrayList = this.list;
        NewsEntity newsEntity = this.news;
        LinkedHashMap linkedHashMap = this.matchers;
        NewsDetailsActivity activity = this.activity;
        View view = this.view;
        NewsDetailsActivity.Companion companion = NewsDetailsActivity.Companion;
        NewsRepository newsRepository = NewsRepository.INSTANCE;
        newsRepository.splitIntoInfoDetails(textView, arrayList, newsEntity, "NewsDetail_12lines", "NewsDetail_30lines_", false);
        arrayList.add(new InfoDetailBean(DataType.Data_ViewALL));
        ArrayList items = new ArrayList();
        // With no matchers the split items are copied unchanged. Otherwise every Data item with
        // non-empty split content goes to collectInfoSegments, which decides what it adds to
        // items. Data items with empty content are dropped, and items of other types keep their
        // order.
        if (linkedHashMap.isEmpty()) {
            items.addAll(arrayList);
        } else {
            // The deque is a copy, so items are consumed front to back without altering the source
            // list.
            LinkedBlockingDeque deque = new LinkedBlockingDeque(arrayList);
            while (deque.size() > 0) {
                InfoDetailBean item = (InfoDetailBean) deque.removeFirst();
                if (item.getType() == DataType.Data) {
                    if (!TextUtils.isEmpty(item.getSplitContent())) {
                        activity.collectInfoSegments(linkedHashMap, item.getSplitContent(), items, item);
                    }
                } else {
                    items.add(item);
                }
            }
        }
        // The placeholder is removed before the list is handed to the adapter.
        activity.getMViewBind().rootView.removeView(view);
        activity.getAdapter().setList(items);
    }

    public NewsDetailLoader(TextView textView, ArrayList list, NewsEntity news, LinkedHashMap linkedHashMap, NewsDetailsActivity newsDetailsActivity, View view) {
        this.textView = textView;
        this.list = list;
        this.news = news;
        this.matchers = linkedHashMap;
        this.activity = newsDetailsActivity;
        this.view = view;
    }
}
