/*
 * Shows the tracks of one music category, passed in as a serialized argument, in a two-column grid
 * with ad slots mixed in. On view setup it requests the category's sound effects on the IO
 * dispatcher, builds a mixed list of track and ad items, and hands it to the adapter. An error or
 * an empty track list hides the grid and shows the empty-state view. Tapping a track hands every
 * track in the list to the music player and opens the player screen.
 */
package com.obvivex.ui.activity.sleep

import app.ads7.AdManager as AdConfig
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.api2.IoDispatcher
import com.appsinnova.android.bloodpressure.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.google.android.material.imageview.ShapeableImageView
import com.obvivex.databinding.FragmentSleepMusicListBinding
import com.obvivex.model.DataType
import com.obvivex.network.entity.req.SoundEffectReq
import com.obvivex.network.entity.resp.MusicCategory
import com.obvivex.network.entity.resp.MusicData
import com.obvivex.ui.adapter.BaseDataAdapter
import com.obvivex.ui.base.BaseFragment
import kotlinx.coroutines.launch
import music.MusicPlayerManager

class SleepMusicListFragment : BaseFragment<BaseViewModel, FragmentSleepMusicListBinding>() {

    /**
     * Read once, on first access. It is null when there are no arguments or no "category" entry,
     * and then the load in initView returns without requesting anything.
     */
    private val categoryLazy by lazy {
        arguments?.getSerializable("category") as MusicCategory?
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.apply {
            rv.run {
                layoutManager = GridLayoutManager(hostActivity, 2)
                val adapter = MusicListAdapter().apply {
                    setOnItemClickListener { _, _, position ->
                        // A tapped track plays, with the list's tracks as the playlist, and opens
                        // the player
                        if (getItem(position).musicData != null) {
                            // mapNotNull drops the ad items, so the playlist holds only tracks, in
                            // list order; the null check above covers the !!.
                            MusicPlayerManager.playList(requireContext(), data.mapNotNull { it.musicData }, getItem(position).musicData!!)
                            SleepMusicPlayerActivity.start(requireContext())
                        }
                    }
                }
                binding?.rv?.let { adapter.attachAdChecker(it) }
                setAdapter(adapter)
                // lifecycleScope is the fragment's, so this coroutine is cancelled along with the
                // fragment's lifecycle.
                lifecycleScope.launch {
                    if (category == null) {
                        return@launch
                    }
                    val result = IoDispatcher.requestData { getSoundEffects(SoundEffectReq(category!!.id)) }
                    if (result.error == null) {
                        result.data?.let { resp ->
                            val itemList = arrayListOf<MusicListItem>()
                            // Numbers ad slots from 1; getPlaceId turns them into "MusicList_1",
                            // "MusicList_2", and so on.
                            var adIndex = 1
                            resp.list?.forEachIndexed { index, music ->
                                itemList.add(MusicListItem(type = DataType.Music_List, musicData = music))
                                // An ad slot follows every third track
                                if (AdConfig.shouldShowPlace("MusicList_") && (index + 1) % 3 == 0) {
                                    itemList.add(MusicListItem(type = DataType.AD12, listIndex = adIndex))
                                    adIndex++
                                }
                            }
                            adapter.setList(itemList)
                            // An ad is only ever added after a track, so the list is empty only
                            // when resp.list is null or empty.
                            updateEmptyState(this@SleepMusicListFragment, itemList.isEmpty())
                        }
                    }
                    // With no error but null data, neither branch touches the views, so whatever
                    // they showed stays.
                    if (result.error != null) {
                        updateEmptyState(this@SleepMusicListFragment, true)
                    }
                }
            }
        }
    }

    private fun updateEmptyState(fragment: SleepMusicListFragment, value: Boolean) {
        fragment.binding?.apply {
            llEmpty.isVisible = value
            rv.isVisible = !value
        }
    }

    val category: MusicCategory?
        get() = categoryLazy

    private inner class MusicListAdapter : BaseDataAdapter<MusicListItem, BaseViewHolder>() {

        init {
            // Both item types use the same row layout; convert below fills in only track rows,
            // after the base class's convert.
            addItemType(DataType.Music_List.ordinal, R.layout.item_sleep_music_list)
            addItemType(DataType.AD12.ordinal, R.layout.item_sleep_music_list)
        }

        override fun convert(holder: BaseViewHolder, item: MusicListItem) = holder.run {
            super.convert(holder, item)
            if (item.type == DataType.Music_List) {
                val it = item.musicData ?: return@run
                val ivCover = getView<ShapeableImageView>(R.id.iv_cover)
                Glide.with(ivCover).load(it.iconUrl).into(ivCover)
                setText(R.id.tv_title, it.name)
                // Duration is divided by 60 and rounded up when there is a remainder: 125 gives 3,
                // 120 gives 2.
                val minute = it.duration / 60
                setText(R.id.tv_duration, getString(R.string.App_Sleep_Content58, (if (it.duration % 60 > 0) minute + 1 else minute).toString()))
            }
        }

        /**
         * Track items keep listIndex -1, so only ad items get a numbered id, such as
         * "MusicList_2".
         */
        override fun getPlaceId(item: MusicListItem): String {
            return "MusicList_${item.listIndex}"
        }
    }

    /**
     * itemType is the DataType ordinal, which matches the keys registered with addItemType.
     */
    private inner class MusicListItem(
        val type: DataType,
        val musicData: MusicData? = null,
        val listIndex: Int = -1,
    ) : MultiItemEntity {
        override val itemType: Int
            get() = type.ordinal
    }

    companion object
}
