package com.renrezo.statistics.log

import com.renrezo.statistics.dao.bean.LocalLog

/** One upload of IUploadLogRO: the local log entries sent together. */
class LogGroup(val logs: List<LocalLog>)
