/*
 * Stores the tapped row's language code as the selection and redraws every row; lan must be
 * non-null or !! throws.
 */
package com.obvivex.ui.activity

import android.view.View

class LangSelectItemClickListener(
    val activity: LangSelectActivity,
    val language: LangSelectActivity.LanMode,
    val adapter: LangSelectActivity.LanAdapter
) : (View) -> Unit {

    override fun invoke(view: View) {
        activity.selectedLanguage = language.lan!!.lan
        adapter.notifyDataSetChanged()
    }
}
