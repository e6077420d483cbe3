/*
 * Handles a tap on a row of a binder-based adapter by turning the holder's binding position into a
 * data index and checking that an item exists there, with no further action taken.
 */
package app.ui.listener;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.binder.BaseItemBinder;
import kotlin.collections.CollectionsKt;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class BinderItemClickListener implements View.OnClickListener {
    public final BaseBinderAdapter adapter;
    public final BaseItemBinder provider;
    public final BaseViewHolder viewHolder;

    public BinderItemClickListener(BaseViewHolder baseViewHolder, BaseBinderAdapter baseBinderAdapter, BaseItemBinder itemProvider) {
        this.viewHolder = baseViewHolder;
        this.adapter = baseBinderAdapter;
        this.provider = itemProvider;
    }

    @Override
    public final void onClick(View view) {
        BaseViewHolder baseViewHolder = this.viewHolder;
        BaseBinderAdapter baseBinderAdapter = this.adapter;
        BaseItemBinder itemProvider = this.provider;
        // getBindingAdapterPosition() returns RecyclerView.NO_POSITION (-1) while the holder is
        // unbound or being removed, so such taps are ignored.
        int bindingAdapterPosition = baseViewHolder.getBindingAdapterPosition();
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
            // One is subtracted when hasHeaderLayout() is true, e.g. binding position 1 maps to index 0.
            int position = bindingAdapterPosition - (baseBinderAdapter.hasHeaderLayout() ? 1 : 0);
            // getOrNull returns null instead of throwing for an out-of-range index, so a tap on
            // the header row itself (binding position 0 gives index -1) or past the end of the
            // data is tolerated.
            if (CollectionsKt.getOrNull(baseBinderAdapter.getData(), position) != null) {
                // the item exists, but no click action is bound here
            }
        }
    }
}
