/*
 * Builds the health home tab: step and water figures, a medication reminder card, one native ad
 * slot and an article list that holds either news or, when remote config enables recipes, a
 * two-column recipe grid. Data arrives through application-wide bus events for steps, water and
 * tab changes, LiveData from the fragment's view model and a separate RecipeViewModel, and loaders
 * launched in viewModelScope. Selecting the Health tab starts the ad load and the news or recipe
 * fetch; the ad can also load at first draw if its slot is already visible.
 */
package com.obvivex.ui.fragment.home

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.callback.BannerAdListener
import app.ads7.AdManager
import app.core.ScreenObserver
import app.data.AppPrefs
import app.observers.TabDataObserver
import app.treatment.create.EntryClickListener
import app.ui.clicks.ViewClickBinder
import app.ui.observers.UiObserver
import app.viewmodel.coroutine.HealthNewsLoader
import app.viewmodel.coroutine.WaterIntakeLoader
import com.ads.base.model.NativeViewType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsinnova.android.bloodpressure.R
import com.applovin.exoplayer2.clicklisteners.h0_2
import com.applovin.exoplayer2.clicklisteners.k0_2
import com.applovin.exoplayer2.clicklisteners.p_2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.facebook.login.f_2
import com.obvivex.databinding.FragmentHealthBinding
import com.obvivex.model.DataType
import com.obvivex.ui.activity.main.MainActivity
import com.obvivex.ui.adapter.NewsAdapter
import com.obvivex.ui.adapter.RecipeAdapter
import com.obvivex.ui.base.BaseFragment
import com.obvivex.ui.fragment.news.RecipeFragment
import com.obvivex.ui.viewmodel.HealthViewModel
import com.obvivex.ui.viewmodel.RecipeViewModel
import config.RemoteConfigReader
import events.StepChangedEvent
import events.TabSelectedEvent
import app.event.TrackerEvent
import events.WaterChangedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import level.BloodPressureLevelMapper
import stepcount.StepData
import agent.DensityUtils

class HealthFragment : BaseFragment<HealthViewModel, FragmentHealthBinding>(){

