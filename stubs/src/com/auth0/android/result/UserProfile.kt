// Stand-in for Auth0 Android (a sign-in service): the signed-in user's profile.
package com.auth0.android.result

class UserProfile(val email: String?, val extraInfo: Map<String, Any>)
