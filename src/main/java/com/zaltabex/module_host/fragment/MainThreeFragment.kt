/*
 * Provides a blank screen. It inflates FragmentMainThreeBinding and makes a plain BaseViewModel,
 * and initView sets nothing up, so the layout shows exactly as defined.
 */
package com.zaltabex.module_host.fragment

import android.view.View
import com.zaltabex.module_host.databinding.FragmentMainThreeBinding
import com.jinmo.lib_base.model.BaseViewModel
import com.jinmo.lib_base.model.BaseViewModelFragment

class MainThreeFragment : BaseViewModelFragment<FragmentMainThreeBinding,BaseViewModel>() {
    override fun createViewBinding(): FragmentMainThreeBinding {
        return FragmentMainThreeBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initView(view: View) {

    }

}
