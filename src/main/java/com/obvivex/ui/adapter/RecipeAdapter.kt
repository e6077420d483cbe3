/*
 * Binds recipe items to a single row layout, setting the title from `item.info?.name` and loading
 * `iconUrl` into the background image with a cross-fade. Row clicks are reported as child clicks,
 * and each row's place id comes directly from the item.
 */
package com.obvivex.ui.adapter

import android.widget.ImageView
import com.appsinnova.android.bloodpressure.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvivex.model.DataType
import com.obvivex.model.InfoDetailBean
import com.obvivex.network.entity.resp.Recipe

class RecipeAdapter :
    BaseDataAdapter<InfoDetailBean<Recipe>, BaseViewHolder>() {

    init {
        addChildClickViewIds(R.id.cl_item)
        addItemType(DataType.Data.ordinal, R.layout.item_recipe)
    }

    override fun getPlaceId(item: InfoDetailBean<Recipe>): String {
        return item.placeID
    }

    override fun convert(holder: BaseViewHolder, item: InfoDetailBean<Recipe>) {
        super.convert(holder, item)
        if (holder.itemViewType == DataType.Data.ordinal) {
            holder.setText(R.id.tv_title, item.info?.name)
            // The image load starts only when `iconUrl` is non-null. Otherwise a recycled row
            // keeps its previous picture.
            item.info?.iconUrl?.let { iconUrl ->
                context.let {
                    Glide.with(it).load(iconUrl).transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.getView<ImageView>(R.id.iv_bg))
                }
            }
        }
    }
}
