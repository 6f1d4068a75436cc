/*
 * Groups serializable destination values under one interface; each is a singleton object except
 * Privacy, which carries an argument.
 */
package com.renrevik.basic

import kotlinx.serialization.Serializable

interface BasicRoutes {

    @Serializable
    object Splash : BasicRoutes

    @Serializable
    object Login : BasicRoutes

    @Serializable
    object Register : BasicRoutes

    @Serializable
    object Mine : BasicRoutes

    @Serializable
    object Feedback : BasicRoutes

    @Serializable
    object Report : BasicRoutes

    @Serializable
    object About : BasicRoutes

    /**
     * The PrivacyType argument is serialized along with the value, so one Privacy destination
     * covers both enum constants.
     */
    @Serializable
    data class Privacy(val type: PrivacyType) : BasicRoutes

    @Serializable
    object Payment : BasicRoutes

    @Serializable
    object DeleteAccount : BasicRoutes

    @Serializable
    object FakeLogin : BasicRoutes

}
