package com.obvivex.ui.fragment.news

import android.graphics.Rect
import android.view.View
import androidx.core.util.Pair
import com.appsinnova.android.bloodpressure.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.obvivex.model.DataType
import com.obvivex.network.entity.resp.Recipe
import com.obvivex.ui.activity.recipe.RecipeDetailActivity
import com.obvivex.ui.adapter.RecipeAdapter

/**
 * Opens the tapped recipe of the recipe list. Only Data rows carrying a recipe react; the image
 * becomes a shared element when the whole row is visible.
 */
class RecipeItemClickListener(
    private val adapter: RecipeAdapter,
    private val fragment: RecipeFragment
) : OnItemClickListener {
    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        if (item.type != DataType.Data) return
        val recipe = item.info as? Recipe ?: return
        val image = view.findViewById<View>(R.id.iv_bg)
        val rect = Rect()
        try {
            image?.getLocalVisibleRect(rect)
        } catch (e: Exception) {
        }
        if (image != null && rect.height() == view.height) {
            RecipeDetailActivity.launch(fragment.hostActivity(), recipe, Pair(image, "transitionName" + recipe.id))
        } else {
            RecipeDetailActivity.launch(fragment.hostActivity(), recipe)
        }
    }
}
