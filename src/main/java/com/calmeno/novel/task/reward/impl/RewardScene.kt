package com.calmeno.novel.task.reward.impl

/**
 * The page a reward float window is shown for. HomeActivity builds NewTaskScene("home_page"), the
 * reader uses the shared reader_page instance; every other page counts as Empty.
 */
sealed class RewardScene {

    object Empty : RewardScene()

    class NewTaskScene(val page: String) : RewardScene() {
        companion object {
            private val readerScene = NewTaskScene("reader_page")

            @JvmStatic
            fun getInstance(): NewTaskScene = readerScene
        }
    }
}
