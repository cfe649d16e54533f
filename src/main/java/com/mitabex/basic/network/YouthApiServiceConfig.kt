/*
 * Its single method returns the host names as a list of strings.
 */
package com.mitabex.basic.network

/**
 * 请求头拦截的主机范围
 */
interface YouthApiServiceConfig {
    fun apiHosts(): List<String>
}
