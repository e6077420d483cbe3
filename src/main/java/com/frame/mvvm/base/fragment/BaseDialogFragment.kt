package com.frame.mvvm.base.fragment

import androidx.fragment.app.DialogFragment

/**
 * The parent of the dialogs that build their own view.
 */
abstract class BaseDialogFragment : DialogFragment()
