/*
 * Supplies the two fixed tool lists. Every entry is built through one helper, which parses a hex
 * colour and gives each item the launcher icon.
 */
package com.talretix.education.bthree.entity

import android.graphics.Color
import com.nmbipg.guphaph.ixwkerk.R

/**
 * 工具页的一项：电工计算（loadTools1）或电工手册页面（loadTools2）
 */
data class ToolsModel(val title: String, val path: String, val color: Int, val icon: Int) {

    companion object {
        /**
         * Color.parseColor turns #RRGGBB text such as #E57373 into an opaque colour int, and it
         * throws IllegalArgumentException on a malformed string.
         */
        private fun tool(title: String, path: String, color: String) =
            ToolsModel(title, path, Color.parseColor(color), R.mipmap.ic_launcher)

        /** 顺序对应 ToolsFragment：0-2 Calc1Activity（按标题），3 Calc2Activity，4 Calc3Activity，5 Calc4Activity */
        fun loadTools1(): ArrayList<ToolsModel> = arrayListOf(
            tool("欧姆定律", "", "#E57373"),
            tool("电功率", "", "#FFB74D"),
            tool("电能", "", "#81C784"),
            tool("三相功率", "", "#64B5F6"),
            tool("电阻串并联", "", "#BA68C8"),
            tool("导线电阻", "", "#4DB6AC")
        )

        /**
         * Manual entries point at HTML files under the app's assets through the android_asset file
         * scheme, while the calculator entries keep an empty path.
         */
        fun loadTools2(): ArrayList<ToolsModel> = arrayListOf(
            tool("安全用电常识", "file:///android_asset/manual/1.html", "#E57373"),
            tool("电气火灾的预防", "file:///android_asset/manual/2.html", "#FFB74D"),
            tool("触电急救", "file:///android_asset/manual/3.html", "#81C784"),
            tool("电气火灾的扑救", "file:///android_asset/manual/4.html", "#64B5F6")
        )
    }
}
