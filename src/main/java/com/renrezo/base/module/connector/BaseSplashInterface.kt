/*
 * Declares the splash screen's view and presenter contracts; most callbacks have empty default
 * bodies, so implementers only must supply showSplash, onDestroy and onStop.
 */
package com.renrezo.base.module.connector

/**
 * 首页闪屏的接口
 */

interface BaseSplashInterface {

    interface ViewInterface {

        /**
         * 调用跳转方法
         */
        fun jumpToHome() {

        }

        fun showSplash()

        fun hideSplash() {

        }
    }

    interface PresenterInterface {

        fun onCreate() {

        }

        fun onStart() {

        }

        fun onResume() {

        }

        fun onDestroy()

        fun onStop()

    }

}
