/*
 * Shows one recipe's details: image, name, description, servings, calories, a macronutrient pie
 * chart, and collapsible lists of ingredients, steps and nutrients, plus a native ad. The recipe
 * and a shared-element flag are held in companion-object fields that launch() sets before the
 * screen opens, and initView reads them from there rather than from intent extras. When shared
 * views were passed to launch(), onCreate requests content transitions, and initView postpones the
 * enter transition and restarts it at its end. Three BaseQuickAdapter subclasses draw the rows,
 * and each list switches between a short and a full form by swapping footer views.
 */
package com.obvivex.ui.activity.recipe

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.transition.ChangeBounds
import android.transition.ChangeTransform
import android.transition.Fade
import android.transition.TransitionSet
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import agent.EventAgent
import app.ads7.AdManager
import adcallback.AdCallbackBase
import ads.callback.BannerAdListener
import app.ui.clicks.ViewClickBinder
import com.ads.base.model.NativeViewType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsinnova.android.bloodpressure.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.internal.NumberFormats
import com.bumptech.glide.request.RequestOptions
import com.obvivex.databinding.ActivityRecipeDetailBinding
import com.obvivex.databinding.ItemRecipeExpandBinding
import com.obvivex.databinding.ItemRecipeRetractBinding
import com.obvivex.network.entity.resp.Food
import com.obvivex.network.entity.resp.NutritionalComposition
import com.obvivex.network.entity.resp.Recipe
import com.obvivex.network.entity.resp.Step
import com.obvivex.ui.base.ToolbarActivity
import com.obvivex.ui.viewmodel.RecipeViewModel
import transitions.SharedElementListener

class RecipeDetailActivity : ToolbarActivity<RecipeViewModel, ActivityRecipeDetailBinding>() {

    /**
     * Each collapsible section has its own expand and retract footer binding, because one inflated
     * view can only sit in one parent. Lazy inflation makes each footer a single instance, so the
     * same view is removed and re-added on every toggle.
     */
    private val materialExpandView by lazy {
        ItemRecipeExpandBinding.inflate(layoutInflater)
    }
    private val materialRetractView by lazy {
        ItemRecipeRetractBinding.inflate(layoutInflater)
    }

    private val stepExpandView by lazy {
        ItemRecipeExpandBinding.inflate(layoutInflater)
    }
    private val stepRetractView by lazy {
        ItemRecipeRetractBinding.inflate(layoutInflater)
    }

    private val ncExpandView by lazy {
        ItemRecipeExpandBinding.inflate(layoutInflater)
    }

    private val ncRetractView by lazy {
        ItemRecipeRetractBinding.inflate(layoutInflater)
    }

