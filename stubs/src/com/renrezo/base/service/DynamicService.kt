// Stand-in for com.renrezo.base.service.DynamicService, which the source names but does not have:
// DynamicManager.start() starts it after the dynamic parameters; what it ran is unknown, so
// starting it does nothing.
package com.renrezo.base.service

object DynamicService {
    fun startService() {}
}
