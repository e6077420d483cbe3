/*
 * Handles a tap on a provider-adapter row for a BaseLazyLayout given at construction: it checks
 * that the holder is still bound, maps its binding position to a data index and reads that item.
 */
package app.ui.listener;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.ui.base.BaseLazyLayout;

public final class MultiProviderItemClickListener implements View.OnClickListener {
    public final BaseProviderMultiAdapter adapter;
    public final BaseLazyLayout provider;
    public final BaseViewHolder viewHolder;

    public MultiProviderItemClickListener(BaseViewHolder baseViewHolder, BaseProviderMultiAdapter baseProviderMultiAdapter, BaseLazyLayout baseLazyLayout) {
        this.viewHolder = baseViewHolder;
        this.adapter = baseProviderMultiAdapter;
        this.provider = baseLazyLayout;
    }

    @Override
    public final void onClick(View view) {
        BaseViewHolder baseViewHolder = this.viewHolder;
        BaseProviderMultiAdapter baseProviderMultiAdapter = this.adapter;
        BaseLazyLayout baseLazyLayout = this.provider;
        int bindingAdapterPosition = baseViewHolder.getBindingAdapterPosition();
        // RecyclerView.NO_POSITION (-1) is returned for a holder being removed or not yet laid
        // out, and such taps are dropped.
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
            // One is subtracted when hasHeaderLayout() is true, e.g. 3 becomes 2.
            int position = bindingAdapterPosition - (baseProviderMultiAdapter.hasHeaderLayout() ? 1 : 0);
            // get throws IndexOutOfBoundsException for an index outside the data, such as -1 from
            // a tapped header row.
            baseProviderMultiAdapter.getData().get(position);
        }
    }
}
