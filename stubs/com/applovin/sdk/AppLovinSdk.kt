// Stand-in for the AppLovin ad SDK, which no registry here serves: only the members that the app
// calls. It reaches no network: a load answers on the main thread with a blank ad of the size
// asked for.
package com.applovin.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

class AppLovinSdk private constructor() {
    val adService = AppLovinAdService()

    companion object {
        private val sdk = AppLovinSdk()

        @JvmStatic
        fun initializeSdk(context: Context) {
            Log.i("AppLovinSdk", "initialized for ${context.packageName}")
        }

        @JvmStatic
        fun getInstance(context: Context) = sdk
    }
}

enum class AppLovinAdSize { INTERSTITIAL }

class AppLovinAd internal constructor(val size: AppLovinAdSize)

interface AppLovinAdLoadListener {
    fun adReceived(ad: AppLovinAd)
    fun failedToReceiveAd(errorCode: Int)
}

class AppLovinAdService internal constructor() {
    fun loadNextAd(size: AppLovinAdSize, listener: AppLovinAdLoadListener) {
        Handler(Looper.getMainLooper()).post { listener.adReceived(AppLovinAd(size)) }
    }
}
