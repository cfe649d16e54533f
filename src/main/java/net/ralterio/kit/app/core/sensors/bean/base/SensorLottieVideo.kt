/*
 * Video event payload whose event name and display name come from the caller.
 */
package net.ralterio.kit.app.core.sensors.bean.base

import androidx.annotation.Keep

/**
 * Those two name fields are marked transient, so transient-aware serializers skip them.
 */
@Keep
open class SensorLottieVideo(
        @Transient val eventCover :String,
        @Transient val eventNameCover :String,
		val scene_id: String = "little_video_feed",
		val content_type: String ="小视频",
		val source_type : String = "2") : SensorBaseParam(
		baseEventName = eventCover,
		baseEventChName = eventNameCover)