    /**
     * Sets RESULT_OK before the return transition starts, so the calling screen receives a result
     * on the shared-element exit path.
     */
    override fun finishAfterTransition() {
        setResult(Activity.RESULT_OK)
        super.finishAfterTransition()
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventAgent.reportEvent("Sum_HealthDiet_Show")
        // The recipe only arrives through the static field set by launch(). Without it there is
        // nothing to show, so the screen closes before any view is bound.
        if (currentRecipe == null) {
            finish()
            return
        }

        // Holds the enter animation until ivBg has its transition name and the shared-element
        // transitions are set up. startPostponedEnterTransition at the end of this method releases
        // it.
        if (fromSharedElement) {
            postponeEnterTransition()
        }

         binding.run {
             setToolbarTitle(getString(R.string.App_RecipeContent1))

             // 基础数据展示
             currentRecipe?.let { recipe ->
                 recipe.iconUrl?.let {
                     Glide.with(this@RecipeDetailActivity)
                         .load(it)
                         .apply(RequestOptions())
                         .into(ivBg)
                 }
                 tvName.text = recipe.name
                 tvDesc.text = recipe.desc
                 tvDesc.isVisible = !TextUtils.isEmpty(recipe.desc)
                 // personCount is text. A trailing ".0" is removed, so "2.0" is shown as "2" while
                 // "2.5" stays as it is.
                 tvMaterialCount.text = getString(
                     R.string.App_RecipeContent8,
                     recipe.personCount.let { if (it.endsWith(".0")) it.replace(".0", "") else it })
                 tvKcalValue.text = NumberFormats.formatFloat(NumberFormats.round(recipe.calories, 1))

                 val protein = recipe.proteinProp()
                 val fat = recipe.fatProp()
                 val carbonWater = recipe.carbohydratesProp()
                 // 饼状图
                 scaleView.apply {
                     // Each ratio is that nutrient's share of the sum of the three. For example,
                     // 20, 30 and 50 give a sum of 100 and ratios of 0.2, 0.3 and 0.5. invalidate
                     // then redraws the chart with these values.
                     val all = protein.toFloat() + fat.toFloat() + carbonWater.toFloat()
                     proteinRatio = protein.toFloat() / all
                     fatRatio = fat.toFloat() / all
                     carbohydrateRatio = carbonWater.toFloat() / all
                     invalidate()
                 }
                 tvProteinPro.text = "$protein%"
                 tvFatPro.text = "$fat%"
                 tvCarbonWaterPro.text = "$carbonWater%"

                 tvProteinKcal.text = "${recipe.proteinAllValue()}g"
                 tvFatKcal.text = "${recipe.fatAllValue()}g"
                 tvCarbonWaterKcal.text = "${recipe.carbohydratesAllValue()}g"

                 // 配料表
                 MaterialAdapter().apply {
                     recyclerMaterial.adapter = this
                     setList(recipe.foods.take(2))
                     if (recipe.foods.size > 2) {
                         addFooterView(materialExpandView.root)
                     }
                     ViewClickBinder.bind(materialExpandView.root) {
                         setList(recipe.foods)
                         removeAllFooterView()
                         addFooterView(materialRetractView.root)
                     }
                     ViewClickBinder.bind(materialRetractView.root) {
                         setList(recipe.foods.take(2))
                         removeAllFooterView()
                         addFooterView(materialExpandView.root)
                     }
                 }

                 // 步骤
                 StepAdapter().apply {
                     recyclerStep.adapter = this
                     setList(recipe.steps.take(3))
                     if (recipe.steps.size > 3) {
                         addFooterView(stepExpandView.root)
                     }
                     ViewClickBinder.bind(stepExpandView.root) {
                         setList(recipe.steps)
                         removeAllFooterView()
                         addFooterView(stepRetractView.root)
                     }
                     ViewClickBinder.bind(stepRetractView.root) {
                         setList(recipe.steps.take(3))
                         removeAllFooterView()
                         addFooterView(stepExpandView.root)
                     }
                 }

                 // 营养成分
                 val list = recipe.getNutritionalCompositions()
                 NcAdapter().apply {
                     recyclerNc.adapter = this
                     setList(list.take(3))
                     if (list.size > 3) {
                         addFooterView(ncExpandView.root)
                     }
                     ViewClickBinder.bind(ncExpandView.root) {
                         setList(list)
                         removeAllFooterView()
                         addFooterView(ncRetractView.root)
                     }
                     ViewClickBinder.bind(ncRetractView.root) {
                         setList(list.take(3))
                         removeAllFooterView()
                         addFooterView(ncExpandView.root)
                     }
                 }

                 // 广告
                 AdManager.showNativeMix(viewAd.rlAd, NativeViewType.Native2, "Recipe_Detail",
                     object : BannerAdListener() {
                         override fun onAdClosed() {
                             viewAd.root.isVisible = false
                         }

                         override fun onAdShown(platform: Platform, type: ShowType?) {
                             viewAd.placeholderAd.root.isVisible = false
                         }

                         override fun onAdFailed(platform: Platform, type: ShowType?) {
                             viewAd.placeholderAd.root.isVisible = false
                         }
                     })
             }
        }

        EventAgent.logDebug("ActivityScienceDescBinding transition", "PressureLog")
        // The shared element is matched by this name, so the launching screen's Pair must carry
        // the same "transitionName" plus recipe id string.
        ViewCompat.setTransitionName(binding.ivBg, "transitionName${currentRecipe?.id}")
        window.enterTransition = Fade()
        window.exitTransition = Fade()
        // A single TransitionSet targets only ivBg and serves as both the enter and exit
        // shared-element transition, so the image animates its bounds and transform in both
        // directions.
        val transitionSet = TransitionSet()
        transitionSet.addTransition(ChangeBounds())
        transitionSet.addTransition(ChangeTransform())
        transitionSet.addTarget(binding.ivBg)
        window.sharedElementEnterTransition = transitionSet
        window.sharedElementExitTransition = transitionSet

        window.sharedElementEnterTransition?.addListener(SharedElementListener())
        startPostponedEnterTransition()
    }

