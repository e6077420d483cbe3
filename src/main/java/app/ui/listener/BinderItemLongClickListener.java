/*
 * Handles a long press on a binder-adapter row: it resolves the data index, looks up the item
 * binder for the holder's view type and checks the item, then returns false on every path.
 */
package app.ui.listener;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class BinderItemLongClickListener implements View.OnLongClickListener {
    public final BaseBinderAdapter adapter;
    public final BaseViewHolder viewHolder;

    public BinderItemLongClickListener(BaseViewHolder baseViewHolder, BaseBinderAdapter baseBinderAdapter) {
        this.viewHolder = baseViewHolder;
        this.adapter = baseBinderAdapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        BaseViewHolder baseViewHolder = this.viewHolder;
        BaseBinderAdapter baseBinderAdapter = this.adapter;
        int bindingAdapterPosition = baseViewHolder.getBindingAdapterPosition();
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
            // One is subtracted when hasHeaderLayout() is true, e.g. 2 becomes 1.
            int position = bindingAdapterPosition - (baseBinderAdapter.hasHeaderLayout() ? 1 : 0);
            baseBinderAdapter.getItemBinder(baseViewHolder.getItemViewType());
            // getOrNull yields null for index -1 (a header at binding position 0) or an index
            // beyond the list, so neither case throws.
            if (CollectionsKt.getOrNull(baseBinderAdapter.getData(), position) != null) {
                return false;
            }
            return false;
        }
        return false;
    }
}
