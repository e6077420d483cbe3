/*
 * Shows a bottom sheet offering two cities and reports the tapped one through onCitySelected.
 * setData must run before initView, because initView reads both cities only once to fill the two
 * rows. Back and outside touches cannot cancel the sheet, so it closes only through the close
 * action or a row tap.
 */
package com.weather.ui.dialog

import android.os.Bundle
import android.view.View
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.weather.databinding.DialogLocationChooseBinding
import com.weather.model.City
import app.ui.clicks.bindClick

class LocationChooseDialog : BaseVbBottomSheetDialogFragment<DialogLocationChooseBinding>() {

    var firstCity :City? = null
    var secondCity :City? = null

    var onCitySelected: ((City) -> Unit)? = null

    fun setData(first: City, second: City, onSelected: (City) -> Unit) {
        firstCity = first
        secondCity = second
        onCitySelected = onSelected
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        firstCity?.let {
            binding?.textCity1?.text = "${it.cityName}, ${it.stateName}"
        }
        secondCity?.let {
            binding?.textCity2?.text = "${it.cityName}, ${it.stateName}"
        }
        isCancelable = false
        binding?.apply {
            actionClose.bindClick {
                dismiss()
            }
            // A row tap passes its city to the callback only if both the city and the callback are
            // set, and it dismisses the sheet in every case.
            itemCity1.bindClick {
                firstCity?.let {
                    onCitySelected?.invoke(it)
                }
                dismiss()
            }
            itemCity2.bindClick {
                secondCity?.let {
                    onCitySelected?.invoke(it)
                }
                dismiss()
            }
        }
    }
}