    /**
     * Uses the shared-element return animation only when the screen was opened with shared views.
     * Otherwise it closes normally.
     */
    override fun onBackPressed() {
        if (fromSharedElement) {
            finishAfterTransition()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A window feature must be requested before any content view is set, which is why this
        // runs before super.onCreate.
        if (fromSharedElement) {
            // 共享元素动画需要开启内容过渡
            requestWindowFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Fills an ingredient row with its name, its amount and its energy.
     */
    class MaterialAdapter : BaseQuickAdapter<Food, BaseViewHolder>(R.layout.item_recipe_material) {
        override fun convert(holder: BaseViewHolder, item: Food) {
            holder.setText(R.id.tv_name, item.foodItems.brandName)
            // Finds the unit entries whose index matches the food's chosen unitIndex. If there is
            // no match, the amount text is hidden and only the name and energy are shown.
            val units =
                item.foodItems.units.filter { it.index == item.unitIndex }
            holder.setVisible(R.id.tv_value, units.isNotEmpty())
            if (units.isNotEmpty()) {
                holder.setText(
                    R.id.tv_value,
                    NumberFormats.formatFloat(units.first().value * item.value) + units.first().unit
                )
            }

            holder.setText(
                R.id.tv_kcal,
                NumberFormats.formatFloat(NumberFormats.round(item.value * item.foodItems.nutritionalContents.energy.value, 2)) +
                        item.foodItems.nutritionalContents.energy.unit)
        }
    }

    class StepAdapter : BaseQuickAdapter<Step, BaseViewHolder>(R.layout.item_recipe_step) {
        override fun convert(holder: BaseViewHolder, item: Step) {
            holder.setText(R.id.tv_step, item.describe.toString())
        }
    }

    class NcAdapter : BaseQuickAdapter<NutritionalComposition, BaseViewHolder>(R.layout.item_recipe_nc) {
        override fun convert(holder: BaseViewHolder, item: NutritionalComposition) {
            holder.setText(R.id.tv_name, item.name)
            holder.setText(R.id.tv_kcal, NumberFormats.formatFloat(item.value) + item.unit)
        }
    }

    companion object Launcher{
        /**
         * Shared, static state that launch() writes and initView reads. Each call to launch()
         * replaces the recipe held by the previous call.
         */
        var currentRecipe: Recipe? = null
        var fromSharedElement = false
        fun launch(act: AppCompatActivity, r: Recipe, vararg sharedViews: Pair<View, String>) {
            currentRecipe = r
            // Scene-transition options are built, and the flag is set, only when at least one
            // shared view is passed. With no shared views the options are null.
            val options = if (sharedViews.none()) {
                 null
            } else {
                fromSharedElement = true
                ActivityOptionsCompat.makeSceneTransitionAnimation(act, *sharedViews)
            }
            // The options go to RecipeLaunchTask through AdManager.showPlaceAd at the
            // "Recipe_Open" place, instead of this method starting the activity itself.
            AdManager.showPlaceAd(
                act,
                "Recipe_Open",
                isPlaceStart = true,
                RecipeLaunchTask(act, options = options)
            )
        }
    }

    /**
     * Toolbar colour resource that this screen supplies to ToolbarActivity.
     */
    override fun getToolbarColorRes(): Int {
        return R.color.c1_1_start
    }
}
