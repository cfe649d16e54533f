package com.renrezo.base.utils

import android.os.Handler
import android.os.Looper

/** The main thread's handler (SwitchADActivity posts its delayed back-key unlock on it). */
val handler = Handler(Looper.getMainLooper())
