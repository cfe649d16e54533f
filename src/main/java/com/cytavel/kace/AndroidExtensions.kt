package com.cytavel.kace

/**
 * Implemented by the screens that use the synthetic view accessors, mostly by delegating to
 * [AndroidExtensionsImpl].
 */
interface AndroidExtensions : AndroidExtensionsBase
