package com.calmeno.novel.ui.home.taskCenter.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The base of the task centre's row holders: a holder over a row binding's root. */
open class TaskCenterBaseHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
