package com.calmeno.novel.ui.account

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.talrovan.reader.R
import com.torbebex.basic.BasicResource
import net.ralterio.kit.model.AccountViewModel

/** The mini-cash (零钱) balance the withdraw page's detail link opens (in ContainerActivity). */
class MiniCashDetailFragment : Fragment() {

    private val accountViewModel by viewModels<AccountViewModel>()
    private var balanceText: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(0xFFFFFFFF.toInt())
            addView(TextView(context).apply {
                text = getString(R.string.withdraw_mini_title)
                textSize = 18f
                gravity = Gravity.CENTER
                setTextColor(0xFF333333.toInt())
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BasicResource.dpToPx(48)))
            balanceText = TextView(context).apply {
                textSize = 16f
                gravity = Gravity.CENTER
                setTextColor(0xFFFF5A3C.toInt())
            }
            addView(balanceText, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BasicResource.dpToPx(80)))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        accountViewModel.loadWithdrawConfig(
            onSuccess = { config -> balanceText?.text = getString(R.string.withdraw_mini_balance, config.mini ?: "0") },
            onError = { balanceText?.setText(R.string.withdraw_load_failed) }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        balanceText = null
    }
}
