// Stand-in for MobMaterialActionType of the in-house ad mediation SDK (com.youth.mob core,
// missing): what a click on a material ad does.
package com.youth.mob.basic.common.bean

enum class MobMaterialActionType {
    ACTION_INFO,
    ACTION_DEEP_LINK,
    ACTION_DOWNLOAD
}
