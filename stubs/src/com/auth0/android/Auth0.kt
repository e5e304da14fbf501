// Stand-in for Auth0 Android (a sign-in service): the Auth0 account of the app (client id and domain).
package com.auth0.android

class Auth0(val clientId: String, val domain: String)
