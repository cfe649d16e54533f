/*
 * Extends ARouter's IProvider, so an implementation can be fetched as a service.
 */
package com.mitabex.basic.util

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 由应用提供的构建信息（ARouter 路径 /common_book/BuildConfigProvider）
 */
interface IBuildConfigProvider : IProvider {
    fun getVersionCode(): Int
}
