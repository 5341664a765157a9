/*
 * Hosts one MainHomeFragment inside the layout's container. The companion startActivity puts a
 * title and a position into the launch Intent. initView reads them back under the same keys, then
 * places the fragment.
 */
package com.zaltabex.module_host.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.zaltabex.module_host.databinding.ActivityHostOneBinding
import com.zaltabex.module_host.fragment.MainHomeFragment
import com.jinmo.lib_base.model.BaseViewModel
import com.jinmo.lib_base.model.BaseViewModelActivity

/**
 * Extras come from startActivity below: the title lands in hostTitle, the position in position.
 */
class HostOneActivity : BaseViewModelActivity<ActivityHostOneBinding, BaseViewModel>() {
    var hostTitle = ""

    var position = 0
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding():ActivityHostOneBinding {
        return   ActivityHostOneBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // If the title extra is missing, the elvis operator falls back to an empty string, so
        // hostTitle never holds null.
        hostTitle = getString("HOST_TITLE") ?: ""
        position = getInt("HOST_POSITION")

        val fragment: Fragment = MainHomeFragment()
        // replace removes whatever fragment sits in binding.container, so after the commit the
        // container shows only MainHomeFragment.
        supportFragmentManager.beginTransaction()
            .replace(binding.container.id, fragment)
            .commit()
    }

    companion object{
        /**
         * The extra keys written here must match the ones read in initView, or the values come
         * back missing.
         */
        fun startActivity(context :Context ,title:String, position:Int){
            context.startActivity(
                Intent(context,HostOneActivity::class.java)
                    .putExtra("HOST_TITLE",title)
                    .putExtra("HOST_POSITION",position)
            )
        }
    }

}
