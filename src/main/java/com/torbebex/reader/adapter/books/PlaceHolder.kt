package com.torbebex.reader.adapter.books

import androidx.recyclerview.widget.RecyclerView
import com.talrovan.reader.databinding.ItemPlaceBinding

/** Empty row for item types a list adapter does not know. */
class PlaceHolder(val binding: ItemPlaceBinding) : RecyclerView.ViewHolder(binding.root)
