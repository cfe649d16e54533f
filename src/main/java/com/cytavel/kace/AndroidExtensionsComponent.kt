/*
 * Creates the lifecycle-bound component for an extensions owner, choosing the activity or fragment
 * variant by the owner's runtime type.
 */
package com.cytavel.kace

import android.app.Activity

import androidx.fragment.app.Fragment

internal fun createComponent(owner: AndroidExtensionsBase, onViewDestroy: () -> Unit, onComponentDestroy: () ->Unit): AndroidExtensionsComponent {
    return when(owner) {
        is Activity -> AndroidExtensionsActivity(owner, onViewDestroy, onComponentDestroy)
        is Fragment -> AndroidExtensionsFragment(owner, onViewDestroy, onComponentDestroy)
        else -> throw UnsupportedOperationException()
    }
}
