package com.dy.reader.page

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet

/** Written for the synthetic view accessors that name it: the reader's page surface, as a plain GLSurfaceView. */
open class GLReaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GLSurfaceView(context, attrs)
