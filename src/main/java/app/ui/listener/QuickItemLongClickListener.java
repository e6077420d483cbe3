/*
 * Long-press handler for a binder-adapter row that also holds its item binder: it resolves the
 * data index, checks with getOrNull that an item exists there and returns false on all three
 * paths, leaving the press unconsumed.
 */
package app.ui.listener;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.binder.BaseItemBinder;
import kotlin.collections.CollectionsKt;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class QuickItemLongClickListener implements View.OnLongClickListener {
    public final BaseBinderAdapter adapter;
    public final BaseItemBinder provider;
    public final BaseViewHolder viewHolder;

    public QuickItemLongClickListener(BaseViewHolder baseViewHolder, BaseBinderAdapter baseBinderAdapter, BaseItemBinder itemProvider) {
        this.viewHolder = baseViewHolder;
        this.adapter = baseBinderAdapter;
        this.provider = itemProvider;
    }

    @Override
    public final boolean onLongClick(View view) {
        BaseViewHolder baseViewHolder = this.viewHolder;
        BaseBinderAdapter baseBinderAdapter = this.adapter;
        BaseItemBinder itemProvider = this.provider;
        int bindingAdapterPosition = baseViewHolder.getBindingAdapterPosition();
        // RecyclerView.NO_POSITION (-1) marks a holder with no current binding position; the press
        // is then ignored.
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
            // Binding position minus one when hasHeaderLayout() is true, e.g. 5 becomes 4.
            int position = bindingAdapterPosition - (baseBinderAdapter.hasHeaderLayout() ? 1 : 0);
            // getOrNull returns null rather than throwing, so index -1 from a header press or a
            // stale index past the end of getData() simply falls through to false.
            if (CollectionsKt.getOrNull(baseBinderAdapter.getData(), position) != null) {
                return false;
            }
            return false;
        }
        return false;
    }
}
