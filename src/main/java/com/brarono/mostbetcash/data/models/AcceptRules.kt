/*
 * Moshi model carrying one boolean flag under the JSON key accept.
 */
package com.brarono.mostbetcash.data.models

import com.squareup.moshi.Json

data class AcceptRules(

    @Json(name = "accept")
    val accept: Boolean

)
