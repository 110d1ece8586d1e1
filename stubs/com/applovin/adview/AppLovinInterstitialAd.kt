// Stand-in for the AppLovin ad SDK, which no registry here serves: showing an interstitial is a
// log line that names the ad and the screen it covers.
package com.applovin.adview

import android.content.Context
import android.util.Log
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinSdk

object AppLovinInterstitialAd {
    @JvmStatic
    fun create(sdk: AppLovinSdk, context: Context) = AppLovinInterstitialAdDialog(context)
}

class AppLovinInterstitialAdDialog internal constructor(private val context: Context) {
    fun showAndRender(ad: AppLovinAd) {
        Log.i("AppLovinSdk", "showing ${ad.size} ad over ${context.javaClass.simpleName}")
    }
}
