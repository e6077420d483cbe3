package com.obvivex.ui

import android.graphics.Color
import android.os.Bundle
import com.obvivex.databinding.ActivityTestBinding
import com.obvivex.ui.base.ToolbarActivity
import com.obvivex.ui.viewmodel.PressureViewModel

class TestActivity : ToolbarActivity<PressureViewModel, ActivityTestBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        binding.progress.run {
            // Six colours pair by index with the six thresholds in segmentThresholds, so both lists must
            // keep the same length and order.
            segmentColors = listOf(
                "#32A9EB",
                "#40C42A",
                "#FFCC19",
                "#FD842D",
                "#EC741D",
                "#E72619"
            ).mapTo(ArrayList()) { Color.parseColor(it) }
            segmentThresholds = arrayListOf(60, 70, 90, 120, 160, 210)
            postInvalidate()
        }
        // 210 is the last threshold, so the bar is drawn at its top band.
        binding.progress.setProgress(210)
    }
}
