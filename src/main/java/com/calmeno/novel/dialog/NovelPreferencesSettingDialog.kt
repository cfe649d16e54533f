package com.calmeno.novel.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmeno.novel.ui.home.bookCity.adapter.navigator.BookCityRankTabAdapter
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.util.sp.SPUtils
import com.renrezo.base.utils.ViewPagerHelper
import com.talrovan.reader.R
import com.talrovan.reader.databinding.FragmentNovelPreferenceSettingBinding
import com.torbebex.base.CustomDialog
import com.torbebex.basic.bean.response.actual.CategoryConfig
import kotlinx.android.synthetic.main.dialog_novel_preferences_setting.view.btn_comm_dialog_ok
import kotlinx.android.synthetic.main.dialog_novel_preferences_setting.view.clearAll
import kotlinx.android.synthetic.main.dialog_novel_preferences_setting.view.closeView
import kotlinx.android.synthetic.main.dialog_novel_preferences_setting.view.tabLayout
import kotlinx.android.synthetic.main.dialog_novel_preferences_setting.view.viewPager
import kotlinx.android.synthetic.main.item_novel_preference_setting.view.getTypeText
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * The reading preference (the book city's preference card): the category tab's channels as tabs,
 * each with its categories to pick; 清空 drops the picks, 确定 stores them and marks the preference
 * set, after which the book city no longer shows the card ([onSet] tells the opener).
 */
class NovelPreferencesSettingDialog(private val activity: FragmentActivity, private val onSet: () -> Unit = {}) {

    private val root = activity.layoutInflater.inflate(R.layout.dialog_novel_preferences_setting, null)
    private val dialog = CustomDialog(activity, root, Gravity.BOTTOM)
    private val picks = LinkedHashSet<String>()
    private var channels = listOf<CategoryConfig>()

    @SuppressLint("NotifyDataSetChanged")
    fun show() {
        root.closeView.setOnClickListener { dialog.dismiss() }
        root.clearAll.setOnClickListener { picks.clear(); root.viewPager.adapter?.notifyDataSetChanged() }
        root.btn_comm_dialog_ok.setOnClickListener {
            SPUtils.preferenceCategories().value = picks.joinToString(",")
            SPUtils.preferenceSetFlag().value = true
            onSet()
            dialog.dismiss()
        }
        activity.lifecycleScope.launch {
            val result = runCatching { ApiService.getApiService().requestCategories() }.getOrNull()
            channels = if (result != null && result.checkRequestSuccess()) result.data.orEmpty() else emptyList()
            root.tabLayout.navigator = CommonNavigator(activity).apply {
                adapter = BookCityRankTabAdapter(channels.map { it.channel }) { root.viewPager.currentItem = it }
            }
            ViewPagerHelper.bind(root.tabLayout, root.viewPager)
            root.viewPager.adapter = PageAdapter()
        }
        dialog.show()
    }

    /** A channel's page: its categories, three a row. */
    private inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = channels.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(FragmentNovelPreferenceSettingBinding.inflate(activity.layoutInflater, parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val list = FragmentNovelPreferenceSettingBinding.bind(holder.itemView).recyclerView
            list.layoutManager = GridLayoutManager(activity, 3)
            list.adapter = CategoryAdapter(channels[position].collectList.flatMap { c -> c.categoryList.map { it.categoryName } })
        }
    }

    /** A tap picks a category or drops the pick. */
    private inner class CategoryAdapter(private val names: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = names.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(activity.layoutInflater.inflate(R.layout.item_novel_preference_setting, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val name = names[position]
            val text = holder.itemView.getTypeText()
            text.text = name
            text.setTextColor(if (name in picks) Color.WHITE else Color.parseColor("#FF222222"))
            text.setBackgroundColor(Color.parseColor(if (name in picks) "#FFFF5A3C" else "#FFF2F2F2"))
            text.setOnClickListener {
                if (!picks.remove(name)) picks.add(name)
                notifyItemChanged(position)
            }
        }
    }
}
