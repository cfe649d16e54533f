// Stand-in for GMPlatform of the in-house ad mediation SDK (com.youth.media core, missing): the
// GroMore platform once initialised (kept in MobMediaConstants.allPlatformInfo["GM"]). GroMore is
// not here, so none is ever created.
package com.youth.media.gromore

class GMPlatform(val appId: String)
