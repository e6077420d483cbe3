/*
 * Observer that dispatches on kind. Kind 0 refreshes a reading history list and toggles its menu
 * and empty state. Kind 2 shares an exported file through a chooser. Every other kind shows the
 * no-network state on a news list. The target and value are cast per branch, so they must match
 * the kind or onChanged throws ClassCastException.
 */
package app.ui.observers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvivex.databinding.FragmentNewsBinding;
import com.obvivex.databinding.LayoutBaseToolbarBinding;
import com.obvivex.ui.activity.news.ReadNewsActivity;
import com.obvivex.ui.dialog.ExportDataLoadingDialog;
import com.obvivex.ui.fragment.home.MeFragment;
import com.obvivex.ui.fragment.news.NewsFragment;

import java.io.File;
import java.util.ArrayList;

/**
 * - [ReadNewsActivity]列表最新阅读数据
 * - [NewsFragment]科学新闻列表模块可显示的异常
 * - [MeFragment]导出data
 */
public final class UiObserver implements Observer {
    public final int kind;
    public final Object target;

    public UiObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object it) {
        int i = 0;
        switch (this.kind) {
            case 0: {
                ReadNewsActivity readNewsActivity = (ReadNewsActivity) this.target;
                ArrayList itemList = (ArrayList) it;
                int requestNone = ReadNewsActivity.REQUEST_NONE;
                readNewsActivity.getAdapter().setList(itemList);
                // The menu is shown only when the list has items.
                boolean hasItems = !itemList.isEmpty();
                LayoutBaseToolbarBinding layoutBaseToolbarBinding = readNewsActivity.mToolbarBinding;
                View view = layoutBaseToolbarBinding.ivRightMenu;
                view.setVisibility(hasItems ? View.VISIBLE : View.GONE);
                Group group = readNewsActivity.getMViewBind().groupEmpty;
                // The empty-state group is the inverse of the menu.
                if (itemList.isEmpty()) {
                    i = View.VISIBLE;
                } else {
                    i = View.GONE;
                }
                group.setVisibility(i);
                return;
            }
            // case 1 (weight value) only served the other app version's HealthFragment; dropped.
            case 2: {
                MeFragment fragment = (MeFragment) this.target;
                File exportFile = (File) it;
                int defaultFlag = MeFragment.DEFAULT_FLAG;
                // Dismissal failures are printed and ignored, so the share step still runs.
                try {
                    ((ExportDataLoadingDialog) fragment.exportLoadingDialog.getValue()).dismissAllowingStateLoss();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                // The file is exposed through a content URI whose authority is the package name
                // plus .fileprovider, which must match a provider the app declares. getUriForFile
                // throws IllegalArgumentException if the file lies outside that provider's
                // configured paths.
                Uri contentUri = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getPackageName() + ".fileprovider", exportFile);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/csv");
                intent.putExtra("android.intent.extra.STREAM", contentUri);
                intent.addFlags(1);
                MeFragment meFragment = fragment;
                // The chooser title is the exported file's name.
                Intent chooser = Intent.createChooser(intent, exportFile.getName());
                meFragment.startActivity(chooser);
                return;
            }
            default: {
                NewsFragment newsFragment = (NewsFragment) this.target;
                // The emitted value itself is never read; any emission switches the screen to the
                // no-network state.
                Integer needClean = (Integer) it;
                int initialIndex = NewsFragment.INITIAL_INDEX;
                FragmentNewsBinding fragmentNewsBinding = newsFragment.binding;
                // With no binding the emission is ignored entirely.
                if (fragmentNewsBinding != null) {
                    SwipeRefreshLayout swipeRefreshLayout = fragmentNewsBinding.swipeRefresh;
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    View root = fragmentNewsBinding.viewNoNetwork.getRoot();
                    root.setVisibility(View.VISIBLE);
                    View noDataRoot = fragmentNewsBinding.viewNoData.getRoot();
                    noDataRoot.setVisibility(View.GONE);
                    // Clears the list by giving the adapter a new empty list.
                    newsFragment.getScienceAdapterLazy().getValue().setList(new ArrayList());
                    return;
                }
                return;
            }
        }
    }
}
