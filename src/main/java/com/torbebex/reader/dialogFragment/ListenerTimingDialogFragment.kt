/*
 * Lets the user pick a speech timer setting from six fixed options in a full-screen dialog. Each
 * option's listener calls setTimingMinutes, which passes a minute value to
 * SpeechEngineManager.scheduleTimer and then redraws the rows from
 * SpeechEngineManager.timerMinutes. The off row sends -2, the end-of-chapter row sends -1, and the
 * other rows send their minute count. Choosing an option does not notify the host; the only event
 * the callback receives is "Close". The binding and listeners follow the fragment lifecycle: they
 * are inflated in onCreateView and wired in onViewCreated.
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
import com.talrovan.reader.databinding.DialogListenerTimingBinding

class ListenerTimingDialogFragment : BaseDialogFragment() {
    /**
     * The host listener receives only an event name. The only name this class sends is "Close",
     * and timer choices are never reported through it.
     */
    private var callback: ((String) -> Unit)? = null
    fun getCallback(): ((String) -> Unit)? = callback

    fun setCallback(callback: ((String) -> Unit)?) {
        this.callback = callback
    }

    /**
     * This is null until onCreateView runs. Safe calls turn any earlier updateTimingViews call
     * into a no-op.
     */
    private var binding: DialogListenerTimingBinding? = null

    /**
     * This only informs the host; dismissing the dialog is up to the callback.
     */
    private val clickClose = View.OnClickListener {
        callback?.invoke("Close")
    }

    /**
     * Unlike the speed dialog, no callback fires here. The host must read SpeechEngineManager to
     * learn about the change.
     */
    fun setTimingMinutes(minutes: Int) {
        SpeechEngineManager.scheduleTimer(minutes)
        // The highlight follows timerMinutes as the manager stores it after scheduling, not the
        // argument passed in.
        updateTimingViews()
    }

    private val clickTimingOff = View.OnClickListener {
        setTimingMinutes(-2)
    }

    private val clickTimingEndOfChapter = View.OnClickListener {
        setTimingMinutes(-1)
    }

    private val clickTiming10 = View.OnClickListener {
        setTimingMinutes(10)
    }

    private val clickTiming30 = View.OnClickListener {
        setTimingMinutes(30)
    }

    private val clickTiming60 = View.OnClickListener {
        setTimingMinutes(60)
    }

    private val clickTiming90 = View.OnClickListener {
        setTimingMinutes(90)
    }

    // Marks the option that matches the current timer setting.
    fun updateTimingViews() {
        // Rows match by exact equality: -2 marks the off row and -1 marks the end-of-chapter row.
        // A value such as 45 matches no row, leaving every row unmarked and black.
        val minutes = SpeechEngineManager.timerMinutes
        // A matching row gets the selected end drawable and argbFFFF3B05 text; every other row
        // gets null and argbFF000000. This ensures only one row stays marked after a change.
        binding?.tvTimingOff?.setCompoundDrawables(null, null, if (minutes == -2) BasicResource.getDrawable(R.drawable.ic_option_selected) else null, null)
        binding?.tvTimingOff?.setTextColor(if (minutes == -2) BasicResource.argbFFFF3B05 else BasicResource.argbFF000000)
        binding?.tvTimingEndOfChapter?.setCompoundDrawables(null, null, if (minutes == -1) BasicResource.getDrawable(R.drawable.ic_option_selected) else null, null)
        binding?.tvTimingEndOfChapter?.setTextColor(if (minutes == -1) BasicResource.argbFFFF3B05 else BasicResource.argbFF000000)
        binding?.tvTiming10?.setCompoundDrawables(null, null, if (minutes == 10) BasicResource.getDrawable(R.drawable.ic_option_selected) else null, null)
        binding?.tvTiming10?.setTextColor(if (minutes == 10) BasicResource.argbFFFF3B05 else BasicResource.argbFF000000)
        binding?.tvTiming30?.setCompoundDrawables(null, null, if (minutes == 30) BasicResource.getDrawable(R.drawable.ic_option_selected) else null, null)
        binding?.tvTiming30?.setTextColor(if (minutes == 30) BasicResource.argbFFFF3B05 else BasicResource.argbFF000000)
        binding?.tvTiming60?.setCompoundDrawables(null, null, if (minutes == 60) BasicResource.getDrawable(R.drawable.ic_option_selected) else null, null)
        binding?.tvTiming60?.setTextColor(if (minutes == 60) BasicResource.argbFFFF3B05 else BasicResource.argbFF000000)
        binding?.tvTiming90?.setCompoundDrawables(null, null, if (minutes == 90) BasicResource.getDrawable(R.drawable.ic_option_selected) else null, null)
        binding?.tvTiming90?.setTextColor(if (minutes == 90) BasicResource.argbFFFF3B05 else BasicResource.argbFF000000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog window is created.
        setStyle(STYLE_NORMAL, R.style.ListenerDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the framework adds the returned root to the container.
        binding = DialogListenerTimingBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        // This is called on every resume, so full-screen mode is applied again after the app
        // returns from the background.
        makeFullScreen()
        super.onResume()
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.close?.setOnClickListener(clickClose)
        binding?.tvTimingOff?.setOnClickListener(clickTimingOff)
        binding?.tvTimingEndOfChapter?.setOnClickListener(clickTimingEndOfChapter)
        binding?.tvTiming10?.setOnClickListener(clickTiming10)
        binding?.tvTiming30?.setOnClickListener(clickTiming30)
        binding?.tvTiming60?.setOnClickListener(clickTiming60)
        binding?.tvTiming90?.setOnClickListener(clickTiming90)
        // The rows are marked from the manager's current timer as soon as the views exist, so the
        // dialog opens showing the active setting.
        updateTimingViews()
    }
}
