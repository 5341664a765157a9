/*
 * Launcher built on BaseViewModelActivity: a radio-group listener swaps a new fragment into the
 * container on every tab change, and checking Home at the end of initView fires that listener so
 * Home appears first.
 */
package com.zaltabex.module_host.activity

import androidx.fragment.app.Fragment
import com.zaltabex.module_host.R
import com.zaltabex.module_host.databinding.ActivityMainBinding
import com.zaltabex.module_host.fragment.MainHomeFragment
import com.zaltabex.module_host.fragment.MainMineFragment
import com.zaltabex.module_host.fragment.MainThreeFragment
import com.zaltabex.module_host.fragment.MainTwoFragment
import com.jinmo.lib_base.model.BaseViewModel
import com.jinmo.lib_base.model.BaseViewModelActivity

/**
 * The launcher: four tabs, each putting its fragment in the container; Home is shown first.
 */
class MainActivity : BaseViewModelActivity<ActivityMainBinding, BaseViewModel>() {
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.rgTabs.setOnCheckedChangeListener { _, checkedId ->
            val fragment: Fragment = when (checkedId) {
                // Any id other than rbTwo, rbThree and rbMine, rbHome among them, falls to the
                // Home fragment.
                R.id.rbTwo -> MainTwoFragment()
                R.id.rbThree -> MainThreeFragment()
                R.id.rbMine -> MainMineFragment()
                else -> MainHomeFragment()
            }
            // replace removes the previous tab's fragment, so returning to a tab creates a fresh
            // instance rather than reusing the old one.
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, fragment)
                .commit()
        }
        // Must come after the listener is set; if Home were checked earlier, no fragment would be
        // placed in the container.
        binding.rbHome.isChecked = true
    }
}
