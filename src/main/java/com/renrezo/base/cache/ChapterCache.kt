package com.renrezo.base.cache

import com.torbebex.basic.bean.Chapter

/**
 * 章节正文是否已缓存：阅读器加载过的章节把正文留在章节对象上（ReaderViewModel.loadChapter）。
 */
fun isChapterCached(chapter: Chapter): Boolean = !chapter.content.isNullOrEmpty()
