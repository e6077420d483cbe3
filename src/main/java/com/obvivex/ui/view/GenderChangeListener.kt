package com.obvivex.ui.view

import com.appsinnova.android.bloodpressure.R
import com.obvivex.databinding.LayoutMeasureAttrBinding
import app.data.AppPrefs
import user.UserSession

class GenderChangeListener(
    private val binding: LayoutMeasureAttrBinding,
    private val view: MeasureAttrView
) :
    (Int) -> Unit {
    /**
     * Position 0 stores gender 0; any other position, including negatives, stores 1. The label is
     * read back from settings afterwards.
     */
    override fun invoke(pos: Int) {
        AppPrefs.setGender(if (pos == 0) 0 else 1)
        binding.genderText.text =
            view.context.getString(R.string.App_Gender) + " " + view.context.getString(UserSession.MeasureSettings.genderStringRes())
    }
}
