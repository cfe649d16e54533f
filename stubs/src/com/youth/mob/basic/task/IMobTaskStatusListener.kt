// Stand-in for IMobTaskStatusListener of the in-house ad mediation SDK (com.youth.mob core,
// missing): the events of an ad task (browse, download, install, trial). Every event has an empty
// default, so a listener overrides only those it needs.
package com.youth.mob.basic.task

interface IMobTaskStatusListener {
    fun onTaskCompleted() {}
    fun onDurationNotEnough(duration: Long) {}
    fun onDownloadCompleted() {}
    fun onInstallCompleted() {}
    fun onTrialCompleted() {}
    fun onTrialTimeNotEnough(duration: Long) {}
    fun onViewCompleted() {}
    fun onViewUnCompleted(time: Long) {}
}
