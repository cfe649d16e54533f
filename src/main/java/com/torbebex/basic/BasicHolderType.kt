/*
 * Distinct view-type codes for header, footer, content, empty and loading rows.
 */
package com.torbebex.basic

object BasicHolderType {
    const val typeHeader = 128

    const val typeFooter = 129

    const val typeContent = 130

    const val typeEmpty = 131

    const val typeLoading = 132
}
