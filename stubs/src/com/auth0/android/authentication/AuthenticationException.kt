// Stand-in for Auth0 Android (a sign-in service): an error of the sign-in service, with its code and description.
package com.auth0.android.authentication

class AuthenticationException(val code: String, val description: String) : Exception(": ")
