/*
 * Named callback type that receives each YouthResponse a request emits.
 */
package com.mitabex.basic.bean

import cn.callerio.news.basic.network.bean.YouthResponse

interface YouthObserverSuccess<T : Any> : (YouthResponse<T>) -> Unit
