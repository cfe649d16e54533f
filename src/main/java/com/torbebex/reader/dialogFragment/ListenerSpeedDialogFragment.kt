/*
 * Lets the user pick a speech speed ratio from six fixed options in a full-screen dialog. Every
 * option's click listener goes through setSpeed, which writes the ratio to SpeechEngineManager,
 * reports it to the host callback and then redraws the rows from the ratio the manager holds. The
 * close button only sends a "Close" event; this class never dismisses itself. The binding exists
 * only after onCreateView, and listeners are attached in onViewCreated, so clicks and highlighting
 * depend on that lifecycle order.
 */
package com.torbebex.reader.dialogFragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torbebex.basic.BasicResource
import com.torbebex.reader.base.BaseDialogFragment
import com.torbebex.reader.manager.speech.SpeechEngineManager
import com.talrovan.reader.R
import com.talrovan.reader.databinding.DialogListenerSpeedBinding

class ListenerSpeedDialogFragment : BaseDialogFragment() {
    /**
     * The host listener gets an event name and an optional value: "Speed" comes with the chosen
     * ratio and "Close" with null. While it is unset, events are dropped through the safe call.
     */
    private var callback: ((String, Double?) -> Unit)? = null
    fun getCallback(): ((String, Double?) -> Unit)? = callback

    fun setCallback(callback: ((String, Double?) -> Unit)?) {
        this.callback = callback
    }

    /**
     * This is null until onCreateView inflates it. Every view access uses safe calls, so calling
     * updateSpeedViews before then changes nothing.
     */
    private var binding: DialogListenerSpeedBinding? = null
    /**
     * This only notifies the host, which must dismiss the dialog itself if it wants it closed.
     */
    private val clickClose = View.OnClickListener {
        callback?.invoke("Close", null)
    }

    /**
     * The manager is updated before the callback runs, so a host that reads
     * SpeechEngineManager.speedRatio inside the callback sees the new value.
     */
    fun setSpeed(ratio: Double) {
        SpeechEngineManager.setSpeedRatio(ratio)
        callback?.invoke("Speed", ratio)
        // The views are redrawn from the manager's stored ratio, not from the argument.
        updateSpeedViews()
    }

    private val clickSpeed075 = View.OnClickListener {
        setSpeed(0.75)
    }

    private val clickSpeed100 = View.OnClickListener {
        setSpeed(1.0)
    }

    private val clickSpeed125 = View.OnClickListener {
        setSpeed(1.25)
    }

    private val clickSpeed150 = View.OnClickListener {
        setSpeed(1.5)
    }

    private val clickSpeed175 = View.OnClickListener {
        setSpeed(1.75)
    }

    private val clickSpeed200 = View.OnClickListener {
        setSpeed(2.0)
    }

    // Marks the option that matches the current speed ratio.
    fun updateSpeedViews() {
        // Matching uses exact Double equality. A stored ratio such as 1.1 matches none of the six
        // rows, so no row is marked and every row shows black text.
        val ratio = SpeechEngineManager.speedRatio
        // Each row gets the selected drawable in its end slot and argbFFFF3B05 text when it
        // matches, or a null drawable and argbFF000000 text otherwise. This clears the row that
        // was marked before.
        binding?.tvSpeed075?.setCompoundDrawables(null, null, if (ratio == 0.75) BasicResource.getDrawable(R.drawable.ic_option_selected) else null, null)
        binding?.tvSpeed075?.setTextColor(if (ratio == 0.75) BasicResource.argbFFFF3B05 else BasicResource.argbFF000000)
        binding?.tvSpeed100?.setCompoundDrawables(null, null, if (ratio == 1.0) BasicResource.getDrawable(R.drawable.ic_option_selected) else null, null)
        binding?.tvSpeed100?.setTextColor(if (ratio == 1.0) BasicResource.argbFFFF3B05 else BasicResource.argbFF000000)
        binding?.tvSpeed125?.setCompoundDrawables(null, null, if (ratio == 1.25) BasicResource.getDrawable(R.drawable.ic_option_selected) else null, null)
        binding?.tvSpeed125?.setTextColor(if (ratio == 1.25) BasicResource.argbFFFF3B05 else BasicResource.argbFF000000)
        binding?.tvSpeed150?.setCompoundDrawables(null, null, if (ratio == 1.5) BasicResource.getDrawable(R.drawable.ic_option_selected) else null, null)
        binding?.tvSpeed150?.setTextColor(if (ratio == 1.5) BasicResource.argbFFFF3B05 else BasicResource.argbFF000000)
        binding?.tvSpeed175?.setCompoundDrawables(null, null, if (ratio == 1.75) BasicResource.getDrawable(R.drawable.ic_option_selected) else null, null)
        binding?.tvSpeed175?.setTextColor(if (ratio == 1.75) BasicResource.argbFFFF3B05 else BasicResource.argbFF000000)
        binding?.tvSpeed200?.setCompoundDrawables(null, null, if (ratio == 2.0) BasicResource.getDrawable(R.drawable.ic_option_selected) else null, null)
        binding?.tvSpeed200?.setTextColor(if (ratio == 2.0) BasicResource.argbFFFF3B05 else BasicResource.argbFF000000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate so the style is in place before the dialog window is built.
        setStyle(STYLE_NORMAL, R.style.ListenerDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = DialogListenerSpeedBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        // makeFullScreen is called on every resume, not just the first showing.
        makeFullScreen()
        super.onResume()
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.close?.setOnClickListener(clickClose)
        binding?.tvSpeed075?.setOnClickListener(clickSpeed075)
        binding?.tvSpeed100?.setOnClickListener(clickSpeed100)
        binding?.tvSpeed125?.setOnClickListener(clickSpeed125)
        binding?.tvSpeed150?.setOnClickListener(clickSpeed150)
        binding?.tvSpeed175?.setOnClickListener(clickSpeed175)
        binding?.tvSpeed200?.setOnClickListener(clickSpeed200)
        // The current ratio is marked as soon as the views exist, so the dialog opens with the
        // active speed highlighted.
        updateSpeedViews()
    }
}
