/*
 * Caches views looked up by id for an owner. The first lookup creates a component whose
 * view-destroy callback empties the cache and whose component-destroy callback drops the
 * component, so a later lookup builds a new one.
 */
package com.cytavel.kace

import android.view.View

import java.util.HashMap

internal class AndroidExtensionsImpl : AndroidExtensions {
    private var component: AndroidExtensionsComponent? = null
    private var viewCache : HashMap<Int, View?>? = null


    private fun initComponent(owner: AndroidExtensionsBase) {
        if (component == null) {
            component = createComponent(owner, {
                clearViewCache()
            }, {
                clearComponent()
            })
        }
    }

    private  fun initViewCache() {
        if (viewCache == null) {
            viewCache = HashMap()
        }
    }


    private fun clearComponent() {
        component = null
    }

    private fun clearViewCache() {
        viewCache?.clear()
    }

    override fun <T : View> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T? {
        initComponent(owner)
        initViewCache()
        // getOrPut treats a stored null as missing, so an id whose lookup returned null is looked
        // up again on every call.
        val view = viewCache?.getOrPut(id) {
            component!!.findViewById(id)
        }
        return view as T?
    }

}
