package com.mitabex.basic

import com.torbebex.basic.BasicApplication

/** The app's Application base, concrete for the data-layer tests. */
class TestDataApplication : BasicApplication()
