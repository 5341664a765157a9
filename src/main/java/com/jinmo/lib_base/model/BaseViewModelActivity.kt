package com.jinmo.lib_base.model

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Sets the binding from createViewBinding() as the content, keeps the view model from
 * createViewModel(), then calls initView().
 */
abstract class BaseViewModelActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {
    /**
     * Set in onCreate before initView runs; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    lateinit var viewModel: VM

    abstract fun createViewBinding(): VB

    abstract fun createViewModel(): VM

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is made before setContentView, and initView runs last so it can use both
        // binding and viewModel.
        binding = createViewBinding()
        setContentView(binding.root)
        viewModel = createViewModel()
        initView()
    }

    /** Reads a String extra of the starting intent. */
    fun getString(key: String): String? = intent.getStringExtra(key)

    /** Reads an int extra of the starting intent, 0 when it is absent. */
    fun getInt(key: String): Int = intent.getIntExtra(key, 0)
}
