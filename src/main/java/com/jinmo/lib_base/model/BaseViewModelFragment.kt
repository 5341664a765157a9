/*
 * Base for fragments: onCreateView builds the binding and view model and returns the binding's
 * root, then onViewCreated passes that view to initView. It also holds one loading-dialog
 * reference, which showLoadingDialog replaces and hideLoadingDialog clears, and it can start an
 * activity from this fragment's context.
 */
package com.jinmo.lib_base.model

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * The fragment form of BaseViewModelActivity: the binding's root is the view, and initView(view)
 * runs once it is created.
 */
abstract class BaseViewModelFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {
    lateinit var binding: VB
    lateinit var viewModel: VM
    private var loadingDialog: Dialog? = null

    abstract fun createViewBinding(): VB

    abstract fun createViewModel(): VM

    abstract fun initView(view: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createViewBinding()
        // Both are set here, before onViewCreated runs, so initView(view) can already use binding
        // and viewModel.
        viewModel = createViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    /** Shows a modal loading dialog with this text. */
    fun showLoadingDialog(text: String) {
        // Dismisses any dialog still up, so two calls in a row do not leave the first one showing
        // with no reference left to close it.
        hideLoadingDialog()
        loadingDialog = AlertDialog.Builder(requireContext())
            .setMessage(text)
            .setView(ProgressBar(requireContext()))
            .setCancelable(false)
            .show()
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    fun startOrdinaryJump(cls: Class<*>) {
        startActivity(Intent(requireContext(), cls))
    }
}
