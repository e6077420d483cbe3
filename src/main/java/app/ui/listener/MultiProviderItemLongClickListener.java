/*
 * Long-press handler paired with the provider click listener: it resolves the data index for a
 * BaseLazyLayout-backed row, reads the item and returns false on every path, so Android treats the
 * press as not consumed.
 */
package app.ui.listener;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.ui.base.BaseLazyLayout;

public final class MultiProviderItemLongClickListener implements View.OnLongClickListener {
    public final BaseProviderMultiAdapter adapter;
    public final BaseLazyLayout provider;
    public final BaseViewHolder viewHolder;

    public MultiProviderItemLongClickListener(BaseViewHolder baseViewHolder, BaseProviderMultiAdapter baseProviderMultiAdapter, BaseLazyLayout baseLazyLayout) {
        this.viewHolder = baseViewHolder;
        this.adapter = baseProviderMultiAdapter;
        this.provider = baseLazyLayout;
    }

    @Override
    public final boolean onLongClick(View view) {
        BaseViewHolder baseViewHolder = this.viewHolder;
        BaseProviderMultiAdapter baseProviderMultiAdapter = this.adapter;
        BaseLazyLayout baseLazyLayout = this.provider;
        int bindingAdapterPosition = baseViewHolder.getBindingAdapterPosition();
        // Holders without a valid binding position skip the item read and still return false.
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
            // Binding position less one when hasHeaderLayout() is true, e.g. 4 becomes 3.
            int position = bindingAdapterPosition - (baseProviderMultiAdapter.hasHeaderLayout() ? 1 : 0);
            // List.get throws for an out-of-range index, so a header at binding position 0 (index
            // -1) or a stale position past the end raises IndexOutOfBoundsException instead of
            // returning false.
            baseProviderMultiAdapter.getData().get(position);
            return false;
        }
        return false;
    }
}
