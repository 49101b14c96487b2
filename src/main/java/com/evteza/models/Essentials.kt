/*
 * Holds demo links, help content and a size; since every field has a default, Kotlin also gives it
 * a no-argument constructor.
 */
package com.evteza.models

import androidx.annotation.Keep

import app.request.ApiModel

@Keep
@ApiModel
data class Essentials(val demoLinkDev: String = "",
                      val demoLinkPro: String = "",
                      val helpContent: String = "",
                      val size: Int = 0) {
   override fun toString(): String {
        return "Essentials(demoLinkDev=$demoLinkDev, demoLinkPro=$demoLinkPro, helpContent=$helpContent, size=$size)"
   }
}
