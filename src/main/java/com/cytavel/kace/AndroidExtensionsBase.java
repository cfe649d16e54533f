package com.cytavel.kace;

import android.view.View;

/**
 * An owner (Activity or Fragment) whose views the synthetic accessors look up through a cache.
 */
public interface AndroidExtensionsBase {
    <T extends View> T findViewByIdCached(AndroidExtensionsBase owner, int id, Class<T> viewClass);

    /** The same look-up, typed by the caller. */
    @SuppressWarnings("unchecked")
    default <T extends View> T findViewByIdCached(AndroidExtensionsBase owner, int id) {
        return (T) findViewByIdCached(owner, id, View.class);
    }
}
