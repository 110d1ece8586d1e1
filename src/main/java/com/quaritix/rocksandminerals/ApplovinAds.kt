package com.quaritix.rocksandminerals

import android.app.Activity
import com.applovin.adview.AppLovinInterstitialAd
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinAdSize
import com.applovin.sdk.AppLovinSdk

/**
 * Interstitial ads through the AppLovin SDK. It is made before the activity's onCreate, so the
 * constructor only keeps the activity.
 */
class ApplovinAds(private val activity: Activity) {

    /**
     * Asks the SDK for an interstitial and, once one is received and action is "show", shows it
     * over the activity. When no ad comes, the app goes on.
     */
    fun load_Applovin_Interstitial(action: String) {
        val sdk = AppLovinSdk.getInstance(activity)
        sdk.adService.loadNextAd(AppLovinAdSize.INTERSTITIAL, object : AppLovinAdLoadListener {
            override fun adReceived(ad: AppLovinAd) {
                if (action == "show") {
                    AppLovinInterstitialAd.create(sdk, activity).showAndRender(ad)
                }
            }

            override fun failedToReceiveAd(errorCode: Int) {}
        })
    }
}
