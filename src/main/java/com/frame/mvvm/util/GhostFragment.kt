/*
 * Declares a Fragment whose attach, detach and activity-result callbacks only forward to the
 * Fragment base, adding no behavior of its own.
 */
package com.frame.mvvm.util

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

class GhostFragment : Fragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

}
