/*
 * Shows the home screen and, on each resume, asks CSJAdMangeHolder to load an information-flow ad
 * into binding.flAd, passing a label and the user's VIP flag.
 */
package com.zaltabex.module_host.fragment

import android.view.View
import com.zaltabex.module_host.databinding.FragmentMainHomeBinding
import com.jinmo.lib_base.model.BaseViewModel
import com.jinmo.lib_base.model.BaseViewModelFragment
import com.jinmo.lib_user.utils.AppUsersInfoUtils
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder

class MainHomeFragment : BaseViewModelFragment<FragmentMainHomeBinding,BaseViewModel>() {

    override fun createViewModel(): BaseViewModel {
          return BaseViewModel()
    }

    override fun createViewBinding(): FragmentMainHomeBinding {
        return FragmentMainHomeBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {

    }

    override fun onResume() {
        super.onResume()
        // This runs in onResume rather than initView, so the ad load repeats every time the
        // fragment comes back to the foreground.
        CSJAdMangeHolder.loadInformationFlowAd(requireActivity(),binding.flAd,"MainHomeFragment",AppUsersInfoUtils.isVip())
    }

}
