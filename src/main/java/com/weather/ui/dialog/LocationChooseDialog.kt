package com.weather.ui.dialog

import android.os.Bundle
import android.view.View
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.weather.databinding.DialogLocationChooseBinding
import com.weather.model.City
import extensions.click

/**
 * Bottom sheet offering two preset cities. Set firstCity, secondCity and onCitySelected before the
 * view is created, because initView reads them only once.
 */
class LocationChooseDialog : BaseVbBottomSheetDialogFragment<DialogLocationChooseBinding>() {

    var firstCity :City? = null
    var secondCity :City? = null

    var onCitySelected: ((City) -> Unit)? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        firstCity?.let {
            binding?.textCity1?.text = "${it.cityName}, ${it.stateName}"
        }
        secondCity?.let {
            binding?.textCity2?.text = "${it.cityName}, ${it.stateName}"
        }
        // Not cancelable, so back press and outside taps do nothing. The close button or a city
        // row is the only way out.
        isCancelable = false
        binding?.apply {
            actionClose.click {
                dismiss()
            }
            // The callback fires only when that city is non-null, but the dialog is dismissed
            // either way.
            itemCity1.click {
                firstCity?.let {
                    onCitySelected?.invoke(it)
                }
                dismiss()
            }
            itemCity2.click {
                secondCity?.let {
                    onCitySelected?.invoke(it)
                }
                dismiss()
            }
        }
    }
}
