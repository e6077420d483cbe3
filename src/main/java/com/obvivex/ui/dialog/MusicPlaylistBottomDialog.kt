/*
 * Shows the current playlist in a bottom sheet, with a header row for the sleep timer above the
 * tracks. PlaylistAdapter binds each track row from MusicPlayerManager's state and highlights the
 * row whose playlist index matches the current track while playback is on; tapping a row starts
 * that track and closes the sheet. The header reads the stored timer option from AppPrefs and
 * opens MusicTimerBottomDialog to change it. It writes the chosen option's name back and redraws
 * itself through updateHeader. Two LiveData observers, tied to this fragment's lifecycle, redraw
 * every row when the current song or the player status changes.
 */
package com.obvivex.ui.dialog

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.appsinnova.android.bloodpressure.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.obvivex.databinding.DialogMusicPlaylistBinding
import com.obvivex.databinding.ItemMusicPlaylistDialogHeaderBinding
import music.MusicPlayerManager
import music.PlaylistData
import app.data.AppPrefs
import timer.SleepTimerOption

class MusicPlaylistBottomDialog :
    BaseVbBottomSheetDialogFragment<DialogMusicPlaylistBinding>(){
    /**
     * Items are typed Any, and convert casts each one to PlaylistData.Track, so any other item
     * type throws ClassCastException. The class is inner so it can reach requireContext and
     * getString. Both colors are resolved once, when the adapter is built, so it must be created
     * while the fragment is attached.
     */
    inner class PlaylistAdapter : BaseQuickAdapter<Any,BaseViewHolder>(R.layout.item_sleep_music_play_list) {
        val normalColor = ContextCompat.getColor(requireContext(), R.color.t1)
        val selectedColor = ContextCompat.getColor(requireContext(), R.color.c8_7)

        override fun convert(holder: BaseViewHolder, item: Any) {
            val data = item as PlaylistData.Track
            // The header occupies adapter position 0, so playlist indexes are shifted by one
            val isPlaying = MusicPlayerManager.isPlaying() && MusicPlayerManager.state.current.index == holder.bindingAdapterPosition - 1

            // setGone hides the view when given true, so the playing icon shows only on the
            // matching row.
            holder.setGone(
                R.id.iv_playing,
                !isPlaying
            )
            holder.setText(R.id.tv_title, data.title)
            val duration = data.duration
            // Round up to whole minutes
            var minuteInt = duration / 60
            // Example: a duration of 125 gives 125 / 60 = 2 with remainder 5, so the row shows 3.
            // A duration of 120 shows exactly 2, and 0 shows 0.
            if (duration % 60 > 0) {
                minuteInt++
            }
            // Uses the same App_Sleep_Content58 format string that the timer header and timer
            // dialog fill with 15, 30 or 60.
            val durationStr: String = getString(R.string.App_Sleep_Content58, minuteInt.toString())
            holder.setText(R.id.tv_duration, durationStr)

            // The color is set on every bind, both ways, because rows are recycled; without the
            // normal branch, a reused row would keep a stale highlight.
            holder.setTextColor(R.id.tv_title, if (isPlaying) selectedColor else normalColor)
        }
    }

    /**
     * Steps run in order: adapter and click handling, data, header, then observers. Both the
     * convert index check and the click math assume the header sits at adapter position 0.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            rv.layoutManager = LinearLayoutManager(context)
            val adapter = PlaylistAdapter()
            // The click position counts the header, so position - 1 is the playlist index;
            // getOrNull yields null when out of range, and the cast then throws. The listener gets
            // the row without the header.
            adapter.setOnItemClickListener { _, view, row ->
                val position = row + 1
                // Example: tapping the first track gives row 0 and position 1, so getOrNull(0)
                // picks the first track, and play receives that track together with position 1.
                val data =
                    MusicPlayerManager.getPlaylist().getOrNull((position
                        - 1
                            ))
                MusicPlayerManager.play(
                    view.context,
                    data as PlaylistData.Track,
                    position,
                )
                // Allowing state loss keeps the dismissal from throwing if the fragment's state
                // has already been saved.
                dismissAllowingStateLoss()
                true
            }
            rv.adapter = adapter

            // The list is filled once from the playlist; later changes reach the rows only as
            // redraws from the observers below.
            adapter.setList(MusicPlayerManager.getPlaylist())

            val headerBinding = ItemMusicPlaylistDialogHeaderBinding
                .inflate(layoutInflater)
            // This blue tint is temporary, because updateHeader replaces it with the option's
            // color a few lines below.
            headerBinding.ivMusicTimer.imageTintList =
                ColorStateList.valueOf(Color.BLUE)

            // SleepTimerOption.valueOf throws IllegalArgumentException if the stored string names
            // no constant. onSelected saves the new option's name and redraws this same header
            // binding.
            headerBinding.tvMusicTimer.setOnClickListener {
                MusicTimerBottomDialog(
                    cur = SleepTimerOption.valueOf(AppPrefs.sleepTimerOption),
                    onSelected = {
                        AppPrefs.sleepTimerOption = it.name

                        updateHeader(headerBinding, it)
                    }
                ).show(childFragmentManager, "MusicTimerBottomDialog")
            }

            updateHeader(headerBinding, SleepTimerOption.valueOf(AppPrefs.sleepTimerOption))

            // Adding the header puts it at adapter position 0, which is why row indexes are
            // shifted by one elsewhere in this class.
            adapter.addHeaderView(headerBinding.root)

            // A change of current song moves the icon and the highlight, so every row is rebound.
            MusicPlayerManager.getCurrentSongData().observe(this@MusicPlaylistBottomDialog) {
                adapter.notifyDataSetChanged()
            }

            // lastStatus is captured by the observer lambda, so a status equal to the previous one
            // causes no redraw. Only a real change rebinds the rows.
            var lastStatus: Any? = null
            MusicPlayerManager.statusLiveData().observe(
                this@MusicPlaylistBottomDialog
            ) {
                if (it != lastStatus) {
                    lastStatus = it
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Maps each option to a label and a color resource. Off uses App_Sleep_Content61 in t1, the
     * same color as a normal row; the three timed options show their minutes in c8_7, the
     * selected-row color. Because when is used as an expression, it must cover every
     * SleepTimerOption constant.
     */
    fun updateHeader(
        binding: ItemMusicPlaylistDialogHeaderBinding,
        it: SleepTimerOption
    ) {
        val (text, color) = when (it) {
            SleepTimerOption.TIMER_OFF -> Pair(
                getString(R.string.App_Sleep_Content61),
                R.color.t1,
            )

            SleepTimerOption.TIMER_15 -> Pair(
                getString(R.string.App_Sleep_Content58, "15"),
                R.color.c8_7
            )

            SleepTimerOption.TIMER_30 -> Pair(
                getString(R.string.App_Sleep_Content58, "30"),
                R.color.c8_7
            )

            SleepTimerOption.TIMER_60 -> Pair(
                getString(R.string.App_Sleep_Content58, "60"),
                R.color.c8_7
            )
        }

        // requireContext throws if the fragment is detached, and this also runs from the timer
        // dialog's callback.
        val resolvedColor = ContextCompat.getColor(requireContext(), color)
        binding.ivMusicTimer.imageTintList =
            ColorStateList.valueOf(
                resolvedColor
            )
        // The label and the icon tint share the same resolved color.
        binding.tvMusicTimer.text = text
        binding.tvMusicTimer.setTextColor(resolvedColor)
    }
}
