package com.cytavel.kace;

import android.view.View;

/**
 * An owner (Activity or Fragment) whose views the synthetic accessors look up through a cache.
 */
public interface AndroidExtensionsBase {
    <T extends View> T findViewByIdCached(AndroidExtensionsBase owner, int id, Class<T> viewClass);
}
