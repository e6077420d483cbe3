/*
 * Long-press counterpart of the multi-type item handler: it performs the same index mapping, item
 * read and BaseLazyLayout lookup, then returns false so the press is never reported as consumed.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.ui.base.BaseLazyLayout;
import java.util.Objects;

public final class MultiItemLongClickListener implements View.OnLongClickListener {
    public final BaseProviderMultiAdapter adapter;
    public final BaseViewHolder viewHolder;

    public MultiItemLongClickListener(BaseViewHolder baseViewHolder, BaseProviderMultiAdapter baseProviderMultiAdapter) {
        this.viewHolder = baseViewHolder;
        this.adapter = baseProviderMultiAdapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        BaseViewHolder baseViewHolder = this.viewHolder;
        BaseProviderMultiAdapter baseProviderMultiAdapter = this.adapter;
        int bindingAdapterPosition = baseViewHolder.getBindingAdapterPosition();
        if (bindingAdapterPosition != -1) {
            // With a header the data index is one less than the binding position, e.g. 3 gives 2;
            // with binding position 0 and a header, the get below is called with -1 and throws.
            int position = bindingAdapterPosition - (baseProviderMultiAdapter.hasHeaderLayout() ? 1 : 0);
            int itemViewType = baseViewHolder.getItemViewType();
            BaseLazyLayout baseLazyLayout = (BaseLazyLayout) baseProviderMultiAdapter.E().get(itemViewType);
            baseProviderMultiAdapter.getData().get(position);
            // Throws NullPointerException if the lookup for this view type found nothing;
            // otherwise false is returned.
            Objects.requireNonNull(baseLazyLayout);
            return false;
        }
        return false;
    }
}
