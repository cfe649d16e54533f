/*
 * Each call builds a fresh SlotRequestParams. The image sizes are the screen width and height as
 * BasicResource reports them. The view sizes are the same values passed through BasicResource.toDp
 * and made Float.
 */
package net.ralterio.kit.mob.cache.helper

import com.torbebex.basic.BasicResource
import com.youth.mob.basic.bean.params.SlotRequestParams

/**
 * 广告请求参数：混合类型广告（激励视频/插屏）按整屏尺寸请求。
 */
object ModuleMediaRequestHelper {

    fun loadMixedMediaRequestParams(): SlotRequestParams = SlotRequestParams().apply {
        imageAcceptedWidth = BasicResource.getScreenWidth()
        imageAcceptedHeight = BasicResource.getScreenHeight()
        viewAcceptedWidth = BasicResource.toDp(BasicResource.getScreenWidth()).toFloat()
        viewAcceptedHeight = BasicResource.toDp(BasicResource.getScreenHeight()).toFloat()
    }
}
