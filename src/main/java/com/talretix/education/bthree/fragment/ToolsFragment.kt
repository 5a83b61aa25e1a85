/*
 * Shows a tools screen with two swipeable pages of tool items. Any item click is stored in the
 * three pending fields, then showAdOrContinue is called. The tool itself only opens in onAdClosed,
 * which reads those fields. Category 1 starts a calculator activity chosen by item index, and
 * category 2 opens the item's path in WebActivity.
 */
package com.talretix.education.bthree.fragment

import com.nmbipg.guphaph.ixwkerk.R
import com.talretix.education.bthree.activity.Calc1Activity
import com.talretix.education.bthree.activity.Calc2Activity
import com.talretix.education.bthree.activity.Calc3Activity
import com.talretix.education.bthree.activity.Calc4Activity
import com.talretix.education.bthree.activity.WebActivity
import com.talretix.education.bthree.ad.AdFragment
import com.talretix.education.bthree.adapter.FragmentAdapter
import com.talretix.education.bthree.base.BaseFragment
import com.talretix.education.bthree.entity.ToolsModel
import com.talretix.education.bthree.view.OnToolsItemClickListener
import kotlinx.android.synthetic.main.fragment_tools.*
import org.jetbrains.anko.startActivity

class ToolsFragment : AdFragment(), OnToolsItemClickListener {

    override fun getLayoutId(): Int {
        return R.layout.fragment_tools
    }

    override fun initView() {
        topbar.setTitle("工具")

        // Page order matters: the first page is created with category 1 and the second with
        // category 2, and the tab titles below label them in the same order.
        val list = arrayListOf<BaseFragment>(
            ToolsItemFragment.FACTORY.newInstance(1, this),
            ToolsItemFragment.FACTORY.newInstance(2, this)
        )

        qvp_tools.adapter = FragmentAdapter(childFragmentManager, list)
        stl_tools.setViewPager(qvp_tools, arrayOf("电工计算", "电工手册"))
    }

    /**
     * Each click overwrites any earlier pending click, so only the latest one is launched.
     */
    override fun onToolsItemClick(category: Int, item: Int, model: ToolsModel) {
        pendingCategory = category
        pendingItem = item
        pendingModel = model
        showAdOrContinue()
    }

    private var pendingModel: ToolsModel? = null
    private var pendingCategory = -1
    private var pendingItem = -1

    // Opens the tool that was clicked before the ad was shown, then forgets it.
    override fun onAdClosed() {
        super.onAdClosed()
        // Posting defers the launch to the topbar's message queue, so it runs after the current
        // callback returns.
        topbar.post {
            pendingModel?.let {
                // Categories match the two pages built in initView; any other value opens nothing
                // but still clears the click.
                when (pendingCategory) {
                    1 -> launchTool(pendingItem, it)
                    2 -> openWebPage(it)
                }
                pendingModel = null
            }
        }
    }

    private fun launchTool(index: Int, model: ToolsModel) {
        // Any index below 3, including negatives, opens Calc1Activity with the cleaned title; for
        // example "# Ohm " becomes "Ohm". Indices above 5 open nothing.
        when {
            index < 3 -> {
                Calc1Activity.start(context, model.title.replace("#", "").trim())
            }

            index == 3 -> {
                requireActivity().startActivity<Calc2Activity>()
            }

            index == 4 -> {
                requireActivity().startActivity<Calc3Activity>()
            }

            index == 5 -> {
                requireActivity().startActivity<Calc4Activity>()
            }
        }
    }

    private fun openWebPage(model: ToolsModel) {
        // The title is cleaned the same way as for Calc1Activity: every '#' is removed and the
        // result is trimmed.
        WebActivity.LAUNCHER.startWithUrl(
            context,
            model.title.replace("#", "").trim(),
            model.path
        )
    }
}