    /**
     * Runs once, on the first getNewsAdapter call: the adapter attaches itself to articleList and
     * adds the spacing decoration.
     */
    private val newsAdapter: Lazy<NewsAdapter> = lazy {
        NewsAdapter().apply {
            binding?.articleList?.adapter = this
            val defaultIndex = DEFAULT_INDEX
            val INT = DensityUtils.dp2px(this@HealthFragment, 12)
            val INT1 = DensityUtils.dp2px(this@HealthFragment, 16)
            // Integer half of the 12dp gap: if 12dp is 36 pixels each item gets 18 above and 18
            // below, and an odd 33 gives 16 each.
            val i = INT / 2

            val rcList = binding?.articleList
            rcList?.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    binding?.articleList?.let {
                        it.findContainingViewHolder(view)?.also { viewHolder ->
                            if (viewHolder is BaseViewHolder) {
                                // Only AD1 and More rows get 16dp side insets; other rows keep
                                // zero left and right offsets.
                                if (viewHolder.getItemViewType() == DataType.AD1.ordinal || viewHolder.getItemViewType() == DataType.More.ordinal) {
                                   outRect.left = INT1
                                    outRect.right = INT1
                                }
                            }
                            outRect.top = i
                            outRect.bottom = i
                        }
                    }
                }
            })
            
            val v = this@HealthFragment
            e = h0_2(this, v, 5)

        }
    }
    /**
     * Constructed directly rather than through a ViewModelProvider, so each fragment instance gets
     * its own copy and the framework does not retain it.
     */
    val recipeViewModel: RecipeViewModel = RecipeViewModel()

    /**
     * Runs once, on the first getRecipeAdapter call, replacing articleList's adapter and layout
     * manager with a two-column grid and 7dp spacing.
     */
    private val recipeAdapter = lazy {
        RecipeAdapter().apply {
            val adapter = this
            binding?.articleList?.adapter = adapter
            val glManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
             binding?.articleList?.layoutManager = glManager
            binding?.articleList?.addItemDecoration(
                RecipeFragment.SpaceItemDecoration(
                    DensityUtils.dp2px(this@HealthFragment, 7)
                )
            )
            // Items past the recipe list (footer) take the full row
            glManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // With spanCount 2, positions below adapter.b.size take one column each, two
                    // per row, and any later position spans both columns.
                    return if (position >= adapter.b.size) glManager.spanCount else 1
                }
            })
            val value = this
            val context = this@HealthFragment
            e = p_2(value, context, 5)
        }
    }

    var selectedPosition = -1

    override fun createObserver() {
        // Bus subscriptions are keyed by the event class name, the same key NewsClickAction uses
        // when posting.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(this, StepChangedEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate, { _: StepChangedEvent ->
                    binding?.stepValue?.text = StepData.steps.toString()
                })
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(
                this, WaterChangedEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate, { event: WaterChangedEvent ->
                    val defaultIndex = DEFAULT_INDEX
                    showWeightValue(event.cups)
                })
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this, TabSelectedEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate, b@{ event: TabSelectedEvent ->
                if (event.tab === MainActivity.MainTab.HEALTH) {
                    val defaultIndex = DEFAULT_INDEX

                    // Repeated selections do not reload the ad, because loadAd returns early once
                    // its container is tagged.
                    loadAd()

                    if (!RemoteConfigReader.isRecipeEnabled()) {
                        val newsViewModel = viewModel()
                        // Recipes disabled: launches the news loader in the view model's scope and
                        // leaves the list layout unchanged.
                        newsViewModel.viewModelScope.launch(block = HealthNewsLoader(newsViewModel))
                        return@b
                    } else {
                        // Recipes enabled: sets 12dp right and start margins on articleList and
                        // switches the section title to the recipe heading.
                        binding?.let {
                            val layoutParams = it.articleList.layoutParams as ViewGroup.MarginLayoutParams
                            layoutParams.rightMargin =
                                DensityUtils.dp2px(this@HealthFragment, 12)
                            layoutParams.marginStart =
                                DensityUtils.dp2px(this@HealthFragment, 12)
                            it.articleList.layoutParams = layoutParams
                            it.articleTitle.setText(R.string.App_RecipeContent1)
                        }
                        // The second argument is 9 when AppPrefs.isFromAdUser is true and 10
                        // otherwise.
                        recipeViewModel.loadRecipes(true, if (AppPrefs.isFromAdUser) 9 else 10, "Health_RecipeList_")
                    }
                }
            })

        // These LiveData observers use the fragment itself as lifecycle owner, so updates arrive
        // only while it is at least STARTED and stop once it is destroyed.
        viewModel().waterIntake.observe(this,  ScreenObserver(this, 2)
        )
        recipeViewModel.recipeList.observe(this,
            TabDataObserver(this, 1))

        viewModel().newsList.observe(this,
            UiObserver(this, 1))
    }

    override fun initView(bundle: Bundle?) {
        binding?.let {
            it.sleepLayout.setOnClickListener(EntryClickListener(this, 2))
            it.stepLayout.setOnClickListener(f_2(this, 2))
            it.waterLayout.setOnClickListener(BloodPressureLevelMapper(this, 2))
            it.waterLabel.text = getString(R.string.App_Liters, "")
            it.vMedicationReminderCard.setup(this, parentFragmentManager, null)
           it.scrollView
               .setOnScrollChangeListener(k0_2(it, this, 7))
            run {
                // Load the ad right away if its slot is already visible on first draw
                OneShotPreDrawListener.add(it.scrollView, Runnable {
                    val rect = Rect()
                    it.scrollView.getHitRect(rect)
                    // getLocalVisibleRect overwrites rect and returns true only if part of the ad
                    // root is on screen, so the ad loads at once when its slot starts visible.
                    if (it.viewAd.root.getLocalVisibleRect(rect)) {
                        loadAd()
                    }
                })
            }
            it.stepValue.text = StepData.steps.toString()
            if (RemoteConfigReader.isRecipeEnabled()) {
                it.viewRecipeMore.root.visibility = View.VISIBLE
                ViewClickBinder.bind(it.viewRecipeMore.root, NewsClickAction)
            }
        }
    }

    /**
     * Starts a single native ad load into the viewAd container; called on Health tab selection and
     * from the first-draw visibility check.
     */
    fun loadAd() {
        binding?.let {
            // A set tag means a load has already been started
            if (it.viewAd.rlAd.tag != null) {
                return
            }
            // Tagged before the request, so a second call arriving while the load is pending also
            // returns early.
            it.viewAd.rlAd.tag = true
        AdManager.showNativeMix(
            container = it.viewAd.rlAd,
            viewType = NativeViewType.Native9,
            sceneId = "Health_HL_Below",
            callback = object : BannerAdListener() {
                override fun onAdLoaded(
                    platform: Platform,
                    type: ShowType?,
                    value: Double
                ) {
                    it.viewAd.placeholderAd.visibility = View.GONE
                    // false is still non-null, so later calls keep returning early after a
                    // successful load.
                    it.viewAd.rlAd.tag = false
                }

                override fun onAdFailed() {
                    it.viewAd.root.visibility = View.GONE
                }
            }
        )
        }
    }

    /**
     * Shows cups times AppPrefs.cupVolume divided by 1000 with one decimal; callers pass
     * WaterChangedEvent.cups.
     */
    fun showWeightValue(intakePercentage: Int) {
        binding?.waterValue?.text = String.format(
            "%.1f",
            intakePercentage * AppPrefs.cupVolume / 1000.0f
        )
    }

    fun getNewsAdapter(): NewsAdapter {
        return newsAdapter.value
    }

    fun getRecipeAdapter(): RecipeAdapter {
        return recipeAdapter.value
    }

    /**
     * Posts a TrackerEvent for the News tab on the application-scope bus when the recipe "more"
     * row is tapped.
     */
    object NewsClickAction : Function1<View, Unit> {
        override fun invoke(view: View) {
            val event = TrackerEvent(MainActivity.MainTab.NEWS, 8)
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(TrackerEvent::class.java.name, event)
        }

    }

    /**
     * Refreshes the step count from StepData directly, besides StepChangedEvent updates, and
     * starts a water intake load in the view model's scope on every resume.
     */
    override fun onResume() {
        super.onResume()

        binding?.stepValue?.text = StepData.steps.toString()
        val viewModel = viewModel()
        viewModel.viewModelScope.launch(block = WaterIntakeLoader(viewModel))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
