/*
 * Shows the language list with the service's current language at the top, keeps the user's pick in
 * selectedLanguage and applies it on confirm. The adapter renders language rows and, for rows of
 * the ad type, a native ad. A tap only updates selectedLanguage and rebinds every row so that one
 * row is marked. Confirm depends on MainActivity.isLaunch: in the guide it always saves and shows
 * a placement ad; otherwise it saves and applies a changed language, or just closes.
 */
package com.obvivex.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.base.model.NativeViewType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsinnova.android.bloodpressure.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.databinding.ActivityLanSelectBinding
import com.obvivex.model.DataType
import com.obvivex.ui.activity.main.MainActivity
import com.obvivex.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.obvivex.ui.base.BaseActivity
import app.data.AppPrefs
import app.language.LanguageManager
import locale.LocaleSwitcher
import agent.EventAgent
import clicks.bindClick
import ads.util.FontHelper
import agent.DensityUtils
import app.ads7.AdManager
import ads.callback.BannerAdListener
import java.util.ArrayList

class LangSelectActivity : BaseActivity<BaseViewModel, ActivityLanSelectBinding>() {

    /**
     * Starts at the current service language, so confirming without a tap keeps the language as it
     * is.
     */
    var selectedLanguage = LanguageManager.getServiceLanguage()

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            recyclerLan.layoutManager = LinearLayoutManager(this@LangSelectActivity)
            recyclerLan.addItemDecoration(
                VerticalDivideLineItemDecoration(
                    this@LangSelectActivity,
                    DensityUtils.dp2px(this@LangSelectActivity, 14),
                    0
                )
            )
            val adapter = LanAdapter()
            recyclerLan.adapter = adapter
            val dataList = arrayListOf<LanMode>()

            val current = LanguageManager.getServiceLanguage()
            val items = ArrayList<LanguageManager.LanBean>()
            // A copy, so removing the current entry below leaves LanguageManager.languageItems
            // untouched.
            val languageItems = ArrayList(LanguageManager.languageItems)
            EventAgent.logPressure("getLanguageList current:${current}")
            var currentLan: LanguageManager.LanBean? = null
            // If several entries match, the last one wins; if none match, the list keeps its
            // original order.
            languageItems.forEach {
                if (it.lan == current) {
                    currentLan = it
                }
            }
            currentLan?.let {
                languageItems.remove(it)
                items.add(it)
            }

            // Example: with en, fr, de and current fr, the rows read fr, en, de.
            items.addAll(languageItems)
            // Every row here is a data row; no ad rows are added to this list.
            items.forEachIndexed { index, item ->
                dataList.add(LanMode(DataType.Data, item))
            }
            adapter.setList(dataList)
            FontHelper.applyInsetPadding(this.viewAd.rlAd.rootView, 0)
            AdManager.showNativeMix(
                this.viewAd.rlAd,
                NativeViewType.Native1,
                "Language_Select",
                object : BannerAdListener() {

                    override fun onAdShown(platform: Platform, type: ShowType?) {
                        viewAd.placeholderAd.root.visibility = View.GONE
                    }

                    override fun onAdFailed() {
                        viewAd.root.visibility = View.GONE
                    }
                }
            )
            tvConfirm.bindClick {
                if (MainActivity.isLaunch) {
                    AppPrefs.selectLang = selectedLanguage
                    // Applied with false here and with true in the branch below; the second
                    // argument is the only difference between the two calls.
                    LocaleSwitcher.applyLanguage(LanguageManager.getLocale(), false)
                    AdManager.showPlaceAd(
                        this@LangSelectActivity,
                        "Language_Select",
                        callback = LangSelectAdNavigateCallback(this@LangSelectActivity)
                    )
                } else {
                    // Nothing is saved or applied when the pick equals the stored language; the
                    // screen just closes. A changed pick is applied, but this branch does not
                    // finish the activity.
                    if (AppPrefs.selectLang != selectedLanguage) {
                        AppPrefs.selectLang = selectedLanguage
                        LocaleSwitcher.applyLanguage(LanguageManager.getLocale(), true)
                    } else {
                        finish()
                    }
                }
            }
        }
    }


    /**
     * Layouts are keyed by DataType ordinal, matching LanMode.itemType; the data starts as null
     * and is filled by setList.
     */
    inner class LanAdapter : BaseMultiItemQuickAdapter<LanMode, BaseViewHolder>(null) {

        init {
            addItemType(DataType.Data.ordinal, R.layout.item_language)
            addItemType(DataType.AD2.ordinal, R.layout.layout_native_1_placeholder)
        }

        override fun convert(holder: BaseViewHolder, item: LanMode) {
            if (holder.itemViewType == DataType.Data.ordinal) {
                // Data rows depend on lan being non-null.
                holder.setImageResource(R.id.iv_icon, item.lan!!.icon)
                    .setText(R.id.tv_name, item.lan!!.name)
                    ?.itemView?.isSelected = selectedLanguage == item.lan!!.lan
                // notifyDataSetChanged rebinds every row, so the previously selected row loses its
                // mark.
                holder.itemView.bindClick {
                    selectedLanguage = item.lan!!.lan
                    notifyDataSetChanged()
                }
            } else {
                // The placement name gets the row's adPosition appended; for example, position 2
                // gives Language_Select2.
                AdManager.showNativeAd(
                    holder.getView<ViewGroup>(R.id.rl_ad),
                    NativeViewType.Native1_1,
                    "Language_Select" + item.adPosition,
                    ShowType.Mix,
                    LangSelectAdPlaceholderCallback(
                        holder,
                        this@LangSelectActivity,
                        this,
                        item
                    )
                )
            }
        }
    }


    companion object {

        const val defaultIndex = 0

    }

    /**
     * lan is null for ad rows, and adPosition defaults to 0.
     */
    data class LanMode(
        val type: DataType,
        val lan: LanguageManager.LanBean?,
        val adPosition: Int = 0
    ) : MultiItemEntity {
        override val itemType: Int
            get() = type.ordinal

    }
}
