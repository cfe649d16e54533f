package com.torbebex.reader.adapter.cover

import androidx.recyclerview.widget.GridLayoutManager

class CoverSpanSizeLookup(val adapter: CoverAdapter) : GridLayoutManager.SpanSizeLookup() {

    // Book items take one of four spans, all other items a full row
    override fun getSpanSize(position: Int): Int {
        // 4 matches the four cards per row used for the card width in CoverBookHolder.
        return if (adapter.getItemViewType(position) == CoverAdapter.TYPE_BOOK) {
            1
        } else {
            4
        }
    }

}
