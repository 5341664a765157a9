/*
 * Provides a blank screen. It inflates FragmentMainTwoBinding and makes a plain BaseViewModel, and
 * initView binds nothing, so the layout appears as written.
 */
package com.zaltabex.module_host.fragment

import android.view.View
import com.zaltabex.module_host.databinding.FragmentMainTwoBinding
import com.jinmo.lib_base.model.BaseViewModel
import com.jinmo.lib_base.model.BaseViewModelFragment

class MainTwoFragment : BaseViewModelFragment<FragmentMainTwoBinding,BaseViewModel>() {
    override fun createViewBinding(): FragmentMainTwoBinding {
        return FragmentMainTwoBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initView(view: View) {

    }

}
