/*
 * Handles a tap on a row of a provider-based multi-type adapter: it maps the binding position to a
 * data index, reads that item and requires a BaseLazyLayout entry for the holder's view type.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.ui.base.BaseLazyLayout;
import java.util.Objects;

public final class MultiItemClickListener implements View.OnClickListener {
    public final BaseProviderMultiAdapter adapter;
    public final BaseViewHolder viewHolder;

    public MultiItemClickListener(BaseViewHolder baseViewHolder, BaseProviderMultiAdapter baseProviderMultiAdapter) {
        this.viewHolder = baseViewHolder;
        this.adapter = baseProviderMultiAdapter;
    }

    @Override
    public final void onClick(View view) {
        BaseViewHolder baseViewHolder = this.viewHolder;
        BaseProviderMultiAdapter baseProviderMultiAdapter = this.adapter;
        int bindingAdapterPosition = baseViewHolder.getBindingAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, returned for a holder that is no longer bound.
        if (bindingAdapterPosition != -1) {
            int position = bindingAdapterPosition - (baseProviderMultiAdapter.hasHeaderLayout() ? 1 : 0);
            int itemViewType = baseViewHolder.getItemViewType();
            BaseLazyLayout baseLazyLayout = (BaseLazyLayout) baseProviderMultiAdapter.E().get(itemViewType);
            // Unlike getOrNull, get throws IndexOutOfBoundsException for a bad index, e.g. -1 when
            // a header exists and the header row itself is tapped; this happens before the null
            // check below.
            baseProviderMultiAdapter.getData().get(position);
            // requireNonNull throws NullPointerException when nothing was found for this view
            // type.
            Objects.requireNonNull(baseLazyLayout);
        }
    }
}
