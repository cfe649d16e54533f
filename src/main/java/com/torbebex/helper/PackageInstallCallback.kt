package com.torbebex.helper

/**
 * @Describe: 应用安装监听回调
 *
 */
interface PackageInstallCallback {

    /**
     * 安装完成
     *
     * @param packageName 应用包名
     */
    fun onPackageInstalled(packageName: String)
}
