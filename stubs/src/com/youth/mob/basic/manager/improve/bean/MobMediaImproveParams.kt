// Stand-in for MobMediaImproveParams of the in-house ad mediation SDK (com.youth.mob core,
// missing): the parsed fields of an ad that a "value improvement" task rests on. The stand-in ads
// parse nothing, so they never report one, and the app reads no field of it.
package com.youth.mob.basic.manager.improve.bean

import java.io.Serializable

class MobMediaImproveParams : Serializable
