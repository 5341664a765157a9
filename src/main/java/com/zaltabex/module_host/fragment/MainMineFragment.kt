/*
 * Builds a settings-style screen. initView makes the fragment the single click listener for five
 * rows. onClick branches on the view id to open the feedback, about, agreement or content-provider
 * screen, or shows a timed loading dialog and toast. onResume loads an ad into the banner slot.
 */
package com.zaltabex.module_host.fragment

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.module_host.R
import com.zaltabex.module_host.databinding.FragmentMainMineBinding
import com.jinmo.lib_base.model.BaseViewModel
import com.jinmo.lib_base.model.BaseViewModelFragment
import com.jinmo.lib_base.ui.AboutUsActivity
import com.jinmo.lib_base.ui.ContentProviderActivity
import com.jinmo.lib_base.ui.FeedBackActivity
import com.jinmo.lib_base.ui.PrivacyActivity
import com.jinmo.lib_user.utils.AppUsersInfoUtils
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder

class MainMineFragment : BaseViewModelFragment<FragmentMainMineBinding,BaseViewModel>(), View.OnClickListener {
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): FragmentMainMineBinding {
        return FragmentMainMineBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        // All rows share this one listener, so onClick needs a branch for every id wired here; a
        // clicked id with no branch does nothing.
        binding.stUserFeedBack.setOnClickListener(this)
        binding.stClearCache.setOnClickListener(this)
        binding.stAboutUs.setOnClickListener(this)
        binding.stAllAgreement.setOnClickListener(this)
        binding.stContentProvider.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.stUserFeedBack) {
            val intent = Intent(requireContext(), FeedBackActivity::class.java)
            startActivity(intent)
        } else if (view.id == R.id.stClearCache) {
            // The dialog stays up until the delayed block below hides it, so the loading indicator
            // lasts about 1500 ms.
            showLoadingDialog("清理中...")
            // Posting on the row view runs the block on the main thread after 1500 ms, and the
            // toast appears only after the dialog is hidden.
            binding.stClearCache.postDelayed({
                hideLoadingDialog()
                ToastUtils.showShort("清理成功")
            },1500)
        } else if (view.id == R.id.stAboutUs) {
            val intent = Intent(requireContext(), AboutUsActivity::class.java)
            startActivity(intent)
        } else if (view.id == R.id.stAllAgreement) {
            PrivacyActivity.start(requireContext(), true)
        } else if (view.id == R.id.stContentProvider) {
            startOrdinaryJump(ContentProviderActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        // This is the same per-resume ad load as the home screen, but into flBannerAd under the
        // "MineFragment" label.
        CSJAdMangeHolder.loadInformationFlowAd(requireActivity(), binding.flBannerAd, "MineFragment", AppUsersInfoUtils.isVip())
    }
}
