/*
 * Shows the signed-in user's profile and account figures and sends taps to sign-in, withdraw, VIP,
 * HomeActivity and settings. refresh runs on resume when the tab is visible and whenever it is
 * unhidden. It first draws the account held by AccountViewModel.getAccount(), then asks for fresh
 * user info and redraws when the answer comes, if the fragment is still added. Signed-out users
 * get placeholder text and a visible sign-in entry, and showAccount(null) fills in zero defaults.
 */
package com.torbebex.reader.module.home.child.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.calmeno.novel.ui.account.WithdrawActivity
import com.calmeno.novel.ui.activity.VipCenterActivity
import com.mitabex.basic.model.UserAccount
import com.renrezo.base.BaseFragment
import com.talrovan.reader.activity.SettingActivity
import com.talrovan.reader.databinding.FragmentHomeTabMineBinding
import com.torbebex.reader.module.home.HomeActivity
import com.torbebex.reader.module.weChart.WXEntryActivity
import net.ralterio.kit.model.AccountViewModel
import net.ralterio.kit.utils.user.UserManager

/**
 * The mine tab (tab 4 of HomeActivity): the signed-in user's name and id, cash balance and coins,
 * VIP state, and the entries to sign-in, withdraw, VIP, reading history (the shelf tab's second
 * page) and settings. The account is asked from the server each time the tab shows.
 */
class MineFragment : BaseFragment() {

    private val binding by lazy { FragmentHomeTabMineBinding.inflate(layoutInflater) }
    /**
     * Scoped to the activity, so this tab shares the instance with anything else in the same
     * activity.
     */
    private val accountViewModel by lazy { ViewModelProvider(requireActivity())[AccountViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.firstRTextView.setOnClickListener { WXEntryActivity.start(requireContext()) }
        binding.constraintLayout.setOnClickListener {
            // The header opens sign-in only for a signed-out user; when signed in, tapping it does
            // nothing.
            if (!UserManager.isUserLogin()) WXEntryActivity.start(requireContext())
        }
        binding.thirdRTextView.setOnClickListener { WithdrawActivity.launch(requireContext()) }
        binding.rRelativeLayout.setOnClickListener { VipCenterActivity.launch(requireContext()) }
        binding.secondRTextView.setOnClickListener { VipCenterActivity.launch(requireContext()) }
        binding.firstRelativeLayout.setOnClickListener { HomeActivity.startActivity(requireContext(), 0) }
        binding.secondRelativeLayout.setOnClickListener {
            startActivity(Intent(requireContext(), SettingActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // A hidden tab skips the refresh here; onHiddenChanged refreshes it when it is shown.
        if (!isHidden) refresh()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) refresh()
    }

    private fun refresh() {
        val user = UserManager.getUser()
        if (UserManager.isUserLogin() && user != null) {
            // An empty nickname falls back to the uid.
            binding.firstTextView.text = user.nickname.ifEmpty { user.uid }
            binding.secondTextView.text = "ID：${user.uid}"
            binding.firstRTextView.visibility = View.GONE
            showAccount(AccountViewModel.getAccount())
            // The reply can come after the fragment is detached, hence the isAdded check; a null
            // account keeps what was drawn.
            accountViewModel.requestUserInfo { account -> if (account != null && isAdded) showAccount(account) }
        } else {
            binding.firstTextView.text = "未登录"
            binding.secondTextView.text = "登录后同步书架、领取福利"
            binding.firstRTextView.visibility = View.VISIBLE
            showAccount(null)
        }
    }

    private fun showAccount(account: UserAccount?) {
        // A null account shows 0.00 balance and 0 coins.
        binding.sixthTextView.text = "余额：${account?.money ?: "0.00"}元"
        binding.seventhTextView.text = "金币：${account?.score ?: "0"}"
        // isVip == true also covers a null account, and lets account be used without a null check
        // in the VIP text.
        binding.fifthTextView.text = if (account?.isVip == true) "VIP会员 有效期剩余${account.over_vip_time_str}" else "开通会员，免广告畅读"
        binding.secondRTextView.text = if (account?.isVip == true) "续费" else "开通"
    }
}
