package com.jinmo.lib_base.model

import androidx.lifecycle.ViewModel

/**
 * What every screen's createViewModel() returns; screens that keep no state use it as it is.
 */
open class BaseViewModel : ViewModel()
