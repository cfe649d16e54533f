// Stand-in for MobMediaReadType of the in-house ad mediation SDK (com.youth.mob core, missing):
// how a feed ad is drawn, from material fields by the app or as a ready-made template view.
package com.youth.mob.basic.common.bean

enum class MobMediaReadType {
    TYPE_MATERIAL,
    TYPE_TEMPLATE,
    TYPE_UNKNOWN
}
