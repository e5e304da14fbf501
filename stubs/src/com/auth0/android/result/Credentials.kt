// Stand-in for Auth0 Android (a sign-in service): the tokens a sign-in gives.
package com.auth0.android.result

class Credentials(val accessToken: String)
